package cs.admin.excel;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.login.GljgUserInfo;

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
import server.sydj.operation.commons.CountFRInfo;

/**
 * 产生所有的输出文件
 */
public class GenSydwExcel {

	/**
	 * 生成事业单位登记管理机关明细表的Excel文件
	 * @param filePath 输出目录
	 * @param sheetname 工作表名称，同时作为文件名和大标题
	 * @param list 各登记管理机关的统计数据（CountFRInfo）
	 * @param endDate 统计截止日期
	 * @return 成功时为null，出错时为错误信息
	 */
	public String genCountAmountDetailExcel(String filePath, String sheetname, ArrayList list, String endDate){
		String result = null;
		// One controller is created and reused for every data row's queries.
		SearchSYDWController sumController = new SearchSYDWController(GljgUserInfo.getInstance());
		try {
			// The file name is taken from sheetname, so the sheet name must be valid as a file
			// name in filePath.
			File file = new File(filePath + "/" + sheetname + ".xls");
	        //打开文件    
	        WritableWorkbook wwb;   
	        wwb = Workbook.createWorkbook(file);

	        WritableFont bigtitleFont = new WritableFont(WritableFont.createFont("宋体"), 16, WritableFont.BOLD)  ;
			WritableCellFormat bigtitleFormat = new WritableCellFormat(bigtitleFont); 
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);   // 上下居中
			bigtitleFormat.setAlignment(Alignment.CENTRE); // 左右居中
			bigtitleFormat.setWrap(true);         // 自动换行
			bigtitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD)  ;
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont); 
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);   // 上下居中
			titleFormat.setAlignment(Alignment.CENTRE); // 左右居中
			titleFormat.setWrap(true);         // 自动换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			
			WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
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
			
	        WritableSheet ws = wwb.createSheet(sheetname, 0);
	        
	        // 设置打印格式
	        ws.setPageSetup(PageOrientation.LANDSCAPE, PaperSize.A4, 0.5, 0.5);
	        //设置不显示表格线
	        ws.getSettings().setShowGridLines(false);
	        
	        // 锁定表头
	        ws.getSettings().setVerticalFreeze(2);
			
	        // 大标题
	        ws.mergeCells(0, 0, 18, 0);
	 		Label title = new Label(0, 0, sheetname, bigtitleFormat);
	 		ws.addCell(title);
	 		// jxl row heights are in 1/20 point, so 665 is about 33 points.
	 		ws.setRowView(0, 665);	//设置指定行的高度
	 		
	 		int col = 0;
	 		Label seqHeader = new Label(col++, 1, "序号", titleFormat);
	 		ws.addCell(seqHeader);
	 		// jxl column widths are given in characters.
	 		ws.setColumnView(col - 1, 5);
	 		ws.mergeCells(0, 1, 0, 2);	//合并纵向单元格
	 		
	 		Label orgHeader = new Label(col++, 1, "登记管理机关", titleFormat);
	 		ws.addCell(orgHeader);
	 		ws.setColumnView(col - 1, 15);
 			ws.mergeCells(1, 1, 1, 2);	//合并纵向单元格
 			
	 		Label unitHeader = new Label(col++, 1, "事业单位", titleFormat);
	 		ws.addCell(unitHeader);
	 		ws.mergeCells(2, 1, 7, 1);	//合并横向单元格
			// 事业单位的总数
			col--;
	 		Label totalHeader = new Label(col++, 2, "总数", titleFormat);
	 		ws.addCell(totalHeader);
	 		ws.setColumnView(col - 1, 7);
	 		// 事业单位-正常数
			Label normalHeader = new Label(col++, 2, "正常数", titleFormat);
	 		ws.addCell(normalHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-冻结数
			Label frozenHeader = new Label(col++, 2, "已冻结数", titleFormat);
	 		ws.addCell(frozenHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-已废止数
			Label stoppedHeader = new Label(col++, 2, "已废止数", titleFormat);
	 		ws.addCell(stoppedHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-已吊销数
			Label cancelledHeader = new Label(col++, 2, "已吊销数", titleFormat);
	 		ws.addCell(cancelledHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位-已注销数
			Label revokedHeader = new Label(col++, 2, "已注销数", titleFormat);
	 		ws.addCell(revokedHeader);
	 		ws.setColumnView(col - 1, 6);
	 		
	 		Label partyHeader = new Label(col++, 1, "党群机关", titleFormat);
	 		ws.addCell(partyHeader);
	 		ws.mergeCells(8, 1, 17, 1);	//合并横向单元格
			// 党群机关总数
			col--;
	 		Label partyTotalHeader = new Label(col++, 2, "总数", titleFormat);
	 		ws.addCell(partyTotalHeader);
	 		ws.setColumnView(col - 1, 7);
	 		// 党群机关-机关数
			Label partyOrgHeader = new Label(col++, 2, "机关", titleFormat);
	 		ws.addCell(partyOrgHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-垂管机关数
			Label manageOrgHeader = new Label(col++, 2, "垂管机关", titleFormat);
	 		ws.addCell(manageOrgHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-机关特殊数
			Label specialOrgHeader = new Label(col++, 2, "机关特殊", titleFormat);
	 		ws.addCell(specialOrgHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-群团数
			Label groupHeader = new Label(col++, 2, "群团", titleFormat);
	 		ws.addCell(groupHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-群团特殊数
			Label groupSpecialHeader = new Label(col++, 2, "群团特殊", titleFormat);
	 		ws.addCell(groupSpecialHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-其他数
			Label otherHeader = new Label(col++, 2, "其他", titleFormat);
	 		ws.addCell(otherHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 党群机关-其他特殊数
			Label otherSpecialHeader = new Label(col++, 2, "其他特殊", titleFormat);
	 		ws.addCell(otherSpecialHeader);
	 		ws.setColumnView(col - 1, 6);
	 		// 事业单位非法人数
			Label unitNonLegalHeader = new Label(col++, 2, "事业单位非法人", titleFormat);
	 		ws.addCell(unitNonLegalHeader);
	 		ws.setColumnView(col - 1, 7);
	 		// 事业单位法人分支机构数
			Label unitBranchHeader = new Label(col++, 2, "事业单位法人分支机构", titleFormat);
	 		ws.addCell(unitBranchHeader);
	 		ws.setColumnView(col - 1, 9);

	 		Label sumHeader = new Label(col++, 1, "合计", titleFormat);
	 		ws.addCell(sumHeader);
	 		ws.setColumnView(col - 1, 9);
			ws.mergeCells(18, 1, 18, 2);	//合并纵向单元格

			// 内容
	 		int nowCount = 0;
	 		int donjieCount = 0;
	 		int abolishCount = 0;
	 		int diaoxiaoCount = 0;
	 		int writeOffCount = 0;
			int govCount = 0;
	 		int govManageCount = 0;
	 		int govSpecCount = 0;
	 		int orgCount = 0;
	 		int orgSpecCount = 0;
	 		int otherCount = 0;
	 		int otherSpecCount = 0;
			int unitSpecCount = 0;
			int unitBranchCount = 0;
			// 前3行为表头信息，所以下标从3开始
			int inter = 3;
	 		// If the list is empty, no data rows are written. Row 3 then receives only the zero
	 		// totals in columns 3-7 and 9-17.
	 		for (int row = 0; row < list.size(); row ++) {
	 			CountFRInfo sydw = (CountFRInfo)list.get(row);
	 			
	 			// 第一条数据所在行同时是合计行，各分项列稍后写入合计数
	 			if (row + inter == 3) {
					Label seqCell =  new Label(0, row + inter, String.valueOf(sydw.getNum()), contFormat);
					ws.addCell(seqCell) ;
					
					Label nameCell =  new Label(1, row + inter, sydw.getGroupName(), contFormatL);
					ws.addCell(nameCell) ;
					
					Label totalCell =  new Label(2, row + inter, String.valueOf(sydw.getAllCount()), contFormat);
					ws.addCell(totalCell) ;
				
					Label govOrgCell =  new Label(8, row + inter, String.valueOf(sydw.getAllGovOrgCount()), contFormat);
					ws.addCell(govOrgCell) ;
					
					Label sumCell =  new Label(18, row + inter, String.valueOf(sydw.getAllSum()), contFormat);
					ws.addCell(sumCell) ;
					continue;
	 			}
	 			
	 			int c = 0;
				Label seqCell =  new Label(c ++, row + inter, String.valueOf(sydw.getNum()), contFormat);
				ws.addCell(seqCell) ;
				
				Label nameCell =  new Label(c ++, row + inter, sydw.getGroupName(), contFormatL);
				ws.addCell(nameCell) ;
				
				Label totalCell =  new Label(c ++, row + inter, String.valueOf(sydw.getAllCount()), contFormat);
				ws.addCell(totalCell) ;
		
				// 正常
				CountFRInfo countInfo = new CountFRInfo();
				// Counts for columns 3-7 are fetched per entry by group id up to endDate, and only
				// the first returned element is used. A null or empty result leaves a fresh
				// CountFRInfo, whose default values are both written and added to the totals.
				ArrayList sydwRows = sumController.countAllSydwFRData(sydw.getGroupId(), 0, endDate);
				if (sydwRows != null && sydwRows.size() > 0) {
					countInfo = (CountFRInfo)sydwRows.get(0);
				}
				
				Label nowCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getNowCount()), contFormat);
				ws.addCell(nowCell);
				// 冻结
				Label donjieCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getDonjieCount()), contFormat);
				ws.addCell(donjieCell);
				// 已废止数
				Label abolishCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getAbolishCount()), contFormat);
				ws.addCell(abolishCell);
				// 已吊销数
				Label diaoxiaoCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getDiaoxiaoCount()), contFormat);
				ws.addCell(diaoxiaoCell);
				// 已注销数
				Label writeOffCell =  new Label(c ++, row + inter, String.valueOf(countInfo.getWriteOffCount()), contFormat);
				ws.addCell(writeOffCell);
				
				// 党群机关总数
				Label govOrgCell =  new Label(c ++, row + inter, String.valueOf(sydw.getAllGovOrgCount()), contFormat);
				ws.addCell(govOrgCell) ;

		
				CountFRInfo dqjgInfo = new CountFRInfo();
				// The second query feeds columns 9-17. The same null/empty fallback applies as for
				// the first query.
				ArrayList dqjgRows = sumController.countAllDqjgData(sydw.getGroupId(), 0, endDate);
				if (dqjgRows != null && dqjgRows.size() > 0) {
					dqjgInfo = (CountFRInfo)dqjgRows.get(0);
				}
				Label govCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getGovCount()), contFormat);
				ws.addCell(govCell);
				// 机关-垂管机关数
				Label govManageCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getGovManageCount()), contFormat);
				ws.addCell(govManageCell);
				// 机关特殊数
				Label govSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getGovSpecCount()), contFormat);
				ws.addCell(govSpecCell);
				// 群团数
				Label orgCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOrgCount()), contFormat);
				ws.addCell(orgCell);
				// 群团特殊数
				Label orgSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOrgSpecCount()), contFormat);
				ws.addCell(orgSpecCell);
				// 其他数
				Label otherCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOtherCount()), contFormat);
				ws.addCell(otherCell);
				// 其他特殊数
				Label otherSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getOtherSpecCount()), contFormat);
				ws.addCell(otherSpecCell);
				// 事业单位非法人数
				Label unitSpecCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getUnitSpecCount()), contFormat);
				ws.addCell(unitSpecCell);
				// 事业单位法人分支机构数
				Label unitBranchCell =  new Label(c ++, row + inter, String.valueOf(dqjgInfo.getUnitBranchCount()), contFormat);
				ws.addCell(unitBranchCell);
				
				// After the 17 cells above, c is 18 here, the "合计" column.
				Label sumCell =  new Label(c ++, row + inter, String.valueOf(sydw.getAllSum()), contFormat);
				ws.addCell(sumCell) ;
				
				// The running sums cover entries from the second one onward only, matching the
				// cells written for those rows. They are plain int additions.
				nowCount += countInfo.getNowCount();
				donjieCount += countInfo.getDonjieCount();
				abolishCount += countInfo.getAbolishCount();
				diaoxiaoCount += countInfo.getDiaoxiaoCount();
				writeOffCount += countInfo.getWriteOffCount();
				
				govCount += dqjgInfo.getGovCount();
				govManageCount += dqjgInfo.getGovManageCount();
				govSpecCount += dqjgInfo.getGovSpecCount();
				orgCount += dqjgInfo.getOrgCount();
				orgSpecCount += dqjgInfo.getOrgSpecCount();
				otherCount += dqjgInfo.getOtherCount();
				otherSpecCount += dqjgInfo.getOtherSpecCount();
				unitSpecCount += dqjgInfo.getUnitSpecCount();
				unitBranchCount += dqjgInfo.getUnitBranchCount();
	 		}
	 		
	 		/*********** 统计合计数 *************/
	 		// 事业单位正常数
	 		inter = 3;
			Label nowCountLabel = new Label(inter ++, 3, String.valueOf(nowCount), contFormat);
			ws.addCell(nowCountLabel);
			Label donjieCountLabel = new Label(inter ++, 3, String.valueOf(donjieCount), contFormat);
			ws.addCell(donjieCountLabel);
			Label abolishCountLabel = new Label(inter ++, 3, String.valueOf(abolishCount), contFormat);
			ws.addCell(abolishCountLabel);
			Label diaoxiaoCountLabel = new Label(inter ++, 3, String.valueOf(diaoxiaoCount), contFormat);
			ws.addCell(diaoxiaoCountLabel);
			Label writeOffCountLabel = new Label(inter ++, 3, String.valueOf(writeOffCount), contFormat);
			ws.addCell(writeOffCountLabel);
			// 跳过党群机关总数列
			inter ++;
			Label govCountLabel = new Label(inter ++, 3, String.valueOf(govCount), contFormat);
			ws.addCell(govCountLabel);
			Label govManageCountLabel = new Label(inter ++, 3, String.valueOf(govManageCount), contFormat);
			ws.addCell(govManageCountLabel);
			Label govSpecCountLabel = new Label(inter ++, 3, String.valueOf(govSpecCount), contFormat);
			ws.addCell(govSpecCountLabel);
			Label orgCountLabel = new Label(inter ++, 3, String.valueOf(orgCount), contFormat);
			ws.addCell(orgCountLabel);
			Label orgSpecCountLabel = new Label(inter ++, 3, String.valueOf(orgSpecCount), contFormat);
			ws.addCell(orgSpecCountLabel);
			Label otherCountLabel = new Label(inter ++, 3, String.valueOf(otherCount), contFormat);
			ws.addCell(otherCountLabel);
			Label otherSpecCountLabel = new Label(inter ++, 3, String.valueOf(otherSpecCount), contFormat);
			ws.addCell(otherSpecCountLabel);
			Label unitSpecCountLabel = new Label(inter ++, 3, String.valueOf(unitSpecCount), contFormat);
			ws.addCell(unitSpecCountLabel);
			Label unitBranchCountLabel = new Label(inter ++, 3, String.valueOf(unitBranchCount), contFormat);
			ws.addCell(unitBranchCountLabel);
			
	        // Nothing reaches the file until write(). close() releases it afterwards.
	        wwb.write();   
	        wwb.close();
		} catch(Exception e){
			e.printStackTrace();
			// Any failure while building or writing the sheet is turned into a message for the
			// caller instead of being thrown. A null result means success.
			result = ("\n") + (sheetname) + (".xls 生成出错！原因：") + (e.getLocalizedMessage());
		}
		return result;
	}
	
}
