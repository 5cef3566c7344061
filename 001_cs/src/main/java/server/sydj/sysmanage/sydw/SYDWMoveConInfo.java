/*
 * Holds the filter for SYDWFfrcetiInfoManage.searchMoveSYDW, which serializes it as the
 * "moveConInfos" parameter. It carries the unit name and code, the destination, source and
 * operating group ids, and a start and end time. The times are kept as plain strings.
 */
package server.sydj.sysmanage.sydw;

public class SYDWMoveConInfo {
	/** 单位名称 */
	private String sydw_name;
	/** 单位编码 */
	private String sydw_code;
	/** 用户组id */
	private String destgroupid;
	private String sourgroupid;
	private String opergroupid;
	/**
	 * Stored as given; no format or order against endtime is checked here.
	 */
	private String starttime;
	private String endtime;
	
	/**
	 * Leaves every field null, so only the filters set afterwards carry values.
	 */
	public SYDWMoveConInfo()
	{
		
	}
	
	/**
	 * Parameter order differs from field order: the two times come third and fourth, before the
	 * destination, source and operating group ids, so positional callers must follow this
	 * signature.
	 */
	public SYDWMoveConInfo(String sydw_name,String sydw_code,String sydw_starttime,String sydw_endtime,String sydw_destgroupid,String sydw_sourgroupid,String sydw_opergroupid)
	{
		this.sydw_code = sydw_code;
		this.destgroupid = sydw_destgroupid;
		this.endtime = sydw_endtime;
		this.sydw_name = sydw_name;
		this.opergroupid = sydw_opergroupid;
		this.sourgroupid = sydw_sourgroupid;
		this.starttime = sydw_starttime;		
	}
		
	public String getSydw_name() {
		return sydw_name;
	}
	public void setSydw_name(String sydw_name) {
		this.sydw_name = sydw_name;
	}
	public String getSydw_code() {
		return sydw_code;
	}
	public void setSydw_code(String sydw_code) {
		this.sydw_code = sydw_code;
	}
	public String getDestgroupid() {
		return destgroupid;
	}
	public void setDestgroupid(String destgroupid) {
		this.destgroupid = destgroupid;
	}
	public String getSourgroupid() {
		return sourgroupid;
	}
	public void setSourgroupid(String sourgroupid) {
		this.sourgroupid = sourgroupid;
	}
	public String getOpergroupid() {
		return opergroupid;
	}
	public void setOpergroupid(String opergroupid) {
		this.opergroupid = opergroupid;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
}
