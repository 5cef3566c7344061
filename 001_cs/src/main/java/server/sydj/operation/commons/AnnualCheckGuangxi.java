/*
 * Carries the data of one Guangxi annual check report for a unit. It holds the ids, text answers
 * for several sections and three of those answers paired with fields ending in Val. It also holds
 * nested lists of AnnualCheckSub rows and a category. A set of financial figures is included,
 * seven of them paired by name with fields ending in Bz, plus four more Bz fields. Everything is a
 * string or a list passed straight through getters and setters. Nothing is computed here, so
 * figures such as the income to expenditure ratio must arrive already worked out.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

/**
 * 广西年检
 * 
 */
public class AnnualCheckGuangxi {
	private String sydwId;
	private String groupId;
	private String applyId;
	private String realId;
	private String gyfwgsZn;
	/**
	 * A raw ArrayList with no element type, so reads need a cast and the compiler cannot check
	 * what is stored.
	 */
	private ArrayList gyfwgcgsList;
	/**
	 * Each of the three gyfwgcgs text fields has a partner ending in Val. The two are set
	 * separately, and nothing keeps them in step.
	 */
	private String gyfwgcgsDdjs;
	private String gyfwgcgsDdjsVal;
	private String gyfwgcgsYwnljsqk;
	private String gyfwgcgsYwnljsqkVal;
	private String gyfwgcgsXxgkjqtqk;
	private String gyfwgcgsXxgkjqtqkVal;

	private String gyfwzlhzlZn;
	/**
	 * A list of rows, where each row is itself a list of AnnualCheckSub entries.
	 */
	private ArrayList<ArrayList<AnnualCheckSub>> gyfwzlhzlZnList;
	private String sydwGylb;
	private String srzcb; // 事业收入总额/事业支出总额
	private String gyzczsyzcbl;
	private String ryzczsyzcbl;
	private String jfzjl;
	private String zcfzl; // 资产负债率
	private String srzzl; // 收入增长率
	private String zczzl; // 支出增长率
	private String gzmyd; // 公众满意度
	/**
	 * A raw list held beside the gzmyd string, and the two are assigned independently.
	 */
	private ArrayList gzmydList; // 公众满意度
	private String gyfwzx;
	private ArrayList gyfwzxList;
	/**
	 * These four Bz fields have no base field of the same stem in this class, unlike the seven
	 * declared below.
	 */
	private String kbzjBz;
	private String srhjBz;
	private String czbksrBz;
	private String zchjBz;
						
	/**
	 * Each of these pairs by name with a figure above, for example srzcbBz with srzcb. Setting one
	 * leaves its partner untouched.
	 */
	private String srzcbBz;
	private String gyzczsyzcblBz;
	private String ryzczsyzcblBz;
	private String jfzjlBz;
	private String zcfzlBz;
	private String srzzlBz;
	private String zczzlBz;

	public String getSydwId() {
		return sydwId;
	}

	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getRealId() {
		return realId;
	}

	public void setRealId(String realId) {
		this.realId = realId;
	}

	public String getGyfwgsZn() {
		return gyfwgsZn;
	}

	public void setGyfwgsZn(String gyfwgsZn) {
		this.gyfwgsZn = gyfwgsZn;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned reference show up in
	 * this object.
	 */
	public ArrayList getGyfwgcgsList() {
		return gyfwgcgsList;
	}

	public void setGyfwgcgsList(ArrayList gyfwgcgsList) {
		this.gyfwgcgsList = gyfwgcgsList;
	}

	public String getGyfwgcgsDdjs() {
		return gyfwgcgsDdjs;
	}

	public void setGyfwgcgsDdjs(String gyfwgcgsDdjs) {
		this.gyfwgcgsDdjs = gyfwgcgsDdjs;
	}

	public String getGyfwgcgsYwnljsqk() {
		return gyfwgcgsYwnljsqk;
	}

	public void setGyfwgcgsYwnljsqk(String gyfwgcgsYwnljsqk) {
		this.gyfwgcgsYwnljsqk = gyfwgcgsYwnljsqk;
	}

	public String getGyfwgcgsXxgkjqtqk() {
		return gyfwgcgsXxgkjqtqk;
	}

	public void setGyfwgcgsXxgkjqtqk(String gyfwgcgsXxgkjqtqk) {
		this.gyfwgcgsXxgkjqtqk = gyfwgcgsXxgkjqtqk;
	}

	public String getGyfwzlhzlZn() {
		return gyfwzlhzlZn;
	}

	public void setGyfwzlhzlZn(String gyfwzlhzlZn) {
		this.gyfwzlhzlZn = gyfwzlhzlZn;
	}

	/**
	 * The getter returns a raw ArrayList while the setter takes the typed nested list. Callers
	 * that read it must cast back to ArrayList<ArrayList<AnnualCheckSub>> to use the element type
	 * without unchecked warnings.
	 */
	public ArrayList getGyfwzlhzlZnList() {
		return gyfwzlhzlZnList;
	}

	public void setGyfwzlhzlZnList(
			ArrayList<ArrayList<AnnualCheckSub>> gyfwzlhzlZnList) {
		this.gyfwzlhzlZnList = gyfwzlhzlZnList;
	}

	public String getSydwGylb() {
		return sydwGylb;
	}

	public void setSydwGylb(String sydwGylb) {
		this.sydwGylb = sydwGylb;
	}

	/**
	 * Returned exactly as stored, because the class never divides. With income 200 and expenditure
	 * 100, the caller must supply the result, such as "2", or whatever text form it chooses.
	 */
	public String getSrzcb() {
		return srzcb;
	}

	public void setSrzcb(String srzcb) {
		this.srzcb = srzcb;
	}

	public String getGyzczsyzcbl() {
		return gyzczsyzcbl;
	}

	public void setGyzczsyzcbl(String gyzczsyzcbl) {
		this.gyzczsyzcbl = gyzczsyzcbl;
	}

	public String getRyzczsyzcbl() {
		return ryzczsyzcbl;
	}

	public void setRyzczsyzcbl(String ryzczsyzcbl) {
		this.ryzczsyzcbl = ryzczsyzcbl;
	}

	public String getJfzjl() {
		return jfzjl;
	}

	public void setJfzjl(String jfzjl) {
		this.jfzjl = jfzjl;
	}

	public String getZcfzl() {
		return zcfzl;
	}

	public void setZcfzl(String zcfzl) {
		this.zcfzl = zcfzl;
	}

	public String getSrzzl() {
		return srzzl;
	}

	public void setSrzzl(String srzzl) {
		this.srzzl = srzzl;
	}

	public String getZczzl() {
		return zczzl;
	}

	public void setZczzl(String zczzl) {
		this.zczzl = zczzl;
	}

	public String getGzmyd() {
		return gzmyd;
	}

	public void setGzmyd(String gzmyd) {
		this.gzmyd = gzmyd;
	}

	public ArrayList getGzmydList() {
		return gzmydList;
	}

	public void setGzmydList(ArrayList gzmydList) {
		this.gzmydList = gzmydList;
	}

	public String getGyfwzx() {
		return gyfwzx;
	}

	public void setGyfwzx(String gyfwzx) {
		this.gyfwzx = gyfwzx;
	}

	public ArrayList getGyfwzxList() {
		return gyfwzxList;
	}

	public void setGyfwzxList(ArrayList gyfwzxList) {
		this.gyfwzxList = gyfwzxList;
	}

	public String getKbzjBz() {
		return kbzjBz;
	}

	public void setKbzjBz(String kbzjBz) {
		this.kbzjBz = kbzjBz;
	}

	public String getSrhjBz() {
		return srhjBz;
	}

	public void setSrhjBz(String srhjBz) {
		this.srhjBz = srhjBz;
	}

	public String getCzbksrBz() {
		return czbksrBz;
	}

	public void setCzbksrBz(String czbksrBz) {
		this.czbksrBz = czbksrBz;
	}

	public String getZchjBz() {
		return zchjBz;
	}

	public void setZchjBz(String zchjBz) {
		this.zchjBz = zchjBz;
	}

	public String getSrzcbBz() {
		return srzcbBz;
	}

	public void setSrzcbBz(String srzcbBz) {
		this.srzcbBz = srzcbBz;
	}

	public String getGyzczsyzcblBz() {
		return gyzczsyzcblBz;
	}

	public void setGyzczsyzcblBz(String gyzczsyzcblBz) {
		this.gyzczsyzcblBz = gyzczsyzcblBz;
	}

	public String getRyzczsyzcblBz() {
		return ryzczsyzcblBz;
	}

	public void setRyzczsyzcblBz(String ryzczsyzcblBz) {
		this.ryzczsyzcblBz = ryzczsyzcblBz;
	}

	public String getJfzjlBz() {
		return jfzjlBz;
	}

	public void setJfzjlBz(String jfzjlBz) {
		this.jfzjlBz = jfzjlBz;
	}

	public String getZcfzlBz() {
		return zcfzlBz;
	}

	public void setZcfzlBz(String zcfzlBz) {
		this.zcfzlBz = zcfzlBz;
	}

	public String getSrzzlBz() {
		return srzzlBz;
	}

	public void setSrzzlBz(String srzzlBz) {
		this.srzzlBz = srzzlBz;
	}

	public String getZczzlBz() {
		return zczzlBz;
	}

	public void setZczzlBz(String zczzlBz) {
		this.zczzlBz = zczzlBz;
	}

	/**
	 * These Val accessors sit at the end of the class, but they pair with gyfwgcgsDdjs,
	 * gyfwgcgsYwnljsqk and gyfwgcgsXxgkjqtqk declared near the top.
	 */
	public String getGyfwgcgsDdjsVal() {
		return gyfwgcgsDdjsVal;
	}

	public void setGyfwgcgsDdjsVal(String gyfwgcgsDdjsVal) {
		this.gyfwgcgsDdjsVal = gyfwgcgsDdjsVal;
	}

	public String getGyfwgcgsYwnljsqkVal() {
		return gyfwgcgsYwnljsqkVal;
	}

	public void setGyfwgcgsYwnljsqkVal(String gyfwgcgsYwnljsqkVal) {
		this.gyfwgcgsYwnljsqkVal = gyfwgcgsYwnljsqkVal;
	}

	public String getGyfwgcgsXxgkjqtqkVal() {
		return gyfwgcgsXxgkjqtqkVal;
	}

	public void setGyfwgcgsXxgkjqtqkVal(String gyfwgcgsXxgkjqtqkVal) {
		this.gyfwgcgsXxgkjqtqkVal = gyfwgcgsXxgkjqtqkVal;
	}
}
