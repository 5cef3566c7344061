/*
 * Defines the print dialogs help page, whose four operations each build a different print dialog
 * and pass it to printFromDialog. The first two name the job on the attribute set they receive and
 * open a dialog for the chosen service with the printable service-formatted flavor. The other two
 * take the page's printable content, name the job on its own attribute set and build a
 * preview-style dialog from it. Three of the four show a printer selector above their execute
 * button.
 */
package bellator.gui.help2;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.dialog.OverviewPrintDialog2;
import jpdf.gui.dialog.PreviewPrintDialog2;
import jpdf.gui.dialog.PrintDialog;
import jpdf.gui.dialog.SetupPrintDialog;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

import bellator.gui.DemoDriverFrame;
import bellator.gui.options.PrinterSelectionPanel2;

public final class PrintDialogsPage extends AbstractHelpPanel
{
	public final class PrintDialogAction extends PrintOperation
	{
		protected PrintDialogAction()
		{
			super();
		}

		@Override
		protected final void doExecute(DemoDriverFrame demoDriverFrame, 
									   PrintRequestAttributeSet attributeSet, 
				                       PrintService chosenService)
		{
			// Passing null content puts the job name on the attribute set handed in by the caller.
			addJobName(attributeSet, null);
			
			// Uses the default locale, the printable service-formatted flavor and the chosen
			// service; the trailing true is passed to the dialog unchanged.
			PrintDialog printDialog =
			    new PrintDialog(
                    demoDriverFrame, Locale.getDefault(), attributeSet, chosenService,
                    DocFlavor.SERVICE_FORMATTED.PRINTABLE, true);
			
			printFromDialog(demoDriverFrame, printDialog);
		}
		
		@Override
		public final String getInfoName()
		{
			return "Print_Dialog";
		}
		
		@Override
		public final String toString()
		{
			return "Print Dialog";
		}
		
		@Override
		protected final void showExecuteButton()
		{
			// The panel is rebuilt on each call: a new printer selector, a separator with 5 pixels
			// below it, then the execute button.
			actionPanel.removeAll();
	        actionPanel.add(new PrinterSelectionPanel2());
	        actionPanel.add(BorderedPanel.createSpacedPanel(5));
	        actionPanel.add(executeButton);
		}
	}
    
    public final class SetupPrintAction extends PrintOperation
    {
		protected SetupPrintAction()
		{
			super();
		}

		@Override
		protected final void doExecute(DemoDriverFrame demoDriverFrame, 
									   PrintRequestAttributeSet attributeSet, 
				                       PrintService chosenService)
		{
			addJobName(attributeSet, null);
			
			// Built from the same inputs as the print dialog action, without the trailing flag.
			SetupPrintDialog setupDialog = 
			    new SetupPrintDialog(demoDriverFrame,
                                     Locale.getDefault(),
                                     attributeSet, chosenService,
									 DocFlavor.SERVICE_FORMATTED.PRINTABLE);
			
			printFromDialog(demoDriverFrame, setupDialog);
		}
		
		@Override
		public final String getInfoName()
		{
			return "Print_Setup";
		}
		
		@Override
		public final String toString()
		{
			return "Setup-Print Dialog";
		}
		
		@Override
		protected final void showExecuteButton()
		{
			// Same layout as the print dialog action, with a fresh selector on each call.
			actionPanel.removeAll();
	        actionPanel.add(new PrinterSelectionPanel2());
	        actionPanel.add(BorderedPanel.createSpacedPanel(5));
	        actionPanel.add(executeButton);
		}
    }
    
	public final class OverviewPrintAction extends PrintOperation
	{
		protected OverviewPrintAction()
		{
			super();
		}

		@Override
		protected final void doExecute(DemoDriverFrame demoDriverFrame, 
									   PrintRequestAttributeSet attributeSet, 
									   PrintService chosenService)
		{
			OverviewPrintDialog2 preview1Dialog;			
			FullyNavigableAttributeSetPrintable content;
			
			// Content comes from the parent panel; the incoming attributeSet and chosenService are
			// not given to this dialog.
			content = getParentPanel();
			
			addJobName(content.getAttributeSet(), content);
			
			preview1Dialog = new OverviewPrintDialog2(demoDriverFrame, content);
			
			printFromDialog(demoDriverFrame, preview1Dialog);
		}
		
		@Override
		public final String getInfoName()
		{
			return "Print_Preview_1";
		}		
		
		@Override
		public final String toString()
		{
			return "Preview-Print Dialog";
		}
		
		@Override
		protected final void showExecuteButton()
		{
			// Same rebuilt selector, spacer and execute button as the other selector-based
			// operations.
			actionPanel.removeAll();
	        actionPanel.add(new PrinterSelectionPanel2());
	        actionPanel.add(BorderedPanel.createSpacedPanel(5));
	        actionPanel.add(executeButton);
		}
	}
	
    public final class PreviewPrintAction extends PrintOperation
    {
        protected PreviewPrintAction()
        {
            super();
        }

        @Override
        protected final void doExecute(DemoDriverFrame demoDriverFrame,
                                       PrintRequestAttributeSet attributeSet,
                                       PrintService chosenService)
        {
            PreviewPrintDialog2 preview2Dialog;         
            FullyNavigableAttributeSetPrintable content;
            
            content = getParentPanel();
            
            addJobName(content.getAttributeSet(), content);
            
            // Built the same way as the overview action, using PreviewPrintDialog2.
            preview2Dialog = new PreviewPrintDialog2(demoDriverFrame, content);
            
            printFromDialog(demoDriverFrame, preview2Dialog);
        }
        
        @Override
        public final String getInfoName()
        {
            return "Print_Preview_2";
        }   

        @Override
        public final String toString()
        {
            return "Preview-Print Dialog (2)";
        }
        
        @Override
        protected final void showExecuteButton()
        {
            // The only operation on this page without a printer selector.
            actionPanel.removeAll();
            actionPanel.add(executeButton);
        }       
    }
    
    public PrintDialogsPage(NavigationPanel navigationPanel,
							InfoDisplayPanel infoDisplayPanel)
    {
    	super("printDialog", "Print Dialogs", 
    		  navigationPanel, infoDisplayPanel);					
    }
	
	@Override
	final HelpOperation[] createOperations()
	{
		// Listed in this order; each is an inner instance bound to this page.
		HelpOperation[] operations =
		{
			new PrintDialogAction(),
			new SetupPrintAction(),
			new OverviewPrintAction(),
			new PreviewPrintAction()
		};		
		
		return operations;
	}	
}
