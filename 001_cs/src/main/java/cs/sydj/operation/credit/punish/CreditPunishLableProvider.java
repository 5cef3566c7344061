/*
 * Supplies column text for a table of CreditXzcf punishment records, turning status codes into
 * labels and giving the last two columns fixed action captions; no column has an icon and listener
 * calls are ignored.
 */
package cs.sydj.operation.credit.punish;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.punish.CreditXzcf;

/**
 * <p>Description: 信用处罚公示LableProvider</p>
 */

public class CreditPunishLableProvider implements ITableLabelProvider {
  public Image getColumnImage(Object element, int columnIndex) {
	return null;
  }

  /**
   * Any element other than a CreditXzcf, or a column outside 0 to 8, gets an empty string.
   */
  public String getColumnText(Object element, int columnIndex) {

	String content = "";
	if (element instanceof CreditXzcf) {
		CreditXzcf info = (CreditXzcf) element;
		switch (columnIndex) {
		case 0:
			content = info.getUnifyCode();
			break;
		case 1:
			content = info.getSydwName();
			break;
		case 2:
			content = info.getCreateDate();
			break;
		case 3:
			content = info.getCfJdrq();
			break;
		case 4:
			// Only "0" means not generated, and any other non-null value reads as generated;
			// column 5 follows the same rule.
			String s=info.getSyGzs();
			if(s.equals("0")){
				content="未生成";
			}
			else{
				content="已生成";
			}
			break;
		case 5:
			String s1=info.getSyJds();
			if(s1.equals("0")){
				content="未生成";
			}
			else{
				content="已生成";
			}
			break;
		case 6:
			// "0" and "1" give the two published states; every other non-null value falls to the
			// not-public label.
			String s2=info.getSyGsqk();
			if(s2.equals("0")){
				content="未公示";
			}
			else if(s2.equals("1")){
				content="已公示";
			}
			else{
				content="不公示";
			}
			break;
		case 7:
            content="修改";
            break;
		case 8:
            content="相关附件";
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
