/*
 * Specialises the grid to a single column of cells holding consecutive integers starting at
 * FIRST_CELL_VALUE, each cell's value being parsed back from its label text. Values map to
 * component indexes by their offset plus the leading empty cells, and selecting a cell clears the
 * others before reporting its value to onValueSelected.
 */
package priritec.gui.component.selection;

import java.awt.event.MouseListener;

public abstract class ValueSelectionGrid extends SelectionGrid {
	
	protected final int FIRST_CELL_VALUE;

	
	public ValueSelectionGrid( int firstCellValue, int cellWidth, int cellPadding, boolean outlined ) {
		super( 1, cellWidth, cellPadding, outlined );
		FIRST_CELL_VALUE = firstCellValue;
	}
	
	
	/**
	 * With first value 10 and five cells this gives 14; an empty grid gives 9, so every value is
	 * then out of range.
	 */
	public final int getLastCellValue() {
		return ((FIRST_CELL_VALUE + getCellCount()) - 1);
	}
	
	
	// Returns the y position of the row holding the cell for the given value.
	public final int getValueRowY( int value ) {
		// Example: first value 10, value 13, no empty prefix, one column gives index 3 and row 3,
		// and with 24-pixel rows and the first cell at y 2 the result is 74.
		if( (value < FIRST_CELL_VALUE) || (value > getLastCellValue()) ) {
			throw new IllegalArgumentException( "Invalid Selection Grid Cell Value: " + value );
		}
		
		int itemIndex = toComponentIndex( value );
		int columns = getColumns2();
		if( (itemIndex < 0) || (itemIndex >= getComponentCount()) ) {
			throw new IllegalArgumentException( "Invalid Selection Grid Cell Index: " + itemIndex );
		}
		
		int row = (itemIndex / columns);
		if( (row < 0) || (row >= (getComponentCount() / columns) + ((getComponentCount() % columns == 0) ? 0 : 1)) ) {
			throw new IllegalArgumentException( "Invalid Selection Grid Row Index: " + row );
		}
		
		return ((row * getRowHeight()) + getComponent( 0 ).getY());
	}
	
	
	public final void selectValue( int value, boolean fireSelection ) {
		// Values outside the range are ignored without an error.
		if( (value >= FIRST_CELL_VALUE) && (value <= getLastCellValue()) ) {
			int index = toComponentIndex( value );
			selectCell( (ValueCell) getComponents()[index], fireSelection );
		}
	}
	
	
	protected final int toComponentIndex( int value ) {
		return ((value - FIRST_CELL_VALUE) + getPrefixEmptyCellCount());
	}
	
	
	protected abstract void onValueSelected( int value );
	
	
	/**
	 * The mouse flag is the fireSelection flag passed by callers; onValueSelected runs only when
	 * it is true, so selectValue(v, false) updates the display without reporting.
	 */
	@Override
	protected void selectCell( Cell cell, boolean mouse ) {
		if( cell != null ) {
			int value = ((ValueCell) cell).getValue();
			deselectAll();
			cell.setSelected( true );
			repaint();
			if( mouse ) {
				onValueSelected( value );
			}
		}
	}

	
	public class ValueCell extends Cell  {
		
		protected ValueCell( MouseListener selectionMouseListener, int value ) {
			super( selectionMouseListener, Integer.toString( value ) );
		}
		
		
		/**
		 * The value is read back from the label text, so that text must stay the decimal string
		 * set by the constructor.
		 */
		protected final int getValue() {
			return (Integer.parseInt( getText() ));
		}
		
	}
}
