/*
 * Pairs an ACTOR_ID with an ACTOR_NAME through plain getters and setters; both read null until
 * set.
 */
package server.sydj.sysmanage.user;

public class UserActor {

	private String ACTOR_ID;
	private String ACTOR_NAME;

	public String getACTOR_ID() {
		return ACTOR_ID;
	}

	public void setACTOR_ID(String ACTOR_ID) {
		this.ACTOR_ID = ACTOR_ID;
	}

	public String getACTOR_NAME() {
		return ACTOR_NAME;
	}

	public void setACTOR_NAME(String ACTOR_NAME) {
		this.ACTOR_NAME = ACTOR_NAME;
	}
}
