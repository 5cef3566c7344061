/*
 * Serializable holder of four values, holiday, num, groupId and holidayYear, read and written
 * through plain accessors; nothing is checked or derived.
 */
package server.supervise;

import java.io.Serializable;

public class Holiday implements Serializable {

	/**
	 * Set explicitly so the serialized form does not rely on a compiler-computed default id.
	 */
	private static final long serialVersionUID = 1L;

	private String holiday;
	/**
	 * An int, so it reads 0, not null, until set.
	 */
	private int num;
	private String groupId;
	private String holidayYear;

	public String getHoliday() {
		return holiday;
	}

	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getHolidayYear() {
		return holidayYear;
	}

	public void setHolidayYear(String holidayYear) {
		this.holidayYear = holidayYear;
	}
}
