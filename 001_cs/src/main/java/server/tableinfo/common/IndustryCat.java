/*
 * Builds a category tree node: each object holds its own id, parent id, name, description and
 * order number, and links to a parent object and a lazily created list of child objects.
 */
package server.tableinfo.common;

import java.util.ArrayList;

/**
 * 行业分类实体类
 *
 */
public class IndustryCat {
	private String CAT_ID;		//ID
	private String PARENT_ID;	//父ID
	private String NAME;		//名称
	private String DESCRIPT;	//描述
	private int ORDER_NUM;		//分类的序号，用于排序
	
	private IndustryCat parentCat;	//父分类
	/**
	 * numObject is typed Object, so callers must cast it back to whatever type they stored.
	 */
	private Object numObject;		//用于统计分类数量时的对象引用
	private ArrayList<IndustryCat> children;	//子分类
	
	public Object getNumObject() {		//用于统计分类数量时的对象引用
		return numObject;
	}
	public void setNumObject(Object numObject) {	//用于统计分类数量时的对象引用
		this.numObject = numObject;
	}
	public ArrayList<IndustryCat> getChildren() {	//子分类
		return children;
	}
	public void setChildren(ArrayList<IndustryCat> children) {	//子分类
		this.children = children;
	}
	/**
	 * Creates the child list on first use, so getChildren returns null until addChildren or
	 * setChildren runs; the added child's parentCat and PARENT_ID are not set here.
	 */
	public void addChildren(IndustryCat indu){
		if( children == null ){
			children = new ArrayList<IndustryCat>();
		}
		children.add(indu);
	}
	public String getCAT_ID() {
		return CAT_ID;
	}
	public void setCAT_ID(String catId) {
		CAT_ID = catId;
	}
	public String getPARENT_ID() {
		return PARENT_ID;
	}
	public void setPARENT_ID(String parentId) {
		PARENT_ID = parentId;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String name) {
		NAME = name;
	}
	public String getDESCRIPT() {
		return DESCRIPT;
	}
	public void setDESCRIPT(String descript) {
		DESCRIPT = descript;
	}
	public int getORDER_NUM() {
		return ORDER_NUM;
	}
	public void setORDER_NUM(int orderNum) {
		ORDER_NUM = orderNum;
	}
	public IndustryCat getParentCat() {	//父分类
		return parentCat;
	}
	public void setParentCat(IndustryCat parentCat) {	//父分类
		this.parentCat = parentCat;
	}
}
