/*
 * Offers four setup-dialog demos as help operations: a setup dialog, a setup-content dialog, a
 * preview-setup-content dialog and a printer selection dialog. createOperations returns them in
 * that order. Each operation is a PrintOperation that can rebuild the shared actionPanel with its
 * own controls in showExecuteButton. In doExecute it builds its dialog from the frame, attribute
 * set and print service it is given, always with the default locale and the printable flavor. The
 * content operation reads its ContentTypePanel back out of the action panel, so it depends on
 * showExecuteButton having placed it there first.
 */
package bellator.gui.help2;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.dialog.PreviewSetupContentDialog2;
import jpdf.gui.dialog.SelectPrintServiceDialog;
import jpdf.gui.dialog.SetupContentDialog;
import jpdf.gui.dialog.SetupDialog;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

import priritec.gui.constants.Fonts;

import bellator.DemoApplication;
import bellator.gui.DemoDriverFrame;
import bellator.gui.options.ContentTypePanel;
import bellator.gui.options.HeadFootPanel;
import bellator.gui.options.PrinterSelectionPanel2;

public final class SetupDialogsPanel extends AbstractHelpPanel
{
  public SetupDialogsPanel( final NavigationPanel navigationPanel,
                            final InfoDisplayPanel infoDisplayPanel)
  {
    super( "setupDialog", "Setup Dialogs", navigationPanel, infoDisplayPanel);
  }

  @Override
  final HelpOperation[] createOperations()
  {
    // This array order is the order the operations are listed in.
    return( new HelpOperation[]
      {
        new SetupDialogItem(),
        new SetupContentItem(),
        new PreviewSetupContentItem(),
        new SelectPrinterItem()
      }
    );
  }

  public final class SetupContentItem extends PrintOperation
  {
    protected SetupContentItem()
    {
      super();
    }

    @Override
    public final String toString()
    {
      return( "Setup-Content Dialog");
    }

    /**
     * Replaces the action panel's contents with a content-type chooser. Printer and header/footer
     * panels are added only in test mode. A spacer of 5 and the execute button always come last.
     */
    @Override
    protected final void showExecuteButton()
    {
      actionPanel.removeAll();
      actionPanel.add( new ContentTypePanel());

      if (DemoApplication.isInTestMode())
      {
        actionPanel.add( new PrinterSelectionPanel2());
        actionPanel.add( new HeadFootPanel());
      } // End: if

      actionPanel.add( BorderedPanel.createSpacedPanel( 5));
      actionPanel.add( executeButton);
      return;
    }

    @Override
    protected final void doExecute( final DemoDriverFrame driverFrame,
                                    final PrintRequestAttributeSet attributeSet,
                                    final PrintService printService)
    {
      // The first true check among isGeneric, isTable, isText and isTree picks the factory. When
      // none is true, the font dialog is used with the monospaced font.
      SetupContentDialog dialog = null;
      // Finds the chooser that showExecuteButton added, so the selection made there decides which
      // dialog is built.
      final ContentTypePanel contentTypePanel
        = (ContentTypePanel) findComponentOfType( ContentTypePanel.class);

      if (contentTypePanel.isGeneric())
      {
        dialog = SetupContentDialog.createComponentContentDialog( driverFrame,
                                                                  Locale.getDefault(),
                                                                  attributeSet,
                                                                  printService,
                                                                  DocFlavor.SERVICE_FORMATTED.PRINTABLE);
      }
      else if (contentTypePanel.isTable())
      {
        dialog = SetupContentDialog.createTableComponentContentDialog( driverFrame,
                                                                       Locale.getDefault(),
                                                                       attributeSet,
                                                                       printService,
                                                                       DocFlavor.SERVICE_FORMATTED.PRINTABLE);
      }
      else if (contentTypePanel.isText())
      {
        dialog = SetupContentDialog.createTextComponentContentDialog( driverFrame,
                                                                      Locale.getDefault(),
                                                                      attributeSet,
                                                                      printService,
                                                                      DocFlavor.SERVICE_FORMATTED.PRINTABLE);
      }
      else if (contentTypePanel.isTree())
      {
        dialog = SetupContentDialog.createTreeComponentContentDialog( driverFrame,
                                                                      Locale.getDefault(),
                                                                      attributeSet,
                                                                      printService,
                                                                      DocFlavor.SERVICE_FORMATTED.PRINTABLE);
      }
      else
      {
        dialog = SetupContentDialog.createFontContentDialog( driverFrame,
                                                             Locale.getDefault(),
                                                             attributeSet,
                                                             printService,
                                                             DocFlavor.SERVICE_FORMATTED.PRINTABLE,
                                                             Fonts.monospacedFont);
      } // End: else

      showDialog( driverFrame, dialog);
      return;
    }

    @Override
    public final String getInfoName()
    {
      return( "Setup_Content");
    }

  } // End: class SetupContentItem

  /**
   * Does not override showExecuteButton, so it keeps the action panel layout from PrintOperation.
   */
  public final class SetupDialogItem extends PrintOperation
  {
    protected SetupDialogItem()
    {
      super();
    }

    @Override
    public final String toString()
    {
      return( "Setup Dialog");
    }

    @Override
    protected final void doExecute( final DemoDriverFrame driverFrame,
                                    final PrintRequestAttributeSet attributeSet,
                                    final PrintService printService)
    {
      // Builds the plain setup dialog from the given attribute set and print service, using the
      // default locale and a printable document flavor.
      final SetupDialog dialog
        = new SetupDialog( driverFrame,
                           Locale.getDefault(),
                           attributeSet,
                           printService,
                           DocFlavor.SERVICE_FORMATTED.PRINTABLE);

      showDialog( driverFrame, dialog);
      return;
    }

    @Override
    public final String getInfoName()
    {
      return( "Setup_Dialog");
    }

  } // End: class SetupDialogItem

  public final class PreviewSetupContentItem extends PrintOperation
  {
    protected PreviewSetupContentItem()
    {
      super();
    }

    @Override
    public final String toString()
    {
      return( "Preview-Setup-Content Dialog");
    }

    /**
     * Leaves only the execute button, with no option panels.
     */
    @Override
    protected final void showExecuteButton()
    {
      actionPanel.removeAll();
      actionPanel.add( executeButton);
      return;
    }

    @Override
    protected final void doExecute( final DemoDriverFrame driverFrame,
                                    final PrintRequestAttributeSet attributeSet,
                                    final PrintService printService)
    {
      // The parent panel itself serves as the printable, and its own attribute set receives the
      // job name before the dialog opens.
      final FullyNavigableAttributeSetPrintable printable
        = getParentPanel();

      addJobName( printable.getAttributeSet(), printable);

      final PreviewSetupContentDialog2 dialog
        = new PreviewSetupContentDialog2( driverFrame, printable);

      // The dialog is allowed to be resized by the user.
      dialog.setResizable( true);
      // Goes through printFromDialog rather than showDialog, unlike the other operations.
      printFromDialog( driverFrame, dialog);
      return;
    }

    @Override
    public final String getInfoName()
    {
      return( "Setup_PreviewContent");
    }

  } // End: class PreviewSetupContentItem

  public final class SelectPrinterItem extends PrintOperation
  {
    protected SelectPrinterItem()
    {
      super();
    }

    @Override
    public final String toString()
    {
      return( "Select Printer Dialog");
    }

    /**
     * Shows a printer selection panel, then a spacer of 5, then the execute button.
     */
    @Override
    protected final void showExecuteButton()
    {
      actionPanel.removeAll();
      actionPanel.add( new PrinterSelectionPanel2());
      actionPanel.add( BorderedPanel.createSpacedPanel( 5));
      actionPanel.add( executeButton);
      return;
    }

    @Override
    protected final void doExecute( final DemoDriverFrame driverFrame,
                                    final PrintRequestAttributeSet attributeSet,
                                    final PrintService printService)
    {
      // Uses the same arguments as the setup dialog, but this dialog is for choosing a print
      // service.
      final SelectPrintServiceDialog dialog
        = new SelectPrintServiceDialog( driverFrame,
                                        Locale.getDefault(),
                                        attributeSet,
                                        printService,
                                        DocFlavor.SERVICE_FORMATTED.PRINTABLE);

      showDialog( driverFrame, dialog);
      return;
    }

    @Override
    public final String getInfoName()
    {
      return( "Setup_SelectPrinter");
    }

  } // End: class SelectPrinterItem

} // End: class SetupDialogsPanel
