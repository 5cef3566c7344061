/*
 * Checks that each language offered from the selector's third entry onward has a complete bundle
 * matching the base bundle, and that choosing it changes the text the print resources and dialogs
 * show. For each language, the base keys are compared first. The language is then selected and
 * passed to ResourceAdministrator, and a looked-up string is checked. Finally the setup and print
 * dialogs are built, and their visible texts are gathered by a recursive walk of their components.
 * The print locale is global state, so it is set back in a finally block.
 */
package bellator.gui.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.print.DocFlavor;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

import jpdf.gui.dialog.PrintDialog;
import jpdf.gui.dialog.SetupDialog;
import jpdf.manage.PrintManager;
import jpdf.manage.ResourceAdministrator;

import org.junit.Test;

public class LanguageSelectorTest {

    /**
     * Reads a bundle from the classpath folder /jpdf/resources. If the file is missing, the stream
     * is null and Properties.load throws, so a missing language fails with an exception rather
     * than an assertion.
     */
    private static Properties bundle(String name) throws Exception {
        Properties texts = new Properties();
        try (InputStream in = LanguageSelectorTest.class.getResourceAsStream("/jpdf/resources/" + name + ".properties")) {
            texts.load(in);
        }
        return texts;
    }

    /**
     * Walks the component tree depth first and collects label and button texts, titled-border
     * titles and tab titles. Null texts go into the set as well, which does no harm to the later
     * contains checks.
     */
    private static void collectTexts(Component component, Set<String> texts) {
        if (component instanceof JLabel) texts.add(((JLabel) component).getText());
        if (component instanceof AbstractButton) texts.add(((AbstractButton) component).getText());
        if (component instanceof JComponent && ((JComponent) component).getBorder() instanceof TitledBorder) {
            texts.add(((TitledBorder) ((JComponent) component).getBorder()).getTitle());
        }
        if (component instanceof JTabbedPane) {
            for (int i = 0; i < ((JTabbedPane) component).getTabCount(); i++) texts.add(((JTabbedPane) component).getTitleAt(i));
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) collectTexts(child, texts);
        }
    }

    /**
     * D1: each language the selector offers after the two English ones has its own bundle with
     * every key of the base bundle (placeholders and trailing spaces kept), and once chosen, the
     * setup and print dialogs show its texts.
     */
    @Test
    public void chosenLanguageGivesTheDialogsItsTexts() throws Exception {
        Properties base = bundle("print");
        LanguageSelector selector = new LanguageSelector();
        // Its action also logs to the demo's window; the test hands the locale on as it does.
        selector.removeActionListener(selector);
        // Restoring this locale in the finally block means later tests see the print locale as
        // before, even after a failed assertion.
        Locale saved = Locale.getDefault();
        try {
            for (int i = 2; i < selector.getItemCount(); i++) {
                Locale locale = ((LanguageSelector.LanguageOption) selector.getItemAt(i)).locale;
                Properties own = bundle("print_" + locale.getLanguage());
                for (String key : base.stringPropertyNames()) {
                    String english = base.getProperty(key), text = own.getProperty(key);
                    assertNotNull(locale + " " + key, text);
                    // The <min>/<max> placeholders and a trailing space stay.
                    assertEquals(key, english.replaceAll("[^<]*(<\\w+>)?[^<]*", "$1"), text.replaceAll("[^<]*(<\\w+>)?[^<]*", "$1"));
                    assertEquals(key, english.endsWith(" "), text.endsWith(" "));
                }
                selector.setSelectedIndex(i);
                ResourceAdministrator.setPrintLocale(selector.getSelectedLocale());
                // One key is enough to show that the lookup now reads the chosen language's bundle
                // and not the base one.
                assertEquals(own.getProperty("orientation.landscape"), ResourceAdministrator.getLocalizedString("orientation.landscape"));

                // The dialogs need a screen and a printer, as the demo opens them.
                assumeFalse(GraphicsEnvironment.isHeadless());
                Set<String> texts = new HashSet<String>();
                // Both dialogs are given a null owner, the default attributes and print service,
                // and the PRINTABLE flavor.
                JDialog[] dialogs = {
                        new SetupDialog((Frame) null, Locale.getDefault(), PrintManager.getDefaultPrintAttributes(),
                                PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE),
                        new PrintDialog((Frame) null, Locale.getDefault(), PrintManager.getDefaultPrintAttributes(),
                                PrintManager.getDefaultPrintService(), DocFlavor.SERVICE_FORMATTED.PRINTABLE, true) };
                for (JDialog dialog : dialogs) {
                    collectTexts(dialog.getContentPane(), texts);
                    // Each dialog is disposed once its texts are read, so no window is left open
                    // between languages.
                    dialog.dispose();
                }
                // The match is exact, so each dialog has to show the bundle value verbatim,
                // including any trailing space.
                for (String key : new String[] { "orientation.landscape", "margins.uniform", "button.cancel", "button.print",
                        "tab.general", "copies.title", "printrange.title" }) {
                    // The message lists everything that was collected, to show what the dialogs
                    // held instead.
                    assertTrue(locale + " " + key + " " + texts, texts.contains(own.getProperty(key)));
                }
            }
        } finally {
            ResourceAdministrator.setPrintLocale(saved);
        }
    }
}
