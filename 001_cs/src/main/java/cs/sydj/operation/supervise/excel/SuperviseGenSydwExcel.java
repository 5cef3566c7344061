/*
 * Builds one Excel (.xls) file from a list of supervision records using the jxl library, with one
 * sheet, a merged title row, a record-count row, a header row and one row per record. The method
 * returns null on success and a message starting with a line break on failure, so callers can
 * append several failures into one string. The column order of the header block and the data loop
 * must stay in step, because both place cells by a column counter that starts at 0.
 */
package cs.sydj.operation.supervise.excel;

import cs.sydj.operation.supervise.SupervisePublic;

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

import server.supervise.SuperviseInfo;

public class SuperviseGenSydwExcel {
	/**
	 * Writes to filePath/sheetName.xls, and sheetName also names the sheet and fills the title
	 * row. Each element of al must be a SuperviseInfo.
	 */
	public String genCommonExcel(ArrayList<?> al, String filePath, String sheetName) {
		String result = null;
		
		// With a null or empty list, no file is created and only the "no data" message is
		// returned.
		if(null==al||al.size()==0){
			result = "\n"+sheetName+" 生成出错！原因：没有数据";
			return result;
		}
	
		WritableWorkbook wwb = null;
		File file = null;
		try {
			//打开文件,wwb是要写进去的,最后wwb.write();wwb.close();
		
			file=new File(filePath+"/"+sheetName+".xls");
			// The workbook only holds cells in memory until write() runs at the end.
			wwb = Workbook.createWorkbook(file);
			// The title, header and body styles all draw thin borders on every side and wrap text,
			// so long values grow the row height instead of spilling into the next cell.
			WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"),16,WritableFont.BOLD);
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			bigtitleFormat.setAlignment(Alignment.CENTRE);
			bigtitleFormat.setWrap(true);
			bigtitleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
	
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"),10,WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
			titleFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
	
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"),9);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.CENTRE);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
	
			WritableCellFormat contFormatR = new WritableCellFormat(contFont);//靠右
			contFormatR.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatR.setAlignment(Alignment.RIGHT);
			contFormatR.setWrap(true);
			contFormatR.setBorder(Border.ALL,BorderLineStyle.THIN);
	
			WritableCellFormat contFormatL = new WritableCellFormat(contFont);//靠左
			contFormatL.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormatL.setAlignment(Alignment.LEFT);
			contFormatL.setWrap(true);
			contFormatL.setBorder(Border.ALL,BorderLineStyle.THIN);
	
			// The sheet is created at index 0, and it is the only sheet in the workbook.
			WritableSheet ws = wwb.createSheet(sheetName,0);
			// The two 0.5 values are the header and footer margins.
			ws.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//设置纸张方向、大小及页眉页脚边距。
	
			// Merging columns 0 to 9 spans the title across all ten data columns.
			ws.mergeCells(0,0,9,0);
			Label title = new Label(0,0,sheetName,bigtitleFormat);
			ws.addCell(title);
			
			//总计记录
			Label resultinfo = new Label(0,1,"共搜索到["+al.size()+"]条符合条件的信息，当前显示第1条到第"+al.size()+"条信息。",contFormatL);
			// The count row is merged over the same ten columns. For 25 records it reports 25
			// found and shows 1 to 25, because every record is written.
			ws.mergeCells(0,1,9,1);
			ws.addCell(resultinfo);
	
			int i;
	
			// jxl row heights are in 1/20 of a point, so 665 gives a title row of about 33 points.
			ws.setRowView(0,665);
			
			ws.setRowView(1,285);
			ws.setRowView(2,760);
        	    	
			//表头
			i = 0;
			// Each header cell takes the current column and then advances i, so setColumnView(i -
			// 1, ...) sizes the column just filled. The first header lands in column 0, i becomes
			// 1, and column 0 gets width 10.
			Label newlabel0 = new Label(i++,2,SuperviseLabelCommon.SV_APPLY_TYPE,titleFormat);
			ws.addCell(newlabel0);
			ws.setColumnView(i - 1,10);

			Label newlabel1 = new Label(i++,2,SuperviseLabelCommon.SV_APPLY_STATE,titleFormat);
			ws.addCell(newlabel1);
			ws.setColumnView(i - 1,8);
			
			Label newlabel2 = new Label(i++,2,SuperviseLabelCommon.SV_UNIFY_CODE,titleFormat);
			ws.addCell(newlabel2);
			ws.setColumnView(i - 1,18);
			
			// This header text is a literal, not a SuperviseLabelCommon constant, and it heads the
			// column filled from getSydwCode().
			Label newlabelx = new Label(i++,2,"证书号",titleFormat);
			ws.addCell(newlabelx);
			ws.setColumnView(i - 1,12);
			
			Label newlabel3 = new Label(i++,2,SuperviseLabelCommon.SV_SYDW_NAME,titleFormat);
			ws.addCell(newlabel3);
			ws.setColumnView(i - 1,60);
			
			Label newlabel4 = new Label(i++,2,SuperviseLabelCommon.SV_APPLY_DATE,titleFormat);
			ws.addCell(newlabel4);
			ws.setColumnView(i - 1,10);
			
			Label newlabel5 = new Label(i++,2,SuperviseLabelCommon.SV_ACCEPT_DATE,titleFormat);
			ws.addCell(newlabel5);
			ws.setColumnView(i - 1,10);
			
			Label newlabel6 = new Label(i++,2,SuperviseLabelCommon.SV_AUDITOR_DATE,titleFormat);
			ws.addCell(newlabel6);
			ws.setColumnView(i - 1,10);
			
			Label newlabel7 = new Label(i++,2,SuperviseLabelCommon.SV_APPROVE_DATE,titleFormat);
			ws.addCell(newlabel7);
			ws.setColumnView(i - 1,10);
			
			Label newlabel8 = new Label(i++,2,SuperviseLabelCommon.SV_INFORM_DATE,titleFormat);
			ws.addCell(newlabel8);
			ws.setColumnView(i - 1,10);

			// Data starts at row 3, below the title, count and header rows.
			int inter = 3;
			
			// Record i1 goes to row i1 + 3, so the second record (i1 = 1) lands in row 4. j
			// restarts at 0 for every row so that cells line up under their headers.
			for (int i1 = 0; i1 < al.size(); i1++) {
				// If an element is not a SuperviseInfo, the cast throws ClassCastException, which
				// is handled by the catch below.
				SuperviseInfo model = (SuperviseInfo)al.get(i1);
				int j = 0;
				// Type and state codes are turned into display text through SupervisePublic, while
				// the code and date fields are written as they are returned.
				Label newlabel01 = new Label(j++,i1 + inter,SupervisePublic.getApplyTypeCn(model.getApplyType()),contFormat);
				ws.addCell(newlabel01);
				
				Label newlabel11 = new Label(j++,i1 + inter,SupervisePublic.getApplyStateCn(model.getApplyState()),contFormat);
				ws.addCell(newlabel11);
				
				Label newlabel21 = new Label(j++,i1 + inter,model.getUnifyCode(),contFormat);
				ws.addCell(newlabel21);
				
				Label newlabelx1 = new Label(j++,i1 + inter,model.getSydwCode(),contFormat);
				ws.addCell(newlabelx1);
				
				// Only the name column is left-aligned. It is also the widest column, at 60.
				Label newlabel31 = new Label(j++,i1 + inter,model.getSydwNameFirst(),contFormatL);
				ws.addCell(newlabel31);
				
				Label newlabel41 = new Label(j++,i1 + inter,model.getApplyDate(),contFormat);
				ws.addCell(newlabel41);
				
				Label newlabel51 = new Label(j++,i1 + inter,model.getAcceptDate(),contFormat);
				ws.addCell(newlabel51);
				
				Label newlabel61 = new Label(j++,i1 + inter,model.getAuditorDate(),contFormat);
				ws.addCell(newlabel61);
				
				Label newlabel71 = new Label(j++,i1 + inter,model.getApproveDate(),contFormat);
				ws.addCell(newlabel71);
				
				Label newlabel81 = new Label(j++,i1 + inter,model.getInformDate(),contFormat);
				ws.addCell(newlabel81);
			}

			// write() must come before close(), since closing alone does not put the cells into
			// the file.
			wwb.write();
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			// The file is deleted only after the workbook was opened, so a failed export leaves no
			// partial .xls behind.
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception ce) {
					ce.printStackTrace();
				}
				file.delete();
			}
			// This message names the target directory, not the sheet, unlike the no-data message
			// above.
			result="\n"+filePath+" 生成出错！原因："+e.getLocalizedMessage();
		}

		// The result is null when the file was written.
		return result;
	}
}
