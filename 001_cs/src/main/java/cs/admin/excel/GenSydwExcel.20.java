package cs.admin.excel;

import cs.sydj.common.PublicUtil;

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
import server.tableinfo.common.SYDWInfo;

/**
 * Writes a list of SYDWInfo records to one .xls sheet using jxl. Each of 50 columns is optional
 * and switched by its own showcolumn flag.
 */
public class GenSydwExcel {

	/*
	 * 导出查询结果的检查excel报表，成功返回null，出错返回错误信息
	 */
	public String genAllSydwJianChaExcel(String filePath, String sheetname,
			ArrayList list, PageInfo page, boolean[] showcolumn) {
		// Stays null on success. Callers tell success from failure by null versus an error string.
		String result = null;
		try {
			// The file name, the sheet name and the title in row 0 all come from sheetname.
			File file = new File(filePath + "/" + sheetname + ".xls");

			WritableWorkbook wwb = Workbook.createWorkbook(file);
			// 制作表格字体、样式
			WritableFont bigtitleFont = new WritableFont(
					WritableFont
							.createFont("\u5b8b\u4f53"),
					16, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(
					bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			bigtitleFormat.setAlignment(Alignment.CENTRE); // 水平对齐
			bigtitleFormat.setWrap(true); // 是否换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条样式

			WritableFont titleFont = new WritableFont(
					WritableFont
							.createFont("\u5b8b\u4f53"),
					10, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);// 垂直对齐
			titleFormat.setAlignment(Alignment.CENTRE); // 水平对齐
			titleFormat.setWrap(true); // 是否换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条样式

			WritableFont contFont = new WritableFont(
					WritableFont
							.createFont("\u5b8b\u4f53"),
					9);
			// This centred format is used only by the first two data columns. The rest use the
			// left-aligned variant for text or the right-aligned one for amounts.
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormat.setAlignment(Alignment.CENTRE); // 水平对齐
			contFormat.setWrap(true); // 是否换行
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条样式

			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormatR.setAlignment(Alignment.RIGHT); // 右对齐
			contFormatR.setWrap(true); // 是否换行
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条样式

			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);// 垂直对齐
			contFormatL.setAlignment(Alignment.LEFT); // 左对齐
			contFormatL.setWrap(true); // 是否换行
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN); // 线条样式

			// 建立工作表

			WritableSheet ws = wwb.createSheet(sheetname, 0);

			// 页面设置
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5); // 页眉页脚边距0.5英寸
			ws.getSettings().setShowGridLines(false); // 不显示网格线
			// Freezes rows 0 to 2 (title, summary and headers), which is why data rows start at
			// index 3.
			ws.getSettings().setVerticalFreeze(3); // 表头不滚动
			int mergeCount = getShowColumnCount(showcolumn);

			// Merges columns 0 through mergeCount inclusive, that is mergeCount + 1 cells. The
			// summary row below uses the same span.
			ws.mergeCells(0, 0, mergeCount, 0); // 合并第一行单元格
			Label title = new Label(0, 0, sheetname, bigtitleFormat);
			ws.addCell(title);

			// The start number is shown 1-based: a page starting at 0 reads as record 1. The end
			// number is printed as returned.
			Label resultinfo = new Label(0, 1, "共搜索到[" + page.getTotalnum()
					+ "]条符合条件的信息，当前显示第" + (page.getStartNum() + 1)
					+ "条到第" + page.getEndNum() + "条信息。", contFormatL);
			ws.mergeCells(0, 1, mergeCount, 1);
			ws.addCell(resultinfo);
			// Row heights are in twentieths of a point: 665 gives 33.25 pt for the title, 285
			// gives 14.25 pt for the summary, and 760 below gives 38 pt for the header row.
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			int ii = 0;
			int iii = 0;
			ws.setRowView(2, 760);
			// showcolumn is read from index 1 upward, so index 0 is never consulted. The code
			// tests 50 flags, so the array needs at least 51 entries. Otherwise the out-of-range
			// read lands in the catch and becomes the returned error text.
			int showI = 1;

			// Each header block here has a twin at the same position in the row loop below. Both
			// walk showcolumn with the same showI sequence. Adding, removing or reordering a
			// column must be done in both places, or values end up under the wrong heading.
			if (showcolumn[showI++]) {
				Label newlabel0 = new Label(ii++, 2,
						"\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801",
						titleFormat);
				ws.addCell(newlabel0);
				// ii has already been advanced, so ii - 1 is the column just written. Column
				// widths are given in characters.
				ws.setColumnView(ii - 1, 18);
			}
			if (showcolumn[showI++]) {
				Label newlabel0 = new Label(ii++, 2, "\u8bc1\u4e66\u53f7",
						titleFormat);
				ws.addCell(newlabel0);
				ws.setColumnView(ii - 1, 12);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2, "\u540d\u79f0",
						titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 30);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u7533\u8bf7\u4e8b\u9879", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u7533\u8bf7\u65e5\u671f", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u53d7\u7406\u4eba", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u53d7\u7406\u65e5\u671f", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u53d7\u7406\u610f\u89c1", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u5ba1\u6838\u4eba", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u5ba1\u6838\u65e5\u671f", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u5ba1\u6838\u610f\u89c1", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u6838\u51c6\u4eba", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u6838\u51c6\u65e5\u671f", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel1 = new Label(ii++, 2,
						"\u6838\u51c6\u65e5\u6e10", titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel22 = new Label(ii++, 2,
						"\u6cd5\u5b9a\u4ee3\u8868\u4eba", titleFormat);
				ws.addCell(newlabel22);
				ws.setColumnView(ii - 1, 12);
			}
			if (showcolumn[showI++]) {
				Label newlabel5 = new Label(ii++, 2, "\u4f4f\u6240",
						titleFormat);
				ws.addCell(newlabel5);
				ws.setColumnView(ii - 1, 25);
			}
			if (showcolumn[showI++]) {
				Label newlabel6 = new Label(ii++, 2,
						"\u4e3e\u529e\u5355\u4f4d", titleFormat);
				ws.addCell(newlabel6);
				ws.setColumnView(ii - 1, 12);
			}
			if (showcolumn[showI++]) {
				Label newlabel8 = new Label(ii++, 2,
						"\u7ecf\u8d39\u6765\u6e90", titleFormat);
				ws.addCell(newlabel8);
				ws.setColumnView(ii - 1, 12);
			}
			if (showcolumn[showI++]) {
				Label newlabel9 = new Label(ii++, 2,
						"\u5f00\u529e\u8d44\u91d1", titleFormat);
				ws.addCell(newlabel9);
				ws.setColumnView(ii - 1, 11);
			}
			if (showcolumn[showI++]) {
				Label newlabel21 = new Label(ii++, 2,
						"\u5b97\u65e8\u548c\u4e1a\u52a1\u8303\u56f4",
						titleFormat);
				ws.addCell(newlabel21);
				ws.setColumnView(ii - 1, 38);
			}
			if (showcolumn[showI++]) {
				Label newlabel37 = new Label(ii++, 2,
						"\u72b6\u6001", titleFormat);
				ws.addCell(newlabel37);
				ws.setColumnView(ii - 1, 6);
			}
			// From here on no width is set, so these columns keep the sheet's default width.
			if (showcolumn[showI++]) {
				Label newlabel2 = new Label(ii++, 2,
						"\u4e8b\u4e1a\u5355\u4f4d\u7b2c\u4e8c\u540d\u79f0",
						titleFormat);
				ws.addCell(newlabel2);
			}
			if (showcolumn[showI++]) {
				Label newlabel3 = new Label(ii++, 2,
						"\u4e8b\u4e1a\u5355\u4f4d\u7b2c\u4e09\u540d\u79f0",
						titleFormat);
				ws.addCell(newlabel3);
			}
			if (showcolumn[showI++]) {
				Label newlabel4 = new Label(ii++, 2,
						"\u4e8b\u4e1a\u5355\u4f4d\u5176\u4ed6\u540d\u79f0",
						titleFormat);
				ws.addCell(newlabel4);
			}
			if (showcolumn[showI++]) {
				Label newlabel7 = new Label(ii++, 2,
						"\u4e3e\u529e\u5355\u4f4d\u7c7b\u522b",
						titleFormat);
				ws.addCell(newlabel7);
			}
			if (showcolumn[showI++]) {
				Label newlabel10 = new Label(ii++, 2,
						"\u56fa\u5b9a\u8d44\u4ea7", titleFormat);
				ws.addCell(newlabel10);
			}
			if (showcolumn[showI++]) {
				Label newlabel11 = new Label(ii++, 2,
						"\u6d41\u52a8\u8d44\u4ea7", titleFormat);
				ws.addCell(newlabel11);
			}
			if (showcolumn[showI++]) {
				Label newlabel12 = new Label(ii++, 2,
						"\u5176\u4ed6\u8d44\u91d1", titleFormat);
				ws.addCell(newlabel12);
			}
			if (showcolumn[showI++]) {
				Label newlabel13 = new Label(ii++, 2,
						"\u5f00\u6237\u94f6\u884c", titleFormat);
				ws.addCell(newlabel13);
			}
			if (showcolumn[showI++]) {
				Label newlabel14 = new Label(ii++, 2,
						"\u94f6\u884c\u5e10\u53f7", titleFormat);
				ws.addCell(newlabel14);
			}
			if (showcolumn[showI++]) {
				Label newlabel15 = new Label(ii++, 2,
						"\u5ba1\u6279\u673a\u5173", titleFormat);
				ws.addCell(newlabel15);
			}
			if (showcolumn[showI++]) {
				Label newlabel16 = new Label(ii++, 2,
						"\u6279\u51c6\u6587\u53f7", titleFormat);
				ws.addCell(newlabel16);
			}
			if (showcolumn[showI++]) {
				Label newlabel17 = new Label(ii++, 2,
						"\u6267\u4e1a\u8bb8\u53ef\u8bc1\u4e66", titleFormat);
				ws.addCell(newlabel17);
			}
			if (showcolumn[showI++]) {
				Label newlabel18 = new Label(ii++, 2,
						"\u673a\u6784\u89c4\u683c", titleFormat);
				ws.addCell(newlabel18);
			}
			if (showcolumn[showI++]) {
				Label newlabel19 = new Label(ii++, 2,
						"\u4eba\u5458\u7f16\u5236", titleFormat);
				ws.addCell(newlabel19);
			}
			if (showcolumn[showI++]) {
				Label newlabel20 = new Label(ii++, 2,
						"\u4ece\u4e1a\u4eba\u6570", titleFormat);
				ws.addCell(newlabel20);
			}
			if (showcolumn[showI++]) {
				Label newlabel23 = new Label(ii++, 2,
						"\u8bbe\u7acb\u65f6\u95f4", titleFormat);
				ws.addCell(newlabel23);
			}
			if (showcolumn[showI++]) {
				Label newlabel24 = new Label(ii++, 2,
						"\u53d1\u8bc1\u4eba", titleFormat);
				ws.addCell(newlabel24);
			}
			if (showcolumn[showI++]) {
				Label newlabel25 = new Label(ii++, 2,
						"\u9886\u8bc1\u4eba", titleFormat);
				ws.addCell(newlabel25);
			}
			if (showcolumn[showI++]) {
				Label newlabel26 = new Label(ii++, 2,
						"\u9886\u8bc1\u65e5\u671f", titleFormat);
				ws.addCell(newlabel26);
			}
			if (showcolumn[showI++]) {
				Label newlabel28 = new Label(ii++, 2,
						"\u8bc1\u4e66\u6709\u6548\u8d77\u59cb\u65e5\u671f", titleFormat);
				ws.addCell(newlabel28);
			}
			if (showcolumn[showI++]) {
				Label newlabel29 = new Label(ii++, 2,
						"\u8bc1\u4e66\u6709\u6548\u7ed3\u675f\u65e5\u671f", titleFormat);
				ws.addCell(newlabel29);
			}
			if (showcolumn[showI++]) {
				Label newlabel30 = new Label(ii++, 2,
						"\u8054\u7cfb\u4eba", titleFormat);
				ws.addCell(newlabel30);
			}
			if (showcolumn[showI++]) {
				Label newlabel31 = new Label(ii++, 2,
						"\u8054\u7cfb\u7535\u8bdd", titleFormat);
				ws.addCell(newlabel31);
			}
			if (showcolumn[showI++]) {
				Label newlabel32 = new Label(ii++, 2,
						"\u90ae\u653f\u7f16\u7801", titleFormat);
				ws.addCell(newlabel32);
			}
			if (showcolumn[showI++]) {
				Label newlabel33 = new Label(ii++, 2,
						"\u884c\u4e1a\u7c7b\u522b", titleFormat);
				ws.addCell(newlabel33);
			}
			if (showcolumn[showI++]) {
				Label newlabel34 = new Label(ii++, 2,
						"\u767b\u8bb0\u673a\u5173\u533a\u5212\u7801", titleFormat);
				ws.addCell(newlabel34);
			}
			if (showcolumn[showI++]) {
				Label newlabel35 = new Label(ii++, 2,
						"\u5e74\u5ea6\u62a5\u544a\u60c5\u51b5", titleFormat);
				ws.addCell(newlabel35);
			}
			if (showcolumn[showI++]) {
				Label newlabel36= new Label(ii++, 2,
						"\u5e74\u5ea6\u62a5\u544a\u65e5\u671f", titleFormat);
				ws.addCell(newlabel36);
			}
			if (showcolumn[showI++]) {
				Label newlabel36 = new Label(ii++, 2,
						"\u767b\u8bb0\u7ba1\u7406\u673a\u5173", titleFormat);
				ws.addCell(newlabel36);
			}
			// Data starts on row 3, below the title, summary and header rows. This must stay in
			// step with the three rows frozen on the sheet.
			int inter = 3;
			// 填表内容
			for (int i = 0; i < list.size(); i++) {
				// Every element must be an SYDWInfo. Any other type throws ClassCastException,
				// which the catch turns into the returned error text. An empty list writes only
				// the three heading rows.
				SYDWInfo sydw = (SYDWInfo) list.get(i);
				// Reset for every record so each row reads the same flags as the header row and
				// starts again at column 0. Without the reset, the second record would index past
				// the flags.
				showI = 1;
				iii = 0;
				if (showcolumn[showI++]) {
					Label newlabel0 = new Label(iii++, i + inter, sydw
							.getUNIFY_CODE(), contFormat);
					ws.addCell(newlabel0);
				}
				if (showcolumn[showI++]) {
					Label newlabel0 = new Label(iii++, i + inter, sydw
							.getSYDW_CODE(), contFormat);
					ws.addCell(newlabel0);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw
							.getSYDW_NAME_ALL(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw
							.getAPPLY_ITEM(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAPPLY_DATE(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getACCEPTOR(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getACCEPT_DATE(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getACCEPTOR_OPINION(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAUDITOR(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAUDITOR_DATE(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAUDITOR_OPINOIN(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAPPROVER(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAPPROVE_DATE(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel1 = new Label(iii++, i + inter, sydw.getAPPROVE_OPINION(), contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[showI++]) {
					Label newlabel22 = new Label(iii++, i + inter, sydw
							.getFDDBR_NAME(), contFormatL);
					ws.addCell(newlabel22);
				}
				if (showcolumn[showI++]) {
					Label newlabel5 = new Label(iii++, i + inter, sydw
							.getADDRESS(), contFormatL);
					ws.addCell(newlabel5);
				}
				// The display name is appended after a separator only when it is non-null and
				// non-empty. Otherwise the cell holds the base name alone.
				if (showcolumn[showI++]) {
					Label newlabel6 = new Label(iii++, i + inter, sydw
							.getJBDW_NAME()
							+ ((sydw.getJBDW_DISPLAY_NAME()!=null)&&(sydw.getJBDW_DISPLAY_NAME().length()!=0)?"\u3001"
							+ sydw.getJBDW_DISPLAY_NAME():""), contFormatL);
					ws.addCell(newlabel6);
				}
				// The extra source text is appended in parentheses only when present. For example,
				// source "A" with extra "B" gives "A(B)".
				if (showcolumn[showI++]) {
					Label newlabel8 = new Label(iii++, i + inter, sydw
							.getASSETS_SOURCE()
							+ ((sydw.getASSETS_SOURCE_ADD()!=null)&&(sydw.getASSETS_SOURCE_ADD().length()!=0)?"(" + sydw.getASSETS_SOURCE_ADD()
							+ ")":""), contFormatL);
					ws.addCell(newlabel8);
				}
				// Amount cells get a prefix and a unit suffix only when the value is non-null and
				// non-empty. Otherwise the cell is left blank rather than showing a bare suffix.
				if (showcolumn[showI++]) {
					Label newlabel9 = new Label(iii++, i + inter, (sydw
							.getASSETS_SUM() != null && sydw.getASSETS_SUM()
							.length() > 0) ? "\uffe5"
							+ sydw.getASSETS_SUM() + "\u4E07\u5143" : "",
							contFormatR);
					ws.addCell(newlabel9);
				}
				if (showcolumn[showI++]) {
					Label newlabel21 = new Label(iii++, i + inter, sydw
							.getTENET_OPERATION(), contFormatL);
					ws.addCell(newlabel21);
				}
				if (showcolumn[showI++]) {
					Label newlabel37 = new Label(iii++, i + inter, sydw
							.getIs_Off(), contFormatL);
					ws.addCell(newlabel37);
				}
				if (showcolumn[showI++]) {
					Label newlabel2 = new Label(iii++, i + inter, sydw
							.getSYDW_NAME_SECOND(), contFormatL);
					ws.addCell(newlabel2);
				}
				if (showcolumn[showI++]) {
					Label newlabel3 = new Label(iii++, i + inter, sydw
							.getSYDW_NAME_THIRD(), contFormatL);
					ws.addCell(newlabel3);
				}
				if (showcolumn[showI++]) {
					Label newlabel4 = new Label(iii++, i + inter, sydw
							.getSYDW_NAME_OTHER(), contFormatL);
					ws.addCell(newlabel4);
				}
				// Type 1 maps to the first label. Every other value, including 0, falls to the
				// second.
				if (showcolumn[showI++]) {
					Label newlabel7 = new Label(iii++, i + inter,sydw.getJBDW_TYPE()==1?"国家机关举办":"其他组织利用国有资产举办", contFormatL);
					ws.addCell(newlabel7);
				}
				if (showcolumn[showI++]) {
					Label newlabel10 = new Label(iii++, i + inter, (sydw
							.getFIXED_ASSETS() != null && sydw.getFIXED_ASSETS()
							.length() > 0) ? "\uffe5"
							+ sydw.getFIXED_ASSETS() + "\u4E07\u5143" : "",
							contFormatR);
					ws.addCell(newlabel10);
				}
				if (showcolumn[showI++]) {
					Label newlabel11 = new Label(iii++, i + inter, (sydw
							.getFLOATING_ASSETS() != null && sydw
							.getFLOATING_ASSETS().length() > 0) ? "\uffe5"
							+ sydw.getFLOATING_ASSETS() + "\u4E07\u5143" : "",
							contFormatR);
					ws.addCell(newlabel11);
				}
				if (showcolumn[showI++]) {
					Label newlabel12 = new Label(iii++, i + inter, (sydw
							.getOTHER_ASSETS() != null && sydw.getOTHER_ASSETS()
							.length() > 0) ? "\uffe5"
							+ sydw.getOTHER_ASSETS() + "\u4E07\u5143" : "",
							contFormatR);
					ws.addCell(newlabel12);
				}
				if (showcolumn[showI++]) {
					Label newlabel13 = new Label(iii++, i + inter, sydw
							.getACCOUNT_BANK(), contFormatL);
					ws.addCell(newlabel13);
				}
				if (showcolumn[showI++]) {
					Label newlabel14 = new Label(iii++, i + inter, sydw
							.getACCOUNT_NUMBER(), contFormatL);
					ws.addCell(newlabel14);
				}
				if (showcolumn[showI++]) {
					Label newlabel15 = new Label(iii++, i + inter, sydw
							.getAUTH_DEPT(), contFormatL);
					ws.addCell(newlabel15);
				}
				if (showcolumn[showI++]) {
					Label newlabel16 = new Label(iii++, i + inter, sydw
							.getPAPER_ID(), contFormatL);
					ws.addCell(newlabel16);
				}
				if (showcolumn[showI++]) {
					Label newlabel17 = new Label(iii++, i + inter, sydw
							.getCERTIFIED_EXEQUATUR(), contFormatL);
					ws.addCell(newlabel17);
				}
				if (showcolumn[showI++]) {
					Label newlabel18 = new Label(iii++, i + inter, PublicUtil
							.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL()))
							, contFormatL);
					ws.addCell(newlabel18);
				}
				if (showcolumn[showI++]) {
					// Concatenating "" turns the value into text. Every cell in this sheet is a
					// Label, so numbers are stored as text, not as numeric cells.
					Label newlabel19 = new Label(iii++, i + inter, sydw
							.getAUTH_STAFF() + "", contFormatL);
					ws.addCell(newlabel19);
				}
				if (showcolumn[showI++]) {
					Label newlabel20 = new Label(iii++, i + inter, sydw
							.getPRACT_NUM() + "", contFormatL);
					ws.addCell(newlabel20);
				}
				if (showcolumn[showI++]) {
					Label newlabel23 = new Label(iii++, i + inter, sydw
							.getINST_DATE(), contFormatL);
					ws.addCell(newlabel23);
				}
				if (showcolumn[showI++]) {
					Label newlabel24 = new Label(iii++, i + inter, sydw
							.getCERTI_SENDER(), contFormatL);
					ws.addCell(newlabel24);
				}
				if (showcolumn[showI++]) {
					Label newlabel25 = new Label(iii++, i + inter, sydw
							.getCERTI_RECIEVER(), contFormatL);
					ws.addCell(newlabel25);
				}
				if (showcolumn[showI++]) {
					Label newlabel26 = new Label(iii++, i + inter, sydw
							.getCERTI_RECIEVE_DATE(), contFormatL);
					ws.addCell(newlabel26);
				}
				if (showcolumn[showI++]) {
					Label newlabel28 = new Label(iii++, i + inter, sydw
							.getCERTI_DATE_FROM(), contFormatL);
					ws.addCell(newlabel28);
				}
				if (showcolumn[showI++]) {
					Label newlabel29 = new Label(iii++, i + inter, sydw
							.getCERTI_DATE_TO(), contFormatL);
					ws.addCell(newlabel29);
				}
				if (showcolumn[showI++]) {
					Label newlabel30 = new Label(iii++, i + inter, sydw
							.getLINK_MAN(), contFormatL);
					ws.addCell(newlabel30);
				}
				if (showcolumn[showI++]) {
					Label newlabel31 = new Label(iii++, i + inter, sydw
							.getLINK_TEL(), contFormatL);
					ws.addCell(newlabel31);
				}
				if (showcolumn[showI++]) {
					Label newlabel32 = new Label(iii++, i + inter, sydw
							.getPOST_CODE(), contFormatL);
					ws.addCell(newlabel32);
				}
				if (showcolumn[showI++]) {
					Label newlabel33 = new Label(iii++, i + inter, sydw
							.getINDUSTRY_CODE(), contFormatL);
					ws.addCell(newlabel33);
				}
				if (showcolumn[showI++]) {
					Label newlabel34 = new Label(iii++, i + inter, sydw
							.getDISTRICT_CODE(), contFormatL);
					ws.addCell(newlabel34);
				}
				if (showcolumn[showI++]) {
					Label newlabel35 = new Label(iii++, i + inter, sydw
							.getANNUAL_CHECK(), contFormatL);
					ws.addCell(newlabel35);
				}
				if (showcolumn[showI++]) {
					Label newlabel36 = new Label(iii++, i + inter, sydw
							.getANNUAL_CHECK_DATE(), contFormatL);
					ws.addCell(newlabel36);
				}
				if (showcolumn[showI++]) {
					Label newlabel36 = new Label(iii++, i + inter, sydw
							.getGROUP_NAME(), contFormatL);
					ws.addCell(newlabel36);
				}
			}
			// Nothing reaches the file until write(), and close() must follow it to finish the
			// file.
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a short flag array or a wrong list element, is reported here
			// instead of being thrown. The message begins with a newline and names the file.
			result = "\n" + sheetname + ".xls 生成出错！原因："
					+ e.getLocalizedMessage();
		}
		return result;
	}

}
