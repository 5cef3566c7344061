package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.OffsetsAssemblyPanel;
import jpdf.gui.controller.BackgroundColorOnPagePanel;
import jpdf.gui.controller.ContentBorderPanel;
import jpdf.gui.controller.ContentFramePanel;
import jpdf.gui.controller.FitFixedOrScalePanel;
import jpdf.gui.controller.HighlightSelectionsPanel;
import jpdf.gui.controller.PageContentFramePanel;
import jpdf.gui.controller.PageFramePanel;
import jpdf.gui.controller.ScaleFactorPanel;
import jpdf.gui.controller.UseBackgroundColorPanel;
import jpdf.gui.controller.WrapToFitPagePanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printer.AbstractTextComponentPrinter;
import jpdf.printer.TextAreaPrinter;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullHeightRowLayout;

/** Container for the "Content" options panel.
 */
public class ContentTextContainerPanel
		extends AbstractContentContainerPanel {

	/** Holds constructor arguments to <code>ContentTextContainerPanel.</code>
	 */
	public static class ExtendedConstructionOptions
			extends AbstractContentContainerPanel.ConstructionOptions {

		/** If true, the "Scale to fit 1 page wide" chooser is included
		 * in the option panel.
		 */
		public boolean scaleToFitWidthIncluded = false;

		/** Constructor based on argument values.
		 *
		 * @param minScaleFactor The smallest scaling to allow.
		 * @param maxScaleFactor The largest scaling to allow.
		 * @param updatedImmediately If true, update PrintOptions each time the controller
		 *   values change.  Otherwise, only update when asked with
		 *   <code>PrintOptionsController.validateChanges()</code>.
		 * @param toMinimizeHeight If true, try to adjust the layout so the
		 *   panel uses the least vertical space possible.
		 */
		public ExtendedConstructionOptions( float minScaleFactor, float maxScaleFactor,
				boolean updatedImmediately, boolean toMinimizeHeight ) {
			// Leaves scaleToFitWidthIncluded false, so the plain scale panel is used instead of
			// the fit-or-scale chooser.
			super( minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );
			}

		/** Constructor based on argument values and the complete set
		 * of print options in the specified printer.
		 *
		 * @param printer The printer.
		 * @param minScaleFactor The smallest scaling to allow.
		 * @param maxScaleFactor The largest scaling to allow.
		 * @param updatedImmediately If true, update PrintOptions each time the controller
		 *   values change.  Otherwise, only update when asked with
		 *   <code>PrintOptionsController.validateChanges()</code>.
		 * @param toMinimizeHeight If true, try to adjust the layout so the
		 *   panel uses the least vertical space possible.
		 */
		public ExtendedConstructionOptions( AbstractTextComponentPrinter printer,
				float minScaleFactor, float maxScaleFactor,
				boolean updatedImmediately, boolean toMinimizeHeight ) {
			// Only a TextAreaPrinter can enable fit-width scaling. Any other printer leaves the
			// flag false.
			super( printer, minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );

			// "scale to fit width"
			if ( printer instanceof TextAreaPrinter )
				this.scaleToFitWidthIncluded
					= ((TextAreaPrinter)printer).isFitWidthScalingAllowed();
			}

		/** Constructor based on argument values and the current state of
		 * the specified text component.
		 * Include the "ScaleToFit..." print option only if the component
		 * is a text area that allows fit-width scaling.
		 *
		 * @param textComponent The text component to be printed.
		 * @param minScaleFactor The smallest scaling to allow.
		 * @param maxScaleFactor The largest scaling to allow.
		 * @param updatedImmediately If true, update PrintOptions each time the controller
		 *   values change.  Otherwise, only update when asked with
		 *   <code>PrintOptionsController.validateChanges()</code>.
		 * @param toMinimizeHeight If true, try to adjust the layout so the
		 *   panel uses the least vertical space possible.
		 */
		public ExtendedConstructionOptions(
				final JTextComponent textComponent,
				float minScaleFactor,
				float maxScaleFactor,
				boolean updatedImmediately,
				boolean toMinimizeHeight ) {
			// A null or non-JTextArea component leaves scaleToFitWidthIncluded false.
			super( textComponent, minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );

			if ( textComponent instanceof JTextArea )
				this.scaleToFitWidthIncluded
					= TextAreaPrinter.isFitWidthScalingAllowed( (JTextArea) textComponent );
			}
		}

	/** Constructor.
	 * Based on an JTextComponent's current print attributes and default settings for
	 * <code>TextComponentPrinter</code>.
	 *
	 * @param extendedConstructionOptions
	 *        Holds construction arguments.
	 */
	public ContentTextContainerPanel( ExtendedConstructionOptions extendedConstructionOptions ) {
		// Uses the fixed name "Content" and the default-label controllers, with a null locale for
		// layout.
		this( "Content", extendedConstructionOptions );
	}

	/** Constructor.
	 * Based on an JTextComponent's current print attributes and default settings for
	 * <code>TextComponentPrinter</code>.
	 *
	 * @param locale The Locale for printing.
	 * @param extendedConstructionOptions
	 *        Holds construction arguments.
	 */
	public ContentTextContainerPanel( Locale locale, ExtendedConstructionOptions extendedConstructionOptions ) {
		// buildControllerList is static because it runs before the superclass constructor returns.
		super(
			  ResourceAdministrator.getLocalizedString( "content" ),
			  buildControllerList( locale, extendedConstructionOptions ),
				"Text"
			);

		// Runs after super so that the controllers exist. It reads them back by the slot numbers
		// set in buildControllerList.
		arrangeLayout( locale, extendedConstructionOptions );
	}

	/** Constructor.
	 * Based on an JTextComponent's current print attributes and default settings for
	 * <code>TextComponentPrinter</code>.
	 *
	 * @param name The name of this panel.
	 * @param extendedConstructionOptions
	 *        Holds construction arguments.
	 */
	public ContentTextContainerPanel( String name, ExtendedConstructionOptions extendedConstructionOptions ) {
		super(
			  name,
			  buildControllerList( extendedConstructionOptions ),
                "Text"
			);

		arrangeLayout( null, extendedConstructionOptions );
	}

	/** Builds the localized controllers; the array positions are the ones
	 * used by the layout methods below.
	 */
	private static PrintOptionsController[] buildControllerList(
			Locale locale,
			ExtendedConstructionOptions extendedConstructionOptions
			) {
		// There are 11 fixed slots: 0 PageFrame, 1 ScaleFactor, 2 Offsets, 3 WrapToFit, 4 and 5
		// the optional backgrounds, 6 ContentFrame, 7 HighlightSelections, 8 PageContentFrame, 9
		// optional ContentBorder, 10 optional FitOrScale.
		PrintOptionsController[] controllers = new PrintOptionsController[ 11 ];
		// Stays null unless fit-width scaling is included, so slot 10 may be null.
		FitFixedOrScalePanel.TwoRowLayout fitOrScalePanel = null;
		String fitOnePageWideLabel = ResourceAdministrator.getLocalizedString( "fitOnePageWide" );
		ScaleFactorPanel scaleFactorPanel
			= new ScaleFactorPanel(
				locale,
				extendedConstructionOptions.minScaleFactor,
				extendedConstructionOptions.maxScaleFactor,
				extendedConstructionOptions.updatedImmediately,
				true,
				extendedConstructionOptions.toMinimizeHeight
				);
		// When this is false, the scale factor panel is shown through createScalePanel in
		// arrangeLayout instead.
		if ( extendedConstructionOptions.scaleToFitWidthIncluded ) {
			fitOrScalePanel = new FitFixedOrScalePanel.TwoRowLayout(
				locale,
				fitOnePageWideLabel,
				scaleFactorPanel,
				extendedConstructionOptions.updatedImmediately
				);
			}
		controllers[ 0 ] = new PageFramePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 6 ] = new ContentFramePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 8 ] = new PageContentFramePanel( locale, extendedConstructionOptions.updatedImmediately );
		// This may store null. arrangeLayout reads slot 10 only when scaleToFitWidthIncluded is
		// true.
		controllers[ 10 ] = fitOrScalePanel;
		controllers[ 1 ] = scaleFactorPanel;
		controllers[ 2 ] = new OffsetsAssemblyPanel.DiamondLayout(
			locale, extendedConstructionOptions.updatedImmediately, 1, true );
		controllers[ 3 ] = new WrapToFitPagePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 7 ] = new HighlightSelectionsPanel( locale, extendedConstructionOptions.updatedImmediately );
		// Optional slots 4, 5 and 9 stay null unless their flags are set. The layout tests the
		// same flags before reading them.
		if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
			controllers[ 4 ] = new UseBackgroundColorPanel( locale, extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
			controllers[ 5 ] = new BackgroundColorOnPagePanel( locale, extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.borderOptionsIncluded ) {
			controllers[ 9 ] = new ContentBorderPanel( locale, extendedConstructionOptions.updatedImmediately );
			}
		return controllers;
		}

	/** Builds the controllers with default labels; the array positions are
	 * the ones used by the layout methods below.
	 */
	private static PrintOptionsController[] buildControllerList(
			ExtendedConstructionOptions extendedConstructionOptions
			) {
		// This builder must keep the same slot numbers as the localized builder, because one
		// layout serves both.
		PrintOptionsController[] controllers = new PrintOptionsController[ 11 ];
		FitFixedOrScalePanel.TwoRowLayout fitOrScalePanel = null;
		String fitOnePageWideLabel = "Fit To 1 Page Wide";
		ScaleFactorPanel scaleFactorPanel
			= new ScaleFactorPanel(
				extendedConstructionOptions.minScaleFactor,
				extendedConstructionOptions.maxScaleFactor,
				extendedConstructionOptions.updatedImmediately,
				true,
				extendedConstructionOptions.toMinimizeHeight
				);
		if ( extendedConstructionOptions.scaleToFitWidthIncluded ) {
			fitOrScalePanel = new FitFixedOrScalePanel.TwoRowLayout(
				fitOnePageWideLabel,
				scaleFactorPanel,
				extendedConstructionOptions.updatedImmediately
				);
			}
		controllers[ 0 ] = new PageFramePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 6 ] = new ContentFramePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 8 ] = new PageContentFramePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 10 ] = fitOrScalePanel;
		controllers[ 1 ] = scaleFactorPanel;
		controllers[ 2 ] = new OffsetsAssemblyPanel.DiamondLayout(
			extendedConstructionOptions.updatedImmediately, 1, true );
		controllers[ 3 ] = new WrapToFitPagePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 7 ] = new HighlightSelectionsPanel( extendedConstructionOptions.updatedImmediately );
		if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
			controllers[ 4 ] = new UseBackgroundColorPanel( extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
			controllers[ 5 ] = new BackgroundColorOnPagePanel( extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.borderOptionsIncluded ) {
			controllers[ 9 ] = new ContentBorderPanel( extendedConstructionOptions.updatedImmediately );
			}
		return controllers;
		}

	/** Create an instance and sets the initial display values
	 * based on a JTextComponent's current print attributes and default
	 * settings for <code>TextComponentPrinter</code>.
	 *
	 * @param comp The component.
	 * @param locale The Locale for printing.
	 * @param minScaleFactor the smallest allowed scale factor.
	 * @param maxScaleFactor the largest allowed scale factor.
	 * @param updatedImmediately If true, update PrintOptions each time the controller
	 *   values change.  Otherwise, only update when asked with
	 *   <code>PrintOptionsController.validateChanges()</code>.
	 * @param toMinimizeHeight If true, try to adjust the layout so the
	 *   panel uses the least vertical space possible.
	 * @return The newly-created instance.
	 */
	public static ContentTextContainerPanel createInstance(
			final JTextComponent comp,
			Locale locale,
			float minScaleFactor,
			float maxScaleFactor,
			boolean updatedImmediately,
			boolean toMinimizeHeight
			) {
		// Set default options based on component's attributes and TextComponentPrinter defaults.
		ExtendedConstructionOptions extendedConstructionOptions
			= new ExtendedConstructionOptions( comp,
				minScaleFactor,
				maxScaleFactor,
				updatedImmediately,
				toMinimizeHeight
				);
		// A null locale selects the default-label constructor.
		return locale == null
			? new ContentTextContainerPanel( extendedConstructionOptions )
			: new ContentTextContainerPanel( locale, extendedConstructionOptions );
	}

	/** Create an instance and sets the initial display values
	 * based on a text component printer.
	 *
	 * @param printer The printer.
	 * @param locale The Locale for printing.
	 * @param minScaleFactor the smallest allowed scale factor.
	 * @param maxScaleFactor the largest allowed scale factor.
	 * @param updatedImmediately If true, update PrintOptions each time the controller
	 *   values change.  Otherwise, only update when asked with
	 *   <code>PrintOptionsController.validateChanges()</code>.
	 * @param toMinimizeHeight If true, try to adjust the layout so the
	 *   panel uses the least vertical space possible.
	 * @return The newly-created instance.
	 */ public static
	ContentTextContainerPanel createInstance(
			AbstractTextComponentPrinter printer,
			Locale locale,
			float minScaleFactor,
			float maxScaleFactor,
			boolean updatedImmediately,
			boolean toMinimizeHeight
			) {
		// Set default options based the printer's attributes.
		ExtendedConstructionOptions extendedConstructionOptions
			= new ExtendedConstructionOptions(
				printer,
				minScaleFactor,
				maxScaleFactor,
				updatedImmediately,
				toMinimizeHeight
				);
		// A null locale selects the default-label constructor.
		return locale == null
			? new ContentTextContainerPanel( extendedConstructionOptions )
			: new ContentTextContainerPanel( locale, extendedConstructionOptions );
		}

	/**
	 * Builds the options panel: two columns when minimizing height, otherwise one option per row.
	 * No checkbox margins are applied here.
	 */
	private JPanel buildOptionsPanel(
			Locale locale,
			final PrintOptionsController[] printOptionsControllerList,
			ExtendedConstructionOptions extendedConstructionOptions
			) {

		JPanel optionsPanel = null;
		int j = 0;

		// Two-column mode. With every option included, each column holds 4. With none of the
		// optional ones, the left holds 3 and the right holds HighlightSelections and WrapToFit.
		if ( extendedConstructionOptions.toMinimizeHeight ) {
			// Pack the option panel with the minimum height.

			// HighlightSelections goes in the second column unless both
			// background options are included.
			boolean toMoveHighlightRight
				= ! ( extendedConstructionOptions.useBackgroundOptionIncluded
				   && extendedConstructionOptions.backgroundOnPageOptionIncluded );

			JPanel content;
			optionsPanel = createOptionsPanel( new BorderLayout(), locale );

			// In the first column, place these options:
			//	PageFrame
			//	PageContentFrame
			//	ContentFrame
			//	(maybe HighlightSelections)
			content = new JPanel( new ColLayout( SwingConstants.TOP ) );
			content.add( printOptionsControllerList[ 0 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 8 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 6 ].getDisplayComponent() );
			// The same toMoveHighlightRight test appears in the second column, so
			// HighlightSelections is added exactly once.
			if ( ! toMoveHighlightRight ) {
				content.add( printOptionsControllerList[ 7 ].getDisplayComponent() );
				}
			optionsPanel.add( content, BorderLayout.CENTER );

			// In the second column, place these options:
			//	(maybe HighlightSelections)
			//	WrapToFit
			//	(maybe BackgroundColor)
			//	(maybe BackgroundColorOnPage)
			//	(maybe ContentBorder)
			content = new JPanel( new ColLayout( SwingConstants.TOP ) );
			if ( toMoveHighlightRight ) {
				content.add( printOptionsControllerList[ 7 ].getDisplayComponent() );
				}
			content.add( printOptionsControllerList[ 3 ].getDisplayComponent() );
			// Each optional slot is read under the flag that filled it. Without that check,
			// getDisplayComponent would be called on null.
			if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
				content.add( printOptionsControllerList[ 4 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
				content.add( printOptionsControllerList[ 5 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.borderOptionsIncluded ) {
				content.add( printOptionsControllerList[ 9 ].getDisplayComponent() );
				}
			// BorderLayout gives EAST its preferred width, so the first column absorbs any extra
			// width.
			optionsPanel.add( content, BorderLayout.EAST );

			}
		else {
			// Place an option in each row of the option panel
			// to minimize its width.

			optionsPanel = createOptionsPanel( locale );

            // One-column mode uses the same order as the two columns read left then right.
            optionsPanel.add( printOptionsControllerList[ 0 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[ 8 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[ 6 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[ 7 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[ 3 ].getDisplayComponent() );
            if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
                optionsPanel.add( printOptionsControllerList[ 4 ].getDisplayComponent() );
                }
            if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
                optionsPanel.add( printOptionsControllerList[ 5 ].getDisplayComponent() );
                }
            if ( extendedConstructionOptions.borderOptionsIncluded ) {
                optionsPanel.add( printOptionsControllerList[ 9 ].getDisplayComponent() );
                }
			}

		return optionsPanel;
		}

	private void arrangeLayout( Locale locale, ExtendedConstructionOptions extendedConstructionOptions ) {
		final PrintOptionsController[] printOptionsControllerList = getPrintOptionsControllerList();
		JPanel optionsPanelContainer;
		JPanel contentPanelContainer;
		Component regionComponent;

		// Configure the bounding panel
		setBorder( EMPTY_BORDER );

		// Adds the scale region, the offsets assembly and the options, in that order.
		if ( extendedConstructionOptions.toMinimizeHeight ) {
			// Set this panel so it's as tall as possible and as narrow as possible.
			setLayout( new FullHeightRowLayout( SwingConstants.LEFT, 7 ) );

			// Slot 10 exists only when this flag was set during construction. Otherwise the bare
			// scale factor panel from slot 1 is wrapped by createScalePanel.
			if ( extendedConstructionOptions.scaleToFitWidthIncluded )
				regionComponent = printOptionsControllerList[ 10 ].getDisplayComponent();
			else
				regionComponent = createScalePanel( printOptionsControllerList[ 1 ], locale );
			add( regionComponent );

			add( printOptionsControllerList[ /*offsetsAssembly*/2 ].getDisplayComponent() );

			add( buildOptionsPanel( locale, printOptionsControllerList, extendedConstructionOptions ) );
			}
		else {
			// The scale chooser goes on top; below it, the offsets assembly
			// is placed beside the options.
			setLayout( new BorderLayout( 7, 7 ) );

			// Fit-or-scale chooser, or the scale panel alone:
			if ( extendedConstructionOptions.scaleToFitWidthIncluded )
				regionComponent = printOptionsControllerList[ 10 ].getDisplayComponent();
			else
				regionComponent = createScalePanel( printOptionsControllerList[ 1 ], locale );
			add( regionComponent, BorderLayout.NORTH );

			// In the center: the offsets assembly with the options on its east
			contentPanelContainer
				= new JPanel( new BorderLayout( 7, 7 ) );

			// The offsets assembly takes the center. The options panel on the east keeps its
			// preferred width.
			contentPanelContainer.add( printOptionsControllerList[ /*offsetsAssembly*/2 ].getDisplayComponent(),
				BorderLayout.CENTER );

			optionsPanelContainer = buildOptionsPanel( locale, printOptionsControllerList, extendedConstructionOptions );
			contentPanelContainer.add( optionsPanelContainer, BorderLayout.EAST );

			add( contentPanelContainer, BorderLayout.CENTER );
			}
		}

	}
