package jpdf.gui.preview;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.AttributeSetPrintable;
import jpdf.utility.PrintUtility;

import priritec.gui.drag.ScrollPaneDragListener;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicResourceManager;

/**
 * Abstract base class for defining a panel with controls for viewing an
 * 	external object.
 */
public abstract class AbstractViewControlPanel extends AbstractPrintOptionsPanel
	implements InitializableDisplay, UpdatableDisplay {
// inner classes
	/**
	 * Panel purposely for a tool bar to be displayed, so it can be easily
	 * 	referenced later.
	 */
	public static class ToolBarPanel extends JPanel {
		public ToolBarPanel() {
			super();
		}
		
		public ToolBarPanel(LayoutManager layout) {
			super(layout);
		}
	}
	
// fields
	/** Size of the separator on the tool bar. */
	private static final Dimension separatorSize = new Dimension(8, 16);

	/** Flag indicating whether navigation commands should be audible. */
	private static boolean pageNavigationAudible = true;

	/** Print info holder for this panel. */
	private PrintInfoHolder printInfoHolder = null;
	
	/** Media label displayed on the panel . */
	private JLabel mediaLabel = null;

// constructor
	/**
	 * Constructor accepting the resource package name.
	 * @param resourcePackage Prefix of the resource package, without the trailing
	 * 	period
	 */
	public AbstractViewControlPanel(String resourcePackage) {
		super(resourcePackage);
	}

// methods
	/**
	 * Adds a component to the specified tool bar panel.
	 * @param component Component to add
	 * @param isSeparatorBeforeDesired Boolean flag indicating whether to add a
	 * 	separator panel before the component
	 * @param isSeparatorAfterDesired Boolean flag indicating whether to add a
	 * 	separator panel after the component
	 */
	public void addToolBarComponent(
		JComponent component, boolean isSeparatorBeforeDesired,
		boolean isSeparatorAfterDesired) {
		
		// retrieve the tool bar panel
		ToolBarPanel toolBarPanel;
		// Does nothing if this panel has no ToolBarPanel child.
		if ((toolBarPanel = getToolBarPanel()) != null) {
			// The separator goes inside the last non-separator tool bar component, not into the
			// tool bar itself. At least one such component must already exist.
			if (isSeparatorBeforeDesired)
				addToolBarSeparator(getLastToolBarComponent(toolBarPanel));
	
			// add the component
			toolBarPanel.add(component);
	
			// The trailing separator is a horizontal JSeparator added to the tool bar directly,
			// unlike the vertical leading one.
			if (isSeparatorAfterDesired)
				toolBarPanel.add(new JSeparator(SwingConstants.HORIZONTAL));
		}
	}
	
	/**
	 * Adds a component to the specified tool bar panel.
	 * @param component Component to add
	 * @param isSeparatorBeforeDesired Boolean flag indicating whether to add a
	 * 	separator panel before the component
	 * @param isSeparatorAfterDesired Boolean flag indicating whether to add a
	 * 	separator panel after the component
	 * @param index Index of the component, starting at <code>0</code> from the
	 * 	left; negative values count back from the end
	 */
	public void addToolBarComponent(
		JComponent component, boolean isSeparatorBeforeDesired,
		boolean isSeparatorAfterDesired, int index) {
		
		// retrieve the tool bar panel
		ToolBarPanel toolBarPanel;
		// Without a tool bar panel the component is silently dropped.
		if ((toolBarPanel = getToolBarPanel()) == null)
			return;
		
		// get the index of the last toolbar element
		int lastComponentIndex = toolBarPanel.getComponentCount() - 1;
		
		// An index past the end appends through the other overload. A negative index counts from
		// the end: with 4 components (last index 3), -1 gives 3 and -2 gives 2. -9 gives -5, which
		// is clamped to 0.
		if (index > lastComponentIndex) {
			addToolBarComponent(
				component, isSeparatorBeforeDesired, isSeparatorAfterDesired);
		} else {
			// adjust the position, if desired
			if (index < 0  &&
				(index = lastComponentIndex + 1 + index) < 0)
				index = 0;

			// In this overload the leading separator goes inside the inserted component itself,
			// not the component before it.
			if (isSeparatorBeforeDesired) {
				JSeparator separator;
				(separator = new JSeparator(SwingConstants.VERTICAL)).setPreferredSize(separatorSize);
				component.add(separator, 0);
			}

			// Here index lies between 0 and the last component index, so Container.add accepts it
			// and inserts before the component now at that position.
			toolBarPanel.add(component, index);

			// index + 1 places the separator directly after the component just inserted.
			if (isSeparatorAfterDesired)
				toolBarPanel.add(new JSeparator(SwingConstants.HORIZONTAL), index + 1);
		}
	}

	/**
	 * {@inheritDoc}
	 * Implementation for this panel does nothing
	 * @see jpdf.gui.InitializableDisplay#initializeDisplay()
	 */
	public void initializeDisplay() {
		// do nothing
	}
	
	/**
	 * {@inheritDoc}
	 * The underlying implementation simply sets the instance's print
	 * 	info holder.
	 * @see jpdf.gui.AbstractPrintOptionsPanel#initializePrintOptions(PrintInfoHolder)
	 */
	public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
		// Only stores the holder. Methods that call getPrintInfoHolder need this to have run
		// first.
		setPrintInfoHolder(printInfoHolder);
	}

	/**
	 * Accessor for the flag specifying whether navigation commands are audible.
	 * @return (<code>boolean</code>) <code>true</code> if navigation is audible,
	 * 	or <code>false</code> otherwise
	 */
	public static boolean isPageNavigationAudible() {
		// Static, so one setting applies to every view control panel.
		return pageNavigationAudible;
	}

	/**
	 * Sets the background color for the panel, which the superclass handles, and
	 * 	the display panel, which this class handles.
	 * @param color The new background color of this component.
	 */
	@Override
	public void setBackground(Color color) {
		// The display panel may be null, for example before a subclass has created it. Only the
		// superclass part is then updated.
		AbstractPageImageDisplayPanel displayPanel =
			getPageImageDisplayPanel();

		// have the superclass handle its component(s) 
		super.setBackground(color);
		
		// have this class handle its component
		if (displayPanel != null)
			displayPanel.setBackground(color);
	}
	
	/**
	 * Sets whether navigation should be audible.
	 * @param isAudible Boolean flag indicating whether navigation should be audible
	 */
	public static void setPageNavigationAudible(boolean isAudible) {
		// Changes the setting for all panels at once, including ones already open.
		pageNavigationAudible = isAudible;
	}
	
	/**
	 * {@inheritDoc}
	 * The underlying implementation does nothing and always returns <code>true</code>.
	 * @return (<code>boolean</code>) always <code>true</code>
	 * @see jpdf.gui.UpdatableDisplay#updatePrintOptions(PrintInfoHolder)
	 */
	public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
		// Accepts any holder without checking or changing it.
		return true;
	}
	
// protected methods
	/**
	 * Adds a vertical separator to the specified tool bar component.
	 * @param component Component to add a separator to
	 */
	protected static void addToolBarSeparator(JComponent component) {
		// The separator becomes a child of the given component. That component must not be null.
		JSeparator separator;
		(separator = new JSeparator(SwingConstants.VERTICAL)).setPreferredSize(separatorSize);
		component.add(separator);
	}

	/**
	 * Creates a <code>String</code> to represent the size for the specified page format.
	 * @param format Page format to use
	 * @return (<code>String</code>) converted value
	 */
	protected static String computeMediaSizeString(PageFormat format) {
		// Any unit other than MediaSize.INCH is treated as millimetres.
		float mediaWidth, mediaHeight;
		final int mediaUnits;
		
		// acquire the dimensions in the target units (inches or millimetres)
		if ((mediaUnits = ResourceAdministrator.getMediaSizeUnits()) ==
			MediaSize.INCH) {
			// Page formats measure in points, 72 per inch: 612 x 792 points gives 8.5 x 11 inches.
			mediaWidth =
				(float)(format.getWidth() / 72.0);
			mediaHeight =
				(float)(format.getHeight() / 72.0);
		} else {
			// 2.8346456 points per millimetre is 72 / 25.4: 595 points gives about 209.9 mm.
			mediaWidth = (float)(format.getWidth() / 2.8346456);
			mediaHeight = (float)(format.getHeight() / 2.8346456);
		}
		
		return ResourceAdministrator.formMediaSizeString(
			mediaWidth, mediaHeight);
	}
	
	/**
	 * Creates a <code>String</code> to represent the size for the specified attribute sets.
	 * @param attributeSet Attribute set to use
	 * @return (<code>String</code>) converted value
	 */
	protected static String computeMediaSizeString(PrintRequestAttributeSet attributeSet) {
		// Passing the landscape flag lets the size string follow the chosen orientation.
		return ResourceAdministrator.getMediaSizeString(
			PrintUtility.getMediaSize(attributeSet),
			PageOrientationPanel.isLandscape(attributeSet), true);
	}
	
	/**
	 * Creates a scroll pane used for displaying the page image.
	 * @param displayPanel Display panel for the scroll pane
	 * @return (<code>JScrollPane</code>) scroll pane for the display panel
	 */
	protected JScrollPane createDisplayScrollPane(
		AbstractPageImageDisplayPanel displayPanel) {
		
		final JScrollPane scrollPane;
		
		// WHEN_IN_FOCUSED_WINDOW makes the arrow keys scroll while any component in the window has
		// focus. A focused component's own bindings for these keys still take precedence.
		InputMap inputMap = (scrollPane = new JScrollPane(displayPanel)).getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap actionMap = scrollPane.getActionMap();
		
		// set the scroll bar increments
		scrollPane.getVerticalScrollBar().setUnitIncrement(5);
		// The key actions below step by a hard-coded 5 to match these increments. Change both
		// together.
		scrollPane.getHorizontalScrollBar().setUnitIncrement(5);
		
		// bind the 'down' arrow key to scroll down
		final String arrowDownString = "arrowDown";
		// JScrollBar.setValue clamps to the scroll bar's range, so repeated presses at either end
		// are harmless.
		inputMap.put(
			KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), arrowDownString);
		actionMap.put(
			arrowDownString, new AbstractAction(arrowDownString) {
				public final void actionPerformed(ActionEvent actionEvent) {
					JScrollBar scrollBar;
					
					// scroll down
					(scrollBar = scrollPane.getVerticalScrollBar()).setValue(
						scrollBar.getValue() + 5); // scroll bar unit increment
				}
			});

		// bind the 'up' arrow key to scroll up
		final String arrowUpString = "arrowUp";
		inputMap.put(
			KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
			arrowUpString);
		actionMap.put(
			arrowUpString,
			new AbstractAction(arrowUpString) {
				public final void actionPerformed(ActionEvent actionEvent) {
					JScrollBar scrollBar;

					// scroll up
					(scrollBar = scrollPane.getVerticalScrollBar()).setValue(
						scrollBar.getValue() - 5); // scroll bar unit increment
				}
			});
		
		// bind the 'right' arrow key to scroll to the right
		final String arrowRightString = "arrowRight";
		inputMap.put(
			KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), arrowRightString);
		actionMap.put(
			arrowRightString, new AbstractAction(arrowRightString) {
				public final void actionPerformed(ActionEvent actionEvent) {
					JScrollBar scrollBar;
					
					// scroll to the right
					(scrollBar = scrollPane.getHorizontalScrollBar()).setValue(
						scrollBar.getValue() + 5); // scroll bar unit increment
				}
			});

		// bind the 'left' arrow key to scroll to the left
		final String arrowLeftString = "arrowLeft";
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), arrowLeftString);
		actionMap.put(
			arrowLeftString, new AbstractAction(arrowLeftString) {
				public final void actionPerformed(ActionEvent actionEvent) {
					JScrollBar scrollBar;

					// scroll to the left
					(scrollBar = scrollPane.getHorizontalScrollBar()).setValue(
						scrollBar.getValue() - 5); // scroll bar unit increment
				}
			});
		
		// register the scroll pane for the scroll pane drag listener
		ScrollPaneDragListener.makeDraggable(scrollPane);
		
		return scrollPane;
	}
	
	/**
	 * Creates and returns a label for the paper size.
	 * @param horizontalAlignment Horizontal alignment for the label
	 * @return (<code>JLabel</code>) label to reference the current media
	 */
	protected JLabel createMediaLabel(int horizontalAlignment) {
		// Each call replaces the stored label. The updateMediaLabel methods write to the most
		// recent one and need this to have been called first.
		mediaLabel = new JLabel();
		mediaLabel.setHorizontalAlignment(horizontalAlignment);
		return mediaLabel;
	}
	
	/**
	 * Gets the <code>JScrollPane</code> holding the image display panel.
	 * @return (<code>JScrollPane</code>) scroll pane being used
	 * @see AbstractPageImageDisplayPanel#getParent()
	 */
	protected JScrollPane getDisplayScrollPane() {
		// return the display panel's parent's parent
		return (JScrollPane)getPageImageDisplayPanel().getParent().getParent();
	}
	
	/**
	 * Gets the last preview exception that occurred, if applicable.
	 * @return (<code>Throwable</code>) last preview exception
	 */
	protected Throwable getLastPreviewException() {
		// Requires getPageImageDisplayPanel to return a panel, as do the other delegating methods
		// here.
		return getPageImageDisplayPanel().getLastPreviewException();
	}

	/**
	 * Gets the last non-separator component in the specified tool bar panel.
	 * @param panel Tool bar panel to use
	 * @return (<code>JComponent</code>) last component, or <code>null</code> if no
	 * 	such component present
	 */
	protected JComponent getLastToolBarComponent(ToolBarPanel panel) {
		Component subcomponents[];
		JComponent dataComponent = null;

		subcomponents = panel.getComponents();
		
		// Scans from the end so trailing separators are skipped. Every non-separator child is
		// assumed to be a JComponent.
		for (int index=subcomponents.length-1; index >= 0; index--) {
			if (!(subcomponents[index] instanceof JSeparator)) {
				dataComponent = (JComponent)subcomponents[index];
				break;
			}
		}
		
		// Null when the tool bar is empty or holds only separators.
		return dataComponent;
	}

	/**
	 * Gets the image display panel.
	 * @return (<code>AbstractPageImageDisplayPanel</code>) panel used for image display
	 */
	protected abstract AbstractPageImageDisplayPanel getPageImageDisplayPanel();
	
	/**
	 * Gets the media label, if defined.
	 * @return (<code>JLabel</code>) label holding the text indicating the media size
	 */
	protected JLabel getMediaLabel() {
		return mediaLabel;
	}
	
	/**
	 * Gets the attribute set for the page: if the specified Printable implements
	 * 	AttributeSetPrintable and has an attribute set, that one is used; otherwise
	 * 	the print info holder's attribute set is updated from the page format and used.
	 * @param printable Printable object to use
	 * @param pageFormat Page format to use, if no other option
	 * @return (<code>PrintRequestAttributeSet</code>) attribute set to use
	 */
	protected PrintRequestAttributeSet getPageFormatAttributeSet(
		Printable printable, PageFormat pageFormat) {
		
		PrintRequestAttributeSet attributeSet = null;

		// The printable's own attribute set takes precedence over the page format.
		if (printable instanceof AttributeSetPrintable)
			attributeSet = ((AttributeSetPrintable)printable).getAttributeSet();

		if (attributeSet == null) {
			// Fallback changes the holder's attribute set in place from the page format. The print
			// info holder must already be set.
			attributeSet = getPrintInfoHolder().getAttributeSet();
			
			// update the attribute set from the page format
			PrintUtility.updateAttributeSet(pageFormat, attributeSet, false);
		}

		return attributeSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PrintInfoHolder getPrintInfoHolder() {
		return printInfoHolder;
	}
	
	/**
	 * Gets the given target printable.
	 * @return (<code>Printable</code>) target printable
	 */
	protected abstract Printable getTargetPrintable();
	
	/**
	 * Retrieves the first tool bar panel among the child components.
	 * @return (<code>ToolBarPanel</code>) panel for the tool bar, or <code>null</code>
	 * 	if none present
	 */
	protected ToolBarPanel getToolBarPanel() {
		// get the children components
		final Component[] subcomponents = getComponents();
		// Only direct children are searched, and the first ToolBarPanel found wins.
		ToolBarPanel toolBarPanel = null;
		
		// find the toolbar panel
		for (int index=0; index < subcomponents.length; index++) {
			if (subcomponents[index] instanceof ToolBarPanel) {
				toolBarPanel = (ToolBarPanel)subcomponents[index];
				break;
			}
		}
		
		return toolBarPanel;
	}
	
	/**
	 * Invoked when a page turn occurs.
	 */
	protected void navigatedPage() {
		// Always asks for sound. Whether it plays still depends on the shared audible setting.
		announcePageTurn(true);
	}
	
	/**
	 * Navigates to the next page.
	 */
	protected void navigateToNext() {
		// subclasses override...
	}
	
	/**
	 * Navigates to the previous page.
	 */
	protected void navigateToPrevious() {
		// subclasses override...
	}
	
	/**
	 * Scrolls the display to the top- and leftmost point.
	 */
	protected void scrollDisplayToOrigin() {
		final JScrollPane scrollPane;
		
		// acquire the scroll bar controllers
		scrollPane = getDisplayScrollPane();
		// Setting both bars to 0 shows the top-left corner of the page.
		scrollPane.getHorizontalScrollBar().setValue(0);
		scrollPane.getVerticalScrollBar().setValue(0);
	}
	
	/**
	 * Sets the print info holder to use.
	 * @param printInfoHolder Holder of the print info to use
	 */
	protected void setPrintInfoHolder(PrintInfoHolder printInfoHolder) {
		this.printInfoHolder = printInfoHolder;
	}
	
	/**
	 * Sets whether to close this viewer if an exception occurs during a preview rendering.
	 * @param shouldClose Boolean indicating whether to close this viewer if an exception occurs
	 * 	during a preview rendering
	 */
	protected void setToCloseWindowOnPreviewException(boolean shouldClose) {
		// Requires the display panel to exist.
		getPageImageDisplayPanel().setToCloseWindowOnException(shouldClose);
	}
	
	/**
	 * Updates the media label to reflect the specified page format.
	 */
	protected void updateMediaLabel(PageFormat pageFormat) {
		final MediaSizeName mediaSizeName;
		
		// update the media label
		mediaSizeName = PrintUtility.lookupMediaSizeName(pageFormat);
		// The media size name and the computed size are joined with " - ". Requires
		// createMediaLabel to have been called.
		getMediaLabel().setText(
			(ResourceAdministrator.getMediaSizeName(mediaSizeName))
				+ " - " + computeMediaSizeString(pageFormat));
	}
	
	/**
	 * Updates the media label to reflect the specified attribute set.
	 */
	protected void updateMediaLabel(PrintRequestAttributeSet attributeSet) {
		getMediaLabel().setText(
			PageSizePanel.getMediaSizeDisplayName(attributeSet)
				+ " - " + computeMediaSizeString(attributeSet));
	}

	/**
	 * Wraps the specified component in a panel with a row layout, for use in a
	 * 	tool bar row.
	 * @param toolBarComponent Toolbar component to wrap
	 * @param gap Gap between components, in pixels
	 * @return (<code>JPanel</code>) panel holding the component
	 */
	protected static JPanel wrapToolBarComponent(JComponent toolBarComponent, int gap) {
		JPanel displayPanel;
		
		// create the display panel
		displayPanel = new JPanel(new RowLayout(SwingConstants.LEFT, gap));
		displayPanel.add(toolBarComponent);
		
		return displayPanel;
	}
	
// final methods
	/**
	 * Announces a transition to another page, if desired, and scrolls the display
	 * 	to its origin.
	 */
	final void announcePageTurn(boolean isToBeAudible) {
		// Sound plays only when the caller asks for it and the shared setting allows it. The
		// scroll to the origin happens either way.
		if (isToBeAudible  &&  isPageNavigationAudible())
			BasicResourceManager.playPageTurn();
		
		scrollDisplayToOrigin();
	}
}
