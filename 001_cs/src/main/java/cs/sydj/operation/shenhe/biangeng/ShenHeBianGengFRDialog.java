/*
 * Renders a change-registration application for review inside a scrolling JFace dialog, and saves
 * the reviewer's opinion along with any edits to the proposed values. createDialogArea walks the
 * supplied change list twice. The first pass draws one table row per changed item plus a shared
 * block for name changes. The second pass draws the matching reason boxes. Both passes record each
 * proposed value or reason in itemStr. When OK is pressed, buttonPressed compares every recorded
 * value with its widget, turns each difference into an ItemChangeInfo through genItemChange,
 * copies the auditor fields into frinfo and passes both to the data manager, so createDialogArea
 * must have run before any save.
 */
package cs.sydj.operation.shenhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * The form widgets are fields so that buttonPressed and the listeners can read them after
 * createDialogArea returns.
 */
public class ShenHeBianGengFRDialog extends Dialog {
	
	/**
	 * Each text field is assigned only when its part of the form is built. Fields for change items
	 * absent from the list stay null, which is why buttonPressed checks the matching itemStr slot
	 * before reading any of them.
	 */
	private Text text_52;
	private Text text_48;
	private Text text_46;
	private Text text_45;
	private Text text_43;
	private Text text_42;
	private Text text_40;
	private Text text_39;
	private Text text_37;
	private Text text_36;
	private Text text_34;
	private Text text_33;
	private Text text_31;
	private Text text_30;
	private Text text_25;
	private Text text_24;
	private Text text_53;
	private Text text_41;
	private Text text_47;
	private Text text_44;
	/**
	 * Fund-source category picker: entry 0 is a placeholder, entries 1 and 2 are the two
	 * categories.
	 */
	private Combo combo;
	private Text text_38;
	private Text text_35;
	private Text text_32;
	private Text text_29;
	private Text text_28;
	private Text text_27;
	private Text text_26;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_14;
	private Text text_16;
	private Text text_15;
	private Text text_11;
	private Text text_13;
	private Text text_12;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	
	private Text text_51;
	private Text text_50;
	private Text text_49;
	
	/**
	 * Slot layout: 0 and 1 hold the main and other sponsor, 2 the funds, 3 and 4 the fund-source
	 * category and its supplement, 5 the legal representative, 6 purpose and scope, 7 the address,
	 * 8 to 11 the four names, and 12 to 18 the reasons in the same item order, with 18 shared by
	 * all names. A slot stays null when its item is not drawn, and buttonPressed skips null slots.
	 */
	private String[] itemStr = new String[19];// 各变更项的原始值
	
	private BianGengFRInfo frinfo=new BianGengFRInfo();// 变更FR书信息
	private ArrayList biangenglist=new ArrayList();// 变更信息内容
	/**
	 * Used only by buttonPressed, to persist the reviewed record together with the list of item
	 * changes.
	 */
	private ShenHeBianGengDataManage dataManage = new ShenHeBianGengDataManage();
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
	
	private String historyFlag = "";// 是否为查看历史标识
	private boolean OkButtonFlag;// 保存按钮是否可用
	/**
	 * Kept as a field so the calendar listener can read the shell and container positions when it
	 * is clicked.
	 */
	private Composite container = null;
	
	/**
	 * frinfo supplies the header and signature values. biangenglist must hold BianGengFRInfo
	 * entries, because each one is cast. historyFlag and OkButtonFlag together decide whether an
	 * OK button is created. The arguments replace the objects built by the field initializers.
	 */
	public ShenHeBianGengFRDialog(Shell parentShell,BianGengFRInfo frinfo,ArrayList biangenglist,String historyFlag,boolean OkButtonFlag ) {
		super(parentShell);
		// setShellStyle replaces the default dialog style rather than adding to it: the shell gets
		// a maximize control and blocks input to the application's other windows while it is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		
		this.frinfo=frinfo;
		this.biangenglist=biangenglist;
		this.historyFlag = historyFlag;
		this.OkButtonFlag=OkButtonFlag;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the scrolled composite take the whole dialog area, so the scrollbars
		// follow the dialog size.
		container.setLayout(new FillLayout());
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is turned on. The height comes from the explicit group.setSize
		// call near the end, so vertical scrolling covers that fixed area.
		scrolledComposite.setExpandHorizontal(true);
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		
		GridLayout gridLayout = new GridLayout();
		// Zero spacing lets the separator labels in neighbouring cells meet, so the grid draws as
		// a ruled table.
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		// The title and the separator below it each span all 20 columns, so each forms a complete
		// row of its own.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人变更登记申请书");
		
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_183.setLayoutData(gd_label_183);
		
		// This row holds the change table. This left border cell, four empty padding labels and
		// composite_7 spanning 14 columns take 19 cells. label_45, created after the table is
		// filled, is the twentieth.
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Composite composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		// Each table row has seven columns: item label, separator, original value, separator, and
		// three cells for the proposed value. Every item branch below must fill exactly these
		// seven cells or add a separator spanning seven.
		gridLayout_8.numColumns = 7;
		composite_7.setLayout(gridLayout_8);
		
		final Label label_96 = new Label(composite_7,SWT.SEPARATOR | SWT.HORIZONTAL);
		label_96.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
		
		final Label label_91 = new Label(composite_7,  SWT.NONE);
		label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_91.setText("变更事项");
		
		final Label label_94 = new Label(composite_7, SWT.SEPARATOR);
		final GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94.heightHint = 30;
		label_94.setLayoutData(gd_label_94);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_92 = new Label(composite_7,  SWT.NONE);
		label_92.setAlignment(SWT.CENTER);
		final GridData gd_label_92 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_92.widthHint = 350;
		label_92.setLayoutData(gd_label_92);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setText("原登记情况");
		
		final Label label_95 = new Label(composite_7, SWT.SEPARATOR);
		final GridData gd_label_95 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_95.heightHint = 30;
		label_95.setLayoutData(gd_label_95);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Fills the fifth column, so the proposed-value caption spanning two columns completes the
		// seven-cell header row.
		new Label(composite_7, SWT.NONE);
		
		final Label label_93 = new Label(composite_7,  SWT.NONE);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		label_93.setText("拟变更情况");
		
		final Label label_54 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_54 = new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1);
		label_54.setLayoutData(gd_label_54);
		
		// Counts the name-change items and remembers the list index of the last one. All name
		// items are drawn together as one block when the row loop reaches that index. For a
		// non-empty list with no name item, the index stays 0, so the first iteration still enters
		// the name block, finds nothing and adds only the closing separator.
		int lastBiangengIndex=0;//最后一个名称变更项目index
		int minz_text_id=0;
		for(int i=0;i<biangenglist.size();i++){
			BianGengFRInfo bgfr =new BianGengFRInfo();
			bgfr=(BianGengFRInfo)biangenglist.get(i);
			// contains matches every ordinal from 第一 to 第四, so each name item is counted once
			// whatever its ordinal.
			if(bgfr.getITEM_NAME().contains("名称的变更")){
				minz_text_id++;
				lastBiangengIndex=i;
			}
		}
		// 变更理由栏所跨行数：每个理由框及其分隔线各占一行
		int half_after_minus_one=biangenglist.size()-minz_text_id+1;
		// Each non-name item adds a reason box and a separator row, and all name items share one
		// reason box, so the span is twice the non-name count plus one. For example, four items of
		// which two are names give half_after_minus_one = 4 - 2 + 1 = 3 and a span of 3 * 2 - 1 =
		// 5 rows.
		int after_minus_one=half_after_minus_one*2-1;
		
		// First pass: one table row per non-name item, in list order, matched by exact item name.
		// Name items match none of the branches and are drawn only through the block at
		// lastBiangengIndex, so that block appears where the last name item sits in the list. A
		// repeated item name draws a second row and reassigns the same field and itemStr slot, so
		// only the later row is compared on save.
		for(int i=0;i<biangenglist.size();i++){
			BianGengFRInfo bgfr =new BianGengFRInfo();
			bgfr=(BianGengFRInfo)biangenglist.get(i);
			
			if("举办单位的变更".equals(bgfr.getITEM_NAME())){
				// row_hei becomes 3 when either side carries the ## marker, meaning there is an
				// other-sponsor part to show. The label and original-value cells then span three
				// grid rows, so the rows added further down sit beside them.
				int row_hei=1;
				if(bgfr.getFROM_INFO().indexOf("##")>-1 || bgfr.getTO_INFO().indexOf("##")>-1){
					row_hei=3;
				}
				text_45 = new Text(composite_7, SWT.BORDER);
				text_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_45.setEditable(false);
				final GridData gd_text_45 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, row_hei);
				gd_text_45.widthHint = 160;
				text_45.setLayoutData(gd_text_45);
				text_45.setText("举办单位");
				
				final Label label_74 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_74.heightHint = 30;
				label_74.setLayoutData(gd_label_74);
				label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_46 = new Text(composite_7, SWT.BORDER);
				text_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_46.setEditable(false);
				final GridData gd_text_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, row_hei);
				text_46.setLayoutData(gd_text_46);
				// The value has the form "A##B##": the text before the first marker, then the text
				// between the first and last markers, joined with "、", which gives "A、B". With a
				// single marker only the text before it is shown.
				String jbdw_str="";
				if(bgfr.getFROM_INFO().indexOf("##")<0){
					jbdw_str+=bgfr.getFROM_INFO();
				}
				else{
					jbdw_str+=bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("##"));
				}
				if(bgfr.getFROM_INFO().indexOf("##")>-1 && bgfr.getFROM_INFO().lastIndexOf("##")>bgfr.getFROM_INFO().indexOf("##")){
					jbdw_str+="、"+bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("##")+2,bgfr.getFROM_INFO().lastIndexOf("##"));
				}
				text_46.setText(jbdw_str);
				
				final Label label_62 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_62.heightHint = 30;
				label_62.setLayoutData(gd_label_62);
				label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_47 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_47 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				text_47.setLayoutData(gd_text_47);
				// Only the text before the first ## goes into text_47 and itemStr[0]: for X##Y##
				// that is X, and Y is handled by text_53 below. Without a marker the whole value
				// is used.
				if(bgfr.getTO_INFO().indexOf("##")<0){
					text_47.setText(bgfr.getTO_INFO());
					itemStr[0]=bgfr.getTO_INFO();
				}else{
					text_47.setText(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("##")));
					itemStr[0]=bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("##"));
				}
				// This button and text_47, which spans two columns, give the three proposed-value
				// cells of the row.
				Button button_3 = new Button(composite_7, SWT.NONE);
				final GridData gd_button_3 = new GridData(SWT.DEFAULT, 19);
				button_3.setLayoutData(gd_button_3);
				button_3.setText("选择");
				// Replaces text_47 with the name of the entity picked in the sponsor tree dialog,
				// whose open result is cast to InfoEntity. update makes the new text paint at
				// once.
				button_3.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(getShell()).open();
						text_47.setText(i.getName());
						text_47.update();
					}
				});
				// Adds the second and third grid rows of the sponsor item: a separator spanning
				// four columns, two vertical separators, and text_53 spanning three columns for
				// the other-sponsor value. text_53 is created only in this case and itemStr[1]
				// stays null otherwise, so buttonPressed never reads text_53 when it was not
				// created.
				if(row_hei==3){
					final Label label_86 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
					
					final Label label_75 = new Label(composite_7, SWT.SEPARATOR);
					final GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_75.heightHint = 30;
					label_75.setLayoutData(gd_label_75);
					label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					final Label label_63 = new Label(composite_7, SWT.SEPARATOR);
					final GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_63.heightHint = 30;
					label_63.setLayoutData(gd_label_63);
					label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					text_53 = new Text(composite_7, SWT.BORDER);
					final GridData gd_text_53= new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_53.setLayoutData(gd_text_53);
					// The text between the first and the last ## goes into text_53: for X##Y##
					// that is Y. When only FROM_INFO carried the marker, text_53 stays empty and
					// itemStr[1] is an empty string, so typing anything into text_53 counts as a
					// change on save.
					if(bgfr.getTO_INFO().indexOf("##")>-1){
						text_53.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("##")+2, bgfr.getTO_INFO().lastIndexOf("##")));
						itemStr[1]=bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("##")+2, bgfr.getTO_INFO().lastIndexOf("##"));
					}
					else{
						itemStr[1]="";
					}
				}
				final Label label_56 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			}
			else if("开办资金的变更".equals(bgfr.getITEM_NAME())){
				// Funds row: label, separator, read-only original, separator, and an editable
				// proposed value spanning three columns fill the seven cells. The
				// legal-representative, purpose and address rows below follow the same pattern,
				// each storing its proposed value in its own itemStr slot.
				text_42 = new Text(composite_7, SWT.BORDER);
				text_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_42.setEditable(false);
				final GridData gd_text_42 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_42.widthHint = 160;
				text_42.setLayoutData(gd_text_42);
				text_42.setText("开办资金");
				
				final Label label_76 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_76.heightHint = 30;
				label_76.setLayoutData(gd_label_76);
				label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_43 = new Text(composite_7, SWT.BORDER);
				text_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_43.setEditable(false);
				final GridData gd_text_43 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_43.setLayoutData(gd_text_43);
				text_43.setText(bgfr.getFROM_INFO());
				
				final Label label_64 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_64.heightHint = 30;
				label_64.setLayoutData(gd_label_64);
				label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_44 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_44= new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_44.setLayoutData(gd_text_44);
				text_44.setText(bgfr.getTO_INFO());
				
				final Label label_57 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_57.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[2]=bgfr.getTO_INFO();
			}	
			else if("经费来源的变更".equals(bgfr.getITEM_NAME())){
				
				// row_hei is fixed at 1 here, so the fund-source row always takes a single grid
				// row.
				int row_hei=1;
				String jfly_str="";
				text_39 = new Text(composite_7, SWT.BORDER);
				text_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_39.setEditable(false);
				final GridData gd_text_39 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, row_hei);
				gd_text_39.widthHint = 160;
				text_39.setLayoutData(gd_text_39);
				text_39.setText("经费来源");
				
				final Label label_77 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_77.heightHint = 30;
				label_77.setLayoutData(gd_label_77);
				label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
				text_40 = new Text(composite_7, SWT.BORDER);
				text_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_40.setEditable(false);
				final GridData gd_text_40 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_40.setLayoutData(gd_text_40);
				
				// FROM_INFO has the form category（note）, with full-width brackets. The part before
				// the opening bracket is kept, and when a bracket exists, the text between it and
				// the last closing bracket is appended after 、. For 财政补助（专项） the display is
				// 财政补助、专项. Without a bracket the whole value is shown.
				if(bgfr.getFROM_INFO().indexOf("（")<0){
					jfly_str+=bgfr.getFROM_INFO();
				}
				else{
					jfly_str+=bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("（"));
				}
				if(bgfr.getFROM_INFO().indexOf("（")>-1){
					jfly_str+="、"+bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("（")+1,bgfr.getFROM_INFO().lastIndexOf("）"));
				}
				text_40.setText(jfly_str);

				
				final Label label_65 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_65.heightHint = 30;
				label_65.setLayoutData(gd_label_65);
				label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				// Read-only style, so only the three listed entries can be chosen. The combo takes
				// one column and text_41 spans the other two proposed-value cells.
				combo = new Combo(composite_7, SWT.READ_ONLY);
				GridData gd_combo = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1);
				gd_combo.widthHint = 60;
				combo.setLayoutData(gd_combo);
				
				combo.add("======请选择======");
				combo.add("财政补助");
				combo.add("非财政补助");
				
				// Each entry string is also stored as a data key that maps to itself, with the
				// placeholder mapping to null.
				combo.setData("======请选择======", null);
				combo.setData("财政补助", "财政补助");
				combo.setData("非财政补助", "非财政补助");
				
				// 括号前为经费来源类别，括号内为补充说明
				if(bgfr.getTO_INFO().indexOf("（")<0){
					// Without a bracket the whole TO_INFO is matched against the two categories.
					// Any other value, including an empty one, leaves the placeholder selected.
					// itemStr[3] records the full value either way, and on save it is compared
					// with the combo text.
					if("财政补助".equals(bgfr.getTO_INFO())){
						combo.select(1);
					}
					else if("非财政补助".equals(bgfr.getTO_INFO())){
						combo.select(2);
					}
					else{
						combo.select(0);
					}
					itemStr[3]=bgfr.getTO_INFO();
				}else{
					// With a bracket, only the part before it is matched and saved as itemStr[3].
					// For 非财政补助（自筹） the combo selects entry 2 and itemStr[3] is 非财政补助.
					if("财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（")))){
						combo.select(1);
					}
					else if("非财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（")))){
						combo.select(2);
					}
					else{
						combo.select(0);
					}
					itemStr[3]=bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"));
				}
				
				text_41 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_41 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				text_41.setLayoutData(gd_text_41);
				// The bracketed note becomes the editable supplement in text_41 and in itemStr[4].
				// Without a bracket both are empty, so itemStr[4] is never null once this item is
				// drawn.
				if(bgfr.getTO_INFO().indexOf("（")>-1){
					text_41.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（")+1, bgfr.getTO_INFO().lastIndexOf("）")));
					itemStr[4]=bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（")+1, bgfr.getTO_INFO().lastIndexOf("）"));
				}
				else{
					itemStr[4]="";
				}
				final Label label_58 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_58.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			}	
			else if("法定代表人的变更".equals(bgfr.getITEM_NAME())){
				// Legal-representative row, same cell layout as the funds row, with the proposed
				// value kept in itemStr[5].
				text_36 = new Text(composite_7, SWT.BORDER);
				text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_36.setEditable(false);
				final GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_36.widthHint = 160;
				text_36.setLayoutData(gd_text_36);
				text_36.setText("法定代表人");
				
				final Label label_79 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_79.heightHint = 30;
				label_79.setLayoutData(gd_label_79);
				label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_37 = new Text(composite_7, SWT.BORDER);
				text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_37.setEditable(false);
				final GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_37.setLayoutData(gd_text_37);
				text_37.setText(bgfr.getFROM_INFO());
				
				final Label label_67 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_67.heightHint = 30;
				label_67.setLayoutData(gd_label_67);
				label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_38 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_38.setLayoutData(gd_text_38);
				text_38.setText(bgfr.getTO_INFO());
				
				final Label label_59 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_59.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[5]=bgfr.getTO_INFO();
			}	
			else if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){
				// Purpose and scope use wrapping, vertically scrollable boxes with a 50-pixel
				// height hint, so longer text fits within the row.
				text_33 = new Text(composite_7, SWT.BORDER);
				text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_33.setEditable(false);
				final GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_33.widthHint = 160;
				text_33.setLayoutData(gd_text_33);
				text_33.setText("宗旨和业务范围");
				
				final Label label_80 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_80.heightHint = 30;
				label_80.setLayoutData(gd_label_80);
				label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_34 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_34.setEditable(false);
				final GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_34.heightHint = 50;
				gd_text_34.widthHint = 350;
				text_34.setLayoutData(gd_text_34);
				text_34.setText(bgfr.getFROM_INFO());

				final Label label_68 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_68.heightHint = 30;
				label_68.setLayoutData(gd_label_68);
				label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_35 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				gd_text_35.heightHint = 50;
				text_35.setLayoutData(gd_text_35);
				text_35.setText(bgfr.getTO_INFO());
				
				final Label label_60 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[6]=bgfr.getTO_INFO();
			}	
			else if("住所的变更".equals(bgfr.getITEM_NAME())){
				// Address row, same cell layout as the funds row, with the proposed value kept in
				// itemStr[7].
				text_30 = new Text(composite_7, SWT.BORDER);
				text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_30.setEditable(false);
				final GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_30.widthHint = 160;
				text_30.setLayoutData(gd_text_30);
				text_30.setText("住所");
				
				final Label label_81 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_81.heightHint = 30;
				label_81.setLayoutData(gd_label_81);
				label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_31 = new Text(composite_7, SWT.BORDER);
				text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_31.setEditable(false);
				final GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_31.setLayoutData(gd_text_31);
				text_31.setText(bgfr.getFROM_INFO());
				
				final Label label_69 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_69.heightHint = 30;
				label_69.setLayoutData(gd_label_69);
				label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_32 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_32.setLayoutData(gd_text_32);
				text_32.setText(bgfr.getTO_INFO());
				
				final Label label_61 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_61.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[7]=bgfr.getTO_INFO();
			}	
			
			
			// Name block, drawn once, when the first pass reaches the last name item. The shared
			// 名称 label spans one grid row per name plus a separator row between names: with three
			// name items it spans 3 * 2 - 1 = 5 rows.
			if(i==lastBiangengIndex ){
				
				// This scan only checks whether any name item exists and creates the shared label
				// at the first one. The break keeps it to a single label.
				for(int j=0;j<biangenglist.size();j++){
					
					BianGengFRInfo bgfr_m =new BianGengFRInfo();
					bgfr_m=(BianGengFRInfo)biangenglist.get(j);
					if(bgfr_m.getITEM_NAME().contains("名称的变更")){
						text_24 = new Text(composite_7, SWT.BORDER);
						text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_24.setEditable(false);
						final GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,minz_text_id*2-1);
						gd_text_24.widthHint = 160;
						text_24.setLayoutData(gd_text_24);
						text_24.setText("名称");
						break;
					}
				}
				
				// Each ordinal has its own scan with a break, so names appear in 第一, 第二, 第三, 第四
				// order whatever their order in the list. Only the first item of a given ordinal
				// is drawn.
				for(int j=0;j<biangenglist.size();j++){
					
					BianGengFRInfo bgfr_m =new BianGengFRInfo();
					bgfr_m=(BianGengFRInfo)biangenglist.get(j);
					if("第一名称的变更".equals(bgfr_m.getITEM_NAME())){
						
						// Column 1 is already taken by the spanning 名称 label, so each name row
						// starts at the separator in column 2.
						final Label label_82 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_82.heightHint = 30;
						label_82.setLayoutData(gd_label_82);
						label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						// A null or empty original name gets a blank label instead of a text box.
						// The blank label still fills the third column and keeps the row aligned.
						if(bgfr_m.getFROM_INFO()!=null && bgfr_m.getFROM_INFO().length()>0){
						text_25 = new Text(composite_7, SWT.BORDER);
						text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_25.setEditable(false);
						final GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, false, false);
						text_25.setLayoutData(gd_text_25);
						text_25.setText(bgfr_m.getFROM_INFO());
						}else{
							new Label(composite_7, SWT.NONE);
						}
						
						final Label label_70 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_70.heightHint = 30;
						label_70.setLayoutData(gd_label_70);
						label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						// The ordinal caption and text_26, which spans two columns, fill the three
						// proposed-value cells.
						final Label label_98 = new Label(composite_7, SWT.NONE);
						label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_98.setText("第一名称：");
						
						text_26 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_26.setLayoutData(gd_text_26);
						text_26.setText(bgfr_m.getTO_INFO());
						itemStr[8]=bgfr_m.getTO_INFO();
						
						// The separator spans six columns, not seven, because column 1 belongs to
						// the spanning 名称 label.
						final Label label_90 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_90.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						break;
					}
				}
				for(int j=0;j<biangenglist.size();j++){
					
					BianGengFRInfo bgfr_m =new BianGengFRInfo();
					bgfr_m=(BianGengFRInfo)biangenglist.get(j);
					if("第二名称的变更".equals(bgfr_m.getITEM_NAME())){
						
						final Label label_83 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_83.heightHint = 30;
						label_83.setLayoutData(gd_label_83);
						label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						if(bgfr_m.getFROM_INFO()!=null && bgfr_m.getFROM_INFO().length()>0){
						text_49 = new Text(composite_7, SWT.BORDER);
						text_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_49.setEditable(false);
						final GridData gd_text_49 = new GridData(SWT.FILL, SWT.CENTER, false, false);
						text_49.setLayoutData(gd_text_49);
						text_49.setText(bgfr_m.getFROM_INFO());
						}else{
							new Label(composite_7, SWT.NONE);
						}
						
						final Label label_71 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_71.heightHint = 30;
						label_71.setLayoutData(gd_label_71);
						label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						final Label label_99 = new Label(composite_7,  SWT.NONE);
						label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_99.setText("第二名称：");
						
						text_27 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_27.setLayoutData(gd_text_27);
						text_27.setText(bgfr_m.getTO_INFO());
						itemStr[9]=bgfr_m.getTO_INFO();
						
						final Label label_89 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_89.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						break;
					}
				}
				for(int j=0;j<biangenglist.size();j++){
					
					BianGengFRInfo bgfr_m =new BianGengFRInfo();
					bgfr_m=(BianGengFRInfo)biangenglist.get(j);
					if("第三名称的变更".equals(bgfr_m.getITEM_NAME())){
						
						final Label label_84 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_84.heightHint = 30;
						label_84.setLayoutData(gd_label_84);
						label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						if(bgfr_m.getFROM_INFO()!=null && bgfr_m.getFROM_INFO().length()>0){
						text_50 = new Text(composite_7, SWT.BORDER);
						text_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_50.setEditable(false);
						final GridData gd_text_50 = new GridData(SWT.FILL, SWT.CENTER, false, false);
						text_50.setLayoutData(gd_text_50);
						text_50.setText(bgfr_m.getFROM_INFO());
						}else{
							new Label(composite_7, SWT.NONE);
						}
						
						final Label label_72 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_72.heightHint = 30;
						label_72.setLayoutData(gd_label_72);
						label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						final Label label_100 = new Label(composite_7,  SWT.NONE);
						label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_100.setText("第三名称：");
						
						text_28 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_28.setLayoutData(gd_text_28);
						text_28.setText(bgfr_m.getTO_INFO());
						itemStr[10]=bgfr_m.getTO_INFO();
						
						final Label label_88 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_88.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						break;
					}
				} 
				for(int j=0;j<biangenglist.size();j++){
					
					BianGengFRInfo bgfr_m =new BianGengFRInfo();
					bgfr_m=(BianGengFRInfo)biangenglist.get(j);
					// The fourth name row adds no separator of its own. label_55, after the scans,
					// closes the block across all seven columns.
					if("第四名称的变更".equals(bgfr_m.getITEM_NAME())){
						
						final Label label_85 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_85.heightHint = 30;
						label_85.setLayoutData(gd_label_85);
						label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						if(bgfr_m.getFROM_INFO()!=null && bgfr_m.getFROM_INFO().length()>0){
						text_51 = new Text(composite_7, SWT.BORDER);
						text_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_51.setEditable(false);
						final GridData gd_text_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
						text_51.setLayoutData(gd_text_51);
						text_51.setText(bgfr_m.getFROM_INFO());
						}else{
							new Label(composite_7, SWT.NONE);
						}
						
						final Label label_73 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_73.heightHint = 30;
						label_73.setLayoutData(gd_label_73);
						label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						final Label label_97 = new Label(composite_7,  SWT.NONE);
						label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_97.setText("第四名称：");
						
						text_29 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_29.setLayoutData(gd_text_29);
						text_29.setText(bgfr_m.getTO_INFO());
						itemStr[11]=bgfr_m.getTO_INFO();
						
						break;
					}
				}
				
				final Label label_55 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			}
		}
		
		// The reason caption and its vertical separator span every reason row counted above and
		// hold columns 1 and 2. Each reason box then spans the remaining five columns.
		if(after_minus_one>0){
			final Label label_46 = new Label(composite_7, SWT.CENTER);
			final GridData gd_label_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, after_minus_one);
			gd_label_46.widthHint = 160;
			label_46.setLayoutData(gd_label_46);
			label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_46.setText("变 更 理 由");
			
			final Label label_47 = new Label(composite_7, SWT.SEPARATOR);
			final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, after_minus_one);
			label_47.setLayoutData(gd_label_47);
			label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}
		
		// Second pass: one reason box per non-name item, in list order, each followed by a
		// five-column separator, with the reason kept in itemStr slots 12 to 17. The shared name
		// reason box is added when this pass reaches lastBiangengIndex, so it sits in the same
		// relative place as the name block in the first pass.
		for(int i=0;i<biangenglist.size();i++){
			BianGengFRInfo bgfr =new BianGengFRInfo();
			bgfr=(BianGengFRInfo)biangenglist.get(i);
			
			
			if("举办单位的变更".equals(bgfr.getITEM_NAME())){
				
				// Reason boxes are editable, wrap, and have a 70-pixel height hint.
				text_23 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_23.heightHint = 70;
				text_23.setLayoutData(gd_text_23);
				text_23.setText(bgfr.getREASON());
				itemStr[12]=bgfr.getREASON();
				
				final Label label_48 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_48.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}
			else if("开办资金的变更".equals(bgfr.getITEM_NAME())){
				
				text_22 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_22.heightHint = 70;
				text_22.setLayoutData(gd_text_22);
				text_22.setText(bgfr.getREASON());
				itemStr[13]=bgfr.getREASON();
				final Label label_49 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_49.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
			}	
			else if("经费来源的变更".equals(bgfr.getITEM_NAME())){
				
				text_21 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_21.heightHint = 70;
				text_21.setLayoutData(gd_text_21);
				text_21.setText(bgfr.getREASON());
				itemStr[14]=bgfr.getREASON();
				final Label label_50 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}
			else if("法定代表人的变更".equals(bgfr.getITEM_NAME())){
				
				text_20 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_20.heightHint = 70;
				text_20.setLayoutData(gd_text_20);
				text_20.setText(bgfr.getREASON());
				itemStr[15]=bgfr.getREASON();
			
				final Label label_51 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_51.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}
			else if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){
				
				text_19 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_19.heightHint = 70;
				text_19.setLayoutData(gd_text_19);
				text_19.setText(bgfr.getREASON());
				itemStr[16]=bgfr.getREASON();
				final Label label_52 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_52.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}
			else if("住所的变更".equals(bgfr.getITEM_NAME())){
				
				text_18 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				final GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_18.heightHint = 70;
				text_18.setLayoutData(gd_text_18);
				text_18.setText(bgfr.getREASON());
				itemStr[17]=bgfr.getREASON();
				final Label label_53 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_53.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}
			
			if(i==lastBiangengIndex ){
				// Only the first name item's REASON is shown and saved as itemStr[18], because all
				// name items share one box. The reasons of later name items are not displayed.
				for(int j=0;j<biangenglist.size();j++){
					
					BianGengFRInfo bgfr_m =new BianGengFRInfo();
					bgfr_m=(BianGengFRInfo)biangenglist.get(j);
					if(bgfr_m.getITEM_NAME().contains("名称的变更")){
						
						text_17 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
						final GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
						gd_text_17.heightHint = 70;
						text_17.setLayoutData(gd_text_17);
						text_17.setText(bgfr_m.getREASON());
						itemStr[18]=bgfr_m.getREASON();
						break;
					}
				}
			}
			
		}
		
		// Twentieth cell of the row opened by label_44 around the change table.
		final Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_43.setLayoutData(gd_label_43);
		
		// Opinion block. This border, four padding labels, the vertical caption spanning eight
		// rows, the role caption with its separators, the ten-column opinion box and the right
		// border make 1 + 4 + 1 + 1 + 1 + 1 + 10 + 1 = 20 cells. The eight rows are three for the
		// acceptor, three for the auditor and two for the approver sections.
		final Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// A 17-pixel width hint with SWT.WRAP makes the caption wrap into a narrow vertical
		// column. The role captions below use the same setting.
		final Label label_27 = new Label(group, SWT.CENTER | SWT.WRAP);
		final GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_27.widthHint = 17;
		label_27.setLayoutData(gd_label_27);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setText("登记管理机关意见");
		
		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_14_2 = new Label(group, SWT.CENTER | SWT.WRAP);
		final GridData gd_label_14_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_2.widthHint = 17;
		label_14_2.setLayoutData(gd_label_14_2);
		label_14_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_2.setText("受理人");
		
		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The acceptor's opinion, name and date are read-only values taken directly from frinfo,
		// so this section is display-only.
		text_14 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_14.setEditable(false);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_14.heightHint = 80;
		text_14.setLayoutData(gd_text_14);
		text_14.setText(frinfo.getACCEPTOR_OPINION());
		
		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Second acceptor row: the four padding cells, then, after the columns still held by
		// spanning captions and separators, the signature composite (6 columns), an empty cell (1)
		// and the date composite (3).
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_4.setLayout(gridLayout_4);
		
		final Label label_37_1_2 = new Label(composite_4, SWT.NONE);
		label_37_1_2.setLayoutData(new GridData());
		label_37_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_2.setText("签名：");
		
		text_15 = new Text(composite_4, SWT.BORDER);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15.setEditable(false);
		final GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_15.widthHint = 160;
		text_15.setLayoutData(gd_text_15);
		text_15.setText(frinfo.getACCEPTOR());
		
		new Label(group, SWT.NONE);
		
		final Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		final GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		composite_5.setLayout(gridLayout_6);
		
		final Label label_31_5 = new Label(composite_5, SWT.NONE);
		label_31_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_5.setText("日期：");
		
		text_16 = new Text(composite_5, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_16.widthHint = 160;
		text_16.setLayoutData(gd_text_16);
		text_16.setText(frinfo.getACCEPT_DATE());
		
		// The acceptor's calendar button is disabled and has no listener, so the acceptor date
		// can't be changed here.
		final Button button_2 = new Button(composite_5, SWT.NONE);
		button_2.setEnabled(false);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The third acceptor row draws separator lines under the caption area and under the
		// opinion box, closing the three-row section.
		final Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_32.widthHint = 50;
		label_32.setLayoutData(gd_label_32);
		
		final Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		
		final Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_14_1 = new Label(group, SWT.CENTER | SWT.WRAP);
		final GridData gd_label_14_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_1.widthHint = 17;
		label_14_1.setLayoutData(gd_label_14_1);
		label_14_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_1.setText("审核人");
		
		final Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The auditor opinion is the only editable box among the signature sections. checkInput2
		// requires it to be non-blank before saving.
		text_11 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_11.heightHint = 80;
		text_11.setLayoutData(gd_text_11);
		text_11.setText(frinfo.getAUDITOR_OPINOIN());
		
		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_2.setLayout(gridLayout_3);
		
		final Button button_aotu_reply = new Button(composite_2, SWT.NONE);
		// Fills the auditor opinion with a fixed standard approval sentence, replacing whatever
		// was typed.
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				text_11.setText("符合条件，建议批准。");
			}
		});
		button_aotu_reply.setText("标准回复");
		
		final Label label_37_1_1 = new Label(composite_2, SWT.NONE);
		label_37_1_1.setLayoutData(new GridData());
		label_37_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_1.setText("签名：");
		
		// The field is read-only, so the auditor name comes only from frinfo.getAUDITOR().
		// checkInput2 still rejects it when it is blank.
		text_12 = new Text(composite_2, SWT.BORDER);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12.setEditable(false);
		final GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_12.widthHint = 160;
		text_12.setLayoutData(gd_text_12);
		text_12.setText(frinfo.getAUDITOR());
		
		new Label(group, SWT.NONE);
		
		final Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		composite_3.setLayout(gridLayout_5);
		
		final Label label_31_4 = new Label(composite_3, SWT.NONE);
		label_31_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_4.setText("日期：");
		
		// The field can't be typed into. The enabled calendar button beside it is handed this
		// field, and its text is written back to frinfo on save.
		text_13 = new Text(composite_3, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_13.widthHint = 160;
		text_13.setLayoutData(gd_text_13);
		text_13.setText(frinfo.getAUDITOR_DATE());
		
		// This is the only enabled calendar button. Its listener is attached near the end of the
		// method and works out the popup position when clicked.
		final Button button_1 = new Button(composite_3, SWT.NONE);
		final GridData gd_button_1 = new GridData(35, 20);
		button_1.setLayoutData(gd_button_1);
		button_1.setText("日历");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_30.widthHint = 50;
		label_30.setLayoutData(gd_label_30);
		
		final Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		
		// Approver section, two grid rows. The spanning caption from the opinion block still holds
		// column 6, so this row again totals 20 cells with the ten-column box.
		final Label label_26_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_26_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26_1.setLayoutData(gd_label_26_1);
		label_26_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_26_1.setText("Label");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_26 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26.setLayoutData(gd_label_26);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_14 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_14 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14.widthHint = 17;
		label_14.setLayoutData(gd_label_14);
		label_14.setText("负责人");
		
		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The approval opinion, name and date are display-only values from frinfo.
		text_10 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_10.setEditable(false);
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);
		text_10.setText(frinfo.getAPPROVE_OPINION());
		
		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		
		final Label label_37_1 = new Label(composite, SWT.NONE);
		label_37_1.setLayoutData(new GridData());
		label_37_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1.setText("签名：");
		
		text_8 = new Text(composite, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		final GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8.widthHint = 160;
		text_8.setLayoutData(gd_text_8);
		text_8.setText(frinfo.getAPPROVER());
		
		new Label(group, SWT.NONE);
		
		final Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite_1.setLayout(gridLayout_2);
		
		final Label label_31 = new Label(composite_1, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31.setText("日期：");
		
		text_9 = new Text(composite_1, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_9.widthHint = 160;
		text_9.setLayoutData(gd_text_9);
		text_9.setText(frinfo.getAPPROVE_DATE());
		
		final Button button = new Button(composite_1, SWT.NONE);
		button.setEnabled(false);
		final GridData gd_button = new GridData(35, 20);
		button.setLayoutData(gd_button);
		button.setText("日历");
		
		// One full-width separator row built from three pieces: 6 + 2 + 12 = 20 columns.
		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		gd_label_28.widthHint = 60;
		label_28.setLayoutData(gd_label_28);
		
		final Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_29 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_29.widthHint = 50;
		label_29.setLayoutData(gd_label_29);
		
		final Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
		label_10.setLayoutData(gd_label_10_1);
		
		// Certificate rows. label_6 spans seven columns and three rows, so the row after the
		// issuer fields has only twelve free columns, which label_23 fills. The receiver row
		// starts with label_5 in column 1, because label_8 spans only two rows, and continues from
		// column 9.
		final Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		final Label label_6 = new Label(group, SWT.WRAP);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 3);
		gd_label_6.widthHint = 43;
		label_6.setLayoutData(gd_label_6);
		label_6.setText("证书更换情况");
		
		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("发证人：");
		
		final Label label_17 = new Label(group, SWT.SEPARATOR);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_17.widthHint = 20;
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		// The certificate issuer, receiver and their dates are shown read-only from frinfo.
		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		final GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_6.widthHint = 200;
		text_6.setLayoutData(gd_text_6);
		text_6.setText(frinfo.getCERTI_SENDER());
		
		final Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_20.widthHint = 20;
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		final Label label_15 = new Label(group, SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("发证日期：");
		
		final Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_10.widthHint = 20;
		gd_label_10.heightHint = 30;
		label_101.setLayoutData(gd_label_10);
		
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		final GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_7.widthHint = 200;
		text_7.setLayoutData(gd_text_7);
		text_7.setText(frinfo.getCERTI_SEND_DATE());
		
		final Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		final Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));
		
		final Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);
		
		final Label label_7 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("领证人：");
		
		final Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		
		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_4.widthHint = 200;
		text_4.setLayoutData(gd_text_4);
		text_4.setText(frinfo.getCERTI_RECIEVER());
		
		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setText("领证日期：");
		
		final Label label_131 = new Label(group, SWT.SEPARATOR);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13.heightHint = 30;
		label_131.setLayoutData(gd_label_13);
		
		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_5.widthHint = 200;
		text_5.setLayoutData(gd_text_5);
		text_5.setText(frinfo.getCERTI_RECIEVE_DATE());
		
		final Label label_19 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_5611.setLayoutData(gd_label_5611);
		
		// Notes row: border, seven-column caption, separator, ten-column read-only notes box and
		// border make 20 cells.
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);
		
		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label.setText("备注");
		
		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);
		
		text_3 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_3.heightHint = 95;
		text_3.setLayoutData(gd_text_3);
		text_3.setText(frinfo.getNOTES());
		
		final Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1.setLayoutData(gd_label_1);
		
		final Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		final Label label_311 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 30;
		label_311.setLayoutData(gd_label_31);
		label_311.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_141 = new Label(group, SWT.NONE);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_141.setText("联系人");
		
		final Label label_31_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1.heightHint = 30;
		label_31_1.setLayoutData(gd_label_31_1);
		label_31_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1.setText("Label");
		
		// Nine-column inner row: three read-only values, each preceded by a caption, with narrow
		// separators between the cells.
		final Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		final GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		gridLayout_7.numColumns = 9;
		composite_6.setLayout(gridLayout_7);
		
		text = new Text(composite_6, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 160;
		text.setLayoutData(gd_text);
		text.setText(frinfo.getLINK_MAN());
		
		final Label label_31_3 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3.widthHint = 20;
		gd_label_31_3.heightHint = 30;
		label_31_3.setLayoutData(gd_label_31_3);
		label_31_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3.setText("Label");
		
		final Label label_471 = new Label(composite_6, SWT.NONE);
		label_471.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_471.setText("联系电话");
		
		final Label label_31_1_2 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1_1.widthHint = 20;
		gd_label_31_1_1.heightHint = 30;
		label_31_1_2.setLayoutData(gd_label_31_1_1);
		label_31_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1_2.setText("Label");
		
		text_1 = new Text(composite_6, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setEditable(false);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_1.widthHint = 160;
		text_1.setLayoutData(gd_text_1);
		text_1.setText(frinfo.getLINK_TEL());
		
		final Label label_31_3_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1.heightHint = 30;
		gd_label_31_3_1.widthHint = 20;
		label_31_3_1.setLayoutData(gd_label_31_3_1);
		label_31_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1.setText("Label");
		
		final Label label_481 = new Label(composite_6, SWT.NONE);
		label_481.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_481.setText("邮政编码");
		
		final Label label_31_3_1_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1_1.heightHint = 30;
		gd_label_31_3_1_1.widthHint = 20;
		label_31_3_1_1.setLayoutData(gd_label_31_3_1_1);
		label_31_3_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1_1.setText("Label");
		
		text_2 = new Text(composite_6, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 160;
		text_2.setLayoutData(gd_text_2);
		text_2.setText(frinfo.getFDDBR_NAME());
		
		final Label label_31_2 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_2.heightHint = 30;
		label_31_2.setLayoutData(gd_label_31_2);
		label_31_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_2.setText("Label");
		
		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1);
		label_4.setLayoutData(gd_label_4);
		
		// Fixes the group at 962 by 1770 pixels, larger than the 950 by 700 initial dialog, so the
		// scrolled composite shows scrollbars. setContent is what makes the ScrolledComposite
		// display the group.
		group.setSize(962, 1770);
	    scrolledComposite.setContent(group);
		// These footer labels are created after setContent but are still children of the group, so
		// its grid layout places them like the rows above.
		final Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setText("          ");
		GridData gd_label_56 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56.heightHint = 94;
		label_56.setLayoutData(gd_label_56);
		
		final Label label_57 = new Label(group, SWT.NONE);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57.setText("国家事业单位登记管理局 版权所有");
		
		// 日历弹出位置定在审核日期输入框下方
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Screen position is found by summing the shell origin, the container and group
				// offsets, composite_3's offset in the group and text_13's offset in composite_3.
				// The group's location turns negative as the form scrolls, so the sum follows the
				// scrolled field. Example: shell (100, 50), container (5, 5), group (0, 0),
				// composite_3 (600, 900), text_13 at (40, 5) with height 20 give x = 5 + 0 + 100 +
				// 3 + 600 + 40 = 748 and y = 50 + 0 + 5 + 900 + 20 + 30 = 1005.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_13, new Point(container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x + 3
						+ composite_3.getLocation().x+text_13.getLocation().x, container.getShell().getLocation().y + group.getLocation().y
						+ text_13.getBounds().y+composite_3.getLocation().y+text_13.getBounds().height+30));
				cal.open();
			}
		});
		return container;
	}

	
	/**
	 * 增加按钮条内容
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The OK button exists only when historyFlag is exactly "new" and OkButtonFlag is true.
		// Otherwise the dialog shows only a close button and buttonPressed never receives OK_ID.
		if("new".equals(historyFlag) && OkButtonFlag){
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);	
		}
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}
	
	
	
	/**
	 * 对用户输入信息进行检查
	 */
	protected boolean checkInput2() {
		// Both checks trim, so whitespace-only input fails. The method stops at the first failure,
		// after showing a warning and moving focus to the offending field.
		if (text_11.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_11.setFocus();
			return false;
		} else if (text_12.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_12.setFocus();
			return false;
		} 
		return true;
	}
	
	// 确定及申请按钮
	@Override
	protected void buttonPressed(int buttonId) {
		// Any other button, including close, goes straight to super.buttonPressed, which for
		// CANCEL_ID closes the dialog without saving.
		if (buttonId == IDialogConstants.OK_ID) {
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"确定", "确定要继续所做的修改吗？");
			// Confirmation comes before validation. A failed check returns before
			// super.buttonPressed, so the dialog stays open. Declining the question skips saving
			// and also returns before super.buttonPressed, so the dialog stays open. A failed
			// save closes it after its message.
			if (!submit) {
				return;
			}
			if (submit) {
				if(!checkInput2()){
					return;
				};
				// Collects one ItemChangeInfo for each field whose current text differs from the
				// value recorded when the form was built. A null slot means the item was not
				// drawn, so both the comparison and the read of a widget that was never created
				// are skipped.
				ArrayList itemchange=new ArrayList();
				
				if(itemStr[0]!=null && !itemStr[0].equals(text_47.getText())){
					itemchange.add(genItemChange("举办单位的拟变更情况", itemStr[0], text_47.getText()));
				}
				if(itemStr[1]!=null && !itemStr[1].equals(text_53.getText())){
					itemchange.add(genItemChange("其他举办单位的拟变更情况", itemStr[1], text_53.getText()));
				}
				if(itemStr[2]!=null && !itemStr[2].equals(text_44.getText())){
					itemchange.add(genItemChange("开办资金的拟变更情况", itemStr[2], text_44.getText()));
				}
				// The fund-source category is compared only when a real category is selected, so
				// leaving or returning to the placeholder records no change. For example,
				// itemStr[3] 财政补助 with 非财政补助 selected yields a change from 财政补助 to 非财政补助.
				if(itemStr[3]!=null && combo.getSelectionIndex()>0 && !itemStr[3].equals(combo.getText())){
					itemchange.add(genItemChange("经费来源的拟变更情况", itemStr[3], combo.getText()));
				}
				if(itemStr[4]!=null && !itemStr[4].equals(text_41.getText())){
					itemchange.add(genItemChange("补充经费来源的拟变更情况", itemStr[4], text_41.getText()));
				}
				if(itemStr[5]!=null && !itemStr[5].equals(text_38.getText())){
					itemchange.add(genItemChange("法定代表人的拟变更情况", itemStr[5], text_38.getText()));
				}
				if(itemStr[6]!=null && !itemStr[6].equals(text_35.getText())){
					itemchange.add(genItemChange("宗旨和业务范围的拟变更情况", itemStr[6], text_35.getText()));
				}
				if(itemStr[7]!=null && !itemStr[7].equals(text_32.getText())){
					itemchange.add(genItemChange("住所的拟变更情况", itemStr[7], text_32.getText()));
				}
				if(itemStr[8]!=null && !itemStr[8].equals(text_26.getText())){
					itemchange.add(genItemChange("第一名称的拟变更情况", itemStr[8], text_26.getText()));
				}
				if(itemStr[9]!=null && !itemStr[9].equals(text_27.getText())){
					itemchange.add(genItemChange("第二名称的拟变更情况", itemStr[9], text_27.getText()));
				}
				if(itemStr[10]!=null && !itemStr[10].equals(text_28.getText())){
					itemchange.add(genItemChange("第三名称的拟变更情况", itemStr[10], text_28.getText()));
				}
				if(itemStr[11]!=null && !itemStr[11].equals(text_29.getText())){
					itemchange.add(genItemChange("其他名称的拟变更情况", itemStr[11], text_29.getText()));
				}
				if(itemStr[12]!=null && !itemStr[12].equals(text_23.getText())){
					itemchange.add(genItemChange("举办单位的变更原因", itemStr[12], text_23.getText()));
				}
				if(itemStr[13]!=null && !itemStr[13].equals(text_22.getText())){
					itemchange.add(genItemChange("开办资金的变更原因", itemStr[13], text_22.getText()));
				}
				if(itemStr[14]!=null && !itemStr[14].equals(text_21.getText())){
					itemchange.add(genItemChange("经费来源的变更原因", itemStr[14], text_21.getText()));
				}
				if(itemStr[15]!=null && !itemStr[15].equals(text_20.getText())){
					itemchange.add(genItemChange("法定代表人的变更原因", itemStr[15], text_20.getText()));
				}
				if(itemStr[16]!=null && !itemStr[16].equals(text_19.getText())){
					itemchange.add(genItemChange("宗旨和业务范围的变更原因", itemStr[16], text_19.getText()));
				}
				if(itemStr[17]!=null && !itemStr[17].equals(text_18.getText())){
					itemchange.add(genItemChange("住所的变更原因", itemStr[17], text_18.getText()));
				}
				if(itemStr[18]!=null && !itemStr[18].equals(text_17.getText())){
					itemchange.add(genItemChange("名称的变更原因", itemStr[18], text_17.getText()));
				}
				// Only the auditor name, date and opinion are copied into frinfo. Edits to
				// proposed values and reasons reach the data manager only through itemchange.
				frinfo.setAUDITOR(text_12.getText());
				frinfo.setAUDITOR_DATE(text_13.getText());
				frinfo.setAUDITOR_OPINOIN(text_11.getText());
				// Success is signalled by the exact string "true". Any other result, including
				// null, shows the failure message.
				String result = dataManage.saveFrBianGengInfo(frinfo,itemchange);
				if ("true".equals(result)) {
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");
				}
			}
		}
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Builds one change record tied to the current application through frinfo's APPLY_ID, and to
	 * the record itself through frinfo's ID stored as REAL_ID. itemname is the readable label
	 * chosen by buttonPressed, before is the value captured when the form was built, and after is
	 * the current widget text.
	 */
	protected ItemChangeInfo genItemChange(String itemname,String before
			,String after){
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	
	
	
	@Override
	protected Point getInitialSize() {
		// Initial dialog size in pixels. It is smaller than the 962 by 1770 form, so the rest of
		// the form is reached by scrolling.
		return new Point(950, 700);
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds has applied the initial size, so it works
		// with the shell's final dimensions.
		PublicUtil.setCenter(getShell());
	}


}
