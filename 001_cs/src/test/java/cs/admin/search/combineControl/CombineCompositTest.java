/*
 * Builds CombineComposit search panels in a real SWT shell and checks their size and the SQL
 * condition text they produce. The private fields texts, combos and combo_2s and the private
 * method generateCon are reached by reflection, so renaming any of them breaks these tests at run
 * time, not at compile time. Each test needs a display and is skipped when headless, and each
 * disposes its shell in a finally block.
 */
package cs.admin.search.combineControl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class CombineCompositTest {

	/** 组合智能查询 scrolls its conditions to the height each panel gives: every row and its 确定 button must fit in it. */
	@Test
	public void eachConditionPanelsHeightHoldsItsRowsAndButton() {
		// assumeFalse marks the test as skipped, not failed, on a machine without a display.
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			for (int type = 0; type < 6; type++) {
				CombineComposit conditions = new CombineComposit();
				Composite panel = conditions.getSearchComposit(shell, SWT.NONE, shell, type, null);
				// The panel's preferred height with no width or height hint; getAllheight must be
				// at least that.
				int needed = panel.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
				assertTrue("type " + type + ": " + conditions.getAllheight() + " < " + needed, conditions.getAllheight() >= needed);
			}
		} finally {
			shell.dispose();
		}
	}

	/** 事业单位名称 甲 "或" 统一社会信用代码 X: both conditions stay inside the group restriction. */
	@Test
	public void anOrBetweenTwoConditionsKeepsTheGroupRestriction() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			CombineComposit conditions = new CombineComposit();
			conditions.getSearchComposit(shell, SWT.NONE, shell, 0, null);
			// Text 0 and text 2 hold the two condition values, and the first joiner combo sets how
			// they combine.
			texts(conditions).get(0).setText("甲");
			combos(conditions, "combo_2s").get(0).select(1); // 或
			texts(conditions).get(2).setText("X");
			String sql = generateCon(conditions, 0);
			// The placeholder GROUPID_SEARCH_CONDITION comes first and is joined with and to a
			// bracket that holds both conditions, so the or cannot escape the group restriction.
			assertTrue(sql, sql.startsWith(" where  GROUPID_SEARCH_CONDITION   and ((SYDW_NAME_FIRST like '甲' "));
			assertTrue(sql, sql.endsWith(" or UNIFY_CODE like 'X' )"));
		} finally {
			shell.dispose();
		}
	}

	/** 年检: a second search without 是否完成年检=否 asks for the units that have the check, with the date. */
	@Test
	public void aSecondAnnualCheckSearchDoesNotKeepTheFirstsNotIn() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			CombineComposit conditions = new CombineComposit();
			conditions.getSearchComposit(shell, SWT.NONE, shell, 4, null);
			combos(conditions, "combos").get(2).select(1); // 否
			texts(conditions).get(2).setText("no");
			// The first search, with the third combo on 否 and text 2 set, must produce a not in
			// clause.
			assertTrue(generateCon(conditions, 4).contains(" not in "));

			// Both inputs are reset on the same panel before the second search, so any not in
			// still present would come from state kept since the first search.
			combos(conditions, "combos").get(2).select(0); // 请选择
			texts(conditions).get(2).setText("");
			texts(conditions).get(0).setText("2020-01-01");
			String sql = generateCon(conditions, 4);
			assertFalse(sql, sql.contains(" not in "));
			assertTrue(sql, sql.contains("annual_check_date"));
		} finally {
			shell.dispose();
		}
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<CombineText> texts(CombineComposit c) throws Exception {
		Field f = CombineComposit.class.getDeclaredField("texts");
		f.setAccessible(true);
		return (ArrayList<CombineText>) f.get(c);
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<Combo> combos(CombineComposit c, String name) throws Exception {
		Field f = CombineComposit.class.getDeclaredField(name);
		f.setAccessible(true);
		return (ArrayList<Combo>) f.get(c);
	}

	/**
	 * generateCon is private, and Method.invoke wraps anything it throws in
	 * InvocationTargetException.
	 */
	private static String generateCon(CombineComposit c, int type) throws Exception {
		Method m = CombineComposit.class.getDeclaredMethod("generateCon", int.class);
		m.setAccessible(true);
		return (String) m.invoke(c, type);
	}
}
