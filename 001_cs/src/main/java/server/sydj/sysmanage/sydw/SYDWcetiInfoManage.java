package server.sydj.sysmanage.sydw;

import java.util.HashMap;

/**
 * Client for "SystemManage_SYDWcetiInfoManage": the same requests as SYDWFfrcetiInfoManage, sent
 * under this operation name.
 */
public class SYDWcetiInfoManage extends SYDWFfrcetiInfoManage {

	protected String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		return super.getData("SystemManage_SYDWcetiInfoManage", methodname,
				messageParameter, msgType);
	}
}
