package bellator.gui.help2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import bellator.DemoApplication;
import bellator.gui.DemoMenuBar;
import bellator.gui.HeadingPanel;
import bellator.gui.states.StatesPanel;
import priritec.gui.manage.MessageDialogs;
import priritec.system.log.BasicLogManager;

public class DemoWindowTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * D1: the main window's menus offer printer selection, defaults, exit and about, and every
     * topic of the information and dialog pages has its help page.
     */
    @Test
    public void menusAndHelpPagesExist() throws Exception {
        JMenuBar bar = new DemoMenuBar();
        assertEquals("Select Printer...", bar.getMenu(0).getItem(0).getText());
        assertEquals("Exit", bar.getMenu(0).getItem(3).getText());
        assertEquals("About...", bar.getMenu(bar.getMenuCount() - 1).getItem(0).getText());

        // The help panels measure a packed dialog when their borders load.
        assumeFalse(GraphicsEnvironment.isHeadless());
        InfoDisplayPanel info = new InfoDisplayPanel();
        NavigationPanel navigation = new NavigationPanel(info, 0);
        HelpNavigationPanel[] pages = { new IntroductionPage(navigation, info),
                new SetupDialogsPanel(navigation, info), new PrintDialogsPage(navigation, info) };
        for (HelpNavigationPanel page : pages) {
            for (HelpOperation operation : page.createOperations()) {
                // A missing page throws here.
                DemoApplication.getResourceUrl(operation.getInfoName() + ".html").openStream().close();
            }
        }
    }

    /**
     * The States page keeps a comment with the state it was typed for, after a range of states
     * was selected and a state above it clicked.
     */
    @Test
    public void statesPageKeepsCommentWithItsState() {
        assumeFalse(GraphicsEnvironment.isHeadless());
        StatesPanel states = new StatesPanel(true);
        JList list = (JList) find(states, c -> c instanceof JList);
        // The comment field; the spinner's field is a JFormattedTextField.
        JTextField comment = (JTextField) find(states, c -> c.getClass() == JTextField.class);

        list.setSelectedIndex(2);
        comment.setText("Arizona note");
        list.setSelectionInterval(2, 7);
        list.setSelectedIndex(1);

        list.setSelectedIndex(7);
        assertEquals("", comment.getText());
        list.setSelectedIndex(2);
        assertEquals("Arizona note", comment.getText());
    }

    /** A heading asked for with a divider and a gap has both. */
    @Test
    public void headingKeepsItsDividerAndGap() {
        HeadingPanel heading = new HeadingPanel("Options", true, 8);
        assertEquals(2, heading.getComponentCount());
        assertEquals(8, ((BorderLayout) heading.getLayout()).getVgap());
    }

    /** A long error message asked for unwrapped and logged is shown so and written to the log. */
    @Test
    public void wrappedMessageKeepsItsWrappingTypeAndLog() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        String message = "A long line that is not to be wrapped, as its caller asked for, however long it is, "
                + "and shown as an error.";
        BasicLogManager.setLogFilePath(folder.getRoot().getPath());
        BasicLogManager.initialize("messages", null);
        JOptionPane[] shown = new JOptionPane[1];
        Thread closer = new Thread(() -> {
            while (shown[0] == null) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        shown[0] = (JOptionPane) find(w, c -> c instanceof JOptionPane);
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        MessageDialogs.showWrappedMessage("Alert", message, false, true, true);
        closer.join();
        BasicLogManager.terminate();

        assertEquals(JOptionPane.ERROR_MESSAGE, shown[0].getMessageType());
        assertEquals(message, shown[0].getMessage());
        assertTrue(new String(Files.readAllBytes(new File(folder.getRoot(), "messages.log").toPath())).contains(message));
    }

    private static Component find(Component c, Predicate<Component> match) {
        if (match.test(c)) {
            return c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                Component found = find(child, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
