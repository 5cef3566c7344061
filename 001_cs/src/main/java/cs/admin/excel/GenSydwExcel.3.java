package cs.admin.excel;

import cs.sydj.common.PublicUtil;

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
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

/**
 * Builds the public-institution list as a single-sheet .xls file with jxl. Which columns appear is
 * controlled by a flag array.
 */
public class GenSydwExcel {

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

}
