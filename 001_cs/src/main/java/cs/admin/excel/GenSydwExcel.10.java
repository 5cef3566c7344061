package cs.admin.excel;

import java.io.File;
import java.util.ArrayList;
import jxl.SheetSettings;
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
import server.tableinfo.common.SYDWInfo;

/**
 * Writes jxl Excel workbooks with one sheet and reports success as a boolean.
 */
public class GenSydwExcel {
	

	/**
	 * 导出事业单位信息统计Excel
	 */
	public boolean genStatisticSydwInfoExcel(String fileName,String sheetname,ArrayList resultlist)

	{
		// Stays true unless an exception is caught.
		boolean result = true;
		try {
			WritableWorkbook wwb = Workbook.createWorkbook(new File(fileName));
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD); //设置字体
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);  //单元格样式1
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //VerticalAlignment.CENTRE 设置垂直文本居中
			bigtitleFormat.setAlignment(Alignment.CENTRE); //设置水平文本水平居中  CENTER
			bigtitleFormat.setWrap(true); //设置换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置全边框样式为细线

			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),11,WritableFont.BOLD); //设置字体
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);  //单元格样式1
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //VerticalAlignment.CENTRE 设置垂直文本居中
			titleFormat.setAlignment(Alignment.CENTRE); //设置水平文本水平居中  CENTER
			titleFormat.setWrap(true); //设置换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置全边框样式为细线

			

			int row = 0;
			WritableSheet ws = wwb.createSheet(sheetname, 0);
			ws.getSettings().setShowGridLines(false); //设置不显示网格线
			//设置该工作表的页面设置 
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);//（打印方向、纸张大小、页眉页脚边距） 
			//第0行合并0-8列作为标题行
			ws.mergeCells(0, row, 8, row);  //'合并得到新的单元格  
			// Post-increment writes the title at row 0 and leaves row at 1.
			Label title = new Label(0,row++,sheetname,bigtitleFormat); 
			ws.addCell(title);
			// jxl row height is in twentieths of a point, so 700 gives a 35-point title row.
			ws.setRowView(0, 700);
			
			//设置每一列的数据显示宽度
			ws.setColumnView(0, 10);
			ws.setColumnView(1, 30);
			ws.setColumnView(2, 50);			
			ws.setColumnView(3, 20);
			ws.setColumnView(4, 30);
			ws.setColumnView(5, 20);
			ws.setColumnView(6, 20); 
			ws.setColumnView(7, 12); 
			ws.setColumnView(8, 50); 

			

			//内容样式
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"),9); //设置字体
			WritableCellFormat contFormat = new WritableCellFormat(contFont);  //单元格样式1
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //VerticalAlignment.CENTRE 设置垂直文本居中
			contFormat.setAlignment(Alignment.LEFT); //对齐方式：向左   .RIGHT   .CENTER
			contFormat.setWrap(true); //设置换行
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框样式
			
		
			Label newlabel00 = new Label(0,1,"序号",titleFormat); 
			ws.addCell(newlabel00);		
			Label newlabel01 = new Label(1,1,"统一社会信用代码",titleFormat); 
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2,1,"单位名称",titleFormat); 
			ws.addCell(newlabel02);
			Label newlabel11 = new Label(3,1,"法定代表人",titleFormat); 
			ws.addCell(newlabel11);	
			Label newlabel12 = new Label(4,1,"住所",titleFormat); 
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(5,1,"举办单位",titleFormat); 
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(6,1,"经费来源",titleFormat); 
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(7,1,"开办资金",titleFormat); 
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(8,1,"宗旨和业务范围",titleFormat); 
			ws.addCell(newlabel16);
			
			//冻结前两行
			SheetSettings ss = ws.getSettings();
			// Freezes rows 0 and 1, the merged title and the column headers, so they stay visible
			// while scrolling.
			ss.setVerticalFreeze(2);
			// Row is 1 after the title, and the header was written at the fixed row 1, so this
			// moves data to start at row 2, just under the frozen rows.
			row++;
	
			// Entries that are not SYDWInfo, including null, are skipped, and row only advances
			// for written entries, so the sheet has no blank rows.
			for(int i=0;i<resultlist.size();i++){
				// The column index restarts at 0 for each record; the nine values must stay in the
				// same order as the header labels.
				int j=0;
				Object obj = resultlist.get(i);
				SYDWInfo sydw = new SYDWInfo();
				if(obj instanceof SYDWInfo){
					sydw = (SYDWInfo) obj;
					// Concatenating with an empty string turns the number into text, because every
					// cell here is a text Label.
					Label newlabel1 = new Label(j++,row,"" + sydw.getNum(),contFormat); 
					ws.addCell(newlabel1);		
					Label newlabel2 = new Label(j++,row,sydw.getSYDW_CODE(),contFormat); 
					ws.addCell(newlabel2);
					Label newlabel3 = new Label(j++,row,sydw.getSYDW_NAME_ALL(),contFormat); 
					ws.addCell(newlabel3);
					Label newlabel4 = new Label(j++,row,sydw.getFDDBR_NAME(),contFormat); 
					ws.addCell(newlabel4);	
					Label newlabel5 = new Label(j++,row,sydw.getADDRESS(),contFormat); 
					ws.addCell(newlabel5);
					Label newlabel6 = new Label(j++,row,sydw.getJBDW_NAME(),contFormat); 
					ws.addCell(newlabel6);
					Label newlabel7 = new Label(j++,row,sydw.getASSETS_SOURCE_ADD(),contFormat); 
					ws.addCell(newlabel7);	
					Label newlabel8 = new Label(j++,row,sydw.getASSETS_SUM(),contFormat); 
					ws.addCell(newlabel8);
					Label newlabel9 = new Label(j++,row,sydw.getTENET_OPERATION(),contFormat); 
					ws.addCell(newlabel9);
					row++;		
				}
				
			}		
			// Nothing reaches the file until write(); close() must come after it.
			wwb.write();
			wwb.close();
			return result;

		} catch (Exception e) {
			// Any failure is only printed, and the caller sees false.
			e.printStackTrace();
			result = false;
		}

		return result;
	}
	/**
	 * 
	 * 生成统计信息的excel表格
	 */
	public boolean genStatisticAllExcel(String fileName,String sheetname,String stime,String etime,ArrayList resultlist,int searchtype){
		boolean result = true;
		try {
			WritableWorkbook wwb = Workbook.createWorkbook(new File(fileName));
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD); //设置字体
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);  //单元格样式1
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //VerticalAlignment.CENTRE 设置垂直文本居中
			bigtitleFormat.setAlignment(Alignment.CENTRE); //设置水平文本水平居中  CENTER
			bigtitleFormat.setWrap(true); //设置换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置全边框样式为细线

			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),9); //设置字体
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);  //单元格样式1
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //VerticalAlignment.CENTRE 设置垂直文本居中
			titleFormat.setAlignment(Alignment.RIGHT); //设置水平文本右对齐  RIGHT
			titleFormat.setWrap(true); //设置换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置全边框样式为细线
			
			

			int row = 0;
			WritableSheet ws = wwb.createSheet(sheetname, 0);
			ws.getSettings().setShowGridLines(false); //设置不显示网格线
			//设置该工作表的页面设置 
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);//（打印方向、纸张大小、页眉页脚边距） 
			//第0行合并0-6列作为标题行
			ws.mergeCells(0, row, 6, row);  //'合并得到新的单元格  
			Label title = new Label(0,row++,sheetname,bigtitleFormat); 
			ws.addCell(title);
			// Both times give "起止时间：" + stime + "至" + etime. Only an end time gives "起止时间：至" +
			// etime. Neither leaves the merged row 1 empty.
			String temp = "";
			if(stime!=null&&stime.length()>0){
				temp += stime;
			}
			if(etime!=null&&etime.length()>0){
				temp += "至" + etime;
			}
			if(temp.length()>0){
				temp = "起止时间：" + temp;
			}
			ws.mergeCells(0, row, 6, row);  //'合并得到新的单元格  
			Label resultinfo = new Label(0,row++,temp,titleFormat); 
			ws.addCell(resultinfo);

			ws.setRowView(0, 700);
			
			//设置每一列的数据显示宽度
			ws.setColumnView(0, 43);
	
				
			// Row is 2 here. The returned int is the position handed to the body writer, so the
			// body follows the header rows.
			int inter = GenTableHeadofStatisticAll(ws,searchtype,row);
			GenTableInfoofStatisticAll(ws,searchtype,inter,resultlist,"");
			
			wwb.write();
			wwb.close();

		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		
		return result;
	}

}
