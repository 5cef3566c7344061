package priritec.gui.component.text;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.DefaultStyledDocument;

/**
 * The toolbar of an EditorPanel: cut, copy, paste, delete, select all, undo and redo
 * buttons acting on a JTextPane, enabled according to its selection, content and edits.
 */
final class EditorToolbar extends JPanel implements CaretListener {
	/**
	 * The text pane the toolbar acts on
	 */
	final JTextPane CONTENT_TEXT_PANE;
	
	/**
	 * The undo and redo administrator of the text pane's document
	 */
	final UndoRedoManager UNDO_ADMINISTRATOR;
	
	/**
	 * Enabled states of the actions, computed by refreshActions()
	 */
	private final ActionFlags FLAGS = new ActionFlags();
	
	private final Action CUT_ACTION = new EditAction( "Cut" ) {
		public void actionPerformed( ActionEvent e ) {
			CONTENT_TEXT_PANE.cut();
			refreshActions();
		}
	};
	
	private final Action COPY_ACTION = new EditAction( "Copy" ) {
		public void actionPerformed( ActionEvent e ) {
			CONTENT_TEXT_PANE.copy();
			refreshActions();
		}
	};
	
	private final Action PASTE_ACTION = new EditAction( "Paste" ) {
		public void actionPerformed( ActionEvent e ) {
			CONTENT_TEXT_PANE.paste();
			refreshActions();
		}
	};
	
	private final Action DELETE_ACTION = new EditAction( "Delete" ) {
		public void actionPerformed( ActionEvent e ) {
			CONTENT_TEXT_PANE.replaceSelection( "" );
			refreshActions();
		}
	};
	
	private final Action SELECT_ALL_ACTION = new EditAction( "Select All" ) {
		public void actionPerformed( ActionEvent e ) {
			CONTENT_TEXT_PANE.requestFocus();
			CONTENT_TEXT_PANE.selectAll();
			refreshActions();
		}
	};
	
	/**
	 * @param locale Locale for the labels; the labels are English whatever it is
	 * @param textPane The text pane to act on
	 */
	EditorToolbar( Locale locale, JTextPane textPane ) {
		super( new FlowLayout( FlowLayout.LEFT, 2, 2 ) );
		CONTENT_TEXT_PANE = textPane;
		UNDO_ADMINISTRATOR = new UndoRedoManager( textPane, new UndoRedoManager.UndoObserver() {
			public void onUndone() {
				refreshActions();
			}
			
			public void onRedone() {
				refreshActions();
			}
		}, false );
		
		add( createButton( CUT_ACTION ) );
		add( createButton( COPY_ACTION ) );
		add( createButton( PASTE_ACTION ) );
		add( createButton( DELETE_ACTION ) );
		add( createButton( SELECT_ALL_ACTION ) );
		add( createButton( UNDO_ADMINISTRATOR.UNDO_ACTION ) );
		add( createButton( UNDO_ADMINISTRATOR.REDO_ACTION ) );
		
		textPane.addCaretListener( this );
		refreshActions();
	}
	
	/**
	 * Adds a custom component after the buttons
	 */
	void addComponent( JComponent comp ) {
		add( comp );
		revalidate();
	}
	
	DefaultStyledDocument getDocument() {
		return ( DefaultStyledDocument ) CONTENT_TEXT_PANE.getDocument();
	}
	
	/**
	 * Puts the document into the text pane; its edits are tracked from now on, the earlier
	 * document's edits are dropped.
	 */
	void setDocument( DefaultStyledDocument document ) {
		CONTENT_TEXT_PANE.getDocument().removeUndoableEditListener( UNDO_ADMINISTRATOR );
		CONTENT_TEXT_PANE.setDocument( document );
		document.addUndoableEditListener( UNDO_ADMINISTRATOR );
		UNDO_ADMINISTRATOR.discardAllEdits();
		refreshActions();
	}
	
	/**
	 * Enables the actions that apply to the current selection and content
	 */
	void refreshActions() {
		boolean editable = CONTENT_TEXT_PANE.isEditable() && CONTENT_TEXT_PANE.isEnabled();
		boolean selected = CONTENT_TEXT_PANE.getSelectionStart() != CONTENT_TEXT_PANE.getSelectionEnd();
		
		FLAGS.enableAll();
		FLAGS.cutEnabled = editable && selected;
		FLAGS.copyEnabled = selected;
		FLAGS.pasteEnabled = editable;
		FLAGS.deleteEnabled = editable && selected;
		FLAGS.selectAllEnabled = CONTENT_TEXT_PANE.getDocument().getLength() > 0;
		FLAGS.undoEnabled = editable && UNDO_ADMINISTRATOR.canUndo();
		FLAGS.redoEnabled = editable && UNDO_ADMINISTRATOR.canRedo();
		
		CUT_ACTION.setEnabled( FLAGS.cutEnabled );
		COPY_ACTION.setEnabled( FLAGS.copyEnabled );
		PASTE_ACTION.setEnabled( FLAGS.pasteEnabled );
		DELETE_ACTION.setEnabled( FLAGS.deleteEnabled );
		SELECT_ALL_ACTION.setEnabled( FLAGS.selectAllEnabled );
		UNDO_ADMINISTRATOR.UNDO_ACTION.setEnabled( FLAGS.undoEnabled );
		UNDO_ADMINISTRATOR.REDO_ACTION.setEnabled( FLAGS.redoEnabled );
	}
	
	public void caretUpdate( CaretEvent e ) {
		refreshActions();
	}
	
	private static JButton createButton( Action action ) {
		JButton button = new JButton( action );
		button.setFocusable( false );
		button.setMargin( new java.awt.Insets( 1, 4, 1, 4 ) );
		return button;
	}
	
	/**
	 * An action named by its label
	 */
	private abstract static class EditAction extends AbstractAction {
		EditAction( String name ) {
			super( name );
		}
	}
}
