package cs.admin.excel;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.io.File;
import java.util.ArrayList;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.outline.update.JbdwCategoryInfo;
import server.sydj.operation.commons.CertPrintModel;

/**
 * Builds .xls reports with jxl. Each method writes one sheet: a merged title row 0, a header row
 * 1, and data from row 2 on. It returns null on success, or an error text starting with a newline
 * so callers can append several results.
 */
public class GenSydwExcel {

	/**
	 * 生成证书有效期的单位列表
	 */
	public String genCertExtendExcel(ArrayList list, String filePath, String sheetName){
		// Stays null unless an error path assigns it, so null means the file was written.
		String result = null;
		
		// A null or empty list returns before any file is created, and the message names the sheet
		// rather than the path.
		if(list == null || list.size() == 0){
			result = "\n" + sheetName + " 生成出错！原因：没有数据";	
			return result;
		}
		
		
		WritableWorkbook wwb = null;
		CertPrintModel mod = null;
		try{
			// sheetName is used both as the file name, as filePath/sheetName.xls, and as the title
			// text in row 0.
			wwb = Workbook.createWorkbook(new File(filePath + "/" + sheetName + ".xls"));
			
			// 文件名主标题
			WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 14, WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);	
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 12, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);	
			
			WritableSheet ws = wwb.createSheet("列表信息", 0);
			ws.getSettings().setShowGridLines(false);
			// Freezing two rows keeps the title and the header row visible while scrolling. It
			// matches the data starting at row 2.
			ws.getSettings().setVerticalFreeze(2);
			ws.setColumnView(0, 22);  //统一社会信用代码
			ws.setColumnView(1, 15);  //证书号
			ws.setColumnView(2, 50);  //事业单位名称
			ws.setColumnView(3, 15);  //单位状态
			ws.setColumnView(4, 38);  //证书有效期
			ws.setColumnView(5, 15);  //联系人
			ws.setColumnView(6, 15);  //联系电话
			
			Label title = new Label(0, 0, sheetName, titleFormats);
			ws.addCell(title);			
			// A taller first row leaves room for the 14-point wrapped title.
			ws.setRowView(0, 700);
			// The merge spans columns 0 to 6, the seven columns set above. A new column needs this
			// range widened.
			ws.mergeCells(0, 0, 6, 0); //第一行		
			
			// 标题
			Label id = new Label(0, 1, "统一社会信用代码", titleFormat);
			ws.addCell(id);	
			
			Label certId = new Label(1, 1, "证书号", titleFormat);
			ws.addCell(certId);	
			
			Label unitName = new Label(2, 1, "事业单位名称", titleFormat);
			ws.addCell(unitName);	
			
			Label labelState = new Label(3, 1, "单位状态", titleFormat);
			ws.addCell(labelState);	
			
			Label alterContent = new Label(4, 1, "证书有效期", titleFormat);
			ws.addCell(alterContent);	
			
			Label labelLinkMan = new Label(5, 1, "联系人", titleFormat);
			ws.addCell(labelLinkMan);	
			
			Label labelLinkTel = new Label(6, 1, "联系电话", titleFormat);
			ws.addCell(labelLinkTel);	
			
			// 数据行
			WritableFont dataFont = new WritableFont(WritableFont.createFont("宋体"), 10);
			WritableCellFormat dataLeftFormat = new WritableCellFormat(dataFont);
			dataLeftFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			dataLeftFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			dataLeftFormat.setAlignment(Alignment.LEFT);
			dataLeftFormat.setWrap(true);	
			
			WritableCellFormat dataCenterFormat = new WritableCellFormat(dataFont);
			dataCenterFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			dataCenterFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			dataCenterFormat.setAlignment(Alignment.CENTRE);
			dataCenterFormat.setWrap(true);	
			
			int row = 2;
			// Each element is cast to CertPrintModel. Any other type throws, and the catch below
			// reports it after the file has been created.
			for(int i=0; i<list.size(); i++){
				mod = (CertPrintModel)list.get(i);
				Label unifyCode = new Label(0, row, mod.getUnifyCode(), dataCenterFormat);
				ws.addCell(unifyCode);	
				
				Label sydwCode = new Label(1, row, mod.getCertId(), dataCenterFormat);
				ws.addCell(sydwCode);
				
				Label sydwName = new Label(2, row, mod.getUnitName(), dataLeftFormat);
				ws.addCell(sydwName);
				
				Label sydwState = new Label(3, row, mod.getAppDate(), dataCenterFormat);
				ws.addCell(sydwState);
				
				// Both dates are joined by string concatenation, so a null date appears as the
				// text "null" in the cell.
				Label certDate = new Label(4, row, "自" + mod.getCertDateFrom() + " 至 " + mod.getCertDateTo(), dataCenterFormat);
				ws.addCell(certDate);
				
				Label linkMan = new Label(5, row, mod.getApplyId(), dataCenterFormat);
				ws.addCell(linkMan);
				
				Label linkTel = new Label(6, row, mod.getCurrentId(), dataCenterFormat);
				ws.addCell(linkTel);
				
				row++;
			}			
						
			// Cells reach the file only on write(). An exception before this point returns an
			// error text without writing.
			wwb.write();
			wwb.close();
		}catch(Exception e){
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();	
			return result;
		}	
		
		return result;	
	} 
	
	/**
	 * 生成举办单位下的事业单位列表
	 */
	public String genJbdwSydwExcel(String jbdwId, String groupId, String filePath, String sheetName){
		String result = null;
		DataModifyOperation dmOper = new DataModifyOperation();
		
		WritableWorkbook wwb = null;
		CertPrintModel mod = null;
		String strTemp = null;
		try{
			wwb = Workbook.createWorkbook(new File(filePath + "/" + sheetName + ".xls"));
			
			// 文件名主标题
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(titleFont);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);
			
			// 第二行标题
			WritableFont headerFont = new WritableFont(WritableFont.createFont("宋体"), 12, WritableFont.BOLD);
			WritableCellFormat headerFormat = new WritableCellFormat(headerFont);
			headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			headerFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			headerFormat.setAlignment(Alignment.CENTRE);
			headerFormat.setWrap(true);
			
			// 举办单位数据行
			WritableFont jbdwFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.NO_BOLD);
			WritableCellFormat jbdwFormatt = new WritableCellFormat(jbdwFont);
			jbdwFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
			jbdwFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
			jbdwFormatt.setAlignment(Alignment.LEFT);
			jbdwFormatt.setWrap(true);			
			
			// 事业单位数据行
			WritableFont sydwFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.NO_BOLD);
			sydwFont.setColour(Colour.BLUE);
			WritableCellFormat sydwFormat = new WritableCellFormat(sydwFont);
			sydwFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			sydwFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			sydwFormat.setWrap(true);	
			
			// 事业单位状态数据行
			WritableFont stateFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.NO_BOLD);
			stateFont.setColour(Colour.BLUE);
			WritableCellFormat stateFormat = new WritableCellFormat(stateFont);
			stateFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			stateFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			stateFormat.setAlignment(Alignment.CENTRE);
			stateFormat.setWrap(true);	
			
			// 创建sheet
			WritableSheet ws = wwb.createSheet("举办单位及事业单位信息", 0);
			ws.getSettings().setShowGridLines(false);
			ws.getSettings().setVerticalFreeze(2);
			ws.setColumnView(0, 80);  //名称
			ws.setColumnView(1, 30);  //统一社会信用代码
			ws.setColumnView(2, 20);  //状态
			
			Label title = new Label(0, 0, sheetName, titleFormats);
			ws.addCell(title);			
			// The merge covers columns 0 to 2, the three columns set above.
			ws.mergeCells(0, 0, 2, 0); //第一行		      
			
			// 标题
			Label id = new Label(0, 1, "名称", headerFormat);
			ws.addCell(id);	 
			Label uc = new Label(1, 1, "统一社会信用代码", headerFormat);
			ws.addCell(uc);	 
			Label state = new Label(2, 1, "状态", headerFormat);
			ws.addCell(state);	 
			
			int row = 2;
			// 举办单位列表
			ArrayList<JbdwCategoryInfo> jbdwList = dmOper.getJbdwCategoryList(jbdwId, groupId);
			for(int i=0; i<jbdwList.size(); i++){
				// 举办单位
				JbdwCategoryInfo jci = jbdwList.get(i);		
				
				WritableCellFormat dataFormat = new WritableCellFormat();
				dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
				dataFormat.setWrap(true);		
				
				// The prefix indents the organiser by its level. It is applied to the code column
				// as well as the name.
				String levelBlank = PublicUtil.getLevelBlank(jci.getLevel());
				Label jciName = new Label(0, row, levelBlank + jci.getDESCRIPT(), jbdwFormatt);
				ws.addCell(jciName);	 
				
				strTemp = jci.getUnifyCode();
				// A missing code may arrive as the text "null" in any case. It is shown as blank,
				// just like a real null.
				if(strTemp == null || "null".equalsIgnoreCase(strTemp)){
					strTemp = "";
				}
				Label jciUC = new Label(1, row, levelBlank + strTemp, jbdwFormatt);
				ws.addCell(jciUC);	 
				
				// The organiser row gets an empty, bordered state cell so the grid lines stay
				// continuous.
				Label jcistate = new Label(2, row, "", jbdwFormatt);
				ws.addCell(jcistate);	 		
				
				row++;
				
				// 事业单位列表
				levelBlank = levelBlank + "    ";
				// Units come from the logged-in user's group and district, taken from
				// GljgUserInfo, not from the groupId argument.
				ArrayList<CertPrintModel> list = dmOper.getJbdwUnitInfos(GljgUserInfo.getInstance().getGroupid(), jci.getJBDW_ID(), false, GljgUserInfo.getInstance().getDistrictcode());
				for(int j=0; j<list.size(); j++){
					mod = list.get(j);
					
					Label unitName = new Label(0, row, levelBlank + mod.getUnitName(), sydwFormat);
					ws.addCell(unitName);	
					
					strTemp = mod.getUnifyCode();
					if(strTemp == null || "null".equalsIgnoreCase(strTemp)){
						strTemp = "";
					}
					Label unifyCode = new Label(1, row, levelBlank + strTemp, sydwFormat);
					ws.addCell(unifyCode);	 
					
					strTemp = mod.getAppDate();
					if(strTemp == null || "null".equalsIgnoreCase(strTemp)){
						strTemp = "";
					}
					Label sydwState = new Label(2, row, strTemp, stateFormat);
					ws.addCell(sydwState);	

					row++;
				}
			}					
						
			wwb.write();
			wwb.close();
		}catch(Exception e){
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();	
			return result;
		}	
		
		return result;	
		
	} 

	
	
	/**
	 * 生成事业单位赋码机关列表
	 */
	public String genWithinputAuthorizeExcel(ArrayList list, String filePath, String sheetName){
		String result = null;
		
		if(list == null || list.size() == 0){
			result = "\n" + sheetName + " 生成出错！原因：没有数据";	
			return result;
		}
		
		
		WritableWorkbook wwb = null;
		CertPrintModel mod = null;
		try{
			wwb = Workbook.createWorkbook(new File(filePath + "/" + sheetName + ".xls"));
			
			// 文件名主标题
			WritableFont sheetTitleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
			WritableCellFormat sheetTitleFormat = new WritableCellFormat(sheetTitleFonts);
			sheetTitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			sheetTitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			sheetTitleFormat.setAlignment(Alignment.CENTRE);
			sheetTitleFormat.setWrap(true);
			
			// 数据的第一行标题
			WritableFont dataTitleFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
			WritableCellFormat dataTitleFormat = new WritableCellFormat(dataTitleFont);
			dataTitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			dataTitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			dataTitleFormat.setAlignment(Alignment.CENTRE);
			dataTitleFormat.setWrap(true);	
						
			WritableSheet ws = wwb.createSheet("列表信息", 0);
			ws.getSettings().setShowGridLines(false);
			ws.getSettings().setVerticalFreeze(2);
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 20);
			ws.setColumnView(2, 60);
			ws.setColumnView(3, 20);
			ws.setColumnView(4, 20);
			ws.setColumnView(5, 60);
			
			Label title = new Label(0, 0, sheetName, sheetTitleFormat);
			ws.addCell(title);			
			// The merge spans columns 0 to 5, the six columns set above.
			ws.mergeCells(0, 0, 5, 0); //第一行		
			
			// 标题
			Label id = new Label(0, 1, "统一社会信用代码", dataTitleFormat);
			ws.addCell(id);	
			
			Label certId = new Label(1, 1, "证书号", dataTitleFormat);
			ws.addCell(certId);	
			
			Label unitName = new Label(2, 1, "事业单位名称", dataTitleFormat);
			ws.addCell(unitName);	
			
			//设立类型
			Label instTypeContent = new Label(3, 1, "设立类型", dataTitleFormat);
			ws.addCell(instTypeContent);	
			
			// 事业单位状态
			Label stateContent = new Label(4, 1, "事业单位状态", dataTitleFormat);
			ws.addCell(stateContent);
				
			//赋码机关
			Label groupContent = new Label(5, 1, "赋码机关", dataTitleFormat);
			ws.addCell(groupContent);
			
			
			// 数据行
			WritableCellFormat dataFormatLeft = new WritableCellFormat();
			dataFormatLeft.setBorder(Border.ALL, BorderLineStyle.THIN);
			dataFormatLeft.setWrap(true);
			dataFormatLeft.setVerticalAlignment(VerticalAlignment.CENTRE);
			WritableCellFormat dataFormatCenter = new WritableCellFormat();
			dataFormatCenter.setBorder(Border.ALL, BorderLineStyle.THIN);
			dataFormatCenter.setWrap(true);
			dataFormatCenter.setVerticalAlignment(VerticalAlignment.CENTRE);
			dataFormatCenter.setAlignment(Alignment.CENTRE);
			
			int row = 2;
			for(int i=0; i<list.size(); i++){
				mod = (CertPrintModel)list.get(i);
				Label unifyCode = new Label(0, row, mod.getUnifyCode(), dataFormatCenter);
				ws.addCell(unifyCode);	
				
				Label sydwCode = new Label(1, row, mod.getCertId(), dataFormatCenter);
				ws.addCell(sydwCode);
				
				Label sydwName = new Label(2, row, mod.getUnitName(), dataFormatLeft);
				ws.addCell(sydwName);
				
				// "1" gives a blank cell and "2" gives 登记设立. Every other value, null included,
				// gives 未分类.
				String instTypeData = "";
				if("1".equals(mod.getInstType())){
					instTypeData = "";
				}else if("2".equals(mod.getInstType())){
					instTypeData = "登记设立";
				}else{
					instTypeData = "未分类";
				}
				Label instType = new Label(3, row, instTypeData, dataFormatCenter);
				ws.addCell(instType);
				
				Label sydwState = new Label(4, row, mod.getAppDate(), dataFormatCenter);
				ws.addCell(sydwState);
				
				Label groupName = new Label(5, row, mod.getApplyId(), dataFormatLeft);
				ws.addCell(groupName);
								
				row++;
			}			
						
			wwb.write();
			wwb.close();
		}catch(Exception e){
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();	
			return result;
		}	
		
		return result;	
	} 
}
