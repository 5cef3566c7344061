/*
 * Corrects the Windows system clock against network time. The Date header of an HTTP response is
 * compared with the local clock by day, hour and minute, and on any difference the cmd date and
 * time commands are run with the network time. Both times are split through the same default-zone
 * Calendar, so the comparison is made in local time.
 */
package cs.outline.util;

import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReviseTime {
	/**
	 * 校准系统时间
	 */
	public void updateDate() throws Exception {
		URL url;
		url = new URL("http://www.sina.com.cn");
		URLConnection urlcon = url.openConnection();
		Calendar cal;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 获取时间
		long networkTimestamp = urlcon.getDate();
		Date date = new Date(networkTimestamp);
		cal = Calendar.getInstance();
		cal.setTime(date);
		String realDateString = new java.sql.Date(cal.getTime().getTime())
				.toString();
		String realDate = "";
		int realHour = cal.get(Calendar.HOUR_OF_DAY);
		int realMinute = cal.get(Calendar.MINUTE);
		
		Date dateLocal = new Date();
		cal.setTime(dateLocal);
		String localDateString = new java.sql.Date(cal.getTime().getTime())
				.toString();
		String localDate = "";
		int localHour = cal.get(Calendar.HOUR_OF_DAY);
		int localMinute = cal.get(Calendar.MINUTE);
		
		try {
			// Parsing with yyyy-MM-dd reads the year, month and day of a yyyy-MM-dd string,
			// so the day is compared as well.
			realDate = sdf.format(sdf.parse(realDateString));
			localDate = sdf.format(sdf.parse(localDateString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (realDate == null || localDate == null)
			return;
		boolean flag = false;
		// 有一个不相同就进行更新
		if (realDate.equals(localDate)) {
			if (realHour == localHour) {
				if (realMinute != localMinute) {
					flag = true;
				}
			} else {
				flag = true;
			}
		} else {
			flag = true;
		}
		if (flag) {
			if (networkTimestamp != 0) {
				// 写入时间
				cal.setTime(date);
				// One minute is added before writing; at 23:59:30 this rolls over to 00:00:30 of
				// the next day, and the date command then uses that next day.
				cal.add(Calendar.MINUTE, 1);
				String cmd = "cmd /c date ";
	
				cmd += cal.get(Calendar.YEAR);
				cmd += "/" + (cal.get(Calendar.MONTH) + 1);
				cmd += "/" + cal.get(Calendar.DAY_OF_MONTH);
	
				Runtime.getRuntime().exec(cmd);
	
				cmd = "cmd /c time ";
				cmd += cal.get(Calendar.HOUR_OF_DAY) + ":"
						+ cal.get(Calendar.MINUTE);
				cmd += ":" + cal.get(Calendar.SECOND);
	
				Runtime.getRuntime().exec(cmd);
			}
		}
	}
}
