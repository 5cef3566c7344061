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
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

 /**
 * 批量生成excel
 *
 **/
public class GenSydwExcel {
	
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
}
