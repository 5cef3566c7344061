package cs.outline.util.update;

import server.outline.update.UpdateLocalDataInfo;

public class ModifyLocalData {
	
	String operation="OutlineUpdate";
	
	/**
	 * Takes update info for local data. The body performs no changes.
	 */
	public void modifyLocalData(UpdateLocalDataInfo updateLocalDataInfo){
	}
}
