/*
 * Checks MessageProxy lookups. A known key yields a value containing localhost, and
 * SydjOperationReplyQueue yields its own name. An unknown key comes back wrapped in ! marks, and
 * an unknown SQL name gives "".
 */
package cs.sydj.sys.messageconf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageProxyTest {

	@Test
	public void systemenvKnownKeyAndMissingKey() {
		assertTrue(MessageProxy.getSystemenv("ACTIVEMQ_SERVER").contains("localhost"));
		assertEquals("SydjOperationReplyQueue", MessageProxy.getSystemenv("SydjOperationReplyQueue"));
		assertEquals("!NO_SUCH_KEY!", MessageProxy.getSystemenv("NO_SUCH_KEY"));
		assertEquals("", MessageProxy.getSqls("NO_SUCH_SQL"));
	}
}
