/*
 * Pairs two raw lists, bulletin and noBulletin, each stored and returned by reference with no
 * element type checked.
 */
package server.sydj.operation.commons;

import java.util.ArrayList;

public class BulletinNumberModel {
	private ArrayList bulletin;

	private ArrayList noBulletin;

	public ArrayList getBulletin() {
		return bulletin;
	}

	public void setBulletin(ArrayList bulletin) {
		this.bulletin = bulletin;
	}

	public ArrayList getNoBulletin() {
		return noBulletin;
	}

	public void setNoBulletin(ArrayList noBulletin) {
		this.noBulletin = noBulletin;
	}

}
