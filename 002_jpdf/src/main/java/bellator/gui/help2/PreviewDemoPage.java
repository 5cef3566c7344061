/*
 * Defines a help page with one operation that opens the content preview dialog for the page's
 * printable content. The execute step adds a job name to the content's own attribute set. It then
 * builds the dialog for the chosen service with a content-setup dialog factory and hands it to
 * printPreviewed.
 */
package bellator.gui.help2;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.dialog.factory.SetupContentPrintDialogFactory;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

import bellator.gui.DemoDriverFrame;

public final class PreviewDemoPage extends AbstractHelpPanel
{
	public final class PreviewPrintableAction extends PrintOperation
	{
		protected PreviewPrintableAction()
		{
			super();
		}

		@Override
		protected final void doExecute(DemoDriverFrame demoDriverFrame, 
									   PrintRequestAttributeSet attributeSet, 
									   PrintService chosenService)
		{
			PreviewPrintableDialog previewDialog;			
			FullyNavigableAttributeSetPrintable content;
			
			// Job naming below works on the content's own attribute set, not on the attributeSet
			// argument.
			content = getParentPanel();
			
			addJobName(content.getAttributeSet(), content);

			(previewDialog = new PreviewPrintableDialog(demoDriverFrame, 
			                                            content, 
			                                            chosenService,
			                                            true, true))
			    .setDialogFactory(new SetupContentPrintDialogFactory());
            	
			printPreviewed(demoDriverFrame, previewDialog);
		}
		
		@Override
		public final String getInfoName()
		{
			// The info key for this operation, separate from the label returned by toString.
			return "Preview2_Printable";
		}
		
		@Override
		public final String toString()
		{
			return "Preview Dialog";
		}
		
		@Override
		protected final void showExecuteButton()
		{
			// Only the execute button is shown here, with no printer selector in front of it.
			actionPanel.removeAll();
	        actionPanel.add(executeButton);
		}
	}
	
    public PreviewDemoPage(NavigationPanel navigationPanel,
                           InfoDisplayPanel infoDisplayPanel)
    {
        super("preview2Dialog", "Preview Dialog", 
              navigationPanel, infoDisplayPanel);                    
    }
    
    @Override
    final HelpOperation[] createOperations()
    {
        HelpOperation[] operations =
        {
            new PreviewPrintableAction()
        };
        
        return operations;
    }
}
