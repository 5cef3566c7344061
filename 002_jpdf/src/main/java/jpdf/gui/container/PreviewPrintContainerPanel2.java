/*
 * Builds a print-preview options panel from a fixed ten-slot controller array, which it hands to
 * the superclass and then lays out by index. Each constructor calls a static builder inside the
 * super call, then runs layoutComponents. layoutComponents reads the list back through
 * getPrintOptionsControllerList and casts slots by position, so the builders and the layout must
 * agree on which controller sits at each index. The printer selector goes north, the page, copy,
 * file and job attribute controls stack in a west column, and the preview fills the centre. A null
 * locale selects literal English titles; otherwise titles come from ResourceAdministrator.
 */
package jpdf.gui.container;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.assembly.PrintToFileAssemblyPanel;
import jpdf.gui.controller.BannerPagePanel;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.CoverPagePanel;
import jpdf.gui.controller.JobNameInputPanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.gui.controller.UserNameInputPanel;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.FullColLayout;

/**
 *  Components automatically included by this class:
 *
 *  PrinterSelectionPanel,
 *  PrintPageRangePanel,
 *  CopySpecificationPanel,
 *  PrintToFileAssemblyPanel,
 *  JobNameInputPanel,
 *  UserNameInputPanel,
 *  PreviewPrintableControlPanel,
 *  PrintPageOddEvenPanel
 *
 */
public class PreviewPrintContainerPanel2 extends AbstractPrintOptionsContainerPanel
{

   /**
    * Constructs a default instance.
    */   
   public PreviewPrintContainerPanel2()
   {
      super(
         "PreviewPrint", 
         buildControllers()
      );
      // Passing null makes layoutComponents use the literal border titles instead of looking up
      // localized strings.
      layoutComponents(null);
   }
   
   /**
    *  @param locale for components to be localized
    */

   public PreviewPrintContainerPanel2(Locale locale)
   {
      super(
         "PreviewPrint", 
         buildControllers(locale)
      );
      layoutComponents(locale);
   }
   
   
   /**
    * Slots 7 and 9 are optional and stay null when the banner preference is off or no cover page
    * factory is set. layoutComponents checks only those two for null; every other index is cast
    * and used unconditionally. Slot 6 is also read back by getPreviewControlPanel.
    */
   private static PrintOptionsController[] buildControllers()
   {
      PrintOptionsController[] el = 
         new PrintOptionsController[10];
 
      el[0] = new 
         PrinterSelectionPanel.OneRowLayout(
            "Printer", -1
         );
      el[1] = new PrintPageRangePanel();
      el[2] = new 
         CopySpecificationPanel.TitledLayout(
            true
         );
      el[3] = new 
         PrintToFileAssemblyPanel(true);
      el[4] = new JobNameInputPanel(
         -1,
         14
      );
      el[5] = new UserNameInputPanel(
         -1,
         14
      );
      el[6] = PreviewPrintableControlPanel.createEmbeddableInstance(
                 null, true
              );
      if (PrintDialogPreferences.isToIncludeBannerPageController())
      {
         el[7] = new BannerPagePanel("Center");
      }
      el[8] = new PrintPageOddEvenPanel();
      
      if (PrintCustomizationFacade.getCoverPagePrintableFactory() != null) 
      {
         el[9] = new CoverPagePanel();
      }
      return el;
   }

   /**
    * Mirrors buildControllers slot for slot, but passes the locale to each controller and takes
    * the printer label from the "printService" resource. The preview panel at slot 6 is created
    * the same way as in the unlocalized builder and receives no locale.
    */
   private static PrintOptionsController[] buildControllers(Locale locale)
   {
      PrintOptionsController[] el =
         new PrintOptionsController[10];

      // localize constructor arguments:
      String printServiceLabel = ResourceAdministrator.getLocalizedString("printService");

      el[0] = new
         PrinterSelectionPanel.OneRowLayout(locale,
         printServiceLabel, -1
      );
      el[1] = new PrintPageRangePanel(locale);
      el[2] = new
         CopySpecificationPanel.TitledLayout(locale,
            true
         );
      el[3] = new
         PrintToFileAssemblyPanel(locale, true);
      el[4] = new JobNameInputPanel(
         locale,
         -1,
         14
      );
      el[5] = new UserNameInputPanel(
         locale,
         -1,
         14
      );
      el[6] = PreviewPrintableControlPanel.createEmbeddableInstance(
         null, true
      );
      if (PrintDialogPreferences.isToIncludeBannerPageController())
      {
         el[7] = new BannerPagePanel(locale, "Center");
      }
      el[8] = new PrintPageOddEvenPanel(locale);

      if (PrintCustomizationFacade.getCoverPagePrintableFactory() != null)
      {
         el[9] = new CoverPagePanel(locale);
      }
      return el;
   }


   /**
    * Returns the preview control panel held
    * in the controller list.
    */

   public PreviewPrintableControlPanel getPreviewControlPanel()
   {
      // Relies on both builders placing the preview panel at slot 6; the cast fails if the array
      // order changes.
      return ((PreviewPrintableControlPanel)getPrintOptionsControllerList()[6]);

   }

   private void layoutComponents(
      Locale locale
   )
   {
      PrintOptionsController[] el = getPrintOptionsControllerList();

      PrinterSelectionPanel ps = (PrinterSelectionPanel)el[0];
      ps.disablePageKeys();

      // synchronise label widths of job attributes panels

      int width = 0;
      // The job name and user name labels both get the larger of their two preferred widths, so
      // their fields line up. For example, widths 60 and 75 give both labels 75. If both report 0
      // or less, width stays 0 and both are set to 0.
      int labelWidth = 0;

      labelWidth = ((AbstractPrintOptionsPanel)el[4]).
                    getLabelPreferredWidth();
      if (labelWidth > 0)
      {
         width = labelWidth;
      }
      labelWidth = ((AbstractPrintOptionsPanel)el[5]).
                    getLabelPreferredWidth();
      if (labelWidth > width)
      {
         width = labelWidth;
      }
      ((AbstractPrintOptionsPanel)el[4]).
         setLabelPreferredWidth(width);
      ((AbstractPrintOptionsPanel)el[5]).
         setLabelPreferredWidth(width);

      // Explicitly place the requested controllers

      int gap = 7;

      setLayout ( new BorderLayout(gap, gap) );
      this.setBorder(EMPTY_BORDER);
      add(el[0].getDisplayComponent(),BorderLayout.NORTH);

      PrintPageRangePanel      ppr = (PrintPageRangePanel) el[1];
      JPanel pps = new JPanel(new FullColLayout(7));
      JPanel ppsb = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 2));
      ppsb.add(el[8].getDisplayComponent());
      // The odd/even selector from slot 8 is nested beneath the page range controls rather than
      // getting its own row in the column.
      ppr.addComponentBelow(ppsb);
      JPanel outn = new JPanel( new FlowLayout(FlowLayout.CENTER, 0, 0) );
      outn.add(el[3].getDisplayComponent());
      // The order of adds to pps sets the top-to-bottom order of the west column: print-to-file,
      // page range, copies, then job attributes.
      pps.add(outn);
      pps.add(ppr);
      pps.add(el[2].getDisplayComponent());

      // job attributes:
      JPanel bpjna = new JPanel(new BorderLayout());
      JPanel bpjoldie = new JPanel();
      bpjna.setBorder(
          BorderFactory.createTitledBorder(
             ( locale == null ? "Job Attributes" :
                                ResourceAdministrator.getLocalizedString("jobAttributes")
             )
          )
      );
      // The banner and cover page controls appear only when their builders created them; the job
      // and user name inputs always follow them.
      if (el[7] != null)
      {
         bpjoldie.add(el[7].getDisplayComponent());
      }
      if (el[9] != null)
      {
         bpjoldie.add(el[9].getDisplayComponent());
      }
      bpjoldie.add(el[4].getDisplayComponent());
      bpjoldie.add(el[5].getDisplayComponent());
      // The row count is read after all adds, so the grid has exactly one row per control actually
      // present (two to four), with 3 pixel vertical gaps.
      bpjoldie.setLayout(
         new GridLayout(bpjoldie.getComponentCount(), 1, 0, 3)
      );
      bpjna.add(bpjoldie, BorderLayout.NORTH);

      pps.add(bpjna);

      add(pps, BorderLayout.WEST);

      // Preview:

      JPanel ppcp = new javax.swing.JPanel(new BorderLayout());
      ppcp.setBorder(
         BorderFactory.createTitledBorder(
            ( locale == null ? "Preview" :
                               ResourceAdministrator.getLocalizedString("preview")
            )
         )
      );
      // Gives the preview area a starting size of 350 by 250 pixels in the centre region.
      ppcp.setPreferredSize(
         new Dimension(350, 250)
      );
      ppcp.add(el[6].getDisplayComponent(), BorderLayout.CENTER);

      add(ppcp, BorderLayout.CENTER);
   }

}
