/*
 * Stand-in for the message server that answers the client; it is not the real back end. It runs an
 * embedded ActiveMQ broker on the client's ACTIVEMQ_SERVER URL and answers the request queues of
 * systemenv.properties on their paired reply queues through Responder (a file request with the file's bytes and its extension, EXT_NAME).
 */
package stubs;

import cs.sydj.sys.messageconf.MessageProxy;

import java.util.Arrays;
import java.util.LinkedHashSet;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;

public class MessageServer {
	/** The request queues of systemenv.properties; each key's reply queue is its name with Reply before Queue. */
	static final String[] QUEUE_KEYS = { "UserLoginQueue", "SydjOperationQueue", "AnnualCheckQueue", "SydjBlobTransQueue" };

	private final BrokerService broker = new BrokerService();
	private final Responder responder = new Responder();
	private Connection connection;
	private String url;

	public static void main(String[] args) throws Exception {
		MessageServer server = new MessageServer();
		server.start(MessageProxy.getSystemenv("ACTIVEMQ_SERVER"), MessageProxy.getSystemenv("ACTIVEMQ_SERVER_PLUS"));
		System.out.println("message server stand-in listening on " + server.getUrl());
		Thread.currentThread().join();
	}

	/** Starts the broker on each distinct url (port 0 takes a free one) and one listener per request queue. */
	public void start(String... urls) throws Exception {
		broker.setBrokerName("sydj-stub");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		for (String u : new LinkedHashSet<String>(Arrays.asList(urls))) {
			broker.addConnector(u);
		}
		broker.start();
		broker.waitUntilStarted();
		this.url = broker.getTransportConnectors().get(0).getPublishableConnectString();
		connection = new ActiveMQConnectionFactory(broker.getVmConnectorURI()).createConnection();
		for (String key : QUEUE_KEYS) {
			listen(MessageProxy.getSystemenv(key), MessageProxy.getSystemenv(key.replace("Queue", "ReplyQueue")));
		}
		connection.start();
	}

	/** The URL that clients of the first url connect to. */
	public String getUrl() {
		return url;
	}

	public void stop() throws Exception {
		connection.close();
		broker.stop();
		broker.waitUntilStopped();
	}

	/** Each queue gets its own session, so its requests are answered one at a time. */
	private void listen(String requestQueue, String replyQueue) throws JMSException {
		final Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		final Queue reply = session.createQueue(replyQueue);
		final MessageProducer producer = session.createProducer(null);
		session.createConsumer(session.createQueue(requestQueue)).setMessageListener(request -> {
			try {
				// a file request is answered with the file's bytes, as the client reads them
				byte[] file;
				String extension;
				synchronized (responder) {
					file = responder.file(request);
					extension = responder.extension;
				}
				Message answer = file == null ? session.createTextMessage(responder.answer(request)) : session.createBytesMessage();
				if (file != null) {
					((BytesMessage) answer).writeBytes(file);
				}
				if (extension != null) {
					// the file's extension, with which the client names the file that it opens
					answer.setStringProperty("EXT_NAME", extension);
				}
				answer.setJMSCorrelationID(request.getJMSCorrelationID());
				producer.send(reply, answer);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
