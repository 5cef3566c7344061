package priritec.gui.component.selection;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import priritec.gui.component.colorpopup.PanelComponent;
import priritec.gui.component.text.ColorInitializer;

/**
 * A grid of color swatches. Selecting a swatch tells the palette listeners; colors that are
 * not in the grid can be added to it.
 */
public class ColorPaletteBase extends SelectionGrid {

	/**
	 * Told when a color is selected or the selection is cleared.
	 */
	public interface ColorPaletteListener {
		void selectedColor( Color color );

		void unselectedAllColors();
	}

	/** The colors the palette was built with; a reset returns to them. */
	private final Color[] baseColors;

	private final List<ColorPaletteListener> listeners = new ArrayList<ColorPaletteListener>();

	private final CellMouseHandler mouseHandler = new CellMouseHandler();

	private PanelComponent.PaletteHandler paletteHandler = null;

	/**
	 * A palette of the registered default colors in one row.
	 */
	public ColorPaletteBase() {
		this( ColorInitializer.getColors(), 1 );
	}

	/**
	 * @param baseColors the colors shown.
	 * @param rows the number of rows the colors are spread over.
	 */
	public ColorPaletteBase( Color[] baseColors, int rows ) {
		super( columnsFor( baseColors.length, rows ), new Dimension( 16, 16 ), 2, true );
		this.baseColors = baseColors.clone();
		setBorder( BorderFactory.createEmptyBorder( 4, 4, 4, 4 ) );
		addColors( this.baseColors.length );
		enableKeyboardNavigation();
	}

	/**
	 * @param observer told of selections; may be null.
	 * @param colors the colors to offer.
	 * @param maxColors how many of the colors are offered.
	 * @param defaultColor the color selected first; may be null.
	 * @param addDefaultColor whether the default color is added when it is not among the colors.
	 * @param fireDefaultSelection whether selecting the default color tells the observer.
	 */
	public ColorPaletteBase( ColorPaletteListener observer, Color[] colors, int maxColors, Color defaultColor,
			boolean addDefaultColor, boolean fireDefaultSelection ) {
		super( Math.min( maxColors, colors.length ), new Dimension( 16, 16 ), 2, true );
		this.baseColors = new Color[ Math.min( maxColors, colors.length ) ];
		System.arraycopy( colors, 0, this.baseColors, 0, this.baseColors.length );
		setBorder( BorderFactory.createEmptyBorder( 4, 4, 4, 4 ) );
		addColors( this.baseColors.length );
		enableKeyboardNavigation();
		if( observer != null ) {
			addPaletteListener( observer );
		}
		if( defaultColor != null && !trySelectColor( defaultColor, fireDefaultSelection ) && addDefaultColor ) {
			selectPaletteColor( defaultColor, true, fireDefaultSelection );
		}
	}

	public final void addPaletteListener( ColorPaletteListener listener ) {
		listeners.add( listener );
	}

	public final void setPaletteHandler( PanelComponent.PaletteHandler paletteHandler ) {
		this.paletteHandler = paletteHandler;
	}

	/**
	 * Packs the swatches closer together.
	 */
	public final void compact() {
		GridLayout layout = (GridLayout) getLayout();
		layout.setHgap( 1 );
		layout.setVgap( 1 );
		setCellWidth( 12 );
		for( int loop = getPrefixEmptyCellCount(); loop < getComponentCount(); loop++ ) {
			getComponent( loop ).setPreferredSize( new Dimension( 12, 12 ) );
		}
		revalidate();
	}

	/**
	 * @return the selected color, or null if none is selected.
	 */
	public final Color getSelectedColor() {
		for( int loop = getPrefixEmptyCellCount(); loop < getComponentCount(); loop++ ) {
			ColorCell cell = (ColorCell) getComponent( loop );
			if( cell.isSelected() ) {
				return cell.color;
			}
		}
		return null;
	}

	/**
	 * Selects the color if the palette holds it.
	 *
	 * @return true if the color was found.
	 */
	public final boolean trySelectColor( Color color, boolean fireEvent ) {
		ColorCell cell = findCell( color );
		if( cell == null ) {
			return false;
		}
		selectCell( cell, fireEvent );
		return true;
	}

	/**
	 * Adds the color to the palette if it is missing, and selects it if asked to.
	 */
	public final void selectPaletteColor( Color color, boolean select, boolean fireEvent ) {
		ColorCell cell = findCell( color );
		if( cell == null ) {
			cell = new ColorCell( mouseHandler, color );
			add( cell );
			revalidate();
			repaint();
		}
		if( select ) {
			selectCell( cell, fireEvent );
		}
	}

	/**
	 * Clears the selection, telling the listeners if fireEvent is set.
	 */
	public final void unselectAll( boolean fireEvent ) {
		deselectAll();
		repaint();
		if( fireEvent ) {
			for( ColorPaletteListener listener : new ArrayList<ColorPaletteListener>( listeners ) ) {
				listener.unselectedAllColors();
			}
		}
	}

	/**
	 * Drops the added colors and the selection, returning to the colors the palette was built with.
	 */
	public final void clearPalette() {
		removeAll();
		addColors( baseColors.length );
		revalidate();
		repaint();
	}

	/**
	 * Clears the hover mark, so the palette shows only the selection when it opens again.
	 */
	public final void refreshPalette() {
		clearFlyover();
		repaint();
	}

	/**
	 * Hides the palette: through the palette handler if there is one, else by closing the popup
	 * menu holding it.
	 *
	 * @param immediately whether the popup closes now rather than after pending events.
	 */
	public final void hidePalette( boolean immediately ) {
		clearFlyover();
		final Runnable hide = new Runnable() {
			public void run() {
				if( paletteHandler != null ) {
					paletteHandler.hidePalette();
				} else {
					JPopupMenu popup = (JPopupMenu) SwingUtilities.getAncestorOfClass( JPopupMenu.class, ColorPaletteBase.this );
					if( popup != null ) {
						popup.setVisible( false );
					}
				}
			}
		};
		if( immediately ) {
			hide.run();
		} else {
			SwingUtilities.invokeLater( hide );
		}
	}

	/**
	 * Binds the palette's navigation keys to another component, such as the one showing the
	 * palette.
	 */
	protected void attachTo( JComponent comp ) {
		bindKeys( comp );
	}

	@Override
	protected void selectCell( Cell cell, boolean fireSelection ) {
		if( cell == null ) {
			return;
		}
		deselectAll();
		cell.setSelected( true );
		repaint();
		if( fireSelection ) {
			Color color = ((ColorCell) cell).color;
			for( ColorPaletteListener listener : new ArrayList<ColorPaletteListener>( listeners ) ) {
				listener.selectedColor( color );
			}
		}
	}

	private void addColors( int count ) {
		for( int loop = 0; loop < count; loop++ ) {
			add( new ColorCell( mouseHandler, baseColors[loop] ) );
		}
	}

	private ColorCell findCell( Color color ) {
		if( color == null ) {
			return null;
		}
		for( int loop = getPrefixEmptyCellCount(); loop < getComponentCount(); loop++ ) {
			ColorCell cell = (ColorCell) getComponent( loop );
			if( cell.color.getRGB() == color.getRGB() ) {
				return cell;
			}
		}
		return null;
	}

	private static int columnsFor( int count, int rows ) {
		int r = Math.max( 1, rows );
		return Math.max( 1, (count + r - 1) / r );
	}

	/**
	 * A swatch of one color; the selected swatch is framed twice.
	 */
	public final class ColorCell extends Cell {

		private final Color color;

		private boolean selected = false;

		ColorCell( MouseListener mouseListener, Color color ) {
			super( mouseListener, null );
			this.color = color;
			setToolTipText( color.getRed() + ", " + color.getGreen() + ", " + color.getBlue() );
		}

		public Color getColor() {
			return color;
		}

		@Override
		public boolean isSelected() {
			return selected;
		}

		@Override
		public void setSelected( boolean selected ) {
			this.selected = selected;
			setBorder( selected ? BorderFactory.createLineBorder( Color.BLACK, 2 ) : CELL_BORDER );
		}

		@Override
		protected void paintComponent( Graphics g ) {
			g.setColor( color );
			g.fillRect( 0, 0, getWidth(), getHeight() );
			super.paintComponent( g );
		}
	}
}
