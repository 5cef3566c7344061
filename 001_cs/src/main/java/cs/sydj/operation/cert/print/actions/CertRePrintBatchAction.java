/*
 * Batch reprint of certificates. setPrint opens the layout dialog for the template chosen in the
 * combo. print turns up to 100 ticked CertPrintModel rows into filled template pages and submits
 * them as one PrintJob. Unlike the single reprint action, items come from printViewAndDownBatch
 * with fixed "batch" and "10" arguments. A configured print-effect date, when non-empty, replaces
 * each certificate's own deadline. Rows with an empty unify code, or an empty idcode where the
 * template has that field, are left out and reported by count.
 */
package cs.sydj.operation.cert.print.actions;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.cert.print.PrintJob;
import cs.sydj.operation.cert.print.SetPrintDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;

public class CertRePrintBatchAction {
	private TableViewer tv;
	private CheckboxTableViewer ctv;
	private Combo combo;
	private boolean isAccelate = false;
	/**
	 * This is a static field, so the latest constructor call decides the orientation that every
	 * instance uses in setPrint and print.
	 */
	public static int direction = 0;

	public CertRePrintBatchAction(TableViewer tv, CheckboxTableViewer ctv,
			Combo combo, boolean isAccelate, int direction)
	{
		this.tv = tv;
		this.ctv = ctv;
		this.combo = combo;
		this.isAccelate = isAccelate;
		this.direction = direction;
	}

	/**
	 * 打印设置
	 * */
	public void setPrint()
	{
		try
		{
			ArrayList<PrintContentModel> arrModel = null;
			String text = combo.getText();
			// The item data keyed by the visible text is the template type; "0" is the entry
			// meaning no edition has been selected.
			String type = (String) combo.getData(text);
			String img = "certtemplate/certpic/hanyufuben.png";
			// These fallbacks apply when type matches none of the keys below. Zhengben keys give 3
			// pages and fuben keys give 4; because the keys differ, only one branch can match.
			int pageSize = 4;
			if ("0".equals(type))
			{
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}
			if ("hanyuzhengben".equals(type))
			{
				img = "certtemplate/certpic/hanyuzhengben.png";
				pageSize = 3;
			}
			if ("hanyufuben".equals(type))
			{
				img = "certtemplate/certpic/hanyufuben.png";
				pageSize = 4;
			}

			if ("zangyuzhengben".equals(type))
			{
				img = "certtemplate/certpic/zangyuzhengben.png";
				pageSize = 3;
			}
			if ("zangyufuben".equals(type))
			{
				img = "certtemplate/certpic/zangyufuben.png";
				pageSize = 4;
			}

			if ("mengyuzhengben".equals(type))
			{
				img = "certtemplate/certpic/mengyuzhengben.png";
				pageSize = 3;
			}
			if ("mengyufuben".equals(type))
			{
				img = "certtemplate/certpic/mengyufuben.png";
				pageSize = 4;
			}

			if ("weiyuzhengben".equals(type))
			{
				img = "certtemplate/certpic/weiyuzhengben.png";
				pageSize = 3;
			}
			if ("weiyufuben".equals(type))
			{
				img = "certtemplate/certpic/weiyufuben.png";
				pageSize = 4;
			}

			// 获得打印模板信息
			arrModel = PrintJob.getTemplateInfo(type);
			// A null list means the template file could not be read and an empty list means it is
			// absent; the dialog is skipped in both cases.
			if (arrModel == null)
			{
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
			else if (arrModel.size() == 0)
			{
				SydjMessageDialog.openInformation(null, "提示", "模板文件不存在");
				return;
			}
			// Opens the layout dialog on the active workbench shell with the template, image,
			// shared direction, page count, key and display text.
			SetPrintDialog dialog = new SetPrintDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					arrModel, img, direction, pageSize, type, text);
			dialog.open();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void print()
	{
		// nTag becomes -1 while a certificate with a missing code is filled. It returns to 0 after
		// that certificate is counted in nCount.
		int nTag = 0;
		int nCount = 0;//信息缺失的单位数量
		try
		{
			// 获取要打印的模板类型
			String text = combo.getText();
			String type = (String) combo.getData(text);
			if ("0".equals(type))
			{
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}

			// 开始打印
			if (this.ctv != null)
			{

				Object[] chkObj = this.ctv.getCheckedElements();
				if (chkObj.length == 0)
				{
					SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
					return;
				}
				// 判断最大数量
				int iTemp = chkObj.length;
				// Batches of more than 100 ticked rows are refused before the template is read.
				if (iTemp > 100)
				{
					SydjMessageDialog.openInformation(null, "提示", "批量打印时每批不能超过100条！");
					return;
				}
				// 获得打印模板信息
				ArrayList<PrintContentModel> arrModel = PrintJob
						.getTemplateInfo(type);
				int pageSize = 4;
				// With a null template nothing is printed and no message appears. An empty
				// template throws at get(0) and shows the general warning.
				if (arrModel != null)
				{
					String strImgSize = PrintJob.getImageAndSize(type); // 以&分隔，第二段为页数
					String[] imgArr = strImgSize.split("&");
					// pageSize is taken from the second &-separated part, so "x&4" yields 4. A
					// missing & throws into the catch.
					pageSize = Integer.valueOf(imgArr[1]);
					PrintContentModel heaerModle = arrModel.get(0);
					// The header entry's position is kept in p for multPrint and then set to (0,0)
					// on the arrModel entry. That one object heads every page list.
					Point p = new Point(heaerModle.getX(), heaerModle.getY());
					heaerModle.setX(0);
					heaerModle.setY(0);
					CertOperationPrint cop = new CertOperationPrint();
					ArrayList certArr = new ArrayList();
					for (int i = 0; i < chkObj.length; i++)
					{
						CertPrintModel cpm = (CertPrintModel) chkObj[i];
						certArr.add(cpm);
					}
					// The batch call replaces the ticked rows with the print items it returns.
					certArr = cop.printViewAndDownBatch(certArr, "batch","10");
					
					//获取证书有效期截止日期
					String printEffectDate = PublicUtil.getPrintEffectDate();
					
					// A null item list ends print with no message.
					if (certArr != null)
					{
						ArrayList<ArrayList<PrintContentModel>> multList = new ArrayList<ArrayList<PrintContentModel>>();
						for (int i = 0; i < certArr.size(); i++)
						{
							ArrayList<PrintContentModel> mList = new ArrayList<PrintContentModel>();
							// 设置模板信息
							mList.add(heaerModle);
							// 查看现存证书信息
							PringItemModel pim = (PringItemModel) certArr.get(i);
							for (int j = 1; j < arrModel.size(); j++)
							{
								// Each template field is copied, so one certificate's content
								// never changes another page's fields.
								PrintContentModel pcm = new PrintContentModel();
								PrintContentModel tempPcm = arrModel.get(j);
								pcm.setChanged(tempPcm.isChanged());
								pcm.setContent(tempPcm.getContent());
								pcm.setFont(tempPcm.getFont());
								pcm.setFontStyle(tempPcm.getFontStyle());
								pcm.setHeight(tempPcm.getHeight());
								pcm.setId(tempPcm.getId());
								pcm.setSize(tempPcm.getSize());
								pcm.setToopTrip(tempPcm.getToopTrip());
								pcm.setWidth(tempPcm.getWidth());
								pcm.setX(tempPcm.getX());
								pcm.setY(tempPcm.getY());

								// 统一代码
								if (pcm.getId().equals("id"))
								{
									pcm.setContent(pim.getUnifyCode());
								}
								//判断单位证书中组织机构代码是否为空
								if(pim.getUnifyCode() == null || "".equals(pim.getUnifyCode()))
								{
									// This test repeats for every field after the header, so an
									// empty unify code marks the certificate whenever the template
									// has such fields.
									nTag = -1;
								}
								// 有效期
								if (pcm.getId().equals("deadLine"))
								{
									//截止日期不为空时打印截止日期，否则打印证书有效期
									if(printEffectDate != null && !printEffectDate.equals(""))
									{
											// printEffectDate is fetched once before the loop and,
											// when non-empty, is printed on every certificate.
											// Otherwise each item's own deadline is used.
											pcm.setContent(printEffectDate);
									}
									else
									{
										pcm.setContent(pim.getDeadLine());
									}
								}
								// 单位名称
								if (pcm.getId().equals("name"))
								{
									pcm.setContent(pim.getUnitName());
								}
								if (pcm.getId().equals("service"))
								{
									pcm.setContent(pim.getService());
								}
								// 单位地址
								if (pcm.getId().equals("address"))
								{
									pcm.setContent(pim.getAddress());
								}
								// 法定代表人
								if (pcm.getId().equals("delegate"))
								{
									pcm.setContent(pim.getDelegate());
								}
								// 财务负责人
								if (pcm.getId().equals("finance"))
								{
									pcm.setContent(pim.getFinance());
								}
								if (pcm.getId().equals("openMoney"))
								{
									pcm.setContent(pim.getOpenMoney());
								}
								if (pcm.getId().equals("openUint"))
								{
									pcm.setContent(pim.getHoldUnit());
								}
								// 年审标记
								if (pcm.getId().equals("annualMark"))
								{
									// PublicUtil supplies the annual mark, the same for the whole
									// batch.
									pcm.setContent(PublicUtil.getAnnualCheckMark());
								}
								if (pcm.getId().equals("idcode"))
								{
									pcm.setContent(pim.getIdcode());
									if(pim.getIdcode() == null || "".equals(pim.getIdcode()))
									{
										// An empty idcode counts only when the template contains
										// an idcode field.
										nTag = -1;
									}
								}
								// 打印机构类别
								if (pcm.getId().equals("sydwJglb"))
								{
									// An empty category yields blank text. "其他类" substitutes the
									// other-category text, so other text X prints "机构类别 X". Any
									// other category prints as "机构类别 " plus its value.
									if ((pim.getSydwJglb() == null)
											|| (pim.getSydwJglb().equals("")))
									{
										pcm.setContent("");
									}
									else if (pim.getSydwJglb().equals("其他类"))
									{
										pcm.setContent("机构类别 "
												+ pim.getSydwJglbOther());
									}
									else
									{
										pcm.setContent("机构类别 "
												+ pim.getSydwJglb());
									}
								}

								mList.add(pcm);
							}
							
							//信息缺失的证书不存入数组
							if(nTag ==0)
							{
								// Complete certificates are queued; incomplete ones add to nCount
								// and reset nTag for the next item.
								multList.add(mList);
							}
							else if(nTag == -1)
							{
								nCount++;
								nTag=0;
							}
						}

						// 发送打印任务
						if (multList.size() > 0)
						{
							PrintJob job = new PrintJob();
							// The queued pages are sent together with the saved header offset and
							// the shared direction.
							job.multPrint(direction, pageSize, multList, p,
									type);
						}
						// 提示信息缺失的单位
						if(nCount == certArr.size())
						{
							// If all items were incomplete, or the item list was empty, this
							// message shows and the method returns without the success prompt.
							SydjMessageDialog.openInformation(null, "提示", "所选单位信息缺失，暂不能打印。\n"
							+"请先到数据整理中查看组织机构代码是否为空；\n"
							+"如为空请按照实际情况填写组织机构代码并保存；\n"
							+"填写后如仍不能打印，请联系系统维护人员！");
							return;
						}
						else if(nCount > 0 && nCount < certArr.size())
						{
							// For a partial shortfall, the number of skipped units is shown before
							// the success prompt.
							SydjMessageDialog.openInformation(null, "提示", "所选单位中有["+nCount+"]个单位信息缺失，暂不能打印。\n"
									+"请先到数据整理中查看组织机构代码是否为空；\n"
									+"如为空请按照实际情况填写组织机构代码并保存；\n"
									+"填写后如仍不能打印，请联系系统维护人员！");
						}
						SydjMessageDialog.openConfirm(null, "提示", "打印成功");
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Exceptions from any step, such as casting ticked rows or parsing the page count, end
			// here with a general warning.
			SydjMessageDialog
					.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
			return;
		}
	}

}
