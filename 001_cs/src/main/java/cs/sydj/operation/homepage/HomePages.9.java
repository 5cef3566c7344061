package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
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
 * Eclipse view for the home page. The method shown builds the list of materials waiting for review
 * and reports how tall that list is.
 */
public class HomePages extends ViewPart {
	private Button button_4;

	/**
	 * Builds one group per review category under composite, each with a table and an optional
	 * "more" button. It returns the pixel height it added so the caller can size the area.
	 * Example: with three items awaiting establishment registration, eight awaiting change
	 * registration and no others, the result is 22 + 151 + 178 = 351.
	 */
	private int setWaitReCheck(final Composite composite, HomePageFiveProceduresModel fiveModel, boolean msgLabReturnIsNull) {
		int verticalHeight=0;
		
		// When msgLabReturnIsNull is true, nothing is created and 0 is returned.
		if(!msgLabReturnIsNull){
			// Height of the title label row. It is counted once even when every category count is
			// zero, so the smallest non-empty result is 22.
			verticalHeight	+= 22;
			TableCursor cursor=null;
			TableCursor alterCursor  = null;
			TableCursor annualCheckCursor = null;
			TableCursor logOutCursor = null;
			TableCursor certCursor = null;	
			
			// GridLayout defaults to one column, so the groups stack top to bottom in the order
			// they are created: establishment, change, annual report, deregistration, certificate
			// reissue, certificate re-application. Reordering the blocks below reorders the
			// screen.
			final Composite reCheckComposite = new Composite(composite, SWT.NONE);
			reCheckComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			GridLayout reCheckCompositeGridLayout = new GridLayout();
			// Zero margins and spacing let the groups line up with the edges of the parent
			// composite.
			reCheckCompositeGridLayout.marginWidth = 0;
			reCheckCompositeGridLayout.horizontalSpacing=0;
			reCheckCompositeGridLayout.marginLeft=0;
			reCheckCompositeGridLayout.marginRight=0;
			reCheckComposite.setLayout(reCheckCompositeGridLayout);
			reCheckComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			//标题添加标签
			final Label label = new Label(reCheckComposite, SWT.NONE);
			label.setText(">>材料复核列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Fonts and colors here come from SWTResourceManager's shared cache rather than being
			// created locally, so this method never disposes them.
			label.setFont(SWTResourceManager.getFont("",10,SWT.BOLD));		
			
			// The count only decides whether the group and its "more" button appear. The rows come
			// from getInstall(). A zero or negative count skips the group, and its height is not
			// added.
			if(fiveModel.getIstallCount() > 0){
				//待复核的设立登记组
				final Group reCheckInstall = new Group(reCheckComposite, SWT.NONE);
				reCheckInstall.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout = new GridLayout();
				reCheckInstall.setLayout(gridLayout);
				reCheckInstall.setText("■待复核的设立登记");
				Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
				reCheckInstall.setFont(font_Install);
				reCheckInstall.setForeground(SWTResourceManager.getColor(208,81,4));
				reCheckInstall.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				//设立登记的TableViewer
				TableViewer waitReCheckListInstall = new TableViewer(reCheckInstall, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table table_Install = waitReCheckListInstall.getTable();
				table_Install.setLinesVisible(true);
				table_Install.setHeaderVisible(true);
				GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Install.heightHint = 100;
				table_Install.setLayoutData(gd_table_Install);
				TableColumn tblclmnInstallName = new TableColumn(table_Install, SWT.LEFT);
				tblclmnInstallName.setAlignment(SWT.LEFT);
				tblclmnInstallName.setWidth(303);
				tblclmnInstallName.setText("单位名称");
				TableColumn tblclmnSubmitTime = new TableColumn(table_Install, SWT.CENTER);
				tblclmnSubmitTime.setAlignment(SWT.CENTER);
				tblclmnSubmitTime.setWidth(80);
				tblclmnSubmitTime.setText("提交时间");
				TableColumn tblclmnApproveTime = new TableColumn(table_Install, SWT.CENTER);
				tblclmnApproveTime.setAlignment(SWT.CENTER);
				tblclmnApproveTime.setWidth(80);
				tblclmnApproveTime.setText("核准时间");
				TableColumn tblclmnNoticeTime = new TableColumn(table_Install, SWT.CENTER);
				tblclmnNoticeTime.setAlignment(SWT.CENTER);
				tblclmnNoticeTime.setWidth(80);
				tblclmnNoticeTime.setText("通知时间");
				
				cursor = new TableCursor(table_Install, SWT.NONE);
				cursor.setBackground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor.setForeground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				// JFace requires a content provider before setInput, so the providers must be set
				// first.
				waitReCheckListInstall.setContentProvider(new TableViewContentProvider());
				waitReCheckListInstall.setLabelProvider(new HomePageWaitReCheckTableLabelProvider5());
				Object input = fiveModel.getInstall();
				waitReCheckListInstall.setInput(input);
				setCursorActions(cursor,waitReCheckListInstall,reCheckInstall);
				setFontColor3(table_Install,"31");
				PublicUtil.setTableHeight(table_Install);
				// Four ratio parts match the four columns of this table. The other categories use
				// five parts for five columns.
				PublicUtil.setTableWidth(reCheckComposite, table_Install, "5.5:1.5:1.5:1.5");
				PublicUtil.setMouseHands(table_Install,"0");
				
				// The "more" button appears only above five items. Its extra row is why this
				// branch adds 178 instead of 151, a difference of 27.
				if(fiveModel.getIstallCount() > 5){
					//待复核的更多
					Button btnInstall = new Button(reCheckInstall, SWT.NONE);
					GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnInstall.widthHint = 62;
					btnInstall.setLayoutData(gd_btnInstall);
					btnInstall.setText("更  多");
					verticalHeight += 178;
					btnInstall.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							// The first argument is this group's position in the creation order,
							// "0" through "5", and each group uses a different one. The second
							// argument, "31", is the same for every group and is also passed to
							// setFontColor and setFontColor3.
							setGoTo("0", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}
				
			// Unlike the establishment group, this table leads with a credit-code column. It also
			// uses HomePageWaitReCheckTableLabelProvider and setFontColor instead of the variants
			// ending in 5 and 3.
			if(fiveModel.getAlterCount() > 0){
				//待复核的变更登记组
				final Group reCheckAlter = new Group(reCheckComposite, SWT.NONE);
				reCheckAlter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout_Alter = new GridLayout();
				reCheckAlter.setLayout(gridLayout_Alter);
				reCheckAlter.setText("■待复核的变更登记");
				reCheckAlter.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Font font_Alter = SWTResourceManager.getFont("",10,SWT.BOLD);
				reCheckAlter.setFont(font_Alter);
				reCheckAlter.setForeground(SWTResourceManager.getColor(208,81,4));
				

				//变更登记的TableViewer
				final TableViewer waitReCheckListAlter = new TableViewer(reCheckAlter, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table table_Alter = waitReCheckListAlter.getTable();
				table_Alter.setLinesVisible(true);
				table_Alter.setHeaderVisible(true);
				GridData gd_table_Alter = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Alter.heightHint = 100;
				table_Alter.setLayoutData(gd_table_Alter);
				TableColumn tblclmnAlterRID = new TableColumn(table_Alter, SWT.LEFT);
				tblclmnAlterRID.setAlignment(SWT.LEFT);
				tblclmnAlterRID.setWidth(303);
				tblclmnAlterRID.setText("统一社会信用代码");
				TableColumn tblclmnAlterName = new TableColumn(table_Alter, SWT.LEFT);
				tblclmnAlterName.setAlignment(SWT.LEFT);
				tblclmnAlterName.setWidth(303);
				tblclmnAlterName.setText("单位名称");
				TableColumn tblclmnSubmitTime_Alter = new TableColumn(table_Alter, SWT.CENTER);
				tblclmnSubmitTime_Alter.setAlignment(SWT.CENTER);
				tblclmnSubmitTime_Alter.setWidth(80);
				tblclmnSubmitTime_Alter.setText("提交时间");
				TableColumn tblclmnApproveTime_Alter = new TableColumn(table_Alter, SWT.CENTER);
				tblclmnApproveTime_Alter.setAlignment(SWT.CENTER);
				tblclmnApproveTime_Alter.setWidth(80);
				tblclmnApproveTime_Alter.setText("核准时间");
				TableColumn tblclmnNoticeTime_Alter = new TableColumn(table_Alter, SWT.CENTER);
				tblclmnNoticeTime_Alter.setAlignment(SWT.CENTER);
				tblclmnNoticeTime_Alter.setWidth(80);
				tblclmnNoticeTime_Alter.setText("通知时间");
						
				// 设置手形状
				PublicUtil.setMouseHands(table_Alter,"1");
				
				alterCursor = new TableCursor(table_Alter, SWT.NONE);
				alterCursor.setBackground(table_Alter.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				alterCursor.setForeground(table_Alter.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				waitReCheckListAlter.setContentProvider(new TableViewContentProvider());
				waitReCheckListAlter.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				Object inputAlter = fiveModel.getAlter();
				waitReCheckListAlter.setInput(inputAlter);
				setCursorActions(alterCursor,waitReCheckListAlter,reCheckAlter);
				setFontColor(table_Alter,"31");
				PublicUtil.setTableHeight(table_Alter);
				// Five ratio parts, one for each column created above.
				PublicUtil.setTableWidth(reCheckComposite, table_Alter, "1:4.5:1.5:1.5:1.5");
				if(fiveModel.getAlterCount() > 5){
					//待复核的更多
					Button btnAlter = new Button(reCheckAlter, SWT.NONE);
					GridData gd_btnAlter = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnAlter.widthHint = 62;
					btnAlter.setLayoutData(gd_btnAlter);
					btnAlter.setText("更  多");
					verticalHeight += 178;
					btnAlter.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("1", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}			

			//年度报告公示
			if(fiveModel.getAnnualCheckCount() > 0){
				//待复核的年度报告公示组
				final Group annualCheck = new Group(reCheckComposite, SWT.NONE);
				annualCheck.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout = new GridLayout();
				annualCheck.setLayout(gridLayout);
				annualCheck.setText("■待复核的年度报告公示");
				annualCheck.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
				annualCheck.setFont(font_Install);
				annualCheck.setForeground(SWTResourceManager.getColor(208,81,4));
				
				//年度报告公示的TableViewer
				TableViewer waitAnnualCheckList = new TableViewer(annualCheck, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table annualCheckTable = waitAnnualCheckList.getTable();
				annualCheckTable.setLinesVisible(true);
				annualCheckTable.setHeaderVisible(true);
				GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Install.heightHint = 100;
				annualCheckTable.setLayoutData(gd_table_Install);
				
				TableColumn creditCode = new TableColumn(annualCheckTable, SWT.LEFT);
				creditCode.setAlignment(SWT.LEFT);
				creditCode.setWidth(303);
				creditCode.setText("统一社会信用代码");
				
				TableColumn unitname = new TableColumn(annualCheckTable, SWT.LEFT);
				unitname.setAlignment(SWT.LEFT);
				unitname.setWidth(303);
				unitname.setText("单位名称");
				
				TableColumn submitTimeColumn = new TableColumn(annualCheckTable, SWT.CENTER);
				submitTimeColumn.setAlignment(SWT.CENTER);
				submitTimeColumn.setWidth(80);
				submitTimeColumn.setText("提交时间");
				TableColumn approveTime = new TableColumn(annualCheckTable, SWT.CENTER);
				approveTime.setAlignment(SWT.CENTER);
				approveTime.setWidth(80);
				approveTime.setText("核准时间");
				TableColumn tblclmnNoticeTime = new TableColumn(annualCheckTable, SWT.CENTER);
				tblclmnNoticeTime.setAlignment(SWT.CENTER);
				tblclmnNoticeTime.setWidth(80);
				tblclmnNoticeTime.setText("通知时间");
						
				// 设置手形状
				PublicUtil.setMouseHands(annualCheckTable,"1");
				
				annualCheckCursor = new TableCursor(annualCheckTable, SWT.NONE);
				annualCheckCursor.setBackground(annualCheckTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				annualCheckCursor.setForeground(annualCheckTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				waitAnnualCheckList.setContentProvider(new TableViewContentProvider());
				waitAnnualCheckList.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				Object input = fiveModel.getAnnualCheck();
				waitAnnualCheckList.setInput(input);
				setCursorActions(annualCheckCursor,waitAnnualCheckList,annualCheck);
				setFontColor(annualCheckTable,"31");
				PublicUtil.setTableHeight(annualCheckTable);
				PublicUtil.setTableWidth(reCheckComposite, annualCheckTable, "1:4.5:1.5:1.5:1.5");
				
				if(fiveModel.getAnnualCheckCount() > 5){
					//待复核的更多
					Button btnInstall = new Button(annualCheck, SWT.NONE);
					GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnInstall.widthHint = 62;
					btnInstall.setLayoutData(gd_btnInstall);
					btnInstall.setText("更  多");
					verticalHeight += 178;
					btnInstall.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("2", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}
			
// Same structure as the change group. The rows come from getLogOut(), and the "more" target index
// is "3".
if(fiveModel.getLogOutCount() > 0){
				//待复核的注销登记组
				final Group logOut = new Group(reCheckComposite, SWT.NONE);
				logOut.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gridLayout = new GridLayout();
				logOut.setLayout(gridLayout);
				logOut.setText("■待复核的注销登记");
				logOut.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
				logOut.setFont(font_Install);
				logOut.setForeground(SWTResourceManager.getColor(208,81,4));
				
				//注销登记的TableViewer
				TableViewer waitLogOutList = new TableViewer(logOut, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				Table logOutTable = waitLogOutList.getTable();
				logOutTable.setLinesVisible(true);
				logOutTable.setHeaderVisible(true);
				GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_Install.heightHint = 100;
				logOutTable.setLayoutData(gd_table_Install);
				
				TableColumn creditCode = new TableColumn(logOutTable, SWT.LEFT);
				creditCode.setAlignment(SWT.LEFT);
				creditCode.setWidth(303);
				creditCode.setText("统一社会信用代码");
				
				TableColumn unitname = new TableColumn(logOutTable, SWT.LEFT);
				unitname.setAlignment(SWT.LEFT);
				unitname.setWidth(303);
				unitname.setText("单位名称");
				
				TableColumn submitTimeColumn = new TableColumn(logOutTable, SWT.CENTER);
				submitTimeColumn.setAlignment(SWT.CENTER);
				submitTimeColumn.setWidth(80);
				submitTimeColumn.setText("提交时间");
				TableColumn approveTime = new TableColumn(logOutTable, SWT.CENTER);
				approveTime.setAlignment(SWT.CENTER);
				approveTime.setWidth(80);
				approveTime.setText("核准时间");
				TableColumn tblclmnNoticeTime = new TableColumn(logOutTable, SWT.CENTER);
				tblclmnNoticeTime.setAlignment(SWT.CENTER);
				tblclmnNoticeTime.setWidth(80);
				tblclmnNoticeTime.setText("通知时间");
						
				// 设置手形状
				PublicUtil.setMouseHands(logOutTable,"1");
				
				logOutCursor = new TableCursor(logOutTable, SWT.NONE);
				logOutCursor.setBackground(logOutTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				logOutCursor.setForeground(logOutTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				waitLogOutList.setContentProvider(new TableViewContentProvider());
				waitLogOutList.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
				Object input = fiveModel.getLogOut();
				waitLogOutList.setInput(input);
				setCursorActions(logOutCursor,waitLogOutList,logOut);
				setFontColor(logOutTable,"31");
				PublicUtil.setTableHeight(logOutTable);
				PublicUtil.setTableWidth(reCheckComposite, logOutTable, "1:4.5:1.5:1.5:1.5");
				
				if(fiveModel.getLogOutCount() > 5){
					//待复核的更多
					Button btnInstall = new Button(logOut, SWT.NONE);
					GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_btnInstall.widthHint = 62;
					btnInstall.setLayoutData(gd_btnInstall);
					btnInstall.setText("更  多");
					verticalHeight += 178;
					btnInstall.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("3", "31");
						}
					});
				}else{
					verticalHeight += 151;
				}
				
			}	

							
			
// Same structure as the change group. The rows come from getCert(), and the "more" target index is
// "4".
if(fiveModel.getCertCount() > 0){
	//待复核的证书补领组
	final Group cert = new Group(reCheckComposite, SWT.NONE);
	cert.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	GridLayout gridLayout = new GridLayout();
	cert.setLayout(gridLayout);
	cert.setFont(SWTResourceManager.getFont("",10,SWT.BOLD));
	cert.setForeground(SWTResourceManager.getColor(208,81,4));
	cert.setText("■待复核的证书补领");
	cert.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
	//证书补领的TableViewer
	TableViewer waitCertList = new TableViewer(cert, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
	Table certTable = waitCertList.getTable();
	certTable.setLinesVisible(true);
	certTable.setHeaderVisible(true);
	GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
	gd_table_Install.heightHint = 100;
	certTable.setLayoutData(gd_table_Install);
	
	TableColumn creditCode = new TableColumn(certTable, SWT.LEFT);
	creditCode.setAlignment(SWT.LEFT);
	creditCode.setWidth(303);
	creditCode.setText("统一社会信用代码");
	
	TableColumn unitname = new TableColumn(certTable, SWT.LEFT);
	unitname.setAlignment(SWT.LEFT);
	unitname.setWidth(303);
	unitname.setText("单位名称");
	
	TableColumn submitTimeColumn = new TableColumn(certTable, SWT.CENTER);
	submitTimeColumn.setAlignment(SWT.CENTER);
	submitTimeColumn.setWidth(80);
	submitTimeColumn.setText("提交时间");
	TableColumn approveTime = new TableColumn(certTable, SWT.CENTER);
	approveTime.setAlignment(SWT.CENTER);
	approveTime.setWidth(80);
	approveTime.setText("核准时间");
	TableColumn tblclmnNoticeTime = new TableColumn(certTable, SWT.CENTER);
	tblclmnNoticeTime.setAlignment(SWT.CENTER);
	tblclmnNoticeTime.setWidth(80);
	tblclmnNoticeTime.setText("通知时间");
			
	// 设置手形状
	PublicUtil.setMouseHands(certTable,"1");
	
	certCursor = new TableCursor(certTable, SWT.NONE);
	PublicUtil.setTableWidth(reCheckComposite, certTable, "1:4.5:1.5:1.5:1.5");
	certCursor.setBackground(certTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	certCursor.setForeground(certTable.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	
	waitCertList.setContentProvider(new TableViewContentProvider());
	waitCertList.setLabelProvider(new HomePageWaitReCheckTableLabelProvider());
	Object input = fiveModel.getCert();
	waitCertList.setInput(input);
	setCursorActions(certCursor,waitCertList,cert);
	setFontColor(certTable,"31");
	PublicUtil.setTableHeight(certTable);
	if(fiveModel.getCertCount() > 5){
		//待复核的更多
		Button btnInstall = new Button(cert, SWT.NONE);
		GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnInstall.widthHint = 62;
		btnInstall.setLayoutData(gd_btnInstall);
		btnInstall.setText("更  多");
		verticalHeight += 178;
		btnInstall.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				setGoTo("4", "31");
			}
		});
	}else{
		verticalHeight += 151;
	}
	
}
			

// Here the count comes from getRepAppCert() and the rows from getRepAppCerts(). The layout mirrors
// the four-column establishment group, including label provider 5, setFontColor3 and mouse-hand
// mode "0".
if(fiveModel.getRepAppCert() > 0){
	//待复核的重新申领证书组
	final Group repAppCert = new Group(reCheckComposite, SWT.NONE);
	repAppCert.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	GridLayout gridLayout = new GridLayout();
	repAppCert.setLayout(gridLayout);
	repAppCert.setText("■待复核的重新申领证书");
	final Font font_Install = SWTResourceManager.getFont("",10,SWT.BOLD);
	repAppCert.setFont(font_Install);
	repAppCert.setForeground(SWTResourceManager.getColor(208,81,4));
	repAppCert.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
	//重新申领证书的TableViewer
	TableViewer waitReAppCert = new TableViewer(repAppCert, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
	Table table_Install = waitReAppCert.getTable();
	table_Install.setLinesVisible(true);
	table_Install.setHeaderVisible(true);
	GridData gd_table_Install = new GridData(SWT.FILL, SWT.FILL, true, false);
	gd_table_Install.heightHint = 100;
	table_Install.setLayoutData(gd_table_Install);
	TableColumn tblclmnInstallName = new TableColumn(table_Install, SWT.LEFT);
	tblclmnInstallName.setAlignment(SWT.LEFT);
	tblclmnInstallName.setWidth(303);
	tblclmnInstallName.setText("单位名称");
	TableColumn tblclmnSubmitTime = new TableColumn(table_Install, SWT.CENTER);
	tblclmnSubmitTime.setAlignment(SWT.CENTER);
	tblclmnSubmitTime.setWidth(80);
	tblclmnSubmitTime.setText("提交时间");
	TableColumn tblclmnApproveTime = new TableColumn(table_Install, SWT.CENTER);
	tblclmnApproveTime.setAlignment(SWT.CENTER);
	tblclmnApproveTime.setWidth(80);
	tblclmnApproveTime.setText("核准时间");
	TableColumn tblclmnNoticeTime = new TableColumn(table_Install, SWT.CENTER);
	tblclmnNoticeTime.setAlignment(SWT.CENTER);
	tblclmnNoticeTime.setWidth(80);
	tblclmnNoticeTime.setText("通知时间");
	// Reassigning the cursor local only changes what is passed to setCursorActions below. The
	// TableCursor created earlier stays on the establishment table.
	cursor = new TableCursor(table_Install, SWT.NONE);
	cursor.setBackground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	cursor.setForeground(table_Install.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	waitReAppCert.setContentProvider(new TableViewContentProvider());
	waitReAppCert.setLabelProvider(new HomePageWaitReCheckTableLabelProvider5());
	Object input = fiveModel.getRepAppCerts();
	waitReAppCert.setInput(input);
	setCursorActions(cursor,waitReAppCert,repAppCert);
	setFontColor3(table_Install,"31");
	PublicUtil.setTableHeight(table_Install);
	PublicUtil.setTableWidth(reCheckComposite, table_Install, "5.5:1.5:1.5:1.5");
	PublicUtil.setMouseHands(table_Install,"0");
	// Same threshold and height rule as the other groups: above five items adds 178, otherwise
	// 151.
	if(fiveModel.getRepAppCert() > 5){
		//待复核的更多
		Button btnInstall = new Button(repAppCert, SWT.NONE);
		GridData gd_btnInstall = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_btnInstall.widthHint = 62;
		btnInstall.setLayoutData(gd_btnInstall);
		btnInstall.setText("更  多");
		verticalHeight += 178;
		btnInstall.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				setGoTo("5", "31");
			}
		});
	}else{
		verticalHeight += 151;
	}
	
}
			
		}
		// The total is 22 plus 151 or 178 for each category with a positive count, so at most 22 +
		// 6 × 178 = 1090.
		return verticalHeight;
	}

}
