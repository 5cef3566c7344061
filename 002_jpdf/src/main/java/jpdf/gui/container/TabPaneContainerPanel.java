package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.UpdatableDisplay;
import jpdf.gui.component.FocusLossUpdatable;

/**
 *  A tabbed pane container for print controllers.
 *  <p/>
 *  @see TopTabPaneContainerPanel
 */
public class TabPaneContainerPanel extends AbstractPrintOptionsContainerPanel
{
   private JTabbedPane tabbedPane = null;
   
   /**
    *  Constructs an instance that displays tabs for the specified controllers.
    *  @param controllerList the controllers to include
    */
   public TabPaneContainerPanel(PrintOptionsController[] controllerList)
   {
      // Defaults to tabs that refresh UpdatableDisplay components when they are shown.
      this(controllerList, true);
   }
   
   /**
    *  Constructs an instance with the choice of type.
    *  @param controllerList the controllers to include
    *  @param isToUpdate true if one wishes to update display everytime selected, false otherwise
    */

   public TabPaneContainerPanel(
      PrintOptionsController[] controllerList,
      boolean isToUpdate
   )
   {
      super("Tab Pane", controllerList);
      
      int paneBorderTop    = 4;
      int paneBorderLeft   = 4;
      int paneBorderBottom = 4;
      int paneBorderRight  = 4;
      setLayout(new BorderLayout());
      setBorder(BorderFactory.createEmptyBorder(
         paneBorderTop, paneBorderLeft,
         paneBorderBottom, paneBorderRight 
      ));
      // Only the updatable variant attaches CursorWaitAdapter. Both variants attach
      // TabSelectionListener.
      if (isToUpdate)
      {
         this.add(createUpdatableTabbedPane(controllerList), BorderLayout.CENTER);
      }
      else
      {
         this.add(createTabbedPane(controllerList), BorderLayout.CENTER);
      }
   }
   
   /**
    *  This utility method delegates to
    *  {@link AbstractPrintOptionsPanel#focusOnFirstInputComponent()} if the
    *  passed component is an instance of AbstractPrintOptionsPanel.  Otherwise
    *  a default response is made: if the component is a container
    *  {@link AbstractPrintOptionsPanel#focusOnFirstInputComponent(Container)}
    *  is called.  If the component is neither, the AWT
    *  {@link Component#requestFocus()} method is called when it is focusable.
    *  @param com the component to set the focus to.
    */
   
   public static void focusOnFirstInputComponent(Component com)
   {
      // Checked before Container so the panel's own focus method is used instead of the generic
      // search. A null com reaches the last branch and throws NullPointerException.
      if (com instanceof AbstractPrintOptionsPanel)
      {
         ((AbstractPrintOptionsPanel)com).focusOnFirstInputComponent();
      }
      else if (com instanceof Container)
      {
         AbstractPrintOptionsPanel.focusOnFirstInputComponent(
            (Container)com
         );
      }
      else
      {
         if (com.isFocusable()) 
         {   
            com.requestFocus();
         }   
      }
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
   public boolean updatePrintOptions(PrintInfoHolder pih)
   {
      PrintOptionsController[] cpc = getPrintOptionsControllerList();
      boolean isActive = true;
      try
      {
         // Stops at the first controller that returns false, and later controllers are not
         // updated. That false is what the method returns.
         for (int i=0; i<cpc.length; i++)
         {
            if ((isActive = cpc[i].updatePrintOptions(pih)) == false) break;
         }
      }
      catch (InputDataException ide)
      {
         // Walks up the parent chain to the child sitting directly in the tabbed pane, which is
         // the tab holding the bad input. If the chain ends at null, no tab is selected, but the
         // error is still handled.
         Component c = ide.INPUT_COMPONENT;
         JTabbedPane tp = getTabbedPane();
         Component p = c.getParent();
         int selectionIndex = -1;
         for (;;)
         {
            if (p == tp || 
                p == null)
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
         // indexOfComponent gives -1 when the component is not a tab, so the selection is left
         // alone.
         if (selectionIndex >= 0) getTabbedPane().setSelectedIndex(selectionIndex);
         handleInputDataException(ide);
         isActive = false;
      }
      return (isActive);
   } // end updatePrintOptions()
   
   private JTabbedPane createTabbedPane(PrintOptionsController[] controllerList)
   {
      tabbedPane = new JTabbedPane();
      for (int i=0; i<controllerList.length; i++)
      {
         JComponent component = controllerList[i].getDisplayComponent();
         tabbedPane.addTab(controllerList[i].getName(), component);
      }
      tabbedPane.addChangeListener(
         new TabSelectionListener()
      );      
      return tabbedPane;      
   }
   
   private JTabbedPane createUpdatableTabbedPane(PrintOptionsController[] controllerList)
   {
      tabbedPane = new JTabbedPane();
      for (int i=0; i<controllerList.length; i++)
      {
         Component component = controllerList[i].getDisplayComponent();
         tabbedPane.addTab(controllerList[i].getName(), component);
         if (component instanceof UpdatableDisplay)
         {
            component.addComponentListener(new CursorWaitAdapter());
         }   
      }
      tabbedPane.addChangeListener(
         new TabSelectionListener()
      );      
      return tabbedPane;      
   }   
      
   /**
    * Shows the wait cursor while an UpdatableDisplay tab refreshes each time it becomes visible.
    */
   final class CursorWaitAdapter extends ComponentAdapter
   {
      private TabPaneContainerPanel owner = TabPaneContainerPanel.this;
      
      CursorWaitAdapter()
      {
         super();
      }
      
      @Override
      public final void componentShown(ComponentEvent ce)
      {
         owner.setCursor(Cursor.getPredefinedCursor(
            Cursor.WAIT_CURSOR
         ));
         // The cast holds because this listener is added only to UpdatableDisplay components.
         UpdatableDisplay ud = (UpdatableDisplay)ce.getSource();
         ud.updateDisplay();
         owner.setCursor(Cursor.getPredefinedCursor(
            Cursor.DEFAULT_CURSOR
         ));
      }    
   }
   
   final static class TabSelectionListener implements ChangeListener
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
            // Before an UpdatableDisplay tab is focused, the current focus owner gets its
            // lostFocus call, if it is FocusLossUpdatable.
            KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            Component focusOwner = kfm.getFocusOwner();
            if (focusOwner instanceof FocusLossUpdatable)
            {
               ((FocusLossUpdatable)focusOwner).lostFocus();
            }
         }
         focusOnFirstInputComponent(targetComponent);         
      }   
   }  // end class TabSelectionListener
}
