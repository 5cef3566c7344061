/*
 * Runs request/reply exchanges with an ActiveMQ broker over a pair of named queues, sending text
 * or file bytes and returning the reply's text or the path of a file the reply was saved to. The
 * constructor calls init, which opens the connection, session, request producer and reply
 * consumer. Each public send method then sends one message tagged with this instance's messageId
 * as correlation id, blocks on the consumer for the matching reply, and ends in close, which tears
 * all of them down, so each instance serves a single exchange. Several methods add the current
 * user id and system version to XML requests through addParams. On some failures a dialog lets the
 * user restart or close the workbench.
 */
package cs.sydj.messageTrans;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.VersionUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sys.ui.SystemAlertDialog;
import cs.sydj.util.messageutil.XMLTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQSession;
import org.apache.activemq.command.ActiveMQQueue;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * A fresh instance is needed for every exchange: each public send method calls close in its
 * finally block, which closes the session and connection opened by init.
 */
public class MessageSenderPlus
{
  private final String user = "MQ_ACCOUNT_PLACEHOLDER";
  private final String password = "MQ_ACCOUNT_PLACEHOLDER";
  /**
   * Broker URL read through MessageProxy; init swaps the "networkURL" token in it for a host
   * address.
   */
  private String url = MessageProxy.getSystemenv("ACTIVEMQ_SERVER_PLUS");
  private ActiveMQConnection connection;
  private ActiveMQSession session;
  private MessageProducer producer;
  private MessageConsumer consumer;
  /**
   * Set to a random UUID by init. It goes out as the JMSCorrelationID of every request and forms
   * the consumer's selector, so this instance receives only replies that carry it back. Some
   * download methods also use it as the file name.
   */
  private String messageId = "";
  private String requestStr = "";
  private String responseStr = "";
  /**
   * Text of the last reply read; several methods return this field after their finally block has
   * run.
   */
  private String replyText = "";
  private final InputStream ism = null;
  private final BufferedInputStream bin = null;
  /**
   * Stream of the file a download method is writing; it is not closed in that method but flushed
   * and closed by close.
   */
  private FileOutputStream fos = null;
  /**
   * Path returned by the download methods. It is built as the download directory plus a file name
   * by plain string concatenation, so the file ends up inside that directory only if the
   * configured value ends with a separator.
   */
  private String fileAllpath = "";

  /**
   * Connects at once through init, so the broker must be reachable when the object is built.
   */
  public MessageSenderPlus(String requestQueue, String responseQueue)
  {
    this.requestStr = requestQueue;
    this.responseStr = responseQueue;
    init();
  }

  public void init() {
    XMLTools xt = new XMLTools();
    // Only these two network values replace the token, and both put in the same address; any other
    // value leaves the URL as read.
    String network = xt.getNetworkSelect();
    // Substitute the broker host placeholder for the selected network
    if (network.equals("china netcom"))
    {
      this.url = this.url.replace("networkURL", "203.0.113.10");
    }
    if (network.equals("china telecom"))
    {
      this.url = this.url.replace("networkURL", "203.0.113.10");
    }

    // Compression is enabled, so message bodies, including the file bytes sent by the upload
    // methods, are compressed on the wire.
    ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory("MQ_ACCOUNT_PLACEHOLDER", "MQ_ACCOUNT_PLACEHOLDER", this.url);
    connectionFactory.setUseCompression(true);
    // Must be set before the consumer is created, because the selector built below embeds it.
    this.messageId = UUID.randomUUID().toString();
    try
    {
      this.connection = ((ActiveMQConnection)connectionFactory.createConnection());
      // With copy-on-send off, ActiveMQ sends the message object itself, so a message must not be
      // altered after send.
      this.connection.setCopyMessageOnSend(false);
      // Non-transacted session; mode 1 is Session.AUTO_ACKNOWLEDGE, so a received reply is
      // acknowledged as receive returns.
      this.session = ((ActiveMQSession)this.connection.createSession(false, 1));

      ActiveMQQueue request = (ActiveMQQueue)this.session.createQueue(this.requestStr);
      ActiveMQQueue response = (ActiveMQQueue)this.session.createQueue(this.responseStr);

      this.producer = this.session.createProducer(request);
      // Mode 1 is DeliveryMode.NON_PERSISTENT; with a time to live of 600000 ms a request not
      // consumed within ten minutes expires.
      this.producer.setDeliveryMode(1);
      this.producer.setTimeToLive(600000L);

      // The selector matches only messages whose JMSCorrelationID equals this instance's UUID,
      // which keeps replies meant for other clients on the shared response queue away from this
      // one.
      this.consumer = this.session.createConsumer(response, "JMSCorrelationID='" + this.messageId + "'");

      // Consumers get no messages until the connection is started, so this must follow their
      // creation before any receive.
      this.connection.start();
    } catch (JMSException e) {
      e.printStackTrace();
      // On a connection failure, OK in the dialog restarts the workbench and any other result
      // closes it.
      SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

      if (alertDialog.open() == Window.OK)
        PlatformUI.getWorkbench().restart();
      else
        PlatformUI.getWorkbench().close();
    }
  }

  /**
   * Sends the text with its Msg_Type and waits at most 180000 ms (three minutes). Returns the
   * reply text, or null on timeout or when the reply is the literal "<null/>", for any type.
   * Unlike sendMessage it shows no dialog on timeout, and it does not run addParams.
   */
  public String validateUser(String messageText, String type) throws Exception
  {
    try
    {
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", type);

      this.producer.send(message);

      Message replyMessage = this.consumer.receive(180000L);
      // The reply is cast to TextMessage; a bytes reply raises ClassCastException, which is not
      // caught here and leaves the method after close has run.
      this.replyText = replyMessage == null ? null : ((TextMessage)replyMessage).getText();

      if ((replyMessage != null) && (!"<null/>".equals(this.replyText))) {
        return this.replyText;
      }

      return null;
    }
    catch (JMSException e)
    {
      e.printStackTrace();
      this.replyText = null;
    }
    finally
    {
      close();
    }
    // Reached only after a JMSException, and returns null.
    return this.replyText;
  }

  /**
   * Adds user and version elements to the XML request, then waits up to ten minutes. Returns null
   * on timeout or an empty text, and also for "<null/>" but only when the type is "xml"; no dialog
   * is shown.
   */
  public String sendAttachMessage(String messageText, String type)
    throws Exception
  {
    try
    {
      messageText = addParams(messageText);
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", type);
      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);
      this.replyText = replyMessage == null ? null : ((TextMessage)replyMessage).getText();

      if ((replyMessage == null) || (this.replyText == null) || (("xml".equals(type)) && ("<null/>".equals(this.replyText))))
      {
        return null;
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
    }
    finally
    {
      close();
    }
    return this.replyText;
  }

  /**
   * Reads the whole file at loadPath into one bytes message, with the request text, class name and
   * method name carried as string properties. On timeout or a null text it returns "-1" with no
   * dialog, where uploadBlobMessage returns null after showing one.
   */
  public String uploadDOCBlobMessage(String messageText, String loadPath, String classname, String methodname)
    throws Exception
  {
    try {
      BytesMessage responseMessage = this.session.createBytesMessage();
      // A read failure comes back as IllegalStateException, which is not a JMSException, so it
      // propagates to the caller after close has run.
      byte[] content = getFileByte(loadPath);
      responseMessage.writeBytes(content);
      responseMessage.setStringProperty("Msg_Type", "blob");
      responseMessage.setStringProperty("Msg_Condition", messageText);
      responseMessage.setStringProperty("Class_Name", classname);
      responseMessage.setStringProperty("Method_Name", methodname);

      responseMessage.setJMSCorrelationID(this.messageId);
      this.producer.send(responseMessage);

      Message replyMessage = this.consumer.receive(600000L);
      this.replyText = replyMessage == null ? null : ((TextMessage)replyMessage).getText();

      if ((replyMessage == null) || (this.replyText == null)) {
        return "-1";
      }
    } catch (JMSException e) {
      e.printStackTrace();
    }
    finally {
      close();
    }
    return this.replyText;
  }

  /**
   * Sends the text unchanged, without addParams. Timeout, a null text, or "<null/>" for type "xml"
   * brings up the restart-or-close dialog and returns null.
   */
  public String sendMessage(String messageText, String type) throws Exception {
    try {
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", type);

      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);
      this.replyText = replyMessage == null ? null : ((TextMessage)replyMessage).getText();

      if ((replyMessage == null) || (this.replyText == null) || (("xml".equals(type)) && ("<null/>".equals(this.replyText))))
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
      this.replyText = null;
    }
    finally {
      close();
    }
    return this.replyText;
  }

  /**
   * Requests a blob and saves a bytes reply to savePath, a full file path, or when savePath is
   * empty to the download directory. A text reply is not saved; its text is returned as the path
   * instead.
   */
  public String sendBlobMessage(String messageText, String savePath)
    throws Exception
  {
    try
    {
      messageText = addParams(messageText);
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", "blob");
      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);

      if (replyMessage == null)
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }

      if ((replyMessage instanceof BytesMessage))
      {
        try
        {
          File file = null;
          BytesMessage byteMsg = (BytesMessage)replyMessage;
          // An empty string counts the same as null here, so callers pass either to get the
          // default location.
          if ((savePath != null) && (savePath.length() > 0)) {
            file = new File(savePath);
            this.fileAllpath = savePath;
          } else {
            this.fileAllpath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH");
            file = new File(this.fileAllpath);
            if (!file.exists()) {
              file.mkdirs();
            }
            // Example: a reply with EXT_NAME "pdf" is saved as the download directory plus
            // "<uuid>.pdf". With no EXT_NAME, fileNamePart returns null and the name ends in
            // ".null". A value containing a directory part makes fileNamePart throw IOException,
            // handled below.
            this.fileAllpath += this.messageId + "." + fileNamePart(replyMessage.getStringProperty("EXT_NAME"));
            file = new File(this.fileAllpath);
          }
          this.fos = new FileOutputStream(file);
          byte[] block = new byte[4096];
          int readLength;
          // readBytes fills at most 4096 bytes per call and returns -1 once the body is exhausted,
          // so the loop copies the whole body in chunks.
          while ((readLength = byteMsg.readBytes(block)) != -1) {
            this.fos.write(block, 0, readLength);
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
          // Only this method reports a failed write by returning null; the other download methods
          // keep the path built so far.
          this.fileAllpath = null;
        }

      }
      else {
        this.fileAllpath = ((TextMessage)replyMessage).getText();
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
    }
    finally
    {
      close();
    }
    return this.fileAllpath;
  }

  /**
   * Reads the whole file with a single read into a buffer sized by available(). Any failure is
   * wrapped in IllegalStateException naming the path. When opening fails, fin stays null, and the
   * NullPointerException from closing it is caught and printed, so the IllegalStateException still
   * reaches the caller.
   */
  private byte[] getFileByte(String loadPath) {
    byte[] buffer = null;
    FileInputStream fin = null;
    try {
      File file = new File(loadPath);
      fin = new FileInputStream(file);
      buffer = new byte[fin.available()];
      fin.read(buffer);
    } catch (Exception ex) {
      throw new IllegalStateException("Cannot read file: " + loadPath, ex);
    }
    finally {
      try {
        fin.close();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return buffer;
  }

  /**
   * Same upload as uploadDOCBlobMessage, but a timeout or null text brings up the restart-or-close
   * dialog and returns null instead of "-1".
   */
  public String uploadBlobMessage(String messageText, String loadPath, String classname, String methodname)
    throws Exception
  {
    try {
      BytesMessage responseMessage = this.session.createBytesMessage();
      byte[] content = getFileByte(loadPath);
      responseMessage.writeBytes(content);
      responseMessage.setStringProperty("Msg_Type", "blob");
      responseMessage.setStringProperty("Msg_Condition", messageText);
      responseMessage.setStringProperty("Class_Name", classname);
      responseMessage.setStringProperty("Method_Name", methodname);

      responseMessage.setJMSCorrelationID(this.messageId);
      this.producer.send(responseMessage);

      Message replyMessage = this.consumer.receive(600000L);
      this.replyText = replyMessage == null ? null : ((TextMessage)replyMessage).getText();

      if ((replyMessage == null) || (this.replyText == null))
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
    }
    finally {
      close();
    }
    return this.replyText;
  }

  /**
   * Closes file streams first, then consumer, producer, session and connection, children before
   * their parents. The calls are not guarded one by one, so an exception from one, such as
   * flushing the file, skips the closes after it. Every public send method calls this in finally.
   */
  public void close()
    throws Exception
  {
    if (this.bin != null) {
      this.bin.close();
    }
    if (this.ism != null) {
      this.ism.close();
    }
    if (this.fos != null) {
      this.fos.flush();
      this.fos.close();
    }
    if (this.consumer != null) {
      this.consumer.close();
    }
    if (this.producer != null) {
      this.producer.close();
    }
    if (this.session != null) {
      this.session.close();
    }
    if (this.connection != null)
      this.connection.close();
  }

  /**
   * Requests data with Msg_Type "bytes" and returns the saved file's path, or the text of a text
   * reply. An IOException while writing is only printed, and the path built so far is still
   * returned.
   */
  public String sendBytesMessage(String messageText, String savePath)
    throws Exception
  {
    try
    {
      messageText = addParams(messageText);
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", "bytes");
      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);

      if (replyMessage == null)
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }

      if ((replyMessage instanceof BytesMessage))
      {
        try
        {
          BytesMessage byteMsg = (BytesMessage)replyMessage;
          File file = null;
          // Here savePath is a file name appended to the download directory, not a full path as in
          // sendBlobMessage. Without one the file is named as sendBlobMessage names it, by the
          // message id and the reply's EXT_NAME.
          if ((savePath == null) || (savePath.length() == 0)) {
            savePath = this.messageId + "." + fileNamePart(replyMessage.getStringProperty("EXT_NAME"));
          }
          if ((savePath != null) && (savePath.length() > 0)) {
            this.fileAllpath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH");
            file = new File(this.fileAllpath);
            if (!file.exists()) {
              file.mkdirs();
            }
            this.fileAllpath += savePath;
            file = new File(this.fileAllpath);
          }

          this.fos = new FileOutputStream(file);
          byte[] block = new byte[4096];
          int readLength;
          while ((readLength = byteMsg.readBytes(block)) != -1) {
            this.fos.write(block, 0, readLength);
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }

      }
      else {
        this.fileAllpath = ((TextMessage)replyMessage).getText();
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
    }
    finally
    {
      close();
    }
    return this.fileAllpath;
  }

  /**
   * Saves a bytes reply in the download directory as fileName plus "." plus extType. These two
   * arguments are used as given, without the fileNamePart check applied to names taken from
   * replies.
   */
  public String getAttachFile(String messageText, String fileName, String extType)
    throws Exception
  {
    try
    {
      messageText = addParams(messageText);
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", "blob");
      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);

      if (replyMessage == null)
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }

      if ((replyMessage instanceof BytesMessage))
      {
        try
        {
          BytesMessage byteMsg = (BytesMessage)replyMessage;
          File file = null;
          this.fileAllpath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH");
          file = new File(this.fileAllpath);
          if (!file.exists()) {
            file.mkdirs();
          }
          // Example: fileName "report" and extType "doc" give the download directory plus
          // "report.doc".
          this.fileAllpath += fileName + "." + extType;
          file = new File(this.fileAllpath);

          this.fos = new FileOutputStream(file);
          byte[] block = new byte[4096];
          int readLength;
          while ((readLength = byteMsg.readBytes(block)) != -1) {
            this.fos.write(block, 0, readLength);
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }

      }
      else {
        this.fileAllpath = ((TextMessage)replyMessage).getText();
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
    }
    finally
    {
      close();
    }
    return this.fileAllpath;
  }

  /**
   * Like sendBlobMessage, except that the default file name comes from the reply's "name" property
   * with the caller's ext appended.
   */
  public String sendBytesVideoMessage(String messageText, String savePath, String ext)
    throws Exception
  {
    try
    {
      messageText = addParams(messageText);
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", "blob");
      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);

      if (replyMessage == null)
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }

      if ((replyMessage instanceof BytesMessage))
      {
        try
        {
          File file = null;
          BytesMessage byteMsg = (BytesMessage)replyMessage;
          if ((savePath != null) && (savePath.length() > 0)) {
            file = new File(savePath);
            this.fileAllpath = savePath;
          } else {
            this.fileAllpath = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH");

            file = new File(this.fileAllpath);
            if (!file.exists()) {
              file.mkdirs();
            }
            // Example: a reply named "clip" with ext "mp4" is saved as the download directory plus
            // "clip.mp4". With no "name" property the file becomes "null.mp4".
            this.fileAllpath += fileNamePart(replyMessage.getStringProperty("name")) + "." + ext;
            file = new File(this.fileAllpath);
          }

          this.fos = new FileOutputStream(file);
          byte[] block = new byte[4096];
          int readLength;
          while ((readLength = byteMsg.readBytes(block)) != -1) {
            this.fos.write(block, 0, readLength);
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }

      }
      else {
        this.fileAllpath = ((TextMessage)replyMessage).getText();
      }
    }
    catch (JMSException e)
    {
      e.printStackTrace();
    }
    finally
    {
      close();
    }
    return this.fileAllpath;
  }

  /**
   * Writes a "bytes" reply only to the given savePath; there is no default location. Returns
   * savePath on success and "" for a missing savePath, a text reply, a write failure or a
   * JMSException. A timeout shows the dialog and returns null.
   */
  public String getExportData(String messageText, String savePath)
    throws Exception
  {
    try
    {
      messageText = addParams(messageText);
      TextMessage message = this.session.createTextMessage(messageText);
      message.setJMSCorrelationID(this.messageId);
      message.setStringProperty("Msg_Type", "bytes");
      this.producer.send(message);

      Message replyMessage = this.consumer.receive(600000L);

      if (replyMessage == null)
      {
        SystemAlertDialog alertDialog = new SystemAlertDialog(Display.getCurrent().getActiveShell());

        if (alertDialog.open() == Window.OK)
          PlatformUI.getWorkbench().restart();
        else {
          PlatformUI.getWorkbench().close();
        }
        return null;
      }

      if ((replyMessage instanceof BytesMessage))
      {
        try
        {
          BytesMessage byteMsg = (BytesMessage)replyMessage;
          File file = null;
          if ((savePath != null) && (savePath.length() > 0)) {
            file = new File(savePath);
          } else {
            // The return inside try still runs the finally block, so the session and connection
            // are closed on this path too.
            return "";
          }

          this.fos = new FileOutputStream(file);
          byte[] block = new byte[4096];
          int readLength;
          while ((readLength = byteMsg.readBytes(block)) != -1)
          {
            // The finally block runs before this return reaches the caller, so the file has been
            // flushed and closed by the time the caller sees the path.
            this.fos.write(block, 0, readLength); } return savePath;
        } catch (IOException e) {
          savePath = "";
          e.printStackTrace();
        }
      } else {
        savePath = "";
      }
    }
    catch (JMSException e) {
      savePath = "";
      e.printStackTrace();
    }
    finally {
      close();
    }
    return savePath;
  }

  /**
   * Accepts only a bare name: File.getName keeps just the last path element, so a value with a
   * separator fails the comparison. For example "a/b" gives "b" and is rejected. Null passes
   * through unchanged.
   */
  private static String fileNamePart(String name) throws IOException {
    if ((name != null) && (!new File(name).getName().equals(name))) {
      throw new IOException("Invalid file name: " + name);
    }
    return name;
  }

  /**
   * Parses the request as XML and appends "manager" (the current user id) and "sysversion"
   * elements to the root before serialising it again. When parsing or lookup fails, the exception
   * is printed and the original text is sent as it was.
   */
  private String addParams(String message) {
    String result = message;
    try
    {
      Document doc = DocumentHelper.parseText(message);
      Element root = doc.getRootElement();

      Element manager = root.addElement("manager");
      manager.setText(PublicUtil.convertS(GljgUserInfo.getInstance().getUserid()));

      Element sysVersion = root.addElement("sysversion");
      sysVersion.setText(PublicUtil.convertS(VersionUtil.getInstance().getVersion()));

      message = doc.asXML();
      result = message;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
