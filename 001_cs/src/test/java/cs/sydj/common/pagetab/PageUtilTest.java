/*
 * Checks PageUtil's paging arithmetic for a page size of 15, a requested page and a total row
 * count, including clamping of out-of-range pages and the zero-row case.
 */
package cs.sydj.common.pagetab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageUtilTest {

	@Test
	public void middlePageStartsAfterThePagesBeforeIt() {
		PageUtil pu = new PageUtil(15, 2, 31);
		assertEquals(3, pu.getTotalPages());
		assertEquals(2, pu.getCurrentPage());
		// Start is 1-based: (2 - 1) * 15 + 1 = 16, and 31 rows make ceil(31 / 15) = 3 pages.
		assertEquals(16, pu.getStartNum());
		assertTrue(pu.isHasPreviousPage());
		assertTrue(pu.isHasNextPage());
	}

	@Test
	public void requestedPageOutsideTheRangeIsClamped() {
		// Page 9 of 3 is clamped to 3, which starts at (3 - 1) * 15 + 1 = 31.
		PageUtil last = new PageUtil(15, 9, 31);
		assertEquals(3, last.getCurrentPage());
		assertEquals(31, last.getStartNum());
		assertFalse(last.isHasNextPage());
		PageUtil none = new PageUtil(15, 1, 0);
		assertEquals(0, none.getTotalPages());
		assertEquals(1, none.getStartNum());
		assertFalse(none.isHasPreviousPage());
		assertFalse(none.isHasNextPage());
	}
}
