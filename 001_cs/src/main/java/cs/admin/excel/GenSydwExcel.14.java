package cs.admin.excel;
import cs.sydj.common.LoadDOC.DocumentTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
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
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class GenSydwExcel {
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
}
