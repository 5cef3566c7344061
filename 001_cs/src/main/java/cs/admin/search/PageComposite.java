/*
 * Builds a paging bar and checks the page number a user types. The constructor lays out five cells
 * in one row: a group of first, previous, next and last buttons, a "<<" label, a jump group with a
 * text field and a go button, a status label reading 第0页/共0页, and a ">>" label. The widgets and
 * the PageInfo are public fields; this class creates the move buttons disabled and attaches no
 * listeners. setPageable turns the typed text into the current page of that PageInfo.
 */
package cs.admin.search;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.page.PageInfo;

public class PageComposite extends Composite {
	public Text text;
	/**
	 * Replaced, not reset, by initPageInfo, so anything holding the old reference keeps the old
	 * state.
	 */
	public PageInfo page=new PageInfo();
	public Button button_first,button_up,button_down,button_last,button_go;
	public Label label;
	private Label label_3;
	private Label label_3_1;
	
	public PageComposite(Composite parent, int style) {
		super(parent, style);
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 2;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.verticalSpacing = 0;
		// Five columns, one for each child added to this composite below, so they sit in a single
		// row.
		gridLayout.numColumns = 5;
		setLayout(gridLayout);
		setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));

		{
			final Composite composite_1 = new Composite(this, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
					true, false));
			final GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.numColumns = 4;
			composite_1.setLayout(gridLayout_2);
			button_first = new Button(composite_1, SWT.FLAT);
			button_first.setLayoutData(new GridData(SWT.DEFAULT, 18));
			button_first.setEnabled(false);
			button_first.setText("跳转首页");
			button_up = new Button(composite_1, SWT.FLAT);
			button_up.setLayoutData(new GridData(SWT.DEFAULT, 18));
			button_up.setEnabled(false);
			button_up.setText("上一页");
			button_down = new Button(composite_1, SWT.FLAT);
			button_down.setLayoutData(new GridData(SWT.DEFAULT, 18));
			button_down.setEnabled(false);
			button_down.setText("下一页");
			button_last = new Button(composite_1, SWT.FLAT);
			button_last.setLayoutData(new GridData(SWT.DEFAULT, 18));
			button_last.setEnabled(false);
			button_last.setText("跳转尾页");
		}
		label_3 = new Label(this, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(128, 64, 0));
		label_3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_3.setLayoutData(new GridData());
		label_3.setText("<<");
		{
			Composite composite = new Composite(this, SWT.NONE);
			final GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.verticalSpacing = 0;
			gridLayout_1.marginWidth = 0;
			gridLayout_1.marginHeight = 0;
			gridLayout_1.horizontalSpacing = 0;
			gridLayout_1.numColumns = 4;
			composite.setLayout(gridLayout_1);
			Label label_1 = new Label(composite, SWT.NONE);
			label_1.setText("跳到第");
			{
				text = new Text(composite, SWT.BORDER);
				GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_text.widthHint = 20;
				text.setLayoutData(gd_text);
			}
			final Label label_2 = new Label(composite, SWT.NONE);
			label_2.setLayoutData(new GridData());
			label_2.setText("页");

			button_go = new Button(composite, SWT.NONE);
			button_go.setLayoutData(new GridData(SWT.DEFAULT, 18));
			button_go.setText("跳转");
		} 
		{
			label = new Label(this, SWT.CENTER);
			// Fixed 260-pixel width for the status text; setShortVersion narrows it to 150.
			label.setLayoutData(new GridData(260, SWT.DEFAULT));
			label.setText("第0页/共0页");
		}
		label_3_1 = new Label(this, SWT.NONE);
		label_3_1.setLayoutData(new GridData());
		label_3_1.setForeground(SWTResourceManager.getColor(128, 64, 0));
		label_3_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_3_1.setText(">>");
	}
	
	/**
	 * Zero width hints collapse the first and last buttons and both arrow labels; the new layout
	 * data takes effect on the next layout of this composite.
	 */
	public void setShortVersion(){
		button_first.setLayoutData(new GridData(0, 18));
		button_last.setLayoutData(new GridData(0, 18));
		label_3.setLayoutData(new GridData(0, 18));
		label_3_1.setLayoutData(new GridData(0, 18));
		label.setLayoutData(new GridData(150, SWT.DEFAULT));
	}
	
	public void initPageInfo(){
		page=new PageInfo();
	}
	
	public boolean setPageable(){
		text.setText(text.getText().trim());
		// Only plain digit strings get through: empty, signed or mixed input such as "-1" or "3a"
		// clears the field and returns false.
		if(text.getText().trim().matches("^[\\d]+$")){
			int i=0;
			try{
				// A digit string too large for an int, such as "99999999999", still fails here and
				// returns false with the text left in place.
				i=Integer.parseInt(text.getText());
			}catch(Exception e){
				return false;
			}
			// Numbers above the total are clamped: with 5 pages, typing 8 moves to the last page
			// and the field shows 5. Smaller numbers, including 0, go to setCpage as typed.
			if(i>page.getTpage())
			{
				page.lastpage();
				text.setText(page.getTpage()+"");
			}else{
				page.setCpage(i);
			}
			// True means a page number was applied, even when it was clamped.
			return true;
		}else{
			text.setText("");
			return false;
		}
	}
	
}
