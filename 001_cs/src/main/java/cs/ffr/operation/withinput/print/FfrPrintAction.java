/*
 * Drives certificate printing from a list view. setTemplate opens the layout dialog for the
 * language template chosen in the combo. print fills that template's fields from each checked
 * record and sends the pages to PrintJob. The combo's display text maps to a template name through
 * combo.getData, and the name "0" stops both actions with a prompt. The constructor uses type to
 * decide which view class obj is, and print repeats that same choice to read the view's page
 * counters, so type must stay the same between the two calls. The print direction is kept in a
 * static field shared by every instance.
 */
package cs.ffr.operation.withinput.print;

import cs.ffr.operation.withinput.WithinputCgjgUpperView;
import cs.ffr.operation.withinput.WithinputCgjgView;
import cs.ffr.operation.withinput.WithinputFfrView;
import cs.ffr.operation.withinput.WithinputFzjgView;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.cert.print.PrintJob;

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
 *  基金会打印
 **/
public class FfrPrintAction {
	
	private TableViewer tv;
	
	private CheckboxTableViewer ctv;
	
	private Combo combo;
	
	private boolean flag = false;
	
	private boolean isPrint = false;
	
	/**
	 * Static, so each constructor call overwrites it, and every instance prints with the direction
	 * passed to the most recently constructed one.
	 */
	public static int direction;
	
	private String certId;//证书ID
	
	private String unitName;//单位名称
	
	private String holdUnit;//发证机关
	
	private String type;//机构单位类型
	
	private WithinputFfrView ffr;
	
	private WithinputCgjgView ffrCgjg;
	
	private WithinputCgjgUpperView ffrCgjgUpper;

	private WithinputFzjgView ffrFzjg;
	private int maxCount;//总页数
	
	private int currentPage;//当前页
	
	public FfrPrintAction(TableViewer tv,CheckboxTableViewer ctv,Combo combo,
			boolean isPrint,boolean flag,int direction,String certId,
			String unitName,String holdUnit,String type,Object obj) {
		this.tv = tv;
		this.ctv = ctv;
		this.combo = combo;
		this.isPrint = isPrint;
		this.flag = flag;
		FfrPrintAction.direction = direction;
		this.certId = certId;
		this.unitName = unitName;
		this.holdUnit = holdUnit;
		this.type = type;
		// Only one of the four view fields is set. "12", "121" and "22" pick the specialised
		// views, and any other type, null included, casts obj to WithinputFfrView, so an obj of
		// the wrong class fails here with a ClassCastException.
		if(this.type != null && "12".equals(this.type)){
			ffrCgjg = (WithinputCgjgView)obj;
		}else if(this.type != null && "121".equals(this.type)){
			ffrCgjgUpper = (WithinputCgjgUpperView)obj;
		}else if(this.type != null && "22".equals(this.type)){
			ffrFzjg = (WithinputFzjgView)obj;
		}else{
			ffr = (WithinputFfrView)obj;
		}
	}

	/**
	 *  模板设置
	 **/
	public void setTemplate() {
		try {
			ArrayList list = null;
			// word is the displayed label and is passed on for the dialog's save message; name is
			// the template key stored as data under that label.
			String word = combo.getText();
			String name = (String)combo.getData(combo.getText());
			// Defaults for a name that matches none of the four known templates. Every branch
			// below keeps pageType at 4 and changes only the background image path.
			String file = "certtemplate/certpic/dqjghanyu.png";
			int pageType = 4;
			if("0".equals(name)){
				SydjMessageDialog.openInformation(null,"提示","请选择语言模板");
				return;
			}
			if("dqjghanyu".equals(name)){
				file = "certtemplate/certpic/dqjghanyu.png";
				pageType = 4;
			}
			if("dqjgzangyu".equals(name)){
				file = "certtemplate/certpic/dqjgzangyu.png";
				pageType = 4;
			}
			if("dqjgmengyu".equals(name)){
				file = "certtemplate/certpic/dqjgmengyu.png";
				pageType = 4;
			}
			if("dqjgweiyu".equals(name)){
				file = "certtemplate/certpic/dqjgweiyu.png";
				pageType = 4;
			}
			// null means reading failed and an empty list means no template exists; both stop
			// before the dialog opens.
			list = PrintJob.getTemplateInfo(name);
			if(list == null){
				SydjMessageDialog.openInformation(null,"提示","读取模板文件失败");
				return;
			}else if(list.size() == 0){
				SydjMessageDialog.openInformation(null,"提示","模板文件不存在");
				return;
			}else{
				//模板打开
				FfrSetPrintDialog fsp = new FfrSetPrintDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), list,file,direction,pageType,name,word);
				fsp.open();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 *  证书批量打印
	 **/
	public void print(){
		// nTag becomes -1 while filling a record whose unified code or organisation code is empty,
		// and nCount counts such records, which are left out of the print.
		int nTag = 0;
		int nCount = 0;//数量
		// Same dispatch on type as in the constructor, so the field cast there is the one read
		// here; the other three view fields are null.
		if(type != null && "12".equals(type)){
			maxCount = ffrCgjg.getMaxCount();
			currentPage = ffrCgjg.getCurrentPage();
		}else if(type != null && "121".equals(type)){
			maxCount = ffrCgjgUpper.getMaxCount();
			currentPage = ffrCgjgUpper.getCurrentPage();
		}else if(type != null && "22".equals(type)){
			maxCount = ffrFzjg.getMaxCount();
			currentPage = ffrFzjg.getCurrentPage();
		}else{
			maxCount = ffr.getMaxCount();
			currentPage = ffr.getCurrentPage();
		}
		try {
			String word = combo.getText();
			String name = (String) combo.getData(combo.getText());
			if ("0".equals(name)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言模板");
				return;
			}

			if (ctv != null) {
				Object[] list = ctv.getCheckedElements();
				if (list.length == 0) {
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
					return;
				}
				// Batches are capped at 100 checked rows; 101 or more are refused before any
				// template or conversion work is done.
				if(list.length>100){
					SydjMessageDialog.openInformation(null, "提示", "批量打印时每批不能超过100条！");
					return;
				}
				ArrayList picList = PrintJob.getTemplateInfo(name);
				int pageType = 4;
				Point size = null;
				// A null template list ends printing without a prompt, unlike setTemplate.
				if (picList == null) {
					return;
				} else {
					// The string from getImageAndSize is split on "&" and its second part is
					// parsed as the page type; a missing part or a non-number throws and ends up
					// in the catch below.
					String image[] = PrintJob.getImageAndSize(name).split("&");
					pageType = Integer.valueOf(image[1]);

					// Template entry 0 is the background. Its x and y are kept as the print offset
					// and then zeroed, and this one object is reused as the first item of every
					// page.
					PrintContentModel pm = (PrintContentModel) picList.get(0);
					size = new Point(pm.getX(), pm.getY());
					pm.setX(0);
					pm.setY(0);

					CertOperationPrint rbp = new CertOperationPrint();
					ArrayList inputList = new ArrayList();
					for (int i = 0; i < list.length; i++) {
						CertPrintModel m = (CertPrintModel) list[i];
						inputList.add(m);
					}
					//批量打印
					inputList = rbp.printViewAndDown(inputList,type);
					if (inputList == null) {
						return;
					}

					ArrayList multList = new ArrayList();
					for (int j = 0; j < inputList.size(); j++) {
						// One page per record: the shared background entry, followed by fresh
						// copies of template entries 1 onward, so filling one record's content
						// changes neither the template nor another page.
						ArrayList currentList = new ArrayList();
						currentList.add(pm);
						
						PringItemModel input = (PringItemModel) inputList.get(j);
						for (int i = 1; i < picList.size(); i++) {
							PrintContentModel model = new PrintContentModel();
							PrintContentModel it = (PrintContentModel) picList.get(i);
							model.setChanged(it.isChanged());
							model.setContent(it.getContent());
							model.setFont(it.getFont());
							model.setFontStyle(it.getFontStyle());
							model.setHeight(it.getHeight());
							model.setId(it.getId());
							model.setSize(it.getSize());
							model.setToopTrip(it.getToopTrip());
							model.setWidth(it.getWidth());
							model.setX(it.getX());
							model.setY(it.getY());

							if (model.getId().equals("id"))// 发证字号
                            	model.setContent(input.getUnifyCode());//默认打印"统一社会信用代码"
							// A unit with a null or empty unified code is left out when the
							// template has an "id" field.
							if(model.getId().equals("id")&&(input.getUnifyCode()==null||"".equals(input.getUnifyCode()))){
         					   nTag = -1;
							}
							if (model.getId().equals("deadLine"))// 有效期
								model.setContent(input.getDeadLine());

							if (model.getId().equals("name"))// 名称
								model.setContent(input.getUnitName());

							if (model.getId().equals("service"))
								model.setContent(input.getService());

							if (model.getId().equals("address"))// 住所
								model.setContent(input.getAddress());

							if (model.getId().equals("delegate"))// 法定代表人
								model.setContent(input.getDelegate());

							if (model.getId().equals("finance")){// 业务主管单位
								model.setContent(input.getFinance());
							}
							if (model.getId().equals("openMoney"))// 原始基金
								model.setContent(input.getOpenMoney());

							if (model.getId().equals("openUint"))// 业务主管单位/发证机关
								model.setContent(input.getHoldUnit());
							//年检标识
							if (model.getId().equals("annualMark"))
								model.setContent(PublicUtil.getAnnualCheckMark());

							if (model.getId().equals("remark"))//备注
								model.setContent(input.getRemark());
							
							// Tests the template entry's id, which is the same as the copy's id
							// set above.
							if(it.getId().equals("idcode")){//组织机构代码--存在
								model.setContent(input.getIdcode());
								if(input.getIdcode()==null||"".equals(input.getIdcode())){
        							 nTag = -1;
        						   }
							}
							currentList.add(model);
						}
						// nTag is reset after each skipped record so the next record starts clean,
						// and a record with several empty codes still counts once. Example: three
						// records where the second lacks its organisation code give two pages and
						// nCount 1.
						if(nTag == 0){
    						multList.add(currentList);
    					}else if(nTag==-1){
    						nCount++;//数量加一
    						nTag = 0;
    					}
					}
					
					if(multList.size() > 0){
						//多个登记证书打印
						new PrintJob();
						// All kept pages go to PrintJob in one call, with the static direction,
						// the page type from the image string and the offset taken from entry 0.
						PrintJob.multPrint(FfrPrintAction.direction,pageType, multList,size, name);
					}
					
					//提示信息错误信息
					if(inputList.size() == nCount){
						SydjMessageDialog.openInformation(null, "提示",
							"所选单位信息缺失，暂不能打印。\n"+
							"请查看统一社会信用代码或组织机构代码是否为空；\n"+
							"如为空请按照实际情况填写并保存；\n"+
							"填写后如仍不能打印，请联系系统维护人员！");
					}else if(nCount>0&&nCount<inputList.size()){
						SydjMessageDialog.openInformation(null, "提示",
						"所选单位中有["+nCount+"]个单位信息缺失，暂不能打印。\n" +
						"请查看统一社会信用代码或组织机构代码是否为空；\n" +
						"如为空请按照实际情况填写并保存；\n" +
						"填写后如仍不能打印，请联系系统维护人员！");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");	
		}
	}
	

}
