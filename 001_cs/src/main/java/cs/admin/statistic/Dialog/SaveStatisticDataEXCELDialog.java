/*
 * Shows a small modal prompt that exports one statistics table to a single .xls file. The
 * constructor records the year, the table choice and the header texts, and picks a default file
 * name from the table choice. open builds the widgets and runs the event loop until the shell is
 * disposed. Save asks for a path, pulls all rows from the StatisticSYDWController, writes them
 * with GenSydwExcel and offers to open the result. Cancel just disposes the shell.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * 定额统计生成Excel文件下载框
 */

public class SaveStatisticDataEXCELDialog extends org.eclipse.swt.widgets.Dialog {

	protected String result;

	/**
	 * Created in createContents. Its disposal ends the loop in open, so open has to build the
	 * contents before anything else.
	 */
	protected Shell shell;

	/**
	 * Extension without the dot. The save handler prefixes it with "*." to build the file filter,
	 * which gives *.xls.
	 */
	protected String suffix = "xls";
	/**
	 * 被统计的年份
	 */
	protected String yearinput;
	/**
	 * 被统计的年份选择
	 */
	protected int yearselection;
	/**
	 * 要统计的表的选择 tableselection 为0,表4-10，为1，表2-5-1,为2,表2-5-2,为3,表2-5-3
	 * 为4，表4-9-1
	 */
	protected int tableselection;
	/**
	 * 统计时间
	 */
	protected String timelabel;
	/**
	 * 要统计的类型
	 */
	protected String typelabel;
	/**
	 * 统计范围
	 */
	protected String dislabel;
	/**
	 * 文件名称
	 */
	protected String name = null;
	/**
	 * Source of the rows written on save. Only the eight-argument constructor sets it, so the two
	 * short constructors leave it null.
	 */
	private StatisticSYDWController sumController;

	/**
	 * Create the dialog .
	 * 
	 * @param parent
	 * @param style
	 */
	public SaveStatisticDataEXCELDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */

	public SaveStatisticDataEXCELDialog(Shell parent) {
		this(parent, SWT.NONE);

	}

	/**
	 * Stores everything the save handler needs later, because the export runs only when save is
	 * pressed, not when the dialog is built.
	 */
	public SaveStatisticDataEXCELDialog(Shell shell, String yearinput,
			int yearselection, int tableselection, String timelabel,
			String typelabel, String dislabel,
			StatisticSYDWController sumController) {
		super(shell);
		this.suffix = "xls";
		this.yearinput = yearinput;
		this.yearselection = yearselection;
		this.tableselection = tableselection;
		this.timelabel = timelabel;
		this.typelabel = typelabel;
		this.dislabel = dislabel;
		this.sumController = sumController;
		// Maps the table choice to the default file name shown in the name label and offered by
		// the save dialog. For example, tableselection 4 gives SaveSta4091. Any other value leaves
		// name null.
		switch (tableselection) {
		case 0:
			this.name = "SaveSta410";
			break;
		case 1:
			this.name = "SaveSta251";
			break;
		case 2:
			this.name = "SaveSta252";
			break;
		case 3:
			this.name = "SaveSta253";
			break;
		case 4:
			this.name = "SaveSta4091";
			break;
		}
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// The widgets must exist before the shell is centred and opened.
		createContents();
		PublicUtil.setCenter(this.shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Nested event loop, so open blocks until a successful save, cancel or the title-bar close
		// disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the prompt is
		// up.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_DEFAULT lets the child labels and the composite show the white shell background.
		shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		// Three columns. The bare new Label calls below are fillers that keep the cells aligned:
		// the name text ends up in the middle cell of the third row and the button bar in the
		// middle cell of the fourth.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(350, 180);
		shell.setText("统计结果下载");

		Label label = new Label(shell, SWT.NONE);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		gd_label.widthHint = 183;
		label.setLayoutData(gd_label);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("    您想保存此文件吗？");
		new Label(shell, SWT.NONE);

		Label sadLabel = new Label(shell, SWT.NONE);
		GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_sadLabel.widthHint = 100;
		sadLabel.setLayoutData(gd_sadLabel);

		new Label(shell, SWT.NONE);

		Label label_2 = new Label(shell, SWT.NONE);
		label_2.setLayoutData(new GridData());

		CLabel label_1 = new CLabel(shell, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("名称：");

		CLabel label_info = new CLabel(shell, SWT.NONE);
		GridData gd_label_info = new GridData();
		label_info.setLayoutData(gd_label_info);
		label_info.setText(this.name);

		new Label(shell, SWT.NONE);
		new Label(shell, SWT.NONE);

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		Button button = new Button(composite, SWT.NONE);
		button.setText("打开");
		// Hidden but still created, so GridLayout keeps a cell for it, and save and cancel sit to
		// its right.
		button.setVisible(false);

		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {

			}
		});

		Button button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData());
		button_1.setText("保存");
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SaveDialog save = new SaveDialog(
						SaveStatisticDataEXCELDialog.this.shell);
				// Pre-fills the file name picked by the constructor from the table choice.
				save.setFileName(SaveStatisticDataEXCELDialog.this.name);
				save.setFilterExtensions(new String[] { "*."
						+ SaveStatisticDataEXCELDialog.this.suffix });
				String fileName = save.open();
				// A null path means the user backed out of the save dialog, and the prompt stays
				// open.
				if (fileName != null) {
					try {
						// All rows for this year input, year selection and table are fetched in
						// one call and written into one workbook.
						ArrayList resultlist = SaveStatisticDataEXCELDialog.this.sumController
								.statisticAllData(
										SaveStatisticDataEXCELDialog.this.yearinput,
										SaveStatisticDataEXCELDialog.this.yearselection,
										SaveStatisticDataEXCELDialog.this.tableselection);

						GenSydwExcel gse = new GenSydwExcel();
						boolean flag = gse.genStatisticDataExcel(fileName,
								SaveStatisticDataEXCELDialog.this.tableselection,
								SaveStatisticDataEXCELDialog.this.timelabel,
								SaveStatisticDataEXCELDialog.this.typelabel,
								SaveStatisticDataEXCELDialog.this.dislabel,
								resultlist);
						// On a false result the method returns before the dispose below, so the
						// prompt stays open and the user can try again.
						if (!flag) {
							SydjMessageDialog.openInformation(null, "提示",
									"生成Excel文件错误，下载失败");
							return;
						} else {
							MessageBox mbox = new MessageBox(
									SaveStatisticDataEXCELDialog.this.shell,
									SWT.YES
											| SWT.NO
											| SWT.ICON_QUESTION);
							mbox.setMessage("Excel文件下载完成，是否打开？");
							mbox.setText("信息提示");
							// Program.launch hands the path to the desktop program associated with
							// .xls files.
							if (mbox.open() == SWT.YES) {
								Program.launch(fileName);
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
						return;
					}
					// Reached only after a successful write, whether or not the user chose to open
					// the file.
					SaveStatisticDataEXCELDialog.this.shell.dispose();
				}
			}
		});

		Button button_2 = new Button(composite, SWT.NONE);
		button_2.setText("取消");
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SaveStatisticDataEXCELDialog.this.shell.dispose();
			}
		});
	}
}
