package jpdf.gui.container;

import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingConstants;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.OffsetsAssemblyPanel;
import jpdf.gui.controller.BackgroundColorOnPagePanel;
import jpdf.gui.controller.ContentBorderPanel;
import jpdf.gui.controller.ContentFramePanel;
import jpdf.gui.controller.HighlightSelectionsPanel;
import jpdf.gui.controller.PageContentFramePanel;
import jpdf.gui.controller.PageFramePanel;
import jpdf.gui.controller.ScaleFactorPanel;
import jpdf.gui.controller.TreeExpansionPanel;
import jpdf.gui.controller.UseBackgroundColorPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printer.TreeComponentPrinter;

import priritec.gui.layout.FullHeightRowLayout;
import priritec.gui.layout.QuadrantLayout;

/**
 * ContentTreeContainerPanel constructs a panel for setting the print options
 * of the JTree components. There are the following options:
 * <ul>
 * <li>size of page,
 * <li>size of content,
 * <li>scale factor,
 * <li>offsets of the content on the page,
 * <li>highlighting of selections,
 * <li>expanded tree nodes,
 * <li>borders,
 * <li>background color of used area,
 * <li>background color of page.
 * </ul>
 *
 */

public class ContentTreeContainerPanel extends AbstractContentContainerPanel {

    /**
     * Creates a new ContentTreeContainerPanel instance. The construction
     * options are included in a parameter object.
     *
     * @param options  the construction options
     *
     */
    public ContentTreeContainerPanel(AbstractContentContainerPanel.ConstructionOptions options)
    {
        // Without a locale the title is the fixed string "Content", and the controllers use their
        // no-locale constructors, so all labels keep their default strings.
        this("Content", options);
    }

    /**
     * Creates a new ContentTreeContainerPanel instance. The construction
     * options are included in a parameter object.
     *
     * @param locale    the locale (language setting) for the localized
     *                  strings; null for default locale
     * @param options   the construction options
     *
     */
    public ContentTreeContainerPanel(Locale locale,
                                     AbstractContentContainerPanel.ConstructionOptions options)
    {
        // createControllers is static because Java allows no instance calls inside the super(...)
        // argument list. The title key "content" is looked up without the locale; only the
        // controllers receive it.
        super(ResourceAdministrator.getLocalizedString("content"),
              createControllers(locale, options), "Tree");
        // Must run after super: it reads back the controller array that was passed to super, in
        // the slot layout fixed by createControllers.
        layoutComponents(locale, options);
    }

    /**
     * Create a new ContentTreeContainerPanel instance. The construction
     * options are included in a parameter object. The instance is not
     * internationalized, i.e. only the default strings of the labels are used.
     *
     * @param title    the container title
     * @param options  the construction options
     *
     */
    public ContentTreeContainerPanel(String title,
                                     AbstractContentContainerPanel.ConstructionOptions options)
    {
        super(title, createControllers(options), "Tree");
        layoutComponents(null, options);
    }

    /**
     * Creates the controllers.
     *
     * @param locale    the locale (language setting) for the localized
     *                  strings; null for default locale
     * @param opts      the construction options
     *
     * @return  the controllers
     */
    private static PrintOptionsController[] createControllers
                                    (Locale locale,
                                     AbstractContentContainerPanel.ConstructionOptions opts)
    {
        // Slot layout shared with buildControlPanel and layoutComponents: 0 page frame, 1 scale
        // factor, 2 offsets, 3 highlighting, 4 use background color, 5 background on page, 6 tree
        // expansion, 7 content frame, 8 page content frame, 9 borders. The index matters, the fill
        // order does not.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[10] ;

        // page size
        printOptionsControllerList[0] = new PageFramePanel(locale, opts.updatedImmediately);

        // content frame size
        printOptionsControllerList[7] = new ContentFramePanel(locale, opts.updatedImmediately);

        // content size (of page frame)
        printOptionsControllerList[8] = new PageContentFramePanel(locale, opts.updatedImmediately);

        // scale factor
        printOptionsControllerList[1] = new ScaleFactorPanel(locale,
                                                             opts.minScaleFactor,
                                                             opts.maxScaleFactor,
                                                             opts.updatedImmediately,
                                                             true,
                                                             opts.toMinimizeHeight) ;

        // offsets of content assembly on page
        printOptionsControllerList[2] = new OffsetsAssemblyPanel.DiamondLayout(locale, opts.updatedImmediately,
                                                                       1, true);
        // highlight selections
        printOptionsControllerList[3] = new HighlightSelectionsPanel(locale, opts.updatedImmediately) ;

        // tree node expansion
        printOptionsControllerList[6] = new TreeExpansionPanel(locale, opts.updatedImmediately) ;

        // Slots 4, 5 and 9 stay null when their option is off, so any reader of those slots has to
        // test the same flag first.
        if (opts.useBackgroundOptionIncluded)
            printOptionsControllerList[4] = new UseBackgroundColorPanel(locale, opts.updatedImmediately) ;
        if (opts.backgroundOnPageOptionIncluded)
            printOptionsControllerList[5] = new BackgroundColorOnPagePanel(locale, opts.updatedImmediately) ;
        if (opts.borderOptionsIncluded)
            printOptionsControllerList[9] = new ContentBorderPanel(locale, opts.updatedImmediately) ;

        // The array always has ten entries, of which up to three can be null.
        return printOptionsControllerList ;
    } // createControllers()

    /**
     * Creates the controllers.
     *
     * @param opts      the construction options
     *
     * @return  the controllers
     */
    private static PrintOptionsController[] createControllers(AbstractContentContainerPanel.ConstructionOptions opts)
    {
        // Must keep the same slot layout as the localized overload, since layoutComponents and
        // buildControlPanel index the array without knowing which overload built it.
        PrintOptionsController[] printOptionsControllerList = new PrintOptionsController[10] ;

        // page size
        printOptionsControllerList[0] = new PageFramePanel(opts.updatedImmediately);

        // content frame size
        printOptionsControllerList[7] = new ContentFramePanel(opts.updatedImmediately);

        // content size (of page frame)
        printOptionsControllerList[8] = new PageContentFramePanel(opts.updatedImmediately);

        // scale factor
        printOptionsControllerList[1] = new ScaleFactorPanel(opts.minScaleFactor,
                                                             opts.maxScaleFactor,
                                                             opts.updatedImmediately,
                                                             true,
                                                             opts.toMinimizeHeight) ;

        // offsets of content assembly on page
        printOptionsControllerList[2] = new OffsetsAssemblyPanel.DiamondLayout(opts.updatedImmediately,
                                                                       1, true);

        // highlight selections
        printOptionsControllerList[3] = new HighlightSelectionsPanel(opts.updatedImmediately) ;

        // tree node expansion
        printOptionsControllerList[6] = new TreeExpansionPanel(opts.updatedImmediately) ;

        if (opts.useBackgroundOptionIncluded)
            printOptionsControllerList[4] = new UseBackgroundColorPanel(opts.updatedImmediately) ;
        if (opts.backgroundOnPageOptionIncluded)
            printOptionsControllerList[5] = new BackgroundColorOnPagePanel(opts.updatedImmediately) ;
        if (opts.borderOptionsIncluded)
            printOptionsControllerList[9] = new ContentBorderPanel(opts.updatedImmediately) ;

        return printOptionsControllerList ;
    } // createControllers()

    /**
     * Creates a new ContentTreeContainerPanel instance based on the construction
     * parameters.
     *
     * @param tree              the JTree instance
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param minScaleFactor    the minimum scale factor
     * @param maxScaleFactor    the maximum scale factor
     * @param updatedImmediately  whether the scale value is updated when the entry changes
     *                          or when an edit event occurs
     * @param minimizeHeight    whether the height of the panel shall be minimized
     *
     * @return  the new ContentTreeContainerPanel instance
     */
    public static ContentTreeContainerPanel createInstance
                                (JTree tree,
                                 Locale locale,
                                 float minScaleFactor,
                                 float maxScaleFactor,
                                 boolean updatedImmediately,
                                 boolean minimizeHeight)
    {
        // The JTree, the scale range and both flags go into one parameter object, so either
        // constructor path can take it unchanged.
        AbstractContentContainerPanel.ConstructionOptions options =
            new AbstractContentContainerPanel.ConstructionOptions(tree,
                                                minScaleFactor,
                                                maxScaleFactor,
                                                updatedImmediately,
                                                minimizeHeight) ;
        ContentTreeContainerPanel panel ;
        // A null locale goes to the title-only path, which gives the fixed title "Content" and
        // unlocalized labels rather than a lookup for the default locale.
        if (locale == null)
        {
            panel = new ContentTreeContainerPanel(options) ;
        }
        else
        {
            panel = new ContentTreeContainerPanel(locale, options) ;
        }
        return panel ;
    } // createInstance()

    /**
     * Creates a new ContentTreeContainerPanel instance based on the construction
     * parameters.
     *
     * @param treePrinter       the TreeComponentPrinter instance for the tree
     * @param locale            the locale (language setting) for the localized
     *                          strings; null for default locale
     * @param minScaleFactor    the minimum scale factor
     * @param maxScaleFactor    the maximum scale factor
     * @param updatedImmediately  whether the scale value is updated when the entry changes
     *                          or when an edit event occurs
     * @param minimizeHeight    whether the height of the panel shall be minimized
     *
     * @return  the new ContentTreeContainerPanel instance
     */
    public static ContentTreeContainerPanel createInstance
                                (TreeComponentPrinter treePrinter,
                                 Locale locale,
                                 float minScaleFactor,
                                 float maxScaleFactor,
                                 boolean updatedImmediately,
                                 boolean minimizeHeight)
    {
        // Same as the JTree variant, except that the options are built around an existing
        // TreeComponentPrinter.
        AbstractContentContainerPanel.ConstructionOptions options =
            new AbstractContentContainerPanel.ConstructionOptions(treePrinter,
                                                minScaleFactor,
                                                maxScaleFactor,
                                                updatedImmediately,
                                                minimizeHeight) ;
        ContentTreeContainerPanel panel ;
        // A null locale leads to the unlocalized path with the fixed title "Content"; any other
        // locale leads to localized labels.
        if (locale == null)
        {
            panel = new ContentTreeContainerPanel(options) ;
        }
        else
        {
            panel = new ContentTreeContainerPanel(locale, options) ;
        }
        return panel ;
    } // createInstance()

    /**
     * Constructs the options panel with the page, frame and highlighting
     * controllers. Optionally, the background and border controllers
     * are appended.
     *
     * @param locale    the locale (language setting) for the localized
     *                  strings; null for default locale
     * @param opcList   an array of the PrintOptionsController instances
     * @param opts      the construction options
     */
    private JPanel buildControlPanel(Locale locale, PrintOptionsController[] opcList,
                                     AbstractContentContainerPanel.ConstructionOptions opts)
    {
        // The panel comes from the superclass, and nothing but the add order below positions its
        // entries.
        JPanel controlPanel = createOptionsPanel(locale) ;

        // add the panels for page and frame
        controlPanel.add(opcList[0].getDisplayComponent()) ;        // page frame panel
        // Page content frame (slot 8) is added before content frame (slot 7), so display order
        // differs from index order.
        controlPanel.add(opcList[8].getDisplayComponent()) ;        // page content panel
        controlPanel.add(opcList[7].getDisplayComponent()) ;        // content panel

        // add highlighting options
        controlPanel.add(opcList[3].getDisplayComponent()) ;        // highlighting selections

        // These are the same flags as in createControllers; without them a null slot would throw
        // NullPointerException on getDisplayComponent.
        if (opts.useBackgroundOptionIncluded)
            controlPanel.add(opcList[4].getDisplayComponent()) ;    // use background color
        if (opts.backgroundOnPageOptionIncluded)
            controlPanel.add(opcList[5].getDisplayComponent()) ;    // background color on page
        if (opts.borderOptionsIncluded)
            controlPanel.add(opcList[9].getDisplayComponent()) ;    // border options

        return controlPanel ;
    } // buildControlPanel()

    /**
     * Assembles the panel from the components.
     *
     * @param locale    the locale (language setting) for the localized
     *                  strings; null for default locale
     * @param opts      the construction options
     */
    private void layoutComponents(Locale locale, AbstractContentContainerPanel.ConstructionOptions opts)
    {
        // Array as built by createControllers. Slots 4, 5 and 9 may be null, but only
        // buildControlPanel touches them, and it checks the flags.
        PrintOptionsController[] opcList = getPrintOptionsControllerList() ;

        // decide on the layout option
        setBorder(EMPTY_BORDER) ;
        // Minimized height puts the four blocks side by side in one row; otherwise they are
        // arranged two by two.
        if (opts.toMinimizeHeight)
        {
            // row layout of scaling, offset, and tree node expansion panel
            setLayout(new FullHeightRowLayout(SwingConstants.LEFT,
                                          7)) ;    // gap between components

            // scale factor
            add(createScalePanel(opcList[1], locale)) ;

            // offsets of content assembly on page
            add(opcList[2].getDisplayComponent()) ;

            // tree node expansion
            add(opcList[6].getDisplayComponent()) ;

            // build control panel and add it to layout
            JPanel controlPanel = buildControlPanel(locale, opcList, opts) ;
            // No constraints are passed in this branch, so add order is the only placement given:
            // scale, offsets, tree expansion, then the control panel.
            add(controlPanel) ;
        }
        else
        {
            // two column, two row layout of scaling, offset, and tree node expansion panel

            // use QuadrantLayout
            setLayout(new QuadrantLayout(7, 7)) ;                 // spacings between components

            // build control panel and add it to layout
            JPanel controlPanel = buildControlPanel(locale, opcList, opts) ;
            // Each block gets an explicit quadrant string, so its position comes from the
            // constraint rather than add order: scale "NW", tree expansion "NE", offsets "SW",
            // control panel "SE".
            add(controlPanel, "SE") ;

            // offsets of content assembly on page
            add(opcList[2].getDisplayComponent(), "SW") ;

            // scale factor
            add(createScalePanel(opcList[1], locale), "NW") ;

            // tree node expansion
            add(opcList[6].getDisplayComponent(), "NE") ;
        } // if toMinimizeHeight
    } // layoutComponents() 
} // end class ContentTreeContainerPanel
