/*
 * Static format checks on user input. Each check is a full match of one precompiled regular
 * expression through matches(), which also rejects null. isIDnum adds a check-digit calculation
 * for 18-character numbers on top of its pattern.
 */
package cs.sydj.common;

import java.util.regex.Pattern;

/**
 * 输入内容的格式校验，空值均不通过。
 */
public class VerifyFunction {

	private static final Pattern DIGITS = Pattern.compile("\\d+");
	private static final Pattern MONEY = Pattern.compile("\\d+(\\.\\d+)?");
	/**
	 * The month is limited to 01-12, but the year may be any four digits; "2010-1" fails because
	 * it lacks the leading zero.
	 */
	private static final Pattern DATE = Pattern.compile("\\d{4}-(0[1-9]|1[0-2])");
	private static final Pattern ID15 = Pattern.compile("\\d{15}");
	private static final Pattern ID18 = Pattern.compile("\\d{17}[0-9Xx]");
	/**
	 * Examples that match: "12345678", "010-12345678-123", and an 11-digit number that starts with
	 * 1.
	 */
	private static final Pattern PHONE = Pattern.compile("(\\d{3,4}-)?\\d{7,8}(-\\d{1,6})?|1\\d{10}");
	private static final Pattern POSTCODE = Pattern.compile("\\d{6}");
	private static final Pattern CERTCODE = Pattern.compile("\\d{12}");

	private static boolean matches(Pattern p, String s) {
		return s != null && p.matcher(s).matches();
	}

	/** 由数字组成 */
	public static boolean isNumeric(String str) {
		return matches(DIGITS, str);
	}

	/** 由数字组成，如份数 */
	public static boolean isNumber(String str) {
		return matches(DIGITS, str);
	}

	/** 金额：非负数，可带小数，如 100、12.50 */
	public static boolean isMoneyNum(String str) {
		return matches(MONEY, str);
	}

	/** 年月，如 2010-01 */
	public static boolean isDateStr(String str) {
		return matches(DATE, str);
	}

	/** 身份证号：15位数字，或18位且末位校验码正确 */
	public static boolean isIDnum(String str) {
		// 15-digit numbers are accepted on the pattern alone.
		if (matches(ID15, str)) {
			return true;
		}
		if (!matches(ID18, str)) {
			return false;
		}
		int[] weight = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// The ID18 pattern guarantees that characters 0-16 are digits, so subtracting '0'
			// gives each digit's value.
			sum += (str.charAt(i) - '0') * weight[i];
		}
		// Example: a weighted sum of 189 gives 189 % 11 = 2, and index 2 of the table is 'X', so
		// the last character must be X or x. A remainder of 0 requires '1'.
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(str.charAt(17));
	}

	/** 电话（如 010-12345678，可带分机号）或11位手机号 */
	public static boolean isPhoneNum(String str) {
		return matches(PHONE, str);
	}

	/** 邮政编码：6位数字 */
	public static boolean isPostcode(String str) {
		return matches(POSTCODE, str);
	}

	/** 证书号：12位数字 */
	public static boolean isCertcodeNum(String str) {
		return matches(CERTCODE, str);
	}
}
