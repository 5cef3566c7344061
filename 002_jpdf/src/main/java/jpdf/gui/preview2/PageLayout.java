package jpdf.gui.preview2;

import java.io.Serializable;

/**
 * specifies the type of layout used to organize pages
 * <br>in a ScrollPane for simultaneous "preview" purposes.
 * @see jpdf.gui.preview2.PreviewPrintableControlPanel
 * @see jpdf.gui.preview2.PreviewPrintableDialog#setInitialPageLayout(jpdf.gui.preview2.PageLayout)
 */
public final class PageLayout implements Serializable {

	/* constants */
	/** continuous set of pages with single page across and down */
	public final static PageLayout SINGLE_PAGE = new PageLayout(0);
	/** set of pages on a single row */
	public final static PageLayout SINGLE_ROW = new PageLayout(1);
	/** set of pages on a single column */
	public final static PageLayout SINGLE_COL = new PageLayout(2);
	/** set of pages on full grid */
	public final static PageLayout FULL_GRID = new PageLayout(3);

	/** serialization version */
	private final static long serialVersionUID = 200L;

	/* readonly instance variables */
	private final int LAYOUT_INDEX;

	/* constructors */
	private PageLayout(final int LAYOUT_INDEX){  //to allow only constants
		// The constructor is private, so the four constants are the only instances and
		// LAYOUT_INDEX stays within 0 to 3.
		this.LAYOUT_INDEX = LAYOUT_INDEX;
	}

	/* instance methods */
	/** determines whether specified instance is equal to this instance */
	@Override
	public final boolean equals(final Object OBJ){
		if (OBJ == null){
			return false;
		}
		if (this == OBJ){
			return true;
		}
		if (OBJ.getClass() != PageLayout.class){
			return false;
		}
		// Compares by index, so a deserialized copy equals its constant although it is a different
		// object; compare layouts with equals, not ==.
		if (this.LAYOUT_INDEX == ((PageLayout)OBJ).LAYOUT_INDEX){
			return true;
		}
		else{
			return false;
		}
	}
	/** obtains hashCode consistent for a selected constant */
	@Override
	public final int hashCode(){
		// Equal indices give equal hashes, which keeps this consistent with equals.
		return this.getClass().getSimpleName().hashCode() + LAYOUT_INDEX;
	}
	/** obtains descriptive string */
	@Override
	public final String toString(){
		// Indexed by LAYOUT_INDEX; any new constant needs a matching entry here.
		final String[] INFO = {"SINGLE_PAGE","SINGLE_ROW","SINGLE_COL","FULL_GRID"};
		return new StringBuilder(PageLayout.class.getSimpleName())
		  .append(" [").append(INFO[LAYOUT_INDEX]).append("]")
		 .toString();
	}
}
