/*
 * Builds an Eclipse view with two export actions: full business data without annual reports, and
 * annual-report data for a year picked in a combo box. Both buttons lead to doProcess, which asks
 * the user to confirm and to choose a .exp save path. It then packs the export type, the year, a
 * value derived from the machine's MAC address, the logged-in user's details and the result
 * messages into a map. That map goes to a ProcessWaitDialog, which is given
 * DataAdjustOperation.doExport by name. The dialog is opened later on the UI thread by
 * createWaitDialog, and callBackRefresh shows the success or error text carried in the map.
 */
package cs.sydj.operation.data.adjust;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.CommonTools;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.ViewPart;

/**
 * 数据导出
 */
public class DataExport extends ViewPart implements Progress {
	
	/**
	 * View identifier, set to the fully qualified class name of this view.
	 */
	public static final String ID = "cs.sydj.operation.data.adjust.DataExport";	
	
	/**
	 * Parent shell, kept in createPartControl and used as the owner of the save dialog and the
	 * wait dialog.
	 */
	private Shell shell = null;
    
    private Composite comp = null;
    
    /**
     * Year picker for the annual-report export; doProcess reads its text for both export types.
     */
    private Combo combo;
    
    // 等待
    private ProcessWaitDialog pwd;
    
	/**
	 * Lays out the view as a three-column grid of filler and caption labels, with one panel per
	 * export type. Each panel is a nine-column grid whose last row holds the action controls.
	 */
	@Override
	public void createPartControl(Composite parent) {
		this.comp = parent;

		this.shell = parent.getShell();
		
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 20;
		// The three-column parent grid is filled in order, so the many blank labels only occupy
		// cells and keep the panels in the middle column.
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		
		Label label_4 = new Label(parent, SWT.NONE);

		Label label_5 = new Label(parent, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_5.setText("导出数据");

		Label label_8 = new Label(parent, SWT.NONE);

		Label label_6 = new Label(parent, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(" ");

		Composite comp_4 = new Composite(parent, SWT.NONE);
		comp_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		GridLayout gridlayout_1 = new GridLayout();
		gridlayout_1.horizontalSpacing = 0;
		gridlayout_1.verticalSpacing = 2;
		// Nine columns per row; the blank labels below fill cells so the button row at the end can
		// span all nine.
		gridlayout_1.numColumns = 9;
		comp_4.setLayout(gridlayout_1);

		Label label_2 = new Label(comp_4, SWT.NONE);
		label_2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_2.setText("全量业务数据（不含年报）");

		Label label_7 = new Label(comp_4, SWT.NONE);
		label_7.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_7.setText(" "); // 空格

		Label label_3 = new Label(comp_4, SWT.NONE);
		label_3.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_3.setText("   "); // 空格

		Label label_1 = new Label(comp_4, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				6, 1));
		label_1.setText(" "); // 空格

		Label conunt_2 = new Label(comp_4, SWT.NONE);

		Label rightComp_2 = new Label(comp_4, SWT.NONE);

		Label pcountLabel_2 = new Label(comp_4, SWT.NONE);

		Label dlabel2 = new Label(comp_4, SWT.NONE);
		dlabel2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		dlabel2.setText(" ");

		Label perLabel_2 = new Label(comp_4, SWT.NONE);
		perLabel_2.setText(" ");       

		Label rightLabel2 = new Label(comp_4, SWT.NONE);

		Label dspaceLabel2 = new Label(comp_4, SWT.NONE);

		Label iflabel2 = new Label(comp_4, SWT.NONE);
		iflabel2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		iflabel2.setText(" ");

		Label verticalLabel2 = new Label(comp_4, SWT.NONE);
		verticalLabel2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		verticalLabel2.setText(" ");
		
		Label vlabel2 = new Label(comp_4, SWT.NONE);

		Label hlabel2 = new Label(comp_4, SWT.NONE);

		Label countLabel2 = new Label(comp_4, SWT.NONE);

		Composite c17 = new Composite(comp_4, SWT.NONE);
		c17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		// Spans the whole row of the nine-column grid so the full-export button sits centered
		// under the caption.
		c17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		GridLayout gridlayout_2 = new GridLayout();
		gridlayout_2.marginTop = 10;
		gridlayout_2.verticalSpacing = 0;
		gridlayout_2.horizontalSpacing = 50;// 按钮之间水平间距
		gridlayout_2.marginWidth = 0;
		gridlayout_2.marginHeight = 0;
		gridlayout_2.numColumns = 1;
		c17.setLayout(gridlayout_2);

		Button button_1 = new Button(c17, SWT.FLAT | SWT.BOTTOM);

		GridData gd_button_1 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_1.heightHint = 30;
		gd_button_1.widthHint = 150;
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Type "1" is the full export without annual reports; doProcess replaces the year
				// with "0" for it.
				doProcess("1");
			}
		});
		button_1.setText("全量导出（不含年报）");
		
		Label label_tb = new Label(parent, SWT.NONE);
		label_tb.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_tb.setText(" ");
		
		Label label_tb1 = new Label(parent, SWT.NONE);
		
		Label label_3_tb = new Label(parent, SWT.NONE);
		label_3_tb.setText("  ");
		label_3_tb.setLayoutData(new GridData(SWT.DEFAULT, 40));
		
		Label label_tb2 = new Label(parent, SWT.NONE);
		
		Label label_tb3 = new Label(parent, SWT.NONE);
		
		Composite comp_4_1 = new Composite(parent, SWT.NONE);
		comp_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		GridLayout gridlayout_1_1 = new GridLayout();
		gridlayout_1_1.verticalSpacing = 2;
		gridlayout_1_1.numColumns = 9;
		gridlayout_1_1.horizontalSpacing = 0;
		comp_4_1.setLayout(gridlayout_1_1);

		Label label_2_1 = new Label(comp_4_1, SWT.NONE);
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		label_2_1.setLayoutData(gd_label_2_1);
		label_2_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_2_1.setText("年度报告数据");

		Label label_7_1 = new Label(comp_4_1, SWT.NONE);
		label_7_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_7_1.setText(" ");

		Label label_3_1 = new Label(comp_4_1, SWT.NONE);
		label_3_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_3_1.setText(" ");

		Label label_1_2 = new Label(comp_4_1, SWT.NONE);
		label_1_2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				6, 1));
		label_1_2.setText("  ");

		Label conunt_2_1 = new Label(comp_4_1, SWT.NONE);

		Label rightComp_2_1 = new Label(comp_4_1, SWT.NONE);

		Label pcountLabel_2_1 = new Label(comp_4_1, SWT.NONE);
		pcountLabel_2_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		pcountLabel_2_1.setText(" ");

		Label perLabel_2_1 = new Label(comp_4_1, SWT.NONE);
		perLabel_2_1.setText(" ");

		Label label_5_1 = new Label(comp_4_1, SWT.NONE);
		label_5_1.setText("  ");       
		GridData gd_label_5_1 = new GridData();
		label_5_1.setLayoutData(gd_label_5_1);                

		Label dspaceLabel2_1 = new Label(comp_4_1, SWT.NONE);
		dspaceLabel2_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		dspaceLabel2_1.setText(" ");
		
		Label verticalLabel2_1 = new Label(comp_4_1, SWT.NONE);

		Label hlabel2_1 = new Label(comp_4_1, SWT.NONE);

		Label vlabel2_1 = new Label(comp_4_1, SWT.NONE);

		Label rightLabel2_1 = new Label(comp_4_1, SWT.NONE);

		Composite c17_1 = new Composite(comp_4_1, SWT.NONE);
		// Spans eight columns and uses two inner columns, placing the year combo and the
		// annual-report button side by side.
		c17_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8,
				1));
		GridLayout gridlayout_2_1 = new GridLayout();
		gridlayout_2_1.verticalSpacing = 0;
		gridlayout_2_1.numColumns = 2;
		gridlayout_2_1.marginWidth = 0;
		gridlayout_2_1.marginTop = 10;
		gridlayout_2_1.marginHeight = 0;
		gridlayout_2_1.horizontalSpacing = 50;// 按钮之间水平距离
		c17_1.setLayout(gridlayout_2_1);
		c17_1.setBackground(SWTResourceManager.getColor(255, 255, 255));

		combo = new Combo(c17_1,SWT.NONE);
		combo.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1));
		Calendar cc = Calendar.getInstance();
		int cye = cc.get(Calendar.YEAR);
		// Item 0 is a fixed catch-all for 2012 and earlier, then one item per year from 2013 to
		// last year. For a current year of 2025, len is 12 and the loop adds 2025-12+0 = 2013 up
		// to 2025-12+11 = 2024. In 2013 or earlier, len is 0 or less and only the catch-all item
		// appears.
		int len = cye - 2013;
		combo.add("2012年度及以前",0);
		for (int i = 0; i < len; i++) {
			combo.add(String.valueOf(cye - len + i) + "年度", i + 1);
		}
		combo.select(0);
		
		Button button_1_1 = new Button (c17_1, SWT.FLAT | SWT.BOTTOM);
		button_1_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// PublicUtil.checkExport("2") decides whether the annual-report export may run
				// now; when it returns false, only the warning about the January-to-April block is
				// shown.
				boolean export = PublicUtil.checkExport("2");
				if (export) {
					doProcess("2");
				} else {
					SydjMessageDialog.openWarning(null, "注意", "1-4月份禁止导出年报数据");
				}
			}
		});
		GridData gd_button_1_1 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_1_1.heightHint = 30;
		gd_button_1_1.widthHint = 100;
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		button_1_1.setText("年报导出");
		
		Label label_tb_4 = new Label(comp_4_1, SWT.NONE);
		
		initUI();
	}
	
	/**
	 * Sets the file name and the prompt, success and error texts for export type et. After the
	 * user confirms and picks a path, it fills the parameter map and starts the background export
	 * through the wait dialog. Any et other than "1" or "2" leaves every text empty but still
	 * reaches the prompt.
	 */
	private void doProcess(String et) {
		String fileName = "";
		String inform = "";
		String success = "";
		String error = "";
		// Read before the branch: the annual export uses the selected year text, while type "1"
		// overwrites it with "0" below.
		String cy = combo.getText();
		if ("1".equals(et)) {
			// The full export's default file name carries today's date, as produced by
			// PublicUtil.getNowDate.
			fileName = "data_" + PublicUtil.getNowDate();
			inform = "是否要导出业务数据（不含年报）？";
			success = "导出业务数据（不含年报）成功！";
			error = "导出业务数据（不含年报）失败或导出操作每天只能一次！";
			cy = "0";
		} else if ("2".equals(et)) {
			// Example: a selection of "2020年度" proposes the file name "data_2020年度".
			fileName = "data_" + cy;
			inform = "是否要导出" + cy + "年报数据？";
			success = "导出" + cy + "年报数据成功！";
			error = "导出" + cy + "年报数据失败！";
		}
		
		if (SydjMessageDialog.openQuestion(
				Display.getCurrent().getActiveShell(), "导出数据",
				inform)) {
			
			SaveDialog sd = new SaveDialog(this.shell);
			sd.setFileName(fileName);
			sd.setFilterExtensions(new String[] { "*.exp" });
			String savePath = sd.open();

			// A cancelled or empty save dialog ends the action before any wait dialog or map is
			// created.
			if (savePath == null || "".equals(savePath)) {
				return;
			}
			
			// A new wait dialog is made on every run and replaces the field that createWaitDialog
			// later opens.
			this.pwd = new ProcessWaitDialog(this.shell);
			
			// Strips the combo suffixes so only the year remains: "2012年度及以前" becomes "2012" and
			// "2020年度" becomes "2020". The longer suffix must go first; otherwise "2012年度及以前"
			// would become "2012及以前", which the second call no longer matches. For type "1" the
			// value "0" passes through unchanged.
			cy = cy.replaceAll("年度及以前", "").replaceAll("年度", "");
			
			HashMap hm = new HashMap();
			// "dt" holds the local MAC address after conversion by PublicUtil.convertS.
			hm.put("dt", PublicUtil.convertS(new CommonTools().getMACAddress()));
			hm.put("et", et);
			hm.put("cy", cy);
			hm.put("userId", GljgUserInfo.getInstance().getUserid());
			hm.put("realName", GljgUserInfo.getInstance().getRealname());
			hm.put("groupId", GljgUserInfo.getInstance().getGroupid());
			hm.put("districtCode", GljgUserInfo.getInstance().getDistrictcode());
			hm.put("savePath", savePath);
			hm.put("resultType", "String");
			// "success" starts as "false", and the success and error texts travel in the same map
			// so callBackRefresh can pick the right message from its arguments.
			hm.put("success", "false");
			hm.put("successInfo", success);
			hm.put("errorInfo", error);
			
			// Registers this view as the Progress target and names the class and method to run
			// with the map; the export itself is not started in this method.
			pwd.setUIProgress(this);
			pwd.setNoUIProgress("cs.sydj.operation.data.adjust.DataAdjustOperation",
					"doExport", hm);
			createWaitDialog();
		}
	}
	
	/**
	 * Starts a short-lived thread whose only job is to queue pwd.open() on the UI thread with
	 * asyncExec. As a result doProcess returns, and the current UI event finishes, before the wait
	 * dialog opens.
	 */
	private void createWaitDialog() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				if (display != null && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						public void run() {
							// Reads the pwd field when the queued runnable runs, not when the
							// thread was created.
							DataExport.this.pwd.open();
						}
					});
				}
			}
		});
		t.start();
	}
	
	/**
	 * Shows the success text when the map's "success" value is "true" and the error text when it
	 * is "false". String.valueOf turns a missing value into the text "null", which matches neither
	 * branch, so in that case no message appears.
	 */
	@Override
	public void callBackRefresh(HashMap args) {
		String success = String.valueOf(args.get("success"));
		if (success != null && "true".equals(success)) {
			SydjMessageDialog.openInformation(null, "提示",
					String.valueOf(args.get("successInfo")));
		} else if (success != null && "false".equals(success)) {
			SydjMessageDialog
					.openInformation(null, "提示", String.valueOf(args
							.get("errorInfo")));
		}
	}
	
	/**
	 * Initialize the ui.
	 */
	private void initUI() {
		// Its only work is setting up the toolbar.
		this.initializeToolBar();
	}

	/**
	 * @see ViewPart#setFocus()
	 */
	public void setFocus() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Gets the toolbar manager through the view site's action bars.
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager toolbarManager = actionBars.getToolBarManager();
	}
}
