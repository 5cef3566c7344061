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

public class GenSydwExcel {

	/**
	 * 生成各登记管理机关的事业单位法人登记数量统计表
	 * @param filePath 文件所在目录
	 * @param sheetname 工作表名称，同时作为文件名和大标题
	 * @param list CountFRInfo 列表
	 * @return 成功时为 null，出错时为出错信息
	 */
	public String genCountAllFRExcel(String filePath, String sheetname, ArrayList list) {
		String result = null;
		try {
			// The sheet name also becomes the file name, so it must be valid as a file name.
			File file = new File(filePath + "/" + sheetname + ".xls");
			WritableWorkbook wwb = Workbook.createWorkbook(file);

			/* 大标题字体样式 */
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			/* 标题字体样式 */
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			/* 正文字体样式 */
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			/* 正文字体样式（右对齐） */
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatR.setAlignment(Alignment.RIGHT);
			contFormatR.setWrap(true);
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);

			/* 正文字体样式（左对齐） */
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatL.setAlignment(Alignment.LEFT);
			contFormatL.setWrap(true);
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);

			// 创建新Sheet
			WritableSheet ws = wwb.createSheet(sheetname, 0);

			// 设置横向 A4 打印
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);

			// 隐藏表格网线
			ws.getSettings().setShowGridLines(false);
			// 固定前四列
			ws.getSettings().setVerticalFreeze(4);

			// 设置大标题
			ws.mergeCells(0, 0, 7, 0);// 合并单元格
			// The title merge spans columns 0–7, the same eight columns as the headers below.
			Label title = new Label(0, 0, sheetname, bigtitleFormat);
			ws.addCell(title);

			// 设置搜索结果信息
			Label resultinfo = new Label(0, 1, "共搜索到[" + list.size() + "]条信息。", contFormatL);
			ws.mergeCells(0, 1, 7, 1);
			ws.addCell(resultinfo);
			ws.mergeCells(0, 2, 7, 2);
			Label label1 = new Label(0, 2, "事业单位法人登记情况", titleFormat);
			ws.addCell(label1);

			// 设置行高
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			ws.setRowView(2, 360);

			// 列标题及列宽
			int i = 0;

			// The post-increment writes the header at column i, so i - 1 in the width call is that
			// same column. This header order must match the order of the j++ cells in the data
			// loop below.
			Label newlabel0 = new Label(i++, 3, "序号", titleFormat);
			ws.addCell(newlabel0);
			ws.setColumnView(i - 1, 6);
			Label newlabel1 = new Label(i++, 3, "登记管理机关", titleFormat);
			ws.addCell(newlabel1);
			ws.setColumnView(i - 1, 25);
			Label newlabel2 = new Label(i++, 3, "登记总数", titleFormat);
			ws.addCell(newlabel2);
			ws.setColumnView(i - 1, 11);

			Label newlabel6 = new Label(i++, 3, "正常数", titleFormat);
			ws.addCell(newlabel6);
			ws.setColumnView(i - 1, 11);
			Label newlabel5 = new Label(i++, 3, "已冻结数", titleFormat);
			ws.addCell(newlabel5);
			ws.setColumnView(i - 1, 11);
			Label newlabel4 = new Label(i++, 3, "已废止数", titleFormat);
			ws.addCell(newlabel4);
			ws.setColumnView(i - 1, 11);
			Label newlabelx = new Label(i++, 3, "已吊销数", titleFormat);
			ws.addCell(newlabelx);
			ws.setColumnView(i - 1, 11);
			Label newlabel3 = new Label(i++, 3, "已注销数", titleFormat);
			ws.addCell(newlabel3);
			ws.setColumnView(i - 1, 11);
			Label newlabel = null;
			// Data starts at row 4 because rows 0–3 hold the title, the result count, the section
			// heading and the column headers. List item k goes to sheet row k + 4.
			int inter = 4;
			for (int row = 0; row < list.size(); row++) {
				int j = 0;
				// Every list element must be a CountFRInfo. Any other type throws
				// ClassCastException, which is caught and returned as an error message.
				CountFRInfo sydw = (CountFRInfo) list.get(row);
				newlabel = new Label(j++, row + inter, sydw.getNum() + "", contFormat);
				ws.addCell(newlabel);
				newlabel = new Label(j++, row + inter, sydw.getGroupName(), contFormatL);
				ws.addCell(newlabel);
				// 登记总数包含已注销数
				newlabel = new Label(j++, row + inter, (sydw.getAllCount() + sydw.getWriteOffCount()) + "", contFormatL);
				ws.addCell(newlabel);
				newlabel = new Label(j++, row + inter, sydw.getNowCount() + "", contFormatL);
				ws.addCell(newlabel);
				newlabel = new Label(j++, row + inter, sydw.getDonjieCount() + "", contFormatL);
				ws.addCell(newlabel);
				newlabel = new Label(j++, row + inter, sydw.getAbolishCount() + "", contFormatL);
				ws.addCell(newlabel);
				newlabel = new Label(j++, row + inter, sydw.getDiaoxiaoCount() + "", contFormatL);
				ws.addCell(newlabel);
				newlabel = new Label(j++, row + inter, sydw.getWriteOffCount() + "", contFormatL);
				ws.addCell(newlabel);

			}

			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Success returns null. The failure text begins with a newline and names the file.
			result = "\n" + sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
		}
		return result;
	}

}
