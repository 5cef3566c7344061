/*
 * Sends a request on an ActiveMQ request queue and waits for the matching reply on a response
 * queue, pairing them by a random UUID that is set as each request's JMSCorrelationID and used in
 * the consumer's selector. The constructor runs init, which builds the connection, session,
 * producer and consumer. Each public send method sends one message, blocks in receive with a
 * timeout and calls close in finally, so after one exchange the connection is closed. Text
 * requests from sendAttachMessage, sendMessage, sendBlobMessage and logout first go through
 * addParams, which appends the user id and client version to the XML root.
 */
package cs.sydj.messageTrans;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.VersionUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sys.ui.SystemAlertDialog;
import cs.sydj.util.messageutil.MessageXML;
import cs.sydj.util.messageutil.XMLTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQSession;
import org.apache.activemq.BlobMessage;
import org.apache.activemq.command.ActiveMQQueue;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * 消息发送类 , 消息发送后根据唯一消息ID与对接的消息配套，使消息的发送者与消息的接收者相对应起来
 *
 */
@SuppressWarnings("deprecation")
public class MessageSender
{
	private final String user	= "<MQ_USER>";
	private final String password = "<MQ_PASSWORD>";
	/**
	 * Read from the system environment settings when the object is created; init may then replace
	 * the networkURL token in it before the connection factory is built.
	 */
	private String url = MessageProxy.getSystemenv("ACTIVEMQ_SERVER");
	
	private ActiveMQConnection connection;
	
	private ActiveMQSession session;

	private MessageProducer producer;

	private MessageConsumer consumer;
	
	/**
	 * Set anew by each init call; it is the correlation id of every outgoing message and the value
	 * the consumer selector matches.
	 */
	private String messageId = "";

	private String requestStr = "";

	private String responseStr = "";

	/**
	 * Shared by the send methods: holds the text of the latest reply and is what most of them
	 * return.
	 */
	private String replyText = "";
	
	private final InputStream ism = null;
	
	private final BufferedInputStream bin = null;
	
	/**
	 * Opened by sendBlobMessage for a downloaded file and flushed and closed by close.
	 */
	private FileOutputStream fos = null;
	
	/**
	 * Result of sendBlobMessage: either the path the bytes were written to or the text of a text
	 * reply.
	 */
	private String fileAllpath = "";

	/**构造函数 */
	public MessageSender(String requestQueue, String responseQueue)
	{
		// The queue names must be set before init, which creates both queues from them.
		this.requestStr = requestQueue;
		this.responseStr = responseQueue;
		this.init();
	}

	/** 初始化发送消息队列服务器 */
	public void init()
	{
		XMLTools xt = new XMLTools();
		// Any other network selection leaves the networkURL token in url unchanged.
		String network = xt.getNetworkSelect();
		if(network.equals("china netcom")){//按所选网络接入点替换url中的服务器地址
			url = url.replace("networkURL", "203.0.113.10");
		}
		if(network.equals("china telecom")){//按所选网络接入点替换url中的服务器地址
			url = url.replace("networkURL", "203.0.113.10");
		}
		ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory(
				user, password, url);
		// Each init gets its own UUID, so this consumer only sees replies meant for requests sent
		// through this instance.
		messageId = UUID.randomUUID().toString();
		try
		{
			connection = (ActiveMQConnection) connectionFactory
					.createConnection();
			// With copy-on-send off, ActiveMQ sends the message object itself, so a message must
			// not be changed after send.
			connection.setCopyMessageOnSend(false);
			// 生成session
			session = (ActiveMQSession) connection.createSession(false,
					ActiveMQSession.AUTO_ACKNOWLEDGE);
			// 设置source和response的Queue
			ActiveMQQueue requestQueue = (ActiveMQQueue) session
					.createQueue(this.requestStr);
			ActiveMQQueue responseQueue = (ActiveMQQueue) session
					.createQueue(this.responseStr);
			// 创建proucer和consumer，参照响应的response，设定ttl时间和匹配参数
			producer = session.createProducer(requestQueue);
			// 是否采用持久的方式发送消息
			producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
			// 消息的生命周期,600s
			producer.setTimeToLive(600000);
			
			// The selector filters the shared response queue: only messages whose JMSCorrelationID
			// equals messageId reach this consumer.
			consumer = session.createConsumer(responseQueue,
					"JMSCorrelationID='" + messageId + "'");
			// Delivery starts only after start; before it, receive would just wait out its
			// timeout.
			connection.start();

			
		} catch (JMSException e)
		{
			e.printStackTrace();
			// If any setup step fails, the user is asked to restart the workbench; any answer
			// other than OK closes it.
			SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());
			if(alertDialog.open() == IDialogConstants.OK_ID) {
				PlatformUI.getWorkbench().restart();
				
			}else {
				PlatformUI.getWorkbench().close();
			}
		}
	}

	/**
	 *  验证用户信息
	 * @param messageText 消息体
	 * @param type 消息体类型
	 * @return 含有验证信息的消息体
	 * @throws Exception 
	 */
	public String validateUser(String messageText, String type) throws Exception
	{
		// Sends the text as given, without addParams, and waits at most 180000 ms, that is 3
		// minutes.
		try
		{
			// 创建消息
			TextMessage message = session.createTextMessage(messageText);
			message.setJMSCorrelationID(messageId);
			// 设置消息体类型
			message.setStringProperty("Msg_Type", type);
			producer.send(message);
			// 获取返回值
			Message replyMessage = consumer.receive(180000);
			replyText = replyMessage == null ? null : ((TextMessage) replyMessage).getText();
			// A timeout and a literal <null/> reply both give null.
			if (replyMessage == null || "<null/>".equals(replyText))
			{
				return null;
			}
		} catch (JMSException e)
		{
			// A JMSException is only printed, so the method falls through and returns whatever
			// replyText holds.
			e.printStackTrace();
		} finally
		{
			this.close();
		}

		return replyText;
	}
	
	/**
	 *  验证注销信息
	 * @param logoutType 注销类型
	 * @return 含有验证信息的消息体
	 * @throws Exception 
	 */
	public String logout(String logoutType) throws Exception
	{
		String replyxml = null;
		try
		{
			// Builds the request XML from operation LOGIN, method logout and the one logoutType
			// parameter, then sends it as type short through validateUser.
			String operation  = "LOGIN"; //业务操作描述标识
			String methodname = "logout";
			HashMap messageParameter = new HashMap();
			String messagexml = null;
			String messageType = "short";
			messageParameter.put("logoutType", logoutType);
			messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
			messagexml = addParams(messagexml);
			// validateUser already closes the connection; the close in finally here runs a second
			// time.
			replyxml = this.validateUser(messagexml, messageType);
			
		} catch (JMSException e)
		{
			e.printStackTrace();
		} finally
		{
			this.close();
		}

		return replyxml;
	}
	
	/**
	 * 发送普通消息
	 * @param messageText 普通消息体
	 * @param type class或者xml
	 * @return 返回消息体
	 * @throws Exception
	 */
	public String sendAttachMessage(String messageText, String type) throws Exception
	{
		try
		{
			// Unlike validateUser, the text is enriched by addParams and the wait is 600000 ms,
			// that is 10 minutes.
			messageText = addParams(messageText);
			// 创建消息
			TextMessage message = session.createTextMessage(messageText);
			message.setJMSCorrelationID(messageId);
			// 设置消息体类型
			message.setStringProperty("Msg_Type", type);
			producer.send(message);
			// 获取返回值
			Message replyMessage = consumer.receive(600000);
			replyText = replyMessage == null ? null : ((TextMessage) replyMessage).getText();
			// <null/> counts as an empty reply only when type is xml; for other types it is
			// returned as it is.
			if (replyMessage == null || replyText == null || ("xml".equals(type) && "<null/>".equals(replyText)))
			{
				return null;
			}
		} catch (JMSException e)
		{
			e.printStackTrace();
		} finally
		{
			this.close();
		}

		return replyText;
	}
	
	/**
	 * 上传文件
	 * @param messageText 请求条件
	 * @param loadPath 上传文件的路径
	 * @param classname 上传时调用的类名
	 * @param methodname 上传时调用的方法名
	 * @return -1代表上传失败,其他情况代表上传成功
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public String uploadDOCBlobMessage(String messageText, String loadPath, String classname, String methodname) throws Exception
	{
		// The whole file is read into memory and sent as the body; the query text, class name and
		// method name travel as string properties, and addParams is not applied.
		try
		{
			//创建消息
			BytesMessage responseMessage = session.createBytesMessage();//Bytes Message 发送二进制数据流, 一般用于文件传输
			//把文件转成二进制数组
			byte [] content = getFileByte(loadPath);
			//写入要发送的二进制数组
			responseMessage.writeBytes(content);
			//设置类型为blob (二进制文件类型)
			responseMessage.setStringProperty("Msg_Type","blob");
			//设置请求条件
			responseMessage.setStringProperty("Msg_Condition", messageText);
			//设置请求的类名
			responseMessage.setStringProperty("Class_Name", classname);
			//设置请求的方法名
			responseMessage.setStringProperty("Method_Name", methodname);
			//设置发送消息的ID
			responseMessage.setJMSCorrelationID(messageId);
			//发送消息
			producer.send(responseMessage);
			//接收消息
			Message replyMessage = consumer.receive(600000);
			//获取返回的消息体
			replyText = replyMessage == null ? null : ((TextMessage) replyMessage).getText();
			// Failure here is reported by the string -1 instead of null and no dialog is shown,
			// unlike uploadBlobMessage.
			if (replyMessage == null || replyText == null)
			{
				//如果消息体为空,返回-1
				return "-1";
			}
		} catch (JMSException e)
		{
			e.printStackTrace();
		} finally
		{
			this.close();
		}

		return replyText;
	}
	
	/**
	 * 给消息体加管理员和系统版本号
	 * @param message
	 * @return
	 */
	private String addParams(String message) {
		// Starts as the input, so if parsing or building fails, for example on non-XML text, the
		// message is sent unchanged.
		String result = message;
		try {
			Document doc = DocumentHelper.parseText(message);
			// 获取根节点
			Element root = doc.getRootElement();

			// 创建管理员节点
			Element manager = root.addElement("manager");
			// The manager and sysversion elements are added as the last children of the root, each
			// value passed through PublicUtil.convertS.
			manager.setText(PublicUtil.convertS(GljgUserInfo.getInstance().getUserid()));
			
			// 创建系统版本号
			Element sysVersion = root.addElement("sysversion");
			sysVersion.setText(PublicUtil.convertS(VersionUtil.getInstance().getVersion()));
			
			// 将Document 对象 转换成Xml String
			message = doc.asXML();
			
			result = message;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * 发送消息
	 * @param messageText 待发送的消息
	 * @param type 消息类型
	 * @return 返回接收的消息
	 * @throws Exception
	 */
	public String sendMessage(String messageText, String type) throws Exception
	{
		try
		{	
			messageText = addParams(messageText);
			
			// 创建消息
			TextMessage message = session.createTextMessage(messageText);
			message.setJMSCorrelationID(messageId);
			// 设置消息体类型
			message.setStringProperty("Msg_Type", type);
			producer.send(message);
			// 获取返回值
			Message replyMessage = consumer.receive(600000);
			replyText = replyMessage == null ? null : ((TextMessage) replyMessage).getText();
			// Here a missing or empty reply makes the user choose between restarting and closing
			// the workbench before null is returned.
			if (replyMessage == null || replyText == null || ("xml".equals(type) && "<null/>".equals(replyText)))
			{
				SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());
				if(alertDialog.open() == IDialogConstants.OK_ID) {
					PlatformUI.getWorkbench().restart();
					
				}else {
					PlatformUI.getWorkbench().close();
				}
				
				return null;
			}
		} catch (JMSException e)
		{
			e.printStackTrace();
			// Unlike the other send methods, the JMS failure is passed on to the caller after
			// printing.
			throw e;
		} finally
		{
			this.close();
		}

		return replyText;
	}

	/**
	 * 下载文件获取返回的消息
	 * @param messageText 请求消息
	 * @param savePath 需要保存的路径
	 * @return 返回保存文件的路径
	 * @throws Exception
	 */
	public String sendBlobMessage(String messageText, String savePath) throws Exception
	{
		try
		{
			messageText = addParams(messageText);
			
			TextMessage message = session.createTextMessage(messageText);
			message.setJMSCorrelationID(messageId);
			// Msg_Type blob on a text request asks for a file; the reply is either a BytesMessage
			// with the file or a text message.
			message.setStringProperty("Msg_Type", "blob");
			producer.send(message);
			// 获取返回值，最长等待10分钟
			Message replyMessage = consumer.receive(600000);
			//返回消息为空时提示重启或关闭系统
			if (replyMessage == null)
			{
				SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());
				if(alertDialog.open() == IDialogConstants.OK_ID) {
					PlatformUI.getWorkbench().restart();
					return null;
				}else {
					PlatformUI.getWorkbench().close();
					return null;
				}
			} 
			else if (replyMessage instanceof BytesMessage)
			{
				try
				{
					//获取服务器返回流
					// 设置文件的属性
					File file = null;
					BytesMessage byteMsg = (BytesMessage) replyMessage;
					// 指定了保存路径时直接使用该路径
					if(savePath != null && savePath.length() > 0) {
						file = new File(savePath);
						fileAllpath = savePath;
					}else {
						// 设置文件存储路径
						fileAllpath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH");
						file = new File(fileAllpath);
						if (!file.exists())
						{
							file.mkdirs();
						}
						
						String extName = replyMessage.getStringProperty("EXT_NAME");
						// Plain concatenation, so the directory setting must end with a separator;
						// with /d/, id abc and extension pdf the target is /d/abc.pdf.
						String targetPath = fileAllpath + messageId + "." + extName;
						file = new File(targetPath);
						// Guards the path: with EXT_NAME x/../../y the target /d/abc.x/../../y
						// resolves to /y, whose parent differs from that of /d/abc, so IOException
						// is thrown and nothing is written.
						if (!isSameFolder(new File(fileAllpath + messageId), file))
						{
							throw new IOException("Invalid file extension: " + extName);
						}
						fileAllpath = targetPath;
					}
					
					
					// 开启文件流存储文件
					fos = new FileOutputStream(file);
					//设置读取流的大小
					byte[] b = new byte[4096];
					//本次读取的长度
					int len;
					//开始读取信息
					while ((len = byteMsg.readBytes(b)) != -1)
					{
						//开始写文件
						fos.write(b, 0, len);
					}
				} catch (IOException e)
				{
					e.printStackTrace();
					// File errors are passed on to the caller, while JMS errors below are only
					// printed.
					throw e;
				}
			} else
			{
				// 返回消息直接作为文件保存路径返回
				fileAllpath = ((TextMessage) replyMessage).getText();
			}

		} catch (JMSException e)
		{
			// A JMSException leaves fileAllpath as it was and that value is returned.
			e.printStackTrace();
		} finally
		{
			this.close();
		}
		// For a text reply this is the reply text; in the bytes branch it is the target file path.
		return fileAllpath;
	}

	/**
	 * 上传文件
	 * @param messageText 请求条件
	 * @param loadPath 上传文件的路径
	 * @param classname 上传时调用的类名
	 * @param methodname 上传时调用的方法名
	 * @return 如果返回空代表上传失败
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public String uploadBlobMessage(String messageText, String loadPath, String classname, String methodname) throws Exception
	{
		try
		{
			//创建消息
			BytesMessage responseMessage = session.createBytesMessage();//Bytes Message 发送二进制数据流, 一般用于文件传输
			//把文件转成二进制数组
			byte [] content = getFileByte(loadPath);
			//写入要发送的二进制数组
			responseMessage.writeBytes(content);
			//设置类型为blob (二进制文件类型)
			responseMessage.setStringProperty("Msg_Type","blob");
			//设置请求条件
			responseMessage.setStringProperty("Msg_Condition", messageText);
			//设置请求的类名
			responseMessage.setStringProperty("Class_Name", classname);
			//设置请求的方法名
			responseMessage.setStringProperty("Method_Name", methodname);
			//设置发送消息的ID
			responseMessage.setJMSCorrelationID(messageId);
			//发送消息
			producer.send(responseMessage);
			//接收消息
			Message replyMessage = consumer.receive(600000);
			//获取返回的消息体
			replyText = replyMessage == null ? null : ((TextMessage) replyMessage).getText();
			// No reply or an empty text reply offers the restart or close dialog and then returns
			// null.
			if (replyMessage == null || replyText == null)
			{
				SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());
				if(alertDialog.open() == IDialogConstants.OK_ID) {
					PlatformUI.getWorkbench().restart();
					
				}else {
					PlatformUI.getWorkbench().close();
				}
				
				return null;
			}
		} catch (JMSException e)
		{
			e.printStackTrace();
		} finally
		{
			this.close();
		}

		return replyText;
	}
	
	/** 关闭系统连接 */
	public void close() throws Exception
	{	
		// Streams are closed first, then JMS objects from child to parent: consumer, producer,
		// session and finally connection.
		if(bin != null){
			bin.close();
		}
		if(ism != null){
			ism.close();
		}
		if (this.fos != null)
		{
			// Flushing before close makes sure the last buffered bytes of a download reach the
			// file.
			this.fos.flush();
			this.fos.close();
		}
		if (this.consumer != null)
		{
			this.consumer.close();
		}

		if (this.producer != null)
		{
			this.producer.close();
		}

		if (this.session != null)
		{
			this.session.close();
		}

		if (this.connection != null)
		{
			this.connection.close();
		}
	}
	
	/**
	 * 判断两个文件是否位于同一目录
	 * @param expected 期望位置的文件
	 * @param actual 实际的文件
	 * @return 位于同一目录时返回true
	 * @throws IOException
	 */
	private static boolean isSameFolder(File expected, File actual) throws IOException
	{
		// Canonical paths resolve .. and links, so both files are compared by the folder they
		// really land in; two files with no parent count as the same folder.
		File expectedParent = expected.getCanonicalFile().getParentFile();
		File actualParent = actual.getCanonicalFile().getParentFile();
		return expectedParent == null ? actualParent == null : expectedParent.equals(actualParent);
	}
	
	/**
	 * 把文件转换成二进制数组
	 * @param filePath 文件路径
	 * @return 二进制数组，打开文件失败时返回空
	 */
	private byte[] getFileByte(String filePath)
	{
		// 二进制数组
		byte[] buffer = (byte[]) null;
		// 文件输入流
		FileInputStream fin = null;

		try
		{
			//根据文件路径实例化文件对象
			File file = new File(filePath);
			//实例化输入流对象
			fin = new FileInputStream(file);
			//获取流的大小，初始化数组
			buffer = new byte[fin.available()];
			//读取文件流
			fin.read(buffer);
		} catch (Exception ex)
		{
			ex.printStackTrace();
		} finally
		{
			//关闭文件操作
			try
			{
				fin.close();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// Stays null when the file could not be opened.
		return buffer;
	}
}
