/*
 * Checks that values set on CreditXzcf through setSyJycx, setSyLayj and setSyDcqz are returned by
 * getJycx, getLayj and getDcqz after a reply list is encoded and decoded by MessageXML.
 */
package server.sydj.operation.credit.punish;

import static org.junit.Assert.assertEquals;

import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Test;

public class CreditXzcfTest {

	/** 录入界面用 setSyJycx、setSyLayj、setSyDcqz 写入，记录经 MessageXML 往返后查看界面用 getJycx 等读出 */
	@Test
	public void valuesEnteredUnderSyNamesAreReadBackAfterTheTrip() {
		CreditXzcf xzcf = new CreditXzcf();
		xzcf.setSyJycx("1");
		xzcf.setSyLayj("立案依据");
		xzcf.setSyDcqz("调查取证");
		ArrayList list = new ArrayList();
		list.add(xzcf);

		// The record travels inside a list through getReplyXML and XMLToList, and the first
		// element is cast back.
		CreditXzcf back = (CreditXzcf) MessageXML.XMLToList(MessageXML.getReplyXML(list)).get(0);
		assertEquals("1", back.getJycx());
		assertEquals("立案依据", back.getLayj());
		assertEquals("调查取证", back.getDcqz());
	}
}
