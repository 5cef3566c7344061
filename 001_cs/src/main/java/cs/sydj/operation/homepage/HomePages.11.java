package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;
import server.sydj.operation.commons.HomePageFiveProceduresModel;

/**
 * 
 * 首页界面
 *
 */
public class HomePages extends ViewPart {
	private Button button_4;
	
	/**
	 * 待公告
	 * @param composite
	 */
	private int setWaitBulletin(Composite composite, HomePageFiveProceduresModel hpfpModel, boolean isEmpty)
	{
		// Builds the pending-announcement sections and returns an estimated pixel height for them.
		// When isEmpty is true, nothing is created, 0 is returned and hpfpModel is never read, so
		// it may be null in that case; otherwise it must be non-null. Each section that is shown
		// adds 151, or 178 when it gets a 更多 button. For example, 3 establishment rows and 8
		// change rows give 22 + 151 + 178 = 351.
		int allH = 0;
		if(!isEmpty)
		{
			// The 22 covers only the heading label. It is added once even if every count below is
			// zero and no group follows.
			allH = allH+22;
			Composite composite_1 = new Composite(composite, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			// A GridLayout has one column by default, so the heading and each group stack
			// vertically in creation order. Reordering the blocks below reorders the screen.
			GridLayout gl_composite_1 = new GridLayout();
			gl_composite_1.marginWidth = 0;
			gl_composite_1.horizontalSpacing = 0;
			gl_composite_1.marginLeft = 0;
			gl_composite_1.marginRight = 0;
			composite_1.setLayout(gl_composite_1);
			composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Label label = new Label(composite_1, SWT.NONE);
			label.setText(">>"+"公告制作列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			
			// A section is built only when its count is positive, so an empty category takes no
			// space and adds no height.
			if(hpfpModel.getIstallCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的设立登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				// JFace requires the content provider to be set before setInput, so these three
				// calls must stay in this order.
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getInstall());
				// Called after setInput, so the rows are already in the table when the height is
				// set.
				PublicUtil.setTableHeight(table_1);
				// The ratio string has one weight per column, six here for six columns. Widths are
				// set against composite_1, not the group. Adding or removing a column needs a
				// matching change to this string.
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				// The check is strictly greater than 5, so exactly five rows gets no button. The
				// button adds 27 pixels to the estimate (178 against 151).
				if(hpfpModel.getIstallCount() > 5)
				{
					Button btnNewButton = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					btnNewButton.setLayoutData(gd_button);
					btnNewButton.setText("更  多");
					allH = allH+178;
					btnNewButton.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// Each section passes its own first argument, "0" to "5" in the order
							// built here. The second argument is "9" for every section in this
							// method.
							setGoTo("0","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Same structure as the establishment block, with change-registration rows and first
			// argument "1".
			if(hpfpModel.getAlterCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的变更登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getAlter());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				if(hpfpModel.getAlterCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("1","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Annual-report and deregistration sections use HomePageWaitReCheckTableLabelProvider
			// and drop the 打印时间 column. Their ratio strings therefore carry five weights instead
			// of six.
			if(hpfpModel.getAnnualCheckCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的年度报告公示");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getAnnualCheck());
				PublicUtil.setTableHeight(table_1);
				// Five weights for five columns. The name column gets 4.5 here against 3 in the
				// six-column tables, taking up the width of the dropped column.
				PublicUtil.setTableWidth(composite_1, table_1, "1:4.5:1.5:1.5:1.5");
				
				if(hpfpModel.getAnnualCheckCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("2","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Same five-column layout as the annual-report section, with first argument "3".
			if(hpfpModel.getLogOutCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的注销登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getLogOut());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:4.5:1.5:1.5:1.5");
				
				if(hpfpModel.getLogOutCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("3","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			
			// Same six-column layout and label provider as the establishment section, with first
			// argument "4".
			if(hpfpModel.getCertCount() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的证书补领");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getCert());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				if(hpfpModel.getCertCount() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("4","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}
			// The count comes from getRepAppCert() and the rows from getRepAppCerts(). The two
			// getters differ by one letter, so keep them apart when editing.
			if(hpfpModel.getRepAppCert() > 0)
			{
				Group group = new Group(composite_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setLayout(new GridLayout());
				group.setText("■待公告的重新申领证书");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
				Table table_1 = tableViewer_4.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn tableColumn_7 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_7.setAlignment(SWT.LEFT);
				tableColumn_7.setWidth(303);
				tableColumn_7.setText("统一社会信用代码");
				
				TableColumn tableColumn_5 = new TableColumn(table_1, SWT.LEFT);
				tableColumn_5.setAlignment(SWT.LEFT);
				tableColumn_5.setWidth(303);
				tableColumn_5.setText("单位名称");
				
				TableColumn tableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_6.setAlignment(SWT.CENTER);
				tableColumn_6.setWidth(80);
				tableColumn_6.setText("提交时间");
				
				TableColumn tblclmnNewColumn = new TableColumn(table_1, SWT.CENTER);
				tblclmnNewColumn.setAlignment(SWT.CENTER);
				tblclmnNewColumn.setWidth(80);
				tblclmnNewColumn.setText("核准时间");
				
				TableColumn tableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_2.setAlignment(SWT.CENTER);
				tableColumn_2.setWidth(80);
				tableColumn_2.setText("通知时间");
				
				TableColumn tableColumn_8 = new TableColumn(table_1, SWT.CENTER);
				tableColumn_8.setAlignment(SWT.CENTER);
				tableColumn_8.setWidth(80);
				tableColumn_8.setText("打印时间");
				
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				tableViewer_4.setInput(hpfpModel.getRepAppCerts());
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1, table_1, "1:3:1.5:1.5:1.5:1.5");
				
				if(hpfpModel.getRepAppCert() > 5)
				{
					Button button_4 = new Button(group, SWT.NONE);
					GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button.widthHint = 62;
					button_4.setLayoutData(gd_button);
					button_4.setText("更  多");
					allH = allH+178;
					button_4.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							setGoTo("5","9");
						}
					});
				}
				else
				{
					allH = allH+151;
				}
			}



		}
		// The result is built only from the fixed constants above, not measured from the created
		// widgets. If heights, fonts or the button change, these constants must be updated by
		// hand.
		return allH;
	}

}
