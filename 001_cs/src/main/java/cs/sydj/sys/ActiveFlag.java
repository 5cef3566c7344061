/*
 * Holds three on/off flags, indexed 0 to 2 and all false at first, in one lazily created shared
 * instance; any other index throws ArrayIndexOutOfBoundsException, and the creation is not
 * synchronized.
 */
package cs.sydj.sys;

public class ActiveFlag {
	private boolean activeState[]=new boolean[3];
	private static ActiveFlag activeFlag;
	
	public static ActiveFlag getInstance(){
		if(activeFlag==null){
			activeFlag= new ActiveFlag();
		}
		return activeFlag;
	}
	
	public void notActive(int type){
		activeState[type]=false;
	}
	
	public void Active(int type){
		activeState[type]=true;
	}
	
	public void changeState(int type){
		this.activeState[type] = !this.activeState[type];
	}
	
	public boolean getState(int type){
		return activeState[type];
	}
}
