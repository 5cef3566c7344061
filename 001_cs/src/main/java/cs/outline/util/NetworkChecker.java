/*
 * Tests whether the ActiveMQ broker is reachable. It fills the networkURL placeholder of the URL
 * that MessageProxy gives for ACTIVEMQ_SERVER, choosing by the network selection read through
 * XMLTools, then opens, starts and closes a connection with fixed credentials. The result is true
 * only if creating and starting the connection raised no JMSException.
 */
package cs.outline.util;

import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.XMLTools;

import javax.jms.JMSException;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * 网络情况检测
 *
 */
public class NetworkChecker {

	private String user = "<mq-user>"; 
    private String password = "<mq-password>"; 
    /**
     * Read once per instance; isLinked rewrites this field in place, so later calls on the same
     * instance find the placeholder already replaced.
     */
    private String url = MessageProxy.getSystemenv("ACTIVEMQ_SERVER"); 
    private ActiveMQConnection connection;
    private boolean result = false;
    
    public boolean isLinked(){   
    	
    	XMLTools xt = new XMLTools();
    	
    	String network = xt.getNetworkSelect();
    	
    	if(network.equals("china netcom")){
    		url = url.replace("networkURL", "203.0.113.10");
    	}
    	if(network.equals("china telecom")){
    		url = url.replace("networkURL", "203.0.113.10");
    	}
    	
        ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory(user, password, url);
        result = false;
        try {
                connection = (ActiveMQConnection) connectionFactory.createConnection();
                connection.start();
                result = true;
        } catch (JMSException e) {
        	return result;
        } finally{
        	if(connection!=null){
                try {
                        connection.close();
                } catch (JMSException e) {
                }
        	}
        }
        return result;
    }

}
