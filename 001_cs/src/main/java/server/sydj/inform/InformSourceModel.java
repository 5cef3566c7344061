/*
 * Plain holder for the creation date, title and content of an inform record, all Strings that stay
 * null until set; nothing is formatted or checked.
 */
package server.sydj.inform;

public class InformSourceModel {

	private String createDate;
	private String informTitle;
	private String informContent;

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getInformTitle() {
		return informTitle;
	}

	public void setInformTitle(String informTitle) {
		this.informTitle = informTitle;
	}

	public String getInformContent() {
		return informContent;
	}

	public void setInformContent(String informContent) {
		this.informContent = informContent;
	}
}
