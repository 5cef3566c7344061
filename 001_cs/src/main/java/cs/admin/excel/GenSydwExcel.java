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
 * Builds an Excel workbook from a list of SYDW records, writing a title,
 * a result summary, a header row and one row per record, and starting a new
 * sheet when the row count gets large.
 */
public class GenSydwExcel {

	/**
	 * Writes the list to a new .xls file named after sheetname, with title, count and header rows
	 * above one row per record. Returns false if any exception is thrown. Each element must be an
	 * SYDWInfo or the cast throws.
	 */
	public boolean genEachSydwExcel(String filePath, String sheetname,
			int sheetnum, ArrayList list) {
		boolean flag = true;
		try {

			// sheetname is used for the file name, the sheet name and the title text.
			File file = new File(filePath + "/" + sheetname + ".xls");
			/**
			 * 建立一个空文件（表格） ------------------------------------
			 */

			WritableWorkbook wwb = Workbook.createWorkbook(file);
			/**
			 * 建立文件(表格) :重要在于createWorkbook("路径",文档)。
			 * -------------------------------------------------
			 */

			/*** s设置大标题字体样式 ******************************** */
			WritableFont bigtitleFont = new WritableFont(WritableFont
					.createFont("宋体"), 16, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(
					bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			/*** e设置大标题字体样式 ******************************** */

			/*** s设置列标题字体样式 ********************************** */
			WritableFont titleFont = new WritableFont(WritableFont
					.createFont("宋体"), 10, WritableFont.BOLD);

			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setAlignment(Alignment.CENTRE);

			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			/*** e设置列标题字体样式 ************************************** */

			/*** s设置正文字体样式 ************************************* */
			WritableFont contFont = new WritableFont(WritableFont
					.createFont("宋体"), 10);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			/*** e设置正文字体样式 ************************************** */

			/**
			 * 创建工作表对象 : 第一个参数 String 工作薄名称 int 工作薄的索引
			 * ----------------------------------------------------
			 */
			WritableSheet ws = wwb.createSheet(sheetname, sheetnum);

			/***
			 * s语法：createSheet(String name, int index) 建立一个有名字 name，且位置在 wwb
			 * 下一个第（index+1）个位置的工作表。index如果比前面已有的系列还大，则在最后添加
			 */

			/** s设置不显示网格线，查看excel实际的大小 */
			ws.getSettings().setShowGridLines(false);
			/** e设置不显示网格线，查看excel实际的大小 */
			/** s设置页面属性，边距 */
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			/** e设置页面属性，边距 */

			/**
			 * 修改单元格字符串格式*******************************************************
			 */
			ws.mergeCells(0, 0, 9, 0);
			// Layout of the first sheet: row 0 title, row 1 count, row 2 headers, records from row
			// 3. The title and count rows are merged across columns 0 to 9.
			Label title = new Label(0, 0, sheetname + "的搜索结果", bigtitleFormat);
			ws.addCell(title);

			// The count is the whole list size, so every sheet shows the same total.
			Label resultinfo = new Label(0, 1, "共搜索到[" + list.size()
					+ "]条符合条件的信息");
			ws.mergeCells(0, 1, 9, 1);
			ws.addCell(resultinfo);

			Label newlabel0 = new Label(0, 2, "统一社会信用代码", titleFormat);
			ws.addCell(newlabel0);

			Label newlabel1 = new Label(1, 2, "名称", titleFormat);
			ws.addCell(newlabel1);

			Label newlabel5 = new Label(2, 2, "住所", titleFormat);
			ws.addCell(newlabel5);

			Label newlabel6 = new Label(3, 2, "举办单位", titleFormat);
			ws.addCell(newlabel6);

			Label newlabel8 = new Label(4, 2, "经费来源", titleFormat);
			ws.addCell(newlabel8);

			Label newlabel9 = new Label(5, 2, "开办资金", titleFormat);
			ws.addCell(newlabel9);

			Label newlabel21 = new Label(6, 2, "宗旨和业务范围", titleFormat);
			ws.addCell(newlabel21);

			Label newlabel22 = new Label(7, 2, "法定代表人", titleFormat);
			ws.addCell(newlabel22);

			Label newlabel37 = new Label(8, 2, "状态", titleFormat);
			ws.addCell(newlabel37);

			SheetSettings ss = ws.getSettings();

			 // Keeps rows 0 to 2 in view while scrolling. Only the first sheet gets this freeze.
			 ss.setVerticalFreeze(3);
			 // Record i goes to row i + inter, so record 0 lands in row 3.
			 int inter = 3;

			/*
			 * 以下是写数据
			 * ###################################################################
			 * #####
			 */
			for (int i = 0; i < list.size(); i++) {
				SYDWInfo sydw = (SYDWInfo) list.get(i);

				Label newlabel01 = new Label(0, i+inter, sydw.getUNIFY_CODE());
				ws.addCell(newlabel01);

				Label newlabel11 = new Label(1, i+inter, sydw.getSYDW_NAME_ALL());
				ws.addCell(newlabel11);

				Label newlabel51 = new Label(2, i+inter, sydw.getADDRESS());
				ws.addCell(newlabel51);

				// A non-empty display name is appended after 、, so "A" and "B" give "A、B". A null
				// JBDW_NAME shows as the text null.
				Label newlabel61 = new Label(3, i+inter, sydw.getJBDW_NAME()
						+ (((sydw.getJBDW_DISPLAY_NAME() != null && sydw
								.getJBDW_DISPLAY_NAME().length() != 0) ? ("、" +sydw.getJBDW_DISPLAY_NAME())
								: "")));
				ws.addCell(newlabel61);

				// A non-empty addition is put in parentheses, so "X" and "Y" give "X(Y)".
				Label newlabel81 = new Label(4, i+inter, sydw.getASSETS_SOURCE()
						+ (((sydw.getASSETS_SOURCE_ADD() != null && sydw
								.getASSETS_SOURCE_ADD().length() != 0) ? ("("
								+ sydw.getASSETS_SOURCE_ADD() + ")") : "")));
				ws.addCell(newlabel81);

				// The unit is always appended, so a null sum shows as "null万元".
				Label newlabel91 = new Label(5, i+inter, sydw.getASSETS_SUM() + "万元");
				ws.addCell(newlabel91);

				Label newlabel211 = new Label(6, i+inter, sydw.getTENET_OPERATION());
				ws.addCell(newlabel211);

				Label newlabel221 = new Label(7, i+inter, sydw.getFDDBR_NAME());
				ws.addCell(newlabel221);

				Label newlabel371 = new Label(8, i+inter, sydw.getIs_Off());
				ws.addCell(newlabel371);

				// The check runs after the record is written. Record 60000 stays on the current
				// sheet at row 60003, and the next record starts the new sheet.
				if (i != 0 && i % 60000 == 0) {
					// Every continuation sheet is inserted at index 1, named by i / 60000, giving
					// 续1, 续2 and so on.
					ws= wwb.createSheet("搜索结果续" + (i / 60000), 1);

					// Continuation sheets span 38 header columns, 0 to 37, but rows still fill
					// only columns 0 to 8. These sheets have no freeze.
					ws.mergeCells(0, 0, 37, 0);
					Label titlenew = new Label(0, 0, "搜索结果", bigtitleFormat);
					ws.addCell(titlenew);

					Label resultinfonew = new Label(0, 1, "共搜索到["
							+ list.size() + "]条符合条件的信息");
					ws.mergeCells(0, 1, 37, 1);
					ws.addCell(resultinfonew);

					Label newlabel02 = new Label(0, 2, "统一社会信用代码", titleFormat);
					ws.addCell(newlabel02);

					Label newlabel12 = new Label(1, 2, "名称", titleFormat);
					ws.addCell(newlabel12);

					Label newlabel2 = new Label(2, 2, "事业单位第二名称", titleFormat);
					ws.addCell(newlabel2);

					Label newlabel3 = new Label(3, 2, "事业单位第三名称", titleFormat);
					ws.addCell(newlabel3);

					Label newlabel4 = new Label(4, 2, "事业单位其他名称", titleFormat);
					ws.addCell(newlabel4);

					Label newlabel52 = new Label(5, 2, "住所", titleFormat);
					ws.addCell(newlabel52);

					Label newlabel62 = new Label(6, 2, "举办单位", titleFormat);
					ws.addCell(newlabel62);

					Label newlabel7 = new Label(7, 2, "举办单位类别", titleFormat);
					ws.addCell(newlabel7);

					Label newlabel82 = new Label(8, 2, "经费来源", titleFormat);
					ws.addCell(newlabel82);

					Label newlabel92 = new Label(9, 2, "开办资金", titleFormat);
					ws.addCell(newlabel92);

					Label newlabel10 = new Label(10, 2, "固定资产", titleFormat);
					ws.addCell(newlabel10);

					Label newlabel111 = new Label(11, 2, "流动资产", titleFormat);
					ws.addCell(newlabel111);

					Label newlabel121 = new Label(12, 2, "其他资金", titleFormat);
					ws.addCell(newlabel121);

					Label newlabel13 = new Label(13, 2, "开户银行", titleFormat);
					ws.addCell(newlabel13);

					Label newlabel14 = new Label(14, 2, "银行帐号", titleFormat);
					ws.addCell(newlabel14);

					Label newlabel15 = new Label(15, 2, "审批机关", titleFormat);
					ws.addCell(newlabel15);

					Label newlabel16 = new Label(16, 2, "批准文号", titleFormat);
					ws.addCell(newlabel16);

					Label newlabel17 = new Label(17, 2, "执业许可证书", titleFormat);
					ws.addCell(newlabel17);

					Label newlabel18 = new Label(18, 2, "机构规格", titleFormat);
					ws.addCell(newlabel18);

					Label newlabel19 = new Label(19, 2, "人员编制", titleFormat);
					ws.addCell(newlabel19);

					Label newlabel20 = new Label(20, 2, "从业人数", titleFormat);
					ws.addCell(newlabel20);

					Label newlabel212 = new Label(21, 2, "宗旨和业务范围", titleFormat);
					ws.addCell(newlabel212);

					Label newlabel222 = new Label(22, 2, "法定代表人", titleFormat);
					ws.addCell(newlabel222);

					Label newlabel23 = new Label(23, 2, "设立时间", titleFormat);
					ws.addCell(newlabel23);

					Label newlabel24 = new Label(24, 2, "发证人", titleFormat);
					ws.addCell(newlabel24);

					Label newlabel25 = new Label(25, 2, "领证人", titleFormat);
					ws.addCell(newlabel25);

					Label newlabel26 = new Label(26, 2, "领证日期", titleFormat);
					ws.addCell(newlabel26);

					Label newlabel27 = new Label(27, 2, "副本份数", titleFormat);
					ws.addCell(newlabel27);

					Label newlabel28 = new Label(28, 2, "证书有效起始日期",
							titleFormat);
					ws.addCell(newlabel28);

					Label newlabel29 = new Label(29, 2, "证书有效结束日期",
							titleFormat);
					ws.addCell(newlabel29);

					Label newlabel30 = new Label(30, 2, "联系人", titleFormat);
					ws.addCell(newlabel30);

					Label newlabel31 = new Label(31, 2, "联系电话", titleFormat);
					ws.addCell(newlabel31);

					Label newlabel32 = new Label(32, 2, "邮政编码", titleFormat);
					ws.addCell(newlabel32);

					Label newlabel33 = new Label(33, 2, "行业类别", titleFormat);
					ws.addCell(newlabel33);

					Label newlabel34 = new Label(34, 2, "登记机关区划码",
							titleFormat);
					ws.addCell(newlabel34);

					Label newlabel35 = new Label(35, 2, "年度报告情况",
							titleFormat);
					ws.addCell(newlabel35);
					Label newlabel36 = new Label(36, 2, "年度报告日期",
							titleFormat);
					ws.addCell(newlabel36);

					Label newlabel372 = new Label(37, 2, "状态", titleFormat);
					ws.addCell(newlabel372);
					// 新工作表从第4行（索引3）继续写数据
					inter = 2 - i/60000*60000;
				}
			}

			// Nothing reaches the file until write, and close must follow it.
			wwb.write(); // 写入文件
			wwb.close();// 关闭文件
		} catch (Exception e) {
			// The exception is printed to standard error and not rethrown.
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

}
