/*
 * Builds the font content panel. One of two builders creates a four-slot controller array: 0 page
 * frame, 1 font, 2 offsets, 3 foreground color popup. The array is handed to the base class and
 * then read back by layoutControls, which arranges the controls in a height-minimizing row or a
 * stacked layout. The color popup is never placed on its own: configureFontPanel embeds its
 * display component inside the font panel, and a FontColorListener, registered last, copies each
 * chosen color onto the font panel.
 */
package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.OffsetsAssemblyPanel;
import jpdf.gui.controller.ContentFontPanel;
import jpdf.gui.controller.ForegroundColorPopupPanel;
import jpdf.gui.controller.PageFramePanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.FullHeightRowLayout;
import priritec.gui.layout.RowLayout;

/**
 * Exposes content font settings and color options.
 *
 */
public class ContentFontContainerPanel extends AbstractContentContainerPanel {

    /**
     * Reacts to the color popup by passing its selected color to the font panel as the display
     * color. It looks both controllers up by slot on each event rather than holding references.
     */
    final class FontColorListener implements ActionListener {
        private ContentFontContainerPanel container;

        /**
         * Binds to the enclosing panel whose controllers it reads; the private constructor limits
         * creation to this class.
         */
        private FontColorListener() {
            this.container = ContentFontContainerPanel.this;
        }

        public final void actionPerformed(ActionEvent evt) {
            PrintOptionsController[] controllerList = container.getPrintOptionsControllerList();

            // Slots 3 and 1 are cast directly, so both builders must keep the color popup and the
            // font panel at these positions.
            ForegroundColorPopupPanel popupPanel = (ForegroundColorPopupPanel) controllerList[3];
            Color newColor = popupPanel.getSelectedColor();

            ContentFontPanel fontPanel = (ContentFontPanel) controllerList[1];
            fontPanel.setFontDisplayColor(newColor);
        }
    }


    /** Constructs a <code>ContentFontContainerPanel</code>.
     * @param    font                 the initially-applied font selection
     * @param    config               options for configuring this panel
     */
    public ContentFontContainerPanel(Font font, ConstructionOptions config) {
        // Uses the fixed English title "Content" with default labels.
        this("Content", font, config);
    }

    public ContentFontContainerPanel(Locale locale, Font font, ConstructionOptions config) {
        // The content type is fixed to "Font". layoutControls runs only after the base constructor
        // holds the controllers it reads back.
        super(ResourceAdministrator.getLocalizedString("content"),
             createLocalizedControllers(locale, font, config), "Font");

        layoutControls(locale, config);
    }

    public ContentFontContainerPanel(String title, Font font, ConstructionOptions config) {
        super(title, createControllers(font, config), "Font");

        layoutControls(null, config);
    }

    /** Builds the controllers with localized labels. */
    private static PrintOptionsController[] createLocalizedControllers(Locale locale, Font font, ConstructionOptions config) {
        // All four slots are filled in every case, so the layout and the listener read them
        // without null checks.
        PrintOptionsController[] controllerList = new PrintOptionsController[4];

        controllerList[0] = new PageFramePanel(locale, config.updatedImmediately);
        controllerList[1] = new ContentFontPanel(locale, font, config.updatedImmediately);

        controllerList[2] = new OffsetsAssemblyPanel.DiamondLayout(locale, config.updatedImmediately, 1, true);
        controllerList[3] = new ForegroundColorPopupPanel(locale, config.updatedImmediately, true);

        return controllerList;
    }

    /** Builds the controllers with default labels. */
    private static PrintOptionsController[] createControllers(Font font, ConstructionOptions config) {
        // Same slot order as the localized builder, using the locale-less constructors.
        PrintOptionsController[] controllerList = new PrintOptionsController[4];

        controllerList[0] = new PageFramePanel(config.updatedImmediately);
        controllerList[1] = new ContentFontPanel(font, config.updatedImmediately);

        controllerList[2] = new OffsetsAssemblyPanel.DiamondLayout(config.updatedImmediately, 1, true);
        controllerList[3] = new ForegroundColorPopupPanel(config.updatedImmediately, true);

        return controllerList;
    }


    /**
     * Constructs a publicly-available container for font content.
     * @param    initialFont          the initially-applied font selection
     * @param    updatedImmediately   {@code true} if updates should occur immediately as options are provided; else, require user activation
     * @param    minimalHeight        {@code true} if vertical space should be minimized; else, reasonable horizontal-vs-vertical balance
     */
    public static ContentFontContainerPanel createInstance(Locale locale,
                                                           Font initialFont,
                                                           boolean updatedImmediately,
                                                           boolean minimalHeight) {
        // A null locale selects default labels; otherwise the localized constructor is used.
        ConstructionOptions config = new ConstructionOptions(updatedImmediately, minimalHeight);

        ContentFontContainerPanel contentFontContainerPanel = null;
        if (locale == null) {
            contentFontContainerPanel = new ContentFontContainerPanel(initialFont, config);
        }
        else {
            contentFontContainerPanel = new ContentFontContainerPanel(locale, initialFont, config);
        }

        return contentFontContainerPanel;
    }


    /** Prepares the font panel and attaches the color control to it. */
    private static ContentFontPanel configureFontPanel(PrintOptionsController[] controllerList, boolean toMinimizeHeight) {
        // The cast relies on the font controller's display component being the ContentFontPanel
        // itself. Outside the minimized mode it gets a preferred height of 150; its width matters
        // little there, because the BorderLayout north slots stretch it across.
        ContentFontPanel fontPanel = (ContentFontPanel) controllerList[1].getDisplayComponent();
        if (!toMinimizeHeight) {
            fontPanel.setPreferredSize(new Dimension(10, 150));
        }
        // The color popup is placed inside the font panel, which is why layoutControls never adds
        // slot 3 itself.
        fontPanel.addFontOptionsControl(controllerList[3].getDisplayComponent());

        return fontPanel;
    }

    /** Builds the options panel holding the page frame controller. */
    private JPanel createPageFramePanel(Locale locale, PrintOptionsController[] controllerList) {
        // The frame options panel uses a RowLayout aligned left and top with a gap of 7.
        JPanel framePanel = createOptionsPanel(new RowLayout(SwingConstants.LEFT, SwingConstants.TOP, 7), locale);
        framePanel.add(controllerList[0].getDisplayComponent());

	return framePanel;
    }

    /** Lays out the controllers and links the color control to the font panel.
     *@param    config    options used during construction
     */
    private void layoutControls(Locale locale, ConstructionOptions config) {
        PrintOptionsController[] controllerList = getPrintOptionsControllerList();

        setBorder(EMPTY_BORDER);

        Container parent = null;

        // Minimized height: the font panel, the offsets and the page frame panel all go into one
        // FullHeightRowLayout.
        if (config.toMinimizeHeight) {
            parent = this;
            parent.setLayout(new FullHeightRowLayout(SwingConstants.LEFT, 7));


            parent.add(configureFontPanel(controllerList, true));

            parent.add(controllerList[2].getDisplayComponent());
            parent.add(createPageFramePanel(locale, controllerList));
        }
        else {
            parent = this;

            // Balanced mode: the font panel goes on top, and below it the offsets sit at the west
            // with the page frame panel filling the rest. The whole stack goes at the north so it
            // keeps its preferred height.
            parent.setLayout(new BorderLayout(0, 7));

            ContentFontPanel fontPanel = configureFontPanel(controllerList, false);

            JPanel placementPanel = new JPanel(new BorderLayout(7, 7));
            placementPanel.add(controllerList[2].getDisplayComponent(), BorderLayout.WEST);
            placementPanel.add(createPageFramePanel(locale, controllerList), BorderLayout.CENTER);

            JPanel parentPanel = new JPanel(new BorderLayout(7, 7));

            parentPanel.add(fontPanel, BorderLayout.NORTH);
            parentPanel.add(placementPanel, BorderLayout.CENTER);

            parent.add(parentPanel, BorderLayout.NORTH);
        }

        // Registered after layout; each action from the color popup updates the font panel's
        // display color.
        ForegroundColorPopupPanel colorPanel = (ForegroundColorPopupPanel) controllerList[3];
        colorPanel.addActionListener(new FontColorListener());
    }
}
