/*
 * Shows a public institution's annual report as one long form in a scrollable 17-column grid, lets
 * the user edit it, and saves it either as a full submission ("queding") or as a draft ("zancun").
 * createDialogArea builds every widget and fills the combos as it goes, then calls setData to copy
 * the remaining values from the AnnualCheckModel given to the constructor into the text fields.
 * The in-form buttons and the button-bar buttons both call saveData. saveData asks for a
 * confirmation, validates with checkInput2 or checkInput1, copies the widgets into a fresh model,
 * and asks WithinputDataManage.isNew whether the report may be saved. It then either saves or
 * offers to delete a conflicting application. After a successful save the shell is disposed, and
 * the server reply stays in replyResultList for the caller.
 */
package cs.sydj.operation.withinput.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;

/**
 * 事业单位法人年度报告书弹出框 说明：可以对年度报告书进行修改，保存和提交,可以查看已修改内容
 **/
public class WithinputAnnualCheckFRDialog extends Dialog{
	/**
	 * Read-only year combo. It is filled and then disabled in createDialogArea, so the user cannot
	 * change the year. The text_N and combo_N fields below are tied to report fields only by
	 * setData, saveData and the two validators; for example, text_34 is the contact phone and
	 * text_1 the unit name. Any change to one widget must therefore be mirrored in all four
	 * places.
	 */
	private Combo combo_4;
	private Text text_28;
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo_1;
	private Text text_29;
	private Text text_26;
	private Text text_32;
	private Text text_30;
	private Text text_27;
	private Text text_33;
	private Text text_34;
	private Text text_25;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_14;
	private Text text_13;
	private Text text_12;
	private Text text_11;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	/**
	 * Funding-source combo. Besides the placeholder it holds exactly two items, and item index 1
	 * and 2 are chosen from the report's current funding source in createDialogArea.
	 */
	private Combo combo;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	/**
	 * Source of the initial values. The code here only reads it. saveData builds a new model and
	 * takes only the apply id, current id and unit name from this one.
	 */
	private final AnnualCheckModel annCheck;
	/**
	 * Composite returned by super.createDialogArea. Its position, added to the shell and group
	 * positions, anchors the calendar popups.
	 */
	private Composite container;
	private ScrolledComposite scrolledComposite;
	/**
	 * The single content control of the scrolled composite. Every field, caption and separator
	 * line of the form is a direct or nested child of it.
	 */
	private Group group;
	// 可选的签名人员
	String[] acceptors = null;
	/**
	 * Server access used by saveData for the isNew check, the save itself and the delete of a
	 * conflicting application.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Chooses the save branch in saveData. "new" and "old" both save; "new" also resets the detail
	 * dialog's static flag. Any other value saves nothing and shows no message.
	 */
	private String newFLag = "";
	/**
	 * Controls whether saving is offered. Only "-1", "7" and "8" make the two in-form buttons
	 * visible and create the button-bar buttons. All other values leave the form viewable but give
	 * no way to save it.
	 */
	String attachstate = "";// 附表状态
	/**
	 * Supplies the unit id, holder-unit id, group id, code, legal-representative name and first
	 * unit name that saveData adds to the model and passes to isNew. The constructor replaces this
	 * default instance with the one passed in.
	 */
	SydwInfo sydwinfo = new SydwInfo();
	/**
	 * Result of the last successful save. It starts as an empty list and is replaced only when
	 * saveSnapAnnualCheckInfo returns a non-null list, so a caller that sees it still empty knows
	 * nothing was saved unless the setter was used.
	 */
	ArrayList replyResultList = new ArrayList();

	/**
	 * Meant to be read by the caller once the dialog's shell has been disposed after a save.
	 */
	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	String apply_date="";

	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	/**
	 * Fallback year for the year combo. It is used only when the report itself carries no year
	 * that appears in the 20-year list.
	 */
	private final String checkYear;
	/**
	 * Stores the references only. No widget exists until open() runs createDialogArea, so the
	 * widget fields are null before that.
	 */
	public WithinputAnnualCheckFRDialog(Shell parentShell,AnnualCheckModel annCheck,String[] acceptors,String newFLag,SydwInfo sydwinfo,String attachstate,String checkYear) {
		super(parentShell);
		// setShellStyle replaces the default Dialog style rather than adding to it, so the shell
		// gets only the maximize and application-modal bits requested here.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.annCheck = annCheck;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachstate = attachstate;
		this.sydwinfo = sydwinfo;
		this.checkYear = checkYear;
		
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// The parent implementation returns a composite with its own layout. Replacing it with
		// FillLayout lets the scrolled composite take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite( container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Scrolling by arrow or wheel moves 15 pixels per step in each direction.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on. The content width follows the viewport, while the
		// height stays at the 1800 pixels set near the end of createDialogArea, and that height is
		// what produces the vertical scroll range.
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite,SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0,0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row of this grid must add up to 17 cells. Horizontal spans count, and so do cells
		// still taken by vertical spans from rows above. The many empty new Label(group, SWT.NONE)
		// calls only fill cells, so adding or removing any child shifts every later widget into a
		// different cell.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		Label label_141 = new Label(group,SWT.NONE);
		label_141.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans all 17 columns and gets a 45-pixel height hint above the first table
		// line.
		GridData gd_label_141 = new GridData(SWT.CENTER, SWT.FILL, false,false, 17, 1);
		gd_label_141.heightHint = 45;
		label_141.setLayoutData(gd_label_141);
		label_141.setText("事业单位法人年度报告书");
		
		// Horizontal separator labels spanning 17 columns draw the table's row lines. The narrow
		// vertical separators placed at both ends of each row draw its side borders.
		Label label_150 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_150.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));

		// Left border cell of the year row. Together with composite_1 (15 columns) and label_142
		// (1 column), the row totals 1 + 15 + 1 = 17.
		Label label_143 = new Label(group, SWT.SEPARATOR);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_143 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_143.heightHint = 30;
		label_143.setLayoutData(gd_label_143);
		
		Composite composite_1 = new Composite(group,SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 15, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginHeight = 0;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 9;
		composite_1.setLayout(gridLayout_2);
		
		
		Label label_144 = new Label(composite_1,SWT.NONE);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				true));
		label_144.setText("请选择：");
		
		Label label_146 = new Label(composite_1,SWT.NONE | SWT.SEPARATOR);
		GridData gd_label_146 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_146.widthHint = 20;
		gd_label_146.heightHint = 30;
		label_146.setLayoutData(gd_label_146);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_145 = new Label(composite_1,SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setText("年检年度 ");
		
		combo_4 = new Combo(composite_1,SWT.READ_ONLY);
		// At most 10 year items are shown when the list drops down, out of the placeholder plus 20
		// years.
		combo_4.setVisibleItemCount(10);
		
		combo_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		combo_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false));
		// Takes the first four characters of PublicUtil.getNowDate() as the year and steps back
		// one. If that prefix is N, the list runs from N-1 at index 1 down to N-20 at index 20.
		int nowyear=Integer.parseInt(PublicUtil.getNowDate().substring(0, 4 ));
		nowyear--;
		
		combo_4.add("===请选择===");
		// Placeholder text maps to null, so getData(getText()) is null while nothing real is
		// chosen. Every combo here uses the same idiom, and the validators and saveData rely on
		// it.
		combo_4.setData("===请选择===", null);
		combo_4.select(0);
		for(int i=0;i<20;i++){
			String yearStr=String.valueOf(nowyear-i);
			combo_4.add(yearStr);
			combo_4.setData(yearStr, yearStr);
			// The selection index is i+1 because index 0 is the placeholder. For example, the
			// third year in the list (i = 2) is selected at index 3.
			if(annCheck.getCheckYear()!=null && annCheck.getCheckYear().length()>0)
				if(yearStr.equals(annCheck.getCheckYear())) combo_4.select(i+1);
		}
		// 年报中没有年检年度时，用传入的年度选中
		if(combo_4.getData(combo_4.getText()) == null){
			// Runs only when the report's own year was missing or not among the 20 listed. A null
			// checkYear matches nothing and leaves the placeholder selected.
			for(int i=0;i<20;i++){
				String yearStr=String.valueOf(nowyear-i);
				if(yearStr.equals(checkYear)) combo_4.select(i+1);
			}
		}
		// Because the combo is disabled, the year can only come from the report or from checkYear.
		// If neither matches, the placeholder stays selected and both validators stop at the year
		// check.
		combo_4.setEnabled(false);
		
		
		Label label_147 = new Label(composite_1,SWT.NONE | SWT.SEPARATOR);
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_147.widthHint = 30;
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		Label label_142 = new Label(group, SWT.SEPARATOR);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_142 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_142.heightHint = 30;
		label_142.setLayoutData(gd_label_142);
		
		Label label_140 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_140.setLayoutData(gd_label_140);
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_11.heightHint = 30;
		
		label_11.setLayoutData(gd_label_11);
		
		// Row holding the required-field note and the two in-form save buttons. It spans 15
		// columns between two border cells, and its own 3-column grid places them side by side.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 15, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		
		Label label_25_1 = new Label(composite, SWT.NONE);
		label_25_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25_1.setText("（注：带*的项目必须填）") ;
		
		// In-form submit button. Its listener, added after setData, calls saveData("queding"),
		// exactly as the button bar's OK button does.
		Button button_6_1 = new Button(composite, SWT.NONE);
		button_6_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6_1.setText("确 定");
		
		
		// In-form draft button. Its listener calls saveData("zancun"), matching the button bar's
		// second button.
		Button button_7_1 = new Button(composite, SWT.NONE);
		button_7_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7_1.setText("暂 存");
		
		// Uses the same three attachstate values as createButtonsForButtonBar, so either both
		// pairs of save buttons exist and show or neither is usable. A hidden button still
		// occupies its grid cell because it is not excluded from layout.
		if(!"-1".equals(attachstate)&&!"7".equals(attachstate)&&!"8".equals(attachstate)){
			button_6_1.setVisible(false);
			button_7_1.setVisible(false);
		}else{
			button_6_1.setVisible(true);
			button_7_1.setVisible(true);
		}
		
		Label label_139 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_139.heightHint = 30;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_1 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_1.setLayoutData(gd_label_1);
		
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_2.heightHint = 11;
		label_2.setLayoutData(gd_label_2);
				
		Label label = new Label(group,SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The section caption spans 3 columns. Its 22-pixel width hint together with SWT.WRAP
		// makes the text wrap into a narrow vertical column.
		GridData gd_label = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
		gd_label.widthHint = 22;
		label.setLayoutData(gd_label);
		label.setText("开展业务活动情况(*)");
		
		Label label_3 = new Label(group,SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3.heightHint = 17;
		gd_label_3.widthHint = 2;
		label_3.setLayoutData(gd_label_3);
		
		// Business-activity text. It has a 2000-character input limit and a 266-pixel height
		// spanning 11 columns, and checkInput2 requires it.
		text = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text.heightHint = 266;
		text.setLayoutData(gd_text);
		text.setTextLimit(2000);
		
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 18;
		label_4.setLayoutData(gd_label_4);
		
		Label label_13 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		
		Label label_14 = new Label(group, SWT.SEPARATOR );
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Left border spanning 9 rows, the whole registration-items block. While it lasts, each of
		// those rows has one cell fewer to fill.
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 9);
		label_14.setLayoutData(gd_label_14);
		
		Label label_5 = new Label(group,SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Caption spanning 3 columns and 9 rows. With the two 9-row borders beside it, it leaves
		// 12 columns per row for the item label, its separator and the 9-column value.
		GridData gd_label_5 = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,9);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("有关登记事项年末实际情况");
		
		Label label_15 = new Label(group, SWT.SEPARATOR );
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 9);
		label_15.setLayoutData(gd_label_15);
		
		
		
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		label_6.setText("单位名称（*）");
		
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 9);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);
		
		// Unit name, shown read-only and filled by setData from the report. saveData takes the
		// name from annCheck rather than from this field. checkInput2 still requires its trimmed
		// text to be non-empty, which means the report must carry a name.
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		text_1.setEditable(false);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 9));
		
		
		Label label_16 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		
		
		Label label_21 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		label_7.setText("住　　所（*）");
		
		
		text_2 = new Text(group,SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,9,1));
		
		Label label_17 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		
		
		Label label_22 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		
		
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		label_8.setText("法定代表人（*）");		

		text_3 = new Text(group,SWT.BORDER);
		// Legal-representative name, limited to 20 typed characters. checkInput2 requires it
		// without trimming.
		text_3.setTextLimit(20);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL,SWT.CENTER,true,false,9,1);
		text_3.setLayoutData(gd_text_3);
		
		Label label_18 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		
		
		Label label_23 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		label_9.setText("经费来源（*）");
		
		
		combo = new Combo(group, SWT.READ_ONLY );
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo = new GridData(SWT.FILL,SWT.CENTER,true,false);
		// The 110-pixel width hint keeps the funding combo narrow, so the supplementary-funding
		// field and its hint fit on the same row.
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);
		
		combo.add("===请选择===");
		combo.add("财政补助");
		combo.add("非财政补助");
		combo.setData("===请选择===", null);
		combo.setData("财政补助", "财政补助");
		combo.setData("非财政补助", "非财政补助");
		// Only the two exact item texts select an item. Any other value, including null, leaves
		// the placeholder selected. checkInput2 rejects that, while a draft saves the funding
		// source as null.
		if("财政补助".equals(annCheck.getCurrFinSource()))
		{
			combo.select(1);
		}
		else if("非财政补助".equals(annCheck.getCurrFinSource()))
		{
			combo.select(2);
		}
		else
		{
			combo.select(0);
		}
		Label label_50 = new Label(group, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 14;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
		
		// Filler cell. It keeps the supplementary-funding caption in the column the grid expects.
		new Label(group, SWT.NONE);
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("补充经费来源：");
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 9;
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		
		// Supplementary funding source. No validator checks it, and it is saved as typed.
		text_4 = new Text(group,SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
		gd_text_4.widthHint = 67;
		text_4.setLayoutData(gd_text_4);
		
		Label label_11_1 = new Label(group, SWT.WRAP);
		GridData gd_label_11_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_11_1.widthHint = 140;
		label_11_1.setLayoutData(gd_label_11_1);
		label_11_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11_1.setText("（请按照事业单位法人证书上的经费来源填写）");
	
		Label label_19 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false));
		

		
		Label label_24 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		
		
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		
		label_12.setText("开办资金（万元）（*）");
		text_5 = new Text(group,SWT.BORDER);
		// Start-up funds, limited to 13 characters. Both validators require it to pass
		// VerifyFunction.isMoneyNum and to parse to a value above zero when it is filled.
		text_5.setTextLimit(13);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL,SWT.CENTER,true,false,4,1);
		text_5.setLayoutData(gd_text_5);
		
		// Five filler cells. They complete the start-up-funds row after the 4-column text field.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_28 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
				
		Label label_36 = new Label(group, SWT.SEPARATOR );
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Left border spanning the 15 rows of the income and expenditure block.
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 15);
		label_36.setLayoutData(gd_label_36);
		
		Label label_26 = new Label(group,SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Caption spanning 3 columns and 15 rows. Its 14-pixel width hint makes it wrap to roughly
		// one character per line.
		GridData gd_label_26 = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,15);
		gd_label_26.widthHint = 14;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("经费收支情况");
		
		Label label_38 = new Label(group, SWT.SEPARATOR );
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 15);
		label_38.setLayoutData(gd_label_38);
		
		Label label_27 = new Label(group,SWT.WRAP);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Previous-balance caption, 1 column by 7 rows. Its input, text_6, appears several rows
		// later in the same column, under the income headers.
		GridData gd_label_27 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,7);
		gd_label_27.widthHint = 94;
		label_27.setLayoutData(gd_label_27);
		label_27.setText("上 年 度 结 余  （万元）（*）");
		
		Label label_37 = new Label(group, SWT.SEPARATOR );
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 15);
		label_37.setLayoutData(gd_label_37);
	
		Label label_29 = new Label(group,SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Income header spanning 9 columns and 5 rows. Its sub-captions, separators and fields
		// fill the rows below it in fixed order.
		label_29.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,9,5));
		label_29.setText("本年度收入（万元）");
		
		Label label_39 = new Label(group, SWT.SEPARATOR );
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 15);
		label_39.setLayoutData(gd_label_39);
		
		
		Label label_42 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		

		
		Label label_30 = new Label(group,SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,4,1));
		label_30.setText("合计（*）");
		
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		gd_label_44.heightHint = 29;
		gd_label_44.widthHint = 2;
		label_44.setLayoutData(gd_label_44);
		
		new Label(group, SWT.NONE);
		
		Label label_31 = new Label(group,SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_31.setText("其中，财政收入（*）");
		
		
		new Label(group, SWT.NONE);
		Label label_46 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_46.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 4, 1));
		new Label(group, SWT.NONE);
		
		Label label_47 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		
		// Previous-year balance. Like the other money fields, it is limited to 13 characters.
		text_6 = new Text(group,SWT.BORDER);
		text_6.setTextLimit(13);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		
		// Current-year income total. checkInput2 also checks that it is not smaller than the
		// fiscal income in text_8.
		text_7 = new Text(group,SWT.BORDER);
		text_7.setTextLimit(13);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,4,1));
		
		new Label(group, SWT.NONE);
		
		// Current-year fiscal income, part of the income total in text_7.
		text_8 = new Text(group,SWT.BORDER);
		text_8.setTextLimit(13);
		
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,3,1));
		
		Label label_40 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL );
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		
		
		Label label_41 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		
		
		Label label_32 = new Label(group,SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,3);
		gd_label_32.widthHint = 87;
		label_32.setLayoutData(gd_label_32);
		
			// Current-year balance caption, 1 column by 3 rows. Its input, text_9, sits below it
			// in the same column.
			label_32.setText("本 年 度 结 余（万元）（*） ");
		
		
		Label label_33 = new Label(group,SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,9,1));
		label_33.setText("本年度支出（万元）");
		
		
		Label label_43 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 9, 1));
		
		
		Label label_34 = new Label(group,SWT.NONE);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,4,1));
		label_34.setText("合计（*）");
		
		
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 2, 3);
		gd_label_45.heightHint = 16;
		label_45.setLayoutData(gd_label_45);
		
		
		Label label_35 = new Label(group,SWT.NONE);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_35.setText("其中，人员经费（*）");
		new Label(group, SWT.NONE);
		
		
		Label label_48 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 4, 1));
		
		
		Label label_49 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		
		// Current-year balance. Like the other money fields, it is checked with
		// VerifyFunction.isMoneyNum and has no cross-check against income or expenditure.
		text_9 = new Text(group,SWT.BORDER);
		text_9.setTextLimit(13);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		
		
		// Current-year expenditure total. checkInput2 also checks that it is not smaller than the
		// personnel cost in text_11.
		text_10 = new Text(group,SWT.BORDER);
		text_10.setTextLimit(13);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_10.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,4,1));
		
		
		// Personnel cost within the expenditure total.
		text_11 = new Text(group,SWT.BORDER);
		text_11.setTextLimit(13);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_11.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,3,1));
		
		Label label_54 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		Label label_52 = new Label(group,SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
		gd_label_52.widthHint = 31;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("受奖惩和有关评估情况（*）");
		
		
		Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		// Rewards, penalties and evaluations text, limited to 500 characters. checkInput2 requires
		// it without trimming.
		text_12 = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER |SWT.MULTI); 
		text_12.setTextLimit(500);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text_12.heightHint = 119;
		text_12.setLayoutData(gd_text_12);
		
		Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_55 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		Label label_53 = new Label(group,SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1);
		gd_label_53.widthHint = 33;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("接受捐赠资助及其使用情况（*）");
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		// Donations received and their use, limited to 500 characters. checkInput2 requires it
		// without trimming.
		text_13 = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER |SWT.MULTI); 
		text_13.setTextLimit(500);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text_13.heightHint = 136;
		text_13.setLayoutData(gd_text_13);
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_72 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		
		Label label_74 = new Label(group, SWT.SEPARATOR );
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_74.setLayoutData(gd_label_74);
		
		
		
		
		// Staffing caption spanning 3 columns and 3 rows. The staffing and employee counts share
		// these three rows as two side-by-side sub-tables.
		Label label_62 = new Label(group,SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,3);
		gd_label_62.widthHint = 14;
		label_62.setLayoutData(gd_label_62);
		label_62.setText("人员编制");
		
		
		Label label_75 = new Label(group, SWT.SEPARATOR );
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_75.setLayoutData(gd_label_75);
		
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_63.setText("上年末（*）");
		
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		gd_label_76.heightHint = 18;
		label_76.setLayoutData(gd_label_76);
		
		text_14 = new Text(group,SWT.BORDER);
		// Previous-year authorised staff, limited to 5 characters. The validators require it to
		// pass VerifyFunction.isNumeric.
		text_14.setTextLimit(5);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL,SWT.CENTER,true,false);
		gd_text_14.widthHint = 82;
		text_14.setLayoutData(gd_text_14);
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		
		new Label(group, SWT.NONE);
		
		Label label_64 = new Label(group,SWT.WRAP);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,3);
		gd_label_64.widthHint = 17;
		label_64.setLayoutData(gd_label_64);
		label_64.setText("从业人员");
		
		
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		
		new Label(group, SWT.NONE);
		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER,SWT.CENTER,false,false);
		gd_label_65.widthHint = 71;
		label_65.setLayoutData(gd_label_65);
		
		label_65.setText("上年末（*）");
		
		
		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		gd_label_79.widthHint = 3;
		label_79.setLayoutData(gd_label_79);
		
		// Previous-year employee count. It has the same 5-character limit and isNumeric check as
		// the other three count fields.
		text_15 = new Text(group,SWT.BORDER);
		text_15.setTextLimit(5);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		
		Label label_81 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_82 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_82.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		
		Label label_83 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		
		Label label_84 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		
		Label label_66 = new Label(group,SWT.NONE);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_66.setText("本年度（*）");
		
		// Current-year authorised staff, the second value of the staffing sub-table.
		text_16 = new Text(group,SWT.BORDER);
		text_16.setTextLimit(5);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_67 = new Label(group,SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_67.setText("本年末（*）");
		
		
		// Current-year employee count, the second value of the employee sub-table.
		text_17 = new Text(group,SWT.BORDER);
		text_17.setTextLimit(5);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		Label label_73 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		Label label_85 = new Label(group,SWT.SEPARATOR);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_85.heightHint = 15;
		label_85.setLayoutData(gd_label_85);
		
		Label label_68 = new Label(group,SWT.NONE);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_68.setText("开户银行（*）");
		
		Label label_86 = new Label(group,SWT.SEPARATOR);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_86.heightHint = 15;
		label_86.setLayoutData(gd_label_86);
		
		// Opening bank, limited to 100 characters. checkInput2 requires it without trimming.
		text_18 = new Text(group,SWT.BORDER);
		text_18.setTextLimit(100);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_18.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,3,1));
		
		Label label_87 = new Label(group,SWT.SEPARATOR);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_87.heightHint = 18;
		label_87.setLayoutData(gd_label_87);
		
		new Label(group, SWT.NONE);
		
		Label label_69 = new Label(group,SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_69.setText("银行账号（*）");
		
		Label label_88 = new Label(group,SWT.SEPARATOR);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_88.heightHint = 11;
		label_88.setLayoutData(gd_label_88);
		
		
		new Label(group, SWT.NONE);
		
		// Bank account number, limited to 25 characters. checkInput2 requires only that it is
		// non-empty, with no format check.
		text_19 = new Text(group,SWT.BORDER);
		text_19.setTextLimit(25);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_19.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,3,1));
	
		Label label_89 = new Label(group,SWT.SEPARATOR);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_89.heightHint = 10;
		label_89.setLayoutData(gd_label_89);
		
		
		Label label_90 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_90.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		
		Label label_98 = new Label(group,SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);
		
		Label label_70 = new Label(group,SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_70.setText("网上名称");
		
		
		Label label_99 = new Label(group,SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);
		
		
		// Web name. It is optional in both validators and is saved as typed, next to the fixed
		// suffix label.
		text_20 = new Text(group,SWT.BORDER);
		text_20.setTextLimit(100);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,4,1));
		
		new Label(group, SWT.NONE);
		
		Label label_71 = new Label(group,SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData());
		
		label_71.setText(".公益（.cn）");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_100 = new Label(group,SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);
		
		Label label_97 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_102.setLayoutData(gd_label_102);
		
		Label label_91 = new Label(group,SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER,SWT.CENTER,false,false,3,3);
		gd_label_91.widthHint = 21;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("举办单位意见(*)");
		
		
		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_103 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_103.setLayoutData(gd_label_103);
		
		
		text_21 = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER |SWT.MULTI); 
		text_21.setTextLimit(500);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Holder-unit opinion, 11 columns by 2 rows. The second row is the one whose remaining
		// cells hold the date caption, the date field and its calendar button.
		GridData gd_text_21 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,2);
		gd_text_21.heightHint = 110;
		text_21.setLayoutData(gd_text_21);
		
		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_104.setLayoutData(gd_label_104);
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_92 = new Label(group,SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_92.setText("日期：");
		
		// Holder-unit signing date. It is read-only, so the user cannot type in it. It is filled
		// by setData and passed to the CalendarDialog opened by button_3.
		text_22 = new Text(group,SWT.READ_ONLY|SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,3,1));
		new Label(group, SWT.NONE);
		
		// Calendar button for text_22. Its listener is attached after setData, near the end of
		// createDialogArea.
		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35,20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
		
		Label label_101 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1));

		
		//受理人
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1,8);
		label_105.setLayoutData(gd_label_105);
		
		Label label_93 = new Label(group,SWT.WRAP);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Registration-authority caption spanning 8 rows. It covers the acceptor, checker and
		// person-in-charge sub-sections and their separator rows.
		GridData gd_label_93 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,8);
		gd_label_93.widthHint = 15;
		label_93.setLayoutData(gd_label_93);
		label_93.setText("登记管理机关意见");
		
		
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 9);
		gd_label_106.widthHint = 1;
		label_106.setLayoutData(gd_label_106);
		
		Label label_94 = new Label(group,SWT.WRAP);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_94 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,2);
		gd_label_94.widthHint = 12;
		label_94.setLayoutData(gd_label_94);
		label_94.setText("受理人");
		
		
		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false,false,1,3);
		label_107.setLayoutData(gd_label_107);
		
		
		// Acceptance opinion, limited to 500 characters. checkInput2 requires it, and saveData
		// stores it as the acceptance advice.
		text_23 = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER |SWT.MULTI); 
		text_23.setTextLimit(500);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text_23.heightHint = 103;
		text_23.setLayoutData(gd_text_23);
		
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		Label label_96 = new Label(group,SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
		
		label_96.setText("签名：");
		new Label(group, SWT.NONE);
		// Acceptor signature combo. Its items come from acceptors, and at most 8 are visible when
		// dropped down.
		combo_1 = new Combo(group, SWT.READ_ONLY );
		combo_1.setVisibleItemCount(8);
		combo_1.setLayoutData(new GridData());
		
		
		new Label(group, SWT.NONE);
		
		combo_1.add("======请选择======");
		combo_1.setData("======请选择======", null);
		combo_1.select(0);
		if(acceptors!=null){
			for(int i=0;i<acceptors.length;i++){
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);
				if(annCheck.getAcptSign()!=null){
					// Selects the name equal to the report's acceptor signature, at index i+1
					// because of the placeholder. If a name appears twice in acceptors, the later
					// occurrence ends up selected.
					if(acceptors[i].equals(annCheck.getAcptSign()))combo_1.select(i+1);
				}
			}
		}
		
		
		Label label_95 = new Label(group,SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,2,1));
		label_95.setText("日期：");
		
		
		// Acceptor signing date. It is read-only and is passed to the CalendarDialog opened by
		// button_3_1.
		text_25 = new Text(group,SWT.READ_ONLY|SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,4,1));
		
	
		
		Button button_3_1 = new Button(group, SWT.NONE);
		GridData gd_button_3_1 = new GridData(35,20);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("日历");
		
		Label label_137 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		// The 60-pixel width hint on this first separator cell sets the width of the first column
		// under the sub-section captions.
		gd_label_137.widthHint = 60;
		label_137.setLayoutData(gd_label_137);
		
		Label label_138 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 11, 1));	
		
		
		Label label_129 = new Label(group,SWT.WRAP);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_129 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,2);
		gd_label_129.widthHint = 11;
		label_129.setLayoutData(gd_label_129);
		label_129.setText("审核人");
		
		
		Label label_135 = new Label(group, SWT.SEPARATOR);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		
		// Checker opinion. Unlike the other long texts it has no vertical scroll bar, and it is
		// limited to 500 characters.
		text_26 = new Text(group,SWT.WRAP | SWT.BORDER |SWT.MULTI); 
		text_26.setTextLimit(500);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text_26.heightHint = 92;
		text_26.setLayoutData(gd_text_26);
		
		Label label_136 = new Label(group, SWT.SEPARATOR);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));	
		
		Label label_131 = new Label(group,SWT.NONE);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
		
		label_131.setText("签名：");
		new Label(group, SWT.NONE);
		// Checker signature combo. It is filled from acceptors in the same way as combo_1 and
		// preselected from the report's checker signature.
		combo_2 = new Combo(group, SWT.READ_ONLY );
		combo_2.setVisibleItemCount(8);
		combo_2.setLayoutData(new GridData());
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		
		combo_2.add("======请选择======");
		combo_2.setData("======请选择======", null);
		combo_2.select(0);
		if(acceptors!=null){
			for(int i=0;i<acceptors.length;i++){
				combo_2.add(acceptors[i]);
				combo_2.setData(acceptors[i], acceptors[i]);
				if(annCheck.getChkSign()!=null){
					if(acceptors[i].equals(annCheck.getChkSign()))combo_2.select(i+1);
				}
			}
		}
		
		Label label_132 = new Label(group,SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_132.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_132.setText("日期：");
		
		
		// Checker signing date. It is read-only and is passed to the CalendarDialog opened by
		// button_3_2.
		text_29 = new Text(group,SWT.READ_ONLY|SWT.BORDER);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,4,1));
		
		
		
		Button button_3_2 = new Button(group, SWT.NONE);
		GridData gd_button_3_2 = new GridData(35,20);
		button_3_2.setLayoutData(gd_button_3_2);
		button_3_2.setText("日历");
		
		Label label_133 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_133.widthHint = 60;
		label_133.setLayoutData(gd_label_133);
		
		Label label_134 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 11, 1));
		
		Label label_125 = new Label(group,SWT.WRAP);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.CENTER,SWT.CENTER,false,false,1,2);
		gd_label_125.widthHint = 11;
		label_125.setLayoutData(gd_label_125);
		label_125.setText("负责人");
		
		
		Label label_130 = new Label(group, SWT.SEPARATOR);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		

		

		// Person-in-charge opinion, limited to 500 characters. checkInput2 reports it as the
		// approval opinion when it is empty.
		text_30 = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER |SWT.MULTI); 
		text_30.setTextLimit(500);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_30 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text_30.heightHint = 90;
		text_30.setLayoutData(gd_text_30);
		
		Label label_128 = new Label(group, SWT.SEPARATOR);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		Label label_126 = new Label(group,SWT.NONE);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_126.setText("签名：");
		label_126.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
		
		
		new Label(group, SWT.NONE);
		// Person-in-charge signature combo. It is filled from acceptors and preselected from the
		// report's charge signature.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		combo_3.setVisibleItemCount(8);
		combo_3.setLayoutData(new GridData());
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		
		combo_3.add("======请选择======");
		combo_3.setData("======请选择======", null);
		combo_3.select(0);
		if(acceptors!=null){
			for(int i=0;i<acceptors.length;i++){
				combo_3.add(acceptors[i]);
				combo_3.setData(acceptors[i], acceptors[i]);
				if(annCheck.getChargeSign()!=null){
					if(acceptors[i].equals(annCheck.getChargeSign()))combo_3.select(i+1);
				}
			}
		}
		
		Label label_127 = new Label(group,SWT.NONE);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_127.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false));
		
		label_127.setText("日期：");
		
		
		// Person-in-charge signing date. It is read-only and is passed to the CalendarDialog
		// opened by button_3_3.
		text_32 = new Text(group,SWT.READ_ONLY|SWT.BORDER);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_32 = new GridData(SWT.FILL,SWT.CENTER,true,false,4,1);
		text_32.setLayoutData(gd_text_32);
		
		
		Button button_3_3 = new Button(group, SWT.NONE);
		GridData gd_button_3_3 = new GridData(35,20);
		button_3_3.setLayoutData(gd_button_3_3);
		button_3_3.setText("日历");

		Label label1 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label1 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 2, 1);
		gd_label1.widthHint = 60;
		label1.setLayoutData(gd_label1);
		
		Label label_119 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 14, 1);
		label_119.setLayoutData(gd_label_119);
		
		
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_111 = new Label(group,SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_111.setText("备注");
		
		
		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Notes field. It has no SWT.WRAP, so long lines scroll instead of wrapping. It is
		// optional in both validators.
		text_27 = new Text(group,SWT.V_SCROLL | SWT.BORDER |SWT.MULTI); 
		text_27.setTextLimit(500);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL,SWT.CENTER,true,false,11,1);
		gd_text_27.heightHint = 85;
		text_27.setLayoutData(gd_text_27);
		
		Label label_122 = new Label(group, SWT.SEPARATOR);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_114 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		Label label_117 = new Label(group,SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);
		
		Label label_110 = new Label(group,SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_110.setText("联系人（*）");
		
		Label label_118 = new Label(group,SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);
		
		// Contact person, limited to 20 characters. checkInput2 requires it without trimming.
		text_33 = new Text(group,SWT.BORDER);
		text_33.setTextLimit(20);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_33 = new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
		text_33.setLayoutData(gd_text_33);
		
		// Eight filler cells. They complete the contact row after the 3-column text field and
		// before the right border.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_123 = new Label(group,SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);
		
		Label label_113 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		
		Label label_115 = new Label(group,SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);
		
		Label label_109 = new Label(group,SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,3,1));
		label_109.setText("联系电话（*）");
		
		
		Label label_116 = new Label(group,SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);
		
		
		// Contact phone, limited to 40 characters. checkInput2 requires it to be non-empty, with
		// no format check.
		text_34 = new Text(group,SWT.BORDER);
		text_34.setTextLimit(40);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL,SWT.CENTER,true,false,3,1);
		text_34.setLayoutData(gd_text_34);
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_124 = new Label(group,SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);
		
		
		Label label_112 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		
		// Gives the form a fixed size of 772 by 1800 pixels. The horizontal size then follows the
		// viewport because of setExpandHorizontal, but the 1800-pixel height is never recomputed,
		// so anything laid out below it is cut off rather than reachable by scrolling.
		group.setSize(772,1800);
		// Makes the group the scrolled content. Scrolling then works by moving the group, so its
		// location becomes negative as the user scrolls down.
		scrolledComposite.setContent(group);
		// Must run after every text field exists, because setData writes into them unconditionally
		// whenever the report value is non-null.
		setData();
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Places the popup below the date field in screen coordinates: x = container x +
				// group x + shell x + 3 + field x, y = shell y + group y + field bottom + 30. The
				// group's position already includes the scroll offset, so the popup follows the
				// field when the form is scrolled.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_22,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_22.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+text_22.getBounds().y+text_22.getBounds().height+30));
				cal.open();
			}
		});
		button_3_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_25,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_25.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+text_25.getBounds().y+text_25.getBounds().height+30));
				cal.open();
			}
		});
		button_3_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_29,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_29.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+text_29.getBounds().y+text_29.getBounds().height+30));
				cal.open();
			}
		});
		button_3_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_32,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_32.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+text_32.getBounds().y+text_32.getBounds().height+30));
				cal.open();
			}
		});
		// The in-form buttons bypass buttonPressed and call saveData directly with the same type
		// strings the button bar uses.
		button_6_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				saveData("queding");
			}
		});
		button_7_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				saveData("zancun");
			}
		});
		// Footer rows, each a filler cell, a 15-column label and another filler cell, for the 17
		// columns. They are added after setSize, inside the fixed 1800-pixel height.
		new Label(group, SWT.NONE);
		Label label3333 = new Label(group, SWT.NONE);
		label3333.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label3333 = new GridData(SWT.LEFT,SWT.CENTER, false, false,15,1);
		gd_label3333.heightHint = 100;
		label3333.setLayoutData(gd_label3333);
		label3333.setText("      ");
	
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_22222 = new Label(group, SWT.NONE);
		label_22222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22222 = new GridData(SWT.CENTER,SWT.CENTER, false, false,15,1);
		label_22222.setLayoutData(gd_label_22222);
		label_22222.setText("示例机构 版权所有");
		
		new Label(group, SWT.NONE);
		
		// The composite returned by super.createDialogArea is returned unchanged, so the dialog's
		// layout still governs the area around the scrolled form.
		return container;
	}

	//用已有年报数据填充界面
	private void setData() {
		// Copies each text value from the report only when it is non-null, so a missing value
		// leaves the field empty. The combos and the year were already set in createDialogArea,
		// and text_20's suffix label is fixed text.
		if(annCheck.getLinkTel() != null)
		{
			text_34.setText(annCheck.getLinkTel());//联系电话
		}
		if(annCheck.getLinkMan() !=null)
		{
			text_33.setText(annCheck.getLinkMan()); //联系人
		}
		if(annCheck.getNotes() !=null)
		{
			text_27.setText(annCheck.getNotes()); //备注
		}
		
		
		if(annCheck.getChargeSignDate() !=null)
		{
			text_32.setText(annCheck.getChargeSignDate()); //负责人签名日期
		}
		
		if(annCheck.getChargeAdvice() !=null)
		{
			text_30.setText(annCheck.getChargeAdvice()); //负责人意见
		}
		
		
		if(annCheck.getChkSignDate() !=null)
		{
			text_29.setText(annCheck.getChkSignDate());//审核人签名日期
		}
		
		if(annCheck.getChkAdvice() !=null)
		{
			text_26.setText(annCheck.getChkAdvice()); //审核意见
		}
		
		if(annCheck.getAcptSignDate() !=null)
		{
			text_25.setText(annCheck.getAcptSignDate());//受理人签名日期
		}
		
		if(annCheck.getAcptAdvice() !=null)
		{
			text_23.setText(annCheck.getAcptAdvice()); //受理人意见
		}
		
		if(annCheck.getHoldUnitSignDate() !=null)
		{
			text_22.setText(annCheck.getHoldUnitSignDate());//举办单位签字日期
		}
		
		if(annCheck.getHoldUnitOpnion() !=null)
		{
			text_21.setText(annCheck.getHoldUnitOpnion());//举办单位意见
		}
		
		if(annCheck.getWebName() !=null)  //网上名称
		{
			text_20.setText(annCheck.getWebName());
		}
		
		if(annCheck.getAccountNum() !=null)
		{
			text_19.setText(annCheck.getAccountNum());//银行账号
		}
		
		if(annCheck.getAccountBank() !=null)
		{
			text_18.setText(annCheck.getAccountBank());//开户银行
		}
		
		if(annCheck.getThisPractNum() !=null)
		{
			text_17.setText(annCheck.getThisPractNum());//从业人员本年末
		}
		
		if(annCheck.getThisAuthStaff() !=null)
		{
			text_16.setText(annCheck.getThisAuthStaff());//人员编制本年度
		}
		
		if(annCheck.getLastPractNum() !=null)
		{
			text_15.setText(annCheck.getLastPractNum()); //从业人员上年末
		}
		
		if(annCheck.getLastAuthStaff() !=null)
		{
			text_14.setText(annCheck.getLastAuthStaff()); //人员编制上年度
		}
		
		if(annCheck.getEndowUsed() !=null)
		{
			text_13.setText(annCheck.getEndowUsed());//接收捐赠资助及其使用
		}
		
		if(annCheck.getRewardAndPunish() !=null)
		{
			text_12.setText(annCheck.getRewardAndPunish()); //受奖惩和有关评估情况
		}
		
		if(annCheck.getPersonFee() !=null)
		{
			text_11.setText(annCheck.getPersonFee());//支出的人员经费
		}
		
		if(annCheck.getOutBalance() !=null)
		{
			text_10.setText(annCheck.getOutBalance());//本年支出合计
		}
		
		if(annCheck.getRemBalance() != null)
		{
			text_9.setText(annCheck.getRemBalance());//本年度本年结余
		}
		
		if(annCheck.getInFinance() !=null)
		{
			text_8.setText(annCheck.getInFinance());//本年财政收入
		}
		
		if(annCheck.getInSum() !=null)
		{
			text_7.setText(annCheck.getInSum());//本年收入的总计
		}
		
		if(annCheck.getLastBalance() !=null)
		{
			text_6.setText(annCheck.getLastBalance());//上年度结余
		}
		
		if(annCheck.getCurrOpenMoney() !=null)
		{
			text_5.setText(annCheck.getCurrOpenMoney());//开办资金
		}
		
		if(annCheck.getRenewBalance() !=null)
		{
			text_4.setText(annCheck.getRenewBalance());//补充经费来源
		}
		
		if(annCheck.getCurrLawyerName() !=null)
		{
			text_3.setText(annCheck.getCurrLawyerName());//法定代表人姓名
		}
		
		if(annCheck.getCurrAddress() !=null)
		{
			text_2.setText(annCheck.getCurrAddress());//单位住所
		}
		
		if(annCheck.getCurrName() !=null)
		{
			text_1.setText(annCheck.getCurrName());//单位名称
		}
		
		if(annCheck.getReport() !=null)
		{
			text.setText(annCheck.getReport()); //开展业务活动情况
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Does not call super, so the default OK and Cancel buttons are never created. For any
		// other attachstate the button bar stays empty.
		if( "-1".equals(attachstate)||"7".equals(attachstate)||"8".equals(attachstate) ){
			createButton(parent, IDialogConstants.OK_ID, "确 定",
					false);
			// CANCEL_ID is used for the draft button. In buttonPressed it therefore saves a draft
			// instead of closing the dialog.
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存",
					false);
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// super.buttonPressed is never called, so neither button closes the dialog on its own. The
		// shell is disposed only inside saveData after a successful save.
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}
	}
	
	/**
	 * 暂存的验证
	 */
	protected boolean checkInput1(){
		// Draft validation. Only the year is required. Every other checked field is validated only
		// when it has content, and checking stops at the first failure, which shows a warning and
		// moves focus to that field.
		if(combo_4.getData(combo_4.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写年检年度！");
			combo_4.setFocus();
			return false;
		}
		
		// An empty start-up-funds field is allowed in a draft. A filled one must pass isMoneyNum
		// before it is parsed on the next check.
		if(text_5.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_5.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "开办资金不是数字！");
			text_5.setFocus();
			return false;
		}
		if(text_5!=null && text_5.getText().trim().length()>0 ){
			double d1=Double.parseDouble(text_5.getText().trim());
			// Zero and negative amounts are rejected even in a draft; for example "0" or "-5"
			// stops the save here.
			if(d1<=0){
				SydjMessageDialog.openWarning(null, "", "开办资金必须大于0！");
				text_5.setFocus();
				return false;
			}
		}
		
		if(text_6.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_6.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "上年度结余有误！");
			text_6.setFocus();
			return false;
		}
		if(text_7.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_7.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度收入总计有误！");
			text_7.setFocus();
			return false;
		}
		if(text_8.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_8.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度财政收入有误！");
			text_8.setFocus();
			return false;
		}

		if(text_9.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_9.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度结余有误！");
			text_9.setFocus();
			return false;
		}
		if(text_10.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_10.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年支出总计有误！");
			text_10.setFocus();
			return false;
		}
		if(text_11.getText().trim().length()>0 && !VerifyFunction.isMoneyNum(text_11.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年人员经费有误！");
			text_11.setFocus();
			return false;
		}

		// The four staffing counts use VerifyFunction.isNumeric instead of isMoneyNum, and their
		// messages call for an integer.
		if(text_14.getText().trim().length()>0 && !VerifyFunction.isNumeric(text_14.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "上年度人员编制不是整数！");
			text_14.setFocus();
			return false;
		}
		if(text_16.getText().trim().length()>0 && !VerifyFunction.isNumeric(text_16.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度人员编制不是整数！");
			text_16.setFocus();
			return false;
		}

		if(text_15.getText().trim().length()>0 && !VerifyFunction.isNumeric(text_15.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "上年度从业人数不是整数！");
			text_15.setFocus();
			return false;
		}
		if(text_17.getText().trim().length()>0 && !VerifyFunction.isNumeric(text_17.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度从业人数不是整数！");
			text_17.setFocus();
			return false;
		}
		
		return true;
	}
	
	/**
	 * 必填项验证
	 */
	protected boolean checkInput2(){
		// Validation for a full submission. Checks run top to bottom in form order, and the first
		// failure shows a warning, moves focus there and returns false. Text fields checked with
		// length()==0 without trim accept whitespace-only input as filled.
		if(combo_4.getData(combo_4.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写年检年度！");
			combo_4.setFocus();
			return false;
		}
		
		if(text.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写开展业务活动情况！");
			text.setFocus();
			return false;
		}
		// The unit name is the one required text checked after trimming. Because the field is
		// read-only, this passes only if the report supplied a name.
		if(text_1.getText().trim().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写单位名称！");
			text_1.setFocus();
			return false;
		}
		if(text_2.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写住所！");
			text_2.setFocus();
			return false;
		}
		if(text_3.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人！");
			text_3.setFocus();
			return false;
		}
		// Fails while the funding combo shows its placeholder, whose data was set to null.
		if(combo.getData(combo.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写经费来源！");
			combo.setFocus();
			return false;
		}
		// Empty or non-money start-up funds are rejected here. The d1 <= 0 check that follows then
		// only parses a value that has already passed isMoneyNum.
		if(text_5.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_5.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "开办资金为空或有误！");
			text_5.setFocus();
			return false;
		}
		if(text_5!=null && text_5.getText().trim().length()>0 ){
			double d1=Double.parseDouble(text_5.getText().trim());
			if(d1<=0){
				SydjMessageDialog.openWarning(null, "", "开办资金必须大于0！");
				text_5.setFocus();
				return false;
			}
		}
		if(text_6.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_6.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "上年度结余为空或有误！");
			text_6.setFocus();
			return false;
		}
		if(text_7.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_7.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度收入总计为空或有误！");
			text_7.setFocus();
			return false;
		}
		if(text_8.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_8.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度财政收入为空或有误！");
			text_8.setFocus();
			return false;
		}

		if(text_9.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_9.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度结余为空或有误！");
			text_9.setFocus();
			return false;
		}
		if(text_10.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_10.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年支出总计为空或有误！");
			text_10.setFocus();
			return false;
		}
		if(text_11.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_11.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年人员经费为空或有误！");
			text_11.setFocus();
			return false;
		}
		
		// All three amounts were confirmed non-empty and passed isMoneyNum above before they are
		// parsed here.
		double thisInSum=Double.parseDouble(text_7.getText().trim());    //本年收入合计
		double thisOutSum=Double.parseDouble(text_10.getText().trim());	 //本年支出合计
		double thisFinanceIn=Double.parseDouble(text_8.getText().trim()); //本年财政收入
		
		// Rejects fiscal income only when it is strictly larger than the income total. For
		// example, income 100 and fiscal income 120 fails, while 100 and 100 passes.
		if( thisInSum < thisFinanceIn) {
			SydjMessageDialog.openWarning(null, "", "财政收入应小于收入总计, 请核对经费收支情况!");
			text_8.setFocus();
			return false;
		}
		
		double thisPersonFee=Double.parseDouble(text_11.getText().trim());	 //本年人员经费
		
		// The same rule for expenditure. For example, expenditure 50 with personnel cost 60 fails,
		// while 60 and 60 passes.
		if( thisOutSum < thisPersonFee) {
			SydjMessageDialog.openWarning(null, "", "人员经费应小于支出总计, 请核对经费收支情况!");
			text_11.setFocus();
			return false;
		}
		
		if(text_12.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写奖惩和评估状况！");
			text_12.setFocus();
			return false;
		}
		if(text_13.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写捐赠及使用情况！");
			text_13.setFocus();
			return false;
		}
		if(text_14.getText().trim().length()==0 || !VerifyFunction.isNumeric(text_14.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "上年度人员编制为空或不是整数！");
			text_14.setFocus();
			return false;
		}
		if(text_16.getText().trim().length()==0 || !VerifyFunction.isNumeric(text_16.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度人员编制为空或不是整数！");
			text_16.setFocus();
			return false;
		}

		if(text_15.getText().trim().length()==0 || !VerifyFunction.isNumeric(text_15.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "上年度从业人数为空或不是整数！");
			text_15.setFocus();
			return false;
		}
		if(text_17.getText().trim().length()==0 || !VerifyFunction.isNumeric(text_17.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "本年度从业人数为空或不是整数！");
			text_17.setFocus();
			return false;
		}
		
		// Bank name and account must be non-empty. The web name, notes, supplementary funding
		// source and all four signing dates are not required by any check here.
		if(text_18.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写开户银行！");
			text_18.setFocus();
			return false;
		}
		if(text_19.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写银行帐号！");
			text_19.setFocus();
			return false;
		}
		if(text_21.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_21.setFocus();
			return false;
		}
		if(text_23.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_23.setFocus();
			return false;
		}
		// Each signature combo must hold a real name, not the placeholder. With acceptors null,
		// these checks can never pass.
		if(combo_1.getData(combo_1.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_1.setFocus();
			return false;
		}
		if(text_26.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_26.setFocus();
			return false;
		}
		if(combo_2.getData(combo_2.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_2.setFocus();
			return false;
		}
		if(text_30.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_30.setFocus();
			return false;
		}
		if(combo_3.getData(combo_3.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_3.setFocus();
			return false;
		}
		if(text_33.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_33.setFocus();
			return false;
		}
		if(text_34.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_34.setFocus();
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * 数据的保存
	 * @param type  queding（确定）或 zancun（暂存）
	 */
	protected void saveData(final String type) {
		// Both known types first ask for confirmation that the content holds no classified
		// information. Declining returns before any validation. Any other type string skips both
		// confirmation and validation and goes straight to building the model.
		if("queding".equals(type)){
			
		if(!SydjMessageDialog.openConfirm(null,"","请确认您填报的信息不包含涉密内容？")) return;
			if(!checkInput2()) return;
		}else if("zancun".equals(type)){
			if(!SydjMessageDialog.openConfirm(null,"","请确认您填报的信息不包含涉密内容？")) return;
			if(!checkInput1()) return;
		}
		
		/**
		 * saveAnnualCheck是待保存的年报数据
		 */
		AnnualCheckModel saveAnnualCheck = new AnnualCheckModel();
		// Builds a fresh model from the widgets. Values are taken as typed, without trimming, so
		// surrounding spaces that passed validation are saved as well.
		saveAnnualCheck.setLinkTel(text_34.getText());			//联系电话
		saveAnnualCheck.setLinkMan(text_33.getText());			//联系人
		saveAnnualCheck.setNotes(text_27.getText());			//备注
		saveAnnualCheck.setChargeSignDate(text_32.getText());	//负责人签字日期
		saveAnnualCheck.setChargeAdvice(text_30.getText());		//负责人意见
		saveAnnualCheck.setChkSignDate(text_29.getText());		//审核人签字日期
		saveAnnualCheck.setChkAdvice(text_26.getText());		//审核意见
		saveAnnualCheck.setAcptSignDate(text_25.getText());		//受理人签字日期
		saveAnnualCheck.setAcptAdvice(text_23.getText());		//受理意见
		saveAnnualCheck.setHoldUnitSignDate(text_22.getText());	//举办单位签字日期
		saveAnnualCheck.setHoldUnitOpnion(text_21.getText());	//举办单位意见
		
		saveAnnualCheck.setWebName(text_20.getText());		//网名
		saveAnnualCheck.setAccountNum(text_19.getText());	//银行账户
		saveAnnualCheck.setAccountBank(text_18.getText());	//开户银行
		saveAnnualCheck.setThisPractNum(text_17.getText());	//从业人员数(本年)
		saveAnnualCheck.setThisAuthStaff(text_16.getText());//人员编制(本年)
		saveAnnualCheck.setLastPractNum(text_15.getText());	//从业人员数(上年)
		saveAnnualCheck.setLastAuthStaff(text_14.getText());//人员编制(上年)
		saveAnnualCheck.setEndowUsed(text_13.getText());	//捐赠资助
		saveAnnualCheck.setRewardAndPunish(text_12.getText()); //受奖惩情况
		
		saveAnnualCheck.setPersonFee(text_11.getText());		//人员经费(本年)
		saveAnnualCheck.setOutBalance(text_10.getText());		//支出总计(本年)
		saveAnnualCheck.setRemBalance(text_9.getText());		//结余(本年)
		saveAnnualCheck.setInFinance(text_8.getText());			//财政收入(本年)
		saveAnnualCheck.setInSum(text_7.getText());				//收入总计
		saveAnnualCheck.setLastBalance(text_6.getText());		//结余(上年)
		saveAnnualCheck.setCurrOpenMoney(text_5.getText());		//开办资金
		saveAnnualCheck.setRenewBalance(text_4.getText());		//经费来源(补充)
		saveAnnualCheck.setCurrLawyerName(text_3.getText());	//法定代表人
		saveAnnualCheck.setCurrAddress(text_2.getText());		//地址
		// The unit name is copied from the loaded report, not from the read-only text_1.
		saveAnnualCheck.setCurrName(annCheck.getCurrName());		//单位名称
		saveAnnualCheck.setReport(text.getText());				//开展业务活动情况
		// Combo values come from their data map. A placeholder selection, which a draft allows,
		// therefore stores null for the funding source or a signature.
		saveAnnualCheck.setCurrFinSource((String)combo.getData(combo.getText()));//经费来源
		
		saveAnnualCheck.setAcptSign((String)combo_1.getData(combo_1.getText()));	 //受理人
		saveAnnualCheck.setChkSign((String)combo_2.getData(combo_2.getText()));	 	 //审核人
		saveAnnualCheck.setChargeSign((String)combo_3.getData(combo_3.getText()));	 //负责人
		saveAnnualCheck.setCheckYear((String)combo_4.getData(combo_4.getText()));	 //年检年度
		
		// An existing report keeps its apply id and current id. Otherwise both are set to empty
		// strings, which are also what isNew receives below.
		if(annCheck.getApplyId()!=null && annCheck.getApplyId().length()>0){
			saveAnnualCheck.setApplyId(annCheck.getApplyId());
			saveAnnualCheck.setCurrentId(annCheck.getCurrentId());
		}else{
			saveAnnualCheck.setApplyId("");
			saveAnnualCheck.setCurrentId("");
		}
		
		// Identity fields come from the SydwInfo passed to the constructor, not from the form.
		saveAnnualCheck.setUintId(sydwinfo.getSYDW_ID());
		saveAnnualCheck.setHoldUnitId(sydwinfo.getJBDW_ID());//举办单位id
		saveAnnualCheck.setGroupId(sydwinfo.getGROUP_ID());
		saveAnnualCheck.setCertId(sydwinfo.getSYDW_CODE());//编码
		saveAnnualCheck.setLawyerName(sydwinfo.getFDDBR_NAME());
		
		
		//alertMsg代表的是是否为最新的报告
		String alertMsg=dataManage.isNew("0","2",sydwinfo.getSYDW_NAME_FIRST(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveAnnualCheck.getApplyId(),saveAnnualCheck.getCurrentId(),"");
		// A null or empty reply from isNew ends saveData with no message, and the dialog stays
		// open.
		if(alertMsg !=null && alertMsg.length()>0){
			WithinputIsNew win = new WithinputIsNew();
			// The reply is XML that MessageXML.XMLToObject turns into the WithinputIsNew whose
			// isnew, message, applystate, applyid and applydate steer the rest of this method.
			win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
			// Saving happens only when isnew is exactly "true". "false_1" and "false_2" are
			// handled below, and any other value does nothing.
			if("true".equals(win.getIsnew())){
				if("new".equals(newFLag)){
					ArrayList result = new ArrayList();
					// The district code and user id of the logged-in user come from the
					// GljgUserInfo singleton. The type and newFLag strings are passed through
					// unchanged.
					result = dataManage.saveSnapAnnualCheckInfo(saveAnnualCheck,GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag);
					// A null result leaves the dialog open, with no message and replyResultList
					// unchanged.
					if(result!=null ){
						replyResultList = result;
						// The only difference from the "old" branch is this reset of
						// WithinputAnnualCheckDetailDialog's static newFLag to "old".
						WithinputAnnualCheckDetailDialog.newFLag="old";
						SydjMessageDialog.openInformation(null, "提示", "《事业单位法人年度报告书》提交成功！");
						// Disposing the shell ends the dialog's open loop. The caller learns of
						// the save through replyResultList, not through a button id.
						if(!getShell().isDisposed())getShell().dispose();
					}
				}else if("old".equals(newFLag)){
					ArrayList result = new ArrayList();
					result = dataManage.saveSnapAnnualCheckInfo(saveAnnualCheck,GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag);
					if(result!=null ){
						replyResultList = result;
						SydjMessageDialog.openInformation(null, "提示", "《事业单位法人年度报告书》提交成功！");
						if(!getShell().isDisposed())getShell().dispose();
					}
				}
			}else{
				// false_1 only shows the server's message. Nothing is saved, and the dialog stays
				// open.
				if("false_1".equals(win.getIsnew())){
					SydjMessageDialog.openWarning(null, "", win.getMessage());
				}
				// false_2 asks, with the server's message, whether the conflicting application
				// should be deleted.
				if("false_2".equals(win.getIsnew())){
					if(SydjMessageDialog.openConfirm(null, "", win.getMessage())){
						// applystate must be a decimal integer. A non-numeric value makes
						// Integer.parseInt throw NumberFormatException out of this method.
						int applystate=Integer.parseInt(win.getApplystate()); 
						// Deletion is attempted only for states 7, 8 and 4. Any other state
						// reports that the data's status has changed.
						if(applystate==7 || applystate==8 || applystate==4){
							// deleteApplyInfo signals success with the string "true". Any other
							// return, including null, is reported as a failed delete.
							if("true".equals(dataManage.deleteApplyInfo("2",win.getApplyid(),win.getApplydate()))){
								SydjMessageDialog.openInformation(null, "", "删除成功！");
							}else{
								SydjMessageDialog.openInformation(null, "", "删除失败！");
							}
						}else{
							SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
						}
					}
				}
			}
		}
	}

	@Override
	protected Point getInitialSize() {
		// The dialog opens at 950 by 700 pixels, wider than the group's 772, so the form starts
		// without horizontal scrolling.
		return new Point( 950, 700);
	
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title is the same as the caption label at the top of the form.
		newShell.setText("事业单位法人年度报告书");
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after super.initializeBounds has applied the initial size, so the
		// size-dependent centre position is computed from the final bounds.
		PublicUtil.setCenter(getShell());
	}
}
