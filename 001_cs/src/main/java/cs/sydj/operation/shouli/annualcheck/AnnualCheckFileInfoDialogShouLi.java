/*
 * Shows one unit's annual report, held in an AnnualCheckModel, as a form in a modal JFace dialog.
 * When isWtAccept is true, the accepting officer can also edit a few registration items, write an
 * acceptance opinion and save. createDialogArea builds a 17-column grid inside a
 * ScrolledComposite. setData then copies the model into the widgets, and in accept mode
 * isVisibleAlter lists registered values that differ from the reported ones. OK runs
 * dealOperation, which collects an ItemChangeModel for each edited field and hands them, with the
 * opinion, to AnnualCheckOperationShouLi.setAdviceInfo; the dialog closes only if that succeeds.
 * open() returns returnValue, which the button handling sets, instead of Window's own return code.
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

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class AnnualCheckFileInfoDialogShouLi extends Dialog {
	/**
	 * Text fields are named by creation order, not by meaning; setData shows which model getter
	 * each one displays. Of them, only text_2, text_3, text_5, text_18, text_19, text_23 and
	 * text_24 are created without SWT.READ_ONLY, so together with combo they are the only inputs a
	 * user can type into. text_25 is read-only and changes only through the date button.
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
	 * Funding-source selector. It is created with SWT.NONE rather than READ_ONLY, so besides
	 * picking an item the user can type free text, which dealOperation compares after trimming.
	 */
	private Combo combo;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;	
	/**
	 * Opens a CalendarDialog aimed at text_25. Its listener is attached in setData, not where the
	 * button is created.
	 */
	private Button button;	//日期
	/**
	 * The report being shown. setData reads it, dealOperation compares edited widgets against it
	 * and takes the ids for saving from it, and isVisibleAlter compares its reported and
	 * registered values. Its getters are expected to return non-null strings, because SWT's
	 * setText and the String.equals calls here fail on null.
	 */
	private AnnualCheckModel annCheck;
	/**
	 * true selects acceptance mode: editable inputs, OK and Cancel buttons, and the change list on
	 * opening. false shows the same form read-only with a single close button.
	 */
	private boolean isWtAccept;
	/**
	 * Dialog area returned by createDialogArea; the date button's listener uses its position and
	 * shell to place the calendar popup.
	 */
	private Composite container;
	private ScrolledComposite scrolledComposite;
	/**
	 * The single content control of scrolledComposite and parent of every form widget. Scrolling
	 * moves its location, which the calendar placement relies on.
	 */
	private Group group;
	/**
	 * Result reported by open(). It starts at 1, the value of IDialogConstants.CANCEL_ID, so
	 * closing the window from its title bar reports cancel. Only a successful save sets it to
	 * OK_ID, which is 0.
	 */
	private int returnValue=1;  
    /**
     * A JFace Dialog blocks in open() until its shell is closed, so super.open() returns only
     * after the user has finished. The return code from Window.open is dropped in favour of
     * returnValue.
     */
    public int open(){
    	super.open();
    	return returnValue;    	
    }	
	/**
	 * Reads the result that buttonPressed or dealOperation last stored.
	 */
	public int getReturnValue() {
		return returnValue;
	}
	/**
	 * Lets a caller overwrite the result. buttonPressed assigns it again on every Cancel or OK
	 * press, so a value set here lasts only until the next press.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * The model and mode are only stored here. Nothing is read from annCheck until the dialog area
	 * is built, so a null model fails only then.
	 */
	public AnnualCheckFileInfoDialogShouLi(Shell parentShell,AnnualCheckModel annCheck,boolean isWtAccept) {		
		super(parentShell);		
		// setShellStyle replaces Dialog's default style bits instead of adding to them, so the
		// shell gets exactly application-modal plus maximize.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.annCheck=annCheck;
		this.isWtAccept=isWtAccept;
	}

	
	/**
	 * Builds the whole form once, fills it and, in accept mode, shows the change list. The order
	 * of creation is the layout: GridLayout places children left to right in 17 columns and starts
	 * a new row when the spans fill one. Inserting or removing any widget, even an empty Label,
	 * therefore moves every later widget into a different cell.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Each control gets its own white background because SWT composites do not pass their
		// background to children by default.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// super.createDialogArea supplies the standard dialog-area composite with margins; its
		// layout is replaced by FillLayout right after.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FillLayout lets the scrolled composite take the whole dialog area, whose outer size
		// getInitialSize fixes at 800 by 600.
		container.setLayout(new FillLayout());
		
		// Scrolls over group. Only horizontal expansion is turned on, so the vertical scroll range
		// comes from the fixed height group is given at the end of this method.
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
		// setLocation(0, 0) puts the content at the scroll origin before it is handed to the
		// scrolled composite.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		group.setLocation(0, 0);		
		// Zero spacing lets the SEPARATOR labels meet, so the rules and borders read as table
		// lines. Every row has to add up to 17 cells.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// Title row. The label spans 16 columns and the first empty Label after it fills the 17th.
		// The next 17 empty labels then fill a whole row, leaving a blank spacer row under the
		// title (16 + 18 = 34 = two rows).
		Label label_11 = new Label(group, SWT.NONE);
		label_11.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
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
		
		// Hint row: this label takes 7 columns, six empty cells follow, then the 3-column link and
		// one more empty cell, 7 + 6 + 3 + 1 = 17.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, false, false, 7, 1);
		label.setLayoutData(gd_label);
		label.setText("在线填表（注：带*的项目必须填）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Link that opens the unit's registration details. The listener ignores which anchor was
		// clicked and its href, so the markup only decides what text is displayed.
		Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Looks the unit up by annCheck.getUintId() with the string flag "false". The
				// empty list and empty InstaurationFRInfo created first are replaced before they
				// are used.
				DataAdjustOperation oper=new DataAdjustOperation();
				ArrayList insinfolist=new ArrayList();		
				insinfolist=oper.QueryInstaurationInfo(annCheck.getUintId(), "false");
				InstaurationFRInfo frinfo=new InstaurationFRInfo();
				// A null result does nothing at all. An empty list shows a notice that the unit's
				// information does not exist. Otherwise only the first entry is shown, in a
				// UnitInfoDialog owned by this dialog's shell.
				if(insinfolist!=null){
					if(insinfolist.size()>0){
						 frinfo=(InstaurationFRInfo)insinfolist.get(0);
						 UnitInfoDialog dialog=new UnitInfoDialog(getShell(), frinfo);		
						 dialog.open();
					}else{
						// Passes a null parent, so the notice is not owned by this dialog's shell.
						SydjMessageDialog.openInformation(null, "提示", "此单位信息不存在！");	
					}
                    					
				}								
			}
		});
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">查看事业单位相关信息</a>");
		new Label(group, SWT.NONE);
		
		// Full-width rule. With a span of 17 it always sits alone in its row, as long as the row
		// before it was complete.
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// Report row: border (1) + caption (3) + border (1) + text (11) + border (1) = 17. The
		// same 1-3-1-11-1 pattern repeats for rewards, donations, the holder's opinion and the
		// remarks further down.
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2.heightHint = 11;
		gd_label_2.widthHint = 2;
		label_2.setLayoutData(gd_label_2);
		
		Label labels = new Label(group, SWT.WRAP);
		labels.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A small widthHint on a WRAP label forces the caption to wrap into a narrow column of a
		// few characters. The other section captions use the same method.
		GridData gd_labels = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_labels.widthHint = 22;
		labels.setLayoutData(gd_labels);
		labels.setText("开展业务活动情况(*)");
		
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3.heightHint = 17;
		gd_label_3.widthHint = 2;
		label_3.setLayoutData(gd_label_3);
		
		// Report text is read-only in both modes. heightHint 266 gives it a fixed height, and it
		// scrolls on its own inside the scrolled form.
		text = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// grabExcessHorizontalSpace lets this column take extra width when group is wider than its
		// preferred size, for example after the shell is maximized.
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text.heightHint = 266;
		text.setLayoutData(gd_text);
		
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 18;
		gd_label_4.widthHint = 0;
		label_4.setLayoutData(gd_label_4);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Registration block, first row: border (1, 9 rows) + caption (3, 7 rows) + border (1, 9
		// rows) + field label (1) + border (1, 9 rows) + value (9) + border (1, 9 rows) = 17. The
		// spans keep most cells occupied, so later rows in the block have only the field-label
		// column and the 9 value columns free.
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		
		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The caption spans 7 rows, two fewer than the borders' 9. Its three columns are therefore
		// free in the block's last two rows and must be filled with empty cells there.
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 7);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("有关登记事项年末实际情况");
		
		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_6.setText("单位名称（*）");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);
		
		// The unit name is shown but never compared or saved by dealOperation, so it stays
		// read-only in both modes.
		text_1 = new Text(group, SWT.READ_ONLY | SWT.BORDER | SWT.MULTI);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		
		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("住　　所（*）");
		
		// Address. It can be edited in accept mode, is disabled by setData in view mode, and
		// dealOperation compares it for the 住所 change item.
		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_8.setText("法定代表人（*）");
		
		text_3 = new Text(group, SWT.BORDER);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_9.setText("经费来源（*）");
		
		// This row uses all 10 free cells of the block: label, combo, border, empty cell,
		// supplementary caption, border, text_4 (3 columns) and the note label.
		combo = new Combo(group, SWT.NONE);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);
		
		Label label_50 = new Label(group, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 14;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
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
		
		text_4 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_4.widthHint = 67;
		text_4.setLayoutData(gd_text_4);
		
		Label label_1s = new Label(group, SWT.WRAP);
		label_1s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1s.setLayoutData(new GridData(152, SWT.DEFAULT));
		label_1s.setText("（请按照事业单位法人证书上的经费来源填写）");
		// These three empty cells land in the caption's three columns on the next row, where its
		// 7-row span has ended, so the rules after them line up under the field-label and value
		// columns.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		// Same reason one row lower, in front of the start-up funds row, the block's ninth and
		// last.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_12.setText("开办资金（万元）（*）");
		
		// Start-up funds, editable in accept mode. It uses 4 of the 9 value columns, and the five
		// empty cells after it pad the row up to the right border.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// Income and expenditure block, first row: border (1) + caption (3) + border (1) +
		// previous-balance caption (1) + border (1) + income heading (9) + border (1) = 17. The
		// borders and the block caption span 15 rows, so the income and expenditure rows are
		// placed in the columns they leave free.
		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		
		Label label_26 = new Label(group, SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 15);
		gd_label_26.widthHint = 14;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("经费收支情况");
		
		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		
		Label label_27 = new Label(group, SWT.WRAP);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 7);
		gd_label_27.widthHint = 79;
		label_27.setLayoutData(gd_label_27);
		label_27.setText(" 上 年 度 结 余  （万元）（*）");
		
		Label label_37 = new Label(group, SWT.SEPARATOR);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 5));
		label_29.setText("本年度收入（万元）");
		
		Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		
		Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_30.setText("合计（*）");
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_44.heightHint = 29;
		gd_label_44.widthHint = 2;
		label_44.setLayoutData(gd_label_44);
		
		new Label(group, SWT.NONE);
		
		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_31.setText("其中，财政收入（*）");
		new Label(group, SWT.NONE);
		
		Label label_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_46.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		new Label(group, SWT.NONE);
		
		Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		
		// Previous-year balance, from getLastBalance(). Like every figure in this block it is
		// read-only, and dealOperation neither compares nor saves it.
		text_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		text_7 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		
		text_8 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		Label label_40 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Label label_41 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_32 = new Label(group, SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 3);
		gd_label_32.widthHint = 81;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("本 年 度 结 余（万元）（*） ");
		
		Label label_33 = new Label(group, SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_33.setText("本年度支出（万元）");
		
		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_34 = new Label(group, SWT.NONE);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_34.setText("合计（*）");
		
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 3);
		gd_label_45.heightHint = 16;
		label_45.setLayoutData(gd_label_45);
		
		Label label_35 = new Label(group, SWT.NONE);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_35.setText("其中，人员经费（*）");
		new Label(group, SWT.NONE);
		
		Label label_48 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		
		Label label_49 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		
		// Current-year balance, expenditure total and personnel costs; all read-only and shown
		// only.
		text_9 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		text_10 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		text_11 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_52.widthHint = 31;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("受奖惩和有关评估情况（*）");
		
		Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		text_12 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_12.heightHint = 119;
		text_12.setLayoutData(gd_text_12);
		
		Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_53.widthHint = 33;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("接受捐赠资助及其使用情况（*）");
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		text_13 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_13.heightHint = 136;
		text_13.setLayoutData(gd_text_13);
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_62 = new Label(group, SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_62.widthHint = 14;
		label_62.setLayoutData(gd_label_62);
		label_62.setText("人员编制");
		
		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_63.setText("上年末（*）");
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_76.heightHint = 18;
		label_76.setLayoutData(gd_label_76);
		
		// Staffing section: two 3-row sub-blocks, each with its own caption and borders. text_14
		// to text_17 hold last-year and current-year values, all read-only.
		text_14 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_14.widthHint = 82;
		text_14.setLayoutData(gd_text_14);
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		new Label(group, SWT.NONE);
		
		Label label_64 = new Label(group, SWT.WRAP);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 3);
		gd_label_64.widthHint = 17;
		label_64.setLayoutData(gd_label_64);
		label_64.setText("从业人员");
		
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		new Label(group, SWT.NONE);
		
		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_65.widthHint = 71;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("上年末（*）");
		
		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_79.widthHint = 3;
		label_79.setLayoutData(gd_label_79);
		
		// Last-year practitioner count from getLastPractNum(); read-only.
		text_15 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_82 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_82.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_66 = new Label(group, SWT.NONE);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_66.setText("本年度（*）");
		
		text_16 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_67 = new Label(group, SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_67.setText("本年末（*）");
		
		text_17 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_85 = new Label(group, SWT.SEPARATOR);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 15;
		label_85.setLayoutData(gd_label_85);
		
		Label label_68 = new Label(group, SWT.NONE);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_68.setText("开户银行（*）");
		
		Label label_86 = new Label(group, SWT.SEPARATOR);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_86.heightHint = 15;
		label_86.setLayoutData(gd_label_86);
		
		// Bank name. Like the account number in text_19, it can be edited in accept mode and is
		// compared in dealOperation, for the 开户银行 and 银行账号 change items.
		text_18 = new Text(group, SWT.BORDER);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		Label label_87 = new Label(group, SWT.SEPARATOR);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 18;
		label_87.setLayoutData(gd_label_87);
		new Label(group, SWT.NONE);
		
		Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_69.setText("银行账号（*）");
		
		Label label_88 = new Label(group, SWT.SEPARATOR);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 11;
		label_88.setLayoutData(gd_label_88);
		new Label(group, SWT.NONE);
		
		// The empty cell before this field shifts the account number one column to the right of
		// its caption's border.
		text_19 = new Text(group, SWT.BORDER);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		Label label_89 = new Label(group, SWT.SEPARATOR);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 10;
		label_89.setLayoutData(gd_label_89);
		
		Label label_90 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_90.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);
		
		Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_70.setText("网上名称");
		
		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);
		
		// Web name, read-only, with a fixed suffix label after it.
		text_20 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData());
		label_71.setText(".公益（.cn）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);
		
		Label label_97 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91.widthHint = 17;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("举办单位意见(*)");
		
		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The holder's opinion spans 11 columns and 2 rows. Its date field text_22 goes in the row
		// below, inside the same bordered 3-row section.
		text_21 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21.heightHint = 110;
		text_21.setLayoutData(gd_text_21);
		
		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_92 = new Label(group, SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92.setText("日期：");
		
		// Holder's signing date, from getHoldUnitSignDate(); read-only.
		text_22 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_105.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8));
		
		Label label_93 = new Label(group, SWT.WRAP);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_93.widthHint = 15;
		label_93.setLayoutData(gd_label_93);
		label_93.setText("登记管理机关意见");
		
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_106.widthHint = 1;
		label_106.setLayoutData(gd_label_106);
		
		Label label_94 = new Label(group, SWT.WRAP);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_94 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_94.widthHint = 12;
		label_94.setLayoutData(gd_label_94);
		label_94.setText("受理人");
		
		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Acceptance opinion. It is the only field dealOperation requires before saving, and the
		// only editable multi-line input; setData disables it in view mode.
		text_23 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 103;
		text_23.setLayoutData(gd_text_23);		
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// Passes the mode, the group and text_23, together with the standard acceptance sentence,
		// to SetStandartLanguage.setStandRespone, which decides what to do with them. It runs
		// before text_24 is created, so any children it adds to group take the next grid cells and
		// shift the rest of the form.
		SetStandartLanguage.setStandRespone(isWtAccept, group, text_23, "申请材料齐全有效，符合受理条件。");
		
		// Acceptance signer. setData fills it with the GljgUserInfo real name when the model's
		// value is blank, and dealOperation saves its trimmed text.
		text_24 = new Text(group, SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new Label(group, SWT.NONE);
		
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("日期：");
		
		// Acceptance date, read-only so it changes only through the calendar popup. setData fills
		// it with the current date when the stored value is blank.
		text_25 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		// The date button shares the row with text_25, so the calendar can be placed just below
		// that field.
		button=new Button(group, SWT.NONE);		
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("日期");
		
		Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		new Label(group, SWT.NONE);
		
		Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_129 = new Label(group, SWT.WRAP);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_129 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_129.widthHint = 11;
		label_129.setLayoutData(gd_label_129);
		label_129.setText("审核人");
		
		Label label_135 = new Label(group, SWT.SEPARATOR);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The review and head-of-office sections, text_26 to text_32, show earlier opinions,
		// signatures and dates. All are read-only and never saved by this dialog.
		text_26 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_26.heightHint = 92;
		text_26.setLayoutData(gd_text_26);
		
		Label label_136 = new Label(group, SWT.SEPARATOR);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_131 = new Label(group, SWT.NONE);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_131.setText("签名：");
		
		// Review signer and date; read-only.
		text_28 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_132.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_132.setText("日期：");
		
		text_29 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		
		Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_125 = new Label(group, SWT.WRAP);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_125.widthHint = 11;
		label_125.setLayoutData(gd_label_125);
		label_125.setText("负责人");
		
		Label label_130 = new Label(group, SWT.SEPARATOR);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		text_30 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_30.heightHint = 90;
		text_30.setLayoutData(gd_text_30);
		
		Label label_128 = new Label(group, SWT.SEPARATOR);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_126 = new Label(group, SWT.NONE);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_126.setText("签名：");
		label_126.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		text_31 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_31.setLayoutData(gd_text_31);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_127 = new Label(group, SWT.NONE);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_127.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_127.setText("日期：");
		
		text_32 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_32.setLayoutData(gd_text_32);
		new Label(group, SWT.NONE);
		
		Label label_119 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_119.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_111.setText("备注");
		
		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Remarks: read-only and multi-line, with its own scroll bar.
		text_27 = new Text(group, SWT.READ_ONLY | SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_27.heightHint = 85;
		text_27.setLayoutData(gd_text_27);
		
		Label label_122 = new Label(group, SWT.SEPARATOR);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);
		
		Label label_110 = new Label(group, SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_110.setText("联系人");
		
		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);
		
		// Contact row: border (1) + caption (3) + border (1) + text (3) + eight empty cells +
		// border (1) = 17. The phone row below uses the same pattern.
		text_33 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_33.setLayoutData(gd_text_33);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);
		
		Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);
		
		Label label_109 = new Label(group, SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_109.setText("联系电话");
		
		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);
		
		// Contact phone from getLinkTel(); read-only.
		text_34 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_34.setLayoutData(gd_text_34);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);
		
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Only horizontal expansion is on, so this fixed 1810-pixel height is the whole scrollable
		// height. Rows added below the last rule need a larger value here, or they are cut off.
		group.setSize(772, 1810);
		// setContent comes after group and all its children exist; the scrolled composite then
		// sets its scroll bars from group's size.
		scrolledComposite.setContent(group);
		// setData must run after every widget above is created, because it writes to all of them
		// and attaches the date listener.
		setData();
		// The change list is built only in accept mode. Because this runs inside createDialogArea,
		// its dialog opens before this dialog's shell is shown.
		if(isWtAccept){
			isVisibleAlter();
		}
		return container;
	}
	
	/**
	 * Copies each model value into its widget, fills the funding options, disables inputs in view
	 * mode and attaches the date listener. It is meant to run once per dialog area; a second call
	 * would add the three combo items and the listener again.
	 */
	private void setData(){		
		// Fields are filled from the last to the first. The order does not matter, since each
		// setText is independent.
		text_34.setText(annCheck.getLinkTel());
		text_33.setText(annCheck.getLinkMan());
		text_27.setText(annCheck.getNotes());
		text_32.setText(annCheck.getChargeSignDate()); 
		text_31.setText(annCheck.getChargeSign());
		text_30.setText(annCheck.getChargeAdvice());
		text_29.setText(annCheck.getChkSignDate());
		text_28.setText(annCheck.getChkSign());
		text_26.setText(annCheck.getChkAdvice());
		// A blank acceptance date falls back to PublicUtil.getNowDate(), and a stored date is
		// kept. getAcptSignDate() must not be null, or equals throws before any fallback.
		text_25.setText((annCheck.getAcptSignDate().equals(""))?PublicUtil.getNowDate():annCheck.getAcptSignDate());
		// Same fallback rule for the signer, using the real name from the GljgUserInfo instance.
		text_24.setText((annCheck.getAcptSign().equals(""))?GljgUserInfo.getInstance().getRealname():annCheck.getAcptSign());
		text_23.setText(annCheck.getAcptAdvice());
		text_22.setText(annCheck.getHoldUnitSignDate()); 
		text_21.setText(annCheck.getHoldUnitOpnion());
		text_20.setText(annCheck.getWebName());
		text_19.setText(annCheck.getAccountNum());
		text_18.setText(annCheck.getAccountBank());
		text_17.setText(annCheck.getThisPractNum());
		text_16.setText(annCheck.getThisAuthStaff());
		text_15.setText(annCheck.getLastPractNum());
		text_14.setText(annCheck.getLastAuthStaff());
		text_13.setText(annCheck.getEndowUsed());
		text_12.setText(annCheck.getRewardAndPunish());
		text_11.setText(annCheck.getPersonFee());
		text_10.setText(annCheck.getOutBalance());
		text_9.setText(annCheck.getRemBalance());
		text_8.setText(annCheck.getInFinance());
		text_7.setText(annCheck.getInSum());
		text_6.setText(annCheck.getLastBalance());
		text_5.setText(annCheck.getCurrOpenMoney());
		text_4.setText(annCheck.getRenewBalance());
		// Index 0 is a prompt entry. setData never selects it, but a user in accept mode can, and
		// dealOperation then records it as a funding-source change.
		combo.add("请选择");
		combo.add("财政补助");
		combo.add("非财政补助");
		// Only an exact match of "财政补助" selects index 1. Any other value, including a blank one,
		// is shown as "非财政补助". On OK, dealOperation compares the combo text with this shown option
		// and records a change only when the user picked or typed another value.
		if("财政补助".equals(annCheck.getCurrFinSource())){
			combo.select(1);	
		}else{
			combo.select(2);
		}        
		// The name, address and legal representative shown are the reported current values, not
		// the registered ones that isVisibleAlter compares them with.
		text_3.setText(annCheck.getCurrLawyerName());
		text_2.setText(annCheck.getCurrAddress());
		text_1.setText(annCheck.getCurrName());
		text.setText(annCheck.getReport());
		// View mode disables only the inputs that could be changed. The read-only texts stay
		// enabled, so their content can still be selected and copied. text_25 is disabled as well,
		// while the date button stays enabled.
		if(!isWtAccept){
			text_25.setEnabled(false);
			text_24.setEnabled(false);
			text_23.setEnabled(false);
			text_19.setEnabled(false);
			text_18.setEnabled(false);
			text_5.setEnabled(false);
			text_3.setEnabled(false);
			text_2.setEnabled(false);
			combo.setEnabled(false);
		}
		// The listener is attached in both modes but acts only when isWtAccept is true, so in view
		// mode the button can be clicked yet does nothing.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isWtAccept) {
					// Screen position for the popup: shell origin plus container and group offsets
					// plus text_25's position inside group. group's y turns negative as the form
					// scrolls, so the popup follows the field. Example: shell y 50, group y -400,
					// field y 1500, height 21 gives 50 - 400 + 1500 + 21 + 30 = 1201.
					CalendarDialog cal = new CalendarDialog(
							container.getShell(),	
							text_25,
							new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_25.getLocation().x,
									container.getShell().getLocation().y+group.getLocation().y+text_25.getBounds().y+text_25.getBounds().height+30));
					// The calendar is given text_25 as its target field, and dealOperation later
					// reads that field's text as the acceptance date.
					cal.open();
				}
				

			}
		}); 	
	}
	/**
	 * The button set depends on the mode. View mode gets only a close button with CANCEL_ID;
	 * accept mode gets a default OK and a Cancel. Because the ids are the standard ones,
	 * buttonPressed handles both modes with the same code.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		if(!isWtAccept){	
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关闭", false);
		}else{
			createButton(parent, 
					IDialogConstants.OK_ID, 
					"确定", 
					true);
			createButton(parent, 
					IDialogConstants.CANCEL_ID, 
					"取消", 
					false);
		}		
	}

	/**
	 * Fixed shell size. The 772-pixel-wide form fits across it, and the rest of the 1810-pixel
	 * height is reached by scrolling.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600); 

	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Window title, the same as the form heading.
		newShell.setText("事业单位法人年度报告书");
	}

	/**
	 * Replaces JFace's button handling so the outcome is also stored in returnValue. Button ids
	 * other than CANCEL_ID and OK_ID are ignored.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID){
			returnValue = IDialogConstants.CANCEL_ID; 
			// The inherited handler runs cancelPressed, which sets Window's return code to CANCEL
			// and closes the shell.
			super.buttonPressed(IDialogConstants.CANCEL_ID);
		}
		// OK does not close here. The shell closes only if dealOperation validates and saves
		// successfully, and only then is returnValue set to OK_ID.
		if (buttonId == IDialogConstants.OK_ID){
			// Set to cancel first, so a refused or failed save leaves the dialog open with a
			// cancel result.
			returnValue = IDialogConstants.CANCEL_ID; 
			dealOperation(buttonId);
		}
	}

	/**
	 * Checks the opinion, builds change items for edited fields, saves through
	 * AnnualCheckOperationShouLi and closes on success. It is public, but it reads the widgets, so
	 * the dialog area must already exist.
	 */
	public void dealOperation(int buttonId){	
		// Raw list of ItemChangeModel. It stays empty when nothing was edited and is passed to
		// setAdviceInfo in either case.
		ArrayList itemChange = new ArrayList(); 
		// An empty opinion stops here with a notice: nothing is saved, returnValue stays CANCEL_ID
		// and the dialog stays open.
		if(text_23.getText()==null||text_23.getText().equals("")){
			SydjMessageDialog.openInformation(super.getParentShell(), "提示", "请填写受理意见");
			return;
		}else{
			// Each check trims the widget text and compares it with the model's current value. The
			// item keeps the old model value and the untrimmed new text. Example: model "A Street
			// 1" and field "A Street 1 " give no item; field "B Street 2" gives an item with old
			// "A Street 1" and new "B Street 2".
			if(!text_2.getText().trim().equals(annCheck.getCurrAddress())){
				// Arguments passed are the apply id, current id, the item's display name, the old
				// model value and the new widget text, in that order.
				ItemChangeModel item = new ItemChangeModel(
						annCheck.getApplyId(),
						annCheck.getCurrentId(), 
						"住所", 
						annCheck.getCurrAddress(),
						text_2.getText());
				itemChange.add(item);
			}
			if(!text_3.getText().trim().equals(annCheck.getCurrLawyerName())){
				ItemChangeModel item = new ItemChangeModel(
						annCheck.getApplyId(),
						annCheck.getCurrentId(), 
						"法定代表人",
						annCheck.getCurrLawyerName(),
						text_3.getText());
				itemChange.add(item);
			}
			// Same rule for the funding source, against the option shown on opening. combo.getText()
			// is the shown item or the typed text.
			if(!combo.getText().trim().equals("财政补助".equals(annCheck.getCurrFinSource())?"财政补助":"非财政补助")){
				ItemChangeModel item = new ItemChangeModel(
						annCheck.getApplyId(),
						annCheck.getCurrentId(), 
						"经费来源",
						annCheck.getCurrFinSource(),
						combo.getText());
				itemChange.add(item);
			}
			// Start-up funds are compared as text, so "100" and "100.0" count as a change here,
			// even though isVisibleAlter parses them as equal.
			if(!text_5.getText().trim().equals(annCheck.getCurrOpenMoney())){
				ItemChangeModel item = new ItemChangeModel(
						annCheck.getApplyId(),
						annCheck.getCurrentId(), 
						"开办资金",
						annCheck.getCurrOpenMoney(),
						text_5.getText());
				itemChange.add(item);
			}
			// Bank name and account number follow the same trimmed-text rule as the address.
			if(!text_18.getText().trim().equals(annCheck.getAccountBank())){
				ItemChangeModel item = new ItemChangeModel(
						annCheck.getApplyId(),
						annCheck.getCurrentId(), 
						"开户银行",
						annCheck.getAccountBank(),
						text_18.getText());
				itemChange.add(item);
			}
			if(!text_19.getText().trim().equals(annCheck.getAccountNum())){
				ItemChangeModel item = new ItemChangeModel(
						annCheck.getApplyId(),
						annCheck.getCurrentId(), 
						"银行账号",
						annCheck.getAccountNum(),
						text_19.getText());
				itemChange.add(item);
			}
			// setAdviceInfo receives the group id from GljgUserInfo, the trimmed signer and
			// opinion, the change list, the unit and holder ids, and the acceptance date
			// untrimmed.
			AnnualCheckOperationShouLi aco = new AnnualCheckOperationShouLi();			
			boolean result=aco.setAdviceInfo(annCheck.getApplyId(),
					annCheck.getCurrentId(),
					GljgUserInfo.getInstance().getGroupid(),text_24.getText().trim(),
					text_23.getText().trim(), 
					itemChange,
					annCheck.getUintId(),
					annCheck.getHoldUnitId(),
					text_25.getText());
			// false leaves returnValue at CANCEL_ID and the dialog open. This method shows no
			// message of its own in that case.
			if(!result){
				return;
			}
			// The success notice is owned by the parent shell, and the result becomes OK_ID before
			// closing.
			SydjMessageDialog.openInformation(super.getParentShell(), "提示", "数据处理成功");
			returnValue = IDialogConstants.OK_ID;
			// The inherited handler with OK_ID runs okPressed, which sets the return code and
			// closes the shell; open() then returns returnValue.
			super.buttonPressed(buttonId);
		}
		
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after JFace has computed the initial bounds; done earlier, that
		// computation would overwrite it.
		PublicUtil.setCenter(this.getShell());
	}
	/**
	 * Builds one line for each registration item whose reported value differs from the registered
	 * one, in the form "item: new value 【原：registered value】", and shows the lines in an
	 * AlterDialog. Nothing opens when every item matches. Every getter used here must be non-null,
	 * since the comparisons call equals on them.
	 */
	private void isVisibleAlter() {		
		ArrayList list = new ArrayList();		
		// Address, legal representative, funding source and supplementary funding are listed on
		// any textual difference, including spacing or letter case.
		if(!annCheck.getAddress().equals(annCheck.getCurrAddress())){			
			list.add("住所："+annCheck.getCurrAddress()+"【原："+annCheck.getAddress()+"】");
		}
		if(!annCheck.getCurrLawyerName().equals(annCheck.getFddbr())){			
			list.add("法定代表人："+annCheck.getCurrLawyerName()+"【原："+annCheck.getFddbr()+"】");
		}
		if(!annCheck.getCurrFinSource().equals(annCheck.getJfly())){			
			list.add("经费来源："+annCheck.getCurrFinSource()+"【原："+annCheck.getJfly()+"】");
		}
		// The start-up funds are listed only when they differ as strings and the change is more
		// than 20% of the registered value. Null, blank or "null" values are read as 0. If either
		// value does not parse as a number, the registered value is also treated as 0.
		if(!annCheck.getCurrOpenMoney().equals(annCheck.getKbzj())){
			double oldK;
			double newK;
			// getValueOfStr maps null, empty and "null" to "0" before parsing, so only text that
			// is not a number reaches the catch.
			try{
				oldK=Double.parseDouble(getValueOfStr(annCheck.getKbzj(),"0"));
				newK=Double.parseDouble(getValueOfStr(annCheck.getCurrOpenMoney(),"0"));
			}catch(NumberFormatException e){
				oldK=0;
				newK=0;
			}
			// Percentage change relative to the registered value. Example: registered 100 and
			// reported 130 gives 30 * 100 / 100 = 30, above 20, so it is listed. Reported 115
			// gives 15, not listed. Reported 80 gives exactly 20, not listed, because the test is
			// strictly greater.
			double ch=Math.abs(newK-oldK);		
			double result=0;
			// A percentage cannot be taken of a registered value of 0, so any textual difference
			// is listed, for example registered blank and reported 50.
			if(oldK!=0){
				result=ch*100/oldK;
				if(result > 20){			
					list.add("开办资金："+annCheck.getCurrOpenMoney()+"【原："+annCheck.getKbzj()+"】");
				}
			}else{
				list.add("开办资金："+annCheck.getCurrOpenMoney()+"【原："+annCheck.getKbzj()+"】");
			}
		}
		// Supplementary funding: the reported getRenewBalance() against the registered
		// getBchjfly(), compared as plain text.
		if(!annCheck.getRenewBalance().equals(annCheck.getBchjfly())){			
			list.add("补充经费来源："+annCheck.getRenewBalance()+"【原："+annCheck.getBchjfly()+"】");
		}
		// With no differences the list is empty and no dialog is created.
		if(!list.isEmpty()){			
			AlterDialog dialog = new AlterDialog(this.getShell(), list);
			dialog.open();
		}
		
	}
	 
    /**
     * Turns a value into text for parsing. It returns defaultIfNull for null, an empty string or
     * "null" in any letter case; any other value goes through String.valueOf unchanged, spaces
     * included.
     */
    private String getValueOfStr(Object value,String defaultIfNull){
    	if(value == null){
    		return defaultIfNull;
    	}else{
    		String txtValue=String.valueOf(value);
    		if(txtValue.equalsIgnoreCase("null") || txtValue.length() == 0){
    			return defaultIfNull;
    		}else{    			
    			return txtValue;
    		}
    	}    	
    }
}
