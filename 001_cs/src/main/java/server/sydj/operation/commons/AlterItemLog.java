/*
 * Records one change to an item: its name, the old and new values, the reason and the date. It
 * also carries the unit, group and apply request ids, a total row count and a first name. The
 * class is Serializable, so instances can be written and read as Java objects.
 */
package server.sydj.operation.commons;

import java.io.Serializable;

public class AlterItemLog implements Serializable {
	/**
	 * Fixed at 1, so compatible field additions still read older serialized instances. Changing
	 * this value makes those earlier forms fail to load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The ids use boxed Long, so each can be null when unknown, unlike the int totalRows, which
	 * defaults to 0.
	 */
	private Long sydwId;
	private Long jbdwId;
	private Long groupId;
	private Long applyId;
	private String itemName;
	private String fromInfo;
	private String toInfo;
	private String reason;
	/**
	 * The date is held as free text, and no format is checked.
	 */
	private String alterDate;
	private Long id;
	private int totalRows;
	private String sydwFirstName;

	public Long getSydwId() {
		return sydwId;
	}

	public void setSydwId(Long sydwId) {
		this.sydwId = sydwId;
	}

	public Long getJbdwId() {
		return jbdwId;
	}

	public void setJbdwId(Long jbdwId) {
		this.jbdwId = jbdwId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getApplyId() {
		return applyId;
	}

	public void setApplyId(Long applyId) {
		this.applyId = applyId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getFromInfo() {
		return fromInfo;
	}

	public void setFromInfo(String fromInfo) {
		this.fromInfo = fromInfo;
	}

	public String getToInfo() {
		return toInfo;
	}

	public void setToInfo(String toInfo) {
		this.toInfo = toInfo;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getAlterDate() {
		return alterDate;
	}

	public void setAlterDate(String alterDate) {
		this.alterDate = alterDate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getSydwFirstName() {
		return sydwFirstName;
	}

	public void setSydwFirstName(String sydwFirstName) {
		this.sydwFirstName = sydwFirstName;
	}
}
