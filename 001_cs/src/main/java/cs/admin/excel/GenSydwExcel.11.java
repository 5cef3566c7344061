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
 * Builds the header block for statistics exports with the jxl writable-sheet API. Data written
 * beneath a header has to use the same column indices this method lays out for that search type.
 */
public class GenSydwExcel {

	// Writes the table header rows for a statistics sheet, with the layout picked by
	// search type, and returns the first row after the header.
	private int GenTableHeadofStatisticAll(WritableSheet ws, int searchtype, int row)
			throws WriteException {
		// The bold format is for group and column titles. The plain format below is used only for
		// the bottom header row of case 0. Both formats are built again on every call.
		WritableFont titleFont = new WritableFont(
				WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
		WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
		titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		titleFormat.setAlignment(Alignment.CENTRE);
		titleFormat.setWrap(true);
		titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		WritableFont smalltitleFont = new WritableFont(
				WritableFont.createFont("宋体"), 10);
		WritableCellFormat stitleFormat = new WritableCellFormat(smalltitleFont);
		stitleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
		stitleFormat.setAlignment(Alignment.CENTRE);
		stitleFormat.setWrap(true);
		stitleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		// The return value is the first row after the header: 5 for the three-row layouts (0 and
		// 6), 4 for the two-row layouts (1, 2, 3 and 10), and 3 for any other type. If addCell or
		// mergeCells throws a WriteException partway through, the cells already added stay on the
		// sheet.
		int newrow = 0;
		// 按不同条件来生成Excel表头
		switch (searchtype) {
		// Two blocks of 13 columns with the same structure, 2-14 and 15-27. The second block is
		// the first shifted by 13. In each block, three single columns are merged over rows 3-4,
		// followed by a 3-column group and a 7-column group (3 + 3 + 7 = 13).
		case 0: {
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(15, 2, "其他组织机构利用国有资产举办",
					titleFormat);
			ws.addCell(newlabel03);
			Label newlabel11 = new Label(2, 3, "合计", titleFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(3, 3, "开办资金(万元)", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(4, 3, "从业人数", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(5, 3, "来源机构数", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(8, 3, "各种规格机构数", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(15, 3, "合计", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(16, 3, "开办资金(万元)", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(17, 3, "从业人数", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(18, 3, "来源机构数", titleFormat);
			ws.addCell(newlabel19);
			Label newlabel110 = new Label(21, 3, "各种规格机构数", titleFormat);
			ws.addCell(newlabel110);
			Label newlabel205 = new Label(5, 4, "小计", stitleFormat);
			ws.addCell(newlabel205);
			Label newlabel206 = new Label(6, 4, "财政补助", stitleFormat);
			ws.addCell(newlabel206);
			Label newlabel207 = new Label(7, 4, "非财政补助", stitleFormat);
			ws.addCell(newlabel207);
			Label newlabel208 = new Label(8, 4, "小计", stitleFormat);
			ws.addCell(newlabel208);
			Label newlabel209 = new Label(9, 4, "部级", stitleFormat);
			ws.addCell(newlabel209);
			Label newlabel210 = new Label(10, 4, "局级", stitleFormat);
			ws.addCell(newlabel210);
			Label newlabel211 = new Label(11, 4, "处级", stitleFormat);
			ws.addCell(newlabel211);
			Label newlabel212 = new Label(12, 4, "科级", stitleFormat);
			ws.addCell(newlabel212);
			Label newlabel213 = new Label(13, 4, "股级", stitleFormat);
			ws.addCell(newlabel213);
			Label newlabel214 = new Label(14, 4, "未定", stitleFormat);
			ws.addCell(newlabel214);
			Label newlabel218 = new Label(18, 4, "小计", stitleFormat);
			ws.addCell(newlabel218);
			Label newlabel219 = new Label(19, 4, "财政补助", stitleFormat);
			ws.addCell(newlabel219);
			Label newlabel220 = new Label(20, 4, "非财政补助", stitleFormat);
			ws.addCell(newlabel220);
			Label newlabel221 = new Label(21, 4, "小计", stitleFormat);
			ws.addCell(newlabel221);
			Label newlabel222 = new Label(22, 4, "部级", stitleFormat);
			ws.addCell(newlabel222);
			Label newlabel223 = new Label(23, 4, "局级", stitleFormat);
			ws.addCell(newlabel223);
			Label newlabel224 = new Label(24, 4, "处级", stitleFormat);
			ws.addCell(newlabel224);
			Label newlabel225 = new Label(25, 4, "科级", stitleFormat);
			ws.addCell(newlabel225);
			Label newlabel226 = new Label(26, 4, "股级", stitleFormat);
			ws.addCell(newlabel226);
			Label newlabel227 = new Label(27, 4, "未定", stitleFormat);
			ws.addCell(newlabel227);
			// 进行单元格合并
			ws.mergeCells(0, 2, 0, 4);
			ws.mergeCells(1, 2, 1, 4);
			ws.mergeCells(2, 2, 14, 2);
			ws.mergeCells(15, 2, 27, 2);
			ws.mergeCells(2, 3, 2, 4);
			ws.mergeCells(3, 3, 3, 4);
			ws.mergeCells(4, 3, 4, 4);
			ws.mergeCells(15, 3, 15, 4);
			ws.mergeCells(16, 3, 16, 4);
			ws.mergeCells(17, 3, 17, 4);
			ws.mergeCells(5, 3, 7, 3);
			ws.mergeCells(8, 3, 14, 3);
			ws.mergeCells(18, 3, 20, 3);
			ws.mergeCells(21, 3, 27, 3);
			// 设置表格列宽
			ws.setColumnView(1, 7);
			ws.setColumnView(2, 7);
			ws.setColumnView(3, 11);
			ws.setColumnView(4, 9);
			ws.setColumnView(15, 7);
			ws.setColumnView(16, 11);
			ws.setColumnView(17, 9);
			for (int i = 5; i < 15; i++) {
				ws.setColumnView(i, 7);
			}
			for (int i = 18; i < 28; i++) {
				ws.setColumnView(i, 7);
			}
			newrow = 5;
			break;
		}
		// Seven change items, each a 数量/比例 pair. Item k covers columns 2+2k and 3+2k (k = 0..6),
		// so the last item ends at column 15. This layout sets no column widths.
		case 1: { // 按变更情况统计
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "变更次数总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "单位名称", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(4, 2, "住所", titleFormat);
			ws.addCell(newlabel03);
			Label newlabel04 = new Label(6, 2, "法定代表人", titleFormat);
			ws.addCell(newlabel04);
			Label newlabel05 = new Label(8, 2, "经费来源", titleFormat);
			ws.addCell(newlabel05);
			Label newlabel06 = new Label(10, 2, "开办资金", titleFormat);
			ws.addCell(newlabel06);
			Label newlabel07 = new Label(12, 2, "举办单位", titleFormat);
			ws.addCell(newlabel07);
			Label newlabel08 = new Label(14, 2, "宗旨与业务范围", titleFormat);
			ws.addCell(newlabel08);
			Label newlabel12 = new Label(2, 3, "数量", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "比例", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "数量", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "比例", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "数量", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(7, 3, "比例", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(8, 3, "数量", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(9, 3, "比例", titleFormat);
			ws.addCell(newlabel19);
			Label newlabel110 = new Label(10, 3, "数量", titleFormat);
			ws.addCell(newlabel110);
			Label newlabel111 = new Label(11, 3, "比例", titleFormat);
			ws.addCell(newlabel111);
			Label newlabel112 = new Label(12, 3, "数量", titleFormat);
			ws.addCell(newlabel112);
			Label newlabel113 = new Label(13, 3, "比例", titleFormat);
			ws.addCell(newlabel113);
			Label newlabel114 = new Label(14, 3, "数量", titleFormat);
			ws.addCell(newlabel114);
			Label newlabel115 = new Label(15, 3, "比例", titleFormat);
			ws.addCell(newlabel115);
			// 合并单元格
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 1, 3);
			ws.mergeCells(2, 2, 3, 2);
			ws.mergeCells(4, 2, 5, 2);
			ws.mergeCells(6, 2, 7, 2);
			ws.mergeCells(8, 2, 9, 2);
			ws.mergeCells(10, 2, 11, 2);
			ws.mergeCells(12, 2, 13, 2);
			ws.mergeCells(14, 2, 15, 2);
			newrow = 4;
			break;
		}
		// Two four-column blocks, 2-5 and 6-9. Each block starts with a total column followed by
		// three measure columns.
		case 2: { // 按年度报告不合格原因
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办年度报告不合格原因",
					titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(6, 2,
					"其他组织机构利用国有资产举办年度报告不合格原因", titleFormat);
			ws.addCell(newlabel03);
			Label newlabel12 = new Label(2, 3, "合计", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "书面警告", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "限期改正", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "撤销登记", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "合计", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(7, 3, "书面警告", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(8, 3, "限期改正", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(9, 3, "撤销登记", titleFormat);
			ws.addCell(newlabel19);
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 1, 3);
			ws.mergeCells(2, 2, 5, 2);
			ws.mergeCells(6, 2, 9, 2);
			// Column 1 is narrowed to 6, and the eight block columns 2-9 all get width 13.
			ws.setColumnView(1, 6);
			for (int i = 2; i < 10; i++) {
				ws.setColumnView(i, 13);
			}
			newrow = 4;
			break;
		}
		// Two seven-column blocks, 2-8 and 9-15. Each block has a total column followed by six
		// reason columns.
		case 3: { // 按注销原因
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办注销原因", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(9, 2, "其他组织机构利用国有资产举办注销原因",
					titleFormat);
			ws.addCell(newlabel03);
			Label newlabel12 = new Label(2, 3, "合计", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "举办单位决定解散", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "因合并、分立解散", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "事业单位自行解散", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "行政机关责令解散", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(7, 3, "依法撤销或吊销证书", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(8, 3, "其他情况", titleFormat);
			ws.addCell(newlabel18);
			Label newlabel19 = new Label(9, 3, "合计", titleFormat);
			ws.addCell(newlabel19);
			Label newlabel110 = new Label(10, 3, "举办单位决定解散", titleFormat);
			ws.addCell(newlabel110);
			Label newlabel111 = new Label(11, 3, "因合并、分立解散", titleFormat);
			ws.addCell(newlabel111);
			Label newlabel112 = new Label(12, 3, "事业单位自行解散", titleFormat);
			ws.addCell(newlabel112);
			Label newlabel113 = new Label(13, 3, "行政机关责令解散", titleFormat);
			ws.addCell(newlabel113);
			Label newlabel114 = new Label(14, 3, "依法撤销或吊销证书", titleFormat);
			ws.addCell(newlabel114);
			Label newlabel115 = new Label(15, 3, "其他情况", titleFormat);
			ws.addCell(newlabel115);
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 1, 3);
			ws.mergeCells(2, 2, 8, 2);
			ws.mergeCells(9, 2, 15, 2);
			ws.setColumnView(1, 6);
			for (int i = 2; i < 15; i++) {
				ws.setColumnView(i, 10);
			}
			// These narrow the two 合计 columns. They must stay after the loop, which sets columns
			// 2-14 to 10 and would otherwise overwrite them.
			ws.setColumnView(2, 6);
			ws.setColumnView(9, 6);
			newrow = 4;
			break;
		}
		// Two 19-column blocks, 2-20 and 21-39. Each block splits into groups of 5, 4, 7 and 3
		// columns (5 + 4 + 7 + 3 = 19), so a column in the second block sits 19 to the right of
		// its match in the first.
		case 6: { // 按人员构成与学历层次
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "总计", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(2, 2, "国家机关举办", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel03 = new Label(21, 2, "其他组织机构利用国有资产举办",
					titleFormat);
			ws.addCell(newlabel03);
			// 第三行
			Label newlabel11 = new Label(2, 3, "各种职称人数", titleFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(7, 3, "政治面貌人数", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(11, 3, "文化程度", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(18, 3, "年龄", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(21, 3, "各种职称人数", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(26, 3, "政治面貌人数", titleFormat);
			ws.addCell(newlabel16);
			Label newlabel17 = new Label(30, 3, "文化程度", titleFormat);
			ws.addCell(newlabel17);
			Label newlabel18 = new Label(37, 3, "年龄", titleFormat);
			ws.addCell(newlabel18);
			// 第四行
			Label newlabel202 = new Label(2, 4, "合计", titleFormat);
			ws.addCell(newlabel202);
			Label newlabel203 = new Label(3, 4, "高级", titleFormat);
			ws.addCell(newlabel203);
			Label newlabel204 = new Label(4, 4, "中级", titleFormat);
			ws.addCell(newlabel204);
			Label newlabel205 = new Label(5, 4, "初级", titleFormat);
			ws.addCell(newlabel205);
			Label newlabel206 = new Label(6, 4, "其他", titleFormat);
			ws.addCell(newlabel206);
			Label newlabel207 = new Label(7, 4, "合计", titleFormat);
			ws.addCell(newlabel207);
			Label newlabel208 = new Label(8, 4, "党员", titleFormat);
			ws.addCell(newlabel208);
			Label newlabel209 = new Label(9, 4, "民主党派", titleFormat);
			ws.addCell(newlabel209);
			Label newlabel210 = new Label(10, 4, "其他", titleFormat);
			ws.addCell(newlabel210);
			Label newlabel211 = new Label(11, 4, "合计", titleFormat);
			ws.addCell(newlabel211);
			Label newlabel212 = new Label(12, 4, "博士", titleFormat);
			ws.addCell(newlabel212);
			Label newlabel213 = new Label(13, 4, "硕士", titleFormat);
			ws.addCell(newlabel213);
			Label newlabel214 = new Label(14, 4, "研究生", titleFormat);
			ws.addCell(newlabel214);
			Label newlabel215 = new Label(15, 4, "本科", titleFormat);
			ws.addCell(newlabel215);
			Label newlabel216 = new Label(16, 4, "专科", titleFormat);
			ws.addCell(newlabel216);
			Label newlabel217 = new Label(17, 4, "高中及其以下", titleFormat);
			ws.addCell(newlabel217);
			Label newlabel218 = new Label(18, 4, "合计", titleFormat);
			ws.addCell(newlabel218);
			Label newlabel219 = new Label(19, 4, "55岁以上", titleFormat);
			ws.addCell(newlabel219);
			Label newlabel220 = new Label(20, 4, "55岁以下", titleFormat);
			ws.addCell(newlabel220);
			Label newlabel221 = new Label(21, 4, "合计", titleFormat);
			ws.addCell(newlabel221);
			Label newlabel222 = new Label(22, 4, "高级", titleFormat);
			ws.addCell(newlabel222);
			Label newlabel223 = new Label(23, 4, "中级", titleFormat);
			ws.addCell(newlabel223);
			Label newlabel224 = new Label(24, 4, "初级", titleFormat);
			ws.addCell(newlabel224);
			Label newlabel225 = new Label(25, 4, "其他", titleFormat);
			ws.addCell(newlabel225);
			Label newlabel226 = new Label(26, 4, "合计", titleFormat);
			ws.addCell(newlabel226);
			Label newlabel227 = new Label(27, 4, "党员", titleFormat);
			ws.addCell(newlabel227);
			Label newlabel228 = new Label(28, 4, "民主党派", titleFormat);
			ws.addCell(newlabel228);
			Label newlabel229 = new Label(29, 4, "其他", titleFormat);
			ws.addCell(newlabel229);
			Label newlabel230 = new Label(30, 4, "合计", titleFormat);
			ws.addCell(newlabel230);
			Label newlabel231 = new Label(31, 4, "博士", titleFormat);
			ws.addCell(newlabel231);
			Label newlabel232 = new Label(32, 4, "硕士", titleFormat);
			ws.addCell(newlabel232);
			Label newlabel233 = new Label(33, 4, "研究生", titleFormat);
			ws.addCell(newlabel233);
			Label newlabel234 = new Label(34, 4, "本科", titleFormat);
			ws.addCell(newlabel234);
			Label newlabel235 = new Label(35, 4, "专科", titleFormat);
			ws.addCell(newlabel235);
			Label newlabel236 = new Label(36, 4, "高中及其以下", titleFormat);
			ws.addCell(newlabel236);
			Label newlabel237 = new Label(37, 4, "合计", titleFormat);
			ws.addCell(newlabel237);
			Label newlabel238 = new Label(38, 4, "55岁以上", titleFormat);
			ws.addCell(newlabel238);
			Label newlabel239 = new Label(39, 4, "55岁以下", titleFormat);
			ws.addCell(newlabel239);
			// Columns 0 and 1 span all three header rows. The group titles on row 3 each cover
			// their row-4 sub-columns, for example 2-6 covers 合计 plus the four title grades.
			ws.mergeCells(0, 2, 0, 4);
			ws.mergeCells(1, 2, 1, 4);
			ws.mergeCells(2, 2, 20, 2);
			ws.mergeCells(21, 2, 39, 2);
			ws.mergeCells(2, 3, 6, 3);
			ws.mergeCells(7, 3, 10, 3);
			ws.mergeCells(11, 3, 17, 3);
			ws.mergeCells(18, 3, 20, 3);
			ws.mergeCells(21, 3, 25, 3);
			ws.mergeCells(26, 3, 29, 3);
			ws.mergeCells(30, 3, 36, 3);
			ws.mergeCells(37, 3, 39, 3);
			// Every data column from 1 through 39 gets width 6, so the 39 narrow columns fit side
			// by side.
			for (int i = 1; i < 40; i++) {
				ws.setColumnView(i, 6);
			}
			newrow = 5;
			break;
		}
		// Here column 1 starts a three-column group (1-3) instead of being a total merged down the
		// rows, so row 3 carries its own label in column 1. The second group covers columns 4-6.
		case 10: { // 按当年年检登记统计
			// 生成表头
			Label newlabel00 = new Label(0, 2, "类别/项目", titleFormat);
			ws.addCell(newlabel00);
			Label newlabel01 = new Label(1, 2, "登记数", titleFormat);
			ws.addCell(newlabel01);
			Label newlabel02 = new Label(4, 2, "当年年检", titleFormat);
			ws.addCell(newlabel02);
			Label newlabel11 = new Label(1, 3, "合计", titleFormat);
			ws.addCell(newlabel11);
			Label newlabel12 = new Label(2, 3, "其中一类单位", titleFormat);
			ws.addCell(newlabel12);
			Label newlabel13 = new Label(3, 3, "其中二类单位", titleFormat);
			ws.addCell(newlabel13);
			Label newlabel14 = new Label(4, 3, "年检率", titleFormat);
			ws.addCell(newlabel14);
			Label newlabel15 = new Label(5, 3, "合格率", titleFormat);
			ws.addCell(newlabel15);
			Label newlabel16 = new Label(6, 3, "不合格率", titleFormat);
			ws.addCell(newlabel16);
			// Only the columns with longer titles are widened to 16. Columns 1 and 4 keep the
			// default width.
			ws.setColumnView(2, 16);
			ws.setColumnView(3, 16);
			ws.setColumnView(5, 16);
			ws.setColumnView(6, 16);
			ws.mergeCells(0, 2, 0, 3);
			ws.mergeCells(1, 2, 3, 2);
			ws.mergeCells(4, 2, 6, 2);
			newrow = 4;
			break;
		}
		// Search types without a case here (4, 5, 7, 8, 9 or any other value) write nothing, and
		// the caller continues at row 3.
		default:
			newrow = 3;
		}
		return newrow;
	}

}
