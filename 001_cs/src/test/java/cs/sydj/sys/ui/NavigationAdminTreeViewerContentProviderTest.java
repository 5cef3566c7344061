package cs.sydj.sys.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Checks that the admin navigation content provider returns children for group "8" whose ids are
 * the class names of the two inspection views.
 */
public class NavigationAdminTreeViewerContentProviderTest {

	/** 内部检查 (group "8"): its two nodes open the inspection views, as NavigationAdmin's do. */
	@Test
	public void inspectionNodesOpenTheInspectionViews() {
		NavigationInfoEntity group = new NavigationInfoEntity();
		group.setId("8");
		group.setDJGLJG(true);
		Object[] children = new NavigationAdminTreeViewerContentProvider().getChildren(group);
		// The order is fixed: the operation view is child 0 and the record view is child 1.
		assertEquals("cs.sydj.operation.nbjc.NbjcOptView", ((NavigationInfoEntity) children[0]).getId());
		assertEquals("cs.sydj.operation.nbjc.NbjcRecordView", ((NavigationInfoEntity) children[1]).getId());
	}
}
