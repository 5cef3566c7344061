/*
 * Renders nodes of a stock tree. A VolumeNode is drawn as one shared, pre-built bar chart of
 * monthly trading volumes, and every other node is drawn by DefaultTreeCellRenderer with a font
 * chosen by node type. For SummaryNode HTML text, it also sizes the label's HTML view to the
 * tree's available width.
 */
package bellator.gui.chart.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.border.EtchedBorder;
import javax.swing.text.View;
import javax.swing.tree.DefaultTreeCellRenderer;

import bellator.gui.chart2.BarChartPanel;

public final class VolumeTreeCellRenderer extends DefaultTreeCellRenderer
{
	//--------
	// fields
	//--------

	private final Font TREE_FONT;
	private final Font STOCK_INFO_FOLDER_FONT;
	final BarChartPanel VOLUME_CHART;

	/**
	 * Holds the node whose volumes were last loaded into the shared chart. It is compared by
	 * identity so that repainting the same node skips the setValues call.
	 */
	private StockTree.VolumeNode lastRenderdChartNode;

	//--------------
	// constructors
	//--------------

	protected VolumeTreeCellRenderer( final Font treeFont )
	{
		// create header
		final JLabel chartHeader = new JLabel( "Average Trading Volume" );

		final Font headerFont = StockTree.DEFAULT_FONT;
		// The scale makes the largest volume map to 300: StockData.MAX_VOLUME * yInc = 300.
		final float yInc = 300.0F / StockData.MAX_VOLUME;
		final int leftOffset = 0;
		final int values[] = StockData.getTradingVolumes( null );
		VOLUME_CHART = new BarChartPanel( yInc, leftOffset, Color.ORANGE, StockData.MONTHS, values );
		VOLUME_CHART.setOpaque( true );
		VOLUME_CHART.setBackground( Color.WHITE );
		VOLUME_CHART.useCompactGap( 2 );
		VOLUME_CHART.enableShadow( 2 );
		VOLUME_CHART.setBorder( BorderFactory.createCompoundBorder(
		BorderFactory.createEtchedBorder( EtchedBorder.RAISED ),
		BorderFactory.createEmptyBorder( 2, 2, 2, 2 ) ) );

		// setup header
		chartHeader.setOpaque( true );
		chartHeader.setForeground( Color.WHITE );
		chartHeader.setBackground( StockTree.HEADER_COLOR );
		chartHeader.setFont( headerFont.deriveFont( Font.BOLD, 12 ) );
		chartHeader.setBorder( BorderFactory.createEmptyBorder( 1, 4, 1, 0 ) );

		// add header
		VOLUME_CHART.addLabel( chartHeader );

		final Dimension prefSize = VOLUME_CHART.getPreferredSize();

		// fixed width
		prefSize.width = 430;
		VOLUME_CHART.setPreferredSize( prefSize );

		lastRenderdChartNode = null;

		// no leaf icon
		setLeafIcon( null );

		// fonts
		TREE_FONT = treeFont;
		STOCK_INFO_FOLDER_FONT = treeFont.deriveFont( Font.BOLD );
	}

	//-----------
	// interface
	//-----------

	@Override
	public final Component getTreeCellRendererComponent( final JTree tree,
	final Object value,
	final boolean sel,
	final boolean expanded,
	final boolean leaf,
	final int row,
	final boolean hasFocus )
	{
		Component component;
		if( value instanceof StockTree.VolumeNode )
		{
			// Every VolumeNode is drawn with the same chart, so its values must be swapped
			// whenever a different node is rendered.
			if( value != lastRenderdChartNode )
				VOLUME_CHART.setValues( ( (StockTree.VolumeNode)value ).TRADING_VOLUMES, false );

			component = VOLUME_CHART;

			lastRenderdChartNode = (StockTree.VolumeNode)value;
		}
		else
		{
			// set the default font
			setFont( TREE_FONT );

			component = super.getTreeCellRendererComponent( tree, value, sel,
			expanded, leaf, row, hasFocus );

			if( value instanceof StockTree.SummaryNode )
			{
				final JComponent htmlComp = (JComponent)component;

				// approximate the width of HTML text using the tree parent's width
				final Container parent = tree.getParent();
				int width;
				if( parent == null )
				{
					width = tree.getWidth();
					width -= 50;
				}
				else
				{
					width = parent.getWidth();
					// The usable width is the parent's width less 50, but never below 200. A
					// 600-pixel parent gives 550, while a 220-pixel parent gives 170, which is
					// raised to 200.
					width -= 50;
				}

				// set a minimum value for width
				if( width < 200 )
					width = 200;

				// set the HTML view's size manually
				final View htmlRootView = (View)htmlComp.getClientProperty( "html" );
				// Swing stores an HTML label's root View under the "html" client property, and
				// this is null when the text is not HTML. Sizing the view makes the HTML lay out
				// at the chosen width.
				if( htmlRootView != null )
				{
					htmlComp.setSize( width, 400 );
					htmlRootView.setSize( width, 400 );
				}
			}
			else if( value instanceof StockTree.SymbolNode )
				component.setFont( STOCK_INFO_FOLDER_FONT );
		}

		return component;
	}
}
