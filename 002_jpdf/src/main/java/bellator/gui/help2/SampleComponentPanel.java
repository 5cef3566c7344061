package bellator.gui.help2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import jpdf.printable.FullyNavigableAttributeSetPrintable;

import bellator.gui.chart.HistoricalTextsView;
import bellator.gui.chart.PrintableSource;
import bellator.gui.chart.SoftwareIndustryHtmlView;
import bellator.gui.chart.table.FinancialTablesPanel;
import bellator.gui.chart.tree.StockTree;
import bellator.gui.industry.IndustryReportPanel;
import bellator.gui.states.StateTable;
import bellator.gui.states.StatesPanel;
import bellator.gui.stock.StockChartsPanel;

/**
 * The "Sample: Swing" page: one tab for each sample Swing view. The view of the selected tab
 * is the one printed.
 */
public final class SampleComponentPanel extends JPanel
{
	private final JTabbedPane TABS = new JTabbedPane(JTabbedPane.BOTTOM, JTabbedPane.SCROLL_TAB_LAYOUT);

	private Color backgroundColor = null;

	public SampleComponentPanel()
	{
		super(new BorderLayout());

		addView("States", new StatesPanel(true));
		addView("State Table", new StateTable());
		addView("Stock Tree", new StockTree());
		addView("Stock Charts", new StockChartsPanel());
		addView("Financial Tables", new FinancialTablesPanel());
		addView("Industry Report", new IndustryReportPanel());
		addView("Historical Texts", new HistoricalTextsView());
		addView("Software Industry", new SoftwareIndustryHtmlView(true, null));

		add(TABS, BorderLayout.CENTER);
	}

	/**
	 * @return a printable of the view in the selected tab.
	 */
	public FullyNavigableAttributeSetPrintable createPrintable()
	{
		return getSelectedView().useWhiteBackground();
	}

	/** @return the background color set on the views, or null if none was set. */
	public Color getBackgroundColor()
	{
		return backgroundColor;
	}

	/**
	 * Sets the background of every view; null gives them back their default background.
	 */
	public void setBackgroundColor(Color color)
	{
		backgroundColor = color;
		for (int i = 0; i < TABS.getTabCount(); i++)
		{
			((Component) viewAt(i)).setBackground(color);
		}
		repaint();
	}

	/**
	 * Lays out and repaints the views again, after the look and feel or the options changed.
	 */
	public void refresh()
	{
		revalidate();
		repaint();
	}

	private void addView(String title, JComponent view)
	{
		TABS.addTab(title, new JScrollPane(view));
	}

	private PrintableSource getSelectedView()
	{
		return viewAt(TABS.getSelectedIndex());
	}

	private PrintableSource viewAt(int index)
	{
		JScrollPane scrollPane = (JScrollPane) TABS.getComponentAt(index);
		return (PrintableSource) scrollPane.getViewport().getView();
	}
}
