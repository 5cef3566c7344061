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

public class HomePages extends ViewPart {

	private Button button_4;
	
	
	/**
	 * Builds the certificate print list inside composite_5_5 and returns the height in pixels it
	 * adds, so the caller can size the page. When isEmpty is true nothing is created and 0 is
	 * returned. Otherwise each of the four sections appears only when its count is above 0. A
	 * section adds 178 when its count is above 5, because a "more" button sits under the table,
	 * and 151 otherwise. For example, install count 8, alter count 3 and the other two 0 give 22 +
	 * 178 + 151 = 351.
	 */
	private int setWaitPrint(Composite composite_5_5, HomePageFiveProceduresModel homePageFiveProceduresModel, boolean isEmpty){
		int tableHeight = 0;
		if (!isEmpty) {
			// 22 covers the title label, which is added even when all four counts are 0. In that
			// case the method returns 22 with only the label shown.
			tableHeight += 22;
			Composite composite_6 = new Composite(composite_5_5, SWT.NONE);
			composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,false));
			GridLayout gridLayout_7 = new GridLayout();
			gridLayout_7.marginWidth = 0;
			gridLayout_7.horizontalSpacing = 0;
			gridLayout_7.marginLeft = 0;
			gridLayout_7.marginRight = 0;
			composite_6.setLayout(gridLayout_7);
			// System colors belong to the Display and must not be disposed here.
			composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Label label_10 = new Label(composite_6, SWT.NONE);
			label_10.setText(">>证书打印列表");
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			//待打印的设立登记
			if (homePageFiveProceduresModel.getIstallCount() > 0) {
				Group group_8 = new Group(composite_6, SWT.NONE);
				group_8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_8 = new GridLayout();
				group_8.setLayout(gridLayout_8);
				group_8.setText("■待打印的设立登记");
				group_8.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_8.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				TableViewer tableViewer6 = new TableViewer(group_8, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table6 = tableViewer6.getTable();
				table6.setLinesVisible(true);
				table6.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				// The row height is set again by PublicUtil.setTableHeight below, so 100 is only
				// the starting value.
				gd_table.heightHint = 100;
				table6.setLayoutData(gd_table);

				final TableColumn tableColumn_1 = new TableColumn(table6, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				final TableColumn tableColumn_2 = new TableColumn(table6, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				final TableColumn tableColumn_3 = new TableColumn(table6, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				final TableColumn tableColumn_4 = new TableColumn(table6, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				final TableColumn tableColumn_5 = new TableColumn(table6, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer6.setContentProvider(new TableViewContentProvider());
				tableViewer6.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getInstall();
				tableViewer6.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table6);//设置table高度
				// The ratio string has five parts, one per column. Adding or removing a column
				// means changing every ratio string in this method to match.
				PublicUtil.setTableWidth(composite_6, table6,"1:4.5:1.5:1.5:1.5");
				
				// This threshold and the 178 against 151 increments must change together, or the
				// returned height will not match the widgets built.
				if (homePageFiveProceduresModel.getIstallCount() > 5) {
					//更多按钮
					final Button button_2 = new Button(group_8, SWT.NONE);
					final GridData gd_button_2 = new GridData(SWT.RIGHT, SWT.CENTER, false,false);
					gd_button_2.widthHint = 62;
					button_2.setLayoutData(gd_button_2);
					button_2.setText("更  多");
					// 178 is 151 for the table section plus 27 for the button row.
					tableHeight += 178;//增加178 1个表格+更多
					button_2.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							// Each section passes its own first argument, "0", "1", "4" and "5",
							// with the same second argument "3". A new section needs a value not
							// already used.
							setGoTo("0","3");
						}
					});

				} else {
					// 151 is the height of a section without a "more" button.
					tableHeight += 151;
				}
			}
			//待打印的变更登记
			if (homePageFiveProceduresModel.getAlterCount() > 0) {
				Group group_9 = new Group(composite_6, SWT.NONE);
				group_9.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_9 = new GridLayout();
				group_9.setLayout(gridLayout_9);
				group_9.setText("■待打印的变更登记");
				group_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_9.setForeground(SWTResourceManager.getColor(208, 81, 4));

				TableViewer tableViewer7 = new TableViewer(group_9, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table7 = tableViewer7.getTable();
				table7.setLinesVisible(true);
				table7.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.heightHint = 100;
				table7.setLayoutData(gd_table);

				final TableColumn tableColumn_1 = new TableColumn(table7, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				final TableColumn tableColumn_2 = new TableColumn(table7, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				final TableColumn tableColumn_3 = new TableColumn(table7, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				final TableColumn tableColumn_4 = new TableColumn(table7, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				final TableColumn tableColumn_5 = new TableColumn(table7, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer7.setContentProvider(new TableViewContentProvider());
				tableViewer7.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getAlter();
				tableViewer7.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table7);//设置table高度
				PublicUtil.setTableWidth(composite_6, table7, "1:4.5:1.5:1.5:1.5");

				if (homePageFiveProceduresModel.getAlterCount() > 5) {

					//更多按钮
					final Button button_3 = new Button(group_9, SWT.NONE);
					final GridData gd_button_3 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_3.widthHint = 62;
					button_3.setLayoutData(gd_button_3);
					button_3.setText("更  多");
					
					tableHeight += 178;//增加178 1个表格+更多
					button_3.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							setGoTo("1","3");
						}
					});

				} else {
					tableHeight += 151;
				}
			}
			//待打印的证书补领
			if (homePageFiveProceduresModel.getCertCount() > 0) {
				Group group_10 = new Group(composite_6, SWT.NONE);
				group_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_10 = new GridLayout();
				group_10.setLayout(gridLayout_10);
				group_10.setText("■待打印的证书补领");
				group_10.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_10.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				TableViewer tableViewer8 = new TableViewer(group_10, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table8 = tableViewer8.getTable();
				table8.setLinesVisible(true);
				table8.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.heightHint = 100;
				table8.setLayoutData(gd_table);

				final TableColumn tableColumn_1 = new TableColumn(table8, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				final TableColumn tableColumn_2 = new TableColumn(table8, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				final TableColumn tableColumn_3 = new TableColumn(table8, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				final TableColumn tableColumn_4 = new TableColumn(table8, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				final TableColumn tableColumn_5 = new TableColumn(table8, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer8.setContentProvider(new TableViewContentProvider());
				tableViewer8.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getCert();
				tableViewer8.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table8);//设置table高度
				PublicUtil.setTableWidth(composite_6, table8, "1:4.5:1.5:1.5:1.5");

				if (homePageFiveProceduresModel.getCertCount() > 5) {
					
					//更多按钮
					final Button button_4 = new Button(group_10, SWT.NONE);
					final GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_4.widthHint = 62;
					button_4.setLayoutData(gd_button_4);
					button_4.setText("更  多");
					tableHeight += 178;//增加178 1个表格+更多
					button_4.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							setGoTo("4","3");
						}
					});

				} else {
					tableHeight += 151;
				}
			}	
			
			//重新申领证书
			if (homePageFiveProceduresModel.getRepAppCert() > 0) {
				Group group_10 = new Group(composite_6, SWT.NONE);
				group_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_10 = new GridLayout();
				group_10.setLayout(gridLayout_10);
				group_10.setText("■待打印的重新申领证书");
				group_10.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_10.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				TableViewer tableViewer8 = new TableViewer(group_10, SWT.BORDER|
						SWT.WRAP | SWT.FULL_SELECTION);
				final Table table8 = tableViewer8.getTable();
				table8.setLinesVisible(true);
				table8.setHeaderVisible(true);
				final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.heightHint = 100;
				table8.setLayoutData(gd_table);

				TableColumn tableColumn_1 = new TableColumn(table8, SWT.LEFT);
				tableColumn_1.setAlignment(SWT.LEFT);
				tableColumn_1.setWidth(303);
				tableColumn_1.setText("统一社会信用代码");

				TableColumn tableColumn_2 = new TableColumn(table8, SWT.LEFT);
				tableColumn_2.setAlignment(SWT.LEFT);
				tableColumn_2.setWidth(303);
				tableColumn_2.setText("单位名称");

				TableColumn tableColumn_3 = new TableColumn(table8, SWT.CENTER);
				tableColumn_3.setAlignment(SWT.CENTER);
				tableColumn_3.setWidth(80);
				tableColumn_3.setText("提交时间");

				TableColumn tableColumn_4 = new TableColumn(table8, SWT.CENTER);
				tableColumn_4.setAlignment(SWT.CENTER);
				tableColumn_4.setWidth(80);
				tableColumn_4.setText("核准时间");

				TableColumn tableColumn_5 = new TableColumn(table8, SWT.CENTER);
				tableColumn_5.setAlignment(SWT.CENTER);
				tableColumn_5.setWidth(80);
				tableColumn_5.setText("通知时间");
				
				tableViewer8.setContentProvider(new TableViewContentProvider());
				tableViewer8.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				
				Object developedDOs = homePageFiveProceduresModel.getRepAppCerts();
				tableViewer8.setInput(developedDOs);
				
				PublicUtil.setTableHeight(table8);//设置table高度
				PublicUtil.setTableWidth(composite_6, table8, "1:4.5:1.5:1.5:1.5");

				// The count getRepAppCert does double duty, deciding both whether the section
				// appears and whether it gets the "more" button.
				if (homePageFiveProceduresModel.getRepAppCert() > 5) {
					
					//更多按钮
					final Button button_4 = new Button(group_10, SWT.NONE);
					final GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_4.widthHint = 62;
					button_4.setLayoutData(gd_button_4);
					button_4.setText("更  多");
					tableHeight += 178;//增加178 1个表格+更多
					button_4.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent e){

							setGoTo("5","3");
						}
					});

				} else {
					tableHeight += 151;
				}
			}	
		}
		return tableHeight;
	}
	
	
}
