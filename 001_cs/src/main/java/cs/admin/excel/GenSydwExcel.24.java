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
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CountFRInfo;

/**
 * Builds Excel workbooks with the jxl library.
 * The methods here write the unit list and the amount summary sheets, including cell formats,
 * column widths and error messages returned as strings.
 */
public class GenSydwExcel {
	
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
	        
	        WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), (int) 15, WritableFont.BOLD);
            WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);     
            titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormats.setAlignment(Alignment.CENTRE);
            titleFormats.setWrap(true);
            
            WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), (int) 10,WritableFont.BOLD);
            WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);      
            titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormatt.setAlignment(Alignment.LEFT);
            titleFormatt.setWrap(true);

            WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), (int) 9,WritableFont.BOLD);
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
	
}
