package cs.admin.excel;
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
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.StatisticAlterNum;
import server.tableinfo.common.StatisticAnnualCheckNPNum;
import server.tableinfo.common.StatisticFDDBRNum;
import server.tableinfo.common.StatisticInstaurationNum;
import server.tableinfo.common.StatisticSYDWNum;
import server.tableinfo.common.StatisticWrittenoffNum;

public class GenSydwExcel {

    /**
     * Writes one row per IndustryCat in resultlist, then that item's children directly below it,
     * depth first. Returns the first row after everything written, so callers must continue from
     * the returned value. Every element must be an IndustryCat or the cast throws
     * ClassCastException. ex is prepended to each description, and each nesting level adds four
     * more spaces.
     */
    private int GenTableInfoofStatisticAll(WritableSheet ws,int searchtype,int row,ArrayList resultlist,String ex) throws RowsExceededException, WriteException
    {
        // The formats are rebuilt on every call, including each recursive call for children. The
        // font is the named typeface at 9 points.
        WritableFont writableFont=new WritableFont(WritableFont.createFont("宋体"),9);
        // Centered format, used for all numeric cells.
        WritableCellFormat wcf0 = new WritableCellFormat(writableFont);
        wcf0.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf0.setAlignment(Alignment.CENTRE);
        wcf0.setWrap(true);
        wcf0.setBorder(Border.ALL,BorderLineStyle.THIN);
        // Left-aligned format, used only for the indented description in column 0. Left alignment
        // keeps the leading spaces visible as indentation.
        WritableCellFormat wcf = new WritableCellFormat(writableFont);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf.setAlignment(Alignment.LEFT);
        wcf.setWrap(true);
        wcf.setBorder(Border.ALL,BorderLineStyle.THIN);
        for(int i=0;i<resultlist.size();i++)
        {
            // The column resets for each item, and the description always goes in column 0.
            int j=0;
            IndustryCat ic=(IndustryCat)resultlist.get(i);
            // Every cell takes its column from j++, so the order of these statements fixes the
            // column layout. Inserting or removing one shifts every later column in that row.
            Label newlabel0=new Label(j++, row, ex+ic.getDESCRIPT(),wcf);
            ws.addCell(newlabel0);
            Object num=ic.getNumObject();
            switch(searchtype){
                case 0:
                    if(num instanceof StatisticInstaurationNum)
                    {
                        StatisticInstaurationNum snum=(StatisticInstaurationNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOneASSETS_SUM()+"",wcf0);	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOnePRACT_NUM()+"",wcf0);	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getOneFinancialNum()+"",wcf0);	ws.addCell(newlabel6);
                        // The total minus the count shown in the previous column.
                        Label newlabel7=new Label(j++, row, (snum.getOneTotalNum()-snum.getOneFinancialNum())+"",wcf0);	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getOneLevelBuNum()+"",wcf0);	ws.addCell(newlabel9);
                        Label newlabel10=new Label(j++, row, snum.getOneLevelJvNum()+"",wcf0);	ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, snum.getOneLevelChuNum()+"",wcf0);	ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getOneLevelKeNum()+"",wcf0);	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, snum.getOneLevelGuNum()+"",wcf0);	ws.addCell(newlabel13);
                        // The last column of a block is the total minus the listed parts. For
                        // example, total 10 with parts 2, 1, 1, 1, 1 gives 4. Parts larger than
                        // the total produce a negative value, which is written as is.
                        Label newlabel14=new Label(j++, row, (snum.getOneTotalNum()-snum.getOneLevelBuNum()-snum.getOneLevelJvNum()-snum.getOneLevelChuNum()-snum.getOneLevelKeNum()-snum.getOneLevelGuNum())+"",wcf0);	ws.addCell(newlabel14);
                        Label newlabel15=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);	ws.addCell(newlabel15);
                        Label newlabel16=new Label(j++, row, snum.getTwoASSETS_SUM()+"",wcf0);	ws.addCell(newlabel16);
                        Label newlabel17=new Label(j++, row, snum.getTwoPRACT_NUM()+"",wcf0);	ws.addCell(newlabel17);
                        Label newlabel18=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);	ws.addCell(newlabel18);
                        Label newlabel19=new Label(j++, row, snum.getTwoFinancialNum()+"",wcf0);	ws.addCell(newlabel19);
                        Label newlabel20=new Label(j++, row, (snum.getTwoTotalNum()-snum.getTwoFinancialNum())+"",wcf0);	ws.addCell(newlabel20);
                        Label newlabel21=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);	ws.addCell(newlabel21);
                        Label newlabel22=new Label(j++, row, snum.getTwoLevelBuNum()+"",wcf0);	ws.addCell(newlabel22);
                        Label newlabel23=new Label(j++, row, snum.getTwoLevelJvNum()+"",wcf0);	ws.addCell(newlabel23);
                        Label newlabel24=new Label(j++, row, snum.getTwoLevelChuNum()+"",wcf0);	ws.addCell(newlabel24);
                        Label newlabel25=new Label(j++, row, snum.getTwoLevelKeNum()+"",wcf0);	ws.addCell(newlabel25);
                        Label newlabel26=new Label(j++, row, snum.getTwoLevelGuNum()+"",wcf0);	ws.addCell(newlabel26);
                        Label newlabel27=new Label(j++, row, (snum.getTwoTotalNum()-snum.getTwoLevelBuNum()-snum.getTwoLevelJvNum()-snum.getTwoLevelChuNum()-snum.getTwoLevelKeNum()-snum.getTwoLevelGuNum())+"",wcf0);	ws.addCell(newlabel27);
                    }
                    break;
                case 1:
                    if(num instanceof StatisticAlterNum)
                    {
                        StatisticAlterNum snum=(StatisticAlterNum)num;
                        int total=snum.getTotalNum();
                        Label newlabel1=new Label(j++, row, total+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getNameAlterNum()+"",wcf0);	ws.addCell(newlabel2);
                        // From here on, each count is followed by its share of total. getPer
                        // writes "0" for every share when total is zero.
                        Label newlabel3=new Label(j++, row, getPer(total,snum.getNameAlterNum()),wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getAddressAlterNum()+"",wcf0);	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, getPer(total,snum.getAddressAlterNum()),wcf0);  	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getFddbrAlterNum()+"",wcf0);	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, getPer(total,snum.getFddbrAlterNum()),wcf0);  	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getAssetsSourceAlterNum()+"",wcf0);	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, getPer(total,snum.getAssetsSourceAlterNum()),wcf0);  	ws.addCell(newlabel9);
                        Label newlabel10=new Label(j++, row, snum.getAssetsSumAlterNum()+"",wcf0);	ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, getPer(total,snum.getAssetsSumAlterNum()),wcf0);  	ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getJbdwAlterNum()+"",wcf0);	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, getPer(total,snum.getJbdwAlterNum()),wcf0);  	ws.addCell(newlabel13);
                        Label newlabel14=new Label(j++, row, snum.getOperationAlterNum()+"",wcf0);	ws.addCell(newlabel14);
                        Label newlabel15=new Label(j++, row, getPer(total,snum.getOperationAlterNum()),wcf0);  	ws.addCell(newlabel15);
                    }
                    break;
                case 2:
                    if(num instanceof StatisticAnnualCheckNPNum)
                    {
                        StatisticAnnualCheckNPNum snum=(StatisticAnnualCheckNPNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOneshumianNum()+"",wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOnexianqiNum()+"",wcf0); 	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOnechexiaoNum()+"",wcf0);  	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, snum.getTwoshumianNum()+"",wcf0);  	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getTwoxianqiNum()+"",wcf0); 	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getTwochexiaoNum()+"",wcf0);  	ws.addCell(newlabel9);
                    }
                    break;
                case 3:
                    if(num instanceof StatisticWrittenoffNum)
                    {
                        StatisticWrittenoffNum snum=(StatisticWrittenoffNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOneTotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOnejbdwReasonNum()+"",wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOneuinonReasonNum()+"",wcf0); 	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOneselfReasonNum()+"",wcf0);  	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row, snum.getOneorderReasonNum()+"",wcf0);	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, snum.getOneremoveReasonNum()+"",wcf0);  	ws.addCell(newlabel7);
                        // Remainder: the one-side total minus the five listed reasons, written
                        // even if negative.
                        Label newlabel8=new Label(j++, row, (snum.getOneTotalNum()-snum.getOnejbdwReasonNum()-snum.getOneuinonReasonNum()-snum.getOneselfReasonNum()-snum.getOneorderReasonNum()-snum.getOneremoveReasonNum())+"",wcf0); 	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getTwoTotalNum()+"",wcf0);  	ws.addCell(newlabel9);
                        Label newlabel10=new Label(j++, row, snum.getTwojbdwReasonNum()+"",wcf0);   ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, snum.getTwouinonReasonNum()+"",wcf0); 	ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getTwoselfReasonNum()+"",wcf0);  	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, snum.getTwoorderReasonNum()+"",wcf0); 	ws.addCell(newlabel13);
                        Label newlabel14=new Label(j++, row, snum.getTworemoveReasonNum()+"",wcf0);  	ws.addCell(newlabel14);
                        // Remainder: the two-side total minus the five listed reasons.
                        Label newlabel15=new Label(j++, row, (snum.getTwoTotalNum()-snum.getTwojbdwReasonNum()-snum.getTwouinonReasonNum()-snum.getTwoselfReasonNum()-snum.getTwoorderReasonNum()-snum.getTworemoveReasonNum()) +"",wcf0);  	ws.addCell(newlabel15);
                    }
                    break;
                case 6:
                    if(num instanceof StatisticFDDBRNum)
                    {
                        StatisticFDDBRNum snum=(StatisticFDDBRNum)num;
                        Label newlabel1=new Label(j++, row, snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel2);
                        Label newlabel3=new Label(j++, row, snum.getOnetechSNum()+"",wcf0);  	ws.addCell(newlabel3);
                        Label newlabel4=new Label(j++, row, snum.getOnetechMNum()+"",wcf0); 	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row, snum.getOnetechJNum()+"",wcf0);  	ws.addCell(newlabel5);
                        // Remainder: the total minus the three listed counts.
                        Label newlabel6=new Label(j++, row, (snum.getOnetotalNum()-snum.getOnetechSNum()-snum.getOnetechMNum()-snum.getOnetechJNum())+"",wcf0);  	ws.addCell(newlabel6);
                        Label newlabel7=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel7);
                        Label newlabel8=new Label(j++, row, snum.getOnepoliCNum()+"",wcf0);  	ws.addCell(newlabel8);
                        Label newlabel9=new Label(j++, row, snum.getOnepoliANum()+"",wcf0); 	ws.addCell(newlabel9);
                        // Remainder: the total minus the two listed counts.
                        Label newlabel10=new Label(j++, row, (snum.getOnetotalNum()-snum.getOnepoliCNum()-snum.getOnepoliANum())+"",wcf0);  	ws.addCell(newlabel10);
                        Label newlabel11=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);   ws.addCell(newlabel11);
                        Label newlabel12=new Label(j++, row, snum.getOneeduBoshiNum()+"",wcf0); 	ws.addCell(newlabel12);
                        Label newlabel13=new Label(j++, row, snum.getOneeduShuoshiNum()+"",wcf0);  	ws.addCell(newlabel13);
                        Label newlabel14=new Label(j++, row, snum.getOneeduYanjiuNum()+"",wcf0); 	ws.addCell(newlabel14);
                        Label newlabel15=new Label(j++, row, snum.getOneeduBenkeNum()+"",wcf0);  	ws.addCell(newlabel15);
                        Label newlabel16=new Label(j++, row, snum.getOneeduzhuankeNum()+"",wcf0);  	ws.addCell(newlabel16);
                        // Remainder: the total minus the five listed counts.
                        Label newlabel17=new Label(j++, row, (snum.getOnetotalNum()-snum.getOneeduBoshiNum()-snum.getOneeduShuoshiNum()-snum.getOneeduYanjiuNum()-snum.getOneeduBenkeNum()-snum.getOneeduzhuankeNum())+"",wcf0);  	ws.addCell(newlabel17);
                        Label newlabel18=new Label(j++, row, snum.getOnetotalNum()+"",wcf0);	ws.addCell(newlabel18);
                        Label newlabel19=new Label(j++, row, snum.getOneageShangNum()+"",wcf0);  	ws.addCell(newlabel19);
                        // The column value is the total minus getOneageXiaNum.
                        Label newlabel20=new Label(j++, row, (snum.getOnetotalNum()-snum.getOneageXiaNum())+"",wcf0);  	ws.addCell(newlabel20);
                        Label newlabel21=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel21);
                        Label newlabel22=new Label(j++, row, snum.getTwotechSNum()+"",wcf0);  	ws.addCell(newlabel22);
                        Label newlabel23=new Label(j++, row, snum.getTwotechMNum()+"",wcf0); 	ws.addCell(newlabel23);
                        Label newlabel24=new Label(j++, row, snum.getTwotechJNum()+"",wcf0);  	ws.addCell(newlabel24);
                        Label newlabel25=new Label(j++, row, (snum.getTwototalNum()-snum.getTwotechSNum()-snum.getTwotechMNum()-snum.getTwotechJNum())+"",wcf0);  	ws.addCell(newlabel25);
                        Label newlabel26=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel26);
                        Label newlabel27=new Label(j++, row, snum.getTwopoliCNum()+"",wcf0);  	ws.addCell(newlabel27);
                        Label newlabel28=new Label(j++, row, snum.getTwopoliANum()+"",wcf0); 	ws.addCell(newlabel28);
                        Label newlabel29=new Label(j++, row, (snum.getTwototalNum()-snum.getTwopoliCNum()-snum.getTwopoliANum()) +"",wcf0);  	ws.addCell(newlabel29);
                        Label newlabel30=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel30);
                        Label newlabel31=new Label(j++, row, snum.getTwoeduBoshiNum()+"",wcf0); 	ws.addCell(newlabel31);
                        Label newlabel32=new Label(j++, row, snum.getTwoeduShuoshiNum()+"",wcf0);  	ws.addCell(newlabel32);
                        Label newlabel33=new Label(j++, row, snum.getTwoeduYanjiuNum()+"",wcf0); 	ws.addCell(newlabel33);
                        Label newlabel34=new Label(j++, row, snum.getTwoeduBenkeNum()+"",wcf0);  	ws.addCell(newlabel34);
                        Label newlabel35=new Label(j++, row, snum.getTwoeduzhuankeNum()+"",wcf0);  	ws.addCell(newlabel35);
                        Label newlabel36=new Label(j++, row, (snum.getTwototalNum()-snum.getTwoeduBoshiNum()-snum.getTwoeduShuoshiNum()-snum.getTwoeduYanjiuNum()-snum.getTwoeduBenkeNum()-snum.getTwoeduzhuankeNum())+"",wcf0);  	ws.addCell(newlabel36);
                        Label newlabel37=new Label(j++, row, snum.getTwototalNum()+"",wcf0);	ws.addCell(newlabel37);
                        Label newlabel38=new Label(j++, row, snum.getTwoageShangNum()+"",wcf0);  	ws.addCell(newlabel38);
                        // The column value is the total minus getTwoageXiaNum.
                        Label newlabel39=new Label(j++, row, (snum.getTwototalNum()-snum.getTwoageXiaNum()) +"",wcf0);  	ws.addCell(newlabel39);
                    }
                    break;
                case 10:
                    if(num instanceof StatisticSYDWNum)
                    {
                        StatisticSYDWNum snum=(StatisticSYDWNum)num;
                        // The pass and fail counts added together form the base for the next three
                        // percentage columns. For example, total 40, pass 30 and fail 6 give t 36.
                        // Column four is then 36/40, shown as 90%, pass is 30/36, shown as 83%,
                        // and fail is 6/36, shown as 17%. Rounded shares need not add up to 100%.
                        float t=snum.getPassNum()+snum.getNopassNum();
                        Label newlabel1=new Label(j++, row,snum.getTotalNum()+"",wcf0);	ws.addCell(newlabel1);
                        Label newlabel2=new Label(j++, row,snum.getTypeOneNum()+"",wcf0);	ws.addCell(newlabel2);
                        // The total minus the type-one count.
                        Label newlabel3=new Label(j++, row,(snum.getTotalNum()-snum.getTypeOneNum())+"",wcf0);	ws.addCell(newlabel3);
                        // The arguments are reversed compared with the next two columns. Here t is
                        // the part and the total count is the base.
                        Label newlabel4=new Label(j++, row,getPer(snum.getTotalNum(),t),wcf0);	ws.addCell(newlabel4);
                        Label newlabel5=new Label(j++, row,getPer(t,snum.getPassNum()),wcf0);	ws.addCell(newlabel5);
                        Label newlabel6=new Label(j++, row,getPer(t,snum.getNopassNum()),wcf0);	ws.addCell(newlabel6);
                    }
                    break;
                default:
                    break;
            }
            // The row advances even when no numbers were written. This happens for an unlisted
            // searchtype or when num has a different type than the case expects, and the row then
            // holds only the description.
            row++;
            if(ic.getChildren()!=null&&ic.getChildren().size()>0)
            {
                // Children start on the row after their parent, and the returned row moves this
                // loop past the whole subtree. That keeps later siblings from overwriting the
                // children's rows.
                row=GenTableInfoofStatisticAll(ws,searchtype,row,ic.getChildren(),"    "+ex);
            }

        }
        return row;
    }

    /**
     * Returns t as a whole percentage of totalNum, rounded with Math.round. For example, 1 of 3
     * gives "33%" and 2 of 3 gives "67%". A zero totalNum returns "0" with no percent sign, which
     * avoids dividing by zero. t larger than totalNum gives values above 100%.
     */
    private String getPer(float totalNum,float t)
    {
        if(totalNum==0)
            return "0";
        float p=t/totalNum;
        int per=Math.round(p*100);
        return per+"%";
    }
}
