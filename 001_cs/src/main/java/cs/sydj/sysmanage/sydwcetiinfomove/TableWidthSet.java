package cs.sydj.sysmanage.sydwcetiinfomove;

public class TableWidthSet {

	/**
	 * 根据列名返回列宽
	 * 
	 * @param text 列名
	 * @return 列宽
	 */
	public static int getWidth(String text) {
		// text must not be null. The sequence-number column gets width 40, and every other column
		// gets 100.
		if (text.equals("序号")) {
			return 40;
		} else {
			return 100;
		}
	}

}
