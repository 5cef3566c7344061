/*
 * Shows one institution record in a modal JFace dialog titled 垂管机关权限移交. The user picks a
 * vertical-management mode and enters a transfer reason, and the dialog hands the result back
 * through afterMod and the integer returned by open(). createDialogArea builds a 20-column grid of
 * bordered rows, setTextData copies the record into the widgets and fills the mode combo from the
 * logged-in user's district code, and setEnabled(false) then locks the four name boxes. On OK,
 * checkData validates the entries, a pending-application check may refuse the change, and saveData
 * copies the widgets into afterMod before the dialog closes. Button id 7 runs the revocation flow
 * in logoutSydwFfr, which disposes the shell on success.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;
import cs.sydj.util.messageutil.MessageXML;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

public class WithInputCgjgMoveDialog extends Dialog  {
	private Text text_org;
	private Text text_third;
	private Text text_second;
	private Text text_other;
	private Text text_first;
	private Text text_reason;
	private Combo combo_level;
	/**
	 * Unit state of the record, compared with UnitState.FFRLOGOUT to choose the buttons and to
	 * refuse a second revocation; it must be non-null because createButtonsForButtonBar calls
	 * equals on it.
	 */
	private String state;
	/**
	 * When true, the first-name box is made editable and OK asks fDataManage whether the unit has
	 * an application in progress; when false, OK goes through the organization-code branch
	 * instead.
	 */
	private boolean isOld = false;
	/**
	 * Passed as a decimal string to checkOrgCodeExist together with the organization code.
	 */
	private int type;
	/**
	 * Record being shown. The constructor replaces this default instance; the record supplies the
	 * initial texts, the ids sent to the data managers, and the original names that checkData
	 * compares against to decide whether a name changed.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	private Composite container = null;
	
	public static String industry_code = "";
	public String jbdw_id_new = "";
	public String getJbdw_id_new() {
		return jbdw_id_new;
	}
	public void setJbdw_id_new(String jbdw_id_new) {
		this.jbdw_id_new = jbdw_id_new;
	}
	private String alterCertCode = "";
	/**
	 * Outcome code returned by open(): 0 after a validated save, 7 after a successful revocation,
	 * and 1 for cancel, close or any blocked attempt. It starts at 1, so a dialog that closes by
	 * any other route also reports 1.
	 */
	private int returnValue = 1;
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * Data access used for the name-novelty check and for the revocation call.
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Data access used for the pending-application check and the organization-code check.
	 */
	private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();
	/**
	 * Used by setTextData to decide whether the record's group qualifies for the city-level
	 * option.
	 */
	private OtherHandle oh = new OtherHandle();
	
	/**
	 * Result object for the caller, read through getAfterMod after open returns 0; saveData fills
	 * only the four names, the level code and the reason, so other fields keep what the default or
	 * a setAfterMod instance held.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	private Group group;
	private Label label_54;
	public InstaurationFRInfo getAfterMod() {
		return afterMod;
	}
	public void setAfterMod(InstaurationFRInfo afterMod) {
		this.afterMod = afterMod;
	}
	public String getAlterCertCode() {
		return alterCertCode;
	}
	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}
	public WithInputCgjgMoveDialog(Shell parentShell, InstaurationFRInfo frinfo,String state,boolean isOld,int type) {
		super(parentShell);
		// setShellStyle replaces the inherited style rather than adding to it, so only the
		// maximize and application-modal bits are requested.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.state = state;
		this.isOld = isOld;
		this.type = type;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every descendant paint with this white background, including widgets
		// that set no background of their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the single ScrolledComposite take the whole dialog area.
		container.setLayout(new FillLayout());

		{
			ScrolledComposite scrolledComposite = new ScrolledComposite(
					container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
			// Each arrow click scrolls 15 pixels in either direction.
			scrolledComposite.getVerticalBar().setIncrement(15);
			scrolledComposite.getHorizontalBar().setIncrement(15);
			// Only horizontal expansion is on, so the group's width follows the viewport while its
			// height stays at the explicit size set below, and a vertical bar appears when the
			// viewport is shorter.
			scrolledComposite.setExpandHorizontal(true); 
			group = new Group(scrolledComposite, SWT.NONE);
			group.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			group.setLocation(0, 0);
			GridLayout gridLayout = new GridLayout();
			gridLayout.verticalSpacing = 0;
			gridLayout.horizontalSpacing = 0;
			// A full field row adds up to 20 columns: a 1-column separator, a 2-column caption, a
			// 1-column separator, a 15-column field and a closing 1-column separator (1+2+1+15+1 =
			// 20). Full-width horizontal separators span all 20 columns and so always start a new
			// row.
			gridLayout.numColumns = 20;
			group.setLayout(gridLayout);

			{
				// Fills column 0 so that the 19-column title after it completes the first row.
				new Label(group, SWT.NONE);
			}
			{
				Label label_184 = new Label(group, SWT.NONE);
				label_184
						.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
				label_184.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd = new GridData(SWT.CENTER, SWT.CENTER, false,
						false, 19, 1);
				gd.heightHint = 45;
				label_184.setLayoutData(gd);
				label_184.setText("垂管机关赋码信息表");
			}
			{
				new Label(group, SWT.NONE);
			}
			{
				Label label_53 = new Label(group, SWT.NONE);
				// Spans two rows, as does the value label beside it; together they cover columns 1
				// to 19 of both rows.
				label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
				label_53.setText("统一社会信用代码：");
			}
			{
				// Shows the record's unified credit code; setTextData fills it only when the code
				// is non-null, so otherwise it stays empty.
				label_54 = new Label(group, SWT.NONE);
				label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
				label_54.setText("");
			}
			{
				// Columns 1 to 19 of this second row are already taken by the two-row labels
				// above, so this label lands in column 0 and completes the row.
				new Label(group, SWT.NONE);
			}
			{
				Label label_183 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_183.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
						false, false, 20, 1));
			}
			{
				Label label_181 = new Label(group, SWT.SEPARATOR);
				label_181.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				gd_label_181.heightHint = 30;
				label_181.setLayoutData(gd_label_181);
			}

			{
				// Note row: 1 separator plus this 18-column composite plus 1 separator gives 20
				// columns.
				Composite composite_3 = new Composite(group, SWT.NONE);
				composite_3.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
				GridLayout gridLayout_4 = new GridLayout();
				composite_3.setLayout(gridLayout_4);
				{
					Label label_25 = new Label(composite_3, SWT.NONE);
					label_25.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_25.setText("（注：带*的项目必须填）");
				}
			}

			{
				Label label_182 = new Label(group, SWT.SEPARATOR);
				label_182.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				gd_label_182.heightHint = 30;
				label_182.setLayoutData(gd_label_182);
			}
			{
				Label label_179 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_179.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
						false, 20, 1));
			}

			{
				Label label_176 = new Label(group, SWT.SEPARATOR);
				label_176.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_176.heightHint = 30;
				label_176.setLayoutData(gd_label_176);

			}

			{
				Label label_175 = new Label(group, SWT.NONE);
				label_175.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_175.setLayoutData(new GridData(SWT.CENTER,
						SWT.CENTER, false, false, 2, 1));
				label_175.setText("机构名称（第一名称）");
			}
			{
				Label label_177 = new Label(group, SWT.SEPARATOR);
				label_177.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				gd_label_177.heightHint = 30;
				label_177.setLayoutData(gd_label_177);
			}
			{
				// No text limit is set here, unlike the other three name boxes, which hold at most
				// 100 characters.
				text_first = new Text(group, SWT.BORDER);
				text_first.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_first.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, true, false, 15, 1));
				// Editability follows isOld, but setEnabled(false) later disables this box in
				// every case, so the user cannot type in it either way.
				if (isOld) {
					text_first.setEditable(true);
				} else {
					text_first.setEditable(false);
				}
				
			}
			{
				Label label_178 = new Label(group, SWT.SEPARATOR);
				label_178.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_178.heightHint = 30;
				label_178.setLayoutData(gd_label_178);
			}
			{
				Label label_174 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_174.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
						false, 20, 1));
			}

			{
				Label label_180222 = new Label(group, SWT.SEPARATOR);
				GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL,
						false, false);
				gd_label_180222.heightHint = 30;
				label_180222.setLayoutData(gd_label_180222);
				label_180222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
			}
			{
				Label label_100222 = new Label(group, SWT.NONE);
				label_100222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						false, false, 2, 1));
				label_100222.setText("机构名称（第二名称）");
			}
			{
				Label label_185222 = new Label(group, SWT.SEPARATOR);
				GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL,
						false, false);
				gd_label_185222.heightHint = 30;
				label_185222.setLayoutData(gd_label_185222);
				label_185222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
			}
			{
				text_second = new Text(group, SWT.BORDER);
				text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
						15, 1));
				text_second.setTextLimit(100);
				
			}
			{
				Label label_186222 = new Label(group, SWT.SEPARATOR);
				GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL,
						false, false);
				gd_label_186222.heightHint = 30;
				label_186222.setLayoutData(gd_label_186222);
				label_186222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
			}
			{
				Label label_27222 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_27222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
						false, false, 20, 1));
			}
			{
				Label label_187222 = new Label(group, SWT.SEPARATOR);
				GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL,
						false, false);
				gd_label_187222.heightHint = 30;
				label_187222.setLayoutData(gd_label_187222);
				label_187222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
			}
			{
				Label label_26222 = new Label(group, SWT.CENTER);
				label_26222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_26222.setLayoutData(new GridData(SWT.CENTER,
						SWT.CENTER, false, false, 2, 1));
				label_26222.setText("机构名称（第三名称）");
			}
			{
				Label label_188222 = new Label(group, SWT.SEPARATOR);
				GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL,
						false, false);
				gd_label_188222.heightHint = 30;
				label_188222.setLayoutData(gd_label_188222);
				label_188222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
			}
			{
				text_third = new Text(group, SWT.BORDER);
				text_third.setLayoutData(new GridData(SWT.FILL,
						SWT.CENTER, true, false, 15, 1));
				text_third.setTextLimit(100);
				
			}
			{
				Label label_189222 = new Label(group, SWT.SEPARATOR);
				GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL,
						false, false);
				gd_label_189222.heightHint = 30;
				label_189222.setLayoutData(gd_label_189222);
				label_189222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
			}
			{
				Label label_99222 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_99222.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
						false, false, 20, 1));
			}

			{
				Label label_171 = new Label(group, SWT.SEPARATOR);
				label_171.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_171.heightHint = 30;
				label_171.setLayoutData(gd_label_171);
			}

			{
				Label label_170 = new Label(group, SWT.NONE);
				label_170.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
						2, 1));
				label_170.setText("机构名称（其他名称）");
			}
			{
				Label label_172 = new Label(group, SWT.SEPARATOR);
				label_172.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_172.heightHint = 30;
				label_172.setLayoutData(gd_label_172);

			}
			{
				text_other = new Text(group, SWT.BORDER);
				text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
						15, 1));
				text_other.setTextLimit(100);
				
			}

			{
				Label label_173 = new Label(group, SWT.SEPARATOR);
				label_173.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_173.heightHint = 30;
				label_173.setLayoutData(gd_label_173);
			}
			{
				Label label_169 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_169.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
						false, 20, 1));
			}

			{
				Label label_166 = new Label(group, SWT.SEPARATOR);
				label_166.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_166.heightHint = 30;
				label_166.setLayoutData(gd_label_166);
			}

			{
				Label label_165 = new Label(group, SWT.NONE);
				label_165.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
						2, 1));
				label_165.setText("垂管方式（*）");
			}
			{
				Label label_167 = new Label(group, SWT.SEPARATOR);
				label_167.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_167.widthHint = 1;
				gd_label_167.heightHint = 30;
				label_167.setLayoutData(gd_label_167);
			}
			{
				// Read-only, so its text is always one of the items added in setTextData, or empty
				// when nothing is selected. This row fills only 1+2+1+1+1 = 6 of the 20 columns;
				// the full-width separator after it cannot fit and starts a new row.
				combo_level = new Combo(group, SWT.READ_ONLY);
				combo_level.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
			}
			{
				Label label_163 = new Label(group, SWT.SEPARATOR);
				label_163.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				gd_label_163.widthHint = 10;
				gd_label_163.heightHint = 30;
				label_163.setLayoutData(gd_label_163);
			}
			{
				Label label_201 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_201.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
						false, false, 20, 1));
			}
			{
				Label label_11 = new Label(group, SWT.SEPARATOR);
				label_11.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
						false));
			}
			{
				Label label_7 = new Label(group, SWT.NONE);
				label_7.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
						2, 1));
				label_7.setText("移交原因（*）");
			}
			{
				Label label_12 = new Label(group, SWT.SEPARATOR);
				label_12.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
						false));
			}
			{	
					// Multi-line reason box that wraps, scrolls vertically, is about 103 pixels
					// high and holds up to 300 characters; checkData rejects it when it contains
					// only blanks.
					text_reason = new Text(group, SWT.BORDER
							| SWT.WRAP | SWT.V_SCROLL);
					text_reason.setBackground(Display.getCurrent().getSystemColor(
									SWT.COLOR_WHITE));
					GridData gd_text_note = new GridData(SWT.FILL,
							SWT.CENTER, true, false, 15, 1);
					gd_text_note.heightHint = 103;
					text_reason.setLayoutData(gd_text_note);
					text_reason.setTextLimit(300);
			}
			{
				Label label_141 = new Label(group, SWT.SEPARATOR);
				label_141.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
						false));
			}
			{
				Label label_33 = new Label(group, SWT.HORIZONTAL
						| SWT.SEPARATOR);
				label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
						false, 20, 1));
			}
			// Must run after every name box and the combo exist, because it writes into them;
			// setEnabled(false) then disables all four name boxes, leaving the mode combo and the
			// reason as the only inputs.
			setTextData();
			setEnabled(false);
			// Gives the scrolled content an explicit size of 962 by 480 pixels; with horizontal
			// expansion on, the width is later replaced by the viewport width.
			group.setSize(962, 480);
			scrolledComposite.setContent(group);
			
			{
				// Blank 40-pixel spacer row across all 20 columns, placed before the footer text.
				Label label_56111 = new Label(group, SWT.NONE);
				label_56111.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_56111.setText("          ");
				GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP,
						false, false, 20, 1);
				gd_label_56_1.heightHint = 40;
				label_56111.setLayoutData(gd_label_56_1);
			}

			{
				Label label_57111 = new Label(group, SWT.NONE);
				label_57111.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						false, false, 20, 1));
				label_57111.setText("示范单位 版权所有");
			}
		}

		return container;
	}
	
	/**
	 * 创建按钮区域
	 * 
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// In the revoked state only a close button with CANCEL_ID is offered, so the dialog can
		// only report 1; otherwise both OK and Cancel are shown, and neither is the default
		// button.
		if(state.equals(UnitState.FFRLOGOUT)){
			createButton(parent, IDialogConstants.CANCEL_ID,"关 闭", false);
		}else{
			createButton(parent, IDialogConstants.OK_ID,"确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID,"取 消", false);
		}
	}

	/**
	 * Builds one change record that ties an item name and its before and after values to the
	 * record's apply id and id.
	 */
	protected ItemChangeInfo genItemChange(String itemname,String before,String after){
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	
	/**
	 * 设置窗体的初始大小
	 * 
	 */
	protected Point getInitialSize() {
		// The dialog opens at 800 by 570 pixels; any content larger than that is reached through
		// the scroll bars.
		return new Point(800, 570);
	}



	/**
	 * 设置窗体中的数据
	 * 
	 */
	protected void setTextData() {
		try {
			if(frinfo.getUNIFY_CODE()!=null){
				label_54.setText(frinfo.getUNIFY_CODE());
			}
			// Unlike the other fields, this is not null-guarded: a null first name makes SWT's
			// setText throw, and the catch below then skips the combo filling, leaving the combo
			// empty.
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
			if(frinfo.getSYDW_NAME_SECOND()!=null){
				text_second.setText(frinfo.getSYDW_NAME_SECOND());
			}
			if(frinfo.getSYDW_NAME_THIRD()!=null){
				text_third.setText(frinfo.getSYDW_NAME_THIRD());
			}
			if(frinfo.getSYDW_NAME_OTHER()!=null){
				text_other.setText(frinfo.getSYDW_NAME_OTHER());
			}
			// The combo items depend on the logged-in user's district code as well as the record.
			// A code of exactly 100000 passes both tests below, so that user gets the placeholder,
			// the option with code 2, and possibly the option with code 3.
			String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
			if(currDistrictCode.equals("100000")){	//中央
				combo_level.add("请选择");
				// Each item's code is stored under its display text with setData; the placeholder
				// maps to null, so saveData must not run while the placeholder is selected.
				combo_level.setData("请选择",null);
				combo_level.add("省以下垂管");
				combo_level.setData("省以下垂管","2");
			} 
			// For any code ending in 0000 other than 100000, no placeholder is added. If the
			// option below is also not added, the combo stays empty, select(0) selects nothing,
			// and checkData treats the empty text as an unselected mode.
			if(currDistrictCode.endsWith("0000")){	//省级
				String districtCode = frinfo.getDistrictCode();
				if(districtCode!=null){
					// The city-level option is offered only when the record's own district code
					// does not end in 00 and oh.checkParentCzglLocal accepts its group id; a null
					// district code skips it.
					if(!districtCode.endsWith("00")){//市州县
						String groupId = frinfo.getGROUP_ID();
						if(oh.checkParentCzglLocal(groupId)){
							combo_level.add("市以下垂管");
							combo_level.setData("市以下垂管","3");
						}
					}
				}
			}
			//将机构级别设置成默认为：请选择
			combo_level.select(0);
		} catch (Exception e) {
			// The exception is only printed; widgets filled before the failure keep their values
			// and the dialog still opens.
			e.printStackTrace();
		}
	}

	/**
	 * Enables or disables the four name boxes together; the reason box and the combo are left as
	 * they are.
	 */
	private void setEnabled(boolean flag) {
		try {
			text_first.setEnabled(flag);
			text_second.setEnabled(flag);
			text_third.setEnabled(flag);
			text_other.setEnabled(flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化Dialog大小及位置
	 * 
	 */
	protected void initializeBounds() {
		// super.initializeBounds applies the initial size first, so the centering uses the final
		// 800 by 570 bounds.
		super.initializeBounds();
		// 使窗体居中
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * 设置Dialog的title
	 * 
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("垂管机关权限移交");
	}

	/**
	 * Dialog's constructor turns on block-on-open, so super.open() runs the event loop until the
	 * shell is closed or disposed; this method then returns the dialog's own outcome code rather
	 * than the JFace return code.
	 */
	public int open() {
		super.open();
		return returnValue;
	}
	
	/**
	 * Copies the widgets into afterMod. It must follow a passing checkData, because the combo's
	 * stored code is converted with toString and the placeholder's null code would throw here;
	 * choosing 省以下垂管, for example, stores the level "2".
	 */
	protected void saveData(){
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setSYDW_LEVEL(combo_level.getData(combo_level.getText()).toString());
		afterMod.setAlterReason(text_reason.getText());
	}

	/**
	 * Runs the checks in order and stops at the first failure, showing one message and moving
	 * focus to the field concerned. The order is: first name present, all four names distinct,
	 * changed names accepted by dataManage.isNew, a real mode selected, and a non-blank reason.
	 */
	private boolean checkData() {
		boolean flag = true;
		// Only the first name is required; it is tested after trimming, while the duplicate
		// comparisons below use the untrimmed text.
		if (text_first.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null,"提示", "请输入第一机构名称!");
			text_first.setFocus();
			flag = false;
			return flag;
		}else if (text_first.getText().equals(text_second.getText())||text_first.getText().equals(text_third.getText())||text_first.getText().equals(text_other.getText())) {
			SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
			text_first.setFocus();
			return false;
		}else if(!text_first.getText().equals(frinfo.getSYDW_NAME_FIRST())){
			// Sends the trimmed name with the logged-in user's district code and group name, and
			// parses the XML reply into WithinputIsNew. Only an isnew value of false_1 blocks
			// saving, and the reply's own message is shown; a null or empty reply, or any other
			// value, lets the check pass.
			String alertMsg = dataManage.isNew("1", "0", text_first.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "","");
			if(alertMsg!=null && alertMsg.length()>0){
				WithinputIsNew win = new WithinputIsNew();
				win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
				if("false_1".equals(win.getIsnew())){
					SydjMessageDialog.openWarning(null,"",win.getMessage());
					text_first.setFocus();
					return false;
				}
			}
		}
		// The optional names are checked only when non-empty, under the same duplicate and novelty
		// rules as the first name; SWT text boxes return an empty string rather than null.
		if(text_second.getText() != null && text_second.getText().length() >0){
			if (text_second.getText().equals(text_first.getText())||text_second.getText().equals(text_third.getText())||text_second.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_second.setFocus();
				return false;
			}else if(!text_second.getText().equals(frinfo.getSYDW_NAME_SECOND())){
				String alertMsg = dataManage.isNew("1", "0", text_second.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "","");
				if(alertMsg!=null && alertMsg.length()>0){
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("false_1".equals(win.getIsnew())){
						SydjMessageDialog.openWarning(null,"",win.getMessage());
						text_second.setFocus();
						return false;
					}
				}
			}
		}
		if(text_third.getText() != null && text_third.getText().length() >0){
			if (text_third.getText().equals(text_first.getText())||text_third.getText().equals(text_second.getText())||text_third.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_third.setFocus();
				return false;
			}else if(!text_third.getText().equals(frinfo.getSYDW_NAME_THIRD())){
				String alertMsg = dataManage.isNew("1", "0", text_third.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "","");
				if(alertMsg!=null && alertMsg.length()>0){
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("false_1".equals(win.getIsnew())){
						SydjMessageDialog.openWarning(null,"",win.getMessage());
						text_third.setFocus();
						return false;
					}
				}
			}
		}
		if(text_other.getText() != null && text_other.getText().length() >0){
			if (text_other.getText().equals(text_first.getText())||text_other.getText().equals(text_second.getText())||text_other.getText().equals(text_third.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_other.setFocus();
				return false;
			}else if(!text_other.getText().equals(frinfo.getSYDW_NAME_OTHER())){
				String alertMsg = dataManage.isNew("1", "0", text_other.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "","");
				if(alertMsg!=null && alertMsg.length()>0){
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("false_1".equals(win.getIsnew())){
						SydjMessageDialog.openWarning(null,"",win.getMessage());
						text_other.setFocus();
						return false;
					}
				}
			}
		}
		
		// The empty-text test covers the case where setTextData added no items at all.
		if(combo_level.getText().equals("请选择") || combo_level.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示", "请选择垂管方式!");
			flag = false;
			combo_level.setFocus();
			return flag;
		}else if(text_reason.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示", "请输入权限移交原因!");
			text_reason.setFocus();
			flag = false;
			return flag;
		}else{
			return flag;
		}
	}
	
	/**
	 * Cancel sets 1 and closes the dialog. OK closes, with 0, only when every check passes and the
	 * data is saved. Any refusal keeps the dialog open and sets 1.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId ==  IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			// For CANCEL_ID the superclass calls cancelPressed, which closes the dialog; the later
			// id tests do not match, so nothing else runs.
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if (flag) {
				// An existing record is refused while fDataManage reports an application in
				// progress for the unit; only the exact reply "true" counts as in progress.
				if (isOld) {
					String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo.getSYDW_ID());
					if (sydwState != null && "true".equals(sydwState)) {
						SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行修改！");
						returnValue = 1;
					} else {
						saveData();
						returnValue = 0;
						// For OK_ID the superclass calls okPressed, which closes the dialog and
						// lets open() return.
						super.buttonPressed(buttonId);
					}
				} else {
					// 组织机构代码输入框未创建时按未填写处理
					if (text_org == null || text_org.getText() == null	|| "".equals(text_org.getText())) {
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId);
					} else {
						// The entered code and the type are checked together; only a true result
						// lets the dialog save and close.
						boolean checkOrgExist = fDataManage.checkOrgCodeExist(text_org.getText(), String.valueOf(type));
						if (checkOrgExist) {
							saveData();
							returnValue = 0;
							super.buttonPressed(buttonId);
						} else {
							SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
							text_org.setFocus();
							returnValue = 1;
						}
					}
				}
			} else {
				returnValue = 1;
			}
		}
		// Revocation path. It is refused while an application is in progress, as for modification.
		// returnValue 7 is set inside logoutSydwFfr only when the revocation succeeds.
		if (buttonId == 7) {
			String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo.getSYDW_ID());
			if (sydwState != null && "true".equals(sydwState)) {
				SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行撤销！");
				returnValue = 1;
			} else {
				// The superclass acts only on the OK and Cancel ids, so super.buttonPressed(7)
				// closes nothing; the dialog ends only if logoutSydwFfr disposes the shell, and
				// otherwise stays open.
				logoutSydwFfr();
				super.buttonPressed(buttonId);
			}
		}
	}
	
	/**
	 * Revocation is refused when the state is already revoked or when FDDBR_NAME is null or blank.
	 * Two confirmations are then required before dataManage.logOutSydwFfr is called with the unit
	 * id, the flag "1" and the user's real name.
	 */
	private void logoutSydwFfr(){
		if(UnitState.FFRLOGOUT.equals(state)){
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能重复撤销！");
		}else{
			if(frinfo.getFDDBR_NAME()==null || frinfo.getFDDBR_NAME().trim().length()<=0){
				SydjMessageDialog.openWarning(null, "提示", "初领操作未完成，不能撤销！");
			}else{
				boolean flags = SydjMessageDialog.openConfirm(null, "提示", "撤销后该机构将不能进行任何其他操作！\n\r请谨慎操作。 确认撤销该机构吗？");
				if(flags){
					boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认撤销该机构吗？");
					if(flagC){
						String replyStr = dataManage.logOutSydwFfr(frinfo.getSYDW_ID(),"1",GljgUserInfo.getInstance().getRealname());
						// Only the exact reply "true" counts as success; any other reply,
						// including null, returns silently with returnValue unchanged and the
						// dialog still open.
						if(replyStr!=null && "true".equals(replyStr)){
							SydjMessageDialog.openInformation(null, "提示", "机构撤销成功！");
							returnValue = 7;
							// On success this shell is disposed; its parent is the workbench
							// window and stays open.
							if(!getShell().isDisposed()) {
								// Disposing the shell ends the event loop inside open(), which
								// then returns 7.
								getShell().dispose();
							}
						}
					}
				}
			}
		}
	}
}
