package cs.sydj.operation.data.modify.dialog;

import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;

/**
 * JFace dialog built around a BianGengFRInfo record, a change list and a SydwInfo. The two
 * constructors differ only in whether these come from the caller.
 */
public class ModifyFRBianGengDialog extends Dialog {
	
	private Text text_5;
	private Text text_7;
	private Text text_17555;
	private Text text_12555;
	private Text text_8555;
	private Text text_83;
	private Text text_82;
	private Text text_81;
	private Text text_80;
	private Text text_79;
	private Text text_78;
	private Text text_77;
	private Text text_76;
	private Text text_75;
	private Text text_74;
	private Text text_70;
	private Text text_72;
	private Text text_71;
	private Text text_69;
	private Combo combo_5;
	private Text text_68;
	private Text text_65;
	private Text text_67;
	private Text text_66;
	private Text text_64;
	private Text text_61;
	private Text text_63;
	private Text text_62;
	private Text text_60 = null;
	private Text text_59 = null;
	private Text text_58 = null;
	private Text text_57;
	private Text text_56;
	private Text text_55;
	private Text text_54;
	private Text text_15;
	private Text text_14;
	private Text text_16;
	private Text text_11;
	private Text text_13;
	private Text text_10;
	private Text text_9;
	private Text text_6;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	private String[] itemStr = new String[19];
	
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	private ArrayList biangenglist = new ArrayList();
	DataModifyOperation mod = new DataModifyOperation();

	private Composite container = null;
	private Composite composite_7;
	private Composite composite_30;
	private Composite composite_31;

	/**
	 * The per-panel arrays from here down all have length 7. An index of 7 or more throws
	 * ArrayIndexOutOfBoundsException, so resize them all together if one changes.
	 */
	final Composite[] composite_temp = new Composite[7];                          //保存当前的父Composite，用以取得变更原因面板

	final GridLayout[] gridLayout_comp_temp = new GridLayout[7];                   //记录父Composite 的GridLayout

	final Button[] button_temp = new Button[7];                               //保存当前的button 及其Data 和Visible
	final GridData[] button_temp_Data = new GridData[7];

	Combo[] combo_temp = new Combo[7];                                 //防止每次都要现场创建
	final GridData[] combo_temp_Data = new GridData[7];

	final Label[] tempLabel_1 = new Label[7];                                  //saving Label in case new Label is created every time
	final GridData[] tempLabel_1_Data = new GridData[7];
	Text[] biangeng_before = new Text[7];
	final GridData[] biangeng_before_Data = new GridData[7];
	final Label[] tempLabel_2 = new Label[7];
	final GridData[] tempLabel_2_Data = new GridData[7];
	Text[] biangeng_after = new Text[7];
	final GridData[] biangeng_after_Data = new GridData[7];
	final Label[] tempLabel_3 = new Label[7];    
	
	final  Composite [] composite_temp_reason=new Composite [7];    //表示整个变更原因面板
	Text [] biangeng_temp_reason=new Text[7];
	final GridData[] biangeng_temp_reason_Data=new GridData[7];
	
	/**
	 * Used as an index into the length-7 arrays above, so it must stay below 7 whenever it is used
	 * to store a panel.
	 */
	private int tempSum = 0;// 表示最多创建的面板的索引，为了存储已经创建的面板的参数
	
	private Text text_mingcheng                   ;
	private Text text_zhusuo                      ;
	private Text text_zzywfw                      ;
	private Text text_fddbr                       ;
	private Text text_jfly                        ;
	private Text text_kbzj                        ;
	private Text text_jbdw                        ;
	private Button button_mingcheng                ;
    private Composite composite_mingcheng                ;
    private Composite composite_12                ;
	private Button button_zhusuo                   ;
    private Composite composite_zhusuo                ;
    private Composite composite_13                ;
	private Button button_zzywfw                   ;
    private Composite composite_zzywfw                ;
    private Composite composite_14                ;
	private Button button_fddbr                    ;
    private Composite composite_fddbr                ;
    private Composite composite_15                ;
	private Button button_jfly                     ;
    private Composite composite_jfly                ;
    private Composite composite_16                ;
	private Button button_kbzj                     ;
    private Composite composite_kbzj                ;
    private Composite composite_17                ;
	private Button button_jbdw                     ;
    private Composite composite_jbdw                ;
    private Composite composite_18                ;
    private Composite composite_9;
	private Button button_6;
	private Label label_52;
	private Button button_7;
	private Label label_53;
	private Button button_8;
	private Label label_56;
	
	int text_mingcheng_height=0;
	
	private boolean OkButtonFlag=false;
	
	String applyType="";
	String applydate="";
	
	private SydwInfo sydwinfo=new SydwInfo();
	
	WithinputDataManage dataManage=new WithinputDataManage();

	/**
	 * Stores the caller's references, not copies, so changes made through frinfo, biangenglist or
	 * sydwinfo are seen by the caller. A null argument replaces the field's default object with
	 * null.
	 */
	public ModifyFRBianGengDialog(Shell parentShell, BianGengFRInfo frinfo, ArrayList biangenglist, SydwInfo sydwinfo,
			boolean OkButtonFlag, String applyType, String applydate) {
		super(parentShell);
		// The shell takes its style when it is created, so this must be set before the dialog is
		// opened. Both constructors pass the same value, so keep them in step.
		super.setShellStyle(66560);
		this.frinfo = frinfo;
		this.biangenglist = biangenglist;
		this.OkButtonFlag = OkButtonFlag;
		this.sydwinfo = sydwinfo;
		this.applyType = applyType;
		this.applydate = applydate;
	}

	/**
	 * Leaves every field at its initializer: a fresh BianGengFRInfo and SydwInfo, an empty list,
	 * OkButtonFlag false, and applyType and applydate empty.
	 */
	public ModifyFRBianGengDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(66560);
	}
	
}
