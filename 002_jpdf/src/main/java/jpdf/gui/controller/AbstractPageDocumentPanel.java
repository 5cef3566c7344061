/*
 * Builds a titled panel that edits a styled document in an EditorPanel wrapped around a text pane,
 * and reaches that editor by casting the panel's first child. With immediateUpdate alone, print
 * options are recomputed whenever the pane loses focus. With notifyOnDocumentChange as well,
 * Ctrl+Enter recomputes them at once. Attribute changes in any document installed through
 * setDocument also queue a recomputation on the event queue. The change listener is attached only
 * by setDocument, so documents set on the EditorPanel by other means are not watched.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultStyledDocument;

import jpdf.gui.component.PrintParameterMarkerToolBarPanel;
import priritec.gui.component.text.EditorPanel;
import priritec.gui.laf.SwingUtils;

/**
 * StyledDocument view for page headers and footers.
 *
 */
public abstract class AbstractPageDocumentPanel 
extends AbstractPrintOptionsControllerPanel
implements HeaderFooterInputController
{
	/**
	 * Given true, binds Ctrl+Enter to an ImmediateUpdateAction, which calls updatePrintOptions
	 * synchronously rather than through the event queue.
	 */
	final class ImmediateUpdateTextPane extends JTextPane 
	implements PrintParameterMarkerToolBarPanel.NoteTextComponent
	{
		private ImmediateUpdateTextPane(boolean immediateUpdate)
		{
			if (immediateUpdate)
			{
				SwingUtils.bindKeyStroke(this, "ImmediateUpdate", 
					KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_MASK), 
					new ImmediateUpdateAction());
			}
		}
	}

	/**
	 * Only attribute changes (changedUpdate) count here; inserts and removals are ignored. One
	 * instance is shared by every document passed to setDocument, so the initialized flag spans
	 * all of them: only the first changedUpdate this panel ever receives is skipped.
	 */
	final class DocumentChangeListener implements DocumentListener
	{
		private AbstractPageDocumentPanel panel;
		private boolean initialized;

		private DocumentChangeListener()
		{
			this.panel = AbstractPageDocumentPanel.this;
			this.initialized = false;
		}

		@Override
		public final void changedUpdate(DocumentEvent e)
		{
			if (initialized)
				panel.updatePrintOptionsLater();

			initialized = true;
		}

		@Override
		public final void insertUpdate(DocumentEvent e){}

		@Override
		public final void removeUpdate(DocumentEvent e){}
	}


	/**
	 * Null unless both immediateUpdate and notifyOnDocumentChange were true; null also leaves
	 * Ctrl+Enter unbound in the text pane.
	 */
	private final DocumentChangeListener CHANGE_LISTENER;

	protected static final Dimension DEFAULT_SIZE = new Dimension(460, 160);


	public AbstractPageDocumentPanel(Locale locale, String title, 
		boolean immediateUpdate, boolean notifyOnDocumentChange)
	{
		this(locale, title, immediateUpdate, notifyOnDocumentChange, DEFAULT_SIZE);
	}

	public AbstractPageDocumentPanel(Locale locale, String title, 
		boolean immediateUpdate, boolean notifyOnDocumentChange, Dimension size)
	{
		super(title);

		this.CHANGE_LISTENER = notifyOnDocumentChange && immediateUpdate? 
			new DocumentChangeListener() : null;

		JTextPane textPane = new ImmediateUpdateTextPane(CHANGE_LISTENER != null);

		setLayout(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(title));

		if (size != null)
			setPreferredSize(size);

		// This is the first component added, so getComponent(0) in every accessor below resolves
		// to it; adding anything to the panel before it would break those casts.
		EditorPanel editorPanel = new EditorPanel(locale, textPane, true);
		editorPanel.resetEditor();

		add(editorPanel, BorderLayout.CENTER);

		// The focus listener depends only on immediateUpdate, so focus loss still triggers an
		// update when document notifications are off.
		if (immediateUpdate)
			textPane.addFocusListener(new ImmediateUpdateFocusListener());
	}

	public void addInputFocusListener(PrintParameterMarkerToolBarPanel markerPanel)
	{
		final EditorPanel editorPanel = (EditorPanel)getComponent(0);
		final FocusListener listener = markerPanel.getNoteComponentFocusListener();

		editorPanel.getTextPane().addFocusListener(listener);
	}

	public void addTextPaneToolBarComponent(JComponent component)
	{
		final EditorPanel editorPanel = (EditorPanel)getComponent(0);

		editorPanel.addComponent(component);
	}

	public void requestTextPaneFocus()
	{
		final EditorPanel editorPanel = (EditorPanel)getComponent(0);

		editorPanel.getTextPane().requestFocus();
	}

	protected DefaultStyledDocument getDocument()
	{
		final EditorPanel editorPanel = (EditorPanel)getComponent(0);
		
		return editorPanel.getDocument();
	}

	protected EditorPanel getEditorPanel()
	{
		return (EditorPanel)getComponent(0);
	}

	/**
	 * The same listener instance is attached to each document given here; with a null
	 * CHANGE_LISTENER the document is installed without notifications.
	 */
	protected void setDocument(DefaultStyledDocument document)
	{
		final EditorPanel editorPanel = (EditorPanel)getComponent(0);

		editorPanel.setDocument(document);

		if (this.CHANGE_LISTENER != null)
			document.addDocumentListener(this.CHANGE_LISTENER);
	}
}
