/*
 * Plain mutable holder that pairs one detail item's title with its value; nothing is validated, so
 * either may be null.
 */
package cs.sydj.common;

/**
 * 单位详细信息中的一项：项目名称和内容。
 */
public class DetailFiledResult {

	private String fieldTitle;

	private String fieldValue;

	public String getFieldTitle() {
		return fieldTitle;
	}

	public void setFieldTitle(String fieldTitle) {
		this.fieldTitle = fieldTitle;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
}
