/*
 * Shows a row of six marker buttons that each insert a placeholder token, such as "[-p-]", into
 * the text component that currently owns keyboard focus, if that component implements
 * NoteTextComponent and is enabled and editable; otherwise the button beeps. The buttons start
 * disabled. The shared NoteFocusListener, which callers attach to their note fields through
 * getNoteComponentFocusListener, enables every button when such a field gains focus and disables
 * them when it loses focus. The Locale constructor takes the button tooltips from
 * ResourceAdministrator, while the plain constructor uses fixed English text.
 */
package jpdf.gui.component;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;

import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.component.toolbar.ToolbarPanel;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.system.manage.BasicResourceManager;

public class PrintParameterMarkerToolBarPanel extends JPanel {

    /**
     * One instance serves every note field that the caller registers it on.
     */
    private final FocusListener NOTE_FOCUS_LISTENER = new NoteFocusListener();

    public PrintParameterMarkerToolBarPanel() {
        super(new FlowLayout(FlowLayout.LEFT, 2, 2));
        final LookAndFeelDelegate LAF = LookAndFeelDelegate.getInstance();
        LAF.configureComponent(this);

        this.setBorder(createBorder());

        this.add(new DateMarkerButton());
        this.add(new TimeMarkerButton());
        this.add(new PageNumberMarkerButton());
        this.add(new PageCountMarkerButton());
        this.add(new ScalePercentageMarkerButton());
        this.add(new TitleMarkerButton());
    }

    public PrintParameterMarkerToolBarPanel(final Locale LOCALE) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 2));
        this.setBorder(createBorder());

        final LookAndFeelDelegate LAF = LookAndFeelDelegate.getInstance();
        LAF.configureComponent(this);

        // Each Locale constructor delegates to the button's byte constructor, which looks up its
        // text through ResourceAdministrator.
        this.add(new DateMarkerButton(LOCALE));
        this.add(new TimeMarkerButton(LOCALE));
        this.add(new PageNumberMarkerButton(LOCALE));
        this.add(new PageCountMarkerButton(LOCALE));
        this.add(new ScalePercentageMarkerButton(LOCALE));
        this.add(new TitleMarkerButton(LOCALE));
    }

    public FocusListener getNoteComponentFocusListener() {
        return this.NOTE_FOCUS_LISTENER;
    }

    @Override
    public void setEnabled(final boolean FOCUSED) {
        final Component[] COMPONENTS = this.getComponents();
        for (int i = 0; i < COMPONENTS.length; i++) {
            COMPONENTS[i].setEnabled(FOCUSED);
        }
    }

    private static Border createBorder() {
        final Border ETCHED_BEVEL_BORDER = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
        // A compound border: ToolbarPanel.separatorBorder outside, a raised etched border inside.
        return BorderFactory.createCompoundBorder(ToolbarPanel.separatorBorder, ETCHED_BEVEL_BORDER);
    }

    // Marks the text components into which the marker buttons may insert their text
    public interface NoteTextComponent {
    }

    abstract static class MarkerButton extends HoverIconButton {

        protected MarkerButton(final String ICON_PATH, final String BUTTON_TEXT) {
            super(ICON_PATH, BUTTON_TEXT);
            // Disabled until a note field gains focus through NoteFocusListener.
            this.setEnabled(false);
        }

        protected static void insertText(final String MARKIER_TEXT) {
            KeyboardFocusManager currentFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

            // The target is whatever owns focus when the button acts; no text component is stored.
            Component focusedComponent = currentFocusManager.getFocusOwner();
            // Both types are required: the marker interface picks the note fields, and the
            // JTextComponent type allows the cast.
            if (focusedComponent instanceof NoteTextComponent && focusedComponent instanceof JTextComponent) {
                JTextComponent textComponent = (JTextComponent) focusedComponent;
                if (textComponent.isEnabled() && textComponent.isEditable()) {
                    // Replaces the selected text, or inserts at the caret when nothing is
                    // selected.
                    textComponent.replaceSelection(MARKIER_TEXT);
                }
                else {
                    BasicResourceManager.beep();
                }
            }
            else {
                BasicResourceManager.beep();
            }
        }
    }

    final class NoteFocusListener implements FocusListener {

        private PrintParameterMarkerToolBarPanel owner;

        private NoteFocusListener() {
            this.owner = PrintParameterMarkerToolBarPanel.this;
        }

        @Override
        public final void focusGained(FocusEvent EVENT) {
            // Enables all marker buttons through the overridden setEnabled.
            this.owner.setEnabled(true);
        }

        @Override
        public final void focusLost(FocusEvent EVENT) {
            // Disables all marker buttons again.
            this.owner.setEnabled(false);
        }
    }

    static final class DateMarkerButton extends MarkerButton {

        private DateMarkerButton() {
            super("marker/date.png", "Date");
        }

        private DateMarkerButton(final byte PLACE_HOLDER) {
            super("marker/date.png", ResourceAdministrator.getLocalizedString("date"));
        }

        DateMarkerButton(final Locale LOCALE) {
            this((byte) 0);
        }

        @Override
        public final void actionPerformed(final ActionEvent EVENT) {
            // Inserts the date token.
            insertText("[-d-]");
        }
    }

    static final class TimeMarkerButton extends MarkerButton {

        private TimeMarkerButton() {
            super("marker/time.png", "Time");
        }

        private TimeMarkerButton(final byte PLACE_HOLDER) {
            super("marker/time.png", ResourceAdministrator.getLocalizedString("time"));
        }

        TimeMarkerButton(final Locale LOCALE) {
            this((byte) 0);
        }

        @Override
        public final void actionPerformed(final ActionEvent EVENT) {
            // Inserts the time token, lower-case t.
            insertText("[-t-]");
        }
    }

    static final class PageNumberMarkerButton extends MarkerButton {

        private PageNumberMarkerButton() {
            super("marker/pageNumber.png", "Page Number");
        }

        private PageNumberMarkerButton(final byte PLACE_HOLDER) {
            super("marker/pageNumber.png", ResourceAdministrator.getLocalizedString("pageNumber"));
        }

        PageNumberMarkerButton(final Locale LOCALE) {
            this((byte) 0);
        }

        @Override
        public final void actionPerformed(final ActionEvent EVENT) {
            // Inserts the page number token.
            insertText("[-p-]");
        }
    }

    static final class PageCountMarkerButton extends MarkerButton {

        private PageCountMarkerButton() {
            super("marker/pageCount.png", "Page Count");
        }

        private PageCountMarkerButton(final byte PLACE_HOLDER) {
            super("marker/pageCount.png", ResourceAdministrator.getLocalizedString("pageCount"));
        }

        PageCountMarkerButton(final Locale LOCALE) {
            this((byte) 0);
        }

        @Override
        public final void actionPerformed(final ActionEvent EVENT) {
            // Inserts the page count token, n.
            insertText("[-n-]");
        }
    }

    static final class ScalePercentageMarkerButton extends MarkerButton {

        private ScalePercentageMarkerButton() {
            super("marker/scaleFactor.png", "Scale Percentage");
        }

        private ScalePercentageMarkerButton(final byte PLACE_HOLDER) {
            super("marker/scaleFactor.png", ResourceAdministrator.getLocalizedString("scalePercentage"));
        }

        ScalePercentageMarkerButton(final Locale LOCALE) {
            this((byte) 0);
        }

        @Override
        public final void actionPerformed(final ActionEvent EVENT) {
            // Inserts the scale percentage token.
            insertText("[-s-]");
        }
    }

    static final class TitleMarkerButton extends MarkerButton {

        private TitleMarkerButton() {
            super("marker/title.png", "Title");
        }

        private TitleMarkerButton(final byte PLACE_HOLDER) {
            super("marker/title.png", ResourceAdministrator.getLocalizedString("title"));
        }

        TitleMarkerButton(final Locale LOCALE) {
            this((byte) 0);
        }

        @Override
        public final void actionPerformed(final ActionEvent EVENT) {
            // The upper-case T keeps the title token apart from the time token "[-t-]".
            insertText("[-T-]");
        }
    }

}
