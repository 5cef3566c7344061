/*
 * Supplies the cell text for a table of SyWsjbInfo rows. The viewer asks for each cell by column
 * index: columns 0–6 show record fields as they are, column 7 turns the ACCEPTED code into a
 * status word, and columns 8–10 show action captions only for certain states. No images or
 * listeners are provided.
 */
package cs.sydj.operation.credit.report;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.report.SyWsjbInfo;

public class CreditWsjbLableProvider implements ITableLabelProvider 
{

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() 
	{
		
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Because no property is reported as affecting labels, a changed element is only
		// relabelled when the viewer refreshes it.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) 
	{
		
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// No column has an icon.
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) 
	{
		// Stays empty for an element that is not a SyWsjbInfo, for a column index outside 0–10,
		// and for the unmatched cases below.
		String text = "";
         if (element instanceof SyWsjbInfo) 
         {
        	 SyWsjbInfo info = (SyWsjbInfo) element;

             switch (columnIndex) {
             case 0:
                 text = info.getSYDW_NAME_FIRST();
                 break;
             case 1:
                 text = info.getREPORT_TOPIC();
                 break;
             case 2:
                 text = info.getJBR_NAME();
                 break;
             case 3:
                text = info.getCREATED_DATE();
                break;
             case 4:
                 text = info.getACCEPT_OPINION();
                 break;
             case 5:
                 text = info.getACCEPT_USER();
                 break;
             case 6:
                 text = info.getACCEPT_DATE();
                 break;
             case 7:
            	 
                 // Each of the codes "1", "0" and "2" gets its own word. Any other value,
                 // including null, leaves the cell empty, since equals is called on the literal
                 // rather than on the field.
                 if("1".equals(info.getACCEPTED()))
                 {
                	 text ="已受理";
                 }
                 else if("0".equals(info.getACCEPTED()))
                 {
                	 text="待受理";
                 }
                 else if("2".equals(info.getACCEPTED()))
                 {
                	 text="未通过";
                 }
                 break;
             case 8:
            	 // The captions in columns 8 and 9 appear only while ACCEPTED is "0", so rows with
            	 // any other code show blanks there.
            	 if("0".equals(info.getACCEPTED()))
                 {
                	text="受理";
                 }
                 break;
             case 9:
            	 if("0".equals(info.getACCEPTED()))
                 {
                	text="删除";
                 }
                 break;
             case 10:
            	 // The test is negated, so a null or empty attach group still shows the caption;
            	 // only exactly "0" hides it.
            	 if(!"0".equals(info.getAttachGroup()))
                 {
                	text="查看附件";
                 }
            	 break;
             }

         }
		return text;
	}

}
