package priritec.gui.component.button;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import priritec.gui.constants.ButtonSizes;

/**
 * Configurable class for creating ButtonPanels of varying styles, sizes 
 * and button labels. 
 * <br> All methods in this class create a panel of buttons containing at most 
 * three buttons: "Ok", "Cancel" and "Apply". 
 */
public final class ButtonPanelFactory {
	/**
	 * The default button size to use when creating ButtonPanels.
	 */
	private static Dimension defaultSize;

	/**
	 * Static initialization of the default button size.
	 */
	static {
		// Used by every factory method without a size argument.
		defaultSize = ButtonSizes.mediumButtonSize;
	}

	/**
	 * ButtonPanels with using the system default size and button labels.
	 * @param listener ActionListener to be added to each of the buttons 
	 * in the panel (ok, cancel)
	 * @param isVertical Should the buttons be placed vertically in the 
	 * panel?
	 * @return Requested ButtonPanel
	 */
	public static ButtonPanel createButtonPanel(ActionListener listener, 
												boolean isVertical) {
		// Gets {"Ok", "Cancel"}; defaultLabels() builds a fresh array per call, so panels never
		// share one.
		return createPanel(listener, defaultSize, defaultLabels(), isVertical);
	}
	
	/**
	 * ButtonPanels with using the system default size and a user-selectable label for the 
	 * default button.
	 * @param listener ActionListener to be added to each of the buttons 
	 * in the panel
	 * @param nonCancelLabel Label for the default (non-cancel) button
	 * @param isVertical Should the buttons be placed vertically in the 
	 * panel?
	 * @return Requested ButtonPanel
	 */
	public static ButtonPanel createButtonPanel(ActionListener listener, 
												String nonCancelLabel,
												boolean isVertical) {
		// The custom label takes the first slot; "Cancel" is always second and is not localized.
		String[] labels = new String[] { nonCancelLabel, "Cancel" };
		return createPanel(listener, defaultSize, labels, isVertical);
	}
	
	/**
	 * ButtonPanels with a non-standard (user-selectable) size, 
	 * but using the default button labels (Ok and Cancel).
	 * @param listener ActionListener to be added to each of the buttons 
	 * in the panel (ok, cancel)
	 * @param customSize The size to use for the panel
	 * @param isVertical Should the buttons be placed vertically in the 
	 * panel?
	 * @return Requested ButtonPanel
	 */
	public static ButtonPanel createButtonPanel(ActionListener listener, 
												Dimension customSize,
												boolean isVertical) {
		// customSize goes to every button; null leaves sizing to the platform.
		return createPanel(listener, customSize, defaultLabels(), isVertical);
	}
	
	/**
	 * ButtonPanels with a non-standard (user-selectable) set of labels, 
	 * but using the system default button size.
	 * @param listener ActionListener to be added to each of the buttons 
	 * in the panel (ok, cancel, apply)
	 * @param haveOk Should the panel have an "Ok" button?
	 * @param haveCancel Should the panel have a "Cancel" button?
	 * @param haveApply Should the panel have an "Apply" button?
	 * @param isVertical Should the buttons be placed vertically in the 
	 * panel?
	 * @return Requested ButtonPanel
	 */
	public static ButtonPanel createButtonPanel(ActionListener listener, 
												boolean haveOk,
												boolean haveCancel,
												boolean haveApply,
												boolean isVertical) {
		// Only the selected labels, in the fixed order Ok, Cancel, Apply.
		String[] labels = labelsFor(haveOk, haveCancel, haveApply);
		return createPanel(listener, defaultSize, labels, isVertical);
	}

	/**
	 * ButtonPanels with a non-standard (user-selectable) set of labels, 
	 * and a non-standard (user-selectable) button size.
	 * @param listener ActionListener to be added to each of the buttons 
	 * in the panel (ok, cancel, apply)
	 * @param customSize Size for all buttons (they will all be THIS size)
	 * @param haveOk Should the panel have an "Ok" button?
	 * @param haveCancel Should the panel have a "Cancel" button?
	 * @param haveApply Should the panel have an "Apply" button?
	 * @param isVertical Should the buttons be placed vertically in the 
	 * panel?
	 * @return Requested ButtonPanel
	 */
	public static ButtonPanel createButtonPanel(ActionListener listener, 
												Dimension customSize,
												boolean haveOk,
												boolean haveCancel,
												boolean haveApply,
												boolean isVertical) {
		String[] labels = labelsFor(haveOk, haveCancel, haveApply);
		return createPanel(listener, customSize, labels, isVertical);
	}
	
	/**
	 * The button creation delegate.
	 * @param collectingListener ActionListener that should receive buttons 
	 * created using this ButtonPanel
	 * @param size Size for the buttons created with this panel
	 * @param labels Labels to attach to buttons
	 * @param isVertical Should the buttons be vertically oriented
	 * @return A ButtonPanel satisfying the specifications given.
	 */
	private static ButtonPanel createPanel(ActionListener collectingListener, 
										   Dimension size, 
										   String[] labels, 
										   boolean isVertical) {
		// true builds a HorizontalButtonPanel (boxed row with 10-pixel struts), false a centered
		// FlowButtonPanel. The casts give both branches the common type. Every button gets the
		// same listener and size.
		return isVertical ? (ButtonPanel)new HorizontalButtonPanel(collectingListener, labels, size) : 
							(ButtonPanel)new FlowButtonPanel(collectingListener, labels, size);
	}
	
	/**
	 * The default button labels.
	 * @return Default labels used with the simple methods here
	 */
	private static String[] defaultLabels() {
		return new String[] { "Ok", "Cancel" };
	}
	
	/**
	 * The necessary button labels depending on which are to be shown.
	 * @param includeOk Should "Ok" be included.
	 * @param includeCancel Should "Cancel" be included.
	 * @param includeApply Should "Apply" be included.
	 * @return The buttons desired
	 */
	private static String[] labelsFor(boolean includeOk, boolean includeCancel, boolean includeApply) {
		// Counted first so the array has exactly one slot per selected label.
		int length = 0;
		int index = 0;
		if (includeOk) length++;
		if (includeCancel) length++;
		if (includeApply) length++;
		String[] labels = new String[length];
		// Order is fixed whatever the flags: (true, false, true) gives {"Ok", "Apply"}; all false
		// gives an empty array and so a panel with no buttons.
		if (includeOk) labels[index++] = "Ok";
		if (includeCancel) labels[index++] = "Cancel";
		if (includeApply) labels[index++] = "Apply";
		return labels;
	}
	
}
