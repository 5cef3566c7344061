/*
 * Supplies the text for the four unit-table columns: row number, unified code, name, and a state
 * shown as 无 for state 1 and 已注销 for any other value. Later columns get null, and no images are
 * used.
 */
package cs.sydj.sysmanage.sydwcetiinfomanage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.sydw.SYDWcetiInfo;

public class SYDWCetiInfoManageLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	public String getColumnText(Object arg0, int col) {
		SYDWcetiInfo cd = (SYDWcetiInfo) arg0;
		if(col == 0)
			return cd.getNum()+"";
		else if(col == 1)
			return cd.getUnifyCode();
		else if(col == 2)
			return cd.getSYDWName();
		else if(col == 3)
			return (cd.getState()==1)?"无":"已注销";
		return null;
	}

	public void addListener(ILabelProviderListener arg0) {}

	public void dispose() {}

	/**
	 * Returning false tells the viewer that no property change needs a relabel.
	 */
	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {}

}
