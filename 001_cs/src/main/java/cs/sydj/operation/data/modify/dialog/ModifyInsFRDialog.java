/*
 * Shows an editable, scrolling copy of an institution's legal-person registration application form
 * and saves the changes made to it. The constructor receives the stored record (frinfo) and its
 * branch records. createDialogArea builds a 17-column grid of bordered cells, fills the fields
 * through setTextData, and wires the buttons. saveData confirms, validates through checkInput2,
 * reads every widget into a new InstaurationFRInfo, and compares each value with frinfo to build
 * ItemChangeInfo records. It then submits everything through DataModifyOperation.saveInsInfo and,
 * on success, refreshes local data. State shared across methods: frinfo as the baseline, the
 * static newSydwCode and industry_code, and the branch widget arrays with their counters.
 */
package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeHylbCategory;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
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

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 修改事业单位法人设立登记（备案）申请书
 */
public class ModifyInsFRDialog extends Dialog {
	/**
	 * Each Text and Combo field is bound to one InstaurationFRInfo property: setTextData copies
	 * frinfo's values in, and saveData reads them back and compares them with frinfo. The numeric
	 * suffixes follow creation order, not the order on the form. For example, text_19222 holds the
	 * second name, text_20222 the third name, text_2 the other name, and plain text holds the
	 * purpose and business scope.
	 */
	private  Text text_21333;
	private  Text text_20333;
	private  Text text_19333;
	private  Text text_20222;
	private  Text text_19222;
	private  Text text_39;
	private  Text text_29;
	private  Text text_25;
	private  Text text_18;
	private  Text text_38;
	private  Text text_37;
	private  Text text_36;
	private  Text text_35;
	private  Text text_34;
	private  Text text_33;
	private  Text text_32;
	private  Text text_31;
	private  Text text_30;
	private  Text text_28;
	private  Text text_27;
	private  Text text_26;
	private  Text text_24;
	private  Text text_23;
	private  Text text_22;
	private  Text text;
	private  Text text_17;
	private  Text text_16;
	private  Text text_15;
	private  Combo combo_3;
	private  Text text_14;
	private  Text text_13;
	private  Text text_11;
	private  Text text_12;
	private  Text text_10;
	private  Text text_9;
	private  Text text_8;
	private  Text text_7;
	private  Text text_6;
	private  Text text_5;
	private  Combo combo;
	private  Combo combo_1;
	private  Text text_4;
	private  Text text_3;
	private  Text text_2;
	/**
	 * Holds the first unit name. It is created read-only, so it shows the stored value, yet
	 * saveData still uses it in the duplicate-name check, the change comparison and the saved
	 * record.
	 */
	private  Text text_1; 
	/**
	 * text_14_add is the audit date and text_15_add the approval date. Both are read-only.
	 * setTextData fills them, and each is handed to the CalendarDialog opened by its own 日历
	 * button.
	 */
	private Text text_14_add;
	private Text text_15_add;

	
	//事业单位法人设立信息
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Raw list of InstaurationFRInfo whose BRANCH_NAME, BRANCH_ADDRESS and BRANCH_LEADER fill the
	 * existing branch rows. The constructor sizes every old_* array from its size, and later loops
	 * index those arrays by branchinfo.size(), so the list must keep the same length after
	 * construction.
	 */
	private ArrayList branchinfo = new ArrayList();   //分支机构信息集合
	
	/**
	 * Used only by saveData, which submits the rebuilt record, the branch list and the change
	 * items through saveInsInfo.
	 */
	DataModifyOperation mod=new DataModifyOperation();

	/**
	 * Set by createDialogArea and read by the calendar listeners, which add its location and its
	 * shell's location to position each popup.
	 */
	private Composite container = null;

	/**
	 * Static, so it is shared by every instance. setTextData overwrites it only when frinfo has an
	 * industry name; otherwise it keeps the value left by an earlier dialog. saveData stores it as
	 * INDUSTRY_CODE and records it as the new value of an industry change.
	 */
	public static String industry_code = "";   //行业类别，默认为空
	
	//记录所选举办单位的id
	public String jbdw_id_new="";
	
	//=================================
	//控件定义 用于显示新增的分支机构
	//按钮
	final Button[] branchButton = new Button[30];	
	//名称
	final GridData[] branchData1 = new GridData[30];
	/**
	 * Each of the new-branch arrays has 30 slots. A new row goes into the slot numbered
	 * add_branch_sum at the moment it is added. Deleting a row sets its slot to null, and because
	 * the counter never goes down, that slot is not used again.
	 */
	Text [] branchText_name = new Text[30];
	final GridData[] branchData2 = new GridData[30];
	//地址
	final Label[] branchLabel_1 = new Label[30];
	final GridData[] branchData3 = new GridData[30];
	Text [] branchText_address = new Text[30];
	final GridData[] branchData4 = new GridData[30];
	//负责人
	final Label[] branchLabel_2 = new Label[30];
    final GridData[] branchData5 = new GridData[30];
	Text [] branchText_leader = new Text[30];
	final GridData[] branchData6 = new GridData[30];
	//-----------------------------------
	int add_branch_sum=0;     //新增加的分支机构总和，用于布局
	int delete_branch_sum=0;   //删除的分支机构总和
	
	//控件定义 用于显示已有的分支机构
	//按钮
	Button [] old_branchButton=null;	
	//名称
	GridData [] old_branchData1=null;
	/**
	 * The existing-row arrays are sized in the constructor and filled one index per branchinfo
	 * entry in createDialogArea. An index is set to null when its row is deleted, and saveData
	 * skips null entries.
	 */
	Text [] old_branchText_name=null;
	GridData [] old_branchData2=null;
	//地址
	Label [] old_branchLabel_1=null;
	GridData [] old_branchData3=null;
	Text [] old_branchText_address=null;
	GridData [] old_branchData4=null;
	//负责人
	Label [] old_branchLabel_2=null;
	GridData [] old_branchData5=null;
	Text [] old_branchText_leader=null;
	GridData [] old_branchData6=null;

	TableViewer parentTV = null;

    //(设置是否显示确定按钮)
	private boolean OkButtonFlag = false;
	
	// 申请类型 0：设立登记  其他：重新申领证书
	String applyType ="";
	//判断民办非及事业申办流程的参数flag
	String flag ="";
	//是否注销申办
	String ifLogout ="";
	
	// 传入申办信息用于修改
	public ModifyInsFRDialog(Shell parentShell,InstaurationFRInfo frinfo,
			ArrayList branchinfo, boolean OkButtonFlag,String applyType,String flag,String ifLogout) {
		// Modal and maximizable. The constructor stores the caller's frinfo and branchinfo
		// references as they are. applyType picks the title, and flag and ifLogout are passed
		// unchanged to saveInsInfo; ifLogout also decides whether the holder-type combo asks
		// before a change.
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo=frinfo;
		this.branchinfo=branchinfo;
		this.OkButtonFlag=OkButtonFlag;  //是否显示确定按钮
		this.applyType = applyType;
		this.flag = flag;
		this.ifLogout = ifLogout;
		
		// All twelve existing-row arrays get one slot per stored branch. Index i of each array
		// belongs to branchinfo.get(i), which is how the delete listener and saveData find a row's
		// widgets.
		old_branchButton=new Button[branchinfo.size()];	
		old_branchData1=new GridData[branchinfo.size()];
			
		old_branchText_name=new Text[branchinfo.size()];
		old_branchData2=new GridData[branchinfo.size()];

		old_branchLabel_1=new Label[branchinfo.size()];
		old_branchData3=new GridData[branchinfo.size()];
		old_branchText_address=new Text[branchinfo.size()];
		old_branchData4=new GridData[branchinfo.size()];

		old_branchLabel_2=new Label[branchinfo.size()];
		old_branchData5=new GridData[branchinfo.size()];
		old_branchText_leader=new Text[branchinfo.size()];
		old_branchData6=new GridData[branchinfo.size()];

	}

	/**
	 * Builds the whole form in one pass. The widgets are added in row order to a 17-column
	 * GridLayout, so the order of each new Label or Text decides its cell; inserting or removing
	 * one widget shifts every cell after it. Once the widgets exist, setTextData fills them, the
	 * group is sized, and the listeners are attached. The method returns the dialog area holding
	 * the scrolling form.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// newSydwCode is static, so it is cleared here. A code obtained in an earlier dialog would
		// otherwise be read by the holder-type listener and by saveData.
		this.newSydwCode = "";
		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the ScrolledComposite, the only child, take up the whole dialog area.
		container.setLayout(new FillLayout());
		// 创建滚动条
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		
		// Each click on a scroll arrow moves the form by 15 pixels in either direction.
		scrolledComposite.getVerticalBar().setIncrement(15);    //纵向滚动条
		scrolledComposite.getHorizontalBar().setIncrement(15);    //横向滚动条
		
		scrolledComposite.setExpandHorizontal(true);
		
		// Every form widget is a child of this white group. The ScrolledComposite shows it at the
		// size given by the explicit group.setSize calls, which is 962 wide and 1630 pixels plus
		// 20 per branch row tall.
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		group.setLocation(0, 0);    //设置组的起始点
		final GridLayout gridLayout = new GridLayout();
		
    //===============组件布局（Group）=====================
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row's horizontal spans must add up to 17. A typical field row is border(1) +
		// caption(3) + border(1) + input(11) + border(1) = 17, and the empty Labels throughout the
		// method exist only to fill the leftover columns.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// Five empty cells, the 9-column title and three empty cells after it make 5 + 9 + 3 = 17,
		// which centres the title.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		//标题
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// applyType "0" shows the first-registration title; any other value, including empty,
		// shows the re-application title. Only the heading changes, and the fields are the same.
		if("0".equals(applyType)){//首次申领
			label_184.setText("事业单位法人设立登记（备案）申请书");
		}
		else{
			label_184.setText("事业单位重新申领证书申请表");
		}
		
		//----------------------------------
		//空行
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// SWT.SEPARATOR | HORIZONTAL labels spanning all 17 columns draw the ruling between rows.
		// Plain SEPARATOR labels with heightHint 30 draw the vertical cell borders.
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// composite_3 spans 15 columns between two borders (1 + 15 + 1 = 17) and holds the
		// required-fields note and an in-form OK button in its own 3-column grid.
		final Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 15, 1));
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		composite_3.setLayout(gridLayout_4);

		final Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		final Button button_6 = new Button(composite_3, SWT.NONE);
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6.setText("确 定");
		// Shown only when OkButtonFlag is set. createButtonsForButtonBar uses the same flag for
		// the bar button, and both buttons end up calling saveData.
		if(OkButtonFlag){
			button_6.setVisible(true);
		}else{
			button_6.setVisible(false);
		}
		
		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		final Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_179.setLayoutData(gd_label_179);
		
		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		final Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_175.setText("单位名称（第一名称）（*）");
		
		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		// Limited to 200 characters and read-only. setTextData fills it only when frinfo has a
		// first name.
		text_1 = new Text(group, SWT.BORDER);
		text_1.setTextLimit(200);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setEditable(false);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_1.setLayoutData(gd_text_1);

		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		
		final Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_174.setLayoutData(gd_label_174);
		
		final Label label_180222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		
		final Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_100222 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1);
		label_100222.setLayoutData(gd_label_100222);
		label_100222.setText("单位名称（第二名称）");
		
		final Label label_185222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The second name is editable. When saveData finds it changed and not empty, it sends the
		// new name to the server check before saving.
		text_19222 = new Text(group, SWT.BORDER);
		text_19222.setTextLimit(200);
		final GridData gd_text_19222 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_19222.setLayoutData(gd_text_19222);
		
		final Label label_186222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_27222 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_27222.setLayoutData(gd_label_27222);
		
		final Label label_187222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_26222 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1);
		label_26222.setLayoutData(gd_label_26222);
		label_26222.setText("单位名称（第三名称）");
		
		final Label label_188222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		text_20222 = new Text(group, SWT.BORDER);
		text_20222.setTextLimit(200);
		final GridData gd_text_20222 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_20222.setLayoutData(gd_text_20222);

		final Label label_189222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_99222 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_99222.setLayoutData(gd_label_99222);
		
		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		final Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_170.setText("单位名称（其他名称）");

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_2 = new Text(group, SWT.BORDER);
		text_2.setTextLimit(200);
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_2.setLayoutData(gd_text_2);

		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);
		
		final Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_169.setLayoutData(gd_label_169);
		
		final Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		final Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_165.setText("住所（*）");

		final Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		// The address is required by checkInput2 and limited to 100 characters.
		text_3 = new Text(group, SWT.BORDER);
		text_3.setTextLimit(100);
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_3.setLayoutData(gd_text_3);

		final Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		final Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_164.setLayoutData(gd_label_164);
		
		final Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);

		final Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_158.setText("举办单位（*）");

		final Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		// Read-only, so the holder name changes only through the 选择 button, which also sets
		// jbdw_id_new. The saved JBDW_NAME and JBDW_ID therefore stay paired.
		text_4 = new Text(group, SWT.BORDER);
		text_4.setTextLimit(200);
		text_4.setEditable(false);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1);
		text_4.setLayoutData(gd_text_4);
		
		// The holder row adds up as border 1 + caption 3 + border 1 + name 6 + button 1 + border 1
		// + type caption 1 + combo 2 + border 1 = 17.
		final Button button = new Button(group, SWT.NONE);
		final GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");

		final Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		final Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");

		// The read-only combo stores each display text as a data key mapped to a type code, "1" or
		// "2". The rest of the class reads the code with getData(getText()).
		combo_1 = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.add("国家机关举办");
		combo_1.add("其他组织利用国有资产举办");
		combo_1.setData("国家机关举办", "1");
		combo_1.setData("其他组织利用国有资产举办", "2");
		// Preselects the stored holder type. If frinfo holds neither "1" nor "2", nothing is
		// stored under the combo's text, so checkInput2 rejects the form until the user picks a
		// type.
		if("1".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(0);
		}
		else if("2".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(1);
		}
		// Changing the holder type can change the certificate number, so this listener either gets
		// a new number or puts the stored type back.
		combo_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// Acts only when the chosen code differs from the stored type and ifLogout is
				// exactly "false". With any other ifLogout value, the selection changes with no
				// prompt.
				if(!frinfo.getJBDW_TYPE().equals(combo_1.getData(combo_1.getText())) && "false".equals(ifLogout)){
					if(SydjMessageDialog.openQuestion(null, "提示", "改变举办单位类型将会影响该单位的证书号，是否继续？")){
						WithinputDataManage wdm = new WithinputDataManage();
						SydwInfo sydwinfo = new SydwInfo();
						// Looks up the unit by its stored SYDW_ID and parses the XML reply into a
						// SydwInfo before going on.
						String replyStr = wdm.querySydwInfoByID(frinfo.getSYDW_ID());
						if(replyStr != null){
							sydwinfo = (SydwInfo)MessageXML.XMLToObject(replyStr);
							if(sydwinfo != null && sydwinfo.getSYDW_ID() != null && sydwinfo.getSYDW_ID().length() > 0){
								// A reply that carries a non-empty SYDW_ID opens NewSydwCodeDialog
								// with the newly chosen type code and the current SYDW_CODE.
								NewSydwCodeDialog nscd = new NewSydwCodeDialog(getShell(),(String)combo_1.getData(combo_1.getText()),frinfo.getSYDW_CODE());
								nscd.open();
								// After that dialog, a null or empty newSydwCode counts as no new
								// number obtained, and the combo returns to the stored type.
								// saveData later writes newSydwCode as SYDW_CODE whenever the type
								// differs.
								if(newSydwCode == null || newSydwCode.length() <= 0){
									// 未取得新证书编号，恢复原举办单位类型
									if("1".equals(frinfo.getJBDW_TYPE())){
										combo_1.select(0);
									}
									else if("2".equals(frinfo.getJBDW_TYPE())){
										combo_1.select(1);
									}
								}
							}
							else{
								// The reply parsed but has no SYDW_ID. The listener warns with the
								// message text and restores the stored type.
								SydjMessageDialog.openWarning(null, "提示", "该事业单位已注销！");
								// 恢复原举办单位类型
								if("1".equals(frinfo.getJBDW_TYPE())){
									combo_1.select(0);
								}
								else if("2".equals(frinfo.getJBDW_TYPE())){
									combo_1.select(1);
								}
							}
						}
						else{
							// 恢复原举办单位类型
							if("1".equals(frinfo.getJBDW_TYPE())){
								// A null reply restores the stored type with no message.
								combo_1.select(0);
							}
							else if("2".equals(frinfo.getJBDW_TYPE())){
								combo_1.select(1);
							}
						}
					}
					else{						
						// 恢复原举办单位类型
						if("1".equals(frinfo.getJBDW_TYPE())){
							// The user declined the question, so the stored type is shown again.
							combo_1.select(0);
						}
						else if("2".equals(frinfo.getJBDW_TYPE())){
							combo_1.select(1);
						}
					}
				}
			}
		});
		
		final Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		final Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_154.setLayoutData(gd_label_154);
		
		final Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_155.heightHint = 30;
		label_155.setLayoutData(gd_label_155);

		final Label label_153 = new Label(group, SWT.NONE);
		label_153.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_153.setText("其他举办单位");

		final Label label_156 = new Label(group, SWT.SEPARATOR);
		label_156.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_156.heightHint = 30;
		label_156.setLayoutData(gd_label_156);

		// Row sum: border 1 + caption 3 + border 1 + text_18 over 6 columns + five empty cells +
		// border 1 = 17.
		text_18 = new Text(group, SWT.BORDER);
		text_18.setTextLimit(200);
		final GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1);
		text_18.setLayoutData(gd_text_18);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_157.heightHint = 30;
		label_157.setLayoutData(gd_label_157);

		final Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_152.setLayoutData(gd_label_152);
		
		final Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);

		final Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_146.setText("经费来源（*）");

		final Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// The funding combo maps each text to itself as data, so ASSETS_SOURCE is saved as the
		// displayed text. It is preselected only when the stored value matches one of the two
		// entries.
		combo = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		combo.setLayoutData(gd_combo);
		combo.add("财政补助");
		combo.add("非财政补助");	
		combo.setData("财政补助","财政补助");
		combo.setData("非财政补助","非财政补助");
		if("财政补助".equals(frinfo.getASSETS_SOURCE())){
            combo.select(0);
        }
		else if("非财政补助".equals(frinfo.getASSETS_SOURCE())){
            combo.select(1);
        }
		
		final Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);

		final Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_145.setText("补充经费来源：");

		final Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);

		// Row sum: border 1 + caption 3 + border 1 + combo 2 + border 1 + caption 4 + border 1 +
		// text_5 over 3 + border 1 = 17. text_5 takes up to 500 characters.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setTextLimit(500);
		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_5.setLayoutData(gd_text_5);

		final Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);

		final Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_144.setLayoutData(gd_label_144);

		// The capital block takes three grid rows. The outer borders, the borders between columns
		// and the 3×3 caption each span all three rows, so the column headings, their underlines
		// and the four inputs stack in the remaining columns.
		final Label label_136 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3));
		label_143.setText("开办资金（万元）");

		final Label label_137 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");

		final Label label_138 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");
		

		final Label label_139 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");

		final Label label_140 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");

		final Label label_141 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		// The second row of the block draws a line under each heading with spans 2, 4, 1 and 1,
		// matching the input spans in the third row.
		final Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_128 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		label_128.setLayoutData(gd_label_128);

		final Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 4, 1));
		
		final Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		
		final Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		// text_6 is the required total; text_7, text_8 and text_9 are optional parts. Each is
		// limited to 13 characters. checkInput2 validates each with isMoneyNum and parses them as
		// doubles.
		text_6 = new Text(group, SWT.BORDER);
		text_6.setTextLimit(13);
		final GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		text_6.setLayoutData(gd_text_6);

		text_7 = new Text(group, SWT.BORDER);
		text_7.setTextLimit(13);
		final GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		text_7.setLayoutData(gd_text_7);

		text_8 = new Text(group, SWT.BORDER);
		text_8.setTextLimit(13);
		final GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_8.setLayoutData(gd_text_8);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setTextLimit(13);
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_9.setLayoutData(gd_text_9);

		final Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_142.setLayoutData(gd_label_142);
		
		final Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);

		final Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_122.setText("开户银行");

		final Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);

		// Row sum: border 1 + caption 3 + border 1 + bank 7 + border 1 + caption 1 + border 1 +
		// account 1 + border 1 = 17.
		text_10 = new Text(group, SWT.BORDER);
		text_10.setTextLimit(100);
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_10.widthHint = 338;
		text_10.setLayoutData(gd_text_10);

		final Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);

		final Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_121.setText("银行账号");

		final Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);

		// The account number is optional and limited to 25 characters.
		text_11 = new Text(group, SWT.BORDER);
		text_11.setTextLimit(25);
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_11.setLayoutData(gd_text_11);

		final Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);

		final Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_120.setLayoutData(gd_label_120);
		
		final Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);

		final Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_113.setText("审批机关（*）");

		final Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);

		// The approval authority (text_12) and the approval document number (text_13) are both
		// required by checkInput2, and each is limited to 100 characters.
		text_12 = new Text(group, SWT.BORDER);
		text_12.setTextLimit(100);
		final GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_12.widthHint = 227;
		text_12.setLayoutData(gd_text_12);

		final Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);

		final Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_114.setText("批准文号（*）");

		final Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);

		text_13 = new Text(group, SWT.BORDER);
		text_13.setTextLimit(100);
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_13.setLayoutData(gd_text_13);

		final Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);

		final Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_112.setLayoutData(gd_label_112);

		final Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);

		final Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_108.setText("执业许可证书");

		final Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);

		// text_14 spans 4 columns, and the seven empty labels that follow fill the row: 1 + 3 + 1
		// + 4 + 7 + 1 = 17.
		text_14 = new Text(group, SWT.BORDER);
		text_14.setTextLimit(100);
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_14.setLayoutData(gd_text_14);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);

		final Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_107.setLayoutData(gd_label_107);

		final Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_95.setText("机构规格（*）");

		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// The level combo starts with a prompt entry followed by eleven levels. Each level's text
		// is a data key mapped to a code from "0" to "10".
		combo_3 = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		combo_3.setLayoutData(gd_combo_3);
		combo_3.add("======请选择======");
		combo_3.add("正部级");
		combo_3.add("副部级");
		combo_3.add("正局级");
		combo_3.add("副局级");
		combo_3.add("正处级");
		combo_3.add("副处级");
		combo_3.add("正科级");
		combo_3.add("副科级");
		combo_3.add("正股级");
		combo_3.add("副股级");
		combo_3.add("未定");
		// The prompt entry maps to null, which is how checkInput2 tells that no level was chosen.
		combo_3.setData("======请选择======",null);
		combo_3.setData("正部级","0");
		combo_3.setData("副部级","1");
		combo_3.setData("正局级","2");
		combo_3.setData("副局级","3");
		combo_3.setData("正处级","4");
		combo_3.setData("副处级","5");
		combo_3.setData("正科级","6");
		combo_3.setData("副科级","7");
		combo_3.setData("正股级","8");
		combo_3.setData("副股级","9");
		combo_3.setData("未定","10");
		
		// A stored code n selects index n + 1 because of the prompt at index 0. For example, "4"
		// selects index 5, 正处级. Any other value, including null, leaves the prompt selected.
		if("0".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(1);//正部级
        }
		else if("1".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(2);//副部级
        }
		else if("2".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(3);//正局级
        }
		else if("3".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(4);//副局级
        }
		else if("4".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(5);//正处级
        }
		else if("5".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(6);//副处级
        }
		else if("6".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(7);//正科级
        }
		else if("7".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(8);//副科级
        }
		else if("8".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(9);//正股级
        }
		else if("9".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(10);//副股级
        }
		else if("10".equals(frinfo.getSYDW_LEVEL())){
            combo_3.select(11);//未定
        }
		else{
			combo_3.select(0);
		}
		
		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		final Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_94.setText("人员编制");

		final Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);

		// text_15 (staff quota) is optional but must pass isNumeric when filled. text_16 (employee
		// count) is required and numeric. Both are limited to 5 characters.
		text_15 = new Text(group, SWT.BORDER);
		text_15.setTextLimit(5);
		final GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		text_15.setLayoutData(gd_text_15);

		final Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);

		final Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_96.setText("从业人数（*）");

		final Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);

		text_16 = new Text(group, SWT.BORDER);
		text_16.setTextLimit(5);
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_16.setLayoutData(gd_text_16);

		final Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		final Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_93.setLayoutData(gd_label_93);

		final Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_90 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);

		final Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_89.setText("网上名称");

		final Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_91 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);

		// The web name spans 4 columns. The fixed suffix text in label_88 sits after one empty
		// cell, and five empty cells finish the row.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setTextLimit(100);
		final GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		text_17.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);

		final Label label_88 = new Label(group, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText(".公益（.cn）");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_92 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);

		final Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_87.setLayoutData(gd_label_87);

		// The branch header spans two grid rows. On the left, composite_1 holds the section
		// caption and the + and — buttons; on the right, composite holds the column headings.
		final Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_81.setLayoutData(gd_label_81);

		final Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 2));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);

		final Label label_78 = new Label(composite_1, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true,
				false, 2, 1));
		label_78.setText("分支机构简况");

		// + adds an empty branch row and — removes every row whose checkbox is ticked. Their
		// listeners are attached after setTextData.
		final Button button_4 = new Button(composite_1, SWT.NONE);
		final GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.TOP, true,
				false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		final Button button_5 = new Button(composite_1, SWT.NONE);
		final GridData gd_button_5 = new GridData(SWT.LEFT, SWT.TOP, true,
				false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("\u2014");

		final Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_84.setLayoutData(gd_label_84);


		// The header composite uses the same 6-column, zero-spacing grid as the rows below. Its
		// widths (20, 208, border, 409, border, 120) line up with the row widths (22, 200, border,
		// 403, border, 120).
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true,
				false, 11, 1);
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 6;
		composite.setLayout(gridLayout_2);

		final Label label_101 = new Label(composite, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(20, SWT.DEFAULT));

		final Label label_79 = new Label(composite, SWT.CENTER);
		final GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false);
		gd_label_79.widthHint = 208;
		label_79.setLayoutData(gd_label_79);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_79.setText("名称");

		final Label label_83 = new Label(composite, SWT.SEPARATOR);
		final GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_83.heightHint = 28;
		label_83.setLayoutData(gd_label_83);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_80 = new Label(composite, SWT.CENTER);
		final GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false);
		gd_label_80.widthHint = 409;
		label_80.setLayoutData(gd_label_80);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_80.setText("地址");

		final Label label_85 = new Label(composite, SWT.SEPARATOR);
		final GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_85.heightHint = 28;
		label_85.setLayoutData(gd_label_85);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		

		final Label label_82 = new Label(composite, SWT.CENTER);
		final GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER,
				true, false);
		gd_label_82.widthHint = 120;
		label_82.setLayoutData(gd_label_82);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_82.setText("负责人");

		final Label label_86 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 6, 1));
		
//----------------分支机构（由动态添加）-----------------------------------------------------------
		
		
		final Label label_84_1 = new Label(group, SWT.SEPARATOR);
		label_84_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		final GridData gd_label_84_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_84_1.setLayoutData(gd_label_84_1);
		label_84_1.setText("Label");
	
		
		// Holds all branch rows. With six columns, each group of six children (checkbox, name,
		// border, address, border, leader) lays out as one row, in creation order.
		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_2 = new GridData(SWT.FILL, SWT.FILL, true,
				false, 11, 1);
		// 20 pixels per row. This value stays only when there are no stored branches; the loop
		// below and both button listeners replace it with the row count times 20.
		gd_composite_2.heightHint = 20;    //根据分支机构数量调节
		composite_2.setLayoutData(gd_composite_2);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.numColumns = 6;
		composite_2.setLayout(gridLayout_3);
		
		//添加已有的分支机构
		if(branchinfo!=null && branchinfo.size()!=0){
	        // Builds one row per stored branch at index i in every old_* array, so saveData and
	        // the delete listener can reach that row's widgets by the same index.
	        for(int i=0;i<branchinfo.size();i++){
	        	InstaurationFRInfo binfo = new InstaurationFRInfo();
	        	binfo = (InstaurationFRInfo)branchinfo.get(i);
	        	//按钮
				old_branchButton[i]=new Button(composite_2,SWT.CHECK);
				old_branchData1[i]=new GridData(SWT.FILL, SWT.TOP,false,false);
				old_branchData1[i].widthHint=22;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
				//名称	
				old_branchText_name[i]=new Text(composite_2,SWT.BORDER);
				old_branchData2[i]=new GridData(SWT.FILL, SWT.TOP,false,false);
				old_branchData2[i].widthHint=200;
				old_branchText_name[i].setLayoutData(old_branchData2[i]);
				// The name and address are limited to 100 characters and the leader to 20. The
				// limits are set after setText, so they apply to later typing only.
				old_branchText_name[i].setText(binfo.getBRANCH_NAME()); 
				old_branchText_name[i].setTextLimit(100);

				//地址
				old_branchLabel_1[i] = new Label(composite_2,SWT.SEPARATOR);
				old_branchData3[i]=new GridData(SWT.FILL, SWT.FILL,false,false);
				old_branchData3[i].heightHint = 20;
				old_branchLabel_1[i].setLayoutData(old_branchData3[i]);
				old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
					
				old_branchText_address[i]=new Text(composite_2,SWT.BORDER);
				old_branchData4[i]=new GridData(SWT.FILL, SWT.TOP,false,false);
				old_branchData4[i].widthHint=403;
				old_branchText_address[i].setLayoutData(old_branchData4[i]);
				old_branchText_address[i].setText(binfo.getBRANCH_ADDRESS()); 
				old_branchText_address[i].setTextLimit(100);

				//负责人
				old_branchLabel_2[i] = new Label(composite_2,SWT.SEPARATOR);
				old_branchData5[i]=new GridData(SWT.FILL, SWT.FILL,false,false);
				old_branchData5[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData5[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
					
				old_branchText_leader[i]=new Text(composite_2,SWT.BORDER);
				old_branchData6[i]=new GridData(SWT.FILL, SWT.TOP,true,false);
				old_branchData6[i].widthHint=120;
				old_branchText_leader[i].setLayoutData(old_branchData6[i]);
				old_branchText_leader[i].setText(binfo.getBRANCH_LEADER()); 
				old_branchText_leader[i].setTextLimit(20);

			}
	        
	        				
			// Sets the height to 20 times the visible rows. Here nothing has been added or deleted
			// yet, so 3 stored branches give 60 pixels.
			gd_composite_2.heightHint=(add_branch_sum+branchinfo.size()-delete_branch_sum)*20;
			composite_2.setLayoutData(gd_composite_2);
			composite_2.layout();

			// The group is 1630 pixels for the fixed form plus 20 per branch row; for example, 3
			// rows give 1690. Without this resize, the ScrolledComposite would not scroll far
			// enough to show the rows below.
			group.setSize(962, 1630 + (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20);
			group.layout();
		}
		//=====================分支机构======end======================
				

		final Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_77.setLayoutData(gd_label_77);

		final Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_75.setLayoutData(gd_label_75);

		final Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");

		final Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		// Purpose and business scope: wrapping, scrollable, 500 characters and 100 pixels high. It
		// spans 2 grid rows beside a caption that ends with the required marker.
		text = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text.setTextLimit(500);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 2);
		gd_text.heightHint = 100;
		text.setLayoutData(gd_text);

		final Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		final Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_73.setText("（*）");

		final Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_71.setLayoutData(gd_label_71);

		final Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_69.setText("（待登记）    ");

		final Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		// Legal representative's opinion, required and limited to 500 characters.
		text_22 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_22.setTextLimit(500);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_22 = new GridData(SWT.FILL, SWT.FILL, true,
				false, 11, 2);
		gd_text_22.heightHint = 60;
		text_22.setLayoutData(gd_text_22);

		final Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_67 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER,
				false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");

//-----------意见/签名/日期------------------
		new Label(group, SWT.NONE);
		
		final Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_68 = new GridData(19, SWT.DEFAULT);
		label_68.setLayoutData(gd_label_68);
		label_68.setText("意见");

		final Label label_21 = new Label(group, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_21.setText("（*）     ");

		final Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_63 = new GridData(SWT.RIGHT, SWT.CENTER,
				false, false);
		label_63.setLayoutData(gd_label_63);
		label_63.setText("签名：");

		// Legal representative's name, required by checkInput2 and with no length limit.
		text_25 = new Text(group, SWT.BORDER);
		final GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_25.setLayoutData(gd_text_25);

		new Label(group, SWT.NONE);
		
		final Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_65 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_65.setLayoutData(gd_label_65);
		label_65.setText("日期：");

		// Unlike the other date fields, this one is editable, has no calendar button, and is
		// filled here straight from FDDBR_OPIN_DATE instead of in setTextData.
		text_29 = new Text(group, SWT.BORDER);
		final GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_29.setLayoutData(gd_text_29);
		text_29.setText(frinfo.getFDDBR_OPIN_DATE());

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_62.setLayoutData(gd_label_62);
		
//---------------------------------
		final Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_59.setLayoutData(gd_label_59);

		final Label label_58 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_58 = new GridData(SWT.RIGHT, SWT.CENTER,
				false, false);
		gd_label_58.widthHint = 18;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位");

		new Label(group, SWT.NONE);
		
		final Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_57 = new GridData(20, SWT.DEFAULT);
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");

		final Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_60 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_60.setLayoutData(gd_label_60);

		// Holder's opinion, required and limited to 500 characters. Its date field text_39 is also
		// filled directly below.
		text_23 = new Text(group, SWT.WRAP | SWT.V_SCROLL
				| SWT.BORDER);
		text_23.setTextLimit(500);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_23.heightHint = 60;
		text_23.setLayoutData(gd_text_23);

		final Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_61.setLayoutData(gd_label_61);

		final Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_10.setText("（*）     ");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_56.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,
				false, false));
		label_56.setText("日期：");

		text_39 = new Text(group, SWT.BORDER);
		final GridData gd_text_39 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_39.setLayoutData(gd_text_39);
		text_39.setText(frinfo.getJBDW_OPIN_DATE());
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);
		
		final Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);
		
		//登记管理机关意见
		final Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		// This caption spans 8 grid rows and sits beside the acceptor, auditor and approver
		// blocks. Each block pairs an 11-column opinion box with a name and date row.
		final GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_32.heightHint = 171;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		final Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_54.setLayoutData(gd_label_54);

		final Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 55;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		final Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_48.setLayoutData(gd_label_48);
		// Acceptor's opinion. This box and the acceptor name in text_19333 are both required.
		text_24 = new Text(group, SWT.WRAP | SWT.V_SCROLL
				| SWT.BORDER);
		text_24.setTextLimit(500);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_24.heightHint = 80;
		text_24.setLayoutData(gd_text_24);

		final Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_47.setLayoutData(gd_label_47);

		final Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_44 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_44.setLayoutData(gd_label_44);
		label_44.setText("签名：");

		text_19333 = new Text(group, SWT.BORDER);
		text_19333.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_19333 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_19333.setLayoutData(gd_text_19333);

		new Label(group, SWT.NONE);

		final Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_45 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_45.setLayoutData(gd_label_45);
		label_45.setText("日期：");

		// Read-only acceptance date, changed through button_3's calendar.
		text_26 = new Text(group, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		text_26.setEditable(false);
		final GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_26.widthHint = 86;
		text_26.setLayoutData(gd_text_26);

		new Label(group, SWT.NONE);

		// Opens the calendar for text_26; the listener is attached further down.
		final Button button_3 = new Button(group, SWT.NONE);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
//---------------------------------------------------------------------
		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 4);
		label_40.setLayoutData(gd_label_40);

		final Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
		label_53.setLayoutData(gd_label_53);

		final Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);
		
		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
//------------
		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1);
		label_43.setLayoutData(gd_label_43);
//-------------
		
		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		
		//登记管理机关审核人
		final Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 63;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		// Auditor's opinion, required together with the auditor name in text_20333.
		text_27 = new Text(group, SWT.WRAP | SWT.V_SCROLL
				| SWT.BORDER);
		text_27.setTextLimit(500);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_27.heightHint = 80;
		text_27.setLayoutData(gd_text_27);

		final Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_37 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_37.setLayoutData(gd_label_37);
		label_37.setText("签名：");

		text_20333 = new Text(group, SWT.BORDER);
		text_20333.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_20333 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_20333.setLayoutData(gd_text_20333);

		new Label(group, SWT.NONE);

		final Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_38 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_38.setLayoutData(gd_label_38);
		label_38.setText("日期：");

		text_14_add = new Text(group, SWT.BORDER);
		text_14_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		text_14_add.setEditable(false);
		final GridData gd_text_14_add = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_14_add.widthHint = 85;
		text_14_add.setLayoutData(gd_text_14_add);

		new Label(group, SWT.NONE);

		final Button button_2 = new Button(group, SWT.NONE);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
//----------------------------------------------------------------------------   
		final Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);
		
        //================
		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 11, 1);
		label_36.setLayoutData(gd_label_36);

		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));			
//------------------------------------------------------------------
		//登记管理机关负责人意见------------------
		final Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 64;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		// Approver's opinion, required together with the name in text_21333. checkInput2's message
		// for that name calls it the responsible person.
		text_28 = new Text(group, SWT.WRAP | SWT.V_SCROLL
				| SWT.BORDER);
		text_28.setTextLimit(500);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_28.heightHint = 80;
		text_28.setLayoutData(gd_text_28);

		final Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_30 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_30.setLayoutData(gd_label_30);
		label_30.setText("签名：");

		text_21333 = new Text(group, SWT.BORDER);
		text_21333.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_21333 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_21333.setLayoutData(gd_text_21333);

		new Label(group, SWT.NONE);

		final Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_31 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		label_31.setLayoutData(gd_label_31);
		label_31.setText("日期：");

		text_15_add = new Text(group, SWT.BORDER);
		text_15_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15_add.setEditable(false);
		final GridData gd_text_15_add = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_15_add.widthHint = 83;
		text_15_add.setLayoutData(gd_text_15_add);

		new Label(group, SWT.NONE);

		final Button button_1 = new Button(group, SWT.NONE);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");

		final Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		final Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);
		//--------end-----------------------------------------------------------------------------
		//================
		
		
		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 13, 1);
		label_28.setLayoutData(gd_label_28);

		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_22.setLayoutData(gd_label_22);

		final Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 56;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		final Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		final Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_18.setText("副本份数");

		// Certificate copy count (text_30, 5 characters) and issuer (text_31, 20 characters). Both
		// are optional, are not validated, and are compared for changes in saveData.
		text_30 = new Text(group, SWT.BORDER);
		text_30.setTextLimit(5);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_30.setLayoutData(gd_text_30);

		new Label(group, SWT.NONE);

		final Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_19.setText("发 证 人");

		text_31 = new Text(group, SWT.BORDER);
		text_31.setTextLimit(20);
		text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_31.setLayoutData(gd_text_31);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_24.setLayoutData(gd_label_24);

		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 11, 1));

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setText("领 证 人");

		text_32 = new Text(group, SWT.BORDER);
		text_32.setTextLimit(20);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_32.setLayoutData(gd_text_32);

		new Label(group, SWT.NONE);

		final Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_17.setText("领证日期");

		// Read-only certificate receipt date, set through button_1_2's calendar.
		text_33 = new Text(group, SWT.BORDER);
		text_33.setEditable(false);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_33.setLayoutData(gd_text_33);

		new Label(group, SWT.NONE);

		final Button button_1_2 = new Button(group, SWT.NONE);
		button_1_2.setLayoutData(new GridData(35, 20));
		button_1_2.setText("日历");

		final Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_20.setLayoutData(gd_label_20);
//---start--------------------------------------------------------------------

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_7.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		text_34 = new Text(group, SWT.WRAP | SWT.V_SCROLL
				| SWT.BORDER);
		text_34.setTextLimit(500);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_34.heightHint = 95;
		text_34.setLayoutData(gd_text_34);

		final Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		final Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_8.setLayoutData(gd_label_8);

		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		final Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_6.setText("选择行业类别（*）");

		final Label label_2_4 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_2_4 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		
		// Read-only industry name, filled by setTextData or by the TreeHylbCategory opened from
		// button_1_1. checkInput2 trims it before its required check.
		text_35 = new Text(group, SWT.BORDER);
		text_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		text_35.setEditable(false);
		final GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		text_35.setLayoutData(gd_text_35);

		new Label(group, SWT.NONE);

		// Opens the industry tree; the listener is attached below.
		final Button button_1_1 = new Button(group, SWT.NONE);
		final GridData gd_button_1_1 = new GridData(37, 21);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setText("选择");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
//---end-----------------------------------------------------------------------------------------
		
		//==== 联系人、联系电话、邮政编码 ==========================
		final Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 30;
		label_13.setLayoutData(gd_label_13);

		final Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.TOP, false,
				false, 17, 1);
		label_5.setLayoutData(gd_label_5);

		final Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		final Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");

		final Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		// Contact person, required and limited to 20 characters. It is checked without trimming,
		// so a field of spaces passes.
		text_36 = new Text(group, SWT.BORDER);
		text_36.setTextLimit(20);
		text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_36.setLayoutData(gd_text_36);

		final Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

		new Label(group, SWT.NONE);

		final Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");

		new Label(group, SWT.NONE);

		// Contact phone, required and limited to 40 characters, with no format check.
		text_37 = new Text(group, SWT.BORDER);
		text_37.setTextLimit(40);
		text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text_37.widthHint = 105;
		text_37.setLayoutData(gd_text_37);

		final Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		new Label(group, SWT.NONE);

		final Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");

		new Label(group, SWT.NONE);

		// Postcode, required and limited to 6 characters. Only emptiness is checked.
		text_38 = new Text(group, SWT.BORDER);
		text_38.setTextLimit(6);
		text_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_38.setLayoutData(gd_text_38);
		
		final Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		label_2_3_1.setAlignment(SWT.RIGHT);
		final GridData gd_label_2_3_1 = new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
		
		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_4.setLayoutData(gd_label_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		//================================================
		
		
		//加载数据
		setTextData();
		
		//重新布局
		group.setSize(962,1630+20*branchinfo.size());  //横、纵  //对应分支机构初始化20

	    // setTextData has already filled every field, which it can do only after all the Text
	    // fields exist. The group has been resized to 1630 + 20 per stored branch. Only then is it
	    // handed to the ScrolledComposite as its content.
	    scrolledComposite.setContent(group);   //设置滚动面板内容
		
		//新增分支机构
		button_4.addSelectionListener(new SelectionAdapter(){
			// Appends an empty branch row at the slot numbered add_branch_sum, then grows
			// composite_2 and the group.
			public void widgetSelected(SelectionEvent event) {
				// add_branch_sum never goes down, so at most 30 rows can be added per dialog in
				// total, even if some were deleted. The 31st attempt shows a message and returns.
				if(add_branch_sum+1>30){
					SydjMessageDialog.openInformation(null, "", "添加分支机构过多！");
					return;
				}
				// Created in composite_2, so the new row follows all existing rows; its six
				// widgets form one grid row.
				branchButton[add_branch_sum]=new Button(composite_2,SWT.CHECK);
				branchData1[add_branch_sum]=new GridData(SWT.FILL, SWT.TOP,false,false);
				branchData1[add_branch_sum].widthHint=22;
				branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
				branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				branchText_name[add_branch_sum]=new Text(composite_2,SWT.BORDER);
				branchData2[add_branch_sum]=new GridData(SWT.FILL, SWT.TOP,false,false);
				branchData2[add_branch_sum].widthHint=200;
				branchText_name[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
				branchText_name[add_branch_sum].setTextLimit(100);
				
				branchLabel_1[add_branch_sum] = new Label(composite_2,SWT.SEPARATOR);
				branchData3[add_branch_sum]=new GridData(SWT.FILL, SWT.FILL,false,false);
				branchData3[add_branch_sum].heightHint = 20;
				branchLabel_1[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
				branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
				
				branchText_address[add_branch_sum]=new Text(composite_2,SWT.BORDER);
				branchData4[add_branch_sum]=new GridData(SWT.FILL, SWT.TOP,false,false);
				branchData4[add_branch_sum].widthHint=403;
				branchText_address[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
				branchText_address[add_branch_sum].setTextLimit(100);

				branchLabel_2[add_branch_sum] = new Label(composite_2,SWT.SEPARATOR);
				branchData5[add_branch_sum]=new GridData(SWT.FILL, SWT.FILL,false,false);
				branchData5[add_branch_sum].heightHint = 20;
				branchLabel_2[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
				branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
				
				branchText_leader[add_branch_sum]=new Text(composite_2,SWT.BORDER);
				branchData6[add_branch_sum]=new GridData(SWT.FILL, SWT.TOP,true,false);
				branchData6[add_branch_sum].widthHint=120;
				branchText_leader[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
				branchText_leader[add_branch_sum].setTextLimit(20);

				
				// Incremented only after the slot is filled, so the slot index and the count stay
				// in step.
				add_branch_sum++;
				// The height is recomputed from all visible rows. For example, 2 stored, 1 added
				// and 0 deleted give 60 pixels and a group height of 1690.
				gd_composite_2.heightHint=(add_branch_sum+branchinfo.size()-delete_branch_sum)*20;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
								
				//根据行数重新布局
				group.setSize(962,1630+(add_branch_sum+branchinfo.size()-delete_branch_sum)*20);    //原数加分支数 乘20
				// Layout must run again so the rows below the branch section move to make room for
				// the taller composite_2.
				group.layout();
	
			}
		});
		
		
		//删除
		button_5.addSelectionListener(new SelectionAdapter(){
			// Disposes every row whose checkbox is ticked, new rows first and then stored rows,
			// and updates the heights.
			public void widgetSelected(SelectionEvent event){
				//删除选中的新增分支机构
				for(int b=0; b<add_branch_sum; b++){
					// A null checkbox means that slot was already deleted. Skipping it stops a row
					// from being disposed or counted twice.
					if(branchButton[b]!=null && branchButton[b].getSelection()){
						// Disposed widgets leave composite_2, so the remaining children close up
						// in grid order. Nulling the references tells saveData to ignore the slot.
						branchButton[b].dispose();
						branchButton[b]=null;
						branchData1[b]=null;
						
						branchText_name[b].dispose();
						branchText_name[b]=null;
						branchData2[b]=null;
						
						branchLabel_1[b].dispose();
						branchLabel_1[b]=null;
						branchData3[b]=null;
						
						branchText_address[b].dispose();
						branchText_address[b]=null;
						branchData4[b]=null;

						branchLabel_2[b].dispose();
						branchLabel_2[b]=null;
						branchData5[b]=null;
						
						branchText_leader[b].dispose();
						branchText_leader[b]=null;
						branchData6[b]=null;
						
						// One increment per removed row keeps the visible-row count correct,
						// whichever array the row came from.
						delete_branch_sum++;
					}
				}
				//删除选中的原有分支机构
	  			for(int b=0;b<branchinfo.size();b++){
					// Same removal for stored rows. The array slots stay in place, so the indices
					// still match branchinfo.
					if(old_branchButton[b]!=null && old_branchButton[b].getSelection()){
						old_branchButton[b].dispose();
						old_branchButton[b]=null;
						old_branchData1[b]=null;
						
						old_branchText_name[b].dispose();
						old_branchText_name[b]=null;
						old_branchData2[b]=null;
						
						old_branchLabel_1[b].dispose();
						old_branchLabel_1[b]=null;
						old_branchData3[b]=null;
						
						old_branchText_address[b].dispose();
						old_branchText_address[b]=null;
						old_branchData4[b]=null;

						old_branchLabel_2[b].dispose();
						old_branchLabel_2[b]=null;
						old_branchData5[b]=null;
						
						old_branchText_leader[b].dispose();
						old_branchText_leader[b]=null;
						old_branchData6[b]=null;
						
						delete_branch_sum++;
						
					}
	  			}
				
				// Example: 2 stored and 1 added, with 1 stored row deleted, give (1 + 2 - 1) × 20
				// = 40 for the composite and 1670 for the group.
				gd_composite_2.heightHint=(add_branch_sum+branchinfo.size()-delete_branch_sum)*20;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();

				//根据行数重新布局
				group.setSize(962,1630+(add_branch_sum+branchinfo.size()-delete_branch_sum)*20);    //原数加分支数 乘20
				group.layout();

				
			}
		});

		//绑定事件		
		//选择举办单位
		button.addSelectionListener(new SelectionAdapter(){
			// Opens the holder tree. A chosen InfoEntity sets both the displayed name and
			// jbdw_id_new, which saveData stores as JBDW_ID.
			public void widgetSelected(SelectionEvent event){
                //公用树形选单
                InfoEntity i = (InfoEntity)new SysJBDWTreeDialog(getShell()).open();
                // When the tree dialog returns null, the name and id stay unchanged.
                if (i != null){
                    text_4.setText(i.getName());
                    //记录所选举办单位的id
                    jbdw_id_new=  i.getId();
                    // Redraws the field at once.
                    text_4.update();
                 
                }       
			}
		});
		//日历
		button_3.addSelectionListener(new SelectionAdapter() {
			// Positions the popup under text_26 in screen pixels. x = container x + group x +
			// shell x + 3 + text x, and y = shell y + group y + text bottom + 30. For example,
			// shell (100,50), container x 0, group (0,0) and text at x 200, y 1200, height 20 give
			// (303, 1300).
			public void widgetSelected(SelectionEvent e) {
				// ScrolledComposite scrolls by moving the group to a negative location, so adding
				// group.getLocation() keeps the popup next to the field after scrolling.
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_26,new Point(container.getLocation().x+group.getLocation().x+
								container.getShell().getLocation().x+3+text_26.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+
								text_26.getBounds().y+text_26.getBounds().height+30));
				cal.open();
			}
		});
		//日历
		button_2.addSelectionListener(new SelectionAdapter() {
			// Same placement as above, here for the audit date text_14_add.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_14_add,new Point(container.getLocation().x+group.getLocation().x+
								container.getShell().getLocation().x+3+text_14_add.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+
								text_14_add.getBounds().y+text_14_add.getBounds().height+30));
				cal.open();
			}
		});
		//日历
		button_1.addSelectionListener(new SelectionAdapter() {
			// Same placement, here for the approval date text_15_add.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_15_add,new Point(container.getLocation().x+group.getLocation().x+
								container.getShell().getLocation().x+3+text_15_add.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+
								text_15_add.getBounds().y+text_15_add.getBounds().height+30));
				cal.open();
			}
		});
		//日历
		button_1_2.addSelectionListener(new SelectionAdapter() {
			// Same placement, here for the certificate receipt date text_33.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_33,new Point(container.getLocation().x+group.getLocation().x+
								container.getShell().getLocation().x+3+text_33.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+
								text_33.getBounds().y+text_33.getBounds().height+30));
				cal.open();
			}
		});
		
		//行业类别
		button_1_1.addSelectionListener(new SelectionAdapter(){
			// Loads the industry tree fresh on every click and opens TreeHylbCategory with text_35
			// as the field for the result.
			public void widgetSelected(SelectionEvent event){
				//获取行业类别树数据
				ShouLiInstaurationDataManage shouliDataManage = new ShouLiInstaurationDataManage();
				ArrayList result = new ArrayList();
	        	// The "1" argument is passed to getHylbTree as it stands. The returned list is the
	        	// tree data given to the dialog.
	        	result = shouliDataManage.getHylbTree("1");     
				// The tag string "modifydate_sheli" is passed unchanged to TreeHylbCategory
				// together with the target field.
				TreeHylbCategory thc = new TreeHylbCategory(getShell(), text_35,result, "modifydate_sheli");   //选择结果写入行业类别文本框
				thc.open();

			}
		}); 

		//确定
		button_6.addSelectionListener(new SelectionAdapter(){
			// The in-form button calls the same saveData as the bar's OK button.
			public void widgetSelected(SelectionEvent event){
				saveData();
			}
		}); 

		// These trailing empty cells and the fixed-height spacer pad the bottom of the form before
		// the 9-column footer line.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 2, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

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

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1));
		label_57111.setText("示例机构 版权所有");
		
	// The returned area holds the ScrolledComposite, whose content is the group built above.
	return container;
	}
	
	/**
	 * 创建button
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// 创建Ok(修改)按钮
		if(OkButtonFlag){
			// Only an OK button is ever created, and only when OkButtonFlag is set. No Cancel
			// button is added, so the dialog is closed through its window controls or by a
			// successful save.
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		}
	}
	
	/**
	 * Overriding without calling super means OK does not close the dialog. saveData disposes the
	 * shell itself only after a successful save, so a failed check or save leaves the form open.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Only OK_ID is handled; any other id does nothing.
		switch (buttonId) {
		case IDialogConstants.OK_ID:
			saveData();
			break;			

		default:
			break;
		}
	}
	
	/**
	 * 设定对话框大小
	 */
	protected Point getInitialSize() {
		// 950 × 700. The 962-pixel-wide, at least 1630-pixel-tall form is viewed through the
		// scroll bars.
		return new Point(950, 700);
	}
	
	/**
	 * 设置除变更事项外其他信息
	 */
	protected void setTextData(){
		// 1事业单位名称第一名称
		if(frinfo.getSYDW_NAME_FIRST()!=null)
			this.text_1.setText(frinfo.getSYDW_NAME_FIRST());
		// 2事业单位名称第二名称
		if(frinfo.getSYDW_NAME_SECOND()!=null)
			this.text_19222.setText(frinfo.getSYDW_NAME_SECOND());
		// 3事业单位名称第三名称
		if(frinfo.getSYDW_NAME_THIRD()!=null)
			this.text_20222.setText(frinfo.getSYDW_NAME_THIRD());
		// 4事业单位其他名称
		if(frinfo.getSYDW_NAME_OTHER()!=null)
			this.text_2.setText(frinfo.getSYDW_NAME_OTHER());
		// 5住所
		if(frinfo.getADDRESS()!=null)
			this.text_3.setText(frinfo.getADDRESS());
		// 6举办单位
		if(frinfo.getJBDW_NAME()!=null){
			// Fields with a null value in frinfo keep their empty default, because SWT's
			// Text.setText does not accept null.
			this.text_4.setText(frinfo.getJBDW_NAME());
		}
		// jbdw_id_new starts as the stored holder id, which the save keeps unless a holder is chosen.
		jbdw_id_new =frinfo.getJBDW_ID();
		// 7其他举办单位
		if(frinfo.getJBDW_DISPLAY_NAME()!=null)
			this.text_18.setText(frinfo.getJBDW_DISPLAY_NAME());
		// 9补充经费来源
		if(frinfo.getASSETS_SOURCE_ADD()!=null)
			this.text_5.setText(frinfo.getASSETS_SOURCE_ADD());
		// 10开办资金
		if(frinfo.getASSETS_SUM()!=null)
			this.text_6.setText(frinfo.getASSETS_SUM());
		// 11固定资产
		if(frinfo.getFIXED_ASSETS()!=null)
			this.text_7.setText(frinfo.getFIXED_ASSETS());
		// 12流动资金
		if(frinfo.getFLOATING_ASSETS()!=null)
			this.text_8.setText(frinfo.getFLOATING_ASSETS());
		// 13其他资金
		if(frinfo.getOTHER_ASSETS()!=null)
			this.text_9.setText(frinfo.getOTHER_ASSETS());
		// 14开户银行
		if(frinfo.getACCOUNT_BANK()!=null)
			this.text_10.setText(frinfo.getACCOUNT_BANK());
		// 15银行账号
		if(frinfo.getACCOUNT_NUMBER()!=null)
			this.text_11.setText(frinfo.getACCOUNT_NUMBER());
		// 16审批机关
		if(frinfo.getAUTH_DEPT()!=null)
			this.text_12.setText(frinfo.getAUTH_DEPT());
		// 17批准文号
		if(frinfo.getPAPER_ID()!=null)
			this.text_13.setText(frinfo.getPAPER_ID());
		//  18执业许可证书
		if(frinfo.getCERTIFIED_EXEQUATUR()!=null)
			this.text_14.setText(frinfo.getCERTIFIED_EXEQUATUR());
		//  20人员编制
		if(frinfo.getAUTH_STAFF()!=null)
			this.text_15.setText(frinfo.getAUTH_STAFF());
		//  21从业人数
		if(frinfo.getPRACT_NUM()!=null)
			this.text_16.setText(frinfo.getPRACT_NUM());
		//  22网上名称
		if(frinfo.getWEB_NAME()!=null)
			this.text_17.setText(frinfo.getWEB_NAME());
		//  23宗旨和业务范围
		if(frinfo.getTENET_OPERATION()!=null)
			this.text.setText(frinfo.getTENET_OPERATION());
        		
		//  法定代表人意见
		if(frinfo.getFDDBR_OPINION()!=null)
			this.text_22.setText(frinfo.getFDDBR_OPINION());
		//  法定代表人签名
		if(frinfo.getFDDBR_NAME()!=null)
			this.text_25.setText(frinfo.getFDDBR_NAME());
		//  举办单位意见
		if(frinfo.getJBDW_OPINION()!=null)
			this.text_23.setText(frinfo.getJBDW_OPINION());
		//  副本份数
		if(frinfo.getCERTIFICATE_COPY()!=null)
			this.text_30.setText(frinfo.getCERTIFICATE_COPY());
		//  发证人
		if(frinfo.getCERTI_SENDER()!=null)
			this.text_31.setText(frinfo.getCERTI_SENDER());
		//  领证人
		if(frinfo.getCERTI_RECIEVER()!=null)
			this.text_32.setText(frinfo.getCERTI_RECIEVER());
		//  领证日期
		if(frinfo.getCERTI_RECIEVE_DATE()!=null)
			this.text_33.setText(frinfo.getCERTI_RECIEVE_DATE());
        		
		//  受理日期
		if(frinfo.getACCEPT_DATE()!=null)
			this.text_26.setText(frinfo.getACCEPT_DATE());
		//  受理人签名
		if(frinfo.getACCEPTOR()!=null)
			this.text_19333.setText(frinfo.getACCEPTOR());
		//  受理人意见                   
		if(frinfo.getACCEPTOR_OPINION()!=null)
			this.text_24.setText(frinfo.getACCEPTOR_OPINION());
        		
        //	审核日期
		if(frinfo.getAUDITOR_DATE()!=null)
			this.text_14_add.setText(frinfo.getAUDITOR_DATE());
		//  审核人签名
		if(frinfo.getAUDITOR()!=null)
			this.text_20333.setText(frinfo.getAUDITOR());
		//  审核人意见     
		if(frinfo.getAUDITOR_OPINOIN()!=null)
			this.text_27.setText(frinfo.getAUDITOR_OPINOIN());

		//  核准日期
		if(frinfo.getAPPROVE_DATE()!=null)
			this.text_15_add.setText(frinfo.getAPPROVE_DATE());
		//  核准人签名
		if(frinfo.getAPPROVER()!=null)
			this.text_21333.setText(frinfo.getAPPROVER());
		//  核准意见
		if(frinfo.getAPPROVE_OPINION()!=null)
			this.text_28.setText(frinfo.getAPPROVE_OPINION());
        		
		//  备注
		if(frinfo.getNOTES()!=null)
			this.text_34.setText(frinfo.getNOTES());
		// 行业类别
		if(frinfo.getINDUSTRY_NAME()!=null){
			// The industry code is copied only together with a non-null name, so the displayed
			// name and the saved code come from the same record.
			this.text_35.setText(frinfo.getINDUSTRY_NAME());
			// 行业类别code
			industry_code = frinfo.getINDUSTRY_CODE();
		}
		// 联系人
		if(frinfo.getLINK_MAN()!=null)
			this.text_36.setText(frinfo.getLINK_MAN());
		// 联系电话
		if(frinfo.getLINK_TEL()!=null)
			this.text_37.setText(frinfo.getLINK_TEL());
		// 邮政编码
		if(frinfo.getPOST_CODE()!=null)
			this.text_38.setText(frinfo.getPOST_CODE());
		
	}
	//举办单位类型改变后的新证书编号
	protected static String newSydwCode = "";
	
	//获取变更对象
	protected ItemChangeInfo genItemChange(String itemname,String before,String after){
		// Packs one change as a name with before and after strings, with no comparison of its own;
		// saveData adds it only after finding a difference.
		ItemChangeInfo ici=new ItemChangeInfo();
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	
	/**
	 * 检查录入信息
	 */
	protected boolean checkInput2(){    
		//单位住所
		if(text_3.getText().length()==0){
			// checkInput2 checks in form order and stops at the first failure, showing a warning
			// and focusing that field. Address, holder, type, funding, total, approval authority
			// and number, level, employee count, purpose, opinions, names, industry, contact,
			// phone and postcode are required.
			SydjMessageDialog.openWarning(null, "", "请填写单位住所！");
			text_3.setFocus();
			return false;
		}
		
		//举办单位
		if(text_4.getText().length()==0){
			// text_4 is read-only, so this passes only when a stored or selected holder name is
			// present.
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_4.setFocus();
			return false;
		}
		//举办单位类型,data
		if(combo_1.getData(combo_1.getText())==null){
			// getData returns null when no item is chosen, because no data was stored under the
			// combo's current text.
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_1.setFocus();
			return false;
		}
		
		
		//经费来源，data
		if(combo.getData(combo.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请选择经费来源！");
			combo.setFocus();
			return false;
		}
		//资金合计
		if(text_6.getText().trim().length()==0||!VerifyFunction.isMoneyNum(text_6.getText().trim())){
			// The total must be non-empty after trimming and pass isMoneyNum. That is also what
			// makes the parseDouble of text_6 further down safe to reach.
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_6.setFocus();
			return false;
		}
		
		//固定资产
		if(text_7.getText().trim().length()>0){
			// Each optional part is checked only when filled, so blanks count as 0 below.
			if(!VerifyFunction.isMoneyNum(text_7.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_7.setFocus();
				return false;
			}
		}			
		//流动资金
		if(text_8.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_8.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_8.setFocus();
				return false;
			}
		}
		//其他资金
		if(text_9.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_9.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_9.setFocus();
				return false;
			}
		}
		
		//逻辑关系
			double d1 = Double.parseDouble(text_6.getText().trim());
			double d2 = 0;
			if(text_7.getText().trim().length()>0)
				d2 = Double.parseDouble(text_7.getText().trim());
			double d3 = 0;
			if(text_8.getText().trim().length()>0)
				d3 = Double.parseDouble(text_8.getText().trim());
			double d4 = 0;
			if(text_9.getText().trim().length()>0)
				d4 = Double.parseDouble(text_9.getText().trim());
			// A true result from checkAssetsSum is treated as a failure: it shows the rule that
			// the total must exceed the sum of the parts and focuses the total.
			if(PublicUtil.checkAssetsSum(d1, d2, d3, d4)){
			SydjMessageDialog.openWarning(null, "", 
			"资金合计必须大于固定资产、流动资金和其他资金之和。");
			text_6.setFocus();
			return false;
		}
			
		
		//审批机关
		if(text_12.getText().length()==0){
			// Required text fields are checked by raw length, without trimming.
			SydjMessageDialog.openWarning(null, "", "请填写审批机关！");
			text_12.setFocus();
			return false;
		}
		//批准文号
		if(text_13.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写批准文号！");
			text_13.setFocus();
			return false;
		}
		
		// 机构规格 select
		if(combo_3.getData(combo_3.getText())==null){
			// The prompt entry maps to null, so leaving it selected fails here.
			SydjMessageDialog.openWarning(null, "", "请选择机构规格！");
			combo_3.setFocus();
			return false;
		}
		//人员编制
		if(text_15.getText().trim().length()>0 && !VerifyFunction.isNumeric(text_15.getText().trim())){
			// The staff quota may be empty; when filled, it must pass isNumeric.
			SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
			text_15.setFocus();
			return false;
		}
		//从业人数
		if(text_16.getText().trim().length()==0||!VerifyFunction.isNumeric(text_16.getText().trim())) {
			// The employee count must be non-empty after trimming and pass isNumeric.
			SydjMessageDialog.openWarning(null, "", "从业人数输入为空或不是整数！");
			text_16.setFocus();
			return false;
		}
		//宗旨和业务范围
		if(text.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写宗旨和业务范围！");
			text.setFocus();
			return false;
		}
		//法定代表人意见
		if(text_22.getText().length()==0){
			// The opinion and signature checks below all follow the same rule: raw length must not
			// be 0.
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");
			text_22.setFocus();
			return false;
		}
		//法定代表人姓名
		if(text_25.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
			text_25.setFocus();
			return false;
		}
		
		//举办单位意见
		if(text_23.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_23.setFocus();
			return false;
		}
		//受理意见
		if(text_24.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_24.setFocus();
			return false;
		}
		// The acceptor, auditor and approver each need both an opinion and a name.
		if(text_19333.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			text_19333.setFocus();
			return false;
		}
		//审核意见
		if(text_27.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_27.setFocus();
			return false;
		}
		if(text_20333.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_20333.setFocus();
			return false;
		}
		//核准意见
		if(text_28.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_28.setFocus();
			return false;
		}
		if(text_21333.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_21333.setFocus();
			return false;
		}

		   //行业分类
      	if(text_35.getText().trim().length()==0){
      		// Industry is the one text check here that trims before testing, apart from the
      		// numeric fields.
      		SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
      		text_35.setFocus();
      		return false;
      	}

      	
//----联系人、联系电话、邮政编码--------------
      	//联系人
      	if(text_36.getText().length()==0){
      		// Contact, phone and postcode are checked last, in that order.
      		SydjMessageDialog.openWarning(null, "", "请填写联系人！");
      		text_36.setFocus();
      		return false;
      	}
      	//联系电话
      	if(text_37.getText().length()==0){
      		SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
      		text_37.setFocus();
      		return false;
      	}
      	//邮政编码
      	if(text_38.getText().length()==0){
      		SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
      		text_38.setFocus();
      		return false;
      	}
		
		// Reached only when every check above passed.
		return true;
	}

	
	/**
	 * saveData runs confirm, then checkInput2, then the duplicate-name check, then builds
	 * saveFRinfo and the change list. Next it checks new second and third names against the
	 * server, collects branch rows, submits, and on success refreshes local data and closes. Any
	 * early return leaves the dialog open with the user's edits.
	 */
	protected void saveData(){
		
		// 确认修改数据吗？
		if (SydjMessageDialog.openConfirm(null, "", "确定要执行此操作吗？")==false)
			return;
		// Confirmation comes before validation, so the user is asked before any field warning
		// appears.
		if(!checkInput2())// 检查录入信息
			return;
				// 各单位名称不能重复-------------
			if (text_1.getText()!=null&& text_1.getText().length()!= 0) {
				
				// Each non-empty name among first, second, third and other must differ from the
				// other three. For example, first "A" and other "A" stop the save with one
				// warning. Empty names are skipped, so several blank names are allowed.
				if (text_1.getText().equals(text_19222.getText()) ||
						text_1.getText().equals(text_20222.getText())||
						text_1.getText().equals(text_2.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
					return;
				} 
			
			}
			if (text_19222.getText()!= null && text_19222.getText().length()!= 0) {
				
				if (text_19222.getText().equals(text_1.getText()) ||
						text_19222.getText().equals(text_20222.getText())||
						text_19222.getText().equals(text_2.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
					return;
				} 
			
			}
			if (text_20222.getText()!= null&& text_20222.getText().length()!= 0) {
				
				if (text_20222.getText().equals(text_1.getText()) ||
						text_20222.getText().equals(text_19222.getText())||
						text_20222.getText().equals(text_2.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
					return;
				} 
			
			}
			if (text_2.getText()!= null&& text_2.getText().length()!= 0) {
				
				if (text_2.getText().equals(text_1.getText()) ||
						text_2.getText().equals(text_19222.getText())||
						text_2.getText().equals(text_20222.getText())) {
					SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
					return;
				} 
			
			}

		// A fresh record holding every form value. The identifiers come from frinfo, and JBDW_ID
		// comes from jbdw_id_new.
		InstaurationFRInfo saveFRinfo = new InstaurationFRInfo(); // 最终保存的数据
        		
		// 1事业单位名称第一名称
		saveFRinfo.setSYDW_NAME_FIRST(this.text_1.getText());
		// 2事业单位名称第二名称
		saveFRinfo.setSYDW_NAME_SECOND(this.text_19222.getText());
		// 3事业单位名称第三名称
		saveFRinfo.setSYDW_NAME_THIRD(this.text_20222.getText());
		// 4事业单位其他名称
		saveFRinfo.setSYDW_NAME_OTHER(this.text_2.getText());
		// 5住所
		saveFRinfo.setADDRESS(this.text_3.getText());
		// 6举办单位
		saveFRinfo.setJBDW_NAME(this.text_4.getText());
		// 7其他举办单位
		saveFRinfo.setJBDW_DISPLAY_NAME(this.text_18.getText());
		// 9补充经费来源
		saveFRinfo.setASSETS_SOURCE_ADD(this.text_5.getText());
		// 10开办资金
		saveFRinfo.setASSETS_SUM(this.text_6.getText());
		// 11固定资产
		saveFRinfo.setFIXED_ASSETS(this.text_7.getText());
		// 12流动资金
		saveFRinfo.setFLOATING_ASSETS(this.text_8.getText());
		// 13其他资金
		saveFRinfo.setOTHER_ASSETS(this.text_9.getText());
		// 14开户银行
		saveFRinfo.setACCOUNT_BANK(this.text_10.getText());
		// 15银行账号
		saveFRinfo.setACCOUNT_NUMBER(this.text_11.getText());
		// 16审批机关
		saveFRinfo.setAUTH_DEPT(this.text_12.getText());
		// 17批准文号
		saveFRinfo.setPAPER_ID(this.text_13.getText());
		//  18执业许可证书
		saveFRinfo.setCERTIFIED_EXEQUATUR(this.text_14.getText());
		//  20人员编制
		saveFRinfo.setAUTH_STAFF(this.text_15.getText());
		//  21从业人数
		saveFRinfo.setPRACT_NUM(this.text_16.getText());
		//  22网上名称
		saveFRinfo.setWEB_NAME(this.text_17.getText());
		//  23宗旨和业务范围
		saveFRinfo.setTENET_OPERATION(this.text.getText());
        		
		//  法定代表人意见
		saveFRinfo.setFDDBR_OPINION(this.text_22.getText());
		//  法定代表人签名
		saveFRinfo.setFDDBR_NAME(this.text_25.getText());
		//  举办单位意见
		saveFRinfo.setJBDW_OPINION(this.text_23.getText());
		//  副本份数
		saveFRinfo.setCERTIFICATE_COPY(this.text_30.getText());
		//  发证人
		saveFRinfo.setCERTI_SENDER(this.text_31.getText());
		//  领证人
		saveFRinfo.setCERTI_RECIEVER(this.text_32.getText());
		//  领证日期
		saveFRinfo.setCERTI_RECIEVE_DATE(this.text_33.getText());
        		
		//  受理日期
		saveFRinfo.setACCEPT_DATE(this.text_26.getText());
		//  受理人签名
		saveFRinfo.setACCEPTOR(this.text_19333.getText());
		//  受理人意见                   
		saveFRinfo.setACCEPTOR_OPINION(this.text_24.getText());
        		
        //	审核日期
		saveFRinfo.setAUDITOR_DATE(this.text_14_add.getText());
		//  审核人签名
		saveFRinfo.setAUDITOR(this.text_20333.getText());
		//  审核人意见     
		saveFRinfo.setAUDITOR_OPINOIN(this.text_27.getText());
     
		//  核准日期
		saveFRinfo.setAPPROVE_DATE(this.text_15_add.getText());
		//  核准人签名
		saveFRinfo.setAPPROVER(this.text_21333.getText());
		//  核准意见
		saveFRinfo.setAPPROVE_OPINION(this.text_28.getText());
        		
		//  举办单位意见日期
		saveFRinfo.setJBDW_OPIN_DATE(this.text_39.getText());
		//  法定代表人意见日期
		saveFRinfo.setFDDBR_OPIN_DATE(this.text_29.getText());
        		
		// 备注
		saveFRinfo.setNOTES(this.text_34.getText());
		// 行业类别code
		saveFRinfo.setINDUSTRY_CODE(industry_code);
		// 联系人
		saveFRinfo.setLINK_MAN(this.text_36.getText());
		// 联系电话
		saveFRinfo.setLINK_TEL(this.text_37.getText());
		// 邮政编码
		saveFRinfo.setPOST_CODE(this.text_38.getText());
        				
				 // 举办单位类型
				saveFRinfo.setJBDW_TYPE((String)combo_1.getData(combo_1.getText()));
				// 经费来源
				saveFRinfo.setASSETS_SOURCE((String)combo.getData(combo.getText()));
				// 机构规格
				saveFRinfo.setSYDW_LEVEL((String)combo_3.getData(combo_3.getText()));
				// SYDW_ID, SYDW_CODE and, further down, APPLY_ID and ID come from frinfo, not from
				// the form; JBDW_ID comes from the selected holder unit. SYDW_CODE can still be
				// replaced at the holder-type check below.
				saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());
				// Starts as the stored code. It is replaced by newSydwCode only when the holder
				// type differs, in the check further down.
				saveFRinfo.setSYDW_CODE(frinfo.getSYDW_CODE());
				
		   //变更内容save			
			//1事业单位第一名称
			ArrayList<ItemChangeInfo> itemchange = new ArrayList<ItemChangeInfo>();
			// Each field is compared with frinfo's value, and a difference adds a change item with
			// the old and new text. frinfo's getter is the receiver of equals.
			if(!frinfo.getSYDW_NAME_FIRST().equals(this.text_1.getText())){
				itemchange.add(genItemChange("事业单位第一名称", frinfo.getSYDW_NAME_FIRST(), 
						this.text_1.getText()));
			}
			//2事业单位第二名称
			if(!frinfo.getSYDW_NAME_SECOND().equals(this.text_19222.getText())){
				// The change item is added before the server check, but a failed check returns
				// before anything is submitted.
				itemchange.add(genItemChange("事业单位第二名称", frinfo.getSYDW_NAME_SECOND(), 
						this.text_19222.getText()));
				//校验第二名称是否已被使用
				if (text_19222.getText()!= null && text_19222.getText().length()!= 0) {
					  WithinputDataManage dataManage = new WithinputDataManage();
					  // isNew is given the trimmed new name, the user's district code and group
					  // name, and the unit's own SYDW_ID, among fixed arguments passed as they
					  // stand. Its reply is parsed from XML into a WithinputIsNew.
					  String alertMsg =dataManage.isNew("0","0",
							  text_19222.getText().trim(),
							  "",GljgUserInfo.getInstance().getDistrictcode(),
							  GljgUserInfo.getInstance().getGroupname(),
							  "","",frinfo.getSYDW_ID());
					  if (alertMsg != null&& alertMsg.length()>0) {
						  WithinputIsNew win = new WithinputIsNew();
						  win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					   // "false_1" blocks the save with a warning that the name is taken or was
					   // deregistered less than three years ago.
					   if("false_1".equals(win.getIsnew())){
						  SydjMessageDialog.openWarning(null, "", "第二名称已存在或注销未满三年，请重新输入！");
						  return;
					   }
					   else if("false_2".equals(win.getIsnew())){
						   // "false_2" shows the server's message. If the user agrees, the listed
						   // application may be deleted through deleteApplyInfo, and either way
						   // the save stops so the user can retry.
						   if(SydjMessageDialog.openConfirm(null, "", win.getMessage())){
								int applystate = Integer.parseInt(win.getApplystate());
								// Deletion is attempted only for application states 7, 8 or 4 as
								// parsed from the reply. Any other state reports that the data
								// state has changed.
								if (applystate == 7||applystate==8||applystate==4) {
									if ("true".equals(dataManage.deleteApplyInfo("1",win.getApplyid(),win.getApplydate()))) {
										SydjMessageDialog.openInformation(null, "", "删除成功！");
									} else{
										SydjMessageDialog.openInformation(null, "", "删除失败！");
									}
								}else{
									SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
								}
							}
						    // Returns whether or not the user agreed, so a save never goes on in
						    // the same call after a "false_2" reply.
						    return;
					   }
						   
					  }
				}   
			}
			//3事业单位第三名称
			if(!frinfo.getSYDW_NAME_THIRD().equals(this.text_20222.getText())){
				// Same server check and the same outcomes as for the second name.
				itemchange.add(genItemChange("事业单位第三名称", frinfo.getSYDW_NAME_THIRD(), 
						this.text_20222.getText()));
				if (text_20222.getText()!= null && text_20222.getText().length()!= 0) {
					WithinputDataManage dataManage = new WithinputDataManage();
					String alertMsg =dataManage.isNew("0","0",
							text_20222.getText().trim(),
							"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),
							"","",frinfo.getSYDW_ID());
					if (alertMsg != null&& alertMsg.length()>0) {
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("false_1".equals(win.getIsnew())){
							SydjMessageDialog.openWarning(null, "", "第三名称已存在或注销未满三年，请重新输入！");
							return;
						}
						else if("false_2".equals(win.getIsnew())){
							if(SydjMessageDialog.openConfirm(null, "", win.getMessage())){ 
								int applystate = Integer.parseInt(win.getApplystate());
								if (applystate == 7||applystate==8||applystate==4) {
									if ("true".equals(dataManage.deleteApplyInfo("1",win.getApplyid(),win.getApplydate()))) {
										SydjMessageDialog.openInformation(null, "", "删除成功！");
									} else{
										SydjMessageDialog.openInformation(null, "", "删除失败！");
									}
								}else{
									SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
								}
							}
							return;
							
						}
						
					}
				}
			}
			//4事业单位第四名称
			if(!frinfo.getSYDW_NAME_OTHER().equals(this.text_2.getText())){
				itemchange.add(genItemChange("事业单位第四名称", frinfo.getSYDW_NAME_OTHER(), 
						this.text_2.getText()));
			}
			//5住所
			if(!frinfo.getADDRESS().equals(this.text_3.getText())){
				itemchange.add(genItemChange("住所", frinfo.getADDRESS(), 
						this.text_3.getText()));
			}
			//6举办单位名称
			if(!frinfo.getJBDW_NAME().equals(this.text_4.getText())){
				itemchange.add(genItemChange("举办单位名称", frinfo.getJBDW_NAME(), 
						this.text_4.getText()));
			}
			//7举办单位其他名称
			if(!frinfo.getJBDW_DISPLAY_NAME().equals(this.text_18.getText())){
				itemchange.add(genItemChange("举办单位其他名称", frinfo.getJBDW_DISPLAY_NAME(), 
						this.text_18.getText()));
			}
			
			//8举办单位类型，改变时使用新证书编号
			if(!frinfo.getJBDW_TYPE().equals((String)combo_1.getData(combo_1.getText()))){
				// A changed holder type records the old and new codes and replaces SYDW_CODE with
				// newSydwCode, the value read after the combo listener's code dialog.
				itemchange.add(genItemChange("举办单位类型", frinfo.getJBDW_TYPE(), 
						(String)combo_1.getData(combo_1.getText())));
				saveFRinfo.setSYDW_CODE(newSydwCode);
			}  
			
			//9经费来源
			if(!frinfo.getASSETS_SOURCE().equals((String)combo.getData(combo.getText()))){
				// Funding compares data values, which equal the displayed texts.
				itemchange.add(genItemChange("经费来源", frinfo.getASSETS_SOURCE(), 
						(String)combo.getData(combo.getText())));
			}
			//10补充经费来源
			if(!frinfo.getASSETS_SOURCE_ADD().equals(this.text_5.getText())){
				itemchange.add(genItemChange("补充经费来源", frinfo.getASSETS_SOURCE_ADD(), 
						this.text_5.getText()));
			}			

			//11开办资金合计
			if(!frinfo.getASSETS_SUM().equals(this.text_6.getText())){
				itemchange.add(genItemChange("开办资金合计", frinfo.getASSETS_SUM(), 
						this.text_6.getText()));
			}
			
			//12固定资产
			if(!frinfo.getFIXED_ASSETS().equals(this.text_7.getText())){
				itemchange.add(genItemChange("固定资产", frinfo.getFIXED_ASSETS(), 
						this.text_7.getText()));
			}
			
			//13流动资金
			if(!frinfo.getFLOATING_ASSETS().equals(this.text_8.getText())){
				itemchange.add(genItemChange("流动资金", frinfo.getFLOATING_ASSETS(), 
						this.text_8.getText()));
			}
			
			//14其他资金
			if(!frinfo.getOTHER_ASSETS().equals(this.text_9.getText())){
				itemchange.add(genItemChange("其他资金", frinfo.getOTHER_ASSETS(), 
						this.text_9.getText()));
			}		
			
			//15开户银行
			if(!frinfo.getACCOUNT_BANK().equals(this.text_10.getText())){
				itemchange.add(genItemChange("开户银行", frinfo.getACCOUNT_BANK(), 
						this.text_10.getText()));
			}
			
			//16银行账号
			if(!frinfo.getACCOUNT_NUMBER().equals(this.text_11.getText())){
				itemchange.add(genItemChange("银行账号", frinfo.getACCOUNT_NUMBER(), 
						this.text_11.getText()));
			}
			//17审批机关
			if(!frinfo.getAUTH_DEPT().equals(this.text_12.getText())){
				itemchange.add(genItemChange("审批机关", frinfo.getAUTH_DEPT(), 
						this.text_12.getText()));
			}
			
			//18批准文号
			if(!frinfo.getPAPER_ID().equals(this.text_13.getText())){
				itemchange.add(genItemChange("批准文号", frinfo.getPAPER_ID(), 
						this.text_13.getText()));
			}
			
			//19执业许可证书
			if(!frinfo.getCERTIFIED_EXEQUATUR().equals(this.text_14.getText())){
				itemchange.add(genItemChange("执业许可证书", frinfo.getCERTIFIED_EXEQUATUR(), 
						this.text_14.getText()));
			}
			//机构规格变更
			if(!frinfo.getSYDW_LEVEL().equals((String)combo_3.getData(combo_3.getText()))){
				itemchange.add(genItemChange("机构规格", frinfo.getSYDW_LEVEL(), 
						(String)combo_3.getData(combo_3.getText())));
			}
			
			//20人员编制
			if(!frinfo.getAUTH_STAFF().equals(this.text_15.getText())){
				itemchange.add(genItemChange("人员编制", frinfo.getAUTH_STAFF(), 
						this.text_15.getText()));
			}
			
			//21从业人数
			if(!frinfo.getPRACT_NUM().equals(this.text_16.getText())){
				itemchange.add(genItemChange("从业人数", frinfo.getPRACT_NUM(), 
						this.text_16.getText()));
			}
			
			//22网上名称 
			if(!frinfo.getWEB_NAME().equals(this.text_17.getText())){
				itemchange.add(genItemChange("网上名称", frinfo.getWEB_NAME(), 
						this.text_17.getText()));
			}
			
			//23宗旨和业务范围
			if(!frinfo.getTENET_OPERATION().equals(this.text.getText())){
				itemchange.add(genItemChange("宗旨和业务范围", frinfo.getTENET_OPERATION(), 
						this.text.getText()));
			}		
			//=====签字、日期等=============
			//法定代表人意见
			if(!frinfo.getFDDBR_OPINION().equals(this.text_22.getText())){
				itemchange.add(genItemChange("法定代表人意见", frinfo.getFDDBR_OPINION(), 
						this.text_22.getText()));
			}
			//法定代表人签名
			if(!frinfo.getFDDBR_NAME().equals(this.text_25.getText())){
				itemchange.add(genItemChange("法定代表人签名", frinfo.getFDDBR_NAME(), 
						this.text_25.getText()));
			}
			//举办单位意见
			if(!frinfo.getJBDW_OPINION().equals(this.text_23.getText())){
				itemchange.add(genItemChange("举办单位意见", frinfo.getJBDW_OPINION(), 
						this.text_23.getText()));
			}
			//副本份数
			if(!frinfo.getCERTIFICATE_COPY().equals(this.text_30.getText())){
				itemchange.add(genItemChange("副本份数", frinfo.getCERTIFICATE_COPY(), 
						this.text_30.getText()));
			}
			//发证人
			if(!frinfo.getCERTI_SENDER().equals(this.text_31.getText())){
				itemchange.add(genItemChange("发证人", frinfo.getCERTI_SENDER(), 
						this.text_31.getText()));
			}
			//领证人
			if(!frinfo.getCERTI_RECIEVER().equals(this.text_32.getText())){
				itemchange.add(genItemChange("领证人", frinfo.getCERTI_RECIEVER(), 
						this.text_32.getText()));
			}
			//领证日期
			if(!frinfo.getCERTI_RECIEVE_DATE().equals(this.text_33.getText())){
				itemchange.add(genItemChange("领证日期", frinfo.getCERTI_RECIEVE_DATE(), 
						this.text_33.getText()));
			}

			//备注
			if(!frinfo.getNOTES().equals(this.text_34.getText())){
				itemchange.add(genItemChange("备注", frinfo.getNOTES(), 
						this.text_34.getText()));
			}		
			//行业类别
			if(!frinfo.getINDUSTRY_NAME().equals(this.text_35.getText())){
				// Names are compared, but the change item records codes: frinfo's INDUSTRY_CODE
				// before and the static industry_code after.
				itemchange.add(genItemChange("行业类别", frinfo.getINDUSTRY_CODE(), industry_code));
			}
			//联系人
			if(!frinfo.getLINK_MAN().equals(this.text_36.getText())){
				itemchange.add(genItemChange("联系人", frinfo.getLINK_MAN(), this.text_36.getText()));
			}
			//联系电话
			if(!frinfo.getLINK_TEL().equals(this.text_37.getText())){
				itemchange.add(genItemChange("联系电话", frinfo.getLINK_TEL(), this.text_37.getText()));
			}
			//邮政编码
			if(!frinfo.getPOST_CODE().equals(this.text_38.getText())){
				itemchange.add(genItemChange("邮政编码", frinfo.getPOST_CODE(), this.text_38.getText()));
			}
            
			//受理人
			if(!frinfo.getACCEPTOR().equals(this.text_19333.getText())){
				itemchange.add(genItemChange("受理人", frinfo.getACCEPTOR(), 
						this.text_19333.getText()));
			}
			// Dates are compared as plain text, so any difference in format also counts as a
			// change.
			if(!frinfo.getACCEPT_DATE().equals(this.text_26.getText())){
				itemchange.add(genItemChange("受理日期", frinfo.getACCEPT_DATE(), 
						this.text_26.getText()));
			}
			//受理意见
			if(!frinfo.getACCEPTOR_OPINION().equals(this.text_24.getText())){
				itemchange.add(genItemChange("受理意见", frinfo.getACCEPTOR_OPINION(), 
						this.text_24.getText()));
			}
			
			// 审核人
			if(!frinfo.getAUDITOR().equals(this.text_20333.getText())){
				itemchange.add(genItemChange("审核人", frinfo.getAUDITOR(), 
						this.text_20333.getText()));
			}
			if(!frinfo.getAUDITOR_DATE().equals(this.text_14_add.getText())){
				itemchange.add(genItemChange("审核日期", frinfo.getAUDITOR_DATE(), 
						this.text_14_add.getText()));
			}
			//审核意见
			if(!frinfo.getAUDITOR_OPINOIN().equals(this.text_27.getText())){
				itemchange.add(genItemChange("审核意见", frinfo.getAUDITOR_OPINOIN(), 
						this.text_27.getText()));
			}
			
			// 核准人
			if(!frinfo.getAPPROVER().equals(this.text_21333.getText())){
				itemchange.add(genItemChange("核准人", frinfo.getAPPROVER(), 
						this.text_21333.getText()));
			}
			if(!frinfo.getAPPROVE_DATE().equals(this.text_15_add.getText())){
				itemchange.add(genItemChange("核准日期", frinfo.getAPPROVE_DATE(), 
						this.text_15_add.getText()));
			}
			//核准意见
			if(!frinfo.getAPPROVE_OPINION().equals(this.text_28.getText())){
				itemchange.add(genItemChange("核准意见", frinfo.getAPPROVE_OPINION(), 
						this.text_28.getText()));
			}			
		 
			//分支机构
			ArrayList saveBranchlist = new ArrayList();    //保存的分支机构集合
			// A stored row is kept if any of its three fields is non-blank after trimming, and
			// only its non-blank fields are set. Deleted rows have null widgets and are skipped; a
			// row with all three fields blank is dropped as well.
			for(int b=0;b<branchinfo.size();b++){   //原有分支机构，有数据的加入集合
				if(!(old_branchText_name[b] == null || old_branchText_name[b].getText().trim().length()<=0) 
						|| !(old_branchText_address[b] == null || old_branchText_address[b].getText().trim().length()<=0)
						|| !(old_branchText_leader[b] == null || old_branchText_leader[b].getText().trim().length()<=0)){
					InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();   //需要保存的分支机构对象
					if(!(old_branchText_name[b] == null || old_branchText_name[b].getText().trim().length()<=0)){
						saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());
					}
					if(!(old_branchText_address[b] == null || old_branchText_address[b].getText().trim().length()<=0)){
						saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());
					}
					if(!(old_branchText_leader[b] == null || old_branchText_leader[b].getText().trim().length()<=0)){
						saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());
					}	
					saveBranchlist.add(saveBranchinfo);  
				}

			}
			// New rows follow the same rule and come after the stored rows, in slot order.
			for(int b=0;b<add_branch_sum;b++){   //新增分支机构，有数据的加入集合
				if(!(branchText_name[b] == null || branchText_name[b].getText().trim().length()<=0) 
						|| !(branchText_address[b] == null || branchText_address[b].getText().trim().length()<=0)
						|| !(branchText_leader[b] == null || branchText_leader[b].getText().trim().length()<=0)){
					InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();   //需要保存的分支机构对象
					if(!(branchText_name[b] == null || branchText_name[b].getText().trim().length()<=0)){
						saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());
					}
					if(!(branchText_address[b] == null || branchText_address[b].getText().trim().length()<=0)){
						saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());
					}
					if(!(branchText_leader[b] == null || branchText_leader[b].getText().trim().length()<=0)){
						saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());
					}	
					saveBranchlist.add(saveBranchinfo);  
				}

			}
			
			
		// APPLY_ID, ID and SYDW_ID always come from frinfo, so a save cannot change which record
		// it updates.
		saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());
		saveFRinfo.setID(frinfo.getID());
		saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());
		// Either the stored holder id set in setTextData, or the id of a holder chosen in the tree
		// dialog.
		saveFRinfo.setJBDW_ID(jbdw_id_new);
        // The group id is taken from the logged-in user, not from frinfo.
        saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());

		//保存变更信息
		String result = mod.saveInsInfo(saveFRinfo,saveBranchlist,GljgUserInfo.
				getInstance().getUsername(),GljgUserInfo.getInstance().getUserid(),
				itemchange,applyType,flag,ifLogout);

		// Only the exact string "true" counts as success. Any other result, including null, leaves
		// the dialog open with no message from this method.
		if (result != null && "true".equals(result)) { // 数据保存成功， 经修改数据更新LocalData库
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			// An UpdateLocalDataInfo with request type 9, the user's group and district and the
			// unit's SYDW_ID is passed to ModifyLocalData to refresh the local copy.
			uldi.setRequestType(9);      //设置请求类型
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(frinfo.getSYDW_ID());
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
			// 返回成功
			SydjMessageDialog.openInformation(null, "", "修改成功！");
			// The shell is disposed only after the local refresh and the success message.
			getShell().dispose();
		}
		
	}	
	
	/** 画面显示在屏幕中心位置.*/
	@Override
	protected void initializeBounds() {
		// Centres the shell after the base class has set the initial bounds from getInitialSize.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
