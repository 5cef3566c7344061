package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import jpdf.attribute.PageNotesSyntax;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.component.PrintComponentFactory;
import jpdf.gui.component.PrintParameterMarkerToolBarPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.font.CompactFontChooser;
import priritec.gui.layout.RowLayout;

/**
 * Common parent of the head and foot notes panels: three text fields for the left, center and right
 * note, a color and a font selection. With immediate update, leaving a field or changing the color
 * writes the notes at once.
 */
@SuppressWarnings("serial")
public abstract class AbstractPageNotesPanel extends AbstractPrintOptionsControllerPanel
implements HeaderFooterInputController
{
	/**
	 * Text field accepting the markers of the print parameter tool bar.
	 */
	static final class NoteTextField extends JTextField
	implements PrintParameterMarkerToolBarPanel.NoteTextComponent
	{
		private NoteTextField()
		{
			super(12);
		}
	}

	private final boolean UPDATED_IMMEDIATELY;

	/**
	 * The left, center and right note fields.
	 */
	private final NoteTextField[] NOTE_FIELDS = new NoteTextField[3];

	private ForegroundColorPopupPanel colorSelectionPanel = null;
	private CompactFontChooser fontSelectionPanel = null;
	private PrintInfoHolder printInfoHolder = null;

	public AbstractPageNotesPanel(String title, boolean updatedImmediately)
	{
		super(title);

		this.UPDATED_IMMEDIATELY = updatedImmediately;

		for (int i = 0; i < NOTE_FIELDS.length; i++)
		{
			NOTE_FIELDS[i] = new NoteTextField();

			if (updatedImmediately)
				NOTE_FIELDS[i].addFocusListener(new ImmediateUpdateFocusListener());
		}
	}

	public void addInputFocusListener(PrintParameterMarkerToolBarPanel markerPanel)
	{
		final FocusListener listener = markerPanel.getNoteComponentFocusListener();

		for (int i = 0; i < NOTE_FIELDS.length; i++)
			NOTE_FIELDS[i].addFocusListener(listener);
	}

	/**
	 * Builds the note fields, in one row when compact, else one labeled row each; the color and
	 * font selections are added below when addControlPanels is set.
	 */
	protected JPanel createContentPanel(Locale locale, boolean compact, boolean addControlPanels)
	{
		String[] labels = (locale == null)
			? new String[] {"Left", "Center", "Right"}
			: new String[] {ResourceAdministrator.getLocalizedString("notes.left"),
			                ResourceAdministrator.getLocalizedString("notes.center"),
			                ResourceAdministrator.getLocalizedString("notes.right")};

		colorSelectionPanel = (locale == null)
			? new ForegroundColorPopupPanel(false, true)
			: new ForegroundColorPopupPanel(locale, false, true);
		fontSelectionPanel = new CompactFontChooser(PageNotesSyntax.getDefaultNoteFont(), null);

		if (UPDATED_IMMEDIATELY)
			colorSelectionPanel.addActionListener(new ImmediateUpdateActionListener());

		JPanel notesPanel = compact
			? new JPanel(new GridLayout(1, 3, 7, 0))
			: new JPanel(new GridLayout(3, 1, 0, 4));

		for (int i = 0; i < NOTE_FIELDS.length; i++)
			notesPanel.add(createLabeledComponentPanel(labels[i], -1, NOTE_FIELDS[i]));

		JPanel contentPanel = new JPanel(new BorderLayout(0, 4));
		contentPanel.add(notesPanel, BorderLayout.CENTER);

		if (addControlPanels)
		{
			JPanel controlPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 7));
			controlPanel.add(colorSelectionPanel);
			controlPanel.add(fontSelectionPanel);
			contentPanel.add(controlPanel, BorderLayout.SOUTH);
		}

		return contentPanel;
	}

	protected ForegroundColorPopupPanel getColorSelectionPanel()
	{
		return colorSelectionPanel;
	}

	protected CompactFontChooser getFontSelectionPanel()
	{
		return fontSelectionPanel;
	}

	/**
	 * Returns the left, center and right note texts.
	 */
	protected String[] getInputNotesArray()
	{
		String[] notes = new String[NOTE_FIELDS.length];

		for (int i = 0; i < NOTE_FIELDS.length; i++)
			notes[i] = NOTE_FIELDS[i].getText();

		return notes;
	}

	@Override
	protected PrintInfoHolder getPrintInfoHolder()
	{
		return printInfoHolder;
	}

	/**
	 * Shows the given notes; null clears the fields.
	 */
	protected void initializeControls(PageNotesSyntax notes)
	{
		NOTE_FIELDS[0].setText(notes == null ? "" : notes.getNoteLeft());
		NOTE_FIELDS[1].setText(notes == null ? "" : notes.getNoteCenter());
		NOTE_FIELDS[2].setText(notes == null ? "" : notes.getNoteRight());

		if (notes != null)
		{
			if (notes.getNotesColor() != null)
				colorSelectionPanel.getColorPopupPanel().selectColor(notes.getNotesColor(), false);
			if (notes.getNotesFont() != null)
				fontSelectionPanel.setSelectedFont(notes.getNotesFont());
		}
	}

	protected void setPrintInfoHolder(PrintInfoHolder printInfoHolder)
	{
		this.printInfoHolder = printInfoHolder;
	}
}
