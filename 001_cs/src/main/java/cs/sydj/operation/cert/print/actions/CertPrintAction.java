/*
 * Opens a template-setting dialog for the template chosen in the combo, and batch-prints the
 * checked records of a certificate list. The type code given at construction ("0", "1", "4" or
 * "5") picks which of four print views this action works against. print reads that view's paging
 * state and the template layout, fills a copy of the template with each record's fields, and skips
 * records missing a unify code or idcode. It sends the rest to PrintJob.multPrint, then may remove
 * the printed rows and reload the current page. The static direction is shared by all instances
 * and is overwritten by each construction.
 */
package cs.sydj.operation.cert.print.actions;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.cert.print.AlterItemPrint;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.cert.print.CertPrint;
import cs.sydj.operation.cert.print.InstallrationPrint;
import cs.sydj.operation.cert.print.PrintJob;
import cs.sydj.operation.cert.print.ReCertPrint;
import cs.sydj.operation.cert.print.SetPrintDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;

/**
 * 打印、设置模板
 */
public class CertPrintAction {
	private final  TableViewer tv;
	private final  CheckboxTableViewer ctv;
	private final  Combo combo;
	private boolean flag = false;
	private boolean isPrint = false;
	/**
	 * Static, so constructing any CertPrintAction replaces the value that every other instance
	 * passes to the dialog and to multPrint.
	 */
	public static int direction = 0;
	private final String certId;
	private final String unitName;
	private final String holdUnit;
	private final String type;
	private CertPrint cert;
	private AlterItemPrint alter;
	private InstallrationPrint install;
	private ReCertPrint reCert;
	/**
	 * Copied from the active view at the start of each print and used only to compute the first
	 * row of the page reloaded after deletion.
	 */
	private int maxCount;
	private int currentPage;
	/**
	 * The cert argument is cast to the view class matching type. If it is of another class, a
	 * ClassCastException is thrown. Any other type code leaves all four view fields null.
	 */
	public CertPrintAction(TableViewer tv,CheckboxTableViewer ctv,Combo combo,boolean isPrint,boolean flag,int direction,String certId,String unitName,String holdUnit,String type,Object cert){
		this.tv = tv;
		this.ctv = ctv;
		this.combo = combo;
		this.isPrint = isPrint;
		this.flag = flag;
		CertPrintAction.direction = direction;
		this.certId = certId;
		this.unitName = unitName;
		this.holdUnit = holdUnit;
		this.type = type;
		if(type.equals("0"))
			this.install = (InstallrationPrint)cert;
		if(type.equals("1"))
			this.alter = (AlterItemPrint)cert;
		if(type.equals("4"))
			this.cert = (CertPrint)cert;
		if(type.equals("5"))
			this.reCert = (ReCertPrint)cert;
	}
	
	// 设置打印模板
	@SuppressWarnings("unchecked")
	public void setTemplate() {
		try {
			ArrayList list = null;
			String text = combo.getText();
			// The combo stores each template code as data keyed by its display text; the code "0"
			// marks the no-selection entry.
			String value = (String) combo.getData(text);
			// Defaults apply to codes that match none of the branches below. Codes ending in
			// "zhengben" use a page size of 3, and those ending in "fuben" use 4.
			String imagPath = "certtemplate/certpic/hanyufuben.png";
			int pageSize = 4;
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本模板");
				return;
			}
			if ("hanyuzhengben".equals(value)) {
				imagPath = "certtemplate/certpic/hanyuzhengben.png";
				pageSize = 3;
			}
			if ("hanyufuben".equals(value)) {
				imagPath = "certtemplate/certpic/hanyufuben.png";
				pageSize = 4;
			}
			if ("zangyuzhengben".equals(value)) {
				imagPath = "certtemplate/certpic/zangyuzhengben.png";
				pageSize = 3;
			}
			if ("zangyufuben".equals(value)) {
				imagPath = "certtemplate/certpic/zangyufuben.png";
				pageSize = 4;
			}
			if ("mengyuzhengben".equals(value)) {
				imagPath = "certtemplate/certpic/mengyuzhengben.png";
				pageSize = 3;
			}
			if ("mengyufuben".equals(value)) {
				imagPath = "certtemplate/certpic/mengyufuben.png";
				pageSize = 4;
			}
			if ("weiyuzhengben".equals(value)) {
				imagPath = "certtemplate/certpic/weiyuzhengben.png";
				pageSize = 3;
			}
			if ("weiyufuben".equals(value)) {
				imagPath = "certtemplate/certpic/weiyufuben.png";
				pageSize = 4;
			}
			// A null list means reading failed and an empty list means no template, so the two get
			// different messages.
			list = PrintJob.getTemplateInfo(value);
			if (list == null) {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
			if (list.size() == 0) {
				SydjMessageDialog.openInformation(null, "提示", "模板文件不存在");
				return;
			}
			SetPrintDialog dialog = new SetPrintDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),list, imagPath,direction, pageSize, value, text);
			dialog.open();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void print(){
		// nTag flags the current record as unprintable and is reset after each flagged record;
		// nCount totals the skipped records.
		int nTag=0;
		int nCount=0;
		if(type.equals("0")){
			this.maxCount = install.getMaxCount();
			this.currentPage =install.getCurrentPage();
		}
		if(type.equals("1")){
			this.maxCount = alter.getMaxCount();
			this.currentPage =alter.getCurrentPage();
		}
		if(type.equals("4")){
			this.maxCount = cert.getMaxCount();
			this.currentPage =cert.getCurrentPage();
		}
		if(type.equals("5")){
			this.maxCount = reCert.getMaxCount();
			this.currentPage =reCert.getCurrentPage();
		}
		try {
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本模板");
				return;
			}
			// With no checkbox viewer nothing is printed and no message is shown.
			if (ctv != null) {
				Object[] chkObj = ctv.getCheckedElements();
				
				if (chkObj.length == 0) {
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
					return;
				}
				if (chkObj.length > 100) {
					SydjMessageDialog.openInformation(null, "提示","批量打印时每批不能超过100条！");
					return;
				}
				
				ArrayList list = PrintJob.getTemplateInfo(value);
				int pageSize = 4;
				
				// If the template cannot be read, print silently does nothing further.
				if (list != null) {
					// The image-and-size string is split on "&" and its second part is the page
					// size; for example "x&3" gives 3.
					String[] str = PrintJob.getImageAndSize(value).split("&");
					pageSize = Integer.valueOf(str[1]).intValue();
					// The first template entry carries the print offset. Its X and Y are saved
					// into point and then zeroed, and this same object heads every record's list.
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					CertPrintModel model = null;
					CertOperationPrint print = new CertOperationPrint();
					ArrayList dataList = new ArrayList();
					for (int i = 0; i < chkObj.length; i++) {
						model = (CertPrintModel) chkObj[i];
						dataList.add(model);
					}
					dataList = print.printViewAndDown(dataList,type);
					
					if (dataList != null) {
						PringItemModel item = null;
						PrintContentModel mod = null;
						PrintContentModel md = null;
						ArrayList lists = null;
						ArrayList multList = new ArrayList();
						ArrayList printedList = new ArrayList();// 已打印的记录
						// One content list is built per record returned by printViewAndDown.
						for (int i = 0; i < dataList.size(); i++) {
							lists = new ArrayList();
							lists.add(model2);
							item = (PringItemModel) dataList.get(i);
							// Entries from index 1 on are copied field by field, so filling in one
							// record's content never alters the shared template or the next
							// record.
							for (int j = 1; j < list.size(); j++) {
								mod = new PrintContentModel();
								md = (PrintContentModel) list.get(j);
								mod.setChanged(md.isChanged());
								mod.setContent(md.getContent());
								mod.setFont(md.getFont());
								mod.setFontStyle(md.getFontStyle());
								mod.setHeight(md.getHeight());
								mod.setId(md.getId());
								mod.setSize(md.getSize());
								mod.setToopTrip(md.getToopTrip());
								mod.setWidth(md.getWidth());
								mod.setX(md.getX());
								mod.setY(md.getY());
								if(mod.getId().equals("id")){
									mod.setContent(item.getUnifyCode());
								}
								// This runs once per template entry, so a missing unify code flags
								// the record even when the template has no "id" entry, provided it
								// has more than one entry.
								if(item.getUnifyCode()==null||"".equals(item.getUnifyCode())){
									nTag=-1;
								}
								if (mod.getId().equals("deadLine")) {
									mod.setContent(item.getDeadLine());
								}
								if (mod.getId().equals("name")) {
									mod.setContent(item.getUnitName());
								}
								if (mod.getId().equals("service")) {
									mod.setContent(item.getService());
								}
								if (mod.getId().equals("address")) {
									mod.setContent(item.getAddress());
								}
								if (mod.getId().equals("delegate")) {
									mod.setContent(item.getDelegate());
								}
								if (mod.getId().equals("finance")) {
									mod.setContent(item.getFinance());
								}
								if (mod.getId().equals("openMoney")) {
									mod.setContent(item.getOpenMoney());
								}
								if(mod.getId().equals("openUint")){
									mod.setContent(item.getHoldUnit());
								}
								if(mod.getId().equals("annualMark")){
									// The annual check mark is the same value for every record in
									// the batch.
									mod.setContent(PublicUtil.getAnnualCheckMark());
								}
								if (mod.getId().equals("idcode")) {
									mod.setContent(item.getIdcode());
									if(item.getIdcode()==null||"".equals(item.getIdcode())){
										nTag=-1;
									}
								}
								if (mod.getId().equals("sydwJglb")) {
									// For the "其他类" category the free-text other value is printed
									// instead; an empty category prints blank.
									if (item.getSydwJglb() != null&& !item.getSydwJglb().equals("")) {
										if (item.getSydwJglb().equals("其他类")) {
											mod.setContent("机构类别 "+ item.getSydwJglbOther());
										} else {
											mod.setContent("机构类别 "+ item.getSydwJglb());
										}
									} else {
										mod.setContent("");
									}
								}
								lists.add(mod);
							}
							// Only unflagged records are queued. A flagged record is counted, and
							// nTag is reset so the next record starts unflagged.
							if(nTag==0){
								multList.add(lists);
								// Pairs the i-th result with the i-th checked element. The bound
								// check stops it from running past chkObj when dataList has more
								// entries.
								if (i < chkObj.length) {
									printedList.add(chkObj[i]);
								}
							}else if(nTag==-1){
								nCount++;
								nTag=0;
							}
						}
						if (multList.size() > 0) {
							new PrintJob();
							// All queued records go out in one job, using the saved offset point
							// and the page size read from the template.
							PrintJob.multPrint(direction, pageSize, multList,point, value);
						}
						// When every record was skipped, nothing is removed. An empty dataList
						// also lands here, since 0 equals 0.
						if(nCount == dataList.size()){
							SydjMessageDialog.openInformation(null, "提示","所选单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
							return;
						}else if(nCount > 0 && nCount < dataList.size()){
							SydjMessageDialog.openInformation(null, "提示","所选单位中有["+nCount+"]个单位信息缺失，暂不能打印。\n"+
									"请先到数据整理中查看组织机构代码是否为空；\n"+
									"如为空请按照实际情况填写组织机构代码并保存；\n"+
									"填写后如仍不能打印，请联系系统维护人员！");
						}
						
						// Offering to remove printed rows only happens when isPrint is false. When records were
						// skipped, only the printed ones are removed.
						if (!isPrint) {
							boolean flags = SydjMessageDialog.openConfirm(null,"提示", "打印完毕是否要从列表中删除");
							if (flags) {
								ArrayList dltList = new ArrayList();
								for (int i = 0; i < chkObj.length; i++) {
									model = (CertPrintModel) chkObj[i];
									// With no skipped records every checked row is removed;
									// otherwise only rows recorded in printedList are removed.
									if (nCount == 0 || printedList.contains(model)) {
										dltList.add(model);
									}
								}
								// The reload starts at row (currentPage - 1) * maxCount + 1; for
								// example page 3 with 20 rows per page starts at row 41.
								ArrayList prtList = PrintJob.deleteUnit(dltList,GljgUserInfo.getInstance().getGroupid(),
																		GljgUserInfo.getInstance().getDistrictcode(),
																		unitName,certId,holdUnit,
																		isPrint, flag,type,
																		(currentPage - 1) * maxCount + 1, maxCount);
								if (prtList != null) {
									// The table gets the new rows, and the view matching type
									// takes the same list and resets its cursor.
									tv.setInput(prtList);
									if(type.equals("0")){
										install.setCert(prtList);
										install.setCursor();
									}
									if(type.equals("1")){
										tv.setInput(prtList);
										alter.setCert(prtList);
										alter.setCursor();
									}
									if(type.equals("4")){
										cert.setCert(prtList);
										cert.setCursor();
									}
									if(type.equals("5")){
										reCert.setCert(prtList);
										reCert.setCursor();
									}
									// The font colours are reapplied to the refreshed table.
									PrintJob.setFontColor(tv.getTable(),isPrint, false);
								}
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any failure in printing or deletion is logged and reported with a generic retry
			// warning.
			ex.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}
	
}
