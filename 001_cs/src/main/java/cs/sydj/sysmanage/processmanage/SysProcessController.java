/*
 * Thin client-side pass-through that forwards process updates and district-code lookups to one
 * ProcessManage instance held per controller, returning its results unchanged.
 */
package cs.sydj.sysmanage.processmanage;

import server.sydj.sysmanage.process.ProcessManage;
import server.sydj.sysmanage.process.SysProcess;

public class SysProcessController {
	
	private ProcessManage pm=new ProcessManage();
	
	public SysProcessController(){
		
	}

	public int updateProcess(SysProcess sp){
		return pm.updateProcess(sp);
	}
	
	public SysProcess getProcessByDistrictCode(String districtCode) {
		return pm.getProcessByDistrictCode(districtCode);
	}

	
}
