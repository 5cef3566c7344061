package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import jpdf.attribute.RequestMediaSizeName;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.utility.PrintUtility;

/**
 * The page setup toolbar: the orientation buttons and a list of the paper sizes the selected print
 * service offers. A new paper size keeps the margins of the page.
 */
public class PageSetupToolbarPanel extends PageOrientationToolbarPanel {

    /**
     * A paper size with its display name.
     */
    static final class PaperSize {
        final MediaSizeName MEDIA;
        final String NAME;

        PaperSize(MediaSizeName media) {
            MEDIA = media;
            NAME = ResourceAdministrator.getMediaSizeName(media, false, true);
        }

        @Override
        public String toString() {
            return NAME;
        }
    }

    private final JComboBox PAPER_COMBO_BOX = new JComboBox();

    /**
     * True while the list follows the attribute set, so the selection is not written back.
     */
    private boolean updatingSelection = false;

    public PageSetupToolbarPanel(PrintInfoHolder infoHolder, PreviewPrintableControlPanel panel, Locale locale) {
        super(panel, locale);

        PrintService service = infoHolder.getSelectedPrintService();
        Object values = (service == null) ? null
            : service.getSupportedAttributeValues(Media.class, infoHolder.getDocFlavor(), null);
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        if (values instanceof Media[]) {
            Media[] media = (Media[])values;
            for (int i = 0; i < media.length; i++) {
                if (media[i] instanceof MediaSizeName && MediaSize.getMediaSizeForName((MediaSizeName)media[i]) != null)
                    model.addElement(new PaperSize((MediaSizeName)media[i]));
            }
        }
        PAPER_COMBO_BOX.setModel(model);
        PAPER_COMBO_BOX.setFocusable(false);
        PAPER_COMBO_BOX.addActionListener(new PaperSizeListener());
        add(PAPER_COMBO_BOX);

        // The superclass syncs only its own exact class, so this panel does it once its fields exist.
        handleAttributeSetChange(panel.getPrintAttributeSet(), false);
    }

    @Override
    public void handleAttributeSetChange(PrintRequestAttributeSet attributeSet, boolean isFromPrintDialog) {
        super.handleAttributeSetChange(attributeSet, isFromPrintDialog);

        MediaSizeName current = PrintUtility.getMediaSizeName(attributeSet);
        updatingSelection = true;
        for (int i = 0; i < PAPER_COMBO_BOX.getItemCount(); i++) {
            if (((PaperSize)PAPER_COMBO_BOX.getItemAt(i)).MEDIA.equals(current)) {
                PAPER_COMBO_BOX.setSelectedIndex(i);
                break;
            }
        }
        updatingSelection = false;
    }

    /**
     * Sets the paper size and rebuilds the printable area with the previous margins, which are kept
     * in the media's own (portrait) coordinates. Margins that do not fit the new paper are dropped.
     */
    protected void addPaperSizeAttribute(MediaSizeName media) {
        PrintRequestAttributeSet attributeSet = PREVIEW_CONTROL_PANEL.getPrintAttributeSet();
        MediaSize oldSize = PrintUtility.getMediaSize(attributeSet);
        MediaSize newSize = MediaSize.getMediaSizeForName(media);
        MediaPrintableArea area = (MediaPrintableArea)attributeSet.get(MediaPrintableArea.class);

        attributeSet.add(media);
        attributeSet.add(new RequestMediaSizeName(media));

        if (area != null && oldSize != null) {
            final int U = MediaPrintableArea.INCH;
            float left = area.getX(U), top = area.getY(U);
            float right = oldSize.getX(U) - (left + area.getWidth(U));
            float bottom = oldSize.getY(U) - (top + area.getHeight(U));
            float width = newSize.getX(U) - (left + right), height = newSize.getY(U) - (top + bottom);
            if (width > 0 && height > 0)
                attributeSet.add(new MediaPrintableArea(left, top, width, height, U));
            else
                attributeSet.remove(MediaPrintableArea.class);
        }

        PREVIEW_CONTROL_PANEL.handleAttributeSetUpdate(this, false);
    }

    final class PaperSizeListener implements ActionListener {
        public final void actionPerformed(ActionEvent e) {
            Object item = PAPER_COMBO_BOX.getSelectedItem();
            if (!updatingSelection && item != null)
                addPaperSizeAttribute(((PaperSize)item).MEDIA);
        }
    }
}
