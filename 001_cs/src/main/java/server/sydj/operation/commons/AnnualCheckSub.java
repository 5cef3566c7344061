/*
 * Element type of the lxznList in AnnualCheckJiangxi. It holds two names, a value, a note and a
 * list of String-to-String property maps.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;
import java.util.HashMap;

public class AnnualCheckSub {

	private String note;
	private String subName;
	private String subName2;
	/**
	 * Each map is a HashMap, so key iteration order is not kept, and the maps may carry different
	 * keys because nothing fixes them. The list itself is stored by reference.
	 */
	private ArrayList<HashMap<String,String>> subPropList;
	private String subValue;

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getSubName2() {
		return subName2;
	}

	public void setSubName2(String subName2) {
		this.subName2 = subName2;
	}

	public ArrayList<HashMap<String,String>> getSubPropList() {
		return subPropList;
	}

	public void setSubPropList(ArrayList<HashMap<String,String>> subPropList) {
		this.subPropList = subPropList;
	}

	public String getSubValue() {
		return subValue;
	}

	public void setSubValue(String subValue) {
		this.subValue = subValue;
	}
}
