package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

import jpdf.attribute.SizeToFitPageWidth;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.OffsetsAssemblyPanel;
import jpdf.gui.controller.BackgroundColorOnPagePanel;
import jpdf.gui.controller.CenterHorizontallyPanel;
import jpdf.gui.controller.ColumnHeadersPanel;
import jpdf.gui.controller.ContentFramePanel;
import jpdf.gui.controller.ContentHeadersOnEveryPagePanel;
import jpdf.gui.controller.FitFixedOrScalePanel;
import jpdf.gui.controller.HighlightSelectionsPanel;
import jpdf.gui.controller.PageContentFramePanel;
import jpdf.gui.controller.PageFramePanel;
import jpdf.gui.controller.RowHeadersPanel;
import jpdf.gui.controller.ScaleFactorPanel;
import jpdf.gui.controller.SelectedRowsPanel;
import jpdf.gui.controller.SizeColumnsToFitDataPanel;
import jpdf.gui.controller.SplitColumnsPanel;
import jpdf.gui.controller.TableGridHorizontalPanel;
import jpdf.gui.controller.TableGridVerticalPanel;
import jpdf.gui.controller.UseBackgroundColorPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.TableComponentPrinter;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullHeightRowLayout;

/** Container for the "Content" options panel.
 */
public class ContentTableContainerPanel
		extends AbstractContentContainerPanel {

	/** Holds constructor arguments to <code>ContentTableContainerPanel.</code>
	 */
	public static class ExtendedConstructionOptions
			extends AbstractContentContainerPanel.ConstructionOptions {

		/** If true, the "Selected rows" chooser is included in the option panel. */
		public boolean selectedRowsIncluded = true;

		/** If true, the "Size cols to fit data" chooser is included
		 * in the option panel.
		 */
		public boolean sizeColsToFitDataIncluded = true;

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
			// Leaves every include flag of this class at its default of true.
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
		public ExtendedConstructionOptions( TableComponentPrinter printer,
				float minScaleFactor, float maxScaleFactor,
				boolean updatedImmediately, boolean toMinimizeHeight ) {
			// The printer decides whether the "Selected rows" option is offered.
			super( printer, minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );

			// "selectedRows"
			this.selectedRowsIncluded = printer.isSelectedRowsAllowed();

			// "sizeColumnsToFitData"
			this.sizeColsToFitDataIncluded
				= ! SizeToFitPageWidth.isToSizeToFitWidth( printer.getAttributeSet() );
		}

		/** Constructor based on argument values and the current state of
		 * the specified table.
		 * Include the "Selected rows" print option only if the table
		 * allows it.
		 *
		 * @param table The table.
		 * @param minScaleFactor The smallest scaling to allow.
		 * @param maxScaleFactor The largest scaling to allow.
		 * @param updatedImmediately If true, update PrintOptions each time the controller
		 *   values change.  Otherwise, only update when asked with
		 *   <code>PrintOptionsController.validateChanges()</code>.
		 * @param toMinimizeHeight If true, try to adjust the layout so the
		 *   panel uses the least vertical space possible.
		 */
		public ExtendedConstructionOptions( JTable table,
				float minScaleFactor, float maxScaleFactor,
				boolean updatedImmediately, boolean toMinimizeHeight ) {
			// Only the "Selected rows" flag depends on the table. "Size cols to fit data" stays at
			// its default of true.
			super( table, minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );

			// With a null table, "Selected rows" stays included by default.
			if ( table != null )
				selectedRowsIncluded = TableComponentPrinter.isSelectedRowsAllowed( table );
		}

		/**
		 * The component must not be null, because its background is read directly.
		 */
		@Override
		final boolean hasNonWhiteBackground( JComponent component ) {
			return isCustomBackground( component.getBackground() );
		}

		@Override
		final boolean hasNonWhiteTargetBackground( AbstractComponentPrinter printer ) {
			// The printer must not be null, and it must report a non-null target background color.
			return isCustomBackground( printer.getTargetComponentBackgroundColor() );
		}

		/**
		 * A background counts as custom when its RGB value differs from white. A white
		 * look-and-feel default still counts as custom if the table's alternate row color is not
		 * white.
		 */
		private static boolean isCustomBackground( Color background ) {
			boolean retval = ( background.getRGB() != whiteRgb );
			// Only a white UIResource background is checked further. Such a background comes from
			// the look-and-feel, which may paint alternate rows in "Table.alternateRowColor", so
			// the printed table would not be plain white.
			if ( !retval && background instanceof UIResource ) {
				Color alternateBackground = UIManager.getColor("Table.alternateRowColor");
				// Look-and-feels that define no alternate row color leave the result false.
				if ( alternateBackground != null )
					retval = ( alternateBackground.getRGB() != whiteRgb );
			}
			return retval;
		}
	}

	/** Constructor.
	 * Based on an JTable's current print attributes and default settings for
	 * <code>TableComponentPrinter</code>.
	 *
	 * @param extendedConstructionOptions
	 *        Holds construction arguments.
	 */
	public ContentTableContainerPanel( ExtendedConstructionOptions extendedConstructionOptions ) {
		// Uses the fixed name "Content" and the default-label controllers, and arranges the layout
		// with a null locale.
		this( "Content", extendedConstructionOptions );
	}

	/** Constructor.
	 * Based on an JTable's current print attributes and default settings for
	 * <code>TableComponentPrinter</code>.
	 *
	 * @param locale The Locale for printing.
	 * @param extendedConstructionOptions
	 *        Holds construction arguments.
	 */
	public ContentTableContainerPanel( Locale locale, ExtendedConstructionOptions extendedConstructionOptions ) {
		// buildControllerList is static because it must run before the superclass constructor
		// returns.
		super(
			  ResourceAdministrator.getLocalizedString( "content" ),
			  buildControllerList( locale, extendedConstructionOptions ),
				"Table"
			);
		// Runs after super so that the controllers already exist. It reads them back through
		// getPrintOptionsControllerList using the slot numbers fixed by buildControllerList.
		arrangeLayout( locale, extendedConstructionOptions );
	}

	/** Constructor.
	 * Based on an JTable's current print attributes and default settings for
	 * <code>TableComponentPrinter</code>.
	 *
	 * @param name The name of this panel.
	 * @param extendedConstructionOptions
	 *        Holds construction arguments.
	 */
	public ContentTableContainerPanel( String name, ExtendedConstructionOptions extendedConstructionOptions ) {
		super(
			  name,
			  buildControllerList( extendedConstructionOptions ),
            "Table"
        );

        // The null locale reaches createOptionsPanel and createScalePanel unchanged.
        arrangeLayout( null, extendedConstructionOptions );
    }

	/** Builds the localized controllers; the array positions are the ones
	 * used by the layout methods below.
	 */
	private static PrintOptionsController[] buildControllerList(
			Locale locale,
			ExtendedConstructionOptions extendedConstructionOptions
			) {
		// There are 18 fixed slots: 0 PageFrame, 1 ScaleFactor, 2 Offsets, 3 and 4 the table
		// grids, 5 HighlightSelections, 6 HeadersOnEveryPage, 7 SplitColumns, 8 and 9 the optional
		// backgrounds, 10 ContentFrame, 11 PageContentFrame, 12 CenterHorizontally, 13 FitOrScale,
		// 14 RowHeaders, 15 ColumnHeaders, 16 optional SelectedRows, 17 optional
		// SizeColsToFitData.
		PrintOptionsController[] controllers = new PrintOptionsController[ 18 ];
		String fitOnePageWideLabel = ResourceAdministrator.getLocalizedString( "fitOnePageWide" );
		String centerHorizontallyLabel = ResourceAdministrator.getLocalizedString( "centerHorizontally" );
		ScaleFactorPanel scaleFactorPanel
			= new ScaleFactorPanel(
				locale,
				extendedConstructionOptions.minScaleFactor,
				extendedConstructionOptions.maxScaleFactor,
				extendedConstructionOptions.updatedImmediately,
				true,
				extendedConstructionOptions.toMinimizeHeight
			);
		// The fit-or-scale chooser wraps the same scaleFactorPanel that is stored in slot 1. The
		// layout never adds slot 1 itself.
		FitFixedOrScalePanel.TwoRowLayout fitOrScalePanel
			= new FitFixedOrScalePanel.TwoRowLayout(
				locale,
				fitOnePageWideLabel,
				scaleFactorPanel,
				extendedConstructionOptions.updatedImmediately
			);
		// Slot 0 must hold a PageFramePanel, because buildOptionsPanel casts it to take checkbox
		// insets.
		controllers[ 0 ] = new PageFramePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 10 ] = new ContentFramePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 11 ] = new PageContentFramePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 13 ] = fitOrScalePanel;
		controllers[ 1 ] = scaleFactorPanel;
		controllers[ 2 ] = new OffsetsAssemblyPanel.DiamondLayout(
			locale, extendedConstructionOptions.updatedImmediately, 1, true );
		controllers[ 3 ] = new TableGridHorizontalPanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 4 ] = new TableGridVerticalPanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 5 ] = new HighlightSelectionsPanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 6 ] = new ContentHeadersOnEveryPagePanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 7 ] = new SplitColumnsPanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 12 ] = new CenterHorizontallyPanel( centerHorizontallyLabel, extendedConstructionOptions.updatedImmediately );
		controllers[ 14 ] = new RowHeadersPanel( locale, extendedConstructionOptions.updatedImmediately );
		controllers[ 15 ] = new ColumnHeadersPanel( locale, extendedConstructionOptions.updatedImmediately );
		// Optional slots stay null when their flag is false. Every layout path must test the same
		// flag before reading slot 17, 8, 9 or 16.
		if ( extendedConstructionOptions.sizeColsToFitDataIncluded ) {
			controllers[ 17 ] = new SizeColumnsToFitDataPanel( locale, extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
			controllers[ 8 ] = new UseBackgroundColorPanel( locale, extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
			controllers[ 9 ] = new BackgroundColorOnPagePanel( locale, extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.selectedRowsIncluded ) {
			controllers[ 16 ] = new SelectedRowsPanel( locale, extendedConstructionOptions.updatedImmediately );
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
		PrintOptionsController[] controllers = new PrintOptionsController[ 18 ];
		String fitOnePageWideLabel = "Fit To 1 Page Wide";
		String centerHorizontallyLabel = "Center Horizontally";
		ScaleFactorPanel scaleFactorPanel
			= new ScaleFactorPanel(
				extendedConstructionOptions.minScaleFactor,
				extendedConstructionOptions.maxScaleFactor,
				extendedConstructionOptions.updatedImmediately,
				true,
				extendedConstructionOptions.toMinimizeHeight
			);
		FitFixedOrScalePanel.TwoRowLayout fitOrScalePanel
			= new FitFixedOrScalePanel.TwoRowLayout(
				fitOnePageWideLabel,
				scaleFactorPanel,
				extendedConstructionOptions.updatedImmediately
			);
		controllers[ 0 ] = new PageFramePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 10 ] = new ContentFramePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 11 ] = new PageContentFramePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 13 ] = fitOrScalePanel;
		controllers[ 1 ] = scaleFactorPanel;
		controllers[ 2 ] = new OffsetsAssemblyPanel.DiamondLayout(
			extendedConstructionOptions.updatedImmediately, 1, true );
		controllers[ 3 ] = new TableGridHorizontalPanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 4 ] = new TableGridVerticalPanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 5 ] = new HighlightSelectionsPanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 6 ] = new ContentHeadersOnEveryPagePanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 7 ] = new SplitColumnsPanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 12 ] = new CenterHorizontallyPanel( centerHorizontallyLabel, extendedConstructionOptions.updatedImmediately );
		controllers[ 14 ] = new RowHeadersPanel( extendedConstructionOptions.updatedImmediately );
		controllers[ 15 ] = new ColumnHeadersPanel( extendedConstructionOptions.updatedImmediately );
		if ( extendedConstructionOptions.sizeColsToFitDataIncluded ) {
			controllers[ 17 ] = new SizeColumnsToFitDataPanel( extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
			controllers[ 8 ] = new UseBackgroundColorPanel( extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
			controllers[ 9 ] = new BackgroundColorOnPagePanel( extendedConstructionOptions.updatedImmediately );
			}
		if ( extendedConstructionOptions.selectedRowsIncluded ) {
			controllers[ 16 ] = new SelectedRowsPanel( extendedConstructionOptions.updatedImmediately );
			}
		return controllers;
		}

	/** Create an instance and sets the initial display values
	 * based on a JTable's current print attributes and default
	 * settings for <code>TableComponentPrinter</code>.
	 *
	 * @param table The JTable to print.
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
	public static ContentTableContainerPanel createInstance(
			JTable table,
			Locale locale,
			float minScaleFactor,
			float maxScaleFactor,
			boolean updatedImmediately,
			boolean toMinimizeHeight
			) {

		// Set default options based on JTable's attributes and TablePrinter defaults.
		ExtendedConstructionOptions extendedConstructionOptions
			= new ExtendedConstructionOptions(
				table,
				minScaleFactor,
				maxScaleFactor,
				updatedImmediately,
				toMinimizeHeight
				);

		// A null locale selects the default-label constructor; the localized builder is never
		// given a null locale here.
		return locale == null
			? new ContentTableContainerPanel( extendedConstructionOptions )
			: new ContentTableContainerPanel( locale, extendedConstructionOptions );
	}

	/** Create an instance and sets the initial display values
	 * based on a TableComponentPrinter.
	 *
	 * @param printer The printer to display.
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
	public static ContentTableContainerPanel createInstance(
			TableComponentPrinter printer,
			Locale locale,
			float minScaleFactor,
			float maxScaleFactor,
			boolean updatedImmediately,
			boolean toMinimizeHeight
			) {

		// Set default options based on a Printer's attributes.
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
			? new ContentTableContainerPanel( extendedConstructionOptions )
			: new ContentTableContainerPanel( locale, extendedConstructionOptions );
	}

	/**
	 * Builds the checkbox options panel: two columns when minimizing height, otherwise one option
	 * per row. Optional slots are read only when their include flag is set.
	 */
	private JPanel buildOptionsPanel(
			Locale locale,
			final PrintOptionsController[] printOptionsControllerList,
			ExtendedConstructionOptions extendedConstructionOptions
			) {

		JPanel optionsPanel = null;
		int j = 0;

		// For alignment the option checkboxes with other options-panel
		// components, center them using the insets of one of the
		// checkboxes.
		JCheckBox checkBox
			= ( (PageFramePanel) printOptionsControllerList[ j++ ] ).getControlCheckBox();
		// Slot 0 must be a PageFramePanel, or the cast above fails. Its checkbox insets are used
		// as the margin template for all option checkboxes, so they line up with the other
		// components.
		Insets insets = checkBox.getInsets();


		// Two-column mode. With every option included, the left column holds 7 options and the
		// right column 8. Without both background options, the left holds 6 and the right holds up
		// to 7.
		if ( extendedConstructionOptions.toMinimizeHeight ) {
			// Pack the option panel with the minimum height.

			// HighlightSelections goes in the second column unless both
			// background options are included.
			boolean toMoveHighlightRight
				= ! ( extendedConstructionOptions.useBackgroundOptionIncluded
				   && extendedConstructionOptions.backgroundOnPageOptionIncluded );

			JPanel content;
			optionsPanel
				= createOptionsPanel( new BorderLayout(), locale );

			// In the first column, place these options:
			//	CenterHorizontally
			//	PageFrame
			//	PageContentFrame
			//	ContentFrame
			//	TableGridHorizontal
			//	TableGridVertical
			//	(maybe HighlightSelections)
			content = new JPanel( new ColLayout( SwingConstants.TOP ) );
			// The order of these additions is the top-to-bottom order on screen, and it must match
			// the list above.
			content.add( printOptionsControllerList[ 12 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 0 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 11 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 10 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 3 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 4 ].getDisplayComponent() );
			// The same toMoveHighlightRight test appears in the second column, so
			// HighlightSelections is added exactly once.
			if ( ! toMoveHighlightRight ) {
				content.add( printOptionsControllerList[ 5 ].getDisplayComponent() );
				}
			optionsPanel.add( content, BorderLayout.CENTER );

			// Only top and bottom are changed to 3. Left and right keep the PageFrame checkbox
			// values, and the same insets object is reused for the second column.
			insets.top = 3;
			insets.bottom = 3;
			setOptionCheckboxMargins( content, insets );

			// In the second column, place these options:
			//	(maybe HighlightSelections)
			//	RepeatContentHeaders
			//	ColumnHeaders
			//	RowHeaders
			//	SplitColumns
			//	(maybe SizeColsToFitData)
			//	(maybe BackgroundColor)
			//	(maybe BackgroundColorOnPage)
			//	(maybe SelectedRows)
			content = new JPanel( new ColLayout( SwingConstants.TOP ) );
			if ( toMoveHighlightRight ) {
				content.add( printOptionsControllerList[ 5 ].getDisplayComponent() );
				}
			content.add( printOptionsControllerList[ 6 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 15 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 14 ].getDisplayComponent() );
			content.add( printOptionsControllerList[ 7 ].getDisplayComponent() );
			// Each optional slot is read under the same flag that filled it in
			// buildControllerList. Without that check, getDisplayComponent would be called on
			// null.
			if ( extendedConstructionOptions.sizeColsToFitDataIncluded ) {
				content.add( printOptionsControllerList[ 17 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
				content.add( printOptionsControllerList[ 8 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
				content.add( printOptionsControllerList[ 9 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.selectedRowsIncluded ) {
				content.add( printOptionsControllerList[ 16 ].getDisplayComponent() );
				}
			// BorderLayout gives EAST its preferred width and the rest to CENTER, so the first
			// column absorbs any extra width.
			optionsPanel.add( content, BorderLayout.EAST );

			setOptionCheckboxMargins( content, insets );

			}
		else {
			// Place an option in each row of the option panel
			// to minimize its width.

			optionsPanel = createOptionsPanel( locale );

            // One-column mode uses the same order as the two columns read left then right, with
            // HighlightSelections always after TableGridVertical.
            optionsPanel.add( printOptionsControllerList[ 12 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[ 0 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[ 11 ].getDisplayComponent() );
            optionsPanel.add( printOptionsControllerList[10 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 3 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 4 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 5 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 6 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 15 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 14 ].getDisplayComponent() );
			optionsPanel.add( printOptionsControllerList[ 7 ].getDisplayComponent() );
			if ( extendedConstructionOptions.sizeColsToFitDataIncluded ) {
				optionsPanel.add( printOptionsControllerList[ 17 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.useBackgroundOptionIncluded ) {
				optionsPanel.add( printOptionsControllerList[ 8 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.backgroundOnPageOptionIncluded ) {
				optionsPanel.add( printOptionsControllerList[ 9 ].getDisplayComponent() );
				}
			if ( extendedConstructionOptions.selectedRowsIncluded ) {
				optionsPanel.add( printOptionsControllerList[ 16 ].getDisplayComponent() );
				}

			// Margins are set after all options are added, so that every checkbox added above is
			// covered.
			insets.top = 3;
			insets.bottom = 3;
			setOptionCheckboxMargins( optionsPanel, insets );
			}

		return optionsPanel;
		}


	/**
	 * Places the fit-or-scale chooser (slot 13), the offsets assembly (slot 2) and the options
	 * panel. Slot 1 is not added on its own.
	 */
	private void arrangeLayout( Locale locale, ExtendedConstructionOptions extendedConstructionOptions ) {
		final PrintOptionsController[] printOptionsControllerList
			= getPrintOptionsControllerList();
		JPanel optionsPanelContainer;
		JPanel contentPanelContainer;

		// Configure the bounding panel
		setBorder( EMPTY_BORDER );

		// The three components are added in this order, fit-or-scale first, and the row layout
		// keeps that order.
		if ( extendedConstructionOptions.toMinimizeHeight ) {
			// Set this panel so it's as tall as possible and as narrow as possible.
			setLayout( new FullHeightRowLayout( SwingConstants.LEFT, 7 ) );

			add( printOptionsControllerList[ /*fitOrScale*/13 ].getDisplayComponent() );

			add( printOptionsControllerList[ /*offsetsAssembly*/2 ].getDisplayComponent() );
			add( buildOptionsPanel( locale, printOptionsControllerList, extendedConstructionOptions ) );
			}
		else {
			// The options go on the east; in the center, the fit-or-scale
			// chooser is placed above the offsets assembly.
			setLayout( new BorderLayout( 7, 7 ) );

			// In the tall layout, the options take the east side, and the center stacks
			// fit-or-scale above the offsets assembly.
			optionsPanelContainer = buildOptionsPanel( locale, printOptionsControllerList, extendedConstructionOptions );
			add( optionsPanelContainer, BorderLayout.EAST );

			contentPanelContainer = new JPanel( new BorderLayout( 7, 7 ) );

			contentPanelContainer.add( printOptionsControllerList[ /*fitOrScale*/13 ].getDisplayComponent(),
				BorderLayout.NORTH );

			contentPanelContainer.add( printOptionsControllerList[ /*offsetsAssembly*/2 ].getDisplayComponent(),
				BorderLayout.CENTER );
			add( contentPanelContainer, BorderLayout.CENTER );
			}
		}

	}
