package server.tableinfo.common;

/**
 * Field names are all upper case. For getters such as getFR_ID, JavaBeans naming keeps the
 * property name as FR_ID because its first two letters are upper case, so name-based mapping sees
 * the same spelling as the field.
 */
public class FddbrInfo {
		private String FR_ID;
        private String APPLY_ID;
        private String SYDW_ID ;
        private String JBDW_ID;
        private String GROUP_ID;
        private String FR_NAME ;
        private String USED_NAME ;
        /**
         * An int, so it is 0 until set, and 0 cannot be told apart from a missing value; the same
         * holds for STATE.
         */
        private int SEX;
        /**
         * Dates in this class (BIRTHDAY, ACCEPTOR_DATE, AUDITOR_DATE, APPROVE_DATE, SUBMIT_DATE)
         * are held as Strings, and no format is checked on set.
         */
        private String BIRTHDAY;
        private String ID_NUMBER;
        private String RACE;
        private String CURR_DUTY;
        private String TECHNICAL_POST;
        private String POLITICAL_STATUS;
        private String EDUCATION_LEVEL;
        private String WORK_ENTERPRISE ;
        private String HOME_ADDR;
        private String REGISTERED_DISTRICT;
        private String JBDW_RSB_OPINION;
        private String NOTES;
        private String ACCEPTOR;
        private String ACCEPTOR_OPINION;
        private String ACCEPTOR_DATE;
        private String AUDITOR_OPINION;
        private String AUDITOR ;
        private String AUDITOR_DATE;
        private String APPROVE_OPINION;
        private String APPROVER;
        private String APPROVE_DATE;
        /**
         * Held as an int here, while the other classes in this package hold state as a String, so
         * converting between them needs an explicit parse.
         */
        private int STATE;
        private String SUBMIT_DATE;
        private String REAL_ID;
        
        /**
		 * @return the fR_ID
		 */
		public String getFR_ID() {
			return FR_ID;
		}
		/**
		 * @param fr_id the fR_ID to set
		 */
		public void setFR_ID(String fr_id) {
			// Setters assign without this, which works only because each parameter name differs
			// from its field by case. Giving a parameter the field's exact name would assign the
			// parameter to itself and leave the field unchanged.
			FR_ID = fr_id;
		}
		/**
		 * @return the aPPLY_ID
		 */
		public String getAPPLY_ID() {
			return APPLY_ID;
		}
		/**
		 * @param apply_id the aPPLY_ID to set
		 */
		public void setAPPLY_ID(String apply_id) {
			APPLY_ID = apply_id;
		}
		/**
		 * @return the sYDW_ID
		 */
		public String getSYDW_ID() {
			return SYDW_ID;
		}
		/**
		 * @param sydw_id the sYDW_ID to set
		 */
		public void setSYDW_ID(String sydw_id) {
			SYDW_ID = sydw_id;
		}
		/**
		 * @return the jBDW_ID
		 */
		public String getJBDW_ID() {
			return JBDW_ID;
		}
		/**
		 * @param jbdw_id the jBDW_ID to set
		 */
		public void setJBDW_ID(String jbdw_id) {
			JBDW_ID = jbdw_id;
		}
		/**
		 * @return the gROUP_ID
		 */
		public String getGROUP_ID() {
			return GROUP_ID;
		}
		/**
		 * @param group_id the gROUP_ID to set
		 */
		public void setGROUP_ID(String group_id) {
			GROUP_ID = group_id;
		}
		/**
		 * @return the fR_NAME
		 */
		public String getFR_NAME() {
			return FR_NAME;
		}
		/**
		 * @param fr_name the fR_NAME to set
		 */
		public void setFR_NAME(String fr_name) {
			FR_NAME = fr_name;
		}
		/**
		 * @return the uSED_NAME
		 */
		public String getUSED_NAME() {
			return USED_NAME;
		}
		/**
		 * @param used_name the uSED_NAME to set
		 */
		public void setUSED_NAME(String used_name) {
			USED_NAME = used_name;
		}
		/**
		 * @return the sEX
		 */
		public int getSEX() {
			return SEX;
		}
		/**
		 * @param sex the sEX to set
		 */
		public void setSEX(int sex) {
			SEX = sex;
		}
		/**
		 * @return the bIRTHDAY
		 */
		public String getBIRTHDAY() {
			return BIRTHDAY;
		}
		/**
		 * @param birthday the bIRTHDAY to set
		 */
		public void setBIRTHDAY(String birthday) {
			BIRTHDAY = birthday;
		}
		/**
		 * @return the iD_NUMBER
		 */
		public String getID_NUMBER() {
			return ID_NUMBER;
		}
		/**
		 * @param id_number the iD_NUMBER to set
		 */
		public void setID_NUMBER(String id_number) {
			ID_NUMBER = id_number;
		}
		/**
		 * @return the rACE
		 */
		public String getRACE() {
			return RACE;
		}
		/**
		 * @param race the rACE to set
		 */
		public void setRACE(String race) {
			RACE = race;
		}
		/**
		 * @return the cURR_DUTY
		 */
		public String getCURR_DUTY() {
			return CURR_DUTY;
		}
		/**
		 * @param curr_duty the cURR_DUTY to set
		 */
		public void setCURR_DUTY(String curr_duty) {
			CURR_DUTY = curr_duty;
		}
		/**
		 * @return the tECHNICAL_POST
		 */
		public String getTECHNICAL_POST() {
			return TECHNICAL_POST;
		}
		/**
		 * @param technical_post the tECHNICAL_POST to set
		 */
		public void setTECHNICAL_POST(String technical_post) {
			TECHNICAL_POST = technical_post;
		}
		/**
		 * @return the pOLITICAL_STATUS
		 */
		public String getPOLITICAL_STATUS() {
			return POLITICAL_STATUS;
		}
		/**
		 * @param political_status the pOLITICAL_STATUS to set
		 */
		public void setPOLITICAL_STATUS(String political_status) {
			POLITICAL_STATUS = political_status;
		}
		/**
		 * @return the eDUCATION_LEVEL
		 */
		public String getEDUCATION_LEVEL() {
			return EDUCATION_LEVEL;
		}
		/**
		 * @param education_level the eDUCATION_LEVEL to set
		 */
		public void setEDUCATION_LEVEL(String education_level) {
			EDUCATION_LEVEL = education_level;
		}
		/**
		 * @return the wORK_ENTERPRISE
		 */
		public String getWORK_ENTERPRISE() {
			return WORK_ENTERPRISE;
		}
		/**
		 * @param work_enterprise the wORK_ENTERPRISE to set
		 */
		public void setWORK_ENTERPRISE(String work_enterprise) {
			WORK_ENTERPRISE = work_enterprise;
		}
		/**
		 * @return the hOME_ADDR
		 */
		public String getHOME_ADDR() {
			return HOME_ADDR;
		}
		/**
		 * @param home_addr the hOME_ADDR to set
		 */
		public void setHOME_ADDR(String home_addr) {
			HOME_ADDR = home_addr;
		}
		/**
		 * @return the rEGISTERED_DISTRICT
		 */
		public String getREGISTERED_DISTRICT() {
			return REGISTERED_DISTRICT;
		}
		/**
		 * @param registered_district the rEGISTERED_DISTRICT to set
		 */
		public void setREGISTERED_DISTRICT(String registered_district) {
			REGISTERED_DISTRICT = registered_district;
		}
		/**
		 * @return the jBDW_RSB_OPINION
		 */
		public String getJBDW_RSB_OPINION() {
			return JBDW_RSB_OPINION;
		}
		/**
		 * @param jbdw_rsb_opinion the jBDW_RSB_OPINION to set
		 */
		public void setJBDW_RSB_OPINION(String jbdw_rsb_opinion) {
			JBDW_RSB_OPINION = jbdw_rsb_opinion;
		}
		/**
		 * @return the nOTES
		 */
		public String getNOTES() {
			return NOTES;
		}
		/**
		 * @param notes the nOTES to set
		 */
		public void setNOTES(String notes) {
			NOTES = notes;
		}
		/**
		 * @return the aCCEPTOR
		 */
		public String getACCEPTOR() {
			return ACCEPTOR;
		}
		/**
		 * @param acceptor the aCCEPTOR to set
		 */
		public void setACCEPTOR(String acceptor) {
			ACCEPTOR = acceptor;
		}
		/**
		 * @return the aCCEPTOR_OPINION
		 */
		public String getACCEPTOR_OPINION() {
			return ACCEPTOR_OPINION;
		}
		/**
		 * @param acceptor_opinion the aCCEPTOR_OPINION to set
		 */
		public void setACCEPTOR_OPINION(String acceptor_opinion) {
			ACCEPTOR_OPINION = acceptor_opinion;
		}
		/**
		 * @return the aCCEPTOR_DATE
		 */
		public String getACCEPTOR_DATE() {
			return ACCEPTOR_DATE;
		}
		/**
		 * @param acceptor_date the aCCEPTOR_DATE to set
		 */
		public void setACCEPTOR_DATE(String acceptor_date) {
			ACCEPTOR_DATE = acceptor_date;
		}
		/**
		 * @return the aUDITOR_OPINION
		 */
		public String getAUDITOR_OPINION() {
			return AUDITOR_OPINION;
		}
		/**
		 * @param auditor_opinion the aUDITOR_OPINION to set
		 */
		public void setAUDITOR_OPINION(String auditor_opinion) {
			AUDITOR_OPINION = auditor_opinion;
		}
		/**
		 * @return the aUDITOR
		 */
		public String getAUDITOR() {
			return AUDITOR;
		}
		/**
		 * @param auditor the aUDITOR to set
		 */
		public void setAUDITOR(String auditor) {
			AUDITOR = auditor;
		}
		/**
		 * @return the aUDITOR_DATE
		 */
		public String getAUDITOR_DATE() {
			return AUDITOR_DATE;
		}
		/**
		 * @param auditor_date the aUDITOR_DATE to set
		 */
		public void setAUDITOR_DATE(String auditor_date) {
			AUDITOR_DATE = auditor_date;
		}
		/**
		 * @return the aPPROVE_OPINION
		 */
		public String getAPPROVE_OPINION() {
			return APPROVE_OPINION;
		}
		/**
		 * @param approve_opinion the aPPROVE_OPINION to set
		 */
		public void setAPPROVE_OPINION(String approve_opinion) {
			APPROVE_OPINION = approve_opinion;
		}
		/**
		 * @return the aPPROVER
		 */
		public String getAPPROVER() {
			return APPROVER;
		}
		/**
		 * @param approver the aPPROVER to set
		 */
		public void setAPPROVER(String approver) {
			APPROVER = approver;
		}
		/**
		 * @return the aPPROVE_DATE
		 */
		public String getAPPROVE_DATE() {
			return APPROVE_DATE;
		}
		/**
		 * @param approve_date the aPPROVE_DATE to set
		 */
		public void setAPPROVE_DATE(String approve_date) {
			APPROVE_DATE = approve_date;
		}
		/**
		 * @return the sTATE
		 */
		public int getSTATE() {
			return STATE;
		}
		/**
		 * @param state the sTATE to set
		 */
		public void setSTATE(int state) {
			STATE = state;
		}
		/**
		 * @return the sUBMIT_DATE
		 */
		public String getSUBMIT_DATE() {
			return SUBMIT_DATE;
		}
		/**
		 * @param submit_date the sUBMIT_DATE to set
		 */
		public void setSUBMIT_DATE(String submit_date) {
			SUBMIT_DATE = submit_date;
		}
		/**
		 * @return the rEAL_ID
		 */
		public String getREAL_ID() {
			return REAL_ID;
		}
		/**
		 * @param real_id the rEAL_ID to set
		 */
		public void setREAL_ID(String real_id) {
			REAL_ID = real_id;
		}
}
