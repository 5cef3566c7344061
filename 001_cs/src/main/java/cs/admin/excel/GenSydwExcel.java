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
import cs.sydj.common.PublicUtil;
import server.sydj.sysmanage.page.PageInfo;
import jxl.format.Colour;
import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.ItemAlteration;
import server.tableinfo.common.ReissueInfo;
import server.tableinfo.common.WriteoffInfo;
import server.admin.statistic.StatisticTableInfo;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.InstaurationInfo;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.StatisticAlterNum;
import server.tableinfo.common.StatisticAnnualCheckNPNum;
import server.tableinfo.common.StatisticFDDBRNum;
import server.tableinfo.common.StatisticInstaurationNum;
import server.tableinfo.common.StatisticSYDWNum;
import server.tableinfo.common.StatisticWrittenoffNum;
import server.sydj.sysmanage.sydw.SYDWMoveInfo;
import cs.sydj.common.LoadDOC.DocumentTemplate;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import cs.sydj.common.DetailFiledResult;
import java.util.List;
import server.tableinfo.common.SydwAllInfoModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.AnnualCheckModel;
import java.io.IOException;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import java.util.HashMap;
import jxl.CellType;
import jxl.write.WritableCell;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGLayerInfo;
import server.sydj.operation.commons.CountFRInfo;
import server.tableinfo.common.StatisticSydwFfrNum;
import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.operation.commons.CountHylbInfo;
import server.sydj.operation.commons.CertPrintModel;
import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.login.GljgUserInfo;
import server.sydj.operation.nbjc.NbjcRecord;
import server.sydj.sysmanage.sydw.OverseeInfo;
import cs.sydj.operation.data.modify.DataModifyOperation;
import server.outline.update.JbdwCategoryInfo;
import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.CertPostModel;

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

	/**
	 * Builds a one-sheet .xls with jxl. The sheet has a title row, a result info row and a header row,
	 * then one row per record.
	 */
    /**
     * 生成 "所有事业单位"信息 excel。保存到 filePath 下
     * @param filePath   存储路径。无后缀
     * @return 失败信息
     */
    public String genAllSydwExcel(String filePath, String sheetname, ArrayList list, PageInfo page, boolean[] showcolumn) {
        WritableWorkbook workbook = null;
        // This stays null unless an exception is caught.
        String result = null;
        try {
        	
        	// The .xls extension is added here, so filePath and sheetname come without one.
        	// sheetname also serves as the sheet name and the title text.
        	File file = new File(filePath + "/" + sheetname + ".xls");
            workbook = Workbook.createWorkbook(file);
            
            // All formats use the 宋体 face: 16 pt bold for the title, 10 pt bold for headers, and 9
            // pt for content in centred, right and left variants. Every one wraps text and has a
            // thin border on all sides.
            WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD);
            WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
            bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            bigtitleFormat.setAlignment(Alignment.CENTRE);
            bigtitleFormat.setWrap(true);
            bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            
            WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
            WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setWrap(true);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            
            WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
            // Only the 统一社会信用代码 column uses the centred content format. Amounts use the
            // right-aligned one and everything else is left-aligned.
            WritableCellFormat contFormat = new WritableCellFormat(contFont); // 内容居中
            contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            contFormat.setAlignment(Alignment.CENTRE);
            contFormat.setWrap(true);
            contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableCellFormat contFormatR = new WritableCellFormat(contFont); // 右对齐
            contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
            contFormatR.setAlignment(Alignment.RIGHT);
            contFormatR.setWrap(true);
            contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableCellFormat contFormatL = new WritableCellFormat(contFont); // 左对齐
            contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
            contFormatL.setAlignment(Alignment.LEFT);
            contFormatL.setWrap(true);
            contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);
            
            WritableSheet sheet = workbook.createSheet(sheetname, 0);
            sheet.getSettings().setShowGridLines(false);	// 不显示网格线
            // 设置为横向A4打印
            sheet.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);

            // 大标题
            sheet.mergeCells(0, 0, 8, 0);
            Label title = new Label(0, 0, sheetname, bigtitleFormat);
            sheet.addCell(title);
            // 第一行是结果信息
            Label resultinfo = new Label(0, 1, "共搜索到[" + page.getTotalnum() + "]条符合条件的信息，当前显示第" + (page.getStartNum() + 1) + "条到第" + page.getEndNum() + "条信息。", contFormatL);
            sheet.mergeCells(0, 1, 8, 1);
            sheet.addCell(resultinfo);
            
            // 设置行高
            sheet.setRowView(0, 665);
            sheet.setRowView(1, 285);
            sheet.setRowView(2, 760);

            // 下面是表格的标题
            int boolFlag = 1;
            // colIndex only advances for shown columns, so hidden ones leave no gap. For example,
            // if only flags 2 and 4 are set, 名称 goes to column 0 and 住所 to column 1.
            int colIndex = 0;
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "统一社会信用代码", titleFormat); sheet.addCell(label);
            	// The width is set on the column just written, hence colIndex - 1. Only the first
            	// nine columns get a width; the rest keep the sheet default.
            	sheet.setColumnView(colIndex - 1, 18);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "名称", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 30);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "法定代表人", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 12);
            }            
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "住所", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 25);
            }            
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "举办单位", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 12);
            }                
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "经费来源", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 12);
            }     
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "开办资金", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 11);
            }       
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "宗旨和业务范围", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 38);
            }               
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "状态", titleFormat); sheet.addCell(label);
            	sheet.setColumnView(colIndex - 1, 6);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "事业单位第二名称", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "事业单位第三名称", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "事业单位其他名称", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "举办单位类别", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "固定资产", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "流动资产", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "其他资金", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "开户银行", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "银行帐号", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "审批机关", titleFormat); sheet.addCell(label);
            }            
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "批准文号", titleFormat); sheet.addCell(label);
            }          
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "执业许可证书", titleFormat); sheet.addCell(label);
            }              
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "机构规格", titleFormat); sheet.addCell(label);
            }                 
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "人员编制", titleFormat); sheet.addCell(label);
            }             
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "从业人数", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "设立时间", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "发证人", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "领证人", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "领证日期", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "副本份数", titleFormat); sheet.addCell(label);
            }                            
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "证书有效起始日期", titleFormat); sheet.addCell(label);
            }
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "证书有效结束日期", titleFormat); sheet.addCell(label);
            }            
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "联系人", titleFormat); sheet.addCell(label);
            }          
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "联系电话", titleFormat); sheet.addCell(label);
            }         
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "邮政编码", titleFormat); sheet.addCell(label);
            }              
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "行业类别", titleFormat); sheet.addCell(label);
            }                   
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "登记机关区划码", titleFormat); sheet.addCell(label);
            }                  
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "年度报告情况", titleFormat); sheet.addCell(label);
            }                      
            if (showcolumn[boolFlag++]) {
            	Label label = new Label(colIndex++, 2, "年度报告日期", titleFormat); sheet.addCell(label);
            }
            
            // 冻结上面的 3 行
            SheetSettings sheetset = sheet.getSettings();
            // Freezing 3 rows keeps the title, the info line and the header row in view while
            // scrolling.
            sheetset.setVerticalFreeze(3);
            
            // 具体的内容，接着上面的3行
            int lineNum = 3;
            for(int i = 0; i < list.size(); i++) {
            	// Each list element must be an SYDWInfo. Anything else throws a
            	// ClassCastException, which ends up in the catch below.
            	SYDWInfo sydw = (SYDWInfo)list.get(i);
            	
            	// The flags are replayed in exactly the order of the header block, so each data
            	// cell lands under its own header. Adding, removing or moving a column means
            	// changing both blocks at the same position.
            	boolFlag = 1;
                colIndex = 0;
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getUNIFY_CODE(), contFormat); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getSYDW_NAME_ALL(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getFDDBR_NAME(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getADDRESS(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	// The display name is appended after a 、 only when it is non-null and
                	// non-empty.
                	Label label = new Label(colIndex++, i + lineNum, sydw.getJBDW_NAME() + ((sydw.getJBDW_DISPLAY_NAME() == null || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : ("、" + sydw.getJBDW_DISPLAY_NAME())), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	// The extra source text is added in parentheses only when it is non-null and
                	// non-empty.
                	Label label = new Label(colIndex++, i + lineNum, sydw.getASSETS_SOURCE() + ((sydw.getASSETS_SOURCE_ADD() == null || sydw.getASSETS_SOURCE_ADD().length() == 0) ? "" : ("(" + sydw.getASSETS_SOURCE_ADD() + ")")), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	// Amounts are written as text. For example, "50" becomes ￥50万元, and a null or
                	// empty amount leaves the cell blank. The same rule is used for the three
                	// asset columns further down.
                	Label label = new Label(colIndex++, i + lineNum, (sydw.getASSETS_SUM() != null && sydw.getASSETS_SUM().length() > 0) ? "￥" + sydw.getASSETS_SUM() + "万元" : "", contFormatR); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getTENET_OPERATION(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getIs_Off(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getSYDW_NAME_SECOND(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getSYDW_NAME_THIRD(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getSYDW_NAME_OTHER(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	// Only type 1 gives the first text; every other value, 0 included, shows the
                	// second.
                	Label label = new Label(colIndex++, i + lineNum, (sydw.getJBDW_TYPE() == 1) ? "国家机关举办" : "其他组织利用国有资产举办", contFormatL); sheet.addCell(label);
                }                    
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, (sydw.getFIXED_ASSETS() != null && sydw.getFIXED_ASSETS().length() > 0) ? "￥" + sydw.getFIXED_ASSETS() + "万元" : "", contFormatR); sheet.addCell(label);
                }      
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, (sydw.getFLOATING_ASSETS() != null && sydw.getFLOATING_ASSETS().length() > 0) ? "￥" + sydw.getFLOATING_ASSETS() + "万元" : "", contFormatR); sheet.addCell(label);
                }        
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, (sydw.getOTHER_ASSETS() != null && sydw.getOTHER_ASSETS().length() > 0) ? "￥" + sydw.getOTHER_ASSETS() + "万元" : "", contFormatR); sheet.addCell(label);
                }                
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getACCOUNT_BANK(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getACCOUNT_NUMBER(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getAUTH_DEPT(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getPAPER_ID(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTIFIED_EXEQUATUR(), contFormatL); sheet.addCell(label);
                }                        
                if (showcolumn[boolFlag++]) {
                	// The level is passed to PublicUtil.getSYDWLevel in its string form, and
                	// whatever that returns is written.
                	Label label = new Label(colIndex++, i + lineNum, PublicUtil.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL())), contFormatL); sheet.addCell(label);
                }  
                if (showcolumn[boolFlag++]) {
                	// Concatenating "" turns the value into the String that Label takes. The same
                	// is done for 从业人数 and 副本份数.
                	Label label = new Label(colIndex++, i + lineNum, sydw.getAUTH_STAFF() + "", contFormatL); sheet.addCell(label);
                }           
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getPRACT_NUM() + "", contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getINST_DATE(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTI_SENDER(), contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTI_RECIEVER(), contFormatL); sheet.addCell(label);
                }                  
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTI_RECIEVE_DATE(), contFormatL); sheet.addCell(label);
                }                      
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTIFICATE_COPY() + "", contFormatL); sheet.addCell(label);
                }
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTI_DATE_FROM(), contFormatL); sheet.addCell(label);
                }                    
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getCERTI_DATE_TO(), contFormatL); sheet.addCell(label);
                }               
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getLINK_MAN(), contFormatL); sheet.addCell(label);
                }     
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getLINK_TEL(), contFormatL); sheet.addCell(label);
                }                        
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getPOST_CODE(), contFormatL); sheet.addCell(label);
                }                    
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getINDUSTRY_CODE(), contFormatL); sheet.addCell(label);
                }               
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getDISTRICT_CODE(), contFormatL); sheet.addCell(label);
                }  
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getANNUAL_CHECK(), contFormatL); sheet.addCell(label);
                }         
                if (showcolumn[boolFlag++]) {
                	Label label = new Label(colIndex++, i + lineNum, sydw.getANNUAL_CHECK_DATE(), contFormatL); sheet.addCell(label);
                }    
            }
            
            // Nothing reaches the file until write(); close() comes after it. Neither runs once an
            // earlier step has thrown.
            workbook.write();
            workbook.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            result = "\n" + sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
        }
        return result;
    }

	/**
	 * Builds the public-institution list as a single-sheet .xls file with jxl. Which columns appear is
	 * controlled by a flag array.
	 */
    /**
     * 生成事业单位列表
     * 
     * @param url
     *            excel文件存放路径
     * @param sheetname
     *            excel的sheet名称
     * @param list
     *            数据
     * @param page
     *            页面参数信息
     * @param showcolumn
     *            各列是否显示
     * @return 执行生成结果，若生成成功则返回为null，失败则显示错误信息
     */
    public String genAllSydwCodeExcel(String url, String sheetname, ArrayList list, PageInfo page, boolean[] showcolumn) {
        String result = null;
        try{
            //--------设置excel文件
            File file = new File(url + "/" + sheetname + ".xls");
            WritableWorkbook wwb = Workbook.createWorkbook(file);
            WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD);
            WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
            bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            bigtitleFormat.setAlignment(Alignment.CENTRE);
            bigtitleFormat.setWrap(true);
            bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
            WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setWrap(true);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
            WritableCellFormat contFormat = new WritableCellFormat(contFont);
            contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            contFormat.setAlignment(Alignment.CENTRE);
            contFormat.setWrap(true);
            contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            // Right-aligned format, used for the money columns. contFormat centres code values and
            // contFormatL left-aligns text.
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

            // 建立excel的sheet
            WritableSheet ws = wwb.createSheet(sheetname, 0);
            SheetSettings st = ws.getSettings();
            // Grid lines are turned off. Every format above draws a thin border on all sides, so
            // only written cells show lines.
            st.setShowGridLines(false);
            // Landscape A4 with 0.5-inch header and footer margins, to give the many possible
            // columns more room across the page.
            ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5d, 0.5d);

            Label temp;
            //--------excel文件第一行大标题建立
            //标题跨越所有显示列
            int mergeCount = getShowColumnCount(showcolumn);
            // jxl merge coordinates are inclusive, so this merges columns 0 through mergeCount of
            // row 0. The title is written into the top-left cell of the merged range.
            ws.mergeCells(0, 0, mergeCount, 0);
            temp = new Label(0, 0, sheetname, bigtitleFormat);
            ws.addCell(temp);

            //--------excel文件第二行提示行建立
            temp = new Label(0, 1, "共搜索到[" + page.getTotalnum() + "]条符合条件的信息，当前显示第" + (page.getStartNum() + 1) + "条到第" + page.getEndNum() + "条信息。", contFormatL);
            ws.mergeCells(0, 1, mergeCount, 1);
            ws.addCell(temp);

            //--------设置表以及表的行高
            ws.setRowView(0, 665);
            ws.setRowView(1, 285);
            ws.setRowView(2, 760);

            // sheet列标题
            int colIndex = 1;
            int count = 0;
			/*showcolumn从下标1开始对应导出列*/
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "统一社会信用代码", titleFormat);
                ws.addCell(temp);
                // Column widths are in characters. Columns whose block never sets a width keep the
                // sheet's default width.
                ws.setColumnView(count - 1, 18);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "证书号", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "名称", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 30);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "设立类型", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "法定代表人", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "住所", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 25);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "举办单位", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "经费来源", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "开办资金", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 11);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "宗旨和业务范围", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 38);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "状态", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 6);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "事业单位第二名称", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "事业单位第三名称", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "事业单位其他名称", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "举办单位类别", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 13);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "固定资产", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "流动资产", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "其他资金", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "开户银行", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "银行帐号", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "审批机关", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "批准文号", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "执业许可证书", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "机构规格", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "人员编制", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "从业人数", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "设立时间", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 10);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "发证人", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "领证人", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "领证日期", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 10);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "副本份数", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "证书有效起始日期", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 10);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "证书有效结束日期", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 10);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "联系人", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "联系电话", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "邮政编码", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "行业类别", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "登记机关区划码", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "年度报告情况", titleFormat);
                ws.addCell(temp);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "年度报告日期", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 10);
            }
            if (showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "法定代表人电话", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 12);
            }
            //登记管理机关，showcolumn可能不含此列
            if (colIndex < showcolumn.length && showcolumn[colIndex++]) {
                temp = new Label(count++, 2, "登记管理机关", titleFormat);
                ws.addCell(temp);
                ws.setColumnView(count - 1, 13);
            }


            SYDWInfo element;
            // excel数据区域
            int positon_y = 3;
            SheetSettings settings = ws.getSettings();
            // Freezes the top three rows (title, hint and column headers) so they stay visible
            // while scrolling through the data.
            settings.setVerticalFreeze(3);
            for (int i = 0; i < list.size(); i++) {
                // The list is raw, and each element is cast to SYDWInfo. Any other element type
                // throws and is reported through the catch block.
                element = (SYDWInfo) list.get(i);

                count = 0;
				// Both counters restart for every record so that each row fills the same columns
				// as the header row, starting at column 0.
				colIndex = 1;
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getUNIFY_CODE(), contFormat);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getSYDW_CODE(), contFormat);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getSYDW_NAME_ALL(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getInstType(), contFormat);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getFDDBR_NAME(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getADDRESS(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    // The display name is appended after "、" only when it is non-null and
                    // non-empty. For example, "A" and "B" give "A、B", and "A" with an empty
                    // display name gives "A".
                    temp = new Label(count++, i + positon_y, element.getJBDW_NAME() + ((element.getJBDW_DISPLAY_NAME()!=null&&element.getJBDW_DISPLAY_NAME().length() != 0) ? "、" + element.getJBDW_DISPLAY_NAME() : ""), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    // The supplement is added in parentheses only when present. For example, a
                    // source "X" with supplement "Y" gives "X(Y)".
                    temp = new Label(count++, i + positon_y, element.getASSETS_SOURCE() + ((element.getASSETS_SOURCE_ADD()!=null&&element.getASSETS_SOURCE_ADD().length() != 0) ? "(" + element.getASSETS_SOURCE_ADD() + ")" : ""), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    // Amounts are text with a prefix and a unit. For example, "50" becomes
                    // "￥50万元". A null or empty amount leaves the cell blank, not "￥万元". The same
                    // rule applies to the three asset columns below.
                    temp = new Label(count++, i + positon_y, element.getASSETS_SUM()!=null && element.getASSETS_SUM().length() > 0 ?"￥" + element.getASSETS_SUM() + "万元" : "", contFormatR);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getTENET_OPERATION(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getIs_Off(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getSYDW_NAME_SECOND(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getSYDW_NAME_THIRD(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getSYDW_NAME_OTHER(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    // Only a value of 1 gives "国家机关举办". Every other value, 0 included, is shown as
                    // "其他组织利用国有资产举办".
                    temp = new Label(count++, i + positon_y, element.getJBDW_TYPE() == 1 ? "国家机关举办" : "其他组织利用国有资产举办", contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getFIXED_ASSETS()!=null && element.getFIXED_ASSETS().length() > 0 ? "￥" + element.getFIXED_ASSETS() + "万元" : "", contFormatR);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getFLOATING_ASSETS()!=null && element.getFLOATING_ASSETS().length() > 0 ? "￥" + element.getFLOATING_ASSETS() + "万元" : "", contFormatR);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getOTHER_ASSETS()!=null && element.getOTHER_ASSETS().length() > 0 ? "￥" + element.getOTHER_ASSETS() + "万元" : "", contFormatR);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getACCOUNT_BANK(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getACCOUNT_NUMBER(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getAUTH_DEPT(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getPAPER_ID(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTIFIED_EXEQUATUR(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    // The level is converted to a string before lookup, so the numeric level is
                    // passed as its decimal text.
                    temp = new Label(count++, i + positon_y, PublicUtil.getSYDWLevel(String.valueOf(element.getSYDW_LEVEL())), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    // Concatenating with "" turns the value into text, because every cell here is
                    // written as a jxl Label rather than a number cell.
                    temp = new Label(count++, i + positon_y, element.getAUTH_STAFF() + "", contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getPRACT_NUM() + "", contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getINST_DATE(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTI_SENDER(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTI_RECIEVER(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTI_RECIEVE_DATE(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTIFICATE_COPY() + "", contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTI_DATE_FROM(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getCERTI_DATE_TO(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getLINK_MAN(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getLINK_TEL(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getPOST_CODE(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getINDUSTRY_CODE(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getDISTRICT_CODE(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getANNUAL_CHECK(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getANNUAL_CHECK_DATE(), contFormatL);
                    ws.addCell(temp);
                }
                if (showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getFddbrTel(), contFormatL);
                    ws.addCell(temp);
                }
                //登记管理机关，showcolumn可能不含此列
                if (colIndex < showcolumn.length && showcolumn[colIndex++]) {
                    temp = new Label(count++, i + positon_y, element.getGROUP_NAME(), contFormatL);
                    ws.addCell(temp);
                }


            }

            // excel文件数据写入，并关闭
            wwb.write();
            wwb.close();
        }catch (Exception e){
            e.printStackTrace();
            result = "\n" + sheetname + ".xls 生成出错！原因：" + e.getLocalizedMessage();
        }

        return result;
    }

	/**
	 * Builds a one-sheet Excel export of a single unit with jxl: basic data, legal representative,
	 * then the alteration, annual check, reissue and write-off histories.
	 */
	/**
	 * 生成导出excel文件
	 * 
	 * @param filepath
	 * @param labels
	 * @param sydw
	 * @param fddbr
	 * @param alterations
	 * @param annuals
	 * @param reissues
	 * @param writenoffs
	 * @return
	 */
	public boolean genOneSydwExcel(String filepath, ArrayList labels,
			SYDWInfo sydw, FddbrInfo fddbr, ArrayList alterations,
			ArrayList annuals, ArrayList reissues, ArrayList writenoffs) {
		// Stays true only if every step up to and including close() succeeds.
		boolean flag = true;

		try {
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filepath));
			// The title, header and caption formats are built once and shared by every cell that
			// uses them.
			WritableFont bigtitleFont = new WritableFont(WritableFont
					.createFont("宋体"), 14, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(
					bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.LEFT);

			WritableFont titleFont = new WritableFont(WritableFont
					.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setAlignment(Alignment.CENTRE);
			// Headers and captions wrap inside their own cell instead of running into the next
			// column.
			titleFormat.setWrap(true);
			titleFormat.setBackground(Colour.LIGHT_TURQUOISE);

			WritableFont contFont = new WritableFont(WritableFont
					.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);

			// The sheet is named after the unit, and the same name fills the title row, so sydw
			// must not be null.
			WritableSheet ws = wwb.createSheet(sydw.getSYDW_NAME_FIRST(), 0);

			ws.getSettings().setShowGridLines(false);

			int row = 0;
			// Row 0 holds the title. Every later section continues from the shared row counter, so
			// sections stack in the order they are written here, with no gap between them.
			Label title = new Label(0, row++, "“" + sydw.getSYDW_NAME_FIRST()
					+ "” 详细信息一览表 ", bigtitleFormat);
			ws.addCell(title);
			// labels holds one template object per section, in a fixed order: 0 SYDWInfo, 1
			// FddbrInfo, 2 ItemAlteration, 3 AnnualCheckInfo, 4 ReissueInfo, 5 WriteoffInfo. A
			// null entry drops that whole section. A list shorter than six throws, and the method
			// then returns false. In each template, a non-null string field is both the caption
			// text and the switch that shows the row. Int fields are shown when non-zero and get a
			// fixed caption instead.
			if (labels.get(0) != null) {
				SYDWInfo sl = (SYDWInfo) labels.get(0);
				Label titlelabel = new Label(0, row++, "基本信息表", titleFormat);
				ws.addCell(titlelabel);

				if (sl.getSYDW_NAME_FIRST() != null) {
					// The caption goes in column 0 and the value in column 1 of the same row, so
					// row is advanced only when the value cell is created.
					Label rowlabel = new Label(0, row, sl
							.getSYDW_NAME_FIRST(), contFormat);
					ws.addCell(rowlabel);

					// Value cells use the default cell format. Only captions, headers and the
					// title carry the custom formats.
					Label contlabel = new Label(1, row++, sydw
							.getSYDW_NAME_FIRST());
					ws.addCell(contlabel);
				}

				if (sl.getADDRESS() != null) {
					Label rowlabel = new Label(0, row, sl.getADDRESS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getADDRESS());
					ws.addCell(contlabel);
				}

				if (sl.getJBDW_NAME() != null) {
					Label rowlabel = new Label(0, row, sl.getJBDW_NAME(),
							contFormat);
					ws.addCell(rowlabel);

					// The display name is appended after "、" only when it is non-empty. For
					// example, name A with display name B gives "A、B", while a null or empty
					// display name gives just "A".
					Label contlabel = new Label(1, row++, sydw.getJBDW_NAME()
							+ (sydw.getJBDW_DISPLAY_NAME() == null || sydw
									.getJBDW_DISPLAY_NAME().length() == 0 ? ""
									: "、" + sydw.getJBDW_DISPLAY_NAME()));
					ws.addCell(contlabel);
				}

				if (sl.getASSETS_SOURCE() != null) {
					Label rowlabel = new Label(0, row, sl.getASSETS_SOURCE(),
							contFormat);
					ws.addCell(rowlabel);

					// A non-empty supplement is added in parentheses, so source X with supplement
					// Y gives "X(Y)".
					Label contlabel = new Label(1, row++, sydw
							.getASSETS_SOURCE()
							+ (sydw.getASSETS_SOURCE_ADD() == null || sydw
									.getASSETS_SOURCE_ADD().length() == 0 ? ""
									: "(" + sydw.getASSETS_SOURCE_ADD() + ")"));
					ws.addCell(contlabel);
				}

				if (sl.getASSETS_SUM() != null) {
					Label rowlabel = new Label(0, row, sl.getASSETS_SUM(),
							contFormat);
					ws.addCell(rowlabel);

					// A null or empty amount gives a blank cell. Otherwise the unit 万元 is
					// appended, so "120" becomes "120万元".
					Label contlabel = new Label(1, row++, sydw.getASSETS_SUM() == null
							|| sydw.getASSETS_SUM().length() == 0 ? "" : sydw.getASSETS_SUM() + "万元");
					ws.addCell(contlabel);
				}

				if (sl.getFIXED_ASSETS() != null) {
					Label rowlabel = new Label(0, row, sl.getFIXED_ASSETS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getFIXED_ASSETS() == null || sydw
							.getFIXED_ASSETS().length() == 0 ? "" : sydw
							.getFIXED_ASSETS()
							+ "万元");
					ws.addCell(contlabel);
				}

				if (sl.getFLOATING_ASSETS() != null) {
					Label rowlabel = new Label(0, row, sl.getFLOATING_ASSETS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getFLOATING_ASSETS() == null || sydw
							.getFLOATING_ASSETS().length() == 0 ? "" : sydw
							.getFLOATING_ASSETS()
							+ "万元");
					ws.addCell(contlabel);
				}

				if (sl.getOTHER_ASSETS() != null) {
					Label rowlabel = new Label(0, row, sl.getOTHER_ASSETS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getOTHER_ASSETS() == null || sydw
							.getOTHER_ASSETS().length() == 0 ? "" : sydw
							.getOTHER_ASSETS()
							+ "万元");
					ws.addCell(contlabel);
				}

				if (sl.getACCOUNT_BANK() != null) {
					Label rowlabel = new Label(0, row, sl.getACCOUNT_BANK(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getACCOUNT_BANK());
					ws.addCell(contlabel);
				}

				if (sl.getACCOUNT_NUMBER() != null) {
					Label rowlabel = new Label(0, row, sl.getACCOUNT_NUMBER(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getACCOUNT_NUMBER());
					ws.addCell(contlabel);
				}

				if (sl.getAUTH_DEPT() != null) {
					Label rowlabel = new Label(0, row, sl.getAUTH_DEPT(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getAUTH_DEPT());
					ws.addCell(contlabel);
				}

				if (sl.getPAPER_ID() != null) {
					Label rowlabel = new Label(0, row, sl.getPAPER_ID(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getPAPER_ID());
					ws.addCell(contlabel);
				}

				if (sl.getCERTIFIED_EXEQUATUR() != null) {
					Label rowlabel = new Label(0, row, sl
							.getCERTIFIED_EXEQUATUR(), contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getCERTIFIED_EXEQUATUR());
					ws.addCell(contlabel);
				}

				if (sl.getSYDW_LEVEL() != 0) {
					Label rowlabel = new Label(0, row, "机构规格", contFormat);
					ws.addCell(rowlabel);

					// The numeric level is turned into a string before PublicUtil.getSYDWLevel
					// maps it to display text.
					Label contlabel = new Label(1, row++, PublicUtil
							.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL())));
					ws.addCell(contlabel);
				}

				if (sl.getAUTH_STAFF() != 0) {
					Label rowlabel = new Label(0, row, "人员编制", contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, String.valueOf(sydw
							.getAUTH_STAFF()));
					ws.addCell(contlabel);
				}

				if (sl.getPRACT_NUM() != 0) {
					Label rowlabel = new Label(0, row, "从业人数", contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, String.valueOf(sydw
							.getPRACT_NUM()));
					ws.addCell(contlabel);
				}

				if (sl.getTENET_OPERATION() != null) {
					Label rowlabel = new Label(0, row, sl
							.getTENET_OPERATION(), contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getTENET_OPERATION());
					ws.addCell(contlabel);
				}

				if (sl.getINST_DATE() != null) {
					Label rowlabel = new Label(0, row, sl.getINST_DATE(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getINST_DATE());
					ws.addCell(contlabel);
				}

				if (sl.getCERTIFICATE_COPY() != 0) {
					Label rowlabel = new Label(0, row, "副本份数", contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, String.valueOf(sydw
							.getCERTIFICATE_COPY()));
					ws.addCell(contlabel);
				}

				if (sl.getCERTI_RECIEVER() != null) {
					Label rowlabel = new Label(0, row, sl.getCERTI_RECIEVER(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getCERTI_RECIEVER());
					ws.addCell(contlabel);
				}

				if (sl.getCERTI_SENDER() != null) {
					Label rowlabel = new Label(0, row, sl.getCERTI_SENDER(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getCERTI_SENDER());
					ws.addCell(contlabel);
				}

				if (sl.getCERTI_RECIEVE_DATE() != null) {
					Label rowlabel = new Label(0, row, sl
							.getCERTI_RECIEVE_DATE(), contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getCERTI_RECIEVE_DATE());
					ws.addCell(contlabel);
				}

				if (sl.getLINK_MAN() != null) {
					Label rowlabel = new Label(0, row, sl.getLINK_MAN(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getLINK_MAN());
					ws.addCell(contlabel);
				}

				if (sl.getLINK_TEL() != null) {
					Label rowlabel = new Label(0, row, sl.getLINK_TEL(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getLINK_TEL());
					ws.addCell(contlabel);
				}

				if (sl.getPOST_CODE() != null) {
					Label rowlabel = new Label(0, row, sl.getPOST_CODE(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw.getPOST_CODE());
					ws.addCell(contlabel);
				}

				if (sl.getINDUSTRY_CODE() != null) {
					Label rowlabel = new Label(0, row, sl.getINDUSTRY_CODE(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getINDUSTRY_CODE());
					ws.addCell(contlabel);
				}

				if (sl.getJBDW_TYPE() != 0) {
					Label rowlabel = new Label(0, row, "举办单位类别",
							contFormat);
					ws.addCell(rowlabel);

					// Type 1 shows as founded by a state organ. Every other non-zero value shows
					// the other-organization wording.
					Label contlabel = new Label(1, row++, sydw.getJBDW_TYPE()==1?"国家机关举办":"其他组织利用国有资产举办");
					ws.addCell(contlabel);
				}

			}

			if (labels.get(1) != null) {
				FddbrInfo sl = (FddbrInfo) labels.get(1);
				Label titlelabel = new Label(0, row++, "法定代表人信息",
						titleFormat);
				ws.addCell(titlelabel);
				// The section title is already written before fddbr is checked, so a missing
				// representative still shows the heading, followed by a notice line.
				if (fddbr == null) {
					Label nonelabel = new Label(0, row++, "无此单位的法定代表人信息");
					ws.addCell(nonelabel);
				} else {
					if (sl.getFR_NAME() != null) {
						Label rowlabel = new Label(0, row,
								sl.getFR_NAME(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getFR_NAME());
						ws.addCell(contlabel);
					}

					if (sl.getUSED_NAME() != null) {
						Label rowlabel = new Label(0, row, sl.getUSED_NAME(),
								contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getUSED_NAME());
						ws.addCell(contlabel);
					}

					if (sl.getSEX() != 0) {
						Label rowlabel = new Label(0, row, "性别", contFormat);
						ws.addCell(rowlabel);

						// 1 shows as 女. Any other non-zero value shows as 男.
						Label contlabel = new Label(1, row++, fddbr.getSEX()==1?"女":"男");
						ws.addCell(contlabel);
					}

					if (sl.getBIRTHDAY() != null) {
						Label rowlabel = new Label(0, row, sl.getBIRTHDAY(),
								contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr.getBIRTHDAY());
						ws.addCell(contlabel);
					}

					if (sl.getID_NUMBER() != null) {
						Label rowlabel = new Label(0, row, sl.getID_NUMBER(),
								contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr.getID_NUMBER());
						ws.addCell(contlabel);
					}

					if (sl.getRACE() != null) {
						Label rowlabel = new Label(0, row, sl.getRACE(),
								contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr.getRACE());
						ws.addCell(contlabel);
					}

					if (sl.getCURR_DUTY() != null) {
						Label rowlabel = new Label(0, row, sl.getCURR_DUTY(),
								contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getCURR_DUTY());
						ws.addCell(contlabel);
					}

					if (sl.getTECHNICAL_POST() != null) {
						Label rowlabel = new Label(0, row, sl
								.getTECHNICAL_POST(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getTECHNICAL_POST());
						ws.addCell(contlabel);
					}

					if (sl.getPOLITICAL_STATUS() != null) {
						Label rowlabel = new Label(0, row, sl
								.getPOLITICAL_STATUS(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getPOLITICAL_STATUS());
						ws.addCell(contlabel);
					}

					if (sl.getPOLITICAL_STATUS() != null) {
						Label rowlabel = new Label(0, row, sl
								.getPOLITICAL_STATUS(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getPOLITICAL_STATUS());
						ws.addCell(contlabel);
					}

					if (sl.getEDUCATION_LEVEL() != null) {
						Label rowlabel = new Label(0, row, sl
								.getEDUCATION_LEVEL(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getEDUCATION_LEVEL());
						ws.addCell(contlabel);
					}

					if (sl.getWORK_ENTERPRISE() != null) {
						Label rowlabel = new Label(0, row, sl
								.getWORK_ENTERPRISE(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getWORK_ENTERPRISE());
						ws.addCell(contlabel);
					}

					if (sl.getHOME_ADDR() != null) {
						Label rowlabel = new Label(0, row, sl.getHOME_ADDR(),
								contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getHOME_ADDR());
						ws.addCell(contlabel);
					}

					if (sl.getREGISTERED_DISTRICT() != null) {
						Label rowlabel = new Label(0, row, sl
								.getREGISTERED_DISTRICT(), contFormat);
						ws.addCell(rowlabel);

						Label contlabel = new Label(1, row++, fddbr
								.getREGISTERED_DISTRICT());
						ws.addCell(contlabel);
					}
				}
			}

			if (labels.get(2) != null) {
				ItemAlteration sl = (ItemAlteration) labels.get(2);
				Label titlelabel = new Label(0, row++, "变更情况信息", titleFormat);
				ws.addCell(titlelabel);

				// An empty list writes no header row, only a single notice line under the section
				// title.
				if (alterations.size() != 0) {
					// column counts only the headers actually written, so hidden fields leave no
					// empty columns. For example, with FROM_INFO switched off, TO_INFO moves from
					// column 3 to column 2.
					int column = 0;
					if (sl.getITEM_NAME() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getITEM_NAME(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getALTER_DATE() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getALTER_DATE(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getFROM_INFO() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getFROM_INFO(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getTO_INFO() != null) {
						Label rowlabel = new Label(column++, row, sl.getTO_INFO(),
								contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getISSUE_MEDIA() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getISSUE_MEDIA(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getISSUE_DATE() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getISSUE_DATE(), contFormat);
						ws.addCell(rowlabel);
					}
					
					// The header row is closed here even if every header was skipped, which then
					// leaves one blank row above the data.
					row++;

					// Data rows repeat the header's tests on sl in the same order, so each value
					// lands under its own header. Adding, removing or reordering a column means
					// changing the header block and this loop together.
					for (int i = 0; i < alterations.size(); i++) {
						int column1 = 0;
						ItemAlteration ia = (ItemAlteration) alterations.get(i);
						if (sl.getITEM_NAME() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getITEM_NAME());
							ws.addCell(rowlabel);
						}

						if (sl.getALTER_DATE() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getALTER_DATE());
							ws.addCell(rowlabel);
						}

						if (sl.getFROM_INFO() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getFROM_INFO());
							ws.addCell(rowlabel);
						}

						if (sl.getTO_INFO() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getTO_INFO());
							ws.addCell(rowlabel);
						}

						if (sl.getISSUE_MEDIA() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getISSUE_MEDIA());
							ws.addCell(rowlabel);
						}

						if (sl.getISSUE_DATE() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getISSUE_DATE());
							ws.addCell(rowlabel);
						}
						row++;
					}
				} else {
					Label nonelabel = new Label(0, row++, "无此单位的变更情况信息");
					ws.addCell(nonelabel);
				}

			}

			if (labels.get(3) != null) {
				AnnualCheckInfo sl = (AnnualCheckInfo) labels.get(3);
				Label titlelabel = new Label(0, row++, "年检情况信息", titleFormat);
				ws.addCell(titlelabel);
				// Same layout as the alteration table: a header row taken from the template, then
				// one row per record, with columns that follow the same tests.
				if (annuals.size() != 0) {
					int column = 0;
					if (sl.getANNUAL_CHECK_DATE() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getANNUAL_CHECK_DATE(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getANNUAL_CHECK() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getANNUAL_CHECK(), contFormat);
						ws.addCell(rowlabel);
					}

					row++;

					for (int i = 0; i < annuals.size(); i++) {
						int column1 = 0;
						AnnualCheckInfo ia = (AnnualCheckInfo) annuals.get(i);
						if (sl.getANNUAL_CHECK_DATE() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getANNUAL_CHECK_DATE());
							ws.addCell(rowlabel);
						}

						if (sl.getANNUAL_CHECK() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getANNUAL_CHECK());
							ws.addCell(rowlabel);
						}

						row++;
					}
				} else {
					Label nonelabel = new Label(0, row++, "无此单位的年检情况信息");
					ws.addCell(nonelabel);
				}

			}

			if (labels.get(4) != null) {
				ReissueInfo sl = (ReissueInfo) labels.get(4);
				Label titlelabel = new Label(0, row++, "补领证书情况", titleFormat);
				ws.addCell(titlelabel);
				// Same two-part table as the annual check section. An empty list gives only the
				// notice line.
				if (reissues.size() != 0) {
					int column = 0;
					if (sl.getRECEIVER_DATE() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getRECEIVER_DATE(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getREASON() != null) {
						Label rowlabel = new Label(column++, row, sl.getREASON(),
								contFormat);
						ws.addCell(rowlabel);
					}

					row++;

					for (int i = 0; i < reissues.size(); i++) {
						int column1 = 0;
						ReissueInfo ia = (ReissueInfo) reissues.get(i);
						if (sl.getRECEIVER_DATE() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getRECEIVER_DATE());
							ws.addCell(rowlabel);
						}

						if (sl.getREASON() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getREASON());
							ws.addCell(rowlabel);
						}
						row++;
					}
				} else {
					Label nonelabel = new Label(0, row++, "无此单位的补领证书情况信息 ");
					ws.addCell(nonelabel);
				}
			}
			
			if (labels.get(5) != null) {
				WriteoffInfo sl = (WriteoffInfo) labels.get(5);
				Label titlelabel = new Label(0, row++, "注销登记情况", titleFormat);
				ws.addCell(titlelabel);
				// Same header-then-rows layout as the alteration table. column and column1 must
				// follow the same sequence of tests.
				if (writenoffs.size() != 0) {
					int column = 0;
					if (sl.getSTATE_CHANGE_DATE() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getSTATE_CHANGE_DATE(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getREASON() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getALTER_DATE(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getLqdOrgChrOpinion() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getLqdOrgChrOpinion(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getBadgeHandInState() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getBadgeHandInState(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getISSUE_MEDIA() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getISSUE_MEDIA(), contFormat);
						ws.addCell(rowlabel);
					}

					if (sl.getISSUE_DATE() != null) {
						Label rowlabel = new Label(column++, row, sl
								.getISSUE_DATE(), contFormat);
						ws.addCell(rowlabel);
					}
					
					row++;

					for (int i = 0; i < writenoffs.size(); i++) {
						int column1 = 0;
						WriteoffInfo ia = (WriteoffInfo) writenoffs.get(i);
						if (sl.getSTATE_CHANGE_DATE()!= null) {
							Label rowlabel = new Label(column1++, row, ia
									.getSTATE_CHANGE_DATE());
							ws.addCell(rowlabel);
						}

						if (sl.getREASON() != null) {
							// The cell joins the logout reason with REASON in parentheses when
							// REASON is non-empty. For example, reason X with detail Y gives
							// "X(Y)", and a null or empty detail gives just "X".
							Label rowlabel = new Label(column1++, row, ia
									.getLogOutReason() + (ia.getREASON() == null||ia.getREASON().length() == 0?"":"("+ia.getREASON()+")"));
							ws.addCell(rowlabel);
						}

						if (sl.getLqdOrgChrOpinion() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getLqdOrgChrOpinion());
							ws.addCell(rowlabel);
						}

						if (sl.getBadgeHandInState() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getBadgeHandInState());
							ws.addCell(rowlabel);
						}

						if (sl.getISSUE_MEDIA() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getISSUE_MEDIA());
							ws.addCell(rowlabel);
						}

						if (sl.getISSUE_DATE() != null) {
							Label rowlabel = new Label(column1++, row, ia
									.getISSUE_DATE());
							ws.addCell(rowlabel);
						}
						row++;
					}
				} else {
					Label nonelabel = new Label(0, row++, "无此单位的注销登记情况信息");
					ws.addCell(nonelabel);
				}

			}

			// Cells exist only in memory until write(). close() must come after it to finish the
			// file and release it.
			wwb.write();
			wwb.close();

		} catch (Exception e) {
			// Any failure, from file creation through closing, is printed and reported as false.
			// No exception leaves the method.
			e.printStackTrace();
			flag = false;

		}

		return flag;

	}

	/**
	 * Writes one statistic report sheet to an Excel file with jxl. Each of the five layouts is fixed
	 * by hard-coded cell positions; only the three label texts and the rows from resultlist change
	 * from call to call.
	 */
	/**
	 * 生成单位用户报表的统计数据导出操作
	 * @param fileName 导出的Excel文件路径
	 * @param tableselection 选择的表选项：0表示410表，1表示251表，2表示252表，3表示253表，4表示J409-1表
	 * @param timelabel 报告期文字
	 * @param typelabel 登记机关级别文字
	 * @param dislabel 地区文字
	 * @param resultlist StatisticTableInfo列表，每项一行
	 * @return 生成成功返回true，出现异常返回false
	 * Comment:每个表按 表头+表格主体+尾部说明 的顺序写入，
	 *     用setColumnView设置列宽，用mergeCells合并单元格，用addCell写入单元格，
	 *     单元格坐标从0，0开始；最后用write和close把内容写入文件。
	 */
	public boolean genStatisticDataExcel(String fileName,int tableselection,
			String timelabel,String typelabel,String dislabel,ArrayList resultlist){
		// flag turns false only in the catch, so true means every step through close finished.
		boolean flag=true;
		try{
			// Everything below runs inside one try. An exception from opening the file, a bad list
			// element, a cell write, or write/close is printed, and the method returns false.
			WritableWorkbook wwb=Workbook.createWorkbook(new File(fileName));//在指定文件上创建工作簿
			
			//设置各类字体
			WritableFont bigtitleFont=new WritableFont(WritableFont.createFont("宋体"),14,WritableFont.BOLD);
			WritableCellFormat bigtitleFormat=new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);//垂直对齐
			bigtitleFormat.setAlignment(Alignment.CENTRE);//水平对齐
			
			WritableFont contFont=new WritableFont(WritableFont.createFont("宋体"),10);
			WritableCellFormat contFormat=new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    contFormat.setAlignment(Alignment.LEFT);
		    // Wrap is needed for the embedded \n in labels to show as line breaks. Both table
		    // formats set it as well.
		    contFormat.setWrap(true);//设置换行功能
		    
		    WritableFont tableFont=new WritableFont(WritableFont.createFont("宋体"),10);
		    WritableCellFormat tableFormat=new WritableCellFormat(tableFont);
		    tableFormat.setBorder(Border.ALL,BorderLineStyle.THIN);//设置格边，格线样式
		    tableFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    tableFormat.setAlignment(Alignment.CENTRE);
		    tableFormat.setWrap(true);
		    
		    WritableFont tablecontFont=new WritableFont(WritableFont.createFont("宋体"),10);
		    // Each format is built once and shared by every cell that uses it. tableFormat centres
		    // header cells and tablecontFormat left-aligns data cells; both draw thin borders on
		    // all sides.
		    WritableCellFormat tablecontFormat=new WritableCellFormat(tablecontFont);
		    tablecontFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
		    tablecontFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    tablecontFormat.setAlignment(Alignment.LEFT);
		    tablecontFormat.setWrap(true);
    
  //  以下是每个office表分页的设置：
		    	switch(tableselection){ 
		    	// 按所选表号生成对应的工作表，工作表索引均为0
		    	case 0:{//410表
		    		// Only one sheet is created per call, so index 0 makes it the first and only
		    		// sheet, named after the table number.
		    		WritableSheet ws=wwb.createSheet("410",0);
	                // jxl takes the header and footer margins in inches.
	                ws.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                //设置各列宽度
	                ws.setColumnView(0,6);
	                ws.setColumnView(1,14);
	                ws.setColumnView(2,7);
	                ws.setColumnView(3,27);
	                ws.setColumnView(4,10);
	                ws.setColumnView(5,30);
	                ws.setColumnView(6,7);
	                ws.setColumnView(7,11);
	                ws.setColumnView(8,9);
	                ws.setColumnView(9,9);
	                ws.setColumnView(10,12);
	                
	                //建立标题
	                ws.mergeCells(3,0,5,1);
	                // The title goes in the top-left cell of the block merged over columns 3 to 5
	                // and rows 0 to 1. Excel shows only that cell of a merge, so text written to
	                // any other cell inside a merged range is hidden. Every Label below follows
	                // the same rule and sits at the first column and row of its merge.
	                Label title=new Label(3,0,"新增、变更和注销单位情况表",bigtitleFormat);
	                ws.addCell(title);
	                ws.mergeCells(0,5,3,5);
	                // The registering-body code is fixed to B, which note 3 lists as 机构编制部门.
	                Label label1=new Label(0,5,"登记机关代码：B",contFormat);
	                ws.addCell(label1);
	                ws.mergeCells(0,6,3,6);
	                // typelabel, dislabel and timelabel are written as given. dislabel and
	                // timelabel share row 7, in columns 0 to 3 and 4 to 5.
	                Label label2=new Label(0,6,typelabel,contFormat);
	                ws.addCell(label2);
	                ws.mergeCells(0,7,3,7);
	                Label label3=new Label(0,7,dislabel,contFormat);
	                ws.addCell(label3);
	                ws.mergeCells(4,7,5,7);
	                Label label4=new Label(4,7,timelabel,contFormat);
	                ws.addCell(label4);
	                // Captions sit in column 7 and their values in columns 8 to 10 of the same
	                // row. Rows 2 to 5 have no caption, so the bodies listed there read as a
	                // continuation of 制表单位 on row 1.
	                Label label11=new Label(7,0,"表    号：",contFormat);
	                ws.addCell(label11);
	                Label label21=new Label(7,1,"制表单位：",contFormat);
	                ws.addCell(label21);
	                Label label31=new Label(7,6,"文    号：",contFormat);
	                ws.addCell(label31);
	                Label label41=new Label(7,7,"有效期至：",contFormat);
	                ws.addCell(label41);
	                ws.mergeCells(8,0,10,0);
	                Label label12=new Label(8,0,"4 1 0 表",contFormat);
	                ws.addCell(label12);
	                ws.mergeCells(8,1,10,1);
	                Label label22=new Label(8,1,"国 家 统 计 局",contFormat);
	                ws.addCell(label22);
	                ws.mergeCells(8,2,10,2);
	                Label label32=new Label(8,2,"中央机构编制委员会办公室",contFormat);
	                ws.addCell(label32);
	                ws.mergeCells(8,3,10,3);
	                Label label42=new Label(8,3,"民政局",contFormat);
	                ws.addCell(label42);
	                ws.mergeCells(8,4,10,4);
	                Label label5=new Label(8,4,"国家税务总局",contFormat);
	                ws.addCell(label5);
	                ws.mergeCells(8,5,10,5);
	                Label label6=new Label(8,5,"国家工商行政管理局",contFormat);
	                ws.addCell(label6);
	                ws.mergeCells(8,6,10,6);
	                Label label7=new Label(8,6,"国统字（2005）91号",contFormat);
	                ws.addCell(label7);
	                ws.mergeCells(8,7,10,7);
	                Label label8=new Label(8,7,"2007 年 12 月",contFormat);
	                ws.addCell(label8);
	                
	                //表格主体
	                //表头
	                Label label0=new Label(0,8,"单位\n序号",tableFormat);
	                ws.addCell(label0);
	                Label label13=new Label(1,8,"部门\n统一社会信用代码",tableFormat);
	                ws.addCell(label13);
	                Label label23=new Label(2,8,"组织机\n构代码",tableFormat);
	                ws.addCell(label23);
	                Label label33=new Label(3,8,"单位名称",tableFormat);
	                ws.addCell(label33);
	                Label label43=new Label(4,8,"法定代表人",tableFormat);
	                ws.addCell(label43);
	                Label label51=new Label(5,8,"详细地址",tableFormat);
	                ws.addCell(label51);
	                Label label61=new Label(6,8,"邮政\n编码",tableFormat);
	                ws.addCell(label61);
	                Label label71=new Label(7,8,"联系电话",tableFormat);
	                ws.addCell(label71);
	                Label label81=new Label(8,8,"单位类别\n代码",tableFormat);
	                ws.addCell(label81);
	                Label label9=new Label(9,8,"变动类型\n代码",tableFormat);
	                ws.addCell(label9);
	                Label label10=new Label(10,8,"变动时间",tableFormat);
	                ws.addCell(label10);
	                
	                // Data starts directly under header row 8. Three list items fill rows 9 to 11
	                // and the footer starts at row 12. With an empty list the footer sits at row
	                // 9, right under the header.
	                int row=9;
	                StatisticTableInfo si;
	                for(int i=0;i<resultlist.size();i++){
	                	// Each element must be a StatisticTableInfo. A null entry throws on the
	                	// getter below, and another type throws on this cast; either way the
	                	// export ends with false.
	                	si=(StatisticTableInfo)resultlist.get(i);
	                	// The serial number comes from getNum, not from i. List order sets the row
	                	// order but not the numbers shown.
	                	Label label01=new Label(0,row,String.valueOf(si.getNum()),tablecontFormat);
	                	ws.addCell(label01);
	                    Label label14=new Label(1,row,si.getUnifyCode(),tablecontFormat);
	                    ws.addCell(label14);
	                    // Written as an empty string rather than skipped, so the bordered format
	                    // still draws this cell and the grid has no gap.
	                    Label label24=new Label(2,row,"",tablecontFormat);
	                    ws.addCell(label24);
	                    Label label34=new Label(3,row,si.getSydwname(),tablecontFormat);
	                    ws.addCell(label34);
	                    Label label44=new Label(4,row,si.getFddbr_name(),tablecontFormat);
	                    ws.addCell(label44);
	                    Label label52=new Label(5,row,si.getAddress(),tablecontFormat);
	                    ws.addCell(label52);
	                    Label label62=new Label(6,row,si.getPostcode(),tablecontFormat);
	                    ws.addCell(label62);
	                    Label label72=new Label(7,row,si.getLinktel(),tablecontFormat);
	                    ws.addCell(label72);
	                    // Every row gets unit category code 20, which note 5 lists as 事业法人. The
	                    // list item has no say in this column.
	                    Label label82=new Label(8,row,"20",tablecontFormat);
	                    ws.addCell(label82);
	                    // Label always writes a text cell, so the change type goes in as text.
	                    // Note 6 reads the codes as 1 new, 2 changed, 3 cancelled.
	                    Label label91=new Label(9,row,String.valueOf(si.getApplytype()),tablecontFormat);
	                    ws.addCell(label91);
	                    Label label101=new Label(10,row,si.getAlterdate(),tablecontFormat);
	                    ws.addCell(label101);
	                    row++;
	                }
	                //尾部：
	                ws.mergeCells(0,row,1,row);
	                // The signature row follows the last data row directly. Only 单位负责人 is merged,
	                // over columns 0 and 1; the other two captions sit in single cells.
	                Label label14=new Label(0,row,"单位负责人:",contFormat);
	                ws.addCell(label14);
	                Label label24=new Label(4,row,"填表人：",contFormat);
	                ws.addCell(label24);
	                Label label34=new Label(7,row,"报出日期：",contFormat);
	                ws.addCell(label34);
	                row++;
	                // 说明 stays in column 0, while each numbered note is merged across columns 1 to
	                // 10 on its own row.
	                Label label01=new Label(0,row,"说明:",contFormat);
	                ws.addCell(label01);
	                ws.mergeCells(1,row,10,row);
	                // row++ inside the Label call is a post-increment. The note lands on the row
	                // merged just above, then row moves to the next note, so each mergeCells must
	                // use row before the Label advances it.
	                Label label15=new Label(1,row++,"1.本表范围是报告期内部门登记的全部新增、变更和注销的法人单位和产业活动单位或分支机构。",contFormat);
	                ws.addCell(label15);
	                ws.mergeCells(1,row,10,row);
	                Label label25=new Label(1,row++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws.addCell(label25);
	                ws.mergeCells(1,row,10,row);
	                Label label35=new Label(1,row++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws.addCell(label35);
	                ws.mergeCells(1,row,10,row);
	                Label label44=new Label(1,row++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws.addCell(label44);
	                ws.mergeCells(1,row,10,row);
	                // Row height is in twentieths of a point, so 700 is 35 points, enough for the
	                // three lines split by \n in note 5. The call must target row before the
	                // post-increment in the next Label moves it on.
	                ws.setRowView(row,700);//加高该行以容纳多行说明
	                Label label52=new Label(1,row++,"5.单位类别代码：\n  法人单位填写：10-企业法人；20-事业法人；30-机关法人；40-社团法人；51-民办非企业法人；52-基金会；53-居委会；54-村委会；90-其他法人；\n  产业活动单位或分支机构填写：01-生产经营性的产业活动单位；02-非生产经营性的产业活动单位。",contFormat);
	                ws.addCell(label52);
	                ws.mergeCells(1,row,10,row);
	                Label label62=new Label(1,row++,"6.变动类型代码：1-新增；2-变更；3-注销。",contFormat);
	                ws.addCell(label62);
	                ws.mergeCells(1,row,10,row);
	                Label label72=new Label(1,row++,"7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。",contFormat);
	                ws.addCell(label72);
	                break;
		    	}
		    	case 1:{//251表
		    		// Same pattern as case 0, but the block under the title starts lower. Labels
		    		// are on rows 7 to 9, the header is on row 10, and the sheet is twelve columns
		    		// wide, 0 to 11.
		    		WritableSheet ws1=wwb.createSheet("251",0);
	                ws1.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws1.setColumnView(0,6);
	                ws1.setColumnView(1,14);
	                ws1.setColumnView(2,6);
	                ws1.setColumnView(3,24);
	                ws1.setColumnView(4,8);
	                ws1.setColumnView(5,20);
	                ws1.setColumnView(6,7);
	                ws1.setColumnView(7,13);
	                ws1.setColumnView(8,5);
	                ws1.setColumnView(9,11);
	                ws1.setColumnView(10,7);
	                ws1.setColumnView(11,11);
	                
	                //建立标题
	                ws1.mergeCells(0,0,11,0);
	                // The title spans the full width, columns 0 to 11, on row 0 only.
	                Label title1=new Label(0,0,"新增单位情况表",bigtitleFormat);
	                ws1.addCell(title1);
	                ws1.mergeCells(0,7,3,7);
	                Label label11=new Label(0,7,"登记机关代码：B",contFormat);
	                ws1.addCell(label11);
	                ws1.mergeCells(0,8,3,8);
	                Label label21=new Label(0,8,typelabel,contFormat);
	                ws1.addCell(label21);
	                ws1.mergeCells(0,9,3,9);
	                Label label31=new Label(0,9,dislabel,contFormat);
	                ws1.addCell(label31);
	                ws1.mergeCells(4,9,5,9);
	                Label label41=new Label(4,9,timelabel,contFormat);
	                ws1.addCell(label41);
	                ws1.mergeCells(7,1,8,1);
	                // Captions are merged over columns 7 to 8 and their values over 9 to 11. Rows
	                // 3 to 7 carry only values, which continue the list under 制表单位.
	                Label label111=new Label(7,1,"表    号：",contFormat);
	                ws1.addCell(label111);
	                ws1.mergeCells(7,2,8,2);
	                Label label211=new Label(7,2,"制表单位：",contFormat);
	                ws1.addCell(label211);
	                ws1.mergeCells(7,8,8,8);
	                Label label311=new Label(7,8,"文    号：",contFormat);
	                ws1.addCell(label311);
	                ws1.mergeCells(7,9,8,9);
	                Label label411=new Label(7,9,"有效期至：",contFormat);
	                ws1.addCell(label411);
	                ws1.mergeCells(9,1,11,1);
	                Label label121=new Label(9,1,"251表",contFormat);
	                ws1.addCell(label121);
	                ws1.mergeCells(9,2,11,2);
	                Label label221=new Label(9,2,"福建省统计局",contFormat);
	                ws1.addCell(label221);
	                ws1.mergeCells(9,3,11,3);
	                Label label321=new Label(9,3,"福建省机构编制委员会办公室",contFormat);
	                ws1.addCell(label321);
	                ws1.mergeCells(9,4,11,4);
	                Label label421=new Label(9,4,"福建省民政局",contFormat);
	                ws1.addCell(label421);
	                ws1.mergeCells(9,5,11,5);
	                Label label51=new Label(9,5,"福建省国家税务局",contFormat);
	                ws1.addCell(label51);
	                ws1.mergeCells(9,6,11,6);
	                Label label61=new Label(9,6,"福建省地方税务局",contFormat);
	                ws1.addCell(label61);
	                ws1.mergeCells(9,7,11,7);
	                Label label71=new Label(9,7,"福建省工商行政管理局",contFormat);
	                ws1.addCell(label71);
	                ws1.mergeCells(9,8,11,8);
	                Label label81=new Label(9,8,"闽统综制字(2005)15号",contFormat);
	                ws1.addCell(label81);
	                ws1.mergeCells(9,9,11,9);
	                Label label91=new Label(9,9,"至2007年3月",contFormat);
	                ws1.addCell(label91);
	                
	                //表格主体
	                //表头
	                Label label001=new Label(0,10,"单位\n序号",tableFormat);
	                ws1.addCell(label001);
	                Label label131=new Label(1,10,"部门\n统一社会信用代码",tableFormat);
	                ws1.addCell(label131);
	                Label label231=new Label(2,10,"单位\n代码",tableFormat);
	                ws1.addCell(label231);
	                Label label331=new Label(3,10,"单位\n名称",tableFormat);
	                ws1.addCell(label331);
	                Label label431=new Label(4,10,"法定\n代表人",tableFormat);
	                ws1.addCell(label431);
	                Label label511=new Label(5,10,"单位\n地址",tableFormat);
	                ws1.addCell(label511);
	                Label label611=new Label(6,10,"邮政\n编码",tableFormat);
	                ws1.addCell(label611);
	                Label label711=new Label(7,10,"联系\n电话",tableFormat);
	                ws1.addCell(label711);
	                Label label811=new Label(8,10,"单位\n类别",tableFormat);
	                ws1.addCell(label811);
	                Label label911=new Label(9,10,"设立\n登记\n时间",tableFormat);
	                ws1.addCell(label911);
	                Label label101=new Label(10,10,"分支机\n构个数",tableFormat);
	                ws1.addCell(label101);
	                Label label1111=new Label(11,10,"注册\n资本",tableFormat);
	                ws1.addCell(label1111);
	                
	                // The header is row 10, so data starts at row 11. For example, five items fill
	                // rows 11 to 15 and the footer is at row 16.
	                int row1=11;
	                StatisticTableInfo si1;
	                for(int i=0;i<resultlist.size();i++){
	                	si1=(StatisticTableInfo)resultlist.get(i);
	                	Label label02=new Label(0,row1,String.valueOf(si1.getNum()),tablecontFormat);
	                	ws1.addCell(label02);
	                    Label label141=new Label(1,row1,si1.getUnifyCode(),tablecontFormat);
	                    ws1.addCell(label141);
	                    Label label241=new Label(2,row1,"",tablecontFormat);
	                    ws1.addCell(label241);
	                    Label label341=new Label(3,row1,si1.getSydwname(),tablecontFormat);
	                    ws1.addCell(label341);
	                    Label label441=new Label(4,row1,si1.getFddbr_name(),tablecontFormat);
	                    ws1.addCell(label441);
	                    Label label521=new Label(5,row1,si1.getAddress(),tablecontFormat);
	                    ws1.addCell(label521);
	                    Label label621=new Label(6,row1,si1.getPostcode(),tablecontFormat);
	                    ws1.addCell(label621);
	                    Label label721=new Label(7,row1,si1.getLinktel(),tablecontFormat);
	                    ws1.addCell(label721);
	                    Label label821=new Label(8,row1,"20",tablecontFormat);
	                    ws1.addCell(label821);
	                    // Column 9 is headed 设立登记时间 and is filled from getAlterdate.
	                    Label label921=new Label(9,row1,si1.getAlterdate(),tablecontFormat);
	                    ws1.addCell(label921);
	                    // Label writes text, so the branch count is shown as a text cell, not a
	                    // number.
	                    Label label1011=new Label(10,row1,String.valueOf(si1.getBrunchnum()),tablecontFormat);
	                    ws1.addCell(label1011);
	                    Label label1121=new Label(11,row1,si1.getAssestsum(),tablecontFormat);
	                    ws1.addCell(label1121);
	                    row1++;
	                }
	                //尾部：
	                ws1.mergeCells(0,row1,2,row1);
	                Label label141=new Label(0,row1,"单位负责人:",contFormat);
	                ws1.addCell(label141);
	                ws1.mergeCells(4,row1,5,row1);
	                Label label241=new Label(4,row1,"填表人：",contFormat);
	                ws1.addCell(label241);
	                ws1.mergeCells(8,row1,11,row1);
	                Label label341=new Label(8,row1,"报出日期：",contFormat);
	                ws1.addCell(label341);
	                row1++;
	                Label label011=new Label(0,row1,"说明:",contFormat);
	                ws1.addCell(label011);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label151=new Label(1,row1++,"1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。",contFormat);
	                ws1.addCell(label151);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label251=new Label(1,row1++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws1.addCell(label251);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label351=new Label(1,row1++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws1.addCell(label351);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label441=new Label(1,row1++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws1.addCell(label441);
	                ws1.mergeCells(1,row1,11,row1);
	                // 500 twentieths of a point is 25 points, about two lines. That gives room for
	                // note 5, which has no \n and wraps across the merged columns 1 to 11.
	                ws1.setRowView(row1,500);
	                Label label521=new Label(1,row1++,"5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。",contFormat);
	                ws1.addCell(label521);
	                break;
		    	}
		    	case 2:{//252表
		    		// This sheet has fifteen columns, 0 to 14. The title, the 说明 notes and the
		    		// right-hand block all reach column 14.
		    		WritableSheet ws2=wwb.createSheet("252",0);
	                ws2.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws2.setColumnView(0,6);
	                ws2.setColumnView(1,5);
	                ws2.setColumnView(2,12);
	                ws2.setColumnView(3,7);
	                ws2.setColumnView(4,13);
	                ws2.setColumnView(5,5);
	                ws2.setColumnView(6,12);
	                ws2.setColumnView(7,7);
	                ws2.setColumnView(8,13);
	                ws2.setColumnView(9,7);
	                ws2.setColumnView(10,13);
	                ws2.setColumnView(11,5);
	                ws2.setColumnView(12,9);
	                ws2.setColumnView(13,9);
	                ws2.setColumnView(14,9);
	                
	                //建立标题
	                ws2.mergeCells(0,0,14,0);
	                Label title2=new Label(0,0,"变更单位情况表",bigtitleFormat);
	                ws2.addCell(title2);
	                ws2.mergeCells(0,7,3,7);
	                Label label12=new Label(0,7,"登记机关代码：B",contFormat);
	                ws2.addCell(label12);
	                ws2.mergeCells(0,8,3,8);
	                Label label22=new Label(0,8,typelabel,contFormat);
	                ws2.addCell(label22);
	                ws2.mergeCells(0,9,3,9);
	                Label label32=new Label(0,9,dislabel,contFormat);
	                ws2.addCell(label32);
	                ws2.mergeCells(6,9,8,9);
	                Label label42=new Label(6,9,timelabel,contFormat);
	                ws2.addCell(label42);
	                ws2.mergeCells(10,1,11,1);
	                Label label112=new Label(10,1,"表    号：",contFormat);
	                ws2.addCell(label112);
	                ws2.mergeCells(10,2,11,2);
	                Label label212=new Label(10,2,"制表单位：",contFormat);
	                ws2.addCell(label212);
	                ws2.mergeCells(10,8,11,8);
	                Label label312=new Label(10,8,"文    号：",contFormat);
	                ws2.addCell(label312);
	                ws2.mergeCells(10,9,11,9);
	                Label label412=new Label(10,9,"有效期至：",contFormat);
	                ws2.addCell(label412);
	                ws2.mergeCells(12,1,14,1);
	                Label label122=new Label(12,1,"251表",contFormat);
	                ws2.addCell(label122);
	                ws2.mergeCells(12,2,14,2);
	                Label label222=new Label(12,2,"福建省统计局",contFormat);
	                ws2.addCell(label222);
	                ws2.mergeCells(12,3,14,3);
	                Label label322=new Label(12,3,"福建省机构编制委员会办公室",contFormat);
	                ws2.addCell(label322);
	                ws2.mergeCells(12,4,14,4);
	                Label label422=new Label(12,4,"福建省民政局",contFormat);
	                ws2.addCell(label422);
	                ws2.mergeCells(12,5,14,5);
	                Label label52=new Label(12,5,"福建省国家税务局",contFormat);
	                ws2.addCell(label52);
	                ws2.mergeCells(12,6,14,6);
	                Label label62=new Label(12,6,"福建省地方税务局",contFormat);
	                ws2.addCell(label62);
	                ws2.mergeCells(12,7,14,7);
	                Label label72=new Label(12,7,"福建省工商行政管理局",contFormat);
	                ws2.addCell(label72);
	                ws2.mergeCells(12,8,14,8);
	                Label label82=new Label(12,8,"闽统综制字(2005)15号",contFormat);
	                ws2.addCell(label82);
	                ws2.mergeCells(12,9,14,9);
	                Label label92=new Label(12,9,"至2007年3月",contFormat);
	                ws2.addCell(label92);
	                
	                //表格主体
	                //表头
	                ws2.mergeCells(0,10,0,11);
	                // The header takes two rows, 10 and 11. Columns 0, 13 and 14 are merged down
	                // both rows, 变更前 spans 1 to 3, and 变更后 spans 4 to 12 on row 10.
	                Label label002=new Label(0,10,"单位\n序号",tableFormat);
	                ws2.addCell(label002);
	                ws2.mergeCells(1,10,3,10);
	                Label labelex=new Label(1,10,"变更前",tableFormat);
	                ws2.addCell(labelex);
	                ws2.mergeCells(4,10,12,10);
	                Label labelne=new Label(4,10,"变更后",tableFormat);
	                ws2.addCell(labelne);
	                ws2.mergeCells(13,10,13,11);
	                Label label132=new Label(13,10,"更新类\n型代码\n(可复选)",tableFormat);
	                ws2.addCell(label132);
	                ws2.mergeCells(14,10,14,11);
	                Label label142=new Label(14,10,"变更\n登记\n时间",tableFormat);
	                ws2.addCell(label142);

	                // Row 11 holds sub-headings for columns 1 to 12 only. Columns 0, 13 and 14 are
	                // covered by the vertical merges above.
	                Label label152=new Label(1,11,"单位\n代码",tableFormat);
	                ws2.addCell(label152);
	                Label label232=new Label(2,11,"单位\n名称",tableFormat);
	                ws2.addCell(label232);
	                Label label332=new Label(3,11,"法  定\n代表人",tableFormat);
	                ws2.addCell(label332);
	                Label label432=new Label(4,11,"部门\n统一社会信用代码",tableFormat);
	                ws2.addCell(label432);
	                Label label512=new Label(5,11,"单位\n代码",tableFormat);
	                ws2.addCell(label512);
	                Label label612=new Label(6,11,"单位\n名称",tableFormat);
	                ws2.addCell(label612);
	                Label label712=new Label(7,11,"法  定\n代表人",tableFormat);
	                ws2.addCell(label712);
	                Label label812=new Label(8,11,"单位\n地址",tableFormat);
	                ws2.addCell(label812);
	                Label label912=new Label(9,11,"邮政\n编码",tableFormat);
	                ws2.addCell(label912);
	                Label label1012=new Label(10,11,"联系\n电话",tableFormat);
	                ws2.addCell(label1012);
	                Label label1112=new Label(11,11,"单位\n类别",tableFormat);
	                ws2.addCell(label1112);
	                Label label1212=new Label(12,11,"主营\n业务\n收入",tableFormat);
	                ws2.addCell(label1212);

	                // Data starts at row 12 because the header uses two rows.
	                int row2=12;
	                StatisticTableInfo si2;
	                for(int i=0;i<resultlist.size();i++){
	                	si2=(StatisticTableInfo)resultlist.get(i);
	                	Label label02=new Label(0,row2,String.valueOf(si2.getNum()),tablecontFormat);
	                	ws2.addCell(label02);
	                	Label label162=new Label(1,row2,"",tablecontFormat);
	                	ws2.addCell(label162);
	                    // The before-change name comes from getExsydwname and the after-change
	                    // name in column 6 from getSydwname. Both 法定代表人 columns, 3 and 7, are
	                    // filled from getFddbr_name.
	                    Label label242=new Label(2,row2,si2.getExsydwname(),tablecontFormat);
	                    ws2.addCell(label242);
	                    Label label342=new Label(3,row2,si2.getFddbr_name(),tablecontFormat);
	                    ws2.addCell(label342);
	                    Label label442=new Label(4,row2,si2.getUnifyCode(),tablecontFormat);
	                    ws2.addCell(label442);
	                    Label label522=new Label(5,row2,"",tablecontFormat);
	                    ws2.addCell(label522);
	                    Label label622=new Label(6,row2,si2.getSydwname(),tablecontFormat);
	                    ws2.addCell(label622);
	                    Label label722=new Label(7,row2,si2.getFddbr_name(),tablecontFormat);
	                    ws2.addCell(label722);
	                    Label label822=new Label(8,row2,si2.getAddress(),tablecontFormat);
	                    ws2.addCell(label822);
	                    Label label922=new Label(9,row2,si2.getPostcode(),tablecontFormat);
	                    ws2.addCell(label922);
	                    Label label1022=new Label(10,row2,si2.getLinktel(),tablecontFormat);
	                    ws2.addCell(label1022);
	                    Label label1122=new Label(11,row2,"20",tablecontFormat);
	                    ws2.addCell(label1122);
	                    Label label1222=new Label(12,row2,si2.getTenet_operation(),tablecontFormat);
	                    ws2.addCell(label1222);
	                    // getAlteritem goes in as text, so a multi-code value like the
	                    // comma-separated list note 6 describes is kept as written.
	                    Label label1321=new Label(13,row2,si2.getAlteritem(),tablecontFormat);
	                    ws2.addCell(label1321);
	                    Label label1421=new Label(14,row2,si2.getAlterdate(),tablecontFormat);
	                    ws2.addCell(label1421);
	                    row2++;
	                }
	             //尾部：
	                ws2.mergeCells(0,row2,5,row2);
	                // The footer merges 0 to 5, 7 to 8 and 11 to 14 on the row after the last data
	                // row.
	                Label label162=new Label(0,row2,"单位负责人:",contFormat);
	                ws2.addCell(label162);
	                
	                ws2.mergeCells(7,row2,8,row2);
	                Label label262=new Label(7,row2,"填表人：",contFormat);
	                ws2.addCell(label262);
	                
	                ws2.mergeCells(11,row2,14,row2);
	                Label label362=new Label(11,row2,"报出日期：",contFormat);
	                ws2.addCell(label362);
	                row2++;

	                Label label012=new Label(0,row2,"说明:",contFormat);
	                ws2.addCell(label012);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label172=new Label(1,row2++,"1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。",contFormat);
	                ws2.addCell(label172);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label252=new Label(1,row2++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws2.addCell(label252);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label352=new Label(1,row2++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws2.addCell(label352);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label452=new Label(1,row2++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws2.addCell(label452);
	                ws2.mergeCells(1,row2,14,row2);
	                ws2.setRowView(row2,500);
	                Label label522=new Label(1,row2++,"5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。",contFormat);
	                ws2.addCell(label522);
	                ws2.mergeCells(1,row2,14,row2);
	                // The parts are joined into one string with no \n, and this row gets no extra
	                // height.
	                Label label622=new Label(1,row2++,"6.变更类型代码："+
	                		"1 变更名称；" +
	                		"2 变更法定代表人；" +
	                		"3 变更地址及邮编；" +
	                		"4 变更联系电话；" +
	                		"5 变更行业。" +
	                		"（代码1-5可复选，用逗号隔开）",contFormat);
	                ws2.addCell(label622);
	                break;
		    	}
		    	case 3:{//253表
		    		// Columns run 0 to 12. The header is on row 10 and data starts at row 11, the
		    		// same offsets as case 1.
		    		WritableSheet ws3=wwb.createSheet("253",0);
	                ws3.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws3.setColumnView(0,6);
	                ws3.setColumnView(1,13);
	                ws3.setColumnView(2,7);
	                ws3.setColumnView(3,16);
	                ws3.setColumnView(4,7);
	                ws3.setColumnView(5,16);
	                ws3.setColumnView(6,7);
	                ws3.setColumnView(7,11);
	                ws3.setColumnView(8,5);
	                ws3.setColumnView(9,5);
	                ws3.setColumnView(10,16);
	                ws3.setColumnView(11,11);
	                ws3.setColumnView(12,10);
	                
	                //建立标题
	                ws3.mergeCells(0,0,12,0);
	                Label title3=new Label(0,0,"注销单位情况表",bigtitleFormat);
	                ws3.addCell(title3);
	                ws3.mergeCells(0,7,3,7);
	                Label label13=new Label(0,7,"登记机关代码：B",contFormat);
	                ws3.addCell(label13);
	                ws3.mergeCells(0,8,3,8);
	                Label label23=new Label(0,8,typelabel,contFormat);
	                ws3.addCell(label23);
	                ws3.mergeCells(0,9,3,9);
	                Label label33=new Label(0,9,dislabel,contFormat);
	                ws3.addCell(label33);
	                ws3.mergeCells(4,9,5,9);
	                Label label43=new Label(4,9,timelabel,contFormat);
	                ws3.addCell(label43);
	                ws3.mergeCells(8,1,9,1);
	                Label label113=new Label(8,1,"表    号：",contFormat);
	                ws3.addCell(label113);
	                ws3.mergeCells(8,2,9,2);
	                Label label213=new Label(8,2,"制表单位：",contFormat);
	                ws3.addCell(label213);
	                ws3.mergeCells(8,8,9,8);
	                Label label313=new Label(8,8,"文    号：",contFormat);
	                ws3.addCell(label313);
	                ws3.mergeCells(8,9,9,9);
	                Label label413=new Label(8,9,"有效期至：",contFormat);
	                ws3.addCell(label413);
	                ws3.mergeCells(10,1,12,1);
	                Label label123=new Label(10,1,"251表",contFormat);
	                ws3.addCell(label123);
	                ws3.mergeCells(10,2,12,2);
	                Label label223=new Label(10,2,"福建省统计局",contFormat);
	                ws3.addCell(label223);
	                ws3.mergeCells(10,3,12,3);
	                Label label323=new Label(10,3,"福建省机构编制委员会办公室",contFormat);
	                ws3.addCell(label323);
	                ws3.mergeCells(10,4,12,4);
	                Label label423=new Label(10,4,"福建省民政局",contFormat);
	                ws3.addCell(label423);
	                ws3.mergeCells(10,5,12,5);
	                Label label53=new Label(10,5,"福建省国家税务局",contFormat);
	                ws3.addCell(label53);
	                ws3.mergeCells(10,6,12,6);
	                Label label63=new Label(10,6,"福建省地方税务局",contFormat);
	                ws3.addCell(label63);
	                ws3.mergeCells(10,7,12,7);
	                Label label73=new Label(10,7,"福建省工商行政管理局",contFormat);
	                ws3.addCell(label73);
	                ws3.mergeCells(10,8,12,8);
	                Label label83=new Label(10,8,"闽统综制字(2005)15号",contFormat);
	                ws3.addCell(label83);
	                ws3.mergeCells(10,9,12,9);
	                Label label93=new Label(10,9,"至2007年3月",contFormat);
	                ws3.addCell(label93);

	                //表格主体
	                //表头
	                Label label003=new Label(0,10,"单位\n序号",tableFormat);
	                ws3.addCell(label003);   
	                Label label133=new Label(1,10,"部门\n统一\n码",tableFormat);
	                ws3.addCell(label133);
	                Label label233=new Label(2,10,"单位\n代码",tableFormat);
	                ws3.addCell(label233);
	                Label label333=new Label(3,10,"单位\n名称",tableFormat);
	                ws3.addCell(label333);
	                Label label433=new Label(4,10,"法  定\n代表人",tableFormat);
	                ws3.addCell(label433);
	                Label label513=new Label(5,10,"单位\n地址",tableFormat);
	                ws3.addCell(label513);
	                Label label613=new Label(6,10,"邮政\n编码",tableFormat);
	                ws3.addCell(label613);
	                Label label713=new Label(7,10,"联系\n电话",tableFormat);
	                ws3.addCell(label713);
	                Label label813=new Label(8,10,"单位\n类别",tableFormat);
	                ws3.addCell(label813);
	                Label label913=new Label(9,10,"分支\n机构\n个数",tableFormat);
	                ws3.addCell(label913);
	                Label label1013=new Label(10,10,"主 营 业 务 活 动",tableFormat);
	                ws3.addCell(label1013);
	                Label label1113=new Label(11,10,"注销\n原因",tableFormat);
	                ws3.addCell(label1113);
	                Label label1213=new Label(12,10,"注销\n时间",tableFormat);
	                ws3.addCell(label1213);

	                int row3=11;
	                StatisticTableInfo si3;
	                for(int i=0;i<resultlist.size();i++){
	                	si3=(StatisticTableInfo)resultlist.get(i);
	                    Label label03=new Label(0,row3,String.valueOf(si3.getNum()),tablecontFormat);
	                    ws3.addCell(label03);
	                    Label label143=new Label(1,row3,si3.getUnifyCode(),tablecontFormat);
	                    ws3.addCell(label143);
	                    Label label243=new Label(2,row3,"",tablecontFormat);
	                    ws3.addCell(label243);
	                    Label label343=new Label(3,row3,si3.getSydwname(),tablecontFormat);
	                    ws3.addCell(label343);
	                    Label label443=new Label(4,row3,si3.getFddbr_name(),tablecontFormat);
	                    ws3.addCell(label443);
	                    Label label523=new Label(5,row3,si3.getAddress(),tablecontFormat);
	                    ws3.addCell(label523);
	                    Label label623=new Label(6,row3,si3.getPostcode(),tablecontFormat);
	                    ws3.addCell(label623);
	                    Label label723=new Label(7,row3,si3.getLinktel(),tablecontFormat);
	                    ws3.addCell(label723);
	                    Label label823=new Label(8,row3,"20",tablecontFormat);
	                    ws3.addCell(label823);
	                    Label label923=new Label(9,row3,String.valueOf(si3.getBrunchnum()),tablecontFormat);
	                    ws3.addCell(label923);
	                    // Columns 10 and 11 take getTenet_operation and getWriteoffreason as text.
	                    // Note 6 gives the reason codes 1 to 5.
	                    Label label1023=new Label(10,row3,si3.getTenet_operation(),tablecontFormat);
	                    ws3.addCell(label1023);
	                    Label label1123=new Label(11,row3,si3.getWriteoffreason(),tablecontFormat);
	                    ws3.addCell(label1123);
	                    Label label1223=new Label(12,row3,si3.getAlterdate(),tablecontFormat);
	                    ws3.addCell(label1223);
	                    row3++;
	                }
	            //尾部：
	                ws3.mergeCells(0,row3,2,row3);
	                Label label153=new Label(0,row3,"单位负责人:",contFormat);
	                ws3.addCell(label153);
	                
	                ws3.mergeCells(4,row3,5,row3);
	                Label label253=new Label(4,row3,"填表人：",contFormat);
	                ws3.addCell(label253);
	                
	                ws3.mergeCells(9,row3,12,row3);
	                Label label353=new Label(9,row3,"报出日期：",contFormat);
	                ws3.addCell(label353);
	                row3++;
	                
	                Label label013=new Label(0,row3,"说明:",contFormat);
	                ws3.addCell(label013);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label163=new Label(1,row3++,"1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。",contFormat);
	                ws3.addCell(label163);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label263=new Label(1,row3++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws3.addCell(label263);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label363=new Label(1,row3++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws3.addCell(label363);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label463=new Label(1,row3++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws3.addCell(label463);
	                ws3.mergeCells(1,row3,12,row3);
	                // 25 points for the wrapping note 5, as in cases 1 and 2.
	                ws3.setRowView(row3,500);
	                Label label523=new Label(1,row3++,"5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。",contFormat);
	                ws3.addCell(label523);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label623=new Label(1,row3++,"6.注销原因（此项只填写代码）：1 注销；2 吊销；3 破产；4 关闭；5 其他。",contFormat);
	                ws3.addCell(label623);
	                break;
		    	}
		    	case 4:{//J409-1表
		    		// This layout is more compact. The title is merged over columns 4 to 9 and
		    		// rows 0 to 1, labels start at row 2, the header is on row 7, and data starts
		    		// at row 8.
		    		WritableSheet ws4=wwb.createSheet("J409-1",0);
	                ws4.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws4.setColumnView(0,6);
	                ws4.setColumnView(1,7);
	                ws4.setColumnView(2,14);
	                ws4.setColumnView(3,7);
	                ws4.setColumnView(4,15);
	                ws4.setColumnView(5,8);
	                ws4.setColumnView(6,15);
	                ws4.setColumnView(7,6);
	                ws4.setColumnView(8,8);
	                ws4.setColumnView(9,10);
	                ws4.setColumnView(10,15);
	                ws4.setColumnView(11,6);
	                ws4.setColumnView(12,6);
	                ws4.setColumnView(13,6);
	                ws4.setColumnView(14,8);

	                //建立标题
	                ws4.mergeCells(4,0,9,1);
	                Label title4=new Label(4,0,"机构编制部门新增、变更和注销单位情况表",bigtitleFormat);
	                ws4.addCell(title4);
	                // Label rows here are 4 to 6. dislabel and timelabel share row 6.
	                ws4.mergeCells(0,4,3,4);
	                Label label14=new Label(0,4,"登记机关代码：B",contFormat);
	                ws4.addCell(label14);
	                ws4.mergeCells(0,5,3,5);
	                Label label24=new Label(0,5,typelabel,contFormat);
	                ws4.addCell(label24);
	                ws4.mergeCells(0,6,3,6);
	                Label label34=new Label(0,6,dislabel,contFormat);
	                ws4.addCell(label34);
	                ws4.mergeCells(4,6,5,6);
	                Label label44=new Label(4,6,timelabel,contFormat);
	                ws4.addCell(label44);

	                // Captions sit in column 6 and values are merged over 7 to 9. Row 4 has no
	                // caption, so the value there reads as a continuation of 制表机关.
	                Label label114=new Label(6,2,"表    号：",contFormat);
	                ws4.addCell(label114);
	                Label label214=new Label(6,3,"制表机关：",contFormat);
	                ws4.addCell(label214);
	                Label label314=new Label(6,5,"文    号：",contFormat);
	                ws4.addCell(label314);
	                Label label414=new Label(6,6,"有效期至：",contFormat);
	                ws4.addCell(label414);

	                ws4.mergeCells(7,2,9,2);
	                Label label124=new Label(7,2,"J 4 0 9 - 1  表",contFormat);
	                ws4.addCell(label124);
	                ws4.mergeCells(7,3,9,3);
	                Label label224=new Label(7,3,"国 家 统 计 局",contFormat);
	                ws4.addCell(label224);
	                ws4.mergeCells(7,4,9,4);
	                Label label324=new Label(7,4,"中央机构编制委员会办公室",contFormat);
	                ws4.addCell(label324);
	                ws4.mergeCells(7,5,9,5);
	                Label label74=new Label(7,5,"国统字（2009）78号",contFormat);
	                ws4.addCell(label74);
	                ws4.mergeCells(7,6,9,6);
	                Label label84=new Label(7,6,"2016 年 12 月",contFormat);
	                ws4.addCell(label84);

	                //表头
	                Label label004=new Label(0,7,"单位\n序号",tableFormat);
	                ws4.addCell(label004);
	                Label label134=new Label(1,7,"部门交换码",tableFormat);
	                ws4.addCell(label134);
	                Label label234=new Label(2,7,"统一社会信用代码",tableFormat);
	                ws4.addCell(label234);
	                Label label334=new Label(3,7,"组织\n机构\n代码",tableFormat);
	                ws4.addCell(label334);
	                Label label424=new Label(4,7,"单位名称",tableFormat);
	                ws4.addCell(label424);
	                Label label54=new Label(5,7,"法定\n代表人",tableFormat);
	                ws4.addCell(label54);
	                Label label64=new Label(6,7,"单位详细地址",tableFormat);
	                ws4.addCell(label64);
	                Label label714=new Label(7,7,"行政\n区划\n代码",tableFormat);
	                ws4.addCell(label714);
	                Label label814=new Label(8,7,"邮政\n编码",tableFormat);
	                ws4.addCell(label814);
	                Label label94=new Label(9,7,"联系电话",tableFormat);
	                ws4.addCell(label94);
	                Label label104=new Label(10,7,"业务活动",tableFormat);
	                ws4.addCell(label104);
	                Label label114111=new Label(11,7,"行业代码",tableFormat);
	                ws4.addCell(label114111);
	                Label label1241=new Label(12,7,"单位\n类别",tableFormat);
	                ws4.addCell(label1241);
	                Label label134111=new Label(13,7,"变动\n类型",tableFormat);
	                ws4.addCell(label134111);
	                Label label144=new Label(14,7,"变动时间",tableFormat);
	                ws4.addCell(label144);
	             
	                // The header is row 7, so data starts at row 8. Three items fill rows 8 to 10
	                // and the footer is at row 11.
	                int row4=8;
	                StatisticTableInfo si4;
	                for(int i=0;i<resultlist.size();i++){
	                	si4=(StatisticTableInfo)resultlist.get(i);
	                    Label label04=new Label(0,row4,String.valueOf(si4.getNum()),tablecontFormat);
	                    ws4.addCell(label04);
	                    Label label154=new Label(1,row4,"",tablecontFormat);//部门机构交换代码
	                    ws4.addCell(label154);
	                    Label label244=new Label(2,row4,si4.getUnifyCode(),tablecontFormat);
	                    ws4.addCell(label244);
	                    Label label344=new Label(3,row4,"",tablecontFormat);//机构代码
	                    ws4.addCell(label344);
	                    Label label443211=new Label(4,row4,si4.getSydwname(),tablecontFormat);
	                    ws4.addCell(label443211);
	                    Label label5132=new Label(5,row4,si4.getFddbr_name(),tablecontFormat);
	                    ws4.addCell(label5132);
	                    Label label613=new Label(6,row4,si4.getAddress(),tablecontFormat);
	                    ws4.addCell(label613);
	                    Label label733=new Label(7,row4,"",tablecontFormat);//行政区划代码
	                    ws4.addCell(label733);
	                    Label label823=new Label(8,row4,si4.getPostcode(),tablecontFormat);
	                    ws4.addCell(label823);
	                    Label label933=new Label(9,row4,si4.getLinktel(),tablecontFormat);
	                    ws4.addCell(label933);
	                    Label label1023=new Label(10,row4,si4.getTenet_operation(),tablecontFormat);
	                    ws4.addCell(label1023);
	                    // The industry code column (11) is always written empty.
	                    Label label1132962121121=new Label(11,row4,"",tablecontFormat);
	                    ws4.addCell(label1132962121121);
	                    // Category is fixed at 20, which is listed among the codes in note 5 of
	                    // this sheet.
	                    Label label1232836=new Label(12,row4,"20",tablecontFormat);
	                    ws4.addCell(label1232836);
	                    Label label132331=new Label(13,row4,String.valueOf(si4.getApplytype()),tablecontFormat);
	                    ws4.addCell(label132331);
	                    Label label14321=new Label(14,row4,si4.getAlterdate(),tablecontFormat);
	                    ws4.addCell(label14321);
	                    row4++;
	                }
	                //尾部
	                ws4.mergeCells(0,row4,1,row4);
	                Label label4132511=new Label(0,row4,"单位负责人:",contFormat);
	                ws4.addCell(label4132511);
	                Label label42132341=new Label(4,row4,"填表人：",contFormat);
	                ws4.addCell(label42132341);
	                ws4.mergeCells(7,row4,8,row4);
	                Label label4732=new Label(7,row4,"报出日期：",contFormat);
	                ws4.addCell(label4732);
	                row4++;
	                
	                Label label0123=new Label(0,row4,"说明:",contFormat);
	                ws4.addCell(label0123);

	                // Notes in this sheet are merged over columns 1 to 13.
	                ws4.mergeCells(1,row4,13,row4);
	                // Row heights follow the line count: 500 (25 points) for this two-line note,
	                // 1000 (50 points) for the four-line note 4, and 700 (35 points) for the
	                // three-line note 5. Each call must come before the post-increment on the same
	                // row.
	                ws4.setRowView(row4,500);
	                Label label1121=new Label(1,row4++,"1.本表范围是报告期内机构编制部门审批登记的全部新增、变更和注销的法人单位和产业活动单位（或分支机构）。\n" +
	                		"  具体包括机构编制部门批准的机关、机关的内设和下设机构、事业单位及分支机构、事业单位登记管理部门登记的事业单位及分支机构。",contFormat);
	                ws4.addCell(label1121);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label12121=new Label(1,row4++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws4.addCell(label12121);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label12721=new Label(1,row4++,"3.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws4.addCell(label12721);
	                ws4.mergeCells(1,row4,13,row4);
	                ws4.setRowView(row4,1000);
	                Label label1427=new Label(1,row4++,"4.部门交换码及部门登记证号：\n  机关及其内设、下设机构，未登记的事业单位及分支机构等没有部门登记证书的单位，填报部门交换码,\n  即将机构编制部门统计数据库中的内部编码作为部门交换码，免填部门登记证号；\n  已登记的事业单位及分支机构填报部门登记证号，即填写事业单位登记时的事业单位登记证书号，免填部门交换码。",contFormat);
	                ws4.addCell(label1427);
	                ws4.mergeCells(1,row4,13,row4);
	                ws4.setRowView(row4,700);
	                Label label143211=new Label(1,row4++,"5.单位类别：\n  20-事业法人；21-未登记的事业单位；22-已登记的事业法人的分支机构；23-未登记事业单位的分支机构；\n  30-机关法人；31-机关的内设机构；32-机关的下设机构；33-街道乡镇；34-街道乡镇的内设机构；35-机关的二级内设机构；",contFormat);
	                ws4.addCell(label143211);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label14346=new Label(1,row4++,"6.变动类型代码：1-新增；2-变更；3-注销。",contFormat);
	                ws4.addCell(label14346);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label14756=new Label(1,row4++,"7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。",contFormat);
	                ws4.addCell(label14756);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label143826=new Label(1,row4++,"8.本表按照正常单位、一个机构多块牌子、挂靠机构和教学点分别提供资料。",contFormat);
	                ws4.addCell(label143826);
	                break;
		    	}
		    	}
		// write must come after every cell of the sheet is added, and close comes last. If
		// tableselection is not 0 to 4, no case runs and the workbook is written with no sheet.
		wwb.write();//用以把表格内的内容写进Excel文件中
		wwb.close();//关闭文件
		}catch(Exception e){
			// The exception is only printed here. Callers learn of the failure only from the false
			// return.
			e.printStackTrace();
			flag=false;
		}
		return flag;
	}

	/**
	 * Writes the rows of list as one sheet to filePath/name.xls and returns null on success, or a
	 * message naming the file and the cause on any failure. showcolumn[0] is never read; entries 1
	 * to 38 switch the columns on or off in the fixed order below, so the array needs at least 39
	 * entries.
	 */
	public String genAnnualStaticExcel(String filePath,String labelinfo,String name,ArrayList list, PageInfo page, boolean[] showcolumn) {
		String result = null;		
		try {
			// The file name is the sheet name plus ".xls", so writing the same name again replaces
			// the earlier file.
			File file=new File(filePath+"/"+name+".xls");
		
			//设置生成文件和相关操作
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			
			//设置标题格式
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);
			// Title style, also used for the merged first row.
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(jxl.format.Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(jxl.format.Border.ALL,jxl.format.BorderLineStyle.THIN);
			
			//设置表格第一行标头格式
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			// Header cells align to the bottom, so wrapped headings of different heights line up
			// on their last line.
			titleFormat.setVerticalAlignment(jxl.format.VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(jxl.format.Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(jxl.format.Border.ALL,jxl.format.BorderLineStyle.THIN);

			//设置表格内容样式
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"),9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			contFormat.setAlignment(jxl.format.Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(jxl.format.Border.ALL,jxl.format.BorderLineStyle.THIN);
			
			// Right-aligned body style, used only for the currency columns.
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			contFormatR.setAlignment(jxl.format.Alignment.RIGHT);
			contFormatR.setWrap(true);
			contFormatR.setBorder(jxl.format.Border.ALL,jxl.format.BorderLineStyle.THIN);
			
			// Left-aligned body style, used for free text such as names and addresses.
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			contFormatL.setAlignment(jxl.format.Alignment.LEFT);
			contFormatL.setWrap(true);
			contFormatL.setBorder(jxl.format.Border.ALL,jxl.format.BorderLineStyle.THIN);
			
			//创建sheet，名为name
			WritableSheet ws = wwb.createSheet(name,0);
			//设置工作表默认没有网格线
			ws.getSettings().setShowGridLines(false);
			// Landscape A4 with header and footer margins of 0.5 inch each, to fit the wide table
			// when printed.
			ws.setPageSetup(jxl.format.PageOrientation.LANDSCAPE,jxl.format.PaperSize.A4,0.5d,0.5d);
			
			//求出现在应该有的列数
			int mergeCount = getShowColumnCount(showcolumn);
			// jxl merge ranges are inclusive at both ends, so columns 0 through mergeCount, that
			// is mergeCount+1 columns, become one title cell.
			ws.mergeCells(0,0,mergeCount,0);
			
			//大标题内容
			Label title = new Label(0,0,labelinfo+":",bigtitleFormat);
			// The title cell is written at the top-left cell of the merged range; the other merged
			// cells stay empty.
			ws.addCell(title);
			
			//搜索结果信息
			Label resultinfo = new Label(0,1,"共搜索到["+page.getTotalnum()
					+"]条符合条件的信息，当前显示第"+(page.getStartNum()+1)+"条到第"+page.getEndNum()+"条信息。",contFormatL);
			// The summary line is merged across the same width as the title.
			ws.mergeCells(0,1,mergeCount,1);
			ws.addCell(resultinfo);
			//创建表格头
			int showIndex=1;
			int i=0;
			// The header blocks and the row blocks below must keep the same order, because both
			// read showcolumn by position. Adding, removing or moving a column in one list without
			// the other shifts every later column under the wrong heading.
			if (showcolumn[showIndex++]) {
				Label newlabel0=new Label(i++,2,"统一社会信用代码",titleFormat);
				ws.addCell(newlabel0);
				// i has already been advanced by the label above, so i-1 is the column just
				// written.
				ws.setColumnView(i-1,18);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel0=new Label(i++,2,"证书号",titleFormat);
				ws.addCell(newlabel0);
				ws.setColumnView(i-1,12);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel1=new Label(i++,2,"名称",titleFormat);
				ws.addCell(newlabel1);
				ws.setColumnView(i-1,30);
			}
			if (showcolumn[showIndex++]) {
				Label newlabelInstType=new Label(i++,2,"设立类型",titleFormat);
				ws.addCell(newlabelInstType);
				ws.setColumnView(i-1,11);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel22=new Label(i++,2,"法定代表人",titleFormat);
				ws.addCell(newlabel22);
				ws.setColumnView(i-1,12);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel5=new Label(i++,2,"住所",titleFormat);
				ws.addCell(newlabel5);
				ws.setColumnView(i-1,25);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel6=new Label(i++,2,"举办单位",titleFormat);
				ws.addCell(newlabel6);
				ws.setColumnView(i-1,12);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel8=new Label(i++,2,"经费来源",titleFormat);
				ws.addCell(newlabel8);
				ws.setColumnView(i-1,12);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel9=new Label(i++,2,"开办资金",titleFormat);
				ws.addCell(newlabel9);
				ws.setColumnView(i-1,11);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel21=new Label(i++,2,"宗旨和业务范围",titleFormat);
				ws.addCell(newlabel21);
				ws.setColumnView(i-1,38);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel37=new Label(i++,2,"状态",titleFormat);
				ws.addCell(newlabel37);
				ws.setColumnView(i-1,6);
			}
			// From here on no width is set, so these columns keep the default width.
			if(showcolumn[showIndex++]) {
				Label newlabel2=new Label(i++,2,"事业单位第二名称",titleFormat);
				ws.addCell(newlabel2);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel3=new Label(i++,2,"事业单位第三名称",titleFormat);
				ws.addCell(newlabel3);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel4=new Label(i++,2,"事业单位其他名称",titleFormat);
				ws.addCell(newlabel4);
			}	
			if(showcolumn[showIndex++]) {
				Label newlabel7=new Label(i++,2,"举办单位类别",titleFormat);
				ws.addCell(newlabel7);
			}			
			if(showcolumn[showIndex++]) {
				Label newlabel10=new Label(i++,2,"固定资产",titleFormat);
				ws.addCell(newlabel10);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel11=new Label(i++,2,"流动资产",titleFormat);
				ws.addCell(newlabel11);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel12=new Label(i++,2,"其他资金",titleFormat);
				ws.addCell(newlabel12);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel13=new Label(i++,2,"开户银行",titleFormat);
				ws.addCell(newlabel13);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel14=new Label(i++,2,"银行帐号",titleFormat);
				ws.addCell(newlabel14);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel15=new Label(i++,2,"审批机关",titleFormat);
				ws.addCell(newlabel15);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel16=new Label(i++,2,"批准文号",titleFormat);
				ws.addCell(newlabel16);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel17=new Label(i++,2,"执业许可证书",titleFormat);
				ws.addCell(newlabel17);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel18=new Label(i++,2,"机构规格",titleFormat);
				ws.addCell(newlabel18);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel19=new Label(i++,2,"人员编制",titleFormat);
				ws.addCell(newlabel19);
			}
			if(showcolumn[showIndex++]) {
				Label newlabel20=new Label(i++,2,"从业人数",titleFormat);
				ws.addCell(newlabel20);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel23 = new Label(i++, 2, "设立时间", titleFormat);
				ws.addCell(newlabel23);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel24 = new Label(i++, 2, "发证人", titleFormat);
				ws.addCell(newlabel24);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel25 = new Label(i++, 2, "领证人", titleFormat);
				ws.addCell(newlabel25);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel26 = new Label(i++, 2, "领证日期", titleFormat);
				ws.addCell(newlabel26);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel27 = new Label(i++, 2, "副本份数", titleFormat);
				ws.addCell(newlabel27);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel28 = new Label(i++, 2, "证书有效起始日期", titleFormat);
				ws.addCell(newlabel28);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel29 = new Label(i++, 2, "证书有效结束日期", titleFormat);
				ws.addCell(newlabel29);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel30 = new Label(i++, 2, "联系人", titleFormat);
				ws.addCell(newlabel30);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel31 = new Label(i++, 2, "联系电话", titleFormat);
				ws.addCell(newlabel31);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel32 = new Label(i++, 2, "邮政编码", titleFormat);
				ws.addCell(newlabel32);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel33 = new Label(i++, 2, "行业类别", titleFormat);
				ws.addCell(newlabel33);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel34 = new Label(i++, 2, "登记机关区划码", titleFormat);
				ws.addCell(newlabel34);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel35 = new Label(i++, 2, "年度报告情况", titleFormat);
				ws.addCell(newlabel35);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel36 = new Label(i++, 2, "年度报告日期", titleFormat);
				ws.addCell(newlabel36);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel37 = new Label(i++, 2, "法定代表人电话", titleFormat);
				ws.addCell(newlabel37);
			}
			if (showcolumn[showIndex++]) {
				Label newlabel37 = new Label(i++, 2, "登记管理机关", titleFormat);
				ws.addCell(newlabel37);
			}
			SheetSettings ss=ws.getSettings();
			// Freezes the three rows above row 3, the title, the summary and the header, so they
			// stay visible while scrolling.
			ss.setVerticalFreeze(3);
			// Data starts at row 3, directly under those three rows.
			int inter=3;
			for (int row = 0; row < list.size(); row++){
				SYDWInfo sydw=(SYDWInfo)list.get(row);
				//showcolumn从下标1开始对应各列
				int rowShowIndex=1;
				int j=0;
				if (showcolumn[rowShowIndex++]) {
					Label newlabel0 = new Label(j++,row+inter,sydw.getUNIFY_CODE(),contFormat);
					ws.addCell(newlabel0);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel0 = new Label(j++,row+inter,sydw.getSYDW_CODE(),contFormat);
					ws.addCell(newlabel0);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel1 = new Label(j++,row+inter,sydw.getSYDW_NAME_ALL(),contFormatL);
					ws.addCell(newlabel1);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabelInstType = new Label(j++,row+inter,sydw.getInstType(),contFormatL);
					ws.addCell(newlabelInstType);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel22 = new Label(j++,row+inter,sydw.getFDDBR_NAME(),contFormatL);
					ws.addCell(newlabel22);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel5 =new Label(j++,row+inter,sydw.getADDRESS(),contFormatL);
					ws.addCell(newlabel5);
				}
				if (showcolumn[rowShowIndex++]) {
					// The display name is appended after "、" only when it is non-empty, e.g. "A"
					// and "B" give "A、B", and "A" with no display name gives "A".
					Label newlabel6 = new Label(j++,row+inter,sydw.getJBDW_NAME()+((sydw.getJBDW_DISPLAY_NAME()!=null&&sydw.getJBDW_DISPLAY_NAME().length()!=0)?("、"+sydw.getJBDW_DISPLAY_NAME()):""),contFormatL);
					ws.addCell(newlabel6);
				}
				if (showcolumn[rowShowIndex++]) {
					// The extra source text is appended in parentheses only when it is non-empty.
					Label newlabel8 = new Label(j++,row+inter,sydw.getASSETS_SOURCE()+
						((sydw.getASSETS_SOURCE_ADD()!=null&&sydw.getASSETS_SOURCE_ADD().length()!=0)?("("+sydw.getASSETS_SOURCE_ADD()+")"):""),contFormatL);
					ws.addCell(newlabel8);
				}
				if (showcolumn[rowShowIndex++]) {
					// Amounts are optional. Null or empty gives an empty cell, otherwise the value
					// is wrapped as currency in units of ten thousand yuan, e.g. "12.5" becomes
					// "￥12.5万元", right aligned.
					Label newlabel9 = new Label(j++,row+inter,((sydw.getASSETS_SUM()!=null)&&(sydw.getASSETS_SUM().length()>0))?("￥"+sydw.getASSETS_SUM()+"万元"):"",contFormatR);
					ws.addCell(newlabel9);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel21= new Label(j++,row+inter,sydw.getTENET_OPERATION(),contFormatL);
					ws.addCell(newlabel21);
				}
				// Status text is written exactly as stored, with no mapping.
				if (showcolumn[rowShowIndex++]) {
					Label newlabel37 = new Label(j++,row+inter,sydw.getIs_Off(),contFormatL);
					ws.addCell(newlabel37);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel2 = new Label(j++,row+inter,sydw.getSYDW_NAME_SECOND(),contFormatL);
					ws.addCell(newlabel2);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel3 = new Label(j++,row+inter,sydw.getSYDW_NAME_THIRD(),contFormatL);
					ws.addCell(newlabel3);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel4 = new Label(j++,row+inter,sydw.getSYDW_NAME_OTHER(),contFormatL);
					ws.addCell(newlabel4);
				}				
				if (showcolumn[rowShowIndex++]) {
					// Only the value 1 maps to the first label; every other value, including 0,
					// maps to the second.
					Label newlabel7 = new Label(j++,row+inter,sydw.getJBDW_TYPE()==1?"国家机关举办":"其他组织利用国有资产举办",contFormatL);
					ws.addCell(newlabel7);
				}				
				if (showcolumn[rowShowIndex++]) {
					Label newlabel10 = new Label(j++,row+inter,((sydw.getFIXED_ASSETS()!=null)&&(sydw.getFIXED_ASSETS().length()>0))?("￥"+sydw.getFIXED_ASSETS()+"万元"):"",contFormatR);
					ws.addCell(newlabel10);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel11 = new Label(j++,row+inter,((sydw.getFLOATING_ASSETS()!=null)&&(sydw.getFLOATING_ASSETS().length()>0))?("￥"+sydw.getFLOATING_ASSETS()+"万元"):"",contFormatR);
					ws.addCell(newlabel11);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel12 = new Label(j++,row+inter,((sydw.getOTHER_ASSETS()!=null)&&(sydw.getOTHER_ASSETS().length()>0))?("￥"+sydw.getOTHER_ASSETS()+"万元"):"",contFormatR);
					ws.addCell(newlabel12);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel13 = new Label(j++,row+inter,sydw.getACCOUNT_BANK(),contFormatL);
					ws.addCell(newlabel13);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel14 = new Label(j++,row+inter,sydw.getACCOUNT_NUMBER(),contFormatL);
					ws.addCell(newlabel14);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel15 = new Label(j++,row+inter,sydw.getAUTH_DEPT(),contFormatL);
					ws.addCell(newlabel15);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel16 = new Label(j++,row+inter,sydw.getPAPER_ID(),contFormatL);
					ws.addCell(newlabel16);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel17 = new Label(j++,row+inter,sydw.getCERTIFIED_EXEQUATUR(),contFormatL);
					ws.addCell(newlabel17);
				}
				if (showcolumn[rowShowIndex++]) {
					// The level is passed on as a string, so the numeric level is converted before
					// lookup.
					Label newlabel18 = new Label(j++, row + inter,PublicUtil.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL())), contFormatL);
					ws.addCell(newlabel18);
				}
				if (showcolumn[rowShowIndex++]) {
					// Numeric fields are turned into text with +"", so every cell in the sheet is
					// written as a text label, not a number.
					Label newlabel19 = new Label(j++,row+inter,sydw.getAUTH_STAFF()+"", contFormatL);
					ws.addCell(newlabel19);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel20 = new Label(j++,row+inter,sydw.getPRACT_NUM()+"", contFormatL);
					ws.addCell(newlabel20);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel23 = new Label(j++, row + inter, sydw.getINST_DATE(), contFormatL);
					ws.addCell(newlabel23);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel24 = new Label(j++, row + inter, sydw.getCERTI_SENDER(), contFormatL);
					ws.addCell(newlabel24);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel25 = new Label(j++, row + inter, sydw.getCERTI_RECIEVER(), contFormatL);
					ws.addCell(newlabel25);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel26 = new Label(j++, row + inter, sydw.getCERTI_RECIEVE_DATE(), contFormatL);
					ws.addCell(newlabel26);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel27 = new Label(j++, row + inter, sydw.getCERTIFICATE_COPY()+"",contFormatL);
					ws.addCell(newlabel27);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel28 = new Label(j++, row + inter, sydw.getCERTI_DATE_FROM(), contFormatL);
					ws.addCell(newlabel28);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel29 = new Label(j++, row + inter, sydw.getCERTI_DATE_TO(), contFormatL);
					ws.addCell(newlabel29);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel30 = new Label(j++, row + inter, sydw.getLINK_MAN(), contFormatL);
					ws.addCell(newlabel30);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel31 = new Label(j++, row + inter, sydw.getLINK_TEL(), contFormatL);
					ws.addCell(newlabel31);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel32 = new Label(j++, row + inter, sydw.getPOST_CODE(), contFormatL);
					ws.addCell(newlabel32);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel33 = new Label(j++, row + inter, sydw.getINDUSTRY_CODE(), contFormatL);
					ws.addCell(newlabel33);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel34 = new Label(j++, row + inter, sydw.getDISTRICT_CODE(), contFormatL);
					ws.addCell(newlabel34);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel35 = new Label(j++, row + inter, sydw.getANNUAL_CHECK(), contFormatL);
					ws.addCell(newlabel35);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel36 = new Label(j++, row + inter, sydw.getANNUAL_CHECK_DATE(), contFormatL);
					ws.addCell(newlabel36);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel37 = new Label(j++, row + inter, sydw.getFddbrTel(), contFormatL);
					ws.addCell(newlabel37);
				}
				if (showcolumn[rowShowIndex++]) {
					Label newlabel38 = new Label(j++, row + inter, sydw.getGROUP_NAME(), contFormatL);
					ws.addCell(newlabel38);
				}
			}
			//从内存中写入文件中
			wwb.write();
			//关闭打开的文件
			wwb.close();			
		}catch(Exception e) {
			// Every failure, including a too-short showcolumn, a null page or a list element that
			// is not an SYDWInfo, ends up here and is reported through the return value, not
			// thrown.
			e.printStackTrace();			
			// The message starts with a newline and names the file.
			result = "\n"+name+".xls 生成出错！原因："+e.getLocalizedMessage();
		}//end try
		return result;			
	}//end method genAnnualStaticExcel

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

	/**
	 * Writes query results into a jxl sheet, one list element per row, with the columns chosen by a
	 * flag array. No header cells and no sequence-number cells are written here.
	 */
  /**
   * 生成详细统计搜索信息的表个表格
   */
  private void GenTableInfoofStatistic(WritableSheet ws, boolean[] showcolumn, int searchtype, int inter, ArrayList al) throws RowsExceededException, WriteException {

    // One format object is built per call and shared by every cell. It is centred both ways, wraps
    // text, has a thin border on all sides and uses a 9-point 宋体 font.
    WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
    WritableCellFormat contFormat = new WritableCellFormat(contFont);
    contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
    contFormat.setAlignment(Alignment.CENTRE);
    contFormat.setWrap(true);
    contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
    // Each searchtype expects al to hold one record class: 0 InstaurationInfo, 1 AlterInfoforSta,
    // 2 AnnualCheckInfo, and 3 to 5 SYDWInfo. Any other element type throws ClassCastException at
    // the cast. A searchtype outside 0 to 5, or an empty list, writes nothing.
    switch (searchtype) {
      case 0: { //基础信息查询
        for (int i = 0; i < al.size(); i++) {
          InstaurationInfo sydw = (InstaurationInfo) al.get(i);
          int j = 0; //列数
          // Flag 0 is the sequence-number column, which this method never writes, so r starts at 1
          // while j starts at 0. r advances on every test, shown or not, so each flag stays tied
          // to its own field. j advances only when a cell is written, so hidden fields close up to
          // the left. Example: flags {-, true, false, true} put UNIFY_CODE in column 0 and
          // SYDW_NAME_ALL in column 1, and skip SYDW_CODE.
          int r = 1; //从1开始，因为0代表的是序号列
          // The order of these blocks defines what each flag position means. Inserting, removing
          // or reordering a block moves every later flag onto a different field. The 33 unchecked
          // reads, up to INDUSTRY_CODE, need showcolumn.length of at least 34. Otherwise an
          // ArrayIndexOutOfBoundsException stops the export part-way, and the cells already added
          // stay in the sheet.
          if (showcolumn[r++]) {
            // The row is i + inter, so inter is the sheet row of the first record and the rows
            // above it are left to the caller. With inter = 2, the third record lands on row 4.
            Label newlabel0 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_NAME_ALL(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }

          // A non-empty supplement is appended in ASCII parentheses, so source A with supplement B
          // gives "A(B)". A null or empty supplement leaves just A.
          if (showcolumn[r++]) { //举办来源
            Label newlabel8 = new Label(j++, i +inter, sydw.getASSETS_SOURCE()+
                                        ((sydw.getASSETS_SOURCE_ADD() == null
                                          || sydw.getASSETS_SOURCE_ADD().length() == 0) ? "" : "(" + sydw.getASSETS_SOURCE_ADD() + ")"), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            // A null or empty sum gives a blank cell; "120" becomes "￥120万元". The fixed, floating
            // and other asset columns below follow the same rule.
            Label newlabel9 = new Label(j++, i+inter, (sydw.getASSETS_SUM() != null && sydw.getASSETS_SUM().length() > 0) ? "￥" + sydw.getASSETS_SUM() + "万元" : "", contFormat);
            ws.addCell(newlabel9);
          }

          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getSYDW_NAME_SECOND(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getSYDW_NAME_THIRD(), contFormat);
            ws.addCell(newlabel3);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getSYDW_NAME_OTHER(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            // When a display name is present it follows the name after a "、", e.g. "X、Y". A null
            // or empty display name adds nothing.
            Label newlabel6 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            // Only JBDW_TYPE 1 maps to the state-organ label. Every other value, including 0, maps
            // to the other-organisation label.
            Label newlabel7 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter,(sydw.getFIXED_ASSETS() != null && sydw.getFIXED_ASSETS().length() > 0) ? "￥" + sydw.getFIXED_ASSETS() + "万元": "", contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter,(sydw.getFLOATING_ASSETS() != null && sydw.getFLOATING_ASSETS().length() > 0) ? "￥" + sydw.getFLOATING_ASSETS() + "万元": "", contFormat);
            ws.addCell(newlabel11);
          }
          if (showcolumn[r++]) {
            Label newlabel12 = new Label(j++, i+inter,(sydw.getOTHER_ASSETS() != null && sydw.getOTHER_ASSETS().length() > 0) ? "￥" + sydw.getOTHER_ASSETS() + "万元": "", contFormat);
            ws.addCell(newlabel12);
          }
          if (showcolumn[r++]) {
            Label newlabel13 = new Label(j++, i+inter, sydw.getACCOUNT_BANK(), contFormat);
            ws.addCell(newlabel13);
          }
          if (showcolumn[r++]) {
            Label newlabel14 = new Label(j++, i+inter, sydw.getACCOUNT_NUMBER(), contFormat);
            ws.addCell(newlabel14);
          }
          if (showcolumn[r++]) {
            Label newlabel15 = new Label(j++, i+inter, sydw.getAUTH_DEPT(), contFormat);
            ws.addCell(newlabel15);
          }
          if (showcolumn[r++]) {
            Label newlabel16 = new Label(j++, i+inter, sydw.getPAPER_ID(), contFormat);
            ws.addCell(newlabel16);
          }
          if (showcolumn[r++]) {
            Label newlabel17 = new Label(j++, i+inter, sydw.getCERTIFIED_EXEQUATUR(), contFormat);
            ws.addCell(newlabel17);
          }
          if (showcolumn[r++]) {
            // SYDW_LEVEL is passed to PublicUtil.getSYDWLevel as a string, and the cell holds
            // whatever that call returns.
            Label newlabel18 = new Label(j++, i+inter, PublicUtil.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL())), contFormat);
            ws.addCell(newlabel18);
          }
          if (showcolumn[r++]) {
            // Counts are written as text through String.valueOf, so a zero count shows as "0".
            // This differs from the alteration count in the change query.
            Label newlabel19 = new Label(j++, i+inter, String.valueOf(sydw.getAUTH_STAFF()), contFormat);
            ws.addCell(newlabel19);
          }
          if (showcolumn[r++]) {
            Label newlabel20 = new Label(j++, i+inter, String.valueOf(sydw.getPRACT_NUM()), contFormat);
            ws.addCell(newlabel20);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getTENET_OPERATION(), contFormat);
            ws.addCell(newlabel21);
          }
          if (showcolumn[r++]) {
            Label newlabel23 = new Label(j++, i+inter, sydw.getSTATE_CHANGE_DATE(), contFormat);
            ws.addCell(newlabel23);
          }
          if (showcolumn[r++]) {
            Label newlabel24 = new Label(j++, i+inter, sydw.getCERTI_SENDER(), contFormat);
            ws.addCell(newlabel24);
          }
          if (showcolumn[r++]) {
            Label newlabel25 = new Label(j++, i+inter, sydw.getCERTI_RECIEVER(), contFormat);
            ws.addCell(newlabel25);
          }
          if (showcolumn[r++]) {
            Label newlabel26 = new Label(j++, i+inter, sydw.getCERTI_RECIEVE_DATE(), contFormat);
            ws.addCell(newlabel26);
          }
          if (showcolumn[r++]) {
            Label newlabel27 = new Label(j++, i+inter, String.valueOf(sydw.getCERTIFICATE_COPY()), contFormat);
            ws.addCell(newlabel27);
          }

          if (showcolumn[r++]) {
            Label newlabel30 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel30);
          }
          if (showcolumn[r++]) {
            Label newlabel31 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel31);
          }

          if (showcolumn[r++]) {
            Label newlabel32 = new Label(j++, i+inter, sydw.getPOST_CODE(), contFormat);
            ws.addCell(newlabel32);
          }
          if (showcolumn[r++]) {
            Label newlabel33 = new Label(j++, i+inter, sydw.getINDUSTRY_CODE(), contFormat);
            ws.addCell(newlabel33);
          }
          // The last four flags are optional. The length test runs first, so an array of 34 to 37
          // entries leaves off the tail columns, and 38 entries allow all of them. Once the end is
          // reached, r stops advancing and every later test also fails.
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel34 = new Label(j++, i + inter, sydw.getGroupName(), contFormat);
            ws.addCell(newlabel34);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel35 = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel35);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel36 = new Label(j++, i + inter, sydw.getCertiDateFrom(), contFormat);
            ws.addCell(newlabel36);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel37 = new Label(j++, i + inter, sydw.getCertiDateTo(), contFormat);
            ws.addCell(newlabel37);
          }
        }
        break;
      }
      case 1: { //变更信息查询
        for (int i = 0; i < al.size(); i++) {
          AlterInfoforSta si = (AlterInfoforSta) al.get(i);
          // This branch uses the same column scheme as the basic query: r indexes flags from 1 and
          // j counts written columns. The 17 unchecked reads need showcolumn.length of at least
          // 18. The five optional tail flags make 23 the full length.
          int r = 1;
          int j = 0;
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, si.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, si.getSydwName(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getADDRESS(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getASSETS_SOURCE(), contFormat);
            ws.addCell(newlabel1);
          }
          // The sum is written as stored, without the currency sign and unit added in the basic
          // query.
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getASSETS_SUM(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, si.getJBDW_NAME()+
                                        ((si.getJBDW_DISPLAY_NAME() == null
                                          || si.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + si.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            String temp = "";
            // 666 gives an empty cell, 1 gives the state-organ label, and every other value gives
            // the other-organisation label.
            switch (si.getJBDW_TYPE()) {
              case 1:
                temp = "国家机关举办";
                break;
              case 666:
                temp = "";
                break;
              default:
                temp = "其他组织利用国有资产举办";
                break;
            }
            Label newlabel3 = new Label(j++, i+inter, temp, contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getLINK_MAN(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getLINK_TEL(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            // A zero alteration count is left blank instead of showing "0".
            Label newlabel4 = new Label(j++, i+inter, si.getAlterItemNum() == 0 ? "" :
                                        String.valueOf(si.getAlterItemNum()), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, si.getAlterTime(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel6 = new Label(j++, i+inter, si.getITEM_NAME(), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            Label newlabel7 = new Label(j++, i+inter, si.getREASON(), contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, si.getFormFROM_INFO(), contFormat);

            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, si.getFormTO_INFO(), contFormat);
            ws.addCell(newlabel9);
          }
          // These five trailing flags are read only while r is still inside the array, so shorter
          // arrays leave the columns off.
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel9 = new Label(j++, i + inter, si.getGroupName(), contFormat);
            ws.addCell(newlabel9);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getAlterTime(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getCertiDateFrom(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getCertiDateTo(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
      case 2: { //年检信息查询
        for (int i = 0; i < al.size(); i++) {
          AnnualCheckInfo sydw = (AnnualCheckInfo) al.get(i);
          int j = 0; //列数
          // The 24 unchecked reads here need at least 25 flags. The single optional group-name
          // flag makes 26 the full length.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getCURR_NAME(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getANNUAL_CHECK(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getCURR_FDDBR(), contFormat);
            ws.addCell(newlabel3);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getCURR_ADDR(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel19 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel19);
          }
          if (showcolumn[r++]) {
            Label newlabel20 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel20);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getSTATE_CHANGE_DATE(), contFormat);
            ws.addCell(newlabel21);
          }
          // The supplement rule matches the basic query: ASCII parentheses, omitted when the
          // supplement is null or empty.
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getCURR_ASSETS_SOURCE()+
                                        (((sydw.getCURR_ASSETS_SOURCE_ADD() == null) ||
                                          (sydw.getCURR_ASSETS_SOURCE_ADD().length() == 0))
                                         ? "" : "(" + sydw.getCURR_ASSETS_SOURCE_ADD() + ")"), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel6 = new Label(j++, i+inter, sydw.getCURR_ASSETS_SUM(), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            Label newlabel7 = new Label(j++, i+inter, sydw.getLAST_BALANCE(), contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getTHIS_BALANCE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, sydw.getTHIS_IN_SUM(), contFormat);
            ws.addCell(newlabel9);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getTHIS_FINANCE_IN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getTHIS_OUT_SUM(), contFormat);
            ws.addCell(newlabel11);
          }
          if (showcolumn[r++]) {
            Label newlabel12 = new Label(j++, i+inter, sydw.getTHIS_PERSON_FEE(), contFormat);
            ws.addCell(newlabel12);
          }
          if (showcolumn[r++]) {
            Label newlabel13 = new Label(j++, i+inter, String.valueOf(sydw.getLAST_AUTH_STAFF()), contFormat);
            ws.addCell(newlabel13);
          }
          if (showcolumn[r++]) {
            Label newlabel14 = new Label(j++, i+inter, String.valueOf(sydw.getTHIS_AUTH_STAFF()), contFormat);
            ws.addCell(newlabel14);
          }
          if (showcolumn[r++]) {
            Label newlabel15 = new Label(j++, i+inter, String.valueOf(sydw.getLAST_PRACT_NUM()), contFormat);
            ws.addCell(newlabel15);
          }
          if (showcolumn[r++]) {
            Label newlabel16 = new Label(j++, i+inter, String.valueOf(sydw.getTHIS_PRACT_NUM()), contFormat);
            ws.addCell(newlabel16);
          }

          if (showcolumn[r++]) {
            Label newlabel17 = new Label(j++, i+inter, sydw.getACCOUNT_BANK(), contFormat);
            ws.addCell(newlabel17);
          }
          if (showcolumn[r++]) {
            Label newlabel18 = new Label(j++, i+inter, sydw.getACCOUNT_NUMBER(), contFormat);
            ws.addCell(newlabel18);
          }
          if (showcolumn[r++]) {
            Label newlabel18 = new Label(j++, i+inter, sydw.getJBDW_Name(), contFormat);
            ws.addCell(newlabel18);
          }
          // This optional flag is read only when the array has a 26th entry.
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel18 = new Label(j++, i + inter, sydw.getGroupName(), contFormat);
            ws.addCell(newlabel18);
          }

        }
        break;
      }
      case 3: { //注销信息查询
        for (int i = 0; i < al.size(); i++) {
          SYDWInfo sydw = (SYDWInfo) al.get(i);
          int j = 0; //列数
          // The 14 unchecked reads need at least 15 flags, and the three optional tail flags make
          // 18 the full length.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_NAME_FIRST(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel11);

          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getWRITE_OFF_DATE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, sydw.getWRITE_OFF_REASON(), contFormat);
            ws.addCell(newlabel9);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);

          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) { //举办来源
            // A missing or empty value leaves the source alone. Otherwise it is wrapped in full-width
            // parentheses, as in "A（B）", not the ASCII ones used in the basic and annual queries.
            Label newlabel6 = new Label(j++, i+inter, sydw.getASSETS_SOURCE() + (sydw.getASSETS_SOURCE_ADD() != null && sydw.getASSETS_SOURCE_ADD().length() > 0 ? "（" + sydw.getASSETS_SOURCE_ADD() + "）" : ""), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            // The sign and unit are added without looking at the sum, so an empty sum shows "￥万元".
            // This differs from the basic query.
            Label newlabel7 = new Label(j++, i+inter, "￥" + sydw.getASSETS_SUM() + "万元", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getGROUP_NAME(), contFormat);
            ws.addCell(newlabel11);
          }

          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_FROM(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_TO(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
      case 4: { //吊销信息查询
        for (int i = 0; i < al.size(); i++) {
          SYDWInfo sydw = (SYDWInfo) al.get(i);
          int j = 0; //列数
          // The 15 unchecked reads need at least 16 flags, and the three optional tail flags make
          // 19 the full length. This branch has one more field than case 3 (TENET_OPERATION), so
          // flag positions from that field onward differ between the two.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_NAME_FIRST(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel11);

          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getWRITE_OFF_DATE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, sydw.getWRITE_OFF_REASON(), contFormat);
            ws.addCell(newlabel9);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);

          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) { //举办来源
            // This treats a missing supplement and uses full-width parentheses as the case 3 branch does.
            Label newlabel6 = new Label(j++, i+inter, sydw.getASSETS_SOURCE() + (sydw.getASSETS_SOURCE_ADD() != null && sydw.getASSETS_SOURCE_ADD().length() > 0 ? "（" + sydw.getASSETS_SOURCE_ADD() + "）" : ""), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            // As in case 3, the sign and unit are written even when the sum is empty.
            Label newlabel7 = new Label(j++, i+inter, "￥" + sydw.getASSETS_SUM() + "万元", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getTENET_OPERATION(), contFormat);
            ws.addCell(newlabel21);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getGROUP_NAME(), contFormat);
            ws.addCell(newlabel21);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_FROM(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_TO(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
      case 5: { //待吊销信息查询
        for (int i = 0; i < al.size(); i++) {
          SYDWInfo sydw = (SYDWInfo) al.get(i);
          int j = 0; //列数
          // The 14 unchecked reads need at least 15 flags, and the optional tail makes 18. There
          // is no write-off reason column here, so from the holder name onward the flag positions
          // sit one earlier than in case 3.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_NAME_FIRST(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel11);

          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getWRITE_OFF_DATE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);

          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) { //举办来源
            // This treats a missing supplement and uses full-width parentheses as the case 3 branch does.
            Label newlabel6 = new Label(j++, i+inter, sydw.getASSETS_SOURCE() + (sydw.getASSETS_SOURCE_ADD() != null && sydw.getASSETS_SOURCE_ADD().length() > 0 ? "（" + sydw.getASSETS_SOURCE_ADD() + "）" : ""), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            Label newlabel7 = new Label(j++, i+inter, "￥" + sydw.getASSETS_SUM() + "万元", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getTENET_OPERATION(), contFormat);
            ws.addCell(newlabel21);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i + inter, sydw.getGROUP_NAME(), contFormat);
            ws.addCell(newlabel21);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_FROM(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_TO(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
    }
  }

	/**
	 * Writes the heading row of one summary sheet. Each searchtype value selects a fixed, ordered list
	 * of headings, and the showcolumn flags switch individual headings on or off.
	 */
	/**
	 * @description 生成数据的标题栏
	 * @param ws
	 * @param showcolumn
	 * @param searchtype
	 * @param row
	 * @return row
	 *            修改后的行数
	 * @throws WriteException
	 */
	private int GenTableHeadofStatistic(WritableSheet ws, boolean[] showcolumn, int searchtype, int row) throws WriteException {
		//设置标题栏样式为加粗，上下左右有边框，居中
		WritableFont tableTitleFont = new jxl.write.WritableFont(WritableFont.createFont("宋体"), 10, jxl.write.WritableFont.BOLD);
		// One format is built per call and shared by every heading cell, giving bold 10-point
		// text, centring and thin borders on all sides.
		WritableCellFormat tableTitleFormat = new WritableCellFormat(tableTitleFont);
		tableTitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		tableTitleFormat.setAlignment(Alignment.CENTRE);
		// Wrapping keeps long headings inside narrow or default-width columns by growing the row
		// height instead of spilling into the next cell.
		tableTitleFormat.setWrap(true);
		tableTitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		int col = 0; // 数据列数
		// Starts at 1, so showcolumn[0] is never read by this method. Its value has no effect on
		// the headings.
		int showc = 1; // 用于显示列
		Label newlabel;
		// Used only as the right edge of the three merged rows. It does not limit how many
		// headings are written, which depends solely on the flags.
		int nums = getShowColumnCount(showcolumn);

		// Any searchtype outside 0 to 5 writes no headings and merges no cells, but row still
		// advances by one.
		switch (searchtype) {
		case 0: 	//基本信息汇总表
			// Rows 0 to 2 are each merged from column 0 through column nums. A heading row passed
			// in as 0, 1 or 2 would fall inside these merged ranges, so the heading row is
			// expected below them.
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
           
			// showcolumn[1] maps to the first heading and each later index to the next heading in
			// this list. Reordering or inserting a block shifts every later flag onto a different
			// heading. A hidden heading does not advance col, so the shown headings are packed
			// left with no empty columns between them. A heading's column is therefore the number
			// of true flags before it.
			if (showcolumn[showc++]) {
				// The width is set on the packed column index, so it follows the heading wherever
				// that heading lands after earlier ones are hidden. The width must be set before
				// col++ on the next line, or it would go to the following column.
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// No width is set here, so this column keeps the sheet's default width. The long
				// heading relies on wrapping to fit.
				newlabel = new Label(col++, row, "事业单位第二名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "事业单位第三名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "事业单位其他名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "固定资产", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "流动资产", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "其他资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开户银行", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "银行帐号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "审批机关", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "批准文号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "执业许可证书", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "机构规格", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "人员编制", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "从业人数", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 16);
				newlabel = new Label(col++, row, "宗旨和业务范围", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "设立时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "发证人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "领证人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "领证日期", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "副本份数", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "邮政编码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "行业类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				// A failed guard leaves showc unchanged, so every later guard fails too. The array
				// can only drop a tail of these headings, never one in the middle. Length 34
				// writes none of the four, length 36 writes the first two and length 38 writes all
				// four. These blocks must stay after the unguarded ones.
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 22);
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			break;
		case 1: //变更汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 18 entries before the guarded part. With 23
			// entries all five trailing headings can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// Same heading as in the other tables but with a width of 16 here. Widths are set
				// per table and are not shared between cases.
				ws.setColumnView(col, 16);
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
	            if (showcolumn[showc++]) {
					ws.setColumnView(col, 15);
					newlabel = new Label(col++, row, "该次变更项数目", tableTitleFormat);
					ws.addCell(newlabel);
				}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 15);
				newlabel = new Label(col++, row, "变更核准时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "变更事项", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 28);
				newlabel = new Label(col++, row, "变更原因", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 20);
				newlabel = new Label(col++, row, "变更前内容", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 20);
				newlabel = new Label(col++, row, "变更后内容", tableTitleFormat);
				ws.addCell(newlabel);
			}
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 18);
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "申请日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			
			break;
		case 2: //年度报告汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 25 entries. With 26 entries the single
			// guarded heading 登记管理机关 can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "年度报告情况", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 9);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 13);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// Only part of this table's headings get explicit widths. From 经费来源 onward the
				// columns keep the default width.
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "年度报告时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "上年度结余(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度结余(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度收入合计(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度财政收入(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度支出合计(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度人员经费支出(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "上年末人员编制", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度人员编制", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "上年末从业人员", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度从业人员", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开户银行", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "银行帐号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			
			break;
		case 3: //注销汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 14 entries. With 18 entries all four
			// trailing headings can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "注销时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 22);
				newlabel = new Label(col++, row, "注销理由", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// From here to the end of this table, headings without setColumnView keep the
				// default width. This matches the later headings of the other tables.
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			
			break;
		case 4: //补领证书汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 15 entries, one more than the 注销 table
			// because of the extra 宗旨和业务范围 heading. With 19 entries all trailing headings can be
			// shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "补领证书时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 22);
				// The text is written exactly as given, including its first character, and appears
				// as is in the sheet.
				newlabel = new Label(col++, row, " 补领证书原因", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "宗旨和业务范围", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			break;
		case 5: //重新申领证书汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 14 entries. With 18 entries all four
			// trailing headings can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, " 重新申领证书时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "宗旨和业务范围", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			break;
		default:
			break;
		}
		// Returns the row after the heading, whether or not any heading was written. Callers get
		// the next free row even when every flag is false.
		row++;
		return row;
	}

	/**
	 * Writes jxl Excel workbooks with one sheet and reports success as a boolean.
	 */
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

	/**
	 * Builds the header block for statistics exports with the jxl writable-sheet API. Data written
	 * beneath a header has to use the same column indices this method lays out for that search type.
	 */
	// Writes the table header rows for a statistics sheet, with the layout picked by
	// search type, and returns the first row after the header.
	private int GenTableHeadofStatisticAll(WritableSheet ws, int searchtype, int row)
			throws WriteException {
		// The bold format is for group and column titles. The plain format below is used only for
		// the bottom header row of case 0. Both formats are built again on every call.
		WritableFont titleFont = new WritableFont(
				WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
		WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		titleFormat.setAlignment(Alignment.CENTRE);
		titleFormat.setWrap(true);
		titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		WritableFont smalltitleFont = new WritableFont(
				WritableFont.createFont("宋体"), 10);
		WritableCellFormat stitleFormat = new WritableCellFormat(smalltitleFont);
		stitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		stitleFormat.setAlignment(Alignment.CENTRE);
		stitleFormat.setWrap(true);
		stitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		// The return value is the first row after the header: 5 for the three-row layouts (0 and
		// 6), 4 for the two-row layouts (1, 2, 3 and 10), and 3 for any other type. If addCell or
		// mergeCells throws a WriteException partway through, the cells already added stay on the
		// sheet.
		int newrow = 0;
		// 按不同条件来生成Excel表头
		switch (searchtype) {
		// Two blocks of 13 columns with the same structure, 2-14 and 15-27. The second block is
		// the first shifted by 13. In each block, three single columns are merged over rows 3-4,
		// followed by a 3-column group and a 7-column group (3 + 3 + 7 = 13).
		case 0: {
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(15, 2, "其他组织机构利用国有资产举办",
					titleFormat);
			ws.addCell(newlabel03);
			Label newlabel11 = new Label(2, 3, "合计", titleFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(3, 3, "开办资金(万元)", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(4, 3, "从业人数", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(5, 3, "来源机构数", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(8, 3, "各种规格机构数", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(15, 3, "合计", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(16, 3, "开办资金(万元)", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(17, 3, "从业人数", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(18, 3, "来源机构数", titleFormat);
			ws.addCell(newlabel19);
			Label newlabel110 = new Label(21, 3, "各种规格机构数", titleFormat);
			ws.addCell(newlabel110);
			Label newlabel205 = new Label(5, 4, "小计", stitleFormat);
			ws.addCell(newlabel205);
			Label newlabel206 = new Label(6, 4, "财政补助", stitleFormat);
			ws.addCell(newlabel206);
			Label newlabel207 = new Label(7, 4, "非财政补助", stitleFormat);
			ws.addCell(newlabel207);
			Label newlabel208 = new Label(8, 4, "小计", stitleFormat);
			ws.addCell(newlabel208);
			Label newlabel209 = new Label(9, 4, "部级", stitleFormat);
			ws.addCell(newlabel209);
			Label newlabel210 = new Label(10, 4, "局级", stitleFormat);
			ws.addCell(newlabel210);
			Label newlabel211 = new Label(11, 4, "处级", stitleFormat);
			ws.addCell(newlabel211);
			Label newlabel212 = new Label(12, 4, "科级", stitleFormat);
			ws.addCell(newlabel212);
			Label newlabel213 = new Label(13, 4, "股级", stitleFormat);
			ws.addCell(newlabel213);
			Label newlabel214 = new Label(14, 4, "未定", stitleFormat);
			ws.addCell(newlabel214);
			Label newlabel218 = new Label(18, 4, "小计", stitleFormat);
			ws.addCell(newlabel218);
			Label newlabel219 = new Label(19, 4, "财政补助", stitleFormat);
			ws.addCell(newlabel219);
			Label newlabel220 = new Label(20, 4, "非财政补助", stitleFormat);
			ws.addCell(newlabel220);
			Label newlabel221 = new Label(21, 4, "小计", stitleFormat);
			ws.addCell(newlabel221);
			Label newlabel222 = new Label(22, 4, "部级", stitleFormat);
			ws.addCell(newlabel222);
			Label newlabel223 = new Label(23, 4, "局级", stitleFormat);
			ws.addCell(newlabel223);
			Label newlabel224 = new Label(24, 4, "处级", stitleFormat);
			ws.addCell(newlabel224);
			Label newlabel225 = new Label(25, 4, "科级", stitleFormat);
			ws.addCell(newlabel225);
			Label newlabel226 = new Label(26, 4, "股级", stitleFormat);
			ws.addCell(newlabel226);
			Label newlabel227 = new Label(27, 4, "未定", stitleFormat);
			ws.addCell(newlabel227);
			// 进行单元格合并
			ws.mergeCells(0, 2, 0, 4);
			ws.mergeCells(1, 2, 1, 4);
			ws.mergeCells(2, 2, 14, 2);
			ws.mergeCells(15, 2, 27, 2);
			ws.mergeCells(2, 3, 2, 4);
			ws.mergeCells(3, 3, 3, 4);
			ws.mergeCells(4, 3, 4, 4);
			ws.mergeCells(15, 3, 15, 4);
			ws.mergeCells(16, 3, 16, 4);
			ws.mergeCells(17, 3, 17, 4);
			ws.mergeCells(5, 3, 7, 3);
			ws.mergeCells(8, 3, 14, 3);
			ws.mergeCells(18, 3, 20, 3);
			ws.mergeCells(21, 3, 27, 3);
			// 设置表格列宽
			ws.setColumnView(1, 7);
			ws.setColumnView(2, 7);
			ws.setColumnView(3, 11);
			ws.setColumnView(4, 9);
			ws.setColumnView(15, 7);
			ws.setColumnView(16, 11);
			ws.setColumnView(17, 9);
			for (int i = 5; i < 15; i++) {
				ws.setColumnView(i, 7);
			}
			for (int i = 18; i < 28; i++) {
				ws.setColumnView(i, 7);
			}
			newrow = 5;
			break;
		}
		// Seven change items, each a 数量/比例 pair. Item k covers columns 2+2k and 3+2k (k = 0..6),
		// so the last item ends at column 15. This layout sets no column widths.
		case 1: { // 按变更情况统计
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "变更次数总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "单位名称", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(4, 2, "住所", titleFormat);
			ws.addCell(newlabel03);
			Label newlabel04 = new Label(6, 2, "法定代表人", titleFormat);
			ws.addCell(newlabel04);
			Label newlabel05 = new Label(8, 2, "经费来源", titleFormat);
			ws.addCell(newlabel05);
			Label newlabel06 = new Label(10, 2, "开办资金", titleFormat);
			ws.addCell(newlabel06);
			Label newlabel07 = new Label(12, 2, "举办单位", titleFormat);
			ws.addCell(newlabel07);
			Label newlabel08 = new Label(14, 2, "宗旨与业务范围", titleFormat);
			ws.addCell(newlabel08);
			Label newlabel12 = new Label(2, 3, "数量", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "比例", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "数量", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "比例", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "数量", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(7, 3, "比例", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(8, 3, "数量", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(9, 3, "比例", titleFormat);
			ws.addCell(newlabel19);
			Label newlabel110 = new Label(10, 3, "数量", titleFormat);
			ws.addCell(newlabel110);
			Label newlabel111 = new Label(11, 3, "比例", titleFormat);
			ws.addCell(newlabel111);
			Label newlabel112 = new Label(12, 3, "数量", titleFormat);
			ws.addCell(newlabel112);
			Label newlabel113 = new Label(13, 3, "比例", titleFormat);
			ws.addCell(newlabel113);
			Label newlabel114 = new Label(14, 3, "数量", titleFormat);
			ws.addCell(newlabel114);
			Label newlabel115 = new Label(15, 3, "比例", titleFormat);
			ws.addCell(newlabel115);
			// 合并单元格
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 1, 3);
			ws.mergeCells(2, 2, 3, 2);
			ws.mergeCells(4, 2, 5, 2);
			ws.mergeCells(6, 2, 7, 2);
			ws.mergeCells(8, 2, 9, 2);
			ws.mergeCells(10, 2, 11, 2);
			ws.mergeCells(12, 2, 13, 2);
			ws.mergeCells(14, 2, 15, 2);
			newrow = 4;
			break;
		}
		// Two four-column blocks, 2-5 and 6-9. Each block starts with a total column followed by
		// three measure columns.
		case 2: { // 按年度报告不合格原因
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办年度报告不合格原因",
					titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(6, 2,
					"其他组织机构利用国有资产举办年度报告不合格原因", titleFormat);
			ws.addCell(newlabel03);
			Label newlabel12 = new Label(2, 3, "合计", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "书面警告", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "限期改正", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "撤销登记", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "合计", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(7, 3, "书面警告", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(8, 3, "限期改正", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(9, 3, "撤销登记", titleFormat);
			ws.addCell(newlabel19);
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 1, 3);
			ws.mergeCells(2, 2, 5, 2);
			ws.mergeCells(6, 2, 9, 2);
			// Column 1 is narrowed to 6, and the eight block columns 2-9 all get width 13.
			ws.setColumnView(1, 6);
			for (int i = 2; i < 10; i++) {
				ws.setColumnView(i, 13);
			}
			newrow = 4;
			break;
		}
		// Two seven-column blocks, 2-8 and 9-15. Each block has a total column followed by six
		// reason columns.
		case 3: { // 按注销原因
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办注销原因", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(9, 2, "其他组织机构利用国有资产举办注销原因",
					titleFormat);
			ws.addCell(newlabel03);
			Label newlabel12 = new Label(2, 3, "合计", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "举办单位决定解散", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "因合并、分立解散", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "事业单位自行解散", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "行政机关责令解散", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(7, 3, "依法撤销或吊销证书", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(8, 3, "其他情况", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(9, 3, "合计", titleFormat);
			ws.addCell(newlabel19);
			Label newlabel110 = new Label(10, 3, "举办单位决定解散", titleFormat);
			ws.addCell(newlabel110);
			Label newlabel111 = new Label(11, 3, "因合并、分立解散", titleFormat);
			ws.addCell(newlabel111);
			Label newlabel112 = new Label(12, 3, "事业单位自行解散", titleFormat);
			ws.addCell(newlabel112);
			Label newlabel113 = new Label(13, 3, "行政机关责令解散", titleFormat);
			ws.addCell(newlabel113);
			Label newlabel114 = new Label(14, 3, "依法撤销或吊销证书", titleFormat);
			ws.addCell(newlabel114);
			Label newlabel115 = new Label(15, 3, "其他情况", titleFormat);
			ws.addCell(newlabel115);
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 1, 3);
			ws.mergeCells(2, 2, 8, 2);
			ws.mergeCells(9, 2, 15, 2);
			ws.setColumnView(1, 6);
			for (int i = 2; i < 15; i++) {
				ws.setColumnView(i, 10);
			}
			// These narrow the two 合计 columns. They must stay after the loop, which sets columns
			// 2-14 to 10 and would otherwise overwrite them.
			ws.setColumnView(2, 6);
			ws.setColumnView(9, 6);
			newrow = 4;
			break;
		}
		// Two 19-column blocks, 2-20 and 21-39. Each block splits into groups of 5, 4, 7 and 3
		// columns (5 + 4 + 7 + 3 = 19), so a column in the second block sits 19 to the right of
		// its match in the first.
		case 6: { // 按人员构成与学历层次
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(21, 2, "其他组织机构利用国有资产举办",
					titleFormat);
			ws.addCell(newlabel03);
			// 第三行
			Label newlabel11 = new Label(2, 3, "各种职称人数", titleFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(7, 3, "政治面貌人数", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(11, 3, "文化程度", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(18, 3, "年龄", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(21, 3, "各种职称人数", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(26, 3, "政治面貌人数", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(30, 3, "文化程度", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(37, 3, "年龄", titleFormat);
			ws.addCell(newlabel18);
			// 第四行
			Label newlabel202 = new Label(2, 4, "合计", titleFormat);
			ws.addCell(newlabel202);
			Label newlabel203 = new Label(3, 4, "高级", titleFormat);
			ws.addCell(newlabel203);
			Label newlabel204 = new Label(4, 4, "中级", titleFormat);
			ws.addCell(newlabel204);
			Label newlabel205 = new Label(5, 4, "初级", titleFormat);
			ws.addCell(newlabel205);
			Label newlabel206 = new Label(6, 4, "其他", titleFormat);
			ws.addCell(newlabel206);
			Label newlabel207 = new Label(7, 4, "合计", titleFormat);
			ws.addCell(newlabel207);
			Label newlabel208 = new Label(8, 4, "党员", titleFormat);
			ws.addCell(newlabel208);
			Label newlabel209 = new Label(9, 4, "民主党派", titleFormat);
			ws.addCell(newlabel209);
			Label newlabel210 = new Label(10, 4, "其他", titleFormat);
			ws.addCell(newlabel210);
			Label newlabel211 = new Label(11, 4, "合计", titleFormat);
			ws.addCell(newlabel211);
			Label newlabel212 = new Label(12, 4, "博士", titleFormat);
			ws.addCell(newlabel212);
			Label newlabel213 = new Label(13, 4, "硕士", titleFormat);
			ws.addCell(newlabel213);
			Label newlabel214 = new Label(14, 4, "研究生", titleFormat);
			ws.addCell(newlabel214);
			Label newlabel215 = new Label(15, 4, "本科", titleFormat);
			ws.addCell(newlabel215);
			Label newlabel216 = new Label(16, 4, "专科", titleFormat);
			ws.addCell(newlabel216);
			Label newlabel217 = new Label(17, 4, "高中及其以下", titleFormat);
			ws.addCell(newlabel217);
			Label newlabel218 = new Label(18, 4, "合计", titleFormat);
			ws.addCell(newlabel218);
			Label newlabel219 = new Label(19, 4, "55岁以上", titleFormat);
			ws.addCell(newlabel219);
			Label newlabel220 = new Label(20, 4, "55岁以下", titleFormat);
			ws.addCell(newlabel220);
			Label newlabel221 = new Label(21, 4, "合计", titleFormat);
			ws.addCell(newlabel221);
			Label newlabel222 = new Label(22, 4, "高级", titleFormat);
			ws.addCell(newlabel222);
			Label newlabel223 = new Label(23, 4, "中级", titleFormat);
			ws.addCell(newlabel223);
			Label newlabel224 = new Label(24, 4, "初级", titleFormat);
			ws.addCell(newlabel224);
			Label newlabel225 = new Label(25, 4, "其他", titleFormat);
			ws.addCell(newlabel225);
			Label newlabel226 = new Label(26, 4, "合计", titleFormat);
			ws.addCell(newlabel226);
			Label newlabel227 = new Label(27, 4, "党员", titleFormat);
			ws.addCell(newlabel227);
			Label newlabel228 = new Label(28, 4, "民主党派", titleFormat);
			ws.addCell(newlabel228);
			Label newlabel229 = new Label(29, 4, "其他", titleFormat);
			ws.addCell(newlabel229);
			Label newlabel230 = new Label(30, 4, "合计", titleFormat);
			ws.addCell(newlabel230);
			Label newlabel231 = new Label(31, 4, "博士", titleFormat);
			ws.addCell(newlabel231);
			Label newlabel232 = new Label(32, 4, "硕士", titleFormat);
			ws.addCell(newlabel232);
			Label newlabel233 = new Label(33, 4, "研究生", titleFormat);
			ws.addCell(newlabel233);
			Label newlabel234 = new Label(34, 4, "本科", titleFormat);
			ws.addCell(newlabel234);
			Label newlabel235 = new Label(35, 4, "专科", titleFormat);
			ws.addCell(newlabel235);
			Label newlabel236 = new Label(36, 4, "高中及其以下", titleFormat);
			ws.addCell(newlabel236);
			Label newlabel237 = new Label(37, 4, "合计", titleFormat);
			ws.addCell(newlabel237);
			Label newlabel238 = new Label(38, 4, "55岁以上", titleFormat);
			ws.addCell(newlabel238);
			Label newlabel239 = new Label(39, 4, "55岁以下", titleFormat);
			ws.addCell(newlabel239);
			// Columns 0 and 1 span all three header rows. The group titles on row 3 each cover
			// their row-4 sub-columns, for example 2-6 covers 合计 plus the four title grades.
			ws.mergeCells(0, 2, 0, 4);
			ws.mergeCells(1, 2, 1, 4);
			ws.mergeCells(2, 2, 20, 2);
			ws.mergeCells(21, 2, 39, 2);
			ws.mergeCells(2, 3, 6, 3);
			ws.mergeCells(7, 3, 10, 3);
			ws.mergeCells(11, 3, 17, 3);
			ws.mergeCells(18, 3, 20, 3);
			ws.mergeCells(21, 3, 25, 3);
			ws.mergeCells(26, 3, 29, 3);
			ws.mergeCells(30, 3, 36, 3);
			ws.mergeCells(37, 3, 39, 3);
			// Every data column from 1 through 39 gets width 6, so the 39 narrow columns fit side
			// by side.
			for (int i = 1; i < 40; i++) {
				ws.setColumnView(i, 6);
			}
			newrow = 5;
			break;
		}
		// Here column 1 starts a three-column group (1-3) instead of being a total merged down the
		// rows, so row 3 carries its own label in column 1. The second group covers columns 4-6.
		case 10: { // 按当年年检登记统计
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "登记数", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(4, 2, "当年年检", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel11 = new Label(1, 3, "合计", titleFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(2, 3, "其中一类单位", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "其中二类单位", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "年检率", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "合格率", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "不合格率", titleFormat);
			ws.addCell(newlabel16);
			// Only the columns with longer titles are widened to 16. Columns 1 and 4 keep the
			// default width.
			ws.setColumnView(2, 16);
			ws.setColumnView(3, 16);
			ws.setColumnView(5, 16);
			ws.setColumnView(6, 16);
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 3, 2);
			ws.mergeCells(4, 2, 6, 2);
			newrow = 4;
			break;
		}
		// Search types without a case here (4, 5, 7, 8, 9 or any other value) write nothing, and
		// the caller continues at row 3.
		default:
			newrow = 3;
		}
		return newrow;
	}

    /**
     * Writes one row per IndustryCat in resultlist, then that item's children directly below it,
     * depth first. Returns the first row after everything written, so callers must continue from
     * the returned value. Every element must be an IndustryCat or the cast throws
     * ClassCastException. ex is prepended to each description, and each nesting level adds four
     * more spaces.
     */
    private int GenTableInfoofStatisticAll(WritableSheet ws,int searchtype,int row,ArrayList resultlist,String ex) throws RowsExceededException, WriteException
    {
        // The formats are rebuilt on every call, including each recursive call for children. The
        // font is the named typeface at 9 points.
        WritableFont writableFont=new WritableFont(WritableFont.createFont("宋体"),9);
        // Centered format, used for all numeric cells.
        WritableCellFormat wcf0 = new WritableCellFormat(writableFont);
        wcf0.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf0.setAlignment(Alignment.CENTRE);
        wcf0.setWrap(true);
        wcf0.setBorder(Border.ALL,BorderLineStyle.THIN);
        // Left-aligned format, used only for the indented description in column 0. Left alignment
        // keeps the leading spaces visible as indentation.
        WritableCellFormat wcf = new WritableCellFormat(writableFont);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf.setAlignment(Alignment.LEFT);
        wcf.setWrap(true);
        wcf.setBorder(Border.ALL,BorderLineStyle.THIN);
        for(int i=0;i<resultlist.size();i++)
        {
            // The column resets for each item, and the description always goes in column 0.
            int j=0;
            IndustryCat ic=(IndustryCat)resultlist.get(i);
            // Every cell takes its column from j++, so the order of these statements fixes the
            // column layout. Inserting or removing one shifts every later column in that row.
            Label newlabel0=new Label(j++, row, ex+ic.getDESCRIPT(),wcf);
            ws.addCell(newlabel0);
            Object num=ic.getNumObject();
            switch(searchtype){
                case 0:
                    if(num instanceof StatisticInstaurationNum)
                    {
                        StatisticInstaurationNum snum=(StatisticInstaurationNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOneASSETS_SUM()+"",wcf0);	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOnePRACT_NUM()+"",wcf0);	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getOneFinancialNum()+"",wcf0);	ws.addCell(newlabel6);
                        // The total minus the count shown in the previous column.
                        Label newlabel7=new Label(j++, row, (snum.getOneTotalNum()-snum.getOneFinancialNum())+"",wcf0);	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getOneLevelBuNum()+"",wcf0);	ws.addCell(newlabel9);
                        Label newlabel10=new Label(j++, row, snum.getOneLevelJvNum()+"",wcf0);	ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, snum.getOneLevelChuNum()+"",wcf0);	ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getOneLevelKeNum()+"",wcf0);	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, snum.getOneLevelGuNum()+"",wcf0);	ws.addCell(newlabel13);
                        // The last column of a block is the total minus the listed parts. For
                        // example, total 10 with parts 2, 1, 1, 1, 1 gives 4. Parts larger than
                        // the total produce a negative value, which is written as is.
                        Label newlabel14=new Label(j++, row, (snum.getOneTotalNum()-snum.getOneLevelBuNum()-snum.getOneLevelJvNum()-snum.getOneLevelChuNum()-snum.getOneLevelKeNum()-snum.getOneLevelGuNum())+"",wcf0);	ws.addCell(newlabel14);
                        Label newlabel15=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);	ws.addCell(newlabel15);
                        Label newlabel16=new Label(j++, row, snum.getTwoASSETS_SUM()+"",wcf0);	ws.addCell(newlabel16);
                        Label newlabel17=new Label(j++, row, snum.getTwoPRACT_NUM()+"",wcf0);	ws.addCell(newlabel17);
                        Label newlabel18=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);	ws.addCell(newlabel18);
                        Label newlabel19=new Label(j++, row, snum.getTwoFinancialNum()+"",wcf0);	ws.addCell(newlabel19);
                        Label newlabel20=new Label(j++, row, (snum.getTwoTotalNum()-snum.getTwoFinancialNum())+"",wcf0);	ws.addCell(newlabel20);
                        Label newlabel21=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);	ws.addCell(newlabel21);
                        Label newlabel22=new Label(j++, row, snum.getTwoLevelBuNum()+"",wcf0);	ws.addCell(newlabel22);
                        Label newlabel23=new Label(j++, row, snum.getTwoLevelJvNum()+"",wcf0);	ws.addCell(newlabel23);
                        Label newlabel24=new Label(j++, row, snum.getTwoLevelChuNum()+"",wcf0);	ws.addCell(newlabel24);
                        Label newlabel25=new Label(j++, row, snum.getTwoLevelKeNum()+"",wcf0);	ws.addCell(newlabel25);
                        Label newlabel26=new Label(j++, row, snum.getTwoLevelGuNum()+"",wcf0);	ws.addCell(newlabel26);
                        Label newlabel27=new Label(j++, row, (snum.getTwoTotalNum()-snum.getTwoLevelBuNum()-snum.getTwoLevelJvNum()-snum.getTwoLevelChuNum()-snum.getTwoLevelKeNum()-snum.getTwoLevelGuNum())+"",wcf0);	ws.addCell(newlabel27);
                    }
                    break;
                case 1:
                    if(num instanceof StatisticAlterNum)
                    {
                        StatisticAlterNum snum=(StatisticAlterNum)num;
                        int total=snum.getTotalNum();
                        Label newlabel1=new Label(j++, row, total+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getNameAlterNum()+"",wcf0);	ws.addCell(newlabel2);
                        // From here on, each count is followed by its share of total. getPer
                        // writes "0" for every share when total is zero.
                        Label newlabel3=new Label(j++, row, getPer(total,snum.getNameAlterNum()),wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getAddressAlterNum()+"",wcf0);	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, getPer(total,snum.getAddressAlterNum()),wcf0);  	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getFddbrAlterNum()+"",wcf0);	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, getPer(total,snum.getFddbrAlterNum()),wcf0);  	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getAssetsSourceAlterNum()+"",wcf0);	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, getPer(total,snum.getAssetsSourceAlterNum()),wcf0);  	ws.addCell(newlabel9);
                        Label newlabel10=new Label(j++, row, snum.getAssetsSumAlterNum()+"",wcf0);	ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, getPer(total,snum.getAssetsSumAlterNum()),wcf0);  	ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getJbdwAlterNum()+"",wcf0);	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, getPer(total,snum.getJbdwAlterNum()),wcf0);  	ws.addCell(newlabel13);
                        Label newlabel14=new Label(j++, row, snum.getOperationAlterNum()+"",wcf0);	ws.addCell(newlabel14);
                        Label newlabel15=new Label(j++, row, getPer(total,snum.getOperationAlterNum()),wcf0);  	ws.addCell(newlabel15);
                    }
                    break;
                case 2:
                    if(num instanceof StatisticAnnualCheckNPNum)
                    {
                        StatisticAnnualCheckNPNum snum=(StatisticAnnualCheckNPNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOneshumianNum()+"",wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOnexianqiNum()+"",wcf0); 	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOnechexiaoNum()+"",wcf0);  	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, snum.getTwoshumianNum()+"",wcf0);  	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getTwoxianqiNum()+"",wcf0); 	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getTwochexiaoNum()+"",wcf0);  	ws.addCell(newlabel9);
                    }
                    break;
                case 3:
                    if(num instanceof StatisticWrittenoffNum)
                    {
                        StatisticWrittenoffNum snum=(StatisticWrittenoffNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOnejbdwReasonNum()+"",wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOneuinonReasonNum()+"",wcf0); 	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOneselfReasonNum()+"",wcf0);  	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getOneorderReasonNum()+"",wcf0);	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, snum.getOneremoveReasonNum()+"",wcf0);  	ws.addCell(newlabel7);
                        // Remainder: the one-side total minus the five listed reasons, written
                        // even if negative.
                        Label newlabel8=new Label(j++, row, (snum.getOneTotalNum()-snum.getOnejbdwReasonNum()-snum.getOneuinonReasonNum()-snum.getOneselfReasonNum()-snum.getOneorderReasonNum()-snum.getOneremoveReasonNum())+"",wcf0); 	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);  	ws.addCell(newlabel9);
                        Label newlabel10=new Label(j++, row, snum.getTwojbdwReasonNum()+"",wcf0);   ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, snum.getTwouinonReasonNum()+"",wcf0); 	ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getTwoselfReasonNum()+"",wcf0);  	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, snum.getTwoorderReasonNum()+"",wcf0); 	ws.addCell(newlabel13);
                        Label newlabel14=new Label(j++, row, snum.getTworemoveReasonNum()+"",wcf0);  	ws.addCell(newlabel14);
                        // Remainder: the two-side total minus the five listed reasons.
                        Label newlabel15=new Label(j++, row, (snum.getTwoTotalNum()-snum.getTwojbdwReasonNum()-snum.getTwouinonReasonNum()-snum.getTwoselfReasonNum()-snum.getTwoorderReasonNum()-snum.getTworemoveReasonNum()) +"",wcf0);  	ws.addCell(newlabel15);
                    }
                    break;
                case 6:
                    if(num instanceof StatisticFDDBRNum)
                    {
                        StatisticFDDBRNum snum=(StatisticFDDBRNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOnetechSNum()+"",wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOnetechMNum()+"",wcf0); 	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOnetechJNum()+"",wcf0);  	ws.addCell(newlabel5);
                        // Remainder: the total minus the three listed counts.
                        Label newlabel6=new Label(j++, row, (snum.getOnetotalNum()-snum.getOnetechSNum()-snum.getOnetechMNum()-snum.getOnetechJNum())+"",wcf0);  	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getOnepoliCNum()+"",wcf0);  	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getOnepoliANum()+"",wcf0); 	ws.addCell(newlabel9);
                        // Remainder: the total minus the two listed counts.
                        Label newlabel10=new Label(j++, row, (snum.getOnetotalNum()-snum.getOnepoliCNum()-snum.getOnepoliANum())+"",wcf0);  	ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);   ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getOneeduBoshiNum()+"",wcf0); 	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, snum.getOneeduShuoshiNum()+"",wcf0);  	ws.addCell(newlabel13);
                        Label newlabel14=new Label(j++, row, snum.getOneeduYanjiuNum()+"",wcf0); 	ws.addCell(newlabel14);
                        Label newlabel15=new Label(j++, row, snum.getOneeduBenkeNum()+"",wcf0);  	ws.addCell(newlabel15);
                        Label newlabel16=new Label(j++, row, snum.getOneeduzhuankeNum()+"",wcf0);  	ws.addCell(newlabel16);
                        // Remainder: the total minus the five listed counts.
                        Label newlabel17=new Label(j++, row, (snum.getOnetotalNum()-snum.getOneeduBoshiNum()-snum.getOneeduShuoshiNum()-snum.getOneeduYanjiuNum()-snum.getOneeduBenkeNum()-snum.getOneeduzhuankeNum())+"",wcf0);  	ws.addCell(newlabel17);
                        Label newlabel18=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel18);
                        Label newlabel19=new Label(j++, row, snum.getOneageShangNum()+"",wcf0);  	ws.addCell(newlabel19);
                        Label newlabel20=new Label(j++, row, snum.getOneageXiaNum()+"",wcf0);  	ws.addCell(newlabel20);
                        Label newlabel21=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel21);
                        Label newlabel22=new Label(j++, row, snum.getTwotechSNum()+"",wcf0);  	ws.addCell(newlabel22);
                        Label newlabel23=new Label(j++, row, snum.getTwotechMNum()+"",wcf0); 	ws.addCell(newlabel23);
                        Label newlabel24=new Label(j++, row, snum.getTwotechJNum()+"",wcf0);  	ws.addCell(newlabel24);
                        Label newlabel25=new Label(j++, row, (snum.getTwototalNum()-snum.getTwotechSNum()-snum.getTwotechMNum()-snum.getTwotechJNum())+"",wcf0);  	ws.addCell(newlabel25);
                        Label newlabel26=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel26);
                        Label newlabel27=new Label(j++, row, snum.getTwopoliCNum()+"",wcf0);  	ws.addCell(newlabel27);
                        Label newlabel28=new Label(j++, row, snum.getTwopoliANum()+"",wcf0); 	ws.addCell(newlabel28);
                        Label newlabel29=new Label(j++, row, (snum.getTwototalNum()-snum.getTwopoliCNum()-snum.getTwopoliANum()) +"",wcf0);  	ws.addCell(newlabel29);
                        Label newlabel30=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel30);
                        Label newlabel31=new Label(j++, row, snum.getTwoeduBoshiNum()+"",wcf0); 	ws.addCell(newlabel31);
                        Label newlabel32=new Label(j++, row, snum.getTwoeduShuoshiNum()+"",wcf0);  	ws.addCell(newlabel32);
                        Label newlabel33=new Label(j++, row, snum.getTwoeduYanjiuNum()+"",wcf0); 	ws.addCell(newlabel33);
                        Label newlabel34=new Label(j++, row, snum.getTwoeduBenkeNum()+"",wcf0);  	ws.addCell(newlabel34);
                        Label newlabel35=new Label(j++, row, snum.getTwoeduzhuankeNum()+"",wcf0);  	ws.addCell(newlabel35);
                        Label newlabel36=new Label(j++, row, (snum.getTwototalNum()-snum.getTwoeduBoshiNum()-snum.getTwoeduShuoshiNum()-snum.getTwoeduYanjiuNum()-snum.getTwoeduBenkeNum()-snum.getTwoeduzhuankeNum())+"",wcf0);  	ws.addCell(newlabel36);
                        Label newlabel37=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel37);
                        Label newlabel38=new Label(j++, row, snum.getTwoageShangNum()+"",wcf0);  	ws.addCell(newlabel38);
                        Label newlabel39=new Label(j++, row, snum.getTwoageXiaNum() +"",wcf0);  	ws.addCell(newlabel39);
                    }
                    break;
                case 10:
                    if(num instanceof StatisticSYDWNum)
                    {
                        StatisticSYDWNum snum=(StatisticSYDWNum)num;
                        // The pass and fail counts added together form the base for the next three
                        // percentage columns. For example, total 40, pass 30 and fail 6 give t 36.
                        // Column four is then 36/40, shown as 90%, pass is 30/36, shown as 83%,
                        // and fail is 6/36, shown as 17%. Rounded shares need not add up to 100%.
                        float t=snum.getPassNum()+snum.getNopassNum();
                        Label newlabel1=new Label(j++, row,snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row,snum.getTypeOneNum()+"",wcf0);	ws.addCell(newlabel2);
                        // The total minus the type-one count.
                        Label newlabel3=new Label(j++, row,(snum.getTotalNum()-snum.getTypeOneNum())+"",wcf0);	ws.addCell(newlabel3);
                        // The arguments are reversed compared with the next two columns. Here t is
                        // the part and the total count is the base.
                        Label newlabel4=new Label(j++, row,getPer(snum.getTotalNum(),t),wcf0);	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row,getPer(t,snum.getPassNum()),wcf0);	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row,getPer(t,snum.getNopassNum()),wcf0);	ws.addCell(newlabel6);
                    }
                    break;
                default:
                    break;
            }
            // The row advances even when no numbers were written. This happens for an unlisted
            // searchtype or when num has a different type than the case expects, and the row then
            // holds only the description.
            row++;
            if(ic.getChildren()!=null&&ic.getChildren().size()>0)
            {
                // Children start on the row after their parent, and the returned row moves this
                // loop past the whole subtree. That keeps later siblings from overwriting the
                // children's rows.
                row=GenTableInfoofStatisticAll(ws,searchtype,row,ic.getChildren(),"    "+ex);
            }

        }
        return row;
    }

    /**
     * Returns t as a whole percentage of totalNum, rounded with Math.round. For example, 1 of 3
     * gives "33%" and 2 of 3 gives "67%". A zero totalNum returns "0" with no percent sign, which
     * avoids dividing by zero. t larger than totalNum gives values above 100%.
     */
    private String getPer(float totalNum,float t)
    {
        if(totalNum==0)
            return "0";
        float p=t/totalNum;
        int per=Math.round(p*100);
        return per+"%";
    }

	//--------------------------------------------------------------------------
	//Generate the moved sydw list excel file.
	//--------------------------------------------------------------------------
	/**
	 * Writes filePath/sheetname.xls and returns null on success, or a message naming the file and
	 * the cause on any failure. The sheet name is used as the file name, the sheet tab and the
	 * title. showcolumn needs at least 47 entries, because indexes 1 to 46 are read and index 0 is
	 * never used.
	 */
	public String genMoveSydwExcel(String filePath,String sheetname,ArrayList list,PageInfo page,
										boolean[] showcolumn)
	{
		String result=null;
		try
		{
			File file=new File(filePath+"/"+sheetname+".xls");
			
			WritableWorkbook wwb=Workbook.createWorkbook(file);

			//字体
			WritableFont bigtitleFont=new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);
			// One format object is shared by all cells that use it, so a change here affects every
			// such cell.
			WritableCellFormat bigtitleFormat=new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);//字体居中
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);

			WritableFont titleFont=new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormat=new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);

			WritableFont contFont=new WritableFont(WritableFont.createFont("宋体"),9);
			WritableCellFormat contFormat=new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL,BorderLineStyle.THIN);

			WritableCellFormat contFormatR=new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);//字体居中
			contFormatR.setAlignment(Alignment.RIGHT);
			contFormatR.setWrap(true);
			contFormatR.setBorder(Border.ALL,BorderLineStyle.THIN);

			WritableCellFormat contFormatL=new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);//字体居中
			contFormatL.setAlignment(Alignment.LEFT);
			contFormatL.setWrap(true);
			contFormatL.setBorder(Border.ALL,BorderLineStyle.THIN);

			WritableSheet ws=wwb.createSheet(sheetname,0);//创建一个工作表

			// Gridlines are hidden, so the thin borders on every cell format are what draw the
			// table.
			ws.getSettings().setShowGridLines(false);//不设置表格线
			ws.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//设置页面横向，A4格式，页眉页脚边距单位英寸
			// The title spans a fixed 8 columns, A to H, no matter how many columns are shown.
			ws.mergeCells(0,0,7,0);//合并单元格
			Label title=new Label(0,0,sheetname,bigtitleFormat);
			ws.addCell(title);

			// StartNum is zero-based and EndNum is shown as is, so start 0 and end 20 read as
			// records 1 to 20 out of TotalNum.
			Label resultinfo=new Label(0,1,"共搜索到"+"["+page.getTotalnum()+"]"+"条符合条件的信息，"
					+"当前显示第"+(page.getStartNum()+1)+"条"+
					"到第"+page.getEndNum()+"条信息。",contFormatL);
			// Like the title, the summary line spans a fixed 8 columns.
			ws.mergeCells(0,1,7,1);//合并单元格
			ws.addCell(resultinfo);

			ws.setRowView(0,665);
			ws.setRowView(1,285);
			ws.setRowView(2,760);

			//showcolumn从下标1开始依次对应各列是否显示
			int flag=1;
			int col=0;

			// Each header block uses one showcolumn slot in a fixed order, and the data loop below
			// reads the same slots in the same order. Adding, removing or reordering a column in
			// one place without the other shifts every following column under the wrong header.
			// col only advances for shown columns, so hidden ones leave no gap.
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"移交前名称",titleFormat);
				ws.addCell(b1);
				// Only the first 17 columns, up to 状态, get explicit widths. The later ones keep
				// the default width.
				ws.setColumnView(col-1,30);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"统一社会信用代码",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}

			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"目的登记管理机关",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,20);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"原登记管理机关",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,20);
			}

			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"操作登记管理机关",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,20);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"移交时间",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,10);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"当前名称",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,30);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"当前证书号",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}

			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"操作者",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"移交方式",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"法定代表人",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"住所",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,25);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"举办单位",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}

			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"经费来源",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,12);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"开办资金",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,11);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"宗旨和业务范围",titleFormat);
				ws.addCell(b1);
				ws.setColumnView(col-1,38);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"状态",titleFormat);
			    ws.addCell(b1);
			    ws.setColumnView(col-1,6);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"事业单位第二名称",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"事业单位第三名称",titleFormat);
			    ws.addCell(b1);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"事业单位其他名称",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"举办单位类别",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"固定资产",titleFormat);
				ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"流动资产",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"其他资金",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
		        Label b1=new Label(col++,2,"开户银行",titleFormat);
		        ws.addCell(b1);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"银行帐号",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"审批机关",titleFormat);
				ws.addCell(b1);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"批准文号",titleFormat);
			    ws.addCell(b1);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"执业许可证书",titleFormat);
			    ws.addCell(b1);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"机构规格",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"人员编制",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"从业人数",titleFormat);
				ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"设立时间",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
		        Label b1=new Label(col++,2,"发证人",titleFormat);
		        ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"领证人",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
	   		    Label b1=new Label(col++,2,"领证日期",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"副本份数",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
		        Label b1=new Label(col++,2,"证书有效起始日期",titleFormat);
		        ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"证书有效结束日期",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"联系人",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"联系电话",titleFormat);
			    ws.addCell(b1);
			}

			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"邮政编码",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"行业类别",titleFormat);
			    ws.addCell(b1);
			}
					
			if(showcolumn[flag++])
			{
				Label b1=new Label(col++,2,"登记机关区划码",titleFormat);
				ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"年度报告情况",titleFormat);
			    ws.addCell(b1);
			}
			
			if(showcolumn[flag++])
			{
			    Label b1=new Label(col++,2,"年度报告日期",titleFormat);
			    ws.addCell(b1);
			}

			SheetSettings ss=ws.getSettings();
			// Freezes the title, summary and header rows, rows 0 to 2, so they stay visible while
			// scrolling the data.
			ss.setVerticalFreeze(3);

			// Data starts at row 3, directly below the three frozen rows.
			int rowOffset=3;
			for(int i=0;i<list.size();i++)
			{
				// Every element must be a SYDWMoveInfo, or the cast throws and the whole file is
				// reported as failed. An empty list still produces the title, summary and header
				// rows.
				SYDWMoveInfo sydw=(SYDWMoveInfo)list.get(i);
				
				int itemFlag=1;
				int cellCol=0;

				// itemFlag starts at 1 like flag, and cellCol mirrors col, so a row cell lands
				// under its header only while both sequences match block for block.
				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getSydw_oldname(),contFormatL);
					ws.addCell(b1);
				}
				
				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getUNIFY_CODE(),contFormatL);
					ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getDestgroupname(),contFormatL);
					ws.addCell(b1);
				}

			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getSourgroupname(),contFormatL);
					ws.addCell(b1);
			    }

				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getOpergroupname(),contFormatL);
					ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
				{
					// The move date is right-aligned, unlike the other text columns, which are
					// left-aligned.
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getOperdate(),contFormatR);
					ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getSYDW_NAME_ALL(),contFormatL);
					ws.addCell(b1);
				}

			    if(showcolumn[itemFlag++])
			    {
					// The certificate number is centered, unlike the other text columns.
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getSYDW_CODE(),contFormat);
					ws.addCell(b1);
				}

			    if(showcolumn[itemFlag++])
			    {
			        Label b1=new Label(cellCol++,i+rowOffset,sydw.getOperator(),contFormatL);
			        ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getOpertype(),contFormatL);
					ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getFDDBR_NAME(),contFormatL);
					ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
				{
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getADDRESS(),contFormatL);
					ws.addCell(b1);
				}
					
			    if(showcolumn[itemFlag++])
			    {
					// The display name is appended after a 、 only when it is non-null and
					// non-empty, e.g. "A" and "B" give "A、B", and "A" with an empty display name
					// stays "A".
					Label b1=new Label(cellCol++,i+rowOffset,
							sydw.getJBDW_NAME()
				    	+((sydw.getJBDW_DISPLAY_NAME()!=null&&sydw.getJBDW_DISPLAY_NAME().length()!=0)?("、"+sydw.getJBDW_DISPLAY_NAME()):""),contFormatL);
			        ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
			        // The supplement is added in parentheses only when present, e.g. "财政补助" plus
			        // "差额" gives "财政补助(差额)".
			        Label b1=new Label(cellCol++,i+rowOffset,
			        		sydw.getASSETS_SOURCE()
			        	+((sydw.getASSETS_SOURCE_ADD()!=null&&sydw.getASSETS_SOURCE_ADD().length()!=0)?("("+sydw.getASSETS_SOURCE_ADD()+")"):""),contFormatL);
			        ws.addCell(b1);
			    }
			    
			    // Money columns show an empty cell when PublicUtil.isNull reports the value as
			    // empty. Otherwise the value is wrapped as yuan in ten-thousands, e.g. "12.5"
			    // becomes "￥12.5万元", right-aligned.
			    if(showcolumn[itemFlag++])
			    {
					WritableCellFormat writableCellFormat2=contFormatR;
					Label b1=null;
					if(PublicUtil.isNull(sydw.getASSETS_SUM()))
					{
					 	b1=new Label(cellCol++,i+rowOffset,"",writableCellFormat2);
					}
					else
					{
					 	b1=new Label(cellCol++,i+rowOffset,
					 		(sydw.getASSETS_SUM()!=null&sydw.getASSETS_SUM().length()>0)?("￥"+sydw.getASSETS_SUM()+"万元"):"",writableCellFormat2);
					}
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getTENET_OPERATION(),contFormatL);
					 ws.addCell(b1);
				}
			    
			    if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getIs_Off(),contFormatL);
					 ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getSYDW_NAME_SECOND(),contFormatL);
					 ws.addCell(b1);
				}

			    if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getSYDW_NAME_THIRD(),contFormatL);
					 ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getSYDW_NAME_OTHER(),contFormatL);
					 ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
			    {
					 // Only JBDW_TYPE 1 maps to the state-organ label; every other value,
					 // including 0, gets the other-organization label.
					 Label b1=new Label(cellCol++,i+rowOffset,(sydw.getJBDW_TYPE()==1)?"国家机关举办":"其他组织利用国有资产举办",contFormatL);
					 ws.addCell(b1);
				}

				// Same money formatting as the funding column: "300" becomes "￥300万元".
				if(showcolumn[itemFlag++])
			    {
					WritableCellFormat writableCellFormat2=contFormatR;
					Label b1=null;
					if(PublicUtil.isNull(sydw.getFIXED_ASSETS()))
					{
					 	b1=new Label(cellCol++,i+rowOffset,"",writableCellFormat2);
					}
					else
					{
					 	b1=new Label(cellCol++,i+rowOffset,
					 		(sydw.getFIXED_ASSETS()!=null&sydw.getFIXED_ASSETS().length()>0)?("￥"+sydw.getFIXED_ASSETS()+"万元"):"",writableCellFormat2);
					}
					ws.addCell(b1);
			    }
				
				if(showcolumn[itemFlag++])
			    {
					WritableCellFormat writableCellFormat2=contFormatR;
					Label b1=null;
					if(PublicUtil.isNull(sydw.getFLOATING_ASSETS()))
					{
					 	b1=new Label(cellCol++,i+rowOffset,"",writableCellFormat2);
					}
					else
					{
					 	b1=new Label(cellCol++,i+rowOffset,
					 		(sydw.getFLOATING_ASSETS()!=null&sydw.getFLOATING_ASSETS().length()>0)?("￥"+sydw.getFLOATING_ASSETS()+"万元"):"",writableCellFormat2);
					}
					ws.addCell(b1);
			    }

				if(showcolumn[itemFlag++])
			    {
					WritableCellFormat writableCellFormat2=contFormatR;
					Label b1=null;
					if(PublicUtil.isNull(sydw.getOTHER_ASSETS()))
					{
					 	b1=new Label(cellCol++,i+rowOffset,"",writableCellFormat2);
					}
					else
					{
					 	b1=new Label(cellCol++,i+rowOffset,
					 		(sydw.getOTHER_ASSETS()!=null&sydw.getOTHER_ASSETS().length()>0)?("￥"+sydw.getOTHER_ASSETS()+"万元"):"",writableCellFormat2);
					}
					ws.addCell(b1);
			    }

				if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getACCOUNT_BANK(),contFormatL);
					 ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getACCOUNT_NUMBER(),contFormatL);
					 ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
			    {
					 Label b1=new Label(cellCol++,i+rowOffset,sydw.getAUTH_DEPT(),contFormatL);
					 ws.addCell(b1);
				}

				if(showcolumn[itemFlag++])
			    {
			         Label b1=new Label(cellCol++,i+rowOffset,sydw.getPAPER_ID(),contFormatL);
			         ws.addCell(b1);
			    }

				if(showcolumn[itemFlag++])
			    {
			        Label b1=new Label(cellCol++,i+rowOffset,sydw.getCERTIFIED_EXEQUATUR(),contFormatL);
			        ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
			        // The level is passed as its string form to be turned into a display label.
			        Label b1=new Label(cellCol++,i+rowOffset,PublicUtil.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL())),contFormatL);
			        ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
					// Label only accepts a String, so the value is appended into text first.
					Label b1=new Label(cellCol++,i+rowOffset,(new StringBuilder()).append(sydw.getAUTH_STAFF()).toString(),contFormatL);
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
			        Label b1=new Label(cellCol++,i+rowOffset,(new StringBuilder()).append(sydw.getPRACT_NUM()).toString(),contFormatL);
			        ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getINST_DATE(),contFormatL);
					ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getCERTI_SENDER(),contFormatL);
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getCERTI_RECIEVER(),contFormatL);
					ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getCERTI_RECIEVE_DATE(),contFormatL);
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
			        Label b1=new Label(cellCol++,i+rowOffset,(new StringBuilder()).append(sydw.getCERTIFICATE_COPY()).toString(),contFormatL);
			        ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getCERTI_DATE_FROM(),contFormatL);
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getCERTI_DATE_TO(),contFormatL);
					ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getLINK_MAN(),contFormatL);
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
			        Label b1=new Label(cellCol++,i+rowOffset,sydw.getLINK_TEL(),contFormatL);
			        ws.addCell(b1);
			    }
			     
			    if(showcolumn[itemFlag++])
			    {
			         Label b1=new Label(cellCol++,i+rowOffset,sydw.getPOST_CODE(),contFormatL);
			         ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getINDUSTRY_CODE(),contFormatL);
					ws.addCell(b1);
			    }
			    
			    if(showcolumn[itemFlag++])
			    {
			        Label b1=new Label(cellCol++,i+rowOffset,sydw.getDISTRICT_CODE(),contFormatL);
			        ws.addCell(b1);
			    }
				
			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getANNUAL_CHECK(),contFormatL);
					ws.addCell(b1);
			    }

			    if(showcolumn[itemFlag++])
			    {
					Label b1=new Label(cellCol++,i+rowOffset,sydw.getANNUAL_CHECK_DATE(),contFormatL);
					ws.addCell(b1);
			    }
			}

			// Cells are only held in memory until write; close must follow write, or the file is
			// not finished.
			wwb.write();
			wwb.close();

		}
		catch(Exception e)
		{
			// Any exception ends up here, including a too-short showcolumn or a wrong list
			// element, and is returned as text instead of being thrown.
			e.printStackTrace();
			result="\n"+sheetname+".xls 生成出错！"+"原因："+e.getLocalizedMessage();
		}

		return result;
	}

	public boolean genDjjtxlExcel(String filepath){
		// Returns false when the template file is missing or the copy fails.
		return copyFile(DocumentTemplate.DJJTXL,filepath);
	}
	/*
	 * 复制单个文件
	 */
	
	public boolean copyFile(String oldPath, String newPath) { 
	    try { 
	        int bytesum = 0; 
	        int byteread = 0; 
	        File oldfile = new File(oldPath); 
	        if (oldfile.exists()) { //文件存在时 
	            InputStream inStream = new FileInputStream(oldPath); //读入原文件 
	            FileOutputStream fs = new FileOutputStream(newPath); 
	            byte[] buffer = new byte[1444]; 
	            // read returns -1 at end of stream. Only byteread bytes are written because the
	            // last chunk is usually shorter than the buffer.
	            while ( (byteread = inStream.read(buffer)) != -1) { 
	                bytesum += byteread; //字节数 文件大小 
	                fs.write(buffer, 0, byteread); 
	            } 
	            inStream.close(); 
	            fs.close();
	            return true;
	        }else{
	        	return false;
	        }
	    } 
	    catch (Exception e) { 
	        System.out.println("复制单个文件操作出错"); 
	        e.printStackTrace(); 
	        return false;
	    } 
	
	} 
	//审验单位excel生成
	public String genCommonExcel(ArrayList<?> al, String filePath,
			String sheetName,String aFlag,String applyType) {
		// Stays null on success. A non-null value is an error message that starts with a newline.
		String result=null;
		if(al==null || al.size()==0)
	    {
			result="\n"+sheetName+" 生成出错！原因：没有数据";
			return result;
	    }
		// applyType must be non-null here or this call throws before the try block.
		if(applyType.equals("999")){
			return genBJAnnualExcel(al,filePath,sheetName, aFlag,applyType);
		}
		try {  
            /*资源路径*/  
            File file = new File(filePath+"/"+sheetName+".xls");      
                  
            WritableWorkbook wwb = Workbook.createWorkbook(file);                      
            //加字体
            WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);  
            WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont); 
            bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            bigtitleFormat.setAlignment(Alignment.CENTRE);  
            bigtitleFormat.setWrap(true);  
            bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
          
            WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);                      
            WritableCellFormat titleFormat = new WritableCellFormat(titleFont); 
            titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
            titleFormat.setAlignment(Alignment.CENTRE);  
            titleFormat.setWrap(true);  
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            
            WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"),9);  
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

            WritableSheet ws = wwb.createSheet(sheetName, 0);
            ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
        	
            ws.getSettings().setShowGridLines(false);
            SheetSettings ss=ws.getSettings();
            // Freezes rows 0 to 2 (title, result count and header) so they stay visible while
            // scrolling.
            ss.setVerticalFreeze(3);
         // 合并
         if ("0".equals(applyType)||"5".equals(applyType)) {
        	 ws.mergeCells(0, 0, 3, 0);
         }else{
        	 ws.mergeCells(0, 0, 4, 0);
         }
        	Label title=new Label(0,0,sheetName,bigtitleFormat);
        	ws.addCell(title); 
        	// 合并
            Label resultinfo=new Label(0,1,"共搜索到["+al.size()+"]条符合条件的信息，当前显示第1条到第"+al.size()+"条信息。",contFormatL);
            if ("0".equals(applyType)||"5".equals(applyType)) {
            	ws.mergeCells(0, 1, 3, 1);
            }else{
            	ws.mergeCells(0, 1, 4, 1); 
            }
            ws.addCell(resultinfo); 
            // Heights are in twentieths of a point, so 665 is 33.25 pt.
            ws.setRowView(0, 665);
            ws.setRowView(1, 285);
            ws.setRowView(2, 760);
            // i is the next free header column. For type "0", 证书号 lands in column 0 and the last
            // header in column 3. Other types shift each header right by one.
            int i=0;
            if (!"0".equals(applyType)&&!"5".equals(applyType)) {
	            Label newlabel0=new Label(i++,2,"统一社会信用代码",titleFormat);  
	            ws.addCell(newlabel0); 
	            // Widths are in characters.
	            ws.setColumnView(i-1, 18);
            }
            Label newlabelSydwCode=new Label(i++,2,"证书号",titleFormat);  
            ws.addCell(newlabelSydwCode);
            ws.setColumnView(i-1, 12);
            Label newlabel1=new Label(i++,2,"名称",titleFormat);  
            ws.addCell(newlabel1);
            ws.setColumnView(i-1, 30);
            // A null aFlag also takes this branch, so it gets 提交次数.
            if (!"8".equals(aFlag)) {
                Label newlabel22=new Label(i++,2, "提交次数",titleFormat);  
                ws.addCell(newlabel22);
                ws.setColumnView(i-1, 10);
            }else{
                Label newlabel22=new Label(i++,2, "核准时间",titleFormat);  
                ws.addCell(newlabel22);
                ws.setColumnView(i-1, 20);
            }
            Label newlabel5=new Label(i++,2,"提交时间",titleFormat);  
            ws.addCell(newlabel5);
            ws.setColumnView(i-1, 20);
            
            // Data rows start at row 3, directly below the header row.
            int inter=3;
            for(int i1=0;i1<al.size();i1++){
            	
            	// For these types the element class depends on aFlag: "8" means UnitInfoModel,
            	// anything else means InstaurationShouLiInfo. A mismatched element throws
            	// ClassCastException, which is returned as an error message.
            	if ("0".equals(applyType)||"1".equals(applyType)||"5".equals(applyType)) {
            		
	            	if(aFlag!=null && aFlag.equals("8")){
	            		UnitInfoModel model= (UnitInfoModel) al.get(i1);
	            		int j=0;
	            		if (!"0".equals(applyType)&&!"5".equals(applyType)) {
		                	Label newlabel0=new Label(j++,i1+inter,model.getUnifyCode(),contFormat);  
		                	ws.addCell(newlabel0);
	            		}
	                	Label newlabel0=new Label(j++,i1+inter,model.getCertId(),contFormat);  
	                	ws.addCell(newlabel0);
	                	Label newlabel11=new Label(j++,i1+inter,model.getName(),contFormatL);  
	                	ws.addCell(newlabel11);
	                	Label newlabel22=new Label(j++,i1+inter,model.getSubDate(),contFormat);  
	                	ws.addCell(newlabel22);
	                	Label newlabel51=new Label(j++,i1+inter,model.getSubCount(),contFormat);
	                	ws.addCell(newlabel51);
	            		
	            	}else{
		            	InstaurationShouLiInfo model= (InstaurationShouLiInfo) al.get(i1);
		            	int j=0;
		            	if (!"0".equals(applyType)&&!"5".equals(applyType)) {
			            	Label newlabel0=new Label(j++,i1+inter,model.getUnifyCode(),contFormat);  
			            	ws.addCell(newlabel0);
		            	}
		            	Label newlabel0=new Label(j++,i1+inter,model.getSydwcode(),contFormat);  
		            	ws.addCell(newlabel0);
		            	Label newlabel11=new Label(j++,i1+inter,model.getSydwname(),contFormatL);  
		            	ws.addCell(newlabel11);
		            	Label newlabel22=new Label(j++,i1+inter,model.getNum(),contFormat);  
		            	ws.addCell(newlabel22);
		            	Label newlabel51=new Label(j++,i1+inter,model.getApplydate(),contFormat);
		            	ws.addCell(newlabel51);
	            	}
            		
            	}else if("2".equals(applyType)||"3".equals(applyType)||"4".equals(applyType)){
	            	UnitInfoModel model=(UnitInfoModel)al.get(i1);
	            	int j=0;
                	Label newlabel0=new Label(j++,i1+inter,model.getUnifyCode(),contFormat);  
                	ws.addCell(newlabel0);
                	Label newlabelSydwCode1=new Label(j++,i1+inter,model.getCertId(),contFormat);  
                	ws.addCell(newlabelSydwCode1);
                	Label newlabel11=new Label(j++,i1+inter,model.getName(),contFormatL);  
                	ws.addCell(newlabel11);
	                Label newlabel22=new Label(j++,i1+inter,model.getSubCount(),contFormat);  
	                ws.addCell(newlabel22);
	            	Label newlabel51=new Label(j++,i1+inter,model.getSubDate(),contFormat);
	            	ws.addCell(newlabel51);
            	}
            } 
            // The cells reach the file only on write(), which must come before close().
            wwb.write();  
            wwb.close();  
        } catch (Exception e) {  
            e.printStackTrace();  
            result="\n"+filePath+" 生成出错！原因："+e.getLocalizedMessage();
            return result;
        }
		return result;
	}

	/**
	 * Writes one sheet describing a single unit into strFilePath/strResultSeparaterVal.xls.
	 * Returns null on success, or an error text that starts with a newline. Sections are emitted
	 * in a fixed order, each only when its checkbox range has a selection.
	 */
	public String genSydwDetailExcel(SYDWInfo sydwinfo, SydwAllInfoModel sydwAllInfoModel, boolean[] blnCheckedArr,
	        String strFilePath, String strResultSeparaterVal) {
		String error = null;
		if (sydwinfo == null || sydwAllInfoModel == null) {
			error = "\n" + strResultSeparaterVal + " 生成出错！原因：没有数据";
			return error;
		}
		try {
			// The same value names the file, the sheet and the title row, so it must be usable as
			// a file name.
			File file = new File(strFilePath + "/" + strResultSeparaterVal + ".xls");
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			// title format.
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			// cell format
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
			WritableCellFormat contFormatTitle = new WritableCellFormat(contFont);
			contFormatTitle.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatTitle.setAlignment(Alignment.LEFT);
			contFormatTitle.setWrap(true);
			contFormatTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
			contFormatTitle.setBackground(Colour.LIGHT_GREEN);
			WritableSheet ws = wwb.createSheet(strResultSeparaterVal, 0);// 工作表ID与名称
			// Landscape A4 with header and footer margins of 0.5 inch each.
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			ws.getSettings().setShowGridLines(false);
			// 构建标题行1
			ws.mergeCells(0, 0, 5, 0);
			Label title = new Label(0, 0, strResultSeparaterVal, bigtitleFormat);
			ws.addCell(title);
			// Row heights are in twentieths of a point, so 665 gives a title row of about 33
			// points.
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 20);
			ws.setColumnView(2, 20);
			ws.setColumnView(3, 20);
			ws.setColumnView(4, 20);
			ws.setColumnView(5, 20);
			// inter is the row cursor. Row 0 is the title. Until something is written it is the
			// next free row, after that the last row written, which is why each later section
			// increments it only when inter > 1.
			int inter = 1;
			int columnCount = 0;// 个数
			if (getSelection(1, 27, blnCheckedArr)) {
				Label resultinfo = new Label(0, inter, "事业单位基本信息", contFormatTitle);
				ws.mergeCells(0, inter, 5, inter);
				ws.addCell(resultinfo);
				// 单位基本信息辨证
				ArrayList sydwList = getSydwInfo(sydwAllInfoModel.getModelSydwInfo(), blnCheckedArr);
				for (int i = 0; i < sydwList.size(); i++) {
					DetailFiledResult dfr = (DetailFiledResult) sydwList.get(i);
					inter++;
					Label fieldTitle = new Label(0, inter, dfr.getFieldTitle(), contFormatL);
					ws.addCell(fieldTitle);
					Label fieldValue = new Label(1, inter, dfr.getFieldValue(), contFormatL);
					// The title sits alone in column 0, and its value fills the merged columns
					// 1-5.
					ws.mergeCells(1, inter, 5, inter);
					ws.addCell(fieldValue);
				}
			}
			if (getSelection(29, 41, blnCheckedArr)) {
				// 法人基本信息辨证
				if (inter > 1) { // 如果已经有基本项目输出 则空一行
					inter++;
				}
				Label resultinfo = new Label(0, inter, "法人基本信息", contFormatTitle);
				ws.mergeCells(0, inter, 5, inter);
				ws.addCell(resultinfo);
				ArrayList frList = getFRInfo(sydwAllInfoModel.getModelFddbrInfo(), blnCheckedArr);
				for (int i = 0; i < frList.size(); i++) {
					DetailFiledResult dfr = (DetailFiledResult) frList.get(i);
					inter++;
					Label fieldTitle = new Label(0, inter, dfr.getFieldTitle(), contFormatL);
					ws.addCell(fieldTitle);
					Label fieldValue = new Label(1, inter, dfr.getFieldValue(), contFormatL);
					ws.mergeCells(1, inter, 5, inter);
					ws.addCell(fieldValue);
				}
			}
			if (getSelection(43, 48, blnCheckedArr)) {
				if (inter > 1) { // 如果已经有基本项目输出 则空一行
					inter++;
				}
				Label resultinfo = new Label(0, inter, "变更情况信息", contFormatTitle);
				ws.mergeCells(0, inter, 5, inter);
				ws.addCell(resultinfo);
				inter++;
				// j counts only selected fields, so unchecked columns leave no gap. The data loop
				// below must test the same flags in the same order to stay under its headers.
				int j = 0;
				if (blnCheckedArr[43]) {
					Label fieldTitle1 = new Label(j, inter, "变更事项", contFormatL);
					ws.addCell(fieldTitle1);
					j++;
				}
				if (blnCheckedArr[44]) {
					Label fieldTitle2 = new Label(j, inter, "变更时间", contFormatL);
					ws.addCell(fieldTitle2);
					j++;
				}
				if (blnCheckedArr[45]) {
					Label fieldTitle3 = new Label(j, inter, "原登记情况", contFormatL);
					ws.addCell(fieldTitle3);
					j++;
				}
				if (blnCheckedArr[46]) {
					Label fieldTitle4 = new Label(j, inter, "变更后情况", contFormatL);
					ws.addCell(fieldTitle4);
					j++;
				}
				if (blnCheckedArr[47]) {
					Label fieldTitle5 = new Label(j, inter, "公告刊登媒体", contFormatL);
					ws.addCell(fieldTitle5);
					j++;
				}
				if (blnCheckedArr[48]) {
					Label fieldTitle6 = new Label(j, inter, "公告刊登时间", contFormatL);
					ws.addCell(fieldTitle6);
				}
				// The last flag does not advance j, so columnCount is the count of selected
				// columns before index 48 is considered.
				columnCount = j;
				List alterList = sydwAllInfoModel.getListAlterItem();
				for (int i = 0; i < alterList.size(); i++) {
					AlterInfoforSta alter = (AlterInfoforSta) alterList.get(i);
					inter++;
					int j1 = 0;
					if (blnCheckedArr[43]) {
						Label fieldTitle1 = new Label(j1, inter, alter.getITEM_NAME(), contFormatL);
						ws.addCell(fieldTitle1);
						j1++;
					}
					if (blnCheckedArr[44]) {
						String strTemp = alter.getAlterTime();
						// Keeps only the first 10 characters of longer values. A 19-character
						// timestamp becomes its 10-character leading part. Null or short values
						// pass through unchanged.
						if (strTemp != null && strTemp.length() > 10) {
							strTemp = strTemp.substring(0, 10);
						}
						Label fieldTitle2 = new Label(j1, inter, strTemp, contFormatL);
						ws.addCell(fieldTitle2);
						j1++;
					}
					if (blnCheckedArr[45]) {
						Label fieldTitle3 = new Label(j1, inter, alter.getFROM_INFO(), contFormatL);
						ws.addCell(fieldTitle3);
						j1++;
					}
					if (blnCheckedArr[46]) {
						Label fieldTitle4 = new Label(j1, inter, alter.getTO_INFO(), contFormatL);
						ws.addCell(fieldTitle4);
						j1++;
					}
					if (blnCheckedArr[47]) {
						Label fieldTitle5 = new Label(j1, inter, alter.getREASON(), contFormatL);
						ws.addCell(fieldTitle5);
						j1++;
					}
					if (blnCheckedArr[48]) {
						String strTemp = alter.getSydwName();
						if (strTemp != null && strTemp.length() > 10) {
							strTemp = strTemp.substring(0, 10);
						}
						Label fieldTitle6 = new Label(j1, inter, strTemp, contFormatL);
						ws.addCell(fieldTitle6);
					}
				}
				// With no rows, one message row replaces the data, merged from column 0 to
				// columnCount.
				if (alterList == null || alterList.size() == 0) {
					inter++;
					Label noResult = new Label(0, inter, "无此单位的变更情况", contFormatL);
					ws.mergeCells(0, inter, columnCount, inter);
					ws.addCell(noResult);
				}
			}
			// ************************************年检情况************************************
			if (getSelection(50, 51, blnCheckedArr)) {
				if (inter > 1) { // 如果已经有基本项目输出 则空一行
					inter++;
				}
				Label resultinfo = new Label(0, inter, "年检情况信息", contFormatTitle);
				ws.mergeCells(0, inter, 5, inter);
				ws.addCell(resultinfo);
				inter++;
				int j = 0;
				// Each annual-check field spans three merged columns, so both fields together fill
				// columns 0-5.
				if (blnCheckedArr[50]) {
					Label fieldTitle1 = new Label(j, inter, "年检时间", contFormatL);
					ws.mergeCells(j, inter, j + 2, inter);
					ws.addCell(fieldTitle1);
					j += 3;
				}
				if (blnCheckedArr[51]) {
					Label fieldTitle2 = new Label(j, inter, "年检情况", contFormatL);
					ws.mergeCells(j, inter, j + 2, inter);
					ws.addCell(fieldTitle2);
					j += 3;
				}
				// columnCount is 3 with one field selected and 6 with both, counted in columns
				// rather than fields.
				columnCount = j;
				List annualList = sydwAllInfoModel.getListAnnaulCheckInfo();
				if (annualList != null && annualList.size() > 0) {
					for (int i = 0; i < annualList.size(); i++) {
						AnnualCheckInfo ac = (AnnualCheckInfo) annualList.get(i);
						inter++;
						int j1 = 0;
						if (blnCheckedArr[50]) {
							String strTemp = ac.getANNUAL_CHECK_DATE();
							if (strTemp != null && strTemp.length() > 10) {
								strTemp = strTemp.substring(0, 10);
							}
							Label fieldTitle2 = new Label(j1, inter, strTemp, contFormatL);
							ws.addCell(fieldTitle2);
							// j1 is always 0 at this point, so merging from column 0 covers the
							// same three columns as the header.
							ws.mergeCells(0, inter, j1 + 2, inter);
							j1 += 3;
						}
						if (blnCheckedArr[51]) {
							Label fieldTitle1 = new Label(j1, inter, ac.getANNUAL_CHECK(), contFormatL);
							ws.addCell(fieldTitle1);
							ws.mergeCells(j1, inter, j1 + 2, inter);
						}
					}
				} else {
					inter++;
					Label noResult = new Label(0, inter, "无此单位的年检情况信息", contFormatL);
					// Merges to columnCount - 1 because columnCount here is a column total. For
					// example, 6 gives columns 0-5.
					ws.mergeCells(0, inter, columnCount - 1, inter);
					ws.addCell(noResult);
				}
			}
			// ***********************证书补领情况***************************************
			if (getSelection(53, 54, blnCheckedArr)) {
				if (inter > 1) { // 如果已经有基本项目输出 则空一行
					inter++;
				}
				Label resultinfo = new Label(0, inter, "证书补领情况信息", contFormatTitle);
				ws.mergeCells(0, inter, 5, inter);
				ws.addCell(resultinfo);
				inter++;
				int j = 0;
				if (blnCheckedArr[53]) {
					Label fieldTitle1 = new Label(j, inter, "补领证书时间", contFormatL);
					ws.addCell(fieldTitle1);
					ws.mergeCells(j, inter, j + 2, inter);
					j += 3;
				}
				if (blnCheckedArr[54]) {
					Label fieldTitle2 = new Label(j, inter, "补领证书原因", contFormatL);
					ws.addCell(fieldTitle2);
					ws.mergeCells(j, inter, j + 2, inter);
					j += 3;
				}
				columnCount = j;
				// Same three-columns-per-field layout as the annual-check section.
				List reList = sydwAllInfoModel.getListReissue();
				if (reList != null && reList.size() > 0) {
					for (int i = 0; i < reList.size(); i++) {
						ReissueInfo re = (ReissueInfo) reList.get(i);
						inter++;
						int j1 = 0;
						if (blnCheckedArr[53]) {
							String strTemp = re.getSTATE_CHANGE_DATE();
							if (strTemp != null && strTemp.length() > 10) {
								strTemp = strTemp.substring(0, 10);
							}
							Label fieldTitle2 = new Label(j1, inter, strTemp, contFormatL);
							ws.addCell(fieldTitle2);
							ws.mergeCells(j1, inter, j1 + 2, inter);
							j1 += 3;
						}
						if (blnCheckedArr[54]) {
							Label fieldTitle1 = new Label(j1, inter, re.getREASON(), contFormatL);
							ws.mergeCells(j1, inter, j1 + 2, inter);
							ws.addCell(fieldTitle1);
						}
					}
				} else {
					inter++;
					Label noResult = new Label(0, inter, "无此单位的证书补领情况信息", contFormatL);
					// columnCount is 3 or 6 here, so the message spans exactly the header columns.
					ws.mergeCells(0, inter, columnCount - 1, inter);
					ws.addCell(noResult);
				}
			}
			// ************************注销情况******************************************
			if (getSelection(56, 61, blnCheckedArr)) {
				if (inter > 1) { // 如果已经有基本项目输出 则空一行
					inter++;
				}
				Label resultinfo = new Label(0, inter, "注销情况信息", contFormatTitle);
				ws.mergeCells(0, inter, 5, inter);
				ws.addCell(resultinfo);
				inter++;
				int j = 0;
				if (blnCheckedArr[56]) {
					Label fieldTitle1 = new Label(j, inter, "注销时间", contFormatL);
					ws.addCell(fieldTitle1);
					j++;
				}
				if (blnCheckedArr[57]) {
					Label fieldTitle2 = new Label(j, inter, "注销理由", contFormatL);
					ws.addCell(fieldTitle2);
					j++;
				}
				if (blnCheckedArr[58]) {
					Label fieldTitle3 = new Label(j, inter, "清算组织负责人意见", contFormatL);
					ws.addCell(fieldTitle3);
					j++;
				}
				if (blnCheckedArr[59]) {
					Label fieldTitle4 = new Label(j, inter, "证章收缴情况", contFormatL);
					ws.addCell(fieldTitle4);
					j++;
				}
				if (blnCheckedArr[60]) {
					Label fieldTitle5 = new Label(j, inter, "公告刊登媒体", contFormatL);
					ws.addCell(fieldTitle5);
					j++;
				}
				if (blnCheckedArr[61]) {
					Label fieldTitle6 = new Label(j, inter, "公告刊登时间", contFormatL);
					ws.addCell(fieldTitle6);
				}
				columnCount = j;
				// Write-off is a single record, so this section has at most one data row.
				WriteoffInfo wf = sydwAllInfoModel.getModelWriteOffInfo();
				// The row is reserved before the null check, so the data row and the empty message
				// land on the same row.
				inter++;
				if (wf != null) {
					int j1 = 0;
					if (blnCheckedArr[56]) {
						String strTemp = wf.getSTATE_CHANGE_DATE();
						if (strTemp != null && strTemp.length() > 10) {
							strTemp = strTemp.substring(0, 10);
						}
						Label fieldTitle1 = new Label(j1, inter, strTemp, contFormatL);
						ws.addCell(fieldTitle1);
						j1++;
					}
					if (blnCheckedArr[57]) {
						Label fieldTitle2 = new Label(j1, inter, wf.getREASON(), contFormatL);
						ws.addCell(fieldTitle2);
						j1++;
					}
					if (blnCheckedArr[58]) {
						Label fieldTitle3 = new Label(j1, inter, wf.getLqdOrgChrOpinion(), contFormatL);
						ws.addCell(fieldTitle3);
						j1++;
					}
					if (blnCheckedArr[59]) {
						Label fieldTitle4 = new Label(j1, inter, wf.getBadgeHandInState(), contFormatL);
						ws.addCell(fieldTitle4);
						j1++;
					}
					if (blnCheckedArr[60]) {
						Label fieldTitle5 = new Label(j1, inter, wf.getISSUE_MEDIA(), contFormatL);
						ws.addCell(fieldTitle5);
						j1++;
					}
					if (blnCheckedArr[61]) {
						String strTemp = wf.getISSUE_DATE();
						if (strTemp != null && strTemp.length() > 10) {
							strTemp = strTemp.substring(0, 10);
						}
						Label fieldTitle6 = new Label(j1, inter, strTemp, contFormatL);
						ws.addCell(fieldTitle6);
					}
				} else {
					Label noResult = new Label(0, inter, "无此单位的注销情况", contFormatL);
					ws.mergeCells(0, inter, columnCount, inter);
					ws.addCell(noResult);
				}
			}
			// Cells exist only in memory until write(), and close() completes the file. An
			// exception in either is reported through the catch below.
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			error = "\n" + strFilePath + " 生成出错！原因：" + e.getLocalizedMessage();
		}
		return error;
	}

	/**
	 * Builds label/value rows for one institution export. Each boolean in items switches one row on,
	 * and rows come out in the order of the checks below, not in index order.
	 */
    /**
     * 获取事业单位信息
     *
     * @param sy the institution record
     * @param items which detail fields are selected, by index
     * @return the selected detail fields
     */
    private ArrayList getSydwInfo(SydwInfo sy, boolean[] items) {
        // Rows are added in a fixed order, so the caller sees the credit code first, then the
        // name, then the remaining fields up to index 27.
        ArrayList<DetailFiledResult> list = new ArrayList();
        // Any exception here is swallowed, including an items array shorter than 63 entries. The
        // credit code row is then left out, and the rows below are still built.
        try {
            if (items[62]) {
                DetailFiledResult dfrUnify = new DetailFiledResult();
                dfrUnify.setFieldTitle("统一社会信用代码");
                dfrUnify.setFieldValue(sy.getUNIFY_CODE());
                list.add(dfrUnify);
            }
        } catch (Exception e) {
        }

        // Outside the try above, items must hold at least 28 entries, because indexes 1 to 27 are
        // read directly and an index past the end throws.
        if (items[1]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("单位名称");
            // Second, third and other names that are null or only whitespace are skipped. The rest
            // are joined with "、" in that order. Only the emptiness test trims, so a kept name is
            // added as stored.
            String temp = "";
            if (sy.getSYDW_NAME_SECOND() != null && !sy.getSYDW_NAME_SECOND().trim().equals("")) {
                temp = sy.getSYDW_NAME_SECOND();
            }
            if (sy.getSYDW_NAME_THIRD() != null && !sy.getSYDW_NAME_THIRD().trim().equals("")) {
                if (temp.equals("")) {
                    temp = sy.getSYDW_NAME_THIRD();
                } else {
                    temp = temp + "、" + sy.getSYDW_NAME_THIRD();
                }
            }
            if (sy.getSYDW_NAME_OTHER() != null && !sy.getSYDW_NAME_OTHER().trim().equals("")) {
                if (temp.equals("")) {
                    temp = sy.getSYDW_NAME_OTHER();
                } else {
                    temp = temp + "、" + sy.getSYDW_NAME_OTHER();
                }
            }
            // With no alternate names the value is just the first name. Otherwise the alternates
            // go in brackets after it: first "A", second "B", third blank and other "C" give
            // "A(B、C)".
            if (temp.equals("")) {
                temp = sy.getSYDW_NAME_FIRST();
            } else {
                temp = sy.getSYDW_NAME_FIRST() + "(" + temp + ")";
            }
            dfr.setFieldValue(temp);
            list.add(dfr);
        }

        if (items[2]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("住所");
            dfr.setFieldValue(sy.getADDRESS());
            list.add(dfr);
        }
        if (items[3]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("举办单位");
            dfr.setFieldValue(sy.getJBDW_NAME());
            list.add(dfr);
        }
        if (items[4]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("经费来源");
            dfr.setFieldValue(sy.getASSETS_SOURCE());
            list.add(dfr);
        }
        if (items[5]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("其他资金（万元）");
            dfr.setFieldValue(sy.getASSETS_SOURCE_ADD());
            list.add(dfr);
        }
        if (items[6]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("流动资产（万元）");
            dfr.setFieldValue(sy.getFLOATING_ASSETS());
            list.add(dfr);
        }

        if (items[7]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("固定资产（万元）");
            dfr.setFieldValue(sy.getFIXED_ASSETS());
            list.add(dfr);
        }

        if (items[8]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("开办资金（万元）");
            dfr.setFieldValue(sy.getASSETS_SUM());
            list.add(dfr);
        }
        if (items[9]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("开户银行");
            dfr.setFieldValue(sy.getACCOUNT_BANK());
            list.add(dfr);
        }
        if (items[10]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("银行帐号");
            dfr.setFieldValue(sy.getACCOUNT_NUMBER());
            list.add(dfr);
        }
        if (items[11]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("审批机关");
            dfr.setFieldValue(sy.getAUTH_DEPT());
            list.add(dfr);
        }
        if (items[12]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("批准文号");
            dfr.setFieldValue(sy.getPAPER_ID());
            list.add(dfr);
        }
        if (items[13]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("执业许可证书");
            dfr.setFieldValue(sy.getCERTIFIED_EXEQUATUR());
            list.add(dfr);
        }
        if (items[14]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("机构规格");
            dfr.setFieldValue(sy.getSYDW_LEVEL());
            list.add(dfr);
        }
        if (items[15]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("人员编制");
            dfr.setFieldValue(sy.getAUTH_STAFF());
            list.add(dfr);
        }
        if (items[16]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("从业人数");
            dfr.setFieldValue(sy.getPRACT_NUM());
            list.add(dfr);
        }
        if (items[17]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("宗旨和业务范围");
            dfr.setFieldValue(sy.getTENET_OPERATION());
            list.add(dfr);
        }
        if (items[18]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("设立时间");
            dfr.setFieldValue(sy.getINST_DATE());
            list.add(dfr);
        }
        if (items[19]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("副本份数");
            dfr.setFieldValue(sy.getCERTIFICATE_COPY());
            list.add(dfr);
        }
        if (items[20]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("领证人");
            dfr.setFieldValue(sy.getCERTI_RECIEVER());
            list.add(dfr);
        }
        if (items[21]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("发证人");
            dfr.setFieldValue(sy.getCERTI_SENDER());
            list.add(dfr);
        }
        if (items[22]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("领证日期");
            dfr.setFieldValue(sy.getCERTI_RECIEVE_DATE());
            list.add(dfr);
        }
        if (items[23]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("联系人");
            dfr.setFieldValue(sy.getLINK_MAN());
            list.add(dfr);
        }
        if (items[24]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("联系电话");
            dfr.setFieldValue(sy.getLINK_TEL());
            list.add(dfr);
        }
        if (items[25]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("邮政编码");
            dfr.setFieldValue(sy.getPOST_CODE());
            list.add(dfr);
        }
        if (items[26]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("行业类别");
            dfr.setFieldValue(sy.getINDUSTRY_CODE());
            list.add(dfr);
        }

        if (items[27]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("举办单位类别");
            dfr.setFieldValue(sy.getJBDW_TYPE());
            list.add(dfr);
        }
        return list;
    }

    /**
     * 获取法人信息
     *
     * @param frInfo the legal representative record, may be null
     * @param items which detail fields are selected, by index
     * @return the selected detail fields
     */
    private ArrayList getFRInfo(FddbrInfo frInfo, boolean[] items) {
        // This method reads indexes 29 to 41, so items must hold at least 42 entries. Index 28 is
        // read by neither method shown here.
        ArrayList<DetailFiledResult> list = new ArrayList();
        // A null record is replaced by an empty one, so each selected field still yields a row
        // instead of a NullPointerException.
        if (frInfo == null) {
            frInfo = new FddbrInfo();
        }
        if (items[29]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("姓名");
            dfr.setFieldValue(frInfo.getFR_NAME());
            list.add(dfr);
        }
        if (items[30]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("曾用名");
            dfr.setFieldValue(frInfo.getUSED_NAME());
            list.add(dfr);
        }
        if (items[31]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("性别");
            // Only 0 shows as 男; every other value shows as 女.
            dfr.setFieldValue(frInfo.getSEX() == 0 ? "男" : "女");
            list.add(dfr);
        }
        if (items[32]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("出生年月");
            dfr.setFieldValue(frInfo.getBIRTHDAY());
            list.add(dfr);
        }
        if (items[33]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("身份证号");
            dfr.setFieldValue(frInfo.getID_NUMBER());
            list.add(dfr);
        }
        if (items[34]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("民族");
            dfr.setFieldValue(frInfo.getRACE());
            list.add(dfr);
        }
        if (items[35]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("现任职务");
            dfr.setFieldValue(frInfo.getCURR_DUTY());
            list.add(dfr);
        }
        if (items[36]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("技术职称");
            dfr.setFieldValue(frInfo.getTECHNICAL_POST());
            list.add(dfr);
        }
        if (items[37]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("政治面貌");
            dfr.setFieldValue(frInfo.getPOLITICAL_STATUS());
            list.add(dfr);
        }
        if (items[38]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("文化程度");
            dfr.setFieldValue(frInfo.getEDUCATION_LEVEL());
            list.add(dfr);
        }
        if (items[39]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("工作单位");
            dfr.setFieldValue(frInfo.getWORK_ENTERPRISE());
            list.add(dfr);
        }
        if (items[40]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("家庭住址");
            dfr.setFieldValue(frInfo.getHOME_ADDR());
            list.add(dfr);
        }
        if (items[41]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("户籍所在地");
            dfr.setFieldValue(frInfo.getREGISTERED_DISTRICT());
            list.add(dfr);
        }
        return list;
    }

    // True when any item from start to end (inclusive) is selected.
    private boolean getSelection(int start, int end, boolean[] items) {
        // Returns false when start is greater than end, because the loop body never runs.
        boolean result = false;
        // The scan stops at the first selected item, so later entries are never read. An end past
        // the array length only throws when no earlier item in the range is selected.
        for (int i = start; i <= end; i++) {
            if (items[i]) {
                result = true;
                break;
            }
        }
        return result;
    }

	 /**
	 * 批量生成excel
	 *
	 **/
	/**
	 * 生成年度报告excel
	 * @param al
	 * @param filePath
	 * @param filename
	 * @param aFlag
	 * @param applyType
	*/
	public String genBJAnnualExcel(ArrayList<?> al,String filePath,String filename,String aFlag,String applyType){
		// Stays null on success; callers get a non-null message only when no data was given or
		// writing failed.
		String result = null;
		// A null or empty list returns before any file is created.
		if(al==null||al.size()==0){
			result = "\n"+filename+" 生成出错！原因：没有数据";
			return result;
		}
		try{
			File file = new File(filePath+"/"+filename+".xls");
			
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			//表头格式
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);
			WritableCellFormat  bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.LEFT);
			//自动换行
			bigtitleFormat.setWrap(true);
			//加边框
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			//报表标题格式
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			//自动换行
			titleFormat.setWrap(true);
			//加边框
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			//报表内容格式
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"),9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			//自动换行
			contFormat.setWrap(true);
			//加边框
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatR.setAlignment(Alignment.RIGHT);
			//自动换行
			contFormatR.setWrap(true);
			//加边框
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatL.setAlignment(Alignment.LEFT);
			//自动换行
			contFormatL.setWrap(true);
			//加边框
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			/***********************************************
			 *表格1
			 ***********************************************/
			WritableSheet ws = wwb.createSheet(filename, 0);
			//A4横向页面设置
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			//不显示网格线
			ws.getSettings().setShowGridLines(false);
			// Freezes rows 0-2 (title, result line, column headers) so they stay visible while
			// scrolling the data rows.
			ws.getSettings().setVerticalFreeze(3);
			int i=0;
			//给顶部添加标题
			ws.mergeCells(0, 0, 27, 0);	//合并单元格
			Label title = new Label(0,0,filename,bigtitleFormat); 
			ws.addCell(title);
			//结果信息
			Label resultinfo = new Label(0,1,"共有["+al.size()+"]条信息，当前显示第1条到第"+al.size()+"条信息。",contFormatL);
			ws.mergeCells(0, 1, 27, 1);
			ws.addCell(resultinfo);
			
			//行高
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			ws.setRowView(2, 760);
			//设置列名
			//添加内容
			//证书号
			Label newlabela = new Label(i++,2,"证书号",titleFormat);
			ws.addCell(newlabela);
			// i was already advanced by i++, so i-1 is the column just written; widths are in
			// characters.
			ws.setColumnView(i-1, 12);
			//统一社会信用代码
			Label newlabel0 = new Label(i++,2,"统一社会信用代码",titleFormat);
			ws.addCell(newlabel0);
			ws.setColumnView(i-1, 18);
			//名称
			Label newlabel1 = new Label(i++,2,"名称",titleFormat);
			ws.addCell(newlabel1);
			ws.setColumnView(i-1, 30);
			//举办单位
			Label newlabel44 = new Label(i++,2,"举办单位",titleFormat);
			ws.addCell(newlabel44);
			ws.setColumnView(i-1, 15);
			//宗旨和业务范围
			Label newlabel2 = new Label(i++,2,"宗旨和业务范围",titleFormat);
			ws.addCell(newlabel2);
			ws.setColumnView(i-1, 20);
			//地址
			Label newlabel3 = new Label(i++,2,"地址",titleFormat);
			ws.addCell(newlabel3);
			ws.setColumnView(i-1, 15);
			//法定代表人
			Label newlabel4 = new Label(i++,2,"法定代表人",titleFormat);
			ws.addCell(newlabel4);
			ws.setColumnView(i-1, 15);
			//开办资金
			Label newlabel5 = new Label(i++,2,"开办资金",titleFormat);
			ws.addCell(newlabel5);
			ws.setColumnView(i-1, 15);
			//经费来源
			Label newlabel6 = new Label(i++,2,"经费来源",titleFormat);
			ws.addCell(newlabel6);
			ws.setColumnView(i-1, 15);
			//补充经费来源
			Label newlabel7 = new Label(i++,2,"补充经费来源",titleFormat);
			ws.addCell(newlabel7);
			ws.setColumnView(i-1, 15);
			//执行情况
			Label newlabel8 = new Label(i++,2,"执行情况",titleFormat);
			ws.addCell(newlabel8);
			ws.setColumnView(i-1, 15);
			//年度报告
			Label newlabel9 = new Label(i++,2,"年度报告",titleFormat);
			ws.addCell(newlabel9);
			// The report column is much wider than the rest because it holds the long report text.
			ws.setColumnView(i-1, 120);
			//资质认可
			Label newlabel10 = new Label(i++,2,"资质认可",titleFormat);
			ws.addCell(newlabel10);
			ws.setColumnView(i-1, 15);
			//年初资产合计
			Label newlabel11 = new Label(i++,2,"年初资产合计",titleFormat);
			ws.addCell(newlabel11);
			ws.setColumnView(i-1, 15);
			//年末资产合计
			Label newlabel12 = new Label(i++,2,"年末资产合计",titleFormat);
			ws.addCell(newlabel12);
			ws.setColumnView(i-1, 15);
			//奖惩情况
			Label newlabel13 = new Label(i++,2,"奖惩情况",titleFormat);
			ws.addCell(newlabel13);
			ws.setColumnView(i-1, 15);
			//捐赠情况
			Label newlabel14 = new Label(i++,2,"捐赠情况",titleFormat);
			ws.addCell(newlabel14);
			ws.setColumnView(i-1, 15);
			//上年末编制
			Label newlabel15 = new Label(i++,2,"上年末编制",titleFormat);
			ws.addCell(newlabel15);
			ws.setColumnView(i-1, 15);
			//本年度编制
			Label newlabel16 = new Label(i++,2,"本年度编制",titleFormat);
			ws.addCell(newlabel16);
			ws.setColumnView(i-1, 15);
			//上年末从业
			Label newlabel17 = new Label(i++,2,"上年末从业",titleFormat);
			ws.addCell(newlabel17);
			ws.setColumnView(i-1, 15);
			//本年度从业
			Label newlabel18 = new Label(i++,2,"本年度从业",titleFormat);
			ws.addCell(newlabel18);
			ws.setColumnView(i-1, 15);
			//域名
			Label newlabel19 = new Label(i++,2,"域名",titleFormat);
			ws.addCell(newlabel19);
			ws.setColumnView(i-1, 15);
			//事业单位意见
			Label newlabel20 = new Label(i++,2,"事业单位意见",titleFormat);
			ws.addCell(newlabel20);
			ws.setColumnView(i-1, 15);
			//意见时间
			Label newlabel21 = new Label(i++,2,"意见时间",titleFormat);
			ws.addCell(newlabel21);
			ws.setColumnView(i-1, 15);
			//举办单位意见
			Label newlabel22 = new Label(i++,2,"举办单位意见",titleFormat);
			ws.addCell(newlabel22);
			ws.setColumnView(i-1, 15);
			//联系人
			Label newlabel23 = new Label(i++,2,"联系人",titleFormat);
			ws.addCell(newlabel23);
			ws.setColumnView(i-1, 15);
			//联系电话
			Label newlabel24 = new Label(i++,2,"联系电话",titleFormat);
			ws.addCell(newlabel24);
			ws.setColumnView(i-1, 15);
			
			//填表时间
			Label newlabel25 = new Label(i++,2,"填表时间",titleFormat);
			ws.addCell(newlabel25);
			ws.setColumnView(i-1, 15);
			// Data starts at row 3, below title, result line and header, so record i1 goes to row
			// i1+3; the first record lands on row 3, shown as row 4 in Excel.
			int inter = 3;
			//写入数据
			for(int i1=0;i1<al.size();i1++){
				// Every element must be an AnnualCheckModel; any other type throws
				// ClassCastException, which the catch turns into an error message.
				AnnualCheckModel model = (AnnualCheckModel)al.get(i1);
				// Column index restarts at 0 for every record; the cells below must stay in the
				// same order as the 28 header labels above, or values land under the wrong
				// heading.
				i=0;
				//证书号
				Label newlabel01 = new Label(i++,i1+inter,model.getCertId(),contFormat);
				ws.addCell(newlabel01);
				//统一社会信用代码
				Label newlabela1 = new Label(i++,i1+inter,model.getNotes(),contFormat);
				ws.addCell(newlabela1);
				//名称
				Label newlabel110 = new Label(i++,i1+inter,model.getCurrName(),contFormatL);
				ws.addCell(newlabel110);
				
				//举办单位
				Label newlabel111 = new Label(i++,i1+inter,model.getCurrJbdwName(),contFormatL);
				ws.addCell(newlabel111);
				
				//宗旨和业务范围
				Label newlabel26 = new Label(i++,i1+inter,model.getCurrTenetOperation(),contFormat);
				ws.addCell(newlabel26);
				
				//地址
				Label newlabel31 = new Label(i++,i1+inter,model.getCurrAddress(),contFormat);
				ws.addCell(newlabel31);
				
				//法定代表人
				Label newlabel41 = new Label(i++,i1+inter,model.getFddbr(),contFormat);
				ws.addCell(newlabel41);
				
				//开办资金
				Label newlabel51 = new Label(i++,i1+inter,model.getKbzj(),contFormat);
				ws.addCell(newlabel51);
				
				//经费来源
				Label newlabel61 = new Label(i++,i1+inter,model.getJfly(),contFormat);
				ws.addCell(newlabel61);
				
				//补充经费来源
				Label newlabel71 = new Label(i++,i1+inter,model.getBchjfly(),contFormat);
				ws.addCell(newlabel71);
				
				//执行情况
				Label newlabel81 = new Label(i++,i1+inter,model.getImplementations(),contFormat);
				ws.addCell(newlabel81);
				
				//年度报告
				Label newlabel91 = new Label(i++,i1+inter,model.getReport(),contFormatL);
				ws.addCell(newlabel91);
				
				//资质认可
				Label newlabel101 = new Label(i++,i1+inter,model.getLicenseValidity(),contFormat);
				ws.addCell(newlabel101);
				
				//年初资产合计
				Label newlabel112 = new Label(i++,i1+inter,model.getLastBalance(),contFormat);
				ws.addCell(newlabel112);
				
				//年末资产合计
				Label newlabel121 = new Label(i++,i1+inter,model.getRemBalance(),contFormat);
				ws.addCell(newlabel121);
				
				//奖惩情况
				Label newlabel131 = new Label(i++,i1+inter,model.getRewardAndPunish(),contFormat);
				ws.addCell(newlabel131);
				
				//捐赠情况
				Label newlabel141 = new Label(i++,i1+inter,model.getEndowUsed(),contFormat);
				ws.addCell(newlabel141);
				
				//上年末编制
				Label newlabel151 = new Label(i++,i1+inter,model.getLastAuthStaff(),contFormat);
				ws.addCell(newlabel151);
				
				//本年度编制
				Label newlabel161 = new Label(i++,i1+inter,model.getThisAuthStaff(),contFormat);
				ws.addCell(newlabel161);
				
				//上年末从业
				Label newlabel171 = new Label(i++,i1+inter,model.getLastPractNum(),contFormat);
				ws.addCell(newlabel171);
				
				//本年度从业
				Label newlabel181 = new Label(i++,i1+inter,model.getThisPractNum(),contFormat);
				ws.addCell(newlabel181);
				
				//域名
				Label newlabel191 = new Label(i++,i1+inter,model.getWebName(),contFormat);
				ws.addCell(newlabel191);
				
				//事业单位意见
				Label newlabel201 = new Label(i++,i1+inter,model.getSydwOpinion(),contFormat);
				ws.addCell(newlabel201);
				
				//意见时间
				Label newlabel211 = new Label(i++,i1+inter,model.getSydwOpinDate(),contFormat);
				ws.addCell(newlabel211);
				
				//举办单位意见
				Label newlabel221 = new Label(i++,i1+inter,model.getHoldUnitOpnion(),contFormat);
				ws.addCell(newlabel221);
				
				//联系人
				Label newlabel231 = new Label(i++,i1+inter,model.getLinkMan(),contFormat);
				ws.addCell(newlabel231);
				
				//联系电话
				Label newlabel241 = new Label(i++,i1+inter,model.getLinkTel(),contFormat);
				ws.addCell(newlabel241);
				
				//填表时间
				Label newlabel251 = new Label(i++,i1+inter,model.getApplydate(),contFormat);
				ws.addCell(newlabel251);

			}
			// Nothing reaches the file until write(); close() then releases it.
			wwb.write();
			wwb.close();
		}catch(Exception e){
			// Any failure while building or writing the sheet is reported through the returned
			// string rather than thrown.
			e.printStackTrace();
			result = "\n"+filePath+" 生成出错！原因："+e.getLocalizedMessage();
		}
		return result;
	}
	
	public String genAllFfrExcel(String filePath,String sheetname,ArrayList al,
			 PageInfo page){
		// Stays null on success; a non-null value is the error message.
		String result = null;
		try{
			// There is no empty-list check here, so an empty list still produces a file with only
			// the title, result line and headers.
			File file = new File(filePath+"/"+sheetname+".xls");
			
			WritableWorkbook wwb = Workbook.createWorkbook(file);
			//表头格式
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);
			WritableCellFormat  bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			//自动换行
			bigtitleFormat.setWrap(true);
			//加边框
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			//报表标题格式
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setAlignment(Alignment.CENTRE);
			//自动换行
			titleFormat.setWrap(true);
			//加边框
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			//报表内容格式
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"),9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			//自动换行
			contFormat.setWrap(true);
			//加边框
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatR.setAlignment(Alignment.RIGHT);
			//自动换行
			contFormatR.setWrap(true);
			//加边框
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatL.setAlignment(Alignment.LEFT);
			//自动换行
			contFormatL.setWrap(true);
			//加边框
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			/***********************************************
			 *表格1
			 ***********************************************/
			WritableSheet ws = wwb.createSheet(sheetname, 0);
			//A4横向页面设置
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
			//不显示网格线
			ws.getSettings().setShowGridLines(false);
			// Freezes rows 0-2 (title, result line, column headers) so they stay visible while
			// scrolling.
			ws.getSettings().setVerticalFreeze(3);
			int i=0;
			//给顶部添加标题
			ws.mergeCells(0, 0, 7, 0);	//合并单元格
			Label title = new Label(0,0,sheetname,bigtitleFormat); 
			ws.addCell(title);
			//结果信息
			Label resultinfo = new Label(0,1,"共搜索到["+page.getTotalnum()+"]条符合条件的信息，当前显示第"+(page.getStartNum()+1)+"条到第"+page.getEndNum()+"条信息。",contFormatL);
			ws.mergeCells(0, 1, 7, 1);
			ws.addCell(resultinfo);
			//行高
			ws.setRowView(0, 665);
			ws.setRowView(1, 285);
			// Header row is 360, i.e. 18 pt, lower than in the annual sheet because these headings
			// are short.
			ws.setRowView(2, 360);
			//设置列名
			//添加内容
			//统一社会信用代码
			Label newlabel0 = new Label(i++,2,"统一社会信用代码",titleFormat);
			ws.addCell(newlabel0);
			ws.setColumnView(i-1, 18);
			//编号
			Label newlabel0_1 = new Label(i++,2,"编号",titleFormat);
			ws.addCell(newlabel0_1);
			ws.setColumnView(i-1, 12);
			//机构名称
			Label newlabel1 = new Label(i++,2,"机构名称",titleFormat);
			ws.addCell(newlabel1);
			ws.setColumnView(i-1, 30);
			
			//机构状态
			Label newlabel2 = new Label(i++,2,"机构状态",titleFormat);
			ws.addCell(newlabel2);
			ws.setColumnView(i-1, 10);			
			//地址
			Label newlabel22 = new Label(i++,2,"机构地址",titleFormat);
			ws.addCell(newlabel22);
			ws.setColumnView(i-1, 50);
			//负责人
			Label newlabel5 = new Label(i++,2,"负责人",titleFormat);
			ws.addCell(newlabel5);
			ws.setColumnView(i-1, 10);
			//颁发日期
			Label newlabel6 = new Label(i++,2,"颁发日期",titleFormat);
			ws.addCell(newlabel6);
			ws.setColumnView(i-1, 10);			
			//打印状态
			Label newlabel8 = new Label(i++,2,"打印状态",titleFormat);
			ws.addCell(newlabel8);
			ws.setColumnView(i-1, 10);
			// Record i1 is written to row i1+3, below the three fixed rows.
			int inter = 3;
			//写入数据
			for(int i1=0;i1<al.size();i1++){
				// Every element must be an SYDWInfo; any other type throws ClassCastException,
				// caught below.
				SYDWInfo sydw = (SYDWInfo)al.get(i1);
				// Column index restarts per record; cell order must match the 8 header labels.
				i=0;
				//统一社会信用代码
				Label newlabel01 = new Label(i++,i1+inter,sydw.getUNIFY_CODE(),contFormat);
				ws.addCell(newlabel01);
				//编号
				Label newlabel0_11 = new Label(i++,i1+inter,sydw.getSYDW_CODE(),contFormat);
				ws.addCell(newlabel0_11);
				//机构名称
				Label newlabel11 = new Label(i++,i1+inter,sydw.getSYDW_NAME_ALL(),contFormatL);
				ws.addCell(newlabel11);
				//机构状态
				Label newlabel213 = new Label(i++,i1+inter,sydw.getIs_Off(),contFormatL);
				ws.addCell(newlabel213);				
				//机构地址
				Label newlabel51 = new Label(i++,i1+inter,sydw.getADDRESS(),contFormatL);
				ws.addCell(newlabel51);
				
				//负责人
				Label newlabel221 = new Label(i++,i1+inter,sydw.getFDDBR_NAME(),contFormatL);
				ws.addCell(newlabel221);
				//颁发日期
				Label newlabel21 = new Label(i++,i1+inter,sydw.getCERTI_DATE_FROM(),contFormatL);
				ws.addCell(newlabel21);
				//打印状态
				String content = sydw.getIS_SECRETE();
				// Only "0"/"2" and "1"/"3" are mapped to text; any other value is written
				// unchanged.
				if("0".equals(content) || "2".equals(content)){
					content = "未打印";
				}else if("1".equals(content) || "3".equals(content)){
					content = "已打印";
				}
				Label newlabel23 = new Label(i++,i1+inter,content,contFormatL);
				ws.addCell(newlabel23);				
				
			}
			wwb.write();
			wwb.close();
		}catch(Exception e){
			e.printStackTrace();
			// The message names the sheet file, built from sheetname plus ".xls".
			result = "\n"+sheetname+".xls"+" 生成出错！原因："+e.getLocalizedMessage();
		}
		return result;
	}

	/**
	 * Builds .xls files with jxl. The generator methods return null on success or an error message
	 * that starts with a newline; the copy methods return the target path or an empty string.
	 */
	/**
	 * 生成事业单位excel数据
	 * @param path
	 * @param sheetname
	 * @param list
	 * @param page
	 * @return 出错信息，成功时为null
	 */
	public String genAllFieldsFfrExcel(String path, String sheetname, ArrayList list, PageInfo page){
		String rtnString = null;
		try{
			String filename=path+"/"+sheetname+".xls";
			File file=new File(filename);
			WritableWorkbook wwb = Workbook.createWorkbook(file) ;
			//建立字体风格
			WritableFont bigtitleFont = new  WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new  WritableCellFormat(bigtitleFont); 
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			bigtitleFormat.setAlignment(Alignment.CENTRE); //设置居中
			bigtitleFormat.setWrap(true); 
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框thin粗细
			
			//建立字体风格
			WritableFont titleFont = new  WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new  WritableCellFormat(titleFont); 
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			titleFormat.setAlignment(Alignment.CENTRE); //设置居中
			titleFormat.setWrap(true); 
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框thin粗细
			
			//建立字体风格
			WritableFont contFont = new  WritableFont(WritableFont.createFont("宋体"),9);
			WritableCellFormat contFormat = new  WritableCellFormat(contFont); 
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			contFormat.setAlignment(Alignment.CENTRE); //设置居中
			contFormat.setWrap(true); 
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框thin粗细
			
			//建立字体风格
			WritableCellFormat contFormatR = new  WritableCellFormat(contFont); 
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			contFormatR.setAlignment(Alignment.RIGHT); //设置右对齐
			contFormatR.setWrap(true); 
			contFormatR.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框thin粗细
			
			//建立字体风格
			WritableCellFormat contFormatL = new  WritableCellFormat(contFont); 
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			contFormatL.setAlignment(Alignment.LEFT); //设置左对齐
			contFormatL.setWrap(true); 
			contFormatL.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框thin粗细

			
			//建立工作表
			WritableSheet ws=wwb.createSheet(sheetname,0);
			//设置当前打印方向，纸张等
			ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4,0.5,0.5);
			//禁止显示网格线
			ws.getSettings().setShowGridLines(false);
			//冻结前3列
			ws.getSettings().setVerticalFreeze(3);
			//创建标题
			ws.mergeCells(0, 0, 20, 0);//合并单元格
			Label title = new  Label( 0, 0, sheetname, bigtitleFormat); 
			ws.addCell(title) ;
			//创建结果信息
			Label resultinfo = new  Label( 0, 1, "共搜索到["+page.getTotalnum()+"]条符合条件的信息，当前显示第"+(page.getStartNum()+1)+"条到第"+page.getEndNum()+"条信息。", contFormatL); 
			ws.mergeCells(0, 1, 20, 1);//合并单元格
			ws.addCell(resultinfo) ;
			//创建列信息
			ws.setRowView(0, 665);
			ws.setRowView(1, 19*15);
			ws.setRowView(2, 20*38);
			// Each header label uses i and then advances it, so setColumnView(i-1, ...) sets the
			// width of the column just written. The header order must match the order the data
			// loop writes with j.
			int i = 0;//从第0列开始
			Label newlabel0 = new  Label( i++, 2, "统一社会信用代码", titleFormat);
			ws.addCell(newlabel0) ; 
			ws.setColumnView(i-1,18);
			Label newlabel0_1 = new  Label( i++, 2, "编号", titleFormat); 
			ws.addCell(newlabel0_1) ; 
			ws.setColumnView(i-1,12);
			Label newlabel1 = new  Label( i++, 2, "机构名称", titleFormat); 
			ws.addCell(newlabel1) ;  
			ws.setColumnView(i-1,30);
			Label newlabel341 = new  Label( i++, 2, "机构状态", titleFormat); 
			ws.addCell(newlabel341) ; 
			ws.setColumnView(i-1,10);
			Label newlabel2 = new  Label( i++, 2, "机构地址", titleFormat); 
			ws.addCell(newlabel2) ;  
			ws.setColumnView(i-1,25);
			Label newlabel3 = new  Label( i++, 2, "负责人", titleFormat); 
			ws.addCell(newlabel3) ; 
			ws.setColumnView(i-1,8);
			Label newlabel4 = new  Label( i++, 2, "机构规格", titleFormat); 
			ws.addCell(newlabel4) ; 
			ws.setColumnView(i-1,10);
			Label newlabel5 = new  Label( i++, 2, "机构分类", titleFormat); 
			ws.addCell(newlabel5) ; 
			ws.setColumnView(i-1,10);
			Label newlabel55 = new  Label( i++, 2, "机构性质", titleFormat); 
			ws.addCell(newlabel55) ; 
			ws.setColumnView(i-1,25);
			Label newlabel6 = new  Label( i++, 2, "机构类别", titleFormat); 
			ws.addCell(newlabel6) ; 
			ws.setColumnView(i-1,10);
			Label newlabel7 = new  Label( i++, 2, "批准机构", titleFormat); 
			ws.addCell(newlabel7) ;  
			ws.setColumnView(i-1,10);
			Label newlabel8 = new  Label( i++, 2, "批准文号", titleFormat); 
			ws.addCell(newlabel8) ;  
			ws.setColumnView(i-1,10);
			Label newlabel9 = new  Label( i++, 2, "证书份数", titleFormat); 
			ws.addCell(newlabel9) ;  
			ws.setColumnView(i-1,10);
			Label newlabel10 = new  Label( i++, 2, "发证人", titleFormat); 
			ws.addCell(newlabel10) ;  
			ws.setColumnView(i-1,8);
			Label newlabel11 = new  Label( i++, 2, "颁发日期", titleFormat); 
			ws.addCell(newlabel11) ;  
			ws.setColumnView(i-1,10);
			Label newlabel12 = new  Label( i++, 2, "证书截止日期", titleFormat); 
			ws.addCell(newlabel12) ;  
			ws.setColumnView(i-1,10);
			Label newlabel13 = new  Label( i++, 2, "领证人", titleFormat); 
			ws.addCell(newlabel13) ;  
			ws.setColumnView(i-1,8);
			Label newlabel14 = new  Label( i++, 2, "领证日期", titleFormat); 
			ws.addCell(newlabel14) ;  
			ws.setColumnView(i-1,10);
			Label newlabel15 = new  Label( i++, 2, "联系人", titleFormat); 
			ws.addCell(newlabel15) ;  
			ws.setColumnView(i-1,8);
			Label newlabel16 = new  Label( i++, 2, "联系电话", titleFormat); 
			ws.addCell(newlabel16) ;  
			ws.setColumnView(i-1,11);Label newlabel17 = new  Label( i++, 2, "邮政编码", titleFormat); 
			ws.addCell(newlabel17) ;  
			ws.setColumnView(i-1,10);
			//填充内容
			int inter=3;
			for (int i1 = 0; i1 < list.size(); i1++) {
				// Every element must be a SYDWInfo. Any other type throws, and the catch turns
				// that into the returned message. An empty list gives a sheet with headers only.
				SYDWInfo sydw=(SYDWInfo) list.get(i1);
					int j = 0;
					Label newlabel01 = new  Label( j++, i1+inter, sydw.getUNIFY_CODE(), contFormat) ; 
					ws.addCell(newlabel01) ;  
					Label newlabel0_11 = new  Label( j++, i1+inter, sydw.getSYDW_CODE(), contFormat) ; 
					ws.addCell(newlabel0_11) ; 
					Label newlabel18 = new  Label( j++, i1+inter, sydw.getSYDW_NAME_ALL(), contFormatL) ; 
					ws.addCell(newlabel18) ;  
					
					Label newlabel121 = new  Label( j++, i1+inter, sydw.getIs_Off(), contFormatL) ; 
					ws.addCell(newlabel121) ; 
					
					Label newlabel21 = new  Label( j++, i1+inter, sydw.getADDRESS(), contFormatL) ; 
					ws.addCell(newlabel21) ;
					Label newlabel31 = new  Label( j++, i1+inter, sydw.getFDDBR_NAME(), contFormatL) ;  
					ws.addCell(newlabel31) ; 
					String strJGGG=PublicUtil.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL()));
					Label newlabel41 = new  Label( j++, i1+inter, strJGGG, contFormatL) ; 
					ws.addCell(newlabel41) ;  
					// Codes not listed here are written unchanged, and a null stays null. Both "2"
					// and "21" give the same text.
					String strJGXZ=sydw.getSYDW_JGLB();
					if("1".equals(strJGXZ)){
						strJGXZ="机关法人";
					}else if("11".equals(strJGXZ)){
						strJGXZ="机关特殊情形";
					}else if("12".equals(strJGXZ)){
						strJGXZ="垂管机关";
					}else if("13".equals(strJGXZ)){
						strJGXZ="垂管特殊情形";
					}else if("2".equals(strJGXZ)){
						strJGXZ="事业单位非法人";
					}else if("21".equals(strJGXZ)){
						strJGXZ="事业单位非法人";
					}else if("22".equals(strJGXZ)){
						strJGXZ="事业单位分支机构";
					}else if("3".equals(strJGXZ)){
						strJGXZ="群众团体法人";
					}else if("31".equals(strJGXZ)){
						strJGXZ="群众团体特殊情形";
					}else if("9".equals(strJGXZ)){
						strJGXZ="其他法人";
					}else if("91".equals(strJGXZ)){
						strJGXZ="其他特殊情形";
					} 
					Label newlabel51 = new  Label( j++, i1+inter, strJGXZ, contFormatL) ; 
					ws.addCell(newlabel51) ;  
					Label newlabel551 = new  Label( j++, i1+inter, sydw.getANNUAL_CHECK(), contFormatL) ; 
					ws.addCell(newlabel551) ; 
					Label newlabel61 = new  Label( j++, i1+inter, sydw.getJBDW_NAME(), contFormatL) ; 
					ws.addCell(newlabel61) ; 
					Label newlabel71 = new  Label( j++, i1+inter, sydw.getAUTH_DEPT(), contFormatL) ; 
					ws.addCell(newlabel71) ; 
					Label newlabel81 = new  Label( j++, i1+inter, sydw.getPAPER_ID(), contFormatL) ; 
					ws.addCell(newlabel81) ; 
					Label newlabel91 = new  Label( j++, i1+inter, String.valueOf(sydw.getCERTIFICATE_COPY()), contFormatL) ; 
					ws.addCell(newlabel91) ; 
					Label newlabel101 = new  Label( j++, i1+inter, sydw.getCERTI_SENDER(), contFormatL) ; 
					ws.addCell(newlabel101) ; 
					Label newlabel111 = new  Label( j++, i1+inter, sydw.getCERTI_DATE_FROM(), contFormatL) ; 
					ws.addCell(newlabel111) ; 
					Label newlabel122 = new  Label( j++, i1+inter, sydw.getCERTI_DATE_TO(), contFormatL) ; 
					ws.addCell(newlabel122) ;  
					Label newlabel131 = new  Label( j++, i1+inter, sydw.getCERTI_RECIEVER(), contFormatL) ; 
					ws.addCell(newlabel131) ; 
					Label newlabel141 = new  Label( j++, i1+inter, sydw.getCERTI_RECIEVE_DATE(), contFormatL) ; 
					ws.addCell(newlabel141) ; 
					Label newlabel151 = new  Label( j++, i1+inter, sydw.getLINK_MAN(), contFormatL) ; 
					ws.addCell(newlabel151) ; 
					Label newlabel161 = new  Label( j++, i1+inter, sydw.getLINK_TEL(), contFormatL) ; 
					ws.addCell(newlabel161) ; 
					Label newlabel171 = new  Label( j++, i1+inter, sydw.getPOST_CODE(), contFormatL) ; 
					ws.addCell(newlabel171) ; 
			}
			wwb.write(); 
			wwb.close();
		}catch(Exception e){
			e.printStackTrace() ;
			rtnString = "\n"+sheetname+".xls 生成出错！原因："+e.getLocalizedMessage() ;
		}
		
		return rtnString;
	}
	
	/**
	 * 生成受理单
	 * @param sydwInfo
	 * @param path
	 * @param sheetName
	 * @return 出错信息，成功时为null
	 */
	public String genTicketExcel(SydwInfo sydwInfo,String path, String sheetName){
		String rtnString = null;
		// A null sheetName returns an error before any file is read or created.
		if(sheetName == null){
			rtnString = "\n"+sheetName+" 生成出错！原因：没有数据";
			return rtnString;
		}
		try{
			// 建立字体风格
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat contFormat = new WritableCellFormat(contFont); 
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			contFormat.setAlignment(Alignment.LEFT); //设置左对齐
			contFormat.setWrap(true); 
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框(细)
			
			WritableFont noFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat noFormat = new WritableCellFormat(noFont); 
			noFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			noFormat.setAlignment(Alignment.LEFT); //设置左对齐
			noFormat.setWrap(true); 
			noFormat.setBorder(Border.BOTTOM, BorderLineStyle.THIN);//设置底部边框（细）
				
			WritableFont sydwFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat sydwFormat = new WritableCellFormat(sydwFont); 
			sydwFormat.setVerticalAlignment(VerticalAlignment.CENTRE); //设置居中
			sydwFormat.setAlignment(Alignment.CENTRE); //设置居中
			sydwFormat.setWrap(true); 
			sydwFormat.setBorder(Border.ALL, BorderLineStyle.THIN);//设置边框(细)
			
			// The output is a copy of the SHOULIDAN template named PAPER_ID_firstName.xls. Labels
			// overwrite fixed cells given as (column, row), so these positions must follow the
			// template layout.
			File file = new File(DocumentTemplate.SHOULIDAN);
			Workbook wb = Workbook.getWorkbook(file);	// 从模板里获取工作簿
			WritableWorkbook wwb = Workbook.createWorkbook(new File(path + "/" + sydwInfo.getPAPER_ID()+ "_" + sydwInfo.getSYDW_NAME_FIRST() + ".xls"), wb);
			// The template must contain sheets 0 and 1, because both are written below.
			WritableSheet ws = wwb.getSheet(0);		// 选择第0张sheet

			Label newlabel0 = new  Label( 1, 1, sydwInfo.getPAPER_ID(), noFormat); 
			ws.addCell(newlabel0) ;
			Label newlabel1 = new  Label( 1, 2,  sydwInfo.getSYDW_NAME_FIRST(), contFormat); 
			ws.addCell(newlabel1) ;
			Label newlabel2 = new  Label( 4, 2,  sydwInfo.getUNIFY_CODE(), contFormat); 
			ws.addCell(newlabel2) ;
			String jbdwType = sydwInfo.getJBDW_TYPE();
			// Only codes "1" and "2" are turned into text. Any other value is written as it is.
			if("1".equals(jbdwType)){
				jbdwType="国家机关举办";
			}
			if("2".equals(jbdwType)){
				jbdwType="其它组织利用国有资产举办";
			}
			Label newlabel3 = new  Label( 1, 3,  jbdwType, contFormat); 
			ws.addCell(newlabel3) ;
			String applyItems = sydwInfo.getSYDW_NAME_SECOND();
			// Half-width parentheses become full-width. replaceAll takes a regex, so the
			// parentheses are escaped. The isNull check skips the replacement on empty input.
			if(!PublicUtil.isNull(applyItems)){
				applyItems = applyItems.replaceAll("\\(", "（");
				applyItems = applyItems.replaceAll("\\)", "）");
			}
			Label newlabel4 = new  Label( 1, 4,  applyItems, contFormat); 
			ws.addCell(newlabel4) ;
			Label newlabel5 = new  Label( 1, 7,  sydwInfo.getSYDW_NAME_THIRD(), contFormat); 
			ws.addCell(newlabel5) ;
			Label newlabel6 = new  Label( 2, 12,  sydwInfo.getLINK_MAN(), contFormat); 
			ws.addCell(newlabel6) ;
			Label newlabel7 = new  Label( 2, 13,  sydwInfo.getLINK_TEL(), contFormat); 
			ws.addCell(newlabel7) ;
			Label newlabel8 = new  Label( 4, 12, sydwInfo.getADDRESS(), contFormat); 
			ws.addCell(newlabel8) ;
			Label newlabel9 = new  Label( 1, 17, sydwInfo.getJBDW_NAME(), contFormat); 
			ws.addCell(newlabel9) ;
			Label newlabel10 = new  Label( 1, 16, sydwInfo.getJBDW_OPIN_DATE(), contFormat); 
			ws.addCell(newlabel10) ;
			
			WritableSheet ws2 = wwb.getSheet(1);		// 选择第1张sheet
			Label newlabel21 = new  Label( 4, 2,  sydwInfo.getUNIFY_CODE(), sydwFormat); 
			ws2.addCell(newlabel21) ;
			int iLoop = 0;
			String strDocs = "";
			// The list is split on the full-width comma only. A null value throws and becomes the
			// error message. An empty string still yields one empty element, so compileDocs is
			// called once.
			String [] strDocList = sydwInfo.getSYDW_NAME_OTHER().split("，");
			for(int i = 0;i< strDocList.length;i++){
				String sDoc = strDocList[i];
				// iLoop is always i+1, so compileDocs receives a 1-based position.
				iLoop ++;
				strDocs=compileDocs( strDocs ,iLoop, sDoc );
			}
			Label newlabel22 = new  Label( 1, 7,  strDocs, contFormat); 
			ws2.addCell(newlabel22) ;
			
			wwb.write(); 
			wwb.close();
		}catch(Exception e){
			e.printStackTrace() ;
			// This message names the target directory, not the generated file.
			rtnString = "\n"+path+" 生成出错！原因："+e.getLocalizedMessage() ;
		}
		return rtnString;
	}
	
	/**
	 * 下载FZJG导入模板文件
	 * @param filePath
	 * @return
	 */
	public String downFzjgImpTemplate(String filePath){
		// Delegates to GLJGInfoManage and returns its result unchanged.
		return new GLJGInfoManage().downFzjgImpTemplate(filePath);
	}
	
	/**
	 * 从本地模板复制FZJG导入模板文件
	 * @param filePath
	 * @return 成功时为filePath，失败时为空串
	 */
	public String downFzjgImpTemplateLocal(String filePath){
		String rtnString = "";
		File file = new File(DocumentTemplate.FZJG_TEMPLATE);
		File file2 = new File(filePath);
		FileInputStream fis = null;   // 文件输入流
		FileOutputStream fos = null; // 文件输出流
		File tempfile = null;
		try{
			// The template is copied into a temp file in the default temp directory, which is then
			// renamed to filePath. The current time in the prefix keeps temp names apart.
			tempfile = File.createTempFile("tempfile_"+System.currentTimeMillis(), ".xls");
			fis = new FileInputStream(file);
			fos = new FileOutputStream(tempfile);
			int byteRead = -1 ;
			// The copy goes one byte per read and write call, until read returns -1 at end of
			// file.
			while((byteRead = fis.read())!=-1){
				fos.write(byteRead);
			}
			fos.flush();
			fos.close();
			fis.close();
			// The boolean result of renameTo is not checked. rtnString becomes filePath whenever
			// no IOException was thrown.
			tempfile.renameTo(file2);
			rtnString = filePath;
		}catch(IOException e){
			e.printStackTrace();
		}
		return rtnString;
	}
	
	/**
	 * 下载垂管导入模板文件
	 * @param filePath
	 * @return
	 */
	public String downChuiguanImpTemplate(String filePath){
		// Delegates to GLJGInfoManage and returns its result unchanged.
		return new GLJGInfoManage().downChuiguanImpTemplate(filePath);
	}
	
	/**
	 * 从本地模板复制垂管导入模板文件
	 * @param filePath
	 * @return 成功时为filePath，失败时为空串
	 */
	public String downChuiguanImpTemplateLocal(String filePath){
		String rtnString = "";
		File file = new File(DocumentTemplate.CHUIGUAN_TEMPLATE);
		File file2 = new File(filePath);
		FileInputStream fis = null;   // 文件输入流
		FileOutputStream fos = null; // 文件输出流
		File tempfile = null;
		try{
			// Same temp-file copy and rename as the FZJG version, reading from CHUIGUAN_TEMPLATE.
			tempfile = File.createTempFile("tempfile_"+System.currentTimeMillis(), ".xls");
			fis = new FileInputStream(file);
			fos = new FileOutputStream(tempfile);
			int byteRead = -1 ;
			while((byteRead = fis.read())!=-1){
				fos.write(byteRead);
			}
			fos.flush();
			fos.close();
			fis.close();
			// The boolean result of renameTo is not checked. rtnString becomes filePath whenever
			// no IOException was thrown.
			tempfile.renameTo(file2);
			rtnString = filePath;
		}catch(IOException e){
			e.printStackTrace();
		}
		return rtnString;
	}

	/**
	 * 生成事业单位报表数据信息类
	 */
	/** 
	 * 单位管理机构报表
	 * @param districtCode
	 * @param filePath
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String genGljgLayerExcel(String districtCode, String filePath) {
		GLJGInfoManage mgr = new GLJGInfoManage();
		GLJGLayerInfo layer = mgr.getGLJGLayerInfo(districtCode);
		String result = "true";
		WritableWorkbook wwb = null;
		try {
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			// One shared format gives every cell a 12pt font, left and vertically centred
			// alignment, wrapping and a thin border.
			WritableCellFormat contFormat = new WritableCellFormat(contFont); 
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.LEFT);
			contFormat.setWrap(true);
	        contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
	        
			wwb = Workbook.createWorkbook(new File(filePath));
			WritableSheet ws = wwb.createSheet("省市", 0);
			WritableSheet wsCity = wwb.createSheet("市县", 1);
			Label label = null;
			jxl.write.Number number = null;
			ArrayList<GLJGInfo> provinces = layer.getProvince();
			// One map serves two lookups: a province ID gives its cities, and a city ID gives its
			// counties.
			HashMap<String, ArrayList<GLJGInfo>> citys = layer.getCityAndCounty();
			// This counts rows on the 市县 sheet across all provinces. It only advances for a city
			// that has counties, so cities without counties leave no gap. For example, if province
			// A has X (3 counties) and Y (none) and province B has Z (2), X goes to row 0 and Z to
			// row 1.
			int cityCounter = 0;
			for (int i = 0; i < provinces.size(); i++) {
				GLJGInfo province = provinces.get(i);
				String pGroupID = province.getGROUP_ID();
				String pGroupName = province.getGROUP_NAME();				
				// jxl cells take (column, row). Each province gets its own column on this sheet:
				// row 0 holds the name, row 1 the city count, and rows 2 onward the city names.
				// For example, the 3rd city of the 2nd province goes to column 1, row 4.
				label = new Label(i, 0, pGroupName, contFormat); // 省市表省份基本信息行
				ws.addCell(label);			
				ArrayList<GLJGInfo> cities = citys.get(pGroupID);				
				number = new jxl.write.Number(i, 1, cities.size(), contFormat);// 省市表每个省份下所属市级行政区域个数
				ws.addCell(number);				
				for (int j = 0; j < cities.size(); j++) {
					GLJGInfo city = cities.get(j);
					String cGroupID = city.getGROUP_ID();
					String cGroupName = city.getGROUP_NAME();
					label = new Label(i, j + 2, cGroupName, contFormat); // 省市表省份下的市级信息，从第三行开始添加
					ws.addCell(label);				
					ArrayList<GLJGInfo> counties = citys.get(cGroupID);
					if (counties != null && counties.size() > 0) {
						label = new Label(0, cityCounter, cGroupName, contFormat); // 市县表市级基本信息
						wsCity.addCell(label);
						number = new jxl.write.Number(1, cityCounter, counties.size(), contFormat); // 市县表市级下的区县个数
						wsCity.addCell(number);
						
						for (int k = 0; k < counties.size(); k++) {
							GLJGInfo county = counties.get(k);
							String countyGroupName = county.getGROUP_NAME();
							label = new Label(k + 2, cityCounter, countyGroupName, contFormat); // 市县表区县基本信息，从第三列开始添加
							wsCity.addCell(label);
						}
						cityCounter ++;
					}
				}
			}
			wwb.write();
		} 
		catch (Exception e) {
			e.printStackTrace();
			result = "false";
		}
		finally {
			try {
				wwb.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	@SuppressWarnings("unchecked")
	public String genGljgLayerExcelTemplate(String districtCode, String filePath, String sheetName) {
		GLJGInfoManage mgr = new GLJGInfoManage();
		GLJGLayerInfo layer = mgr.getGLJGLayerInfo(districtCode);
		// This stays null on success. On failure it holds a message that starts with a line break,
		// so several messages can be joined.
		String result = null;
		WritableWorkbook wwb = null;
		try {
			File file = new File(DocumentTemplate.CHUIGUAN_TEMPLATE);		
			Workbook wb = Workbook.getWorkbook(file);			
			// The output is written to filePath as a copy of the template workbook. The template
			// file itself is only read.
			wwb = Workbook.createWorkbook(new File(filePath), wb);
			WritableSheet ws = wwb.getSheet(0);
			WritableSheet wsCity = wwb.getSheet(1);
			WritableCell cell = null;
			CellType type = null;
			Label label = null;
			jxl.write.Number number = null;	
			
			// These are captured before the loop because the loop overwrites the same cells.
			// Copies still carry each cell's format.
			WritableCell firstCell = ws.getWritableCell(0, 0); // 模板中用于复制样式的单元格
			WritableCell firstCountCell = ws.getWritableCell(0, 1); 
			WritableCell firstCityCell = ws.getWritableCell(0, 2); 
			
			ArrayList<GLJGInfo> provinces = layer.getProvince();
			HashMap<String, ArrayList<GLJGInfo>> citys = layer.getCityAndCounty();
			
			int cityCounter = 0;
			for (int i = 0; i < provinces.size(); i++) {
				GLJGInfo province = provinces.get(i);
				String pGroupID = province.getGROUP_ID();
				String pGroupName = province.getGROUP_NAME();
				
				// A template cell of the expected type is reused so its style stays. Any other
				// cell is replaced by a copy of the template's first-column cell, which is then
				// fetched again and given the text. The Label cast assumes the template cell at
				// (0,0) is a text cell.
				cell = ws.getWritableCell(i, 0);
				type = cell.getType();  
				if (type == CellType.LABEL) { 
					label = (Label)cell;  
					label.setString(pGroupName);   
		        } else {			        	
		        	ws.addCell(firstCell.copyTo(i, 0)); // 复制样式
		        	cell = ws.getWritableCell(i, 0); 
		        	label = (Label)cell; 
					label.setString(pGroupName);
		        }				
				
				ArrayList<GLJGInfo> cities = citys.get(pGroupID); 
				// The cast in the else branch assumes the template cell at (0,1) is a numeric
				// cell.
				cell = ws.getWritableCell(i, 1); 
				type = cell.getType();  
				if (type == CellType.NUMBER) { 
					number = (jxl.write.Number)cell;				 
					number.setValue(cities.size()); 
		        } else {		        	
		        	ws.addCell(firstCountCell.copyTo(i, 1)); 
		        	cell = ws.getWritableCell(i, 1);
		        	number = (jxl.write.Number)cell; 
		        	number.setValue(cities.size()); 
		        }
				
				for (int j = 0; j < cities.size(); j++) {
					GLJGInfo city = cities.get(j);
					String cGroupID = city.getGROUP_ID();
					String cGroupName = city.getGROUP_NAME();
					
					cell = ws.getWritableCell(i, j + 2); 
					type = cell.getType();  
					if (type == CellType.LABEL) { 
						label = (Label)cell;  
						label.setString(cGroupName);   
			        } else {			        	
			        	ws.addCell(firstCityCell.copyTo(i, j + 2));
			        	cell = ws.getWritableCell(i, j + 2);
			        	label = (Label)cell; 
						label.setString(cGroupName);
			        }	
					
					ArrayList<GLJGInfo> counties = citys.get(cGroupID);
					if (counties != null && counties.size() > 0) {
						cell = wsCity.getWritableCell(0, cityCounter); 
						type = cell.getType();  
						if (type == CellType.LABEL) { 
							label = (Label)cell;  
							label.setString(cGroupName);   
				        } else {			        	
				        	// City rows on the 市县 sheet reuse the province-name, count and
				        	// city-name styles from the first sheet, for columns 0, 1 and 2
				        	// onward.
				        	wsCity.addCell(firstCell.copyTo(0, cityCounter)); 
				        	cell = wsCity.getWritableCell(0, cityCounter);
				        	label = (Label)cell; 
							label.setString(cGroupName);
				        }						
						
						cell = wsCity.getWritableCell(1, cityCounter); 
						type = cell.getType();  
						if (type == CellType.NUMBER) { 
							number = (jxl.write.Number)cell;				 
							number.setValue(counties.size()); 
				        } else {		        	
				        	wsCity.addCell(firstCountCell.copyTo(1, cityCounter)); 
				        	cell = wsCity.getWritableCell(1, cityCounter);
				        	number = (jxl.write.Number)cell; 
				        	number.setValue(counties.size()); 
				        }	
						
						for (int k = 0; k < counties.size(); k++) {
							GLJGInfo county = counties.get(k);
							String countyGroupName = county.getGROUP_NAME();
							
							cell = wsCity.getWritableCell(k + 2, cityCounter); 
							type = cell.getType();  
							if (type == CellType.LABEL) { 
								label = (Label)cell;  
								label.setString(countyGroupName);   
					        } else {			        	
					        	wsCity.addCell(firstCityCell.copyTo(k + 2, cityCounter)); 
					        	cell = wsCity.getWritableCell(k + 2, cityCounter); 
					        	label = (Label)cell; 
								label.setString(countyGroupName);
					        }	
						}
						cityCounter ++;
					}
				}
			}
			wwb.write();
		} 
		catch (Exception e) {
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();
		}
		finally {
			try {
				if (wwb != null) {
					wwb.close(); // 此处必须将Excel关闭，以便执行时能写入文件
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	/** 
	 * 拼凑要领材料
	 * @param value
	 * @param i
	 * @param type
	 * @return
	 */
	private String compileDocs(String value, int i, String type) {
		// Appends item i to the numbered list, with CRLF between items. For example, value "1.
		// 清算报告", i=2, type "9" gives "1. 清算报告\r\n2. 住所证明".
		StringBuffer result = new StringBuffer(value);
		if (result == null || result.length() == 0) {
			result.append(i + ". ");
		} else {
			result.append("\r\n");
			result.append(i + ". ");
		}
		
		// A non-numeric type throws NumberFormatException. A number outside 1 to 28 leaves only
		// the "i. " prefix.
		int iType = Integer.parseInt(type);
		
		switch (iType) {
			case 1:
				result.append("事业单位法人变更登记申请书");
				break;
			case 2:
				result.append("事业单位法定代表人登记申请表");
				break;
			case 3:
				result.append("身份证复印件");
				break;
			case 4:
				result.append("职务任免文件");
				break;
			case 5:
				result.append("批准文件");
				break;
			case 6:
				result.append("经费来源证明");
				break;
			case 7:
				result.append("开办资金确认证明");
				break;
			case 8:
				result.append("资产负债表");
				break;
			case 9:
				result.append("住所证明");
				break;
			case 10:
				result.append("资质认可或执业许可证明");
				break;
			case 11:
				result.append("事业单位法人证书副本复印件");
				break;
			case 12:
				result.append("事业单位法人设立登记（备案）申请书");
				break;
			case 13:
				result.append("任职文件");
				break;
			case 14:
				result.append("事业单位章程草案");
				break;
			case 15:
				result.append("批准设立文件");
				break;
			case 16:
				result.append("举办单位法人资格证明");
				break;
			case 17:
				result.append("举办单位承诺事项证明");
				break;
			case 18:
				result.append("合作举办协议");
				break;
			case 19:
				result.append("利用国有资产证明");
				break;
			case 20:
				result.append("其他相关文件");
				break;
			case 21:
				result.append("事业单位法人注销登记申请书");
				break;
			case 22:
				result.append("批准撤销或解散文件");
				break;
			case 23:
				result.append("清算报告");
				break;
			case 24:
				result.append("拟注销登记公告");
				break;
			case 25:
				result.append("事业单位法人证书正、副本，公章");
				break;
			case 26:
				result.append("事业单位法人证书补领申请书");
				break;
			case 27:
				result.append("加强证书管理改进措施");
				break;
			case 28:
				result.append("未遗失的事业单位法人证书正/副本");
				break;
		}
		return result.toString();
	}

	/**
	 * Writes a list of SYDWInfo records to one .xls sheet using jxl. Each of 50 columns is optional
	 * and switched by its own showcolumn flag.
	 */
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

	/**
	 * Builds single-sheet .xls reports with jxl. Each sheet has a title row, a summary row, a header
	 * row and data from row 3 on. Each method reports failure by returning a message, not by throwing.
	 */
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

	/**
	 * Writes the province statistics sheets as .xls files, one workbook with one sheet per call.
	 */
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

	/**
	 * Builds Excel workbooks with the jxl library.
	 * The methods here write the unit list and the amount summary sheets, including cell formats,
	 * column widths and error messages returned as strings.
	 */
	/*
	 * 生成列表信息excel文档，输入参数 list:ArrayList,存放列表信息，filePath:文件路径,文件名为sheetName.xls,
	 */	
	public String genSydwListExcel(ArrayList list,String filePath,String sheetName){
		// Returns null on success and a newline-prefixed message otherwise. An empty or null list
		// returns early, so no file is created.
		String result=null;
		if(list==null||list.size()==0){
			result="\n"+sheetName+" 生成出错！原因：没有数据";
			return result;
		}
		WritableWorkbook wwb = null;
		CertPrintModel mod=null;	
		try{	
			wwb = Workbook.createWorkbook(new java.io.File(filePath+"/"+sheetName+".xls"));
	        
	        WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
            WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);     
            titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormats.setAlignment(Alignment.CENTRE);
            titleFormats.setWrap(true);
            
            WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10,WritableFont.BOLD);
            WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);      
            titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormatt.setAlignment(Alignment.LEFT);
            titleFormatt.setWrap(true);

            WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9,WritableFont.BOLD);
            WritableCellFormat titleFormat = new WritableCellFormat(titleFont);      
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormat.setWrap(true);
            
			WritableSheet ws =wwb.createSheet("列表信息", 0);
			ws.setColumnView(0,20); //统一社会信用代码
			ws.setColumnView(1,20); //证书号
			ws.setColumnView(2,60); //事业单位名称
			ws.setColumnView(3,20);	//备注
		    ws.getSettings().setShowGridLines(false);//去掉网格线
		    ws.getSettings().setVerticalFreeze(2);//设置excel表头有标题行时,标题行冻结
			
		    //excel:标题
		    Label title=new Label(0, 0,sheetName,titleFormats);
			ws.addCell(title);
			// Spans columns 0 to 3, the same four columns as the headers in row 1.
			ws.mergeCells(0, 0, 3, 0);
			//excel:列标题
			Label id=new Label(0, 1,"统一社会信用代码",titleFormat);
			ws.addCell(id);
		    Label certId =new Label(1, 1,"证书号",titleFormat);
			ws.addCell(certId);
		    Label unitName =new Label(2, 1,"事业单位名称",titleFormat);
			ws.addCell(unitName);
			Label alterContent =new Label(3, 1,"备注",titleFormat);
			ws.addCell(alterContent);
			
			//excel:数据
		    WritableCellFormat dataFormat = new WritableCellFormat(); 
		    dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		    dataFormat.setWrap(true);
			
			// Data starts at row 2, under the title row 0 and the header row 1. This matches the
			// freeze of two rows.
			int row=2;	
            for(int i=0;i<list.size();i++){
            	// Every element must be a CertPrintModel. Any other type throws
            	// ClassCastException, which is caught below and returned as an error message.
            	mod=(CertPrintModel)list.get(i);
                Label unifyCode = new Label(0,row,mod.getUnifyCode(),dataFormat);
			    ws.addCell(unifyCode);	
                Label sydwCode = new Label(1,row,mod.getCertId(),dataFormat);
				ws.addCell(sydwCode);	
                Label sydwName = new Label(2,row,mod.getUnitName(),dataFormat);
                ws.addCell(sydwName);
                Label note = new Label(3,row,mod.getAppDate(),dataFormat);
			    ws.addCell(note);	
                row++;
		    }

	        // Content reaches the file only through write(). close() must come after it.
	        wwb.write();
	        wwb.close();
		}
		catch(Exception e){
			e.printStackTrace();	
			// This message names the directory, not the sheet, unlike the early-return message
			// above.
			result="\n"+filePath+" 生成出错！原因："+e.getLocalizedMessage();
		}
		return result;
	}

	/**
	 * Writes filePath/sheetname.xls with a summary sheet and returns null on success or an error
	 * message. A null list fails inside the try after the file is created, and the failure is
	 * returned as a message. An empty list yields only the title and header rows.
	 */
	public String genCountAmountExcel(String filePath,String sheetname,ArrayList list){
		String result=null;
		try{	
	     File file = new File(filePath+"/"+sheetname+".xls");
	     WritableWorkbook wwb  = Workbook.createWorkbook(file);
	     
	     WritableFont  bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16, WritableFont.BOLD);
	     WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
	     bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
	     bigtitleFormat.setAlignment(Alignment.CENTRE);	
	     bigtitleFormat.setWrap(true);
	     bigtitleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);	
	     
	        WritableFont  titleFont = new WritableFont(WritableFont.createFont("宋体"),10, WritableFont.BOLD);
	        WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
	        titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
	        titleFormat.setAlignment(Alignment.CENTRE);	
	        titleFormat.setWrap(true);
	        titleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
	        
		    WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
		    WritableCellFormat contFormat = new WritableCellFormat(contFont);
		    contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    contFormat.setAlignment(Alignment.CENTRE);	
		    contFormat.setWrap(true);
		    contFormat.setBorder(Border.ALL,BorderLineStyle.THIN);		
	            
		    WritableCellFormat contFormatR = new WritableCellFormat(contFont);
		    contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
		    contFormatR.setAlignment(Alignment.RIGHT);	
		    contFormatR.setWrap(true);
		    contFormatR.setBorder(Border.ALL,BorderLineStyle.THIN);
		    
		    WritableCellFormat contFormatL = new WritableCellFormat(contFont);
		    contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
		    contFormatL.setAlignment(Alignment.LEFT);	
		    contFormatL.setWrap(true);
		    contFormatL.setBorder(Border.ALL,BorderLineStyle.THIN);
		    
	     WritableSheet ws = wwb.createSheet(sheetname, 0);
	     // Landscape A4 with header and footer margins of 0.5.
	     ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
	     ws.getSettings().setShowGridLines(false);//去掉网格线
	     ws.getSettings().setVerticalFreeze(2);//设置excel表头有标题行时,标题行冻结
	   
	     // Spans columns 0 to 4, matching the five header columns written below.
	     ws.mergeCells(0,0,4,0);
         Label title = new Label(0,0,sheetname,bigtitleFormat);
	     ws.addCell(title); 
	     ws.setRowView(0, 665);
	     
	     int i=0;
		 Label newlabel0 = new Label(i++,1,"序号",titleFormat);
		 ws.addCell(newlabel0);
		 // i has already been advanced, so i-1 is the column just labelled. For example, the first
		 // header goes to column 0 and its width is set on column 0.
		 ws.setColumnView(i-1,6);
		 
		 Label newlabel1 = new Label(i++,1,"登记管理机关",titleFormat);
		 ws.addCell(newlabel1);
		 ws.setColumnView(i-1,35);
		 
		 Label newlabel2 = new Label(i++,1,"事业单位",titleFormat);
		 ws.addCell(newlabel2);
		 ws.setColumnView(i-1,11);
				
		 Label newlabel6 = new Label(i++,1,"党群机关",titleFormat);
		 ws.addCell(newlabel6);
		 ws.setColumnView(i-1,11);
				
		 Label newlabel9 = new Label(i++,1,"合计",titleFormat);
		 ws.addCell(newlabel9);
		 ws.setColumnView(i-1,11);
						
		 // Item i1 lands on row i1+2. The first item goes to row 2, just below the frozen title
		 // and header rows.
		 int inter=2;
		 for(int i1=0;i1<list.size();i1++){		   
			 CountFRInfo sydw = (CountFRInfo)list.get(i1);
		     int j=0;
		     // Counts are written as text labels, not numeric cells, so the sheet cannot sum them
		     // without conversion.
		     Label newlabel01 = new Label(j++,i1+inter,sydw.getNum()+"",contFormat);
		     ws.addCell(newlabel01);
		    					
		     Label newlabel11 = new Label(j++,i1+inter,sydw.getGroupName(),contFormatL);
		     ws.addCell(newlabel11); 
		    		     
		     Label newlabel21 = new Label(j++,i1+inter,sydw.getAllCount()+"",contFormatL);
		     ws.addCell(newlabel21); 
		     	     
		     Label newlabel61 = new Label(j++,i1+inter,sydw.getAllGovOrgCount()+"",contFormatL);
		     ws.addCell(newlabel61); 
		     
		     Label newlabel5 = new Label(j++,i1+inter,sydw.getAllSum()+"",contFormatL);
		     ws.addCell(newlabel5); 		     	     

		 }
             wwb.write(); 
             wwb.close();
		}
		catch(Exception e){
			e.printStackTrace();	
			result="\n"+sheetname+".xls 生成出错！原因："+e.getLocalizedMessage();
		}
		return result;
	}

	/**
	 * 产生所有的输出文件
	 */
	/**
	 * 生成事业单位登记管理机关明细表的Excel文件
	 * @param filePath 输出目录
	 * @param sheetname 工作表名称，同时作为文件名和大标题
	 * @param list 各登记管理机关的统计数据（CountFRInfo）
	 * @param endDate 统计截止日期
	 * @return 成功时为null，出错时为错误信息
	 */
	public String genCountAmountDetailExcel(String filePath, String sheetname, ArrayList list, String endDate){
		String result = null;
		// One controller is created and reused for every data row's queries.
		SearchSYDWController sumController = new SearchSYDWController(GljgUserInfo.getInstance());
		try {
			// The file name is taken from sheetname, so the sheet name must be valid as a file
			// name in filePath.
			File file = new File(filePath + "/" + sheetname + ".xls");
	        //打开文件    
	        WritableWorkbook wwb;   
	        wwb = Workbook.createWorkbook(file);

	        WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD)  ;
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont); 
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);   // 上下居中
			bigtitleFormat.setAlignment(Alignment.CENTRE); // 左右居中
			bigtitleFormat.setWrap(true);         // 自动换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD)  ;
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont); 
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);   // 上下居中
			titleFormat.setAlignment(Alignment.CENTRE); // 左右居中
			titleFormat.setWrap(true);         // 自动换行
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
	        
	        // 设置打印格式
	        ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
	        //设置不显示表格线
	        ws.getSettings().setShowGridLines(false);
	        
	        // 锁定表头
	        ws.getSettings().setVerticalFreeze(2);
			
	        // 大标题
	        ws.mergeCells(0, 0, 18, 0);
	 		Label title = new Label(0, 0, sheetname, bigtitleFormat);
	 		ws.addCell(title);
	 		// jxl row heights are in 1/20 point, so 665 is about 33 points.
	 		ws.setRowView(0, 665);	//设置指定行的高度
	 		
	 		int col = 0;
	 		Label seqHeader = new Label(col++, 1, "序号", titleFormat);
	 		ws.addCell(seqHeader);
	 		// jxl column widths are given in characters.
	 		ws.setColumnView(col - 1, 5);
	 		ws.mergeCells(0, 1, 0, 2);	//合并纵向单元格
	 		
	 		Label orgHeader = new Label(col++, 1, "登记管理机关", titleFormat);
	 		ws.addCell(orgHeader);
	 		ws.setColumnView(col - 1, 15);
 			ws.mergeCells(1, 1, 1, 2);	//合并纵向单元格
 			
	 		Label unitHeader = new Label(col++, 1, "事业单位", titleFormat);
	 		ws.addCell(unitHeader);
	 		ws.mergeCells(2, 1, 7, 1);	//合并横向单元格
			// 事业单位的总数
			col--;
	 		Label totalHeader = new Label(col++, 2, "总数", titleFormat);
	 		ws.addCell(totalHeader);
	 		ws.setColumnView(col - 1, 7);
	 		// 事业单位-正常数
			Label normalHeader = new Label(col++, 2, "正常数", titleFormat);
	 		ws.addCell(normalHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-冻结数
			Label frozenHeader = new Label(col++, 2, "已冻结数", titleFormat);
	 		ws.addCell(frozenHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-已废止数
			Label stoppedHeader = new Label(col++, 2, "已废止数", titleFormat);
	 		ws.addCell(stoppedHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-已吊销数
			Label cancelledHeader = new Label(col++, 2, "已吊销数", titleFormat);
	 		ws.addCell(cancelledHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-已注销数
			Label revokedHeader = new Label(col++, 2, "已注销数", titleFormat);
	 		ws.addCell(revokedHeader);
	 		ws.setColumnView(col - 1, 6);
	 		
	 		Label partyHeader = new Label(col++, 1, "党群机关", titleFormat);
	 		ws.addCell(partyHeader);
	 		ws.mergeCells(8, 1, 17, 1);	//合并横向单元格
			// 党群机关总数
			col--;
	 		Label partyTotalHeader = new Label(col++, 2, "总数", titleFormat);
	 		ws.addCell(partyTotalHeader);
	 		ws.setColumnView(col - 1, 7);
	 		// 党群机关-机关数
			Label partyOrgHeader = new Label(col++, 2, "机关", titleFormat);
	 		ws.addCell(partyOrgHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-垂管机关数
			Label manageOrgHeader = new Label(col++, 2, "垂管机关", titleFormat);
	 		ws.addCell(manageOrgHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-机关特殊数
			Label specialOrgHeader = new Label(col++, 2, "机关特殊", titleFormat);
	 		ws.addCell(specialOrgHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-群团数
			Label groupHeader = new Label(col++, 2, "群团", titleFormat);
	 		ws.addCell(groupHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-群团特殊数
			Label groupSpecialHeader = new Label(col++, 2, "群团特殊", titleFormat);
	 		ws.addCell(groupSpecialHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-其他数
			Label otherHeader = new Label(col++, 2, "其他", titleFormat);
	 		ws.addCell(otherHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-其他特殊数
			Label otherSpecialHeader = new Label(col++, 2, "其他特殊", titleFormat);
	 		ws.addCell(otherSpecialHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位非法人数
			Label unitNonLegalHeader = new Label(col++, 2, "事业单位非法人", titleFormat);
	 		ws.addCell(unitNonLegalHeader);
	 		ws.setColumnView(col - 1, 7);
	 		// 事业单位法人分支机构数
			Label unitBranchHeader = new Label(col++, 2, "事业单位法人分支机构", titleFormat);
	 		ws.addCell(unitBranchHeader);
	 		ws.setColumnView(col - 1, 9);

	 		Label sumHeader = new Label(col++, 1, "合计", titleFormat);
	 		ws.addCell(sumHeader);
	 		ws.setColumnView(col - 1, 9);
			ws.mergeCells(18, 1, 18, 2);	//合并纵向单元格

			// 内容
	 		int nowCount = 0;
	 		int donjieCount = 0;
	 		int abolishCount = 0;
	 		int diaoxiaoCount = 0;
	 		int writeOffCount = 0;
			int govCount = 0;
	 		int govManageCount = 0;
	 		int govSpecCount = 0;
	 		int orgCount = 0;
	 		int orgSpecCount = 0;
	 		int otherCount = 0;
	 		int otherSpecCount = 0;
			int unitSpecCount = 0;
			int unitBranchCount = 0;
			// 前3行为表头信息，所以下标从3开始
			int inter = 3;
	 		// If the list is empty, no data rows are written. Row 3 then receives only the zero
	 		// totals in columns 3-7 and 9-17.
	 		for (int row = 0; row < list.size(); row ++) {
	 			CountFRInfo sydw = (CountFRInfo)list.get(row);
	 			
	 			// 第一条数据所在行同时是合计行，各分项列稍后写入合计数
	 			if (row + inter == 3) {
					Label seqCell =  new Label(0, row + inter, String.valueOf(sydw.getNum()), contFormat);
					ws.addCell(seqCell) ;
					
					Label nameCell =  new Label(1, row + inter, sydw.getGroupName(), contFormatL);
					ws.addCell(nameCell) ;
					
					Label totalCell =  new Label(2, row + inter, String.valueOf(sydw.getAllCount()), contFormat);
					ws.addCell(totalCell) ;
				
					Label govOrgCell =  new Label(8, row + inter, String.valueOf(sydw.getAllGovOrgCount()), contFormat);
					ws.addCell(govOrgCell) ;
					
					Label sumCell =  new Label(18, row + inter, String.valueOf(sydw.getAllSum()), contFormat);
					ws.addCell(sumCell) ;
					continue;
	 			}
	 			
	 			int c = 0;
				Label seqCell =  new Label(c ++, row + inter, String.valueOf(sydw.getNum()), contFormat);
				ws.addCell(seqCell) ;
				
				Label nameCell =  new Label(c ++, row + inter, sydw.getGroupName(), contFormatL);
				ws.addCell(nameCell) ;
				
				Label totalCell =  new Label(c ++, row + inter, String.valueOf(sydw.getAllCount()), contFormat);
				ws.addCell(totalCell) ;
		
				// 正常
				CountFRInfo countInfo = new CountFRInfo();
				// Counts for columns 3-7 are fetched per entry by group id up to endDate, and only
				// the first returned element is used. A null or empty result leaves a fresh
				// CountFRInfo, whose default values are both written and added to the totals.
				ArrayList sydwRows = sumController.countAllSydwFRData(sydw.getGroupId(), 0, endDate);
				if (sydwRows != null && sydwRows.size() > 0) {
					countInfo = (CountFRInfo)sydwRows.get(0);
				}
				
				Label nowCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getNowCount()), contFormat);
				ws.addCell(nowCell);
				// 冻结
				Label donjieCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getDonjieCount()), contFormat);
				ws.addCell(donjieCell);
				// 已废止数
				Label abolishCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getAbolishCount()), contFormat);
				ws.addCell(abolishCell);
				// 已吊销数
				Label diaoxiaoCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getDiaoxiaoCount()), contFormat);
				ws.addCell(diaoxiaoCell);
				// 已注销数
				Label writeOffCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getWriteOffCount()), contFormat);
				ws.addCell(writeOffCell);
				
				// 党群机关总数
				Label govOrgCell =  new Label(c ++, row + inter, String.valueOf(sydw.getAllGovOrgCount()), contFormat);
				ws.addCell(govOrgCell) ;

		
				CountFRInfo dqjgInfo = new CountFRInfo();
				// The second query feeds columns 9-17. The same null/empty fallback applies as for
				// the first query.
				ArrayList dqjgRows = sumController.countAllDqjgData(sydw.getGroupId(), 0, endDate);
				if (dqjgRows != null && dqjgRows.size() > 0) {
					dqjgInfo = (CountFRInfo)dqjgRows.get(0);
				}
				Label govCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getGovCount()), contFormat);
				ws.addCell(govCell);
				// 机关-垂管机关数
				Label govManageCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getGovManageCount()), contFormat);
				ws.addCell(govManageCell);
				// 机关特殊数
				Label govSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getGovSpecCount()), contFormat);
				ws.addCell(govSpecCell);
				// 群团数
				Label orgCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOrgCount()), contFormat);
				ws.addCell(orgCell);
				// 群团特殊数
				Label orgSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOrgSpecCount()), contFormat);
				ws.addCell(orgSpecCell);
				// 其他数
				Label otherCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOtherCount()), contFormat);
				ws.addCell(otherCell);
				// 其他特殊数
				Label otherSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOtherSpecCount()), contFormat);
				ws.addCell(otherSpecCell);
				// 事业单位非法人数
				Label unitSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getUnitSpecCount()), contFormat);
				ws.addCell(unitSpecCell);
				// 事业单位法人分支机构数
				Label unitBranchCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getUnitBranchCount()), contFormat);
				ws.addCell(unitBranchCell);
				
				// After the 17 cells above, c is 18 here, the "合计" column.
				Label sumCell =  new Label(c ++, row + inter, String.valueOf(sydw.getAllSum()), contFormat);
				ws.addCell(sumCell) ;
				
				// The running sums cover entries from the second one onward only, matching the
				// cells written for those rows. They are plain int additions.
				nowCount += countInfo.getNowCount();
				donjieCount += countInfo.getDonjieCount();
				abolishCount += countInfo.getAbolishCount();
				diaoxiaoCount += countInfo.getDiaoxiaoCount();
				writeOffCount += countInfo.getWriteOffCount();
				
				govCount += dqjgInfo.getGovCount();
				govManageCount += dqjgInfo.getGovManageCount();
				govSpecCount += dqjgInfo.getGovSpecCount();
				orgCount += dqjgInfo.getOrgCount();
				orgSpecCount += dqjgInfo.getOrgSpecCount();
				otherCount += dqjgInfo.getOtherCount();
				otherSpecCount += dqjgInfo.getOtherSpecCount();
				unitSpecCount += dqjgInfo.getUnitSpecCount();
				unitBranchCount += dqjgInfo.getUnitBranchCount();
	 		}
	 		
	 		/*********** 统计合计数 *************/
	 		// 事业单位正常数
	 		inter = 3;
			Label nowCountLabel = new Label(inter ++, 3, String.valueOf(nowCount), contFormat);
			ws.addCell(nowCountLabel);
			Label donjieCountLabel = new Label(inter ++, 3, String.valueOf(donjieCount), contFormat);
			ws.addCell(donjieCountLabel);
			Label abolishCountLabel = new Label(inter ++, 3, String.valueOf(abolishCount), contFormat);
			ws.addCell(abolishCountLabel);
			Label diaoxiaoCountLabel = new Label(inter ++, 3, String.valueOf(diaoxiaoCount), contFormat);
			ws.addCell(diaoxiaoCountLabel);
			Label writeOffCountLabel = new Label(inter ++, 3, String.valueOf(writeOffCount), contFormat);
			ws.addCell(writeOffCountLabel);
			// 跳过党群机关总数列
			inter ++;
			Label govCountLabel = new Label(inter ++, 3, String.valueOf(govCount), contFormat);
			ws.addCell(govCountLabel);
			Label govManageCountLabel = new Label(inter ++, 3, String.valueOf(govManageCount), contFormat);
			ws.addCell(govManageCountLabel);
			Label govSpecCountLabel = new Label(inter ++, 3, String.valueOf(govSpecCount), contFormat);
			ws.addCell(govSpecCountLabel);
			Label orgCountLabel = new Label(inter ++, 3, String.valueOf(orgCount), contFormat);
			ws.addCell(orgCountLabel);
			Label orgSpecCountLabel = new Label(inter ++, 3, String.valueOf(orgSpecCount), contFormat);
			ws.addCell(orgSpecCountLabel);
			Label otherCountLabel = new Label(inter ++, 3, String.valueOf(otherCount), contFormat);
			ws.addCell(otherCountLabel);
			Label otherSpecCountLabel = new Label(inter ++, 3, String.valueOf(otherSpecCount), contFormat);
			ws.addCell(otherSpecCountLabel);
			Label unitSpecCountLabel = new Label(inter ++, 3, String.valueOf(unitSpecCount), contFormat);
			ws.addCell(unitSpecCountLabel);
			Label unitBranchCountLabel = new Label(inter ++, 3, String.valueOf(unitBranchCount), contFormat);
			ws.addCell(unitBranchCountLabel);
			
	        // Nothing reaches the file until write(). close() releases it afterwards.
	        wwb.write();   
	        wwb.close();
		} catch(Exception e){
			e.printStackTrace();
			// Any failure while building or writing the sheet is turned into a message for the
			// caller instead of being thrown. A null result means success.
			result = ("\n") + (sheetname) + (".xls 生成出错！原因：") + (e.getLocalizedMessage());
		}
		return result;
	}

	/**
	 * 生成单位列表excel
	 */
	/**
	 * 生成冻结状态单位列表excel
	 * 
	 * @param list 单位列表，首个元素不写入
	 * @param filePath 输出目录
	 * @param sheetName 文件名（不含扩展名）
	 * @param freezeType 0：全部，1：已冻结，2：曾冻结
	 * @return 出错时返回错误信息，成功时返回null
	 */
   public String genFreezeExcel(ArrayList<?> list, String filePath,String sheetName,int freezeType)
   {
	   String result = null;
	   String excelTitle = "";
	   // A list holding only the element that is later dropped passes this check and yields a
	   // sheet with title and headers but no data rows. An empty or null list returns before any
	   // file is created.
	   if (list == null || list.size() == 0)
	   {
		   result = "\n" + sheetName + " 生成出错！原因：没有数据";
		   return result;
	   }
	   WritableWorkbook wwb = null;
	   OverseeInfo oversee = null;
	   String sydwState = "";
	   try {
		   //创建一个工作簿
		   wwb=Workbook.createWorkbook(new File(filePath+"/"+sheetName+".xls"));
		   WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
		   WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
		   titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
		   titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
		   titleFormats.setAlignment(Alignment.CENTRE);
		   titleFormats.setWrap(true);

		   WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
		   WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
		   titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
		   titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
		   titleFormatt.setAlignment(Alignment.LEFT);
		   titleFormatt.setWrap(true);

		   WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
		   WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		   titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		   titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		   titleFormat.setWrap(true);

		   WritableSheet ws=wwb.createSheet("列表信息",0);
		   ws.getSettings().setShowGridLines(false);
		   // The sheet is first filled above this point only with formats; the caller's list has
		   // already lost its first element by the time rows are written, so the same list passed
		   // in twice loses two elements. Rows 0 and 1 (title and headers) stay fixed while
		   // scrolling, which is why every branch starts data at row 2.
		   ws.getSettings().setVerticalFreeze(2);

		   //首个元素不写入表格
		   list.remove(0);

		   // Only freezeType 0, 1 and 2 write anything. Any other value still creates and writes
		   // the file with an empty sheet and returns null as if it succeeded.
		   if(freezeType == 0){
			   excelTitle = "单位状态为“全部”的搜索结果";
			   ws.setColumnView(0, 20);
			   ws.setColumnView(1, 60);
			   ws.setColumnView(2, 10);
			   ws.setColumnView(3, 30);

			   Label title=new Label(0, 0, excelTitle,titleFormats);
			   ws.addCell(title);
			   // The merged title must end on the last column index. Here 3 covers four columns;
			   // the other branches use 6 and 8, so adding or removing a column means changing the
			   // merge, the widths and the header row together.
			   ws.mergeCells(0, 0, 3, 0);

			   Label column1 = new Label(0, 1, "统一社会信用代码", titleFormat);
			   ws.addCell(column1);
			   Label column2 = new Label(1, 1, "单位名称", titleFormat);
			   ws.addCell(column2);
			   Label column3 = new Label(2, 1, "状态", titleFormat);
			   ws.addCell(column3);
			   Label column4 = new Label(3, 1, "操作登记管理机关", titleFormat);
			   ws.addCell(column4);


			   WritableCellFormat dataFormat = new WritableCellFormat();
			   dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			   dataFormat.setWrap(true);

			   int row = 2;
			   for (int i = 0; i < list.size(); i++)
			   {
				   oversee = (OverseeInfo)list.get(i);
				   // sydwState is declared outside the loop and is not reset per row, so an
				   // APPLY_STATE other than 0, 1 or 2 under types 1 to 3 keeps the text of the
				   // previous row, or "" on the first row. Any type other than 1, 2 or 3 always
				   // shows 正常.
				   switch (oversee.getAPPLY_TYPE())
				   {
				   case 1:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已废止";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 2:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已吊销";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 3:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已冻结";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   default:
					   sydwState = "正常";
				   }
				   Label unifyCode = new Label(0, row, oversee.getUnifyCode(),dataFormat);
				   ws.addCell(unifyCode);
				   Label sydwName = new Label(1, row, oversee.getSYDW_NAME_FIRST(),dataFormat);
				   ws.addCell(sydwName);
				   Label state = new Label(2, row, sydwState,dataFormat);
				   ws.addCell(state);
				   Label oprtGroupName = new Label(3, row, oversee.getOperation_group_name(),dataFormat );
				   ws.addCell(oprtGroupName);
				   row++;
			   }
		   }else if(freezeType == 1){
			   excelTitle = "单位状态为“已冻结”的搜索结果";
			   ws.setColumnView(0, 20);
			   ws.setColumnView(1, 60);
			   ws.setColumnView(2, 10);
			   ws.setColumnView(3, 30);
			   ws.setColumnView(4, 20);
			   ws.setColumnView(5, 60);
			   ws.setColumnView(6, 20);

			   Label title=new Label(0, 0, excelTitle,titleFormats);
			   ws.addCell(title);
			   ws.mergeCells(0, 0, 6, 0);

			   Label column1 = new Label(0, 1, "统一社会信用代码", titleFormat);
			   ws.addCell(column1);
			   Label column2 = new Label(1, 1, "单位名称", titleFormat);
			   ws.addCell(column2);
			   Label column3 = new Label(2, 1, "状态", titleFormat);
			   ws.addCell(column3);
			   Label column4 = new Label(3, 1, "操作登记管理机关", titleFormat);
			   ws.addCell(column4);
			   Label column5 = new Label(4, 1, "冻结人", titleFormat);
			   ws.addCell(column5);
			   Label column6 = new Label(5, 1, "冻结原因", titleFormat);
			   ws.addCell(column6);
			   Label column7 = new Label(6, 1, "冻结时间", titleFormat);
			   ws.addCell(column7);

			   WritableCellFormat dataFormat = new WritableCellFormat();
			   dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			   dataFormat.setWrap(true);

			   int row = 2;
			   for (int i = 0; i < list.size(); i++)
			   {
				   oversee = (OverseeInfo)list.get(i);
				   switch (oversee.getAPPLY_TYPE())
				   {
				   case 1:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已废止";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 2:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已吊销";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 3:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已冻结";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   default:
					   sydwState = "正常";
				   }
				   Label unifyCode = new Label(0, row, oversee.getUnifyCode(),dataFormat);
				   ws.addCell(unifyCode);
				   Label sydwName = new Label(1, row, oversee.getSYDW_NAME_FIRST(),dataFormat);
				   ws.addCell(sydwName);
				   Label state = new Label(2, row, sydwState,dataFormat);
				   ws.addCell(state);
				   Label oprtGroupName = new Label(3, row, oversee.getOperation_group_name(),dataFormat );
				   ws.addCell(oprtGroupName);
				   Label operater = new Label(4, row, oversee.getOPERATER(),dataFormat );
				   ws.addCell(operater);
				   Label reason = new Label(5, row, oversee.getREASON(),dataFormat );
				   ws.addCell(reason);
				   Label oprtDate = new Label(6, row, oversee.getOPERATE_DATE(),dataFormat );
				   ws.addCell(oprtDate);
				   row++;
			   }
		   }else if(freezeType == 2){
			   // This layout has no 状态 column. Organ name moves to column 2 and every later column
			   // shifts left by one compared with freezeType 1.
			   excelTitle = "单位状态为“曾冻结”的搜索结果";
			   ws.setColumnView(0, 20);
			   ws.setColumnView(1, 60);
			   ws.setColumnView(2, 30);
			   ws.setColumnView(3, 20);
			   ws.setColumnView(4, 60);
			   ws.setColumnView(5, 20);
			   ws.setColumnView(6, 20);
			   ws.setColumnView(7, 60);
			   ws.setColumnView(8, 20);

			   Label title=new Label(0, 0, excelTitle,titleFormats);
			   ws.addCell(title);
			   ws.mergeCells(0, 0, 8, 0);

			   Label column1 = new Label(0, 1, "统一社会信用代码", titleFormat);
			   ws.addCell(column1);
			   Label column2 = new Label(1, 1, "单位名称", titleFormat);
			   ws.addCell(column2);
			   Label column3 = new Label(2, 1, "操作登记管理机关", titleFormat);
			   ws.addCell(column3);
			   Label column4 = new Label(3, 1, "冻结人", titleFormat);
			   ws.addCell(column4);
			   Label column5 = new Label(4, 1, "冻结原因", titleFormat);
			   ws.addCell(column5);
			   Label column6 = new Label(5, 1, "冻结时间", titleFormat);
			   ws.addCell(column6);
			   Label column7 = new Label(6, 1, "撤销人", titleFormat);
			   ws.addCell(column7);
			   Label column8 = new Label(7, 1, "撤销原因", titleFormat);
			   ws.addCell(column8);
			   Label column9 = new Label(8, 1, "撤销时间", titleFormat);
			   ws.addCell(column9);

			   WritableCellFormat dataFormat = new WritableCellFormat();
			   dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			   dataFormat.setWrap(true);

			   int row = 2;
			   for (int i = 0; i < list.size(); i++)
			   {
				   oversee = (OverseeInfo)list.get(i);
				   switch (oversee.getAPPLY_TYPE())
				   {
				   case 1:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已废止";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 2:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已吊销";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 3:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已冻结";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   default:
					   sydwState = "正常";
				   }
				   Label unifyCode = new Label(0, row, oversee.getUnifyCode(),dataFormat);
				   ws.addCell(unifyCode);
				   Label sydwName = new Label(1, row, oversee.getSYDW_NAME_FIRST(),dataFormat);
				   ws.addCell(sydwName);
				   Label oprtGroupName = new Label(2, row, oversee.getOperation_group_name(),dataFormat );
				   ws.addCell(oprtGroupName);
				   Label operater = new Label(3, row, oversee.getOPERATER(),dataFormat );
				   ws.addCell(operater);
				   Label reason = new Label(4, row, oversee.getREASON(),dataFormat );
				   ws.addCell(reason);
				   Label oprtDate = new Label(5, row, oversee.getOPERATE_DATE(),dataFormat );
				   ws.addCell(oprtDate);
				   Label cancelOperater = new Label(6, row, oversee.getCANCEL_OPERATER(),dataFormat );
				   ws.addCell(cancelOperater);
				   Label cancelReason = new Label(7, row, oversee.getCANCEL_REASON(),dataFormat );
				   ws.addCell(cancelReason);
				   Label cancelOprtDate = new Label(8, row, oversee.getCANCEL_OPERATE_DATE(),dataFormat );
				   ws.addCell(cancelOprtDate);
				   row++;
			   }
		   }


		   // write() must come before close(). The file content is produced only by write(), and
		   // close() releases the file.
		   wwb.write();
		   wwb.close();

	  } catch (Exception e) {
		  e.printStackTrace();
		  // The message names filePath, not sheetName, and the workbook opened above is not closed
		  // on this path, so a partly created file may remain.
		  result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();
	  }
	  return result;

 }


	/**
	 * 信息核对 check_record  列表填入
	 * @param info 检查记录
	 * @param filePath 新生成的文件路径
	 * @param sheetName 为null时不生成
	 * @return 出错时返回错误信息，成功时返回null
	 */
	public String genCheckRecordExcel(NbjcRecord info, String filePath,String sheetName) {

	    String result = null;
	    // sheetName is used only for this null check, so the error text always reads "null 生成出错".
	    // Nothing written below depends on its value.
	    if(sheetName == null){
	    	result = "\n" + sheetName + " 生成出错！原因：没有数据";
		    return result;
	    }
		try {
		    
		    WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.LEFT);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);


			WritableFont noFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat noFormat = new WritableCellFormat(noFont);
			noFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			noFormat.setAlignment(Alignment.LEFT);
			noFormat.setWrap(true);
			noFormat.setBorder(Border.TOP, BorderLineStyle.THIN);
			noFormat.setBorder(Border.RIGHT, BorderLineStyle.THIN);

			//要复制的样板的路径
			File file = new File(DocumentTemplate.CHECK_RECORD);
			Workbook wb= Workbook.getWorkbook(file);
			//新生成的文件路径
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath),wb);
			WritableSheet ws = wwb.getSheet(0);
			ws.getSettings().setShowGridLines(false);

			// All values go into column 1, rows 1 to 6 and row 8. Row 7 is left as the template
			// has it, so moving a field means matching the template's row layout.
			Label newlabel0 = new Label(1, 1, info.getCheckDate(),contFormat);
			ws.addCell(newlabel0);

			Label newlabel1 = new Label(1, 2, info.getCheckPerson(),contFormat);
			ws.addCell(newlabel1);

			Label newlabel2 = new Label(1, 3, info.getRecheckedPerson(),contFormat);
			ws.addCell(newlabel2);

			Label newlabel4 = new Label(1, 4, info.getCheckInfo(),contFormat);
			ws.addCell(newlabel4);

			Label newlabel5 = new Label(1, 5, info.getCheckContent(),contFormat);
			ws.addCell(newlabel5);

			// The two opinion cells use noFormat, which has borders only on the top and right,
			// unlike the full border of contFormat used for the rows above.
			Label newlabel6 = new Label(1, 6, info.getCheckOpinion(),noFormat);
			ws.addCell(newlabel6);


			Label newlabel7 = new Label(1, 8, info.getRecheckedOpinion(),noFormat);
			ws.addCell(newlabel7);

			wwb.write();
			wwb.close();

		} catch (Exception e) {
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();
		}
		return result;
	}

	/**
	 * Builds .xls reports with jxl. Each method writes one sheet: a merged title row 0, a header row
	 * 1, and data from row 2 on. It returns null on success, or an error text starting with a newline
	 * so callers can append several results.
	 */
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
		    Label sydwCode = new Label(1, 11, sydwInfo.getUNIFY_CODE(),numberFormat);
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
