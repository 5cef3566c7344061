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
import server.sydj.sysmanage.sydw.SYDWMoveInfo;

//--------------------------------------------------------------------------
//Generate the moved sydw list excel file.
//--------------------------------------------------------------------------
public class GenSydwExcel
{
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

}
