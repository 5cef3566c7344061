/*
 * Lays out clickable label cells in a fixed-column grid and tracks two states per cell: a flyover
 * highlight, marked by the cell wearing the flyover border, and a selection, marked by the cell
 * being opaque. Mouse handlers and the optional arrow and Enter key bindings both move the
 * flyover, then pass the chosen cell to the subclass's selectCell, which decides what selecting
 * means. Every scan starts after the leading empty cells counted by prefixEmptyCellCount. addImpl
 * admits only Cell instances, so the casts to Cell throughout hold.
 */
package priritec.gui.component.selection;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.SwingUtils;

public abstract class SelectionGrid extends JPanel {

	/**
	 * Created through the overridable createFlyoverBorder while the instance is being built;
	 * isFlyover compares borders by identity against this exact object.
	 */
	protected final Border CELL_FLYOVER_BORDER = createFlyoverBorder();

	/**
	 * Null when the grid is not outlined, so plain and selected cells then show no border.
	 */
	protected final Border CELL_BORDER;

	/**
	 * One Dimension shared by the grid: every Cell takes it as its preferred size, and
	 * setCellWidth changes its width in place.
	 */
	protected final Dimension CELL_SIZE;

	protected final Color CELL_FOREGROUND;

	protected final Border SELECTED_CELL_BORDER;

	protected final Color SELECTED_CELL_BACKGROUND;

	protected final Color SELECTED_CELL_FOREGROUND;

	/**
	 * Number of leading components skipped by the flyover, selection and foreground loops;
	 * ValueSelectionGrid adds it when turning a value into a component index.
	 */
	private int prefixEmptyCellCount = 0;

	/**
	 * When true, moveFlyover wraps past either end instead of ignoring the move.
	 */
	private boolean flyoverWrappedAtEnd = false;

	private boolean focusPainted = true;

	public SelectionGrid( int columns, int cellSize, int cellPadding, boolean outlined ) {
		this( columns, new Dimension( cellSize, cellSize ), cellPadding, outlined );
	}

	/**
	 * The second layout argument is the column count; zero rows lets GridLayout add rows as cells
	 * are added, and the padding becomes both the horizontal and vertical gap.
	 */
	public SelectionGrid( int vertical, Dimension cellSize, int padding, boolean outlined ) {
		super( new GridLayout( 0, vertical, padding, padding ) );
		CELL_SIZE = cellSize;
		CELL_FOREGROUND = LookAndFeelDelegate.getInstance().colors.foreground;
		SELECTED_CELL_BACKGROUND = Color.BLACK;
		SELECTED_CELL_FOREGROUND = Color.WHITE;
		if( outlined ) {
			CELL_BORDER = createCellBorder( CELL_FOREGROUND );
			SELECTED_CELL_BORDER = createSelectedBorder( SELECTED_CELL_FOREGROUND );
		} else {
			CELL_BORDER = null;
			SELECTED_CELL_BORDER = null;
		}
		// Keeps the grid out of focus traversal until enableKeyboardNavigation turns it on.
		setFocusable( false );
	}

	public final void clearFlyover() {
		Cell cell;
		int index = getFlyoverIndex();
		if( index >= 0 ) {
			cell = (Cell) getComponent( index );
			cell.setFlyover( false );
		}
	}

	public final void moveDown() {
		// Moving by one full row of columns lands on the cell directly below, e.g. index 7 + 5 =
		// 12 in a five-column grid.
		moveFlyover( getColumns2() );
	}

	public final void moveLeft() {
		moveFlyover( -1 );
	}

	public final void moveRight() {
		moveFlyover( 1 );
	}

	public final void moveUp() {
		moveFlyover( -getColumns2() );
	}

	public final int getColumns2() {
		GridLayout layout = (GridLayout) getLayout();
		return layout.getColumns();
	}

	/**
	 * Returns the rows figure set on the layout, which the constructor sets to zero.
	 */
	public final int getRowCount() {
		return ((GridLayout) getLayout()).getRows();
	}

	public final int getPrefixEmptyCellCount() {
		return prefixEmptyCellCount;
	}

	/**
	 * Distance from one row to the next: the first cell's height plus the vertical gap, e.g. 20 +
	 * 4 = 24; zero when the grid has no components.
	 */
	public final int getRowHeight() {
		if( getComponentCount() == 0 ) {
			return 0;
		}
		GridLayout layout = (GridLayout) getLayout();
		return (getComponent( 0 ).getHeight() + layout.getVgap());
	}

	public final int getCellCount() {
		return (getComponentCount() - prefixEmptyCellCount);
	}

	/**
	 * Installs the arrow and Enter bindings and makes the grid focusable, which also turns on
	 * focus events so processFocusEvent can clear the flyover.
	 */
	public final void enableKeyboardNavigation() {
		bindKeys( this );
		setFocusable( true );
		setRequestFocusEnabled( true );
		setFocusTraversalKeysEnabled( true );
	}

	@Override
	public void paint( Graphics g ) {
		super.paint( g );
		// The look and feel delegate draws its focus indication over the cells only while this
		// grid owns focus and setFocusPainted has not turned it off.
		if( isFocusOwner() && focusPainted ) {
			LookAndFeelDelegate.getInstance().paintComponent( g, this );
		}
	}

	public final void selectFlyover( boolean fireSelection ) {
		Cell cell;
		int index = getFlyoverIndex();
		if( index >= 0 ) {
			cell = (Cell) getComponent( index );
			selectCell( cell, fireSelection );
		}
	}

	/**
	 * Changes the width of the shared CELL_SIZE, then reapplies it to every component, including
	 * leading empty ones.
	 */
	public final void setCellWidth( int width ) {
		Component[] components = getComponents();
		CELL_SIZE.width = width;
		for( int loop = 0; loop < components.length; loop++ ) {
			((Cell) components[loop]).setPreferredSize( CELL_SIZE );
		}
	}

	@Override
	public void setFocusable( boolean focusable ) {
		super.setFocusable( focusable );
		if( focusable ) {
			enableEvents( AWTEvent.FOCUS_EVENT_MASK );
		} else {
			disableEvents( AWTEvent.FOCUS_EVENT_MASK );
		}
	}

	public final void setFocusPainted( boolean focusPainted ) {
		this.focusPainted = focusPainted;
	}

	@Override
	public void setForeground( Color color ) {
		Cell cell;
		Component[] components = getComponents();
		super.setForeground( color );
		// Leading empty cells keep their own colour.
		for( int loop = prefixEmptyCellCount; loop < components.length; loop++ ) {
			cell = (Cell) components[loop];
			cell.setForeground( color );
		}
	}

	@Override
	protected void addImpl( Component component, Object constraints, int zorder ) {
		// Rejecting other components keeps every cast to Cell in this class valid.
		if( !(component instanceof Cell) ) {
			throw new IllegalArgumentException( "Only Selection Cells can be added to a Selection Grid Panel.\n"
					+ "  Invalid Component: " + component );
		}
		super.addImpl( component, constraints, zorder );
	}

	protected void bindKeys( JComponent component ) {
		SwingUtils.bindKeyCode( component, "flyoverLeft", KeyEvent.VK_LEFT, new LeftAction() );
		SwingUtils.bindKeyCode( component, "flyoverRight", KeyEvent.VK_RIGHT, new RightAction() );
		SwingUtils.bindKeyCode( component, "flyoverUp", KeyEvent.VK_UP, new UpAction() );
		SwingUtils.bindKeyCode( component, "flyoverDown", KeyEvent.VK_DOWN, new DownAction() );
		SwingUtils.bindKeyCode( component, "selectFlyover", KeyEvent.VK_ENTER, new SelectAction() );
	}

	protected Border createCellBorder( Color cellColor ) {
		return BorderFactory.createLineBorder( cellColor );
	}

	protected Border createFlyoverBorder() {
		return BorderFactory.createLineBorder( Color.RED );
	}

	protected Border createSelectedBorder( Color selectedColor ) {
		return BorderFactory.createLineBorder( selectedColor );
	}

	@Override
	protected void processFocusEvent( FocusEvent event ) {
		// The event's state is read before the super call dispatches it to listeners.
		boolean focusLost = (event.getID() == FocusEvent.FOCUS_LOST);
		boolean temporary = event.isTemporary();
		super.processFocusEvent( event );
		// A temporary loss, such as to another window, keeps the flyover so it is still there when
		// focus returns, while a permanent loss clears it; the repaint refreshes the focus
		// indication drawn in paint.
		if( focusLost && !temporary ) {
			clearFlyover();
		}
		repaint();
	}

	/**
	 * Clears the selection on every real cell; ValueSelectionGrid's selectCell calls this before
	 * marking the new cell.
	 */
	protected final void deselectAll() {
		Cell cell;
		Component[] components = getComponents();
		for( int loop = prefixEmptyCellCount; loop < components.length; loop++ ) {
			cell = (Cell) components[loop];
			cell.setSelected( false );
		}
	}

	/**
	 * Decides what choosing a cell means; fireSelection tells whether the choice should be
	 * reported onward.
	 */
	protected abstract void selectCell( Cell cell, boolean fireSelection );

	private void moveFlyover( int nextCell ) {
		int flyoveredIndex = getFlyoverIndex();
		if( flyoveredIndex < 0 ) {
			// no flyover yet, start from the selected cell
			Cell cell;
			// If nothing is selected either, the start stays at -1, so a move of +1 lands on index
			// 0 while left or up moves fall out of range.
			int index = -1;
			Component[] components = getComponents();
			for( int loop = prefixEmptyCellCount; loop < components.length; loop++ ) {
				cell = (Cell) components[loop];
				if( cell.isSelected() ) {
					index = loop;
					break;
				}
			}
			flyoveredIndex = index;
		}
		// Example with five columns and twelve cells: a flyover at 2 moving up gives -3; without
		// wrapping the move is dropped, with wrapping it goes to the last cell, index 11, and a
		// move past the end goes to the first real cell.
		int flyoverIndex = (flyoveredIndex + nextCell);
		if( flyoverWrappedAtEnd || ((flyoverIndex >= prefixEmptyCellCount) && (flyoverIndex < getComponentCount())) ) {
			clearFlyover();
			if( flyoverIndex < prefixEmptyCellCount ) {
				flyoverIndex = (getComponentCount() - 1);
			} else if( flyoverIndex >= getComponentCount() ) {
				flyoverIndex = prefixEmptyCellCount;
			}
			Cell cell = (Cell) getComponent( flyoverIndex );
			cell.setFlyover( true );
		}
	}

	/**
	 * Linear scan for the first real cell wearing the flyover border; -1 when none does.
	 */
	private int getFlyoverIndex() {
		Cell cell;
		int selectedIndex = -1;
		Component[] components = getComponents();
		for( int loop = prefixEmptyCellCount; loop < components.length; loop++ ) {
			cell = (Cell) components[loop];
			if( cell.isFlyover() ) {
				selectedIndex = loop;
				break;
			}
		}
		return selectedIndex;
	}

	/**
	 * A label whose looks are its state: opaque means selected, and showing the flyover border
	 * means flyover.
	 */
	public class Cell extends JLabel {

		protected Cell() {
		}

		protected Cell( MouseListener mouseListener, String text ) {
			super( text, JLabel.CENTER );
			// The background is the selected colour but stays hidden until setSelected makes the
			// label opaque.
			setBackground( getOuter().SELECTED_CELL_BACKGROUND );
			setBorder( getOuter().CELL_BORDER );
			setPreferredSize( getOuter().CELL_SIZE );
			setOpaque( false );
			if( mouseListener != null ) {
				addMouseListener( mouseListener );
			}
		}

		public final boolean isFlyover() {
			return (getBorder() == CELL_FLYOVER_BORDER);
		}

		public boolean isSelected() {
			return isOpaque();
		}

		public void setFlyover( boolean flyover ) {
			// Turning the flyover off restores the plain cell border, whatever state the cell had
			// before.
			setBorder( (flyover ? getOuter().CELL_FLYOVER_BORDER : getOuter().CELL_BORDER) );
		}

		public void setSelected( boolean selected ) {
			if( selected ) {
				setForeground( getOuter().SELECTED_CELL_FOREGROUND );
				setBorder( getOuter().SELECTED_CELL_BORDER );
			} else {
				setForeground( getOuter().CELL_FOREGROUND );
				setBorder( getOuter().CELL_BORDER );
			}
			// Opacity is what isSelected reads back, so it is set together with the colours and
			// border.
			setOpaque( selected );
		}

		@Override
		public String toString() {
			return (getClass().getName() + " [" + getText() + "]");
		}

		private SelectionGrid getOuter() {
			return SelectionGrid.this;
		}

	}

	public final class DownAction extends AbstractAction {

		protected DownAction() {
		}

		@Override
		public final void actionPerformed( ActionEvent event ) {
			moveDown();
		}

	}

	public final class LeftAction extends AbstractAction {

		protected LeftAction() {
		}

		@Override
		public final void actionPerformed( ActionEvent event ) {
			moveLeft();
		}

	}

	public final class RightAction extends AbstractAction {

		protected RightAction() {
		}

		@Override
		public final void actionPerformed( ActionEvent event ) {
			moveRight();
		}

	}

	public final class UpAction extends AbstractAction {

		protected UpAction() {
		}

		@Override
		public final void actionPerformed( ActionEvent event ) {
			moveUp();
		}

	}

	public final class SelectAction extends AbstractAction {

		protected SelectAction() {
		}

		@Override
		public final void actionPerformed( ActionEvent event ) {
			selectFlyover( true );
		}

	}

	/**
	 * One handler can serve all cells because it takes the cell from the event source.
	 */
	public final class CellMouseHandler extends MouseAdapter {

		private SelectionGrid grid;

		protected CellMouseHandler() {
			grid = SelectionGrid.this;
		}

		@Override
		public final void mouseEntered( MouseEvent event ) {
			Cell cell = (Cell) event.getSource();
			grid.clearFlyover();
			cell.setFlyover( true );
		}

		@Override
		public final void mouseExited( MouseEvent event ) {
			Cell cell = (Cell) event.getSource();
			// While the grid has focus the flyover stays, so keyboard moves continue from where
			// the pointer left.
			if( !grid.isFocusOwner() ) {
				cell.setFlyover( false );
			}
		}

		@Override
		public final void mouseReleased( MouseEvent event ) {
			Cell cell;
			int index;
			// Mouse releases are delivered to the cell where the press began, so the cell
			// currently showing the flyover, set by mouseEntered, is taken first, and the source
			// is only the fallback.
			if( (index = grid.getFlyoverIndex()) >= 0 ) {
				cell = (Cell) grid.getComponent( index );
			} else {
				cell = (Cell) event.getSource();
			}
			grid.selectCell( cell, true );
		}

	}

}
