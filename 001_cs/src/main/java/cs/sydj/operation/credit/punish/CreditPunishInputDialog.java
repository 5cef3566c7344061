/*
 * Shows a scrolling form for one administrative penalty record of a unit and, depending on the
 * state string "new", "edit" or "view", creates, updates or only displays it. createDialogArea
 * builds the widgets and ends by calling setData, which fills the code combos and copies values
 * from the unit (new) or from the record (edit, view). On OK, buttonPressed checks the date and
 * the two document numbers, then saveData copies the widgets and the held link and attachment ids
 * onto a CreditXzcf and moves the number sequence in a CreditXzcfWh, and CreditPunishOperation
 * saves or updates the record. Picker and attachment dialogs only change fields of this class
 * until saveData runs.
 */
package cs.sydj.operation.credit.punish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.check.CreditCheckViewDialogSydw;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.credit.punish.dialog.CreditWsjbViewDialogSydw;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.punish.CreditXzcfWh;

/**
 * A JFace dialog whose open() waits for the user and then returns returnValue instead of the usual
 * return code. Every widget field is created in createDialogArea, so setData, saveData and all
 * listeners may only run after it.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class CreditPunishInputDialog extends Dialog {
	// Free-text inputs. setData fills them from the record in edit and view, and saveData stores
	// most of them as null when empty; the decision date is written exactly as typed.
	private Text text_WGXSMS;
	private Text text_LAYJ;
	private Text text_DCQZ;
	private Text text_BZ;
	private Text text_sydwName;
	private Text text_unifyCode;
	private Text text_SY_JDS_SD_XX;
	private Text text_SY_GZS_SD_XX;
	// Read-only combos whose item texts map to stored codes through Combo.setData(text, code), so
	// a code is read back as getData(getText()). setData registers these pairs, and a text with no
	// pair gives null.
	private Combo combo_SY_GZS;
	private Combo combo_SY_GZS_SD;
	private Text text_SY_CS_SB_TJ;
	private Text text_SY_JD;
	private Combo combo_SY_JDS;
	private Combo combo_SY_JDS_SD;
	private Text text_CF_WSH;
	private Text text_GZS_WH;
	private Text text_CF_CFMC;
	private Text text_CF_CFLB;
	private Text text_CF_JDRQ;
	private Combo combo_SY_ZXQK;
	private Combo combo_SY_ZXQK1;
	private Combo combo_SY_GSQK;
	private Text text_SY_ZXQK_XX;
	private Combo combo_DW_TYPE;
	private Combo combo_SY_WGXSLY;
	
	// ck is used only for the spot-check count; cpo makes the other server calls: report counts,
	// duplicate checks, sequence reads and writes, saving and updating the record, and the unit
	// lookups.
	private final CheckOperation ck = new CheckOperation();
	CreditPunishOperation cpo = new CreditPunishOperation();
	private Composite container = null;
	// Value handed back by open(). Every path shown assigns 1, so callers get 1 after OK and after
	// cancel alike.
	private int returnValue = 1;
	private Group group;
	// The unit being punished. It supplies name, code, contacts and ids in new state, and its id
	// is passed to both pickers and to the attachment and export dialogs in every state.
	private final SydwInfo si;
	// Compared with "new", "edit" and "view". OK is acted on only for "new" and "edit"; "view"
	// gets only a close button, so nothing typed in view state is ever saved.
	private String state = "";
	// Record shown or edited. In new state saveData replaces it with a fresh object, so values set
	// on the constructor's object, such as by openAttachDialog, reach the saved record only
	// through the id fields below.
	private CreditXzcf xzcf = new CreditXzcf();
	// Static, so it is shared by every instance of this dialog. The constructor sets it to the
	// record's custom category text, and the chooser replaces it on OK. saveData writes it onto the
	// record being saved.
	public static String txtQt;

	// One flag per entry of cflbs: flag i set means category i is chosen. The chooser button sets
	// flags from the record and then replaces the array with the chooser's result; prepareSaveCflb
	// turns it into stored codes. The handler only ever sets entries to true before opening the
	// chooser, so flags stay set across openings.
	protected boolean[] showcolumn = new boolean[3];
	// Working strings of prepareSaveCflb, which clears and rebuilds them on each call. They
	// collect codes with a trailing comma, such as "0,1,", which is cut off before storing.
	String cflb1 = "", cflb2 = "";
	// Category texts indexed by code: a stored code "i" stands for cflbs[i]. prepareDisCflb and
	// the chooser handler parse codes as indexes into this array, so a code outside 0 to 2 raises
	// an index error there.
	String[] cflbs = { "书面警告并通报其举办单位", "暂扣《事业单位法人证书》及单位印章并责令限期改正", "撤销登记并收缴《事业单位法人证书》及单位印章的处罚" };

	private Text SY_WGXS_FJ;
	// Contact person and phone for the notice (GZS) and decision (JDS) blocks. In new state
	// setData copies both pairs from the unit's LINK_MAN and LINK_TEL.
	private Text text_SY_GZS_LXR;
	private Text text_SY_GZS_LXDH;
	private Text text_SY_JDS_LXR;
	private Text text_SY_JDS_LXDH;
	private Text SY_SDHCJLXX;
	// Handler, handling office and approver for the statement and hearing step. In new state with
	// district code "100000" the first two default to the logged-in user's real name and group
	// name.
	private Text text_SY_CS_SB_TJ_CBR;
	private Text text_SY_CS_SB_TJ_CBCS;
	private Text text_SY_CS_SB_TJ_PZR;
	private Text text_SDHC;
	// Source-dependent buttons: btnWsjb opens the online-report picker, btnCreditCheck the
	// spot-check picker and wgxsUploadBtn the attachment list for the remaining sources. Which one
	// is enabled follows the selected source code.
	private Button btnWsjb;
	private Button btnCreditCheck;
	private Button wgxsUploadBtn;
	// Ticked by setData when the record's getJycx is "1"; saveData stores "1" for ticked and "0"
	// otherwise.
	private Button checkBoxJYCX;
	//网上举报主键
	private String wsjbId = "0";
	//公示信息抽查主键
	private String checkId = "0";
	//调查取证附件组
	private String dcqzAttachGroupId = "0";
	//陈述申辩听证附件组
	private String csBsTjAttachGroupId = "0";
	//实地核查附件组
	private String sdhcAttachGroupId = "0";
	//违规线索来源附件组
	private String wgsxAttachGroupId = "0";
	
	// Read once from the login singleton when the dialog object is built. A districtCode of
	// "100000" selects a separate path throughout: editable numbers in new state, duplicate checks
	// through getGjjXzcfCountByWh and sequence writes through saveGjjXzcfWh.
	private final String groupId = GljgUserInfo.getInstance().getGroupid();
	private final String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	
	// Number sequence record passed in by the caller. In new state saveData writes the typed
	// numbers into it; in edit buttonPressed replaces it with the first entry for the record's
	// year, and its SeqGzsWh and SeqWshWh become the floors that changed numbers must exceed.
	CreditXzcfWh xzcfWh = new CreditXzcfWh();
	private Text text;
	
	// Only stores the arguments; no widget exists until createDialogArea. xzcf must not be null,
	// since its other-category text is read here into the static txtQt.
	public CreditPunishInputDialog(String state, Shell parentShell, SydwInfo si, CreditXzcf xzcf, CreditXzcfWh xzcfWh) {
		super(parentShell);
		this.si = si;
		this.state = state;
		this.xzcf = xzcf;
		this.xzcfWh = xzcfWh;
		txtQt = xzcf.getCfCflb1Other();
	}

	// Builds the whole form inside a ScrolledComposite and calls setData last. Before this method
	// runs, every widget field is null.
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes all children take the white background, including those that never
		// set one.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Scrolled container so the 1400-pixel-high form fits inside the 1010-pixel dialog; the
		// group becomes its content at the end of this method.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		//设置滚轮速率  
        scrolledComposite.getVerticalBar().setIncrement(15);  
        // Each arrow click on either bar scrolls by 15 pixels.
        scrolledComposite.getHorizontalBar().setIncrement(15);  
        //设置水平方向可滚动  
        scrolledComposite.setExpandHorizontal(true);  
        
		// Grid of 8 columns. Each field row is filled as separator, caption, separator, a 4-column
		// content cell and a closing separator (1 + 1 + 1 + 4 + 1 = 8), with a full-width
		// horizontal separator between rows. Adding or removing a cell without keeping each row at
		// 8 shifts every later row.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 8;
		group.setLayout(gridLayout);

		Label label_184 = new Label(group,SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans all 8 columns and is centred across them.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("行政处罚信息表");
		Label label_179 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 8, 1));
		
		// Unit name row. The field is read-only; setData fills it from the unit in new state and
		// from the record's stored name otherwise.
		Label label_176 = new Label(group,SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_175.setText("单位名称（第一名称）");
		Label label_177 = new Label(group,SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		text_sydwName = new Text(group, SWT.BORDER);
		text_sydwName.setEditable(false);
		text_sydwName.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sydwName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		Label label_178 = new Label(group,SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		Label label_174 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 8, 1));

		Label label_180222 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_100222.setText("统一社会信用代码");
		Label label_185222 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Read-only; left empty when neither the unit nor the record has a code.
		text_unifyCode = new Text(group, SWT.BORDER);
		text_unifyCode.setEditable(false);
		text_unifyCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1));
		
		Label label_186222 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_27222 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		Label label_187222 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL  , false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_26222 = new Label(group,SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_26222.setText("违规线索");
		Label label_188222 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.RIGHT, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Nested 5-column grid for the source row: caption, source combo and three buttons on the
		// first line, then a caption and a 4-column description box on the second.
		Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL  , false, false, 4, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 5;
		composite_4.setLayout(gridLayout_4);
		
		Label label_com_4 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_com_4 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_com_4.heightHint = 30;
		label_com_4.setLayoutData(gd_label_com_4);
		label_com_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_6 = new Label(composite_4, SWT.CENTER);
		label_6.setText("来源");
		label_6.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		
		// Empty until setData adds the seven source items and their codes.
		combo_SY_WGXSLY = new Combo(composite_4, SWT.READ_ONLY);
		combo_SY_WGXSLY.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		
		// Both buttons are created before the listener below, which refers to them. wgxsUploadBtn
		// is created a little later, still before any user selection can fire the listener.
		btnWsjb = new Button(composite_4, SWT.NONE);
		btnCreditCheck = new Button(composite_4, SWT.NONE);
		// Runs only on user selection; SWT sends no Selection event for select() calls, so setData
		// sets the starting button states itself. A null code ("请选择") disables all three buttons;
		// "0" enables only the report picker, "1" only the spot-check picker; any other code
		// disables both pickers and, in edit state only, enables the attachment button. In new
		// state the attachment button therefore stays off for every choice.
		combo_SY_WGXSLY.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				String value = (String) combo_SY_WGXSLY.getData(combo_SY_WGXSLY.getText());
				if(PublicUtil.isNull(value)){
					btnWsjb.setEnabled(false);
					btnCreditCheck.setEnabled(false);
					wgxsUploadBtn.setEnabled(false);
				}else{
					if(value.equals("0")){
						btnWsjb.setEnabled(true);
						wgxsUploadBtn.setEnabled(false);
					}else{
						btnWsjb.setEnabled(false);
					}
					if(value.equals("1")){
						btnCreditCheck.setEnabled(true);
						wgxsUploadBtn.setEnabled(false);
					}else{
						btnCreditCheck.setEnabled(false);
					}
					if(!value.equals("1") && !value.equals("0")){
						if(state.equals("edit")){
							wgxsUploadBtn.setEnabled(true);
						}
					}
				}
			}
		});
		
		btnWsjb.setEnabled(false);
		// Opens the picker only when getWsjbCountBySydwId returns the string "true". The third
		// picker argument is "1" in new and edit and "0" in view, where the result is not used.
		btnWsjb.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(cpo.getWsjbCountBySydwId(si.getSYDW_ID()).equals("true")){
					if(state.equals("new")){
						// New state preselects nothing ("0"); edit passes the record's current
						// link. A result of OK stores the selection.
						CreditWsjbViewDialogSydw cwvd = new CreditWsjbViewDialogSydw(container.getShell(), si.getSYDW_ID(), "1", "0");
						if(cwvd.open() == Dialog.OK){
							// A report pick clears checkId to "0", so after it only wsjbId carries
							// a link; saveData writes whichever one matches the source code.
							checkId = "0";
							wsjbId = cwvd.getSelectedWsjb();
							SydjMessageDialog.openInformation(null, "提示", "所选网上举报信息已关联。");
						}
					}else if(state.equals("edit")){
						CreditWsjbViewDialogSydw cwvd = new CreditWsjbViewDialogSydw(container.getShell(), si.getSYDW_ID(), "1", xzcf.getSyWsjbId());
						if(cwvd.open() == Dialog.OK){
							checkId = "0";
							wsjbId = cwvd.getSelectedWsjb();
							SydjMessageDialog.openInformation(null, "提示", "所选网上举报信息已关联。");
						}
					}else{
						// View state opens the picker on the record's linked report and ignores
						// how it closes.
						CreditWsjbViewDialogSydw cwvd = new CreditWsjbViewDialogSydw(container.getShell(), si.getSYDW_ID(), "0", xzcf.getSyWsjbId());
						cwvd.open();
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "该单位没有已受理通过的网上举报信息！");
				}
			}
		});
		btnWsjb.setText("网上举报");
		
		btnCreditCheck.setEnabled(false);
		// Same flow as the report button, but counted through ck and kept in checkId, with wsjbId
		// cleared to "0" on a pick. Any exception is caught and printed, so the click then ends
		// without a message to the user.
		btnCreditCheck.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try{
					if(ck.getCreditCountBySydwId(si.getSYDW_ID()).equals("true")){
						if(state.equals("new")){
							CreditCheckViewDialogSydw ccvd = new CreditCheckViewDialogSydw(container.getShell(), si.getSYDW_ID(), "1", "0");
							if(ccvd.open() == Dialog.OK){
								wsjbId = "0";
								checkId = ccvd.getSelectedCheck();
								SydjMessageDialog.openInformation(null, "提示", "所选公示信息抽查已关联。");
							}
						}else if(state.equals("edit")){
							CreditCheckViewDialogSydw ccvd = new CreditCheckViewDialogSydw(container.getShell(), si.getSYDW_ID(), "1", xzcf.getSyCheckRecordId());
							if(ccvd.open() == Dialog.OK){
								wsjbId = "0";
								checkId = ccvd.getSelectedCheck();
								SydjMessageDialog.openInformation(null, "提示", "所选公示信息抽查已关联。");
							}
						}else{
							CreditCheckViewDialogSydw ccvd = new CreditCheckViewDialogSydw(container.getShell(), si.getSYDW_ID(), "0", xzcf.getSyCheckRecordId());
							ccvd.open();
						}
					}else{
						SydjMessageDialog.openInformation(null, "提示", "该单位没有公示信息抽查！");
					}
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		});
		btnCreditCheck.setText("公示信息抽查");
		
		// Opens the attachment list for the violation-lead group ("wgxs").
		wgxsUploadBtn = new Button(composite_4, SWT.NONE);
		if(!state.equals("edit")){
			wgxsUploadBtn.setEnabled(false);
		}
		wgxsUploadBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openAttachDialog("wgxs");
			}
		});
		wgxsUploadBtn.setText("查 看 附 件");
		// This unconditional disable overrides the check above, so the button starts disabled in
		// every state; setData (view, edit) or the source listener (edit) turns it on later.
		wgxsUploadBtn.setEnabled(false);
		
		Label label_8 = new Label(composite_4, SWT.CENTER);
		label_8.setText("描述");
		label_8.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		// The description box spans the remaining 4 columns of the nested grid, under the combo
		// and buttons.
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_6.heightHint = 70;
		text_WGXSMS = new Text(composite_4, SWT.WRAP|SWT.V_SCROLL|SWT.BORDER);
		text_WGXSMS.setLayoutData(gd_text_6);
		
		Label label_272221 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_272221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_272221.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		Label label_1872221 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_1872221 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_1872221.heightHint = 30;
		label_1872221.setLayoutData(gd_label_1872221);
		label_1872221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_262221 = new Label(group,SWT.CENTER);
		label_262221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_262221.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_262221.setText("行政处罚告知书");
		Label label_1882221 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_1882221 = new GridData(SWT.RIGHT, SWT.FILL, false, false);
		gd_label_1882221.heightHint = 30;
		label_1882221.setLayoutData(gd_label_1882221);
		label_1882221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Nested 9-column grid for the notice block. Each line is caption, separator, field,
		// separator, caption, separator and a last cell spanning 3 (1+1+1+1+1+1+3 = 9), with
		// 9-wide horizontal separators between lines; the number line uses prefix, field and
		// suffix labels for the last 3 cells.
		Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 4, 1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 9;
		composite_5.setLayout(gridLayout_5);

		Label label_1892221 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_1892221 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_1892221.heightHint = 30;
		label_1892221.setLayoutData(gd_label_1892221);
		label_1892221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label = new Label(composite_5, SWT.WRAP);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setText("是否生成");
		label.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_5501 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5501 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5501.heightHint = 30;
		label_5501.setLayoutData(gd_label_5501);
		label_5501.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		combo_SY_GZS = new Combo(composite_5, SWT.READ_ONLY);
		combo_SY_GZS.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		// The combo has no items yet, so SWT ignores this select(0); setData selects again after
		// adding the items.
		combo_SY_GZS.select(0);

		Label label_5502 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5502 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5502.heightHint = 30;
		label_5502.setLayoutData(gd_label_5502);
		label_5502.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_1 = new Label(composite_5, SWT.WRAP);
		label_1.setAlignment(SWT.CENTER);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("送达情况");
		label_1.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_5503 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5503 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5503.heightHint = 30;
		label_5503.setLayoutData(gd_label_5503);
		label_5503.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		combo_SY_GZS_SD = new Combo(composite_5, SWT.READ_ONLY);
		// Text limit on a read-only combo; the displayed texts come only from the items setData
		// adds.
		combo_SY_GZS_SD.setTextLimit(9);
		GridData gd_combo_SY_GZS_SD = new GridData(SWT.FILL, SWT.CENTER , true, false);
		gd_combo_SY_GZS_SD.horizontalSpan = 3;
		combo_SY_GZS_SD.setLayoutData(gd_combo_SY_GZS_SD);
		combo_SY_GZS_SD.select(0);

		Label label_c5_01 = new Label(composite_5,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_c5_01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c5_01.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 9, 1));

		Label label_2 = new Label(composite_5, SWT.CENTER|SWT.WRAP);
		label_2.setText("事业单位联系人");
		label_2.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));

		Label label_5504 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5504 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5504.heightHint = 30;
		label_5504.setLayoutData(gd_label_5504);
		label_5504.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_SY_GZS_LXR = new Text(composite_5, SWT.BORDER);
		text_SY_GZS_LXR.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_5505 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5505 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5505.heightHint = 30;
		label_5505.setLayoutData(gd_label_5505);
		label_5505.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_7 = new Label(composite_5, SWT.CENTER);
		label_7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_7.setText("事业单位联系方式");
		label_7.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_5506 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5506 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5506.heightHint = 30;
		label_5506.setLayoutData(gd_label_5506);
		label_5506.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_SY_GZS_LXDH = new Text(composite_5, SWT.BORDER);
		GridData gd_text_SY_GZS_LXDH = new GridData(SWT.FILL, SWT.CENTER , true, false);
		gd_text_SY_GZS_LXDH.horizontalSpan = 3;
		text_SY_GZS_LXDH.setLayoutData(gd_text_SY_GZS_LXDH);

		Label label_c5_02 = new Label(composite_5,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_c5_02.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c5_02.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 9, 1));

		Label label_3 = new Label(composite_5, SWT.CENTER);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("送达详细情况");
		label_3.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_5507 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_5507 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_5507.heightHint = 30;
		label_5507.setLayoutData(gd_label_5507);
		label_5507.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_SY_GZS_SD_XX = new Text(composite_5, SWT.BORDER);
		// At most 10 characters of delivery detail can be typed.
		text_SY_GZS_SD_XX.setTextLimit(10);
		text_SY_GZS_SD_XX.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_66081 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_66081 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_66081.heightHint = 30;
		label_66081.setLayoutData(gd_label_66081);
		label_66081.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_131 = new Label(composite_5, SWT.CENTER);
		label_131.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_131.setText("告知书文号");
		label_131.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_66091 = new Label(composite_5,SWT.SEPARATOR);
		GridData gd_label_66091 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66091.heightHint = 30;
		label_66091.setLayoutData(gd_label_66091);
		label_66091.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label lblNewLabel_2 = new Label(composite_5,SWT.NONE);
		lblNewLabel_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER , false, false, 1, 1));
		// Prefix built once from PublicUtil.getNowYear, so an older record opened in edit still
		// shows the current year. Only the text of text_GZS_WH is stored, without this prefix.
		lblNewLabel_2.setText("国事登罚告〔"+PublicUtil.getNowYear()+"〕");
		
		text_GZS_WH = new Text(composite_5, SWT.BORDER);
		text_GZS_WH.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		
		Label lblNewLabel_3 = new Label(composite_5, SWT.NONE);
		lblNewLabel_3.setText("号");
		
		// In new state only district code "100000" can type the notice number; for others the
		// field is disabled and keeps the number setData copies from the record passed in. Edit
		// and view leave the field enabled.
		if(state.equals("new")){
			if(districtCode.equals("100000")){
				text_GZS_WH.setEnabled(true);
			}else{
				text_GZS_WH.setEnabled(false);
			}
		}

		Label label_2722211 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_2722211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2722211.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		Label label_18722211 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18722211 = new GridData(SWT.FILL, SWT.FILL  , false, false);
		gd_label_18722211.heightHint = 30;
		label_18722211.setLayoutData(gd_label_18722211);
		label_18722211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_2622211 = new Label(group,SWT.CENTER);
		label_2622211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2622211.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2622211.setText("行政处罚决定书");
		Label label_18822211 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18822211 = new GridData(SWT.RIGHT, SWT.FILL, false, false);
		gd_label_18822211.heightHint = 30;
		label_18822211.setLayoutData(gd_label_18822211);
		label_18822211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Same 9-column layout as the notice block, for the decision document.
		Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL  , false, false, 4, 1));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 9;
		composite_6.setLayout(gridLayout_6);

		Label label_c6 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_c6 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_c6.heightHint = 30;
		label_c6.setLayoutData(gd_label_c6);
		label_c6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label1 = new Label(composite_6, SWT.WRAP);
		label1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label1.setText("是否生成");
		label1.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_6601 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6601 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6601.heightHint = 30;
		label_6601.setLayoutData(gd_label_6601);
		label_6601.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		combo_SY_JDS = new Combo(composite_6, SWT.READ_ONLY);
		combo_SY_JDS.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		// Ignored on the still empty combo; setData adds the items and selects again.
		combo_SY_JDS.select(0);

		Label label_6602 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6602 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6602.heightHint = 30;
		label_6602.setLayoutData(gd_label_6602);
		label_6602.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_11 = new Label(composite_6, SWT.WRAP);
		label_11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_11.setText("送达情况");
		label_11.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_6603 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6603 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6603.heightHint = 30;
		label_6603.setLayoutData(gd_label_6603);
		label_6603.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		combo_SY_JDS_SD = new Combo(composite_6, SWT.READ_ONLY);
		combo_SY_JDS_SD.setTextLimit(9);
		GridData gd_combo_SY_JDS_SD = new GridData(SWT.FILL, SWT.CENTER , true, false);
		gd_combo_SY_JDS_SD.horizontalSpan = 3;
		combo_SY_JDS_SD.setLayoutData(gd_combo_SY_JDS_SD);
		combo_SY_JDS_SD.select(0);

		Label label_c6_01 = new Label(composite_6,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_c6_01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c6_01.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 9, 1));

		Label label_211 = new Label(composite_6, SWT.CENTER|SWT.WRAP);
		label_211.setText("事业单位联系人");
		label_211.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_211.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));

		Label label_6604 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6604 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6604.heightHint = 30;
		label_6604.setLayoutData(gd_label_6604);
		label_6604.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_SY_JDS_LXR = new Text(composite_6, SWT.BORDER);
		text_SY_JDS_LXR.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_6605 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6605 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6605.heightHint = 30;
		label_6605.setLayoutData(gd_label_6605);
		label_6605.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_5 = new Label(composite_6, SWT.RIGHT);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("事业单位联系方式");
		label_5.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_6606 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6606 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6606.heightHint = 30;
		label_6606.setLayoutData(gd_label_6606);
		label_6606.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_SY_JDS_LXDH = new Text(composite_6, SWT.BORDER);
		GridData gd_text_SY_JDS_LXDH = new GridData(SWT.FILL, SWT.CENTER , true, false);
		gd_text_SY_JDS_LXDH.horizontalSpan = 3;
		text_SY_JDS_LXDH.setLayoutData(gd_text_SY_JDS_LXDH);

		Label label_c6_02 = new Label(composite_6,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_c6_02.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c6_02.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 9, 1));

		Label label_31 = new Label(composite_6, SWT.CENTER);
		label_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_31.setText("送达详细情况");
		label_31.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_6607 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6607 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6607.heightHint = 30;
		label_6607.setLayoutData(gd_label_6607);
		label_6607.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_SY_JDS_SD_XX = new Text(composite_6, SWT.BORDER);
		text_SY_JDS_SD_XX.setTextLimit(10);
		text_SY_JDS_SD_XX.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_6608 = new Label(composite_6,SWT.SEPARATOR);
		GridData gd_label_6608 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_6608.heightHint = 30;
		label_6608.setLayoutData(gd_label_6608);
		label_6608.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_13 = new Label(composite_6, SWT.CENTER);
		label_13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_13.setText("决定书文号");
		label_13.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));

		Label label_6609 = new Label(composite_6, SWT.SEPARATOR);
		GridData gd_label_6609 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6609.heightHint = 30;
		label_6609.setLayoutData(gd_label_6609);
		label_6609.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label lblNewLabel = new Label(composite_6,SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER , false, false, 1, 1));
		// Decision number prefix, also fixed to the current year when the form is built.
		lblNewLabel.setText("国事登罚〔"+PublicUtil.getNowYear()+"〕");
		
		text_CF_WSH = new Text(composite_6, SWT.BORDER);
		text_CF_WSH.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		
		Label lblNewLabel_1 = new Label(composite_6, SWT.NONE);
		lblNewLabel_1.setText("号");
		
		// Same rule as the notice number: in new state only district code "100000" may type the
		// decision number.
		if(state.equals("new")){
			if(districtCode.equals("100000")){
				text_CF_WSH.setEnabled(true);
			}else{
				text_CF_WSH.setEnabled(false);
			}
		}

		Label label_99222 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		Label label_166 = new Label(group,SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_165.setText("简易程序");
		Label label_167 = new Label(group,SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		// Fills the 4-column content cell of the simple-procedure row.
		checkBoxJYCX = new Button(group,SWT.CHECK);
		checkBoxJYCX.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1));
		checkBoxJYCX.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_168 = new Label(group,SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);
		
		Label label_164121c11 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_164121c11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_164121c11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));
		
		Label label_166121f1f1 = new Label(group,SWT.SEPARATOR);
		label_166121f1f1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166121f1f1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_166121f1f1.heightHint = 30;
		label_166121f1f1.setLayoutData(gd_label_166121f1f1);
		Label label_165121f1f1 = new Label(group, SWT.NONE);
		label_165121f1f1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165121f1f1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_165121f1f1.setText("被处罚人陈述、申辩和要求听证情况附件");
		Label label_167121f131 = new Label(group,SWT.SEPARATOR);
		label_167121f131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167121f1v1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_167121f1v1.heightHint = 30;
		label_167121f131.setLayoutData(gd_label_167121f1v1);
		// Opens the attachment list for the statement and hearing group ("csbs"); it is enabled in
		// every state, view included.
		Button btnSY_CS_SB_TJ_FJ_view = new Button(group, SWT.NONE);
		btnSY_CS_SB_TJ_FJ_view.setEnabled(true);
		btnSY_CS_SB_TJ_FJ_view.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				openAttachDialog("csbs");
			}
		});
		btnSY_CS_SB_TJ_FJ_view.setText("查 看 附 件");
		// Three empty cells complete the 4-column content cell next to the button.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_168121f1f1 = new Label(group,SWT.SEPARATOR);
		label_168121f1f1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168121f1g1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_168121f1g1.heightHint = 30;
		label_168121f1f1.setLayoutData(gd_label_168121f1g1);
		
		Label label_1641c11s1 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_1641c11s1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1641c11s1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));
		
		Label label_1661z11s1 = new Label(group,SWT.SEPARATOR);
		label_1661z11s1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1661z11s1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1661z11s1.heightHint = 30;
		label_1661z11s1.setLayoutData(gd_label_1661z11s1);
		Label label_1651z11d1 = new Label(group, SWT.NONE);
		label_1651z11d1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1651z11d1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1651z11d1.setText("行政处罚执行情况");
		Label label_1671z11d1 = new Label(group,SWT.SEPARATOR);
		label_1671z11d1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1671z11d1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1671z11d1.heightHint = 30;
		label_1671z11d1.setLayoutData(gd_label_1671z11d1);

		// Execution and publicity share one row: separator, caption, separator, combo, separator,
		// caption, combo, separator, which fills the 8 columns without any 4-column span.
		combo_SY_ZXQK = new Combo(group, SWT.READ_ONLY);
		combo_SY_ZXQK.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_1681z11d1 = new Label(group,SWT.SEPARATOR);
		label_1681z11d1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1681z11d1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1681z11d1.heightHint = 30;
		label_1681z11d1.setLayoutData(gd_label_1681z11d1);

		Label label_org1c11 = new Label(group, SWT.WRAP);
		label_org1c11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org1c11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_org1c11.setText("行政处罚信息公示情况");

		combo_SY_GSQK = new Combo(group, SWT.READ_ONLY);
		combo_SY_GSQK.setTextLimit(9);
		combo_SY_GSQK.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		
		Label zlabel_5211d1 = new Label(group,SWT.SEPARATOR);
		zlabel_5211d1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_521c1d1 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_521c1d1.heightHint = 30;
		zlabel_5211d1.setLayoutData(gd_label_521c1d1);
		
		Label label_1641c11s11 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_1641c11s11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1641c11s11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));
		
		Label label_1661z11s11 = new Label(group,SWT.SEPARATOR);
		label_1661z11s11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1661z11s11 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1661z11s11.heightHint = 30;
		label_1661z11s11.setLayoutData(gd_label_1661z11s11);
		Label label_1651z11d11 = new Label(group, SWT.NONE);
		label_1651z11d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1651z11d11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1651z11d11.setText("单位类型");
		Label label_1671z11d11 = new Label(group,SWT.SEPARATOR);
		label_1671z11d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1671z11d11 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1671z11d11.heightHint = 30;
		label_1671z11d11.setLayoutData(gd_label_1671z11d11);

		// Unit type spans the 4 content columns; its codes are "0" to "3" and "9", set in setData.
		combo_DW_TYPE = new Combo(group, SWT.READ_ONLY);
		combo_DW_TYPE.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1));
		
		Label zlabel_5211d11 = new Label(group,SWT.SEPARATOR);
		zlabel_5211d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_521c1d11 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_521c1d11.heightHint = 30;
		zlabel_5211d11.setLayoutData(gd_label_521c1d11);
		
		Label label_992221111 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_992221111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_992221111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));
		
		Label label_50 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_50.heightHint = 15;
		label_50.setLayoutData(gd_label_50);
		Label label_48 = new Label(group,SWT.NONE);
		label_48.setAlignment(SWT.CENTER);
		label_48.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_48.setText("处罚名称");
		Label label_51 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_51.heightHint = 18;
		label_51.setLayoutData(gd_label_51);
		text_CF_CFMC = new Text(group, SWT.BORDER);
		text_CF_CFMC.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1));

		Label label_1639 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		Label label_49 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		// A span of 26 is larger than the 8 columns; SWT's GridLayout clamps a span to the column
		// count, so this separator fills one row like the 8-wide ones.
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 26, 1));
		Label label_147 = new Label(group,SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);
		Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_146.setText("处罚类别");
		Label label_148 = new Label(group,SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// Shows category texts only. saveData never reads this field: the stored codes come from
		// showcolumn, so the text is not editable.
		text_CF_CFLB = new Text(group, SWT.BORDER);
		text_CF_CFLB.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false, 3, 1));
		text_CF_CFLB.setEditable(false);

		Button button = new Button(group, SWT.NONE);
		// Marks in showcolumn the codes the record holds in CfCflb1 and CfCflb2, opens
		// CflbTableChooseDialog with the flags and the record's other text, and on OK takes the
		// chooser's flags and rebuilds the display text. Example: CfCflb1 "0" and CfCflb2 "2" set
		// the flags to true, false, true before the chooser opens; a code outside 0 to 2 throws
		// here instead.
		button.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				String cf1 = "", cf2 = "", cfCflb1Other = "";
				if (xzcf != null) {
					cf1 = xzcf.getCfCflb1();
					cf2 = xzcf.getCfCflb2();
					if(!PublicUtil.isNull(xzcf.getCfCflb1Other())){
						cfCflb1Other = xzcf.getCfCflb1Other();
					}
				}
				// isNull skips a record without codes, so a new record opens the chooser with the
				// flags as they are.
				if(!PublicUtil.isNull(cf1)){
					String[] cf1Parts = cf1.split(",");
					for(int i=0; i<cf1Parts.length; i++){
						showcolumn[Integer.parseInt(cf1Parts[i])] = true;
					}
				}
				if(!PublicUtil.isNull(cf2)){
					String[] cf2Parts = cf2.split(",");
					for(int i=0; i<cf2Parts.length; i++){
						showcolumn[Integer.parseInt(cf2Parts[i])] = true;
					}
				}
				CflbTableChooseDialog ct = new CflbTableChooseDialog(container.getShell(),showcolumn,cfCflb1Other);
				int result = ct.open();
				// Dialog.OK is 0 in JFace; any other result leaves showcolumn and the display
				// untouched.
				if(result==0){
					showcolumn = ct.getResult();
					String cflb = PublicUtil.indexOfArr(showcolumn);
					// When the chosen flags give nothing, the display keeps its previous text
					// while showcolumn already holds the new flags.
					if(!PublicUtil.isNull(cflb)){
						String cflb1Str1[] = cflb.split(",");
						cflb = "";
						for(int i=0; i<cflb1Str1.length; i++){
							cflb += cflbs[Integer.parseInt(cflb1Str1[i])] + ",";
						}
						// Drops the comma the loop adds after the last text, e.g. "A,B," becomes
						// "A,B".
						cflb = cflb.substring(0,cflb.length()-1);
						String qt = ct.getQt();//返回自定义内容
						// A non-empty other text removes any "其他（需注明）" from the joined texts and
						// is appended after them.
						if(!"".equals(qt)){
							cflb = cflb.replaceAll("其他（需注明）", "");
							cflb += qt;
						}
						text_CF_CFLB.setText(cflb);
					}
				}
			}
		});

		button.setText("选择");
		// Category choice is locked in view state; the date button beside it stays enabled.
		if(state.equals("view")){
			button.setEnabled(false);
		}

		Label label_151 = new Label(group,SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);
		
		Label label_491 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_491.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 26, 1));
		Label label_1471 = new Label(group,SWT.SEPARATOR);
		label_1471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1471 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1471.heightHint = 30;
		label_1471.setLayoutData(gd_label_1471);
		Label label_1461 = new Label(group, SWT.NONE);
		label_1461.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1461.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1461.setText("处罚决定时间");
		Label label_1481 = new Label(group,SWT.SEPARATOR);
		label_1481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1481 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1481.heightHint = 30;
		label_1481.setLayoutData(gd_label_1481);

		// Read-only so the date is entered through the calendar button. New-state OK refuses an
		// empty value, while edit saves whatever this field holds.
		text_CF_JDRQ = new Text(group, SWT.READ_ONLY);
		text_CF_JDRQ.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		Label label_1681z11d11 = new Label(group,SWT.SEPARATOR);
		label_1681z11d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1681z11d11 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1681z11d11.heightHint = 30;
		label_1681z11d11.setLayoutData(gd_label_1681z11d11);

		Button button_1 = new Button(group, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar just below the date field in screen coordinates: shell
				// position plus group offset plus field bounds, with 5 pixels added to x and 30
				// plus the field height to y. Example: shell at (100, 50), group at (0, 0), field
				// at x 300, y 900, height 20 gives (405, 1000). The group's location turns
				// negative as the ScrolledComposite scrolls, so the point follows the scroll
				// position.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_CF_JDRQ,
						new Point(container.getShell().getLocation().x + group.getLocation().x
								+ text_CF_JDRQ.getBounds().x + 5,
								container.getShell().getLocation().y + 30
										+ group.getLocation().y+
										text_CF_JDRQ.getBounds().y+text_CF_JDRQ.getBounds().height));
				cal.open();
			}
		});
		button_1.setText("日期");
		
		// Fills the column after the date button so the row still totals 8.
		new Label(group,SWT.NONE);
		
		
		Label label_1511 = new Label(group,SWT.SEPARATOR);
		label_1511.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1511 = new GridData(SWT.FILL, SWT.CENTER , false, false);
		gd_label_1511.heightHint = 30;
		label_1511.setLayoutData(gd_label_1511);
		
		Label label_164121fg = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_164121fg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Takes 8 columns over 3 grid rows, so the on-site check row starts below all three.
		label_164121fg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 3));
		
		Label label_18722211g = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18722211g = new GridData(SWT.FILL, SWT.FILL  , false, false);
		gd_label_18722211g.heightHint = 30;
		label_18722211g.setLayoutData(gd_label_18722211g);
		label_18722211g.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_2622211g = new Label(group,SWT.CENTER);
		label_2622211g.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2622211g.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, true));
		label_2622211g.setText("实地核查");
		Label label_18822211g = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18822211g = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18822211g.heightHint = 30;
		label_18822211g.setLayoutData(gd_label_18822211g);
		label_18822211g.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Two-column grid: view and export buttons side by side, then the description box across
		// both columns.
		Composite composite_8 = new Composite(group, SWT.NONE);
		composite_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.FILL  , false, false, 4, 1));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.numColumns = 2;
		composite_8.setLayout(gridLayout_8);

		Label label_18922211g = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18922211g = new GridData(SWT.FILL, SWT.FILL , false, true);
		gd_label_18922211g.heightHint = 30;
		label_18922211g.setLayoutData(gd_label_18922211g);
		label_18922211g.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Opens the attachment list for the on-site check group ("sdhc"); enabled in every state.
		Button sdhcBtn_view = new Button(composite_8, SWT.RIGHT);
		sdhcBtn_view.setEnabled(true);
		sdhcBtn_view.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				openAttachDialog("sdhc");
			}
		});
		sdhcBtn_view.setText("查看实地核查情况附件");

		Button sdhcBtn_table = new Button(composite_8, SWT.LEFT);
		sdhcBtn_table.setText("导出实地核查记录表");
		// Exports the on-site check record document for this unit and record.
		sdhcBtn_table.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				downloadSydwHcjlb();
			}
		});

		text_SDHC = new Text(composite_8, SWT.WRAP|SWT.V_SCROLL|SWT.BORDER);
		GridData gd_text_3d1111g = new GridData(SWT.FILL, SWT.CENTER , true, true, 2, 1);
		gd_text_3d1111g.heightHint = 70;
		text_SDHC.setLayoutData(gd_text_3d1111g);

		Label label_11fg1 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_11fg1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11fg1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		Label label_1g1 = new Label(group,SWT.SEPARATOR);
		// The separators and caption of the evidence block span 2 rows, which leaves columns 3 to
		// 6 of the second row for text_DCQZ.
		GridData gd_label_187g1 = new GridData(SWT.FILL, SWT.FILL , false, true,1,2);
		gd_label_187g1.heightHint = 30;
		label_1g1.setLayoutData(gd_label_187g1);
		label_1g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_262g1 = new Label(group,SWT.CENTER);
		label_262g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_262g1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, true,1,2));
		label_262g1.setText("调查取证");
		Label label_1882g1 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18g1 = new GridData(SWT.FILL, SWT.FILL, false, true,1,2);
		gd_label_18g1.heightHint = 30;
		label_1882g1.setLayoutData(gd_label_18g1);
		label_1882g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Opens the attachment list for the evidence group ("dcqz"); with the three empty labels
		// after it, it fills the first row's 4 content columns.
		final Button btnNewButton_view = new Button(group, SWT.NONE);
		btnNewButton_view.setEnabled(true);
		btnNewButton_view.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e){
				openAttachDialog("dcqz");
			}
		});
		btnNewButton_view.setText("查 看 附 件");
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);

		Label label_18922211g1 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18922211g1 = new GridData(SWT.FILL, SWT.FILL , false, true,1,2);
		gd_label_18922211g1.heightHint = 30;
		label_18922211g1.setLayoutData(gd_label_18922211g1);
		label_18922211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_DCQZ = new Text(group, SWT.WRAP|SWT.V_SCROLL|SWT.BORDER);
		GridData gd_text_3d1111g1 = new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1);
		gd_text_3d1111g1.heightHint = 70;
		text_DCQZ.setLayoutData(gd_text_3d1111g1);

		Label label_164121fg1 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_164121fg1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_164121fg1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false, 8, 1));

		Label label_18722211g1 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18722211g1 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_18722211g1.heightHint = 30;
		label_18722211g1.setLayoutData(gd_label_18722211g1);
		label_18722211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_2622211g1 = new Label(group,SWT.CENTER);
		label_2622211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2622211g1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2622211g1.setText("行政处罚执行情况详细信息");
		Label label_18822211g1 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18822211g1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18822211g1.heightHint = 30;
		label_18822211g1.setLayoutData(gd_label_18822211g1);
		label_18822211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Free text for execution details; saved as null when empty.
		text_SY_ZXQK_XX = new Text(group,
				SWT.WRAP|SWT.V_SCROLL | SWT.BORDER);
		GridData gd_text_3d1111g11 = new GridData(SWT.FILL, SWT.CENTER , false, false, 4, 1);
		gd_text_3d1111g11.heightHint = 70;
		text_SY_ZXQK_XX.setLayoutData(gd_text_3d1111g11);

		Label label_18922211g11 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_18922211g11 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_18922211g11.heightHint = 30;
		label_18922211g11.setLayoutData(gd_label_18922211g11);
		label_18922211g11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		Label label_164121f = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_164121f.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_164121f.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));
		
		Label label_187222111a = new Label(group,SWT.SEPARATOR);
		GridData gd_label_187222111a = new GridData(SWT.FILL, SWT.FILL  , false, false);
		gd_label_187222111a.heightHint = 30;
		label_187222111a.setLayoutData(gd_label_187222111a);
		label_187222111a.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_26222111f = new Label(group,SWT.CENTER);
		label_26222111f.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222111f.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_26222111f.setText("立案意见");
		Label label_188222111h = new Label(group,SWT.SEPARATOR);
		GridData gd_label_188222111f = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222111f.heightHint = 30;
		label_188222111h.setLayoutData(gd_label_188222111f);
		label_188222111h.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Case-filing opinion, saved through setSyLayj.
		text_LAYJ = new Text(group,
				SWT.WRAP|SWT.V_SCROLL | SWT.BORDER);
		GridData gd_text_3d1111 = new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1);
		gd_text_3d1111.heightHint = 70;
		text_LAYJ.setLayoutData(gd_text_3d1111);

		Label label_189222111t = new Label(group,SWT.SEPARATOR);
		GridData gd_label_189222111t = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_189222111t.heightHint = 30;
		label_189222111t.setLayoutData(gd_label_189222111t);
		label_189222111t.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		
		Label label_164121f1f = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_164121f1f.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_164121f1f.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		Label label_187222111f = new Label(group,SWT.SEPARATOR);
		GridData gd_label_187222111f = new GridData(SWT.FILL, SWT.FILL  , false, false);
		gd_label_187222111f.heightHint = 30;
		label_187222111f.setLayoutData(gd_label_187222111f);
		label_187222111f.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_26222111f1 = new Label(group,SWT.CENTER);
		label_26222111f1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222111f1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_26222111f1.setText("行政处罚决定");
		Label label_188222111f = new Label(group,SWT.SEPARATOR);
		GridData gd_label_188222111f1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222111f1.heightHint = 30;
		label_188222111f.setLayoutData(gd_label_188222111f1);
		label_188222111f.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Penalty decision text, saved through setSyJd.
		text_SY_JD = new Text(group,
				SWT.WRAP|SWT.V_SCROLL | SWT.BORDER);
		GridData gd_text_3d11111f = new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1);
		gd_text_3d11111f.heightHint = 70;
		text_SY_JD.setLayoutData(gd_text_3d11111f);

		Label label_189222111f = new Label(group,SWT.SEPARATOR);
		GridData gd_label_189222111f = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222111f.heightHint = 30;
		label_189222111f.setLayoutData(gd_label_189222111f);
		label_189222111f.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_9922211 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_9922211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9922211.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));

		// The left and right separators and label_c7 span 2 rows but the caption does not, so the
		// second row has 5 free cells: column 1 and columns 3 to 6. The five empty labels after
		// composite_7 fill them.
		Label label_187222111 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_187222111 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_187222111.verticalSpan = 2;
		gd_label_187222111.heightHint = 30;
		label_187222111.setLayoutData(gd_label_187222111);
		label_187222111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_26222111 = new Label(group,SWT.CENTER);
		label_26222111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_26222111.setText("被处罚人陈述、申辩和要求听证情况");
		Label label_188222111 = new Label(group,SWT.SEPARATOR);
		GridData gd_label_188222111 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222111.verticalSpan = 2;
		gd_label_188222111.heightHint = 30;
		label_188222111.setLayoutData(gd_label_188222111);
		label_188222111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Six-column grid: the statement text spans all 6, then three caption and field pairs for
		// handler, office and approver, each field limited to 9 characters.
		Composite composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 4, 1));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.numColumns = 6;
		composite_7.setLayout(gridLayout_7);
		
		Label label_c7 = new Label(group,SWT.SEPARATOR);
		// gd_label_c6 belongs to the decision block's right separator, which already has height
		// 30; label_c7 gets the new GridData made on the next line, which has no height hint.
		gd_label_c6.heightHint = 30;
		GridData gd_label_c7 = new GridData(SWT.FILL, SWT.FILL , false, false);
		gd_label_c7.verticalSpan = 2;
		label_c7.setLayoutData(gd_label_c7);
		label_c7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_SY_CS_SB_TJ = new Text(composite_7,
				SWT.WRAP|SWT.V_SCROLL | SWT.BORDER);
		GridData gd_text_3d11111 = new GridData(SWT.FILL, SWT.CENTER , true, false, 6, 1);
		gd_text_3d11111.heightHint = 70;
		text_SY_CS_SB_TJ.setLayoutData(gd_text_3d11111);

		Label label_9 = new Label(composite_7, SWT.WRAP);
		label_9.setText("承办人");
		label_9.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_SY_CS_SB_TJ_CBR = new Text(composite_7, SWT.BORDER);
		text_SY_CS_SB_TJ_CBR.setTextLimit(9);
		text_SY_CS_SB_TJ_CBR.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_10 = new Label(composite_7, SWT.WRAP);
		label_10.setText("承办处室");
		label_10.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_SY_CS_SB_TJ_CBCS = new Text(composite_7, SWT.BORDER);
		text_SY_CS_SB_TJ_CBCS.setTextLimit(9);
		text_SY_CS_SB_TJ_CBCS.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));

		Label label_12 = new Label(composite_7, SWT.WRAP);
		label_12.setText("批准人");
		label_12.setBackground(org.eclipse.wb.swt.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_SY_CS_SB_TJ_PZR = new Text(composite_7, SWT.BORDER);
		text_SY_CS_SB_TJ_PZR.setTextLimit(9);
		text_SY_CS_SB_TJ_PZR.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , true, false));
		
		// Fill the five second-row cells left open by the two-row separators.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_2011 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_2011.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2011.setLayoutData(new GridData(SWT.FILL, SWT.CENTER , false, false, 8, 1));
		
		Label label_1111 = new Label(group,SWT.SEPARATOR);
		label_1111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1111.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false));
		Label label_711 = new Label(group,SWT.NONE);
		label_711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_711.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_711.setText("备注");
		Label label_1211 = new Label(group,SWT.SEPARATOR);
		label_1211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1211.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_BZ = new Text(group,SWT.WRAP|SWT.V_SCROLL | SWT.BORDER);
		text_BZ.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3411 = new GridData(SWT.FILL, SWT.CENTER , true, false, 4, 1);
		gd_text_3411.heightHint = 70;
		text_BZ.setLayoutData(gd_text_3411);

		Label label_1411 = new Label(group,SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_4 = new Label(group,SWT.SEPARATOR|SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL , false, false, 8, 1));

		// Eight empty cells make one blank full row before the footer line.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_57111 = new Label(group,SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		// Fixed size for the scrolled content. Only horizontal expansion is on, so the height
		// stays 1400 and the vertical bar scrolls over it; rows placed below 1400 pixels would not
		// be reachable.
		group.setSize(962, 1400);
		scrolledComposite.setContent(group);
		// Must come after every widget above exists, since it adds the combo items and fills the
		// fields.
		setData(); //加载数据
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// View state gets only a close button with CANCEL_ID, so buttonPressed never receives OK
		// there.
		if(state.equals("view")){
			//添加一个关闭按钮
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		}else{
			// 为该对话框添加确定、取消两个按钮
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// 100 pixels wider than the 962-pixel form group; the scrolled area fills what is left
		// after the button bar.
		return new Point(1062, 1010);
	}

	// 设置居中显示对话框
	@Override
	protected void initializeBounds() {
		// super first so the shell has its initial bounds before it is centred.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	// 该方法设置对话框相关属性
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("行政处罚信息表"); // 为该对话框设置标题
	}

	// 打开对话框，关闭后返回 returnValue
	public int open() {
		// With JFace's default blocking, super.open() returns only after the dialog closes; its
		// return code is dropped and returnValue is returned instead.
		super.open();

		return returnValue;
	}

	// 为确定取消按钮设置相应动作
	@Override
	protected void buttonPressed(int buttonId) {
		boolean flag = true;
		// On OK the checks run in order, and any failure shows a message and returns with the
		// dialog still open. Only when the server call returns the string "true" does
		// super.buttonPressed close it.
		if (buttonId == IDialogConstants.OK_ID) {
			if(state.equals("new")){
				// Only new state requires a decision date.
				if(PublicUtil.isNull(text_CF_JDRQ.getText())){
					SydjMessageDialog.openInformation(null, "提示",
							"请选择处罚决定时间！");
					return;
				}
				// Both numbers must be present and pass PublicUtil.isNum; the empty check comes
				// first, so isNum never sees an empty field.
				if(PublicUtil.isNull(text_CF_WSH.getText()) ||
						PublicUtil.isNull(text_GZS_WH.getText())){
					SydjMessageDialog.openInformation(null, "提示",
							"输入的“行政处罚决定书文号”或“行政处罚告知书文号”不能为空！");
					return;
				}else if(!(PublicUtil.isNum(text_CF_WSH.getText()) &&
						PublicUtil.isNum(text_GZS_WH.getText()))){
					SydjMessageDialog.openInformation(null, "提示",
							"输入的“行政处罚决定书文号”或“行政处罚告知书文号”只能是数字！");
					return;
				}else if(districtCode.equals("100000")){
					String flag1 = cpo.getGjjXzcfCountByWh("wsh", text_CF_WSH.getText(), PublicUtil.getNowYear()+"");
					if(flag1.equals("true")){
						SydjMessageDialog.openInformation(null, "提示",
								"“行政处罚决定书文号”已经存在 ，请重新修改！");
						return;
					}
					String flag2 = cpo.getGjjXzcfCountByWh("gzs", text_GZS_WH.getText(), PublicUtil.getNowYear()+"");
					if(flag2.equals("true")){
						SydjMessageDialog.openInformation(null, "提示",
								"“行政处罚告知书文号”已经存在 ，请重新修改！");
						return;
					}
				}
				// saveData(null): the year is only read on the edit path. saveData also writes the
				// sequence (saveGjjXzcfWh or updateXzcfWh) before saveXzcf runs, and nothing here
				// reverses that write when the save reports failure.
				saveData(null);
				// Success only when the string "true" comes back; any other value, null included,
				// shows the failure message and keeps the dialog open.
				String fg = cpo.saveXzcf(xzcf, GljgUserInfo.getInstance().getRealname());
				if (!"true".equals(fg)) {
					SydjMessageDialog.openInformation(null, "提示", "录入行政处罚失败！");
					return;
				}
				SydjMessageDialog.openInformation(null, "提示", "录入行政处罚成功！");
				returnValue = 1;
				super.buttonPressed(buttonId);
			}else if(state.equals("edit")){
				// Edit requires a source; the "请选择" entry maps to null and is refused here.
				if(PublicUtil.isNull((String)combo_SY_WGXSLY.getData(combo_SY_WGXSLY.getText()))){
					SydjMessageDialog.openInformation(null, "提示","请选择违规线索来源！");
					return;
				}
				// The record's year, taken as the text before the first "-" of CreateDate, e.g. a
				// value of the form YYYY-MM-DD gives YYYY.
				String year = xzcf.getCreateDate().split("-")[0];
				if(PublicUtil.isNull(text_CF_WSH.getText()) ||
						PublicUtil.isNull(text_GZS_WH.getText())){
					SydjMessageDialog.openInformation(null, "提示",
							"输入的“行政处罚决定书文号”或“行政处罚告知书文号”不能为空！");
					return;
				}else if(!(PublicUtil.isNum(text_CF_WSH.getText()) &&
						PublicUtil.isNum(text_GZS_WH.getText()))){
					SydjMessageDialog.openInformation(null, "提示",
							"输入的“行政处罚决定书文号”或“行政处罚告知书文号”只能是数字！");
					return;
				}
				// Sequence for this group, district and record year. The first entry is taken, so
				// an empty list throws here.
				ArrayList xzcfWhs = cpo.getXzcfWhByGljg(groupId, districtCode, year);
				xzcfWh = (CreditXzcfWh) xzcfWhs.get(0);
				// Numbers of a past-year record are not checked; saveData then leaves them as
				// stored after a confirmation.
				if(year.equals(PublicUtil.getNowYear()+"")){
					// The current sequence values, parsed as int; outside "100000" a changed
					// number must be greater than these.
					int gzsWh = Integer.parseInt(xzcfWh.getSeqGzsWh());
					int cfWsh = Integer.parseInt(xzcfWh.getSeqWshWh());
					//处罚决定书文号
					// A number left as it was is the record's own, so only a changed one is checked.
					if(!xzcf.getCfWsh().equals(text_CF_WSH.getText())){
						// District "100000" checks duplicates through getGjjXzcfCountByWh; other
						// districts check within their group and district through getXzcfCountByWh
						// and also compare with the sequence.
						if(districtCode.equals("100000")){
							String flag1 = cpo.getGjjXzcfCountByWh("wsh", text_CF_WSH.getText(), year);
							if(flag1.equals("true")){
								SydjMessageDialog.openInformation(null, "提示",
										"“行政处罚决定书文号”已经存在 ，请重新修改！");
								return;
							}
						}else{
							String flag1 = cpo.getXzcfCountByWh("wsh", groupId, districtCode, text_CF_WSH.getText(), year);
							if(flag1.equals("true")){
								SydjMessageDialog.openInformation(null, "提示",
										"“行政处罚决定书文号”已经存在 ，请重新修改！");
								return;
							}
							// Example: with SeqWshWh "12", typing 12 or less is refused and 13
							// passes on to saveData's confirmation.
							if(cfWsh >= Integer.parseInt(text_CF_WSH.getText())){
								SydjMessageDialog.openInformation(null, "提示",
										"当前行政处罚决定书文号最大为:" + cfWsh + "，请重新修改！");
								return;
							}
						}
					}
					//处罚告知书文号
					if(!xzcf.getSyXzcfGzsWh().equals(text_GZS_WH.getText())){
						if(districtCode.equals("100000")){
							String flag2 = cpo.getGjjXzcfCountByWh("gzs", text_GZS_WH.getText(), year);
							if(flag2.equals("true")){
								SydjMessageDialog.openInformation(null, "提示",
										"“行政处罚告知书文号”已经存在 ，请重新修改！");
								return;
							}
						}else{
							String flag2 = cpo.getXzcfCountByWh("gzs", groupId, districtCode, text_GZS_WH.getText(), year);
							if(flag2.equals("true")){
								SydjMessageDialog.openInformation(null, "提示",
										"“行政处罚告知书文号”已经存在，请重新修改！");
								return;
							}
							// Same floor for the notice number: it must exceed SeqGzsWh.
							if(gzsWh >= Integer.parseInt(text_GZS_WH.getText())){
								SydjMessageDialog.openInformation(null, "提示",
										"当前行政处罚告知书文号最大为:" + gzsWh + "，请重新修改！");
								return;
							}
						}
					}
				}
				// saveData(year) may ask for confirmations before updateXzcf sends the record.
				saveData(year);
				String fg = cpo.updateXzcf(xzcf);
				if (!"true".equals(fg)) {
					SydjMessageDialog.openInformation(null, "提示", "更新行政处罚失败！");
					return;
				}
				SydjMessageDialog.openInformation(null, "提示", "更新行政处罚成功！");
				returnValue = 1;
				super.buttonPressed(buttonId);
			}
		}
		// Cancel and close both use CANCEL_ID; the dialog closes with returnValue still 1.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			// 当用户点击"取消"按钮后,执行下面代码
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
	}
	
	// Registers each combo's items with their codes, then fills fields from the unit in new state
	// and from the record in edit and view. Starting button states are set here because select()
	// sends no Selection event to the source listener.
	private void setData() {
		// Filled from the unit first; in edit and view the record's stored name and code overwrite
		// these below.
		text_sydwName.setText(si.getSYDW_NAME_FIRST());
		if (!PublicUtil.isNull(si.getUNIFY_CODE())) {
			text_unifyCode.setText(si.getUNIFY_CODE());
		}
		//违规线索来源
		combo_SY_WGXSLY.add("请选择");
		combo_SY_WGXSLY.add("网上举报");
		combo_SY_WGXSLY.add("公示信息抽查");
		combo_SY_WGXSLY.add("信件");
		combo_SY_WGXSLY.add("日常登记管理");
		combo_SY_WGXSLY.add("部门移送");
		combo_SY_WGXSLY.add("其他");
		// "请选择" maps to null, which the source listener and the edit-state check treat as no
		// source chosen.
		combo_SY_WGXSLY.setData("请选择", null);
		combo_SY_WGXSLY.setData("网上举报", "0");
		combo_SY_WGXSLY.setData("公示信息抽查", "1");
		combo_SY_WGXSLY.setData("信件", "2");
		combo_SY_WGXSLY.setData("日常登记管理", "3");
		combo_SY_WGXSLY.setData("部门移送", "4");
		combo_SY_WGXSLY.setData("其他", "5");
		combo_SY_WGXSLY.select(0);
		
		//是否生成
		combo_SY_GZS.add("未生成");
		combo_SY_GZS.add("已生成");
		combo_SY_GZS.setData("未生成", "0");
		combo_SY_GZS.setData("已生成", "1");
		combo_SY_GZS.select(0);

		//送达情况
		combo_SY_GZS_SD.add("未送达");
		combo_SY_GZS_SD.add("当面签收");
		combo_SY_GZS_SD.add("邮寄");
		combo_SY_GZS_SD.add("公告");
		combo_SY_GZS_SD.setData("未送达", "0");
		combo_SY_GZS_SD.setData("当面签收", "1");
		combo_SY_GZS_SD.setData("邮寄", "2");
		combo_SY_GZS_SD.setData("公告", "3");
		combo_SY_GZS_SD.select(0);

		//是否生成
		combo_SY_JDS.add("未生成");
		combo_SY_JDS.add("已生成");
		combo_SY_JDS.setData("未生成", "0");
		combo_SY_JDS.setData("已生成", "1");
		combo_SY_JDS.select(0);

		//送达情况
		combo_SY_JDS_SD.add("未送达");
		combo_SY_JDS_SD.add("当面签收");
		combo_SY_JDS_SD.add("邮寄");
		combo_SY_JDS_SD.add("公告");
		combo_SY_JDS_SD.setData("未送达", "0");
		combo_SY_JDS_SD.setData("当面签收", "1");
		combo_SY_JDS_SD.setData("邮寄", "2");
		combo_SY_JDS_SD.setData("公告", "3");
		combo_SY_JDS_SD.select(0);

		//执行情况
		combo_SY_ZXQK.add("未执行");
		combo_SY_ZXQK.add("已执行");
		combo_SY_ZXQK.setData("未执行", "0");
		combo_SY_ZXQK.setData("已执行", "1");
		combo_SY_ZXQK.select(0);

		//公示情况
		combo_SY_GSQK.add("未公示");
		combo_SY_GSQK.add("已公示");
		combo_SY_GSQK.add("不公示");
		combo_SY_GSQK.setData("未公示", "0");
		combo_SY_GSQK.setData("已公示", "1");
		combo_SY_GSQK.setData("不公示", "2");

		combo_SY_GSQK.select(0);

		//单位类型
		combo_DW_TYPE.add("事业单位法人");
		combo_DW_TYPE.add("机关");
		combo_DW_TYPE.add("事业单位非法人");
		combo_DW_TYPE.add("群众团体");
		combo_DW_TYPE.add("其他");
		combo_DW_TYPE.setData("事业单位法人", "0");
		combo_DW_TYPE.setData("机关", "1");
		combo_DW_TYPE.setData("事业单位非法人", "2");
		combo_DW_TYPE.setData("群众团体", "3");
		// "其他" maps to "9", not "4"; the loading code below maps "9" back to index 4.
		combo_DW_TYPE.setData("其他", "9");

		combo_DW_TYPE.select(0);
		
		
		if(state.equals("new")){
			text_sydwName.setText(si.getSYDW_NAME_FIRST());
			if (!PublicUtil.isNull(si.getUNIFY_CODE())) {
				text_unifyCode.setText(si.getUNIFY_CODE());
			}
			
			// Numbers come from the record passed in; null or empty values become empty text.
			text_CF_WSH.setText(PublicUtil.isNull(xzcf.getCfWsh()) ? "" : xzcf.getCfWsh());
			text_GZS_WH.setText(PublicUtil.isNull(xzcf.getSyXzcfGzsWh()) ? "" : xzcf.getSyXzcfGzsWh());
			// Both contact pairs start as the unit's contact person and phone.
			text_SY_GZS_LXR.setText(si.getLINK_MAN());
			text_SY_GZS_LXDH.setText(si.getLINK_TEL());
			text_SY_JDS_LXR.setText(si.getLINK_MAN());
			text_SY_JDS_LXDH.setText(si.getLINK_TEL());
			// For district "100000" the handler and office default to the logged-in user.
			if(districtCode.equals("100000")){
				text_SY_CS_SB_TJ_CBR.setText(GljgUserInfo.getInstance().getRealname());
				text_SY_CS_SB_TJ_CBCS.setText(GljgUserInfo.getInstance().getGroupname());
			}
		}else {
			text_sydwName.setText(xzcf.getSydwName());
			if (!PublicUtil.isNull(xzcf.getUnifyCode())) {
				text_unifyCode.setText(xzcf.getUnifyCode());
			}
			// getJycx must not be null on this path, because equals is called on it.
			if(xzcf.getJycx().equals("1")){
				checkBoxJYCX.setSelection(true);
			}
			text_WGXSMS.setText(PublicUtil.isNull(xzcf.getWgxsms()) ? "" : xzcf.getWgxsms());
			text_LAYJ.setText(PublicUtil.isNull(xzcf.getLayj()) ? "" : xzcf.getLayj());
			text_DCQZ.setText(PublicUtil.isNull(xzcf.getDcqz()) ? "" : xzcf.getDcqz());
			text_SY_CS_SB_TJ.setText(PublicUtil.isNull(xzcf.getSyCsSbTj()) ? "" : xzcf.getSyCsSbTj());
			text_SY_JD.setText(PublicUtil.isNull(xzcf.getSyJd()) ? "" : xzcf.getSyJd());
			text_SY_JDS_SD_XX.setText(PublicUtil.isNull(xzcf.getSyJdsSdXx()) ? "" : xzcf.getSyJdsSdXx());
			text_SY_GZS_SD_XX.setText(PublicUtil.isNull(xzcf.getGzsSdXx()) ? "" : xzcf.getGzsSdXx());
			text_SY_ZXQK_XX.setText(PublicUtil.isNull(xzcf.getSyZxqkXx()) ? "" : xzcf.getSyZxqkXx());
			text_CF_CFMC.setText(PublicUtil.isNull(xzcf.getCfCfmc()) ? "" : xzcf.getCfCfmc());
			text_CF_WSH.setText(PublicUtil.isNull(xzcf.getCfWsh()) ? "" : xzcf.getCfWsh());
			text_GZS_WH.setText(PublicUtil.isNull(xzcf.getSyXzcfGzsWh()) ? "" : xzcf.getSyXzcfGzsWh());
			text_BZ.setText(PublicUtil.isNull(xzcf.getBz()) ? "" : xzcf.getBz());
			text_CF_CFMC.setText(PublicUtil.isNull(xzcf.getCfCfmc()) ? "" : xzcf.getCfCfmc());
			text_SY_GZS_LXR.setText(PublicUtil.isNull(xzcf.getSyGzsLxr()) ? "" : xzcf.getSyGzsLxr());
			text_SY_GZS_LXDH.setText(PublicUtil.isNull(xzcf.getSyGzsLxdh()) ? "" : xzcf.getSyGzsLxdh());
			text_SY_JDS_LXR.setText(PublicUtil.isNull(xzcf.getSyJdsLxr()) ? "" : xzcf.getSyJdsLxr());
			text_SY_JDS_LXDH.setText(PublicUtil.isNull(xzcf.getSyJdsLxdh()) ? "" : xzcf.getSyJdsLxdh());
			text_SY_CS_SB_TJ_CBR.setText(PublicUtil.isNull(xzcf.getSyCsSbTjCbr()) ? "" : xzcf.getSyCsSbTjCbr());
			text_SY_CS_SB_TJ_CBCS.setText(PublicUtil.isNull(xzcf.getSyCsSbTjCbcs()) ? "" : xzcf.getSyCsSbTjCbcs());
			text_SY_CS_SB_TJ_PZR.setText(PublicUtil.isNull(xzcf.getSyCsSbTjPzr()) ? "" : xzcf.getSyCsSbTjPzr());
			text_SDHC.setText(PublicUtil.isNull(xzcf.getSySdhc()) ? "" : xzcf.getSySdhc());
			// getCfJdrq must not be null, since SWT's Text.setText throws on null.
			text_CF_JDRQ.setText(xzcf.getCfJdrq());

			// 处罚类别显示文本初始化
			text_CF_CFLB.setText(prepareDisCflb());
			// 是否生成告知书
			if (xzcf.getSyGzs() == null) {
				// Each stored code selects the item at the same position; a null or unknown code
				// leaves the select(0) made when the items were added.
				combo_SY_GZS.select(0);
			} else {
				if ("0".equals(xzcf.getSyGzs())) {
					combo_SY_GZS.select(0);
				} else if ("1".equals(xzcf.getSyGzs())) {
					combo_SY_GZS.select(1);
				}
			}
			// 送达情况
			if (xzcf.getSyGzsSd() == null) {
				// Delivery codes "0" to "3" map to indexes 0 to 3 in the order the items were
				// added.
				combo_SY_GZS_SD.select(0);
			} else {
				if ("0".equals(xzcf.getSyGzsSd())) {
					combo_SY_GZS_SD.select(0);
				} else if ("1".equals(xzcf.getSyGzsSd())) {
					combo_SY_GZS_SD.select(1);
				} else if ("2".equals(xzcf.getSyGzsSd())) {
					combo_SY_GZS_SD.select(2);
				} else if ("3".equals(xzcf.getSyGzsSd())) {
					combo_SY_GZS_SD.select(3);
				}
			}
			// 是否生成决定书
			if (xzcf.getSyJds() == null) {
				combo_SY_JDS.select(0);
			} else {
				if ("0".equals(xzcf.getSyJds())) {
					combo_SY_JDS.select(0);
				} else if ("1".equals(xzcf.getSyJds())) {
					combo_SY_JDS.select(1);
				}
			}
			// 送达情况
			if (xzcf.getSyJdsSd() == null) {
				combo_SY_JDS_SD.select(0);
			} else {
				if ("0".equals(xzcf.getSyJdsSd())) {
					combo_SY_JDS_SD.select(0);
				} else if ("1".equals(xzcf.getSyJdsSd())) {
					combo_SY_JDS_SD.select(1);
				} else if ("2".equals(xzcf.getSyJdsSd())) {
					combo_SY_JDS_SD.select(2);
				} else if ("3".equals(xzcf.getSyJdsSd())) {
					combo_SY_JDS_SD.select(3);
				}
			}
			// 执行情况
			if (xzcf.getSyZxqk() == null) {
				combo_SY_ZXQK.select(0);
			} else {
				if ("0".equals(xzcf.getSyZxqk())) {
					combo_SY_ZXQK.select(0);
				} else if ("1".equals(xzcf.getSyZxqk())) {
					combo_SY_ZXQK.select(1);
				}
			}
			// 公示情况
			if (xzcf.getSyGsqk() == null) {
				// Publicity codes "0", "1", "2" map to not published, published, not to publish.
				combo_SY_GSQK.select(0);
			} else {
				if ("0".equals(xzcf.getSyGsqk())) {
					combo_SY_GSQK.select(0);
				} else if ("1".equals(xzcf.getSyGsqk())) {
					combo_SY_GSQK.select(1);
				} else if ("2".equals(xzcf.getSyGsqk())) {
					combo_SY_GSQK.select(2);
				}
			}
			// 单位类型
			if (xzcf.getDwType() == null) {
				combo_DW_TYPE.select(0);
			} else {
				if ("0".equals(xzcf.getDwType())) {
					combo_DW_TYPE.select(0);
				} else if ("1".equals(xzcf.getDwType())) {
					combo_DW_TYPE.select(1);
				} else if ("2".equals(xzcf.getDwType())) {
					combo_DW_TYPE.select(2);
				} else if ("3".equals(xzcf.getDwType())) {
					combo_DW_TYPE.select(3);
				} else if ("9".equals(xzcf.getDwType())) {
					// Code "9" is the fifth item, index 4.
					combo_DW_TYPE.select(4);
				}
			}
			// In view the source combo is disabled and the matching picker button is enabled, so
			// the linked item can be opened in read mode; sources "2" to "5" enable the attachment
			// button instead.
			if(state.equals("view")){
				//违规线索来源
				combo_SY_WGXSLY.setEnabled(false);
				if (xzcf.getSyWgxsly() == null) {
					combo_SY_WGXSLY.select(0);
				} else if ("0".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(1); 
					btnWsjb.setEnabled(true);
					wgxsUploadBtn.setEnabled(false);
					btnCreditCheck.setEnabled(false);
				} else if ("1".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(2); 
					btnCreditCheck.setEnabled(true);
					wgxsUploadBtn.setEnabled(false);
					btnWsjb.setEnabled(false);
				} else if ("2".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(3);
					wgxsUploadBtn.setEnabled(true);
				} else if ("3".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(4);
					wgxsUploadBtn.setEnabled(true);
				} else if ("4".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(5);
					wgxsUploadBtn.setEnabled(true);
				} else if ("5".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(6);
					wgxsUploadBtn.setEnabled(true);
				}
			}else if(state.equals("edit")){
				// The record's links and attachment groups are kept unless a picker or an
				// attachment dialog returns others.
				wsjbId = xzcf.getSyWsjbId();
				checkId = xzcf.getSyCheckRecordId();
				dcqzAttachGroupId = xzcf.getSyDcqzFj();
				csBsTjAttachGroupId = xzcf.getSyCsSbTjFj();
				sdhcAttachGroupId = xzcf.getSySdhcId();
				wgsxAttachGroupId = xzcf.getSyWgxsFj();
				// Same source-to-button mapping as view, with the combo left enabled so the
				// listener can change it.
				if (xzcf.getSyWgxsly() == null) {
					combo_SY_WGXSLY.select(0);
				} else if ("0".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(1); 
					btnWsjb.setEnabled(true);
					wgxsUploadBtn.setEnabled(false);
					btnCreditCheck.setEnabled(false);
				} else if ("1".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(2);
					btnCreditCheck.setEnabled(true);
					wgxsUploadBtn.setEnabled(false);
					btnWsjb.setEnabled(false);
				} else if ("2".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(3);
					wgxsUploadBtn.setEnabled(true);
				} else if ("3".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(4);
					wgxsUploadBtn.setEnabled(true);
				} else if ("4".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(5);
					wgxsUploadBtn.setEnabled(true);
				} else if ("5".equals(xzcf.getSyWgxsly())) {
					combo_SY_WGXSLY.select(6);
					wgxsUploadBtn.setEnabled(true);
				}
			}
		}
	}

	// year is the record's year in edit and unused in new. New state builds a fresh CreditXzcf and
	// writes the typed numbers into the sequence; edit updates numbers and sequence by year and
	// district. Every form value is then copied onto xzcf, and prepareSaveCflb writes the category
	// codes last.
	protected void saveData(String year) {
		ArrayList sydwInfos = null;
		if (state.equals("new")) {
			xzcf = new CreditXzcf();
			xzcf.setGroupId(si.getGROUP_ID());
			xzcf.setDistrictCode(si.getDISTRICT_CODE());
			xzcf.setSydwId(si.getSYDW_ID());
			// The first entry of getSydwInfoFddbrBySydwId supplies LINK_MAN, FDDBR_NAME, first
			// name and unify code; an empty list throws here.
			sydwInfos = cpo.getSydwInfoFddbrBySydwId(si.getSYDW_ID());
			xzcf.setCfXdrSfz(((SydwInfo)sydwInfos.get(0)).getLINK_MAN());
			xzcf.setCfFr(((SydwInfo)sydwInfos.get(0)).getFDDBR_NAME());
			xzcf.setCfXdrMc(((SydwInfo)sydwInfos.get(0)).getSYDW_NAME_FIRST());
			xzcf.setCfXdrShxym(((SydwInfo)sydwInfos.get(0)).getUNIFY_CODE());
			// Empty numbers become null here; the "100000" branch below sets the raw text again.
			xzcf.setCfWsh(PublicUtil.isNull(text_CF_WSH.getText()) ? null : text_CF_WSH.getText());
			xzcf.setSyXzcfGzsWh(PublicUtil.isNull(text_GZS_WH.getText()) ? null : text_GZS_WH.getText());
			
			// The sequence takes the typed numbers in both branches, so for districts other than
			// "100000" updateXzcfWh receives the numbers copied from the record passed in.
			xzcfWh.setSeqGzsWh(text_GZS_WH.getText());
			xzcfWh.setSeqWshWh(text_CF_WSH.getText());
			// Only "100000" sets district, group and year on the sequence and saves it with
			// saveGjjXzcfWh; other districts send xzcfWh, as the caller passed it, to
			// updateXzcfWh.
			if(districtCode.equals("100000")){
				xzcfWh.setDistrictCode(districtCode);
				xzcfWh.setGroupId(groupId);
				xzcfWh.setXzcyYear(PublicUtil.getNowYear()+"");
				xzcf.setCfWsh(text_CF_WSH.getText());
				xzcf.setSyXzcfGzsWh(text_GZS_WH.getText());
				cpo.saveGjjXzcfWh(xzcfWh);
			}else{
				cpo.updateXzcfWh(xzcfWh);
			}
		}else if(state.equals("edit")){
			// year is never null here: buttonPressed passes the record's year on the edit path.
			if(year.equals(PublicUtil.getNowYear()+"")){
				if(districtCode.equals("100000")){
					// Reloads the national sequence for the current year, overwrites it with the
					// typed numbers and writes them onto the record without asking for
					// confirmation.
					xzcfWh = (CreditXzcfWh) cpo.getGjjXzcfWhByGljg(PublicUtil.getNowYear()+"").get(0);
					int gzsWh = Integer.parseInt(xzcfWh.getSeqGzsWh());
					int cfWsh = Integer.parseInt(xzcfWh.getSeqWshWh());
					xzcfWh.setDistrictCode(districtCode);
					xzcfWh.setGroupId(groupId);
					xzcfWh.setXzcyYear(PublicUtil.getNowYear()+"");
					xzcfWh.setSeqWshWh(text_CF_WSH.getText());
					xzcfWh.setSeqGzsWh(text_GZS_WH.getText());
					xzcf.setCfWsh(text_CF_WSH.getText());
					xzcf.setSyXzcfGzsWh(text_GZS_WH.getText());
					cpo.saveGjjXzcfWh(xzcfWh);
				}else{
					// buttonPressed has already refused changed numbers not above these values on
					// this path, so a confirmation below appears for each number changed, and a
					// number kept as it was stays. Declining keeps the old number on the record
					// and in the sequence.
					int gzsWh = Integer.parseInt(xzcfWh.getSeqGzsWh());
					int cfWsh = Integer.parseInt(xzcfWh.getSeqWshWh());
					// Example: SeqGzsWh "12" and 15 typed: the prompt names 13 as the current
					// maximum, and on confirmation both the record and the sequence take 15.
					if(gzsWh < Integer.parseInt(text_GZS_WH.getText())){
						boolean confirmed = SydjMessageDialog.openConfirm(null,"提示",
								"当前行政处罚告知书文号最大为 : " + (gzsWh+1) + "\n\r" +
								"请谨慎操作，是否修改该文号？ 确认后该行政处罚告知书文号将被修改！");
						if (confirmed) {
							xzcf.setSyXzcfGzsWh(text_GZS_WH.getText());
							xzcfWh.setSeqGzsWh(text_GZS_WH.getText());
						}
					}
					if(cfWsh < Integer.parseInt(text_CF_WSH.getText())){
						boolean confirmed = SydjMessageDialog.openConfirm(null,"提示",
								"当前行政处罚决定书文号最大为 : " + (cfWsh+1) + "\n\r" +
								"请谨慎操作，是否修改该文号？ 确认后该行政处罚决定书文号将被修改！");
						if (confirmed) {
							xzcf.setCfWsh(text_CF_WSH.getText());
							xzcfWh.setSeqWshWh(text_CF_WSH.getText());
						}
					}
					// Runs whether or not either prompt was confirmed, with only the confirmed
					// numbers changed.
					cpo.updateXzcfWh(xzcfWh);
				}
			}else{
				// The confirmation only decides whether updateXzcfWh runs with the sequence loaded
				// in buttonPressed; the record's numbers are not changed on this path.
				boolean confirmed = SydjMessageDialog.openConfirm(null,"提示","非当前年录入的行政处罚，行政处罚决定书文号、行政处罚告知书文号将不被修改！");
				if (confirmed) {
					cpo.updateXzcfWh(xzcfWh);
				}
			}
		}
		//违规线索来源
		String wgxsly = (String)combo_SY_WGXSLY.getData(combo_SY_WGXSLY.getText());
		xzcf.setSyWgxsly(wgxsly); 
		if("0".equals(wgxsly)){
			xzcf.setSyWsjbId(wsjbId);
		}if("1".equals(wgxsly)){
			xzcf.setSyCheckRecordId(checkId);
		}
		xzcf.setWgxsms(PublicUtil.isNull(text_WGXSMS.getText()) ? null : text_WGXSMS.getText());
		// Stored as "1" when ticked and "0" when not.
		if(checkBoxJYCX.getSelection()){
			xzcf.setSyJycx("1");
		}else{
			xzcf.setSyJycx("0");
		}
		xzcf.setSyLayj(PublicUtil.isNull(text_LAYJ.getText()) ? null : text_LAYJ.getText());
		xzcf.setSyDcqz(PublicUtil.isNull(text_DCQZ.getText()) ? null : text_DCQZ.getText());
		// The attachment ids are written as the fields hold them: "0" for a new record and the
		// record's own when editing, unless an attachment dialog has returned others.
		xzcf.setSyDcqzFj(dcqzAttachGroupId);
		xzcf.setSyGzs((String)combo_SY_GZS.getData(combo_SY_GZS.getText()));
		xzcf.setSyGzsSd((String)combo_SY_GZS_SD.getData(combo_SY_GZS_SD.getText()));
		xzcf.setSyCsSbTj(PublicUtil.isNull(text_SY_CS_SB_TJ.getText()) ? null : text_SY_CS_SB_TJ.getText());
		xzcf.setSyCsSbTjFj(csBsTjAttachGroupId);
		xzcf.setSyJd(PublicUtil.isNull(text_SY_JD.getText()) ? null : text_SY_JD.getText());
		xzcf.setCfCfmc(PublicUtil.isNull(text_CF_CFMC.getText()) ? null : text_CF_CFMC.getText());
		xzcf.setSyJds((String)combo_SY_JDS.getData(combo_SY_JDS.getText()));
		xzcf.setSyJdsSd((String)combo_SY_JDS_SD.getData(combo_SY_JDS_SD.getText()));
		xzcf.setSyJdsSdXx(PublicUtil.isNull(text_SY_JDS_SD_XX.getText()) ? null : text_SY_JDS_SD_XX.getText());
		xzcf.setSyZxqk((String)combo_SY_ZXQK.getData(combo_SY_ZXQK.getText()));
		xzcf.setSyZxqkXx(PublicUtil.isNull(text_SY_ZXQK_XX.getText()) ? null : text_SY_ZXQK_XX.getText());
		xzcf.setSyGsqk((String)combo_SY_GSQK.getData(combo_SY_GSQK.getText()));
		// The logged-in user's name is set as CreateUser on every save, edit included.
		xzcf.setCreateUser(GljgUserInfo.getInstance().getUsername());
		xzcf.setDwType((String)combo_DW_TYPE.getData(combo_DW_TYPE.getText()));
		xzcf.setBz(PublicUtil.isNull(text_BZ.getText()) ? null : text_BZ.getText());
		xzcf.setGzsSdXx(PublicUtil.isNull(text_SY_GZS_SD_XX.getText()) ? null : text_SY_GZS_SD_XX.getText());
		xzcf.setCfCfmc(PublicUtil.isNull(text_CF_CFMC.getText()) ? null : text_CF_CFMC.getText());
		// Writes the static txtQt: this record's own text unless the chooser returned another.
		xzcf.setCfCflb1Other(txtQt);
		xzcf.setSyGzsLxr(PublicUtil.isNull(text_SY_GZS_LXR.getText()) ? null : text_SY_GZS_LXR.getText());
		xzcf.setSyGzsLxdh(PublicUtil.isNull(text_SY_GZS_LXDH.getText()) ? null : text_SY_GZS_LXDH.getText());
		xzcf.setSyJdsLxr(PublicUtil.isNull(text_SY_JDS_LXR.getText()) ? null : text_SY_JDS_LXR.getText());
		xzcf.setSyJdsLxdh(PublicUtil.isNull(text_SY_JDS_LXDH.getText()) ? null : text_SY_JDS_LXDH.getText());
		xzcf.setSyCsSbTjCbr(PublicUtil.isNull(text_SY_CS_SB_TJ_CBR.getText()) ? null : text_SY_CS_SB_TJ_CBR.getText());
		xzcf.setSyCsSbTjCbcs(PublicUtil.isNull(text_SY_CS_SB_TJ_CBCS.getText()) ? null : text_SY_CS_SB_TJ_CBCS.getText());
		xzcf.setSyCsSbTjPzr(PublicUtil.isNull(text_SY_CS_SB_TJ_PZR.getText()) ? null : text_SY_CS_SB_TJ_PZR.getText());
		xzcf.setSyWgxsFj(wgsxAttachGroupId);
		xzcf.setSySdhcId(sdhcAttachGroupId);
		xzcf.setSySdhc(PublicUtil.isNull(text_SDHC.getText()) ? null : text_SDHC.getText());
		// Written as typed, so in edit an empty date is stored as empty text.
		xzcf.setCfJdrq(text_CF_JDRQ.getText());
		// Runs last; it returns early and leaves the category codes as they were when no flag is
		// set.
		prepareSaveCflb();
	}
	
	// Turns the record's comma-separated codes into texts: CfCflb1 "0,1" gives cflbs[0] + "," +
	// cflbs[1], and CfCflb2 adds its texts after another comma. When other text exists it removes
	// "其他（需注明）", appends the other text and copies it to the static txtQt. The locals cflb1 and
	// cflb2 shadow the fields of the same name.
	private String prepareDisCflb() {
		String cflb1 = xzcf.getCfCflb1();
		String cflb2 = xzcf.getCfCflb2();
		String cflb = "";
		if(!PublicUtil.isNull(cflb1)){
			String cflb1Str1[] = cflb1.split(",");
			cflb1 = "";
			for(int i=0; i<cflb1Str1.length; i++){
				cflb1 += cflbs[Integer.parseInt(cflb1Str1[i])] + ",";
			}
			cflb = cflb1.substring(0,cflb1.length()-1);
		}
		if(!PublicUtil.isNull(cflb2)){
			String cflb1Str2[] = cflb2.split(",");
			cflb2 = "";
			for(int i=0; i<cflb1Str2.length; i++){
				cflb2 += cflbs[Integer.parseInt(cflb1Str2[i])] + ",";
			}
			// If CfCflb1 was empty, the result begins with the comma added here.
			cflb = cflb+","+cflb2.substring(0,cflb2.length()-1);
		}
		if(!PublicUtil.isNull(xzcf.getCfCflb1Other())){
			cflb = cflb.replaceAll("其他（需注明）", "");
			cflb += xzcf.getCfCflb1Other();
			txtQt = xzcf.getCfCflb1Other();//表示自定义内容
		}
		return cflb;
	}
	
	// Turns showcolumn into stored codes. With one or two parts, all go to CfCflb1 and CfCflb2
	// becomes ""; with three, the first two go to CfCflb1 and the third to CfCflb2. Example: parts
	// "0", "1", "2" give CfCflb1 "0,1" and CfCflb2 "2"; parts "0", "2" give "0,2" and "".
	private void prepareSaveCflb() {
		String cflb = PublicUtil.indexOfArr(showcolumn);
		if(PublicUtil.isNull(cflb)){
			return;
		}else{
			// Removes the last character of the indexOfArr string before splitting.
			cflb = cflb.substring(0, cflb.length()-1);
		}
		String[] cflbParts = cflb.split(",");
		if(cflbParts.length <= 2){
			cflb1 = "";
			for (int i=0; i<cflbParts.length; i++) {
				for (int j=0; j<cflbs.length; j++) {
					// A part is kept only when it equals "0", "1" or "2"; any other part is
					// dropped.
					if(cflbParts[i].equals(j+"")){
						cflb1+=j+",";
					}
				}
			}
			xzcf.setCfCflb1(cflb1.substring(0,cflb1.length()-1));
			xzcf.setCfCflb2("");
		}else{
			cflb1="";
			cflb2="";
			for (int i=0; i<cflbParts.length; i++) {
				if(i<=1){
					for (int j=0; j<cflbs.length; j++) {
						if(cflbParts[i].equals(j+"")){
							cflb1+=j+",";
						}
					}
				}else{
					// From the third part on, the loop starts at 2, so only "2" is kept there.
					for (int j=2; j<cflbs.length; j++) {
						if(cflbParts[i].equals(j+"")){
							cflb2+=j+",";
						}
					}
				}
			}
			xzcf.setCfCflb1(cflb1.substring(0,cflb1.length()-1));
			// CfCflb2 is set only when a code was kept; otherwise the record keeps its previous
			// value.
			if(!PublicUtil.isNull(cflb2)){
				xzcf.setCfCflb2(cflb2.substring(0,cflb2.length()-1));
			}
		}
	}
	
	//附件组处理
	private void openAttachDialog(String attachType) {
		// attachType is "dcqz", "sdhc", "wgxs" or "csbs". In new state the dialog gets group "0"
		// and the record's matching field is set to "0"; otherwise the record's stored group id
		// for that type is passed. After the dialog closes, all four id fields are taken from it
		// whatever type was opened, and saveData later writes them onto the record.
		String attachGroupId = "";
		if(state.equals("new")){
			// The record can only be null here if the constructor received none; a fresh object
			// gives the dialog something to hold.
			if(xzcf==null){
				xzcf = new CreditXzcf();
			}
			attachGroupId = "0";
			if(attachType.equals("dcqz")){
				xzcf.setSyDcqzFj(attachGroupId);
			}else if(attachType.equals("sdhc")){
				xzcf.setSySdhcId(attachGroupId);
			}else if(attachType.equals("wgxs")){
				xzcf.setSyWgxsFj(attachGroupId);
			}else if(attachType.equals("csbs")){
				xzcf.setSyCsSbTjFj(attachGroupId);
			}
		}else{
			if(attachType.equals("dcqz")){
				attachGroupId = xzcf.getSyDcqzFj();
			}else if(attachType.equals("sdhc")){
				attachGroupId = xzcf.getSySdhcId();
			}else if(attachType.equals("wgxs")){
				attachGroupId = xzcf.getSyWgxsFj();
			}else if(attachType.equals("csbs")){
				attachGroupId = xzcf.getSyCsSbTjFj();
			}
		}
		// The attachment dialog gets the unit, the record and the state along with the group id.
		XzcfAttachListDialog xv = new XzcfAttachListDialog(getShell(), attachGroupId, si, xzcf, attachType, state);
		xv.open();
		// Read after open() returns, however the attachment dialog was closed.
		dcqzAttachGroupId = xv.getDcqzAttachGroupId();
		csBsTjAttachGroupId = xv.getCsBsTjAttachGroupId();
		sdhcAttachGroupId = xv.getSdhcAttachGroupId();
		wgsxAttachGroupId = xv.getWgsxAttachGroupId();
	}
	
	//下载实地核查记录表
	private void downloadSydwHcjlb() {
		// Fills the .doc template for the on-site check record from the unit, the user's group
		// name and the record through ReplaceMap.getSDHCMap, and lets OpenOrLoadDialog open or
		// save the result.
		ReplaceMap rmap = new ReplaceMap();
		cpo.getSydwInfoByName(si.getSYDW_NAME_FIRST());
		OpenOrLoadDialog oold = new OpenOrLoadDialog(container.getShell(),
				"事业单位法人行政处罚实地核查记录表","Microsoft Word 文档",
				PublicUtil.getRealPath("Template/doc/sydw_xzcf_check_view.doc"), 
				rmap.getSDHCMap(si, GljgUserInfo.getInstance().getGroupname(), xzcf));
		// Blocks until the user has opened or saved the document or closed the dialog.
		oold.open();
	}
}
