/*
 * Writes one row to the LOCAL_UPDATE table of the local Derby database for each
 * UpdateLocalDataInfo passed in, using the shared connection held by InitOrShutdownDerby.
 */
package cs.outline.util.update;

import cs.outline.util.InitOrShutdownDerby;

import java.sql.Connection;
import java.sql.PreparedStatement;

import server.outline.update.UpdateLocalDataInfo;

public class ModifyLocalData {
	
	String operation="OutlineUpdate";
	
	/**
	 * 在本地离线库中记下一条变更（LOCAL_UPDATE），同步离线数据时由LocalDataController上传
	 */
	public void modifyLocalData(UpdateLocalDataInfo updateLocalDataInfo){
		// The connection belongs to the InitOrShutdownDerby singleton, so only the statement is
		// closed here; with no connection the change is dropped without notice.
		Connection conn = InitOrShutdownDerby.getInstance().getConnection();
		if (conn == null) {
			return;
		}
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement("INSERT INTO LOCAL_UPDATE (REQUEST_TYPE, SYDWID, GROUPID, JBDWID, ISLOGOUT, DISTRICTCODE) VALUES (?, ?, ?, ?, ?, ?)");
			ps.setInt(1, updateLocalDataInfo.getRequestType());
			ps.setString(2, updateLocalDataInfo.getSydwid());
			ps.setString(3, updateLocalDataInfo.getGroupid());
			ps.setString(4, updateLocalDataInfo.getJbdwid());
			ps.setInt(5, updateLocalDataInfo.getIslogout());
			ps.setString(6, updateLocalDataInfo.getDistrictcode());
			ps.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
