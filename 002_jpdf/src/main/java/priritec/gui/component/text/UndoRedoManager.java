package priritec.gui.component.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

import priritec.system.manage.BasicResourceManager;

/**
 * Administrates the <code>UndoRedoManager.UndoAction</code> and
 * <code>UndoRedoManager.RedoAction</code> classes, bound to Ctrl+Z and Ctrl+Y of a text
 * component.
 */
public final class UndoRedoManager extends UndoManager {
	/**
	 * Defines classes that should implement this interface to receive notification on
	 * undo and redo actions.
	 */
	public interface UndoObserver {
		/**
		 * This method is invoked during <code>UndoAction.actionPerformed(ActionEvent)</code>
		 * after a successful undo.
		 */
		void onUndone();
		
		/**
		 * This method is invoked during <code>RedoAction.actionPerformed(ActionEvent)</code>
		 * after a successful redo.
		 */
		void onRedone();
	}
	
	/**
	 * Constructor for this class
	 * 
	 * @param textComp The component for which this UndoManager is being applied
	 * @param observer Optional observer notified of undo and redo actions
	 * @param isToUpdateStateOnApply Not used; the action states are not updated
	 */
	public UndoRedoManager(
		JTextComponent textComp, UndoObserver observer, boolean isToUpdateStateOnApply ) {
		this.OBSERVER = observer;
		// Always false, so the undo and redo actions stay enabled with their fixed names; an
		// action with nothing to undo or redo only beeps.
		this.IS_TO_UPDATE_ACTION_STATE = false;
		
		this.UNDO_ACTION = new UndoAction( true );
		this.REDO_ACTION = new RedoAction( true );
		
		// Bound WHEN_FOCUSED, so Ctrl+Z and Ctrl+Y work only while the text component has focus;
		// the input map keys must match the action map keys below.
		InputMap inputMap   = textComp.getInputMap( JComponent.WHEN_FOCUSED );
		ActionMap actionMap = textComp.getActionMap();
		
		String strUndo = "Undo";
		inputMap.put( KeyStroke.getKeyStroke( KeyEvent.VK_Z, InputEvent.CTRL_MASK ), strUndo );
		
		actionMap.put( strUndo, this.UNDO_ACTION );
		
		String strRedo = "Redo";
		inputMap.put( KeyStroke.getKeyStroke( KeyEvent.VK_Y, InputEvent.CTRL_MASK ), strRedo );
		
		actionMap.put( strRedo, this.REDO_ACTION );
		
		// Only the document held at construction is listened to; a document set on the component
		// later is not tracked.
		textComp.getDocument().addUndoableEditListener( this );
	}
	
	/**
	 * Indicates whether an edit has happened since the edited flag was last cleared.
	 * 
	 * @return Whether the document text has changed since being cleared out
	 */
	public final boolean isEdited() {
		return this.editedFlag;
	}
	
	/**
	 * Sets the edited flag to <code>false</code> - this method is useful when you
	 * replace a document and need to perform operations on it without the edit flag
	 * being affected. Note that this method does not clear out the undo and redo
	 * stacks.
	 */
	public final void clearEdited() {
		this.editedFlag = false;
	}
	
	@Override
	public final void undoableEditHappened( UndoableEditEvent undoableEditEvent ) {
		// The superclass records the edit for undo before the flag is set.
		super.undoableEditHappened( undoableEditEvent );
		
		if( this.IS_TO_UPDATE_ACTION_STATE )
			this.updateActions();
		
		// Set on every undoable edit and cleared only by clearEdited(); undo and redo through
		// these actions leave it unchanged.
		this.editedFlag = true;
	}
	
	/**
	 * Updates the undo and redo actions depending on the state of the edits
	 */
	private void updateActions() {
		this.UNDO_ACTION.updateState();
		this.REDO_ACTION.updateState();
	}
	
	/**
	 * Handles undo actions for the text component.
	 */
	public final class UndoAction extends AbstractAction {
		/**
		 * Constructor for this action class
		 * 
		 * @param isEnabled Whether this action is initially enabled
		 */
		public UndoAction( boolean isEnabled ) {
			super( "Undo" );
			this.setEnabled( isEnabled );
		}
		
		/**
		 * Carries out the undo through the enclosing UndoManager instance
		 * 
		 * @param actionEvent The ActionEvent being passed by the component or object
		 * where this is attached
		 */
		public final void actionPerformed( ActionEvent actionEvent ) {
			try {
				// undo() is the enclosing UndoManager's.
				undo();
				
				// The observer is told only after a successful undo; a failed one beeps instead.
				if( OBSERVER != null )
					OBSERVER.onUndone();
			}
			
			catch( CannotUndoException cannotUndo ) {
				BasicResourceManager.beep();
			}
			
			if( IS_TO_UPDATE_ACTION_STATE )
				updateActions();
		}
		
		/**
		 * Updates the enabled state and name depending on whether an undo can be
		 * carried out
		 */
		protected final void updateState() {
			// Reached only through updateActions(), which runs only when IS_TO_UPDATE_ACTION_STATE
			// is true.
			if( canUndo() ) {
				setEnabled( true );
				putValue( Action.NAME, getUndoPresentationName() );
			}
			
			else {
				setEnabled( false );
				putValue( Action.NAME, "Undo" );
			}
		}
	}
	
	/**
	 * Handles redo actions for the text component.
	 */
	public final class RedoAction extends AbstractAction {
		/**
		 * Constructor for this action class
		 * 
		 * @param isEnabled Whether this action is initially enabled
		 */
		public RedoAction( boolean isEnabled ) {
			super( "Redo" );
			this.setEnabled( isEnabled );
		}
		
		/**
		 * Carries out the redo through the enclosing UndoManager instance
		 * 
		 * @param actionEvent The ActionEvent being passed by the component or object
		 * where this is attached
		 */
		public final void actionPerformed( ActionEvent actionEvent ) {
			try {
				redo();
				
				// The observer is notified only after a successful redo; CannotRedoException is
				// answered with a beep.
				if( OBSERVER != null )
					OBSERVER.onRedone();
			}
			
			catch( CannotRedoException cannotRedo ) {
				BasicResourceManager.beep();
			}
			
			if( IS_TO_UPDATE_ACTION_STATE )
				updateActions();
		}
		
		/**
		 * Updates the enabled state and name depending on whether a redo can be
		 * carried out
		 */
		protected final void updateState() {
			// Mirrors UndoAction.updateState() for redo and is reached only through
			// updateActions().
			if( canRedo() ) {
				setEnabled( true );
				putValue( Action.NAME, getRedoPresentationName() );
			}
			
			else {
				setEnabled( false );
				putValue( Action.NAME, "Redo" );
			}
		}
	}
	
	/**
	 * Reference to undo action for this document
	 */
	protected final UndoAction UNDO_ACTION;
	
	/**
	 * Reference to redo action for this document
	 */
	protected final RedoAction REDO_ACTION;
	
	/**
	 * The interface to the user of this UndoRedoManager
	 */
	private final UndoObserver OBSERVER;
	
	/**
	 * Flag indicating whether the state of the UNDO_ACTION and REDO_ACTION
	 * instances is updated after edits and actions; always <code>false</code>
	 */
	private final boolean IS_TO_UPDATE_ACTION_STATE;
	
	/**
	 * Instance variable used specifically for isEdited()
	 */
	private boolean editedFlag = false;
}
