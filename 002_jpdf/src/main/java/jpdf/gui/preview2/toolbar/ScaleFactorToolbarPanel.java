/*
 * Shows the preview's scale in an editable percentage combo box and, when the previewed printable
 * reports fit-scaling support, adds toggle buttons for plain factor, fit page and fit width. User
 * actions write ScaleFactor, or FitToPages, together with FitToPagesSelected into the control
 * panel's shared print attribute set, then call handleAttributeSetUpdate. handleAttributeSetChange
 * goes the other way: it reselects the matching toggle and puts the scale back into the combo box.
 * The combo box uses a flag and a remembered percentage to ignore that programmatic update, so the
 * round trip does not loop.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jpdf.ability.FitScalabilityCoded;
import jpdf.attribute.FitToPages;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.ScaleFactorMin;
import jpdf.gui.dialog.ContentDialogAdministrator;
import jpdf.gui.preview2.AttributeSetChangeObserver;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

import priritec.gui.component.combo.PercentComboBox;
import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.gui.laf.SwingUtils;
import priritec.system.manage.BasicResourceManager;
import priritec.system.platform.Platform;

public class ScaleFactorToolbarPanel extends AbstractPreviewToolbarPanel implements AttributeSetChangeObserver
{
	private static ImageIcon fitPageButtonIcon=BasicResourceManager.getIconResource("preview/scaleFitPage.png");

	private static ImageIcon fitWidthButtonIcon=BasicResourceManager.getIconResource("preview/scaleFitWidth.png");

	/**
	 * Read in addControls, so changing it affects only panels built afterwards.
	 */
	private static boolean includeIncrementSpinner=true;

	protected final ScaleComboBox SCALE_COMBO_BOX;

	protected final HoverToggleButton SCALE_FACTOR_BUTTON;

	protected final HoverToggleButton FIT_PAGE_BUTTON;

	protected final HoverToggleButton FIT_WIDTH_BUTTON;

	protected final JLabel SCALE_LABEL;

	/**
	 * Null when the preview printable does not implement FitScalabilityCoded, in which case all
	 * three toggle buttons are null as well.
	 */
	private final FitScalabilityCoded FIT_SCALABLE_PRINTABLE;

	public ScaleFactorToolbarPanel(PreviewPrintableControlPanel previewControlPanel)
	{
		this(previewControlPanel, null);
	}

	public ScaleFactorToolbarPanel(PreviewPrintableControlPanel previewControlPanel, Locale displayLocale)
	{
		super(previewControlPanel);
		FullyNavigableAttributeSetPrintable previewPrintable=PREVIEW_CONTROL_PANEL.getPreviewPrintable();
		// Preset entries for the combo box, from 25% to 200%.
		final float[] pscale={0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2};
		PrintRequestAttributeSet printAttributeSet=PREVIEW_CONTROL_PANEL.getPrintAttributeSet();
		float scaleMin=ContentDialogAdministrator.getMinScaleFactor(printAttributeSet);
		float scaleMax=ContentDialogAdministrator.getMaxScaleFactor(printAttributeSet);
		// A ScaleFactorMin or ScaleFactorMax in the attribute set overrides the bound from
		// ContentDialogAdministrator.
		ScaleFactorMin fixedScaleMin=(ScaleFactorMin)printAttributeSet.get(ScaleFactorMin.class);
		if(fixedScaleMin!=null)
		{
			scaleMin=fixedScaleMin.getValue();
		}
		ScaleFactorMax fixedScaleMax=(ScaleFactorMax)printAttributeSet.get(ScaleFactorMax.class);
		if(fixedScaleMax!=null)
		{
			scaleMax=fixedScaleMax.getValue();
		}
		SCALE_COMBO_BOX=new ScaleComboBox(pscale, scaleMin, scaleMax);
		if(previewPrintable instanceof FitScalabilityCoded)
		{
			FIT_SCALABLE_PRINTABLE=(FitScalabilityCoded)previewPrintable;
			// Fit code 1 gives both fit buttons, codes 2 and 3 give only fit width, and any other
			// code gives neither; the factor button is created in every case on this branch.
			int fitCode=FIT_SCALABLE_PRINTABLE.getFitScalingSupportCode();
			SCALE_FACTOR_BUTTON=new ScaleFactorButton();
			FIT_PAGE_BUTTON=(fitCode==1?(displayLocale==null?new FitPageButton():new FitPageButton(displayLocale)):null);
			FIT_WIDTH_BUTTON=(fitCode==1||fitCode==3||fitCode==2?(displayLocale==null?new FitWidthButton():new FitWidthButton(displayLocale)):null);
		}
		else
		{
			FIT_SCALABLE_PRINTABLE=null;
			SCALE_FACTOR_BUTTON=null;
			FIT_PAGE_BUTTON=null;
			FIT_WIDTH_BUTTON=null;
		}

		if(displayLocale==null)
		{
			SCALE_LABEL=new JLabel("Scale:");
		}
		else
		{
			SCALE_LABEL=new JLabel(ResourceAdministrator.getLocalizedString("scale")+":");
		}

		addControls();
		// Runs last because it reads the combo box and the buttons, so every field must already be
		// assigned; it makes the controls start out matching the current attributes.
		handleAttributeSetChange(previewControlPanel.getPrintAttributeSet(), false);
	}

	public static ImageIcon getFitPageButtonIcon()
	{
		return fitPageButtonIcon;
	}

	public static ImageIcon getFitWidthButtonIcon()
	{
		return fitWidthButtonIcon;
	}

	/**
	 * Updates the controls from the attribute set without writing to it. With FitToPagesSelected
	 * TRUE and a fit button present, FitToPages 1 by 1 selects fit page (or fit width if there is
	 * no fit page button), 1 by 999 selects fit width, and any width other than 1 selects factor;
	 * the shown scale then comes from the printable. Otherwise factor is selected and the scale is
	 * the ScaleFactor attribute, or 1 when absent.
	 */
	public void handleAttributeSetChange(PrintRequestAttributeSet printAttributeSet, boolean controlPanelInitialized)
	{
		float scaleToShow=1;
		int fitWidth=0;
		int fitHeight=0;
		boolean fitted=false;
		FitToPagesSelected fitToPagesSelected=(FitToPagesSelected)printAttributeSet.get(FitToPagesSelected.class);
		if(fitToPagesSelected==FitToPagesSelected.TRUE&&(FIT_WIDTH_BUTTON!=null||FIT_PAGE_BUTTON!=null))
		{
			FitToPages fitToPages=(FitToPages)printAttributeSet.get(FitToPages.class);
			// With no FitToPages yet, only fit code 2 preselects fit width; other codes leave the
			// toggles as they are.
			if(fitToPages==null)
			{
				int fitCode=FIT_SCALABLE_PRINTABLE.getFitScalingSupportCode();
				if(fitCode==2)
				{
					FIT_WIDTH_BUTTON.setSelected(true);
					fitted=true;
				}
			}
			else
			{
				fitWidth=fitToPages.getWidth();
				fitHeight=fitToPages.getHeight();
				if(fitWidth==1)
				{
					if(fitHeight==1&&FIT_PAGE_BUTTON!=null)
					{
						FIT_PAGE_BUTTON.setSelected(true);
						fitted=true;
					}
					else if(FIT_WIDTH_BUTTON!=null)
					{
						FIT_WIDTH_BUTTON.setSelected(true);
						fitted=true;
					}
				}
				else if(SCALE_FACTOR_BUTTON!=null)
					SCALE_FACTOR_BUTTON.setSelected(true);
			}
			scaleToShow=FIT_SCALABLE_PRINTABLE.getScaleFactor();
		}
		else
		{
			if(SCALE_FACTOR_BUTTON!=null)
				SCALE_FACTOR_BUTTON.setSelected(true);
			ScaleFactor scaleFactor=(ScaleFactor)printAttributeSet.get(ScaleFactor.class);
			if(scaleFactor!=null)
				scaleToShow=scaleFactor.getValue();
		}
		// fitted is true only when a fit button was selected, and only then is the scale clamped
		// into the combo box's range.
		SCALE_COMBO_BOX.computeColumnCount(scaleToShow, fitted);
	}

	public static boolean isToIncludeIncrementSpinner()
	{
		return includeIncrementSpinner;
	}

	public static void setFitPageButtonIcon(ImageIcon newFitPageButtonIcon)
	{
		fitPageButtonIcon=newFitPageButtonIcon;
	}

	public static void setFitWidthButtonIcon(ImageIcon newFitWidthButtonIcon)
	{
		fitWidthButtonIcon=newFitWidthButtonIcon;
	}

	public static void setToIncludeIncrementSpinner(boolean toInclude)
	{
		includeIncrementSpinner=toInclude;
	}

	/**
	 * Without fit support, the label and combo box go straight onto this panel. Otherwise they
	 * share a transparent, left-aligned sub-panel, and the toggles join one ButtonGroup so at most
	 * one is selected.
	 */
	protected void addControls()
	{
		if(SCALE_FACTOR_BUTTON==null)
		{
			add(SCALE_LABEL);
			if(isToIncludeIncrementSpinner())
			{
				add(SCALE_COMBO_BOX.createContainingSpinnerPanel(0.05f));
			}
			else
			{
				add(SCALE_COMBO_BOX);
			}
		}
		else
		{
			JPanel scaleFactorPanel=new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
			scaleFactorPanel.setOpaque(false);
			scaleFactorPanel.add(SCALE_LABEL);
			if(isToIncludeIncrementSpinner())
			{
				scaleFactorPanel.add(SCALE_COMBO_BOX.createContainingSpinnerPanel(0.05f));
			}
			else
			{
				scaleFactorPanel.add(SCALE_COMBO_BOX);
			}
			add(scaleFactorPanel);
			ButtonGroup buttonGroup=new ButtonGroup();
			buttonGroup.add(SCALE_FACTOR_BUTTON);
			if(FIT_PAGE_BUTTON!=null)
			{
				add(FIT_PAGE_BUTTON);
				buttonGroup.add(FIT_PAGE_BUTTON);
			}
			if(FIT_WIDTH_BUTTON!=null)
			{
				add(FIT_WIDTH_BUTTON);
				buttonGroup.add(FIT_WIDTH_BUTTON);
			}
		}
	}

	final class FitPageButton extends HoverToggleButton
	{
		/**
		 * handleAttributeSetChange maps 1 by 1 back to this button.
		 */
		private final FitToPages FIT_ONE_PAGE=new FitToPages(1, 1);

		private FitPageButton()
		{
			super(ScaleFactorToolbarPanel.getFitPageButtonIcon(), "Fit Page");
			addActionListener(this);
		}

		private FitPageButton(Locale displayLocale)
		{
			super(ScaleFactorToolbarPanel.getFitPageButtonIcon(), ResourceAdministrator.getLocalizedString("scaleFitPage"));
			addActionListener(this);
		}

		/**
		 * Marks fit-to-pages as active, moves focus to the combo box and asks the control panel to
		 * re-apply the attributes, passing null as the source where the combo box passes this
		 * panel.
		 */
		public final void actionPerformed(ActionEvent ae)
		{
			PrintRequestAttributeSet printAttributeSet=PREVIEW_CONTROL_PANEL.getPrintAttributeSet();
			printAttributeSet.add(FIT_ONE_PAGE);
			printAttributeSet.add(FitToPagesSelected.TRUE);
			SCALE_COMBO_BOX.requestFocus();
			PREVIEW_CONTROL_PANEL.handleAttributeSetUpdate(null, false);
		}
	}

	final class FitWidthButton extends HoverToggleButton
	{
		/**
		 * Width 1 with height 999; because the height is not 1, handleAttributeSetChange maps this
		 * back to fit width rather than fit page.
		 */
		private final FitToPages FIT_ONE_PAGE_WIDE=new FitToPages(1, 999);

		private FitWidthButton()
		{
			super(ScaleFactorToolbarPanel.getFitWidthButtonIcon(), "Fit Width");
		}

		private FitWidthButton(Locale displayLocale)
		{
			super(ScaleFactorToolbarPanel.getFitWidthButtonIcon(), ResourceAdministrator.getLocalizedString("scaleFitWidth"));
		}

		public final void actionPerformed(ActionEvent ae)
		{
			PrintRequestAttributeSet printAttributeSet=PREVIEW_CONTROL_PANEL.getPrintAttributeSet();
			printAttributeSet.add(FIT_ONE_PAGE_WIDE);
			printAttributeSet.add(FitToPagesSelected.TRUE);
			SCALE_COMBO_BOX.requestFocus();
			PREVIEW_CONTROL_PANEL.handleAttributeSetUpdate(null, false);
		}
	}

	final class ScaleComboBox extends PercentComboBox implements ActionListener
	{
		// set while the value is changed programmatically, so the action handler ignores it
		private boolean externalScaleSet=false;

		/**
		 * Percentage last recorded by computeColumnCount, or -1 once a user change has been
		 * handled; an action landing on the recorded percentage is dropped.
		 */
		private int lastSetPercentageExternal=-1;

		public ScaleComboBox(float[] displayScale, float minimumScale, float maximumScale)
		{
			super(displayScale, minimumScale, maximumScale, "Scale");
			SwingUtils.disableComboKeys(this);
			setValue(1);
			setOpaque(false);
			addActionListener(this);
			// On macOS only, when a glass pane is found for the control panel, a popup listener
			// tied to that pane is attached.
			if(Platform.isMacOs)
			{
				Component glassPane=AbstractPreviewToolbarPanel.findGlassPane(PREVIEW_CONTROL_PANEL);
				if(glassPane!=null)
					addPopupMenuListener(new AbstractPreviewToolbarPanel.PopupVisibilityListener(glassPane));
			}
		}

		/**
		 * The new value is read after the PercentComboBox handling. Example: computeColumnCount
		 * set 1.5, so 150 is recorded and an action at 1.5 is ignored; choosing 2 gives 200, which
		 * writes ScaleFactor 2 and FitToPagesSelected FALSE, selects the factor button and
		 * notifies the control panel with this panel as the source.
		 */
		public final void actionPerformed(ActionEvent ae)
		{
			PrintRequestAttributeSet printAttributeSet=PREVIEW_CONTROL_PANEL.getPrintAttributeSet();
			float initialValue=getValue();
			super.actionPerformed(ae);
			if(!externalScaleSet)
			{
				float newValue=getValue();
				int percent=(int)(100.0f*newValue);
				boolean toHandle=(lastSetPercentageExternal!=percent);
				if(!toHandle)
					return;
				printAttributeSet.add(new ScaleFactor(newValue));
				printAttributeSet.add(FitToPagesSelected.FALSE);
				if(SCALE_FACTOR_BUTTON!=null&&!SCALE_FACTOR_BUTTON.isSelected())
					SCALE_FACTOR_BUTTON.setSelected(true);
				PREVIEW_CONTROL_PANEL.handleAttributeSetUpdate(ScaleFactorToolbarPanel.this, false);
				// Cleared after handling, so only a percentage recorded by computeColumnCount
				// suppresses a later action.
				lastSetPercentageExternal=-1;
			}
		}

		/**
		 * Puts scale into the combo box without it counting as a user edit. When fitScale is true
		 * the value is first clamped, e.g. a fitted 5.0 with a maximum of 4.0 is shown as 4.0.
		 */
		public final void computeColumnCount(float scale, boolean fitScale)
		{
			float columnFloatMinimum=0;
			float columnFloatMaximum=0;
			if(fitScale)
			{
				float min=getMinimumValue();
				float max=getMaximumValue();
				if(scale<min)
					scale=min;
				else if(scale>max)
					scale=max;
			}
			// While set, actionPerformed skips its handling for any action fired by setValue; it
			// is cleared only after the percentage has been recorded.
			externalScaleSet=true;
			setValue(scale);
			// Truncated from the shown value, as in actionPerformed.
			lastSetPercentageExternal=(int)(getValue()*100);
			externalScaleSet=false;
		}
	}

	/**
	 * Only marks factor mode within the button group; clicking it writes nothing, and a
	 * ScaleFactor is written only when a value is chosen in the combo box.
	 */
	static final class ScaleFactorButton extends HoverToggleButton
	{
		private ScaleFactorButton()
		{
			super(null, "Factor");
		}

		public final void actionPerformed(ActionEvent ae)
		{
		}
	}
}
