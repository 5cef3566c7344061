/*
 * Shows one annual report record (AnnualCheckModel) as a scrollable 17-column grid form and, in
 * acceptance mode, lets the user add remarks, a signer and a date and then submit them.
 * createDialogArea builds every widget in strict row order and only then calls setData, which
 * copies the model's strings into those widgets and decides which of them are disabled. When OK is
 * pressed, dealOperation validates the remarks, compares four registration fields with the model
 * to build a list of ItemChangeModel entries, and passes everything to
 * AnnualCheckOperationShouLi.setAdviceInfoGJJ. The returnValue field carries the outcome out
 * through open(): it becomes OK_ID only after a successful save. The isWtAccept flag, fixed at
 * construction, decides which widgets stay enabled, which buttons appear and whether the date
 * picker responds.
 */
package cs.sydj.operation.shouli.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SetStandartLanguage;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;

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
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AnnualCheckAlteration;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * A JFace Dialog subclass that overrides content creation, the button bar, button handling,
 * initial size, shell title and bounds. It reports its own result through returnValue instead of
 * the JFace return code.
 */
public class AnnualCheckFileInfoDialogShouLiGjj extends Dialog {

	/**
	 * Widget fields are assigned in createDialogArea and read in setData and dealOperation. Those
	 * methods dereference them without null checks, so they are valid only after the dialog area
	 * has been created.
	 */
	private Text text_29;
	private Text text_28;
	private Text text_26;
	private Text text_32;
	private Text text_31;
	private Text text_30;
	private Text text_27;
	private Text text_33;
	private Text text_34;
	private Text text_25;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_17;
	private Text text_13;
	private Text text_12;
	private Text text_9;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	/**
	 * Read-only funding-source selector. Its three items are added in setData: index 0 is a
	 * placeholder, 1 is 财政补助 and 2 is 非财政补助.
	 */
	private Combo combo;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text_1_1;
	private Text text_1_2;
	private Text text_1_3;
	private Text text_1_4;	
	private Text text_1_5;	
	private Text text_1_6;	
	/**
	 * Large multi-line read-only field showing the model's report text under the
	 * business-activities caption.
	 */
	private Text text;
	/**
	 * Date button next to text_25. Its listener is attached in setData, not where the button is
	 * created.
	 */
	private Button button;
	private Button button1;
	private Button button2;
	/**
	 * Source record for every displayed value. dealOperation compares the edited widgets with it
	 * and takes the apply id, current id, unit id and holding-unit id from it for the save call.
	 */
	private final  AnnualCheckModel annCheck;
	/**
	 * False gives a view-only dialog: the key fields are disabled, the only button is 关闭, and the
	 * date button does nothing. True gives OK/Cancel and enables the picker.
	 */
	private final  boolean isWtAccept;
	/**
	 * The container, scrolled composite and group are kept as fields because the date-button
	 * listener reads their locations at click time to place the calendar popup.
	 */
	private   Composite container;
	private  ScrolledComposite scrolledComposite;
	private  Group group;
	/**
	 * Starts at 1, which equals IDialogConstants.CANCEL_ID in JFace, so closing the window without
	 * using either button reports cancel.
	 */
	private int returnValue = 1;
	
	//业务操作类
	private final  AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
	/**
	 * super.open() blocks until the shell closes, because a JFace dialog blocks on open by
	 * default. The value returned is this dialog's own returnValue, not the JFace return code.
	 * Callers therefore get OK_ID (0) only when dealOperation saved successfully.
	 */
	public int open(){
		super.open();
		return returnValue;
	}
	public int getReturnValue(){
		return this.returnValue;
	}
	
	/**
	 * Lets a caller preset the result. Pressing OK or Cancel overwrites whatever was set here.
	 */
	public void setReturnValue(int returnValue){
		this.returnValue=returnValue;
	}
	
	/**
	 * Replaces the dialog shell style with application-modal plus a maximize button. It keeps the
	 * model and the mode flag for later use by createDialogArea and setData.
	 */
	public AnnualCheckFileInfoDialogShouLiGjj(Shell parentShell,AnnualCheckModel annCheck ,boolean isWtAccept) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.annCheck=annCheck;
		this.isWtAccept=isWtAccept;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The composite returned by the superclass has its own layout, which is replaced with
		// FillLayout so the scrolled composite takes the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_container = new FillLayout();
		container.setLayout(fl_container);

		// Only horizontal expansion is enabled. The vertical extent comes from the fixed size
		// given to the group at the end of this method, and that is what the vertical scroll bar
		// ranges over.
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);

		// Zero spacing lets the separator labels touch one another, so they draw continuous
		// horizontal and vertical rules like a paper form.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		final Label label_11 = new Label(group, SWT.NONE);
		label_11.setFont(SWTResourceManager.getFont("",14,SWT.BOLD));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans 16 columns. The first of the 18 blank labels below completes its 17-cell
		// row, and the other 17 form an empty spacer row.
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false,16, 1);
		gd_label_1.heightHint = 45;
		label_11.setLayoutData(gd_label_1);
		label_11.setText("事业单位法人年度报告书");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// When notes equals the marker string compared below, the alteration count is never
		// queried and the history link is not created.
		final String notes=annCheck.getNotes();
		//年报自助修改次数
		if(!"AnnualCheckWithoutAlterations".equals(notes)){
			// The count comes back as a string. Integer.parseInt throws NumberFormatException if
			// it is null or not numeric, and that would abort building the dialog.
			String annualCheckNum = this.oper.getAnnualCheckAlterNum(this.annCheck.getApplyId(),this.annCheck.getCurrentId());
			int alterItemNum=Integer.parseInt(annualCheckNum);
			// One or more recorded alterations adds a row in which 13 blank cells put the history
			// link in columns 14 to 16. The remaining blanks pad that area before the form header
			// row.
			if(alterItemNum>=1){
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				
				final Link eclipseorgLink1 = new Link(group, SWT.NONE);
				eclipseorgLink1.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(final SelectionEvent e) {
						// The history is fetched at click time, not when the dialog opens, using
						// the apply id, current id and yearReport1 value of the model. The log
						// dialog receives the same mode flag as this one.
						ArrayList<AnnualCheckAlteration> annualCheckAlterations = AnnualCheckFileInfoDialogShouLiGjj.this.oper.getAnnualCheckAlterations(AnnualCheckFileInfoDialogShouLiGjj.this.annCheck.getApplyId(),AnnualCheckFileInfoDialogShouLiGjj.this.annCheck.getCurrentId(),AnnualCheckFileInfoDialogShouLiGjj.this.annCheck.getYearReport1());
						AnnualCheckAlterationLogDialog dialog =new AnnualCheckAlterationLogDialog(AnnualCheckFileInfoDialogShouLiGjj.this.getShell(),annualCheckAlterations ,AnnualCheckFileInfoDialogShouLiGjj.this.isWtAccept);
						dialog.open();
					}
				});
				eclipseorgLink1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
				eclipseorgLink1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Only the text inside the anchor is shown. Clicking runs the selection listener
				// above, which opens a dialog rather than following the href.
				eclipseorgLink1.setText("<a href=\"http://www.eclipse.org\">年度报告自助修改记录</a>");
				
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
				new Label(group, SWT.NONE);
			}
		}
		
		// Header row: a 7-column caption, 6 blanks, a 3-column link and 1 blank make 17 cells.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,7, 1));
		label.setText("在线填表（注：带*的项目必须填）");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) { 				
				// This local DataAdjustOperation hides the field of the same name inside the
				// listener, so this query does not go through AnnualCheckOperationShouLi.
				DataAdjustOperation oper=new DataAdjustOperation();			
				ArrayList insinfolist=new ArrayList();
				// The query uses the model's unit id and the string "false". A null result shows
				// nothing at all, an empty list shows a 'unit not found' message, and otherwise
				// only the first element is shown.
				insinfolist=oper.QueryInstaurationInfo(annCheck.getUintId(), "false");
				// The freshly built instance is only a placeholder. It is replaced by the first
				// list element before it is ever passed to UnitInfoDialog.
				InstaurationFRInfo frinfo=new InstaurationFRInfo();
				if(insinfolist!=null){
					if(insinfolist.size()>0){
						frinfo=(InstaurationFRInfo)insinfolist.get(0);
						UnitInfoDialog dialog=new UnitInfoDialog(getShell(), frinfo);
						dialog.open();
					}else{
						SydjMessageDialog.openInformation(null, "提示", "此单位信息不存在！");
					}
				}
			}
		});
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">查看事业单位相关信息</a>");
		
		new Label(group, SWT.NONE);
		
		final Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		// Registration block: vertical separators spanning 13 rows at columns 1, 5, 7 and 17, with
		// the 3-column caption at columns 2 to 4 spanning 11 rows. Each later row fills only
		// column 6 with a field label and columns 8 to 16 with the value or a horizontal rule.
		final Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 13));

		final Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 11);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("《事业单位法人证书》登载事项");

		final Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 13));

		final Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_6.setText("单位名称（*）");

		final Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 13);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);

		// The unit-name field and the other registration fields are read-only; setData fills them
		// from the model's current-value getters.
		text_1 = new Text(group, SWT.BORDER| SWT.READ_ONLY| SWT.MULTI);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		text_1.setLayoutData(gd_text_1);
		final Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 13));

		final Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,9, 1));

		final Label label_7_1 = new Label(group, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_1.setText("宗旨和业务范围（*）");

		// A 130-pixel height with wrapping and a vertical scroll bar, so long purpose and
		// business-scope text stays inside the cell instead of stretching the grid row.
		text_1_1 = new Text(group, SWT.BORDER| SWT.WRAP| SWT.READ_ONLY| SWT.V_SCROLL| SWT.MULTI);
		text_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_1_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_1_1.heightHint = 130;
		text_1_1.setLayoutData(gd_text_1_1);

		final Label label_17_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_22_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,9, 1));

		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("住　　所（*）");

		text_2 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		text_2.setLayoutData(gd_text_2);

		final Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,9, 1));

		final Label label_7_2 = new Label(group, SWT.NONE);
		label_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_2.setText("法定代表人（*）");

		text_3 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

		final Label label_17_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_22_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,9, 1));

		final Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_8.setText("开办资金（万元）（*）");

		text_5 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		text_5.setLayoutData(gd_text_5);

		final Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,9, 1));

		final Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_9.setText("经费来源（*）");

		// READ_ONLY makes this a drop-down the user can only pick from. Its items and initial
		// selection are set in setData.
		combo = new Combo(group, SWT.READ_ONLY);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);

		// The nine value columns of the funding row are split into: combo, separator, blank,
		// caption, separator, 3-column supplementary-funding text and hint label (1+1+1+1+1+3+1 =
		// 9).
		final Label label_50 = new Label(group, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 14;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
		new Label(group, SWT.NONE);

		final Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("补充经费来源：");

		final Label label_51 = new Label(group, SWT.SEPARATOR | SWT.SHADOW_OUT);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 9;
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);

		// Shows the model's RenewBalance value under the supplementary-funding caption. It is
		// filled in setData but is not part of the change comparison in dealOperation.
		text_4 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_4.widthHint = 67;
		text_4.setLayoutData(gd_text_4);

		final Label label_1s = new Label(group, SWT.WRAP);
		label_1s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1s.setLayoutData(new GridData(152,SWT.DEFAULT));
		label_1s.setText("（请按照事业单位法人证书上的经费来源填写）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,9, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_12.setText("举办单位（*）");

		text_1_2 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_1_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_1_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		text_1_2.setLayoutData(gd_text_1_2);

		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		// Asset block, five rows high: 1 + 3 + 1 columns of vertical separator, caption and
		// separator on the left, 11 value columns, and a closing separator at column 17. Inside
		// the 11 columns, rows alternate between headers, rules and values.
		final Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 5);
		gd_label_36.heightHint = 80;
		label_36.setLayoutData(gd_label_36);

		final Label label_26 = new Label(group, SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 5);
		gd_label_26.widthHint = 25;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("资产损益情况");

		final Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 5));
		final Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false,11, 1);
		gd_label_32_6.heightHint = 23;
		label_29.setLayoutData(gd_label_32_6);
		label_29.setText("净资产合计（所有者权益合计）");

		final Label label_15_6 = new Label(group, SWT.SEPARATOR);
		label_15_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 5));

		final Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,11, 1));

		final Label label_32 = new Label(group, SWT.NONE);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The start-of-year cells take 6 of the 11 columns and the end-of-year cells take 4, with
		// a 1-column separator between them (6+1+4 = 11).
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 6, 1);
		label_32.setLayoutData(gd_label_32);
		gd_label_32.heightHint = 23;
		label_32.setText("年初数（万元）（*） ");
		
		final Label label_15_5 = new Label(group, SWT.SEPARATOR);
		label_15_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_7 = new GridData(SWT.CENTER, SWT.CENTER, false,false);
		gd_label_32_7.heightHint = 23;
		label_15_5.setLayoutData(gd_label_32_7);

		final Label label_33 = new Label(group, SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,4, 1));
		label_33.setText("年末数（万元）");

		final Label label_43_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.VIRTUAL);
		label_43_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,11, 1));

		// text_6 shows LastBalance and text_9 shows RemBalance. Both are read-only and are not
		// compared on save.
		text_6 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		final Label label_15_7 = new Label(group, SWT.SEPARATOR);
		label_15_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_8 = new GridData(SWT.CENTER, SWT.CENTER, false,false);
		gd_label_32_8.heightHint = 23;
		label_15_7.setLayoutData(gd_label_32_8);

		text_9 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
		
		final Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		// Mixed row, 17 cells: separator, 3-column caption, separator, 4-column web-name text,
		// blank, empty label, separator, employee-count caption, employee-count text, 2 blanks and
		// a separator.
		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);

		final Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_70.setText("网上名称");

		final Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);

		// Created without READ_ONLY, so it stays editable in both modes. Its contents are never
		// read back by dealOperation.
		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		
		final Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setText("");

		final Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 10;
		label_73.setLayoutData(gd_label_73);

		final Label label_67 = new Label(group, SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_67.setText("从业人数");

		// Editable like text_20 and likewise not included in the save.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);

		final Label label_97_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));
	
		
		// Each text section from here has the same 17-cell shape: separator, 3-column wrapped
		// caption, separator, 11-column multi-line read-only text and separator. A 17-column
		// horizontal rule follows each section.
		final Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 11;
		gd_label_2_3.widthHint = 2;
		label_2_3.setLayoutData(gd_label_2_3);

		final Label labels_3 = new Label(group, SWT.WRAP);
		labels_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels_3 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1);
		gd_labels_3.widthHint = 25;
		// A narrow widthHint makes the wrapping caption break into a tall column of a few
		// characters per line inside its three cells.
		labels_3.setLayoutData(gd_labels_3);
		labels_3.setText("对条例和实施细则有关变更登记规定的执行情况(*)");

		final Label label_3_3 = new Label(group, SWT.SEPARATOR);
		label_3_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_3.heightHint = 17;
		gd_label_3_3.widthHint = 2;
		label_3_3.setLayoutData(gd_label_3_3);

		text_1_3 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text_1_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_3.heightHint = 180;
		text_1_3.setLayoutData(gd_text_3);

		final Label label_4_3 = new Label(group, SWT.SEPARATOR);
		label_4_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_3.heightHint = 18;
		gd_label_4_3.widthHint = 0;
		label_4_3.setLayoutData(gd_label_4_3);

		final Label label_13_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		final Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2.heightHint = 11;
		gd_label_2.widthHint = 2;
		label_2.setLayoutData(gd_label_2);

		final Label labels = new Label(group, SWT.WRAP);
		labels.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1);
		gd_labels.widthHint = 22;
		labels.setLayoutData(gd_labels);
		labels.setText("开展业务活动情况(*)");

		final Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3.heightHint = 17;
		gd_label_3.widthHint = 2;
		label_3.setLayoutData(gd_label_3);

		text = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text.heightHint = 266;
		text.setLayoutData(gd_text);

		final Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 18;
		gd_label_4.widthHint = 0;
		label_4.setLayoutData(gd_label_4);

		final Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		final Label label_2_4 = new Label(group, SWT.SEPARATOR);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 11;
		gd_label_2_4.widthHint = 2;
		label_2_4.setLayoutData(gd_label_2_4);

		final Label labels_4 = new Label(group, SWT.WRAP);
		labels_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels_4 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1);
		gd_labels_4.widthHint = 45;
		labels_4.setLayoutData(gd_labels_4);
		labels_4.setText("相关资质认可或执业许可证明文件及有效期(*)");

		final Label label_3_4 = new Label(group, SWT.SEPARATOR);
		label_3_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_4.heightHint = 17;
		gd_label_3_4.widthHint = 2;
		label_3_4.setLayoutData(gd_label_3_4);

		text_1_4 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text_1_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4_4 = new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_4_4.heightHint = 130;
		text_1_4.setLayoutData(gd_text_4_4);

		final Label label_4_4 = new Label(group, SWT.SEPARATOR);
		label_4_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_4.heightHint = 18;
		gd_label_4_4.widthHint = 0;
		label_4_4.setLayoutData(gd_label_4_4);

		final Label label_13_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		final Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));


		final Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1);
		gd_label_52.widthHint = 31;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("绩效和受奖惩及诉讼投诉情况（*）");

		final Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_12 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_12.heightHint = 119;
		text_12.setLayoutData(gd_text_12);

		final Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		final Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1);
		gd_label_53.widthHint = 33;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("接受捐赠资助及其使用情况（*）");

		final Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_13 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_13.heightHint = 136;
		text_13.setLayoutData(gd_text_13);

		final Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		// Opinion block, three rows tall. The 11-column text spans two rows, and in the third row
		// 5 blanks, a date caption, a 3-column date field and 2 blanks fill the same 11 columns
		// (5+1+3+2 = 11).
		final Label label_102_1 = new Label(group, SWT.SEPARATOR);
		label_102_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));

		final Label label_91_1 = new Label(group, SWT.WRAP);
		label_91_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91_1 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 3);
		gd_label_91_1.widthHint = 30;
		label_91_1.setLayoutData(gd_label_91_1);
		label_91_1.setText("事业单位委托意见(*)");

		final Label label_103_1 = new Label(group, SWT.SEPARATOR);
		label_103_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));

		// The unit's own opinion and its date, from SydwOpinion and SydwOpinDate, are shown
		// read-only and are never submitted.
		text_1_5 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text_1_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21_1 = new GridData(SWT.FILL, SWT.CENTER, true,false, 11, 2);
		gd_text_21_1.heightHint = 110;
		text_1_5.setLayoutData(gd_text_21_1);

		final Label label_104_1 = new Label(group, SWT.SEPARATOR);
		label_104_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_92_1 = new Label(group, SWT.NONE);
		label_92_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92_1.setText("日期：");
		
		text_1_6 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_1_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_101_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false, 17, 1));

		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));

		final Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 3);
		gd_label_91.widthHint = 28;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("举办单位意见（含保密审查意见）(*)");

		final Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));

		// Holding-unit opinion and date (HoldUnitOpnion and HoldUnitSignDate), read-only like the
		// block above.
		text_21 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI|SWT.READ_ONLY);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true,false, 11, 2);
		gd_text_21.heightHint = 110;
		text_21.setLayoutData(gd_text_21);

		final Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_92 = new Label(group, SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92.setText("日期：");
		
		text_22 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false, 17, 1));

		// Remarks block. The left separator, caption and separator span two rows and the right
		// separator spans three, leaving the 11 middle columns of the second row for the signer,
		// date caption, date field and date button.
		final Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 2));

		final Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 2));
		label_111.setText("备注");

		final Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 2));

		// The remarks field is the one multi-line text here created without READ_ONLY. In
		// view-only mode setData disables it instead. dealOperation requires it to be non-empty
		// and at most 300 characters, and saves its trimmed contents.
		text_23 = new Text(group, SWT.BORDER| SWT.V_SCROLL| SWT.WRAP| SWT.MULTI);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true,false, 11, 1);
		gd_text_23.heightHint = 103;
		text_23.setLayoutData(gd_text_23);

		final Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false, 1, 3));

	
		//打印的登记管理局意见，按登录用户所属组选择
		String gljgOpin="你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在相关网站公示你单位报送的电子版年度报告书。";
		String strGroupId=GljgUserInfo.getInstance().getGroupid();
		if(strGroupId!=null){
			if(strGroupId.equals("3515")){
				gljgOpin="你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，" +
						"并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位" +
						"在线网站公示你单位报送的电子版年度报告书。如有问题，请联系一处，" +
						"联系电话：55500101、55500102、55500103（自动传真）。";
			}
			if(strGroupId.equals("3482")){
				gljgOpin="你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，" +
						"并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位" +
						"在线网站公示你单位报送的电子版年度报告书。如有问题，请联系二处，" +
						"联系电话：55500201（兼传真）、55500202、55500203。";
			}
			if(strGroupId.equals("3483")){
				gljgOpin="你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，" +
						"并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位" +
						"在线网站公示你单位报送的电子版年度报告书。如有问题，请联系三处，" +
						"联系电话：55500301、55500302、55500303（兼传真）。";
			}
			if(strGroupId.equals("4772")){
				gljgOpin="你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，" +
						"并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位" +
						"在线网站公示你单位报送的电子版年度报告书。如有问题，请联系四处，" +
						"联系电话：55500401、55500402（兼传真）。";
			}
		}
		// gljgOpin is used only by this call. Any widgets it adds to group take grid cells here,
		// before text_24, so they shift the placement of the signer row.
		SetStandartLanguage.setStandResponeGJJ(isWtAccept,group ,text_23, gljgOpin);
		
		
		
		// Signer-name field, editable in acceptance mode. setData puts the logged-in user's real
		// name here when the model has no signer yet, and dealOperation saves the trimmed text.
		text_24 = new Text(group, SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 2, 1));
		// The signer text (2 columns), this blank, the date caption (2), the date field (4) and
		// the button (1) make 10 of the 11 columns free in the second remarks row.
		new Label(group, SWT.NONE);
		
		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2, 1));
		label_95.setText("日期：");
		
		// The date field is read-only, so in acceptance mode its value changes only through the
		// calendar opened by the button. It is saved untrimmed.
		text_25= new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 4, 1));
		

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("日期");
		final Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		final Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);

		// Contact rows: separator, 3-column caption, separator, 3-column read-only text, 8 blanks
		// and a closing separator make 17 cells.
		final Label label_110 = new Label(group, SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1));
		label_110.setText("联系人");

		final Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);

		text_33 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);

		final Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));

		final Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);

		final Label label_109 = new Label(group, SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false, 3, 1));
		label_109.setText("联系电话");

		final Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);

		text_34 = new Text(group, SWT.BORDER| SWT.READ_ONLY);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_34.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);

		final Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,17, 1));	
		
		
		
		// A full-width label holding only spaces, given a 50-pixel height hint to leave vertical
		// space before the footer line.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("         ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false,17, 1);
		gd_label_56_1.heightHint = 50;
		label_56111.setLayoutData(gd_label_56_1);

		
		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		// The group is sized by hand to 772 by 2000 pixels and is not laid out to fit its
		// contents. If rows are added, this height must grow for them to be reachable by
		// scrolling.
		group.setSize(772, 2000);
		scrolledComposite.setContent(group);
		// setData must run after every widget above exists, because it writes to the widget fields
		// directly and would throw NullPointerException on any that are still null.
		setData();
		return container;
	}

	@SuppressWarnings("unused")
	private void setData() {
		this.text_1_1.setText(this.annCheck.getCurrTenetOperation());		
		this.text_1_2.setText(this.annCheck.getCurrJbdwName());
		this.text_1_3.setText(this.annCheck.getImplementations());
		this.text_1_4.setText(this.annCheck.getLicenseValidity());
		this.text_1_5.setText(this.annCheck.getSydwOpinion());
		this.text_1_6.setText(this.annCheck.getSydwOpinDate());
		text_34.setText(annCheck.getLinkTel());
		text_33.setText(annCheck.getLinkMan());
		// An empty stored sign date is shown as today's date from PublicUtil.getNowDate. The
		// getter must not return null, since equals is called on its result.
		text_25.setText(annCheck.getAcptSignDate().equals("")?PublicUtil.getNowDate():annCheck.getAcptSignDate());
		// An empty stored signer falls back to the logged-in user's real name, so a first
		// acceptance is prefilled with the current user.
		text_24.setText(annCheck.getAcptSign().equals("")?GljgUserInfo.getInstance().getRealname():annCheck.getAcptSign());
		text_23.setText(annCheck.getAcptAdvice());		
		text_22.setText(annCheck.getHoldUnitSignDate());
		text_21.setText(annCheck.getHoldUnitOpnion());
		text_20.setText(annCheck.getWebName());
		text_17.setText(annCheck.getThisPractNum());
		text_13.setText(annCheck.getEndowUsed());
		text_12.setText(annCheck.getRewardAndPunish());
		text_9.setText(annCheck.getRemBalance());
		text_6.setText(annCheck.getLastBalance());
		text_5.setText(annCheck.getCurrOpenMoney());
		text_4.setText(annCheck.getRenewBalance());

		// The items are added on every call, so setData must run only once per dialog or the list
		// would hold duplicates.
		combo.add("请选择");
		combo.add("财政补助");
		combo.add("非财政补助");	
		// The comparison is null-safe because the constant is on the left. Only an exact 财政补助
		// selects index 1; any other stored value, including null or an empty string, selects
		// index 2, so the placeholder is never preselected.
		if("财政补助".equals(this.annCheck.getCurrFinSource())){
			combo.select(1);
		}else{
		combo.select(2);	
		}
		text_3.setText(annCheck.getCurrLawyerName());
		text_2.setText(annCheck.getCurrAddress());
		text_1.setText(annCheck.getCurrName());		
		this.text.setText(annCheck.getReport());
		// View-only mode disables the signer, date, remarks and the key registration fields. Other
		// fields keep the state they were created with.
		if(!this.isWtAccept){
			text_25.setEnabled(false);
			text_24.setEnabled(false);
			text_23.setEnabled(false);

			text_5.setEnabled(false);			
			text_3.setEnabled(false);
			text_2.setEnabled(false);
			text_1.setEnabled(false);
			combo.setEnabled(false);			
			text_1_1.setEnabled(false);
			text_1_2.setEnabled(false);
			
		}
		
		// The popup is anchored near text_25 in screen coordinates. x = container.x + group.x +
		// shell.x + 3 + text_25.x, and y = shell.y + group.y + text_25 bottom − 30.
		// ScrolledComposite scrolls by moving group to a negative location, so group.y carries the
		// scroll offset. Example: shell at (200,100), container and group at 0, text_25 at x 400
		// with bounds y 1500 and height 21 gives (603, 1591).
		this.button.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e){
					// The mode is checked at click time, so in view-only mode the button stays
					// enabled but does nothing.
					if(isWtAccept){
						CalendarDialog cal = new CalendarDialog(container.getShell(),text_25,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_25.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+text_25.getBounds().y+text_25.getBounds().height-30 ));
						cal.open();
					}
					
				}
		});
		
	}
	
	@Override
    protected void createButtonsForButtonBar(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        if(!this.isWtAccept){
		    this.createButton(parent, IDialogConstants.CANCEL_ID ,"关闭", false);

        }else{
        	this.createButton(parent, IDialogConstants.OK_ID ,"确定", true);
        	this.createButton(parent, IDialogConstants.CANCEL_ID ,"取消", false);
        }
    }
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");
	}
	@Override
	protected void buttonPressed(int buttonId){
		// Cancel closes at once. OK does not close here but goes through dealOperation, which
		// sets OK_ID and closes only after a successful save. Any other button id is ignored.
		if(IDialogConstants.CANCEL_ID==buttonId){
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		if(IDialogConstants.OK_ID==buttonId){
			// Resetting to CANCEL_ID first means a failed validation or a failed save leaves the
			// dialog reporting cancel, even if a caller had preset another value.
			returnValue = IDialogConstants.CANCEL_ID;
			dealOperation(buttonId);
		}
		
		
	}
	/**
	 * Validates the remarks first, collects changed registration items only if they pass, then
	 * saves. Every failure path shows a message and returns with the dialog still open, and only
	 * the success path closes it.
	 */
	public void dealOperation(int buttonId){	
		
		// Raw list of ItemChangeModel entries, one for each of the four compared fields that
		// differs from the model. It may be empty, and it is passed to the save call either way.
		ArrayList itemChange=new ArrayList();
			// SWT's getText does not return null, so the empty-string check decides this case. A
			// remarks text made only of spaces passes here but is saved trimmed, and may then be
			// empty.
			if((this.text_23.getText()==null)||(this.text_23.getText().equals(""))){
				SydjMessageDialog.openInformation(super.getParentShell(), "提示", "请填写备注");	
			}else{
				// length() counts UTF-16 units on the untrimmed text, so 300 Chinese characters
				// are allowed and 301 are rejected, with leading and trailing spaces counting
				// toward the limit.
				if(this.text_23.getText().length()>300){
					SydjMessageDialog.openInformation(super.getParentShell(), "提示", "备注信息不能超过300汉字");	
				}else{
				// Each comparison trims the widget text but not the model value, and it records
				// the untrimmed widget text as the new value. For example, '北街1号 ' against a
				// stored '北街1号' counts as unchanged; a null model value always counts as a change.
				if(!this.text_2.getText().trim().equals(this.annCheck.getCurrAddress())){
					ItemChangeModel item =new ItemChangeModel(this.annCheck.getApplyId(),this.annCheck.getCurrentId(),"住所",this.annCheck.getCurrAddress(),this.text_2.getText());
					itemChange.add(item);
				}	
			
					if(!this.text_3.getText().trim().equals(this.annCheck.getCurrLawyerName())){
					ItemChangeModel item =new ItemChangeModel(this.annCheck.getApplyId(),this.annCheck.getCurrentId(),"法定代表人",this.annCheck.getCurrLawyerName(),this.text_3.getText());
					itemChange.add(item);
				}
					// The combo shows 非财政补助 for any stored source that is not 财政补助, so the
					// selection is compared with the option that was shown when the dialog opened.
					if(!this.combo.getText().trim().equals("财政补助".equals(this.annCheck.getCurrFinSource())?"财政补助":"非财政补助")){
					// The old value recorded in the item is the raw stored source, which can
					// differ from the option text shown when the source was neither of the two
					// options.
					ItemChangeModel item =new ItemChangeModel(this.annCheck.getApplyId(),this.annCheck.getCurrentId(),"经费来源",this.annCheck.getCurrFinSource(),this.combo.getText());
					itemChange.add(item);
				}	
				// This is a plain string comparison: a stored '100' against a typed '100.0' is
				// recorded as a change even though the amounts are equal.
				if(!this.text_5.getText().trim().equals(this.annCheck.getCurrOpenMoney())){
					ItemChangeModel item =new ItemChangeModel(this.annCheck.getApplyId(),this.annCheck.getCurrentId(),"开办资金",this.annCheck.getCurrOpenMoney(),this.text_5.getText());
					itemChange.add(item);
				}	
				
					// The save gets the model ids, the user's group id, the trimmed signer and
					// remarks, the change list, the unit and holding-unit ids, and the untrimmed
					// date text. Only its boolean result is used.
					boolean resu=new AnnualCheckOperationShouLi().setAdviceInfoGJJ(this.annCheck.getApplyId(),this.annCheck.getCurrentId(),GljgUserInfo.getInstance().getGroupid(),this.text_24.getText().trim(),this.text_23.getText().trim(),itemChange,this.annCheck.getUintId(),this.annCheck.getHoldUnitId(),text_25.getText());	
					if(!resu)
					{
						// After a failure the dialog stays open and returnValue is still
						// CANCEL_ID, so the user can retry or cancel.
						SydjMessageDialog.openInformation(super.getParentShell(), "提示", "数据处理失败！");	
					}else{
						SydjMessageDialog.openInformation(super.getParentShell(), "提示", "数据处理成功！");	
						// Setting OK_ID before calling the superclass matters: the superclass
						// handles OK by closing the dialog, and open() then returns this value.
						returnValue = IDialogConstants.OK_ID;
						super.buttonPressed(buttonId);
					}
				
			}
		}	
			
		
	}
	@Override
	protected  void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(super.getShell());
	}
	/**
	 * 判断是每个字段是否与原值相同，如果不同，给出提示
	 */
	private void isVisibleAlter(){
		ArrayList list=new ArrayList();
		if(!this.annCheck.getAddress().equals(this.annCheck.getCurrAddress())){
			list.add(new StringBuilder("住所：").append(annCheck.getCurrAddress()).append("【原：").append(annCheck.getAddress()).append("】").toString());
		}
		if(!this.annCheck.getCurrLawyerName().equals(this.annCheck.getFddbr())){
			list.add(new StringBuilder("法定代表人：").append(annCheck.getCurrLawyerName()).append("【原：").append(annCheck.getFddbr()).append("】").toString());
		}
		if(!this.annCheck.getCurrFinSource().equals(this.annCheck.getJfly())){
			list.add(new StringBuilder("经费来源：").append(annCheck.getCurrFinSource()).append("【原：").append(annCheck.getJfly()).append("】").toString());
		}
		//开办资金
		if(!this.annCheck.getCurrOpenMoney().equals(this.annCheck.getKbzj())){
			// Null, the text 'null' or an empty string become "0" before parsing. Any other
			// non-numeric text makes Double.parseDouble throw NumberFormatException.
			double oldK=Double.parseDouble(getValueOfStr(this.annCheck.getKbzj(), "0"));
			double newK=Double.parseDouble(getValueOfStr(this.annCheck.getCurrOpenMoney(), "0"));
			double ch=Math.abs(newK - oldK);
			double result=0;
			if(oldK !=0){
				// Percent change relative to the original. Original 100 and current 125 give 25,
				// which is listed; current 110 gives 10, which is not; current 120 gives exactly
				// 20, which is not listed because the test is strictly greater.
				result = (ch*100)/oldK;
				if(result>20){
					list.add(new StringBuilder("开办资金：").append(annCheck.getCurrOpenMoney()).append("【原：").append(annCheck.getKbzj()).append("】").toString());
				}
			}else {
				list.add(new StringBuilder("开办资金：").append(annCheck.getCurrOpenMoney()).append("【原：").append(annCheck.getKbzj()).append("】").toString());
			}
		}
		//补充经费来源
		if(!this.annCheck.getRenewBalance().equals(this.annCheck.getBchjfly())){
			list.add(new StringBuilder("补充经费来源：").append(annCheck.getRenewBalance()).append("【原：").append(annCheck.getBchjfly()).append("】").toString());
		}
		if(!list.isEmpty()){
			AlterDialog dialog=new AlterDialog(getShell(),list);
			dialog.open();
		}
	}
	
	/**
	 * Returns the default for null, for the text 'null' in any letter case, and for an empty
	 * string; otherwise it returns String.valueOf(value) unchanged. A string of spaces is not
	 * treated as empty and is returned as it is.
	 */
	private String getValueOfStr(Object value,String defaultIfNull){
		if(value==null){
			return defaultIfNull;
		}else {
			String txtValue=String.valueOf(value);
			if(txtValue.equalsIgnoreCase("null") || txtValue.length()==0){
				return defaultIfNull;
			}else {
				return txtValue;
			}
		}
		
	}
	
	
}
