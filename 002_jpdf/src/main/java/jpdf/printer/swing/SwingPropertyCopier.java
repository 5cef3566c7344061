package jpdf.printer.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

import priritec.system.manage.ApplicationException;

/**
 * Utility Class handling the copying of the visible properties of Swing Components.
 * <p>
 * The class knows how to copy a few known component classes. Containers are copied
 * recursively: the children of the source are copied to the children of the target,
 * which must have the same classes and counts.
 * <p>
 * Invisible source components only make the target component invisible.
 */
public final class SwingPropertyCopier {
	/**
	 * Exception thrown when there is no way to copy components.
	 */
	static final class CopyException extends ApplicationException {
		/**
		 * @param source	The source component of the copy.
 		 * @param target	The target component of the copy.
		 * @param reason	The reason why the components are not compatible.
		 */
		private CopyException(Component source, Component target, String reason) {
			super(
				"Cannot copy the visible properties of the Source Component to the Target Component.",
				"The Source Component and the Target Component are not compatible: " + reason + '.' +
				"\n  **** Source Component: " + source.getClass().getName() +
				"\n  **** Target Component: " + target.getClass().getName(),
				2
			);
		}
	}
	
	/**
	 * Constructor made private to ban instantiation.
	 */
	private SwingPropertyCopier() {
	}

	/**
	 * Copies the visible properties of a button to another button.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyButtonVisibleProperties(AbstractButton source, AbstractButton target) {
		// An invisible source only hides the target. Nothing else is copied, so the target keeps
		// its previous text, icon and state.
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			
			target.setBorderPainted(source.isBorderPainted());
			target.setContentAreaFilled(source.isContentAreaFilled());
			target.setHorizontalAlignment(source.getHorizontalAlignment());
			target.setHorizontalTextPosition(source.getHorizontalTextPosition());
			target.setIcon(source.getIcon());
			target.setIconTextGap(source.getIconTextGap());
			target.setMargin(source.getMargin());
			target.setMnemonic(source.getMnemonic());
			target.setSelected(source.isSelected());
			target.setText(source.getText());
			target.setVerticalAlignment(source.getVerticalAlignment());
			target.setVerticalTextPosition(source.getVerticalTextPosition());
			// Set last because setText and setMnemonic above recompute the displayed mnemonic
			// index. Setting it earlier would be overwritten.
			target.setDisplayedMnemonicIndex(source.getDisplayedMnemonicIndex());
		}
		else {
			target.setVisible(false);
		}			
	}	

	/**
	 * Copies the visible properties of a check box to another check box.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyCheckBoxVisibleProperties(JCheckBox source, JCheckBox target) {
		if (source.isVisible()) {
			// The button copier checks visibility itself. Only the flat border setting is specific
			// to check boxes.
			copyButtonVisibleProperties(source, target);
			target.setBorderPaintedFlat(source.isBorderPaintedFlat());
		}
		else {
			target.setVisible(false);
		}
	}	

	/**
	 * Copies the visible properties of a combo box to another combo box.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyComboBoxVisibleProperties(JComboBox source, JComboBox target) {
		ListCellRenderer sourceLC = null, targetLC = null;
		Component sourceTC = null, targetTC = null;

		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			
			// The model is shared, not copied, so the items and the selected item are common to
			// both boxes afterwards.
			target.setModel(source.getModel());
			target.setSelectedIndex(source.getSelectedIndex());

			// The renderer and the editor are only copied when they are a JLabel / JTextField.
			sourceLC = source.getRenderer();
			targetLC = target.getRenderer();
			// Renderers of other types are left as they are on the target.
			if (sourceLC instanceof JLabel && targetLC instanceof JLabel) {
				copyLabelVisibleProperties((JLabel)sourceLC, (JLabel)targetLC);
			}	

			sourceTC = source.getEditor().getEditorComponent();
			targetTC = target.getEditor().getEditorComponent();
			// Editors whose component is not a JTextField are not copied.
			if (sourceTC instanceof JTextField && targetTC instanceof JTextField) { 
				/*
				 * The Editor's visible properties are copied directly to the Editor component.
				*/
				copyTextComponentVisibleProperties((JTextField)sourceTC, (JTextField)targetTC);
			}
		}
		else {
			target.setVisible(false);
		}
	}	
	
	/**
	 * Copies the visible properties of a component to another component.
	 * <p>
	 * The component listeners of the target are removed, and the target is made visible
	 * when the source is visible.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyComponentVisibleProperties(JComponent source, JComponent target) {
		ComponentListener[] listeners;
		
		if (source.isVisible()) {
			/*
			 * Remove all the component listeners from the target Component.
			 */
			listeners = target.getComponentListeners();
			// Listeners are removed before setVisible and setSize below, so those changes reach
			// none of them. They are not restored afterwards.
			for (int i = 0; i < listeners.length; i++) {
				target.removeComponentListener(listeners[i]);
			}
			
			target.setBackground(source.getBackground());
			target.setBorder(source.getBorder());
			target.setComponentOrientation(source.getComponentOrientation());
			target.setEnabled(source.isEnabled());
			target.setFont(source.getFont());
			target.setForeground(source.getForeground());
			target.setOpaque(source.isOpaque());
			// Made visible explicitly because an earlier copy from an invisible source may have
			// hidden the target.
			target.setVisible(true);
			target.setSize(source.getSize());

			/*
			 * Set the preferred size, if the source component has one.
			 */
			if (source.isPreferredSizeSet()) {
				// Without an explicit preferred size on the source, the target keeps computing its
				// own.
				target.setPreferredSize(source.getPreferredSize());
			}
		}
		else {
			target.setVisible(false);
		}			
	}

	/**
	 * Copies the visible properties of a container to another container.
	 * <p>
	 * The method retrieves the children and starts the recursive copy.
	 * 	
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 * 
	 * @exception IllegalArgumentException If the children cannot be copied, because of incompatible
	 * 	containers; its cause is the CopyException.
	 */
	public static void copyContainerVisibleProperties(Container source, Container target) {
		// Passing true also copies the properties of the top container itself when it is a
		// JComponent, not only those of its children.
		try {
			copyChildrenVisibleProperties(source, target, true);
		} catch (CopyException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}	

	/**
	 * Copies the visible properties of a label to another label.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyLabelVisibleProperties(JLabel source, JLabel target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			
			target.setHorizontalAlignment(source.getHorizontalAlignment());
			target.setHorizontalTextPosition(source.getHorizontalTextPosition());
			target.setIcon(source.getIcon());
			target.setIconTextGap(source.getIconTextGap());
			target.setText(source.getText());
			target.setVerticalAlignment(source.getVerticalAlignment());
			target.setVerticalTextPosition(source.getVerticalTextPosition());
			// Set after setText, which recomputes the displayed mnemonic index of a label.
			target.setDisplayedMnemonicIndex(source.getDisplayedMnemonicIndex());
		}
		else {
			target.setVisible(false);
		}
	}	

	/**
	 * Copies the visible properties of a list to another list.
	 * The target shares the model of the source.
	 *  
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyListVisibleProperties(JList source, JList target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
	
			// The model is shared, so the selected indices below refer to the same elements in
			// both lists.
			target.setModel(source.getModel());
			// The mode is set before the indices, so the selection is applied under the source's
			// mode.
			target.setSelectionMode(source.getSelectionMode());
			target.setSelectedIndices(source.getSelectedIndices());
			target.setSelectionForeground(source.getSelectionForeground());
			target.setVisibleRowCount(source.getVisibleRowCount());
		}
		else {
			target.setVisible(false);
		}
	}	

	/**
	 * Copies the visible properties of a progress bar to another progress bar.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyProgressBarVisibleProperties(JProgressBar source, JProgressBar target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
	
			target.setBorderPainted(source.isBorderPainted());
			target.setIndeterminate(source.isIndeterminate());
			target.setMaximum(source.getMaximum());
			target.setMinimum(source.getMinimum());
			target.setOrientation(source.getOrientation());
			target.setString(source.getString());
			target.setStringPainted(source.isStringPainted());
			// The value is set after the bounds, so it is checked against the copied range and not
			// the target's old one.
			target.setValue(source.getValue());
		}	
		else {
			target.setVisible(false);
		}	
	}	

	/**
	 * Copies the visible properties of a scroll pane to another scroll pane.
	 * When the source viewport holds a List, the preferred size of the target
	 * is set to the current size of the source.
	 * 
	 * @param source		The source for the copy.
	 * @param target		The target for the copy.
	 * @param copyViewport	If the viewport should be copied.
	 */
	public static void copyScrollPaneVisibleProperties(JScrollPane source, JScrollPane target, boolean copyViewport) {
		JViewport sViewport = source.getViewport();

		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			if (copyViewport) {
				copyViewportVisibleProperties(sViewport, target.getViewport());
			}
			target.setHorizontalScrollBarPolicy(source.getHorizontalScrollBarPolicy());
			target.setVerticalScrollBarPolicy(source.getVerticalScrollBarPolicy());
	
			// A list view gets the source's current size as preferred size, so the target keeps
			// the on-screen size rather than one derived from the list contents.
			if (sViewport.getView() instanceof JList) {
				target.setPreferredSize(source.getSize());
			}
		}
		else {
			target.setVisible(false);
		}	
	}	

	/**
	 * Copies the visible properties of a separator to another separator.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copySeparatorVisibleProperties(JSeparator source, JSeparator target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			target.setOrientation(source.getOrientation());
		}
		else {
			target.setVisible(false);
		}
	}	

	/**
	 * Copies the visible properties of a slider to another slider.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copySliderVisibleProperties(JSlider source, JSlider target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
	
			target.setExtent(source.getExtent());
			target.setInverted(source.getInverted());
			target.setMajorTickSpacing(source.getMajorTickSpacing());
			target.setMaximum(source.getMaximum());
			target.setMinimum(source.getMinimum());
			target.setMinorTickSpacing(source.getMinorTickSpacing());
			target.setOrientation(source.getOrientation());
			target.setPaintLabels(source.getPaintLabels());
			target.setPaintTicks(source.getPaintTicks());
			target.setPaintTrack(source.getPaintTrack());
			target.setSnapToTicks(source.getSnapToTicks());
			// The value, extent and bounds are set together last, so they are checked against the
			// copied range.
			target.getModel().setRangeProperties(source.getValue(), source.getExtent(),
				source.getMinimum(), source.getMaximum(), target.getValueIsAdjusting());
		}
		else {
			target.setVisible(false);
		}
	}	
	
	/**
	 * Copies the visible properties of a spinner to another spinner.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copySpinnerVisibleProperties(JSpinner source, JSpinner target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			
			target.setValue(source.getValue());
		}
		else {
			target.setVisible(false);
		}
	}	
	
	/**
	 * Copies the visible properties of a Split Pane to another Split Pane.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copySplitPaneVisibleProperties(JSplitPane source, JSplitPane target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
	
			target.setContinuousLayout(source.isContinuousLayout());
			target.setDividerLocation(source.getDividerLocation());
			target.setDividerSize(source.getDividerSize());
			target.setOneTouchExpandable(source.isOneTouchExpandable());
			target.setOrientation(source.getOrientation());
			target.setResizeWeight(source.getResizeWeight());
		}	
		else {
			target.setVisible(false);
		}				
	}

	/**
	 * Copies the visible properties of a Tabbed Pane to another Tabbed Pane.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
   * 
   * @exception CopyException If the tab counts of the components differ.	 
	 */
	public static void copyTabbedPaneVisibleProperties(JTabbedPane source, JTabbedPane target) throws CopyException {
		// The target must have as many tabs as the source.
		int sourceTabCount = source.getTabCount();

		// The count is checked before visibility, so a mismatch throws even when the source is
		// invisible and would only have hidden the target.
		if (target.getTabCount() != sourceTabCount) {
			throw new CopyException(source, target, "different tab count");
		}
		
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			
			// Equal tab counts make the source's selected index valid on the target.
			target.setSelectedIndex(source.getSelectedIndex());
			target.setTabLayoutPolicy(source.getTabLayoutPolicy());
			target.setTabPlacement(source.getTabPlacement());

			for (int i = 0 ; i < sourceTabCount; i++) {
				target.setBackgroundAt(i, source.getBackgroundAt(i));
				target.setDisabledIconAt(i, source.getDisabledIconAt(i));
				target.setEnabledAt(i, source.isEnabledAt(i));
				target.setForegroundAt(i, source.getForegroundAt(i));
				target.setIconAt(i, source.getIconAt(i));
				target.setMnemonicAt(i, source.getMnemonicAt(i));
				target.setTitleAt(i, source.getTitleAt(i));
			}
		}
		else {
			target.setVisible(false);
		}
	}

	/**
	 * Copies the visible properties of a table to another table.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyTableVisibleProperties(JTable source, JTable target) {
		TableColumnModel tcm = null;
		ListSelectionModel lsm = null;
		
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
	
			// Compared by identity, so an already shared model is not set again. After this the
			// column models are shared.
			if (target.getColumnModel() != (tcm=source.getColumnModel())) {
				target.setColumnModel(tcm);
			}
	
			if (target.getSelectionModel() != (lsm=source.getSelectionModel())) {	
				target.setSelectionModel(lsm);
			}
		}
		else {
			target.setVisible(false);
		}
	}	

	/**
	 * Copies the visible properties of a text component to another text component. The document
	 * of the source is shared with the target, except for a JTextArea target.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyTextComponentVisibleProperties(JTextComponent source, JTextComponent target) {
		boolean selectionVisible = false;
		int selectionStartAtDot = 0;	// This variable is not significant.
		
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
	
			/*
			 * A JTextArea gets the text of the source, the other text components share its document.
			 */ 
			if (target instanceof JTextArea) {
				// A copy of the text, so later edits of the source do not reach this target.
				target.setText(source.getText());
			}
			else {
				target.setDocument(source.getDocument());
			}
			target.setCaretColor(source.getCaretColor());
			// Caret before selection: setCaretPosition collapses any selection, and the position
			// must lie within the text or document just copied.
			target.setCaretPosition(source.getCaretPosition());
			target.setEditable(source.isEditable());
			target.setMargin(source.getMargin());
			target.setSelectedTextColor(source.getSelectedTextColor());
			target.setSelectionColor(source.getSelectionColor());
			// Copy the selection and its visibility.
			target.setSelectionStart(source.getSelectionStart());
			target.setSelectionEnd(source.getSelectionEnd());
			selectionVisible = source.getCaret().isSelectionVisible();
			target.getCaret().setSelectionVisible(selectionVisible);
		}
		else {
			target.setVisible(false);
		}			
	}	

	/**
	 * Copies the visible properties of a tree to another tree.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyTreeVisibleProperties(JTree source, JTree target) {
		int sourceRowCount = 0;
		
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);

			sourceRowCount = source.getRowCount();
			// Collapsed from the last row to the first, since collapsing a row removes the rows
			// below it and would shift any index not yet visited.
			for (int i = target.getRowCount() - 1 ; i >= 0; i--) {
				target.collapseRow(i);
			}

			/*
			 * A visible collapsed root collapses the target root, otherwise the expanded rows
			 * of the source are expanded in the target.
			 */ 
			if (source.isRootVisible() && source.isCollapsed(0)) {
				// With a collapsed visible root nothing below it shows, so there is nothing to
				// expand.
				target.collapseRow(0);
			}
			else {
				// Expanded in increasing order: once the rows above index i are expanded as in the
				// source, row i of the target is the same node as row i of the source. This holds
				// when both trees show the same structure.
				for (int i = 0 ; i < sourceRowCount ; i++) {
					if (source.isExpanded(i)) {
						target.expandRow(i);
					}
				}
			}
			// Set after expansion, so the row indices match the source's visible rows.
			target.setSelectionRows(source.getSelectionRows());
		}
		else {
			target.setVisible(false);
		}			
	}

	/**
	 * Copies the visible properties of a viewport to another viewport.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 */
	public static void copyViewportVisibleProperties(JViewport source, JViewport target) {
		if (source.isVisible()) {
			copyComponentVisibleProperties(source, target);
			
			target.setViewPosition(source.getViewPosition());
			target.setExtentSize(source.getExtentSize());
		}
		else {
			target.setVisible(false);
		}	
	}	
	
	/**
	 * Copies the properties of a component to another component, managing the component's
	 * types with the copiers available for base classes.
	 * 
	 * @param source	The source for the copy.
	 * @param target	The target for the copy.
	 * @return			<CODE>true</CODE> if the children of the components must be copied too.
	 * @exception CopyException	On any copying problem.
	 */
	private static boolean copyPropertiesByType(Component source, Component target) throws CopyException {
		boolean traverseSourceTree = false;
		
		// These get only the base properties. They return false, so their children are never
		// copied.
		if ((source instanceof JInternalFrame) || (source instanceof JMenuBar) || (source instanceof JToolBar)) {
			copyComponentVisibleProperties((JComponent)source, (JComponent)target);
		}
		else if (source instanceof JLabel) {
			copyLabelVisibleProperties((JLabel)source, (JLabel)target);
		}
		else if (source instanceof JTextComponent) {
			copyTextComponentVisibleProperties((JTextComponent)source, (JTextComponent)target);
		}
		else if (source instanceof JComboBox) {
			/*
			 * JComboBox is derived from JComponent so it must always be checked before 
			 * JComponent.
			 */
			copyComboBoxVisibleProperties((JComboBox)source, (JComboBox)target);
		}
		else if (source instanceof JCheckBox) {
			// A JCheckBox is an AbstractButton, so this test must come first, or the flat border
			// setting would be skipped.
			copyCheckBoxVisibleProperties((JCheckBox)source, (JCheckBox)target);
		}
		else if (source instanceof AbstractButton) {
			copyButtonVisibleProperties((AbstractButton)source, (AbstractButton)target);
		}
		else if (source instanceof JSpinner) {
			copySpinnerVisibleProperties((JSpinner)source, (JSpinner)target);
		}
		else if (source instanceof JTabbedPane) {
			copyTabbedPaneVisibleProperties((JTabbedPane)source, (JTabbedPane)target);
	   // Tab contents are children of the pane and are copied by the recursion.
	   traverseSourceTree = true;
		}
		else if (source instanceof JSplitPane) {
			copySplitPaneVisibleProperties((JSplitPane)source, (JSplitPane)target);
	   traverseSourceTree = true;
		}
		else if (source instanceof JList) {
			copyListVisibleProperties((JList)source, (JList)target);
		}
		else if (source instanceof JProgressBar) {
			copyProgressBarVisibleProperties((JProgressBar)source, (JProgressBar)target);
		}
		else if (source instanceof JSlider) {
			copySliderVisibleProperties((JSlider)source, (JSlider)target);
		}
		else if (source instanceof JSeparator) {
			copySeparatorVisibleProperties((JSeparator)source, (JSeparator)target);
		}
		else if (source instanceof JTable) {
			copyTableVisibleProperties((JTable)source, (JTable)target);
		}
		else if (source instanceof JTree) {
			copyTreeVisibleProperties((JTree)source, (JTree)target);
		}
		else if (source instanceof JComponent) {
			// Catch-all for Swing components, so it must stay after every more specific JComponent
			// test.
			copyComponentVisibleProperties((JComponent)source, (JComponent)target);
	   // Other Swing components are traversed to copy their children.
	   	traverseSourceTree = true;
		}
		else {
			// Plain AWT components copy their visibility directly and are never traversed.
			target.setBackground(source.getBackground());
			target.setEnabled(source.isEnabled());
			target.setFont(source.getFont());
			target.setForeground(source.getForeground());
			target.setVisible(source.isVisible());
			target.setSize(source.getSize());
		}
		return traverseSourceTree;
	}

	/**
	 * Copies the children of a component to another component, recursively.
	 *   
	 * @param source		The source for the copy.
	 * @param target		The target for the copy.
	 * @param isScroll		If the properties of the container itself must be copied too (always the case
	 * 	for the view of a scroll pane).
	 * 
	 * @exception CopyException If the number of components in the containers is not equal or if the components
	 * 	are not of the same class.
	 */
	private static void copyChildrenVisibleProperties(Container source, Container target, boolean isScroll) throws CopyException {
		boolean traverseSourceTree = false;
		Component[] sourceComponents;
		Component[] targetComponents;
		
		// Each pass replaces a scroll pane by its viewport view, so nested scroll panes are
		// unwrapped until a non-scroll container remains.
		while(true) {
	      sourceComponents = source.getComponents();
	      targetComponents = target.getComponents();
		   	
		   	// Classes must match exactly. A subclass on either side is rejected.
		   	if (source.getClass() != target.getClass()) {
					throw new CopyException(
		    		source, target, "different container class");
		   	}

	      // The scroll pane's own children, such as the viewport and scroll bars, are not
	      // compared. Only the views are walked.
	      if (source instanceof JScrollPane) {
				copyScrollPaneVisibleProperties((JScrollPane)source, (JScrollPane)target, true);

				/*
				 * Continue with the views of the viewports instead of the scroll pane's children.
				 */
				Container sourceViewportView = (Container)((JScrollPane)source).getViewport().getView();
				Container targetViewportView = (Container)((JScrollPane)target).getViewport().getView();
				if (sourceViewportView == null) {
					return;
				}
				
				// The view of a scroll pane always gets its own properties copied.
				isScroll = true;
				source = sourceViewportView;
				target = targetViewportView;
			}
			else {
		   	// Children are paired by index, so the counts must be equal.
		   	if (sourceComponents.length != targetComponents.length) {
		   		String detail = "different component counts (" +
		   			sourceComponents.length + " / " + targetComponents.length + ")";
					throw new CopyException(
		    		source, target, detail);
		   	}
		   	
		   	// Copy the container's own properties when requested and the container is derived from JComponent.
		   	if (isScroll && source instanceof JComponent) {
		   		// The traverse flag is ignored here, since the loop below walks the children
		   		// anyway.
		   		copyPropertiesByType(source, target);
		   	}

				break;
			}
		}

		/*
		 * Copy the single components.
		 */
		for (int i = 0; i < sourceComponents.length; i++) {
			if (sourceComponents[i].getClass() != targetComponents[i].getClass()) {
				throw new CopyException(
		    		sourceComponents[i], targetComponents[i], "different component class");
		   	}

			// The type copier decides whether this child's own children are walked too.
			traverseSourceTree = copyPropertiesByType(sourceComponents[i], targetComponents[i]);
			
			// Recurse into the children of the component when its copier asks for it.
			if (traverseSourceTree) {
				// False, because the child's own properties were just copied at the line above.
				copyChildrenVisibleProperties((Container)sourceComponents[i], (Container)targetComponents[i], false);
			}
		}
		
		return;
	}
}
