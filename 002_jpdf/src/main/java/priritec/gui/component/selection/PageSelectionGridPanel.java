package priritec.gui.component.selection;

/**
 * A grid of page cells that can be rebuilt for a new page count and layout width.
 */
public interface PageSelectionGridPanel {

	/**
	 * Rebuilds the grid for the given number of pages, arranged in the given number of columns.
	 */
	void updateGrid( int pageCount, int columns );

	/**
	 * Selects the pages fromPage to toPage, telling the listener if fireSelection is set.
	 */
	void selectPages( int fromPage, int toPage, boolean fireSelection );
}
