/*
 * Holds four values, ceti, id, num and districtcode, behind plain getters and setters with no
 * checks; num is a primitive int, so it reads 0 until set, while the three strings read null.
 */
package server.sydj.sysmanage.presaveceti;

public class PreSaveCetiInfo {

	private String ceti;
	private String id;
	private int num;
	private String districtcode;

	public String getCeti() {
		return ceti;
	}

	public void setCeti(String ceti) {
		this.ceti = ceti;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getDistrictcode() {
		return districtcode;
	}

	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}
}
