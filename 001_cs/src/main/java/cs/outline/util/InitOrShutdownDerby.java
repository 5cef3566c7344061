/*
 * Keeps one embedded Derby connection in a lazily built singleton. The constructor opens or
 * creates the database at the path from PublicUtil.getRealPath and creates its three tables if
 * they are missing. SYNC_SUCCESS is a static flag shared with LocalDataController, which
 * overwrites it after each sync.
 */
package cs.outline.util;

import cs.sydj.common.PublicUtil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 本地离线数据库（嵌入式Derby，库在outlineDB/sydjdb）
 */
public class InitOrShutdownDerby {

	/**
	 * 最近一次数据库操作（启动、同步）是否成功
	 */
	public static boolean SYNC_SUCCESS = false;

	private static InitOrShutdownDerby instance = null;

	private Connection connection = null;

	private InitOrShutdownDerby() {
		try {
			// 新建驱动实例：关闭（shutdown）后再次打开时重新启动Derby
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver").getDeclaredConstructor().newInstance();
			connection = DriverManager.getConnection("jdbc:derby:"
					+ PublicUtil.getRealPath("outlineDB/sydjdb") + ";create=true");
			createTable("LOCAL_UPDATE", "CREATE TABLE LOCAL_UPDATE (REQUEST_TYPE INT, SYDWID VARCHAR(64), "
					+ "GROUPID VARCHAR(64), JBDWID VARCHAR(64), ISLOGOUT INT, DISTRICTCODE VARCHAR(32))");
			createTable("LOCAL_DATA", "CREATE TABLE LOCAL_DATA (DATA_ID VARCHAR(200) PRIMARY KEY, DATA_XML CLOB)");
			createTable("UPDATE_LOG", "CREATE TABLE UPDATE_LOG (UPDATE_TIME TIMESTAMP)");
			SYNC_SUCCESS = true;
		} catch (Exception e) {
			e.printStackTrace();
			SYNC_SUCCESS = false;
		}
	}

	public static synchronized InitOrShutdownDerby getInstance() {
		// An instance whose open failed has a null connection, so each call retries the open until
		// one succeeds.
		if (instance == null || instance.connection == null) {
			instance = new InitOrShutdownDerby();
		}
		return instance;
	}

	public Connection getConnection() {
		return connection;
	}

	private void createTable(String name, String ddl) throws SQLException {
		DatabaseMetaData meta = connection.getMetaData();
		// Derby stores unquoted names in upper case, so the upper-case names passed here match
		// existing tables.
		ResultSet rs = meta.getTables(null, null, name, null);
		boolean exists = rs.next();
		rs.close();
		if (!exists) {
			Statement st = connection.createStatement();
			st.execute(ddl);
			st.close();
		}
	}

	/**
	 * 关闭本地数据库
	 */
	public static synchronized void shutdown() {
		// Nothing was opened, so there is nothing to close.
		if (instance == null) {
			return;
		}
		try {
			if (instance.connection != null) {
				instance.connection.close();
			}
			// An empty database name with shutdown=true stops the whole Derby system, not just
			// this database.
			DriverManager.getConnection("jdbc:derby:;shutdown=true");
		} catch (SQLException e) {
			// Derby以异常报告关闭成功（XJ015）
		}
		// Cleared even when closing failed, so the next getInstance opens afresh.
		instance = null;
	}
}
