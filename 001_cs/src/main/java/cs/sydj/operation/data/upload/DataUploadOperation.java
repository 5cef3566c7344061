/*
 * Builds an XML message from a DataUploadModel and sends it, together with the file at filePath,
 * through a MessageSenderPlus bound to the queues configured as SydjBlobTransQueue and
 * SydjBlobTransReplyQueue. It returns the reply XML from that sender.
 */
package cs.sydj.operation.data.upload;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.DataUploadModel;

public class DataUploadOperation {
	String operation = "DataUpload";
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	ArrayList result = new ArrayList();
	MessageSender sender = null;

	public String uploadData(DataUploadModel data, String filePath) {
		String methodname = "uploadData";
		String     replyxml       = null;
		String messagexml = MessageXML.getReplyXML(data);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
					MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any exception from creating the sender or uploading is printed and swallowed, so callers
		// get null instead of an exception when sending fails.
		return replyxml;
	}
}
