/*
 * Routes the Apple menu's About and Quit items to the demo: building an instance registers it for
 * both, About opens a dialog on the shared frame, and Quit disposes that frame.
 */
package bellator;

import com.apple.mrj.MRJAboutHandler;
import com.apple.mrj.MRJApplicationUtils;
import com.apple.mrj.MRJQuitHandler;

import bellator.gui.DemoDriverFrame;
import bellator.gui.about.AboutDialog;

/**
 * Handles the events registered for the Apple menu (About... and Quit).
 *
 */
public class MacEventHandler implements MRJAboutHandler, MRJQuitHandler {

    public MacEventHandler() {
        MRJApplicationUtils.registerAboutHandler(this);
        MRJApplicationUtils.registerQuitHandler(this);
    }

    public void handleAbout() {
        new AboutDialog(DemoDriverFrame.getInstance(), "About...", DemoApplication.isInTestMode());
    }


    public void handleQuit() {
        // Quit only disposes the shared frame; no explicit exit call is made here.
        DemoDriverFrame.getInstance().dispose();
    }


}
