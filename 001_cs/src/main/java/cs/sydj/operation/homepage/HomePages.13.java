package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.supervise.SuperviseDetailDialog;
import cs.sydj.operation.supervise.SuperviseDetailDialog2;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Home page view. It turns clicks on link columns of its tables into detail dialogs or work views,
 * and it hides itself when it navigates to a work view.
 */
public class HomePages extends ViewPart {
	
	private Composite composite = null;
	
	/**
	 * Source of the attachment and file lists shown in the detail dialogs.
	 */
	private final SuperviseManage dataManage2 = new SuperviseManage();
	
	/**
	 * Picks the detail dialog from the apply type. Types "0" and "5" use the establishment
	 * attachment list, "1" uses the change attachment list, and both open SuperviseDetailDialog2.
	 * Every other type loads file infos and opens SuperviseDetailDialog with the type passed
	 * through.
	 */
	private void openDetailDialog(final TableViewer table) {
		try {
			IStructuredSelection select = (IStructuredSelection) table
					.getSelection();
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();
			ArrayList result = new ArrayList();
			if (result != null) {
				if(si.getApplyType().equals("0")||si.getApplyType().equals("5")){
					result=dataManage2.getInsAttachmentName((SuperviseInfo) si);
					SuperviseDetailDialog2 dialog2 = new SuperviseDetailDialog2(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),
							(SuperviseInfo) si, si.getSydwNameFirst(), result, "1",false,"0",si.getSydwCode());
					dialog2.open();
					}else{
					if(si.getApplyType().equals("1")){
						result=dataManage2.getBianGengAttachmentName((SuperviseInfo) si);
						SuperviseDetailDialog2 dialog2 = new SuperviseDetailDialog2(
								PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(),
								(SuperviseInfo) si, si.getSydwNameFirst(), result, "1",false,"0",si.getSydwCode());
						dialog2.open();
						}
					else{
					result=dataManage2.getFileInfos((SuperviseInfo) si);
					SuperviseDetailDialog dialog = new SuperviseDetailDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							(SuperviseInfo) si, si.getSydwNameFirst(), result, "1",false,
							si.getApplyType());
					dialog.open();
					}
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！"); //$NON-NLS-1$ //$NON-NLS-2$
		}

	}
	/**
	 * Both a mouse press on the cursor and a selection change in the viewer route the cursor's
	 * current column to setUnitNameLink. Keyboard moves that change the row therefore behave like
	 * clicks on the same column.
	 */
	private void setCursorActions(final TableCursor cursor,final TableViewer table,final Group group){
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums);
			}
		});
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums);
			}
		});
		
	}
	/**
	 * Same wiring as setCursorActions.
	 */
	private void setBackCursorActions(final TableCursor cursor,final TableViewer table,final Group group){
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums);				
			}
		});
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums);
			}
		});
		
	}
	/**
	 * Same wiring as setCursorActions.
	 */
	private void setCursorAction(final TableCursor cursor,final TableViewer table,final Group group){
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums);				
			}
		});
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums);
			}
		});
				
	}
	/**
	 * Column layout depends on the row's app type. For "0" and "5" the name link is column 0,
	 * history is 3 and the back link is 4. For every other type each link sits one column to the
	 * right (1, 4, 5). Clicks on any other column are ignored. The selection must hold a
	 * HomePageUnitInfosModel; an empty selection leaves model null and the first check throws.
	 */
	private void setUnitNameLink(TableViewer table,int colums){
		IStructuredSelection select = (IStructuredSelection) table
		.getSelection();
		HomePageUnitInfosModel model = (HomePageUnitInfosModel) select
		.getFirstElement();
		if(model.getAppType().equals("0")||model.getAppType().equals("5")){
			//单位名称的超链接点击事件
			if(colums ==0){
				setNameEvent(model);				
			}else{
			//历史追踪的超链接点击事件
				if(colums ==3){
					setHistoryEvent(model);				
				}else{
					if(colums==4){
						setBackEvent(model);				
					}
				}
			}
		}else{
		//单位名称的超链接点击事件
		if(colums ==1){
			setNameEvent(model);				
		}else{
		//历史追踪的超链接点击事件
			if(colums ==4){
				setHistoryEvent(model);				
			}else{
				if(colums==5){
					setBackEvent(model);				
				}
			}
		}}
		
	}
	
	/**
	 * Styles the link columns for the shifted layout (1, 4, 5) used by setUnitNameLink. Column 4
	 * is skipped in state "31", and column 5 is styled only in states "5" and "6". It must run
	 * after the items are filled, because only existing rows are touched.
	 */
	private void setFontColor(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			if(!"31".equals(applyState)){
				table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			}
			if("5".equals(applyState)||"6".equals(applyState)){
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}			
		}
	}
	/**
	 * Same rules as setFontColor, for the unshifted layout (0, 3, 4).
	 */
	private void setFontColor3(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			if(!"31".equals(applyState)){
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
			if("5".equals(applyState)||"6".equals(applyState)){
				table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			}			
		}
	}
	/**
	 * Always styles columns 0, 3 and 4; column 5 is styled only in state "5".
	 */
	private void setFontColor1(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			if("5".equals(applyState)){
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	/**
	 * Same columns and rule as setFontColor1.
	 */
	private void setFontColor2(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			if("5".equals(applyState)){
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	/**
	 * Styles only column 4; applyState is not read.
	 */
	private void setFontColors(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * Styles only column 3; applyState is not read.
	 */
	private void setFontColorss(Table table,String applyState){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	private void setFontColorInform(Table table){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));			
		}
	}
	/**
	 * Styles columns 4 and 10 of every row with the same font and colour as the other link
	 * columns.
	 */
	private void setFontColorSupervise(Table table){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(10, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false)); //$NON-NLS-1$
			table.getItem(i).setForeground(10, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	public void dispose() {
		super.dispose();		
	}
/**
 * Maps an application type ("0" to "5") and a state code to the work view for that step, then
 * leaves the home page. States "0" and "91" both lead to the acceptance views. The pairs are
 * mutually exclusive, so at most one view opens. A pair with no match, such as type "2" or "3"
 * with state "3", does nothing.
 */
private void setGoTo(String type,String state){
		if(("0".equals(type)&&"0".equals(state))||("0".equals(type)&&"91".equals(state))){//设立待受理
			this.addLinkListener("cs.sydj.operation.shouli.instauration.InstaurationShouLiView");
		}if(("1".equals(type)&&"0".equals(state))||("1".equals(type)&&"91".equals(state))){//变更待受理
			this.addLinkListener("cs.sydj.operation.shouli.biangeng.BianGengShouLiView");
		}if(("2".equals(type)&&"0".equals(state))||("2".equals(type)&&"91".equals(state))){//年检待受理
			this.addLinkListener("cs.sydj.operation.shouli.annualcheck.AnnualCheckShouLi");
		}if(("3".equals(type)&&"0".equals(state))||("3".equals(type)&&"91".equals(state))){//注销待受理
			this.addLinkListener("cs.sydj.operation.shouli.logout.LogOutShouLi");
		}if(("4".equals(type)&&"0".equals(state))||("4".equals(type)&&"91".equals(state))){//重新领证待受理
			this.addLinkListener("cs.sydj.operation.shouli.cert.CertShouLi");
		}if(("5".equals(type)&&"0".equals(state))||("5".equals(type)&&"91".equals(state))){//重新设立待受理
			this.addLinkListener("cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView");
		}
		if("0".equals(type)&&"1".equals(state)){//设立待审核
			this.addLinkListener("cs.sydj.operation.shenhe.instauration.InstaurationShenHeView");
		}if("1".equals(type)&&"1".equals(state)){//变更待审核
			this.addLinkListener("cs.sydj.operation.shenhe.biangeng.BianGengShenHeView");
		}if("2".equals(type)&&"1".equals(state)){//年检待审核
			this.addLinkListener("cs.sydj.operation.shenhe.annualcheck.AnnualCheckShenHe");
		}if("3".equals(type)&&"1".equals(state)){//注销待审核
			this.addLinkListener("cs.sydj.operation.shenhe.logout.LogOutShenHe");
		}if("4".equals(type)&&"1".equals(state)){//重新领证待审核
			this.addLinkListener("cs.sydj.operation.shenhe.cert.CertShenHe");
		}if("5".equals(type)&&"1".equals(state)){//重新设立待审核
			this.addLinkListener("cs.sydj.operation.shenhe.ReIns.ReInstaurationShenHeView");
		}
		if("0".equals(type)&&"2".equals(state)){//设立待核准
			this.addLinkListener("cs.sydj.operation.hezhun.instauration.InstaurationHeZhunView");
		}if("1".equals(type)&&"2".equals(state)){//变更待核准
			this.addLinkListener("cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView");
		}if("2".equals(type)&&"2".equals(state)){//年检待核准
			this.addLinkListener("cs.sydj.operation.hezhun.annualcheck.AnnualCheckHeZhun");
		}if("3".equals(type)&&"2".equals(state)){//注销待核准
			this.addLinkListener("cs.sydj.operation.hezhun.logout.LogOutHeZhun");
		}if("4".equals(type)&&"2".equals(state)){//重新领证待核准
			this.addLinkListener("cs.sydj.operation.hezhun.cert.CertHeZhun");
		}if("5".equals(type)&&"2".equals(state)){//重新设立待核准
			this.addLinkListener("cs.sydj.operation.hezhun.ReIns.ReInstaurationHeZhunView");
		}
		if(("0".equals(type)&&"31".equals(state))){//设立待复核
			this.addLinkListener("cs.sydj.operation.fuhe.instauration.InstaurationFuHeView");
		}if(("1".equals(type)&&"31".equals(state))){//变更待复核
			this.addLinkListener("cs.sydj.operation.fuhe.biangeng.BianGengFuHeView");
		}if(("2".equals(type)&&"31".equals(state))){//年检待复核
			this.addLinkListener("cs.sydj.operation.fuhe.annualcheck.AnnualCheckFuHe");
		}if(("3".equals(type)&&"31".equals(state))){//注销待复核
			this.addLinkListener("cs.sydj.operation.fuhe.logout.LogOutFuHe");
		}if(("4".equals(type)&&"31".equals(state))){//重新领证待复核
			this.addLinkListener("cs.sydj.operation.fuhe.cert.CertFuHe");
		}if(("5".equals(type)&&"31".equals(state))){//重新设立待复核
			this.addLinkListener("cs.sydj.operation.fuhe.ReIns.ReInstaurationFuHeView");
		}
		if("0".equals(type)&&"30".equals(state)){//设立待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.instauration.InstaurationNoticeView");
		}if("1".equals(type)&&"30".equals(state)){//变更待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.biangeng.BianGengNoticeView");
		}if("2".equals(type)&&"30".equals(state)){//年检待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.annualcheck.AnnualCheckNoticeUnit");
		}if("3".equals(type)&&"30".equals(state)){//注销待通知
			this.addLinkListener("cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit");
		}if("4".equals(type)&&"30".equals(state)){//重新领证待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.cert.CertNoticeUnit");
		}if("5".equals(type)&&"30".equals(state)){//重新设立待通知办证
			this.addLinkListener("cs.sydj.operation.noticeunit.ReIns.ReInstaurationNoticeView");
		}
		if("0".equals(type)&&"9".equals(state)){//设立待公示
			this.addLinkListener("cs.sydj.operation.bulletin.InstallBulletin");
		}if("1".equals(type)&&"9".equals(state)){//变更待公示
			this.addLinkListener("cs.sydj.operation.bulletin.AlterItemBulletin");
		}if("2".equals(type)&&"9".equals(state)){//年检待公示
			this.addLinkListener("cs.sydj.operation.bulletin.AnnualCheckBulletin");
		}if("3".equals(type)&&"9".equals(state)){//注销待公示
			this.addLinkListener("cs.sydj.operation.bulletin.LogOutBulletin");
		}if("4".equals(type)&&"9".equals(state)){//重新领证待公示
			this.addLinkListener("cs.sydj.operation.bulletin.CertRegainBulletin");
		}if("5".equals(type)&&"9".equals(state)){//重新设立待公示
			this.addLinkListener("cs.sydj.operation.bulletin.ReGetCertBulletin");
		}
		
		if("0".equals(type)&&"3".equals(state)){//设立待打印
			this.addLinkListener("cs.sydj.operation.cert.print.InstallrationPrint");
		}
		if("1".equals(type)&&"3".equals(state)){//变更待打印
			this.addLinkListener("cs.sydj.operation.cert.print.AlterItemPrint");
		}
      
		if("4".equals(type)&&"3".equals(state)){//重新领证待打印
			this.addLinkListener("cs.sydj.operation.cert.print.CertPrint");
		}
		if("5".equals(type)&&"3".equals(state)){//重新设立待打印
			this.addLinkListener("cs.sydj.operation.cert.print.ReCertPrint");
		}
		
		
	}
	
	/**
	 * Opens the target view first and only then hides this home page, looked up by its own view
	 * id. If showView throws (for example on an unknown id), the exception is only printed and the
	 * home page stays open.
	 */
	private void addLinkListener(String view) {
		try {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView(view);
			IWorkbenchPage activePage = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();
			IViewPart iviewpart2 = activePage
					.findView("cs.sydj.operation.homepage.HomePages");//$NON-NLS-1$
			activePage.hideView(iviewpart2);
			iviewpart2 = null;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Takes the first four characters of PublicUtil.getMonth() as a year and subtracts one, so a
	 * value starting "YYYY" yields YYYY - 1. A shorter, non-numeric or null value makes the parse
	 * throw, and the method returns "" instead.
	 */
	private String getAnnualCheckYear(){
		try {
		return String.valueOf(Integer.valueOf(PublicUtil.getMonth().substring(0, 4))-1);
		} catch (Exception e) {
			return "";
		}
		
	}
	/**
	 * Builds the search panel inside the composite_1 field, so that field must already exist. The
	 * composite field must also be non-null, because it is laid out at the end.
	 */
	private void setSearch(){
		group_1 = new Composite(composite_1, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
		group_1.setLayoutData(fd_group);
		
		button_1 = new Button(group_1, SWT.NONE);
		button_1.setBounds(285, 47, 44, 23);
		button_1.setText("选择");
		
		name = new Label(group_1, SWT.RIGHT);
		name.setBounds(1, 5, 116, 15);
		name.setText("统一社会信用代码：");
		name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		beginDate = new Label(group_1, SWT.NONE);
		beginDate.setBounds(61, 31, 60, 15);
		beginDate.setText("\u5355\u4F4D\u540D\u79F0\uFF1A"); //$NON-NLS-1$
		beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		endDate = new Label(group_1, SWT.NONE);
		endDate.setBounds(61, 55, 60, 15);
		endDate.setText("\u4E3E\u529E\u5355\u4F4D\uFF1A"); //$NON-NLS-1$
		endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		ctText = new Text(group_1, SWT.BORDER);
		ctText.setBounds(136, 0, 145, 18);
		
		nmText = new Text(group_1, SWT.BORDER);
		nmText.setBounds(136, 25, 145, 18);
		
		huText = new Text(group_1, SWT.BORDER);
		huText.setBounds(136, 51, 145, 18);
		
		search = new Button(group_1, SWT.NONE);
		search.setBounds(176, 77, 42, 24);
		search.setText("\u67E5 \u8BE2"); //$NON-NLS-1$
		
		// This local composite_1 shadows the field of the same name. The two radio buttons live in
		// this inner composite, which keeps them one mutually exclusive group apart from the other
		// widgets.
		Composite composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBounds(340, 50, 199, 16);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_2 = new Button(composite_1, SWT.RADIO);
		// The first radio is the default choice.
		button_2.setSelection(true);
		button_2.setBounds(10, 0, 93, 16);
		button_2.setText("\u4E0D\u641C\u7D22\u5B50\u8282\u70B9"); //$NON-NLS-1$
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_3 = new Button(composite_1, SWT.RADIO);
		button_3.setBounds(109, 0, 83, 16);
		button_3.setText("\u641C\u7D22\u5B50\u8282\u70B9"); //$NON-NLS-1$
		button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				setComposite();
			}
		});
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// The chosen entity's name fills huText; nothing else from the selection is kept.
				InfoEntity i = (InfoEntity)new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
				huText.setText(i.getName());
			}			
		});
		composite.layout();
	}
	private Composite group_1;
	private Button button_1;
	private Label name;
	private Label beginDate;
	private Label endDate;
	private Text ctText;
	private Text huText;
	private Text nmText;
	private Button search;
	private Button button_2;
	private Button button_3;
	private Composite composite_1;
}
