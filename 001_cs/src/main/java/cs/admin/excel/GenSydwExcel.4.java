package cs.admin.excel;
import cs.sydj.common.PublicUtil;

import java.io.File;
import java.util.ArrayList;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.ItemAlteration;
import server.tableinfo.common.ReissueInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.WriteoffInfo;

/**
 * Builds a one-sheet Excel export of a single unit with jxl: basic data, legal representative,
 * then the alteration, annual check, reissue and write-off histories.
 */
public class GenSydwExcel {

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

					// An empty amount gives a blank cell. Otherwise the unit 万元 is appended, so
					// "120" becomes "120万元".
					Label contlabel = new Label(1, row++, sydw.getASSETS_SUM()
							.length() == 0 ? "" : sydw.getASSETS_SUM() + "万元");
					ws.addCell(contlabel);
				}

				if (sl.getFIXED_ASSETS() != null) {
					Label rowlabel = new Label(0, row, sl.getFIXED_ASSETS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getFIXED_ASSETS().length() == 0 ? "" : sydw
							.getFIXED_ASSETS()
							+ "万元");
					ws.addCell(contlabel);
				}

				if (sl.getFLOATING_ASSETS() != null) {
					Label rowlabel = new Label(0, row, sl.getFLOATING_ASSETS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
							.getFLOATING_ASSETS().length() == 0 ? "" : sydw
							.getFLOATING_ASSETS()
							+ "万元");
					ws.addCell(contlabel);
				}

				if (sl.getOTHER_ASSETS() != null) {
					Label rowlabel = new Label(0, row, sl.getOTHER_ASSETS(),
							contFormat);
					ws.addCell(rowlabel);

					Label contlabel = new Label(1, row++, sydw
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

}
