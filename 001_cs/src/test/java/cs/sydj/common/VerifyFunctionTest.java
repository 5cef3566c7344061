/*
 * Exercises VerifyFunction's static format checks on empty, valid and invalid strings, including
 * the check digit of 18-digit ID numbers. It also covers PublicUtil.checkWordValid, which returns
 * a warning text for an ASCII parenthesis and an empty string for a valid name.
 */
package cs.sydj.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerifyFunctionTest {

	@Test
	public void emptyValuesFail() {
		assertFalse(VerifyFunction.isNumeric(""));
		assertFalse(VerifyFunction.isMoneyNum(""));
		assertFalse(VerifyFunction.isDateStr(""));
		assertFalse(VerifyFunction.isIDnum(""));
		assertFalse(VerifyFunction.isPhoneNum(""));
		assertFalse(VerifyFunction.isPostcode(""));
		assertFalse(VerifyFunction.isCertcodeNum(""));
	}

	@Test
	public void goodAndBadValues() {
		assertTrue(VerifyFunction.isNumeric("12"));
		assertFalse(VerifyFunction.isNumeric("1a"));
		assertTrue(VerifyFunction.isMoneyNum("12.50"));
		assertFalse(VerifyFunction.isMoneyNum("12.5.0"));
		assertTrue(VerifyFunction.isDateStr("2010-01"));
		// Month 13 is out of range, so this year-month string fails.
		assertFalse(VerifyFunction.isDateStr("2010-13"));
		assertTrue(VerifyFunction.isPhoneNum("010-12345678"));
		assertTrue(VerifyFunction.isPhoneNum("13800138000"));
		assertFalse(VerifyFunction.isPhoneNum("12-34"));
		assertTrue(VerifyFunction.isPostcode("100000"));
		assertFalse(VerifyFunction.isPostcode("10000"));
		assertTrue(VerifyFunction.isCertcodeNum("123456789012"));
		assertFalse(VerifyFunction.isCertcodeNum("12345678901"));
	}

	/** 18位身份证号的末位是校验码 */
	@Test
	public void idNumberCheckDigit() {
		assertTrue(VerifyFunction.isIDnum("11010519491231002X"));
		// Same first 17 characters as the accepted number above, so only the final check character
		// differs.
		assertFalse(VerifyFunction.isIDnum("110105194912310021"));
		// A 15-digit number has no check digit and is accepted.
		assertTrue(VerifyFunction.isIDnum("110105491231002"));
	}

	/** 单位名称中的英文括号，在首位也要拦下 */
	@Test
	public void nameCheckCatchesTheFirstCharacter() {
		assertEquals("您输入了英文括号，请更改为中文括号或其他符号！", PublicUtil.checkWordValid("(北京）市图书馆"));
		assertEquals("", PublicUtil.checkWordValid("市图书馆"));
	}
}
