package cs.admin.excel;
import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.PublicUtil;

import java.io.File;
import java.util.ArrayList;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.CertPostModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.SydwInfo;

public class GenSydwExcel {

	/**
	 * Writes one list sheet to filePath/sheetName.xls, and sheetName is also the title text.
	 * Returns null on success. On failure it returns a message starting with a newline, so callers
	 * can append several results into one report.
	 */
	public String genCertAbolishExcel(ArrayList list, String filePath,String sheetName) {
		String result = null;
		// A null or empty list creates no workbook and only returns the error message.
		if(list==null||list.size()==0){
			result = "\n" +sheetName +" 生成出错！原因：没有数据";
			return result;
		}
		WritableWorkbook wwb = null;
		AbolishModel mod = null;
		try {
		    // The file name is built from sheetName, so sheetName must contain only characters
		    // that are valid in a file name.
		    wwb = Workbook.createWorkbook(new File(filePath+"/"+sheetName+".xls"));
			
		    //标题格式
		    WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"),14,WritableFont.BOLD); // 定义格式 字体 粗体
		    WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
		    titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条
		    titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直对齐
		    titleFormats.setAlignment(Alignment.CENTRE); // 水平对齐
		    titleFormats.setWrap(true); // 是否换行
		    
		    WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),12,WritableFont.BOLD); 
		    WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		    titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
		    titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    titleFormat.setAlignment(Alignment.CENTRE); 
		    titleFormat.setWrap(true); 	    
		    
		    WritableSheet ws = wwb.createSheet("列表信息", 0);
		    ws.getSettings().setShowGridLines(false);//设置界面不显示网格线 
		    // Freezes rows 0 and 1, the merged title and the column headers, so they stay visible
		    // while the data scrolls.
		    ws.getSettings().setVerticalFreeze(2);//冻结表头
		    
		    // Widths are in characters. The eight columns, 0 to 7, must match the headers below
		    // and the merge range.
		    ws.setColumnView(0, 22);
		    ws.setColumnView(1, 15);
		    ws.setColumnView(2, 50);
		    ws.setColumnView(3, 40);
		    ws.setColumnView(4, 15);
		    ws.setColumnView(5, 38);
		    ws.setColumnView(6, 15);
		    ws.setColumnView(7, 15);
		    
			Label title = new Label(0, 0,sheetName,titleFormats);
			ws.addCell(title);
			// Row height is in twentieths of a point, so 700 gives a 35-point title row.
			ws.setRowView(0, 700);
			// Merges columns 0 to 7 of row 0. If a column is added, this end column and the widths
			// above must grow with it.
			ws.mergeCells(0, 0,7, 0);//合并单元格
			
			Label id = new Label(0, 1,"统一社会信用代码",titleFormat);
			ws.addCell(id);
			Label certId = new Label(1, 1,"证书号",titleFormat);
			ws.addCell(certId);
			Label unitName = new Label(2, 1,"事业单位名称",titleFormat);
			ws.addCell(unitName);
			Label jbdw = new Label(3, 1,"举办单位",titleFormat);
			ws.addCell(jbdw);
			Label labelState = new Label(4, 1,"单位状态",titleFormat);
			ws.addCell(labelState);
			Label alterContent = new Label(5, 1,"证书有效期",titleFormat);
			ws.addCell(alterContent);
			Label labelLinkMan = new Label(6, 1,"联系人",titleFormat);
			ws.addCell(labelLinkMan);
			Label labelLinkTel = new Label(7, 1,"联系电话",titleFormat);
			ws.addCell(labelLinkTel);
			
		    //数据格式
		    WritableFont dataFont = new WritableFont(WritableFont.createFont("宋体"),10);
		    WritableCellFormat dataLeftFormat = new WritableCellFormat(dataFont);
		    dataLeftFormat.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条
		    dataLeftFormat.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直对齐
		    dataLeftFormat.setAlignment(Alignment.LEFT); // 水平对齐
		    dataLeftFormat.setWrap(true); // 是否换行
		    
		    WritableCellFormat dataCenterFormat = new WritableCellFormat(dataFont);
		    dataCenterFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
		    dataCenterFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    dataCenterFormat.setAlignment(Alignment.CENTRE); 
		    dataCenterFormat.setWrap(true); 
		    
			// Every element must be an AbolishModel. Any other type throws ClassCastException,
			// which is caught below and reported, and write() is never reached.
			for(int i=0;i<list.size();i++){
				mod = (AbolishModel)list.get(i);
			
				// Data starts below the title and header rows, so item 0 lands in row 2 and item 9
				// in row 11.
				int row = 2 + i;
				Label unifyCode = new Label(0, row,mod.getUnifyCode(),dataCenterFormat);
				ws.addCell(unifyCode);
				Label sydwCode = new Label(1, row,mod.getCertId(),dataCenterFormat);
				ws.addCell(sydwCode);	
				String sydwNameFirst = mod.getUnitName();
				// The unit name uses the left-aligned format. The other columns are centred.
				Label sydwName = new Label(2, row,sydwNameFirst,dataLeftFormat);
				ws.addCell(sydwName);	
				Label jbdwName = new Label(3, row,mod.getHoldUnitId(),dataCenterFormat);
				ws.addCell(jbdwName);
				// The stored state is shown through PublicUtil.getSydwState rather than written
				// raw.
				String sydwState = PublicUtil.getSydwState(mod.getUnitState());
				Label sydwState2 = new Label(4, row,sydwState,dataCenterFormat);
				ws.addCell(sydwState2);	
				Label certDate = new Label(5, row,mod.getAnnualCheckState(),dataCenterFormat);
				ws.addCell(certDate);
				Label linkMan = new Label(6, row,mod.getLinkMan(),dataCenterFormat);
				ws.addCell(linkMan);
				Label linkTel = new Label(7, row,mod.getLinkTel(),dataCenterFormat);
				ws.addCell(linkTel);
				
				
			}
			
			// Nothing reaches the file until write(), and close() must follow to finish it.
			wwb.write();
			wwb.close();
		}
		catch(Exception e){
			 e.printStackTrace(); 
			 // The failure message names filePath, while the empty-list message names sheetName.
			 result = "\n" + filePath +" 生成出错！原因："+ e.getLocalizedMessage();
		}
		
		return result;
	}
	
	
	// 获取邮寄信息
        public String genPostNoticeExcel(ArrayList list, String filePath,String sheetName) {
		// Follows the same layout rules as genCertAbolishExcel, but with ten columns (0 to 9) for
		// mailing records. Returns null on success.
		String result = null;
		if(list==null||list.size()==0){
			result = "\n" +sheetName +" 生成出错！原因：没有数据";
			return result;
		}
		
		WritableWorkbook wwb = null;
		CertPostModel mod = null;
		try {
		    wwb = Workbook.createWorkbook(new File(filePath+"/"+sheetName+".xls"));
			
		    //标题格式
		    WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD); // 定义格式 字体 粗体
		    WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
		    titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条
		    titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直对齐
		    titleFormats.setAlignment(Alignment.CENTRE); // 水平对齐
		    titleFormats.setWrap(true); // 是否换行
		    
		    WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD); 
		    WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		    titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
		    titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    titleFormat.setAlignment(Alignment.CENTRE); 
		    titleFormat.setWrap(true); 	    
		    
		    WritableSheet ws = wwb.createSheet("列表信息", 0);
		    ws.getSettings().setShowGridLines(false);//设置界面不显示网格线 
		    ws.getSettings().setVerticalFreeze(2);//冻结表头
		    
		    ws.setColumnView(0, 18);
		    ws.setColumnView(1, 12);
		    ws.setColumnView(2, 30);
		    ws.setColumnView(3, 12);
		    ws.setColumnView(4, 12);
		    ws.setColumnView(5, 25);
		    ws.setColumnView(6, 15);
                    ws.setColumnView(7, 12);
		    ws.setColumnView(8, 12);
                    ws.setColumnView(9, 30);
		    
			Label title = new Label(0, 0,sheetName,titleFormats);
			ws.addCell(title);
			ws.setRowView(0, 700);
			// Must span the same ten columns as the headers and the widths.
			ws.mergeCells(0, 0,9, 0);//合并单元格
			
			Label id = new Label(0, 1,"统一社会信用代码",titleFormat);
			ws.addCell(id);
			Label certId = new Label(1, 1,"证书号",titleFormat);
			ws.addCell(certId);
			Label unitName = new Label(2, 1,"事业单位名称",titleFormat);
			ws.addCell(unitName);
			Label labelReceiver = new Label(3, 1,"收件人",titleFormat);
			ws.addCell(labelReceiver);
			Label labelLinkPhone = new Label(4, 1,"联系电话",titleFormat);
			ws.addCell(labelLinkPhone);
			Label labelAddress = new Label(5, 1,"收件地址",titleFormat);
			ws.addCell(labelAddress);
			Label labelNo = new Label(6, 1,"邮寄单号",titleFormat);
			ws.addCell(labelNo);
			Label labelPostCode = new Label(7, 1,"邮政编码",titleFormat);
			ws.addCell(labelPostCode);
			Label labelPostDate = new Label(8, 1,"邮寄日期",titleFormat);
			ws.addCell(labelPostDate);
			Label labelPoster = new Label(9, 1,"邮寄人员",titleFormat);
			ws.addCell(labelPoster);
			
			//设置表头行高
			ws.setRowView(1, 500);
			
		    //数据格式
		    WritableFont dataFont = new WritableFont(WritableFont.createFont("宋体"),9);
		    WritableCellFormat dataLeftFormat = new WritableCellFormat(dataFont);
		    dataLeftFormat.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条
		    dataLeftFormat.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直对齐
		    dataLeftFormat.setAlignment(Alignment.LEFT); // 水平对齐
		    dataLeftFormat.setWrap(true); // 是否换行
		    
		    WritableCellFormat dataCenterFormat = new WritableCellFormat(dataFont);
		    dataCenterFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
		    dataCenterFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    dataCenterFormat.setAlignment(Alignment.CENTRE); 
		    dataCenterFormat.setWrap(true); 
		    
			for(int i=0;i<list.size();i++){
				// Elements must be CertPostModel. A different type is caught and reported as an
				// error.
				mod = (CertPostModel)list.get(i);
				
				int row = 2 + i;
				ws.setRowView(row, 500);
				Label unifyCode = new Label(0, row,mod.getUnifyCode(),dataCenterFormat);
				ws.addCell(unifyCode);
				Label sydwCode = new Label(1, row,mod.getSydwCode(),dataCenterFormat);
				ws.addCell(sydwCode);
				
				Label sydwName = new Label(2, row,mod.getSydwNameFirst(),dataLeftFormat);
				ws.addCell(sydwName);	
				
				Label receiver = new Label(3, row,mod.getReceiveName(),dataCenterFormat);
				ws.addCell(receiver);	
				Label linkTel = new Label(4, row,mod.getReceivePhone(),dataCenterFormat);
				ws.addCell(linkTel);	
				// The address is left-aligned like the unit name.
				Label address = new Label(5, row,mod.getReceiveAddress(),dataLeftFormat);
				ws.addCell(address);	
				Label postNo = new Label(6, row,mod.getPostNo(),dataCenterFormat);
				ws.addCell(postNo);	
				Label postCode = new Label(7, row,mod.getPostCode(),dataCenterFormat);
				ws.addCell(postCode);	
				Label postDate = new Label(8, row,mod.getPostDate(),dataCenterFormat);
				ws.addCell(postDate);	
				Label poster = new Label(9, row,mod.getPoster(),dataCenterFormat);
				ws.addCell(poster);	
				
			}
			
			wwb.write();
			wwb.close();
		}
		catch(Exception e){
			 e.printStackTrace(); 
			 result = "\n" + filePath +" 生成出错！原因："+ e.getLocalizedMessage();
		}
		
		return result;
    }
    
	// 获取名称变更历次名称
	public String genHistoryNameExcel(ArrayList list, String filePath,String sheetName) {
		String result = null;
		if(list==null||list.size()==0){
			result = "\n" +sheetName +" 生成出错！原因：没有数据";
			return result;
		}
		
		WritableWorkbook wwb = null;
		CertPrintModel mod = null;
		try {
		    wwb = Workbook.createWorkbook(new File(filePath+"/"+sheetName+".xls"));
			
		    //标题格式
		    WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD); // 定义格式 字体 粗体
		    WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
		    titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条
		    titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直对齐
		    titleFormats.setAlignment(Alignment.CENTRE); // 水平对齐
		    titleFormats.setWrap(true); // 是否换行
		    
		    WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD); 
		    WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		    titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
		    titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    titleFormat.setAlignment(Alignment.CENTRE); 
		    titleFormat.setWrap(true); 	    
		    
		    WritableSheet ws = wwb.createSheet("列表信息", 0);
		    ws.getSettings().setShowGridLines(false);//设置界面不显示网格线 
		    ws.getSettings().setVerticalFreeze(2);//冻结表头
		    
		    ws.setColumnView(0, 18);
		    ws.setColumnView(1, 12);
		    ws.setColumnView(2, 30);
		    ws.setColumnView(3, 12);
		    ws.setColumnView(4, 12);
		    
			Label title = new Label(0, 0,sheetName,titleFormats);
			ws.addCell(title);
			ws.setRowView(0, 700);
			// Spans the five columns 0 to 4 used by the headers.
			ws.mergeCells(0, 0,4, 0);//合并单元格
			
			Label id = new Label(0, 1,"统一社会信用代码",titleFormat);
			ws.addCell(id);
			Label certId = new Label(1, 1,"证书号",titleFormat);
			ws.addCell(certId);
			Label unitName = new Label(2, 1,"历次名称",titleFormat);
			ws.addCell(unitName);
			Label labelReceiver = new Label(3, 1,"时间",titleFormat);
			ws.addCell(labelReceiver);
			Label labelLinkPhone = new Label(4, 1,"状态",titleFormat);
			ws.addCell(labelLinkPhone);
			
			//设置表头行高
			ws.setRowView(1, 500);
			
		    //数据格式
		    WritableFont dataFont = new WritableFont(WritableFont.createFont("宋体"),9);
		    WritableCellFormat dataLeftFormat = new WritableCellFormat(dataFont);
		    dataLeftFormat.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条
		    dataLeftFormat.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直对齐
		    dataLeftFormat.setAlignment(Alignment.LEFT); // 水平对齐
		    dataLeftFormat.setWrap(true); // 是否换行
		    
		    WritableCellFormat dataCenterFormat = new WritableCellFormat(dataFont);
		    dataCenterFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
		    dataCenterFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    dataCenterFormat.setAlignment(Alignment.CENTRE); 
		    dataCenterFormat.setWrap(true); 
		    
			for(int i=0;i<list.size();i++){
				mod = (CertPrintModel)list.get(i);
				
				int row = 2 + i;
				ws.setRowView(row, 500);
				String tmpUnifyCode = mod.getUnifyCode();		
				Label unifyCode = new Label(0, row,tmpUnifyCode,dataCenterFormat);
				ws.addCell(unifyCode);
				Label sydwCode = new Label(1, row,mod.getCertId(),dataCenterFormat);
				ws.addCell(sydwCode);
				
				Label sydwName = new Label(2, row,mod.getUnitName(),dataLeftFormat);
				ws.addCell(sydwName);	
				
				Label receiver = new Label(3, row,mod.getSubDate(),dataCenterFormat);
				ws.addCell(receiver);	
				Label linkTel = new Label(4, row,mod.getAppDate(),dataCenterFormat);
				ws.addCell(linkTel);	
				
			}
			
			wwb.write();
			wwb.close();
		}
		catch(Exception e){
			 e.printStackTrace(); 
			 result = "\n" + filePath +" 生成出错！原因："+ e.getLocalizedMessage();
		}
		
		return result;
	}
	
	/**
	 * Fills a copy of the DocumentTemplate.SHENHEDAN workbook instead of building a new sheet. The
	 * output is named from the paper id and first name, so sheetName is only checked for null.
	 * Returns null on success.
	 */
	public String genShenHeDanExcel(SydwInfo sydwInfo, String filePath,String sheetName,String shdType) {
		String result = null;
		// Only a null sheetName is rejected here. A null sydwInfo fails inside the try and is
		// reported as an error.
		if(sheetName == null){
			result = "\n" +sheetName +" 生成出错！原因：没有数据";
			return result;
		}
		
		try{
                    //标题格式
		    WritableFont titleFont = new WritableFont(WritableFont.createFont("方正公文小标宋"),22); 
		    WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		    titleFormat.setBorder(Border.ALL, BorderLineStyle.NONE); 
		    titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
		    titleFormat.setAlignment(Alignment.CENTRE); 
		    titleFormat.setWrap(true); 	  
		    
		    //内容格式
                    WritableFont labelFont = new WritableFont(WritableFont.createFont("方正公文仿宋"),18); 
                    WritableCellFormat labelFormat = new WritableCellFormat(labelFont);
                    labelFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
                    labelFormat.setAlignment(Alignment.LEFT); 
                    labelFormat.setWrap(true);
                    labelFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
                    
                    //内容格式2
                    WritableFont contFont = new WritableFont(WritableFont.createFont("方正公文仿宋"),18); 
                    WritableCellFormat contFormat = new WritableCellFormat(contFont);
                    contFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
                    contFormat.setAlignment(Alignment.LEFT); 
                    contFormat.setWrap(true);
                    contFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
                    
                    //数字格式
                    WritableFont numberFont = new WritableFont(WritableFont.createFont("Times New Roman"),18); 
                    WritableCellFormat numberFormat = new WritableCellFormat(numberFont);
                    numberFormat.setVerticalAlignment(VerticalAlignment.CENTRE); 
                    numberFormat.setAlignment(Alignment.LEFT); 
                    numberFormat.setWrap(true);
                    numberFormat.setBorder(Border.ALL, BorderLineStyle.THIN); 
                    
                    // The template is read and createWorkbook copies it, so its existing layout
                    // and labels are kept and only the cells written below change.
                    File file = new File(DocumentTemplate.SHENHEDAN);
		    Workbook wb = Workbook.getWorkbook(file);
                    WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath+"/"+sydwInfo.getPAPER_ID()+"_"+sydwInfo.getSYDW_NAME_FIRST()+".xls"),wb);
		    // Cells (1,1), (1,2) and (1,11) are column 1 of fixed template rows. Moving rows in
		    // the template requires changing these coordinates.
		    WritableSheet ws = wwb.getSheet(0); 
		    
		    String strTitle = "事业单位法人登记事项审核表";
		    // Only shdType "1" switches the title, and null or any other value keeps the default.
		    // Calling equals on the literal avoids a null check.
		    if("1".equals(shdType)){
		        strTitle = "机关、群团等赋码审核表";
		    }
		    Label titleLabel = new Label(0, 0, strTitle,titleFormat);
		    ws.addCell(titleLabel);
		    
		    Label newlabel1 = new Label(1, 1, sydwInfo.getSYDW_NAME_FIRST(),contFormat);
		    ws.addCell(newlabel1);
		    Label newlabel2 = new Label(1, 2, sydwInfo.getSYDW_NAME_SECOND(),contFormat);
       		    ws.addCell(newlabel2);
                    
		    // The code is written with the Times New Roman format, while the name cells use the
		    // contFormat font.
		    Label sydwCode = new Label(1, 11, sydwInfo.getSYDW_CODE(),numberFormat);
		    ws.addCell(sydwCode);
		    
                    wwb.write();
		    wwb.close();		    
		}
		catch(Exception e){
			 e.printStackTrace(); 
			 result = "\n" + filePath +" 生成出错！原因："+ e.getLocalizedMessage();
		}
		return result;
	}
}
