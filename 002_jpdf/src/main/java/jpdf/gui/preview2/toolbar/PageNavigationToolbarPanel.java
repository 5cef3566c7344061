/*
 * Builds the page navigation strip: first and previous buttons, an editable page number with its
 * count, then next and last buttons. Button clicks call the inherited navigation methods. Both
 * observer callbacks, the one for page changes and the one for scrolling to the top or bottom, end
 * in updateButtonStates, which enables the forward pair and the backward pair as units. Arrow
 * icons are static and chosen by a locale's reading direction, so right-to-left locales get
 * mirrored arrows.
 */
package jpdf.gui.preview2.toolbar;

import java.awt.ComponentOrientation;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.system.manage.IconRetriever;

public class PageNavigationToolbarPanel
        extends AbstractPageNavigationToolbarPanel {

    /**
     * Buttons start disabled; the constructor's first handlePageNavigation call sets their real
     * state.
     */
    final class NextButton
            extends HoverIconButton{

        public NextButton() {
            super(getNextButtonIcon(), "Next");
            setEnabled(false);
        }

        /**
         * In each button class the byte argument only picks the localized-tooltip constructor; its
         * value is never read.
         */
        public NextButton(byte dummy) {
            super(getNextButtonIcon(), ResourceAdministrator.getLocalizedString("navitageToPage.next"));
            setEnabled(false);
        }

        @Override
        public final void actionPerformed(ActionEvent actionEvent) {
            // Keyboard focus goes to the page field before the move, so after a click the field,
            // not the button, holds focus.
            PAGE_NUMBER_INPUT_FIELD.requestFocus();
            navigateToPageNext();
        }
    }

    final class PreviousButton
            extends HoverIconButton {

        public PreviousButton() {
            super(getPreviousButtonIcon(), "Previous");
            setEnabled(false);
        }

        public PreviousButton(byte dummy) {
            super(getPreviousButtonIcon(), ResourceAdministrator.getLocalizedString("navitageToPage.previous"));
            setEnabled(false);
        }

        @Override
        public final void actionPerformed(ActionEvent actionEvent) {
            PAGE_NUMBER_INPUT_FIELD.requestFocus();
            navigateToPagePrevious();
        }
    }


    final class FirstButton extends HoverIconButton {

        public FirstButton() {
            super(getFirstButtonIcon(), "First");
            setEnabled(false);
        }

        public FirstButton(byte dummy) {
            super(getFirstButtonIcon(), ResourceAdministrator.getLocalizedString("navitageToPage.first"));
            setEnabled(false);
        }

        @Override
        public final void actionPerformed(ActionEvent actionEvent) {
            PAGE_NUMBER_INPUT_FIELD.requestFocus();
            navigateToPage(0);
        }
    }

    final class LastButton extends HoverIconButton {

        public LastButton() {
            super(getLastButtonIcon(), "Last");
            setEnabled(false);
        }

        public LastButton(byte dummy) {
            super(getLastButtonIcon(), ResourceAdministrator.getLocalizedString("navitageToPage.last"));
            setEnabled(false);
        }

        @Override
        public final void actionPerformed(ActionEvent actionEvent) {
            PAGE_NUMBER_INPUT_FIELD.requestFocus();
            navigateToPageLast();
        }
    }


    /**
     * These start as null and are filled by the static block below. That block must stay after
     * these declarations: static initializers run in text order, so a block placed earlier would
     * have its icons overwritten with null.
     */
    private static ImageIcon nextButtonIcon = null;

    private static ImageIcon previousButtonIcon = null;

    private static ImageIcon firstButtonIcon = null;

    private static ImageIcon lastButtonIcon = null;

    protected final HoverIconButton NEXT_BUTTON;

    protected final HoverIconButton PREV_BUTTON;

    protected final HoverIconButton FIRST_BUTTON;

    protected final HoverIconButton LAST_BUTTON;



    public PageNavigationToolbarPanel(PreviewPrintableControlPanel printPreviewPanel, boolean useButtonBorder) {
        this(printPreviewPanel, null, useButtonBorder);
    }


    public PageNavigationToolbarPanel(PreviewPrintableControlPanel printPreviewPanel, Locale locale, boolean useButtonBorder) {
        super(printPreviewPanel, locale, useButtonBorder);

        // A null locale gives English tooltips and any other locale gives localized ones; in this
        // constructor the locale value only chooses the branch.
        if (locale == null) {
            NEXT_BUTTON = new NextButton();
            PREV_BUTTON = new PreviousButton();
            FIRST_BUTTON = new FirstButton();
            LAST_BUTTON = new LastButton();
        }
        else {
            NEXT_BUTTON = new NextButton((byte) 0);
            PREV_BUTTON = new PreviousButton((byte) 0);
            FIRST_BUTTON = new FirstButton((byte) 0);
            LAST_BUTTON = new LastButton((byte) 0);
        }//end ifElse

        // The buttons must exist before addControls and handlePageNavigation, since both use them.
        // The call with index 0 sets the starting field text and button states.
        addControls();
        handlePageNavigation(0, printPreviewPanel.getPageCount());
    }//end constructor



    static {
        // Arrow icons follow the default locale at class load. Calling setButtonIconsForLocale
        // later changes only buttons created after that call.
        setButtonIconsForLocale(Locale.getDefault());
    }



    public static ImageIcon getFirstButtonIcon() {
        return firstButtonIcon;
    }

    public static ImageIcon getLastButtonIcon() {
        return lastButtonIcon;
    }

    public static ImageIcon getNextButtonIcon() {
        return nextButtonIcon;
    }

    public static ImageIcon getPreviousButtonIcon() {
        return previousButtonIcon;
    }



    @Override
    public void handlePageNavigation(int pageIndex, int pageCount) {

        // The scroll state is read from the control panel here because this callback's arguments
        // do not carry it, unlike handleScrollAtTopBottom.
        final boolean IS_SCROLLED_TO_BOTTOM = PREVIEW_CONTROL_PANEL.isScrolledToBottom();
        final boolean IS_SCROLLED_TO_TOP = PREVIEW_CONTROL_PANEL.isScrolledToTop();

        // The field shows the index one-based, so index 0 displays 1.
        PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(pageIndex + 1));
        PAGE_COUNT_LABEL.setText(pageCountText(pageCount));
        updateButtonStates(IS_SCROLLED_TO_TOP, IS_SCROLLED_TO_BOTTOM, pageIndex, pageCount);
        PAGE_NUMBER_INPUT_FIELD.setMaxDigits(digitCount(pageCount));
    }


    @Override
    public void handleScrollAtTopBottom(boolean scrolledToTop, boolean scrolledToBottom, int pageIndex, int pageCount) {
        // Only button and field enablement changes while scrolling; the page text is left as it
        // is.
        updateButtonStates(scrolledToTop, scrolledToBottom, pageIndex, pageCount);
    }


    public static void setButtonIconsForLocale(Locale locale) {
        // ComponentOrientation is right-to-left for locales such as Arabic or Hebrew. In that case
        // next points left and first gets the right stop arrow, following that reading direction.
        final ComponentOrientation ORIENTATION = ComponentOrientation.getOrientation(locale);

        if (ORIENTATION.isLeftToRight()) {
            nextButtonIcon = IconRetriever.getArrowRightIcon();
            previousButtonIcon = IconRetriever.getArrowLeftIcon();
            firstButtonIcon = IconRetriever.getArrowLeftStopIcon();
            lastButtonIcon = IconRetriever.getArrowRightStopIcon();
        }
        else {
            nextButtonIcon = IconRetriever.getArrowLeftIcon();
            previousButtonIcon = IconRetriever.getArrowRightIcon();
            firstButtonIcon = IconRetriever.getArrowRightStopIcon();
            lastButtonIcon = IconRetriever.getArrowLeftStopIcon();
        }//end ifElse

    }



    public static void setFirstButtonIcon(ImageIcon firstButtonIcon) {
        PageNavigationToolbarPanel.firstButtonIcon = firstButtonIcon;
    }

    public static void setLastButtonIcon(ImageIcon lastButtonIcon) {
        PageNavigationToolbarPanel.lastButtonIcon = lastButtonIcon;
    }

    public static void setNextButtonIcon(ImageIcon nextButtonIcon) {
        PageNavigationToolbarPanel.nextButtonIcon = nextButtonIcon;
    }

    /**
     * The wrapper panel from addControls stays in place; only its contents are hidden.
     */
    public void setPageNavigationControlsVisible(boolean visible) {
        NEXT_BUTTON.setVisible(visible);
        LAST_BUTTON.setVisible(visible);
        PREV_BUTTON.setVisible(visible);
        FIRST_BUTTON.setVisible(visible);
        PAGE_NUMBER_INPUT_FIELD.setVisible(visible);
        PAGE_COUNT_LABEL.setVisible(visible);
    }

    public static void setPreviousButtonIcon(ImageIcon previousButtonIcon) {
        PageNavigationToolbarPanel.previousButtonIcon = previousButtonIcon;
    }



    protected void addControls() {
        // LEADING aligns to the container's leading edge, which is the right edge under a
        // right-to-left orientation.
        final JPanel PANEL = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));

        PANEL.setOpaque(false);

        PANEL.setBorder(BorderFactory.createEmptyBorder(
                0,  4,  0,  0));

        PANEL.add(PAGE_NUMBER_INPUT_FIELD);
        PANEL.add(PAGE_COUNT_LABEL);

        // The add order gives first, previous, page field with count, next, last.
        add(FIRST_BUTTON);
        add(PREV_BUTTON);
        add(PANEL);
        add(NEXT_BUTTON);
        add(LAST_BUTTON);
    }//end addControls()


    private void updateButtonStates(boolean scrolledToTop, boolean scrolledToBottom, int pageIndex, int pageCount) {
        // Next and last share one flag, and previous and first share the other, so each pair is
        // always enabled together. The field needs only at least one page.
        final boolean CAN_FORWARD_PAGE = canGoForward(pageIndex, pageCount, scrolledToBottom);
        final boolean CAN_BACK_PAGE = canGoBack(pageIndex, scrolledToTop);

        NEXT_BUTTON.setEnabled(CAN_FORWARD_PAGE);
        LAST_BUTTON.setEnabled(CAN_FORWARD_PAGE);
        PREV_BUTTON.setEnabled(CAN_BACK_PAGE);
        FIRST_BUTTON.setEnabled(CAN_BACK_PAGE);
        PAGE_NUMBER_INPUT_FIELD.setEnabled(pageCount > 0);
    }

}//end class PageNavigationToolbarPanel()
