package priritec.gui.component.selection;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A grid holding one numbered cell per page. A click selects one page; the page label
 * selects all pages, or the first pages up to the maximum number of cells.
 */
public class SelectionGridPanel extends ValueSelectionGrid implements PageSelectionGridPanel {

	/**
	 * Told of the pages selected in the grid.
	 */
	public interface Listener {
		void selectedValue( int value );

		void selectedValueRange( int fromValue, int toValue );

		void unselectedAllValues( int fromValue, int toValue );
	}

	private final Listener listener;

	/** The most pages selected at once. */
	private int maxCells = Integer.MAX_VALUE;

	private String allLabelText = "All";

	private String firstLabelText = "First";

	private JLabel pageLabel = null;

	private final CellMouseHandler mouseHandler = new CellMouseHandler();

	public SelectionGridPanel( Listener listener, int columns ) {
		super( 1, 24, 2, true );
		this.listener = listener;
		setColumnCount( columns );
	}

	public final void setColumnCount( int columns ) {
		((GridLayout) getLayout()).setColumns( Math.max( 1, columns ) );
		revalidate();
	}

	public final void setMaxCells( int maxCells ) {
		this.maxCells = Math.max( 1, maxCells );
		updatePageLabel();
	}

	public final int getMaxCells() {
		return maxCells;
	}

	public final void setLabels( String allText, String firstText ) {
		allLabelText = allText;
		firstLabelText = firstText;
		updatePageLabel();
	}

	/**
	 * Creates the label below the grid: it reads allText while all pages fit into the maximum
	 * number of cells, else firstText, and a click on it selects those pages.
	 */
	public final JComponent createPageLabel( String allText, String firstText, Font font ) {
		allLabelText = allText;
		firstLabelText = firstText;
		pageLabel = new JLabel();
		if( font != null ) {
			pageLabel.setFont( font );
		}
		pageLabel.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
		pageLabel.addMouseListener( new MouseAdapter() {
			@Override
			public void mouseClicked( MouseEvent e ) {
				selectAll( true );
			}
		} );
		updatePageLabel();
		JPanel panel = new JPanel( new FlowLayout( FlowLayout.CENTER, 0, 0 ) );
		panel.add( pageLabel );
		return panel;
	}

	/**
	 * Rebuilds the grid with one cell for each page, in the given number of columns.
	 */
	public final void updateGridLayout( int pageCount, int columns ) {
		int[] selected = getSelectedRange();
		removeAll();
		setColumnCount( columns );
		for( int page = FIRST_CELL_VALUE; page < FIRST_CELL_VALUE + pageCount; page++ ) {
			add( new ValueCell( mouseHandler, page ) );
		}
		if( selected != null ) {
			markRange( selected[0], Math.min( selected[1], getLastCellValue() ) );
		}
		updatePageLabel();
		revalidate();
		repaint();
	}

	public final void updateGrid( int pageCount, int columns ) {
		updateGridLayout( pageCount, columns );
	}

	/**
	 * Returns the y position of the row holding the page, or 0 for a page not in the grid.
	 */
	public final int cellIndexFor( int page ) {
		if( (page < FIRST_CELL_VALUE) || (page > getLastCellValue()) ) {
			return 0;
		}
		return getValueRowY( page );
	}

	public final void selectPage( int page, boolean fireSelection ) {
		selectPages( page, page, fireSelection );
	}

	public final void selectFirstRow( boolean fireSelection ) {
		selectPages( FIRST_CELL_VALUE, FIRST_CELL_VALUE + Math.min( getColumns2(), maxCells ) - 1, fireSelection );
	}

	/**
	 * Selects all pages, or the first ones up to the maximum number of cells.
	 */
	public final void selectAll( boolean fireSelection ) {
		selectPages( FIRST_CELL_VALUE, FIRST_CELL_VALUE + maxCells - 1, fireSelection );
	}

	public final void selectPages( int fromPage, int toPage, boolean fireSelection ) {
		if( getCellCount() == 0 ) {
			return;
		}
		int from = Math.max( fromPage, FIRST_CELL_VALUE );
		int to = (int) Math.min( Math.min( toPage, getLastCellValue() ), (long) from + maxCells - 1 );
		if( to < from ) {
			return;
		}
		markRange( from, to );
		if( fireSelection && (listener != null) ) {
			if( from == to ) {
				listener.selectedValue( from );
			} else {
				listener.selectedValueRange( from, to );
			}
		}
	}

	/**
	 * Selects the page after the last selected one; at the last page nothing changes.
	 */
	public final void moveNext() {
		int[] selected = getSelectedRange();
		int page = (selected == null) ? FIRST_CELL_VALUE : selected[1] + 1;
		if( page <= getLastCellValue() ) {
			selectPage( page, true );
		}
	}

	/**
	 * Selects the page before the first selected one; at the first page nothing changes.
	 */
	public final void movePrevious() {
		int[] selected = getSelectedRange();
		int page = (selected == null) ? FIRST_CELL_VALUE : selected[0] - 1;
		if( page >= FIRST_CELL_VALUE ) {
			selectPage( page, true );
		}
	}

	/**
	 * @return the first and last selected page, or null if none is selected.
	 */
	public final int[] getSelectedRange() {
		int first = -1, last = -1;
		Component[] components = getComponents();
		for( int loop = getPrefixEmptyCellCount(); loop < components.length; loop++ ) {
			if( ((Cell) components[loop]).isSelected() ) {
				int page = FIRST_CELL_VALUE + loop - getPrefixEmptyCellCount();
				if( first < 0 ) {
					first = page;
				}
				last = page;
			}
		}
		return (first < 0) ? null : new int[] { first, last };
	}

	@Override
	protected void onValueSelected( int value ) {
		if( listener != null ) {
			listener.selectedValue( value );
		}
	}

	private void markRange( int from, int to ) {
		deselectAll();
		for( int page = from; page <= to; page++ ) {
			((Cell) getComponent( toComponentIndex( page ) )).setSelected( true );
		}
		repaint();
	}

	private void updatePageLabel() {
		if( pageLabel != null ) {
			boolean allFit = (getCellCount() <= maxCells);
			pageLabel.setText( allFit ? allLabelText : firstLabelText );
		}
	}
}
