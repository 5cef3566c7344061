package cs.admin.excel;

import java.io.File;
import java.util.ArrayList;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.sydj.sysmanage.page.PageInfo;

public class GenSydwExcel {

    /**
     * Writes one .xls report named after sheetname, which is also the sheet name and the title
     * text. Returns null on success, or an error message if any step throws.
     */
    public String genStatisticExcel(String filepath, String sheetname,
			ArrayList al, PageInfo page,boolean[] showcolumn,int searchtype,
			String stime, String etime) {
   		String result = null;
   		try {
   			//生成workbook
   			File file=new File(filepath+"/"+sheetname+ ".xls");
   			WritableWorkbook wwb = Workbook.createWorkbook(file);
             
   			//定义Cell的字体，格式等
   			WritableFont bigtitleFont = new WritableFont(WritableFont
	   					.createFont("宋体"), 16, WritableFont.BOLD);
   			WritableCellFormat bigtitleFormat = new WritableCellFormat(
	   					bigtitleFont);
   					bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
   					bigtitleFormat.setAlignment(Alignment.CENTRE);
   					bigtitleFormat.setWrap(true);
   					bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);	   				
	
   			WritableFont titleFont = new WritableFont(WritableFont.createFont(
	   					"宋体"), 10, WritableFont.BOLD);
   			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
   					titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
   					titleFormat.setAlignment(Alignment.RIGHT);
   					titleFormat.setWrap(true);
   					titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
           
   			WritableFont contFont = new WritableFont(WritableFont.createFont(
	   					"宋体"), 10);
   			WritableCellFormat contFormat = new WritableCellFormat(contFont);
   					contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
   					contFormat.setAlignment(Alignment.LEFT);
   					contFormat.setWrap(true);
   					contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
   			
   			//开始生成报表
   			int row=0;
   			//生成报表表格
   			WritableSheet ws = wwb.createSheet(sheetname, 0);
   					ws.getSettings().setShowGridLines(false);
   					ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
   			//生成首单元格
   			Label title = new Label(0, row++, sheetname, bigtitleFormat);
   			ws.addCell(title);
   			//生成第二行单元格资料
   			String temp="";
   			// If only etime is given, the text starts with "至". If neither is given, row 1 is left
   			// blank.
   			if(stime!=null && stime.length()>0){
   				temp+=stime;
   			}
   			if(etime!=null && etime.length()>0){
   				temp+="至"+etime;
   			}
   			if(temp.length()>0){
   				temp="起止时间："+temp;
   			}
   			Label resultinfo = new Label(0, row++, temp, titleFormat);
   			ws.addCell(resultinfo);
   			//生成第三行单元格资料
   			Label resultinfo1 = new Label(0, row++, "共有[" +page.getTotalnum()
	   						+ "]条记录，当前显示第" + (page.getStartNum()+1) + "条到第" 
	   						+ page.getEndNum() + "条记录。", contFormat);
   			ws.addCell(resultinfo1);
   			//设置标题行高度
   			ws.setRowView(0, 700);

   			// The header starts at row 3, below the title, date-range and record-count rows. Its
   			// return value tells the body where to begin.
   			int inter=GenTableHeadofStatistic(ws,showcolumn,searchtype,row);
   			GenTableInfoofStatistic(ws,showcolumn,searchtype,inter,al);
   			wwb.write();
   			wwb.close();
		}catch (Exception e) {
   			e.printStackTrace();
   			result = "\n" + sheetname +".xls 生成出错！原因：" + e.getLocalizedMessage();
		}
	  	// Callers can treat a null result as success, because only the catch block sets it.
	  	return result;
  }

}
