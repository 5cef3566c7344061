/*
 * Holds one attachment record tied to an apply request and a group: its own id, a real id, a
 * status and the attachment name. It can be filled in one step by the six-argument constructor. It
 * can also be built with the no-argument constructor and filled through setters.
 */
package server.sydj.operation.commons;

public class AnnexDealModel {
	private String id;
	private String applyId;
	private String groupId;
	private String realId;
	private String stat;
	private String annexName;

	/**
	 * Needed because declaring the six-argument constructor removes the implicit default one.
	 */
	public AnnexDealModel() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getApplyId() {
		return applyId;
	}

	/**
	 * Arguments are stored in the listed order with no checks, and nulls are kept as given.
	 */
	public AnnexDealModel(String id, String applyId, String groupId,
			String realId, String stat, String annexName) {
		this.id = id;
		this.applyId = applyId;
		this.groupId = groupId;
		this.realId = realId;
		this.stat = stat;
		this.annexName = annexName;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getRealId() {
		return realId;
	}

	public void setRealId(String realId) {
		this.realId = realId;
	}

	public String getStat() {
		return stat;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public String getAnnexName() {
		return annexName;
	}

	public void setAnnexName(String annexName) {
		this.annexName = annexName;
	}

}
