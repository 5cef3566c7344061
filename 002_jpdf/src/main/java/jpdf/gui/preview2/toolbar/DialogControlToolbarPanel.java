package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.ImageIcon;

import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.system.manage.BasicResourceManager;

/**
 * Toolbar panel holding the size-to-fit, maximize and close buttons of a
 * <code>PreviewPrintableDialog</code>.
 */
public class DialogControlToolbarPanel extends AbstractPreviewToolbarPanel {
	
	/**********
	 * FIELDS *
	 **********/
	
	// static to share common icons
	private static ImageIcon sizeToFitIcon = BasicResourceManager.
	                                         getIconResource
	                                         ("preview/windowRestore.png"),
	                         maximizeIcon = BasicResourceManager.
	                                        getIconResource
	                                        ("preview/windowMaximize.png"),
	                         closeIcon    = BasicResourceManager.
	                                        getIconResource
	                                        ("remove.gif");
	
	// size-to-fit button
	protected final HoverIconButton SIZE_TO_FIT_BUTTON;
	// maximize button
	protected final HoverIconButton MAXIMIZE_BUTTON;
	// close button
	protected final HoverIconButton CLOSE_BUTTON;
	// PreviewPrintableDialog involved with this panel
	private final PreviewPrintableDialog PREVIEW_DIALOG;
	
	/******************
	 * NESTED CLASSES *
	 ******************/
	
	/**
	 * This class handles sizing the <code>Preview Dialog</code> instance to
	 * fit.
	 */
	final class SizeToFitButton extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public SizeToFitButton() {
			// The icon is read from the static field when the button is built. A later icon setter
			// call affects only buttons built afterwards.
			super(getSizeToFitButtonIcon(),"Size To Fit");
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			// This runs on a button click and also on a click of any menu item built for this
			// button, because the menu item forwards its ActionEvents here.
			PREVIEW_DIALOG.sizeToFit();
		}
	} // ends SizeToFitButton nested class
	
	/**
	 * This class handles maximizing the <code>Preview Dialog</code>
	 * instance.
	 */
	final class MaximizeButton extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public MaximizeButton() {
			super(getMaximizeButtonIcon(),"Maximize");
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_DIALOG.maximize();
		}
	} // ends MaximizeButton nested class
	
	/**
	 * This class handles closing the <code>Preview Dialog</code> instance.
	 */
	final class CloseButton extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public CloseButton() {
			super(getCloseButtonIcon(),"Close");
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			// The dialog is disposed, not hidden.
			PREVIEW_DIALOG.dispose();
		}
	} // ends CloseButton nested class
	
	/**
	 * Size-to-fit button whose label text is taken from the localized
	 * resources.
	 */
	final class SizeToFitButton2 extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public SizeToFitButton2() {
			// The label comes from the "sizeToFit" resource key, not from a fixed English string.
			super(getSizeToFitButtonIcon(),
				  ResourceAdministrator.getLocalizedString("sizeToFit"));
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_DIALOG.sizeToFit();
		}
	} // ends SizeToFitButton2 inner class
	
	/**
	 * Maximize button whose label text is taken from the localized
	 * resources.
	 */
	final class MaximizeButton2 extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public MaximizeButton2() {
			super(getMaximizeButtonIcon(),
			      ResourceAdministrator.getLocalizedString("maximize"));
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_DIALOG.maximize();
		}
	} // ends MaximizeButton2 inner class
	
	/**
	 * Close button whose label text is taken from the localized resources.
	 */
	final class CloseButton2 extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public CloseButton2() {
			super(getCloseButtonIcon(),
				  ResourceAdministrator.getLocalizedString("close"));
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_DIALOG.dispose();
		}
	} // ends CloseButton2 inner class
	
	/***************
	 * CONSTRUCTOR *
	 ***************/
	
	/**
	 * Constructs a panel for the <code>Preview Dialog</code> instance.
	 * There are always three buttons displayed in this panel:
	 * <ol>
	 * <li>size-to-fit</li>
	 * <li>maximize</li>
	 * <li>close</li>
	 * </ol>
	 *
	 * @param dialog The <code>PreviewPrintableDialog</code> instance
	 *               associated with this
	 *               <code>DialogControlToolbarPanel</code>.
	 * @throws NullPointerException If the <code>PreviewPrintableDialog</code>
	 *         argument is <code>null</code>.
	 */
	public DialogControlToolbarPanel(PreviewPrintableDialog dialog) {
		// A null locale selects the fixed English labels.
		this(dialog,null);
	}
	
	/**
	 * Constructs a panel for the <code>Preview Dialog</code> instance. If a
	 * locale argument is provided, the button labels are taken from the
	 * localized resources.
	 *
	 * @param dialog The <code>PreviewPrintableDialog</code> instance
	 *               associated with this
	 *               <code>DialogControlToolbarPanel</code>.
	 * @param locale If not <code>null</code>, localized labels are used.
	 * @throws NullPointerException If the <code>PreviewPrintableDialog</code>
	 *         argument is <code>null</code>.
	 */
	public DialogControlToolbarPanel(PreviewPrintableDialog dialog,
	                                 Locale locale) {
		// AbstractPreviewToolbarPanel constructor
		super(dialog.getPreviewControlPanel());
		// The dialog was already dereferenced in the super call, so a null dialog fails with
		// NullPointerException before this line.
		PREVIEW_DIALOG = dialog;
		// Only whether the locale is null matters here. Its value is never passed on, so
		// ResourceAdministrator chooses the language of the labels.
		if (locale == null) {
			SIZE_TO_FIT_BUTTON = new SizeToFitButton();
			MAXIMIZE_BUTTON    = new MaximizeButton();
			CLOSE_BUTTON       = new CloseButton();
		}
		else {
			SIZE_TO_FIT_BUTTON = new SizeToFitButton2();
			MAXIMIZE_BUTTON    = new MaximizeButton2();
			CLOSE_BUTTON       = new CloseButton2();
		}
		// adds the controls to this panel
		this.addControls();
	}
	
	/***************************
	 * PUBLIC CLASS INTERFACES *
	 ***************************/
	
	/**
	 * Returns the <code>ImageIcon</code> for the close Preview Dialog
	 * button.
	 */
	public static ImageIcon getCloseButtonIcon() {
		// This icon is shared by all instances of this panel.
		return closeIcon;
	}
	
	/**
	 * Returns the <code>ImageIcon</code> for the maximize Preview Dialog
	 * button.
	 */
	public static ImageIcon getMaximizeButtonIcon() {
		return maximizeIcon;
	}
	
	/**
	 * Returns the <code>ImageIcon</code> for the size-to-fit Preview Dialog
	 * button.
	 */
	public static ImageIcon getSizeToFitButtonIcon() {
		return sizeToFitIcon;
	}
	
	/**
	 * Sets the close Preview Dialog button <code>ImageIcon</code>.
	 */
	public static void setCloseButtonIcon(ImageIcon icon) {
		// Buttons that already exist keep the icon they were built with.
		closeIcon = icon;
	}
	
	/**
	 * Sets the maximize Preview Dialog button <code>ImageIcon</code>.
	 */
	public static void setMaximizeButtonIcon(ImageIcon icon) {
		maximizeIcon = icon;
	}
	
	/**
	 * Sets the size-to-fit Preview Dialog button <code>ImageIcon</code>.
	 */
	public static void setSizeToFitButtonIcon(ImageIcon icon) {
		sizeToFitIcon = icon;
	}
	
	/******************
	 * PUBLIC METHODS *
	 ******************/
	
	/**
	 * Adds the size-to-fit, maximize and close buttons to this panel.
	 */
	protected void addControls() {
		// This order sets the order of getToolBarButtons and of the menu items built from it.
		this.add(SIZE_TO_FIT_BUTTON);
		this.add(MAXIMIZE_BUTTON);
		this.add(CLOSE_BUTTON);
	}
	
} // ends DialogControlToolbarPanel class
