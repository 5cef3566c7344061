package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.attribute.PageFootDocument;
import jpdf.attribute.PageFootNotes;
import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageHeadDocument;
import jpdf.attribute.PageHeadNotes;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.InitializableDisplay;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.component.AutoFocusTabbedPane;
import jpdf.gui.component.PrintParameterMarkerToolBarPanel;
import jpdf.gui.controller.HeaderFooterDateFormatPanel;
import jpdf.gui.controller.HeaderFooterInputController;
import jpdf.gui.controller.HeaderFooterTimeFormatPanel;
import jpdf.gui.controller.PageFootDocumentPanel;
import jpdf.gui.controller.PageFootNotesPanel;
import jpdf.gui.controller.PageFooterLinePanel;
import jpdf.gui.controller.PageFooterOnFirst2LastPagesPanel;
import jpdf.gui.controller.PageHeadDocumentPanel;
import jpdf.gui.controller.PageHeadNotesPanel;
import jpdf.gui.controller.PageHeaderLinePanel;
import jpdf.gui.controller.PageHeaderOnFirst2LastPagesPanel;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.gui.preview.PageHeaderFooterPreviewPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.FullColLayout;
import priritec.gui.layout.RowLayout;

/**
 * jpdf.gui.container - Notes_3_ContainerPanel
 *
 * Implements the <b>Head &amp; Foot notes</b> settings.
 * In tabbed mode it contains 3 tabs: one for the <b>Header</b>, one for the
 * <b>Footer</b> and one for the <b>Date/Time format</b> settings.
 * Each header/footer tab holds the notes editor together with the
 * settings for the border line and for printing on the first/last pages.
 * Without tabs, the header and footer editors are shown next to each other.
 * <br>
 * A toolbar for inserting print parameter markers into the
 * header/footer editors is placed above the settings.
 * <p>
 * @see AbstractPrintOptionsContainerPanel
 */
public class Notes_3_ContainerPanel extends AbstractPrintOptionsContainerPanel implements InitializableDisplay {

    /**
     * Options for building the panel.
     */
    public static class ConstructionOptions {
        /**
         * Defaults used by the single-argument constructor: tabbed layout with preview, no update
         * on change and no height minimizing.
         */
        public boolean updatedImmediately = false;
        public boolean updatedWhenChanged = false;
        public boolean tabbed = true;
        public boolean toMinimizeHeight = false;
        public boolean previewIncluded = true;
        /**
         * Only the immediate-update flag is chosen here. The other options keep their field
         * defaults.
         */
        public ConstructionOptions(boolean updatedImmediately) {
            this.updatedImmediately = updatedImmediately;
        }
        public ConstructionOptions(boolean updatedImmediately, boolean updatedWhenChanged, boolean tabbed, boolean toMinimizeHeight, boolean previewIncluded) {
            this.updatedImmediately = updatedImmediately;
            this.updatedWhenChanged = updatedWhenChanged;
            this.tabbed = tabbed;
            this.toMinimizeHeight = toMinimizeHeight;
            this.previewIncluded = previewIncluded;
        }
    }

    /**
     * Constructor.
     *
     * @param attributeSet PrintRequestAttributeSet
     * @param setting ConstructionOptions
     */
    public Notes_3_ContainerPanel(final PrintRequestAttributeSet attributeSet, final ConstructionOptions setting) {
        // A null locale selects the non-localized controller constructors and English fallback
        // labels, so the title is a plain literal here instead of a resource string.
        this(attributeSet, (Locale)null, "Notes", setting);
    }

    /**
     * Constructor.
     *
     * @param attributeSet PrintRequestAttributeSet
     * @param locale Locale
     * @param setting ConstructionOptions
     */
    public Notes_3_ContainerPanel(final PrintRequestAttributeSet attributeSet, final Locale locale, final ConstructionOptions setting) {
        // The title is looked up through ResourceAdministrator without passing the locale.
        this(attributeSet, locale, ResourceAdministrator.getLocalizedString("notes"), setting);
    }

    /**
     * Constructor.
     *
     * @param attributeSet PrintRequestAttributeSet
     * @param title String
     * @param setting ConstructionOptions
     */
    public Notes_3_ContainerPanel(final PrintRequestAttributeSet attributeSet, final String title, final ConstructionOptions setting) {
        // A null locale makes every contained panel use its non-localized constructor.
        this(attributeSet, (Locale)null, title, setting);
    }

    /**
     * Constructor.
     *
     * @param attributeSet PrintRequestAttributeSet
     * @param locale Locale
     * @param title String
     * @param setting ConstructionOptions
     */
    public Notes_3_ContainerPanel(final PrintRequestAttributeSet attributeSet, final Locale locale, final String title, final ConstructionOptions setting) {

        // Pass contained panels to super construcor...
        super(title, new PrintOptionsController[] {

            // Create panel for specifying settings for the header notes...
            // If we find the controller option in the set, create the related
            // controller class instance or create using the fallback option.
            (locale == null) ? 
                ((attributeSet.get(PageHeaderAttribute.class) instanceof PageHeadNotes) ? new PageHeadNotesPanel(setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded) :
                 (attributeSet.get(PageHeaderAttribute.class) instanceof PageHeadDocument) ? new PageHeadDocumentPanel(setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) :
                 (attributeSet.get(PageHeaderAttribute.class) == null) ? (((PrintDialogPreferences.isToUseTextPaneHeadersFooters()) ? new PageHeadDocumentPanel(setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) : new PageHeadNotesPanel(setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded))) :
                 (setting.previewIncluded ? new PageHeaderFooterPreviewPanel("Head Notes", true) : AbstractPrintOptionsPanel.buildEmptyControllerPanel("Head Notes"))
                )
                :
                ((attributeSet.get(PageHeaderAttribute.class) instanceof PageHeadNotes) ? new PageHeadNotesPanel(locale, setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded) :
                 (attributeSet.get(PageHeaderAttribute.class) instanceof PageHeadDocument) ? new PageHeadDocumentPanel(locale, setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) :
                 (attributeSet.get(PageHeaderAttribute.class) == null) ? (((PrintDialogPreferences.isToUseTextPaneHeadersFooters()) ? new PageHeadDocumentPanel(locale, setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) : new PageHeadNotesPanel(locale, setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded))) :
                 (setting.previewIncluded ? new PageHeaderFooterPreviewPanel(locale, true) : AbstractPrintOptionsPanel.buildEmptyControllerPanel(ResourceAdministrator.getLocalizedString("headnote")))
                ),


            // Create panel for specifying settings for the footer notes...
            // If we find the controller option in the set, create the related
            // controller class instance or create using the fallback option.
            (locale == null) ? 
                ((attributeSet.get(PageFooterAttribute.class) instanceof PageFootNotes) ? new PageFootNotesPanel(setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded) :
                 (attributeSet.get(PageFooterAttribute.class) instanceof PageFootDocument) ? new PageFootDocumentPanel(setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) :
                 (attributeSet.get(PageFooterAttribute.class) == null) ? (((PrintDialogPreferences.isToUseTextPaneHeadersFooters()) ? new PageFootDocumentPanel(setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) : new PageFootNotesPanel(setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded))) :
                 (setting.previewIncluded ? new PageHeaderFooterPreviewPanel("Foot Notes", false) : AbstractPrintOptionsPanel.buildEmptyControllerPanel("Foot Notes"))
                )
                :
                ((attributeSet.get(PageFooterAttribute.class) instanceof PageFootNotes) ? new PageFootNotesPanel(locale, setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded) :
                 (attributeSet.get(PageFooterAttribute.class) instanceof PageFootDocument) ? new PageFootDocumentPanel(locale, setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) :
                 (attributeSet.get(PageFooterAttribute.class) == null) ? (((PrintDialogPreferences.isToUseTextPaneHeadersFooters()) ? new PageFootDocumentPanel(locale, setting.updatedImmediately, setting.updatedWhenChanged, setting.toMinimizeHeight) : new PageFootNotesPanel(locale, setting.updatedImmediately, setting.toMinimizeHeight, setting.previewIncluded))) :
                 (setting.previewIncluded ? new PageHeaderFooterPreviewPanel(locale, false) : AbstractPrintOptionsPanel.buildEmptyControllerPanel(ResourceAdministrator.getLocalizedString("footnote")))
                ),

            // Panel for deciding if we should print the header line...
            (locale == null) ?
                new PageHeaderLinePanel(setting.updatedImmediately) :
                new PageHeaderLinePanel(locale, setting.updatedImmediately),

            // Panel for deciding if we should print the footer line...
            (locale == null) ?
                new PageFooterLinePanel(setting.updatedImmediately) :
                new PageFooterLinePanel(locale, setting.updatedImmediately),

            // Panel for deciding if we should print the header on the first/last pages...
            (locale == null) ?
                new PageHeaderOnFirst2LastPagesPanel(setting.updatedImmediately) :
                new PageHeaderOnFirst2LastPagesPanel(locale, setting.updatedImmediately),

            // Panel for deciding if we should print the footer on the first/last pages...
            (locale == null) ?
                new PageFooterOnFirst2LastPagesPanel(setting.updatedImmediately) :
                new PageFooterOnFirst2LastPagesPanel(locale, setting.updatedImmediately),

            // Panel for deciding the date format...
            (locale == null) ?
                new HeaderFooterDateFormatPanel(setting.updatedImmediately, setting.toMinimizeHeight) :
                new HeaderFooterDateFormatPanel(locale, setting.updatedImmediately, setting.toMinimizeHeight),

            // Panel for deciding the time format...
            (locale == null) ?
                new HeaderFooterTimeFormatPanel(setting.updatedImmediately, setting.toMinimizeHeight) :
                new HeaderFooterTimeFormatPanel(locale, setting.updatedImmediately, setting.toMinimizeHeight),

        });

        // Declare this panel as contianer panel...
        final Notes_3_ContainerPanel containerPanel = this;

        // Pass all contained panels from parent panel to local panel list...
        final PrintOptionsController[] printOptionsControllerList = containerPanel.getPrintOptionsControllerList();

        // Use a border layout as main layout to hold the tab pane...
        containerPanel.setLayout(new BorderLayout(0, 7));
        // The layout code below depends on the controller order given to super: 0 header editor, 1
        // footer editor, 2 header line, 3 footer line, 4 header first/last pages, 5 footer
        // first/last pages, 6 date format, 7 time format. Reordering that array breaks every index
        // used here and in the static helpers.
        containerPanel.setBorder(EMPTY_BORDER);

        // Outer panel holding the tool bar as north panel and the
        // edit panel as center panel...
        final JPanel outerPanel;
        // This is either the tabbed pane or the side-by-side column panel. Either way it becomes
        // the center of outerPanel below the toolbar.
        final JComponent settingsDisplay;

        // Tabbed mode puts the header, footer and date/time settings on three tab pages. Otherwise
        // only the header and footer editors are shown, and the date/time format controllers 6 and
        // 7 are never added to the display.
        if (setting.tabbed) {

            // Build outer panel around our tab pane settings...
            outerPanel = new JPanel(new BorderLayout(0, 7));

            // Build up a tabbed pane to hold the settings...
            final AutoFocusTabbedPane tabbedPane = new AutoFocusTabbedPane();

            // get the panel for notes header settings...
            final AbstractPrintOptionsPanel headerPanel =
                (AbstractPrintOptionsPanel)printOptionsControllerList[0];
            // This cast requires controller 0 to be an AbstractPrintOptionsPanel. The header panel
            // chosen in the constructor must always satisfy that.
            headerPanel.setBorder(EMPTY_BORDER);

            // Create a wrapper panel...
            final JPanel headerWrapper = new JPanel(new BorderLayout());
            // The wrapper becomes the tab page, so it takes over the panel's name for the tab
            // title.
            headerWrapper.setName(headerPanel.getName());

            // Add the header panel and the settings panel...
            if (headerPanel.isEmptyControllerPanel()) {
                // An empty controller panel has nothing to edit. Only the line and first/last
                // settings are shown, kept at the left instead of stretched across the tab.
                headerWrapper.add(createHeaderControlPanel(printOptionsControllerList, setting.toMinimizeHeight), "West");
            }
            else {
                // The editor takes the center so it gets all the space the control panel leaves
                // over.
                headerWrapper.add(headerPanel, "Center");
                // With toMinimizeHeight the controls sit beside the editor instead of below it,
                // and the same flag switches the control panel to its single-column layout.
                headerWrapper.add(createHeaderControlPanel(printOptionsControllerList, setting.toMinimizeHeight),
                    (setting.toMinimizeHeight ? "East" : "South"));
            }

            // Add this tab page..
            tabbedPane.add(headerWrapper);


            // get the panel for notes footer settings...
            final AbstractPrintOptionsPanel footerPanel =
                (AbstractPrintOptionsPanel)printOptionsControllerList[1];
            // This cast requires controller 1 to be an AbstractPrintOptionsPanel, just like the
            // header panel.
            footerPanel.setBorder(EMPTY_BORDER);

            // Create a wrapper panel for the layout...
            final JPanel footerWrapper = new JPanel(new BorderLayout());
            // The tab title comes from the footer panel's name, as for the header tab.
            footerWrapper.setName(footerPanel.getName());

            // Add the footer panel and the settings panel...
            if (footerPanel.isEmptyControllerPanel()) {
                // As for the header: with an empty controller only the footer line and first/last
                // settings are shown.
                footerWrapper.add(createFooterControlPanel(printOptionsControllerList, setting.toMinimizeHeight), "West");
            }
            else {
                // The footer editor fills the center of its tab.
                footerWrapper.add(footerPanel, "Center");
                // The same placement rule as the header tab, so both tabs look alike.
                footerWrapper.add(createFooterControlPanel(printOptionsControllerList, setting.toMinimizeHeight),
                    (setting.toMinimizeHeight ? "East" : "South"));
            }

            // Add this tab page..
            tabbedPane.add(footerWrapper);


            // get the date and time format panel to show...
            final JPanel datetimePanel = new JPanel(new BorderLayout());
            // Two equal rows, date format above time format, with a 7 pixel gap.
            JPanel datetimeTab = new JPanel(new GridLayout(2, 1, 0, 7));
            datetimeTab.add(printOptionsControllerList[6].getDisplayComponent());
            datetimeTab.add(printOptionsControllerList[7].getDisplayComponent());
            // The name becomes the title of the format tab.
            datetimePanel.setName(ResourceAdministrator.getLocalizedString("format"));
            // Adding at "North" keeps both format panels at their preferred height at the top
            // instead of stretched over the whole tab.
            datetimePanel.add(datetimeTab, "North");

            // add the date/time format settings panel...
            tabbedPane.add(datetimePanel);

            // Add the pane...
            settingsDisplay = tabbedPane;
        }
        else {

            // Build outer panel around the header/footer editor panels...
            outerPanel = new JPanel(new BorderLayout());

            // We use a grid of cols to hold the header/footer editor panels...
            final JPanel notesPanel = new JPanel(new FullColLayout(7));

            // get the panel for header notes settings...
            final JPanel headerPanel = (JPanel)printOptionsControllerList[0].getDisplayComponent();
            // Requires the display component to be a JPanel whose layout accepts the "South"
            // constraint. The control panel is added straight into the editor's own panel, with no
            // wrapper.
            headerPanel.add(createHeaderControlPanel(printOptionsControllerList, setting.toMinimizeHeight), "South");
            // FullColLayout(7) places the header and footer editors side by side in columns 7
            // pixels apart.
            notesPanel.add(headerPanel);

            // get the panel for footer notes settings...
            final JPanel footerPanel = (JPanel)printOptionsControllerList[1].getDisplayComponent();
            // The same precondition as for the header: a JPanel whose layout takes "South".
            footerPanel.add(createFooterControlPanel(printOptionsControllerList, setting.toMinimizeHeight), "South");
            notesPanel.add(footerPanel);

            // In this mode the date/time format controllers 6 and 7 are not shown anywhere.
            settingsDisplay = notesPanel;
        }

        // Add a toolbar panel to add parameter
        // related content to the input editor...

        // Build up the toolbar...
        final PrintParameterMarkerToolBarPanel editToolBarPanel =
            (locale != null) ?
                (new PrintParameterMarkerToolBarPanel(locale)) :
                (new PrintParameterMarkerToolBarPanel());

        // Let the toolbar follow the input focus of the editors...
        if (printOptionsControllerList[0] instanceof HeaderFooterInputController) {
            // Only editors that implement HeaderFooterInputController report focus changes.
            // Preview or empty panels never receive markers from the toolbar.
            final HeaderFooterInputController editorPanel = (HeaderFooterInputController)printOptionsControllerList[0];
            editorPanel.addInputFocusListener(editToolBarPanel);
        }
        if (printOptionsControllerList[1] instanceof HeaderFooterInputController) {
            // The toolbar listens to both editors, so markers go to whichever one last had input
            // focus.
            final HeaderFooterInputController editorPanel = (HeaderFooterInputController)printOptionsControllerList[1];
            editorPanel.addInputFocusListener(editToolBarPanel);
        }

        // Add the tool bar to the north of our outer panel...
        outerPanel.add(editToolBarPanel, "North");

        // Add the editor panel in the center of the outer panel...
        outerPanel.add(settingsDisplay, "Center");

        // Add the panel to the center position...
        containerPanel.add(outerPanel, "Center");
    }

    /**
     * initializeDisplay
     */
    @Override
    public void initializeDisplay() {
        // Only the header and footer editors are initialized here. The line, first/last and format
        // controllers are left untouched.
        final PrintOptionsController[] printOptionsControllerList = getPrintOptionsControllerList();
        // Panels that don't implement InitializableDisplay are skipped silently.
        if (printOptionsControllerList[0] instanceof InitializableDisplay) ((InitializableDisplay)printOptionsControllerList[0]).initializeDisplay();
        if (printOptionsControllerList[1] instanceof InitializableDisplay) ((InitializableDisplay)printOptionsControllerList[1]).initializeDisplay();
    }

    //#################################################
    //                Static helper                   #
    //#################################################

    /**
     * createFooterControlPanel
     *
     * @param printOptionsControllerList PrintOptionsController[]
     * @param layoutOrientation boolean
     * @return JPanel
     */
    private static JPanel createFooterControlPanel(final PrintOptionsController[] printOptionsControllerList, final boolean layoutOrientation) {
        // layoutOrientation is the toMinimizeHeight flag: true stacks the two settings in a
        // ColLayout, false puts them side by side in a RowLayout.
        final JPanel notesSettingPanel = (layoutOrientation) ? (new JPanel(new ColLayout(SwingConstants.TOP, 7))) : (new JPanel(new RowLayout(SwingConstants.LEFT, 7)));
        // The first/last pages setting comes before the border-line setting, the same order as in
        // the header control panel.
        notesSettingPanel.add(printOptionsControllerList[5].getDisplayComponent()); // Footer-on-first2last
        notesSettingPanel.add(printOptionsControllerList[3].getDisplayComponent()); // Footer-line
        return notesSettingPanel;
    }

    /**
     * createHeaderControlPanel
     *
     * @param printOptionsControllerList PrintOptionsController[]
     * @param layoutOrientation boolean
     * @return JPanel
     */
    private static JPanel createHeaderControlPanel(final PrintOptionsController[] printOptionsControllerList, final boolean layoutOrientation) {
        // Same layout switch as the footer control panel, so header and footer settings line up.
        final JPanel notesSettingPanel = (layoutOrientation) ? (new JPanel(new ColLayout(SwingConstants.TOP, 7))) : (new JPanel(new RowLayout(SwingConstants.LEFT, 7)));
        // Controllers 4 and 2 are the header counterparts of footer controllers 5 and 3.
        notesSettingPanel.add(printOptionsControllerList[4].getDisplayComponent()); // Header-on-first2last
        notesSettingPanel.add(printOptionsControllerList[2].getDisplayComponent()); // Header-line
        return notesSettingPanel;
    }
}
