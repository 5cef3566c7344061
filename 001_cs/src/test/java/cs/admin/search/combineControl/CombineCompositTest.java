package cs.admin.search.combineControl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class CombineCompositTest {

	/** 组合智能查询 scrolls its conditions to the height each panel gives: every row and its 确定 button must fit in it. */
	@Test
	public void eachConditionPanelsHeightHoldsItsRowsAndButton() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			for (int type = 0; type < 6; type++) {
				CombineComposit conditions = new CombineComposit();
				Composite panel = conditions.getSearchComposit(shell, SWT.NONE, shell, type, null);
				int needed = panel.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
				assertTrue("type " + type + ": " + conditions.getAllheight() + " < " + needed, conditions.getAllheight() >= needed);
			}
		} finally {
			shell.dispose();
		}
	}
}
