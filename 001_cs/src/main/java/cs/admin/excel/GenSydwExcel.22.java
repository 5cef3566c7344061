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
import server.sydj.operation.commons.CountFRInfo;
import server.tableinfo.common.StatisticSydwFfrNum;

/**
 * Builds single-sheet .xls reports with jxl. Each sheet has a title row, a summary row, a header
 * row and data from row 3 on. Each method reports failure by returning a message, not by throwing.
 */
public class GenSydwExcel {

	/**
	 * 统计全部法人数量
	 * @param filePath 文件目录
	 * @param sheetname 表名,同时作为文件名
	 * @param ssf 统计数据
	 * @return 出错信息,成功时为null
	 */
	public String genCountAllFFRExcel(String filePath,String sheetname,StatisticSydwFfrNum ssf) {
		String result=null;
		try {
			// 创建文件,sheet
			File file = new File(filePath+"/"+sheetname+".xls");
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16,WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatR.setAlignment(Alignment.RIGHT);
			contFormatR.setWrap(true);
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatL.setAlignment(Alignment.LEFT);
			contFormatL.setWrap(true);
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableSheet ws = wwb.createSheet(sheetname, 0);
			ws.getSettings().setShowGridLines(false);
			// Freezing at row 3 keeps the title, summary and header rows (0 to 2) in view while
			// scrolling.
			ws.getSettings().setVerticalFreeze(3);
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			//标题
			ws.mergeCells(0, 0, 4, 0);
			Label title = new Label(0, 0,sheetname,bigtitleFormat);
			ws.addCell(title);
			
			// A null ssf, or any failure while building cells, is caught below and turned into the
			// returned message. The file may then exist without its content.
			Label resultinfo = new Label(0, 1,"党群机关存量总数["+ssf.getClTotalNum()+"]，登记总数["+ssf.getDjTotalNum()+"]，百分比["+ssf.getPcTotalNum()+"]。",contFormatL);
			ws.mergeCells(0, 1, 4, 1);
			ws.addCell(resultinfo);
			

			// 设置行高&列宽
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			// Each header label uses i and then increments it, so setColumnView(i - 1, ...) sizes
			// the column just written. Widths are in characters.
			int i = 0;
			Label newlabel0 = new Label(i++, 2, "类型",titleFormat);
			ws.addCell(newlabel0);ws.setColumnView(i - 1, 15);
			Label newlabel4 = new Label(i++, 2,"分类",titleFormat);
			ws.addCell(newlabel4);ws.setColumnView(i - 1, 25);
			Label newlabel1 = new Label(i++, 2, "存量",titleFormat);
			ws.addCell(newlabel1);ws.setColumnView(i - 1, 15);
			Label newlabel2 = new Label(i++, 2, "登记数量",titleFormat);
			ws.addCell(newlabel2);ws.setColumnView(i - 1, 15);
			Label newlabel3 = new Label(i++, 2, "登记百分比",titleFormat);
			ws.addCell(newlabel3);ws.setColumnView(i - 1, 15);


			// 填充数据
			int j=3;
			//机关部分
			Label newlabel9x = new Label(0, j, "机关",contFormat);
			ws.addCell(newlabel9x);
			// The 机关 label is merged down four rows (3 to 6), covering its 总计 row and three detail
			// rows. Adding or removing a 机关 row means changing j+3 to match.
			ws.mergeCells(0, j, 0, j+3);
			
			Label newlabel90 = new Label(1, j, "总计",contFormat);
			ws.addCell(newlabel90);
			// Values are concatenated into strings, so every count is stored as a text cell, not a
			// number. A reference-typed getter that returns null shows as "null".
			Label newlabel91 = new Label(2, j, ""+ssf.getJgClTotalNum(),contFormat);
			ws.addCell(newlabel91);
			Label newlabel92 = new Label(3, j, ""+ssf.getJgDjTotalNum(),contFormat);
			ws.addCell(newlabel92);
			Label newlabel93 = new Label(4, j, ""+ssf.getJgPcTotalNum(),contFormat);
			ws.addCell(newlabel93);
			j++;
			Label newlabel00 = new Label(1, j, "机关法人",contFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(2, j, ""+ssf.getJgFrClNum(),contFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(3, j, ""+ssf.getJgFrDjNum(),contFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(4, j, ""+ssf.getJgFrPcNum(),contFormat);
			ws.addCell(newlabel03);
			j++;
			Label newlabel10 = new Label(1, j, "垂管机关",contFormat);
			ws.addCell(newlabel10);
			Label newlabel11 = new Label(2, j, ""+ssf.getCgjgFrClNum(),contFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(3, j, ""+ssf.getCgjgFrDjNum(),contFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(4, j, ""+ssf.getCgjgFrPcNum(),contFormat);
			ws.addCell(newlabel13);
			j++;
			Label newlabel20 = new Label(1, j, "机关特殊情形",contFormat);
			ws.addCell(newlabel20);
			Label newlabel21 = new Label(2, j, ""+ssf.getJgFfrClNum(),contFormat);
			ws.addCell(newlabel21);
			Label newlabel22 = new Label(3, j, ""+ssf.getJgFfrDjNum(),contFormat);
			ws.addCell(newlabel22);
			Label newlabel23 = new Label(4, j, ""+ssf.getJgFfrPcNum(),contFormat);
			ws.addCell(newlabel23);
			
			//群团部分
			j++;
			Label newlabel8x = new Label(0, j, "群团",contFormat);
			ws.addCell(newlabel8x);
			// The 群团 group spans three rows, 7 to 9. The next group begins at the row after j+2,
			// so this span and the number of j++ steps must agree.
			ws.mergeCells(0, j, 0, j+2);
			
			Label newlabel80 = new Label(1, j, "总计",contFormat);
			ws.addCell(newlabel80);
			Label newlabel81 = new Label(2, j, ""+ssf.getQtClTotalNum(),contFormat);
			ws.addCell(newlabel81);
			Label newlabel82 = new Label(3, j, ""+ssf.getQtDjTotalNum(),contFormat);
			ws.addCell(newlabel82);
			Label newlabel83 = new Label(4, j, ""+ssf.getQtPcTotalNum(),contFormat);
			ws.addCell(newlabel83);
			j++;
			Label newlabel30 = new Label(1, j, "群团法人",contFormat);
			ws.addCell(newlabel30);
			Label newlabel31 = new Label(2, j, ""+ssf.getQtFrClNum(),contFormat);
			ws.addCell(newlabel31);
			Label newlabel32 = new Label(3, j, ""+ssf.getQtFrDjNum(),contFormat);
			ws.addCell(newlabel32);
			Label newlabel33 = new Label(4, j, ""+ssf.getQtFrPcNum(),contFormat);
			ws.addCell(newlabel33);
			j++;
			Label newlabel40 = new Label(1, j, "群团特殊情形",contFormat);
			ws.addCell(newlabel40);
			Label newlabel41 = new Label(2, j, ""+ssf.getQtFfrClNum(),contFormat);
			ws.addCell(newlabel41);
			Label newlabel42 = new Label(3, j, ""+ssf.getQtFfrDjNum(),contFormat);
			ws.addCell(newlabel42);
			Label newlabel43 = new Label(4, j, ""+ssf.getQtFfrPcNum(),contFormat);
			ws.addCell(newlabel43);
			
			
			//其他部分
			j++;
			Label newlabel76 = new Label(0, j, "其他",contFormat);
			ws.addCell(newlabel76);
			// The 其他 group spans rows 10 to 12.
			ws.mergeCells(0, j, 0, j+2);
			
			Label newlabel7x = new Label(1, j, "总计",contFormat);
			ws.addCell(newlabel7x);
			Label newlabel77 = new Label(2, j, ""+ssf.getQitaClTotalNum(),contFormat);
			ws.addCell(newlabel77);
			Label newlabel78 = new Label(3, j, ""+ssf.getQitaDjTotalNum(),contFormat);
			ws.addCell(newlabel78);
			Label newlabel79 = new Label(4, j, ""+ssf.getQitaPcTotalNum(),contFormat);
			ws.addCell(newlabel79);
			j++;
			Label newlabel50 = new Label(1, j, "其他法人",contFormat);
			ws.addCell(newlabel50);
			Label newlabel51 = new Label(2, j, ""+ssf.getQitaFrClNum(),contFormat);
			ws.addCell(newlabel51);
			Label newlabel52 = new Label(3, j, ""+ssf.getQitaFrDjNum(),contFormat);
			ws.addCell(newlabel52);
			Label newlabel53 = new Label(4, j, ""+ssf.getQitaFrPcNum(),contFormat);
			ws.addCell(newlabel53);
			j++;
			Label newlabel60 = new Label(1, j, "其他特殊情形",contFormat);
			ws.addCell(newlabel60);
			Label newlabel61 = new Label(2, j, ""+ssf.getQitaFfrClNum(),contFormat);
			ws.addCell(newlabel61);
			Label newlabel62 = new Label(3, j, ""+ssf.getQitaFfrDjNum(),contFormat);
			ws.addCell(newlabel62);
			Label newlabel63 = new Label(4, j, ""+ssf.getQitaFfrPcNum(),contFormat);
			ws.addCell(newlabel63);
			
			//事业单位部分
			j++;
			Label newlabel180 = new Label(0, j, "事业单位",contFormat);
			ws.addCell(newlabel180);
			// The 事业单位 group spans rows 13 to 15, making rows 3 to 15 the whole body of this
			// sheet.
			ws.mergeCells(0, j, 0, j+2);
			
			Label newlabel18x = new Label(1, j, "总计",contFormat);
			ws.addCell(newlabel18x);
			Label newlabel181 = new Label(2, j, ""+ssf.getSyClTotalNum(),contFormat);
			ws.addCell(newlabel181);
			Label newlabel182 = new Label(3, j, ""+ssf.getSyDjTotalNum(),contFormat);
			ws.addCell(newlabel182);
			Label newlabel183 = new Label(4, j, ""+ssf.getSyPcTotalNum(),contFormat);
			ws.addCell(newlabel183);
			j++;
			Label newlabelx = new Label(0, j, "",contFormat);
			ws.addCell(newlabelx);
			Label newlabel70 = new Label(1, j, "事业单位非法人",contFormat);
			ws.addCell(newlabel70);
			Label newlabel71 = new Label(2, j, ""+ssf.getSyFfrClNum(),contFormat);
			ws.addCell(newlabel71);
			Label newlabel72 = new Label(3, j, ""+ssf.getSyFfrDjNum(),contFormat);
			ws.addCell(newlabel72);
			Label newlabel73 = new Label(4, j, ""+ssf.getSyFfrPcNum(),contFormat);
			ws.addCell(newlabel73);
			j++;
			Label newlabelxx = new Label(0, j, "",contFormat);
			ws.addCell(newlabelxx);
			Label newlabel170 = new Label(1, j, "事业单位分支机构",contFormat);
			ws.addCell(newlabel170);
			Label newlabel171 = new Label(2, j, ""+ssf.getSyFzjgClNum(),contFormat);
			ws.addCell(newlabel171);
			Label newlabel172 = new Label(3, j, ""+ssf.getSyFzjgDjNum(),contFormat);
			ws.addCell(newlabel172);
			Label newlabel173 = new Label(4, j, ""+ssf.getSyFzjgPcNum(),contFormat);
			ws.addCell(newlabel173);
			
			// 关闭文件
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			// The message starts with a newline, so several messages appended together stay one
			// per line. A null return means the file was written.
			result="\n"+sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
		}
		return result;
	}
	
	
	private int getShowColumnCount(boolean[] showcolumn) {
		int count = 0;
		if (showcolumn.length > 0) {
			for (int i = 1; i < showcolumn.length; i++) {
				if (showcolumn[i])
					count++;
			}
			count--;
			return count;
		} else {
			return count;
		}

	}
	
	/**
	 * 统计并生成excel
	 * @param filePath 文件目录
	 * @param sheetname 统计类型,决定表名和文件名
	 * @param list 统计数据(CountFRInfo)
	 * @return 出错信息,成功时为null
	 */
	public String genCountSydwExcel(String filePath,String sheetname,ArrayList list) {
		String result=null;
		try {
			// Any value other than "countSydw", including null, selects the 党群机关 title. The chosen
			// title becomes the sheet name, the file name and the name in any error message.
			if("countSydw".equals(sheetname))
				sheetname="发改委事业单位数量上报统计";
			else
				sheetname="发改委党群机关数量上报统计";
			// 创建文件,sheet
			File file = new File(filePath+"/"+sheetname+".xls");
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16,WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatR.setAlignment(Alignment.RIGHT);
			contFormatR.setWrap(true);
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatL.setAlignment(Alignment.LEFT);
			contFormatL.setWrap(true);
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableSheet ws = wwb.createSheet(sheetname, 0);
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			ws.getSettings().setShowGridLines(false);
			ws.getSettings().setVerticalFreeze(3);
			//标题
			ws.mergeCells(0, 0, 5, 0);
			Label title = new Label(0, 0,sheetname,bigtitleFormat);
			ws.addCell(title);

			// The summary reports list.size(). An empty list gives "[0]" and a sheet with only the
			// three top rows.
			Label resultinfo = new Label(0, 1,"共搜索到["+list.size()+"]条信息。",contFormatL);
			ws.mergeCells(0, 1, 5, 1);
			ws.addCell(resultinfo);
			

			// 设置行高&列宽
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			int i = 0;
			Label newlabel0 = new Label(i++, 2, "序号",titleFormat);
			ws.addCell(newlabel0);ws.setColumnView(i - 1, 6);
			
			Label newlabel1 = new Label(i++, 2, "登记管理机关",titleFormat);
			ws.addCell(newlabel1);ws.setColumnView(i - 1, 30);
			Label newlabel2 = new Label(i++, 2, "存量数",titleFormat);
			ws.addCell(newlabel2);ws.setColumnView(i - 1, 11);
			Label newlabel3 = new Label(i++, 2, "已发证",titleFormat);
			ws.addCell(newlabel3);ws.setColumnView(i - 1, 11);
			Label newlabel4 = new Label(i++, 2, "已完成映射",titleFormat);
			ws.addCell(newlabel4);ws.setColumnView(i - 1, 11);
			Label newlabel5 = new Label(i++, 2, "完成映射百分比",titleFormat);
			ws.addCell(newlabel5);ws.setColumnView(i - 1, 15);

			
			int inter=3;// 数据起始行(前三行为标题、汇总和表头)
			// 填充数据
			for (int i1 = 0; i1 < list.size(); i1++) {
				// Every list element must be a CountFRInfo. Any other type throws
				// ClassCastException, which ends up in the returned error message.
				CountFRInfo sydw=(CountFRInfo)list.get(i1);
				int j = 0;
				// The serial number comes from getNum(), not from the loop index. List element 0
				// lands on row 3, element 1 on row 4, and so on.
				Label newlabel01 = new Label(j++, i1+inter, ""+sydw.getNum(),contFormat);
				ws.addCell(newlabel01);
				Label newlabel11 = new Label(j++, i1+inter, sydw.getGroupName(),contFormatL);
				ws.addCell(newlabel11);
				Label newlabel21 = new Label(j++, i1+inter, ""+sydw.getAllCount(),contFormatL);
				ws.addCell(newlabel21);
				Label newlabel31 = new Label(j++, i1+inter, ""+sydw.getSendCount(),contFormatL);
				ws.addCell(newlabel31);
				Label newlabel41 = new Label(j++, i1+inter, ""+sydw.getRelateCount(),contFormatL);
				ws.addCell(newlabel41);
				Label newlabel51 = new Label(j++, i1+inter, ""+sydw.getPercent(),contFormatL);
				ws.addCell(newlabel51);
				
			}

			// 关闭文件
			wwb.write();
			wwb.close();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			result="\n"+sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
		}
		return result;
	}
}
