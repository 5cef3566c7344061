package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.ImageIcon;

import jpdf.gui.preview2.PreviewPrintableFrame;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.system.manage.BasicResourceManager;

/**
 * Toolbar panel holding the size-to-fit, full screen mode and, optionally,
 * close buttons of a <code>PreviewPrintableFrame</code>.
 */
public class FrameControlToolbarPanel extends AbstractPreviewToolbarPanel {
	
	/**********
	 * FIELDS *
	 **********/
	
	// static to share common icon
	private static ImageIcon fullScreenModeIcon =
	                         BasicResourceManager.getIconResource
	                         ("preview/fullScreenMode.png");
	
	// screen mode button, always present
	protected final HoverToggleButton SCREEN_MODE_BUTTON;
	// size-to-fit button, always present
	protected final HoverIconButton SIZE_TO_FIT_BUTTON;
	// close button, only if the close button flag is true
	protected final HoverIconButton CLOSE_BUTTON;
	// PreviewPrintableFrame involved with this panel
	private final PreviewPrintableFrame PREVIEW_FRAME;
	
	/******************
	 * NESTED CLASSES *
	 ******************/
	
	/**
	 * This class toggles the <code>Preview Frame</code> instance between
	 * full screen and windowed mode.
	 */
	final class ScreenModeButton extends HoverToggleButton {
		// super-simple constructor to set Icon and label text
		public ScreenModeButton(boolean selected) {
			// The initial selection comes from the fullScreenMode constructor argument.
			super(getFullScreenModeButtonIcon(),"Full Screen Mode",
			      false,selected);
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			// events from other sources, such as the menu item, toggle
			// the selection of this button first
			if (event.getSource() != this)
				this.setSelected(!this.isSelected());
			// When the button is clicked directly, its selection has already toggled before this
			// runs. For example, a menu click while the button is selected deselects it and
			// switches the frame to windowed mode.
			if (this.isSelected())
				PREVIEW_FRAME.displayInFullScreenMode();
			else
				PREVIEW_FRAME.displayInWindowedMode();
		}
	} // ends ScreenModeButton nested class
	
	/**
	 * This class handles closing the <code>Preview Frame</code> instance.
	 */
	final class CloseButton extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public CloseButton() {
			// This uses the icons held by WindowControlToolbarPanel, not those of
			// DialogControlToolbarPanel.
			super(WindowControlToolbarPanel.getCloseButtonIcon(),"Close");
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_FRAME.dispose();
		}
	} // ends CloseButton nested class
	
	/**
	 * This class handles sizing the <code>Preview Frame</code> instance to
	 * fit.
	 */
	final class SizeToFitButton extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public SizeToFitButton() {
			super(WindowControlToolbarPanel.getSizeToFitButtonIcon(),
			      "Size To Fit");
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_FRAME.sizeToFit();
		}
	} // ends SizeToFitButton nested class
	
	/**
	 * Full screen mode button whose label text is taken from the localized
	 * resources.
	 */
	final class ScreenModeButton2 extends HoverToggleButton {
		// super-simple constructor to set Icon and label text
		public ScreenModeButton2(boolean selected) {
			super(getFullScreenModeButtonIcon(),
				  ResourceAdministrator.getLocalizedString
				 ("fullScreenMode"),false,selected);
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			// Events from other sources, such as the menu item, toggle the selection first, as in
			// ScreenModeButton.
			if (event.getSource() != this)
				this.setSelected(!this.isSelected());
			if (this.isSelected())
				PREVIEW_FRAME.displayInFullScreenMode();
			else
				PREVIEW_FRAME.displayInWindowedMode();
		}
	} // ends ScreenModeButton2 inner class
	
	/**
	 * Close button whose label text is taken from the localized resources.
	 */
	final class CloseButton2 extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public CloseButton2() {
			// The label comes from the "close" resource key.
			super(WindowControlToolbarPanel.getCloseButtonIcon(),
			      ResourceAdministrator.getLocalizedString("close"));
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_FRAME.dispose();
		}
	} // ends CloseButton2 inner class
	
	/**
	 * Size-to-fit button whose label text is taken from the localized
	 * resources.
	 */
	final class SizeToFitButton2 extends HoverIconButton {
		// super-simple constructor to set Icon and label text
		public SizeToFitButton2() {
			super(WindowControlToolbarPanel.getSizeToFitButtonIcon(),
				  ResourceAdministrator.getLocalizedString("sizeToFit"));
		}
		// ActionListener method
		public final void actionPerformed(ActionEvent event) {
			PREVIEW_FRAME.sizeToFit();
		}
	} // ends SizeToFitButton2 inner class
	
	/***************
	 * CONSTRUCTOR *
	 ***************/
	
	/**
	 * Constructs a panel for the <code>Preview Frame</code> instance.
	 * There is no close button displayed in this panel if the close button
	 * flag is <code>false</code>. If <code>fullScreenMode</code> is
	 * <code>true</code>, then the size-to-fit button is disabled.
	 *
	 * @param fullScreenMode The full-screen mode flag, <code>true</code> if
	 *                       the full screen mode button is selected;
	 *                       <code>false</code> otherwise.
	 * @param includeClose The close button flag, <code>true</code> if
	 *                     this panel will include a close button and
	 *                     <code>false</code> otherwise.
	 * @throws NullPointerException If the <code>PreviewPrintableFrame</code>
	 *         argument is <code>null</code>.
	 */
	public FrameControlToolbarPanel(PreviewPrintableFrame frame,
	                                boolean fullScreenMode,
	                                boolean includeClose) {
		this(frame,null,fullScreenMode,includeClose);
	}
	
	/**
	 * Constructs a panel for the <code>Preview Frame</code> instance. If a
	 * locale argument is provided, the button labels are taken from the
	 * localized resources.
	 *
	 * @param frame The <code>PreviewPrintableFrame</code> instance associated
	 *              with this <code>FrameControlToolbarPanel</code>.
	 * @param locale If not <code>null</code>, localized labels are used.
	 * @param fullScreenMode The full-screen mode flag, <code>true</code> if
	 *                       the full screen mode button is selected;
	 *                       <code>false</code> otherwise.
	 * @param includeClose The close button flag, <code>true</code> if
	 *                     this panel will include a close button and
	 *                     <code>false</code> otherwise.
	 * @throws NullPointerException If the <code>PreviewPrintableFrame</code>
	 *         argument is <code>null</code>.
	 */
	public FrameControlToolbarPanel(PreviewPrintableFrame frame,
	                                Locale locale,
	                                boolean fullScreenMode,
	                                boolean includeClose) {
		super(frame.getPreviewControlPanel());
		// This must be set before any button fires, because every action goes through this frame.
		PREVIEW_FRAME = frame;
		if (locale == null) {
			SIZE_TO_FIT_BUTTON = new SizeToFitButton();
			SCREEN_MODE_BUTTON = new ScreenModeButton(fullScreenMode);
			CLOSE_BUTTON = includeClose ? new CloseButton() : null;
		}
		else {
			SIZE_TO_FIT_BUTTON = new SizeToFitButton2();
			SCREEN_MODE_BUTTON = new ScreenModeButton2(fullScreenMode);
			CLOSE_BUTTON = includeClose ? new CloseButton2() : null;
		}
		// Size-to-fit is disabled only here, at construction, when the panel starts in full screen
		// mode.
		if (fullScreenMode)
			SIZE_TO_FIT_BUTTON.setEnabled(false);
		// adds the controls to this panel
		this.addControls();
	}
	
	/***************************
	 * PUBLIC CLASS INTERFACES *
	 ***************************/
	
	/**
	 * Returns the <code>ImageIcon</code> for the full-screen mode Preview
	 * Frame button.
	 */
	public static ImageIcon getFullScreenModeButtonIcon() {
		return fullScreenModeIcon;
	}
	
	/**
	 * Sets the full-screen mode button icon.
	 */
	public static void setFullScreenModeButtonIcon(ImageIcon icon) {
		// Only buttons built afterwards use the new icon.
		fullScreenModeIcon = icon;
	}
	
	/******************
	 * PUBLIC METHODS *
	 ******************/
	
	/**
	 * Returns whether the close button flag was passed a
	 * <code>true</code> boolean in the constructor of this object.
	 *
	 * @return If <code>true</code>, then the close button is present,
	 *         <code>false</code> otherwise.
	 */
	public boolean isCloseButtonIncluded() {
		// The result is true exactly when includeClose was true in the constructor.
		if (CLOSE_BUTTON != null)
			return true;
		return false;
	}
	
	/******************************
	 * PROTECTED INHERITED FIELDS *
	 ******************************/
	
	/**
	 * Adds the size-to-fit, full screen mode and, if included, close
	 * buttons to this panel.
	 */
	protected void addControls() {
		// The close button, when present, is always added last.
		this.add(SIZE_TO_FIT_BUTTON);
		this.add(SCREEN_MODE_BUTTON);
		if (CLOSE_BUTTON != null)
			this.add(CLOSE_BUTTON);
	}
	
} // ends FrameControlToolbarPanel class
