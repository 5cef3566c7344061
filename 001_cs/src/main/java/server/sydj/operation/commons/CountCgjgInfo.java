/*
 * Holds one group's statistics row: group and district identity, province, a total and a number as
 * text, and a list of per-entry strings that the sized constructor pre-fills with "0".
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

public class CountCgjgInfo {
	private String groupId;
	private String groupName;
	private String districtCode;
	private String province;
	private ArrayList<String> hylbList = new ArrayList<String>();
	private int initSize = 0;
	private String allSum;
	private String num;
	private String hylbName;
	
	private String hylbDescript;

	public CountCgjgInfo(int initSize){
		this.initSize = initSize;
		// For initSize 3 the list becomes ["0", "0", "0"]; a zero or negative size leaves it
		// empty.
		for(int i=0;i<initSize;i++){
			hylbList.add("0");
		}
	}
	
	public CountCgjgInfo(){
		
	}
	
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		// The getter rewrites the stored name: after setGroupName("家"), every later call returns
		// the full bureau name now held in the field. Null passes through unchanged because the
		// constant is on the left of equals.
		if("家".equals(groupName)){
			this.groupName = "国家事业单位登记管理局";
		}
		
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
	
	public String getAllSum() {
		return allSum;
	}

	public void setAllSum(String allSum) {
		this.allSum = allSum;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getHylbName() {
		return hylbName;
	}

	public void setHylbName(String hylbName) {
		this.hylbName = hylbName;
	}

	public String getHylbDescript() {
		return hylbDescript;
	}

	public void setHylbDescript(String hylbDescript) {
		this.hylbDescript = hylbDescript;
	}
	
	public ArrayList<String> getHylbList() {
		// Returns the live list, so changes made by callers update this object.
		return hylbList;
	}

	public void setHylbList(ArrayList<String> hylbList) {
		this.hylbList = hylbList;
	}

	public int getInitSize() {
		return initSize;
	}

	/**
	 * Only records the number. It does not resize hylbList, and setHylbList does not update it.
	 */
	public void setInitSize(int initSize) {
		this.initSize = initSize;
	}

}
