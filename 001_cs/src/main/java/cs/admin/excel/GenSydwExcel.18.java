package cs.admin.excel;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.PublicUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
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
import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

/**
 * Builds .xls files with jxl. The generator methods return null on success or an error message
 * that starts with a newline; the copy methods return the target path or an empty string.
 */
public class GenSydwExcel {
	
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
			Label newlabel21 = new  Label( 4, 2,  sydwInfo.getSYDW_CODE(), sydwFormat); 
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
		String rtnString = new GLJGInfoManage().downFzjgImpTemplate(filePath);
		return rtnString;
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
		String rtnString = new GLJGInfoManage().downChuiguanImpTemplate(filePath);
		return rtnString ;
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
}
