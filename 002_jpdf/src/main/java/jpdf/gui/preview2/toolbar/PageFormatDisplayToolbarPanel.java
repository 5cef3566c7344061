/*
 * Shows the current paper format as one text label in the preview toolbar, and rewrites it
 * whenever the print attributes change. The text is rebuilt from the attribute set on each call,
 * so the label keeps no state of its own.
 */
package jpdf.gui.preview2.toolbar;

import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JLabel;

import jpdf.gui.controller.PageOrientationPanel;
import jpdf.gui.controller.PageSizePanel;
import jpdf.gui.preview2.AttributeSetChangeObserver;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.utility.PrintUtility;

public class PageFormatDisplayToolbarPanel extends AbstractPreviewToolbarPanel implements AttributeSetChangeObserver{

    protected final JLabel PAGE_FORMAT_LABEL = new JLabel();


    public PageFormatDisplayToolbarPanel(PreviewPrintableControlPanel printPreviewPanel) {
        super(printPreviewPanel);
        addControls();
        // Filling the label here makes it show the starting format before any change notification
        // arrives.
        handleAttributeSetChange(printPreviewPanel.getPrintAttributeSet(), false);
    }


    public PageFormatDisplayToolbarPanel(PreviewPrintableControlPanel printPreviewPanel, Locale locale) {
        super(printPreviewPanel);
        addControls();
        handleAttributeSetChange(printPreviewPanel.getPrintAttributeSet(), false);
    }



    public void handleAttributeSetChange(PrintRequestAttributeSet attributeSet, boolean isFromPrintDialog) {
        final String PAGE_FORMAT_TEXT;

        // The text is two leading spaces, the media size display name, a dash, then the media size
        // string, which is told whether the set requests landscape.
        PAGE_FORMAT_TEXT = new StringBuilder("  ")
                .append(PageSizePanel.getMediaSizeDisplayName(attributeSet))
                .append(" - ")
                .append(ResourceAdministrator.getMediaSizeString(PrintUtility.getMediaSize(attributeSet),
                        PageOrientationPanel.isLandscape(attributeSet), true))
                .toString();

        PAGE_FORMAT_LABEL.setText(PAGE_FORMAT_TEXT);
    }



    protected void addControls() {
        add(PAGE_FORMAT_LABEL);
    }

}
