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

public class GenSydwExcel {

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

}
