/*
 * Builds a Swing options panel for sizing and placing printed content on a page, made from up to
 * ten print option controllers. A static factory can derive the construction flags from a
 * Printable. A constructor then creates the controllers in fixed array slots, hands them to the
 * superclass, and lays them out. The same flag object is read both when the controllers are
 * created and when they are placed, so a flag that is true at layout must also have been true at
 * creation, or layout dereferences a null slot. The height-minimizing flag picks a one-row layout;
 * otherwise the alignment flag chooses between a four-quadrant layout and a border layout.
 */
package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.print.Printable;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.ability.ContentAlignable;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.OffsetsAssemblyPanel;
import jpdf.gui.controller.BackgroundColorOnPagePanel;
import jpdf.gui.controller.CenterHorizontallyPanel;
import jpdf.gui.controller.CenterVerticallyPanel;
import jpdf.gui.controller.ContentBorderPanel;
import jpdf.gui.controller.ContentFramePanel;
import jpdf.gui.controller.PageFramePanel;
import jpdf.gui.controller.SizeToFitPageHeightPanel;
import jpdf.gui.controller.SizeToFitPageWidthPanel;
import jpdf.gui.controller.UseBackgroundColorPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printer.AbstractComponentListPrinter;
import jpdf.printer.AbstractComponentPrinter;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullHeightRowLayout;
import priritec.gui.layout.QuadrantLayout;

/**
 * A components option panel primary for the content of a page.
 */
public class ContentSizingContainerPanel
        extends AbstractContentContainerPanel
{
    /**
     * Construction options for instances of this class.
     */
    public static class ExtendedConstructionOptions
            extends AbstractContentContainerPanel.ConstructionOptions
    {
        /**
         * All four flags start false, so only the last constructor or a direct assignment turns on
         * the alignment controls or the content frame. alignmentIncluded decides whether the
         * alignment panel is placed, while the horizontal and vertical flags decide which
         * controllers go into it.
         */
        public boolean alignmentIncluded = false;
        public boolean horizontalAlignmentIncluded = false;
        public boolean verticalAlignmentIncluded = false;
        public boolean frameContentIncluded = false;

        /**
         * Passed unchanged to the superclass constructor; the factory method below sets it to
         * "Component".
         */
        public String contentType = null;

        public ExtendedConstructionOptions(final String argContentType)
        {
            super();
            contentType = argContentType;
        }

        /**
         * Leaves every alignment and frame flag at false; callers such as the factory method
         * assign them afterwards.
         */
        public ExtendedConstructionOptions(final String argContentType,
                                           final boolean argUpdateImmediately,
                                           final boolean argMinimizeHeight)
        {
            super(argUpdateImmediately, argMinimizeHeight);
            contentType = argContentType;
        }

        public ExtendedConstructionOptions(final String argContentType,
                                           final float argTopMargin,
                                           final float argLeftMargin,
                                           final boolean argUpdateImmediately,
                                           final boolean argMinimizeHeight)
        {
            super(argTopMargin, argLeftMargin, argUpdateImmediately, argMinimizeHeight);
            contentType = argContentType;
        }

        /**
         * One argument drives several flags here. The alignment argument sets all three alignment
         * flags, and the background argument sets both the use-background and the
         * background-on-page options, so neither pair can be set apart through this constructor.
         */
        public ExtendedConstructionOptions(
                final boolean argUpdateImmediately, final boolean argMinimizeHeight,
                final boolean argAlignmentIncluded, final boolean argBackgroundColorIncluded,
                final boolean argFrameContentIncluded, final String argContentType)
        {
            super(argUpdateImmediately, argMinimizeHeight);
            alignmentIncluded = argAlignmentIncluded;
            horizontalAlignmentIncluded = argAlignmentIncluded;
            verticalAlignmentIncluded = argAlignmentIncluded;

            useBackgroundOptionIncluded = argBackgroundColorIncluded;
            backgroundOnPageOptionIncluded = argBackgroundColorIncluded;

            frameContentIncluded = argFrameContentIncluded;

            contentType = argContentType;
        }
    }

    /**
     * Delegates with the fixed title "Content" and no locale, so every control gets its default,
     * non-localized text.
     */
    public ContentSizingContainerPanel(final ExtendedConstructionOptions argCreationFlags)
    {
        this("Content", argCreationFlags);
    }

    /**
     * The title comes from the resource key "content" and does not depend on the locale argument;
     * the locale goes to each controller and to the layout helpers. The controllers are created
     * before super runs because they are an argument to it, so a null options object throws
     * NullPointerException there.
     */
    public ContentSizingContainerPanel(final Locale argLocale, final ExtendedConstructionOptions argCreationFlags)
    {
        super(ResourceAdministrator.getLocalizedString("content"),
                createControllers(argLocale, argCreationFlags), argCreationFlags.contentType);
        layoutComponents(argLocale, argCreationFlags);
    }

    /**
     * Passing null as the locale to layoutComponents makes createAlignmentPanel keep its literal
     * "Center" title.
     */
    public ContentSizingContainerPanel(final String argTitle, final ExtendedConstructionOptions argCreationFlags)
    {
        super(argTitle, createControllers(argCreationFlags), argCreationFlags.contentType);
        layoutComponents(null, argCreationFlags);
    }

    /**
     * Creates the option controllers with localized texts.
     * @param argLocale a locale.
     * @param argCreationFlags the construction options.
     * @return the controllers; entries for excluded options are null.
     */
    private static PrintOptionsController[] createControllers(final Locale argLocale,
                                                              final ExtendedConstructionOptions argCreationFlags)
    {
        // Slots are fixed: 0 page frame, 1 and 2 fit-to-width and fit-to-height, 3 and 4
        // horizontal and vertical centering, 5 offsets, 6 use background colour, 7 background on
        // page, 8 content frame, 9 content border. Slots 0, 1, 2, 5 and 8 are always filled; the
        // rest depend on flags, and layoutComponents reads the same indices.
        final PrintOptionsController[] optionPanels = new PrintOptionsController[10];
        final boolean updatedImmediately = argCreationFlags.updatedImmediately;
        optionPanels[0] = new PageFramePanel(argLocale, updatedImmediately);
        // The content frame controller is created even when frameContentIncluded is false; that
        // flag only decides whether createFrameOptionsPanel shows it.
        optionPanels[8] = new ContentFramePanel(argLocale, updatedImmediately);
        optionPanels[1] = new SizeToFitPageWidthPanel(argLocale, updatedImmediately);
        optionPanels[2] = new SizeToFitPageHeightPanel(argLocale, updatedImmediately);
        // The separate horizontal and vertical flags choose which centering controllers exist;
        // alignmentIncluded plays no part here.
        if (argCreationFlags.horizontalAlignmentIncluded)
        {
            optionPanels[3] = new CenterHorizontallyPanel(argLocale, updatedImmediately);
        }
        if (argCreationFlags.verticalAlignmentIncluded)
        {
            optionPanels[4] = new CenterVerticallyPanel(argLocale, updatedImmediately);
        }
        optionPanels[5] = new OffsetsAssemblyPanel.DiamondLayout(argLocale, updatedImmediately, 1, true);
        if (argCreationFlags.useBackgroundOptionIncluded)
        {
            optionPanels[6] = new UseBackgroundColorPanel(argLocale, updatedImmediately);
        }
        if (argCreationFlags.backgroundOnPageOptionIncluded)
        {
            optionPanels[7] = new BackgroundColorOnPagePanel(argLocale, updatedImmediately);
        }
        if (argCreationFlags.borderOptionsIncluded)
        {
            optionPanels[9] = new ContentBorderPanel(argLocale, updatedImmediately);
        }
        return optionPanels;
    }

    /**
     * Creates the option controllers with default texts.
     * @param argCreationFlags the construction options.
     * @return the controllers; entries for excluded options are null.
     */
    private static PrintOptionsController[] createControllers(final ExtendedConstructionOptions argCreationFlags)
    {
        // Mirrors the locale overload slot for slot, without a locale argument, so any change to
        // the slot layout must be made in both methods.
        final PrintOptionsController[] optionPanels = new PrintOptionsController[10];
        final boolean updatedImmediately = argCreationFlags.updatedImmediately;
        optionPanels[0] = new PageFramePanel(updatedImmediately);
        optionPanels[8] = new ContentFramePanel(updatedImmediately);
        optionPanels[1] = new SizeToFitPageWidthPanel(updatedImmediately);
        optionPanels[2] = new SizeToFitPageHeightPanel(updatedImmediately);
        if (argCreationFlags.horizontalAlignmentIncluded)
        {
            optionPanels[3] = new CenterHorizontallyPanel(updatedImmediately);
        }
        if (argCreationFlags.verticalAlignmentIncluded)
        {
            optionPanels[4] = new CenterVerticallyPanel(updatedImmediately);
        }
        optionPanels[5] = new OffsetsAssemblyPanel.DiamondLayout(updatedImmediately, 1, true);
        if (argCreationFlags.useBackgroundOptionIncluded)
        {
            optionPanels[6] = new UseBackgroundColorPanel(updatedImmediately);
        }
        if (argCreationFlags.backgroundOnPageOptionIncluded)
        {
            optionPanels[7] = new BackgroundColorOnPagePanel(updatedImmediately);
        }
        if (argCreationFlags.borderOptionsIncluded)
        {
            optionPanels[9] = new ContentBorderPanel(updatedImmediately);
        }
        return optionPanels;
    }

    /**
     * Returns a panel whose options match what the given printable supports; a null locale selects
     * the default-text constructor. The options start as the three-argument constructor leaves
     * them, so alignment stays off unless the printable is ContentAlignable.
     */
    public static ContentSizingContainerPanel createInstanceForComponentPrintable(
                         final Printable argComponentPrintable, final Locale argLocale,
                         final boolean argUpdateImmediately, final boolean argMinimizeHeight)
    {
        final String contentType = "Component";
        final ContentSizingContainerPanel.ExtendedConstructionOptions creationOptions =
                new ContentSizingContainerPanel.ExtendedConstructionOptions(contentType,
                                 argUpdateImmediately, argMinimizeHeight);

        if (argComponentPrintable instanceof ContentAlignable)
        {
            creationOptions.horizontalAlignmentIncluded =
                    ((ContentAlignable) argComponentPrintable).isHorizontallyAlignable();
            creationOptions.verticalAlignmentIncluded =
                    ((ContentAlignable) argComponentPrintable).isVerticallyAlignable();
            // Derived so that the alignment panel is placed when either direction applies. For
            // example, a printable that is only horizontally alignable gives alignmentIncluded
            // true, with only slot 3 created.
            creationOptions.alignmentIncluded = creationOptions.horizontalAlignmentIncluded ||
                    creationOptions.verticalAlignmentIncluded;
        }

        // These assignments override whatever the base construction options hold. Background and
        // border controls therefore appear only when a recognised primary printer turns them back
        // on below.
        creationOptions.frameContentIncluded = true;
        creationOptions.borderOptionsIncluded = false;
        creationOptions.useBackgroundOptionIncluded = false;
        creationOptions.backgroundOnPageOptionIncluded = false;

        // A component list printer contributes its primary printer's capabilities. Any other
        // Printable leaves primaryPrinter null, which keeps the background and border options off.
        AbstractComponentPrinter primaryPrinter = null;
        if (argComponentPrintable instanceof AbstractComponentPrinter)
        {
            primaryPrinter = (AbstractComponentPrinter) argComponentPrintable;
        }
        else if (argComponentPrintable instanceof AbstractComponentListPrinter)
        {
            primaryPrinter = ((AbstractComponentListPrinter) argComponentPrintable).getPrimaryPrinter();
        }

        if (primaryPrinter != null)
        {
            if (primaryPrinter.isBackgroundColorSupported())
            {
                // A background option is offered only when its colour differs from white, compared
                // by packed RGB value. A white component background hides the use-background
                // control, while any other value, for example light grey, shows it. Each option is
                // decided separately, so one can appear without the other.
                creationOptions.useBackgroundOptionIncluded =
                        primaryPrinter.getTargetComponentBackgroundColor().getRGB() != whiteRgb;
                creationOptions.backgroundOnPageOptionIncluded =
                        primaryPrinter.getPageBackgroundColor().getRGB() != whiteRgb;
            }

            // Set whether or not background colours are supported, so border controls can appear
            // without background controls.
            creationOptions.borderOptionsIncluded = primaryPrinter.isBorderControlAllowed();
        }

        ContentSizingContainerPanel optionsPanel;
        if (argLocale == null)
        {
            optionsPanel = new ContentSizingContainerPanel(creationOptions);
        }
        else
        {
            optionsPanel = new ContentSizingContainerPanel(argLocale, creationOptions);
        }

        return optionsPanel;
    }

    /**
     * Creates a panel with controls for horizontal and vertical alignment of the content.
     * @param argDefaultLocale a locale.
     * @param argOptionPanels the controllers for printing options.
     * @return a panel with alignment controls.
     */
    private static JPanel createAlignmentPanel(final Locale argDefaultLocale,
                                               final PrintOptionsController[] argOptionPanels)
    {
        // The panel holds only those of the slot 3 and slot 4 controllers that were created, in
        // that order.
        final JPanel alignmentPanel = new JPanel(new ColLayout(SwingConstants.TOP, 7));
        String title = "Center";

        // Any non-null locale switches to the resource string; the locale value itself is not
        // passed to the lookup here.
        if (argDefaultLocale != null)
        {
            title = ResourceAdministrator.getLocalizedString("alignCenter");
        }

        alignmentPanel.setBorder(BorderFactory.createTitledBorder(title));
        if (argOptionPanels[3] != null)
        {
            alignmentPanel.add(argOptionPanels[3].getDisplayComponent());
        }
        if (argOptionPanels[4] != null)
        {
            alignmentPanel.add(argOptionPanels[4].getDisplayComponent());
        }

        return alignmentPanel;
    }

    private JPanel createFrameOptionsPanel(final Locale argLocale,
                                           final PrintOptionsController[] argOptionPanels,
                                           final ExtendedConstructionOptions argCreationOptions)
    {
        // The page frame is always shown first. The other entries follow in a fixed order, and
        // each depends on the same flag that created its slot in createControllers.
        final JPanel creationOptionsPanel = createOptionsPanel(argLocale);
        creationOptionsPanel.add(argOptionPanels[0].getDisplayComponent());
        if (argCreationOptions.frameContentIncluded)
        {
            creationOptionsPanel.add(argOptionPanels[8].getDisplayComponent());
        }
        // Slots 6, 7 and 9 are null unless their flags were true at creation, so these checks rely
        // on the flags holding the same values they had then.
        if (argCreationOptions.useBackgroundOptionIncluded)
        {
            creationOptionsPanel.add(argOptionPanels[6].getDisplayComponent());
        }

        if (argCreationOptions.backgroundOnPageOptionIncluded)
        {
            creationOptionsPanel.add(argOptionPanels[7].getDisplayComponent());
        }

        if (argCreationOptions.borderOptionsIncluded)
        {
            creationOptionsPanel.add(argOptionPanels[9].getDisplayComponent());
        }

        return creationOptionsPanel;
    }

    private void layoutComponents(final Locale argLocale, final ExtendedConstructionOptions argCreationFlags)
    {
        // Indexed with the slot numbers from createControllers. Slots 1, 2 and 5 are always
        // created, so they are used without null checks.
        PrintOptionsController[] optionPanels = getPrintOptionsControllerList();

        setBorder(EMPTY_BORDER);

        // Height-minimizing mode puts size, offsets, the optional alignment panel and the frame
        // options side by side in one row.
        if (argCreationFlags.toMinimizeHeight)
        {
            setLayout(new FullHeightRowLayout(SwingConstants.LEFT, 7));
            add(createSizePanel(optionPanels[1], optionPanels[2], argLocale));
            add(optionPanels[5].getDisplayComponent());
            if (argCreationFlags.alignmentIncluded)
            {
                add(createAlignmentPanel(argLocale, optionPanels));
            }
            add(createFrameOptionsPanel(argLocale, optionPanels, argCreationFlags));
        }
        else
        {
            // With alignment, the four groups fill the quadrants: size at top left, alignment at
            // top right, offsets at bottom left and frame options at bottom right.
            if (argCreationFlags.alignmentIncluded)
            {
                setLayout(new QuadrantLayout(7, 7));
                add(createSizePanel(optionPanels[1], optionPanels[2], argLocale), "NW");
                add(createAlignmentPanel(argLocale, optionPanels), "NE");
                add(optionPanels[5].getDisplayComponent(), "SW");
                add(createFrameOptionsPanel(argLocale, optionPanels, argCreationFlags), "SE");
            }
            else
            {
                // Without alignment, the size panel sits on top, and a nested panel places the
                // offsets in the centre with the frame options to their east. Both BorderLayouts
                // use 7-pixel horizontal and vertical gaps.
                setLayout(new BorderLayout(7, 7));
                add(createSizePanel(optionPanels[1], optionPanels[2], argLocale), BorderLayout.NORTH);

                final JPanel panel = new JPanel(new BorderLayout(7, 7));
                panel.add(optionPanels[5].getDisplayComponent(), BorderLayout.CENTER);
                panel.add(createFrameOptionsPanel(argLocale, optionPanels, argCreationFlags), BorderLayout.EAST);

                add(panel, BorderLayout.CENTER);
            }
        }
    }
}
