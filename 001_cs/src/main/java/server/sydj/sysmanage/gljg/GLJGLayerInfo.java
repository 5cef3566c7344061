/*
 * Plain data holder pairing a GLJGInfo list with a map from string keys to GLJGInfo lists.
 * getGLJGLayerInfo returns one as the first parsed reply object.
 */
package server.sydj.sysmanage.gljg;

import java.util.ArrayList;
import java.util.HashMap;

public class GLJGLayerInfo {
	private ArrayList<GLJGInfo> province;
	/**
	 * Both fields stay null until their setters run. The getters hand back the same list and map
	 * references that were set.
	 */
	private HashMap<String, ArrayList<GLJGInfo>> cityAndCounty;
	
	public GLJGLayerInfo() {
		
	}
	public ArrayList<GLJGInfo> getProvince() {
		return province;
	}

	public void setProvince(ArrayList<GLJGInfo> province) {
		this.province = province;
	}

	public HashMap<String, ArrayList<GLJGInfo>> getCityAndCounty() {
		return cityAndCounty;
	}

	public void setCityAndCounty(HashMap<String, ArrayList<GLJGInfo>> cityAndCounty) {
		this.cityAndCounty = cityAndCounty;
	}

}
