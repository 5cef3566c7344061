package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.util.messageutil.MessageXML;

import java.util.HashMap;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in and takes its operation queue with an exclusive consumer, so the test reads
 * each request as the client sent it; the stand-in's Responder still answers.
 */
public class SentRequests extends ExternalResource {
	private final MessageServer server = new MessageServer();
	private final Responder responder = new Responder();
	private Connection connection;
	private volatile HashMap last;

	@Override
	protected void before() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
		connection = new ActiveMQConnectionFactory(server.getUrl()).createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageProducer reply = session.createProducer(session.createQueue(MessageProxy.getSystemenv("SydjOperationReplyQueue")));
		String queue = MessageProxy.getSystemenv("SydjOperationQueue") + "?consumer.exclusive=true";
		session.createConsumer(session.createQueue(queue)).setMessageListener(request -> {
			try {
				last = MessageXML.XMLToMessage(((TextMessage) request).getText());
				TextMessage answer = session.createTextMessage(responder.answer(request));
				answer.setJMSCorrelationID(request.getJMSCorrelationID());
				reply.send(answer);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		connection.start();
	}

	@Override
	protected void after() {
		try {
			connection.close();
			server.stop();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The parameters of the last request. */
	public HashMap parameter() {
		return (HashMap) last.get("parameter");
	}

	/** The last request named operation and method and carried exactly these keys and values (key, value, ...). */
	public void assertSent(String operation, String method, Object... keysAndValues) {
		HashMap parameter = new HashMap();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			parameter.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		assertEquals(operation, last.get("operation"));
		assertEquals(method, last.get("method"));
		assertEquals(parameter, last.get("parameter"));
	}
}
