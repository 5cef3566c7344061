/*
 * Eager singleton that syncs the local Derby store with the server by request and reply messages.
 * Upload sends every LOCAL_UPDATE row and deletes the rows only on the reply "1". Download asks
 * for all data (type 1) or changes since the latest UPDATE_LOG time (type 2), then in one
 * transaction stores each reply object as XML under its JBDW id and logs the time. Both set
 * InitOrShutdownDerby.SYNC_SUCCESS, except when there is no connection.
 */
package cs.outline.util.update;

import cs.outline.util.InitOrShutdownDerby;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import server.outline.update.JbdwCategoryInfo;
import server.outline.update.UpdateLocalDataInfo;

/**
 * 本地离线数据库与服务器的同步：上传离线时记下的变更，下载离线使用的数据
 */
public class LocalDataController {

	String operation = "OutlineUpdate";

	private static LocalDataController instance = new LocalDataController();

	private LocalDataController() {
	}

	public static LocalDataController getInstance() {
		return instance;
	}

	/**
	 * 上传本地记下的变更（LOCAL_UPDATE），服务器回复"1"后清除；结果记在InitOrShutdownDerby.SYNC_SUCCESS
	 */
	public void uploadLocalDataBase() {
		Connection conn = InitOrShutdownDerby.getInstance().getConnection();
		// A null connection means the open failed, and the open has already set SYNC_SUCCESS to
		// false.
		if (conn == null) {
			return;
		}
		try {
			ArrayList list = new ArrayList();
			Statement st = conn.createStatement();
			ResultSet rs = st.executeQuery("SELECT REQUEST_TYPE, SYDWID, GROUPID, JBDWID, ISLOGOUT, DISTRICTCODE FROM LOCAL_UPDATE");
			while (rs.next()) {
				UpdateLocalDataInfo info = new UpdateLocalDataInfo();
				info.setRequestType(rs.getInt(1));
				info.setSydwid(rs.getString(2));
				info.setGroupid(rs.getString(3));
				info.setJbdwid(rs.getString(4));
				info.setIslogout(rs.getInt(5));
				info.setDistrictcode(rs.getString(6));
				list.add(info);
			}
			st.close();
			boolean success = true;
			// With no rows nothing is sent and the upload counts as a success.
			if (list.size() > 0) {
				HashMap messageParameter = new HashMap();
				messageParameter.put("list", list);
				String reply = send("uploadLocalDataBase", messageParameter, "short");
				// Any other reply, null included, keeps the rows for the next upload.
				success = "1".equals(reply);
				if (success) {
					st = conn.createStatement();
					st.executeUpdate("DELETE FROM LOCAL_UPDATE");
					st.close();
				}
			}
			InitOrShutdownDerby.SYNC_SUCCESS = success;
		} catch (Exception e) {
			e.printStackTrace();
			InitOrShutdownDerby.SYNC_SUCCESS = false;
		}
	}

	/**
	 * 下载本机构的离线数据存入本地库
	 * 
	 * @param type
	 *            1：全部重新下载，2：只下载上次同步以后的变更
	 */
	public void updateLocalDataBase(int type) {
		Connection conn = InitOrShutdownDerby.getInstance().getConnection();
		if (conn == null) {
			return;
		}
		Statement st = null;
		PreparedStatement del = null, ins = null, log = null;
		try {
			UpdateLocalDataInfo request = new UpdateLocalDataInfo();
			request.setRequestType(type);
			request.setGroupid(GljgUserInfo.getInstance().getGroupid());
			request.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			HashMap messageParameter = new HashMap();
			messageParameter.put("updateLocalDataInfo", request);
			// With an empty UPDATE_LOG, MAX gives SQL NULL, and the parameter becomes the text
			// "null".
			if (type == 2) {
				st = conn.createStatement();
				ResultSet rs = st.executeQuery("SELECT MAX(UPDATE_TIME) FROM UPDATE_LOG");
				rs.next();
				messageParameter.put("lastUpdateTime", String.valueOf(rs.getTimestamp(1)));
				st.close();
			}
			String replyxml = send("updateLocalDataBase", messageParameter, "xml");
			// A null reply leaves the local data untouched and marks the sync failed.
			if (replyxml == null) {
				InitOrShutdownDerby.SYNC_SUCCESS = false;
				return;
			}
			ArrayList reply = MessageXML.XMLToList(replyxml);
			// The clear, the row replacements and the log entry commit together or roll back
			// together.
			conn.setAutoCommit(false);
			st = conn.createStatement();
			// Type 1 clears all rows first; type 2 keeps rows whose ids are not in the reply.
			if (type == 1) {
				st.executeUpdate("DELETE FROM LOCAL_DATA");
			}
			del = conn.prepareStatement("DELETE FROM LOCAL_DATA WHERE DATA_ID = ?");
			ins = conn.prepareStatement("INSERT INTO LOCAL_DATA (DATA_ID, DATA_XML) VALUES (?, ?)");
			for (int i = 0; i < reply.size(); i++) {
				// Reply elements of other types are skipped.
				if (!(reply.get(i) instanceof JbdwCategoryInfo)) {
					continue;
				}
				JbdwCategoryInfo info = (JbdwCategoryInfo) reply.get(i);
				// Delete then insert replaces a row already held under the same DATA_ID instead of
				// breaking the primary key.
				del.setString(1, info.getJBDW_ID());
				del.executeUpdate();
				ins.setString(1, info.getJBDW_ID());
				ins.setString(2, MessageXML.getReplyXML(info));
				ins.executeUpdate();
			}
			// The client's clock at download time is logged; the next type 2 request sends the
			// latest such time.
			log = conn.prepareStatement("INSERT INTO UPDATE_LOG (UPDATE_TIME) VALUES (?)");
			log.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			log.executeUpdate();
			conn.commit();
			conn.setAutoCommit(true);
			st.close();
			InitOrShutdownDerby.SYNC_SUCCESS = true;
		} catch (Exception e) {
			e.printStackTrace();
			// Rolls back the partial download and restores autocommit on the shared connection.
			try {
				conn.rollback();
				conn.setAutoCommit(true);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			InitOrShutdownDerby.SYNC_SUCCESS = false;
		} finally {
			// Closes the statements an exception left open; null entries are skipped.
			close(st);
			close(del);
			close(ins);
			close(log);
		}
	}

	private void close(Statement s) {
		if (s != null) {
			try {
				s.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private String send(String methodname, HashMap messageParameter, String type) throws Exception {
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		// A new sender is made for each message, with queue names from the systemenv settings.
		MessageSender sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
				.getSystemenv("SydjOperationReplyQueue"));
		return sender.sendMessage(messagexml, type);
	}
}
