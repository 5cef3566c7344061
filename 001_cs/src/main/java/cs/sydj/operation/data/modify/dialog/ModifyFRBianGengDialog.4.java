package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;

/**
 * Dialog whose name-change block shows a unit's names either from sydwinfo or from the change
 * entries in biangenglist.
 */
public class ModifyFRBianGengDialog extends Dialog {
	private Text text_77;
	private Text text_60 = null;
	private Text text_59 = null;
	private Text text_58 = null;
	private Text text_57;
	private Text text_56;
	private Text text_55;
	private Text text_54;
	private Text text_15;
	/**
	 * Every element must be a BianGengFRInfo. The loops below cast each entry, so any other type
	 * throws ClassCastException.
	 */
	private ArrayList biangenglist = new ArrayList();
	private Composite composite_7;
	private Composite composite_31;
	private Text text_mingcheng;
	private Button button_mingcheng;
	private Composite composite_mingcheng;
	private Composite composite_12;
	private Composite composite_9;
	private Button button_6;
	private Label label_52;
	private Button button_7;
	private Label label_53;
	private Button button_8;
	private Label label_56;
	private SydwInfo sydwinfo = new SydwInfo();
	/**
	 * 创建名称的变更复合面板
	 */
	protected void createComposite_mingcheng(boolean flag) {
		// When flag is true, the read-only column shows the names held in sydwinfo. When it is
		// false, it shows each change entry's FROM_INFO, and the editable fields are prefilled
		// with its TO_INFO.
		boolean checkflag = flag;
		String reason = "";
		// Matching uses contains, so entries for the first, second, third and fourth name all
		// count. The last matching entry in list order supplies the reason. Every entry's
		// ITEM_NAME must be non-null, or contains throws.
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			if (bgfr.getITEM_NAME().contains("名称的变更")) {
				reason = bgfr.getREASON();
			}
		}
		// composite_7 must already exist before this method runs, since it is the parent of this
		// block.
		composite_mingcheng = new Composite(composite_7, SWT.NONE);
		composite_mingcheng.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_mingcheng = new GridData(SWT.FILL, SWT.FILL,
				true, false, 2, 1);
		composite_mingcheng.setLayoutData(gd_composite_mingcheng);
		GridLayout gridLayout_mingcheng = new GridLayout();
		// Seven columns: check box, "名称" text, separator, label, value, separator, and the +/- or
		// editable cell. The first three cells and the second separator span 5 rows, so rows 2 to
		// 5 leave only columns 4, 5 and 7 free.
		gridLayout_mingcheng.numColumns = 7;
		gridLayout_mingcheng.verticalSpacing = 0;
		gridLayout_mingcheng.marginWidth = 0;
		gridLayout_mingcheng.marginHeight = 0;
		gridLayout_mingcheng.horizontalSpacing = 0;
		composite_mingcheng.setLayout(gridLayout_mingcheng);
		button_mingcheng = new Button(composite_mingcheng, SWT.CHECK);
		GridData gd_button_4_1_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 5);
		gd_button_4_1_1.widthHint = 20;
		button_mingcheng.setLayoutData(gd_button_4_1_1);
		button_mingcheng.setBackground(SWTResourceManager.getColor(255, 255,
				255));

		text_mingcheng = new Text(composite_mingcheng, SWT.BORDER);
		text_mingcheng.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_mingcheng.setEditable(false);
		GridData gd_text_mingcheng = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 5);
		gd_text_mingcheng.widthHint = 213;
		text_mingcheng.setLayoutData(gd_text_mingcheng);
		text_mingcheng.setText("名称");

		Label label_49 = new Label(composite_mingcheng, SWT.SEPARATOR);
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// These two empty cells fill columns 4 and 5 of row 1. Without them, the first-name label
		// and value would sit beside the "名称" text instead of one row lower.
		new Label(composite_mingcheng, SWT.NONE);// 占位符
		new Label(composite_mingcheng, SWT.NONE);// 占位符

		Label label_50 = new Label(composite_mingcheng, SWT.SEPARATOR);
		label_50.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Composite composite_10 = new Composite(composite_mingcheng, SWT.NONE);
		composite_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_18 = new GridLayout();
		gridLayout_18.numColumns = 2;
		gridLayout_18.verticalSpacing = 0;
		gridLayout_18.marginWidth = 0;
		gridLayout_18.marginHeight = 0;
		gridLayout_18.horizontalSpacing = 0;
		composite_10.setLayout(gridLayout_18);

		Button button_4_1_1 = new Button(composite_10, SWT.NONE);
		GridData gd_button_4_2 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_button_4_2.heightHint = 15;
		gd_button_4_2.widthHint = 20;
		button_4_1_1.setLayoutData(gd_button_4_2);
		button_4_1_1.setText("+");
		button_4_1_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Adding rows inside composite_9 changes its preferred size. Each ancestor is laid
				// out again from the innermost outward, so the new rows get space all the way up.
				addMingChengItem();
				composite_9.layout();
				composite_9.getParent().layout();
				composite_mingcheng.getParent().layout();
				composite_mingcheng.getParent().getParent().layout();
			}
		});

		Button button_5_1 = new Button(composite_10, SWT.NONE);
		GridData gd_button_5_1 = new GridData(SWT.LEFT, SWT.CENTER, true,
				false);
		gd_button_5_1.heightHint = 15;
		gd_button_5_1.widthHint = 20;
		button_5_1.setLayoutData(gd_button_5_1);
		button_5_1.setText("—");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deleteMingChengItem();
				composite_9.layout();
				composite_9.getParent().layout();
				composite_mingcheng.getParent().layout();
				composite_mingcheng.getParent().getParent().layout();
			}
		});

		// The read-only pair is created only for a non-null, non-empty first name. If it is
		// skipped, GridLayout moves the following cells left into the freed columns.
		if (checkflag) {
			// 第一的名称的变更
			if (sydwinfo.getSYDW_NAME_FIRST() != null
					&& sydwinfo.getSYDW_NAME_FIRST().length() > 0) {
				Label label_48 = new Label(composite_mingcheng, SWT.NONE);
				label_48.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_48.setText("第一名称：");

				text_15 = new Text(composite_mingcheng, SWT.BORDER);
				text_15.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_15.setEditable(false);
				GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_15.widthHint = 290;
				text_15.setLayoutData(gd_text_15);
				text_15.setText(sydwinfo.getSYDW_NAME_FIRST());
			}
		}
		// Every entry named "第一名称的变更" adds one label and value pair. With duplicates, text_15 ends
		// up referring to the last one created.
		if (!checkflag) {
			// 第一的名称的变更
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第一名称的变更".equals(bgfr.getITEM_NAME())) {
					Label label_48 = new Label(composite_mingcheng, SWT.NONE);
					label_48.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_48.setText("第一名称：");
					text_15 = new Text(composite_mingcheng, SWT.BORDER);
					text_15.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					text_15.setEditable(false);
					GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER,
							false, false);
					gd_text_15.widthHint = 290;
					text_15.setLayoutData(gd_text_15);
					text_15.setText(bgfr.getFROM_INFO());
				}
			}
		}

		// This must be created after the first-name pair and before the second-name pair. That
		// order puts it in column 7 of row 2, and its 4-row span then covers rows 2 to 5.
		composite_9 = new Composite(composite_mingcheng, SWT.NONE);
		composite_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_9 = new GridData(SWT.FILL, SWT.FILL, true, false,
				1, 4);
		composite_9.setLayoutData(gd_composite_9);
		GridLayout gridLayout_17 = new GridLayout();
		gridLayout_17.verticalSpacing = 0;
		gridLayout_17.marginWidth = 0;
		gridLayout_17.marginHeight = 0;
		gridLayout_17.horizontalSpacing = 0;
		gridLayout_17.numColumns = 3;
		composite_9.setLayout(gridLayout_17);
		// The first row has no check box. This empty cell keeps the label and text in columns 2
		// and 3, like the rows below.
		new Label(composite_9, SWT.NONE);// 占位符
		Label label_51 = new Label(composite_9, SWT.NONE);
		label_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_51.setText("第一名称：");

		text_57 = new Text(composite_9, SWT.BORDER);
		GridData gd_text_57 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_57.widthHint = 220;
		text_57.setLayoutData(gd_text_57);
		// Each editable name field accepts at most 200 characters.
		text_57.setTextLimit(200);
		if (!checkflag) {
			// If several entries match, the last one's TO_INFO is the value that remains.
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第一名称的变更".equals(bgfr.getITEM_NAME())) {
					text_57.setText(bgfr.getTO_INFO());
				}
			}
		}

		if (!checkflag)
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				// A row is added only when TO_INFO has text. TO_INFO must be non-null here, or
				// length() throws.
				if ("第二名称的变更".equals(bgfr.getITEM_NAME())
						&& bgfr.getTO_INFO().length() > 0) {
					button_6 = new Button(composite_9, SWT.CHECK);
					// The width of 20 matches the check box column of the outer grid.
					button_6.setLayoutData(new GridData(20, SWT.DEFAULT));
					button_6.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					label_52 = new Label(composite_9, SWT.NONE);
					label_52.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_52.setText("第二名称：");

					text_58 = new Text(composite_9, SWT.BORDER);
					GridData gd_text_58 = new GridData(SWT.FILL, SWT.CENTER,
							true, false);
					gd_text_58.widthHint = 220;
					text_58.setLayoutData(gd_text_58);
					text_58.setText(bgfr.getTO_INFO());
					text_58.setTextLimit(200);
				}
			}
		if (!checkflag)
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第三名称的变更".equals(bgfr.getITEM_NAME())
						&& bgfr.getTO_INFO().length() > 0) {
					button_7 = new Button(composite_9, SWT.CHECK);
					button_7.setLayoutData(new GridData(20, SWT.DEFAULT));
					button_7.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					label_53 = new Label(composite_9, SWT.NONE);
					label_53.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_53.setText("第三名称：");

					text_59 = new Text(composite_9, SWT.BORDER);
					GridData gd_text_59 = new GridData(SWT.FILL, SWT.CENTER,
							true, false);
					gd_text_59.widthHint = 220;
					text_59.setLayoutData(gd_text_59);
					text_59.setText(bgfr.getTO_INFO());
					text_59.setTextLimit(200);
				}
			}
		if (!checkflag)
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				// Entries named "第四名称的变更" are shown with the label "其他名称".
				if ("第四名称的变更".equals(bgfr.getITEM_NAME())
						&& bgfr.getTO_INFO().length() > 0) {
					button_8 = new Button(composite_9, SWT.CHECK);
					button_8.setLayoutData(new GridData(20, SWT.DEFAULT));
					button_8.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					label_56 = new Label(composite_9, SWT.NONE);
					label_56.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_56.setText("其他名称：");

					text_60 = new Text(composite_9, SWT.BORDER);
					GridData gd_text_60 = new GridData(SWT.FILL, SWT.CENTER,
							true, false);
					gd_text_60.widthHint = 220;
					text_60.setLayoutData(gd_text_60);
					text_60.setText(bgfr.getTO_INFO());
					text_60.setTextLimit(200);
				}
			}

		// 第二名称的变更
		if (checkflag) {
			if (sydwinfo.getSYDW_NAME_SECOND() != null
					&& sydwinfo.getSYDW_NAME_SECOND().length() > 0) {
				Label label_48_1 = new Label(composite_mingcheng, SWT.NONE);
				label_48_1.setBackground(SWTResourceManager.getColor(255, 255,
						255));
				label_48_1.setText("第二名称：");

				text_54 = new Text(composite_mingcheng, SWT.BORDER);
				text_54.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_54.setEditable(false);
				GridData gd_text_54 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_54.widthHint = 290;
				text_54.setLayoutData(gd_text_54);
				text_54.setText(sydwinfo.getSYDW_NAME_SECOND());
			}
		}
		// This entry's read-only pair appears only when FROM_INFO is non-null and non-empty, so an
		// entry with only a new value leaves this row out.
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第二名称的变更".equals(bgfr.getITEM_NAME())) {
					if (bgfr.getFROM_INFO() != null
							&& bgfr.getFROM_INFO().length() > 0) {
						Label label_48_1 = new Label(composite_mingcheng,
								SWT.NONE);
						label_48_1.setBackground(
SWTResourceManager.getColor(255, 255, 255));
						label_48_1.setText("第二名称：");

						text_54 = new Text(composite_mingcheng, SWT.BORDER);
						text_54.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						text_54.setEditable(false);
						GridData gd_text_54 = new GridData(SWT.FILL,
								SWT.CENTER, false, false);
						gd_text_54.widthHint = 290;
						text_54.setLayoutData(gd_text_54);
						text_54.setText(bgfr.getFROM_INFO());
					}
				}
			}

		}
		// 第三名称的变更
		if (checkflag) {
			if (sydwinfo.getSYDW_NAME_THIRD() != null
					&& sydwinfo.getSYDW_NAME_THIRD().length() > 0) {
				Label label_48_2 = new Label(composite_mingcheng, SWT.NONE);
				label_48_2.setBackground(SWTResourceManager.getColor(255, 255,
						255));
				label_48_2.setText("第三名称：");

				text_55 = new Text(composite_mingcheng, SWT.BORDER);
				text_55.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_55.setEditable(false);
				GridData gd_text_55 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_55.widthHint = 290;
				text_55.setLayoutData(gd_text_55);
				text_55.setText(sydwinfo.getSYDW_NAME_THIRD());
			}
		}
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第三名称的变更".equals(bgfr.getITEM_NAME())) {
					if (bgfr.getFROM_INFO() != null
							&& bgfr.getFROM_INFO().length() > 0) {
						Label label_48_2 = new Label(composite_mingcheng,
								SWT.NONE);
						label_48_2.setBackground(
SWTResourceManager.getColor(255, 255, 255));
						label_48_2.setText("第三名称：");

						text_55 = new Text(composite_mingcheng, SWT.BORDER);
						text_55.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						text_55.setEditable(false);
						GridData gd_text_55 = new GridData(SWT.FILL,
								SWT.CENTER, false, false);
						gd_text_55.widthHint = 290;
						text_55.setLayoutData(gd_text_55);
						text_55.setText(bgfr.getFROM_INFO());
					}
				}
			}
		}
		// 其他名称
		if (checkflag) {
			if (sydwinfo.getSYDW_NAME_OTHER() != null
					&& sydwinfo.getSYDW_NAME_OTHER().length() > 0) {
				Label label_48_3 = new Label(composite_mingcheng, SWT.NONE);
				label_48_3.setBackground(SWTResourceManager.getColor(255, 255,
						255));
				label_48_3.setText("其他名称：");

				text_56 = new Text(composite_mingcheng, SWT.BORDER);
				text_56.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_56.setEditable(false);
				GridData gd_text_56 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_56.widthHint = 290;
				text_56.setLayoutData(gd_text_56);
				text_56.setText(sydwinfo.getSYDW_NAME_OTHER());
			}
		}
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第四名称的变更".equals(bgfr.getITEM_NAME())) {
					if (bgfr.getFROM_INFO() != null
							&& bgfr.getFROM_INFO().length() > 0) {
						Label label_48_3 = new Label(composite_mingcheng,
								SWT.NONE);
						label_48_3.setBackground(
SWTResourceManager.getColor(255, 255, 255));
						label_48_3.setText("其他名称：");

						text_56 = new Text(composite_mingcheng, SWT.BORDER);
						text_56.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						text_56.setEditable(false);
						GridData gd_text_56 = new GridData(SWT.FILL,
								SWT.CENTER, false, false);
						gd_text_56.widthHint = 290;
						text_56.setLayoutData(gd_text_56);
						text_56.setText(bgfr.getFROM_INFO());
					}
				}
			}
		}

		// Spanning all 7 columns starts a new row below the name rows and closes the block.
		Label label_57 = new Label(composite_mingcheng, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				7, 1));

		// The reason field goes under composite_31, not composite_mingcheng, so composite_31 must
		// also exist before this call.
		composite_12 = new Composite(composite_31, SWT.NONE);
		composite_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_12 = new GridData(SWT.FILL, SWT.FILL, true, false,
				2, 1);
		composite_12.setLayoutData(gd_composite_12);
		composite_12.setLayout(new GridLayout());

		text_77 = new Text(composite_12, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// The reason text accepts at most 450 characters.
		text_77.setTextLimit(450);
		text_77.setText("名称的变更理由是：");
		GridData gd_text_77 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_77.heightHint = 80;
		text_77.setLayoutData(gd_text_77);
		// With no matching entry, reason stays "" and the prompt text remains. getREASON must not
		// return null for a matching entry, or length() throws.
		if (reason.length() > 0) {
			text_77.setText(reason);
		}

	}

}
