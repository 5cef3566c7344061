/*
 * Node in a tree of HYLB items, holding its own fields plus a child list and a hasChild flag.
 * hasChild starts true and changes only through setHasChild, setChildren with a null or empty
 * list, and addChild(null).
 */
package server.sydj.sysmanage.hylb;

import java.util.ArrayList;

import server.sydj.sysmanage.enetityoftree.Interface.TreeItemInterface;

public class HYLBtreeItem implements TreeItemInterface<HYLBtreeItem>{
	private String name;
	private String description;
	private String id;
	private String parentid;
	private boolean hasChild=true;
	private ArrayList<HYLBtreeItem> children;
	private int orderid;
	private String route;
	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public int getOrderid() {
		return orderid;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setHasChild(boolean hasChild) {
		this.hasChild = hasChild;
	}		
	public void setOrderid(int orderid) {
		this.orderid = orderid;
	}
	public boolean isHasChild() {
		return hasChild;
	}
	@Override
	public ArrayList<HYLBtreeItem> getChildren() {
		return children;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	@Override
	public String getName() {
		return name;
	}
	@Override
	public void setChildren(ArrayList<HYLBtreeItem> al) {
		// A null or empty list clears hasChild, but a non-empty list leaves the flag as it was.
		if(al==null||al.size()==0)
			this.hasChild=false;
		this.children = al;
	}
	public void addChild(HYLBtreeItem ie)
	{
		// A null child adds nothing and clears hasChild. The first non-null child creates the
		// list.
		if(ie==null)
		{
			hasChild=false;
			return;
		}
		if(this.children==null)
		{
			children=new ArrayList<HYLBtreeItem>();
		}
		children.add(ie);
	}
	@Override
	public void setName(String name) {
		this.name = name;
	}
	public String getRoute() {
		return route;
	}
	/**
	 * Sets the flag from a count: 3 gives true, while 0 or any negative number gives false.
	 */
	public void setHasChild(int num)
	{
		if(num>0)
			hasChild=true;
		else 
			hasChild=false;
	}
}
