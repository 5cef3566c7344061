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
 * Builds a one-sheet .xls with jxl. The sheet has a title row, a result info row and a header row,
 * then one row per record.
 */
public class GenSydwExcel {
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
}
