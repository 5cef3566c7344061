/*
 * Checks getOtherName on a dialog built with a null parent and never opened: the empty second name
 * is skipped, and the third and other names are joined with 、.
 */
package cs.sydj.operation.hezhun.instauration;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class HeZhunFRDialogTest {

	@Test
	public void otherNameSkipsAnEmptySecondName() {
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		frinfo.setSYDW_NAME_SECOND("");
		frinfo.setSYDW_NAME_THIRD("市档案馆");
		frinfo.setSYDW_NAME_OTHER("市史志办");

		HeZhunFRDialog dialog = new HeZhunFRDialog(null, frinfo, new ArrayList(), "new", true, "inst");
		assertEquals("市档案馆、市史志办", dialog.getOtherName());
	}
}
