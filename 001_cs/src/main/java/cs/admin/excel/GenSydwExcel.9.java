package cs.admin.excel;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

/**
 * Writes the heading row of one summary sheet. Each searchtype value selects a fixed, ordered list
 * of headings, and the showcolumn flags switch individual headings on or off.
 */
public class GenSydwExcel {

	/**
	 * @description 生成数据的标题栏
	 * @param ws
	 * @param showcolumn
	 * @param searchtype
	 * @param row
	 * @return row
	 *            修改后的行数
	 * @throws WriteException
	 */
	private int GenTableHeadofStatistic(WritableSheet ws, boolean[] showcolumn, int searchtype, int row) throws WriteException {
		//设置标题栏样式为加粗，上下左右有边框，居中
		WritableFont tableTitleFont = new jxl.write.WritableFont(WritableFont.createFont("宋体"), 10, jxl.write.WritableFont.BOLD);
		// One format is built per call and shared by every heading cell, giving bold 10-point
		// text, centring and thin borders on all sides.
		WritableCellFormat tableTitleFormat = new WritableCellFormat(tableTitleFont);
		tableTitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		tableTitleFormat.setAlignment(Alignment.CENTRE);
		// Wrapping keeps long headings inside narrow or default-width columns by growing the row
		// height instead of spilling into the next cell.
		tableTitleFormat.setWrap(true);
		tableTitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		int col = 0; // 数据列数
		// Starts at 1, so showcolumn[0] is never read by this method. Its value has no effect on
		// the headings.
		int showc = 1; // 用于显示列
		Label newlabel;
		// Used only as the right edge of the three merged rows. It does not limit how many
		// headings are written, which depends solely on the flags.
		int nums = getShowColumnCount(showcolumn);

		// Any searchtype outside 0 to 5 writes no headings and merges no cells, but row still
		// advances by one.
		switch (searchtype) {
		case 0: 	//基本信息汇总表
			// Rows 0 to 2 are each merged from column 0 through column nums. A heading row passed
			// in as 0, 1 or 2 would fall inside these merged ranges, so the heading row is
			// expected below them.
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
           
			// showcolumn[1] maps to the first heading and each later index to the next heading in
			// this list. Reordering or inserting a block shifts every later flag onto a different
			// heading. A hidden heading does not advance col, so the shown headings are packed
			// left with no empty columns between them. A heading's column is therefore the number
			// of true flags before it.
			if (showcolumn[showc++]) {
				// The width is set on the packed column index, so it follows the heading wherever
				// that heading lands after earlier ones are hidden. The width must be set before
				// col++ on the next line, or it would go to the following column.
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// No width is set here, so this column keeps the sheet's default width. The long
				// heading relies on wrapping to fit.
				newlabel = new Label(col++, row, "事业单位第二名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "事业单位第三名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "事业单位其他名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "固定资产", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "流动资产", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "其他资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开户银行", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "银行帐号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "审批机关", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "批准文号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "执业许可证书", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "机构规格", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "人员编制", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "从业人数", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 16);
				newlabel = new Label(col++, row, "宗旨和业务范围", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "设立时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "发证人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "领证人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "领证日期", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "副本份数", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "邮政编码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "行业类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				// A failed guard leaves showc unchanged, so every later guard fails too. The array
				// can only drop a tail of these headings, never one in the middle. Length 34
				// writes none of the four, length 36 writes the first two and length 38 writes all
				// four. These blocks must stay after the unguarded ones.
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 22);
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			break;
		case 1: //变更汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 18 entries before the guarded part. With 23
			// entries all five trailing headings can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// Same heading as in the other tables but with a width of 16 here. Widths are set
				// per table and are not shared between cases.
				ws.setColumnView(col, 16);
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
	            if (showcolumn[showc++]) {
					ws.setColumnView(col, 15);
					newlabel = new Label(col++, row, "该次变更项数目", tableTitleFormat);
					ws.addCell(newlabel);
				}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 15);
				newlabel = new Label(col++, row, "变更核准时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "变更事项", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 28);
				newlabel = new Label(col++, row, "变更原因", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 20);
				newlabel = new Label(col++, row, "变更前内容", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 20);
				newlabel = new Label(col++, row, "变更后内容", tableTitleFormat);
				ws.addCell(newlabel);
			}
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 18);
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "申请日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			
			break;
		case 2: //年度报告汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 25 entries. With 26 entries the single
			// guarded heading 登记管理机关 can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "年度报告情况", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 9);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 13);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// Only part of this table's headings get explicit widths. From 经费来源 onward the
				// columns keep the default width.
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "年度报告时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "上年度结余(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度结余(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度收入合计(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度财政收入(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度支出合计(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度人员经费支出(万元)", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "上年末人员编制", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度人员编制", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "上年末从业人员", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "本年度从业人员", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开户银行", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "银行帐号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			
			break;
		case 3: //注销汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 14 entries. With 18 entries all four
			// trailing headings can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "注销时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 22);
				newlabel = new Label(col++, row, "注销理由", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				// From here to the end of this table, headings without setColumnView keep the
				// default width. This matches the later headings of the other tables.
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			
			break;
		case 4: //补领证书汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 15 entries, one more than the 注销 table
			// because of the extra 宗旨和业务范围 heading. With 19 entries all trailing headings can be
			// shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 14);
				newlabel = new Label(col++, row, "补领证书时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 22);
				// The text is written exactly as given, including its first character, and appears
				// as is in the sheet.
				newlabel = new Label(col++, row, " 补领证书原因", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "宗旨和业务范围", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			break;
		case 5: //重新申领证书汇总表
			ws.mergeCells(0, 0, nums, 0);
            ws.mergeCells(0, 1, nums, 1);
            ws.mergeCells(0, 2, nums, 2);
			// For this table showcolumn needs at least 14 entries. With 18 entries all four
			// trailing headings can be shown.
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 18);
				newlabel = new Label(col++, row, "统一社会信用代码", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "证书号", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 30);
				newlabel = new Label(col++, row, "名称", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 12);
				newlabel = new Label(col++, row, "法定代表人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "住所", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 10);
				newlabel = new Label(col++, row, "联系人", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, "联系电话", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 11);
				newlabel = new Label(col++, row, " 重新申领证书时间", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "举办单位类别", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "经费来源", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				newlabel = new Label(col++, row, "开办资金", tableTitleFormat);
				ws.addCell(newlabel);
			}
			if (showcolumn[showc++]) {
				ws.setColumnView(col, 25);
				newlabel = new Label(col++, row, "宗旨和业务范围", tableTitleFormat);
				ws.addCell(newlabel);
			}
			
			// 以下列在显示列数组较短时不输出
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					newlabel = new Label(col++, row, "登记管理机关", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "复核日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效起始日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			if(showc < showcolumn.length)
			{
				if (showcolumn[showc++]) {
					ws.setColumnView(col, 12);
					newlabel = new Label(col++, row, "证书有效结束日期", tableTitleFormat);
					ws.addCell(newlabel);
				}
			}
			break;
		default:
			break;
		}
		// Returns the row after the heading, whether or not any heading was written. Callers get
		// the next free row even when every flag is false.
		row++;
		return row;
	}
}
