/*
 * Holds one row of a statistics table. A row has unit identifiers and name, contact details, an
 * apply type and alteration date, the former unit name and responsible person, the alteration
 * item, a write-off reason and a unified code. Every getter returns the stored value unchanged.
 * Every setter stores its argument as given, except setApplytype, which remaps two values.
 */
package server.admin.statistic;

public class StatisticTableInfo {
    private String applyid;
    /**
     * A plain stored count with no fallback, unlike StatisticInfo.getNum, which derives its count
     * from the child list.
     */
    private int num;
    private String sydwid;
    private String sydwcode;
    private String sydwname;
    private String fddbr_name;
    private String address;
    private String postcode;
    private String linktel;
    private int applytype;
    private String alterdate;
    private int brunchnum;
    /**
     * Kept as text rather than a number, so no numeric parsing or range check happens in this
     * class.
     */
    private String assestsum;
    private String exsydwname;
    private String exfddbrname;
    private String tenet_operation;
    private String alteritem;
    private String writeoffreason;
    private String unifyCode;

    public StatisticTableInfo() {
    }
    
    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getSydwid() {
        return sydwid;
    }

    public void setSydwid(String sydwid) {
        this.sydwid = sydwid;
    }

    public int getBrunchnum() {
        return brunchnum;
    }

    public void setBrunchnum(int brunchnum) {
        this.brunchnum = brunchnum;
    }

    public String getAssestsum() {
        return assestsum;
    }

    public void setAssestsum(String assestsum) {
        this.assestsum = assestsum;
    }

    public String getExsydwname() {
        return exsydwname;
    }

    public void setExsydwname(String exsydwname) {
        this.exsydwname = exsydwname;
    }

    public String getExfddbrname() {
        return exfddbrname;
    }

    public void setExfddbrname(String exfddbrname) {
        this.exfddbrname = exfddbrname;
    }

    public String getTenet_operation() {
        return tenet_operation;
    }

    /**
     * The accessor names keep the underscore of tenet_operation, so JavaBeans property lookup sees
     * the property as tenet_operation. The same applies to fddbr_name below.
     */
    public void setTenet_operation(String tenetOperation) {
        this.tenet_operation = tenetOperation;
    }

    public String getAlteritem() {
        return alteritem;
    }

    public void setAlteritem(String alteritem) {
        this.alteritem = alteritem;
    }

    public String getWriteoffreason() {
        return writeoffreason;
    }

    public void setWriteoffreason(String writeoffreason) {
        this.writeoffreason = writeoffreason;
    }
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSydwcode() {
        return sydwcode;
    }

    public void setSydwcode(String sydwcode) {
        this.sydwcode = sydwcode;
    }

    public String getSydwname() {
        return sydwname;
    }

    public void setSydwname(String sydwname) {
        this.sydwname = sydwname;
    }

    public String getFddbr_name() {
        return fddbr_name;
    }

    public void setFddbr_name(String fddbrName) {
        this.fddbr_name = fddbrName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    /**
     * Returns the value after the remapping done in setApplytype, not the raw argument. For
     * example, after setApplytype(0) this returns 1.
     */
    public int getApplytype() {
        return applytype;
    }

    public void setApplytype(int applytype) {
        // Only 0 and 1 are shifted: 0 becomes 1 and 1 becomes 2, while any other value, such as 2
        // or -1, is kept as passed. A stored 1 can therefore only come from 0, but a stored 2 may
        // come from either 1 or 2.
        switch (applytype) {
            case 0:
                this.applytype = 1;
                break;
            case 1:
                this.applytype = 2;
                break;
            default:
                this.applytype = applytype;
                break;
        }
    }

    public String getAlterdate() {
        return alterdate;
    }

    public void setAlterdate(String alterdate) {
        this.alterdate = alterdate;
    }

    /**
     * unifyCode is stored and returned as given, with no link to sydwcode or sydwid in this class.
     */
    public String getUnifyCode() {
        return unifyCode;
    }

    public void setUnifyCode(String unifyCode) {
        this.unifyCode = unifyCode;
    }
}
