/*
 * Helpers for the offline client: the local MAC address as text, and whether the local Derby store
 * has any UPDATE_LOG rows. Both catch every exception, print it and return a fallback value.
 */
package cs.outline.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;

public class CommonTools {

	/**
	 * 本机网卡的MAC地址（优先取本机地址所在网卡，否则取第一块有地址的网卡），如00-1A-2B-3C-4D-5E；取不到时为空串
	 */
	public String getMACAddress() {
		try {
			// getByInetAddress gives null when no interface carries the local host address; a
			// loopback interface gives no hardware address.
			NetworkInterface ni = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
			byte[] mac = ni == null ? null : ni.getHardwareAddress();
			Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
			// Falls back to scanning the interfaces in order until one has a non-empty hardware
			// address.
			while ((mac == null || mac.length == 0) && all.hasMoreElements()) {
				mac = all.nextElement().getHardwareAddress();
			}
			if (mac == null) {
				return "";
			}
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mac.length; i++) {
				if (i > 0) {
					sb.append("-");
				}
				// %02X on a negative byte adds 256 first, so a byte of -85 prints as AB.
				sb.append(String.format("%02X", mac[i]));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 本地离线数据库是否从未下载过数据
	 */
	public boolean neverUpdated() {
		Statement st = null;
		try {
			st = InitOrShutdownDerby.getInstance().getConnection().createStatement();
			ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM UPDATE_LOG");
			rs.next();
			// Any failure, such as a missing table, is counted as never updated and returns true.
			return rs.getInt(1) == 0;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		} finally {
			if (st != null) {
				try {
					st.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
