package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;
import cs.sydj.common.CalendarDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;

/**
 * Dialog showing the legal-person change application form. It is laid out on a 20-column grid
 * inside a scrolled area and prefilled from frinfo and the items in biangenglist. Every row of the
 * grid must add up to 20 columns, counting cells that still span down from rows above.
 */
public class ModifyFRBianGengDialog extends Dialog {
	private Text text_5;
	private Text text_7;
	private Text text_17555;
	private Text text_12555;
	private Text text_8555;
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
	/**
	 * Starts as an empty object, so each getter used below is tested for null before its value
	 * goes into a Text.
	 */
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	/**
	 * Holds BianGengFRInfo items; the raw list is cast back to that type when read.
	 */
	private ArrayList biangenglist = new ArrayList();
	private Composite container = null;
	private Composite composite_7;
	private Composite composite_30;
	private Composite composite_31;
	/**
	 * Counts the change-item panels built from biangenglist when the dialog area is created.
	 */
	private int tempSum = 0;
	private Composite composite_mingcheng;
	/**
	 * Decides whether the 确 定 button is shown. It is false unless set before createDialogArea
	 * runs.
	 */
	private boolean OkButtonFlag = false;

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The dialog area comes from the superclass. It is switched to FillLayout so the single
		// ScrolledComposite fills all of it.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Each arrow click on either scroll bar moves the view by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		final Group  group = new Group(scrolledComposite,SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0,0);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// All rows below are laid out in these 20 columns with no spacing, so the separator labels
		// meet edge to edge and draw the form's grid lines.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans all 20 columns and is centred across the full width.
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人变更登记申请书");
		
		final Label label_69 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_69.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		// Header row: label_68 (1) + four spacers (4) + composite_19 (14) + label_68_1 (1) = 20.
		final Label label_68 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Composite composite_19 = new Composite(group, SWT.NONE);
		composite_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		final GridLayout gridLayout_19 = new GridLayout();
		gridLayout_19.numColumns = 3;
		composite_19.setLayout(gridLayout_19);
		
		final Label label_25_1 = new Label(composite_19, SWT.NONE);
		label_25_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25_1.setText("（注：带*的项目必须填）");
		
		final Button button_6_1 = new Button(composite_19, SWT.NONE);
		// GridData(-1, 20): SWT.DEFAULT width and a 20-pixel height hint.
		button_6_1.setLayoutData(new GridData(-1, 20));
		button_6_1.setText("确 定");
		// The flag is read only here, when the dialog area is created. It must be set before the
		// dialog opens, because changing it later does not change whether the OK button is
		// visible.
		if(OkButtonFlag){
			button_6_1.setVisible(true);
		}else{
			button_6_1.setVisible(false);
		}
		
		final Label label_68_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68_1.heightHint = 30;
		label_68_1.setLayoutData(gd_label_68_1);
		label_68_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_68_1.setText("Label");
		
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_183.setLayoutData(gd_label_183);
		
		// Column-title row, same split: label_68_2 (1) + four spacers (4) + composite_20 (14) +
		// label_68_3 (1) = 20.
		final Label label_68_2 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68_2.heightHint = 30;
		label_68_2.setLayoutData(gd_label_68_2);
		label_68_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_68_2.setText("Label");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Composite composite_20 = new Composite(group, SWT.NONE);
		composite_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 14, 1));
		final GridLayout gridLayout_20 = new GridLayout();
		gridLayout_20.verticalSpacing = 0;
		gridLayout_20.marginWidth = 0;
		gridLayout_20.marginHeight = 0;
		gridLayout_20.horizontalSpacing = 0;
		// Seven cells in one row: add, remove, item title (199 wide), separator, original-value
		// title (356 wide), separator, new-value title. The horizontal separator below spans all 7
		// and starts the next row.
		gridLayout_20.numColumns = 7;
		composite_20.setLayout(gridLayout_20);
		
		final Button button_4_1 = new Button(composite_20, SWT.NONE);
		final GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4.widthHint = 20;
		button_4_1.setLayoutData(gd_button_4);
		button_4_1.setText("+");
		
		final Button button_5 = new Button(composite_20, SWT.NONE);
		final GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");
		
		final Label label_46 = new Label(composite_20, SWT.CENTER);
		final GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_46.widthHint = 199;
		label_46.setLayoutData(gd_label_46);
		label_46.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_46.setText("变更事项（*）");
		
		final Label label_91 = new Label(composite_20, SWT.SEPARATOR);
		final GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("Label");
		
		final Label label_47 = new Label(composite_20, SWT.CENTER);
		final GridData gd_label_47 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_47.widthHint = 356;
		label_47.setLayoutData(gd_label_47);
		label_47.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_47.setText("原登记情况（*）");
		
		final Label label_92 = new Label(composite_20, SWT.SEPARATOR);
		final GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		label_92.setText("Label");
		
		final Label label_54 = new Label(composite_20, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_54.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_54.setText("拟变更情况（*）");
		
		final Label label_55 = new Label(composite_20, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
		
		final Label label_68_3 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68_3.heightHint = 30;
		label_68_3.setLayoutData(gd_label_68_3);
		label_68_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_68_3.setText("Label");
		
		// Column count for this block: label_44 (1) + four spacers (4) + composite_7 (14) +
		// label_45 (1) = 20. label_44 and label_45 span three rows, so they keep columns 0 and 19
		// for the two rows after this one.
		final Label label_44 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_44.setLayoutData(gd_label_44);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// composite_7 and composite_31 are kept as fields so the add and remove handlers can lay
		// them out again after panels change. Both use 2 columns with zero margins and spacing.
		composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		final GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		gridLayout_8.numColumns = 2;
		composite_7.setLayout(gridLayout_8);
		
		final Label label_45 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_45.setLayoutData(gd_label_45);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This row needs only 18 cells, because columns 0 and 19 still belong to label_44 and
		// label_45: four spacers (4) + composite_30 (14) = 18. Adding an edge separator here would
		// push every later cell one column over.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		composite_30 = new Composite(group, SWT.NONE);
		composite_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 14, 1));
		final GridLayout gridLayout_80 = new GridLayout();
		gridLayout_80.numColumns = 2;
		gridLayout_80.verticalSpacing = 0;
		gridLayout_80.marginWidth = 0;
		gridLayout_80.marginHeight = 0;
		gridLayout_80.horizontalSpacing = 0;
		composite_30.setLayout(gridLayout_80);
		
		final Label label_51 = new Label(composite_30, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_51.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		final Label label_49 = new Label(composite_30, SWT.NONE);
		label_49.setLayoutData(new GridData(-1, 35));
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setText("    ");
		
		final Label label_48 = new Label(composite_30, SWT.NONE);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_48.setText("变 更 理 由（*）");
		
		final Label label_50 = new Label(composite_30, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		// This is the third and last row under label_44 and label_45, so it again fills 18 cells:
		// four spacers + composite_31 (14).
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		composite_31 = new Composite(group, SWT.NONE);
		composite_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_31.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		final GridLayout gridLayout_81 = new GridLayout();
		gridLayout_81.verticalSpacing = 0;
		gridLayout_81.marginWidth = 0;
		gridLayout_81.marginHeight = 0;
		gridLayout_81.horizontalSpacing = 0;
		gridLayout_81.numColumns = 2;
		composite_31.setLayout(gridLayout_81);
		
		// Each stored change item is matched against every branch with no else, and each panel
		// built raises tempSum by one. An item whose name matches no branch gets no panel and does
		// not count.
		for(int i=0;i<biangenglist.size();i++){//遍历已有的变更事项，显示对应的控件
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo)biangenglist.get(i);
			if("举办单位的变更".equals(bgfr.getITEM_NAME())){//举办单位
				createComposite_jbdw(bgfr,false);
				tempSum++;
			}
			if("开办资金的变更".equals(bgfr.getITEM_NAME())){//开办资金
				createComposite_kbzj(bgfr,false);
				tempSum++;
			}

			if("经费来源的变更".equals(bgfr.getITEM_NAME())){//经费来源
				createComposite_jfly(bgfr,false);
				tempSum++;
			}
			if("法定代表人的变更".equals(bgfr.getITEM_NAME())){//法定代表人
				createComposite_fddbr(bgfr,false);
				tempSum++;
			}
			if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){//宗旨和业务范围
				createComposite_zzywfw(bgfr,false);
				tempSum++;
			}
			if("住所的变更".equals(bgfr.getITEM_NAME())){//住所
				createComposite_zhusuo(bgfr,false);
				tempSum++;
			}
			// Several items can name a name change, but only one name panel is built. The null
			// test relies on createComposite_mingcheng setting composite_mingcheng. Matching uses
			// contains, not equals, so any item name that includes this phrase qualifies.
			if(composite_mingcheng==null&&bgfr.getITEM_NAME().contains("名称的变更")){//名称只生成一次
				createComposite_mingcheng(false);
				tempSum++;
			}

		}
			
		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_43.setLayoutData(gd_label_43);

		// Opinion block, first row: label_33 (1) + four spacers (4) + label_27 (1) + label_34 (1)
		// + label_14_2 (1) + label_35 (1) + text_14 (10) + label_40 (1) = 20. label_27 spans 8
		// rows, which is all three opinion blocks below, so column 5 is taken for every one of
		// those rows.
		final Label label_33 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_33.setLayoutData(gd_label_33);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_27 = new Label(group, SWT.WRAP | SWT.CENTER);
		// A 17-pixel width with SWT.WRAP makes the text wrap about one character per line, so it
		// reads as a vertical column across its 8 rows.
		final GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_27.widthHint = 17;
		label_27.setLayoutData(gd_label_27);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setText("登记管理机关意见");

		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14_2 = new Label(group, SWT.WRAP | SWT.CENTER);
		final GridData gd_label_14_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_2.widthHint = 17;
		label_14_2.setLayoutData(gd_label_14_2);
		label_14_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_2.setText("受理人");

		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_14 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// Opinion fields accept at most 500 characters. Name fields below allow 20, the phone
		// field 40 and the last field in the contact row 6.
		text_14.setTextLimit(500);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_14.heightHint = 80;
		text_14.setLayoutData(gd_text_14);
		// SWT's Text.setText rejects null, so each prefilled field is set only when the stored
		// value is non-null, and otherwise stays empty.
		if(frinfo.getACCEPTOR_OPINION()!=null)
			text_14.setText(frinfo.getACCEPTOR_OPINION());

		final Label label_40 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_40.setLayoutData(gd_label_40);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The second row has only 14 free cells. Columns 0, 5, 6, 7, 8 and 19 are still held by
		// the row-spanning cells above, which leaves four spacers + composite_4 (6) + one spacer +
		// composite_5 (3) = 14.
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

		text_8555 = new Text(composite_4, SWT.BORDER);
		text_8555.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// GridData(160, -1): a 160-pixel width hint with SWT.DEFAULT height.
		final GridData gd_text_8555 = new GridData(160, -1);
		text_8555.setLayoutData(gd_text_8555);

		new Label(group, SWT.NONE);
		if(frinfo.getACCEPTOR()!=null)
			text_8555.setText(frinfo.getACCEPTOR());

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
		// The date field is read-only to typing. The 日历 button next to it is the only control
		// wired to it here, and it hands this Text to CalendarDialog.
		text_16.setEditable(false);
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_16.widthHint = 160;
		text_16.setLayoutData(gd_text_16);
		if(frinfo.getACCEPT_DATE()!=null)
			text_16.setText(frinfo.getACCEPT_DATE());

		final Button button_2 = new Button(composite_5, SWT.NONE);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		// In the third row, label_14_2 (span 2) has ended, so column 7 is free again. 15 cells
		// remain: four spacers + label_32 (1) + label_25 (10) = 15.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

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

		// The auditor block repeats the acceptor block with label_27 still holding column 5. The
		// cells created here add up to 19, and label_27 makes 20.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14_1 = new Label(group, SWT.WRAP | SWT.CENTER);
		final GridData gd_label_14_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_1.widthHint = 17;
		label_14_1.setLayoutData(gd_label_14_1);
		label_14_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_1.setText("审核人");

		final Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_11 = new Text(group,SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_11.setTextLimit(500);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_11.heightHint = 80;
		text_11.setLayoutData(gd_text_11);
		if(frinfo.getAUDITOR_OPINOIN()!=null)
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
		gridLayout_3.numColumns = 2;
		composite_2.setLayout(gridLayout_3);

		final Label label_37_1_1 = new Label(composite_2, SWT.NONE);
		label_37_1_1.setLayoutData(new GridData());
		label_37_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_1.setText("签名：");

		text_12555 = new Text(composite_2, SWT.BORDER);
		text_12555.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_12555 = new GridData(160, -1);
		text_12555.setLayoutData(gd_text_12555);

		new Label(group, SWT.NONE);
		if(frinfo.getAUDITOR()!=null)
			text_12555.setText(frinfo.getAUDITOR());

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

		text_13 = new Text(composite_3, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_13.widthHint = 160;
		text_13.setLayoutData(gd_text_13);
		if(frinfo.getAUDITOR_DATE()!=null)
			text_13.setText(frinfo.getAUDITOR_DATE());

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

		// The approver block has only two rows, because label_27's 8 rows end here (3 + 3 + 2).
		// Its edge separators therefore span 2 rows instead of 3.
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

		final Label label_14 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_14 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14.widthHint = 17;
		label_14.setLayoutData(gd_label_14);
		label_14.setText("负责人");

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_10 = new Text(group,SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_10.setTextLimit(500);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);
		if(frinfo.getAPPROVE_OPINION()!=null)
			text_10.setText(frinfo.getAPPROVE_OPINION());

		final Label label_42 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_42.setLayoutData(gd_label_42);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// 14 free cells, as in the acceptor block: four spacers + composite (6) + one spacer +
		// composite_1 (3).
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

		text_17555 = new Text(composite, SWT.BORDER);
		text_17555.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_17555 = new GridData(160, -1);
		text_17555.setLayoutData(gd_text_17555);

		new Label(group, SWT.NONE);
		if(frinfo.getAPPROVER()!=null)
			text_17555.setText(frinfo.getAPPROVER());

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
		if(frinfo.getAPPROVE_DATE()!=null)
			text_9.setText(frinfo.getAPPROVE_DATE());

		final Button button = new Button(composite_1, SWT.NONE);
		final GridData gd_button = new GridData(35, 20);
		button.setLayoutData(gd_button);
		button.setText("日历");
		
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

		// Certificate rows: label_8 (1) + label_6 (7) + eight single cells + text_6 (4) = 20.
		// label_6 spans 7 columns and 3 rows, so the next row only needs label_23's 12 columns (1
		// + 7 + 12 = 20).
		final Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		final Label label_6 = new Label(group, SWT.WRAP);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Seven columns wide and three rows tall. The 43-pixel width hint makes the title wrap
		// inside that block.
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

		text_6 = new Text(group,SWT.BORDER);
		text_6.setTextLimit(20);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 4, 1);
		gd_text_6.widthHint = 200;
		text_6.setLayoutData(gd_text_6);
		if(frinfo.getCERTI_SENDER()!=null)
			text_6.setText(frinfo.getCERTI_SENDER());

		final Label label_20= new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_20.widthHint = 20;
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);

		final Label label_15=new Label(group,SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("发证日期：");
		
		final Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_10.widthHint = 20;
		gd_label_10.heightHint = 30;
		label_101.setLayoutData(gd_label_10);

		final Composite composite_88 = new Composite(group, SWT.NONE);
		composite_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		composite_88.setLayoutData(gd_composite_88);
		final GridLayout gridLayout_88 = new GridLayout();
		gridLayout_88.numColumns = 2;
		composite_88.setLayout(gridLayout_88);

		text_7 = new Text(composite_88, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		final GridData gd_text_7 = new GridData(200, -1);
		text_7.setLayoutData(gd_text_7);
		if(frinfo.getCERTI_SEND_DATE()!=null)
			text_7.setText(frinfo.getCERTI_SEND_DATE());

		final Button button_3 = new Button(composite_88, SWT.NONE);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		final Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		final Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));

		// label_8 covers only 2 rows, so column 0 needs a new separator here. label_6 still holds
		// columns 1–7, which leaves 12 cells for the receiver row.
		final Label label_5= new Label(group, SWT.SEPARATOR);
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

		text_4 = new Text(group,SWT.BORDER);
		text_4.setTextLimit(20);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_4 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 4, 1);
		gd_text_4.widthHint = 200;
		text_4.setLayoutData(gd_text_4);
		if(frinfo.getCERTI_RECIEVER()!=null)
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

		final Composite composite_89 = new Composite(group, SWT.NONE);
		composite_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		composite_89.setLayoutData(gd_composite_89);
		final GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.numColumns = 2;
		composite_89.setLayout(gridLayout_9);

		text_5 = new Text(composite_89, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		text_5.setLayoutData(new GridData(200, -1));
		if(frinfo.getCERTI_RECIEVE_DATE()!=null)
			text_5.setText(frinfo.getCERTI_RECIEVE_DATE());

		final Button button_3_1 = new Button(composite_89, SWT.NONE);
		final GridData gd_button_3_1 = new GridData(35, 20);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("日历");

		final Label label_19 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_5611.setLayoutData(gd_label_5611);
		
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);

		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Notes row: label_11 (1) + this title (7) + label_12 (1) + text_3 (10) + label_1 (1) =
		// 20.
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);

		text_3= new Text(group,SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_3.setTextLimit(500);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_3.heightHint = 95;
		text_3.setLayoutData(gd_text_3);
		if(frinfo.getNOTES()!=null)
			text_3.setText(frinfo.getNOTES());

		final Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1.setLayoutData(gd_label_1);

		final Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// Contact row: label_311 (1) + label_141 (7) + label_31_1 (1) + composite_6 (10) +
		// label_31_2 (1) = 20.
		final Label label_311 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 30;
		label_311.setLayoutData(gd_label_31);
		label_311.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_141=new Label(group,SWT.NONE);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_141.setText("联系人（*）");

		final Label label_31_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1.heightHint = 30;
		label_31_1.setLayoutData(gd_label_31_1);
		label_31_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1.setText("Label");
		
		final Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		final GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		// Nine cells in one row: three text fields, each followed by a 20-pixel separator, title
		// and separator, except the last one.
		gridLayout_7.numColumns = 9;
		composite_6.setLayout(gridLayout_7);
	
		text = new Text(composite_6, SWT.BORDER);
		text.setTextLimit(20);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 160;
		text.setLayoutData(gd_text);
		if(frinfo.getLINK_MAN()!=null)
			text.setText(frinfo.getLINK_MAN());

		final Label label_31_3 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3.widthHint = 20;
		gd_label_31_3.heightHint = 30;
		label_31_3.setLayoutData(gd_label_31_3);
		label_31_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3.setText("Label");

		final Label label_471=new Label(composite_6,SWT.NONE);
		label_471.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_471.setText("联系电话（*）");
		
		final Label label_31_1_2 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1_1.widthHint = 20;
		gd_label_31_1_1.heightHint = 30;
		label_31_1_2.setLayoutData(gd_label_31_1_1);
		label_31_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1_2.setText("Label");

		text_1 = new Text(composite_6, SWT.BORDER);
		text_1.setTextLimit(40);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_1.widthHint = 160;
		text_1.setLayoutData(gd_text_1);
		if(frinfo.getLINK_TEL()!=null)
			text_1.setText(frinfo.getLINK_TEL());

		final Label label_31_3_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1.heightHint = 30;
		gd_label_31_3_1.widthHint = 20;
		label_31_3_1.setLayoutData(gd_label_31_3_1);
		label_31_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1.setText("Label");

		final Label label_481=new Label(composite_6,SWT.NONE);
		label_481.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_481.setText("邮政编码（*）");
		
		final Label label_31_3_1_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1_1.heightHint = 30;
		gd_label_31_3_1_1.widthHint = 20;
		label_31_3_1_1.setLayoutData(gd_label_31_3_1_1);
		label_31_3_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1_1.setText("Label");
		
		text_2 = new Text(composite_6, SWT.BORDER);
		text_2.setTextLimit(6);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 160;
		text_2.setLayoutData(gd_text_2);
		if(frinfo.getFDDBR_NAME()!=null)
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
		
		// The group's height is fixed at 1920 and vertical expansion is off, so the vertical
		// scroll range comes from this number. When horizontal expansion is on, the
		// ScrolledComposite sets the width to the viewport, so 962 is only the starting width.
		// setContent must come after the group is built and sized.
		group.setSize(962,1920);
		scrolledComposite.setContent(group);
		
		// These two labels are added after the size above was fixed. Their space comes out of the
		// same 1920-pixel height, and it is not recomputed for them.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);
		
		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("示例单位 版权所有");
		
		//日历展开
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				// The popup point is built from the shell, container, group and composite_5
				// offsets plus the text's own offset. group's location turns negative as the
				// ScrolledComposite scrolls, so the point follows the scroll. Example: shell
				// (200,100), container x 11, group (0,-40), composite_5 (300,400), text_16 at
				// (80,5) with height 21 give x = 11+0+300+200+3+80 = 594 and y =
				// 100-40+400+5+21+30 = 516.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_16 , new Point(container.getLocation().x+group.getLocation().x+composite_5.getLocation().x+container.getShell().getLocation().x+3+text_16.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_5.getLocation().y+text_16.getBounds().y+text_16.getBounds().height+30));
				cal.open();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				// Same point formula as the acceptor date, measured from composite_3 and text_13.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_13 , new Point(container.getLocation().x+group.getLocation().x+composite_3.getLocation().x+container.getShell().getLocation().x+3+text_13.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_3.getLocation().y+text_13.getBounds().y+text_13.getBounds().height+30));
				cal.open();
			}
		});
		
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				// Same point formula, measured from composite_1 and text_9.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_9 , new Point(container.getLocation().x+group.getLocation().x+composite_1.getLocation().x+container.getShell().getLocation().x+3+text_9.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_1.getLocation().y+text_9.getBounds().y+text_9.getBounds().height+30));
				cal.open();
			}
		});
	
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				// Same point formula, measured from composite_88 and text_7.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_7 , new Point(container.getLocation().x+group.getLocation().x+composite_88.getLocation().x+container.getShell().getLocation().x+3+text_7.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_88.getLocation().y+text_7.getBounds().y+text_7.getBounds().height+30));
				cal.open();
			}
		});
		
		button_3_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				// Same point formula, measured from composite_89 and text_5.
				CalendarDialog cal=new CalendarDialog(container.getShell(),text_5,new Point(container.getLocation().x+group.getLocation().x+composite_89.getLocation().x+container.getShell().getLocation().x+3+text_5.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_89.getLocation().y+text_5.getBounds().y+text_5.getBounds().height+30));
				cal.open();
			}
		});

		// After a panel is added, the inner composites are laid out first and then their parent
		// group, so the new row gets a size before the group places its rows. The group's own size
		// stays at the fixed value.
		button_4_1.addSelectionListener(new SelectionAdapter(){//新增按钮事件
			public void widgetSelected(final SelectionEvent e) {
				createCompositeTemp();
				composite_7.layout();
				composite_31.layout();
				composite_7.getParent().layout();
			}
		});
		
		// Same relayout order after a panel is removed, so the rows below move up into the gap.
		button_5.addSelectionListener(new SelectionAdapter(){//删除按钮事件
			public void widgetSelected(final SelectionEvent e) {
				deleteItem();
				composite_7.layout();
				composite_31.layout();
				composite_7.getParent().layout();
			}
		});
		
		button_6_1.addSelectionListener(new SelectionAdapter(){//确定按钮事件
			public void widgetSelected(final SelectionEvent e) {
				saveData();
			}
		});
		
		// When there are no stored items, the form starts with one blank change panel. This runs
		// after all the listeners are attached, so the new panel is created on a fully built
		// group.
		if(biangenglist.size()==0){//集合为空时，直接生成一个对象
			createCompositeTemp();
		}

		// The returned composite holds only the ScrolledComposite; all form content lives in the
		// group inside it.
		return container;
	}

}
