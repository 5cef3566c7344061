/*
 * Tree node for the navigation viewer, holding a label, an id that is either a view id or a menu
 * key, and a child list that only flagged nodes may carry.
 */
package cs.sydj.sys.ui;

import java.util.ArrayList;

import server.sydj.sysmanage.enetityoftree.Interface.TreeItemInterface;

/**
 * 定义导航子树实体类
 */
public class NavigationInfoEntity implements TreeItemInterface<NavigationInfoEntity>{
	/*
	 * 导航树结点名称
	 */
	private String name;
	/*
	 * 导航树结点id
	 */
	private String id;

	/*
	 * 导航树否是登记管理机构
	 */
	private boolean isDJGLJG;
	/*
	 * 导航树是否有子结点
	 */
	private boolean hasChild = true;
	/*
	 * 导航树子结点
	 */
	private ArrayList<NavigationInfoEntity> infolist;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public boolean isDJGLJG() {
		return isDJGLJG;
	}

	public void setDJGLJG(boolean isDJGLJG) {
		this.isDJGLJG = isDJGLJG;
	}
	
	public boolean isHasChild() {
		// A flagged node counts as a parent until setChildren receives a null or empty list.
		if(!hasChild|| !isDJGLJG) {
			return false;
		}
		return true;
	}

	public ArrayList<NavigationInfoEntity> getChildren() {
		return infolist;
	}

	public String getName() {
		// Keeps the text after the last slash, so "a/b" gives "b", while "/b" (slash at index 0)
		// is returned whole.
		int i=name.lastIndexOf("/");
		if(i>0&&i<name.length()) {
			return name.substring(i+1);
		}
		return name;
	}

	public void setChildren(ArrayList<NavigationInfoEntity> al) {
		// Ignored unless setDJGLJG(true) was called first.
		if(isDJGLJG) {
			if(al==null||al.size()==0){
				this.hasChild=false;
			}
			this.infolist=al;
		}
	}

	public void setName(String name) {
		this.name=name;
	}

}
