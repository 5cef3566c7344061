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
import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.operation.commons.CountHylbInfo;
import server.tableinfo.common.IndustryCat;

/**
 * Writes the province statistics sheets as .xls files, one workbook with one sheet per call.
 */
public class GenSydwExcel {
	/**
	 * Returns null on success, or an error message starting with a newline, so callers can append
	 * several results. The list must hold only CountHylbInfo. An empty list still gives the title,
	 * a count of [0] and the header row.
	 */
	public String genCountHylbExcel(String filePath, String sheetname, ArrayList list) {
		String result = null;

		try {
			// The sheet name is used as the file name, the sheet name and the title text.
			File file = new File(filePath + "/" + sheetname + ".xls");
			WritableWorkbook wwb = Workbook.createWorkbook(file);

			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			bigtitleFormat.setAlignment(Alignment.CENTRE);// 水平对齐
			bigtitleFormat.setWrap(true);// 设置自动换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);// 垂直对齐
			titleFormat.setAlignment(Alignment.CENTRE);// 水平对齐
			titleFormat.setWrap(true);// 设置自动换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormat.setAlignment(Alignment.CENTRE);// 水平对齐
			contFormat.setWrap(true);// 设置自动换行
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormatR.setAlignment(Alignment.RIGHT);// 水平对齐
			contFormatR.setWrap(true);// 设置自动换行
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormatL.setAlignment(Alignment.LEFT);// 水平对齐
			contFormatL.setWrap(true);// 设置自动换行
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableSheet ws = wwb.createSheet(sheetname, 0); // 创建Sheet 1
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			ws.getSettings().setShowGridLines(false); // 不显示网格线
			// Freezes the title, count and header rows, so it must stay equal to inter below.
			ws.getSettings().setVerticalFreeze(3); // 锁定前3行

			// 合并单元格
			ws.mergeCells(0, 0, 29, 0);

			// 定义表头
			Label title = new Label(0, 0, sheetname, bigtitleFormat);
			// The title and the count line are merged across columns 0 to 29. That is 30 columns,
			// one per header label below, so adding a column means widening both merges.
			ws.addCell(title);

			Label resultinfo = new Label(0, 1, "共搜索到[" + list.size() + "]条信息。", contFormatL);
			ws.mergeCells(0, 1, 29, 1);
			ws.addCell(resultinfo);

			// Row heights are in 1/20 point: 665 is 33.25 pt, 285 is 14.25 pt and 360 is 18 pt.
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			ws.setRowView(2, 360);

			// i is post-incremented when each label is built, so i - 1 is the column just written.
			// "序号" goes in column 0 and "其它" in column 29.
			int i = 0;
			Label newlabel0 = new Label(i++, 2, "序号", titleFormat);
			ws.addCell(newlabel0);
			ws.setColumnView(i - 1, 6);

			Label newlabel1 = new Label(i++, 2, "省份", titleFormat);
			ws.addCell(newlabel1);
			ws.setColumnView(i - 1, 25);

			Label newlabel2 = new Label(i++, 2, "合计", titleFormat);
			ws.addCell(newlabel2);
			ws.setColumnView(i - 1, 11);

			Label newlabel3 = new Label(i++, 2, "教育", titleFormat);
			ws.addCell(newlabel3);
			ws.setColumnView(i - 1, 11);

			Label newlabel4 = new Label(i++, 2, "科研", titleFormat);
			ws.addCell(newlabel4);
			ws.setColumnView(i - 1, 11);

			Label newlabel5 = new Label(i++, 2, "文化", titleFormat);
			ws.addCell(newlabel5);
			ws.setColumnView(i - 1, 11);

			Label newlabel6 = new Label(i++, 2, "卫生和计生", titleFormat);
			ws.addCell(newlabel6);
			ws.setColumnView(i - 1, 11);

			Label newlabel7 = new Label(i++, 2, "体育", titleFormat);
			ws.addCell(newlabel7);
			ws.setColumnView(i - 1, 11);

			Label newlabel8 = new Label(i++, 2, "新闻出版", titleFormat);
			ws.addCell(newlabel8);
			ws.setColumnView(i - 1, 11);

			Label newlabel9 = new Label(i++, 2, "广播影视", titleFormat);
			ws.addCell(newlabel9);
			ws.setColumnView(i - 1, 11);

			Label newlabel10 = new Label(i++, 2, "社会福利", titleFormat);
			ws.addCell(newlabel10);
			ws.setColumnView(i - 1, 11);

			Label newlabel11 = new Label(i++, 2, "救助减灾", titleFormat);
			ws.addCell(newlabel11);
			ws.setColumnView(i - 1, 11);

			Label newlabel12 = new Label(i++, 2, "统计调查", titleFormat);
			ws.addCell(newlabel12);
			ws.setColumnView(i - 1, 11);

			Label newlabel13 = new Label(i++, 2, "技术推广", titleFormat);
			ws.addCell(newlabel13);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel14 = new Label(i++, 2, "公共设施", titleFormat);
			ws.addCell(newlabel14);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel15 = new Label(i++, 2, "物资仓储", titleFormat);
			ws.addCell(newlabel15);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel16 = new Label(i++, 2, "监测", titleFormat);
			ws.addCell(newlabel16);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel17 = new Label(i++, 2, "勘探与勘察", titleFormat);
			ws.addCell(newlabel17);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel18 = new Label(i++, 2, "测绘", titleFormat);
			ws.addCell(newlabel18);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel19 = new Label(i++, 2, "检验监测", titleFormat);
			ws.addCell(newlabel19);
			ws.setColumnView(i - 1, 11);

			Label newlabel20 = new Label(i++, 2, "法律服务", titleFormat);
			ws.addCell(newlabel20);
			ws.setColumnView(i - 1, 11);

			Label newlabel21 = new Label(i++, 2, "资源管理", titleFormat);
			ws.addCell(newlabel21);
			ws.setColumnView(i - 1, 11);
			
			
			Label newlabel22 = new Label(i++, 2, "标准计量", titleFormat);
			ws.addCell(newlabel22);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel23 = new Label(i++, 2, "经济监督", titleFormat);
			ws.addCell(newlabel23);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel24 = new Label(i++, 2, "知识产权", titleFormat);
			ws.addCell(newlabel24);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel25 = new Label(i++, 2, "公证与认证", titleFormat);
			ws.addCell(newlabel25);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel26 = new Label(i++, 2, "信息咨询", titleFormat);
			ws.addCell(newlabel26);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel27 = new Label(i++, 2, "人才交流", titleFormat);
			ws.addCell(newlabel27);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel28 = new Label(i++, 2, "机关后勤", titleFormat);
			ws.addCell(newlabel28);
			ws.setColumnView(i - 1, 11);
			
			Label newlabel29 = new Label(i++, 2, "其它", titleFormat);
			ws.addCell(newlabel29);
			ws.setColumnView(i - 1, 11);
			

			// Data starts at sheet row 3, below the three frozen rows. List item 0 goes to row 3
			// and shows serial number 1.
			int inter = 3;
			for (int row = 0; row < list.size(); row++) {
				// An element of any other type throws ClassCastException, which ends up in the
				// returned message.
				CountHylbInfo sydw = (CountHylbInfo)list.get(row);
				int j = 0;

				Label newlabel01 = new Label(j++, row + inter, (row + 1) + "", contFormat);
				ws.addCell(newlabel01);

				Label newlabel110 = new Label(j++, row + inter, sydw.getProvince(), contFormatL);
				ws.addCell(newlabel110);

				// Counts are written as text labels, not numeric cells.
				Label newlabel210 = new Label(j++, row + inter, sydw.getAllSum() + "", contFormatL);
				ws.addCell(newlabel210);

				// getHylb01 through getHylb27 fill columns 3 to 29 in the same order as the header
				// labels. Reordering one side without the other shifts every count under the wrong
				// heading.
				Label newlabel31 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb01()) + "", contFormatL);
				ws.addCell(newlabel31);

				Label newlabel41 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb02()) + "", contFormatL);
				ws.addCell(newlabel41);

				Label newlabel51 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb03()) + "", contFormatL);
				ws.addCell(newlabel51);

				Label newlabel61 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb04()) + "", contFormatL);
				ws.addCell(newlabel61);

				Label newlabel71 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb05()) + "", contFormatL);
				ws.addCell(newlabel71);

				Label newlabel81 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb06()) + "", contFormatL);
				ws.addCell(newlabel81);

				Label newlabel91 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb07()) + "", contFormatL);
				ws.addCell(newlabel91);

				Label newlabel101 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb08()) + "", contFormatL);
				ws.addCell(newlabel101);

				Label newlabel111 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb09()) + "", contFormatL);
				ws.addCell(newlabel111);

				Label newlabel121 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb10()) + "", contFormatL);
				ws.addCell(newlabel121);

				Label newlabel131 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb11()) + "", contFormatL);
				ws.addCell(newlabel131);

				Label newlabel141 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb12()) + "", contFormatL);
				ws.addCell(newlabel141);

				Label newlabel151 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb13()) + "", contFormatL);
				ws.addCell(newlabel151);

				Label newlabel161 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb14()) + "", contFormatL);
				ws.addCell(newlabel161);

				Label newlabel171 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb15()) + "", contFormatL);
				ws.addCell(newlabel171);

				Label newlabel181 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb16()) + "", contFormatL);
				ws.addCell(newlabel181);

				Label newlabel191 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb17()) + "", contFormatL);
				ws.addCell(newlabel191);

				Label newlabel201 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb18()) + "", contFormatL);
				ws.addCell(newlabel201);

				Label newlabel211 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb19()) + "", contFormatL);
				ws.addCell(newlabel211);

				Label newlabel221 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb20()) + "", contFormatL);
				ws.addCell(newlabel221);

				Label newlabel231 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb21()) + "", contFormatL);
				ws.addCell(newlabel231);

				Label newlabel241 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb22()) + "", contFormatL);
				ws.addCell(newlabel241);

				Label newlabel251 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb23()) + "", contFormatL);
				ws.addCell(newlabel251);

				Label newlabel261 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb24()) + "", contFormatL);
				ws.addCell(newlabel261);

				Label newlabel271 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb25()) + "", contFormatL);
				ws.addCell(newlabel271);

				Label newlabel281 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb26()) + "", contFormatL);
				ws.addCell(newlabel281);

				Label newlabel291 = new Label(j++, row + inter, replaceHylbCount(sydw.getHylb27()) + "", contFormatL);
				ws.addCell(newlabel291);
				
				
			}
			// Nothing reaches the file until write(); close() finishes the workbook.
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			// The message goes back to the caller instead of being rethrown. result stays null
			// only when every step succeeded.
			result = "\n" + sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
		}
		 
		return result;
	}
	
	/**
	 * Same layout as genCountHylbExcel, but the category columns come from cgjgCodes, one
	 * IndustryCat per column. Returns null on success, or a message starting with a newline on
	 * failure.
	 */
	public String genCountCgjgExcel(String filePath, String sheetname, ArrayList list, ArrayList cgjgCodes) {
		String result = null;

		try {
			File file = new File(filePath + "/" + sheetname + ".xls");
			WritableWorkbook wwb = Workbook.createWorkbook(file);

			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			bigtitleFormat.setAlignment(Alignment.CENTRE);// 水平对齐
			bigtitleFormat.setWrap(true);// 设置自动换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);// 垂直对齐
			titleFormat.setAlignment(Alignment.CENTRE);// 水平对齐
			titleFormat.setWrap(true);// 设置自动换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormat.setAlignment(Alignment.CENTRE);// 水平对齐
			contFormat.setWrap(true);// 设置自动换行
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormatR.setAlignment(Alignment.RIGHT);// 水平对齐
			contFormatR.setWrap(true);// 设置自动换行
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormatL.setAlignment(Alignment.LEFT);// 水平对齐
			contFormatL.setWrap(true);// 设置自动换行
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableSheet ws = wwb.createSheet(sheetname, 0); // 创建Sheet 1
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			ws.getSettings().setShowGridLines(false); // 不显示网格线
			ws.getSettings().setVerticalFreeze(3); // 锁定前3行

			// 合并单元格
			ws.mergeCells(0, 0, cgjgCodes.size()+2, 0);

			// 定义表头
			Label title = new Label(0, 0, sheetname, bigtitleFormat);
			// The merges above span columns 0 to cgjgCodes.size() + 2, that is the three fixed
			// columns plus one per code. With 5 codes they cover columns 0 to 7.
			ws.addCell(title);

			Label resultinfo = new Label(0, 1, "共搜索到[" + list.size() + "]条信息。", contFormatL);
			ws.mergeCells(0, 1, cgjgCodes.size()+2, 1);
			ws.addCell(resultinfo);

			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			// The header row is 720, 36 pt, twice the height used in genCountHylbExcel, so
			// IndustryCat descriptions have room to wrap in 11-wide columns.
			ws.setRowView(2, 720);

			int i = 0;
			Label newlabel0 = new Label(i++, 2, "序号", titleFormat);
			ws.addCell(newlabel0);
			ws.setColumnView(i - 1, 6);

			Label newlabel1 = new Label(i++, 2, "省份", titleFormat);
			ws.addCell(newlabel1);
			ws.setColumnView(i - 1, 25);

			Label newlabel2 = new Label(i++, 2, "合计", titleFormat);
			ws.addCell(newlabel2);
			ws.setColumnView(i - 1, 11);

			// Category headers start at column 3, after serial, province and total, in cgjgCodes
			// order.
			for (int j=0;j<cgjgCodes.size();j++) {
				IndustryCat ic = (IndustryCat)cgjgCodes.get(j);
				Label newlabel3 = new Label(i++, 2, ic.getDESCRIPT(), titleFormat);
				ws.addCell(newlabel3);
				ws.setColumnView(i - 1, 11);
			}

			int inter = 3;
			for (int row = 0; row < list.size(); row++) {
				CountCgjgInfo cgjg = (CountCgjgInfo)list.get(row);
				int j = 0;

				Label newlabel01 = new Label(j++, row + inter, (row + 1) + "", contFormat);
				ws.addCell(newlabel01);

				Label newlabel11 = new Label(j++, row + inter, cgjg.getProvince(), contFormatL);
				ws.addCell(newlabel11);

				Label newlabel21 = new Label(j++, row + inter, cgjg.getAllSum() + "", contFormatL);
				ws.addCell(newlabel21);

				// Each entry of getHylbList is written in the next column with no check against
				// cgjgCodes. The list must match the codes in order and length. Extra entries land
				// in columns with no header, and missing ones leave cells blank.
				ArrayList<String> cgjgList = cgjg.getHylbList();
				for (int k=0;k<cgjgList.size();k++) {
					Label newlabel3 = new Label(j++, row + inter, replaceHylbCount(cgjgList.get(k)) + "", contFormatL);
					ws.addCell(newlabel3);
				}

			}
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			result = "\n" + sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
		}

		return result;
	}
	
	/**
	 * Turns null, empty or whitespace-only counts into "0", so blank categories print as zero.
	 * Other values are returned untrimmed: "  " becomes "0", " 5" stays " 5".
	 */
	private String replaceHylbCount(String hylb) {
		if (hylb == null || hylb.trim().length()==0) {
			return "0";
		} else {
			return hylb;
		}
	}
}
