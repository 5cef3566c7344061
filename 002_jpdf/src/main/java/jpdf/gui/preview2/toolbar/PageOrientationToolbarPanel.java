/*
 * Two toggle buttons choose portrait or landscape. A click writes an OrientationRequested into the
 * control panel's shared print attribute set, then asks the control panel to process the update.
 * On every attribute change the panel reads the orientation back, selects the matching button and
 * records whether a reverse variant is in use. That flag lets a click keep the reverse or normal
 * form: with REVERSE_LANDSCAPE in effect, pressing Portrait writes REVERSE_PORTRAIT.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;

import jpdf.gui.preview2.AttributeSetChangeObserver;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverToggleButton;
import priritec.system.manage.BasicResourceManager;

public class PageOrientationToolbarPanel
        extends AbstractPreviewToolbarPanel implements AttributeSetChangeObserver {

    final class PortraitButton extends HoverToggleButton{

        public PortraitButton() {
            super(getPortraitButtonIcon(), "Portrait");
        }

        public PortraitButton(byte dummy) {
            super(getPortraitButtonIcon(), ResourceAdministrator.getLocalizedString("orientation.portrait"));
        }

        @Override
        public final void actionPerformed(ActionEvent actionEvent) {

            final OrientationRequested ORIENTATION = toUseReverseOrientations ?
                    OrientationRequested.REVERSE_PORTRAIT
                    : OrientationRequested.PORTRAIT;

            addOrientationAttribute(ORIENTATION);

            // When the action did not come from this button, the button selects itself so the
            // group shows the new orientation.
            if (actionEvent.getSource() != this) {
                setSelected(true);
            }
        }

    }

    final class LandscapeButton extends HoverToggleButton{

        public LandscapeButton() {
            super(getLandscapeButtonIcon(), "Landscape");
        }

        public LandscapeButton(byte dummy) {
            super(getLandscapeButtonIcon(), ResourceAdministrator.getLocalizedString("orientation.landscape"));
        }

        @Override
        public final void actionPerformed(ActionEvent actionEvent) {

            final OrientationRequested ORIENTATION = toUseReverseOrientations ?
                    OrientationRequested.REVERSE_LANDSCAPE
                    : OrientationRequested.LANDSCAPE;

            addOrientationAttribute(ORIENTATION);

            if (actionEvent.getSource() != this) {
                setSelected(true);
            }

        }
    }


    /**
     * Icons are loaded once at class initialization. The setters affect only buttons created
     * afterwards, since each button takes its icon when built.
     */
    private static ImageIcon portraitButtonIcon = BasicResourceManager.getIconResource(
            "preview/orientationPortrait.png");


    private static ImageIcon landscapeButtonIcon = BasicResourceManager.getIconResource(
            "preview/orientationLandscape.png");


    protected final HoverToggleButton PORTRAIT_BUTTON;

    protected final HoverToggleButton LANDSCAPE_BUTTON;


    /**
     * True while the attribute set requests REVERSE_PORTRAIT or REVERSE_LANDSCAPE; only
     * handleAttributeSetChange sets it.
     */
    private boolean toUseReverseOrientations = false;

    public PageOrientationToolbarPanel(PreviewPrintableControlPanel panel) {
        super(panel);
        PORTRAIT_BUTTON = new PortraitButton();
        LANDSCAPE_BUTTON = new LandscapeButton();
        addControls();
        handleAttributeSetChange(panel.getPrintAttributeSet(), false);
    }

    public PageOrientationToolbarPanel(PreviewPrintableControlPanel panel, Locale locale) {
        super(panel);
        PORTRAIT_BUTTON = new PortraitButton((byte) 0);
        LANDSCAPE_BUTTON = new LandscapeButton((byte) 0);
        addControls();

        // The initial sync runs only for this exact class. For a subclass it is skipped, so an
        // overriding handleAttributeSetChange is not called before the subclass's own fields are
        // set, and the first selection is left to the subclass.
        if (getClass().equals(PageOrientationToolbarPanel.class)) {
            handleAttributeSetChange(panel.getPrintAttributeSet(), false);
        }//end if
    }




    public static ImageIcon getPortraitButtonIcon() {
        return portraitButtonIcon;
    }

    public static ImageIcon getLandscapeButtonIcon() {
        return landscapeButtonIcon;
    }


    @Override
    public void handleAttributeSetChange(PrintRequestAttributeSet attributeSet, boolean isFromPrintDialog) {
        // The panel is enabled only while the control panel has at least one page.
        setEnabled(PREVIEW_CONTROL_PANEL.getPageCount() > 0);

        // get returns null when the set holds no orientation. That case, like LANDSCAPE, falls to
        // the else branch and selects Landscape.
        final OrientationRequested REQUESTED_ORIENTATION = (OrientationRequested)attributeSet.get(OrientationRequested.class);

        if (REQUESTED_ORIENTATION == OrientationRequested.PORTRAIT
                || REQUESTED_ORIENTATION == OrientationRequested.REVERSE_PORTRAIT) {
            PORTRAIT_BUTTON.setSelected(true);
        }
        else {
            LANDSCAPE_BUTTON.setSelected(true);
        }//end ifElse

        // The flag is recomputed on every change, so switching from REVERSE_PORTRAIT to LANDSCAPE
        // clears it.
        toUseReverseOrientations = REQUESTED_ORIENTATION == OrientationRequested.REVERSE_PORTRAIT
                || REQUESTED_ORIENTATION == OrientationRequested.REVERSE_LANDSCAPE;
    }






    public static void setPortraitButtonIcon(ImageIcon portraitButtonIcon) {
        PageOrientationToolbarPanel.portraitButtonIcon = portraitButtonIcon;
    }

    public static void setLandscapeButtonIcon(ImageIcon landscapeButtonIcon) {
        PageOrientationToolbarPanel.landscapeButtonIcon = landscapeButtonIcon;
    }



    protected void addControls() {
        // The shared group keeps at most one of the two buttons selected; selecting one clears the
        // other.
        final ButtonGroup GROUP = new ButtonGroup();

        GROUP.add(PORTRAIT_BUTTON);
        GROUP.add(LANDSCAPE_BUTTON);

        add(PORTRAIT_BUTTON);
        add(LANDSCAPE_BUTTON);
    }

    protected void addOrientationAttribute(OrientationRequested orientation) {
        // Adding to the attribute set replaces any orientation already there, since the set holds
        // one value per category. The control panel is then told, with this panel as source, that
        // the set changed.
        PREVIEW_CONTROL_PANEL.getPrintAttributeSet().add(orientation);
        PREVIEW_CONTROL_PANEL.handleAttributeSetUpdate(this, false);
    }

}//end class PageOrientationToolbarPanel()
