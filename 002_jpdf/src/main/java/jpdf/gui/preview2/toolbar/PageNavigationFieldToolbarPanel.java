/*
 * Shows the current page as an editable one-based number between a localized page caption and the
 * page-count label, with no navigation buttons. Each navigation callback rewrites the field, the
 * count text and the field's digit limit.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.FlowLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

public class PageNavigationFieldToolbarPanel
        extends AbstractPageNavigationToolbarPanel {

    protected final JLabel PAGE_LABEL;


    public PageNavigationFieldToolbarPanel(PreviewPrintableControlPanel printPreviewPanel, boolean useButtonBorder) {
        this(printPreviewPanel, null, useButtonBorder);
    }

    public PageNavigationFieldToolbarPanel(PreviewPrintableControlPanel printPreviewPanel, Locale locale, boolean useButtonBorder) {
        super(printPreviewPanel, locale, useButtonBorder);
        // The caption must exist before addControls places it. Its text comes from the localized
        // resources even when no locale is passed.
        PAGE_LABEL = new JLabel(ResourceAdministrator.getLocalizedString("page") + ": ");

        addControls();
        handlePageNavigation(0, printPreviewPanel.getPageCount());
    }

    @Override
    public void handlePageNavigation(int pageIndex, int pageCount) {

        PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(pageIndex + 1));
        PAGE_COUNT_LABEL.setText(pageCountText(pageCount));

        // A negative page index blanks the field. Otherwise the index is shown one-based, so index
        // 4 shows 5.
        if (pageIndex >= 0) {
            PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(pageIndex + 1));
        }
        else {
            PAGE_NUMBER_INPUT_FIELD.setText("");
        }//end ifElse

        // The field is enabled only with two or more pages; a single-page or empty document leaves
        // it disabled.
        PAGE_NUMBER_INPUT_FIELD.setEnabled(pageCount > 1);
        PAGE_NUMBER_INPUT_FIELD.setMaxDigits(digitCount(pageCount));
    }

    /**
     * Scroll position changes nothing in this panel.
     */
    @Override
    public void handleScrollAtTopBottom(boolean scrolledToTop, boolean scrolledToBottom, int pageIndex, int pageCount) {

    }



    protected void addControls() {
        final JPanel PANEL = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        PANEL.setOpaque(false);

        PANEL.setBorder(BorderFactory.createEmptyBorder(
                0,  4,  0,  0));

        PANEL.add(PAGE_LABEL);
        PANEL.add(PAGE_NUMBER_INPUT_FIELD);
        PANEL.add(PAGE_COUNT_LABEL);

        add(PANEL);
    }//end addControls()



}//end class PageNavigationFieldToolbarPanel()
