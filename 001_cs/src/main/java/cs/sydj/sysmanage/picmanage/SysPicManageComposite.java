/*
 * Five-column container with no margins and 2-pixel column gaps, centered and taking spare width
 * in a GridLayout parent; its three public methods do nothing, and setPageable always returns
 * false.
 */
package cs.sydj.sysmanage.picmanage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class SysPicManageComposite extends Composite {
	public SysPicManageComposite(Composite parent, int style) {
		super(parent, style);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 2;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 5;
		this.setLayout(gridLayout);
		this.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
	}
	public void setShortVersion(){
	}
	public void initPageInfo(){
	}
	public boolean setPageable(){
		return false;
	}
}
