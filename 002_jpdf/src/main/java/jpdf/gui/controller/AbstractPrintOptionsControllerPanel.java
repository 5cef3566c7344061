/*
 * Provides a base for print-option panels that turns UI events into a recomputation of print
 * options. The inner spinner, color, focus and action listeners all call updatePrintOptions, which
 * passes getPrintInfoHolder to updatePrintOptions(PrintInfoHolder) and routes InputDataException
 * to handleInputDataException. Static helpers convert a MediaPrintableArea into four margins
 * according to orientation and reversal. updatePrintableArea turns margins back into an area,
 * stores it in the attribute set and notifies the enclosing dialog. It then refreshes the
 * UpdatableDisplay ancestor found by initializeUpdatableContainer, which must run after the panel
 * is placed in its hierarchy, or no refresh ever happens.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.component.PrintComponentFactory;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.manage.ResourceAdministrator;
import jpdf.utility.PrintUtility;
import priritec.gui.component.selection.ColorPaletteBase;
import priritec.gui.component.spinner.DeltaSpinner;

public abstract class AbstractPrintOptionsControllerPanel extends AbstractPrintOptionsPanel
{
	public class ImmediateUpdateNumericSpinner extends DeltaSpinner 
	{
		protected ImmediateUpdateNumericSpinner(int value, int min, int max, int step) 
		{
			super(value, min, max, step);
		}

		protected ImmediateUpdateNumericSpinner(float value, float min, float max, float step) 
		{
			super(value, min, max, step);
		}

		/**
		 * Requires a non-null value, since equals is called on it. An update runs only when the
		 * new value differs, so setting the current value again does nothing.
		 */
		@Override
		public void setValue(Object value)
		{
			if (!value.equals(getValue()))
			{
				super.setValue(value);

				AbstractPrintOptionsControllerPanel.this.updatePrintOptions();
			}
		}
	}

	/**
	 * Only a color selection triggers an update; clearing all selections is ignored.
	 */
	public class ImmediateUpdateColorSelectionObserver implements ColorPaletteBase.ColorPaletteListener
	{
		private AbstractPrintOptionsControllerPanel owner;

		protected ImmediateUpdateColorSelectionObserver()
		{
			this.owner = AbstractPrintOptionsControllerPanel.this;
		}

		@Override
		public void selectedColor(Color color)
		{
			owner.updatePrintOptions();
		}

		@Override
		public void unselectedAllColors() {}
	}

	public class ImmediateUpdateFocusListener extends FocusAdapter
	{
		private AbstractPrintOptionsControllerPanel owner;

		protected ImmediateUpdateFocusListener()
		{
			this.owner = AbstractPrintOptionsControllerPanel.this;
		}

		@Override
		public void focusLost(FocusEvent e)
		{
			owner.updatePrintOptions();
		}
	}

	public class ImmediateUpdateActionListener implements ActionListener
	{
		private AbstractPrintOptionsControllerPanel owner;

		protected ImmediateUpdateActionListener()
		{
			this.owner = AbstractPrintOptionsControllerPanel.this;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			owner.updatePrintOptions();
		}
	}

	public class ImmediateUpdateAction extends AbstractAction
	{
		protected ImmediateUpdateAction()
		{
			super();
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			AbstractPrintOptionsControllerPanel.this.updatePrintOptions();
		}
	}

	/**
	 * Holds margins in the units returned by ResourceAdministrator.getMediaSizeUnits, as
	 * computeMarginValues fills them; fields are written directly by same-package and subclass
	 * code.
	 */
	public static class MarginValuesHolder
	{
		protected float topMargin, leftMargin, rightMargin, bottomMargin;

		protected MarginValuesHolder()
		{
			this.topMargin    = 0.0f;
			this.leftMargin   = 0.0f;
			this.rightMargin  = 0.0f;
			this.bottomMargin = 0.0f;
		}

		@Override
		public String toString()
		{
			final StringBuilder sb = new StringBuilder("MarginValuesHolder [top=");
			sb.append(topMargin);
			sb.append(", left=");
			sb.append(leftMargin);
			sb.append(", right=");
			sb.append(rightMargin);
			sb.append(", bottom=");
			sb.append(bottomMargin);
			sb.append("]");
			return sb.toString();
		}

		/**
		 * Uses exact float equality, so 0.5 on all four sides returns true, but 0.5 against
		 * 0.49999 returns false.
		 */
		public boolean areAllMarginsSame()
		{
			if (topMargin == bottomMargin && leftMargin == rightMargin && topMargin == leftMargin)
				return true;
			else
				return false;
		}
	}


	/**
	 * Stays null until initializeUpdatableContainer finds an UpdatableDisplay ancestor; while
	 * null, updateUpdatableContainer does nothing.
	 */
	UpdatableDisplay updatableContainer;

	public AbstractPrintOptionsControllerPanel(String title)
	{
		super(title);

		this.updatableContainer = null;
	}

	protected void addIconPanels(Icon[] icons, JComponent[] components, int width, int height)
	{
		addIconPanels(this, icons, components, width, height);
	}

	/**
	 * Builds one row per component, each a right-aligned icon label of fixed size followed by the
	 * component. icons must have at least components.length entries. All rows share one FlowLayout
	 * instance.
	 */
	protected static void addIconPanels(JPanel panel, Icon[] icons, JComponent[] components, int width, int height)
	{
		FlowLayout layout = new FlowLayout(FlowLayout.LEADING, 0, 0);
		Dimension size = new Dimension(width, height);

		JLabel label = null;
		JPanel childPanel = null;

		for(int i = 0; i < components.length; i++)
		{
			childPanel = new JPanel(layout);

			label = new JLabel(icons[i]);
			label.setHorizontalAlignment(SwingConstants.RIGHT);
			label.setPreferredSize(size);

			childPanel.add(label);
			childPanel.add(components[i]);

			panel.add(childPanel);
		}
	}

	/**
	 * Same as above, but each label takes its own width from widths[i] and the given alignment;
	 * widths must cover every component index.
	 */
	protected static void addIconPanels(JPanel panel, Icon[] icons, JComponent[] components, int hAlign, int[] widths, int height)
	{
		FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 0, 0);

		JLabel label = null;
		JPanel childPanel = null;

		for(int i = 0; i < components.length; i++)
		{
			childPanel = new JPanel(layout);

			label = new JLabel(icons[i]);
			label.setHorizontalAlignment(hAlign);
			label.setPreferredSize(new Dimension(widths[i], height));

			childPanel.add(label);
			childPanel.add(components[i]);

			panel.add(childPanel);
		}
	}

	/**
	 * The titled border goes on this panel itself, not on contentPanel.
	 */
	protected void addTitledContentPanel(JPanel contentPanel, String title, Object constraints)
	{
		setBorder(BorderFactory.createTitledBorder(title));

		add(contentPanel, constraints);
	}

	protected static JPanel createLabeledComponentPanel(String labelText, int hgab, JComponent component)
	{
		return PrintComponentFactory.arrangeLabeledComponentContents(new JPanel(),
				labelText, hgab, component, 4);
	}

	protected static MarginValuesHolder computeMarginValues(PrintRequestAttributeSet attributeSet, MarginValuesHolder valuesToFill)
	{
		boolean isLandscape = PageOrientationPanel.isLandscape(attributeSet);
		boolean isRotation  = PageOrientationPanel.isReverse(attributeSet);

		return computeMarginValues(PrintUtility.getMediaSize(attributeSet),
			(MediaPrintableArea)attributeSet.get(MediaPrintableArea.class), 
			isLandscape, isRotation, valuesToFill);
	}

	/**
	 * Example, portrait and not reversed, in millimetres: media 210x297 and area x=20, y=15,
	 * w=170, h=262 give top 15, left 20, right 210-(170+20)=20 and bottom 297-(262+15)=20. Other
	 * orientations swap which side area x and y map to. If mediaSize or area is null, the holder
	 * keeps its previous values, or zeros for a new holder.
	 */
	protected static MarginValuesHolder computeMarginValues(MediaSize mediaSize, 
		MediaPrintableArea area, boolean isLandscape, boolean isRotation, MarginValuesHolder valuesToFill)
	{
		int units = ResourceAdministrator.getMediaSizeUnits();

		if (valuesToFill == null)
			valuesToFill = new MarginValuesHolder();

		if (mediaSize != null && area != null)
		{
			// Landscape without reversal maps area x to top and area y to right; with reversal, x
			// maps to bottom and y to left. The opposite sides are derived from the media size.
			if (isLandscape)
			{
				if (isRotation)
				{
					valuesToFill.leftMargin   = area.getY(units);
					valuesToFill.bottomMargin = area.getX(units);
					valuesToFill.topMargin    = mediaSize.getX(units) - (area.getWidth(units) + valuesToFill.bottomMargin);
					valuesToFill.rightMargin  = mediaSize.getY(units) - (area.getHeight(units) + valuesToFill.leftMargin);
				}
				else
				{
				    valuesToFill.rightMargin = area.getY(units);
				    valuesToFill.topMargin   = area.getX(units);
				    valuesToFill.bottomMargin= mediaSize.getX(units) - (area.getWidth(units) + valuesToFill.topMargin);
				    valuesToFill.leftMargin  = mediaSize.getY(units) - (area.getHeight(units) + valuesToFill.rightMargin);
				}
			}
			else
			{
				// Reversed portrait mirrors the plain case: area x gives the right margin and area
				// y the bottom margin.
				if (isRotation)
				{
					valuesToFill.bottomMargin = area.getY(units);
					valuesToFill.rightMargin  = area.getX(units);
					valuesToFill.leftMargin   = mediaSize.getX(units) - (area.getWidth(units) + valuesToFill.rightMargin);
					valuesToFill.topMargin    = mediaSize.getY(units) - (area.getHeight(units) + valuesToFill.bottomMargin);
				}
				else
				{
					valuesToFill.topMargin    = area.getY(units);
					valuesToFill.leftMargin   = area.getX(units);
					valuesToFill.rightMargin  = mediaSize.getX(units) - (area.getWidth(units) + valuesToFill.leftMargin);
					valuesToFill.bottomMargin = mediaSize.getY(units) - (area.getHeight(units) + valuesToFill.topMargin);
				}
			}
		}

		// Small negative margins from float rounding are clamped to zero: below 0.01 inch, or 0.5
		// in other units. So -0.3 mm becomes 0, while -0.6 mm is kept.
		float thresholdValue = units == MediaSize.INCH? 0.01f : 0.5f;

		if (valuesToFill.topMargin < 0 && valuesToFill.topMargin > -thresholdValue)
			valuesToFill.topMargin = 0.0f;
		if (valuesToFill.leftMargin   < 0 && valuesToFill.leftMargin > -thresholdValue)
			valuesToFill.leftMargin = 0.0f;
		if (valuesToFill.rightMargin  < 0 && valuesToFill.rightMargin > -thresholdValue)
			valuesToFill.rightMargin = 0.0f;
		if (valuesToFill.bottomMargin < 0 && valuesToFill.bottomMargin > -thresholdValue)
			valuesToFill.bottomMargin = 0.0f;

		return valuesToFill;
	}

	/**
	 * useDefaultUpdate picks a spinner that recomputes print options on each value change;
	 * otherwise a plain DeltaSpinner is returned.
	 */
	protected DeltaSpinner createNumericSpinner(int value, int minimum, int maximum,
			int steps, boolean useDefaultUpdate, Dimension spinnerSize)
	{
		DeltaSpinner spinner;

		if (useDefaultUpdate)
			spinner = new ImmediateUpdateNumericSpinner(value, minimum, maximum, steps);
		else
			spinner = new DeltaSpinner(value, minimum, maximum, steps);

		spinner.setPreferredSize(spinnerSize);

		return spinner;
	}

	protected DeltaSpinner createNumericSpinner(float value, float minimum, float maximum,
			float steps, boolean useDefaultUpdate, Dimension spinnerSize)
	{
		DeltaSpinner spinner;

		if (useDefaultUpdate)
			spinner = new ImmediateUpdateNumericSpinner(value, minimum, maximum, steps);
		else
			spinner = new DeltaSpinner(value, minimum, maximum, steps);

		spinner.setPreferredSize(spinnerSize);

		return spinner;
	}

	/**
	 * Placing the content at NORTH keeps it at its preferred height instead of stretching it
	 * vertically.
	 */
	protected void initializeBorderLayoutContents(JPanel contentPanel, String title)
	{
		setLayout(new BorderLayout());

		if (title != null)
			addTitledContentPanel(contentPanel, title, BorderLayout.NORTH);
		else
			add(contentPanel, BorderLayout.NORTH);
	}

	/**
	 * Only fills in a missing area. If the service has no default either, the set stays without
	 * one and computeMarginValues will leave the margins untouched.
	 */
	protected void initializePrintableArea(PrintRequestAttributeSet attributeSet, PrintService print)
	{
		MediaPrintableArea area = null;

		if (!attributeSet.containsKey(MediaPrintableArea.class))
		{
			area = (MediaPrintableArea)print.getDefaultAttributeValue(MediaPrintableArea.class);
			if (area != null)
				attributeSet.add(area);
		}
	}

	/**
	 * Walks up the parent chain and stops at the nearest UpdatableDisplay; if none is found, the
	 * field keeps its current value.
	 */
	protected void initializeUpdatableContainer(PrintInfoHolder printInfoHolder)
	{
		Container parent = getParent();

		while (parent != null)
		{
			if (parent instanceof UpdatableDisplay)
			{
				this.updatableContainer = (UpdatableDisplay)parent;
				return;
			}

			parent = parent.getParent();
		}
	}

	/**
	 * Builds an area from the margins. If that throws IllegalArgumentException and
	 * reverseToDefault is set, all margins are reset to 0.5 inch or 15 in other units, and the
	 * reset values are pushed to the PageMarginsPanel. This path expects an
	 * AbstractPrintOptionsContainerPanel ancestor. Otherwise the exception is rethrown.
	 */
	protected void updatePrintableArea(PrintInfoHolder printInfoHolder, MarginValuesHolder marginValues, 
		boolean reverseToDefault, boolean notifyRootDialog)
	{
		PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();

		MediaPrintableArea newPrintableArea = null;
		PageMarginsPanel listener = null;

		boolean isLandscape = PageOrientationPanel.isLandscape(attributeSet);
		boolean isRotation  = PageOrientationPanel.isReverse(attributeSet);
		MediaSize mediaSize = PrintUtility.getMediaSize(attributeSet);
		MediaPrintableArea area = (MediaPrintableArea)attributeSet.get(MediaPrintableArea.class);

		try
		{
			newPrintableArea = createPrintableArea(mediaSize, marginValues, isLandscape, isRotation);
		}
		catch (IllegalArgumentException iae)
		{
			if (reverseToDefault)
			{
				int units = ResourceAdministrator.getMediaSizeUnits();
				float defaultMargin = units == MediaSize.INCH? 0.5f : 15.0f;

				marginValues.topMargin    = defaultMargin;
				marginValues.leftMargin   = defaultMargin;
				marginValues.rightMargin  = defaultMargin;
				marginValues.bottomMargin = defaultMargin;

				newPrintableArea = createPrintableArea(mediaSize, marginValues, isLandscape, isRotation);

				AbstractPrintOptionsContainerPanel container = null;
				Container parent = getParent();

				// The loop keeps overwriting container, so the outermost matching ancestor wins,
				// not the nearest.
				while (parent != null)
				{
					if (parent instanceof AbstractPrintOptionsContainerPanel)
						container = (AbstractPrintOptionsContainerPanel)parent;

					parent = parent.getParent();
				}

				listener = (PageMarginsPanel)container.getPrintOptionsController(PageMarginsPanel.class);

				if (listener != null)
					listener.setMarginValues(marginValues);
			}
			else
			{
				throw iae;
			}
		}

		// The area is stored and the dialog notified only when it actually changed, but the
		// display refresh below runs either way.
		if (!newPrintableArea.equals(area))
		{
			attributeSet.add(newPrintableArea);

			if (notifyRootDialog)
			{
				Window window = SwingUtilities.getWindowAncestor(this);

				if (window instanceof AbstractPrintDialog)
					((AbstractPrintDialog)window).informPrintableAreaUpdateObserver();
			}
		}

		updateUpdatableContainer(printInfoHolder);
	}

	protected void updatePrintOptions()
	{
		try
		{
			updatePrintOptions(getPrintInfoHolder());
		}
		catch (InputDataException ide)
		{
			handleInputDataException(ide);
		}
	}

	/**
	 * Queues the update on the event dispatch thread, so it runs after the current event finishes,
	 * such as the document notification that requested it.
	 */
	protected void updatePrintOptionsLater()
	{
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public final void run()
            {
                 updatePrintOptions();
            }
        });
	}

	/**
	 * Refreshes the display only when no dialog state exists or the dialog is still awaiting
	 * input.
	 */
	protected void updateUpdatableContainer(PrintInfoHolder printInfoHolder)
	{
		AbstractPrintDialog.DialogState dialogState = null;

		if (this.updatableContainer != null)
		{
			dialogState = printInfoHolder.getPrintDialogState();

			if (dialogState == null || dialogState.isAwaitingInput())
				this.updatableContainer.updateDisplay();
		}
	}

	/**
	 * With inches the float margins are passed as is; otherwise they are truncated to int, so 12.7
	 * becomes 12 before the area is built.
	 */
	private static MediaPrintableArea createPrintableArea(MediaSize mediaSize, MarginValuesHolder marginValues,
			boolean isLandscape, boolean isRotation)
	{
		MediaPrintableArea newPrintableArea = null;

		if (ResourceAdministrator.isUsingInches())
		{
			newPrintableArea = PrintUtility.buildPrintableArea(mediaSize, 
					marginValues.topMargin, marginValues.leftMargin, 
					marginValues.bottomMargin, marginValues.rightMargin, 
					isLandscape, isRotation);
		}
		else
		{
			newPrintableArea = PrintUtility.buildPrintableArea(mediaSize, 
					(int)marginValues.topMargin, (int)marginValues.leftMargin, 
					(int)marginValues.bottomMargin, (int)marginValues.rightMargin, 
					isLandscape, isRotation);
		}

		return newPrintableArea;
	}
}
