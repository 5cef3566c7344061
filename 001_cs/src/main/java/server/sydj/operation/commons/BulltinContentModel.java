/*
 * Pairs a content string with a variable string; both stay null until set, and nothing links one
 * to the other.
 */
package server.sydj.operation.commons;

public class BulltinContentModel {

	private String content;
	private String variable;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getVariable() {
		return variable;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}
}
