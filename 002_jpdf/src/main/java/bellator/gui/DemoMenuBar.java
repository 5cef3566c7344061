/*
 * Builds the demo's menu bar. The File menu is always added, Tools only in test mode, and Help
 * only when not on macOS, where the Exit item is also left out. Each item wraps a nested
 * AbstractAction whose name is the item's label and whose constructor stores the mnemonic. When
 * fired, most actions fetch the shared frame through DemoDriverFrame.getInstance(), and several
 * log the menu path through DemoApplication.logMessage.
 */
package bellator.gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import jpdf.gui.dialog.SelectPrintServiceDialog;

import priritec.gui.manage.BasicOptionPaneManager;
import priritec.system.platform.Platform;

import bellator.DemoApplication;
import bellator.attributes.DemoAttributes;
import bellator.gui.about.AboutDialog;
import bellator.gui.help2.AbstractHelpPanel;
import bellator.gui.options.HeadFootPanel;

/**
 * Menu bar for the Demo Application
 */
public final class DemoMenuBar extends JMenuBar {
//  CONSTRUCTORS
	/**
	 * Creates a new instance of this class and builds its menus.
	 *
	 */
	public DemoMenuBar() {
		super();
		JMenu actionMenu;
		JMenuItem item;
		
		// File Menu
		actionMenu = new JMenu("File");
		actionMenu.setMnemonic('F');
		item = new JMenuItem(new SelectPrinterAction());
		actionMenu.add(item);
		item = new JMenuItem(new RestoreDefaultsAction());
		actionMenu.add(item);
		// On macOS the separator and Exit item are skipped, so File holds only the two printer
		// items.
		if (!Platform.isMacOs) {
			actionMenu.addSeparator();
			item = new JMenuItem(new ExitAction());
			actionMenu.add(item);
		}
		this.add(actionMenu);
		
		// The test-mode flag is read once, when this menu bar is built, so the Tools menu's
		// presence is fixed for its lifetime.
		if (DemoApplication.isInTestMode()) {
			// Tools Menu
			actionMenu = new JMenu("Tools");
			actionMenu.setMnemonic('T');
			item = new JMenuItem(new GarbageCollectAction());
			actionMenu.add(item);
			this.add(actionMenu);
		}
		
		// Help, with its single About item, is also skipped on macOS.
		if (!Platform.isMacOs) {
			// Help Menu
			actionMenu = new JMenu("Help");
			actionMenu.setMnemonic('H');
			item = new JMenuItem(new AboutAction());
			actionMenu.add(item);
			this.add(actionMenu);
		}
	} 
	
	
	
	
//	INTERNAL CLASSES
	
	/**
	 * Displays the print service selection dialog.
	 */
	static final class SelectPrinterAction extends AbstractAction {
		public SelectPrinterAction() {
			super("Select Printer...");
			// MNEMONIC_KEY takes an Integer key code, so the VK constant is boxed before it is
			// stored.
			putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
		}
		
		public final void actionPerformed(ActionEvent e) {
			DemoDriverFrame demo = DemoDriverFrame.getInstance();
			DemoApplication.logMessage("File Menu -> " + this.getValue(AbstractAction.NAME));
			// The wait cursor covers only the dialog's construction. It is restored before
			// setVisible, so it is not left on while the dialog is shown.
			demo.setWaitCursor();
			SelectPrintServiceDialog selectionDialog = new SelectPrintServiceDialog(demo,
    																				new SelectPrintServiceDialog.Options(true));
			demo.setDefaultCursor();
    		selectionDialog.setVisible(true);
		}
	}
	
	
	/**
	 * Restores the default print attribute set after the user confirms it.
	 */
	static final class RestoreDefaultsAction extends AbstractAction {
		public RestoreDefaultsAction() {
			super("Restore Default Print Attribute Set");
			putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_R));
		}
		
		public final void actionPerformed(ActionEvent e) {
			DemoDriverFrame demo = DemoDriverFrame.getInstance();
			// The action's own name serves as both the confirmation dialog's title and the logged
			// menu path.
			String command = (String) this.getValue(AbstractAction.NAME);
			DemoApplication.logMessage("File Menu -> " + this.getValue(AbstractAction.NAME));
			boolean isUserSure = BasicOptionPaneManager.displayYesNoDialog(demo, 
												  command,
												  "All of the print attributes that you entered while using the Demo will be deleted, \n" +
												  "and the default Attribute Set restored.\n\n" + 
												  "Are you sure you want to replace the current Attribute Set with the default Attribute Set?" ,
												  true);
			if (isUserSure) {
				// Defaults are applied before the header panel is reset, so the panel's reset
				// follows the restored attribute set. If no HeadFootPanel is found, only the
				// attributes are restored.
				DemoAttributes.applyDemoDefaults();
	
				HeadFootPanel headerPanel = (HeadFootPanel) AbstractHelpPanel.findComponentOfType(HeadFootPanel.class);
				if (headerPanel != null) {
					headerPanel.reset();
				}
				DemoApplication.logMessage("       Done.");
			} else {
				DemoApplication.logMessage("       Canceled.");
			}
						       
		}
		
	}
	
	
	/** Close the application window */
	static final class ExitAction extends AbstractAction {
		public ExitAction() {
			super("Exit");
			putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_E));
		}
		
		public final void actionPerformed(ActionEvent e) {
			DemoDriverFrame demo = DemoDriverFrame.getInstance();
			// Only the frame is disposed; nothing here calls System.exit.
			demo.dispose();
		}
	}
	
	
	/** Display information about the Demo application */
	static final class AboutAction extends AbstractAction {
		public AboutAction() {
			super("About...");
			putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_A));
		}
		
		public final void actionPerformed(ActionEvent e) {
			// A garbage collection is requested before the dialog opens, and the test-mode flag is
			// passed to the dialog.
			System.gc();
			DemoDriverFrame demo = DemoDriverFrame.getInstance();
			new AboutDialog(demo, (String) this.getValue(AbstractAction.NAME), DemoApplication.isInTestMode());
		}
	}
	
	
	/**
	 * Tools-menu action that logs its name and then calls System.gc(), which the JVM treats only
	 * as a request.
	 */
	static final class GarbageCollectAction extends AbstractAction {
		public GarbageCollectAction() {
			super("Request Garbage Collection");
			putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));
		}
		
		public final void actionPerformed(ActionEvent e) {
			DemoApplication.logMessage("Tool Menu -> " + this.getValue(AbstractAction.NAME));
			System.gc();
		}
	}

	

}
