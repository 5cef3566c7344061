package cs.admin.excel;

import cs.sydj.common.DetailFiledResult;
import java.util.ArrayList;
import server.sydj.operation.commons.SydwInfo;
import server.tableinfo.common.FddbrInfo;

/**
 * Builds label/value rows for one institution export. Each boolean in items switches one row on,
 * and rows come out in the order of the checks below, not in index order.
 */
public class GenSydwExcel {

    /**
     * 获取事业单位信息
     *
     * @param sy the institution record
     * @param items which detail fields are selected, by index
     * @return the selected detail fields
     */
    private ArrayList getSydwInfo(SydwInfo sy, boolean[] items) {
        // Rows are added in a fixed order, so the caller sees the credit code first, then the
        // name, then the remaining fields up to index 27.
        ArrayList<DetailFiledResult> list = new ArrayList();
        // Any exception here is swallowed, including an items array shorter than 63 entries. The
        // credit code row is then left out, and the rows below are still built.
        try {
            if (items[62]) {
                DetailFiledResult dfrUnify = new DetailFiledResult();
                dfrUnify.setFieldTitle("统一社会信用代码");
                dfrUnify.setFieldValue(sy.getUNIFY_CODE());
                list.add(dfrUnify);
            }
        } catch (Exception e) {
        }

        // Outside the try above, items must hold at least 28 entries, because indexes 1 to 27 are
        // read directly and an index past the end throws.
        if (items[1]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("单位名称");
            // Second, third and other names that are null or only whitespace are skipped. The rest
            // are joined with "、" in that order. Only the emptiness test trims, so a kept name is
            // added as stored.
            String temp = "";
            if (sy.getSYDW_NAME_SECOND() != null && !sy.getSYDW_NAME_SECOND().trim().equals("")) {
                temp = sy.getSYDW_NAME_SECOND();
            }
            if (sy.getSYDW_NAME_THIRD() != null && !sy.getSYDW_NAME_THIRD().trim().equals("")) {
                if (temp.equals("")) {
                    temp = sy.getSYDW_NAME_THIRD();
                } else {
                    temp = temp + "、" + sy.getSYDW_NAME_THIRD();
                }
            }
            if (sy.getSYDW_NAME_OTHER() != null && !sy.getSYDW_NAME_OTHER().trim().equals("")) {
                if (temp.equals("")) {
                    temp = sy.getSYDW_NAME_OTHER();
                } else {
                    temp = temp + "、" + sy.getSYDW_NAME_OTHER();
                }
            }
            // With no alternate names the value is just the first name. Otherwise the alternates
            // go in brackets after it: first "A", second "B", third blank and other "C" give
            // "A(B、C)".
            if (temp.equals("")) {
                temp = sy.getSYDW_NAME_FIRST();
            } else {
                temp = sy.getSYDW_NAME_FIRST() + "(" + temp + ")";
            }
            dfr.setFieldValue(temp);
            list.add(dfr);
        }

        if (items[2]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("住所");
            dfr.setFieldValue(sy.getADDRESS());
            list.add(dfr);
        }
        if (items[3]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("举办单位");
            dfr.setFieldValue(sy.getJBDW_NAME());
            list.add(dfr);
        }
        if (items[4]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("经费来源");
            dfr.setFieldValue(sy.getASSETS_SOURCE());
            list.add(dfr);
        }
        if (items[5]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("其他资金（万元）");
            dfr.setFieldValue(sy.getASSETS_SOURCE_ADD());
            list.add(dfr);
        }
        if (items[6]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("流动资产（万元）");
            dfr.setFieldValue(sy.getFLOATING_ASSETS());
            list.add(dfr);
        }

        if (items[7]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("固定资产（万元）");
            dfr.setFieldValue(sy.getFIXED_ASSETS());
            list.add(dfr);
        }

        if (items[8]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("开办资金（万元）");
            dfr.setFieldValue(sy.getASSETS_SUM());
            list.add(dfr);
        }
        if (items[9]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("开户银行");
            dfr.setFieldValue(sy.getACCOUNT_BANK());
            list.add(dfr);
        }
        if (items[10]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("银行帐号");
            dfr.setFieldValue(sy.getACCOUNT_NUMBER());
            list.add(dfr);
        }
        if (items[11]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("审批机关");
            dfr.setFieldValue(sy.getAUTH_DEPT());
            list.add(dfr);
        }
        if (items[12]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("批准文号");
            dfr.setFieldValue(sy.getPAPER_ID());
            list.add(dfr);
        }
        if (items[13]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("执业许可证书");
            dfr.setFieldValue(sy.getCERTIFIED_EXEQUATUR());
            list.add(dfr);
        }
        if (items[14]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("机构规格");
            dfr.setFieldValue(sy.getSYDW_LEVEL());
            list.add(dfr);
        }
        if (items[15]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("人员编制");
            dfr.setFieldValue(sy.getAUTH_STAFF());
            list.add(dfr);
        }
        if (items[16]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("从业人数");
            dfr.setFieldValue(sy.getPRACT_NUM());
            list.add(dfr);
        }
        if (items[17]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("宗旨和业务范围");
            dfr.setFieldValue(sy.getTENET_OPERATION());
            list.add(dfr);
        }
        if (items[18]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("设立时间");
            dfr.setFieldValue(sy.getINST_DATE());
            list.add(dfr);
        }
        if (items[19]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("副本份数");
            dfr.setFieldValue(sy.getCERTIFICATE_COPY());
            list.add(dfr);
        }
        if (items[20]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("领证人");
            dfr.setFieldValue(sy.getCERTI_RECIEVER());
            list.add(dfr);
        }
        if (items[21]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("发证人");
            dfr.setFieldValue(sy.getCERTI_SENDER());
            list.add(dfr);
        }
        if (items[22]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("领证日期");
            dfr.setFieldValue(sy.getCERTI_RECIEVE_DATE());
            list.add(dfr);
        }
        if (items[23]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("联系人");
            dfr.setFieldValue(sy.getLINK_MAN());
            list.add(dfr);
        }
        if (items[24]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("联系电话");
            dfr.setFieldValue(sy.getLINK_TEL());
            list.add(dfr);
        }
        if (items[25]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("邮政编码");
            dfr.setFieldValue(sy.getPOST_CODE());
            list.add(dfr);
        }
        if (items[26]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("行业类别");
            dfr.setFieldValue(sy.getINDUSTRY_CODE());
            list.add(dfr);
        }

        if (items[27]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("举办单位类别");
            dfr.setFieldValue(sy.getJBDW_TYPE());
            list.add(dfr);
        }
        return list;
    }

    /**
     * 获取法人信息
     *
     * @param frInfo the legal representative record, may be null
     * @param items which detail fields are selected, by index
     * @return the selected detail fields
     */
    private ArrayList getFRInfo(FddbrInfo frInfo, boolean[] items) {
        // This method reads indexes 29 to 41, so items must hold at least 42 entries. Index 28 is
        // read by neither method shown here.
        ArrayList<DetailFiledResult> list = new ArrayList();
        // A null record is replaced by an empty one, so each selected field still yields a row
        // instead of a NullPointerException.
        if (frInfo == null) {
            frInfo = new FddbrInfo();
        }
        if (items[29]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("姓名");
            dfr.setFieldValue(frInfo.getFR_NAME());
            list.add(dfr);
        }
        if (items[30]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("曾用名");
            dfr.setFieldValue(frInfo.getUSED_NAME());
            list.add(dfr);
        }
        if (items[31]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("性别");
            // Only 0 shows as 男; every other value shows as 女.
            dfr.setFieldValue(frInfo.getSEX() == 0 ? "男" : "女");
            list.add(dfr);
        }
        if (items[32]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("出生年月");
            dfr.setFieldValue(frInfo.getBIRTHDAY());
            list.add(dfr);
        }
        if (items[33]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("身份证号");
            dfr.setFieldValue(frInfo.getID_NUMBER());
            list.add(dfr);
        }
        if (items[34]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("民族");
            dfr.setFieldValue(frInfo.getRACE());
            list.add(dfr);
        }
        if (items[35]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("现任职务");
            dfr.setFieldValue(frInfo.getCURR_DUTY());
            list.add(dfr);
        }
        if (items[36]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("技术职称");
            dfr.setFieldValue(frInfo.getCURR_DUTY());
            list.add(dfr);
        }
        if (items[37]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("政治面貌");
            dfr.setFieldValue(frInfo.getPOLITICAL_STATUS());
            list.add(dfr);
        }
        if (items[38]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("文化程度");
            dfr.setFieldValue(frInfo.getEDUCATION_LEVEL());
            list.add(dfr);
        }
        if (items[39]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("工作单位");
            dfr.setFieldValue(frInfo.getWORK_ENTERPRISE());
            list.add(dfr);
        }
        if (items[40]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("家庭住址");
            dfr.setFieldValue(frInfo.getHOME_ADDR());
            list.add(dfr);
        }
        if (items[41]) {
            DetailFiledResult dfr = new DetailFiledResult();
            dfr.setFieldTitle("户籍所在地");
            dfr.setFieldValue(frInfo.getREGISTERED_DISTRICT());
            list.add(dfr);
        }
        return list;
    }

    // True when any item from start to end (inclusive) is selected.
    private boolean getSelection(int start, int end, boolean[] items) {
        // Returns false when start is greater than end, because the loop body never runs.
        boolean result = false;
        // The scan stops at the first selected item, so later entries are never read. An end past
        // the array length only throws when no earlier item in the range is selected.
        for (int i = start; i <= end; i++) {
            if (items[i]) {
                result = true;
                break;
            }
        }
        return result;
    }
}
