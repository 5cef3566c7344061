package cs.sydj.sys.ui;

/**
 * The change view of the internal-office perspective: the same empty view as its twins under its own id.
 */
public class NavigationChangetoAdmin extends NavigationChangetoShowLi {
	
	public static final String ID = "cs.sydj.sys.ui.NavigationChangetoAdmin";
}
