/*
 * Adds the signature area of a reply form into a caller's Group. Both methods build the same
 * widgets and differ only in the label wording. With isWtAccept true they add a two-column white
 * composite holding a "标准回复" button and the label, and the button fills the given Text with
 * signText. With false they add just a white label straight into the group.
 */
package cs.sydj.common;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SetStandartLanguage {
	
	/**
	 * 标准回复方法
	 * @param isWtAccept
	 * @param group
	 * @param text
	 * @param signText
	 */
	public static void setStandRespone(boolean isWtAccept,final Group group,final Text text,final String signText){
		if(isWtAccept){
			Composite composite_1 = new Composite(group, SWT.NONE);
			composite_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// INHERIT_DEFAULT lets the button and label show the composite's white background
			// wherever they set none of their own.
			composite_1.setBackgroundMode(SWT.INHERIT_DEFAULT);
			final GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite_1.setLayout(gridLayout_1);
			
			final Button button_1 = new Button(composite_1, SWT.NONE);
			button_1.setText("标准回复");
			
			Label label_83 = new Label(composite_1, SWT.NONE);
			label_83.setText("签名：");
			
			button_1.addSelectionListener(new SelectionAdapter() {
			
					public void widgetSelected(SelectionEvent e) {
						// setText replaces whatever the user has typed with signText rather than
						// appending to it.
						text.setText(signText);						
					}
			});
		}else {
			// No button is created in this branch, so text and signText go unused.
			final Label label_36 = new Label(group, SWT.NONE);
			label_36.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_36.setText("签名：");
			
		}
		
	}
	
	/**
	 * 标准回复方法1
	 * 功能：登记管理机关 接收人签字
	 * @param isWtAccept
	 * @param group
	 * @param text
	 * @param signText
	 */
	public static void setStandResponeGJJ(boolean isWtAccept,final Group group,final Text text,final String signText){
		
			if(isWtAccept){
				Composite composite_1 = new Composite(group, SWT.NONE);
				composite_1.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				composite_1.setBackgroundMode(SWT.INHERIT_DEFAULT);
				final GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				composite_1.setLayout(gridLayout_1);
				
				final Button button_1 = new Button(composite_1, SWT.NONE);
				button_1.setText("标准回复");
				
				Label label_83 = new Label(composite_1, SWT.NONE);
				label_83.setText("登记管理机关接收人签字：");
				
				button_1.addSelectionListener(new SelectionAdapter() {
				
						public void widgetSelected(SelectionEvent e) {
							text.setText(signText);						
						}
				});
			}else {
				final Label label_36 = new Label(group, SWT.NONE);
				label_36.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_36.setText("登记管理机关接收人签字：");
			}
			
		
	}
	
}
