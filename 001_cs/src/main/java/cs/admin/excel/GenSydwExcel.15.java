package cs.admin.excel;
import cs.sydj.common.DetailFiledResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.ReissueInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;
import server.tableinfo.common.WriteoffInfo;

public class GenSydwExcel {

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

}
