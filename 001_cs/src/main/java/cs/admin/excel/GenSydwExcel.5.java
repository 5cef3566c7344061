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

import server.admin.statistic.StatisticTableInfo;

/**
 * Writes one statistic report sheet to an Excel file with jxl. Each of the five layouts is fixed
 * by hard-coded cell positions; only the three label texts and the rows from resultlist change
 * from call to call.
 */
public class GenSydwExcel {
	
	/**
	 * 生成单位用户报表的统计数据导出操作
	 * @param fileName 导出的Excel文件路径
	 * @param tableselection 选择的表选项：0表示410表，1表示251表，2表示252表，3表示253表，4表示J409-1表
	 * @param timelabel 报告期文字
	 * @param typelabel 登记机关级别文字
	 * @param dislabel 地区文字
	 * @param resultlist StatisticTableInfo列表，每项一行
	 * @return 生成成功返回true，出现异常返回false
	 * Comment:每个表按 表头+表格主体+尾部说明 的顺序写入，
	 *     用setColumnView设置列宽，用mergeCells合并单元格，用addCell写入单元格，
	 *     单元格坐标从0，0开始；最后用write和close把内容写入文件。
	 */
	public boolean genStatisticDataExcel(String fileName,int tableselection,
			String timelabel,String typelabel,String dislabel,ArrayList resultlist){
		// flag turns false only in the catch, so true means every step through close finished.
		boolean flag=true;
		try{
			// Everything below runs inside one try. An exception from opening the file, a bad list
			// element, a cell write, or write/close is printed, and the method returns false.
			WritableWorkbook wwb=Workbook.createWorkbook(new File(fileName));//在指定文件上创建工作簿
			
			//设置各类字体
			WritableFont bigtitleFont=new WritableFont(WritableFont.createFont("宋体"),14,WritableFont.BOLD);
			WritableCellFormat bigtitleFormat=new WritableCellFormat(bigtitleFont);
			bigtitleFormat.setVerticalAlignment(VerticalAlignment.BOTTOM);//垂直对齐
			bigtitleFormat.setAlignment(Alignment.CENTRE);//水平对齐
			
			WritableFont contFont=new WritableFont(WritableFont.createFont("宋体"),10);
			WritableCellFormat contFormat=new WritableCellFormat(contFont);
			contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    contFormat.setAlignment(Alignment.LEFT);
		    // Wrap is needed for the embedded \n in labels to show as line breaks. Both table
		    // formats set it as well.
		    contFormat.setWrap(true);//设置换行功能
		    
		    WritableFont tableFont=new WritableFont(WritableFont.createFont("宋体"),10);
		    WritableCellFormat tableFormat=new WritableCellFormat(tableFont);
		    tableFormat.setBorder(Border.ALL,BorderLineStyle.THIN);//设置格边，格线样式
		    tableFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    tableFormat.setAlignment(Alignment.CENTRE);
		    tableFormat.setWrap(true);
		    
		    WritableFont tablecontFont=new WritableFont(WritableFont.createFont("宋体"),10);
		    // Each format is built once and shared by every cell that uses it. tableFormat centres
		    // header cells and tablecontFormat left-aligns data cells; both draw thin borders on
		    // all sides.
		    WritableCellFormat tablecontFormat=new WritableCellFormat(tablecontFont);
		    tablecontFormat.setBorder(Border.ALL,BorderLineStyle.THIN);
		    tablecontFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		    tablecontFormat.setAlignment(Alignment.LEFT);
		    tablecontFormat.setWrap(true);
    
  //  以下是每个office表分页的设置：
		    	switch(tableselection){ 
		    	// 按所选表号生成对应的工作表，工作表索引均为0
		    	case 0:{//410表
		    		// Only one sheet is created per call, so index 0 makes it the first and only
		    		// sheet, named after the table number.
		    		WritableSheet ws=wwb.createSheet("410",0);
	                // jxl takes the header and footer margins in inches.
	                ws.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                //设置各列宽度
	                ws.setColumnView(0,6);
	                ws.setColumnView(1,14);
	                ws.setColumnView(2,7);
	                ws.setColumnView(3,27);
	                ws.setColumnView(4,10);
	                ws.setColumnView(5,30);
	                ws.setColumnView(6,7);
	                ws.setColumnView(7,11);
	                ws.setColumnView(8,9);
	                ws.setColumnView(9,9);
	                ws.setColumnView(10,12);
	                
	                //建立标题
	                ws.mergeCells(3,0,5,1);
	                // The title goes in the top-left cell of the block merged over columns 3 to 5
	                // and rows 0 to 1. Excel shows only that cell of a merge, so text written to
	                // any other cell inside a merged range is hidden. Every Label below follows
	                // the same rule and sits at the first column and row of its merge.
	                Label title=new Label(3,0,"新增、变更和注销单位情况表",bigtitleFormat);
	                ws.addCell(title);
	                ws.mergeCells(0,5,3,5);
	                // The registering-body code is fixed to B, which note 3 lists as 机构编制部门.
	                Label label1=new Label(0,5,"登记机关代码：B",contFormat);
	                ws.addCell(label1);
	                ws.mergeCells(0,6,3,6);
	                // typelabel, dislabel and timelabel are written as given. dislabel and
	                // timelabel share row 7, in columns 0 to 3 and 4 to 5.
	                Label label2=new Label(0,6,typelabel,contFormat);
	                ws.addCell(label2);
	                ws.mergeCells(0,7,3,7);
	                Label label3=new Label(0,7,dislabel,contFormat);
	                ws.addCell(label3);
	                ws.mergeCells(4,7,5,7);
	                Label label4=new Label(4,7,timelabel,contFormat);
	                ws.addCell(label4);
	                // Captions sit in column 7 and their values in columns 8 to 10 of the same
	                // row. Rows 2 to 5 have no caption, so the bodies listed there read as a
	                // continuation of 制表单位 on row 1.
	                Label label11=new Label(7,0,"表    号：",contFormat);
	                ws.addCell(label11);
	                Label label21=new Label(7,1,"制表单位：",contFormat);
	                ws.addCell(label21);
	                Label label31=new Label(7,6,"文    号：",contFormat);
	                ws.addCell(label31);
	                Label label41=new Label(7,7,"有效期至：",contFormat);
	                ws.addCell(label41);
	                ws.mergeCells(8,0,10,0);
	                Label label12=new Label(8,0,"4 1 0 表",contFormat);
	                ws.addCell(label12);
	                ws.mergeCells(8,1,10,1);
	                Label label22=new Label(8,1,"国 家 统 计 局",contFormat);
	                ws.addCell(label22);
	                ws.mergeCells(8,2,10,2);
	                Label label32=new Label(8,2,"中央机构编制委员会办公室",contFormat);
	                ws.addCell(label32);
	                ws.mergeCells(8,3,10,3);
	                Label label42=new Label(8,3,"民政局",contFormat);
	                ws.addCell(label42);
	                ws.mergeCells(8,4,10,4);
	                Label label5=new Label(8,4,"国家税务总局",contFormat);
	                ws.addCell(label5);
	                ws.mergeCells(8,5,10,5);
	                Label label6=new Label(8,5,"国家工商行政管理局",contFormat);
	                ws.addCell(label6);
	                ws.mergeCells(8,6,10,6);
	                Label label7=new Label(8,6,"国统字（2005）91号",contFormat);
	                ws.addCell(label7);
	                ws.mergeCells(8,7,10,7);
	                Label label8=new Label(8,7,"2007 年 12 月",contFormat);
	                ws.addCell(label8);
	                
	                //表格主体
	                //表头
	                Label label0=new Label(0,8,"单位\n序号",tableFormat);
	                ws.addCell(label0);
	                Label label13=new Label(1,8,"部门\n统一社会信用代码",tableFormat);
	                ws.addCell(label13);
	                Label label23=new Label(2,8,"组织机\n构代码",tableFormat);
	                ws.addCell(label23);
	                Label label33=new Label(3,8,"单位名称",tableFormat);
	                ws.addCell(label33);
	                Label label43=new Label(4,8,"法定代表人",tableFormat);
	                ws.addCell(label43);
	                Label label51=new Label(5,8,"详细地址",tableFormat);
	                ws.addCell(label51);
	                Label label61=new Label(6,8,"邮政\n编码",tableFormat);
	                ws.addCell(label61);
	                Label label71=new Label(7,8,"联系电话",tableFormat);
	                ws.addCell(label71);
	                Label label81=new Label(8,8,"单位类别\n代码",tableFormat);
	                ws.addCell(label81);
	                Label label9=new Label(9,8,"变动类型\n代码",tableFormat);
	                ws.addCell(label9);
	                Label label10=new Label(10,8,"变动时间",tableFormat);
	                ws.addCell(label10);
	                
	                // Data starts directly under header row 8. Three list items fill rows 9 to 11
	                // and the footer starts at row 12. With an empty list the footer sits at row
	                // 9, right under the header.
	                int row=9;
	                StatisticTableInfo si;
	                for(int i=0;i<resultlist.size();i++){
	                	// Each element must be a StatisticTableInfo. A null entry throws on the
	                	// getter below, and another type throws on this cast; either way the
	                	// export ends with false.
	                	si=(StatisticTableInfo)resultlist.get(i);
	                	// The serial number comes from getNum, not from i. List order sets the row
	                	// order but not the numbers shown.
	                	Label label01=new Label(0,row,String.valueOf(si.getNum()),tablecontFormat);
	                	ws.addCell(label01);
	                    Label label14=new Label(1,row,si.getUnifyCode(),tablecontFormat);
	                    ws.addCell(label14);
	                    // Written as an empty string rather than skipped, so the bordered format
	                    // still draws this cell and the grid has no gap.
	                    Label label24=new Label(2,row,"",tablecontFormat);
	                    ws.addCell(label24);
	                    Label label34=new Label(3,row,si.getSydwname(),tablecontFormat);
	                    ws.addCell(label34);
	                    Label label44=new Label(4,row,si.getFddbr_name(),tablecontFormat);
	                    ws.addCell(label44);
	                    Label label52=new Label(5,row,si.getAddress(),tablecontFormat);
	                    ws.addCell(label52);
	                    Label label62=new Label(6,row,si.getPostcode(),tablecontFormat);
	                    ws.addCell(label62);
	                    Label label72=new Label(7,row,si.getLinktel(),tablecontFormat);
	                    ws.addCell(label72);
	                    // Every row gets unit category code 20, which note 5 lists as 事业法人. The
	                    // list item has no say in this column.
	                    Label label82=new Label(8,row,"20",tablecontFormat);
	                    ws.addCell(label82);
	                    // Label always writes a text cell, so the change type goes in as text.
	                    // Note 6 reads the codes as 1 new, 2 changed, 3 cancelled.
	                    Label label91=new Label(9,row,String.valueOf(si.getApplytype()),tablecontFormat);
	                    ws.addCell(label91);
	                    Label label101=new Label(10,row,si.getAlterdate(),tablecontFormat);
	                    ws.addCell(label101);
	                    row++;
	                }
	                //尾部：
	                ws.mergeCells(0,row,1,row);
	                // The signature row follows the last data row directly. Only 单位负责人 is merged,
	                // over columns 0 and 1; the other two captions sit in single cells.
	                Label label14=new Label(0,row,"单位负责人:",contFormat);
	                ws.addCell(label14);
	                Label label24=new Label(4,row,"填表人：",contFormat);
	                ws.addCell(label24);
	                Label label34=new Label(7,row,"报出日期：",contFormat);
	                ws.addCell(label34);
	                row++;
	                // 说明 stays in column 0, while each numbered note is merged across columns 1 to
	                // 10 on its own row.
	                Label label01=new Label(0,row,"说明:",contFormat);
	                ws.addCell(label01);
	                ws.mergeCells(1,row,10,row);
	                // row++ inside the Label call is a post-increment. The note lands on the row
	                // merged just above, then row moves to the next note, so each mergeCells must
	                // use row before the Label advances it.
	                Label label15=new Label(1,row++,"1.本表范围是报告期内部门登记的全部新增、变更和注销的法人单位和产业活动单位或分支机构。",contFormat);
	                ws.addCell(label15);
	                ws.mergeCells(1,row,10,row);
	                Label label25=new Label(1,row++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws.addCell(label25);
	                ws.mergeCells(1,row,10,row);
	                Label label35=new Label(1,row++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws.addCell(label35);
	                ws.mergeCells(1,row,10,row);
	                Label label44=new Label(1,row++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws.addCell(label44);
	                ws.mergeCells(1,row,10,row);
	                // Row height is in twentieths of a point, so 700 is 35 points, enough for the
	                // three lines split by \n in note 5. The call must target row before the
	                // post-increment in the next Label moves it on.
	                ws.setRowView(row,700);//加高该行以容纳多行说明
	                Label label52=new Label(1,row++,"5.单位类别代码：\n  法人单位填写：10-企业法人；20-事业法人；30-机关法人；40-社团法人；51-民办非企业法人；52-基金会；53-居委会；54-村委会；90-其他法人；\n  产业活动单位或分支机构填写：01-生产经营性的产业活动单位；02-非生产经营性的产业活动单位。",contFormat);
	                ws.addCell(label52);
	                ws.mergeCells(1,row,10,row);
	                Label label62=new Label(1,row++,"6.变动类型代码：1-新增；2-变更；3-注销。",contFormat);
	                ws.addCell(label62);
	                ws.mergeCells(1,row,10,row);
	                Label label72=new Label(1,row++,"7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。",contFormat);
	                ws.addCell(label72);
	                break;
		    	}
		    	case 1:{//251表
		    		// Same pattern as case 0, but the block under the title starts lower. Labels
		    		// are on rows 7 to 9, the header is on row 10, and the sheet is twelve columns
		    		// wide, 0 to 11.
		    		WritableSheet ws1=wwb.createSheet("251",0);
	                ws1.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws1.setColumnView(0,6);
	                ws1.setColumnView(1,14);
	                ws1.setColumnView(2,6);
	                ws1.setColumnView(3,24);
	                ws1.setColumnView(4,8);
	                ws1.setColumnView(5,20);
	                ws1.setColumnView(6,7);
	                ws1.setColumnView(7,13);
	                ws1.setColumnView(8,5);
	                ws1.setColumnView(9,11);
	                ws1.setColumnView(10,7);
	                ws1.setColumnView(11,11);
	                
	                //建立标题
	                ws1.mergeCells(0,0,11,0);
	                // The title spans the full width, columns 0 to 11, on row 0 only.
	                Label title1=new Label(0,0,"新增单位情况表",bigtitleFormat);
	                ws1.addCell(title1);
	                ws1.mergeCells(0,7,3,7);
	                Label label11=new Label(0,7,"登记机关代码：B",contFormat);
	                ws1.addCell(label11);
	                ws1.mergeCells(0,8,3,8);
	                Label label21=new Label(0,8,typelabel,contFormat);
	                ws1.addCell(label21);
	                ws1.mergeCells(0,9,3,9);
	                Label label31=new Label(0,9,dislabel,contFormat);
	                ws1.addCell(label31);
	                ws1.mergeCells(4,9,5,9);
	                Label label41=new Label(4,9,timelabel,contFormat);
	                ws1.addCell(label41);
	                ws1.mergeCells(7,1,8,1);
	                // Captions are merged over columns 7 to 8 and their values over 9 to 11. Rows
	                // 3 to 7 carry only values, which continue the list under 制表单位.
	                Label label111=new Label(7,1,"表    号：",contFormat);
	                ws1.addCell(label111);
	                ws1.mergeCells(7,2,8,2);
	                Label label211=new Label(7,2,"制表单位：",contFormat);
	                ws1.addCell(label211);
	                ws1.mergeCells(7,8,8,8);
	                Label label311=new Label(7,8,"文    号：",contFormat);
	                ws1.addCell(label311);
	                ws1.mergeCells(7,9,8,9);
	                Label label411=new Label(7,9,"有效期至：",contFormat);
	                ws1.addCell(label411);
	                ws1.mergeCells(9,1,11,1);
	                Label label121=new Label(9,1,"251表",contFormat);
	                ws1.addCell(label121);
	                ws1.mergeCells(9,2,11,2);
	                Label label221=new Label(9,2,"福建省统计局",contFormat);
	                ws1.addCell(label221);
	                ws1.mergeCells(9,3,11,3);
	                Label label321=new Label(9,3,"福建省机构编制委员会办公室",contFormat);
	                ws1.addCell(label321);
	                ws1.mergeCells(9,4,11,4);
	                Label label421=new Label(9,4,"福建省民政局",contFormat);
	                ws1.addCell(label421);
	                ws1.mergeCells(9,5,11,5);
	                Label label51=new Label(9,5,"福建省国家税务局",contFormat);
	                ws1.addCell(label51);
	                ws1.mergeCells(9,6,11,6);
	                Label label61=new Label(9,6,"福建省地方税务局",contFormat);
	                ws1.addCell(label61);
	                ws1.mergeCells(9,7,11,7);
	                Label label71=new Label(9,7,"福建省工商行政管理局",contFormat);
	                ws1.addCell(label71);
	                ws1.mergeCells(9,8,11,8);
	                Label label81=new Label(9,8,"闽统综制字(2005)15号",contFormat);
	                ws1.addCell(label81);
	                ws1.mergeCells(9,9,11,9);
	                Label label91=new Label(9,9,"至2007年3月",contFormat);
	                ws1.addCell(label91);
	                
	                //表格主体
	                //表头
	                Label label001=new Label(0,10,"单位\n序号",tableFormat);
	                ws1.addCell(label001);
	                Label label131=new Label(1,10,"部门\n统一社会信用代码",tableFormat);
	                ws1.addCell(label131);
	                Label label231=new Label(2,10,"单位\n代码",tableFormat);
	                ws1.addCell(label231);
	                Label label331=new Label(3,10,"单位\n名称",tableFormat);
	                ws1.addCell(label331);
	                Label label431=new Label(4,10,"法定\n代表人",tableFormat);
	                ws1.addCell(label431);
	                Label label511=new Label(5,10,"单位\n地址",tableFormat);
	                ws1.addCell(label511);
	                Label label611=new Label(6,10,"邮政\n编码",tableFormat);
	                ws1.addCell(label611);
	                Label label711=new Label(7,10,"联系\n电话",tableFormat);
	                ws1.addCell(label711);
	                Label label811=new Label(8,10,"单位\n类别",tableFormat);
	                ws1.addCell(label811);
	                Label label911=new Label(9,10,"设立\n登记\n时间",tableFormat);
	                ws1.addCell(label911);
	                Label label101=new Label(10,10,"分支机\n构个数",tableFormat);
	                ws1.addCell(label101);
	                Label label1111=new Label(11,10,"注册\n资本",tableFormat);
	                ws1.addCell(label1111);
	                
	                // The header is row 10, so data starts at row 11. For example, five items fill
	                // rows 11 to 15 and the footer is at row 16.
	                int row1=11;
	                StatisticTableInfo si1;
	                for(int i=0;i<resultlist.size();i++){
	                	si1=(StatisticTableInfo)resultlist.get(i);
	                	Label label02=new Label(0,row1,String.valueOf(si1.getNum()),tablecontFormat);
	                	ws1.addCell(label02);
	                    Label label141=new Label(1,row1,si1.getUnifyCode(),tablecontFormat);
	                    ws1.addCell(label141);
	                    Label label241=new Label(2,row1,"",tablecontFormat);
	                    ws1.addCell(label241);
	                    Label label341=new Label(3,row1,si1.getSydwname(),tablecontFormat);
	                    ws1.addCell(label341);
	                    Label label441=new Label(4,row1,si1.getFddbr_name(),tablecontFormat);
	                    ws1.addCell(label441);
	                    Label label521=new Label(5,row1,si1.getAddress(),tablecontFormat);
	                    ws1.addCell(label521);
	                    Label label621=new Label(6,row1,si1.getPostcode(),tablecontFormat);
	                    ws1.addCell(label621);
	                    Label label721=new Label(7,row1,si1.getLinktel(),tablecontFormat);
	                    ws1.addCell(label721);
	                    Label label821=new Label(8,row1,"20",tablecontFormat);
	                    ws1.addCell(label821);
	                    // Column 9 is headed 设立登记时间 and is filled from getAlterdate.
	                    Label label921=new Label(9,row1,si1.getAlterdate(),tablecontFormat);
	                    ws1.addCell(label921);
	                    // Label writes text, so the branch count is shown as a text cell, not a
	                    // number.
	                    Label label1011=new Label(10,row1,String.valueOf(si1.getBrunchnum()),tablecontFormat);
	                    ws1.addCell(label1011);
	                    Label label1121=new Label(11,row1,si1.getAssestsum(),tablecontFormat);
	                    ws1.addCell(label1121);
	                    row1++;
	                }
	                //尾部：
	                ws1.mergeCells(0,row1,2,row1);
	                Label label141=new Label(0,row1,"单位负责人:",contFormat);
	                ws1.addCell(label141);
	                ws1.mergeCells(4,row1,5,row1);
	                Label label241=new Label(4,row1,"填表人：",contFormat);
	                ws1.addCell(label241);
	                ws1.mergeCells(8,row1,11,row1);
	                Label label341=new Label(8,row1,"报出日期：",contFormat);
	                ws1.addCell(label341);
	                row1++;
	                Label label011=new Label(0,row1,"说明:",contFormat);
	                ws1.addCell(label011);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label151=new Label(1,row1++,"1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。",contFormat);
	                ws1.addCell(label151);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label251=new Label(1,row1++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws1.addCell(label251);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label351=new Label(1,row1++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws1.addCell(label351);
	                ws1.mergeCells(1,row1,11,row1);
	                Label label441=new Label(1,row1++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws1.addCell(label441);
	                ws1.mergeCells(1,row1,11,row1);
	                // 500 twentieths of a point is 25 points, about two lines. That gives room for
	                // note 5, which has no \n and wraps across the merged columns 1 to 11.
	                ws1.setRowView(row1,500);
	                Label label521=new Label(1,row1++,"5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。",contFormat);
	                ws1.addCell(label521);
	                break;
		    	}
		    	case 2:{//252表
		    		// This sheet has fifteen columns, 0 to 14. The title, the 说明 notes and the
		    		// right-hand block all reach column 14.
		    		WritableSheet ws2=wwb.createSheet("252",0);
	                ws2.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws2.setColumnView(0,6);
	                ws2.setColumnView(1,5);
	                ws2.setColumnView(2,12);
	                ws2.setColumnView(3,7);
	                ws2.setColumnView(4,13);
	                ws2.setColumnView(5,5);
	                ws2.setColumnView(6,12);
	                ws2.setColumnView(7,7);
	                ws2.setColumnView(8,13);
	                ws2.setColumnView(9,7);
	                ws2.setColumnView(10,13);
	                ws2.setColumnView(11,5);
	                ws2.setColumnView(12,9);
	                ws2.setColumnView(13,9);
	                ws2.setColumnView(14,9);
	                
	                //建立标题
	                ws2.mergeCells(0,0,14,0);
	                Label title2=new Label(0,0,"变更单位情况表",bigtitleFormat);
	                ws2.addCell(title2);
	                ws2.mergeCells(0,7,3,7);
	                Label label12=new Label(0,7,"登记机关代码：B",contFormat);
	                ws2.addCell(label12);
	                ws2.mergeCells(0,8,3,8);
	                Label label22=new Label(0,8,typelabel,contFormat);
	                ws2.addCell(label22);
	                ws2.mergeCells(0,9,3,9);
	                Label label32=new Label(0,9,dislabel,contFormat);
	                ws2.addCell(label32);
	                ws2.mergeCells(6,9,8,9);
	                Label label42=new Label(6,9,timelabel,contFormat);
	                ws2.addCell(label42);
	                ws2.mergeCells(10,1,11,1);
	                Label label112=new Label(10,1,"表    号：",contFormat);
	                ws2.addCell(label112);
	                ws2.mergeCells(10,2,11,2);
	                Label label212=new Label(10,2,"制表单位：",contFormat);
	                ws2.addCell(label212);
	                ws2.mergeCells(10,8,11,8);
	                Label label312=new Label(10,8,"文    号：",contFormat);
	                ws2.addCell(label312);
	                ws2.mergeCells(10,9,11,9);
	                Label label412=new Label(10,9,"有效期至：",contFormat);
	                ws2.addCell(label412);
	                ws2.mergeCells(12,1,14,1);
	                Label label122=new Label(12,1,"251表",contFormat);
	                ws2.addCell(label122);
	                ws2.mergeCells(12,2,14,2);
	                Label label222=new Label(12,2,"福建省统计局",contFormat);
	                ws2.addCell(label222);
	                ws2.mergeCells(12,3,14,3);
	                Label label322=new Label(12,3,"福建省机构编制委员会办公室",contFormat);
	                ws2.addCell(label322);
	                ws2.mergeCells(12,4,14,4);
	                Label label422=new Label(12,4,"福建省民政局",contFormat);
	                ws2.addCell(label422);
	                ws2.mergeCells(12,5,14,5);
	                Label label52=new Label(12,5,"福建省国家税务局",contFormat);
	                ws2.addCell(label52);
	                ws2.mergeCells(12,6,14,6);
	                Label label62=new Label(12,6,"福建省地方税务局",contFormat);
	                ws2.addCell(label62);
	                ws2.mergeCells(12,7,14,7);
	                Label label72=new Label(12,7,"福建省工商行政管理局",contFormat);
	                ws2.addCell(label72);
	                ws2.mergeCells(12,8,14,8);
	                Label label82=new Label(12,8,"闽统综制字(2005)15号",contFormat);
	                ws2.addCell(label82);
	                ws2.mergeCells(12,9,14,9);
	                Label label92=new Label(12,9,"至2007年3月",contFormat);
	                ws2.addCell(label92);
	                
	                //表格主体
	                //表头
	                ws2.mergeCells(0,10,0,11);
	                // The header takes two rows, 10 and 11. Columns 0, 13 and 14 are merged down
	                // both rows, 变更前 spans 1 to 3, and 变更后 spans 4 to 12 on row 10.
	                Label label002=new Label(0,10,"单位\n序号",tableFormat);
	                ws2.addCell(label002);
	                ws2.mergeCells(1,10,3,10);
	                Label labelex=new Label(1,10,"变更前",tableFormat);
	                ws2.addCell(labelex);
	                ws2.mergeCells(4,10,12,10);
	                Label labelne=new Label(4,10,"变更后",tableFormat);
	                ws2.addCell(labelne);
	                ws2.mergeCells(13,10,13,11);
	                Label label132=new Label(13,10,"更新类\n型代码\n(可复选)",tableFormat);
	                ws2.addCell(label132);
	                ws2.mergeCells(14,10,14,11);
	                Label label142=new Label(14,10,"变更\n登记\n时间",tableFormat);
	                ws2.addCell(label142);

	                // Row 11 holds sub-headings for columns 1 to 12 only. Columns 0, 13 and 14 are
	                // covered by the vertical merges above.
	                Label label152=new Label(1,11,"单位\n代码",tableFormat);
	                ws2.addCell(label152);
	                Label label232=new Label(2,11,"单位\n名称",tableFormat);
	                ws2.addCell(label232);
	                Label label332=new Label(3,11,"法  定\n代表人",tableFormat);
	                ws2.addCell(label332);
	                Label label432=new Label(4,11,"部门\n统一社会信用代码",tableFormat);
	                ws2.addCell(label432);
	                Label label512=new Label(5,11,"单位\n代码",tableFormat);
	                ws2.addCell(label512);
	                Label label612=new Label(6,11,"单位\n名称",tableFormat);
	                ws2.addCell(label612);
	                Label label712=new Label(7,11,"法  定\n代表人",tableFormat);
	                ws2.addCell(label712);
	                Label label812=new Label(8,11,"单位\n地址",tableFormat);
	                ws2.addCell(label812);
	                Label label912=new Label(9,11,"邮政\n编码",tableFormat);
	                ws2.addCell(label912);
	                Label label1012=new Label(10,11,"联系\n电话",tableFormat);
	                ws2.addCell(label1012);
	                Label label1112=new Label(11,11,"单位\n类别",tableFormat);
	                ws2.addCell(label1112);
	                Label label1212=new Label(12,11,"主营\n业务\n收入",tableFormat);
	                ws2.addCell(label1212);

	                // Data starts at row 12 because the header uses two rows.
	                int row2=12;
	                StatisticTableInfo si2;
	                for(int i=0;i<resultlist.size();i++){
	                	si2=(StatisticTableInfo)resultlist.get(i);
	                	Label label02=new Label(0,row2,String.valueOf(si2.getNum()),tablecontFormat);
	                	ws2.addCell(label02);
	                	Label label162=new Label(1,row2,"",tablecontFormat);
	                	ws2.addCell(label162);
	                    // The before-change name comes from getExsydwname and the after-change
	                    // name in column 6 from getSydwname. Both 法定代表人 columns, 3 and 7, are
	                    // filled from getFddbr_name.
	                    Label label242=new Label(2,row2,si2.getExsydwname(),tablecontFormat);
	                    ws2.addCell(label242);
	                    Label label342=new Label(3,row2,si2.getFddbr_name(),tablecontFormat);
	                    ws2.addCell(label342);
	                    Label label442=new Label(4,row2,si2.getUnifyCode(),tablecontFormat);
	                    ws2.addCell(label442);
	                    Label label522=new Label(5,row2,"",tablecontFormat);
	                    ws2.addCell(label522);
	                    Label label622=new Label(6,row2,si2.getSydwname(),tablecontFormat);
	                    ws2.addCell(label622);
	                    Label label722=new Label(7,row2,si2.getFddbr_name(),tablecontFormat);
	                    ws2.addCell(label722);
	                    Label label822=new Label(8,row2,si2.getAddress(),tablecontFormat);
	                    ws2.addCell(label822);
	                    Label label922=new Label(9,row2,si2.getPostcode(),tablecontFormat);
	                    ws2.addCell(label922);
	                    Label label1022=new Label(10,row2,si2.getLinktel(),tablecontFormat);
	                    ws2.addCell(label1022);
	                    Label label1122=new Label(11,row2,"20",tablecontFormat);
	                    ws2.addCell(label1122);
	                    Label label1222=new Label(12,row2,si2.getTenet_operation(),tablecontFormat);
	                    ws2.addCell(label1222);
	                    // getAlteritem goes in as text, so a multi-code value like the
	                    // comma-separated list note 6 describes is kept as written.
	                    Label label1321=new Label(13,row2,si2.getAlteritem(),tablecontFormat);
	                    ws2.addCell(label1321);
	                    Label label1421=new Label(14,row2,si2.getAlterdate(),tablecontFormat);
	                    ws2.addCell(label1421);
	                    row2++;
	                }
	             //尾部：
	                ws2.mergeCells(0,row2,5,row2);
	                // The footer merges 0 to 5, 7 to 8 and 11 to 14 on the row after the last data
	                // row.
	                Label label162=new Label(0,row2,"单位负责人:",contFormat);
	                ws2.addCell(label162);
	                
	                ws2.mergeCells(7,row2,8,row2);
	                Label label262=new Label(7,row2,"填表人：",contFormat);
	                ws2.addCell(label262);
	                
	                ws2.mergeCells(11,row2,14,row2);
	                Label label362=new Label(11,row2,"报出日期：",contFormat);
	                ws2.addCell(label362);
	                row2++;

	                Label label012=new Label(0,row2,"说明:",contFormat);
	                ws2.addCell(label012);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label172=new Label(1,row2++,"1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。",contFormat);
	                ws2.addCell(label172);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label252=new Label(1,row2++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws2.addCell(label252);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label352=new Label(1,row2++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws2.addCell(label352);
	                ws2.mergeCells(1,row2,14,row2);
	                Label label452=new Label(1,row2++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws2.addCell(label452);
	                ws2.mergeCells(1,row2,14,row2);
	                ws2.setRowView(row2,500);
	                Label label522=new Label(1,row2++,"5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。",contFormat);
	                ws2.addCell(label522);
	                ws2.mergeCells(1,row2,14,row2);
	                // The parts are joined into one string with no \n, and this row gets no extra
	                // height.
	                Label label622=new Label(1,row2++,"6.变更类型代码："+
	                		"1 变更名称；" +
	                		"2 变更法定代表人；" +
	                		"3 变更地址及邮编；" +
	                		"4 变更联系电话；" +
	                		"5 变更行业。" +
	                		"（代码1-5可复选，用逗号隔开）",contFormat);
	                ws2.addCell(label622);
	                break;
		    	}
		    	case 3:{//253表
		    		// Columns run 0 to 12. The header is on row 10 and data starts at row 11, the
		    		// same offsets as case 1.
		    		WritableSheet ws3=wwb.createSheet("253",0);
	                ws3.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws3.setColumnView(0,6);
	                ws3.setColumnView(1,13);
	                ws3.setColumnView(2,7);
	                ws3.setColumnView(3,16);
	                ws3.setColumnView(4,7);
	                ws3.setColumnView(5,16);
	                ws3.setColumnView(6,7);
	                ws3.setColumnView(7,11);
	                ws3.setColumnView(8,5);
	                ws3.setColumnView(9,5);
	                ws3.setColumnView(10,16);
	                ws3.setColumnView(11,11);
	                ws3.setColumnView(12,10);
	                
	                //建立标题
	                ws3.mergeCells(0,0,12,0);
	                Label title3=new Label(0,0,"注销单位情况表",bigtitleFormat);
	                ws3.addCell(title3);
	                ws3.mergeCells(0,7,3,7);
	                Label label13=new Label(0,7,"登记机关代码：B",contFormat);
	                ws3.addCell(label13);
	                ws3.mergeCells(0,8,3,8);
	                Label label23=new Label(0,8,typelabel,contFormat);
	                ws3.addCell(label23);
	                ws3.mergeCells(0,9,3,9);
	                Label label33=new Label(0,9,dislabel,contFormat);
	                ws3.addCell(label33);
	                ws3.mergeCells(4,9,5,9);
	                Label label43=new Label(4,9,timelabel,contFormat);
	                ws3.addCell(label43);
	                ws3.mergeCells(8,1,9,1);
	                Label label113=new Label(8,1,"表    号：",contFormat);
	                ws3.addCell(label113);
	                ws3.mergeCells(8,2,9,2);
	                Label label213=new Label(8,2,"制表单位：",contFormat);
	                ws3.addCell(label213);
	                ws3.mergeCells(8,8,9,8);
	                Label label313=new Label(8,8,"文    号：",contFormat);
	                ws3.addCell(label313);
	                ws3.mergeCells(8,9,9,9);
	                Label label413=new Label(8,9,"有效期至：",contFormat);
	                ws3.addCell(label413);
	                ws3.mergeCells(10,1,12,1);
	                Label label123=new Label(10,1,"251表",contFormat);
	                ws3.addCell(label123);
	                ws3.mergeCells(10,2,12,2);
	                Label label223=new Label(10,2,"福建省统计局",contFormat);
	                ws3.addCell(label223);
	                ws3.mergeCells(10,3,12,3);
	                Label label323=new Label(10,3,"福建省机构编制委员会办公室",contFormat);
	                ws3.addCell(label323);
	                ws3.mergeCells(10,4,12,4);
	                Label label423=new Label(10,4,"福建省民政局",contFormat);
	                ws3.addCell(label423);
	                ws3.mergeCells(10,5,12,5);
	                Label label53=new Label(10,5,"福建省国家税务局",contFormat);
	                ws3.addCell(label53);
	                ws3.mergeCells(10,6,12,6);
	                Label label63=new Label(10,6,"福建省地方税务局",contFormat);
	                ws3.addCell(label63);
	                ws3.mergeCells(10,7,12,7);
	                Label label73=new Label(10,7,"福建省工商行政管理局",contFormat);
	                ws3.addCell(label73);
	                ws3.mergeCells(10,8,12,8);
	                Label label83=new Label(10,8,"闽统综制字(2005)15号",contFormat);
	                ws3.addCell(label83);
	                ws3.mergeCells(10,9,12,9);
	                Label label93=new Label(10,9,"至2007年3月",contFormat);
	                ws3.addCell(label93);

	                //表格主体
	                //表头
	                Label label003=new Label(0,10,"单位\n序号",tableFormat);
	                ws3.addCell(label003);   
	                Label label133=new Label(1,10,"部门\n统一\n码",tableFormat);
	                ws3.addCell(label133);
	                Label label233=new Label(2,10,"单位\n代码",tableFormat);
	                ws3.addCell(label233);
	                Label label333=new Label(3,10,"单位\n名称",tableFormat);
	                ws3.addCell(label333);
	                Label label433=new Label(4,10,"法  定\n代表人",tableFormat);
	                ws3.addCell(label433);
	                Label label513=new Label(5,10,"单位\n地址",tableFormat);
	                ws3.addCell(label513);
	                Label label613=new Label(6,10,"邮政\n编码",tableFormat);
	                ws3.addCell(label613);
	                Label label713=new Label(7,10,"联系\n电话",tableFormat);
	                ws3.addCell(label713);
	                Label label813=new Label(8,10,"单位\n类别",tableFormat);
	                ws3.addCell(label813);
	                Label label913=new Label(9,10,"分支\n机构\n个数",tableFormat);
	                ws3.addCell(label913);
	                Label label1013=new Label(10,10,"主 营 业 务 活 动",tableFormat);
	                ws3.addCell(label1013);
	                Label label1113=new Label(11,10,"注销\n原因",tableFormat);
	                ws3.addCell(label1113);
	                Label label1213=new Label(12,10,"注销\n时间",tableFormat);
	                ws3.addCell(label1213);

	                int row3=11;
	                StatisticTableInfo si3;
	                for(int i=0;i<resultlist.size();i++){
	                	si3=(StatisticTableInfo)resultlist.get(i);
	                    Label label03=new Label(0,row3,String.valueOf(si3.getNum()),tablecontFormat);
	                    ws3.addCell(label03);
	                    Label label143=new Label(1,row3,si3.getUnifyCode(),tablecontFormat);
	                    ws3.addCell(label143);
	                    Label label243=new Label(2,row3,"",tablecontFormat);
	                    ws3.addCell(label243);
	                    Label label343=new Label(3,row3,si3.getSydwname(),tablecontFormat);
	                    ws3.addCell(label343);
	                    Label label443=new Label(4,row3,si3.getFddbr_name(),tablecontFormat);
	                    ws3.addCell(label443);
	                    Label label523=new Label(5,row3,si3.getAddress(),tablecontFormat);
	                    ws3.addCell(label523);
	                    Label label623=new Label(6,row3,si3.getPostcode(),tablecontFormat);
	                    ws3.addCell(label623);
	                    Label label723=new Label(7,row3,si3.getLinktel(),tablecontFormat);
	                    ws3.addCell(label723);
	                    Label label823=new Label(8,row3,"20",tablecontFormat);
	                    ws3.addCell(label823);
	                    Label label923=new Label(9,row3,String.valueOf(si3.getBrunchnum()),tablecontFormat);
	                    ws3.addCell(label923);
	                    // Columns 10 and 11 take getTenet_operation and getWriteoffreason as text.
	                    // Note 6 gives the reason codes 1 to 5.
	                    Label label1023=new Label(10,row3,si3.getTenet_operation(),tablecontFormat);
	                    ws3.addCell(label1023);
	                    Label label1123=new Label(11,row3,si3.getWriteoffreason(),tablecontFormat);
	                    ws3.addCell(label1123);
	                    Label label1223=new Label(12,row3,si3.getAlterdate(),tablecontFormat);
	                    ws3.addCell(label1223);
	                    row3++;
	                }
	            //尾部：
	                ws3.mergeCells(0,row3,2,row3);
	                Label label153=new Label(0,row3,"单位负责人:",contFormat);
	                ws3.addCell(label153);
	                
	                ws3.mergeCells(4,row3,5,row3);
	                Label label253=new Label(4,row3,"填表人：",contFormat);
	                ws3.addCell(label253);
	                
	                ws3.mergeCells(9,row3,12,row3);
	                Label label353=new Label(9,row3,"报出日期：",contFormat);
	                ws3.addCell(label353);
	                row3++;
	                
	                Label label013=new Label(0,row3,"说明:",contFormat);
	                ws3.addCell(label013);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label163=new Label(1,row3++,"1.本表统计范围市报告期内部门登记的全部新增的法人单位和产业活动单位或分支机构。",contFormat);
	                ws3.addCell(label163);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label263=new Label(1,row3++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws3.addCell(label263);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label363=new Label(1,row3++,"3.登记机关代码：B-机构编制部门；M-民政部门；S-税务部门；G-工商部门。",contFormat);
	                ws3.addCell(label363);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label463=new Label(1,row3++,"4.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws3.addCell(label463);
	                ws3.mergeCells(1,row3,12,row3);
	                // 25 points for the wrapping note 5, as in cases 1 and 2.
	                ws3.setRowView(row3,500);
	                Label label523=new Label(1,row3++,"5.单位类别（此项只填写代码）：法人单位：10 企业法人；20 事业法人；30 机关法人；40 社团法人；51 民办非企业法人；52 基金会；53 居委会；54 村委会；90 其他法人。产业活动单位：01 生产经营性的产业活动单位；02 非生产经营性的产业活动单位。",contFormat);
	                ws3.addCell(label523);
	                ws3.mergeCells(1,row3,12,row3);
	                Label label623=new Label(1,row3++,"6.注销原因（此项只填写代码）：1 注销；2 吊销；3 破产；4 关闭；5 其他。",contFormat);
	                ws3.addCell(label623);
	                break;
		    	}
		    	case 4:{//J409-1表
		    		// This layout is more compact. The title is merged over columns 4 to 9 and
		    		// rows 0 to 1, labels start at row 2, the header is on row 7, and data starts
		    		// at row 8.
		    		WritableSheet ws4=wwb.createSheet("J409-1",0);
	                ws4.setPageSetup(PageOrientation.LANDSCAPE,PaperSize.A4,0.5,0.5);//横向A4纸，页眉页脚边距0.5
	                ws4.setColumnView(0,6);
	                ws4.setColumnView(1,7);
	                ws4.setColumnView(2,14);
	                ws4.setColumnView(3,7);
	                ws4.setColumnView(4,15);
	                ws4.setColumnView(5,8);
	                ws4.setColumnView(6,15);
	                ws4.setColumnView(7,6);
	                ws4.setColumnView(8,8);
	                ws4.setColumnView(9,10);
	                ws4.setColumnView(10,15);
	                ws4.setColumnView(11,6);
	                ws4.setColumnView(12,6);
	                ws4.setColumnView(13,6);
	                ws4.setColumnView(14,8);

	                //建立标题
	                ws4.mergeCells(4,0,9,1);
	                Label title4=new Label(4,0,"机构编制部门新增、变更和注销单位情况表",bigtitleFormat);
	                ws4.addCell(title4);
	                // Label rows here are 4 to 6. dislabel and timelabel share row 6.
	                ws4.mergeCells(0,4,3,4);
	                Label label14=new Label(0,4,"登记机关代码：B",contFormat);
	                ws4.addCell(label14);
	                ws4.mergeCells(0,5,3,5);
	                Label label24=new Label(0,5,typelabel,contFormat);
	                ws4.addCell(label24);
	                ws4.mergeCells(0,6,3,6);
	                Label label34=new Label(0,6,dislabel,contFormat);
	                ws4.addCell(label34);
	                ws4.mergeCells(4,6,5,6);
	                Label label44=new Label(4,6,timelabel,contFormat);
	                ws4.addCell(label44);

	                // Captions sit in column 6 and values are merged over 7 to 9. Row 4 has no
	                // caption, so the value there reads as a continuation of 制表机关.
	                Label label114=new Label(6,2,"表    号：",contFormat);
	                ws4.addCell(label114);
	                Label label214=new Label(6,3,"制表机关：",contFormat);
	                ws4.addCell(label214);
	                Label label314=new Label(6,5,"文    号：",contFormat);
	                ws4.addCell(label314);
	                Label label414=new Label(6,6,"有效期至：",contFormat);
	                ws4.addCell(label414);

	                ws4.mergeCells(7,2,9,2);
	                Label label124=new Label(7,2,"J 4 0 9 - 1  表",contFormat);
	                ws4.addCell(label124);
	                ws4.mergeCells(7,3,9,3);
	                Label label224=new Label(7,3,"国 家 统 计 局",contFormat);
	                ws4.addCell(label224);
	                ws4.mergeCells(7,4,9,4);
	                Label label324=new Label(7,4,"中央机构编制委员会办公室",contFormat);
	                ws4.addCell(label324);
	                ws4.mergeCells(7,5,9,5);
	                Label label74=new Label(7,5,"国统字（2009）78号",contFormat);
	                ws4.addCell(label74);
	                ws4.mergeCells(7,6,9,6);
	                Label label84=new Label(7,6,"2016 年 12 月",contFormat);
	                ws4.addCell(label84);

	                //表头
	                Label label004=new Label(0,7,"单位\n序号",tableFormat);
	                ws4.addCell(label004);
	                Label label134=new Label(1,7,"部门交换码",tableFormat);
	                ws4.addCell(label134);
	                Label label234=new Label(2,7,"统一社会信用代码",tableFormat);
	                ws4.addCell(label234);
	                Label label334=new Label(3,7,"组织\n机构\n代码",tableFormat);
	                ws4.addCell(label334);
	                Label label424=new Label(4,7,"单位名称",tableFormat);
	                ws4.addCell(label424);
	                Label label54=new Label(5,7,"法定\n代表人",tableFormat);
	                ws4.addCell(label54);
	                Label label64=new Label(6,7,"单位详细地址",tableFormat);
	                ws4.addCell(label64);
	                Label label714=new Label(7,7,"行政\n区划\n代码",tableFormat);
	                ws4.addCell(label714);
	                Label label814=new Label(8,7,"邮政\n编码",tableFormat);
	                ws4.addCell(label814);
	                Label label94=new Label(9,7,"联系电话",tableFormat);
	                ws4.addCell(label94);
	                Label label104=new Label(10,7,"业务活动",tableFormat);
	                ws4.addCell(label104);
	                Label label114111=new Label(11,7,"行业代码",tableFormat);
	                ws4.addCell(label114111);
	                Label label1241=new Label(12,7,"单位\n类别",tableFormat);
	                ws4.addCell(label1241);
	                Label label134111=new Label(13,7,"变动\n类型",tableFormat);
	                ws4.addCell(label134111);
	                Label label144=new Label(14,7,"变动时间",tableFormat);
	                ws4.addCell(label144);
	             
	                // The header is row 7, so data starts at row 8. Three items fill rows 8 to 10
	                // and the footer is at row 11.
	                int row4=8;
	                StatisticTableInfo si4;
	                for(int i=0;i<resultlist.size();i++){
	                	si4=(StatisticTableInfo)resultlist.get(i);
	                    Label label04=new Label(0,row4,String.valueOf(si4.getNum()),tablecontFormat);
	                    ws4.addCell(label04);
	                    Label label154=new Label(1,row4,"",tablecontFormat);//部门机构交换代码
	                    ws4.addCell(label154);
	                    Label label244=new Label(2,row4,si4.getUnifyCode(),tablecontFormat);
	                    ws4.addCell(label244);
	                    Label label344=new Label(3,row4,"",tablecontFormat);//机构代码
	                    ws4.addCell(label344);
	                    Label label443211=new Label(4,row4,si4.getSydwname(),tablecontFormat);
	                    ws4.addCell(label443211);
	                    Label label5132=new Label(5,row4,si4.getFddbr_name(),tablecontFormat);
	                    ws4.addCell(label5132);
	                    Label label613=new Label(6,row4,si4.getAddress(),tablecontFormat);
	                    ws4.addCell(label613);
	                    Label label733=new Label(7,row4,"",tablecontFormat);//行政区划代码
	                    ws4.addCell(label733);
	                    Label label823=new Label(8,row4,si4.getPostcode(),tablecontFormat);
	                    ws4.addCell(label823);
	                    Label label933=new Label(9,row4,si4.getLinktel(),tablecontFormat);
	                    ws4.addCell(label933);
	                    Label label1023=new Label(10,row4,si4.getTenet_operation(),tablecontFormat);
	                    ws4.addCell(label1023);
	                    // The industry code column (11) is always written empty.
	                    Label label1132962121121=new Label(11,row4,"",tablecontFormat);
	                    ws4.addCell(label1132962121121);
	                    // Category is fixed at 20, which is listed among the codes in note 5 of
	                    // this sheet.
	                    Label label1232836=new Label(12,row4,"20",tablecontFormat);
	                    ws4.addCell(label1232836);
	                    Label label132331=new Label(13,row4,String.valueOf(si4.getApplytype()),tablecontFormat);
	                    ws4.addCell(label132331);
	                    Label label14321=new Label(14,row4,si4.getAlterdate(),tablecontFormat);
	                    ws4.addCell(label14321);
	                    row4++;
	                }
	                //尾部
	                ws4.mergeCells(0,row4,1,row4);
	                Label label4132511=new Label(0,row4,"单位负责人:",contFormat);
	                ws4.addCell(label4132511);
	                Label label42132341=new Label(4,row4,"填表人：",contFormat);
	                ws4.addCell(label42132341);
	                ws4.mergeCells(7,row4,8,row4);
	                Label label4732=new Label(7,row4,"报出日期：",contFormat);
	                ws4.addCell(label4732);
	                row4++;
	                
	                Label label0123=new Label(0,row4,"说明:",contFormat);
	                ws4.addCell(label0123);

	                // Notes in this sheet are merged over columns 1 to 13.
	                ws4.mergeCells(1,row4,13,row4);
	                // Row heights follow the line count: 500 (25 points) for this two-line note,
	                // 1000 (50 points) for the four-line note 4, and 700 (35 points) for the
	                // three-line note 5. Each call must come before the post-increment on the same
	                // row.
	                ws4.setRowView(row4,500);
	                Label label1121=new Label(1,row4++,"1.本表范围是报告期内机构编制部门审批登记的全部新增、变更和注销的法人单位和产业活动单位（或分支机构）。\n" +
	                		"  具体包括机构编制部门批准的机关、机关的内设和下设机构、事业单位及分支机构、事业单位登记管理部门登记的事业单位及分支机构。",contFormat);
	                ws4.addCell(label1121);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label12121=new Label(1,row4++,"2.本表报告期别为半年报；提供时间为每年2月底前和8月底前；提供方式为电子邮件或磁介质。",contFormat);
	                ws4.addCell(label12121);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label12721=new Label(1,row4++,"3.登记机关级别代码：1-中央级；2-省级；3-地（市）级；4-县（市）级",contFormat);
	                ws4.addCell(label12721);
	                ws4.mergeCells(1,row4,13,row4);
	                ws4.setRowView(row4,1000);
	                Label label1427=new Label(1,row4++,"4.部门交换码及部门登记证号：\n  机关及其内设、下设机构，未登记的事业单位及分支机构等没有部门登记证书的单位，填报部门交换码,\n  即将机构编制部门统计数据库中的内部编码作为部门交换码，免填部门登记证号；\n  已登记的事业单位及分支机构填报部门登记证号，即填写事业单位登记时的事业单位登记证书号，免填部门交换码。",contFormat);
	                ws4.addCell(label1427);
	                ws4.mergeCells(1,row4,13,row4);
	                ws4.setRowView(row4,700);
	                Label label143211=new Label(1,row4++,"5.单位类别：\n  20-事业法人；21-未登记的事业单位；22-已登记的事业法人的分支机构；23-未登记事业单位的分支机构；\n  30-机关法人；31-机关的内设机构；32-机关的下设机构；33-街道乡镇；34-街道乡镇的内设机构；35-机关的二级内设机构；",contFormat);
	                ws4.addCell(label143211);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label14346=new Label(1,row4++,"6.变动类型代码：1-新增；2-变更；3-注销。",contFormat);
	                ws4.addCell(label14346);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label14756=new Label(1,row4++,"7.变动时间：新增单位填写设立登记时间；变更单位填写变更登记时间；注销单位填写注销时间。",contFormat);
	                ws4.addCell(label14756);
	                ws4.mergeCells(1,row4,13,row4);
	                Label label143826=new Label(1,row4++,"8.本表按照正常单位、一个机构多块牌子、挂靠机构和教学点分别提供资料。",contFormat);
	                ws4.addCell(label143826);
	                break;
		    	}
		    	}
		// write must come after every cell of the sheet is added, and close comes last. If
		// tableselection is not 0 to 4, no case runs and the workbook is written with no sheet.
		wwb.write();//用以把表格内的内容写进Excel文件中
		wwb.close();//关闭文件
		}catch(Exception e){
			// The exception is only printed here. Callers learn of the failure only from the false
			// return.
			e.printStackTrace();
			flag=false;
		}
		return flag;
	}
	
}
