/*
 * Checks and formats organization codes made of eight code characters plus one check character,
 * optionally written with a hyphen before the check character.
 */
package cs.sydj.operation.data.adjust;

/**
 * 组织机构代码：8位本体代码（数字或大写字母）加1位校验码，可写作 XXXXXXXX-X。
 */
public class CheckCode {

	private static final int[] WEIGHT = { 3, 7, 9, 10, 5, 8, 4, 2 };

	/**
	 * 格式与校验码是否正确。
	 */
	public static boolean isCheckCode(String code) {
		if (code == null) {
			return false;
		}
		// A 10-character form with '-' at index 8 is reduced to nine characters before it is
		// checked; e.g. "12345678-X" becomes "12345678X".
		String c = code.length() == 10 && code.charAt(8) == '-' ? code.substring(0, 8) + code.charAt(9) : code;
		if (!c.matches("[0-9A-Z]{8}[0-9X]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 8; i++) {
			char ch = c.charAt(i);
			int v = Character.isDigit(ch) ? ch - '0' : ch - 'A' + 10;
			sum += v * WEIGHT[i];
		}
		// Digits count as their value and letters as A=10 upward. For example, "00000001" gives a
		// weighted sum of 2 and a check of 11-2=9, so "000000019" passes.
		int check = 11 - sum % 11;
		char expected = check == 10 ? 'X' : check == 11 ? '0' : (char) ('0' + check);
		return c.charAt(8) == expected;
	}

	/**
	 * 显示用的代码：9位代码在校验码前加 "-"，其他原样返回，null 为 ""。
	 */
	public static String addjustOrgCode(String code) {
		if (code == null) {
			return "";
		}
		String c = code.trim();
		return c.length() == 9 && c.indexOf('-') < 0 ? c.substring(0, 8) + "-" + c.charAt(8) : c;
	}
}
