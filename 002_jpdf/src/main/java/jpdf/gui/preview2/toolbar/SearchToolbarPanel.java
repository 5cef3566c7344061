/*
 * Puts a single find-text button on the preview toolbar. A click, or Ctrl+F through a key binding,
 * calls prepareForSearchOperation on the control panel's search panel.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.system.manage.BasicResourceManager;

public class SearchToolbarPanel extends AbstractPreviewToolbarPanel
{
	private static ImageIcon findTextButtonIcon=BasicResourceManager.getIconResource("preview/findText.png");

	protected final FindTextButton FIND_TEXT_BUTTON;

	public SearchToolbarPanel(PreviewPrintableControlPanel previewControlPanel)
	{
		this(previewControlPanel, null);
	}

	public SearchToolbarPanel(PreviewPrintableControlPanel previewControlPanel, Locale displayLocale)
	{
		super(previewControlPanel);
		// The Locale constructor of FindTextButton only selects the localized label and never
		// reads its argument, so null is passed.
		if(displayLocale==null)
			FIND_TEXT_BUTTON=new FindTextButton();
		else
			FIND_TEXT_BUTTON=new FindTextButton(null);
		addControls();
	}

	/**
	 * Ctrl+F, the shortcut both FindTextButton constructors bind under the action key
	 * previewFindText.
	 */
	public static KeyStroke getFindTextActionKeyStroke()
	{
		return KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK);
	}

	public static ImageIcon getFindTextButtonIcon()
	{
		return findTextButtonIcon;
	}

	/**
	 * The button reads the icon in its constructor, so a new icon affects only panels created
	 * afterwards.
	 */
	public static void setFindTextButtonIcon(ImageIcon newFindTextButtonIcon)
	{
		findTextButtonIcon=newFindTextButtonIcon;
	}

	protected void addControls()
	{
		add(FIND_TEXT_BUTTON);
	}

	final class FindTextButton extends AbstractPreviewToolbarPanel.KeyedButton
	{
		public FindTextButton()
		{
			super(SearchToolbarPanel.getFindTextButtonIcon(), "Find Text");
			// Ties the keystroke to SearchAction, which does the same as a click.
			bindKey(getFindTextActionKeyStroke(), "previewFindText", new SearchAction());
		}

		public FindTextButton(Locale displayLocale)
		{
			super(SearchToolbarPanel.getFindTextButtonIcon(), ResourceAdministrator.getLocalizedString("search.findText"));
			bindKey(getFindTextActionKeyStroke(), "previewFindText", new SearchAction());
		}

		public final void actionPerformed(ActionEvent ae)
		{
			PREVIEW_CONTROL_PANEL.getSearchControlPanel().prepareForSearchOperation();
		}
	}

	/**
	 * Action object for the key binding, with the same effect as the button's click handler.
	 */
	final class SearchAction extends AbstractAction
	{
		private SearchAction()
		{
		}

		public final void actionPerformed(ActionEvent ae)
		{
			PREVIEW_CONTROL_PANEL.getSearchControlPanel().prepareForSearchOperation();
		}
	}
}
