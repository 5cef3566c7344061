/*
 * Defines a named tree node whose children are an ArrayList of T, read and replaced as a whole
 * list.
 */
package server.sydj.sysmanage.enetityoftree.Interface;

import java.util.ArrayList;

public interface TreeItemInterface<T> {
	String getName();
	void setName(String name);
	ArrayList<T> getChildren();
	void setChildren(ArrayList<T> children);
}
