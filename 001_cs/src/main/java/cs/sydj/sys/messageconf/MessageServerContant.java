/*
 * Holds the fixed values shared by the messaging code: the server login name and password, the
 * element names of a request message, the message type labels, wait times and the server address.
 */
package cs.sydj.sys.messageconf;

public class MessageServerContant {
	// login the message server
	public static final String SERVER_USER_NAME = "sydjmqserver";
	public static final String SERVER_USER_PASSWORD = "CHANGE_ME";;
	// server message structure
	public static final String REQUEST_MSG_ROOT = "sydjmessage";
	public static final String REQUEST_MSG_OPERATION = "operation";
	public static final String REQUEST_MSG_METHOD = "method";
	public static final String REQUEST_MSG_PARAMETER = "parameter";
	// the message type
	public static final String MSG_TYPE_XML    = "xml";
	public static final String MSG_TYPE_SHORT  = "short";
	public static final String MSG_TYPE_BLOB   = "blob";
	public static final String MSG_TYPE_BYTES  = "bytes";
	// connection time out
	public static final long RECEIVE_TIMEOUT_LOGIN = 60000l;
	public static final long RECEIVE_TIMEOUT_SEND = 600000l;
	public static final long RECEIVE_TIMEOUT_SENDBLOB = 600000l;
	public static final long RECEIVE_TIMEOUT_UPLOADBLOB = 600000l;
	public static final long RECEIVE_TIMEOUT_SENDBYTES = 600000l;
	public static final long MESSAGE_TIME_TO_LIVE = 600000l;
	// message server IP
	public static final String CHINA_NETCOM  = "203.0.113.10"; 
	public static final String CHINA_TELECOM = "203.0.113.10"; 
	
}
