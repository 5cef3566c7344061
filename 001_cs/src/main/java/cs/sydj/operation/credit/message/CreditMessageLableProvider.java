/*
 * Supplies the text for each column of a table of CreditMessage rows, turning stored codes into
 * display labels; no column has an image and listener calls are ignored.
 */
package cs.sydj.operation.credit.message;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.message.CreditMessage;

/**
 * <p>Description: 信用信息公示LableProvider</p>
 */

public class CreditMessageLableProvider implements ITableLabelProvider {
  public Image getColumnImage(Object element, int columnIndex) {
	return null;
  }

  /**
   * Any element that is not a CreditMessage, or a column outside 0 to 6, gets an empty string.
   */
  public String getColumnText(Object element, int columnIndex) {

	String content = "";
	if (element instanceof CreditMessage) {
		CreditMessage info = (CreditMessage) element;
		switch (columnIndex) {
		case 0:
			content = info.getUnifyCode();
			break;
		case 1:
			content = info.getSydwNameFirst();
			break;
		case 2:
			content = info.getSiteXxbt();
			break;
		case 3:
			// Codes "1" to "6" each pick one category label, and any other code leaves the cell
			// empty; the code must not be null, as equals is called on it.
			String xxfl=info.getSiteXxfl();
			if(xxfl.equals("1")){
				content = "良好信息";
			}
			else if(xxfl.equals("2")){
				content = "提示信息";
			}
			else if(xxfl.equals("3")){
				content = "警示信息";
			}
			else if(xxfl.equals("4")){
				content = "举办单位承诺信息";
			}
			else if(xxfl.equals("5")){
				content = "行政处罚信息";
			}else if(xxfl.equals("6")){
				content = "其他信息";
			}
			break;
		case 4:
			// Only "1" shows as public; every other non-null value shows as not public.
			String s=info.getIsPublic();
			if(s.equals("1"))
				content="公示";
			else
				content="不公示";
			break;
		case 5:
			content=info.getCreateDate();
			break;
		case 6:
            content="修改";
            break;
		}
	}
	return content;
  }

  public void addListener(ILabelProviderListener listener) {

  }

  public void dispose() {

  }

  public boolean isLabelProperty(Object element, String property) {
	return false;
  }

  public void removeListener(ILabelProviderListener listener) {
  }
}
