/*
 * Holds one check record as a mutable bean of plain String fields plus an int row count, with one
 * getter and one setter per field. Each getter returns its field and each setter assigns it, with
 * no validation, conversion or defaulting. Nulls, empty strings and any date text therefore pass
 * through unchanged, and checks such as date format or required fields are left to the code that
 * fills or reads the object.
 */
package server.sydj.operation.credit.check;

/**
 * 检查记录
 *
 */
public class CreditCheckRecord {

    private String recordId;//检查记录id

    private String groupId;//工作组id

    private String districtCode;//行政区划代码

    private String checkPerson;//检查人(人员id)

    private String operateUser;//操作人员id

    private String operateAuditUser;//操作审核人员id

    /**
     * The date is kept as free text and nothing here parses it, so its format, and any sorting or
     * comparison done on it, depend on whoever sets it.
     */
    private String opertateDate;//操作日期

    private String stateChangeUser;//状态变更人员id

    private String stateChangeDate;//状态变更日期

    private String dwType;//单位类型

    private String creaetUser;//创建人

    private String createDate;//创建时间

    private String mingluId;//名录库id

    private String checkName;//检查名称
    /**
     * A primitive int, so an instance whose count was never set reads 0, and a caller cannot tell
     * an unset count from a count of zero. Nothing here ties it to the other fields or computes
     * it.
     */
    private int totalRows;

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getMingluId() {
        return mingluId;
    }

    public void setMingluId(String mingluId) {
        this.mingluId = mingluId;
    }

    /**
     * Under JavaBeans naming these accessors expose a property spelled creaetUser, exactly as the
     * field is. Renaming the field or the accessor pair changes the property name that name-based
     * mapping would look for. The same holds for getOpertateDate and setOpertateDate below.
     */
    public String getCreaetUser() {
        return creaetUser;
    }

    public void setCreaetUser(String creaetUser) {
        this.creaetUser = creaetUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public String getOperateUser() {
        return operateUser;
    }

    public void setOperateUser(String operateUser) {
        this.operateUser = operateUser;
    }

    public String getOperateAuditUser() {
        return operateAuditUser;
    }

    public void setOperateAuditUser(String operateAuditUser) {
        this.operateAuditUser = operateAuditUser;
    }

    public String getOpertateDate() {
        return opertateDate;
    }

    public void setOpertateDate(String opertateDate) {
        this.opertateDate = opertateDate;
    }

    public String getStateChangeUser() {
        return stateChangeUser;
    }

    public void setStateChangeUser(String stateChangeUser) {
        this.stateChangeUser = stateChangeUser;
    }

    public String getStateChangeDate() {
        return stateChangeDate;
    }

    public void setStateChangeDate(String stateChangeDate) {
        this.stateChangeDate = stateChangeDate;
    }

    public String getDwType() {
        return dwType;
    }

    public void setDwType(String dwType) {
        this.dwType = dwType;
    }
}
