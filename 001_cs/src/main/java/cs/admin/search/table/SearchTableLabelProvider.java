/*
 * Supplies the cell text for a JFace table whose rows are SYDWInfo records, turning each column
 * index from 0 to 42 into one formatted field of the record. The viewer calls getColumnText once
 * per cell, and that method walks a chain of index tests to pick the field. getSydwLevel
 * translates the numeric level code of column 24 into a rank name. No images are drawn, no state
 * is kept between calls, and listener registration is ignored. The checkboxes of
 * SydwCodeTableChooseDialog walk the same 43 indices in the same sequence.
 */
package cs.admin.search.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

public class SearchTableLabelProvider implements ITableLabelProvider {

	/**
	 * No column shows an icon; returning null leaves every cell text-only.
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Maps a column index to text by comparing col against a counter that grows by one at each
	 * test, so the nth test matches index n-1 and moving one branch shifts every column after it.
	 * Numbers become text by concatenation with an empty string. Money fields are framed as ￥
	 * value 万元, so a value of 50 prints ￥50万元. The host column appends 、 and the display name only
	 * when that name is non-null and non-empty, so A and B give A、B.
	 */
	@Override
	public String getColumnText(Object element, int col) {
		  // Every element must be an SYDWInfo; any other row type fails here with a
		  // ClassCastException.
		  SYDWInfo si=(SYDWInfo) element; 
			// Trace for col 3: the tests compare against 0, 1, 2 and then 3, which returns the
			// full name. i has then advanced to 4 but is not read again.
			int i=0;
			// Index 0 is the row number. Further down, the funding-source column wraps its
			// supplement in parentheses, so source X with supplement Y prints X(Y). The
			// host-category column prints the state-organ text only when JBDW_TYPE is 1, and the
			// other-organization text for any other value.
			if(col==i++)
				return si.getNum()+"";
			else
				if( col==i++)
					return si.getUNIFY_CODE();
				else
					if( col==i++)
						return si.getSYDW_CODE();
					else
						if( col==i++)
							return si.getSYDW_NAME_ALL();
						else
							if(col==i++)
								return si.getInstType();//设立类型
							else
								if(col==i++)
									return si.getFDDBR_NAME();//法定代表人
								else
									if(col==i++)
										return si.getADDRESS();//地址
									else
										if( col==i++)
											return String.valueOf(si.getJBDW_NAME())+(si.getJBDW_DISPLAY_NAME()!=null&&si.getJBDW_DISPLAY_NAME().length()!=0?("、"+si.getJBDW_DISPLAY_NAME()):"");//举办单位
										else
											if( col==i++)
												return String.valueOf(si.getASSETS_SOURCE())+(si.getASSETS_SOURCE_ADD()!=null&&si.getASSETS_SOURCE_ADD().length()!=0?("("+si.getASSETS_SOURCE_ADD()+")"):"");//经费来源
											else
												if( col==i++)
													return "￥"+si.getASSETS_SUM()+"万元";//开办资金
												else
													if(col==i++)
														return si.getTENET_OPERATION();//宗旨和业务范围
													else
														if(col==i++)
															return si.getIs_Off();//状态
														else
															if(col==i++)
																return si.getSYDW_NAME_SECOND();//事业单位第二名称
															else
																if(col==i++)
																	return si.getSYDW_NAME_THIRD();//事业单位第三名称
																else
																	if(col==i++)
																		return si.getSYDW_NAME_OTHER();//事业单位其他名称
																	else
																		if(col==i++)
																			if(si.getJBDW_TYPE()==1)
																				return "国家机关举办";
																			else
																				return "其他组织利用国有资产举办";//举办单位类别
																		else
																			if(col==i++)
																				return "￥"+si.getFIXED_ASSETS()+"万元";//固定资产
																			else
																				if(col==i++)
																					return "￥"+si.getFLOATING_ASSETS()+"万元";//流动资产
																				else
																					if(col==i++)
																						return "￥"+si.getOTHER_ASSETS()+"万元";//其他资金
																					else
																						if(col==i++)
																							return si.getACCOUNT_BANK();//开户银行
																						else
																							if(col==i++)
																								return si.getACCOUNT_NUMBER();//银行帐号
																							else
																								if(col==i++)
																									return si.getAUTH_DEPT();//审批机关
																								else
																									if(col==i++)
																										return si.getPAPER_ID();//批准文号
																									else
																										if(col==i++)
																											return si.getCERTIFIED_EXEQUATUR(); //执业证书号
																										else
																											if(col==i++ )
																												return getSydwLevel(si.getSYDW_LEVEL()); //机构规格
																											else
																												if(col==i++)
																													return si.getAUTH_STAFF()+""; //人员编制
																												else
																													if(col==i++)
																														return si.getPRACT_NUM()+""; //从业人数
																													else
																														if(col==i++)
																															return si.getINST_DATE();//设立日期
																														else
																															if(col==i++)
																																return si.getCERTI_SENDER();//发证人
																															else
																																if(col==i++)
																																	return si.getCERTI_RECIEVER();//领证人
																																else
																																	if(col==i++)
																																		return si.getCERTI_RECIEVE_DATE();//领证日期
																																	else 
																																		if(col==i++)
																																			return si.getCERTIFICATE_COPY()+"";//副本份数
																																		else
																																			if(col==i++)
																																				return si.getCERTI_DATE_FROM();//证书有效起始日期
																																			else
																																				if(col==i++)
																																					return si.getCERTI_DATE_TO();//证书有效期结束日期
																																				else
																																					if(col==i++)
																																						return si.getLINK_MAN();//联系人
																																					else
																																						if(col==i++)
																																							return si.getLINK_TEL();//联系电话
																																						else
																																							if(col==i++)
																																								return si.getPOST_CODE(); //邮政编码
																																							else
																																								if(col==i++)
																																									return si.getINDUSTRY_CODE();//行业类别
																																								else
																																									if(col==i++)
																																										return si.getDISTRICT_CODE();//登记机关区划码
																																									else
																																										if(col==i++)
																																											return si.getANNUAL_CHECK();//年度报告情况
																																										else
																																											if(col==i++)
																																												return si.getANNUAL_CHECK_DATE();//年度报告日期
																																											else
																																												if(col==i++)
																																													return si.getFddbrTel();//法定代表人电话
																																												else
																																													if(col==i++)
																																													{
																																														// Index 42 is the last column, matched by the 43rd
																																														// test.
																																														return si.getGROUP_NAME();//登记管理机关
																																													}
																																													// Any index above 42 or below 0 falls through every
																																													// test and yields null as the cell text.
																																													return null;
	}
  /**
   * Turns a level code into a rank name; codes 0 to 9 run downward in pairs of full and deputy
   * ranks, so 4 gives 正处级 and 5 gives 副处级.
   */
  private static String getSydwLevel(int level)
  {
	  String temp="";
	  switch(level)
	  {
	  case 0:temp="正部级";break;
	  case 1:temp="副部级";break;
	  case 2:temp="正局级";break;
	  case 3:temp="副局级";break;
	  case 4:temp="正处级";break;
	  case 5:temp="副处级";break;
	  case 6:temp="正科级";break;
	  case 7:temp="副科级";break;
	  case 8:temp="正股级";break;
	  case 9:temp="副股级";break;
	  // Any other code, including negatives and 10 or above, reads as 未定.
	  default:temp="未定";break;
	  }
	  return temp;
  }
	/**
	 * Listeners are not stored, so this provider never fires label-change events to the viewer.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Returning false tells the viewer that no property update affects a label, so such updates do
	 * not re-read the cell text.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

}
