package cs.sydj.operation.homepage;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.supervise.SuperviseNoteDialog;
import cs.sydj.operation.trackandcheck.TrackAndCheckFilesDialog;
import cs.sydj.operation.trackandcheck.TrackAndCheckOperation;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;
import cs.sydj.sysmanage.inform.InformContentShow;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;
import server.sydj.inform.InformManage;
import server.sydj.inform.InformSourceModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.TrackAndCheckModel;

/**
 * 主页面
 */
public class HomePages extends ViewPart {

	private Button button_2;
	
	private Text huText;
	private Text nmText;
	private Text ctText;
	
	private Composite group_1;

	private Composite composite_2 = null;
	private Composite composite = null;
	private Composite container;
	private Composite composite_1;
	
	
	private Button button_4;
	
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	private final WithinputDataManage withDataManage = new WithinputDataManage();
	OtherHandle oh = new OtherHandle();
	/**
	 * 工作提醒信息
	 * 
	 */
	private HomePageModel getData() {
		HomePageModel model = null;
		ArrayList list = null;
		// Users who pass both checks always get the unfiltered query and never read the search
		// fields.
		if(oh.checkJdyj() && PublicUtil.checkSpecLeaderRole(1)) {
			list = new HomePageOperation().getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					"",
					"",
					"",
					"false"
			);
			// This stays null when the service returns null or an empty list. Only the first
			// element is used.
			if (list != null && (!list.isEmpty()))
				model = (HomePageModel) list.get(0);
			
		} else {
			// When the search checkbox is ticked, the query is filtered by the three text fields.
			// A selected button_2 sends "false" as the last argument and a cleared one sends
			// "true".
			if(button_4.getSelection()) {
				 list = new HomePageOperation().getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					ctText.getText().trim(),
					nmText.getText().trim(),
					huText.getText().trim(),
					button_2.getSelection()?"false":"true"
			);
				if (list != null && (!list.isEmpty()))
					model = (HomePageModel) list.get(0);
			} else {
				
				 list = new HomePageOperation().getUnitInfos(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					"",
					"",
					"",
					"false"
			);
				if (list != null && (!list.isEmpty()))
					model = (HomePageModel) list.get(0);
			}
		}
		
		return model;
	}
	
	/**
	 * 留言
	 */
	private List<InformSourceModel> getDataInform() {
		
		ArrayList list = new InformManage().getInforms(
					GljgUserInfo.getInstance().getGroupid() /* 机构编号 */
			);
		return list;
	}
	
	/**
	 * 监管预警
	 * 
	 */
	private List<SuperviseInfo> getData2(String warnState) {
		ArrayList list = null;
			
		if(oh.checkJdyj() && PublicUtil.checkSpecLeaderRole(1)) {
			list = new SuperviseManage().getConditionsSupervise(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					warnState, /* 预警状态 */
					"",
					"",
					"",
					1,5
			);		
		} else {
			// When the search checkbox is ticked on this path, no query runs and null is returned,
			// not an empty list.
			if(!button_4.getSelection()) {
				list = new SuperviseManage().getConditionsSupervise(
					GljgUserInfo.getInstance().getGroupid(), /* 登记机构编号 */
					warnState, /* 预警状态 */
					"",
					"",
					"",
					1,5
			);				
			} 
		}
		
		return list;
	}
	
	/**
	 * 跟踪核查工作状态
	 */
	private TrackAndCheckModel getDataState(String groupId) {
		
		TrackAndCheckModel model = null;
		TrackAndCheckOperation oper = new TrackAndCheckOperation();

		// Only the first element of the list is used. The method returns null when the list is
		// null or empty.
		ArrayList list = oper.getProcessCount(groupId);

		if (list != null && list.size() != 0) {
			model = (TrackAndCheckModel) list.get(0);
		}

		return model;
	}
	
	private void openTcStateDetailDialog(Composite group,String appType,String appState,String diffFlag) {
		// The state dialog passes empty begin and end dates, unlike the result dialog, which
		// carries the year-to-date range.
		TrackAndCheckFilesDialog dialog = new TrackAndCheckFilesDialog(group.getShell(),
				appType,appState,diffFlag,this.getGljgGroupId(),"","");
		
		dialog.open();
	}
	
	/**
	 * 跟踪核查结果统计
	 */
	private TrackAndCheckModel getDataResult(String groupId,String bnDate,String enDate) {
		
		TrackAndCheckModel model = null;
		
		TrackAndCheckOperation oper = new TrackAndCheckOperation();

		// Only the first element is used. The method returns null when no rows come back for the
		// date range.
		ArrayList list = oper.getResultCount(groupId,bnDate,enDate);

		if (list != null && list.size() != 0) {
			model = (TrackAndCheckModel) list.get(0);
		}

		return model;
	}
	
	private String getGljgGroupId() {
		String qh = "";
		
		String groupId = "";
		
		try {
			qh = GljgUserInfo.getInstance().getDistrictcode();
			
			// The district code "100000" maps to group id "1". Every other code uses the user's
			// own group id. If an exception is thrown, the result is "".
			if(qh!=null && "100000".equals(qh)) {
				groupId = "1";
			} else {
				groupId = GljgUserInfo.getInstance().getGroupid();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return groupId;
	}
	
	private void openTcResultDetailDialog(Composite group,String appType,String appState,String diffFlag,
			String groupId,String bnDate,String enDate) {
		
		// Any failure while creating or opening the dialog is printed and otherwise ignored. No
		// warning is shown to the user.
		try {
			
			TrackAndCheckFilesDialog dialog = new TrackAndCheckFilesDialog(group.getShell(),
					appType,appState, diffFlag,groupId,bnDate,enDate);
			
			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	private void setActions() {

		// The listener is attached only on the path where getData reads the search fields. On the
		// other path the checkbox does nothing here.
		if(!oh.checkJdyj() || !PublicUtil.checkSpecLeaderRole(1)) {
			
				button_4.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						if (button_4.getSelection()) {
							setSearch();
						} else {
							// Unticking removes the search group. The enclosing composites are
							// laid out from the innermost outward so the freed space closes up.
							group_1.dispose();
							composite_1.layout();
							composite.layout();
							container.layout(); 
						}
					}
				});
		}
		
	}
	
	private void setComposite() {
		// The previous panel is disposed before it is rebuilt, so refreshing after a note dialog
		// replaces the sections instead of stacking a second copy under the first.
		if (composite_2 != null) {
			composite_2.dispose();
		}

		composite_2 = new Composite(composite, SWT.NONE);
		GridLayout lay = new GridLayout();
		lay.horizontalSpacing = 0;
		lay.marginWidth = 0;
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		composite_2.setLayout(lay);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		//工作提醒信息
		final HomePageModel model = getData();
		/**
		 * 留言模块
		 */
		int waitInformHeight = 0;
		if(PublicUtil.checkDistrictCode()) {
			List<InformSourceModel> list_1 = new ArrayList();
			list_1 = getDataInform();
			waitInformHeight = setInformWait(composite_2, list_1);	
		}
		
		/**
		 * 监管预警
		 */
		int waitSuperviseCxHeight = 0;
		if((PublicUtil.checkSpecLeaderRole(0) || PublicUtil.checkRole()) && oh.checkJdyj()) {
			List<SuperviseInfo> list_1 = new ArrayList();
			// Each warning state, "1" to "4", gets its own section shown under its own role
			// checks. A user can see several of them at once.
			list_1 = getData2("2");
			waitSuperviseCxHeight = setSuperviseWait(composite_2, list_1,"2");
		}
		
		int waitSuperviseHeight = 0;
		if(PublicUtil.checkRole() && (!PublicUtil.checkSpecLeaderRole(0)) && oh.checkJdyj()) {
			List<SuperviseInfo> list = new ArrayList();
			list = getData2("1");
			waitSuperviseHeight = setSuperviseWait(composite_2, list,"1");
		}
		
		int waitSuperviseBzcxHeight = 0;
		if((PublicUtil.checkRole() || PublicUtil.checkSpecLeaderRole(0)) && oh.checkJdyj()) {
			List<SuperviseInfo> list = new ArrayList();
			list = getData2("3");
			waitSuperviseBzcxHeight = setSuperviseWait(composite_2, list,"3");
		}
		
		int waitSuperviseJscsHeight = 0;
		if((PublicUtil.checkRole() || PublicUtil.checkSpecLeaderRole(2)) && (!PublicUtil.checkSpecLeaderRole(1)) && oh.checkJdyj()) {
			List<SuperviseInfo> list = new ArrayList();
			list = getData2("4");
			waitSuperviseJscsHeight = setSuperviseWait(composite_2, list,"4");
		}
		
		/**
		 * 跟踪核查工作状态
		 */
		int waitTrackAndCheckStateHeight = 0;
		if(PublicUtil.checkSpecLeaderRole(0) && oh.checkJdyj()) {
			TrackAndCheckModel tc = new TrackAndCheckModel();
			
			tc = getDataState(this.getGljgGroupId());
			
			waitTrackAndCheckStateHeight = setTrackAndCheckStateWait(composite_2, tc);
		}
		
		
		/**
		 * 跟踪核查结果统计
		 */
		int waitTrackAndCheckResultHeight = 0;
		if(PublicUtil.checkSpecLeaderRole(0) && oh.checkJdyj()) {
			// This builds the start of the range as "<current year>-01-01". Results are counted
			// from the start of the year through today.
			String bnDate = new StringBuilder(String.valueOf(
					String.valueOf(PublicUtil.getNowYear()))).append("-01-01")
					.toString();
			
			String enDate = PublicUtil.getNowDate();
			
			TrackAndCheckModel tc = new TrackAndCheckModel();
			
			tc = getDataResult(this.getGljgGroupId(),bnDate,enDate);
			
			waitTrackAndCheckResultHeight = setTrackAndCheckResultWait(composite_2, tc);
		}
		
		/**
		 * 工作提醒
		 */
		
		String[] s = {"申请受理员","设立受理员","变更受理员","年检受理员","注销受理员","证书补领受理员"};
		int waitAcceptHeight = 0;
		if (verifyRole.haveRoleRight(s)) {
			waitAcceptHeight = setWaitAccept(composite_2,
					model.getWaitAccept(), model.getCheckBackModify(),model.isEmptyAccept() && model.isEmptyCheckModifyBack());
		}
		
		
		
		String[] s1 = {"申请审核员","设立审核员","变更审核员","年检审核员","注销审核员","证书补领审核员"};
		int waitCheckHeight = 0;
		if (verifyRole.haveRoleRight(s1)) {
			// The last argument is true only when both the waiting-check list and the
			// approval-returned list report empty.
			waitCheckHeight = setWaitCheck(composite_2,
					model.getWaitCheck(), model.getAppBackModify(),model.isEmptyCheck() && model.isEmptyAppBackModify());
		}
		
		String[] s2 = {"申请核准员","设立核准员","变更核准员","年检核准员","注销核准员","证书补领核准员"};
		int waitApproveHeight = 0;
		if (verifyRole.haveRoleRight(s2)) {
			waitApproveHeight = setWaitApprove(composite_2,
					model.getWaitApprove(),model.isEmptyApprove());
		}
		
		
		String[] s3 = {"通知事业单位"};
		int waitNoticetHeight = 0;
		if (verifyRole.haveRoleRight(s3)) {
			waitNoticetHeight = setWaitNotice(composite_2,
					model.getWaitNotice(),model.isEmptyNotice());
		}
		
		String[] s4 = {"材料复核"};
		int waitReCheckHeight = 0;
		if (verifyRole.haveRoleRight(s4)) {
			waitReCheckHeight = setWaitReCheck(composite_2,
					model.getWaitReCheck(),model.isEmptyReCheck());
		}
		
		String[] s5 = {"证书打印员"};
		int waitPrintHeight = 0;
		if (verifyRole.haveRoleRight(s5)) {
			waitPrintHeight = setWaitPrint(composite_2,
					model.getWaitPrint(),model.isEmptyPrint());
		}
		String[] s6 = {"公告制作员"};
		int waitBulletinHeight = 0;
		if (verifyRole.haveRoleRight(s6)) {
			waitBulletinHeight = setWaitBulletin(composite_2,
					model.getWaitBulletin(),model.isEmptyBulletin());
		}
		// The outer height is 554 plus every shown section's height, 5 more for each shown
		// section, and 10 more. For example, if only the accept section shows at 100, composite_2
		// gets 100 + 5 = 105 and composite gets 554 + 105 + 10 = 669. A section that is not shown
		// counts 0 and adds no spacing.
		composite.setSize(490, 554+waitSuperviseCxHeight+(waitSuperviseCxHeight==0?0:5)+waitSuperviseHeight+(waitSuperviseHeight==0?0:5)+
				waitSuperviseBzcxHeight+(waitSuperviseBzcxHeight==0?0:5)+waitSuperviseJscsHeight+(waitSuperviseJscsHeight==0?0:5)+
				waitTrackAndCheckStateHeight+(waitTrackAndCheckStateHeight==0?0:5)+waitTrackAndCheckResultHeight+(waitTrackAndCheckResultHeight==0?0:5)+
				waitAcceptHeight+(waitAcceptHeight==0?0:5)+waitCheckHeight+(waitCheckHeight==0?0:5)+waitApproveHeight+(waitApproveHeight==0?0:5)+
				waitNoticetHeight+(waitNoticetHeight==0?0:5)+waitReCheckHeight+(waitReCheckHeight==0?0:5)+waitPrintHeight+(waitPrintHeight==0?0:5)+waitBulletinHeight+(waitBulletinHeight==0?0:5)+10);
		composite_2.setSize(490, waitSuperviseCxHeight+(waitSuperviseCxHeight==0?0:5)+waitSuperviseHeight+(waitSuperviseHeight==0?0:5)+
				waitSuperviseBzcxHeight+(waitSuperviseBzcxHeight==0?0:5)+waitSuperviseJscsHeight+(waitSuperviseJscsHeight==0?0:5)+
				waitTrackAndCheckStateHeight+(waitTrackAndCheckStateHeight==0?0:5)+waitTrackAndCheckResultHeight+(waitTrackAndCheckResultHeight==0?0:5)+
				waitAcceptHeight+(waitAcceptHeight==0?0:5)+waitCheckHeight+(waitCheckHeight==0?0:5)+waitApproveHeight+(waitApproveHeight==0?0:5)+
				waitNoticetHeight+(waitNoticetHeight==0?0:5)+waitReCheckHeight+(waitReCheckHeight==0?0:5)+waitPrintHeight+(waitPrintHeight==0?0:5)+waitBulletinHeight+(waitBulletinHeight==0?0:5));
		composite_2.layout();
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.layout();
	}
	
	private void setCursorInform(final TableCursor cursor, final TableViewer table,Group group) {
		/**
		 * 留言mouse点击
		 */
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = ((TableCursor) event.getSource()).getColumn();
				if (colums == 0) {
					
					openContentInform(table);
					
				}

			}
		});
		/**
		 * 留言选择监听器
		 */
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				// Only column 0 opens the message content, for both clicks and selection changes.
				int colums = cursor.getColumn();
				if (colums == 0) {
					
					openContentInform(table);
					
				}

			}
		});

	}
	
	private void setCursor(final TableCursor cursor, final TableViewer table,Group group) {
		/**
		 * 监管预警mouse点击
		 */
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = ((TableCursor) event.getSource()).getColumn();
				// Column 4 opens the warning detail and column 10 opens the note dialog. Other
				// columns do nothing.
				if (colums == 4) {
					openDetailDialog(table);
				} else if(colums == 10) {//备注
					openNote(table,cursor.getRow(),colums);
				}

			}
		});
		/**
		 * 监管预警选择监听器
		 */
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			// The column is read from the cursor, so moving the selection while the cursor sits on
			// column 4 or 10 opens the same dialogs as a click.
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				if (colums == 4) {
					openDetailDialog(table);
				} else if(colums == 10) {//备注
					openNote(table,cursor.getRow(),colums);
				}
			}
		});

	}
	
	private void openNote(final TableViewer table,final TableItem tableItem,final int colums) {
		IStructuredSelection select = (IStructuredSelection) table.getSelection();
		// The note is opened for the table's first selected element, while the mode comes from the
		// cursor row's cell.
		SuperviseInfo info = (SuperviseInfo) select.getFirstElement();
		
		String text = tableItem.getText(colums);
		
		
		// The cell text picks the dialog mode: "新增" opens it as 0, "修改" as 1 and "查看" as 2. Any
		// other text, including empty, does nothing.
		if(text.equals("新增")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info,0);
			// When the dialog returns OK, the whole home page is rebuilt and the
			// registration-authority info check runs again. Cancel leaves the page as it is.
			if (dlg.open() == Window.OK) {
				setComposite();
				setActions();
				createActions();
				initializeToolBar();
				initializeMenu();
				setFocus();
				GljgUserInfo user = GljgUserInfo.getInstance();
				String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
				if ("false".equals(replyStr)) {
					SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
				}
			}
		} else if(text.equals("修改")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info,1);
			if (dlg.open() == Window.OK) {
				setComposite();
				setActions();
				createActions();
				initializeToolBar();
				initializeMenu();
				setFocus();
				GljgUserInfo user = GljgUserInfo.getInstance();
				String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
				if ("false".equals(replyStr)) {
					SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
				}
			}
		} else if(text.equals("查看")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), info,2);
			if (dlg.open() == Window.OK) {
				setComposite();
				setActions();
				createActions();
				initializeToolBar();
				initializeMenu();
				setFocus();
				GljgUserInfo user = GljgUserInfo.getInstance();
				String replyStr = withDataManage.checkGroupInfoValid(user.getGroupid());
				if ("false".equals(replyStr)) {
					SydjMessageDialog.openWarning(null, "信息提示", "登记管理机关信息维护提示！请在系统管理->登记管理机关管理中维护本登记管理机关信息！");
				}
			}
		} else if(text.equals("")){
			
		}
		
	}
	
	/**
	 * 查看留言详细信息
	 */
	
	private void openContentInform(final TableViewer table) {
		try {
			// An empty selection leaves model null. The exception that follows is caught below and
			// shows the generic error warning.
			IStructuredSelection select = (IStructuredSelection) table
					.getSelection();
			InformSourceModel model = (InformSourceModel) select
					.getFirstElement();
			
			InformContentShow dialog = new InformContentShow(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), model.getInformTitle(), model.getInformContent());

			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
}
