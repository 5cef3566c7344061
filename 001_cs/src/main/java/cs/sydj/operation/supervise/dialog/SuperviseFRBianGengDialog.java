/*
 * Builds a JFace dialog that shows a public-institution legal-person change application
 * (事业单位法人变更登记申请书) as a bordered form, lets the user edit the proposed values, and compares those
 * values with what was loaded once the user confirms. createDialogArea lays out a 20-column grid
 * inside a scrolled group. A nested 7-column table pairs each change item in biangenglist with its
 * original and proposed values and then its reason. Below it come acceptor, auditor and approver
 * opinion blocks, certificate, notes and contact rows, all filled from frinfo. While the form is
 * built, each loaded proposed value and reason goes into a fixed slot of itemStr. buttonPressed
 * later compares the widgets with those slots, turns each difference into an ItemChangeInfo
 * through genItemChange, and copies the acceptor fields back into frinfo, so the dialog area must
 * exist before any button press reads the widget fields.
 */
package cs.sydj.operation.supervise.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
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

public class SuperviseFRBianGengDialog extends Dialog {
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
	 * Funding-source choice. Index 0 is the placeholder entry and indexes 1 and 2 are the two real
	 * options; buttonPressed relies on that order when it decides whether the selection counts as
	 * a change.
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
	 * Loaded proposed values and reasons, one fixed slot per field: 0–1 sponsoring unit (main and
	 * others), 2 start-up funds, 3–4 funding-source option and supplement, 5 legal representative,
	 * 6 purpose and scope, 7 address, 8–11 the four names, 12–18 the reasons. A slot stays null
	 * when its item is absent from the list, and buttonPressed skips null slots, so the
	 * comparisons only touch widgets that were created together with their slot.
	 */
	private String[] itemStr = new String[19];
	/**
	 * Application record that supplies the opinion, signature, date, certificate and contact
	 * fields. buttonPressed writes the acceptor fields, and possibly the sponsoring-unit names,
	 * back into this same object, and genItemChange reads its ids; the constructor replaces the
	 * initializer value.
	 */
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	/**
	 * Change items of the application, each read for ITEM_NAME, FROM_INFO, TO_INFO and REASON.
	 * List order sets the row order of both the value table and the reason rows, except that all
	 * name items are drawn together at the position of the last one.
	 */
	private ArrayList biangenglist = new ArrayList();
	/**
	 * historyFlag and OkButtonFlag are read only when the button bar is created, to decide whether
	 * an OK button appears at all.
	 */
	private String historyFlag = "";
	private boolean OkButtonFlag;
	/**
	 * Dialog-area composite, kept in a field so the calendar listener can work out screen
	 * coordinates from it after createDialogArea has returned.
	 */
	private Composite container = null;

	/**
	 * Only stores its arguments. No widget exists until JFace calls createDialogArea, so the list
	 * and the record are read at that point, not here.
	 */
	public SuperviseFRBianGengDialog(Shell parentShell,BianGengFRInfo frinfo,ArrayList biangenglist,String historyFlag,boolean OkButtonFlag) {
		super(parentShell);
		super.setShellStyle(66560);
		this.frinfo = frinfo;
		this.biangenglist = biangenglist;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The whole form is built in one pass. GridLayout fills cells left to right and row by
		// row, so the creation order of every widget and every empty Label decides where it sits.
		// Each row's horizontal spans, plus the cells still held by vertical spans from earlier
		// rows, must add up to the column count; otherwise every later cell moves into the wrong
		// column.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// The scroller holds the fixed-size group. Only horizontal expansion is turned on, so the
		// group's own height, set near the end of this method, decides how far the form scrolls
		// vertically. Each arrow step moves 15 pixels.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		// Outer 20-column grid with zero spacing. Thin SEPARATOR Labels placed in their own cells
		// draw the table borders, which is why so many cells hold a separator instead of content.
		Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		// Title row spans all 20 columns and is 45 pixels tall; the separator after it draws the
		// full-width top border.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人变更登记申请书");
		
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_183.setLayoutData(gd_label_183);
				
		// First body row: a border in column 1, four empty labels in columns 2–5, the change table
		// over columns 6–19 (14 columns) and label_45 in column 20, so 1 + 4 + 14 + 1 = 20.
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Nested 7-column table: item title (160 pixels), separator, original value (350 pixels),
		// separator, then three columns for the proposed value. Either one field spans all three,
		// or a caption or combo shares them with a 2-column field.
		Composite composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		gridLayout_8.numColumns = 7;
		composite_7.setLayout(gridLayout_8);

		//表头
		Label label_96 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Header row: title, separator, original caption, separator, an empty cell and the
		// 2-column proposed caption make 7 columns, with full-width separators above and below.
		label_96.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));

		Label label_91 = new Label(composite_7, SWT.NONE);
		label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_91.setText("变更事项");
		
		Label label_94 = new Label(composite_7, SWT.SEPARATOR);
		GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94.heightHint = 30;
		label_94.setLayoutData(gd_label_94);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_92 = new Label(composite_7, SWT.NONE);
		label_92.setAlignment(SWT.CENTER);
		GridData gd_label_92 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_92.widthHint = 350;
		label_92.setLayoutData(gd_label_92);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setText("原登记情况");
		
		Label label_95 = new Label(composite_7, SWT.SEPARATOR);
		GridData gd_label_95 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_95.heightHint = 30;
		label_95.setLayoutData(gd_label_95);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(composite_7, SWT.NONE);
		
		Label label_93 = new Label(composite_7, SWT.NONE);
		label_93.setAlignment(SWT.CENTER);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		label_93.setText("拟变更情况");
		
		Label label_54 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1);
		label_54.setLayoutData(gd_label_54);
		
		// These counters are computed before any row is built because the name title cell and the
		// reason title cell need their row spans when they are created, before the rows they cover
		// exist.
		int text24_height = 0;	//名称变更共有几项
		int label_46_height = 0;	//变更理由所占行数
		int last_real_id = 0;	//最后一条名称变更在列表中的位置
		//获取名称变更项的条数
		for(int m=0;m<biangenglist.size();m++){
			// Any ITEM_NAME that contains "名称的变更" counts as a name item. After the loop
			// last_real_id holds the index of the last such item, or stays 0 when there is none.
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo)biangenglist.get(m);
			if(bgfr.getITEM_NAME().contains("名称的变更")){
				text24_height++;
				last_real_id = m;
			}
		}
		// Reason rows are one row per non-name item plus one shared row for all names, with a
		// separator row between reasons. Example: 5 items, 2 of them names, gives 5 - 2 + 1 = 4
		// reason rows and 4 * 2 - 1 = 7 spanned rows (4 reason fields and 3 separators).
		label_46_height = biangenglist.size()-text24_height+1;
		label_46_height = label_46_height*2-1;
		// Rows follow list order. A non-name item whose ITEM_NAME matches none of the six exact
		// names below adds no row here.
		for(int i=0;i<biangenglist.size();i++){
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo)biangenglist.get(i);
			if("举办单位的变更".equals(bgfr.getITEM_NAME())){
				int text_45_height = 1;	//原登记情况 举办单位 所占行数
				// FROM_INFO and TO_INFO may pack a main unit and further units separated by "##".
				// If either does, the row grows to 3 grid rows: the main values, a separator, and
				// the field for the other units.
				if(bgfr.getFROM_INFO().indexOf("##")>-1 || bgfr.getTO_INFO().indexOf("##")>-1){
					text_45_height = 3;
				}
				
				text_45 = new Text(composite_7, SWT.BORDER);
				text_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// The title and original-value fields are read-only; only the proposed side of
				// each row can be edited.
				text_45.setEditable(false);
				GridData gd_text_45 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_45_height);
				gd_text_45.widthHint = 160;
				text_45.setLayoutData(gd_text_45);
				text_45.setText("举办单位");
				
				// This separator spans only 2 rows, so in the 3-row layout the third row needs
				// label_75 to fill column 2 again.
				Label label_74 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
				gd_label_74.heightHint = 30;
				label_74.setLayoutData(gd_label_74);
				label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_46 = new Text(composite_7, SWT.BORDER);
				text_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_46.setEditable(false);
				GridData gd_text_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_45_height);
				text_46.setLayoutData(gd_text_46);
				// The original value is shown as the main unit, then "、", then the part between
				// the first and the last "##". Example: "A##B##" gives main "A" and others "B",
				// shown as "A、B".
				String jbdw_str = "";
				if(bgfr.getFROM_INFO().indexOf("##")<0){
					jbdw_str = jbdw_str + bgfr.getFROM_INFO();
				} else {
					jbdw_str = jbdw_str + bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("##"));
				}
				if(bgfr.getFROM_INFO().indexOf("##")>-1){
					jbdw_str = jbdw_str + "、" + bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("##")+2,bgfr.getFROM_INFO().lastIndexOf("##"));
				}
				text_46.setText(jbdw_str);
				
				Label label_62 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_62.heightHint = 30;
				label_62.setLayoutData(gd_label_62);
				label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				// Editable proposed main unit, 2 columns wide so the 选择 button fits in column 7.
				// Without "##" the whole TO_INFO is used; with it, only the part before the first
				// "##". The value shown is also saved in itemStr[0] for the later comparison.
				text_47 = new Text(composite_7, SWT.BORDER);
				GridData gd_text_47 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				text_47.setLayoutData(gd_text_47);
				if(bgfr.getTO_INFO().indexOf("##")<0){
					text_47.setText(bgfr.getTO_INFO());
					itemStr[0] = bgfr.getTO_INFO();
				} else {
					text_47.setText(bgfr.getTO_INFO().substring(0,bgfr.getTO_INFO().indexOf("##")));
					itemStr[0] = bgfr.getTO_INFO().substring(0,bgfr.getTO_INFO().indexOf("##"));
				}
				
				Button button_3 = new Button(composite_7, SWT.NONE);
				GridData gd_button_3 = new GridData(SWT.DEFAULT, 19);
				button_3.setLayoutData(gd_button_3);
				button_3.setText("选择");
				
				// Opens the sponsoring-unit picker, casts its open() result to InfoEntity, copies
				// that entity's name into the proposed field, and calls update() so the new text
				// repaints at once.
				button_3.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						SysJBDWTreeDialog dlg = new SysJBDWTreeDialog(getShell());
						InfoEntity i = (InfoEntity) dlg.open();
						text_47.setText(i.getName());
						text_47.update();
					}
				});
				
				// Second and third rows. text_45 and text_46 span all three rows in columns 1 and
				// 3, and label_74 covers column 2 for two rows. That leaves only columns 4–7 free
				// in the separator row, hence a span of 4. In the third row, column 2, column 4
				// and the 3-column field over 5–7 are filled.
				if(text_45_height == 3){
					Label label_86 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
					
					Label label_75 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_75.heightHint = 30;
					label_75.setLayoutData(gd_label_75);
					label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					Label label_63 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_63.heightHint = 30;
					label_63.setLayoutData(gd_label_63);
					label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					text_53 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_53 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_53.setLayoutData(gd_text_53);
					
					// itemStr[1] becomes "" when only FROM_INFO had "##". Anything typed into the
					// empty field then differs from the slot and is recorded as a change.
					if(bgfr.getTO_INFO().indexOf("##")>-1){
						text_53.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("##")+2,bgfr.getTO_INFO().lastIndexOf("##")));
						itemStr[1] = bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("##")+2,bgfr.getTO_INFO().lastIndexOf("##"));
					} else {
						itemStr[1] = "";
					}
				}
				
				// Closes the sponsoring-unit block with a full 7-column separator.
				Label label_56 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			} else if("开办资金的变更".equals(bgfr.getITEM_NAME())){
				text_42 = new Text(composite_7, SWT.BORDER);
				text_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_42.setEditable(false);
				GridData gd_text_42 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_42.widthHint = 160;
				text_42.setLayoutData(gd_text_42);
				text_42.setText("开办资金");
				
				Label label_76 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_76.heightHint = 30;
				label_76.setLayoutData(gd_label_76);
				label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_43 = new Text(composite_7, SWT.BORDER);
				text_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_43.setEditable(false);
				GridData gd_text_43 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_43.setLayoutData(gd_text_43);
				text_43.setText(bgfr.getFROM_INFO());
				
				Label label_64 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_64.heightHint = 30;
				label_64.setLayoutData(gd_label_64);
				label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_44 = new Text(composite_7, SWT.BORDER);
				GridData gd_text_44 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_44.setLayoutData(gd_text_44);
				text_44.setText(bgfr.getTO_INFO());
				
				Label label_57 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_57.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[2] = bgfr.getTO_INFO();
			} else if("经费来源的变更".equals(bgfr.getITEM_NAME())){
				int text_39_height = 1;	//原登记情况 经费来源 所占行数
				String jfly_str = "";
				text_39 = new Text(composite_7, SWT.BORDER);
				text_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_39.setEditable(false);
				GridData gd_text_39 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_39_height);
				gd_text_39.widthHint = 160;
				text_39.setLayoutData(gd_text_39);
				text_39.setText("经费来源");
				
				Label label_77 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_77.heightHint = 30;
				label_77.setLayoutData(gd_label_77);
				label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_40 = new Text(composite_7, SWT.BORDER);
				text_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_40.setEditable(false);
				GridData gd_text_40 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_40.setLayoutData(gd_text_40);
				
				// Values may carry a supplement in full-width parentheses. The original is shown
				// as the base, then "、", then the text between the first "（" and the last "）".
				// Example: "X（Y）" is shown as "X、Y".
				if(bgfr.getFROM_INFO().indexOf("（")<0 ){
					jfly_str = jfly_str + bgfr.getFROM_INFO();
				} else {
					jfly_str = jfly_str + bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("（"));
				}
				if(bgfr.getFROM_INFO().indexOf("（")>-1){
					jfly_str = jfly_str + "、" + bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("（")+1,bgfr.getFROM_INFO().lastIndexOf("）"));
				}
				text_40.setText(jfly_str);
				
				Label label_65 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_65.heightHint = 30;
				label_65.setLayoutData(gd_label_65);
				label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				// Read-only combo in column 5, leaving columns 6–7 for the supplement field
				// text_41. The option order matters, because buttonPressed treats index 0 as the
				// unselected placeholder.
				combo = new Combo(composite_7, SWT.READ_ONLY);
				GridData gd_combo = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1);
				gd_combo.widthHint = 60;
				combo.setLayoutData(gd_combo);
				combo.add("======请选择======");
				combo.add("财政补助");
				combo.add("非财政补助");
				
				// Each option text is also stored as keyed data on the combo, with null for the
				// placeholder. buttonPressed compares the displayed text, not this data.
				combo.setData("======请选择======", null);
				combo.setData("财政补助", "财政补助");
				combo.setData("非财政补助", "非财政补助");
				
				// Selects the option equal to the proposed base value, which is the part before
				// "（" when one is present. Any other value falls back to the placeholder at index
				// 0, while itemStr[3] still keeps the base exactly as loaded, even when it matched
				// no option.
				if(bgfr.getTO_INFO().indexOf("（")<0){
					if("财政补助".equals(bgfr.getTO_INFO()))
						combo.select(1);
					else if("非财政补助".equals(bgfr.getTO_INFO()))
						combo.select(2);
					else
						combo.select(0);
					itemStr[3] = bgfr.getTO_INFO();
				} else {
					if("财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"))))
						combo.select(1);
					else if("非财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"))))
						combo.select(2);
					else
						combo.select(0);
					itemStr[3] = bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"));
				}
				
				// Supplement field, filled with the text inside the parentheses. itemStr[4] is ""
				// when TO_INFO has none, so typing a supplement later counts as a change.
				text_41 = new Text(composite_7, SWT.BORDER);
				GridData gd_text_41 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				text_41.setLayoutData(gd_text_41);
				if(bgfr.getTO_INFO().indexOf("（")>-1){
					text_41.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（")+1, bgfr.getTO_INFO().lastIndexOf("）")));
					itemStr[4] = bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（")+1, bgfr.getTO_INFO().lastIndexOf("）"));
				} else {
					itemStr[4] = "";
				}
				
				Label label_58 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_58.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			} else if("法定代表人的变更".equals(bgfr.getITEM_NAME())){
				text_36 = new Text(composite_7, SWT.BORDER);
				text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_36.setEditable(false);
				GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_36.widthHint = 160;
				text_36.setLayoutData(gd_text_36);
				text_36.setText("法定代表人");
				
				Label label_79 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_79.heightHint = 30;
				label_79.setLayoutData(gd_label_79);
				label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_37 = new Text(composite_7, SWT.BORDER);
				text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_37.setEditable(false);
				GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_37.setLayoutData(gd_text_37);
				text_37.setText(bgfr.getFROM_INFO());
				
				Label label_67 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_67.heightHint = 30;
				label_67.setLayoutData(gd_label_67);
				label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_38 = new Text(composite_7, SWT.BORDER);
				GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_38.setLayoutData(gd_text_38);
				text_38.setText(bgfr.getTO_INFO());
				
				Label label_59 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_59.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[5] = bgfr.getTO_INFO();
			} else if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){
				text_33 = new Text(composite_7, SWT.BORDER);
				text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_33.setEditable(false);
				GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_33.widthHint = 160;
				text_33.setLayoutData(gd_text_33);
				text_33.setText("宗旨和业务范围");
				
				Label label_80 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_80.heightHint = 30;
				label_80.setLayoutData(gd_label_80);
				label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_34 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
				text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_34.setEditable(false);
				GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_34.heightHint = 50;
				gd_text_34.widthHint = 350;
				text_34.setLayoutData(gd_text_34);
				text_34.setText(bgfr.getFROM_INFO());
				
				Label label_68 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_68.heightHint = 30;
				label_68.setLayoutData(gd_label_68);
				label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_35 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
				GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				gd_text_35.heightHint = 50;
				text_35.setLayoutData(gd_text_35);
				text_35.setText(bgfr.getTO_INFO());
				
				Label label_60 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[6] = bgfr.getTO_INFO();
			} else if("住所的变更".equals(bgfr.getITEM_NAME())){
				text_30 = new Text(composite_7, SWT.BORDER);
				text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_30.setEditable(false);
				GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_30.widthHint = 160;
				text_30.setLayoutData(gd_text_30);
				text_30.setText("住所");
				
				Label label_81 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_81.heightHint = 30;
				label_81.setLayoutData(gd_label_81);
				label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_31 = new Text(composite_7, SWT.BORDER);
				text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_31.setEditable(false);
				GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_31.setLayoutData(gd_text_31);
				text_31.setText(bgfr.getFROM_INFO());
				
				Label label_69 = new Label(composite_7, SWT.SEPARATOR);
				GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_69.heightHint = 30;
				label_69.setLayoutData(gd_label_69);
				label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				text_32 = new Text(composite_7, SWT.BORDER);
				GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_32.setLayoutData(gd_text_32);
				text_32.setText(bgfr.getTO_INFO());
				
				Label label_61 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_61.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[7] = bgfr.getTO_INFO();
			}
			
			// All name items are drawn here as one block at the position of the last name item in
			// list order, so earlier name items add no row of their own. When the list has no name
			// items, last_real_id is 0, so this block runs at index 0 and adds only the closing
			// separator.
			if(i == last_real_id){	//在最后一条名称变更处显示全部名称变更
				int name_shown = 0;	//已显示的名称变更条数
				for(int m=0;m<biangenglist.size();m++){
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo)biangenglist.get(m);
					if(bgfr2.getITEM_NAME().contains("名称的变更")){
						// One shared title cell covers every name row plus the separators between
						// them: k names need k * 2 - 1 rows, so 3 names give 5. The break makes
						// sure only one title is created.
						text_24 = new Text(composite_7, SWT.BORDER);
						text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_24.setEditable(false);
						GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text24_height*2-1);
						gd_text_24.widthHint = 160;
						text_24.setLayoutData(gd_text_24);
						text_24.setText("名称");
						break;
					}
				}
				
				// The four name kinds are searched in a fixed order (first, second, third, other),
				// not in list order. Each loop stops at its first match, so a repeated ITEM_NAME
				// is shown once.
				for(int n=0;n<biangenglist.size();n++){
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo)biangenglist.get(n);
					if("第一名称的变更".equals(bgfr2.getITEM_NAME())){
						Label label_82 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_82.heightHint = 30;
						label_82.setLayoutData(gd_label_82);
						label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						// An empty or null original name still gets an empty Label, so the row
						// keeps its six cells; column 1 is held by the spanning title.
						if(bgfr2.getFROM_INFO()!=null && bgfr2.getFROM_INFO().length()>0){
							text_25 = new Text(composite_7, SWT.BORDER);
							text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_25.setEditable(false);
							GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_25.setLayoutData(gd_text_25);
							text_25.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						
						Label label_70 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_70.heightHint = 30;
						label_70.setLayoutData(gd_label_70);
						label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						Label label_98 = new Label(composite_7, SWT.NONE);
						label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_98.setText("第一名称：");
						
						text_26 = new Text(composite_7, SWT.BORDER);
						GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_26.setLayoutData(gd_text_26);
						text_26.setText(bgfr2.getTO_INFO());
						itemStr[8] = bgfr2.getTO_INFO();
						
						// name_shown counts the names drawn so far. A 6-column separator (column 1
						// sits under the title) follows each name except the last, which keeps the
						// row count at k * 2 - 1 as the title span expects.
						if(++name_shown < text24_height){
							Label label_90 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
							label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_90.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						}
						break;
					}
				}
				
				for(int n=0;n<biangenglist.size();n++){
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo)biangenglist.get(n);
					if("第二名称的变更".equals(bgfr2.getITEM_NAME())){
						Label label_83 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_83.heightHint = 30;
						label_83.setLayoutData(gd_label_83);
						label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						if(bgfr2.getFROM_INFO()!=null && bgfr2.getFROM_INFO().length()>0){
							text_49 = new Text(composite_7, SWT.BORDER);
							text_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_49.setEditable(false);
							GridData gd_text_49 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_49.setLayoutData(gd_text_49);
							text_49.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						
						Label label_71 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_71.heightHint = 30;
						label_71.setLayoutData(gd_label_71);
						label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						Label label_99 = new Label(composite_7, SWT.NONE);
						label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_99.setText("第二名称：");
						
						text_27 = new Text(composite_7, SWT.BORDER);
						GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_27.setLayoutData(gd_text_27);
						text_27.setText(bgfr2.getTO_INFO());
						itemStr[9] = bgfr2.getTO_INFO();
						
						if(++name_shown < text24_height){
							Label label_89 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
							label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_89.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						}
						break;
					}
				}
				
				for(int n=0;n<biangenglist.size();n++){
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo)biangenglist.get(n);
					if("第三名称的变更".equals(bgfr2.getITEM_NAME())){
						Label label_84 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_84.heightHint = 30;
						label_84.setLayoutData(gd_label_84);
						label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						if(bgfr2.getFROM_INFO()!=null && bgfr2.getFROM_INFO().length()>0){
							text_50 = new Text(composite_7, SWT.BORDER);
							text_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_50.setEditable(false);
							GridData gd_text_50 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_50.setLayoutData(gd_text_50);
							text_50.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						
						Label label_72 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_72.heightHint = 30;
						label_72.setLayoutData(gd_label_72);
						label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						Label label_100 = new Label(composite_7, SWT.NONE);
						label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_100.setText("第三名称：");
						
						text_28 = new Text(composite_7, SWT.BORDER);
						GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_28.setLayoutData(gd_text_28);
						text_28.setText(bgfr2.getTO_INFO());
						itemStr[10] = bgfr2.getTO_INFO();
						
						if(++name_shown < text24_height){
							Label label_88 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
							label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_88.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						}
						break;
					}
				}
				
				// The fourth kind is captioned "其他名称" and adds no inner separator after itself;
				// when it is drawn it is the last of the four searches, and the closing 7-column
				// separator below ends the block.
				for(int n=0;n<biangenglist.size();n++){
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo)biangenglist.get(n);
					if("第四名称的变更".equals(bgfr2.getITEM_NAME())){
						Label label_85 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_85.heightHint = 30;
						label_85.setLayoutData(gd_label_85);
						label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						if(bgfr2.getFROM_INFO()!=null && bgfr2.getFROM_INFO().length()>0){
							text_51 = new Text(composite_7, SWT.BORDER);
							text_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_51.setEditable(false);
							GridData gd_text_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_51.setLayoutData(gd_text_51);
							text_51.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						
						Label label_73 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_73.heightHint = 30;
						label_73.setLayoutData(gd_label_73);
						label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						
						Label label_97 = new Label(composite_7, SWT.NONE);
						label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_97.setText("其他名称：");
						
						text_29 = new Text(composite_7, SWT.BORDER);
						GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_29.setLayoutData(gd_text_29);
						text_29.setText(bgfr2.getTO_INFO());
						itemStr[11] = bgfr2.getTO_INFO();
						
						break;
					}
				}
				
				Label label_55 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			}
		}
		
		//变更理由
		if(label_46_height > 0){
			// The reason title and its separator span label_46_height rows in columns 1–2, which
			// leaves columns 3–7 (5 columns) for each reason field and its separator.
			Label label_46 = new Label(composite_7, SWT.CENTER);
			GridData gd_label_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, label_46_height);
			gd_label_46.widthHint = 160;
			label_46.setLayoutData(gd_label_46);
			label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_46.setText("变 更 理 由");
			
			Label label_47 = new Label(composite_7, SWT.SEPARATOR);
			GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, label_46_height);
			label_47.setLayoutData(gd_label_47);
			label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}
		
		// Second pass over the list in the same order, so the reasons line up with the value rows
		// above. Each matching item adds a 70-pixel editable reason field and a 5-column
		// separator, and stores its loaded reason in slots 12–17.
		for(int i=0;i<biangenglist.size();i++){
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo)biangenglist.get(i);
			if("举办单位的变更".equals(bgfr.getITEM_NAME())){
				text_23 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_23.heightHint = 70;
				text_23.setLayoutData(gd_text_23);
				text_23.setText(bgfr.getREASON());
				itemStr[12] = bgfr.getREASON();
				
				Label label_48 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_48.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			} else if("开办资金的变更".equals(bgfr.getITEM_NAME())){
				text_22 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_22.heightHint = 70;
				text_22.setLayoutData(gd_text_22);
				text_22.setText(bgfr.getREASON());
				itemStr[13] = bgfr.getREASON();
				
				Label label_49 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_49.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			} else if("经费来源的变更".equals(bgfr.getITEM_NAME())){
				text_21 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_21.heightHint = 70;
				text_21.setLayoutData(gd_text_21);
				text_21.setText(bgfr.getREASON());
				itemStr[14] = bgfr.getREASON();
				
				Label label_50 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			} else if("法定代表人的变更".equals(bgfr.getITEM_NAME())){
				text_20 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_20.heightHint = 70;
				text_20.setLayoutData(gd_text_20);
				text_20.setText(bgfr.getREASON());
				itemStr[15] = bgfr.getREASON();
				
				Label label_51 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_51.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			} else if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){
				text_19 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_19.heightHint = 70;
				text_19.setLayoutData(gd_text_19);
				text_19.setText(bgfr.getREASON());
				itemStr[16] = bgfr.getREASON();
				
				Label label_52 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_52.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			} else if("住所的变更".equals(bgfr.getITEM_NAME())){
				text_18 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
				GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_18.heightHint = 70;
				text_18.setLayoutData(gd_text_18);
				text_18.setText(bgfr.getREASON());
				itemStr[17] = bgfr.getREASON();
				
				Label label_53 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_53.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}
			
			// The shared name reason is taken from the first name item in list order but placed at
			// the last name item's position, mirroring the value block; it adds no separator of
			// its own.
			if(i == last_real_id) {
				for(int m=0;m<biangenglist.size();m++){
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo)biangenglist.get(m);
					if(bgfr2.getITEM_NAME().contains("名称的变更")){
						text_17 = new Text(composite_7, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
						GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
						gd_text_17.heightHint = 70;
						text_17.setLayoutData(gd_text_17);
						text_17.setText(bgfr2.getREASON());
						itemStr[18] = bgfr2.getREASON();
						break;
					}
				}
			}
		}
		
		// Closes the first body row in column 20 of the outer grid, since the nested table filled
		// columns 6–19.
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Full-width separator (20 columns) between the change table and the opinion blocks.
		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_43.setLayoutData(gd_label_43);
		
		//受理人
		Label label_33 = new Label(group, SWT.SEPARATOR);
		// Acceptor block, 3 rows. The borders in columns 1, 7, 9 and 20 span all three rows,
		// columns 2–5 hold empty labels, and the opinion field takes columns 10–19. Row 1 is 1 + 4
		// + 1 + 1 + 1 + 1 + 10 + 1 = 20.
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The "登记管理机关意见" caption holds column 6 for 8 rows: 3 acceptor rows, 3 auditor rows and 2
		// approver rows. Its 17-pixel width with SWT.WRAP breaks the text into a narrow vertical
		// strip, as with the other block captions.
		Label label_27 = new Label(group, SWT.CENTER | SWT.WRAP);
		GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_27.widthHint = 17;
		label_27.setLayoutData(gd_label_27);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setText("登记管理机关意见");
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_14_2 = new Label(group, SWT.CENTER | SWT.WRAP);
		GridData gd_label_14_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_2.widthHint = 17;
		label_14_2.setLayoutData(gd_label_14_2);
		label_14_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_2.setText("受理人");
		
		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The acceptor opinion is the only opinion field left editable. checkInput2 requires it to
		// be non-blank, and buttonPressed writes it back to frinfo.
		text_14 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_14.heightHint = 80;
		text_14.setLayoutData(gd_text_14);
		text_14.setText(frinfo.getACCEPTOR_OPINION());
		
		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Acceptor row 2: columns 2–5 empty, the signature composite over columns 10–15, an empty
		// cell at 16 and the date composite over 17–19. Columns 1, 6, 7, 8, 9 and 20 are still
		// held by row spans.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		composite_4.setLayout(gridLayout_4);
		
		Label label_37_1_2 = new Label(composite_4, SWT.NONE);
		label_37_1_2.setLayoutData(new GridData());
		label_37_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_2.setText("签名：");
		
		// Acceptor name, read-only and loaded from frinfo. checkInput2 still rejects it when
		// blank, and buttonPressed copies it back.
		text_15 = new Text(composite_4, SWT.BORDER);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15.setEditable(false);
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_15.widthHint = 160;
		text_15.setLayoutData(gd_text_15);
		text_15.setText(frinfo.getACCEPTOR());
		
		new Label(group, SWT.NONE);
		
		Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		composite_5.setLayout(gridLayout_6);
		
		Label label_31_5 = new Label(composite_5, SWT.NONE);
		label_31_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_5.setText("日期：");
		
		text_16 = new Text(composite_5, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_16.widthHint = 160;
		text_16.setLayoutData(gd_text_16);
		text_16.setText(frinfo.getACCEPT_DATE());
		
		// Calendar button for the acceptor date. It is created disabled, and its selection
		// listener is added at the end of this method.
		Button button_2 = new Button(composite_5, SWT.NONE);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
		button_2.setEnabled(false);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Acceptor row 3, after the empty columns 2–5. The caption in column 8 spanned only 2
		// rows, so a 50-pixel separator fills it, and a 10-column separator closes columns 10–19.
		Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_32.widthHint = 50;
		label_32.setLayoutData(gd_label_32);
		
		Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		
		//审核人
		Label label_36 = new Label(group, SWT.SEPARATOR);
		// Auditor block has the same 3-row shape as the acceptor block, with column 6 still
		// covered by the 8-row caption.
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_14_1 = new Label(group, SWT.CENTER | SWT.WRAP);
		GridData gd_label_14_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_1.widthHint = 17;
		label_14_1.setLayoutData(gd_label_14_1);
		label_14_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_1.setText("审核人");
		
		Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Auditor opinion is read-only and filled from frinfo's AUDITOR_OPINOIN; nothing in this
		// dialog writes it back.
		text_11 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_11.setEditable(false);
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_11.heightHint = 80;
		text_11.setLayoutData(gd_text_11);
		text_11.setText(frinfo.getAUDITOR_OPINOIN());
		
		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Auditor row 2 mirrors the acceptor's: signature over columns 10–15, an empty cell, then
		// a read-only date with a disabled calendar button over 17–19.
		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_2.setLayout(gridLayout_3);
		
		Label label_37_1_1 = new Label(composite_2, SWT.NONE);
		label_37_1_1.setLayoutData(new GridData());
		label_37_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_1.setText("签名：");
		
		text_12 = new Text(composite_2, SWT.BORDER);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12.setEditable(false);
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_12.widthHint = 160;
		text_12.setLayoutData(gd_text_12);
		text_12.setText(frinfo.getAUDITOR());
		
		new Label(group, SWT.NONE);
		
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		composite_3.setLayout(gridLayout_5);
		
		Label label_31_4 = new Label(composite_3, SWT.NONE);
		label_31_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_4.setText("日期：");
		
		text_13 = new Text(composite_3, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_13.widthHint = 160;
		text_13.setLayoutData(gd_text_13);
		text_13.setText(frinfo.getAUDITOR_DATE());
		
		Button button_1 = new Button(composite_3, SWT.NONE);
		button_1.setEnabled(false);
		GridData gd_button_1 = new GridData(35, 20);
		button_1.setLayoutData(gd_button_1);
		button_1.setText("日历");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Auditor row 3: a separator fills column 8 under the 2-row caption and a 10-column
		// separator covers 10–19, as in the acceptor block.
		Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_30.widthHint = 50;
		label_30.setLayoutData(gd_label_30);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		
		//负责人
		Label label_26_1 = new Label(group, SWT.SEPARATOR);
		// The approver block has only 2 rows, so its border cells span 2. With 3 + 3 + 2 rows,
		// this block ends exactly where the 8-row caption in column 6 ends.
		GridData gd_label_26_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26_1.setLayoutData(gd_label_26_1);
		label_26_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_26_1.setText("Label");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_26 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26.setLayoutData(gd_label_26);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_14 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_14 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14.widthHint = 17;
		label_14.setLayoutData(gd_label_14);
		label_14.setText("负责人");
		
		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Approver opinion, read-only, filled from APPROVE_OPINION over columns 10–19.
		text_10 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_10.setEditable(false);
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);
		text_10.setText(frinfo.getAPPROVE_OPINION());
		
		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The approver signature composite grabs extra horizontal space, unlike the other blocks,
		// and sits over columns 10–15.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		
		Label label_37_1 = new Label(composite, SWT.NONE);
		label_37_1.setLayoutData(new GridData());
		label_37_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1.setText("签名：");
		
		text_8 = new Text(composite, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8.widthHint = 160;
		text_8.setLayoutData(gd_text_8);
		text_8.setText(frinfo.getAPPROVER());
		
		new Label(group, SWT.NONE);
		
		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite_1.setLayout(gridLayout_2);
		
		Label label_31 = new Label(composite_1, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31.setText("日期：");
		
		text_9 = new Text(composite_1, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_9.widthHint = 160;
		text_9.setLayoutData(gd_text_9);
		text_9.setText(frinfo.getAPPROVE_DATE());
		
		Button button = new Button(composite_1, SWT.NONE);
		button.setEnabled(false);
		GridData gd_button = new GridData(35, 20);
		button.setLayoutData(gd_button);
		button.setText("日历");
		
		// Closing row after the 8-row caption, with column 6 free again: 6 + 2 + 12 = 20 columns,
		// one full-width line drawn in three pieces.
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		gd_label_28.widthHint = 60;
		label_28.setLayoutData(gd_label_28);
		
		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_29.widthHint = 50;
		label_29.setLayoutData(gd_label_29);
		
		Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_10_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
		label_10.setLayoutData(gd_label_10_1);
		
		//证书更换情况
		Label label_8 = new Label(group, SWT.SEPARATOR);
		// Certificate block, 3 rows. The caption spans columns 2–8 for 3 rows, but this border in
		// column 1 spans only 2, so label_5 fills column 1 in row 3.
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		Label label_6 = new Label(group, SWT.WRAP);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 3);
		gd_label_6.widthHint = 43;
		label_6.setLayoutData(gd_label_6);
		label_6.setText("证书更换情况");
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		// Row 1 after the caption: separator 9, "发证人" 10, separator 11, issuer over 12–15,
		// separator 16, date caption 17, separator 18, date 19 and separator 20.
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("发证人：");
		
		Label label_17 = new Label(group, SWT.SEPARATOR);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_17.widthHint = 20;
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_6.widthHint = 200;
		text_6.setLayoutData(gd_text_6);
		text_6.setText(frinfo.getCERTI_SENDER());
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_20.widthHint = 20;
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		Label label_15 = new Label(group, SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("发证日期：");
		
		Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_10.widthHint = 20;
		gd_label_10.heightHint = 30;
		label_101.setLayoutData(gd_label_10);
		
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_7.widthHint = 200;
		text_7.setLayoutData(gd_text_7);
		text_7.setText(frinfo.getCERTI_SEND_DATE());
		
		Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		// Row 2: columns 1–8 are held by spans, so this 12-column separator covers columns 9–20.
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));
		
		// Row 3 repeats row 1's layout for the receiver and receipt date, starting with label_5 in
		// column 1 and label_7 in column 9.
		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);
		
		Label label_7 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("领证人：");
		
		Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		
		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_4.widthHint = 200;
		text_4.setLayoutData(gd_text_4);
		text_4.setText(frinfo.getCERTI_RECIEVER());
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setText("领证日期：");
		
		Label label_131 = new Label(group, SWT.SEPARATOR);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13.heightHint = 30;
		label_131.setLayoutData(gd_label_13);
		
		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_5.widthHint = 200;
		text_5.setLayoutData(gd_text_5);
		text_5.setText(frinfo.getCERTI_RECIEVE_DATE());
		
		Label label_19 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_5611.setLayoutData(gd_label_5611);
		
		//备注
		Label label_11 = new Label(group, SWT.SEPARATOR);
		// Notes row: border, a 7-column caption over 2–8, border, the 95-pixel read-only notes
		// field over 10–19 and a final border, so 1 + 7 + 1 + 10 + 1 = 20.
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);
		
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label.setText("备注");
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);
		
		text_3 = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_3.heightHint = 95;
		text_3.setLayoutData(gd_text_3);
		text_3.setText(frinfo.getNOTES());
		
		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1.setLayoutData(gd_label_1);
		
		Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		//联系人
		Label label_311 = new Label(group, SWT.SEPARATOR);
		// The contact row uses the same 1 + 7 + 1 + 10 + 1 split.
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 30;
		label_311.setLayoutData(gd_label_31);
		label_311.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_141 = new Label(group, SWT.NONE);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_141.setText("联系人");
		
		Label label_31_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_31_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1.heightHint = 30;
		label_31_1.setLayoutData(gd_label_31_1);
		label_31_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1.setText("Label");
		
		// The 10-column cell holds a 9-column composite: person, separator, "联系电话", separator,
		// phone, separator, "邮政编码", separator, postcode.
		Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		gridLayout_7.numColumns = 9;
		composite_6.setLayout(gridLayout_7);
		
		text = new Text(composite_6, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 160;
		text.setLayoutData(gd_text);
		text.setText(frinfo.getLINK_MAN());
		
		Label label_31_3 = new Label(composite_6, SWT.SEPARATOR);
		GridData gd_label_31_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3.widthHint = 20;
		gd_label_31_3.heightHint = 30;
		label_31_3.setLayoutData(gd_label_31_3);
		label_31_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3.setText("Label");
		
		Label label_471 = new Label(composite_6, SWT.NONE);
		label_471.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_471.setText("联系电话");
		
		Label label_31_1_2 = new Label(composite_6, SWT.SEPARATOR);
		GridData gd_label_31_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1_1.widthHint = 20;
		gd_label_31_1_1.heightHint = 30;
		label_31_1_2.setLayoutData(gd_label_31_1_1);
		label_31_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1_2.setText("Label");
		
		text_1 = new Text(composite_6, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setEditable(false);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_1.widthHint = 160;
		text_1.setLayoutData(gd_text_1);
		text_1.setText(frinfo.getLINK_TEL());
		
		Label label_31_3_1 = new Label(composite_6, SWT.SEPARATOR);
		GridData gd_label_31_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1.heightHint = 30;
		gd_label_31_3_1.widthHint = 20;
		label_31_3_1.setLayoutData(gd_label_31_3_1);
		label_31_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1.setText("Label");
		
		Label label_481 = new Label(composite_6, SWT.NONE);
		label_481.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_481.setText("邮政编码");
		
		Label label_31_3_1_1 = new Label(composite_6, SWT.SEPARATOR);
		GridData gd_label_31_3_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1_1.heightHint = 30;
		gd_label_31_3_1_1.widthHint = 20;
		label_31_3_1_1.setLayoutData(gd_label_31_3_1_1);
		label_31_3_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1_1.setText("Label");
		
		text_2 = new Text(composite_6, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 160;
		text_2.setLayoutData(gd_text_2);
		text_2.setText(frinfo.getPOSTCODE());
		
		Label label_31_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_31_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_2.heightHint = 30;
		label_31_2.setLayoutData(gd_label_31_2);
		label_31_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_2.setText("Label");
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1);
		label_4.setLayoutData(gd_label_4);
	
		// The group gets a fixed pixel size before it becomes the scroller's content. Only
		// horizontal expansion is on, so this 1770-pixel height is what bounds vertical scrolling.
		group.setSize(962, 1770);

		scrolledComposite.setContent(group);
		//版权
		Label label_56 = new Label(group, SWT.NONE);
		// Footer rows, each spanning all 20 columns; this first one is a blank 94-pixel spacer.
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setText("          ");
		GridData gd_label_56 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56.heightHint = 94;
		label_56.setLayoutData(gd_label_56);
		
		
		Label Label_57 = new Label(group, SWT.NONE);
		Label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label_57.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		Label_57.setText("示例机构 版权所有");
		
		// 添加日历监听
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar just under text_16 in display coordinates by adding the
				// shell, dialog-area, group, date-composite and field offsets, plus 3 pixels
				// horizontally and the field height plus 30 vertically. CalendarDialog receives
				// text_16 itself.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_16, new Point(
						container.getLocation().x
								+ group.getLocation().x + container.getShell().getLocation().x + 3
								+composite_5.getLocation().x+text_16.getLocation().x,
						container.getShell().getLocation().y
								+ group.getLocation().y + text_16.getBounds().y
								+composite_5.getLocation().y+ text_16.getBounds().height + 30));

				cal.open();
			}
		});
		// JFace places the returned composite above the button bar.
		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The OK button is created only for a "new" record opened with OkButtonFlag; otherwise
		// only the close button appears. They carry JFace's OK and cancel ids, so
		// super.buttonPressed routes them to okPressed and cancelPressed.
		if ("new".equals(historyFlag) && OkButtonFlag)
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Checks the acceptor fields in order. The first blank one, tested after trim so
	 * whitespace-only input counts as blank, gets a warning and the focus, and false keeps the
	 * dialog open.
	 */
	protected boolean checkInput2() {
		if (text_14.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_14.setFocus();
			return false;
		}
		if (text_15.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			text_15.setFocus();
			return false;
		}
		return true;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// Only the OK id goes through this confirmation. Answering no returns without calling
			// super, so the dialog stays open with the edits kept.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), "确定",
					"确定要继续所做的修改吗？");
			if (submit) {
				// A failed check also returns early and leaves the dialog open for correction.
				if (!checkInput2()) {
					return;
				}
				// Each slot is checked on its own, since the "} if" chains are not else-if, so one
				// press can record several changes. A null slot means the item was not in the list
				// and its widgets were never created.
				ArrayList itemchange = new ArrayList();
				
				// When the main unit changed, the sponsoring-unit names in frinfo change too,
				// taking the other units from text_53 only if that field exists and is non-empty.
				// The next check may set the same two fields again when the other units changed.
				if(itemStr[0]!=null && !itemStr[0].equals(text_47.getText())){	//举办单位-主体
					itemchange.add(genItemChange("举办单位的拟变更情况",itemStr[0],text_47.getText()));
					frinfo.setJBDW_NAME(text_47.getText());
					if(text_53!=null && text_53.getText().length()>0)
						frinfo.setJBDW_DISPLAY_NAME(text_53.getText());
				} if(itemStr[1]!=null && !itemStr[1].equals(text_53.getText())){	//举办单位-备注
					// Reached when the other-units field differs from its slot; it also refreshes
					// the main name from text_47 when that field exists and is non-empty.
					itemchange.add(genItemChange("其他举办单位的拟变更情况",itemStr[1],text_53.getText()));
					frinfo.setJBDW_DISPLAY_NAME(text_53.getText());
					if(text_47!=null && text_47.getText().length()>0)
						frinfo.setJBDW_NAME(text_47.getText());
				} if(itemStr[2]!=null && !itemStr[2].equals(text_44.getText())){	//开办资金
					itemchange.add(genItemChange("开办资金的拟变更情况",itemStr[2],text_44.getText()));
				} if(itemStr[3]!=null && !itemStr[3].equals(combo.getText()) && !(combo.getSelectionIndex()==0 && combo.indexOf(itemStr[3])<1)){	//经费来源-select
					// The combo change is recorded when its text differs from the loaded base,
					// except when the placeholder is selected and the loaded base was not a real
					// option (indexOf below 1). A loaded "财政补助" (index 1) switched to the
					// placeholder is recorded; a value that matched no option and was left on the
					// placeholder is not.
					itemchange.add(genItemChange("经费来源的拟变更情况",itemStr[3],combo.getText()));
				} if(itemStr[4]!=null && !itemStr[4].equals(text_41.getText())){	//经费来源-备注
					itemchange.add(genItemChange("补充经费来源的拟变更情况",itemStr[4],text_41.getText()));
				} if(itemStr[5]!=null && !itemStr[5].equals(text_38.getText())){	//法定代表人
					itemchange.add(genItemChange("法定代表人的拟变更情况",itemStr[5],text_38.getText()));
				} if(itemStr[6]!=null && !itemStr[6].equals(text_35.getText())){	//宗旨和业务范围
					itemchange.add(genItemChange("宗旨和业务范围的拟变更情况",itemStr[6],text_35.getText()));
				} if(itemStr[7]!=null && !itemStr[7].equals(text_32.getText())){	//住所
					itemchange.add(genItemChange("住所的拟变更情况",itemStr[7],text_32.getText()));
				} if(itemStr[8]!=null && !itemStr[8].equals(text_26.getText())){	//第一名称
					itemchange.add(genItemChange("第一名称的拟变更情况",itemStr[8],text_26.getText()));
				} if(itemStr[9]!=null && !itemStr[9].equals(text_27.getText())){	//第二名称
					itemchange.add(genItemChange("第二名称的拟变更情况",itemStr[9],text_27.getText()));
				} if(itemStr[10]!=null && !itemStr[10].equals(text_28.getText())){	//第三名称
					itemchange.add(genItemChange("第三名称的拟变更情况",itemStr[10],text_28.getText()));
				} if(itemStr[11]!=null && !itemStr[11].equals(text_29.getText())){	//其他名称
					itemchange.add(genItemChange("其他名称的拟变更情况",itemStr[11],text_29.getText()));
				} 
				
				// Reason slots are compared the same way, each against the reason field created
				// together with it.
				if(itemStr[12]!=null && !itemStr[12].equals(text_23.getText())){	//举办单位的变更原因
					itemchange.add(genItemChange("举办单位的变更原因",itemStr[12],text_23.getText()));
				} if(itemStr[13]!=null && !itemStr[13].equals(text_22.getText())){	//开办资金的变更原因
					itemchange.add(genItemChange("开办资金的变更原因",itemStr[13],text_22.getText()));
				} if(itemStr[14]!=null && !itemStr[14].equals(text_21.getText())){	//经费来源的变更原因
					itemchange.add(genItemChange("经费来源的变更原因",itemStr[14],text_21.getText()));
				} if(itemStr[15]!=null && !itemStr[15].equals(text_20.getText())){	//法定代表人的变更原因
					itemchange.add(genItemChange("法定代表人的变更原因",itemStr[15],text_20.getText()));
				} if(itemStr[16]!=null && !itemStr[16].equals(text_19.getText())){	//宗旨和业务范围的变更原因
					itemchange.add(genItemChange("宗旨和业务范围的变更原因",itemStr[16],text_19.getText()));
				} if(itemStr[17]!=null && !itemStr[17].equals(text_18.getText())){	//住所的变更原因
					itemchange.add(genItemChange("住所的变更原因",itemStr[17],text_18.getText()));
				} if(itemStr[18]!=null && !itemStr[18].equals(text_17.getText())){	//名称的变更原因
					itemchange.add(genItemChange("名称的变更原因",itemStr[18],text_17.getText()));
				}
				
				// Acceptor name, date and opinion are copied into frinfo once the checks pass,
				// whether or not any item changed.
				frinfo.setACCEPTOR(text_15.getText());
				frinfo.setACCEPT_DATE(text_16.getText());
				frinfo.setACCEPTOR_OPINION(text_14.getText());
			} else {
				return;
			}
		}
		// Reached after confirmation and checks for OK, and directly for any other button. JFace
		// then dispatches by id, which for the two ids created here ends in okPressed or
		// cancelPressed.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Packs one field difference into an ItemChangeInfo linked to this application through
	 * frinfo's APPLY_ID and ID. before is the loaded slot value and after is the widget's current
	 * text.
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
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The shell opens at 950×700 pixels, far shorter than the 1770-pixel form group, so most
		// of the form is reached by scrolling.
		return new Point(950, 700);
	}

	@Override
	protected void initializeBounds() {
		// The default bounds are applied first, and only then does PublicUtil.setCenter reposition
		// the shell; in the opposite order, the default placement would overwrite it.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
