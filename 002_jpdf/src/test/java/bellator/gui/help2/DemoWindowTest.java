package bellator.gui.help2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;

import javax.swing.JMenuBar;

import org.junit.Test;

import bellator.DemoApplication;
import bellator.gui.DemoMenuBar;

public class DemoWindowTest {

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
}
