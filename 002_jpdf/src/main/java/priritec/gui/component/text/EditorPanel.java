package priritec.gui.component.text;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;

import priritec.gui.ability.InputFocusable;
import priritec.gui.laf.SwingUtils;

/**
 * A panel combining an EditorToolbar and a JTextPane wrapped in a JScrollPane into a
 * text editor; the document and text pane are reachable through
 * <code>getDocument()</code> and <code>getTextPane()</code>.
 */
public final class EditorPanel extends JPanel implements InputFocusable {
	/**
	 * Creates an editor panel with a new JTextPane
	 */
	public EditorPanel() {
		// The toolbar receives a null locale.
		this( null, new JTextPane(), true );
	}
	
	/**
	 * Supplied with a JTextPane instance, it is wrapped in a JScrollPane instance
	 * accompanied by an EditorToolbar to provide a full text editor.
	 * 
	 * @param locale Locale instance to use for labels of the toolbar
	 * @param textPane Text component to be rendered
	 * @param isUndoRedoProvided Not used
	 */
	public EditorPanel(
		Locale locale, final JTextPane textPane, boolean isUndoRedoProvided ) {
		super( new BorderLayout() );
		// Monospaced is a logical font name that Java always maps to an available font.
		textPane.setFont( new Font( "Monospaced", Font.PLAIN, 12 ) );
		
		setFocusable( true );
		
		{
			// The toolbar is added first, so it is child 0; getToolbar() depends on that index,
			// and every other method reaches the text pane, document and undo state through it.
			EditorToolbar toolbar = new EditorToolbar( locale, textPane );
			add( toolbar, BorderLayout.NORTH );
		}
		
		JScrollPane scrollPane = new JScrollPane( textPane );
		add( scrollPane, BorderLayout.CENTER );
	}
	
	@Override
	public final void addNotify() {
		super.addNotify();
		// Focus is requested after super.addNotify(), once the panel is displayable, so the text
		// pane gets focus each time the panel becomes displayable.
		getToolbar().CONTENT_TEXT_PANE.requestFocus();
	}
	
	/**
	 * Adds a custom component to the toolbar.
	 * 
	 * @param comp Component for display with the toolbar and any others already
	 * supplied
	 */
	public final void addComponent( JComponent comp ) {
		getToolbar().addComponent( comp );
	}
	
	/**
	 * Reapplies the navigation key settings of the wrapped JTextPane and its
	 * JScrollPane.
	 */
	public final void resetEditor() {
		EditorToolbar toolbar = getToolbar();
		JTextPane textPane = toolbar.CONTENT_TEXT_PANE;
		
		// The text pane's parent is the scroll pane's viewport, whose parent is the JScrollPane;
		// wrapping the pane differently makes this cast fail.
		JScrollPane paneScroll = ( JScrollPane ) textPane.getParent().getParent();
		SwingUtils.disableTextNavKeys( textPane, false );
		SwingUtils.disableNavigationKeys( paneScroll );
	}
	
	/**
	 * Returns the DefaultStyledDocument instance backing this panel
	 * 
	 * @return DefaultStyledDocument instance held by the toolbar
	 */
	public final DefaultStyledDocument getDocument() {
		return getToolbar().getDocument();
	}
	
	/**
	 * Returns the JTextPane instance backing this panel
	 * 
	 * @return Any JTextPane instance; should never return <code>null</code>
	 */
	public final JTextPane getTextPane() {
		return getToolbar().CONTENT_TEXT_PANE;
	}
	
	/**
	 * Indicate whether the provided document has been edited
	 * 
	 * @return Whether it has been edited
	 */
	public final boolean hasEdits() {
		// This reports the undo manager's flag, which any undoable edit sets and clearEditedFlag()
		// resets.
		return getToolbar().UNDO_ADMINISTRATOR.isEdited();
	}
	
	/**
	 * Refreshes buttons and menu items contained within the panel - this
	 * <ins>should</ins> be used when the document and/or the caret cursor offset has
	 * altered
	 */
	public final void refreshActions() {
		getToolbar().refreshActions();
	}
	
	/**
	 * Sets the focus on the JTextPane instance
	 */
	@Override
	public final void requestFocus() {
		getToolbar().CONTENT_TEXT_PANE.requestFocus();
	}
	
	/**
	 * Sets the edited flag to <code>false</code> - this method is useful when you
	 * replace a document and need to perform operations on it without the edit flag
	 * being affected. Note that this method does not clear out the undo and redo
	 * stacks.
	 * 
	 * @see UndoRedoManager#clearEdited()
	 */
	public final void clearEditedFlag() {
		getToolbar().UNDO_ADMINISTRATOR.clearEdited();
	}
	
	/**
	 * Passes the document backing this panel to the toolbar.
	 * 
	 * @param document Any DefaultStyledDocument instance
	 */
	public final void setDocument( DefaultStyledDocument document ) {
		getToolbar().setDocument( document );
	}
	
	/**
	 * This method returns the EditorToolbar underpinning this class
	 * 
	 * @return Underlying <code>EditorToolbar</code> instance
	 */
	private EditorToolbar getToolbar() {
		// Throws ClassCastException if another component is inserted at index 0.
		return ( EditorToolbar ) getComponent( 0 );
	}
}
