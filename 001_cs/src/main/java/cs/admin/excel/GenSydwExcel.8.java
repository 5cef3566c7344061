package cs.admin.excel;
import cs.sydj.common.PublicUtil;
import java.util.ArrayList;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.AnnualCheckInfo;
import server.tableinfo.common.InstaurationInfo;
import server.tableinfo.common.SYDWInfo;

/**
 * Writes query results into a jxl sheet, one list element per row, with the columns chosen by a
 * flag array. No header cells and no sequence-number cells are written here.
 */
public class GenSydwExcel {

  /**
   * 生成详细统计搜索信息的表个表格
   */
  private void GenTableInfoofStatistic(WritableSheet ws, boolean[] showcolumn, int searchtype, int inter, ArrayList al) throws RowsExceededException, WriteException {

    // One format object is built per call and shared by every cell. It is centred both ways, wraps
    // text, has a thin border on all sides and uses a 9-point 宋体 font.
    WritableFont contFont = new WritableFont(WritableFont.createFont("宋体"), 9);
    WritableCellFormat contFormat = new WritableCellFormat(contFont);
    contFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
    contFormat.setAlignment(Alignment.CENTRE);
    contFormat.setWrap(true);
    contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
    // Each searchtype expects al to hold one record class: 0 InstaurationInfo, 1 AlterInfoforSta,
    // 2 AnnualCheckInfo, and 3 to 5 SYDWInfo. Any other element type throws ClassCastException at
    // the cast. A searchtype outside 0 to 5, or an empty list, writes nothing.
    switch (searchtype) {
      case 0: { //基础信息查询
        for (int i = 0; i < al.size(); i++) {
          InstaurationInfo sydw = (InstaurationInfo) al.get(i);
          int j = 0; //列数
          // Flag 0 is the sequence-number column, which this method never writes, so r starts at 1
          // while j starts at 0. r advances on every test, shown or not, so each flag stays tied
          // to its own field. j advances only when a cell is written, so hidden fields close up to
          // the left. Example: flags {-, true, false, true} put UNIFY_CODE in column 0 and
          // SYDW_NAME_ALL in column 1, and skip SYDW_CODE.
          int r = 1; //从1开始，因为0代表的是序号列
          // The order of these blocks defines what each flag position means. Inserting, removing
          // or reordering a block moves every later flag onto a different field. The 33 unchecked
          // reads, up to INDUSTRY_CODE, need showcolumn.length of at least 34. Otherwise an
          // ArrayIndexOutOfBoundsException stops the export part-way, and the cells already added
          // stay in the sheet.
          if (showcolumn[r++]) {
            // The row is i + inter, so inter is the sheet row of the first record and the rows
            // above it are left to the caller. With inter = 2, the third record lands on row 4.
            Label newlabel0 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_NAME_ALL(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }

          // A non-empty supplement is appended in ASCII parentheses, so source A with supplement B
          // gives "A(B)". A null or empty supplement leaves just A.
          if (showcolumn[r++]) { //举办来源
            Label newlabel8 = new Label(j++, i +inter, sydw.getASSETS_SOURCE()+
                                        ((sydw.getASSETS_SOURCE_ADD() == null
                                          || sydw.getASSETS_SOURCE_ADD().length() == 0) ? "" : "(" + sydw.getASSETS_SOURCE_ADD() + ")"), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            // A null or empty sum gives a blank cell; "120" becomes "￥120万元". The fixed, floating
            // and other asset columns below follow the same rule.
            Label newlabel9 = new Label(j++, i+inter, (sydw.getASSETS_SUM() != null && sydw.getASSETS_SUM().length() > 0) ? "￥" + sydw.getASSETS_SUM() + "万元" : "", contFormat);
            ws.addCell(newlabel9);
          }

          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getSYDW_NAME_SECOND(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getSYDW_NAME_THIRD(), contFormat);
            ws.addCell(newlabel3);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getSYDW_NAME_OTHER(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            // When a display name is present it follows the name after a "、", e.g. "X、Y". A null
            // or empty display name adds nothing.
            Label newlabel6 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            // Only JBDW_TYPE 1 maps to the state-organ label. Every other value, including 0, maps
            // to the other-organisation label.
            Label newlabel7 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter,(sydw.getFIXED_ASSETS() != null && sydw.getFIXED_ASSETS().length() > 0) ? "￥" + sydw.getFIXED_ASSETS() + "万元": "", contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter,(sydw.getFLOATING_ASSETS() != null && sydw.getFLOATING_ASSETS().length() > 0) ? "￥" + sydw.getFLOATING_ASSETS() + "万元": "", contFormat);
            ws.addCell(newlabel11);
          }
          if (showcolumn[r++]) {
            Label newlabel12 = new Label(j++, i+inter,(sydw.getOTHER_ASSETS() != null && sydw.getOTHER_ASSETS().length() > 0) ? "￥" + sydw.getOTHER_ASSETS() + "万元": "", contFormat);
            ws.addCell(newlabel12);
          }
          if (showcolumn[r++]) {
            Label newlabel13 = new Label(j++, i+inter, sydw.getACCOUNT_BANK(), contFormat);
            ws.addCell(newlabel13);
          }
          if (showcolumn[r++]) {
            Label newlabel14 = new Label(j++, i+inter, sydw.getACCOUNT_NUMBER(), contFormat);
            ws.addCell(newlabel14);
          }
          if (showcolumn[r++]) {
            Label newlabel15 = new Label(j++, i+inter, sydw.getAUTH_DEPT(), contFormat);
            ws.addCell(newlabel15);
          }
          if (showcolumn[r++]) {
            Label newlabel16 = new Label(j++, i+inter, sydw.getPAPER_ID(), contFormat);
            ws.addCell(newlabel16);
          }
          if (showcolumn[r++]) {
            Label newlabel17 = new Label(j++, i+inter, sydw.getCERTIFIED_EXEQUATUR(), contFormat);
            ws.addCell(newlabel17);
          }
          if (showcolumn[r++]) {
            // SYDW_LEVEL is passed to PublicUtil.getSYDWLevel as a string, and the cell holds
            // whatever that call returns.
            Label newlabel18 = new Label(j++, i+inter, PublicUtil.getSYDWLevel(String.valueOf(sydw.getSYDW_LEVEL())), contFormat);
            ws.addCell(newlabel18);
          }
          if (showcolumn[r++]) {
            // Counts are written as text through String.valueOf, so a zero count shows as "0".
            // This differs from the alteration count in the change query.
            Label newlabel19 = new Label(j++, i+inter, String.valueOf(sydw.getAUTH_STAFF()), contFormat);
            ws.addCell(newlabel19);
          }
          if (showcolumn[r++]) {
            Label newlabel20 = new Label(j++, i+inter, String.valueOf(sydw.getPRACT_NUM()), contFormat);
            ws.addCell(newlabel20);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getTENET_OPERATION(), contFormat);
            ws.addCell(newlabel21);
          }
          if (showcolumn[r++]) {
            Label newlabel23 = new Label(j++, i+inter, sydw.getSTATE_CHANGE_DATE(), contFormat);
            ws.addCell(newlabel23);
          }
          if (showcolumn[r++]) {
            Label newlabel24 = new Label(j++, i+inter, sydw.getCERTI_SENDER(), contFormat);
            ws.addCell(newlabel24);
          }
          if (showcolumn[r++]) {
            Label newlabel25 = new Label(j++, i+inter, sydw.getCERTI_RECIEVER(), contFormat);
            ws.addCell(newlabel25);
          }
          if (showcolumn[r++]) {
            Label newlabel26 = new Label(j++, i+inter, sydw.getCERTI_RECIEVE_DATE(), contFormat);
            ws.addCell(newlabel26);
          }
          if (showcolumn[r++]) {
            Label newlabel27 = new Label(j++, i+inter, String.valueOf(sydw.getCERTIFICATE_COPY()), contFormat);
            ws.addCell(newlabel27);
          }

          if (showcolumn[r++]) {
            Label newlabel30 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel30);
          }
          if (showcolumn[r++]) {
            Label newlabel31 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel31);
          }

          if (showcolumn[r++]) {
            Label newlabel32 = new Label(j++, i+inter, sydw.getPOST_CODE(), contFormat);
            ws.addCell(newlabel32);
          }
          if (showcolumn[r++]) {
            Label newlabel33 = new Label(j++, i+inter, sydw.getINDUSTRY_CODE(), contFormat);
            ws.addCell(newlabel33);
          }
          // The last four flags are optional. The length test runs first, so an array of 34 to 37
          // entries leaves off the tail columns, and 38 entries allow all of them. Once the end is
          // reached, r stops advancing and every later test also fails.
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel34 = new Label(j++, i + inter, sydw.getGroupName(), contFormat);
            ws.addCell(newlabel34);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel35 = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel35);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel36 = new Label(j++, i + inter, sydw.getCertiDateFrom(), contFormat);
            ws.addCell(newlabel36);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel37 = new Label(j++, i + inter, sydw.getCertiDateTo(), contFormat);
            ws.addCell(newlabel37);
          }
        }
        break;
      }
      case 1: { //变更信息查询
        for (int i = 0; i < al.size(); i++) {
          AlterInfoforSta si = (AlterInfoforSta) al.get(i);
          // This branch uses the same column scheme as the basic query: r indexes flags from 1 and
          // j counts written columns. The 17 unchecked reads need showcolumn.length of at least
          // 18. The five optional tail flags make 23 the full length.
          int r = 1;
          int j = 0;
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, si.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, si.getSydwName(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getADDRESS(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getASSETS_SOURCE(), contFormat);
            ws.addCell(newlabel1);
          }
          // The sum is written as stored, without the currency sign and unit added in the basic
          // query.
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getASSETS_SUM(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, si.getJBDW_NAME()+
                                        ((si.getJBDW_DISPLAY_NAME() == null
                                          || si.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + si.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            String temp = "";
            // 666 gives an empty cell, 1 gives the state-organ label, and every other value gives
            // the other-organisation label.
            switch (si.getJBDW_TYPE()) {
              case 1:
                temp = "国家机关举办";
                break;
              case 666:
                temp = "";
                break;
              default:
                temp = "其他组织利用国有资产举办";
                break;
            }
            Label newlabel3 = new Label(j++, i+inter, temp, contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getLINK_MAN(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, si.getLINK_TEL(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            // A zero alteration count is left blank instead of showing "0".
            Label newlabel4 = new Label(j++, i+inter, si.getAlterItemNum() == 0 ? "" :
                                        String.valueOf(si.getAlterItemNum()), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, si.getAlterTime(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel6 = new Label(j++, i+inter, si.getITEM_NAME(), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            Label newlabel7 = new Label(j++, i+inter, si.getREASON(), contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, si.getFormFROM_INFO(), contFormat);

            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, si.getFormTO_INFO(), contFormat);
            ws.addCell(newlabel9);
          }
          // These five trailing flags are read only while r is still inside the array, so shorter
          // arrays leave the columns off.
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel9 = new Label(j++, i + inter, si.getGroupName(), contFormat);
            ws.addCell(newlabel9);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getAlterTime(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getCertiDateFrom(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, si.getCertiDateTo(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
      case 2: { //年检信息查询
        for (int i = 0; i < al.size(); i++) {
          AnnualCheckInfo sydw = (AnnualCheckInfo) al.get(i);
          int j = 0; //列数
          // The 24 unchecked reads here need at least 25 flags. The single optional group-name
          // flag makes 26 the full length.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getCURR_NAME(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getANNUAL_CHECK(), contFormat);
            ws.addCell(newlabel2);
          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getCURR_FDDBR(), contFormat);
            ws.addCell(newlabel3);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getCURR_ADDR(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel19 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel19);
          }
          if (showcolumn[r++]) {
            Label newlabel20 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel20);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getSTATE_CHANGE_DATE(), contFormat);
            ws.addCell(newlabel21);
          }
          // The supplement rule matches the basic query: ASCII parentheses, omitted when the
          // supplement is null or empty.
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getCURR_ASSETS_SOURCE()+
                                        (((sydw.getCURR_ASSETS_SOURCE_ADD() == null) ||
                                          (sydw.getCURR_ASSETS_SOURCE_ADD().length() == 0))
                                         ? "" : "(" + sydw.getCURR_ASSETS_SOURCE_ADD() + ")"), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel6 = new Label(j++, i+inter, sydw.getCURR_ASSETS_SUM(), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            Label newlabel7 = new Label(j++, i+inter, sydw.getLAST_BALANCE(), contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getTHIS_BALANCE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, sydw.getTHIS_IN_SUM(), contFormat);
            ws.addCell(newlabel9);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getTHIS_FINANCE_IN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getTHIS_OUT_SUM(), contFormat);
            ws.addCell(newlabel11);
          }
          if (showcolumn[r++]) {
            Label newlabel12 = new Label(j++, i+inter, sydw.getTHIS_PERSON_FEE(), contFormat);
            ws.addCell(newlabel12);
          }
          if (showcolumn[r++]) {
            Label newlabel13 = new Label(j++, i+inter, String.valueOf(sydw.getLAST_AUTH_STAFF()), contFormat);
            ws.addCell(newlabel13);
          }
          if (showcolumn[r++]) {
            Label newlabel14 = new Label(j++, i+inter, String.valueOf(sydw.getTHIS_AUTH_STAFF()), contFormat);
            ws.addCell(newlabel14);
          }
          if (showcolumn[r++]) {
            Label newlabel15 = new Label(j++, i+inter, String.valueOf(sydw.getLAST_PRACT_NUM()), contFormat);
            ws.addCell(newlabel15);
          }
          if (showcolumn[r++]) {
            Label newlabel16 = new Label(j++, i+inter, String.valueOf(sydw.getTHIS_PRACT_NUM()), contFormat);
            ws.addCell(newlabel16);
          }

          if (showcolumn[r++]) {
            Label newlabel17 = new Label(j++, i+inter, sydw.getACCOUNT_BANK(), contFormat);
            ws.addCell(newlabel17);
          }
          if (showcolumn[r++]) {
            Label newlabel18 = new Label(j++, i+inter, sydw.getACCOUNT_NUMBER(), contFormat);
            ws.addCell(newlabel18);
          }
          if (showcolumn[r++]) {
            Label newlabel18 = new Label(j++, i+inter, sydw.getJBDW_Name(), contFormat);
            ws.addCell(newlabel18);
          }
          // This optional flag is read only when the array has a 26th entry.
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel18 = new Label(j++, i + inter, sydw.getGroupName(), contFormat);
            ws.addCell(newlabel18);
          }

        }
        break;
      }
      case 3: { //注销信息查询
        for (int i = 0; i < al.size(); i++) {
          SYDWInfo sydw = (SYDWInfo) al.get(i);
          int j = 0; //列数
          // The 14 unchecked reads need at least 15 flags, and the three optional tail flags make
          // 18 the full length.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_NAME_FIRST(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel11);

          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getWRITE_OFF_DATE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, sydw.getWRITE_OFF_REASON(), contFormat);
            ws.addCell(newlabel9);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);

          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) { //举办来源
            // getASSETS_SOURCE_ADD() must not return null here, since its length is read directly.
            // An empty value leaves the source alone. Otherwise it is wrapped in full-width
            // parentheses, as in "A（B）", not the ASCII ones used in the basic and annual queries.
            Label newlabel6 = new Label(j++, i+inter, sydw.getASSETS_SOURCE() + (sydw.getASSETS_SOURCE_ADD().length() > 0 ? "（" + sydw.getASSETS_SOURCE_ADD() + "）" : ""), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            // The sign and unit are added without looking at the sum, so an empty sum shows "￥万元".
            // This differs from the basic query.
            Label newlabel7 = new Label(j++, i+inter, "￥" + sydw.getASSETS_SUM() + "万元", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getGROUP_NAME(), contFormat);
            ws.addCell(newlabel11);
          }

          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_FROM(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_TO(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
      case 4: { //吊销信息查询
        for (int i = 0; i < al.size(); i++) {
          SYDWInfo sydw = (SYDWInfo) al.get(i);
          int j = 0; //列数
          // The 15 unchecked reads need at least 16 flags, and the three optional tail flags make
          // 19 the full length. This branch has one more field than case 3 (TENET_OPERATION), so
          // flag positions from that field onward differ between the two.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_NAME_FIRST(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel11);

          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getWRITE_OFF_DATE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel9 = new Label(j++, i+inter, sydw.getWRITE_OFF_REASON(), contFormat);
            ws.addCell(newlabel9);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);

          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) { //举办来源
            // This follows the same precondition and full-width parentheses as the case 3 branch.
            Label newlabel6 = new Label(j++, i+inter, sydw.getASSETS_SOURCE() + (sydw.getASSETS_SOURCE_ADD().length() > 0 ? "（" + sydw.getASSETS_SOURCE_ADD() + "）" : ""), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            // As in case 3, the sign and unit are written even when the sum is empty.
            Label newlabel7 = new Label(j++, i+inter, "￥" + sydw.getASSETS_SUM() + "万元", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getTENET_OPERATION(), contFormat);
            ws.addCell(newlabel21);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getGROUP_NAME(), contFormat);
            ws.addCell(newlabel21);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_FROM(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_TO(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
      case 5: { //待吊销信息查询
        for (int i = 0; i < al.size(); i++) {
          SYDWInfo sydw = (SYDWInfo) al.get(i);
          int j = 0; //列数
          // The 14 unchecked reads need at least 15 flags, and the optional tail makes 18. There
          // is no write-off reason column here, so from the holder name onward the flag positions
          // sit one earlier than in case 3.
          int r = 1; //从1开始，因为0代表的是序号列
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getUNIFY_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel1 = new Label(j++, i+inter, sydw.getSYDW_CODE(), contFormat);
            ws.addCell(newlabel1);
          }
          if (showcolumn[r++]) {
            Label newlabel0 = new Label(j++, i+inter, sydw.getSYDW_NAME_FIRST(), contFormat);
            ws.addCell(newlabel0);
          }
          if (showcolumn[r++]) {
            Label newlabel4 = new Label(j++, i+inter, sydw.getFDDBR_NAME(), contFormat);
            ws.addCell(newlabel4);
          }
          if (showcolumn[r++]) {
            Label newlabel5 = new Label(j++, i+inter, sydw.getADDRESS(), contFormat);
            ws.addCell(newlabel5);
          }
          if (showcolumn[r++]) {
            Label newlabel10 = new Label(j++, i+inter, sydw.getLINK_MAN(), contFormat);
            ws.addCell(newlabel10);
          }
          if (showcolumn[r++]) {
            Label newlabel11 = new Label(j++, i+inter, sydw.getLINK_TEL(), contFormat);
            ws.addCell(newlabel11);

          }
          if (showcolumn[r++]) {
            Label newlabel8 = new Label(j++, i+inter, sydw.getWRITE_OFF_DATE(), contFormat);
            ws.addCell(newlabel8);
          }
          if (showcolumn[r++]) {
            Label newlabel2 = new Label(j++, i+inter, sydw.getJBDW_NAME()+
                                        ((sydw.getJBDW_DISPLAY_NAME() == null
                                          || sydw.getJBDW_DISPLAY_NAME().length() == 0) ? "" : "、" + sydw.getJBDW_DISPLAY_NAME()), contFormat);
            ws.addCell(newlabel2);

          }
          if (showcolumn[r++]) {
            Label newlabel3 = new Label(j++, i+inter, sydw.getJBDW_TYPE() == 1 ?
                                                             "国家机关举办" : "其他组织利用国有资产举办", contFormat);
            ws.addCell(newlabel3);

          }
          if (showcolumn[r++]) { //举办来源
            // This follows the same precondition and full-width parentheses as the case 3 branch.
            Label newlabel6 = new Label(j++, i+inter, sydw.getASSETS_SOURCE() + (sydw.getASSETS_SOURCE_ADD().length() > 0 ? "（" + sydw.getASSETS_SOURCE_ADD() + "）" : ""), contFormat);
            ws.addCell(newlabel6);
          }
          if (showcolumn[r++]) {
            Label newlabel7 = new Label(j++, i+inter, "￥" + sydw.getASSETS_SUM() + "万元", contFormat);
            ws.addCell(newlabel7);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i+inter, sydw.getTENET_OPERATION(), contFormat);
            ws.addCell(newlabel21);
          }
          if (showcolumn[r++]) {
            Label newlabel21 = new Label(j++, i + inter, sydw.getGROUP_NAME(), contFormat);
            ws.addCell(newlabel21);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getFuheDate(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_FROM(), contFormat);
            ws.addCell(newlabel);
          }
          if(r<showcolumn.length&&showcolumn[r++]){
            Label newlabel = new Label(j++, i + inter, sydw.getCERTI_DATE_TO(), contFormat);
            ws.addCell(newlabel);
          }
        }

        break;
      }
    }
  }
}
