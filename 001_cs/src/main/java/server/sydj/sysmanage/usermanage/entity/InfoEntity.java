/*
 * A node in a tree of InfoEntity objects, where children holds the nodes below it. The other
 * fields are plain values with getters and setters and no checks. Strings read null, level and
 * orderid read 0, and DJGLJG reads false until set; the boolean's getter is isDJGLJG.
 */
package server.sydj.sysmanage.usermanage.entity;

import java.util.ArrayList;

public class InfoEntity {

	/**
	 * Null, not an empty list, until setChildren is called. setChildren keeps the list it is
	 * given, so later changes to that list show up in this node.
	 */
	private ArrayList<InfoEntity> children;
	private String districtCode;
	private String groupid;
	private String id;
	private int level;
	private String name;
	private int orderid;
	private String username;
	private String wholeName;
	private boolean DJGLJG;

	public ArrayList<InfoEntity> getChildren() {
		return children;
	}

	public void setChildren(ArrayList<InfoEntity> children) {
		this.children = children;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getOrderid() {
		return orderid;
	}

	public void setOrderid(int orderid) {
		this.orderid = orderid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getWholeName() {
		return wholeName;
	}

	public void setWholeName(String wholeName) {
		this.wholeName = wholeName;
	}

	public boolean isDJGLJG() {
		return DJGLJG;
	}

	public void setDJGLJG(boolean DJGLJG) {
		this.DJGLJG = DJGLJG;
	}
}
