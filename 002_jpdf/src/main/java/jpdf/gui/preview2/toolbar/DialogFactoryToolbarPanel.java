package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import jpdf.gui.preview2.AttributeSetChangeObserver;
import jpdf.gui.preview2.PreviewPrintableWindow;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.system.manage.BasicResourceManager;

/**
 * Implements the <code>AbstractPreviewToolbarPanel</code> in order to add
 * printing functionality by adding the page setup and print buttons. It
 * implements the <code>AttributeSetChangeObserver</code> interface so that
 * the buttons are disabled when the page count is zero.
 */
public class DialogFactoryToolbarPanel extends AbstractPreviewToolbarPanel
                                       implements AttributeSetChangeObserver {
	
	/**********
	 * FIELDS *
	 **********/
	
	// static to share common icons
	private static ImageIcon printIcon      = BasicResourceManager.
	                                          getIconResource
	                                          ("preview/print.png"),
	                         pageSetupIcon  = BasicResourceManager.
	                                          getIconResource
	                                          ("preview/pageSetup.png");
	
	// page setup and print buttons, each only if its flag is true
	protected final HoverIconButton SETUP_BUTTON, PRINT_BUTTON;
	// the preview window to which this panel is part of
	private final PreviewPrintableWindow PREVIEW_WINDOW;
	
	/******************
	 * NESTED CLASSES *
	 ******************/
	
	/**
	 * Handles displaying the <code>Page Setup</code> dialog box, also by
	 * its key stroke.
	 */
	final class PageSetupButton extends KeyedButton {
		// super-simple constructor to set Icon and label text
		// adds the key binding for this KeyStroke so it executes as well
		public PageSetupButton() {
			// bindKey runs after super, so the tool tip is re-applied with the key text appended
			// and the action is registered with the control panel.
			super(getPageSetupButtonIcon(),"Page Setup...");
			this.bindKey(getPageSetupActionKeyStroke(),"previewPageSetup",
			             new PageSetupAction());
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			performPageSetupAction();
		}
	} // ends PageSetupButton nested class
	
	/**
	 * Handles dispatching the <code>Page Setup</code> action for this
	 * <code>DialogFactoryToolbarPanel</code> instance when its key stroke is
	 * pressed.
	 */
	final class PageSetupAction extends AbstractAction {
		/**
		 * Instances need an enclosing panel, so only the buttons of this class create them.
		 */
		private PageSetupAction() {
			super();
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			performPageSetupAction();
		}
	} // ends PageSetupAction nested class
	
	/**
	 * Handles dispatching the <code>Print</code> action for this
	 * <code>DialogFactoryToolbarPanel</code> instance when its key stroke is
	 * pressed.
	 */
	final class PrintAction extends AbstractAction {
		private PrintAction() {
			super();
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			performPrintAction();
		}
	} // ends PrintAction nested class
	
	/**
	 * Handles performing the <code>Print</code> action, also by its key
	 * stroke.
	 */
	final class PrintButton extends KeyedButton {
		// super-simple constructor to set Icon and label text
		// adds the key binding for this KeyStroke so it executes as well
		public PrintButton() {
			super(getPrintButtonIcon(),"Print...");
			this.bindKey(getPrintActionKeyStroke(),"previewPrint",
			             new PrintAction());
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			performPrintAction();
		}
	} // ends PrintButton nested class
	
	/**
	 * Page setup button whose label text is taken from the localized
	 * resources.
	 */
	final class PageSetupButton2 extends KeyedButton {
		// super-simple constructor to set Icon and label text
		// adds the key binding for this KeyStroke so it executes as well
		public PageSetupButton2() {
			// The ellipsis is appended after the localized text, not taken from the resource.
			super(getPageSetupButtonIcon(),
				  ResourceAdministrator.getLocalizedString("pageSetup")+
				  "...");
			this.bindKey(getPageSetupActionKeyStroke(),"previewPageSetup",
			             new PageSetupAction());
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			performPageSetupAction();
		}
	} // ends PageSetupButton2 nested class
	
	/**
	 * Print button whose label text is taken from the localized resources.
	 */
	final class PrintButton2 extends KeyedButton {
		// super-simple constructor to set Icon and label text
		// adds the key binding for this KeyStroke so it executes as well
		public PrintButton2() {
			super(getPrintButtonIcon(),
			      ResourceAdministrator.getLocalizedString("print")+
			      "...");
			this.bindKey(getPrintActionKeyStroke(),"previewPrint",
			             new PrintAction());
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			performPrintAction();
		}
	} // ends PrintButton2 nested class
	
	/***************
	 * CONSTRUCTOR *
	 ***************/
	
	/**
	 * Constructs a panel that holds the <code>Page Setup</code> and
	 * <code>Print</code> buttons depending on whether the boolean arguments
	 * are <code>true</code> or <code>false</code>.  At least one of these
	 * buttons must be present.
	 *
	 * @param window The <code>PreviewPrintableWindow</code> instance
	 *               associated with this
	 *               <code>DialogFactoryToolbarPanel</code>.
	 * @throws NullPointerException If the <code>PreviewPrintableWindow</code>
	 *         argument is <code>null</code>.
	 * @throws IllegalArgumentException If both, <code>false</code> are passed
	 *         into the constructor arguments, then the constructor throws
	 *         this exception.
	 */
	public DialogFactoryToolbarPanel(PreviewPrintableWindow window,
	                                 boolean setupPresent,
	                                 boolean printPresent) {
		// A null locale selects the fixed English labels.
		this(window,null,setupPresent,printPresent);
	}
	
	/**
	 * Constructs a panel that holds the <code>Page Setup</code> and
	 * <code>Print</code> buttons depending on the boolean arguments. If a
	 * locale argument is provided, the button labels are taken from the
	 * localized resources. The constructor throws an exception if neither
	 * button is to be included.
	 *
	 * @param window The <code>PreviewPrintableWindow</code> instance
	 *               associated with this
	 *               <code>DialogFactoryToolbarPanel</code>.
	 * @param locale If not <code>null</code>, localized labels are used.
	 * @param setupPresent If <code>true</code>, adds the <code>Page</code>
	 *        <code>Setup</code> button to this panel.
	 * @param printPresent If <code>true</code>, adds the <code>Print</code>
	 *        button to this panel.
	 * @throws NullPointerException If the <code>PreviewPrintableWindow</code>
	 *         argument is <code>null</code>.
	 * @throws IllegalArgumentException If both, <code>false</code> are passed
	 *         into the constructor arguments, then the constructor throws
	 *         this exception.
	 */
	public DialogFactoryToolbarPanel(PreviewPrintableWindow window,
	                                 Locale locale,
	                                 boolean setupPresent,
	                                 boolean printPresent) {
		super(window.getPreviewControlPanel());
		// super must run first, so a null window fails with NullPointerException before this flag
		// check can throw IllegalArgumentException.
		if (!setupPresent && !printPresent)
			throw new IllegalArgumentException
			          ("Either the Page Setup or Print button must be included.");
		// This must be set before any button can fire, because both actions reach the window
		// through getPreviewWindow.
		PREVIEW_WINDOW = window;
		if (locale == null) {
			// An absent button stays null, and every method that uses these fields checks for null
			// first.
			SETUP_BUTTON = setupPresent ? new PageSetupButton() : null;
			PRINT_BUTTON = printPresent ? new PrintButton() : null;
		 }
		 else {
			SETUP_BUTTON = setupPresent ? new PageSetupButton2() : null;
			PRINT_BUTTON = printPresent ? new PrintButton2() : null;
		}
		// adds the controls to this panel
		this.addControls();
		// enables the buttons depending on the current page count
		this.handleAttributeSetChange(PREVIEW_CONTROL_PANEL.getPrintAttributeSet(),
		                              false);
	}
	
	/***************************
	 * PUBLIC CLASS INTERFACES *
	 ***************************/

	/**
	 * Returns the icon for the <code>Page Setup</code> dialog button.
	 *
	 * @return The <code>Page Setup</code> <code>ImageIcon</code>.
	 */
	public static ImageIcon getPageSetupButtonIcon() {
		return pageSetupIcon;
	}
	
	/**
	 * Returns the icon for the <code>Print</code> dialog button.
	 *
	 * @return The <code>Print</code> <code>ImageIcon</code>.
	 */
	public static ImageIcon getPrintButtonIcon() {
		return printIcon;
	}
	
	/**
	 * Sets the <code>Page Setup</code> dialog button icon.
	 *
	 * @param icon The new <code>Page Setup</code> <code>ImageIcon</code>.
	 */
	public static void setPageSetupButtonIcon(ImageIcon icon) {
		pageSetupIcon = icon;
	}
	
	/**
	 * Sets the <code>Print</code> dialog button icon.
	 *
	 * @param icon The new <code>Print</code> <code>ImageIcon</code>.
	 */
	public static void setPrintButtonIcon(ImageIcon icon) {
		printIcon = icon;
	}
	
	/******************
	 * PUBLIC METHODS *
	 ******************/
	
	/**
	 * @return The <code>PreviewPrintableWindow</code> instance passed to the
	 *         constructor of this class.
	 */
	public final PreviewPrintableWindow getPreviewWindow() {
		return PREVIEW_WINDOW;
	}
	
	/**
	 * Implements the interface method so that this panel is enabled only
	 * if the control panel has at least one page.
	 *
	 * @param newAttributeSet The new <code>PrintRequestAttributeSet</code>.
	 */
	public void handleAttributeSetChange(PrintRequestAttributeSet newAttributeSet,
	                                     boolean propogate) {
		// Page Setup and Print buttons depend on whether there is a page
		// to be displayed or not.
		this.setEnabled(this.PREVIEW_CONTROL_PANEL.getPageCount() > 0);
	}
	
	/**
	 * Returns whether the <code>Page Setup</code> button flag was passed a
	 * <code>true</code> boolean in the constructor of this object.
	 *
	 * @return If <code>true</code>, this
	 *         <code>DialogFactoryToolbarPanel</code> is displaying the
	 *         <code>Page Setup</code> button.
	 */
	public boolean isPageSetupButtonPresent() {
		// The result is true exactly when the setup flag was true in the constructor.
		if (SETUP_BUTTON != null)
			return true;
		return false;
	}
	
	/**
	 * Returns whether the <code>Print</code> button flag was passed a
	 * <code>true</code> boolean in the constructor of this object.
	 *
	 * @return If <code>true</code>, this
	 *         <code>DialogFactoryToolbarPanel</code> is displaying the
	 *         <code>Print</code> button.
	 */
	public boolean isPrintButtonPresent() {
		if (PRINT_BUTTON != null)
			return true;
		return false;
	}
	
	/**
	 * Sets the tool tip text for the <code>Print</code> dialog button, if
	 * this panel has one.
	 */
	public void setPrintButtonToolTipText(String toolTipText) {
		// The text passes through KeyedButton.setToolTipText, so the key part is appended. Pass
		// the bare text. A menu item that was already built keeps its old label.
		if (PRINT_BUTTON != null)
			PRINT_BUTTON.setToolTipText(toolTipText);
	}
	
	/******************************
	 * PROTECTED INHERITED FIELDS *
	 ******************************/
	
	/**
	 * Adds the <code>Page Setup</code> and <code>Print</code> buttons to this
	 * panel, depending on which were specified to be added in the
	 * constructor for this object.
	 */
	protected void addControls() {
		// The setup button comes before the print button, and the menu item list follows the same
		// order.
		if (SETUP_BUTTON != null)
			this.add(SETUP_BUTTON);
		if (PRINT_BUTTON != null)
			this.add(PRINT_BUTTON);
	}
	
	/**
	 * Returns the <code>Ctrl-S</code> KeyStroke used when a user would
	 * like to invoke the <code>Page Setup</code> dialog.
	 *
	 * @return The <code>Ctrl-S</code> KeyStroke for the
	 *         <code>Page Setup</code> dialog.
	 */
	protected KeyStroke getPageSetupActionKeyStroke() {
		// This is called while the buttons are built inside the constructor, so an override must
		// not rely on fields set by a subclass constructor.
		return KeyStroke.getKeyStroke(KeyEvent.VK_S,
		                            InputEvent.CTRL_MASK);
	}
	
	/**
	 * Returns the <code>Ctrl-P</code> KeyStroke used when a user would
	 * like to invoke the <code>Print</code> action.
	 *
	 * @return The <code>Ctrl-P</code> KeyStroke for the
	 *         <code>Print</code> action.
	 */
	protected KeyStroke getPrintActionKeyStroke() {
		// This has the same construction-time rule as getPageSetupActionKeyStroke.
		return KeyStroke.getKeyStroke(KeyEvent.VK_P,
		                            InputEvent.CTRL_MASK);
	}
	
	/**
	 * Operates the <code>PageSetupButton PageSetupAction</code>(s).
	 */
	protected void performPageSetupAction() {
		// Both the button click and the key binding end here.
		getPreviewWindow().displayPageSetupDialog();
	}
	
	/**
	 * Operates the <code>PrintButton PrintAction</code>(s).
	 */
	protected void performPrintAction() {
		getPreviewWindow().performPrintAction();
	}
	
} // ends DialogFactoryToolbarPanel class
