package cs.admin.excel;
import cs.sydj.common.LoadDOC.DocumentTemplate;

import java.io.File;
import java.util.ArrayList;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import server.sydj.operation.nbjc.NbjcRecord;
import server.sydj.sysmanage.sydw.OverseeInfo;

/**
 * 生成单位列表excel
 */
public class GenSydwExcel {


	/**
	 * 生成冻结状态单位列表excel
	 * 
	 * @param list 单位列表，首个元素不写入
	 * @param filePath 输出目录
	 * @param sheetName 文件名（不含扩展名）
	 * @param freezeType 0：全部，1：已冻结，2：曾冻结
	 * @return 出错时返回错误信息，成功时返回null
	 */
   public String genFreezeExcel(ArrayList<?> list, String filePath,String sheetName,int freezeType)
   {
	   String result = null;
	   String excelTitle = "";
	   // A list holding only the element that is later dropped passes this check and yields a
	   // sheet with title and headers but no data rows. An empty or null list returns before any
	   // file is created.
	   if (list == null || list.size() == 0)
	   {
		   result = "\n" + sheetName + " 生成出错！原因：没有数据";
		   return result;
	   }
	   WritableWorkbook wwb = null;
	   OverseeInfo oversee = null;
	   String sydwState = "";
	   try {
		   //创建一个工作簿
		   wwb=Workbook.createWorkbook(new File(filePath+"/"+sheetName+".xls"));
		   WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
		   WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
		   titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
		   titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
		   titleFormats.setAlignment(Alignment.CENTRE);
		   titleFormats.setWrap(true);

		   WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
		   WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
		   titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
		   titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
		   titleFormatt.setAlignment(Alignment.LEFT);
		   titleFormatt.setWrap(true);

		   WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
		   WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		   titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		   titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		   titleFormat.setWrap(true);

		   WritableSheet ws=wwb.createSheet("列表信息",0);
		   ws.getSettings().setShowGridLines(false);
		   // The sheet is first filled above this point only with formats; the caller's list has
		   // already lost its first element by the time rows are written, so the same list passed
		   // in twice loses two elements. Rows 0 and 1 (title and headers) stay fixed while
		   // scrolling, which is why every branch starts data at row 2.
		   ws.getSettings().setVerticalFreeze(2);

		   //首个元素不写入表格
		   list.remove(0);

		   // Only freezeType 0, 1 and 2 write anything. Any other value still creates and writes
		   // the file with an empty sheet and returns null as if it succeeded.
		   if(freezeType == 0){
			   excelTitle = "单位状态为“全部”的搜索结果";
			   ws.setColumnView(0, 20);
			   ws.setColumnView(1, 60);
			   ws.setColumnView(2, 10);
			   ws.setColumnView(3, 30);

			   Label title=new Label(0, 0, excelTitle,titleFormats);
			   ws.addCell(title);
			   // The merged title must end on the last column index. Here 3 covers four columns;
			   // the other branches use 6 and 8, so adding or removing a column means changing the
			   // merge, the widths and the header row together.
			   ws.mergeCells(0, 0, 3, 0);

			   Label column1 = new Label(0, 1, "统一社会信用代码", titleFormat);
			   ws.addCell(column1);
			   Label column2 = new Label(1, 1, "单位名称", titleFormat);
			   ws.addCell(column2);
			   Label column3 = new Label(2, 1, "状态", titleFormat);
			   ws.addCell(column3);
			   Label column4 = new Label(3, 1, "操作登记管理机关", titleFormat);
			   ws.addCell(column4);


			   WritableCellFormat dataFormat = new WritableCellFormat();
			   dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			   dataFormat.setWrap(true);

			   int row = 2;
			   for (int i = 0; i < list.size(); i++)
			   {
				   oversee = (OverseeInfo)list.get(i);
				   // sydwState is declared outside the loop and is not reset per row, so an
				   // APPLY_STATE other than 0, 1 or 2 under types 1 to 3 keeps the text of the
				   // previous row, or "" on the first row. Any type other than 1, 2 or 3 always
				   // shows 正常.
				   switch (oversee.getAPPLY_TYPE())
				   {
				   case 1:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已废止";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 2:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已吊销";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 3:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已冻结";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   default:
					   sydwState = "正常";
				   }
				   Label unifyCode = new Label(0, row, oversee.getUnifyCode(),dataFormat);
				   ws.addCell(unifyCode);
				   Label sydwName = new Label(1, row, oversee.getSYDW_NAME_FIRST(),dataFormat);
				   ws.addCell(sydwName);
				   Label state = new Label(2, row, sydwState,dataFormat);
				   ws.addCell(state);
				   Label oprtGroupName = new Label(3, row, oversee.getOperation_group_name(),dataFormat );
				   ws.addCell(oprtGroupName);
				   row++;
			   }
		   }else if(freezeType == 1){
			   excelTitle = "单位状态为“已冻结”的搜索结果";
			   ws.setColumnView(0, 20);
			   ws.setColumnView(1, 60);
			   ws.setColumnView(2, 10);
			   ws.setColumnView(3, 30);
			   ws.setColumnView(4, 20);
			   ws.setColumnView(5, 60);
			   ws.setColumnView(6, 20);

			   Label title=new Label(0, 0, excelTitle,titleFormats);
			   ws.addCell(title);
			   ws.mergeCells(0, 0, 6, 0);

			   Label column1 = new Label(0, 1, "统一社会信用代码", titleFormat);
			   ws.addCell(column1);
			   Label column2 = new Label(1, 1, "单位名称", titleFormat);
			   ws.addCell(column2);
			   Label column3 = new Label(2, 1, "状态", titleFormat);
			   ws.addCell(column3);
			   Label column4 = new Label(3, 1, "操作登记管理机关", titleFormat);
			   ws.addCell(column4);
			   Label column5 = new Label(4, 1, "冻结人", titleFormat);
			   ws.addCell(column5);
			   Label column6 = new Label(5, 1, "冻结原因", titleFormat);
			   ws.addCell(column6);
			   Label column7 = new Label(6, 1, "冻结时间", titleFormat);
			   ws.addCell(column7);

			   WritableCellFormat dataFormat = new WritableCellFormat();
			   dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			   dataFormat.setWrap(true);

			   int row = 2;
			   for (int i = 0; i < list.size(); i++)
			   {
				   oversee = (OverseeInfo)list.get(i);
				   switch (oversee.getAPPLY_TYPE())
				   {
				   case 1:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已废止";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 2:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已吊销";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 3:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已冻结";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   default:
					   sydwState = "正常";
				   }
				   Label unifyCode = new Label(0, row, oversee.getUnifyCode(),dataFormat);
				   ws.addCell(unifyCode);
				   Label sydwName = new Label(1, row, oversee.getSYDW_NAME_FIRST(),dataFormat);
				   ws.addCell(sydwName);
				   Label state = new Label(2, row, sydwState,dataFormat);
				   ws.addCell(state);
				   Label oprtGroupName = new Label(3, row, oversee.getOperation_group_name(),dataFormat );
				   ws.addCell(oprtGroupName);
				   Label operater = new Label(4, row, oversee.getOPERATER(),dataFormat );
				   ws.addCell(operater);
				   Label reason = new Label(5, row, oversee.getREASON(),dataFormat );
				   ws.addCell(reason);
				   Label oprtDate = new Label(6, row, oversee.getOPERATE_DATE(),dataFormat );
				   ws.addCell(oprtDate);
				   row++;
			   }
		   }else if(freezeType == 2){
			   // This layout has no 状态 column. Organ name moves to column 2 and every later column
			   // shifts left by one compared with freezeType 1.
			   excelTitle = "单位状态为“曾冻结”的搜索结果";
			   ws.setColumnView(0, 20);
			   ws.setColumnView(1, 60);
			   ws.setColumnView(2, 30);
			   ws.setColumnView(3, 20);
			   ws.setColumnView(4, 60);
			   ws.setColumnView(5, 20);
			   ws.setColumnView(6, 20);
			   ws.setColumnView(7, 60);
			   ws.setColumnView(8, 20);

			   Label title=new Label(0, 0, excelTitle,titleFormats);
			   ws.addCell(title);
			   ws.mergeCells(0, 0, 8, 0);

			   Label column1 = new Label(0, 1, "统一社会信用代码", titleFormat);
			   ws.addCell(column1);
			   Label column2 = new Label(1, 1, "单位名称", titleFormat);
			   ws.addCell(column2);
			   Label column3 = new Label(2, 1, "操作登记管理机关", titleFormat);
			   ws.addCell(column3);
			   Label column4 = new Label(3, 1, "冻结人", titleFormat);
			   ws.addCell(column4);
			   Label column5 = new Label(4, 1, "冻结原因", titleFormat);
			   ws.addCell(column5);
			   Label column6 = new Label(5, 1, "冻结时间", titleFormat);
			   ws.addCell(column6);
			   Label column7 = new Label(6, 1, "撤销人", titleFormat);
			   ws.addCell(column7);
			   Label column8 = new Label(7, 1, "撤销原因", titleFormat);
			   ws.addCell(column8);
			   Label column9 = new Label(8, 1, "撤销时间", titleFormat);
			   ws.addCell(column9);

			   WritableCellFormat dataFormat = new WritableCellFormat();
			   dataFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			   dataFormat.setWrap(true);

			   int row = 2;
			   for (int i = 0; i < list.size(); i++)
			   {
				   oversee = (OverseeInfo)list.get(i);
				   switch (oversee.getAPPLY_TYPE())
				   {
				   case 1:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已废止";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 2:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已吊销";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   case 3:
					   if (oversee.getAPPLY_STATE() == 1)
					   {
						   sydwState = "已冻结";
					   }
					   if (oversee.getAPPLY_STATE() == 0)
					   {
						   sydwState = "正常";
					   }
					   if (oversee.getAPPLY_STATE() == 2)
					   {
						   sydwState = "注销或视同设立";
					   }
					   break;
				   default:
					   sydwState = "正常";
				   }
				   Label unifyCode = new Label(0, row, oversee.getUnifyCode(),dataFormat);
				   ws.addCell(unifyCode);
				   Label sydwName = new Label(1, row, oversee.getSYDW_NAME_FIRST(),dataFormat);
				   ws.addCell(sydwName);
				   Label oprtGroupName = new Label(2, row, oversee.getOperation_group_name(),dataFormat );
				   ws.addCell(oprtGroupName);
				   Label operater = new Label(3, row, oversee.getOPERATER(),dataFormat );
				   ws.addCell(operater);
				   Label reason = new Label(4, row, oversee.getREASON(),dataFormat );
				   ws.addCell(reason);
				   Label oprtDate = new Label(5, row, oversee.getOPERATE_DATE(),dataFormat );
				   ws.addCell(oprtDate);
				   Label cancelOperater = new Label(6, row, oversee.getCANCEL_OPERATER(),dataFormat );
				   ws.addCell(cancelOperater);
				   Label cancelReason = new Label(7, row, oversee.getCANCEL_REASON(),dataFormat );
				   ws.addCell(cancelReason);
				   Label cancelOprtDate = new Label(8, row, oversee.getCANCEL_OPERATE_DATE(),dataFormat );
				   ws.addCell(cancelOprtDate);
				   row++;
			   }
		   }


		   // write() must come before close(). The file content is produced only by write(), and
		   // close() releases the file.
		   wwb.write();
		   wwb.close();

	  } catch (Exception e) {
		  e.printStackTrace();
		  // The message names filePath, not sheetName, and the workbook opened above is not closed
		  // on this path, so a partly created file may remain.
		  result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();
	  }
	  return result;

 }


	/**
	 * 信息核对 check_record  列表填入
	 * @param info 检查记录
	 * @param filePath 新生成的文件路径
	 * @param sheetName 为null时不生成
	 * @return 出错时返回错误信息，成功时返回null
	 */
	public String genCheckRecordExcel(NbjcRecord info, String filePath,String sheetName) {

	    String result = null;
	    // sheetName is used only for this null check, so the error text always reads "null 生成出错".
	    // Nothing written below depends on its value.
	    if(sheetName == null){
	    	result = "\n" + sheetName + " 生成出错！原因：没有数据";
		    return result;
	    }
		try {
		    
		    WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat contFormat = new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			contFormat.setAlignment(Alignment.LEFT);
			contFormat.setWrap(true);
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);


			WritableFont noFont = new WritableFont(WritableFont.createFont("宋体"), 12);
			WritableCellFormat noFormat = new WritableCellFormat(noFont);
			noFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			noFormat.setAlignment(Alignment.LEFT);
			noFormat.setWrap(true);
			noFormat.setBorder(Border.TOP, BorderLineStyle.THIN);
			noFormat.setBorder(Border.RIGHT, BorderLineStyle.THIN);

			//要复制的样板的路径
			File file = new File(DocumentTemplate.CHECK_RECORD);
			Workbook wb= Workbook.getWorkbook(file);
			//新生成的文件路径
			WritableWorkbook wwb = Workbook.createWorkbook(new File(filePath),wb);
			WritableSheet ws = wwb.getSheet(0);
			ws.getSettings().setShowGridLines(false);

			// All values go into column 1, rows 1 to 6 and row 8. Row 7 is left as the template
			// has it, so moving a field means matching the template's row layout.
			Label newlabel0 = new Label(1, 1, info.getCheckDate(),contFormat);
			ws.addCell(newlabel0);

			Label newlabel1 = new Label(1, 2, info.getCheckPerson(),contFormat);
			ws.addCell(newlabel1);

			Label newlabel2 = new Label(1, 3, info.getRecheckedPerson(),contFormat);
			ws.addCell(newlabel2);

			Label newlabel4 = new Label(1, 4, info.getCheckInfo(),contFormat);
			ws.addCell(newlabel4);

			Label newlabel5 = new Label(1, 5, info.getCheckContent(),contFormat);
			ws.addCell(newlabel5);

			// The two opinion cells use noFormat, which has borders only on the top and right,
			// unlike the full border of contFormat used for the rows above.
			Label newlabel6 = new Label(1, 6, info.getCheckOpinion(),noFormat);
			ws.addCell(newlabel6);


			Label newlabel7 = new Label(1, 8, info.getRecheckedOpinion(),noFormat);
			ws.addCell(newlabel7);

			wwb.write();
			wwb.close();

		} catch (Exception e) {
			e.printStackTrace();
			result = "\n" + filePath + " 生成出错！原因：" + e.getLocalizedMessage();
		}
		return result;
	}

}
