package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.IllegalComponentStateException;
import java.awt.KeyboardFocusManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.component.FocusLossUpdatable;
import jpdf.gui.dialog.AbstractPrintDialog;

import priritec.gui.layout.ColLayout;

/**
 *  A top tab pane container panel for print controllers.
 *  <p/>
 *  The first controller is shown above a tabbed pane holding the others.
 */

public class TopTabPaneContainerPanel extends AbstractPrintOptionsContainerPanel
{
   private JTabbedPane tabbedPane = null;
   private AbstractPrintDialog.ButtonPanel dialogButtonPanel = null;

   /**
    *  Constructs an instance for the specified controllers.
    *  @param controllerList the controllers to include
    */
   public TopTabPaneContainerPanel(
      PrintOptionsController[] controllerList
   )
   {
      // The list needs at least one controller. Slot 0 is shown outside the tabs, and the rest
      // become tabs.
      super("Top Tab Pane", controllerList);

      PrintOptionsController[] printOptionsList = getPrintOptionsControllerList();
      
      JPanel botPanel = new JPanel();
      
      setLayout(new BorderLayout());
      setBorder(BorderFactory.createEmptyBorder(
         4, 4, 4, 4
      ));

      // botPanel keeps its default FlowLayout, so the tabbed pane keeps its preferred size.
      botPanel.add(
               createTopTabbedPane(printOptionsList)
      );

      // Add order matters: child 0 is the first controller and child 1 is botPanel.
      // addDialogButtonPanel reads child 1.
      this.add(printOptionsList[0].getDisplayComponent(), BorderLayout.CENTER);
      this.add(botPanel, BorderLayout.SOUTH);

   }

   /**
    * Adds a panel of dialog buttons to the container.
    * <p/>
    * Implementation places the button panel beside the
    * tabbed pane, on its right.  An IllegalComponentStateException
    * is thrown if the panel is being added for a second time.
    * @param dlgButtonPanel the dialog button panel to insert.
    */

   public void addDialogButtonPanel(
      AbstractPrintDialog.ButtonPanel dlgButtonPanel
   )
   {
      // Read by index, so this depends on the constructor's add order.
      JPanel botPanel = (JPanel)getComponent(1);
      JPanel newBotPnl = new JPanel(new BorderLayout());

      // Checked before any change, so a rejected second call leaves the layout as it was.
      if (getDialogButtonPanel() != null)
      {
         throw new java.awt.IllegalComponentStateException(
            "The Button Panel was previously added.  It cannot be added again."
         );
      }

      // Replaces whatever layout the button panel had with a column layout.
      dlgButtonPanel.setLayout( new ColLayout(SwingConstants.BOTTOM, 6) );

      // The tab area moves into a new SOUTH panel, with the buttons to its EAST. It is then child
      // 1 again.
      this.remove(botPanel);

      newBotPnl.add(botPanel, BorderLayout.CENTER);
      newBotPnl.add(dlgButtonPanel, BorderLayout.EAST);

      this.add(newBotPnl, BorderLayout.SOUTH);

      this.dialogButtonPanel = dlgButtonPanel;

   }

   /**
    * returns the dialog button panel delegated to the panel
    * by the client or null if it was not specified.
    */

   public AbstractPrintDialog.ButtonPanel getDialogButtonPanel()
   {
      return this.dialogButtonPanel;
   }

   /**
    *  Returns a reference to the JTabbedPane instance.
    */

   public JTabbedPane getTabbedPane()
   {
      return tabbedPane;
   }

   /**
    *  Updates the print options back to the specified print info holder instance.
    *  <p/>
    *  Each of the controllers included
    *  are informed of the update request.  If any controller responds with an
    *  input error, the appropriate tab is selected, the error is passed to
    *  handleInputDataException and false is returned.
    */

   @Override
   public boolean updatePrintOptions(PrintInfoHolder printOptionsHolder)
   {
      PrintOptionsController[] controllerList = getPrintOptionsControllerList();
      boolean isActive = true;
      try
      {
         for (int i=0; i<controllerList.length; i++)
         {
            if ((isActive = controllerList[i].updatePrintOptions(printOptionsHolder)) == false) break;
         }
      }
      catch (InputDataException ide)
      {
         // An error from controller 0 is not inside the tabbed pane. The walk ends at null, so no
         // tab is selected, but the error is still handled.
         Component c = ide.INPUT_COMPONENT;
         JTabbedPane tp = getTabbedPane();
         Component p = c.getParent();
         int selectionIndex = -1;
         for (;;)
         {
            if (p == tp || p == null)
            {
               break;
            }
            c = p;
            p = c.getParent();
         }
         if (p == tp)
         {
            selectionIndex = tp.indexOfComponent(c);
         }
         if (selectionIndex >= 0) getTabbedPane().setSelectedIndex(selectionIndex);
         handleInputDataException(ide);
         isActive = false;
      }
      return (isActive);
   } // end updatePrintOptions()

   private JTabbedPane createTopTabbedPane(
      PrintOptionsController[] controllerList
   )
   {
      tabbedPane = new JTabbedPane();
      // Starts at 1 because controller 0 is shown above the tabs.
      for (int i=1; i<controllerList.length; i++)
      {
         JComponent component = controllerList[i].getDisplayComponent();
         tabbedPane.addTab(controllerList[i].getName(), component);
      }
      tabbedPane.addChangeListener(
         new TopTabSelectionListener()
      );

      return tabbedPane;

   }

   /**
    * Does the same focus handling as TabPaneContainerPanel's listener. No wait-cursor refresh is
    * attached here.
    */
   static final class TopTabSelectionListener implements ChangeListener
   {
      /**
       *  Indicates that the tabbed pane has changed tab selection.
       *  <p/>
       *  The parameter <code>event</code> provides information about
       *  this <code>ChangeEvent.</code>
       */

      public final void stateChanged(ChangeEvent event)
      {
         JTabbedPane tabbedPane = null;
         Component targetComponent =
            (tabbedPane = (JTabbedPane)event.getSource()).getSelectedComponent();

         // Interface UpdatableDisplay

         if (targetComponent instanceof UpdatableDisplay)
         {
            KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            Component focusOwner = kfm.getFocusOwner();            
            if (focusOwner instanceof FocusLossUpdatable )
            {
               ((FocusLossUpdatable)focusOwner).lostFocus();
            }
         }
         TabPaneContainerPanel.focusOnFirstInputComponent(targetComponent);
      }
   }  // end class TopTabSelectionListener
}
