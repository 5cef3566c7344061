/*
 * Describes one destination of a notice: which notice it belongs to, the district code and group
 * it targets, a date and a visibility flag, all stored as unchecked strings.
 */
package server.sydj.inform;

public class InformDestModel {
	private String informDescId;
	private String informId;
	private String destDistrictCode;
	private String destGroupId;
	private String destDate;
	/**
	 * The visibility flag is text rather than a boolean, so callers compare its string value
	 * themselves.
	 */
	private String isVisible;

	public String getInformDescId() {
		return informDescId;
	}

	public void setInformDescId(String informDescId) {
		this.informDescId = informDescId;
	}

	public String getInformId() {
		return informId;
	}

	public void setInformId(String informId) {
		this.informId = informId;
	}

	public String getDestDistrictCode() {
		return destDistrictCode;
	}

	public void setDestDistrictCode(String destDistrictCode) {
		this.destDistrictCode = destDistrictCode;
	}

	public String getDestGroupId() {
		return destGroupId;
	}

	public void setDestGroupId(String destGroupId) {
		this.destGroupId = destGroupId;
	}

	public String getDestDate() {
		return destDate;
	}

	public void setDestDate(String destDate) {
		this.destDate = destDate;
	}

	public String getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(String isVisible) {
		this.isVisible = isVisible;
	}
}
