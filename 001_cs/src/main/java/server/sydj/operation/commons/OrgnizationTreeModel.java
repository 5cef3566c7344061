/*
 * The group id and display name of a tree node, both Strings; no parent or child links are stored
 * here.
 */
package server.sydj.operation.commons;

public class OrgnizationTreeModel {

	private String groupId;
	private String name;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
