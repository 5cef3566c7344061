/*
 * Adds window buttons to the preview toolbar: size to fit, maximize and an optional close. Each
 * button's handler calls a protected perform method, which forwards to the PreviewPrintableWindow
 * given at construction, so a subclass changes a button's effect by overriding that method. The
 * icons are static and are read when each button is built.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.ImageIcon;

import jpdf.gui.preview2.PreviewPrintableWindow;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.system.manage.BasicResourceManager;

public class WindowControlToolbarPanel extends AbstractPreviewToolbarPanel
{
	private static ImageIcon sizeToFitButtonIcon=BasicResourceManager.getIconResource("preview/windowRestore.png");

	private static ImageIcon maximizeButtonIcon=BasicResourceManager.getIconResource("preview/windowMaximize.png");

	private static ImageIcon closeButtonIcon=BasicResourceManager.getIconResource("remove.gif");

	protected final HoverIconButton SIZE_TO_FIT_BUTTON;

	protected final HoverIconButton MAXIMIZE_BUTTON;

	protected final HoverIconButton CLOSE_BUTTON;

	private final PreviewPrintableWindow PREVIEW_WINDOW;

	/**
	 * The control panel handed to the superclass is taken from the window, so previewWindow must
	 * not be null.
	 */
	public WindowControlToolbarPanel(PreviewPrintableWindow previewWindow, boolean includeCloseButton)
	{
		this(previewWindow, null, includeCloseButton);
	}

	public WindowControlToolbarPanel(PreviewPrintableWindow previewWindow, Locale displayLocale, boolean includeCloseButton)
	{
		super(previewWindow.getPreviewControlPanel());
		PREVIEW_WINDOW=previewWindow;
		// The Locale-taking button constructors only choose localized labels and ignore their
		// argument, which is why null is passed.
		if(displayLocale==null)
		{
			SIZE_TO_FIT_BUTTON=new SizeToFitButton();
			MAXIMIZE_BUTTON=new MaximizeButton();
			// With includeCloseButton false, CLOSE_BUTTON stays null; addControls and
			// isCloseButtonIncluded both test for that.
			CLOSE_BUTTON=(includeCloseButton?new CloseButton():null);
		}
		else
		{
			SIZE_TO_FIT_BUTTON=new SizeToFitButton(null);
			MAXIMIZE_BUTTON=new MaximizeButton(null);
			CLOSE_BUTTON=(includeCloseButton?new CloseButton(null):null);
		}
		addControls();
	}

	public static ImageIcon getCloseButtonIcon()
	{
		return closeButtonIcon;
	}

	public static ImageIcon getMaximizeButtonIcon()
	{
		return maximizeButtonIcon;
	}

	public final PreviewPrintableWindow getPreviewWindow()
	{
		return PREVIEW_WINDOW;
	}

	public static ImageIcon getSizeToFitButtonIcon()
	{
		return sizeToFitButtonIcon;
	}

	public boolean isCloseButtonIncluded()
	{
		return (CLOSE_BUTTON!=null);
	}

	/**
	 * Only close buttons created afterwards get the new icon, since each button reads it in its
	 * constructor.
	 */
	public static void setCloseButtonIcon(ImageIcon newCloseButtonIcon)
	{
		closeButtonIcon=newCloseButtonIcon;
	}

	public static void setMaximizeButtonIcon(ImageIcon newMaximizeButtonIcon)
	{
		maximizeButtonIcon=newMaximizeButtonIcon;
	}

	public static void setSizeToFitButtonIcon(ImageIcon newSizeToFitButtonIcon)
	{
		sizeToFitButtonIcon=newSizeToFitButtonIcon;
	}

	/**
	 * Buttons are added in this order: size to fit, maximize, then close if present.
	 */
	protected void addControls()
	{
		add(SIZE_TO_FIT_BUTTON);
		add(MAXIMIZE_BUTTON);
		if(CLOSE_BUTTON!=null)
			add(CLOSE_BUTTON);
	}

	/**
	 * Casts the preview window to java.awt.Window and disposes it, so the window implementation
	 * must be a Window or this throws ClassCastException.
	 */
	protected void performCloseAction()
	{
		((Window)getPreviewWindow()).dispose();
	}

	/**
	 * Maximize and size-to-fit are left entirely to the preview window.
	 */
	protected void performMaximizeAction()
	{
		getPreviewWindow().maximize();
	}

	protected void performSizeToFitAction()
	{
		getPreviewWindow().sizeToFit();
	}

	/**
	 * Created only when requested; its click goes through performCloseAction, so an override there
	 * applies.
	 */
	final class CloseButton extends HoverIconButton
	{
		public CloseButton()
		{
			super(WindowControlToolbarPanel.getCloseButtonIcon(), "Close");
		}

		public CloseButton(Locale displayLocale)
		{
			super(WindowControlToolbarPanel.getCloseButtonIcon(), ResourceAdministrator.getLocalizedString("close"));
		}

		public final void actionPerformed(ActionEvent ae)
		{
			performCloseAction();
		}
	}

	final class MaximizeButton extends HoverIconButton
	{
		public MaximizeButton()
		{
			super(WindowControlToolbarPanel.getMaximizeButtonIcon(), "Maximize");
		}

		public MaximizeButton(Locale displayLocale)
		{
			super(WindowControlToolbarPanel.getMaximizeButtonIcon(), ResourceAdministrator.getLocalizedString("maximize"));
		}

		public final void actionPerformed(ActionEvent ae)
		{
			performMaximizeAction();
		}
	}

	final class SizeToFitButton extends HoverIconButton
	{
		public SizeToFitButton()
		{
			super(WindowControlToolbarPanel.getSizeToFitButtonIcon(), "Size To Fit");
		}

		public SizeToFitButton(Locale displayLocale)
		{
			super(WindowControlToolbarPanel.getSizeToFitButtonIcon(), ResourceAdministrator.getLocalizedString("sizeToFit"));
		}

		public final void actionPerformed(ActionEvent ae)
		{
			performSizeToFitAction();
		}
	}
}
