/*
 * Carries one transfer record of a beneficiary unit between groups. It holds the unit's ID and its
 * name and code before the change, the source and destination groups and district codes, the
 * operating user, group and district, the operation and approval times, an input flag and an
 * application number. Every field is a String with a plain getter and setter, so each value starts
 * as null and is stored and returned as given, with no check or conversion.
 */
package server.sydj.operation.withinput;

/**
 * OPERATE_DATE and REAL_DATE are plain strings, so their format is whatever the code filling this
 * object supplies. This class enforces no format, ordering or validity on them.
 */
public class SydwTransferInfo {
	// 主键ID
	private String ID;
	// 受益单位ID
	private String SYDW_ID;
	// 受益单位名称(变更前) 
	private String SYDW_NAME_BEFORE;
	// 受益单位编号(变更前)
	private String SYDW_CODE_BEFORE;
	// 受益单位变更信息（目标单位信息）
	// 目标组ID
	private String DEST_GROUP_ID;
	// 目标组名
	private String DEST_GROUP_NAME;
	// 来源组ID
	private String SOUR_GROUP_ID;
	// 来源组名
	private String SOUR_GROUP_NAME;
	// 操作用户的GROUPID
	private String OPERATE_GROUP_ID;
	// 操作用户的GROUPNAME
	private String OPERATE_GROUP_NAME;
	// 操作用户的USERID
	private String OPERATE_USER_ID;
	// 操作用户的USERNAME
	private String OPERATE_USER_NAME;
	// 操作用户的REALNAME
	private String OPERATE_REAL_NAME;
	// 操作时间
	private String OPERATE_DATE;
	// 审批时间
	private String REAL_DATE;
	// 录入标识
	private String INPUT_FLAG;
	// 来源地区代码
	private String SOUR_DISTRICT_CODE;
	// 目标地区代码
	private String DEST_DISTRICT_CODE;
	// 操作地区代码
	private String OPERATE_DISTRICT_CODE;

	// 申请号
	private String APPLY_ID;

	public String getAPPLY_ID() {
		return APPLY_ID;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, which is what
	 * lets the unqualified assignment reach the field. A parameter spelled exactly like the field
	 * would make this a self-assignment that leaves the field null. The same holds for every
	 * setter in this class.
	 */
	public void setAPPLY_ID(String aPPLY_ID) {
		APPLY_ID = aPPLY_ID;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getSYDW_ID() {
		return SYDW_ID;
	}

	public void setSYDW_ID(String sYDW_ID) {
		SYDW_ID = sYDW_ID;
	}

	public String getSYDW_NAME_BEFORE() {
		return SYDW_NAME_BEFORE;
	}

	public void setSYDW_NAME_BEFORE(String sYDW_NAME_BEFORE) {
		SYDW_NAME_BEFORE = sYDW_NAME_BEFORE;
	}

	public String getSYDW_CODE_BEFORE() {
		return SYDW_CODE_BEFORE;
	}

	public void setSYDW_CODE_BEFORE(String sYDW_CODE_BEFORE) {
		SYDW_CODE_BEFORE = sYDW_CODE_BEFORE;
	}

	/**
	 * The DEST_* and SOUR_* fields describe the target and the origin of the transfer. Nothing
	 * here keeps a group ID and its name in step, so each pair is only as consistent as the values
	 * set into it.
	 */
	public String getDEST_GROUP_ID() {
		return DEST_GROUP_ID;
	}

	public void setDEST_GROUP_ID(String dEST_GROUP_ID) {
		DEST_GROUP_ID = dEST_GROUP_ID;
	}

	public String getDEST_GROUP_NAME() {
		return DEST_GROUP_NAME;
	}

	public void setDEST_GROUP_NAME(String dEST_GROUP_NAME) {
		DEST_GROUP_NAME = dEST_GROUP_NAME;
	}

	public String getSOUR_GROUP_ID() {
		return SOUR_GROUP_ID;
	}

	public void setSOUR_GROUP_ID(String sOUR_GROUP_ID) {
		SOUR_GROUP_ID = sOUR_GROUP_ID;
	}

	public String getSOUR_GROUP_NAME() {
		return SOUR_GROUP_NAME;
	}

	public void setSOUR_GROUP_NAME(String sOUR_GROUP_NAME) {
		SOUR_GROUP_NAME = sOUR_GROUP_NAME;
	}

	/**
	 * The OPERATE_* fields record who performed the operation separately from the source and
	 * destination groups. Nothing links them, so the operator's group can differ from both.
	 */
	public String getOPERATE_GROUP_ID() {
		return OPERATE_GROUP_ID;
	}

	public void setOPERATE_GROUP_ID(String oPERATE_GROUP_ID) {
		OPERATE_GROUP_ID = oPERATE_GROUP_ID;
	}

	public String getOPERATE_GROUP_NAME() {
		return OPERATE_GROUP_NAME;
	}

	public void setOPERATE_GROUP_NAME(String oPERATE_GROUP_NAME) {
		OPERATE_GROUP_NAME = oPERATE_GROUP_NAME;
	}

	public String getOPERATE_USER_ID() {
		return OPERATE_USER_ID;
	}

	public void setOPERATE_USER_ID(String oPERATE_USER_ID) {
		OPERATE_USER_ID = oPERATE_USER_ID;
	}

	public String getOPERATE_USER_NAME() {
		return OPERATE_USER_NAME;
	}

	public void setOPERATE_USER_NAME(String oPERATE_USER_NAME) {
		OPERATE_USER_NAME = oPERATE_USER_NAME;
	}

	public String getOPERATE_REAL_NAME() {
		return OPERATE_REAL_NAME;
	}

	public void setOPERATE_REAL_NAME(String oPERATE_REAL_NAME) {
		OPERATE_REAL_NAME = oPERATE_REAL_NAME;
	}

	public String getOPERATE_DATE() {
		return OPERATE_DATE;
	}

	public void setOPERATE_DATE(String oPERATE_DATE) {
		OPERATE_DATE = oPERATE_DATE;
	}

	public String getREAL_DATE() {
		return REAL_DATE;
	}

	public void setREAL_DATE(String rEAL_DATE) {
		REAL_DATE = rEAL_DATE;
	}

	/**
	 * Any string, including null, is accepted, because no set of allowed flag values is checked
	 * here.
	 */
	public String getINPUT_FLAG() {
		return INPUT_FLAG;
	}

	public void setINPUT_FLAG(String iNPUT_FLAG) {
		INPUT_FLAG = iNPUT_FLAG;
	}

	/**
	 * The source, destination and operating district codes are independent strings, and nothing
	 * here requires them to match the corresponding groups.
	 */
	public String getSOUR_DISTRICT_CODE() {
		return SOUR_DISTRICT_CODE;
	}

	public void setSOUR_DISTRICT_CODE(String sOUR_DISTRICT_CODE) {
		SOUR_DISTRICT_CODE = sOUR_DISTRICT_CODE;
	}

	public String getDEST_DISTRICT_CODE() {
		return DEST_DISTRICT_CODE;
	}

	public void setDEST_DISTRICT_CODE(String dEST_DISTRICT_CODE) {
		DEST_DISTRICT_CODE = dEST_DISTRICT_CODE;
	}

	public String getOPERATE_DISTRICT_CODE() {
		return OPERATE_DISTRICT_CODE;
	}

	public void setOPERATE_DISTRICT_CODE(String oPERATE_DISTRICT_CODE) {
		OPERATE_DISTRICT_CODE = oPERATE_DISTRICT_CODE;
	}
}
