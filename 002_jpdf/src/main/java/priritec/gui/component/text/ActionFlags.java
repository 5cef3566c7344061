package priritec.gui.component.text;

/**
 * Administrates the enabled flags of the editor's cut, copy, paste, delete, select all,
 * undo, redo and find actions
 */
class ActionFlags {
	/**
	 * Sets all enabled property flags to <code>true</code>
	 */
	ActionFlags() {
		// Every action starts enabled, the same state enableAll() restores; a new flag must be
		// added in both places to keep them consistent.
		cutEnabled = copyEnabled = pasteEnabled = deleteEnabled = selectAllEnabled = undoEnabled = redoEnabled =
			findEnabled = true;
	}
	
	/**
	 * Sets all enabled property flags back to <code>true</code>
	 */
	void enableAll() {
		cutEnabled = true;
		copyEnabled = true;
		pasteEnabled = true;
		deleteEnabled = true;
		selectAllEnabled = true;
		undoEnabled = true;
		redoEnabled = true;
		findEnabled = true;
	}
	
	/**
	 * Enabled state of the cut action
	 */
	boolean cutEnabled;
	
	/**
	 * Enabled state of the copy action
	 */
	boolean copyEnabled;
	
	/**
	 * Enabled state of the paste action
	 */
	boolean pasteEnabled;
	
	/**
	 * Enabled state of the delete action
	 */
	boolean deleteEnabled;
	
	/**
	 * Enabled state of the select all action
	 */
	boolean selectAllEnabled;
	
	/**
	 * Enabled state of the undo action
	 */
	boolean undoEnabled;
	
	/**
	 * Enabled state of the redo action
	 */
	boolean redoEnabled;
	
	/**
	 * Enabled state of the find action
	 */
	boolean findEnabled;
}
