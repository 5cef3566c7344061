/*
 * Holds one bulletin row's apply id, cert id, unit name, cert text and id, plus a raw list of
 * items and a separate count.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

public class BulletinItemViewModel {

    private String applyId;
    private String certId;
    private String unitName;
    
    private String cert;

	/**
	 * Raw ArrayList: element types are not checked, so readers must cast what they take out.
	 */
	private ArrayList item;
    private String id;

	public String getCert() {
		return cert;
	}

	public void setCert(String cert) {
		this.cert = cert;
	}

	/**
	 * count is set on its own; setItem does not update it, so it can differ from item.size().
	 */
	private int count;

    public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ArrayList getItem() {
		return item;
	}

	public void setItem(ArrayList item) {
		this.item = item;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
