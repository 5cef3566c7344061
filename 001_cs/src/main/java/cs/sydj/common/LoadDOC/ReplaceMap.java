/*
 * Builds the string maps that fill document templates. Each public method reads one record, or a
 * record plus a list of rows, and returns a new raw HashMap. Most keys are placeholder tokens such
 * as "$sydwname$"; others are indexed keys such as "Item0" or "sydjDUTY3". Dates are passed
 * through PublicUtil.getCNTime. Repeated rows (branches, resume lines, change items, annual-check
 * sub-items) are written under numbered keys and padded with null or "" up to a fixed slot count,
 * so unused template slots still receive a value. No state is kept between calls, so the methods
 * can be called in any order and each result belongs to the caller.
 */
package cs.sydj.common.LoadDOC;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.sydj.operation.commons.AnnualCheckGuangxi;
import server.sydj.operation.commons.AnnualCheckJiangxi;
import server.sydj.operation.commons.AnnualCheckSub;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.PrintProof;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Has no fields: every method works only on its arguments and the map it creates, so one instance
 * can be shared or a new one made per document.
 */
public class ReplaceMap {
	 
	
	
	/**
	 * Map for the founding application. The first unit name goes alone into "$sydwnameTitle$". For
	 * "$sydwname$" the second, third and other names are joined with "、", wrapped in full-width
	 * brackets and appended to the first name. Example: first "A", second "B", third empty, other
	 * "C" gives "A（B、C）". Branch rows come from branchlist, and every element must be an
	 * InstaurationFRInfo or the cast fails.
	 */
	public HashMap getFRInsApplyMap(InstaurationFRInfo frinfo,ArrayList branchlist){
		 HashMap map= new HashMap();
		 // Starts empty rather than null, so "、" is added only when a name is already present and
		 // there is no leading separator.
		 String othername="";
		   if (frinfo.getSYDW_NAME_SECOND()!=null&&frinfo.getSYDW_NAME_SECOND().length()>0){
			   othername=frinfo.getSYDW_NAME_SECOND();
		   }
		   if (frinfo.getSYDW_NAME_THIRD()!=null&&frinfo.getSYDW_NAME_THIRD().length()>0){
			  
			   if (othername.length()>0){
			   othername+="、";
			   }
			   othername+=frinfo.getSYDW_NAME_THIRD();
		   }
		   if (frinfo.getSYDW_NAME_OTHER()!=null&&frinfo.getSYDW_NAME_OTHER().length()>0){
			   if (othername.length()>0){
			   othername+="、";
			   }
			   othername+=frinfo.getSYDW_NAME_OTHER();
		   }
		   // Wraps only when at least one extra name exists, so a unit with a single name gets no
		   // empty "（）".
		   if (othername!=null && othername.length()>0){
			   othername="（"+othername+"）";
		   }
		   map.put("$sydwnameTitle$",frinfo.getSYDW_NAME_FIRST());
		   map.put("$sydwname$",frinfo.getSYDW_NAME_FIRST()+othername);
		   map.put("$applydate$",PublicUtil.getCNTime(frinfo.getAPPLY_DATE()));
		   map.put("$address$", frinfo.getADDRESS());
		   map.put("$jbdwname$", frinfo.getJBDW_NAME());
		   // getJBDW_DISPLAY_NAME must not be null because length() is called on it directly. A
		   // non-empty value gets a leading "、" so it reads as a continuation of a list. An empty
		   // value maps to null.
		   if (frinfo.getJBDW_DISPLAY_NAME().length()>0){
		   map.put("$jbdwdisplayname$","、" +frinfo.getJBDW_DISPLAY_NAME());
		   }
		   else map.put("$jbdwdisplayname$",(String) null);
		   // An additional funding source is joined with "、", for example "财政" plus "自筹" gives
		   // "财政、自筹". A null or empty addition leaves the base value unchanged.
		   String assets=frinfo.getASSETS_SOURCE();
		   if (frinfo.getASSETS_SOURCE_ADD()!=null && frinfo.getASSETS_SOURCE_ADD().length()>0){
			   assets=assets+"、"+frinfo.getASSETS_SOURCE_ADD();
		   }
		   map.put("$assetssource$", assets);
		   map.put("$assetssum$", frinfo.getASSETS_SUM());//开办资金
		   map.put("$fixed$", frinfo.getFIXED_ASSETS());
		   map.put("$floating$", frinfo.getFLOATING_ASSETS());
		   map.put("$other$", frinfo.getOTHER_ASSETS());
		   map.put("$accountbank$", frinfo.getACCOUNT_BANK());
		   map.put("$accountnumber$", frinfo.getACCOUNT_NUMBER());
		   map.put("$authdept$", frinfo.getAUTH_DEPT());
		   map.put("$paperid$", frinfo.getPAPER_ID());
		   map.put("$certifiedexequatur$", frinfo.getCERTIFIED_EXEQUATUR());
		   map.put("$level$", PublicUtil.getSYDWLevel(frinfo.getSYDW_LEVEL()));
		   map.put("$staff$", frinfo.getAUTH_STAFF());
		   map.put("$pract$", frinfo.getPRACT_NUM());
		    // Each branch becomes a numbered triple, "$brname0$", "$braddress0$", "$brleader0$",
		    // then index 1, and so on. Lists longer than five still write keys from index 5
		    // upward.
		    for (int i=0;i<branchlist.size();i++){
		    	InstaurationFRInfo ifr= new InstaurationFRInfo(); 
		    	ifr=(InstaurationFRInfo)branchlist.get(i);
		    	map.put("$brname"+i+"$", ifr.getBRANCH_NAME());
		    	map.put("$braddress"+i+"$", ifr.getBRANCH_ADDRESS());
		    	map.put("$brleader"+i+"$", ifr.getBRANCH_LEADER());
		    }
		    // Pads the slots up to index 4 with null. With two branches, indices 2, 3 and 4 get
		    // null, so the five branch rows of the template are always present.
		    if (branchlist.size()<5){
		    	 for (int i=branchlist.size();i<5;i++){
				    	map.put("$brname"+i+"$",(String) null);
				    	map.put("$braddress"+i+"$",(String) null);
				    	map.put("$brleader"+i+"$",(String) null);
				    }
		    }
		    // Angle brackets in the business scope become the full-width title marks 《 and 》.
		    // These characters have no special meaning in the regex that replaceAll uses. A null
		    // scope stays null.
		    String strTemp=frinfo.getTENET_OPERATION();
			if(strTemp!=null){
				strTemp=strTemp.replaceAll("<","《");			
				strTemp=strTemp.replaceAll(">","》");
			}
		    map.put("$tenetoperation$", strTemp);//业务范围
		    map.put("$fddbropinion$", frinfo.getFDDBR_OPINION());//法定代表人意见
		    map.put("$FDDNAME$", frinfo.getFDDBR_NAME());
		    map.put("$FDDDATE$", PublicUtil.getCNTime(frinfo.getFDDBR_OPIN_DATE()));
		    map.put("$JBDW_OPINION$", frinfo.getJBDW_OPINION());//意见
		    map.put("$JBDWDATE$", PublicUtil.getCNTime(frinfo.getJBDW_OPIN_DATE()));
		    map.put("$ACCEPTOR_OPINION$",frinfo.getACCEPTOR_OPINION());//经办人意见
		    map.put("$ACCEPTOR$", frinfo.getACCEPTOR());
		    map.put("$ACCEPT_DATE$", PublicUtil.getCNTime(frinfo.getACCEPT_DATE()));
		    map.put("$AUDITOR_OPINION$", frinfo.getAUDITOR_OPINOIN());//审核意见
		    map.put("$AUDITOR$", frinfo.getAUDITOR());
		    map.put("$AUDITOR_DATE$", PublicUtil.getCNTime(frinfo.getAUDITOR_DATE()));
		    map.put("$APPROVE_OPINION$", frinfo.getAPPROVE_OPINION());//审批意见
		    map.put("$APPROVER$", frinfo.getAPPROVER());
		    map.put("$APPROVE_DATE$", PublicUtil.getCNTime(frinfo.getAPPROVE_DATE()));
		    map.put("$NOTES$", frinfo.getNOTES());
		    map.put("$LINK_MAN$", frinfo.getLINK_MAN());//联系人
		    map.put("$LINK_TEL$", frinfo.getLINK_TEL());
		    map.put("$POST_CODE$", frinfo.getPOST_CODE());//邮编
		    // The unify code goes under the bare key "sydw_code", without dollar delimiters. Null
		    // and empty both map to null.
		    if (frinfo.getUNIFY_CODE()==null || frinfo.getUNIFY_CODE().length()==0  ){
		    	map.put("sydw_code",(String) null);
		    }else map.put("sydw_code",frinfo.getUNIFY_CODE());
		    return map;
	 }
/**
 * Map for the legal representative's form. SEX "0" becomes 男; any other value, including null,
 * becomes 女. Resume rows come from fddbrResumelist. That list must be non-null because isEmpty and
 * size are called on it.
 */
public HashMap getFDDBRInsApplyMap(InstaurationFddbrInfo frinfo,ArrayList fddbrResumelist){
	HashMap map= new HashMap();
	map.put("$FR_NAME$", frinfo.getFR_NAME());
	map.put("$USED_NAME$", frinfo.getUSED_NAME());
	map.put("$SEX$", "0".equals(frinfo.getSEX())?"男":"女");
	map.put("$BIRTHDAY$", frinfo.getBIRTHDAY());
	map.put("$ID_NUMBER$", frinfo.getID_NUMBER());
	map.put("$RACE$", frinfo.getRACE());
	map.put("$CURR_DUTY$", frinfo.getCURR_DUTY());
	map.put("$TECHNICAL$", frinfo.getTECHNICAL_POST());
	map.put("$POLITICAL$", frinfo.getPOLITICAL_STATUS());
	map.put("$EDUCATION$", frinfo.getEDUCATION_LEVEL());
	map.put("$WORK_ENTERPRISE$", frinfo.getWORK_ENTERPRISE());
	map.put("$HOME_ADDR$", frinfo.getHOME_ADDR());
	map.put("$REGISTERED_DISTRICT$", frinfo.getREGISTERED_DISTRICT());
	// The row count is the larger of the list size and 10. With 3 entries, rows 0–2 carry data and
	// rows 3–9 are "". With 12 entries, all 12 rows are written and nothing is padded.
	int count=0;
	if(!fddbrResumelist.isEmpty()){
		count=fddbrResumelist.size();
	}
	if(count<10){
		count=10;
	}
	for (int i=0;i<count;i++){
		InstaurationFddbrInfo ifr= new InstaurationFddbrInfo();
		// Same as i < size: indices past the end of the list take the else branch, which fills all
		// three row keys with "".
		if(i+1<=fddbrResumelist.size()){
			ifr=(InstaurationFddbrInfo)fddbrResumelist.get(i);
			// A null element at this index writes no keys for that row at all, neither data nor
			// "".
			if(ifr!=null){
				// The period is shown as "begin--end" only when BEGIN_DATE is non-empty. If
				// END_DATE is null, string concatenation prints the text "null" after the dashes.
				if(ifr.getBEGIN_DATE()!=null&&ifr.getBEGIN_DATE().length()>0){
					map.put("sydjBEGIN_DATE"+i, ifr.getBEGIN_DATE()+"--"+ifr.getEND_DATE());
				}
				else{
					map.put("sydjBEGIN_DATE"+i, "");
				}
				if(ifr.getWORK_ENTERPRISE_RESUME()!=null&&ifr.getWORK_ENTERPRISE_RESUME().length()>0){
					map.put("sydjWORK_ENTERPRISE_RESUME"+i, ifr.getWORK_ENTERPRISE_RESUME());
				}
				else{
					map.put("sydjWORK_ENTERPRISE_RESUME"+i, "");
				}
				if(ifr.getDUTY()!=null&&ifr.getDUTY().length()>0){
					map.put("sydjDUTY"+i, ifr.getDUTY());
				}
				else{
					map.put("sydjDUTY"+i, "");
				}
			}
		}else{
			map.put("sydjBEGIN_DATE"+i, "");
			map.put("sydjWORK_ENTERPRISE_RESUME"+i,"");
			map.put("sydjDUTY"+i,"");
		}
	}
	map.put("$JBDW_RSB_OPINION$",frinfo.getJBDW_RSB_OPINION());
	map.put("$ACCEPTOR_OPINION$", frinfo.getACCEPTOR_OPINION());
	map.put("$ACCEPTOR$", frinfo.getACCEPTOR());
	map.put("$ACCEPTOR_DATE$", PublicUtil.getCNTime(frinfo.getACCEPTOR_DATE()));
	map.put("$AUDITOR_OPINION$",frinfo.getAUDITOR_OPINION());
	map.put("$AUDITOR$", frinfo.getAUDITOR());
	map.put("$AUDITOR_DATE$", PublicUtil.getCNTime(frinfo.getAUDITOR_DATE()));
	map.put("$APPROVE_OPINION$", frinfo.getAPPROVE_OPINION());
	map.put("$APPROVER$", frinfo.getAPPROVER());
	map.put("$APPROVE_DATE$", PublicUtil.getCNTime(frinfo.getAPPROVE_DATE()));
	map.put("$NOTES$", frinfo.getNOTES());
	map.put("FDDBR_TEL",frinfo.getFDDBR_TEL());
	
	return map;
}
/**
 * Map for the change application. The unit code, name and date come from insinfo; the change rows
 * come from biangenglist; the signatures come from frinfo. reasonHeight is the next free row
 * index. Each recognised ITEM_NAME writes Item, ItemFrom, ItemTo and Reason at that index and then
 * advances it. Unrecognised items produce no row. Rows appear in list order.
 */
public HashMap getFRBianGengApplyMap(InstaurationShouLiInfo insinfo,BianGengFRInfo frinfo,ArrayList biangenglist){
	HashMap map= new HashMap();
	map.put("sydw_code", insinfo.getUnifyCode());//单位统一代码
	map.put("$sydwname$", insinfo.getSydwname());//单位名称
	  map.put("$FDDBR_NAME$", frinfo.getFDDBR_NAME());//法定代表人
	  map.put("$applydate$", PublicUtil.getCNTime(insinfo.getApplydate()));//申请时间
	  String mcfrom="";
	  String mcto="";
	  // Becomes true after the first name item, so every kind of name change shares one row.
	  boolean nameBianGeng=false;
	  int reasonHeight=0;
	  // The row that "第一名称的变更" claims. Its ItemFrom and ItemTo are filled only after all three
	  // passes below have gathered the other names.
	  int mcIndex=0;
   	for (int i=0;i<biangenglist.size();i++){
		  BianGengFRInfo bgfr=new BianGengFRInfo();
		  bgfr=(BianGengFRInfo)biangenglist.get(i);
		  if("举办单位的变更".equals(bgfr.getITEM_NAME())){
			  map.put("Item"+reasonHeight, "举办单位");
				 // FROM_INFO and TO_INFO must be non-null here. The first "##" becomes "、" and any
				 // later ones are removed. For example "A##B##" becomes "A、B##" and then "A、B".
				 if(bgfr.getFROM_INFO().indexOf("##")>-1){
					  map.put("ItemFrom"+reasonHeight,bgfr.getFROM_INFO().replaceFirst("##", "、").replace("##", ""));
				  }
				  else{
					  map.put("ItemFrom"+reasonHeight, bgfr.getFROM_INFO());
				  }
				  if(bgfr.getTO_INFO().indexOf("##")>-1){
					  map.put("ItemTo"+reasonHeight,bgfr.getTO_INFO().replaceFirst("##", "、").replace("##", ""));
				  }
				  else{
					  map.put("ItemTo"+reasonHeight, bgfr.getTO_INFO()); 
				  }
			  map.put("Reason"+reasonHeight, bgfr.getREASON());
			  reasonHeight++;
		  }
		  else if("开办资金的变更".equals(bgfr.getITEM_NAME())){
			  map.put("Item"+reasonHeight, "开办资金");
			  // Amounts are stored as bare numbers and get the unit appended, for example "50"
			  // becomes "50万元".
			  map.put("ItemFrom"+reasonHeight, bgfr.getFROM_INFO()+"万元");
			  map.put("ItemTo"+reasonHeight, bgfr.getTO_INFO()+"万元");
			  map.put("Reason"+reasonHeight, bgfr.getREASON());
			  reasonHeight++;
		  }
		  else if("经费来源的变更".equals(bgfr.getITEM_NAME())){
			  map.put("Item"+reasonHeight, "经费来源");
			  // The first full-width "（" becomes "、" and every "）" is removed. For example
			  // "财政（自筹）" becomes "财政、自筹".
			  if(bgfr.getFROM_INFO().indexOf("（")>-1){
				  map.put("ItemFrom"+reasonHeight,bgfr.getFROM_INFO().replaceFirst("（", "、").replace("）", ""));
			  }
			  else{
				  map.put("ItemFrom"+reasonHeight, bgfr.getFROM_INFO());
			  }
			  if(bgfr.getTO_INFO().indexOf("（")>-1){
				  map.put("ItemTo"+reasonHeight,bgfr.getTO_INFO().replaceFirst("（", "、").replace("）", ""));
			  }
			  else{
				  map.put("ItemTo"+reasonHeight, bgfr.getTO_INFO()); 
			  }
			  map.put("Reason"+reasonHeight, bgfr.getREASON());
			  reasonHeight++;
		  }
		  else if("法定代表人的变更".equals(bgfr.getITEM_NAME())){
			  map.put("Item"+reasonHeight, "法定代表人");
			  map.put("ItemFrom"+reasonHeight, bgfr.getFROM_INFO());
			  map.put("ItemTo"+reasonHeight, bgfr.getTO_INFO());
			  map.put("Reason"+reasonHeight, bgfr.getREASON());
			  reasonHeight++;
		  }
		  else if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){
			  map.put("Item"+reasonHeight, "宗旨和业务范围");
			  map.put("ItemFrom"+reasonHeight, bgfr.getFROM_INFO());
			  map.put("ItemTo"+reasonHeight, bgfr.getTO_INFO());
			  map.put("Reason"+reasonHeight, bgfr.getREASON());
			  reasonHeight++;
		  }
		  else if("住所的变更".equals(bgfr.getITEM_NAME())){
			  map.put("Item"+reasonHeight, "住所");
			  map.put("ItemFrom"+reasonHeight, bgfr.getFROM_INFO());
			  map.put("ItemTo"+reasonHeight, bgfr.getTO_INFO());
			  map.put("Reason"+reasonHeight, bgfr.getREASON());
			  reasonHeight++;
		  }
		  else if (bgfr.getITEM_NAME().contains("名称的变更")){
			  if("第一名称的变更".equals(bgfr.getITEM_NAME())){
				  mcIndex=reasonHeight;
				  map.put("Item"+mcIndex, "名称");
				  mcfrom=bgfr.getFROM_INFO();
				  mcto=bgfr.getTO_INFO();
			  }
			  if(!nameBianGeng){
				 
				  map.put("Reason"+mcIndex, bgfr.getREASON());
			  reasonHeight++;
			  }
			  nameBianGeng=true;
		  }
	  }
   	// Gathers the second, third and fourth name changes in three separate passes. They are always
   	// ordered second, third, fourth whatever their order in the list. Each non-empty value is
   	// followed by "、"; empty values are skipped.
   	String otherNameFrom="";
	String otherNameTo="";
   	for (int i=0;i<biangenglist.size();i++){
 		  BianGengFRInfo bgfr=new BianGengFRInfo();
 		  bgfr=(BianGengFRInfo)biangenglist.get(i);
 		 if("第二名称的变更".equals(bgfr.getITEM_NAME())){
 			 if(bgfr.getFROM_INFO().length()>0){
 			 otherNameFrom+=bgfr.getFROM_INFO()+"、";
 			 }
 			 if(bgfr.getTO_INFO().length()>0){
 			 otherNameTo+=bgfr.getTO_INFO()+"、";
 			 }
 		 }
 	}
   	
   	for (int i=0;i<biangenglist.size();i++){
		  BianGengFRInfo bgfr=new BianGengFRInfo();
		  bgfr=(BianGengFRInfo)biangenglist.get(i);
		 if("第三名称的变更".equals(bgfr.getITEM_NAME())){
			 if(bgfr.getFROM_INFO().length()>0){
			 otherNameFrom+=bgfr.getFROM_INFO()+"、";
			 }
			 if(bgfr.getTO_INFO().length()>0){
			 otherNameTo+=bgfr.getTO_INFO()+"、";
			 }
		 }
	}
   	
   	for (int i=0;i<biangenglist.size();i++){
 		  BianGengFRInfo bgfr=new BianGengFRInfo();
 		  bgfr=(BianGengFRInfo)biangenglist.get(i);
 		 if("第四名称的变更".equals(bgfr.getITEM_NAME())){
 			 if(bgfr.getFROM_INFO().length()>0){
 			 otherNameFrom+=bgfr.getFROM_INFO()+"、";
 			 }
 			 if(bgfr.getTO_INFO().length()>0){
 			 otherNameTo+=bgfr.getTO_INFO()+"、";
 			 }
 		 }
 	}
   	
   	// Builds the name row only if the first-name change had a from or to value. Otherwise the
   	// collected other names are written nowhere. The trailing "、" is cut and the rest is
   	// bracketed. Example: main "甲", second "乙", third "丙" gives "甲（乙、丙）".
   	if(mcfrom.length()>0||mcto.length()>0){
   		if(otherNameFrom.length()>0){
   			if(otherNameFrom.lastIndexOf("、")>-1)
		   		otherNameFrom=otherNameFrom.substring(0, otherNameFrom.lastIndexOf("、"));
   		otherNameFrom="（"+otherNameFrom+"）";
   		
   		}
   		map.put("ItemFrom"+mcIndex, mcfrom+otherNameFrom);
   		if(otherNameTo.length()>0){
   			if(otherNameTo.lastIndexOf("、")>-1)
   				otherNameTo=otherNameTo.substring(0, otherNameTo.lastIndexOf("、"));
   		otherNameTo="（"+otherNameTo+"）";
   		
   		}
   		map.put("ItemTo"+mcIndex, mcto+otherNameTo);
   	}
   	// Fills rows reasonHeight through 6 with "", so the template always receives seven rows. With
   	// seven or more rows, nothing is padded.
   	for(int i=reasonHeight;i<7;i++){
   		map.put("Item"+i, "");
   		map.put("ItemFrom"+i,"");
   		map.put("ItemTo"+i, "");
   		map.put("Reason"+i, "");
   	}
	  
	  map.put("$ACCEPTOR_OPINION$",frinfo.getACCEPTOR_OPINION());
	  map.put("$ACCEPTOR$", frinfo.getACCEPTOR());
	  map.put("$ACCEPTOR_DATE$", PublicUtil.getCNTime(frinfo.getACCEPT_DATE()));
	  map.put("$AUDITOR_OPINION$", frinfo.getAUDITOR_OPINOIN());
	  map.put("$AUDITOR$", frinfo.getAUDITOR());
	  map.put("$AUDITOR_DATE$", PublicUtil.getCNTime(frinfo.getAUDITOR_DATE()));
	  map.put("$APPROVE_OPINION$", frinfo.getAPPROVE_OPINION());
	  map.put("$APPROVER$", frinfo.getAPPROVER());
	  map.put("$APPROVE_DATE$", PublicUtil.getCNTime(frinfo.getAPPROVE_DATE()));
	  map.put("$CERTI_SEN$", frinfo.getCERTI_SENDER());
	  map.put("$SEND_DATE$", PublicUtil.getCNTime(frinfo.getCERTI_SEND_DATE()));
	  map.put("$CERTI_RE$", frinfo.getCERTI_RECIEVER());
	  map.put("$RECIEVE_DATE$", PublicUtil.getCNTime(frinfo.getCERTI_RECIEVE_DATE()));
	  map.put("$NOTES$", frinfo.getNOTES());
	  map.put("$LINK_MAN$", frinfo.getLINK_MAN());//联系人
	  map.put("$LINK_TEL$", frinfo.getLINK_TEL());
	  map.put("postcode",frinfo.getFDDBR_NAME());
   	return map;
 }
/**
 * Map for the deregistration form. "$unitName1$" keeps only the text before the first full-width
 * "（": "甲单位（乙）" gives "甲单位", a name without a bracket is kept whole, and null gives "". The
 * certificate and annual-check maps use the same rule.
 */
public HashMap getLogOutFileMap(LogOutTableContentModel file){
	HashMap map = new HashMap();
	map.put("$certId$", file.getUnifyCode());
	map.put("$unitName$", file.getUnitName());
	if(file.getUnitName()!=null){
		map.put("$unitName1$", file.getUnitName().contains("（")?file.getUnitName().substring(0,file.getUnitName().indexOf("（")):file.getUnitName());
	}else{
		map.put("$unitName1$", "");
	}
	map.put("$legalRepresentative$", file.getLegalRepresentative());
	map.put("$applyDate$", PublicUtil.getCNTime(file.getApplyDate()));
	map.put("$logOutReason$", file.getLogOutReason());
	//以下为各方意见
	map.put("$lqdOrgChrOpinion$", file.getLqdOrgChrOpinion());
	map.put("$lqdOrgChrSignDate$", PublicUtil.getCNTime(file.getLqdOrgChrSignDate()));
	map.put("$holdUnitOpinion$", file.getHoldUnitOpinion());
	map.put("$holdUnitSignDate$", PublicUtil.getCNTime(file.getHoldUnitSignDate()));
	map.put("$appOrganOpinion$", file.getAppOrganOpinion());
	map.put("$appOrganSignDate$", PublicUtil.getCNTime(file.getAppOrganSignDate()));
	//以下为日常审批
	map.put("$acptOpinion$", file.getAcptOpinion());
	map.put("$acptSign$", file.getAcptSign());
	map.put("$acptSignDate$", PublicUtil.getCNTime(file.getAcptSignDate()));
	System.out.println(file.getAcptSignDate());
	map.put("$checkOpinion$", file.getCheckOpinion());
	map.put("$checkSign$", file.getCheckSign());
	map.put("$checkSignDate$", PublicUtil.getCNTime(file.getCheckSignDate()));
	map.put("$approveOpinion$", file.getApproveOpinion());
	map.put("$appOrgSign$", file.getAppOrgSign());
	map.put("$appOrgSignDate$", PublicUtil.getCNTime(file.getAppOrgSignDate()));
	map.put("$badgeHandInState$", file.getBadgeHandInState());
	map.put("$note$", file.getNote());
	map.put("$sender$", file.getSender());
	map.put("$sendDate$",PublicUtil.getCNTime(file.getSendDate()));
	map.put("$reciver$", file.getReciver());
	map.put("$reciveDate$",PublicUtil.getCNTime(file.getReciveDate()));
	map.put("$linkMan$", file.getLinkMan());
	map.put("$linkTel$", file.getLinkTel());
	return map;
}
/**
 *<br>方法说明：事业单位撤销Map
 *<br>输入参数：info、xzcf
 *<br>返回类型：HashMap
 */
public  HashMap getJDSMap(SydwInfo info,CreditXzcf xzcf){
	// xzcf and its create date must be non-null. split("-")[0] keeps the text before the first
	// hyphen, and a date string without a hyphen is kept whole.
	HashMap map=new HashMap();
	map.put("$sydwName1$",info.getSYDW_NAME_FIRST());//单位名称
	map.put("$unifyCode$", info.getUNIFY_CODE());//单位统一代码
	map.put("$addr$", info.getADDRESS());//地址
	map.put("$fddbr$",info.getFDDBR_NAME());//法定代表人
	map.put("$jbdw$", info.getJBDW_NAME());//举办单位
	map.put("$sydwName2$",info.getJBDW_NAME());
	map.put("$createDate$", xzcf.getCreateDate().split("-")[0]);//行政处罚时间
	return map;
}
/**
 *<br>方法说明：单位撤销Map
 *<br>输入参数：info、xzcf
 *<br>返回类型：HashMap
 */
public HashMap getGZSMap(SydwInfo info,CreditXzcf xzcf){
	// Same inputs and preconditions as getJDSMap, but with fewer keys and the single key
	// "$sydwName$".
	HashMap map=new HashMap();
	map.put("$sydwName$", info.getSYDW_NAME_FIRST());//单位名称
	map.put("$addr$", info.getADDRESS());//地址
	map.put("$fddbr$", info.getFDDBR_NAME());//法定代表人
	map.put("$jbdw$", info.getJBDW_NAME());//举办单位
	map.put("$createDate$", xzcf.getCreateDate().split("-")[0]);
	return map;
}

/**
 * Map for the certificate form: applicant details, the sign-offs from each party and the review
 * chain, the new certificate number and copy count, and the mailing fields. Every value is taken
 * straight from a getter, except the dates and "$unitName1$".
 */
public HashMap getCertFileMap(CertTableContentModel file){
	HashMap map = new HashMap();
	map.put("$certId$", file.getUnifyCode());
	map.put("$unitName$", file.getUnitName());
	if(file.getUnitName()!=null){
		map.put("$unitName1$", file.getUnitName().contains("（")?file.getUnitName().substring(0,file.getUnitName().indexOf("（")):file.getUnitName());
	}else{
		map.put("$unitName1$", "");
	}
	map.put("$legalRepresentative$", file.getLegalRepresentative());
	map.put("$applyDate$", PublicUtil.getCNTime(file.getApplyDate()));
	map.put("$original$", file.getOriginal());
	map.put("$copy$", file.getCopy());//副本（份）
	map.put("$reGetReason$", file.getReGetReason());
	//以下为各方意见
	map.put("$legRepOpinon$", file.getLegRepOpinon());
	map.put("$legRepSign$", file.getLegRepSign());
	map.put("$legRepSignDate$", PublicUtil.getCNTime(file.getLegRepSignDate()));
	map.put("$holdUnitOpinion$", file.getHoldUnitOpinion());
	map.put("$holdUnitSignDate$", PublicUtil.getCNTime(file.getHoldUnitSignDate()));
	//以下为日常审批
	map.put("$acptOpinion$", file.getAcptOpinion());
	map.put("$acptSign$", file.getAcptSign());
	map.put("$acptSignDate$", PublicUtil.getCNTime(file.getAcptSignDate()));
	map.put("$checkOpinion$", file.getCheckOpinion());
	map.put("$checkSign$", file.getCheckSign());
	map.put("$checkSignDate$", PublicUtil.getCNTime(file.getCheckSignDate()));
	map.put("$approveOpinion$", file.getApproveOpinion());
	map.put("$appOrgSign$", file.getAppOrgSign());
	map.put("$appOrgSignDate$", PublicUtil.getCNTime(file.getAppOrgSignDate()));
	//以下若干行领取证书部分
	map.put("$newCertId$", file.getNewCertId());
	map.put("$copyCount$", file.getCopyCount());
	//以下若干行邮寄部分  
	map.put("$sender$", file.getSender());
	map.put("$reciver$", file.getReciver());
	map.put("$sendDate$",PublicUtil.getCNTime(file.getSendDate()));
	map.put("$note$", file.getNote());
	map.put("$linkMan$", file.getLinkMan());
	map.put("$linkTel$", file.getLinkTel());
	map.put("$postCode$", file.getPostCode());
	return map;
}
//年检申请表Map
public HashMap getAnnualCheckFileMap(AnnualCheckTableContentModel file){
	HashMap map = new HashMap();
	map.put("$certId$", file.getUnifyCode());
	map.put("$year$", file.getYear());
	map.put("$unitName$", file.getUnitName());
	if(file.getUnitName()!=null){
		map.put("$unitName1$", file.getUnitName().contains("（")?file.getUnitName().substring(0,file.getUnitName().indexOf("（")):file.getUnitName());
	}else{
		map.put("$unitName1$", "");
	}
	map.put("$legalRepresentative$", file.getLegalRepresentative());
	map.put("$webName$", file.getWebName());
	map.put("$applyDate$",PublicUtil.getCNTime(file.getApplyDate()));
	map.put("$devBusState$", file.getDevBusState());
	map.put("$address$", file.getAddress());
	map.put("$outlayOrigin$", file.getOutlayOrigin());
	map.put("$initiaFund$", file.getInitiaFund());
	map.put("$lastSurplus$", file.getLastSurplus());
	map.put("$totalIncome$", file.getTotalIncome());
	map.put("$fiscalRevenue$", file.getFiscalRevenue());
	map.put("$thisSurplus$", file.getThisSurplus());
	map.put("$totalExpenditure$", file.getTotalExpenditure());
	map.put("$niyTonIfayabun$", file.getNiyTonIfayabun());
	map.put("$punAndAssessment$", file.getPunAndAssessment());
	map.put("$donAndimbUseState$", file.getDonAndimbUseState());
	map.put("$lastStaffing$", file.getLastStaffing());
	map.put("$thisStaffing$", file.getThisStaffing());
	map.put("$lastJobholder$", file.getLastJobholder());
	map.put("$thisJobholder$", file.getThisJobholder());
	map.put("$bankOfDeposit$", file.getBankOfDeposit());
	map.put("$bankAccount$", file.getBankAccount());
	map.put("$holdUnitOpinion$", file.getHoldUnitOpinion());
	map.put("$holdUnitSignDate$", PublicUtil.getCNTime(file.getHoldUnitSignDate()));
	map.put("$acptOpinion$", file.getAcptOpinion());
	map.put("$acptSign$", file.getAcptSign());
	map.put("$acptSignDate$", PublicUtil.getCNTime(file.getAcptSignDate()));
	map.put("$checkOpinion$", file.getCheckOpinion());
	map.put("$checkSign$", file.getCheckSign());
	map.put("$checkSignDate$", PublicUtil.getCNTime(file.getCheckSignDate()));
	map.put("$approveOpinion$", file.getApproveOpinion());
	map.put("$appOrgSign$", file.getAppOrgSign());
	map.put("$appOrgSignDate$", PublicUtil.getCNTime(file.getAppOrgSignDate()));
	map.put("$note$", file.getNote());
	map.put("$linkMan$", file.getLinkMan());
	map.put("$linkTel$", file.getLinkTel());
	map.put("$currTenetOperation$", file.getCurrTenetOperation());
	map.put("$currJbdwName$", file.getCurrJbdwName());
	map.put("$implementations$", file.getImplementations());
	map.put("$licenseValidity$", file.getLicenseValidity());
	map.put("$sydwOpinion$", file.getSydwOpinion());
	map.put("$sydwOpinDate$", PublicUtil.getCNTime(file.getSydwOpinDate()));
	return map;
}
//年检申请表Map  ---广西
public HashMap getAnnualCheckGuangxiFileMap(AnnualCheckTableContentModel file){
	HashMap map = new HashMap();
	ArrayList<AnnualCheckSub> list = new ArrayList<AnnualCheckSub>();
	ArrayList<ArrayList<AnnualCheckSub>> list2 = new ArrayList<ArrayList<AnnualCheckSub>>();
	AnnualCheckSub acs = new AnnualCheckSub();
	AnnualCheckGuangxi annualCheckGx = file.getAnnualCheckGx();
	map.put("$certId$", file.getUnifyCode()   );
	map.put("$year$", file.getYear()          );
	map.put("$unitName$", file.getUnitName()  );
	if(file.getUnitName()!=null){
		map.put("$unitName1$", file.getUnitName().contains("（")?file.getUnitName().substring(0,file.getUnitName().indexOf("（")):file.getUnitName());
	}else{
		map.put("$unitName1$", "");
	}
	map.put("$legalRepresentative$", file.getLegalRepresentative());
	map.put("$applyDate$",PublicUtil.getCNTime(file.getApplyDate()));
	map.put("$address$", file.getAddress());
	map.put("$outlayOrigin$", file.getOutlayOrigin());
	map.put("$initiaFund$", file.getInitiaFund());
	map.put("$lastSurplus$", file.getLastSurplus());
	map.put("$thisSurplus$", file.getThisSurplus());
	map.put("$totalIncome$", file.getTotalIncome());
	map.put("$fiscalRevenue$", file.getFiscalRevenue());
	map.put("$totalExpenditure$", file.getTotalExpenditure());
	map.put("$punAndAssessment$", file.getPunAndAssessment());
	map.put("$donAndimbUseState$", file.getDonAndimbUseState());
	map.put("$thisJobholder$", file.getThisJobholder());
	map.put("$holdUnitOpinion$", file.getHoldUnitOpinion());
	map.put("$holdUnitSignDate$", PublicUtil.getCNTime(file.getHoldUnitSignDate()));
	map.put("$linkMan$", file.getLinkMan());
	map.put("$linkTel$", file.getLinkTel());
	map.put("$currTenetOperation$", file.getCurrTenetOperation());
	map.put("$currJbdwName$", file.getCurrJbdwName());
	map.put("$implementations$", file.getImplementations());
	map.put("$licenseValidity$", file.getLicenseValidity());
	map.put("$sydwOpinion$", file.getSydwOpinion());
	map.put("$sydwOpinDate$",PublicUtil.getCNTime(file.getSydwOpinDate()));

	//如果广西年报 annualCheckGx为null,则不进行以下代码，否则报空指针
	if(annualCheckGx == null){
		return map;
	}
	//初始化广西特有字段,防止出现空，以致转不出年检表
	for(int i = 0 ; i < 10 ; i++){
		map.put("$0"+i+"0$"						 ,"");
		map.put("$0"+i+"1$"						 ,"");

		map.put("$1"+i+"$"						 ,"");
		map.put("$2"+i+"$"						 ,"");
		map.put("$3"+i+"$"						 ,"");

		map.put("$5"+i+"0$"						 ,"");
		map.put("$5"+i+"1$"						 ,"");
		map.put("$5"+i+"2$"						 ,"");

		map.put("$6"+i+"0$"						 ,"");
		map.put("$6"+i+"1$"						 ,"");
		for(int j = 0 ; j < 10 ; j++){
			map.put("$1"+i+j+"0$"				 ,"");
			map.put("$1"+i+j+"1$"				 ,"");
		}
	}

	//格式化广西年报数据
	//第一部分：每项的名称和取值
	list = annualCheckGx.getGyfwgcgsList();
	for(int i = 0 ; i < list.size() ; i++){
		acs = list.get(i);
		map.put("$0"+i+"0$"						 ,acs.getSubName());
		map.put("$0"+i+"1$"						 ,acs.getSubValue());
	}
	map.put("$ddjs$"							 ,annualCheckGx.getGyfwgcgsDdjsVal());
	map.put("$ywnljsqk$"						 ,annualCheckGx.getGyfwgcgsYwnljsqkVal());
	map.put("$xxgkjqtqk$"						 ,annualCheckGx.getGyfwgcgsXxgkjqtqkVal());
	//第二部分：按组列出，每组取第一项的名称作组名
	list2 = annualCheckGx.getGyfwzlhzlZnList();
	// Each group's size is recorded first and then used as the inner loop bound. Every group must
	// hold at least one item, because the group title is read from get(0).
	int nZlhzlZnxh = list2.size();
	int[] nZlhzlXmmc = new int[nZlhzlZnxh];
	//取出每组的类型数
	for(int i = 0 ; i < nZlhzlZnxh ; i++){
		ArrayList<AnnualCheckSub> acsList = list2.get(i);
		nZlhzlXmmc[i] = acsList.size();
	}
	for(int i = 0 ; i < nZlhzlZnxh ; i++){
		ArrayList<AnnualCheckSub> acsList = list2.get(i);
		// The group title uses getSubName, while each row inside the group uses getSubName2. For
		// example group 0, item 2 goes to "$1020$" and "$1021$".
		map.put("$1"+i+"$"						 ,acsList.get(0).getSubName());
		for(int j = 0 ; j < nZlhzlXmmc[i] ; j++){
			AnnualCheckSub acs2 = acsList.get(j);
			map.put("$1"+i+j+"0$"				 ,acs2.getSubName2());
			map.put("$1"+i+j+"1$"				 ,acs2.getSubValue());
		}
	}
	/*
	 * 三. 广西 收支情况表 
	*/
	//按公益类别填写
	String gylb = "1";
	// The default "1" is always replaced by the record's value, which may be null.
	gylb = annualCheckGx.getSydwGylb();
	// The public-benefit category decides which indicators fill $21$ to $26$ ("2" also $27$) and their remarks.
	// Only "1" and "2" are handled. Null or any other value leaves these cells as the pre-filled
	// "".
	if("1".equals(gylb)){
		map.put("$20$"				 ,file.getInitiaFund());//开办资金
		map.put("$30$"				 ,annualCheckGx.getKbzjBz());//开办资金----备注说明
		map.put("$21$"				 ,file.getTotalIncome());//收入合计
		map.put("$31$"				 ,annualCheckGx.getSrhjBz());//收入合计----备注说明
		map.put("$22$"				 ,file.getFiscalRevenue());//财政补助收入
		map.put("$32$"				 ,annualCheckGx.getCzbksrBz());//财政补助收入----备注说明
		map.put("$23$"				 ,file.getTotalExpenditure());//支出合计
		map.put("$33$"				 ,annualCheckGx.getZchjBz());//支出合计----备注说明
		map.put("$24$"				 ,annualCheckGx.getSrzcb());//收入支出比
		map.put("$34$"				 ,annualCheckGx.getSrzcbBz());//收入支出比----备注说明
		map.put("$25$"				 ,annualCheckGx.getGyzczsyzcbl());//公益事业支出比率
		map.put("$35$"				 ,annualCheckGx.getGyzczsyzcblBz());//公益事业支出比率----备注说明
		map.put("$26$"				 ,annualCheckGx.getRyzczsyzcbl());//人员支出比率
		map.put("$36$"				 ,annualCheckGx.getRyzczsyzcblBz());//人员支出比率----备注说明
	}else if("2".equals(gylb)){
		map.put("$20$"				 ,file.getInitiaFund());//开办资金
		map.put("$30$"				 ,annualCheckGx.getKbzjBz());//开办资金----备注说明
		map.put("$21$"				 ,annualCheckGx.getJfzjl());
		map.put("$31$"				 ,annualCheckGx.getJfzjlBz());
		map.put("$22$"				 ,annualCheckGx.getRyzczsyzcbl());//人员支出比率
		map.put("$32$"				 ,annualCheckGx.getRyzczsyzcblBz());//人员支出比率----备注说明
		map.put("$23$"				 ,annualCheckGx.getGyzczsyzcbl());//公益事业支出比率
		map.put("$33$"				 ,annualCheckGx.getGyzczsyzcblBz());//公益事业支出比率----备注说明
		map.put("$24$"				 ,annualCheckGx.getZcfzl());
		map.put("$34$"				 ,annualCheckGx.getZcfzlBz());
		map.put("$25$"				 ,annualCheckGx.getSrzzl());//收入增长率
		map.put("$35$"				 ,annualCheckGx.getSrzzlBz());//收入增长率----备注说明
		map.put("$26$"				 ,annualCheckGx.getZczzl());
		map.put("$36$"				 ,annualCheckGx.getZczzlBz());
		map.put("$27$"				 ,annualCheckGx.getSrzcb());//收入支出比
		map.put("$37$"				 ,annualCheckGx.getSrzcbBz());//收入支出比----备注说明
	}
	//第四部分：名称、取值和备注
	list = annualCheckGx.getGzmydList();
	for(int i = 0 ; i < list.size() ; i++){
		acs = list.get(i);
		map.put("$5"+i+"0$"						 ,acs.getSubName());
		map.put("$5"+i+"1$"						 ,acs.getSubValue());
		map.put("$5"+i+"2$"						 ,acs.getNote());
	}
	//第五部分：名称和取值
	list = annualCheckGx.getGyfwzxList();
	for(int i = 0 ; i < list.size() ; i++){
		acs = list.get(i);
		map.put("$6"+i+"0$"						 ,acs.getSubName());
		map.put("$6"+i+"1$"						 ,acs.getSubValue());
	}
	return map;
}
/**
 * Three-argument form: the content key is "$bulletinContent$", with a capital C.
 */
public HashMap getBulletinMap(String content,String bulletinNum ,String bulletinCount){
	HashMap map =new HashMap();
	map.put("$bulletinCount$", bulletinCount);
	map.put("$bulletinContent$", content);
	map.put("$bulletinNum$", bulletinNum);
	return map;
}
	
/**
 * The single-argument form uses the lowercase key "$bulletincontent$", so it suits a different
 * template from the three-argument form.
 */
public HashMap getBulletinMap(String content){
	HashMap map = new HashMap();
	map.put("$bulletincontent$", content);
	return map;
}

/**
 * Returns one two-entry map per index, pairing arrSydw[i] with cs1[i]. cs1 must be at least as
 * long as arrSydw or get throws IndexOutOfBoundsException; extra cs1 entries are ignored. Empty
 * input gives an empty list.
 */
public List<HashMap<String,String>> getSydwList(List<String> arrSydw,List<String> cs1){
	List<HashMap<String,String>> arrResult = new ArrayList<HashMap<String,String>>();
	HashMap<String,String> map = null;
	for(int i=0;i<arrSydw.size();i++){
		map = new HashMap<String,String>();
		map.put("$sy$", arrSydw.get(i));
		map.put("$cs$", cs1.get(i));
		arrResult.add(map);
	}
	return arrResult;
}

/**
 * getDISTRICT_CODE must be non-null. Code "100000" always gets the fixed national bureau name, and
 * any other code uses the groupName argument. A null xzcf gives "" for "$sdhc$".
 */
public HashMap getSDHCMap(SydwInfo info,String groupName,CreditXzcf xzcf){
	HashMap map = new HashMap();
	map.put("$sydwName$", info.getSYDW_NAME_FIRST());
	map.put("$unifyCode$", info.getUNIFY_CODE());
	if(xzcf!=null){
		map.put("$sdhc$", xzcf.getSySdhc());
	}else{
		map.put("$sdhc$", "");
	} 
	if(info.getDISTRICT_CODE().equals("100000")){
		map.put("$groupName$", "国家事业单位登记管理局");
	}else{
		map.put("$groupName$", groupName);
	}
	return map;
}

/**
 * Copies the proof record's fields one to one. Only the create date is reformatted, through
 * getCNTime.
 */
public HashMap getProofInfoMap(PrintProof pp){
	HashMap map = new HashMap();
	map.put("$sydwName$", pp.getSydwName());
	map.put("$unifyCode$", pp.getUnifyCode());
	map.put("$fromInfo$", pp.getFromInfo());
	map.put("$officeSeal$", pp.getOfficialSeal());
	map.put("$createDate$", PublicUtil.getCNTime(pp.getCreateDate()));
	return map;
}
//年检申请表Map  ---江西
public HashMap getAnnualCheckJiangxiFileMap(AnnualCheckTableContentModel file){
	HashMap map = new HashMap();
	AnnualCheckJiangxi annualCheckJx = file.getAnnualCheckJx();
	map.put("$certId$", file.getUnifyCode()   );
	map.put("$year$", file.getYear()          );
	map.put("$unitName$", file.getUnitName()  );
	if(file.getUnitName()!=null){
		map.put("$unitName1$", file.getUnitName().contains("（")?file.getUnitName().substring(0,file.getUnitName().indexOf("（")):file.getUnitName());
	}else{
		map.put("$unitName1$", "");
	}
	map.put("$legalRepresentative$", file.getLegalRepresentative());
	map.put("$applyDate$",PublicUtil.getCNTime(file.getApplyDate()));
	map.put("$address$", file.getAddress());
	map.put("$outlayOrigin$", file.getOutlayOrigin());
	map.put("$initiaFund$", file.getInitiaFund());
	map.put("$lastSurplus$", file.getLastSurplus());
	map.put("$thisSurplus$", file.getThisSurplus());
	map.put("$totalIncome$", file.getTotalIncome());
	map.put("$fiscalRevenue$", file.getFiscalRevenue());
	map.put("$totalExpenditure$", file.getTotalExpenditure());
	map.put("$punAndAssessment$", file.getPunAndAssessment());
	map.put("$donAndimbUseState$", file.getDonAndimbUseState());
	map.put("$thisJobholder$", file.getThisJobholder());
	map.put("$holdUnitOpinion$", file.getHoldUnitOpinion());
	map.put("$holdUnitSignDate$", PublicUtil.getCNTime(file.getHoldUnitSignDate()));
	map.put("$linkMan$", file.getLinkMan());
	map.put("$linkTel$", file.getLinkTel());
	map.put("$currTenetOperation$", file.getCurrTenetOperation());
	map.put("$currJbdwName$", file.getCurrJbdwName());
	map.put("$implementations$", file.getImplementations());
	map.put("$licenseValidity$", file.getLicenseValidity());
	map.put("$sydwOpinion$", file.getSydwOpinion());
	map.put("$sydwOpinDate$",PublicUtil.getCNTime(file.getSydwOpinDate()));
	map.put("$webName$", file.getWebName());
	
	//如果江西年报 annualCheckJx为null,则不进行以下代码，否则报空指针
	if(annualCheckJx == null){
		return map;
	}
	
	/*以下是格式化江西年报数据*/
	map.put("$ddjs$"						 ,annualCheckJx.getDdjs());
	map.put("$djkhjg$"						 ,PublicUtil.getDjkhjgName(annualCheckJx.getDjkhjg()));
	map.put("$szpyjg$"						 ,PublicUtil.getSzpyjgName(annualCheckJx.getSzpyjg()));
	map.put("$djtbby$"						 ,annualCheckJx.getDjtbby());
	map.put("$djtbpp$"						 ,annualCheckJx.getDjtbpp());
	
	map.put("$zdjs$"						 ,annualCheckJx.getZdjs());
	map.put("$zdjsZczd$"					 ,annualCheckJx.getZdjsZczd());
	map.put("$zdjsNbgl$"					 ,annualCheckJx.getZdjsNbgl());
	map.put("$zdjsHygz$"					 ,annualCheckJx.getZdjsHygz());
	
	//服务能力建设
    map.put("$fwnljs$" 			 						,annualCheckJx.getFwnljs());
	//服务效能
    map.put("$fwxnFwgf$" 						,annualCheckJx.getFwxnFwgf());
    map.put("$fwxnYwlc$" 						,annualCheckJx.getFwxnYwlc());
    map.put("$fwxnFwfs$" 						,annualCheckJx.getFwxnFwfs());
    map.put("$tbbyhjqk$" 						,annualCheckJx.getTbbyhjqk());
    map.put("$tbppcfqk$" 						,annualCheckJx.getTbppcfqk());
    map.put("$sstsqk$" 							,annualCheckJx.getSstsqk());
    map.put("$xyjl$" 							,annualCheckJx.getXyjl());
    //其他
    map.put("$other$" 							,annualCheckJx.getOther());
	
    map.put("$jxkhjg$" 							,PublicUtil.getJxkhjgName(annualCheckJx.getJxkhjg()));
    map.put("$jxkhfz$" 							,annualCheckJx.getJxkhfz());
	
	ArrayList<AnnualCheckSub> acsLxznList = annualCheckJx.getLxznList();
	if(acsLxznList == null || acsLxznList.size() <= 0){
		return map;
	}
	
	int znCount = acsLxznList.size();
	// Groups and details are numbered from 1. Group j gives "$znj$", and detail m of group j reads
	// keys such as "gznr" + j + m from its detail map and writes them as "$gznr" + j + m + "$".
	// For example j=1, m=2 reads "gznr12" into "$gznr12$".
	for(int j=1;j<=znCount;j++){
		AnnualCheckSub acSub = acsLxznList.get(j-1);
		
        map.put("$zn"+String.valueOf(j)+"$"	 ,acSub.getSubValue());
        
        //明细的键名由字段名、组序号和明细序号拼成
        ArrayList<HashMap<String,String>> znSubList = acSub.getSubPropList();
        // A group with no details still gets its "$znj$" value but writes no detail keys.
        if(znSubList == null || znSubList.size() <= 0){
    		continue;
    	}
        
        int znSubCount = znSubList.size();
        for(int m=1;m<=znSubCount;m++){
        	HashMap<String,String> znDetail = znSubList.get(m-1);
        	
        	map.put("$gznr"+String.valueOf(j)+m+"$"	 ,znDetail.get("gznr"+String.valueOf(j)+m));
        	map.put("$mbrw"+String.valueOf(j)+m+"$"	 ,znDetail.get("mbrw"+String.valueOf(j)+m));
        	//取值键名为kzhdqk
        	map.put("$ywhd"+String.valueOf(j)+m+"$"	 ,znDetail.get("kzhdqk"+String.valueOf(j)+m));
        	map.put("$cbjg"+String.valueOf(j)+m+"$"	 ,znDetail.get("cbjg"+String.valueOf(j)+m));
        	map.put("$zbryzj"+String.valueOf(j)+m+"$"	 ,znDetail.get("zbryzj"+String.valueOf(j)+m));
        	map.put("$zbrygl"+String.valueOf(j)+m+"$"	 ,znDetail.get("zbrygl"+String.valueOf(j)+m));
        	map.put("$zbryzhj"+String.valueOf(j)+m+"$"	 ,znDetail.get("zbryzhj"+String.valueOf(j)+m));
        	map.put("$zbrygq"+String.valueOf(j)+m+"$"	 ,znDetail.get("zbrygq"+String.valueOf(j)+m));
        	map.put("$zbryqt"+String.valueOf(j)+m+"$"	 ,znDetail.get("zbryqt"+String.valueOf(j)+m));
        	map.put("$qtbwyg"+String.valueOf(j)+m+"$"	 ,znDetail.get("qtbwyg"+String.valueOf(j)+m));
        	map.put("$gzlqz"+String.valueOf(j)+m+"$"	 ,znDetail.get("gzlqz"+String.valueOf(j)+m));
        }
	}
	
	
	
	return map;
}
}
