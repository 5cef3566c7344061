/*
 * Callback that receives the integer code of the group button that was clicked.
 */
package cs.sydj.common.buttongroup;

public interface ButtonClick {
	public void click(int clicktype);
}
