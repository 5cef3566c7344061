package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyRoleRight;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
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
 * View part for the home page. It lists applications awaiting review and applications returned at
 * approval, one titled group and table per category, and shows only the categories the current
 * user holds a role for.
 */
public class HomePages extends ViewPart {
	
	private Button button_4;
	
	VerifyRoleRight verifyRole=new VerifyRoleRight();
	
	/**
	 * Builds the review lists inside container and returns an estimated height in pixels for them.
	 * pWaitCheck supplies the lists awaiting review and pWaitDo the lists returned at approval.
	 * When iflag is true nothing is built and 0 is returned. Otherwise six categories are checked
	 * in a fixed order: setup, change, annual report, deregistration, certificate reissue and
	 * certificate re-application. Each category's role check passes "申请审核员" together with that
	 * category's own reviewer role. Must run on the SWT UI thread, because Display.getCurrent() is
	 * dereferenced directly.
	 */
	private int setWaitCheck(Composite container, HomePageFiveProceduresModel   pWaitCheck,
			HomePageFiveProceduresModel   pWaitDo,boolean iflag) {
		
	
		// Running height total returned to the caller. It starts with 22 for the heading label,
		// then adds 151 per table, or 178 when the table also gets a "more" button. For example,
		// one table with 3 rows and one with 8 rows gives 22 + 151 + 178 = 351. A category whose
		// count is 0 adds nothing.
		int lenRow=0;
		// With iflag set, no widgets are created and the result stays 0.
		if(!iflag){
			// Each cursor is assigned only inside the section that builds its table, so any cursor
			// whose section is skipped stays null. The two bulletin cursors are assigned again by
			// the certificate re-application sections. That is harmless, because each cursor has
			// already been handed to its action method by then.
			TableCursor bulletinCheckWaitCursor = null;  //核准退回的设立登记 / 重新申领证书
			TableCursor filingCheckWaitCursor = null;   //核准退回的注销登记
			TableCursor requestInfoCheckWaitCursor = null;//待审核的变更登记
			TableCursor annualReportCheckWaitCursor = null; //核准退回的年度报告公示
			TableCursor permitCardCheckWaitCursor = null; //核准退回的证书补领
			TableCursor bulletinCheckWaitCursor2 = null;  //待审核的设立登记 / 重新申领证书
			TableCursor filingCheckWaitCursor2 = null;   //待审核的注销登记
			TableCursor requestInfoCheckWaitCursor2 = null;//核准退回的变更登记
			TableCursor annualReportCheckWaitCursor2 = null; //待审核的年度报告公示
			TableCursor permitCardCheckWaitCursor2 = null; //待审核的证书补领
			// Height of the heading label row.
			lenRow=lenRow+22;
			// Every section below is added to this composite. Its GridLayout has the default
			// single column, so the groups stack vertically in the order the code creates them.
			// Moving a block changes the on-screen order.
			Composite composite19 = new Composite(container, SWT.NONE);
			composite19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayoutComposite16 = new GridLayout();
			// Zero horizontal margins and spacing let the tables use the full width that
			// setTableWidth divides between columns.
			gridLayoutComposite16.marginWidth = 0;
			gridLayoutComposite16.horizontalSpacing = 0;
			gridLayoutComposite16.marginLeft = 0;
			gridLayoutComposite16.marginRight = 0;
			composite19.setLayout(gridLayoutComposite16);
			composite19.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		
			Label label6 = new Label(composite19, SWT.NONE);
			label6.setText(">>\u7533\u62A5\u6750\u6599\u5BA1\u6838\u5217\u8868");
			label6.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			//"设立审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","设立审核员"})){
				/*待审核的设立登记*/
				if (pWaitCheck.getIstallCount() > 0) {
					// Built only when the setup count is above zero, so an empty category leaves
					// no empty frame and adds no height.
					Group Group1 = new Group(composite19, SWT.NONE);
					Group1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					Group1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					Group1.setForeground(SWTResourceManager.getColor(208, 81, 4));
					Group1.setLayout(new GridLayout());
					Group1.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u8BBE\u7ACB\u767B\u8BB0"); 
					Group1.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerBulletinCheck = new TableViewer(Group1,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerBulletinCheck.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					// Starting height only. PublicUtil.setTableHeight recalculates it once the
					// rows are loaded.
					gd_table1.heightHint = 100;
					table.setLayoutData(gd_table1);
		
					// 单位名称
					TableColumn tableColumn121 = new TableColumn(table, SWT.LEFT);
					// Columns are created in display order: the name is index 0 and the history
					// column is index 3. Those are the indexes in the "0#3" passed to
					// setMouseHands, and the four columns match the four parts of the width ratio.
					// Adding or reordering a column means updating both strings and the label
					// provider.
					tableColumn121.setAlignment(SWT.LEFT);
					tableColumn121.setWidth(303);
					tableColumn121.setText("\u5355\u4F4D\u540D\u79F0");
		
					// 提交次数
					TableColumn tableColumn21 = new TableColumn(table, SWT.CENTER);
					tableColumn21.setAlignment(SWT.CENTER);
					tableColumn21.setWidth(80);
					tableColumn21.setText("\u63D0\u4EA4\u6B21\u6570");
					// 提交时间
					TableColumn tableColumn41 = new TableColumn(table, SWT.CENTER);
					tableColumn41.setAlignment(SWT.CENTER);
					tableColumn41.setWidth(80);
					tableColumn41.setText("\u63D0\u4EA4\u65F6\u95F4");	
					// 历史记录
					TableColumn tableColumn61 = new TableColumn(table,SWT.CENTER);
					tableColumn61.setAlignment(SWT.CENTER);
					tableColumn61.setWidth(80);
					tableColumn61.setText("历史记录");
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,"0#3");
					// TableCursor
					bulletinCheckWaitCursor2 = new TableCursor(table, SWT.NONE);
					// Uses the list-selection colours so the cursor cell looks like a selected
					// row.
					bulletinCheckWaitCursor2.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor2.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					// The content provider must be set before setInput. JFace rejects input on a
					// viewer that has no content provider.
					tableViewerBulletinCheck
							.setContentProvider(new TableViewContentProvider());
					// This label provider serves the four-column layout that starts with the name.
					// It is also used by the certificate re-application pending table, which has
					// the same columns.
					tableViewerBulletinCheck
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
					// The list is passed as a plain Object. TableViewContentProvider turns it into
					// rows.
					Object list1=pWaitCheck.getInstall();
					tableViewerBulletinCheck.setInput(list1);// 赋值
					// Pending tables get setCursorActions. Returned tables get
					// setBackCursorActions. The group is passed along with the cursor and viewer.
					setCursorActions(bulletinCheckWaitCursor2,
							tableViewerBulletinCheck, Group1);
					// setFontColor3 goes with the layouts that start with the name, and
					// setFontColor with the ones that start with the credit code. The second
					// argument is "1" for pending lists and "6" for returned lists.
					setFontColor3(table, "1");
					// Runs after setInput, once the table holds its rows.
					PublicUtil.setTableHeight(table);
					// One ratio part per column. The parts add up to 10 here: 5.5 + 1.5 × 3. Every
					// ratio in this method also totals 10.
					PublicUtil.setTableWidth(composite19, table, "5.5:1.5:1.5:1.5");
			
					// The "more" button appears only when the count is above 5. Its extra row is
					// why the height step grows from 151 to 178.
					if (pWaitCheck.getIstallCount() > 5) {
						Button moreButton = new Button(Group1, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								// The first setGoTo argument selects the category: "0" for setup,
								// "1" for change, "2" for annual report, "3" for deregistration,
								// "4" for certificate reissue and "5" for certificate
								// re-application. The second argument is "1" in every call here.
								setGoTo("0", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				
				/*核准退回的设立登记*/
				if (pWaitDo.getIstallCount() > 0) {
					// Setup applications returned at approval. Same pattern as the pending table,
					// plus a fifth column.
					Group Group14 = new Group(composite19, SWT.NONE);
					Group14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gridLayoutGroup141 = new GridLayout();
					Group14.setLayout(gridLayoutGroup141);
		
					Group14.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u8BBE\u7ACB\u767B\u8BB0");
					Group14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					Group14.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					Group14.setForeground(SWTResourceManager.getColor(208, 81, 4));
		
					TableViewer tableViewerWaitDo = new TableViewer(Group14, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerWaitDo.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_table.heightHint = 100;
					table.setLayoutData(gd_table);
		
					// 单位名称
					TableColumn tableColumn1 = new TableColumn(table, SWT.LEFT);
					tableColumn1.setAlignment(SWT.LEFT);
					tableColumn1.setWidth(303);
					tableColumn1.setText("\u5355\u4F4D\u540D\u79F0");
		
					// 提交次数
					TableColumn tableColumn2 = new TableColumn(table, SWT.CENTER);
					tableColumn2.setAlignment(SWT.CENTER);
					tableColumn2.setWidth(80);
					tableColumn2.setText("\u63D0\u4EA4\u6B21\u6570");
					// 提交时间
					TableColumn tableColumn3 = new TableColumn(table, SWT.CENTER);
					tableColumn3.setAlignment(SWT.CENTER);
					tableColumn3.setWidth(80);
					tableColumn3.setText("\u63D0\u4EA4\u65F6\u95F4");
		
					TableColumn tableColumn4 = new TableColumn(table, SWT.CENTER);
					tableColumn4.setAlignment(SWT.CENTER);
					tableColumn4.setWidth(80);
					tableColumn4.setText("\u5386\u53F2\u8BB0\u5F55");
		
					TableColumn tableColumn5 = new TableColumn(table, SWT.CENTER);
					tableColumn5.setAlignment(SWT.CENTER);
					tableColumn5.setWidth(80);
					tableColumn5.setText("\u4E0A\u7EA7\u610F\u89C1");
					// With the name at index 0, clickable columns 0, 3 and 4 are the name, history
					// and superior-opinion columns.
					PublicUtil.setMouseHands(table,
							"0#3#4");
					// TableCursor
					bulletinCheckWaitCursor = new TableCursor(table, SWT.NONE);
					bulletinCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerWaitDo
							.setContentProvider(new TableViewContentProvider());
					// This label provider must yield five columns, matching the table above. The
					// returned certificate re-application table reuses it with the same layout.
					tableViewerWaitDo
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
					Object list8=pWaitDo.getInstall();
					tableViewerWaitDo.setInput(list8);// 赋值
					setBackCursorActions(bulletinCheckWaitCursor,
							tableViewerWaitDo, Group14);
					// "6" is the value used for every returned list. Pending lists pass "1".
					setFontColor3(table, "6");
					PublicUtil.setTableHeight(table);
					// Five parts for five columns: 4 + 1.5 × 4 = 10.
					PublicUtil
							.setTableWidth(composite19, table, "4:1.5:1.5:1.5:1.5");
					if (pWaitDo.getIstallCount() > 5) {
						Button moreButton = new Button(Group14, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("0", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
		
				}
			}
			
			
			
			
			//"变更审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","变更审核员"})){	
				/*待审核变更登记*/
				int bulletinCount = pWaitCheck.getAlterCount();
				// From here on, the tables put the unified social credit code at index 0. That
				// shifts the name to 1 and history to 4, so the hand-cursor string becomes "1#4".
				if (bulletinCount > 0) {
					Group grpNews = new Group(composite19, SWT.NONE);
					grpNews.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpNews.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpNews.setForeground(SWTResourceManager.getColor(208, 81, 4));
					GridLayout gl_grpNews = new GridLayout();
					grpNews.setLayout(gl_grpNews);
					grpNews.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u53D8\u66F4\u767B\u8BB0");
					grpNews.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerNews = new TableViewer(grpNews, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table520 = tableViewerNews.getTable();
					table520.setLinesVisible(true);
					table520.setHeaderVisible(true);
					GridData g = new GridData(SWT.FILL, SWT.FILL, true, false);
					g.heightHint = 100;
					table520.setLayoutData(g);

					TableColumn tblclmnNewColumn = new TableColumn(table520, SWT.LEFT);
					tblclmnNewColumn.setAlignment(SWT.LEFT);
					tblclmnNewColumn.setWidth(303);
					tblclmnNewColumn.setText("统一社会信用代码");

					TableColumn tblclmnNewColumn_1 = new TableColumn(table520,
							SWT.LEFT);
					tblclmnNewColumn_1.setAlignment(SWT.LEFT);
					tblclmnNewColumn_1.setWidth(303);
					tblclmnNewColumn_1.setText("单位名称");

					TableColumn tblclmnNewColumn2 = new TableColumn(table520,
							SWT.CENTER);
					tblclmnNewColumn2.setAlignment(SWT.CENTER);
					tblclmnNewColumn2.setWidth(80);
					tblclmnNewColumn2.setText("提交次数");

					TableColumn tableColumn21 = new TableColumn(table520, SWT.CENTER);
					tableColumn21.setAlignment(SWT.CENTER);
					tableColumn21.setWidth(80);
					tableColumn21.setText("提交时间");

					TableColumn tableColumn41 = new TableColumn(table520, SWT.CENTER);
					tableColumn41.setAlignment(SWT.CENTER);
					tableColumn41.setWidth(80);
					tableColumn41.setText("历史记录");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table520,
							"1#4");
					// TableCursor
					requestInfoCheckWaitCursor = new TableCursor(table520, SWT.NONE);
					requestInfoCheckWaitCursor.setBackground(table520.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					requestInfoCheckWaitCursor.setForeground(table520.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerNews.setContentProvider(new TableViewContentProvider());
					tableViewerNews
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					// Change list awaiting review. Its size was taken from getAlterCount() above,
					// and the count, not the list, decides whether the "more" button appears.
					Object list2=pWaitCheck.getAlter();
					tableViewerNews.setInput(list2);// 赋值
					setCursorActions(requestInfoCheckWaitCursor, tableViewerNews,
							grpNews);
					setFontColor(table520, "1");
					PublicUtil.setTableHeight(table520);
					// Five parts for the five columns: 1 + 4.5 + 1.5 × 3 = 10.
					PublicUtil.setTableWidth(composite19, table520,
							"1:4.5:1.5:1.5:1.5");

					if (bulletinCount > 5) {
						Button moreButton = new Button(grpNews, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("1", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				/*核准退回的变更登记*/
				bulletinCount = pWaitDo.getAlterCount();
				// bulletinCount is reused for the returned change count. The pending section has
				// already consumed its value.
				if (bulletinCount > 0) {
					Group grpNews = new Group(composite19, SWT.NONE);
					grpNews.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gl_grpNews = new GridLayout();
					grpNews.setLayout(gl_grpNews);
					grpNews.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u53D8\u66F4\u767B\u8BB0");
					grpNews.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					grpNews.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpNews.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerNews = new TableViewer(grpNews, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerNews.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_table.heightHint = 100;
					table.setLayoutData(gd_table);

					// Six columns: credit code, name, count, time, history and superior opinion.
					// The clickable indexes 1, 4 and 5 and the six-part ratio below follow this
					// order.
					TableColumn tableColumn1 = new TableColumn(table, SWT.LEFT);
					tableColumn1.setAlignment(SWT.LEFT);
					tableColumn1.setWidth(303);
					tableColumn1.setText("统一社会信用代码");

					TableColumn tableColumn2 = new TableColumn(table, SWT.LEFT);
					tableColumn2.setAlignment(SWT.LEFT);
					tableColumn2.setWidth(303);
					tableColumn2.setText("单位名称");

					TableColumn tableColumn3 = new TableColumn(table, SWT.CENTER);
					tableColumn3.setAlignment(SWT.CENTER);
					tableColumn3.setWidth(80);
					tableColumn3.setText("提交次数");

					TableColumn tableColumn4 = new TableColumn(table, SWT.CENTER);
					tableColumn4.setAlignment(SWT.CENTER);
					tableColumn4.setWidth(80);
					tableColumn4.setText("提交时间");

					TableColumn tableColumn5 = new TableColumn(table, SWT.CENTER);
					tableColumn5.setAlignment(SWT.CENTER);
					tableColumn5.setWidth(80);
					tableColumn5.setText("历史记录");
					
					TableColumn tableColumn6 = new TableColumn(table, SWT.CENTER);
					tableColumn6.setAlignment(SWT.CENTER);
					tableColumn6.setWidth(80);
					tableColumn6.setText("上级意见");

					PublicUtil.setMouseHands(table,
							"1#4#5");
					// TableCursor
					requestInfoCheckWaitCursor2 = new TableCursor(table, SWT.NONE);
					requestInfoCheckWaitCursor2.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					requestInfoCheckWaitCursor2.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerNews.setContentProvider(new TableViewContentProvider());
					// This label provider must yield six columns. It is shared by every returned
					// table that starts with the credit code.
					tableViewerNews
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list9=pWaitDo.getAlter();
					tableViewerNews.setInput(list9);// 赋值
					setBackCursorActions(requestInfoCheckWaitCursor2, tableViewerNews,
							grpNews);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					// Six parts for six columns: 1 + 3 + 1.5 × 4 = 10.
					PublicUtil.setTableWidth(composite19, table,
							"1:3:1.5:1.5:1.5:1.5");
					if (bulletinCount > 5) {
						Button moreButton = new Button(grpNews, SWT.NONE);
						GridData gdMore21 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore21.widthHint = 62;
						moreButton.setLayoutData(gdMore21);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("1", "1");
								}
							
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
			
			
			//"年检审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","年检审核员"})){	
				/*待审核年度报告公示*/
				int annualReportCount = pWaitCheck.getAnnualCheckCount();
				// Annual-report reviewers. Same five-column pending layout as the change section,
				// with "2" as the setGoTo category.
				if (annualReportCount > 0) {
					Group grpNews = new Group(composite19, SWT.NONE);
					grpNews.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpNews.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpNews.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpNews.setLayout(new GridLayout());
					grpNews.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u5E74\u5EA6\u62A5\u544A\u516C\u793A");
					grpNews.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerNews = new TableViewer(grpNews, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table823 = tableViewerNews.getTable();
					table823.setLinesVisible(true);
					table823.setHeaderVisible(true);
					GridData gridData824 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gridData824.heightHint = 100;
					table823.setLayoutData(gridData824);

					TableColumn tableColumn826 = new TableColumn(table823, SWT.LEFT);
					tableColumn826.setAlignment(SWT.LEFT);
					tableColumn826.setWidth(303);
					tableColumn826.setText("统一社会信用代码");

					TableColumn tableColumn828 = new TableColumn(table823, SWT.LEFT);
					tableColumn828.setAlignment(SWT.LEFT);
					tableColumn828.setWidth(303);
					tableColumn828.setText("单位名称");

					TableColumn tableColumn8211 = new TableColumn(table823,
							SWT.CENTER);
				    tableColumn8211.setAlignment(SWT.CENTER);
					tableColumn8211.setWidth(80);
					tableColumn8211.setText("提交次数");

					TableColumn tableColumn8251 = new TableColumn(table823,
							SWT.CENTER);
					tableColumn8251.setAlignment(SWT.CENTER);
					tableColumn8251.setWidth(80);
					tableColumn8251.setText("提交时间");

					TableColumn tableColumn8231 = new TableColumn(table823,
							SWT.CENTER);
					tableColumn8231.setAlignment(SWT.CENTER);
					tableColumn8231.setWidth(80);
					tableColumn8231.setText("历史记录");
					
					
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table823,
							"1#4");
					// TableCursor
					annualReportCheckWaitCursor2 = new TableCursor(table823, SWT.NONE);
					annualReportCheckWaitCursor2.setBackground(table823.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					annualReportCheckWaitCursor2.setForeground(table823.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerNews.setContentProvider(new TableViewContentProvider());
					tableViewerNews
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object list3=pWaitCheck.getAnnualCheck();
					tableViewerNews.setInput(list3);// 赋值
					setCursorActions(annualReportCheckWaitCursor2, tableViewerNews,
							grpNews);
					setFontColor(table823, "1");
					PublicUtil.setTableHeight(table823);
					PublicUtil.setTableWidth(composite19, table823,
							"1:4.5:1.5:1.5:1.5");
					if (annualReportCount > 5) {
						Button moreButton = new Button(grpNews, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("2", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			
				
				/*核准退回的年度报告公示*/
				annualReportCount = pWaitDo.getAnnualCheckCount();
				// Returned annual reports. Same six-column layout as the returned change table.
				if (annualReportCount > 0) {
					Group Group15 = new Group(composite19, SWT.NONE);
					Group15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gridLayoutGroup = new GridLayout();
					Group15.setLayout(gridLayoutGroup);
					Group15.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u5E74\u5EA6\u62A5\u544A\u516C\u793A");
					Group15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					Group15.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					Group15.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerAnnualReport2 = new TableViewer(Group15, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerAnnualReport2.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gd_table25 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_table25.heightHint = 100;
					table.setLayoutData(gd_table25);

					TableColumn tableColumn26 = new TableColumn(table, SWT.LEFT);
					tableColumn26.setAlignment(SWT.LEFT);
					tableColumn26.setWidth(303);
					tableColumn26.setText("统一社会信用代码");

					TableColumn tableColumn27 = new TableColumn(table, SWT.LEFT);
					tableColumn27.setAlignment(SWT.LEFT);
					tableColumn27.setWidth(303);
					tableColumn27.setText("单位名称");

					TableColumn tableColumn28 = new TableColumn(table, SWT.CENTER);
					tableColumn28.setAlignment(SWT.CENTER);
					tableColumn28.setWidth(80);
					tableColumn28.setText("提交次数");

					TableColumn tableColumn29 = new TableColumn(table, SWT.CENTER);
					tableColumn29.setAlignment(SWT.CENTER);
					tableColumn29.setWidth(80);
					tableColumn29.setText("提交时间");

					TableColumn tableColumn30 = new TableColumn(table, SWT.CENTER);
					tableColumn30.setAlignment(SWT.CENTER);
					tableColumn30.setWidth(80);
					tableColumn30.setText("历史记录");
					
					TableColumn tableColumn80 = new TableColumn(table, SWT.CENTER);
					tableColumn80.setAlignment(SWT.CENTER);
					tableColumn80.setWidth(80);
					tableColumn80.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"1#4#5");
					// TableCursor
					annualReportCheckWaitCursor = new TableCursor(table, SWT.NONE);
					annualReportCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					annualReportCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

					tableViewerAnnualReport2
							.setContentProvider(new TableViewContentProvider());
					tableViewerAnnualReport2
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list10=pWaitDo.getAnnualCheck();
					tableViewerAnnualReport2.setInput(list10);// 赋值
					setBackCursorActions(annualReportCheckWaitCursor,
							tableViewerAnnualReport2, Group15);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					PublicUtil.setTableWidth(composite19, table, "1:3:1.5:1.5:1.5:1.5");
					if (annualReportCount > 5) {
						Button moreButton = new Button(Group15, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("2", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			//"注销审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","注销审核员"})){		
				/*待审核注销登记*/
				int filingCount = pWaitCheck.getLogOutCount();
				// Deregistration reviewers. Same five-column pending layout, with "3" as the
				// setGoTo category.
				if (filingCount > 0) {
					Group grpFiling = new Group(composite19, SWT.NONE);
					grpFiling.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpFiling.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpFiling.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpFiling.setLayout(new GridLayout());
					grpFiling.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u6CE8\u9500\u767B\u8BB0");
					grpFiling.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerFiling = new TableViewer(grpFiling, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table554 = tableViewerFiling.getTable();
					table554.setLinesVisible(true);
					table554.setHeaderVisible(true);
					GridData gridData553 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData553.heightHint = 100;
					table554.setLayoutData(gridData553);

					TableColumn tblclmnNewColumn11 = new TableColumn(table554, SWT.LEFT);
					tblclmnNewColumn11.setAlignment(SWT.LEFT);
					tblclmnNewColumn11.setWidth(303);
					tblclmnNewColumn11.setText("统一社会信用代码");

					TableColumn tblclmnNewColumn12 = new TableColumn(table554, SWT.LEFT);
					tblclmnNewColumn12.setAlignment(SWT.LEFT);
					tblclmnNewColumn12.setWidth(303);
					tblclmnNewColumn12.setText("单位名称");

					TableColumn tableColumn33 = new TableColumn(table554, SWT.CENTER);
					tableColumn33.setAlignment(SWT.CENTER);
					tableColumn33.setWidth(80);
					tableColumn33.setText("提交次数");

					TableColumn tableColumn44 = new TableColumn(table554, SWT.CENTER);
					tableColumn44.setAlignment(SWT.CENTER);
					tableColumn44.setWidth(80);
					tableColumn44.setText("提交时间");

					TableColumn tableColumn66 = new TableColumn(table554, SWT.CENTER);
					tableColumn66.setAlignment(SWT.CENTER);
					tableColumn66.setWidth(80);
					tableColumn66.setText("历史记录");

					// TableCursor
					filingCheckWaitCursor2 = new TableCursor(table554, SWT.NONE);
					filingCheckWaitCursor2.setBackground(table554.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					filingCheckWaitCursor2.setForeground(table554.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerFiling.setContentProvider(new TableViewContentProvider());
					tableViewerFiling
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object list4=pWaitCheck.getLogOut();
					tableViewerFiling.setInput(list4);// 赋值
					setCursorActions(filingCheckWaitCursor2, tableViewerFiling,
							grpFiling);
					setFontColor(table554, "1");
					PublicUtil.setTableHeight(table554);
					// Here setMouseHands is called after the width is set. In the other sections
					// it comes before the cursor. The index string is still "1#4".
					PublicUtil.setTableWidth(composite19, table554,
							"1:4.5:1.5:1.5:1.5");
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table554,
							"1#4"); 

					if (filingCount > 5) {
						Button moreButton = new Button(grpFiling, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("3", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				/*核准退回的注销登记*/
				filingCount = pWaitDo.getLogOutCount();
				// Returned deregistrations, using the six-column returned layout.
				if (filingCount > 0) {
					Group grpFiling6 = new Group(composite19, SWT.NONE);
					grpFiling6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gdg6 = new GridLayout();
					grpFiling6.setLayout(gdg6);
					grpFiling6.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u6CE8\u9500\u767B\u8BB0");
					grpFiling6.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					
					grpFiling6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpFiling6.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerFiling7 = new TableViewer(grpFiling6, SWT.WRAP
							| SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerFiling7.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gridData5 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData5.heightHint = 100;
					table.setLayoutData(gridData5);

					TableColumn tableColumn51 = new TableColumn(table, SWT.LEFT);
					tableColumn51.setAlignment(SWT.LEFT);
					tableColumn51.setWidth(303);
					tableColumn51.setText("统一社会信用代码");

					TableColumn tableColumn52 = new TableColumn(table, SWT.LEFT);
					tableColumn52.setAlignment(SWT.LEFT);
					tableColumn52.setWidth(303);
					tableColumn52.setText("单位名称");

					TableColumn tableColumn53 = new TableColumn(table, SWT.CENTER);
					tableColumn53.setAlignment(SWT.CENTER);
					tableColumn53.setWidth(80);
					tableColumn53.setText("提交次数");

					TableColumn tableColumn54 = new TableColumn(table, SWT.CENTER);
					tableColumn54.setAlignment(SWT.CENTER);
					tableColumn54.setWidth(80);
					tableColumn54.setText("提交时间");

					TableColumn tableColumn55 = new TableColumn(table, SWT.CENTER);
					tableColumn55.setAlignment(SWT.CENTER);
					tableColumn55.setWidth(80);
					tableColumn55.setText("历史记录");
					
					TableColumn tableColumn70 = new TableColumn(table, SWT.CENTER);
					tableColumn70.setAlignment(SWT.CENTER);
					tableColumn70.setWidth(80);
					tableColumn70.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"1#4#5");
					// TableCursor
					filingCheckWaitCursor = new TableCursor(table, SWT.NONE);
					filingCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					filingCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerFiling7
							.setContentProvider(new TableViewContentProvider());
					tableViewerFiling7
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list11=pWaitDo.getLogOut();
					tableViewerFiling7.setInput(list11);// 赋值
					setBackCursorActions(filingCheckWaitCursor, tableViewerFiling7,
							grpFiling6);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					PublicUtil.setTableWidth(composite19, table,
							"1:3:1.5:1.5:1.5:1.5");
					if (filingCount > 5) {
						Button moreButton = new Button(grpFiling6, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("3", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
			
			//"证书补领审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","证书补领审核员"})){	
				/*待审核证书补领*/
				int permitCardCount = pWaitCheck.getCertCount();
				// Certificate reissue reviewers. Same five-column pending layout, with "4" as the
				// setGoTo category.
				if (permitCardCount > 0) {
					Group grpPermitCard = new Group(composite19, SWT.NONE);
					grpPermitCard
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpPermitCard
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpPermitCard.setLayout(new GridLayout());
					grpPermitCard.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u8BC1\u4E66\u8865\u9886");
					grpPermitCard.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerPermitCard = new TableViewer(grpPermitCard,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table444 = tableViewerPermitCard.getTable();
					table444.setLinesVisible(true);
					table444.setHeaderVisible(true);
					GridData gridData443 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData443.heightHint = 100;
					table444.setLayoutData(gridData443);

					TableColumn tblclmnNewColumn = new TableColumn(table444, SWT.LEFT);
					tblclmnNewColumn.setAlignment(SWT.LEFT);
					tblclmnNewColumn.setWidth(303);
					tblclmnNewColumn.setText("统一社会信用代码");

					TableColumn tblclmnNewColumn1 = new TableColumn(table444, SWT.LEFT);
					tblclmnNewColumn1.setAlignment(SWT.LEFT);
					tblclmnNewColumn1.setWidth(303);
					tblclmnNewColumn1.setText("单位名称");

					TableColumn tableColumn23 = new TableColumn(table444, SWT.CENTER);
					tableColumn23.setAlignment(SWT.CENTER);
					tableColumn23.setWidth(80);
					tableColumn23.setText("提交次数");

					TableColumn tableColumn24 = new TableColumn(table444, SWT.CENTER);
					tableColumn24.setAlignment(SWT.CENTER);
					tableColumn24.setWidth(80);
					tableColumn24.setText("提交时间");

					TableColumn tableColumn26 = new TableColumn(table444, SWT.CENTER);
					tableColumn26.setAlignment(SWT.CENTER);
					tableColumn26.setWidth(80);
					tableColumn26.setText("历史记录");

					// TableCursor
					permitCardCheckWaitCursor2 = new TableCursor(table444, SWT.NONE);
					permitCardCheckWaitCursor2.setBackground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					permitCardCheckWaitCursor2.setForeground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerPermitCard
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object list6=pWaitCheck.getCert();
					tableViewerPermitCard.setInput(list6);// 赋值
					setCursorActions(permitCardCheckWaitCursor2, tableViewerPermitCard,
							grpPermitCard);
					setFontColor(table444, "1");
					PublicUtil.setTableHeight(table444);
					PublicUtil.setTableWidth(composite19, table444,
							"1:4.5:1.5:1.5:1.5");
					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table444,
							"1#4"); 

					if (permitCardCount > 5) {
						Button moreButton = new Button(grpPermitCard, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("4", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				
				/*核准退回的证书补领*/
				permitCardCount = pWaitDo.getCertCount();
				// Returned certificate reissues, using the six-column returned layout.
				if (permitCardCount > 0) {
					Group grpPermitCard3 = new Group(composite19, SWT.NONE);
					grpPermitCard3
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gdg3 = new GridLayout();
					grpPermitCard3.setLayout(gdg3);
					grpPermitCard3.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u8BC1\u4E66\u8865\u9886");
					grpPermitCard3.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					grpPermitCard3
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard3.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerPermitCard6 = new TableViewer(grpPermitCard3,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerPermitCard6.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gridData1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData1.heightHint = 100;
					table.setLayoutData(gridData1);

					TableColumn tableColumn11 = new TableColumn(table, SWT.LEFT);
					tableColumn11.setAlignment(SWT.LEFT);
					tableColumn11.setWidth(303);
					tableColumn11.setText("统一社会信用代码");

					TableColumn tableColumn12 = new TableColumn(table, SWT.LEFT);
					tableColumn12.setAlignment(SWT.LEFT);
					tableColumn12.setWidth(303);
					tableColumn12.setText("单位名称");

					TableColumn tableColumn13 = new TableColumn(table, SWT.CENTER);
					tableColumn13.setAlignment(SWT.CENTER);
					tableColumn13.setWidth(80);
					tableColumn13.setText("提交次数");

					TableColumn tableColumn14 = new TableColumn(table, SWT.CENTER);
					tableColumn14.setAlignment(SWT.CENTER);
					tableColumn14.setWidth(80);
					tableColumn14.setText("提交时间");

					TableColumn tableColumn15 = new TableColumn(table, SWT.CENTER);
					tableColumn15.setAlignment(SWT.CENTER);
					tableColumn15.setWidth(80);
					tableColumn15.setText("历史记录");

					TableColumn tableColumn19 = new TableColumn(table, SWT.CENTER);
					tableColumn19.setAlignment(SWT.CENTER);
					tableColumn19.setWidth(80);
					tableColumn19.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"1#4#5"); 
					// TableCursor
					permitCardCheckWaitCursor = new TableCursor(table, SWT.NONE);
					permitCardCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					permitCardCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

					tableViewerPermitCard6
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard6
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
					Object list12=pWaitDo.getCert();
					tableViewerPermitCard6.setInput(list12);// 赋值
					setBackCursorActions(permitCardCheckWaitCursor,
							tableViewerPermitCard6, grpPermitCard3);
					setFontColor(table, "6");
					PublicUtil.setTableHeight(table);
					PublicUtil.setTableWidth(composite19, table,
							"1:3:1.5:1.5:1.5:1.5");

					if (permitCardCount > 5) {
						Button moreButton = new Button(grpPermitCard3, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("4", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
			
			//"重新申领证书审核员"
			if(verifyRole.haveRoleRight(new String[]{"申请审核员","重新申领证书审核员"})){	
			
				/*待审核重新申领证书*/
				int RepAppCertCount = pWaitCheck.getRepAppCert();
				// The count comes from getRepAppCert() and the rows from getRepAppCerts(). Both
				// the table and the "more" button depend on the count.
				if (RepAppCertCount > 0) {
					Group grpPermitCard = new Group(composite19, SWT.NONE);
					grpPermitCard
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					grpPermitCard
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard.setForeground(SWTResourceManager.getColor(208, 81, 4));
					grpPermitCard.setLayout(new GridLayout());
					grpPermitCard.setText("\u25A0\u5F85\u5BA1\u6838\u7684\u91CD\u65B0\u7533\u9886\u8BC1\u4E66");
					grpPermitCard.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					TableViewer tableViewerPermitCard = new TableViewer(grpPermitCard,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table444 = tableViewerPermitCard.getTable();
					table444.setLinesVisible(true);
					table444.setHeaderVisible(true);
					GridData gridData443 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData443.heightHint = 100;
					table444.setLayoutData(gridData443);

					// No credit code column here. The layout, hand-cursor indexes "0#3", label
					// provider and setFontColor3 are the same as for the pending setup table.
					TableColumn tblclmnNewColumn12 = new TableColumn(table444, SWT.LEFT);
					tblclmnNewColumn12.setAlignment(SWT.LEFT);
					tblclmnNewColumn12.setWidth(303);
					tblclmnNewColumn12.setText("单位名称");

					TableColumn tableColumn23 = new TableColumn(table444, SWT.CENTER);
					tableColumn23.setAlignment(SWT.CENTER);
					tableColumn23.setWidth(80);
					tableColumn23.setText("提交次数");

					TableColumn tableColumn24 = new TableColumn(table444, SWT.CENTER);
					tableColumn24.setAlignment(SWT.CENTER);
					tableColumn24.setWidth(80);
					tableColumn24.setText("提交时间");

					TableColumn tableColumn26 = new TableColumn(table444, SWT.CENTER);
					tableColumn26.setAlignment(SWT.CENTER);
					tableColumn26.setWidth(80);
					tableColumn26.setText("历史记录");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table444,
							"0#3"); 
					// TableCursor
					bulletinCheckWaitCursor2 = new TableCursor(table444, SWT.NONE);
					// Reassigns the variable used by the setup table. The setup cursor stays bound
					// to its own table, because setCursorActions has already received it.
					bulletinCheckWaitCursor2.setBackground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor2.setForeground(table444.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
					tableViewerPermitCard
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard
							.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
					Object list13=pWaitCheck.getRepAppCerts();
					tableViewerPermitCard.setInput(list13);// 赋值
					setCursorActions(bulletinCheckWaitCursor2, tableViewerPermitCard,
							grpPermitCard);
					setFontColor3(table444, "1");
					PublicUtil.setTableHeight(table444);
					PublicUtil.setTableWidth(composite19, table444,
							"5.5:1.5:1.5:1.5");

					if (RepAppCertCount > 5) {
						Button moreButton = new Button(grpPermitCard, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									// "5" opens the certificate re-application category.
									setGoTo("5", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
				
				/*核准退回的重新申领证书*/
				RepAppCertCount = pWaitDo.getRepAppCert();
				if (RepAppCertCount > 0) {
					Group grpPermitCard3 = new Group(composite19, SWT.NONE);
					grpPermitCard3
							.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gdg3 = new GridLayout();
					grpPermitCard3.setLayout(gdg3);
					// Returned re-applications mirror the returned setup table: five columns
					// starting with the name, and clickable indexes 0, 3 and 4.
					grpPermitCard3.setText("\u25A0\u6838\u51C6\u9000\u56DE\u7684\u91CD\u65B0\u7533\u9886\u8BC1\u4E66");
					grpPermitCard3.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					grpPermitCard3
							.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					grpPermitCard3.setForeground(SWTResourceManager.getColor(208, 81, 4));

					TableViewer tableViewerPermitCard6 = new TableViewer(grpPermitCard3,
							SWT.WRAP | SWT.FULL_SELECTION | SWT.BORDER);
					Table table = tableViewerPermitCard6.getTable();
					table.setLinesVisible(true);
					table.setHeaderVisible(true);
					GridData gridData1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gridData1.heightHint = 100;
					table.setLayoutData(gridData1);

					TableColumn tableColumn11 = new TableColumn(table, SWT.LEFT); 
					tableColumn11.setAlignment(SWT.LEFT);
					tableColumn11.setWidth(303);
					tableColumn11.setText("单位名称");

					TableColumn tableColumn13 = new TableColumn(table, SWT.CENTER);
					tableColumn13.setAlignment(SWT.CENTER);
					tableColumn13.setWidth(80);
					tableColumn13.setText("提交次数");

					TableColumn tableColumn14 = new TableColumn(table, SWT.CENTER);
					tableColumn14.setAlignment(SWT.CENTER);
					tableColumn14.setWidth(80);
					tableColumn14.setText("提交时间");

					TableColumn tableColumn15 = new TableColumn(table, SWT.CENTER);
					tableColumn15.setAlignment(SWT.CENTER);
					tableColumn15.setWidth(80);
					tableColumn15.setText("历史记录");

					TableColumn tableColumn19 = new TableColumn(table, SWT.CENTER);
					tableColumn19.setAlignment(SWT.CENTER);
					tableColumn19.setWidth(80);
					tableColumn19.setText("上级意见");

					// 可点击的列显示小手光标
					PublicUtil.setMouseHands(table,
							"0#3#4"); 
					// TableCursor
					bulletinCheckWaitCursor = new TableCursor(table, SWT.NONE);
					bulletinCheckWaitCursor.setBackground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION));
					bulletinCheckWaitCursor.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

					tableViewerPermitCard6
							.setContentProvider(new TableViewContentProvider());
					tableViewerPermitCard6
							.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
					Object list14=pWaitDo.getRepAppCerts();
					tableViewerPermitCard6.setInput(list14);// 赋值
					setBackCursorActions(bulletinCheckWaitCursor,
							tableViewerPermitCard6, grpPermitCard3);
					setFontColor3(table, "6");
					PublicUtil.setTableHeight(table);
					// Five parts for five columns: 4 + 1.5 × 4 = 10.
					PublicUtil.setTableWidth(composite19, table,
							"4:1.5:1.5:1.5:1.5");
					if (RepAppCertCount > 5) {
						Button moreButton = new Button(grpPermitCard3, SWT.NONE);
						GridData gdMore2 = new GridData(SWT.RIGHT, SWT.CENTER, false,
								false);
						gdMore2.widthHint = 62;
						moreButton.setLayoutData(gdMore2);
						moreButton.setText("\u66F4  \u591A");
						lenRow = lenRow + 178;
						moreButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
									setGoTo("5", "1");
							}
						});
					} else {
						lenRow = lenRow + 151;
					}
				}
			}
			
		}
		// 22 plus one height step per table that was built, or 0 when iflag was true.
		return lenRow;
	}
}
