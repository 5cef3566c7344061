/*
 * Turns statistic tree rows into column text. Each row is an IndustryCat whose description fills
 * column 0, and the object returned by getNumObject decides how the other columns are read. Six
 * statistic kinds are recognised, each with its own fixed column layout. Most columns are raw
 * counts; some are derived as a group total minus its listed categories, or as a rounded
 * percentage from getPer. Rows of another type, an unrecognised statistic object, or a column
 * outside the chosen layout yield null.
 */
package cs.admin.statistic.treeTable;

import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.StatisticAlterNum;
import server.tableinfo.common.StatisticAnnualCheckNPNum;
import server.tableinfo.common.StatisticFDDBRNum;
import server.tableinfo.common.StatisticInstaurationNum;
import server.tableinfo.common.StatisticSYDWNum;
import server.tableinfo.common.StatisticWrittenoffNum;

public class StatisticALLTableLabelProvider extends StatisticTableLabelProvider {

	public StatisticALLTableLabelProvider() {
		super();
	}

	@Override
	public String getColumnText(Object element, int col) {
		if (element instanceof IndustryCat) {
			IndustryCat si = (IndustryCat)element;
			if (col == 0) {
				return si.getDESCRIPT();
			}
			// The statistic object is matched with instanceof in a fixed order; a null object
			// matches no branch, so only column 0 gets text.
			Object num = si.getNumObject();
			if (num instanceof StatisticSYDWNum) {
				StatisticSYDWNum snum = (StatisticSYDWNum)num;
				// Sum of the passed and not-passed counts, kept as a float so it can go straight
				// to getPer. It is the numerator for column 4 and the denominator for columns 5
				// and 6.
				float t = snum.getPassNum() + snum.getNopassNum();
				if (col == 1) {
					return snum.getTotalNum() + "";
				} else if (col == 2) {
					return snum.getTypeOneNum() + "";
				} else if (col == 3) {
					// Total minus the type-one count; for example, 12 total and 5 type-one show 7.
					return (snum.getTotalNum() - snum.getTypeOneNum()) + "";
				} else if (col == 4) {
					// Share of the total that has a pass or no-pass result; for example, a total
					// of 20 with 15 judged gives 75%.
					return getPer(snum.getTotalNum(),t);
				} else if (col == 5) {
					// Passed and not-passed shares are taken against t, not the total, so the two
					// percentages together come to about 100%.
					return getPer(t, snum.getPassNum());
				} else if (col == 6) {
					return getPer(t,snum.getNopassNum());
				}
			} else if (num instanceof StatisticFDDBRNum) {
				// Columns 2 to 20 describe the first group. The tech, poli, edu and age blocks
				// each open by repeating the group total: columns 2, 7, 11 and 18.
				StatisticFDDBRNum snum = (StatisticFDDBRNum)num;
				if (col == 1) {
					return snum.getTotalNum()+"";
				} else if (col == 2) {
					return snum.getOnetotalNum()+"";
				} else if (col == 3) {
					return snum.getOnetechSNum()+"";
				} else if (col == 4) {
					return snum.getOnetechMNum()+"";
				} else if (col == 5) {
					return snum.getOnetechJNum()+"";
				} else if (col == 6) {
					// Remainder column: the group total minus the S, M and J counts; for example,
					// 10 - 2 - 3 - 1 = 4.
					return (snum.getOnetotalNum()-snum.getOnetechSNum()-snum.getOnetechMNum()-snum.getOnetechJNum())+"";
				} else if (col == 7) {
					return snum.getOnetotalNum()+"";
				} else if (col == 8) {
					return snum.getOnepoliCNum()+"";
				} else if (col == 9) {
					return snum.getOnepoliANum()+"";
				} else if (col == 10) {
					// Remainder after the C and A counts, computed the same way as column 6.
					return (snum.getOnetotalNum()-snum.getOnepoliCNum()-snum.getOnepoliANum())+"";
				} else if (col == 11) {
					return snum.getOnetotalNum()+"";
				} else if (col == 12) {
					return snum.getOneeduBoshiNum()+"";
				} else if (col == 13) {
					return snum.getOneeduShuoshiNum()+"";
				} else if (col == 14) {
					return snum.getOneeduYanjiuNum()+"";
				} else if (col == 15) {
					return snum.getOneeduBenkeNum()+"";
				} else if (col == 16) {
					return snum.getOneeduzhuankeNum()+"";
				} else if (col == 17) {
					// Remainder after all five edu counts.
					return (snum.getOnetotalNum()-snum.getOneeduBoshiNum()-snum.getOneeduShuoshiNum()-snum.getOneeduYanjiuNum()-snum.getOneeduBenkeNum()-snum.getOneeduzhuankeNum())+"";
				} else if (col == 18) {
					return snum.getOnetotalNum()+"";
				} else if (col == 19) {
					return snum.getOneageShangNum()+"";
				} else if (col == 20) {
					return snum.getOneageXiaNum()+"";
				} else if (col == 21) {
					// The second group starts here and mirrors columns 2 to 20 one-for-one, offset
					// by 19, including its remainder columns 25, 29 and 36.
					return snum.getTwototalNum()+"";
				} else if (col == 22) {
					return snum.getTwotechSNum()+"";
				} else if (col == 23) {
					return snum.getTwotechMNum()+"";
				} else if (col == 24) {
					return snum.getTwotechJNum()+"";
				} else if (col == 25) {
					return (snum.getTwototalNum()-snum.getTwotechSNum()-snum.getTwotechMNum()-snum.getTwotechJNum())+"";
				} else if (col == 26) {
					return snum.getTwototalNum()+"";
				} else if (col == 27) {
					return snum.getTwopoliCNum()+"";
				} else if (col == 28) {
					return snum.getTwopoliANum()+"";
				} else if (col == 29) {
					return (snum.getTwototalNum()-snum.getTwopoliCNum()-snum.getTwopoliANum())+"";
				} else if (col == 30) {
					return snum.getTwototalNum()+"";
				} else if (col == 31) {
					return snum.getTwoeduBoshiNum()+"";
				} else if (col == 32) {
					return snum.getTwoeduShuoshiNum()+"";
				} else if (col == 33) {
					return snum.getTwoeduYanjiuNum()+"";
				} else if (col == 34) {
					return snum.getTwoeduBenkeNum()+"";
				} else if (col == 35) {
					return snum.getTwoeduzhuankeNum()+"";
				} else if (col == 36) {
					return (snum.getTwototalNum()-snum.getTwoeduBoshiNum()-snum.getTwoeduShuoshiNum()-snum.getTwoeduYanjiuNum()-snum.getTwoeduBenkeNum()-snum.getTwoeduzhuankeNum())+"";
				} else if (col == 37) {
					return snum.getTwototalNum()+"";
				} else if (col == 38) {
					return snum.getTwoageShangNum()+"";
				} else if (col == 39) {
					return snum.getTwoageXiaNum()+"";
				}
			} else if (num instanceof StatisticInstaurationNum) {
				// Columns 2 to 14 cover the first group and 15 to 27 the second, offset by 13.
				// Each group has a total, the asset sum and PRACT_NUM, then a Financial split and
				// a level split, each opened by repeating the group total.
				StatisticInstaurationNum snum = (StatisticInstaurationNum)num;
				if (col == 1) {
					return snum.getTotalNum()+"";
				} else if (col == 2) {
					return snum.getOneTotalNum()+"";
				} else if (col == 3) {
					// Asset sums get a 万元 suffix and no currency sign.
					return snum.getOneASSETS_SUM() + "万元";
				} else if (col == 4) {
					return snum.getOnePRACT_NUM()+ "";
				} else if (col == 5) {
					return snum.getOneTotalNum()+ "";
				} else if (col == 6) {
					return snum.getOneFinancialNum()+"";
				} else if (col == 7) {
					// Remainder after the financial count; for example, 9 - 4 = 5.
					return (snum.getOneTotalNum()-snum.getOneFinancialNum())+"";
				} else if (col == 8) {
					return snum.getOneTotalNum()+"";
				} else if (col == 9) {
					return snum.getOneLevelBuNum()+"";
				} else if (col == 10) {
					return snum.getOneLevelJvNum()+"";
				} else if (col == 11) {
					return snum.getOneLevelChuNum()+"";
				} else if (col == 12) {
					return snum.getOneLevelKeNum()+"";
				} else if (col == 13) {
					return snum.getOneLevelGuNum()+"";
				} else if (col == 14) {
					// Remainder after the five level counts Bu, Jv, Chu, Ke and Gu.
					return (snum.getOneTotalNum()-snum.getOneLevelBuNum()-snum.getOneLevelJvNum()-snum.getOneLevelChuNum()-snum.getOneLevelKeNum()-snum.getOneLevelGuNum())+"";
				} else if (col == 15) {
					return snum.getTwoTotalNum()+"";
				} else if (col == 16) {
					return snum.getTwoASSETS_SUM() + "万元";
				} else if (col == 17) {
					return snum.getTwoPRACT_NUM()+ "";
				} else if (col == 18) {
					return snum.getTwoTotalNum()+ "";
				} else if (col == 19) {
					return snum.getTwoFinancialNum()+ "";
				} else if (col == 20) {
					return (snum.getTwoTotalNum()-snum.getTwoFinancialNum())+"";
				} else if (col == 21) {
					return snum.getTwoTotalNum()+"";
				} else if (col == 22) {
					return snum.getTwoLevelBuNum()+"";
				} else if (col == 23) {
					return snum.getTwoLevelJvNum()+"";
				} else if (col == 24) {
					return snum.getTwoLevelChuNum()+"";
				} else if (col == 25) {
					return snum.getTwoLevelKeNum()+"";
				} else if (col == 26) {
					return snum.getTwoLevelGuNum()+"";
				} else if (col == 27) {
					return (snum.getTwoTotalNum()-snum.getTwoLevelBuNum()-snum.getTwoLevelJvNum()-snum.getTwoLevelChuNum()-snum.getTwoLevelKeNum()-snum.getTwoLevelGuNum())+"";
				}
			} else if (num instanceof StatisticAlterNum) {
				StatisticAlterNum snum = (StatisticAlterNum)num;
				// The total is read once as an int and widened to float by getPer. Each change
				// kind takes two columns: its count, then its share of the total. For example, 3
				// name changes out of 40 gives round(7.5) = 8%.
				int total = snum.getTotalNum();
				if (col == 1) {
					return total + "";
				} else if (col == 2) {
					return snum.getNameAlterNum()+"";
				} else if (col == 3) {
					return getPer(total,snum.getNameAlterNum());
				} else if (col == 4) {
					return snum.getAddressAlterNum()+"";
				} else if (col == 5) {
					return getPer(total,snum.getAddressAlterNum());
				} else if (col == 6) {
					return snum.getFddbrAlterNum()+"";
				} else if (col == 7) {
					return getPer(total,snum.getFddbrAlterNum());
				} else if (col == 8) {
					return snum.getAssetsSourceAlterNum()+"";
				} else if (col == 9) {
					return getPer(total,snum.getAssetsSourceAlterNum());
				} else if (col == 10) {
					return snum.getAssetsSumAlterNum()+"";
				} else if (col == 11) {
					return getPer(total,snum.getAssetsSumAlterNum());
				} else if (col == 12) {
					return snum.getJbdwAlterNum()+"";
				} else if (col == 13) {
					return getPer(total,snum.getJbdwAlterNum());
				} else if (col == 14) {
					return snum.getOperationAlterNum()+"";
				} else if (col == 15) {
					return getPer(total,snum.getOperationAlterNum());
				}
			} else if (num instanceof StatisticAnnualCheckNPNum) {
				StatisticAnnualCheckNPNum snum = (StatisticAnnualCheckNPNum)num;
				// Plain counts only: column 1 is the overall total, columns 2 to 5 the first group
				// and 6 to 9 the second, with no derived values.
				if (col == 1) {
					return snum.getTotalNum()+"";
				} else if (col == 2) {
					return snum.getOnetotalNum()+"";
				} else if (col == 3) {
					return snum.getOneshumianNum()+"";
				} else if (col == 4) {
					return snum.getOnexianqiNum()+"";
				} else if (col == 5) {
					return snum.getOnechexiaoNum()+"";
				} else if (col == 6) {
					return snum.getTwototalNum()+"";
				} else if (col == 7) {
					return snum.getTwoshumianNum()+"";
				} else if (col == 8) {
					return snum.getTwoxianqiNum()+"";
				} else if (col == 9) {
					return snum.getTwochexiaoNum()+"";
				}
			} else if (num instanceof StatisticWrittenoffNum) {
				StatisticWrittenoffNum snum = (StatisticWrittenoffNum)num;
				// Columns 2 to 8 and 9 to 15 mirror each other: group total, five reason counts,
				// then a remainder.
				int total = snum.getTotalNum();
				if (col == 1) {
					return total + "";
				} else if (col == 2) {
					return snum.getOneTotalNum()+"";
				} else if (col == 3) {
					return snum.getOnejbdwReasonNum()+"";
				} else if (col == 4) {
					return snum.getOneuinonReasonNum()+"";
				} else if (col == 5) {
					return snum.getOneselfReasonNum()+"";
				} else if (col == 6) {
					return snum.getOneorderReasonNum()+"";
				} else if (col == 7) {
					return snum.getOneremoveReasonNum()+"";
				} else if (col == 8) {
					// Remainder of the first group after its five reason counts; column 15 does
					// the same for the second group.
					return (snum.getOneTotalNum()-snum.getOnejbdwReasonNum()-snum.getOneuinonReasonNum()-snum.getOneselfReasonNum()-snum.getOneorderReasonNum()-snum.getOneremoveReasonNum())+"";
				} else if (col == 9) {
					return snum.getTwoTotalNum()+"";
				} else if (col == 10) {
					return snum.getTwojbdwReasonNum()+"";
				} else if (col == 11) {
					return snum.getTwouinonReasonNum()+"";
				} else if (col == 12) {
					return snum.getTwoselfReasonNum()+"";
				} else if (col == 13) {
					return snum.getTwoorderReasonNum()+"";
				} else if (col == 14) {
					return snum.getTworemoveReasonNum()+"";
				} else if (col == 15) {
					return (snum.getTwoTotalNum()-snum.getTwojbdwReasonNum()-snum.getTwouinonReasonNum()-snum.getTwoselfReasonNum()-snum.getTwoorderReasonNum()-snum.getTworemoveReasonNum())+"";
				}
			}
		}
		// Reached for rows that are not IndustryCat and for any column the matched layout does not
		// define.
		return null;
	}

	/**
	 * Percentage of t relative to totalNum, rounded to a whole number: 3 of 8 gives 0.375, then
	 * Math.round(37.5) = 38, shown as "38%". A zero on either side returns a bare "0" with no
	 * percent sign, which also keeps a zero total from being divided by.
	 */
	private String getPer(float totalNum, float t) {
		if (totalNum == 0 || t == 0) {
			return "0";
		}
		float a = t/totalNum;
		int b = Math.round(a*100);
		return b + "%";
	}

}
