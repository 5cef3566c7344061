/*
 * Builds the content options panel for a printable. The static factories check which interfaces
 * and classes the printable implements and record the choices in ExtendedConstructionOptions. A
 * constructor turns those options into an eleven-slot controller array and hands it to the base
 * class, and layoutControls reads that array back and arranges the display components. The
 * builders, layoutControls and createDisplayOptionsPanel share the slot positions: 0 page frame, 1
 * scale, 2 fit-to-pages, 3 sizing group, 4 and 5 centering, 6 offsets, 7 and 8 background, 9
 * content frame, 10 border. Optional slots stay null, so each reader checks the same option flag
 * (or null) before using a slot. Giving a locale selects localized labels, and giving none keeps
 * the built-in English labels.
 */
package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.print.Printable;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.ability.ContentAlignable;
import jpdf.ability.FitScalabilityCoded;
import jpdf.ability.Unscalable;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.OffsetsAssemblyPanel;
import jpdf.gui.controller.AbstractRadioButtonPanel;
import jpdf.gui.controller.BackgroundColorOnPagePanel;
import jpdf.gui.controller.CenterHorizontallyPanel;
import jpdf.gui.controller.CenterVerticallyPanel;
import jpdf.gui.controller.ContentBorderPanel;
import jpdf.gui.controller.ContentFramePanel;
import jpdf.gui.controller.FitFixedOrScalePanel;
import jpdf.gui.controller.FitOrScalePanel;
import jpdf.gui.controller.FitToPagesPanel;
import jpdf.gui.controller.PageFramePanel;
import jpdf.gui.controller.ScaleFactorPanel;
import jpdf.gui.controller.UseBackgroundColorPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.PageGridPrintable;
import jpdf.printer.AbstractComponentListPrinter;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.AbstractPrinter;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullHeightRowLayout;
import priritec.gui.layout.QuadrantLayout;

/**
 * Contains panels to expose the controllers for modifying properties which are
 * likely to apply to the content rendered on each of the pages in the
 * currently-active <code>Printable</code>.
 *
 */
public class ContentContainerPanel extends AbstractContentContainerPanel {

    /** The RGB value of a plain white background, which needs no background controls. */
    private static final int DEFAULT_BACKGROUND_RGB = Color.WHITE.getRGB();

    /** Specialized construction parameters. */
    public static class ExtendedConstructionOptions extends ConstructionOptions {

        /**
         * fitPagesIncluded turns on the sizing group. When it is set but both fitPagesWideIncluded
         * and fitPagesHighIncluded are false, the builders use the fixed fit-to-one-page-wide
         * choice instead of a pages-wide/pages-high panel.
         */
        public boolean fitPagesIncluded = false;
        public boolean fitPagesWideIncluded = false;
        public boolean fitPagesHighIncluded = false;

        /**
         * alignmentIncluded decides whether the centering panel is laid out at all, while the
         * horizontal and vertical flags decide which centering controllers are created. The
         * factories set it to the OR of the two.
         */
        public boolean alignmentIncluded = false;
        public boolean horizontalAlignmentIncluded = false;
        public boolean verticalAlignmentIncluded = false;

        /**
         * The content frame controller is created in every case; this flag decides only whether it
         * is shown in the display options panel.
         */
        public boolean frameContentIncluded = false;

        /** Content type passed on to the base panel. */
        public String contentType = null;


        /**
         * Records only the content type. All fit, alignment and frame flags stay false, and the
         * inherited options keep their defaults.
         */
        public ExtendedConstructionOptions(String contentType) {
            this.contentType = contentType;
        }

        public ExtendedConstructionOptions(String contentType, boolean updatedImmediately, boolean minimalHeight) {
            super(updatedImmediately, minimalHeight);

            this.contentType = contentType;
        }

        public ExtendedConstructionOptions(String contentType, float minScaleFactor, float maxScaleFactor, boolean updatedImmediately, boolean minimalHeight) {
            super(minScaleFactor, maxScaleFactor, updatedImmediately, minimalHeight);

            this.contentType = contentType;
        }

        /**
         * Each grouped flag is copied into its sub-flags. So fitPagesIncluded true yields both the
         * pages-wide and pages-high fields and never the fixed one-page-wide fit, and
         * useBackgroundOptionIncluded also turns on the on-page background option.
         */
        public ExtendedConstructionOptions(float minScaleFactor, float maxScaleFactor, boolean updatedImmediately, boolean minimalHeight, boolean fitPagesIncluded, boolean alignmentIncluded, boolean useBackgroundOptionIncluded, boolean frameContentIncluded, String contentType) {
            super(minScaleFactor, maxScaleFactor, updatedImmediately, minimalHeight);

            this.fitPagesIncluded = fitPagesIncluded;

            this.fitPagesWideIncluded = fitPagesIncluded;
            this.fitPagesHighIncluded = fitPagesIncluded;

            this.alignmentIncluded = alignmentIncluded;

            this.horizontalAlignmentIncluded = alignmentIncluded;
            this.verticalAlignmentIncluded = alignmentIncluded;

            this.useBackgroundOptionIncluded = useBackgroundOptionIncluded;
            this.backgroundOnPageOptionIncluded = useBackgroundOptionIncluded;

            this.frameContentIncluded = frameContentIncluded;

            this.contentType = contentType;
        }

    }


    /**
     * Constructs a <code>ContentContainerPanel</code>.
     * @param    config               options for configuring this panel
     */
    public ContentContainerPanel(ExtendedConstructionOptions config) {
        // Uses the fixed English title "Content" and takes the locale-less path with default
        // labels.
        this("Content", config);
    }

    /**
     * The title is looked up through ResourceAdministrator and the controllers get localized
     * labels. layoutControls runs only after the base constructor has received the controller
     * array, because it reads the controllers back from the base class.
     */
    public ContentContainerPanel(Locale locale, ExtendedConstructionOptions config) {
        super(ResourceAdministrator.getLocalizedString("content"),
             createLocalizedControllers(locale, config),
             config.contentType);

        layoutControls(locale, config);
    }

    public ContentContainerPanel(String title, ExtendedConstructionOptions config) {
        super(title, createControllers(config), config.contentType);

        layoutControls(null, config);
    }

    /** Builds the controllers with localized labels. */
    private static PrintOptionsController[] createLocalizedControllers(Locale locale,
                                                                      ExtendedConstructionOptions config) {
        // Eleven slots, indexed as layoutControls and createDisplayOptionsPanel expect; a slot
        // whose option is off stays null.
        PrintOptionsController[] controllerList = new PrintOptionsController[11];

        AbstractRadioButtonPanel sizingPanel = null;
        FitToPagesPanel fitPagesPanel = null;
        ScaleFactorPanel scalePanel = null;

        String fitOnePageWideTitle = ResourceAdministrator.getLocalizedString("fitOnePageWide");

        boolean updatedImmediately = config.updatedImmediately;
        boolean fitControlsIncluded = false;

        // Scale and fit controls are built only for a positive maximum scale factor.
        // layoutControls applies the same test, so with a maximum of 0 or less, slots 1 to 3 are
        // null and never read.
        if (config.maxScaleFactor > 0) {
            scalePanel = new ScaleFactorPanel(locale, config.minScaleFactor, config.maxScaleFactor, updatedImmediately, true, false);

            if (config.fitPagesIncluded) {
                // Example: the basic-printable factory sets fitPagesIncluded but leaves both
                // sub-flags false, so this is true and the scale panel is wrapped in a two-choice
                // group with a fixed one-page-wide fit. With either sub-flag true, a
                // FitToPagesPanel is built, paired with the scale panel, and also stored in slot
                // 2.
                boolean useFixedFit = (!config.fitPagesWideIncluded && !config.fitPagesHighIncluded);
                if (useFixedFit) {
                    sizingPanel = new FitFixedOrScalePanel.TwoRowLayout(locale, fitOnePageWideTitle, scalePanel, updatedImmediately);
                }
                else {
                    fitPagesPanel = new FitToPagesPanel(locale, updatedImmediately, config.fitPagesWideIncluded, config.fitPagesHighIncluded);
                    sizingPanel = new FitOrScalePanel.TwoRowLayout(locale, fitPagesPanel, scalePanel, updatedImmediately);
                }
            }
        }

        // The page frame and content frame controllers are built in every case; the content frame
        // is shown only when frameContentIncluded is set.
        controllerList[0] = new PageFramePanel(locale, updatedImmediately);

        controllerList[9] = new ContentFramePanel(locale, updatedImmediately);

        // The scale panel is stored in slot 1 even when the sizing group already embeds it; with
        // fit controls, layoutControls shows only the group from slot 3.
        controllerList[1] = scalePanel;
        controllerList[2] = fitPagesPanel;
        controllerList[3] = sizingPanel;

        // These flags must match the ones createDisplayOptionsPanel and createAlignmentPanel
        // check, because the display options panel reads slots 7, 8 and 10 without a null check.
        if (config.horizontalAlignmentIncluded) {
            controllerList[4] = new CenterHorizontallyPanel(locale, updatedImmediately);
        }
        if (config.verticalAlignmentIncluded) {
            controllerList[5] = new CenterVerticallyPanel(locale, updatedImmediately);
        }

        controllerList[6] = new OffsetsAssemblyPanel.DiamondLayout(locale, updatedImmediately, 1, true);

        if (config.useBackgroundOptionIncluded) {
            controllerList[7] = new UseBackgroundColorPanel(locale, updatedImmediately);
        }
        if (config.backgroundOnPageOptionIncluded) {
            controllerList[8] = new BackgroundColorOnPagePanel(locale, updatedImmediately);
        }

        if (config.borderOptionsIncluded) {
            controllerList[10] = new ContentBorderPanel(locale, updatedImmediately);
        }

        return controllerList;
    }

    /** Builds the controllers with default labels. */
    private static PrintOptionsController[] createControllers(ExtendedConstructionOptions config) {
        // Mirrors createLocalizedControllers slot for slot, using the locale-less constructors and
        // an English title for the fixed fit. Any change to slot positions has to be made in both
        // builders.
        PrintOptionsController[] controllerList = new PrintOptionsController[11];

        AbstractRadioButtonPanel sizingPanel = null;
        FitToPagesPanel fitPagesPanel = null;
        ScaleFactorPanel scalePanel = null;

        String fitOnePageWideTitle = "Fit To 1 Page Wide";

        boolean updatedImmediately = config.updatedImmediately;
        boolean fitControlsIncluded = false;

        if (config.maxScaleFactor > 0) {
            scalePanel = new ScaleFactorPanel(config.minScaleFactor, config.maxScaleFactor, updatedImmediately, true, false);

            if (config.fitPagesIncluded) {
                boolean useFixedFit = (!config.fitPagesWideIncluded && !config.fitPagesHighIncluded);
                if (useFixedFit) {
                    sizingPanel = new FitFixedOrScalePanel.TwoRowLayout(fitOnePageWideTitle, scalePanel, updatedImmediately);
                }
                else {
                    fitPagesPanel = new FitToPagesPanel(updatedImmediately, config.fitPagesWideIncluded, config.fitPagesHighIncluded);
                    sizingPanel = new FitOrScalePanel.TwoRowLayout(fitPagesPanel, scalePanel, updatedImmediately);
                }
            }
        }

        controllerList[0] = new PageFramePanel(updatedImmediately);

        controllerList[9] = new ContentFramePanel(updatedImmediately);

        controllerList[1] = scalePanel;
        controllerList[2] = fitPagesPanel;
        controllerList[3] = sizingPanel;

        if (config.horizontalAlignmentIncluded) {
            controllerList[4] = new CenterHorizontallyPanel(updatedImmediately);
        }
        if (config.verticalAlignmentIncluded) {
            controllerList[5] = new CenterVerticallyPanel(updatedImmediately);
        }

        controllerList[6] = new OffsetsAssemblyPanel.DiamondLayout(updatedImmediately, 1, true);

        if (config.useBackgroundOptionIncluded) {
            controllerList[7] = new UseBackgroundColorPanel(updatedImmediately);
        }
        if (config.backgroundOnPageOptionIncluded) {
            controllerList[8] = new BackgroundColorOnPagePanel(updatedImmediately);
        }

        if (config.borderOptionsIncluded) {
            controllerList[10] = new ContentBorderPanel(updatedImmediately);
        }

        return controllerList;
    }


    /**
     * Constructs a container for basic printable content requiring more
     * than a simple panel of rendering options.
     * @param    printable            the printable to be associated with controls
     * @param    minScaleFactor       the smallest scale to support
     * @param    maxScaleFactor       the largest scale to support
     * @param    updatedImmediately   {@code true} if updates should occur immediately as options are provided; else, require user activation
     * @param    minimalHeight        {@code true} if vertical space should be minimized; else, reasonable horizontal-vs-vertical balance
     */
    public static ContentContainerPanel createInstanceForBasicPrintable(Printable printable,
                                                                        Locale locale,
                                                                        float minScaleFactor,
                                                                        float maxScaleFactor,
                                                                        boolean updatedImmediately,
                                                                        boolean minimalHeight) {
        ContentContainerPanel.ExtendedConstructionOptions sizePanelOptions =
                new ContentContainerPanel.ExtendedConstructionOptions("Printable", updatedImmediately, minimalHeight);

        // An Unscalable printable keeps the scale limits from the ConstructionOptions defaults.
        // Whether scale controls appear then depends only on whether that default maximum is
        // positive.
        boolean isScalable = !(printable instanceof Unscalable);
        if (isScalable) {
            sizePanelOptions.minScaleFactor = minScaleFactor;
            sizePanelOptions.maxScaleFactor = maxScaleFactor;
        }

        // Alignment controls follow what a ContentAlignable printable reports; any other printable
        // gets none, since the flags start false.
        if (printable instanceof ContentAlignable) {
            ContentAlignable ca = (ContentAlignable) printable;
            sizePanelOptions.horizontalAlignmentIncluded = ca.isHorizontallyAlignable();
            sizePanelOptions.verticalAlignmentIncluded = ca.isVerticallyAlignable();
            sizePanelOptions.alignmentIncluded = (sizePanelOptions.horizontalAlignmentIncluded || sizePanelOptions.verticalAlignmentIncluded);
        }

        // Only page-grid printables get fit controls, and only the fixed one-page-wide variant,
        // because the wide and high sub-flags stay false here.
        sizePanelOptions.fitPagesIncluded = printable instanceof PageGridPrintable;

        // Background controls are never offered for basic printables.
        sizePanelOptions.useBackgroundOptionIncluded = false;
        sizePanelOptions.backgroundOnPageOptionIncluded = false;

        // The content frame is shown only for AbstractPrinter subclasses.
        sizePanelOptions.frameContentIncluded = printable instanceof AbstractPrinter;

        boolean borderForContentAllowed = false;

        // Border control is taken from the printer itself or, for a list printer, from its primary
        // printer. Any other printable gets no border controls.
        if (printable instanceof AbstractComponentPrinter) {
            AbstractComponentPrinter acp = (AbstractComponentPrinter) printable;
            borderForContentAllowed = acp.isBorderControlAllowed();
        }
        else if (printable instanceof AbstractComponentListPrinter) {
            AbstractComponentListPrinter aclp = (AbstractComponentListPrinter) printable;

            AbstractComponentPrinter acp = aclp.getPrimaryPrinter();
            borderForContentAllowed = acp.isBorderControlAllowed();
        }
        sizePanelOptions.borderOptionsIncluded = borderForContentAllowed;

        ContentContainerPanel contentContainerPanel = null;
        // A null locale selects the constructor with default English labels.
        if (locale == null) {
            contentContainerPanel = new ContentContainerPanel(sizePanelOptions);
        }
        else {
            contentContainerPanel = new ContentContainerPanel(locale, sizePanelOptions);
        }

        return contentContainerPanel;
    }

    /**
     * Constructs a container for component-based printable content requiring
     * more than a simple panel of rendering options.
     * @param    printable            the printable to be associated with controls
     * @param    minScaleFactor       the smallest scale to support
     * @param    maxScaleFactor       the largest scale to support
     * @param    updatedImmediately   {@code true} if updates should occur immediately as options are provided; else, require user activation
     * @param    minimalHeight        {@code true} if vertical space should be minimized; else, reasonable horizontal-vs-vertical balance
     */
    public static ContentContainerPanel createInstanceForComponentPrintable(Printable printable,
                                                                            Locale locale,
                                                                            float minScaleFactor,
                                                                            float maxScaleFactor,
                                                                            boolean updatedImmediately,
                                                                            boolean minimalHeight) {
        boolean frameScalable = false;
        boolean scaleFrame = false;

        // Unlike the basic factory, this one passes the scale limits on in every case.
        ContentContainerPanel.ExtendedConstructionOptions sizePanelOptions =
                new ContentContainerPanel.ExtendedConstructionOptions("Component", minScaleFactor, maxScaleFactor, updatedImmediately, minimalHeight);

        if (printable instanceof ContentAlignable) {
            ContentAlignable ca = (ContentAlignable) printable;
            sizePanelOptions.horizontalAlignmentIncluded = ca.isHorizontallyAlignable();
            sizePanelOptions.verticalAlignmentIncluded = ca.isVerticallyAlignable();
            sizePanelOptions.alignmentIncluded = (sizePanelOptions.horizontalAlignmentIncluded || sizePanelOptions.verticalAlignmentIncluded);
        }

        // Tracing the fit code: 0 gives no fit controls. 2 keeps both sub-flags false, giving the
        // fixed one-page-wide fit. 3 gives pages-wide only, 4 gives pages-high only, and any other
        // nonzero value gives both.
        if (printable instanceof FitScalabilityCoded) {
            FitScalabilityCoded fsc = (FitScalabilityCoded) printable;

            int fitScalingSupportCode = fsc.getFitScalingSupportCode();

            sizePanelOptions.fitPagesIncluded = fitScalingSupportCode != 0;
            if (sizePanelOptions.fitPagesIncluded && (fitScalingSupportCode != 2)) {
                // disable based on code
                sizePanelOptions.fitPagesWideIncluded = (fitScalingSupportCode != 4);
                sizePanelOptions.fitPagesHighIncluded = (fitScalingSupportCode != 3);
            }
        }

        // Component printables always show the content frame. Border and background start off and
        // are switched on below only from the primary printer's settings.
        sizePanelOptions.frameContentIncluded = true;

        sizePanelOptions.borderOptionsIncluded = false;

        sizePanelOptions.useBackgroundOptionIncluded = false;
        sizePanelOptions.backgroundOnPageOptionIncluded = false;

        AbstractComponentPrinter acp = null;

        AbstractComponentPrinter primaryAcp = null;
        // The printer that drives the options is either the printable itself or the primary
        // printer of a list. For any other printable it stays null and the defaults set above
        // hold.
        if (printable instanceof AbstractComponentPrinter) {
            acp = (AbstractComponentPrinter) printable;
        }
        else if (printable instanceof AbstractComponentListPrinter) {
            AbstractComponentListPrinter aclp = (AbstractComponentListPrinter) printable;
            acp = aclp.getPrimaryPrinter();
        }
        primaryAcp = acp;

        if (primaryAcp != null) {
            // A background option is offered only when the matching color differs from plain white
            // in its full ARGB value, so a white with any transparency also counts as different.
            if (primaryAcp.isBackgroundColorSupported()) {
                Color componentBackgroundColor = primaryAcp.getTargetComponentBackgroundColor();
                sizePanelOptions.useBackgroundOptionIncluded = componentBackgroundColor.getRGB() != DEFAULT_BACKGROUND_RGB;

                Color pageBackgroundColor = primaryAcp.getPageBackgroundColor();
                sizePanelOptions.backgroundOnPageOptionIncluded = pageBackgroundColor.getRGB() != DEFAULT_BACKGROUND_RGB;
            }

            sizePanelOptions.borderOptionsIncluded = primaryAcp.isBorderControlAllowed();
        }

        ContentContainerPanel contentContainerPanel = null;
        if (locale == null) {
            contentContainerPanel = new ContentContainerPanel(sizePanelOptions);
        }
        else {
            contentContainerPanel = new ContentContainerPanel(locale, sizePanelOptions);
        }

        return contentContainerPanel;
    }


    /** Builds the titled panel holding the centering controllers. */
    private static JPanel createAlignmentPanel(Locale locale, PrintOptionsController[] controllerList) {
	// Stacks the horizontal and vertical centering controls under one titled border. A null slot
	// is skipped, so the panel can hold a single control when only one axis is alignable.
	JPanel alignmentPanel = null;

        int rowSpacing = 7;
        alignmentPanel = new JPanel(new ColLayout(SwingConstants.TOP, rowSpacing));

        // The English title is kept unless a locale was given.
        String title = "Center";
        if (locale != null) {
            title = ResourceAdministrator.getLocalizedString("alignCenter");
        }
        alignmentPanel.setBorder(BorderFactory.createTitledBorder(title));

        if (controllerList[4] != null) {
            alignmentPanel.add(controllerList[4].getDisplayComponent());
        }
        if (controllerList[5] != null) {
            alignmentPanel.add(controllerList[5].getDisplayComponent());
        }

	return alignmentPanel;
    }

    /** Builds the panel holding the frame, background and border controllers. */
    private JPanel createDisplayOptionsPanel(Locale locale, PrintOptionsController[] controllerList, ExtendedConstructionOptions config) {
	// Slot 0 is added in every case; the other slots are added only under the same flags that made
	// the builders create them.
	JPanel displayOptionsPanel = null;

        displayOptionsPanel = createOptionsPanel(locale);
        displayOptionsPanel.add(controllerList[0].getDisplayComponent());
        if (config.frameContentIncluded) {
            displayOptionsPanel.add(controllerList[9].getDisplayComponent());
        }
        if (config.useBackgroundOptionIncluded) {
            displayOptionsPanel.add(controllerList[7].getDisplayComponent());
        }
        if (config.backgroundOnPageOptionIncluded) {
            displayOptionsPanel.add(controllerList[8].getDisplayComponent());
        }
        if (config.borderOptionsIncluded) {
            displayOptionsPanel.add(controllerList[10].getDisplayComponent());
        }


	return displayOptionsPanel;
    }

    /** Lays out the controllers.
     *@param    config    options used during construction
     */
    private void layoutControls(Locale locale, ExtendedConstructionOptions config) {
        // Reads the array the constructor handed to the base class, so the slot positions here
        // must match the builders.
        PrintOptionsController[] controllerList = getPrintOptionsControllerList();

        setBorder(EMPTY_BORDER);

        int rowSpacing = 7;
        // Repeats the builders' test for creating the scale panel, so slot 1 or slot 3 is non-null
        // whenever it is read below.
        boolean hasScalePanel = config.maxScaleFactor > 0;

        Container parent = this;

        // The height-minimizing mode gives all groups to a FullHeightRowLayout and returns early,
        // skipping both balanced layouts below.
        if (config.toMinimizeHeight) {
            parent.setLayout(new FullHeightRowLayout(SwingConstants.LEFT, rowSpacing));

            if (hasScalePanel) {
                // With fit controls, the sizing group in slot 3 already contains the scale panel;
                // without them, createScalePanel wraps the scale panel on its own.
                if (config.fitPagesIncluded) {
                    parent.add(controllerList[3].getDisplayComponent());
                }
                else {
                    PrintOptionsController sfp = controllerList[1];
                    parent.add(createScalePanel(sfp, locale));
                }
            }

            parent.add(controllerList[6].getDisplayComponent());

            if (config.alignmentIncluded) {
                parent.add(createAlignmentPanel(locale, controllerList));
            }

            parent.add(createDisplayOptionsPanel(locale, controllerList, config));

            return;
        }

        Container sizePanel = null;

        // With alignment controls, four groups take the quadrant constraints: sizing at NW,
        // centering at NE, offsets at SW and display options at SE. Sizing is left out when there
        // is no scale panel.
        if (config.alignmentIncluded) {
            parent.setLayout(new QuadrantLayout(rowSpacing, rowSpacing));

            if (hasScalePanel) {
                if (config.fitPagesIncluded) {
                    parent.add(controllerList[3].getDisplayComponent(), "NW");
                }
                else {
                    PrintOptionsController sfp = controllerList[1];
                    parent.add(createScalePanel(sfp, locale), "NW");
                }
            }

            parent.add(createAlignmentPanel(locale, controllerList), "NE");

            parent.add(controllerList[6].getDisplayComponent(), "SW");

            parent.add(createDisplayOptionsPanel(locale, controllerList, config), "SE");
        }
        else {
            // Without alignment, sizing sits at the north, and below it the offsets fill the
            // center while the display options take the east edge at their preferred width.
            JPanel pagePanel = null;

            parent.setLayout(new BorderLayout(rowSpacing, rowSpacing));

            if (hasScalePanel) {
                if (config.fitPagesIncluded) {
                    parent.add(controllerList[3].getDisplayComponent(), BorderLayout.NORTH);
                }
                else {
                    PrintOptionsController sfp = controllerList[1];
                    parent.add(createScalePanel(sfp, locale), BorderLayout.NORTH);
                }
            }

            pagePanel = new JPanel(new BorderLayout(rowSpacing, rowSpacing));
            pagePanel.add(controllerList[6].getDisplayComponent(), BorderLayout.CENTER);

            pagePanel.add(createDisplayOptionsPanel(locale, controllerList, config), BorderLayout.EAST);

            parent.add(pagePanel, BorderLayout.CENTER);
        }
    }

}
