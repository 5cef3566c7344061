/*
 * Holds one record's worth of string values under upper-case field names, plus three camel-case
 * extras, with a plain getter and setter for each and no other behaviour. Every setter stores its
 * argument as given, so null, empty or badly formatted text passes through unchanged, and any
 * validation must happen in the code that fills or reads the object. The implicit no-argument
 * constructor leaves every String field null and totalRows at 0 until setters run. Instances are
 * mutable and unsynchronized, so a shared instance needs outside coordination if several threads
 * write to it.
 */
package server.sydj.operation.commons;

/**
 * 事业单位基础信息
 */
public class SydwInfo {
	/**
	 * SYDW_ID through UNIFY_CODE are all String, so identifiers, amounts, dates and flags alike
	 * get no type checking, and comparisons on them are textual: for example "10" sorts before
	 * "9".
	 */
	private String SYDW_ID;
	private String JBDW_ID;
	private String GROUP_ID;
	private String SYDW_NAME_FIRST;
	private String SYDW_NAME_SECOND;
	private String SYDW_NAME_THIRD;
	private String SYDW_NAME_OTHER;
	private String SYDW_CODE;
	private String ADDRESS;
	private String JBDW_NAME;
	private String JBDW_DISPLAY_NAME;
	private String JBDW_TYPE;
	private String ASSETS_SOURCE;
	private String ASSETS_SOURCE_ADD;
	/**
	 * The asset values are kept as text, and nothing here checks that ASSETS_SUM equals
	 * FIXED_ASSETS plus FLOATING_ASSETS plus OTHER_ASSETS. A caller that needs arithmetic must
	 * parse each value and handle null or non-numeric text itself.
	 */
	private String ASSETS_SUM;
	private String FIXED_ASSETS;
	private String FLOATING_ASSETS;
	private String OTHER_ASSETS;
	private String ACCOUNT_BANK;
	private String ACCOUNT_NUMBER;
	private String AUTH_DEPT;
	private String PAPER_ID;
	private String CERTIFIED_EXEQUATUR;
	private String SYDW_LEVEL;
	private String AUTH_STAFF;
	private String PRACT_NUM;
	private String TENET_OPERATION;
	private String FDDBR_OPINION;
	private String FDDBR_NAME;
	/**
	 * FDDBR_OPIN_DATE, JBDW_OPIN_DATE and the CERTI_ and ANNUAL_CHECK dates are plain Strings with
	 * no enforced format, so any ordering or range check must convert them first.
	 */
	private String FDDBR_OPIN_DATE;
	private String JBDW_OPINION;
	private String JBDW_OPIN_DATE;
	private String NOTES;
	private String LINK_MAN;
	private String LINK_TEL;
	private String POST_CODE;
	private String CERTIFICATE_COPY;
	private String CERTI_SENDER;
	private String CERTI_RECIEVER;
	/**
	 * CERTI_RECIEVER and CERTI_RECIEVE_DATE keep this spelling in both the field and accessor
	 * names, so any name-based mapping must use these exact spellings.
	 */
	private String CERTI_RECIEVE_DATE;
	private String DISTRICT_CODE;
	private String INDUSTRY_CODE;
	private String CERTI_DATE_FROM;
	private String CERTI_DATE_TO;
	private String ANNUAL_CHECK;
	private String INST_DATE;
	private String ANNUAL_CHECK_DATE;
	/**
	 * IS_SECRETE is a String rather than a boolean, so what counts as true depends on the text
	 * callers store, and null is also possible.
	 */
	private String IS_SECRETE;
	private String SYSTEM_CAT;
	private String WEB_SITE;
	private String WEB_NAME;
	private String ORG_CODE;
	private String UNIFY_CODE;
	/**
	 * checkPerson, totalRows and sydwState use camel-case names unlike the other fields, so their
	 * accessors are getCheckPerson, getTotalRows and getSydwState rather than upper-case forms.
	 */
	private String checkPerson;
	/**
	 * totalRows is the only primitive field. It defaults to 0 rather than null, so it cannot
	 * represent an absent value, and its setter accepts negative numbers unchanged.
	 */
	private int totalRows;
	private String sydwState;


	public String getSydwState() {
		return sydwState;
	}

	/**
	 * The parameter has the same name as the field, so this. is required here. Without it the
	 * assignment would write the parameter to itself and leave the field unchanged.
	 */
	public void setSydwState(String sydwState) {
		this.sydwState = sydwState;
	}

	public String getCheckPerson() {
		return checkPerson;
	}

	public void setCheckPerson(String checkPerson) {
		this.checkPerson = checkPerson;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public String getSYDW_ID() {
		return SYDW_ID;
	}

	/**
	 * Here the parameter differs from the field only in the case of its first letter, which Java
	 * treats as a distinct name, so the bare assignment reaches the field. Renaming the parameter
	 * to SYDW_ID would turn this into a self-assignment that leaves the field null. The same
	 * pattern holds for every upper-case setter below.
	 */
	public void setSYDW_ID(String sYDW_ID) {
		SYDW_ID = sYDW_ID;
	}

	public String getJBDW_ID() {
		return JBDW_ID;
	}

	public void setJBDW_ID(String jBDW_ID) {
		JBDW_ID = jBDW_ID;
	}

	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public void setGROUP_ID(String gROUP_ID) {
		GROUP_ID = gROUP_ID;
	}

	/**
	 * The name is split over SYDW_NAME_FIRST, SECOND, THIRD and OTHER with no joining logic here.
	 * A caller building one display string must decide how to combine them and skip null parts.
	 */
	public String getSYDW_NAME_FIRST() {
		return SYDW_NAME_FIRST;
	}

	public void setSYDW_NAME_FIRST(String sYDW_NAME_FIRST) {
		SYDW_NAME_FIRST = sYDW_NAME_FIRST;
	}

	public String getSYDW_NAME_SECOND() {
		return SYDW_NAME_SECOND;
	}

	public void setSYDW_NAME_SECOND(String sYDW_NAME_SECOND) {
		SYDW_NAME_SECOND = sYDW_NAME_SECOND;
	}

	public String getSYDW_NAME_THIRD() {
		return SYDW_NAME_THIRD;
	}

	public void setSYDW_NAME_THIRD(String sYDW_NAME_THIRD) {
		SYDW_NAME_THIRD = sYDW_NAME_THIRD;
	}

	public String getSYDW_NAME_OTHER() {
		return SYDW_NAME_OTHER;
	}

	public void setSYDW_NAME_OTHER(String sYDW_NAME_OTHER) {
		SYDW_NAME_OTHER = sYDW_NAME_OTHER;
	}

	public String getSYDW_CODE() {
		return SYDW_CODE;
	}

	public void setSYDW_CODE(String sYDW_CODE) {
		SYDW_CODE = sYDW_CODE;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	/**
	 * JBDW_NAME and JBDW_DISPLAY_NAME are separate fields with no link between them, so setting
	 * one leaves the other unchanged.
	 */
	public String getJBDW_NAME() {
		return JBDW_NAME;
	}

	public void setJBDW_NAME(String jBDW_NAME) {
		JBDW_NAME = jBDW_NAME;
	}

	public String getJBDW_DISPLAY_NAME() {
		return JBDW_DISPLAY_NAME;
	}

	public void setJBDW_DISPLAY_NAME(String jBDW_DISPLAY_NAME) {
		JBDW_DISPLAY_NAME = jBDW_DISPLAY_NAME;
	}

	public String getJBDW_TYPE() {
		return JBDW_TYPE;
	}

	public void setJBDW_TYPE(String jBDW_TYPE) {
		JBDW_TYPE = jBDW_TYPE;
	}

	public String getASSETS_SOURCE() {
		return ASSETS_SOURCE;
	}

	public void setASSETS_SOURCE(String aSSETS_SOURCE) {
		ASSETS_SOURCE = aSSETS_SOURCE;
	}

	public String getASSETS_SOURCE_ADD() {
		return ASSETS_SOURCE_ADD;
	}

	public void setASSETS_SOURCE_ADD(String aSSETS_SOURCE_ADD) {
		ASSETS_SOURCE_ADD = aSSETS_SOURCE_ADD;
	}

	public String getASSETS_SUM() {
		return ASSETS_SUM;
	}

	public void setASSETS_SUM(String aSSETS_SUM) {
		ASSETS_SUM = aSSETS_SUM;
	}

	public String getFIXED_ASSETS() {
		return FIXED_ASSETS;
	}

	public void setFIXED_ASSETS(String fIXED_ASSETS) {
		FIXED_ASSETS = fIXED_ASSETS;
	}

	public String getFLOATING_ASSETS() {
		return FLOATING_ASSETS;
	}

	public void setFLOATING_ASSETS(String fLOATING_ASSETS) {
		FLOATING_ASSETS = fLOATING_ASSETS;
	}

	public String getOTHER_ASSETS() {
		return OTHER_ASSETS;
	}

	public void setOTHER_ASSETS(String oTHER_ASSETS) {
		OTHER_ASSETS = oTHER_ASSETS;
	}

	public String getACCOUNT_BANK() {
		return ACCOUNT_BANK;
	}

	public void setACCOUNT_BANK(String aCCOUNT_BANK) {
		ACCOUNT_BANK = aCCOUNT_BANK;
	}

	/**
	 * ACCOUNT_NUMBER is text, which keeps leading zeros and long digit runs that a numeric type
	 * could lose or overflow.
	 */
	public String getACCOUNT_NUMBER() {
		return ACCOUNT_NUMBER;
	}

	public void setACCOUNT_NUMBER(String aCCOUNT_NUMBER) {
		ACCOUNT_NUMBER = aCCOUNT_NUMBER;
	}

	public String getAUTH_DEPT() {
		return AUTH_DEPT;
	}

	public void setAUTH_DEPT(String aUTH_DEPT) {
		AUTH_DEPT = aUTH_DEPT;
	}

	public String getPAPER_ID() {
		return PAPER_ID;
	}

	public void setPAPER_ID(String pAPER_ID) {
		PAPER_ID = pAPER_ID;
	}

	public String getCERTIFIED_EXEQUATUR() {
		return CERTIFIED_EXEQUATUR;
	}

	public void setCERTIFIED_EXEQUATUR(String cERTIFIED_EXEQUATUR) {
		CERTIFIED_EXEQUATUR = cERTIFIED_EXEQUATUR;
	}

	public String getSYDW_LEVEL() {
		return SYDW_LEVEL;
	}

	public void setSYDW_LEVEL(String sYDW_LEVEL) {
		SYDW_LEVEL = sYDW_LEVEL;
	}

	public String getAUTH_STAFF() {
		return AUTH_STAFF;
	}

	public void setAUTH_STAFF(String aUTH_STAFF) {
		AUTH_STAFF = aUTH_STAFF;
	}

	public String getPRACT_NUM() {
		return PRACT_NUM;
	}

	public void setPRACT_NUM(String pRACT_NUM) {
		PRACT_NUM = pRACT_NUM;
	}

	public String getTENET_OPERATION() {
		return TENET_OPERATION;
	}

	public void setTENET_OPERATION(String tENET_OPERATION) {
		TENET_OPERATION = tENET_OPERATION;
	}

	public String getFDDBR_OPINION() {
		return FDDBR_OPINION;
	}

	public void setFDDBR_OPINION(String fDDBR_OPINION) {
		FDDBR_OPINION = fDDBR_OPINION;
	}

	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}

	public void setFDDBR_NAME(String fDDBR_NAME) {
		FDDBR_NAME = fDDBR_NAME;
	}

	public String getFDDBR_OPIN_DATE() {
		return FDDBR_OPIN_DATE;
	}

	public void setFDDBR_OPIN_DATE(String fDDBR_OPIN_DATE) {
		FDDBR_OPIN_DATE = fDDBR_OPIN_DATE;
	}

	public String getJBDW_OPINION() {
		return JBDW_OPINION;
	}

	public void setJBDW_OPINION(String jBDW_OPINION) {
		JBDW_OPINION = jBDW_OPINION;
	}

	public String getJBDW_OPIN_DATE() {
		return JBDW_OPIN_DATE;
	}

	public void setJBDW_OPIN_DATE(String jBDW_OPIN_DATE) {
		JBDW_OPIN_DATE = jBDW_OPIN_DATE;
	}

	public String getNOTES() {
		return NOTES;
	}

	public void setNOTES(String nOTES) {
		NOTES = nOTES;
	}

	public String getLINK_MAN() {
		return LINK_MAN;
	}

	public void setLINK_MAN(String lINK_MAN) {
		LINK_MAN = lINK_MAN;
	}

	public String getLINK_TEL() {
		return LINK_TEL;
	}

	public void setLINK_TEL(String lINK_TEL) {
		LINK_TEL = lINK_TEL;
	}

	/**
	 * POST_CODE likewise stays text, so leading zeros survive.
	 */
	public String getPOST_CODE() {
		return POST_CODE;
	}

	public void setPOST_CODE(String pOST_CODE) {
		POST_CODE = pOST_CODE;
	}

	public String getCERTIFICATE_COPY() {
		return CERTIFICATE_COPY;
	}

	public void setCERTIFICATE_COPY(String cERTIFICATE_COPY) {
		CERTIFICATE_COPY = cERTIFICATE_COPY;
	}

	public String getCERTI_SENDER() {
		return CERTI_SENDER;
	}

	public void setCERTI_SENDER(String cERTI_SENDER) {
		CERTI_SENDER = cERTI_SENDER;
	}

	public String getCERTI_RECIEVER() {
		return CERTI_RECIEVER;
	}

	public void setCERTI_RECIEVER(String cERTI_RECIEVER) {
		CERTI_RECIEVER = cERTI_RECIEVER;
	}

	public String getCERTI_RECIEVE_DATE() {
		return CERTI_RECIEVE_DATE;
	}

	public void setCERTI_RECIEVE_DATE(String cERTI_RECIEVE_DATE) {
		CERTI_RECIEVE_DATE = cERTI_RECIEVE_DATE;
	}

	public String getDISTRICT_CODE() {
		return DISTRICT_CODE;
	}

	public void setDISTRICT_CODE(String dISTRICT_CODE) {
		DISTRICT_CODE = dISTRICT_CODE;
	}

	public String getINDUSTRY_CODE() {
		return INDUSTRY_CODE;
	}

	public void setINDUSTRY_CODE(String iNDUSTRY_CODE) {
		INDUSTRY_CODE = iNDUSTRY_CODE;
	}

	public String getCERTI_DATE_FROM() {
		return CERTI_DATE_FROM;
	}

	public void setCERTI_DATE_FROM(String cERTI_DATE_FROM) {
		CERTI_DATE_FROM = cERTI_DATE_FROM;
	}

	public String getCERTI_DATE_TO() {
		return CERTI_DATE_TO;
	}

	public void setCERTI_DATE_TO(String cERTI_DATE_TO) {
		CERTI_DATE_TO = cERTI_DATE_TO;
	}

	public String getANNUAL_CHECK() {
		return ANNUAL_CHECK;
	}

	public void setANNUAL_CHECK(String aNNUAL_CHECK) {
		ANNUAL_CHECK = aNNUAL_CHECK;
	}

	public String getINST_DATE() {
		return INST_DATE;
	}

	public void setINST_DATE(String iNST_DATE) {
		INST_DATE = iNST_DATE;
	}

	public String getANNUAL_CHECK_DATE() {
		return ANNUAL_CHECK_DATE;
	}

	public void setANNUAL_CHECK_DATE(String aNNUAL_CHECK_DATE) {
		ANNUAL_CHECK_DATE = aNNUAL_CHECK_DATE;
	}

	public String getIS_SECRETE() {
		return IS_SECRETE;
	}

	public void setIS_SECRETE(String iS_SECRETE) {
		IS_SECRETE = iS_SECRETE;
	}

	public String getSYSTEM_CAT() {
		return SYSTEM_CAT;
	}

	public void setSYSTEM_CAT(String sYSTEM_CAT) {
		SYSTEM_CAT = sYSTEM_CAT;
	}

	public String getWEB_SITE() {
		return WEB_SITE;
	}

	public void setWEB_SITE(String wEB_SITE) {
		WEB_SITE = wEB_SITE;
	}

	public String getWEB_NAME() {
		return WEB_NAME;
	}

	public void setWEB_NAME(String wEB_NAME) {
		WEB_NAME = wEB_NAME;
	}

	public String getORG_CODE() {
		return ORG_CODE;
	}

	public void setORG_CODE(String oRG_CODE) {
		ORG_CODE = oRG_CODE;
	}

	/**
	 * ORG_CODE and UNIFY_CODE are independent fields, and nothing keeps them consistent with each
	 * other or with SYDW_CODE.
	 */
	public String getUNIFY_CODE() {
		return UNIFY_CODE;
	}

	public void setUNIFY_CODE(String uNIFY_CODE) {
		UNIFY_CODE = uNIFY_CODE;
	}

}
