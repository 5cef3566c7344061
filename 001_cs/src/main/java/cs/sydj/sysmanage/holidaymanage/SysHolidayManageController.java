/*
 * Wraps ProcessManage so that every holiday query, add and delete carries the logged-in user's
 * group id; results and return codes, including the -1 and -2 the view reports as errors, are
 * passed through unchanged.
 */
package cs.sydj.sysmanage.holidaymanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.Calendar;

import server.supervise.Holiday;
import server.sydj.sysmanage.process.ProcessManage;

public class SysHolidayManageController {
	private GljgUserInfo user;
	private ProcessManage hm=new ProcessManage();
	public SysHolidayManageController(GljgUserInfo user){
		this.user=user;
	}

	/**
	 * Uses the current calendar year, so the table shown at start and after each reload holds this
	 * year's holidays.
	 */
	public ArrayList creatInput() {
		Calendar c=Calendar.getInstance();
		int year=c.get(Calendar.YEAR);
		
		return hm.getAllHoliday(user.getGroupid(),String.valueOf(year));
	}
	

	public ArrayList searchHoliday(String holidayYear) {
		
		return hm.getAllHoliday(user.getGroupid(), holidayYear);
	}

	public int deleteHoliday(Holiday hd) {
		return hm.deleteHoliday(hd, user.getGroupid());
	}
	
	/**
	 * The year is taken from the first four characters of the holiday text, so text beginning with
	 * a four-digit year is filed under that year; text shorter than four characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public int addHoliday(String holiday){
		Holiday sc=new Holiday();
		sc.setGroupId(this.user.getGroupid());
		sc.setHoliday(holiday);
		sc.setHolidayYear(holiday.substring(0, 4));
		return hm.addHoliday(sc);
	}
	
}
