package jpdf.gui.preview;

import java.awt.Frame;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.Unscalable;
import jpdf.gui.PrintableViewer;
import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.manage.PrintManager;
import jpdf.printable.AttributeSetPrintable;

/**
 * This general class provides a controllable view of a document prepared for printing.
 * It consists of the view window within which the <code>Printable</code> objects are drawn
 * on a scroll pane, along with buttons and fields to control it, and buttons the let
 * the user send the document to the printer.
 */
public abstract class AbstractPrintableViewDialog extends AbstractViewDialog 
{
//	
///	Instance Variables
////////
//	
   /** The <code>Printable</code> object to be previewed. */
   private final Printable PRINTABLE;

    /** The orientation panel to allow the user to set the printed page image alignment. */
   private ViewWindowAdministrator.OrientationSelectionPanel orientationSelectionPanel = null;
   
//	 	
///	Constructor
////////
//	   
   /**
   *  Constructs a new dialog linked to an existing document window.
   *
   *  @param   ownerWindow    the parent view window.
   *  @param   title    the title of the dialog.
   *  @param   locale   the locale for the resources to use
   *  @param   viewPanel   the view control panel of this dialog
   *  @param   printable      the <code>Printable</code> object controlled by a new instance of this class
   *  @param   attributeSet   the current user print preferences
   *  @param   printer           the print service which receives the print job
   *  @param   docFlavor  the print data format
   */
   public AbstractPrintableViewDialog( Frame ownerWindow, String title, Locale locale, 
      AbstractViewControlPanel viewPanel, Printable printable, PrintRequestAttributeSet attributeSet, 
      PrintService printer, DocFlavor docFlavor) 
   {
      super( ownerWindow, title, locale, viewPanel, attributeSet,  printer, docFlavor);
      PRINTABLE = printable;
      // The attributeSet parameter is replaced with the set held by INFO_HOLDER, so the printable
      // is given the same set the dialog works with rather than the object passed in.
      attributeSet = INFO_HOLDER.getAttributeSet();
      
      if (printable instanceof AttributeSetPrintable)
         ((AttributeSetPrintable)printable).setAttributeSet(attributeSet);
       
      // Only view panels implementing PrintableViewer are given the printable here.
      if (viewPanel instanceof PrintableViewer)
         ((PrintableViewer)viewPanel).setPrintable(printable);     
   }

   
//	
///	Configuration Accessor Methods
////////
//	 
    public Printable getPrintable()
    {
        return PRINTABLE;
    }
   
//	
///	Protected Configuration Methods
////////
//	
      /**
   *  Creates the page orientation selection panel.
   *  This panel gives the user the choice of default, portrait, or landscape page orientation for the image.
   *
   *  @param  locale the locale for the resources to use
   *  @param  includeDefaulType whether to include the default option in the selection options
   *  @return  the orientation selection panel.
   */
   protected ViewWindowAdministrator.OrientationSelectionPanel createOrientationSelectionPanel(Locale locale, boolean includeDefaulType)
   {
      // The panel is stored so that getOrientationSelectionPanel and page-setup handling can
      // refresh it later.
      orientationSelectionPanel = new ViewWindowAdministrator.OrientationSelectionPanel(this, locale, includeDefaulType);
      return orientationSelectionPanel;
   }

   /**
   *  Retrieves the page orientation selection panel.
   *  This panel gives the user the choice of default, portrait, or landscape page orientation for the image.
   *
   *  @return  the orientation selection panel.
   */
   protected ViewWindowAdministrator.OrientationSelectionPanel getOrientationSelectionPanel()
   {
      return orientationSelectionPanel;
   }
   
//	
///	Overridden PseudoEvent Methods
////////
//	   
   /**
    * {@inheritDoc}
    */
   @Override
   protected void handlePageSetupActionButtonPress(AbstractPrintDialog printDialog)
   {
      // The superclass handles the page setup first, and the orientation panel is then refreshed
      // from the result. It is null unless createOrientationSelectionPanel was called.
      super.handlePageSetupActionButtonPress(printDialog);
         
      ViewWindowAdministrator.OrientationSelectionPanel orientationPanel = getOrientationSelectionPanel();
      if (orientationPanel != null)
      orientationPanel.updateSelection();
   }
      
   /**
    * {@inheritDoc}
    */
   @Override
   protected AbstractPrintDialog preparePageSetupDialog()
   {
      // Printables marked Unscalable get the page setup dialog without scale controls.
      AbstractPrintDialog printDialog = super.preparePageSetupDialog();
      
      //  Only show the scale controls if the printable object is not unscalable.
      if (PRINTABLE instanceof Unscalable)
         printDialog.setScaleControlsVisible(false);
         
      return printDialog;
   }
     
   /**
    * {@inheritDoc}
    */
   @Override
   protected void printDisplayedMaterial(boolean suppressWaitDialog)
   {
      // Printing uses the same printable and info holder that the preview was set up with.
      PrintManager.printPrintable(PRINTABLE, INFO_HOLDER, suppressWaitDialog);
   }
}
