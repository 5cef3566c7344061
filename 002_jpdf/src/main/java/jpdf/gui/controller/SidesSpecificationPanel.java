/*
 * Lets the user pick one-sided, tumble or duplex printing with icon-labelled radio buttons, and
 * keeps that choice in step with the print attribute set and the selected print service. Every
 * method relies on the same button order: index 0 is one-sided, 1 is tumble and 2 is duplex. The
 * constructor builds all three buttons disabled. initializePrintOptions sets the selection from
 * the holder and registers this panel for service changes. selectedPrintService enables only the
 * values the service supports, and updatePrintOptions writes the chosen value back into the
 * attribute set.
 */
package jpdf.gui.controller;

import java.awt.GridLayout;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Sides;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.gui.component.IconComponentPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.RowLayout;

public class SidesSpecificationPanel extends AbstractRadioButtonPanel
                                     implements PrintServiceSelectionObserver {
						     
   /**
    * Built by the constructor; selectedPrintService enables and disables choices through it by
    * button index.
    */
   IconComponentPanel iconComponentPanel = null;

   public SidesSpecificationPanel(int iconSize, boolean vertical) {
      this(null, "Sides", iconSize, vertical);
   }

   public SidesSpecificationPanel(Locale locale, int iconSize, boolean vertical) {
      this(locale, ResourceAdministrator.getLocalizedString("sides.title"), iconSize, vertical);
   }

   public SidesSpecificationPanel(String title, int iconSize, boolean vertical) {
      this(null, title, iconSize, vertical);
   }

   /**
    * Layout the PrintSides selection JPanel.
    */
   public SidesSpecificationPanel(Locale l, String title, int iconSize, boolean vertical) {
      super(title);

      // Selection buttons

      String oneSideLabel = null;		
      String tumbleLabel = null;
      String duplexLabel = null;

      // A null locale gives fixed English labels; any other locale only switches to the resource
      // strings, because the locale itself is not passed to the lookup.
      if (l == null) {
         oneSideLabel = "One Sided";		
	 tumbleLabel = "Tumble";
	 duplexLabel = "Duplex";
      } else {
         oneSideLabel = ResourceAdministrator.getLocalizedString("sides.oneside");	
         tumbleLabel = ResourceAdministrator.getLocalizedString("sides.tumble");
	 duplexLabel = ResourceAdministrator.getLocalizedString("sides.duplex");
      }

      JRadioButton[] buttonList = { 
         new JRadioButton(oneSideLabel),
	 new JRadioButton(tumbleLabel),
	 new JRadioButton(duplexLabel)
      };
      ButtonGroup buttonGroup = getButtonGroup();
      // Buttons start disabled, so nothing can be chosen until selectedPrintService enables what
      // the service supports.
      for(int i = 0; i < buttonList.length; i++) {
         buttonGroup.add(buttonList[i]);
	 buttonList[i].setEnabled(false);
      }
      buttonList[0].setSelected(true); // default

      // Iconic selection components
      Icon[] iconList = { 
         ResourceAdministrator.getPrintIconResource("sidesOneside.gif"),
	 ResourceAdministrator.getPrintIconResource("sidesTumble.gif"),
	 ResourceAdministrator.getPrintIconResource("sidesDuplex.gif")
      };
      Icon[] disabledIconList = { 
         ResourceAdministrator.getPrintIconResource("sidesOneside-disabled.gif"),
	 ResourceAdministrator.getPrintIconResource("sidesTumble-disabled.gif"),
	 ResourceAdministrator.getPrintIconResource("sidesDuplex-disabled.gif")
      };
      if (vertical) {
         GridLayout gridLayout = new GridLayout(buttonList.length, 1, 0, 0);
	 // In vertical layout a non-positive size falls back to 32, so 0 or -5 both give 32-pixel
	 // icons.
	 if (iconSize <= 0) {
	    iconSize = 32;
	 }
	 iconComponentPanel = new IconComponentPanel(gridLayout, iconList, disabledIconList, buttonList, iconSize, 32);
      } else {
	 RowLayout rowLayout = new RowLayout(SwingConstants.LEFT, 7);
	 if (iconSize > 0) {
	    iconComponentPanel = new IconComponentPanel(rowLayout, iconList, disabledIconList, buttonList, iconSize, 32);
	 } else {
	    // Variable size icons - 24 24 32
	    int[] columnSize = { 24, 24, 32 };
	    // In horizontal layout with no explicit size, the three columns get widths 24, 24 and 32.
	    iconComponentPanel = new IconComponentPanel(rowLayout, iconList, disabledIconList, buttonList, 2, columnSize, 32);
	 }
      }
      setButtonList(buttonList);
      // lay it out
      initializeBorderLayoutContents(iconComponentPanel, title);
   }

   public void initializePrintOptions(PrintInfoHolder holder) {
      PrintRequestAttributeSet printAttributeSet = holder.getAttributeSet();
      // A value already in the attribute set takes priority; the service default is consulted only
      // when the set has none. If both are null, the default one-sided selection stays.
      Sides printSides = (Sides) printAttributeSet.get(Sides.class);
      if (printSides == null) {
         PrintService printService = holder.getSelectedPrintService();
         printSides = (Sides) printService.getDefaultAttributeValue(Sides.class);
      }
      if (printSides != null) {
         JRadioButton[] buttonList = getButtonList();
         // Identity comparison works because Sides values are shared constants; in javax.print
         // DUPLEX and TUMBLE are the same objects as the two-sided long-edge and short-edge
         // values, so those values select buttons 2 and 1.
         if (printSides == Sides.ONE_SIDED) {
            buttonList[0].setSelected(true);
	 } else if (printSides == Sides.TUMBLE) {
            buttonList[1].setSelected(true);
	 } else if (printSides == Sides.DUPLEX) {
            buttonList[2].setSelected(true);
	 }
      }
      // After registration, later print service changes call selectedPrintService on this panel.
      holder.getPrintServiceSetter().addSelectionObserver(this);
   }

   public void selectedPrintService(PrintInfoHolder holder) {

      IconComponentPanel icp = iconComponentPanel;
      DocFlavor docFlavor = holder.getDocFlavor();
      JRadioButton[] buttonList = getButtonList();
      PrintService printService = holder.getSelectedPrintService();

      // turn off all first
      for(int i = 0; i < buttonList.length; i++) {
	 // Clearing everything first stops a value supported only by a previously selected service
	 // from staying enabled.
	 icp.setEnabled(i, false);
      }

      // now turn on based on supported values

      Sides[] supportedValues = (Sides[]) printService.getSupportedAttributeValues(Sides.class, docFlavor, null);
      // A null result leaves all three choices disabled.
      if (supportedValues != null) {
         for(int i = 0; i < supportedValues.length; i++) {
	    if (supportedValues[i] == Sides.ONE_SIDED) {
	       icp.setEnabled(0, true);
	    } else if (supportedValues[i] == Sides.TUMBLE) {
	       icp.setEnabled(1, true);
	    } else if (supportedValues[i] == Sides.DUPLEX) {
	       icp.setEnabled(2, true);
	    }
         }
      }

      // enforce a default if the current selection is un-available
      int selectedIndex  = getSelectedButtonIndex();
      // If the selected value is no longer available, fall back to one-sided when that is enabled.
      // Otherwise the selection stays on a disabled button, which updatePrintOptions treats as
      // "remove Sides".
      if (selectedIndex >= 0) {
         if (!buttonList[selectedIndex].isEnabled()) {
	    if (buttonList[0].isEnabled()) {
	       buttonList[0].setSelected(true);
	    }
	 }
      }
   }

   public boolean updatePrintOptions(PrintInfoHolder holder) {
      PrintRequestAttributeSet printAttributeSet = holder.getAttributeSet();
      int currentSelectionIndex = getSelectedButtonIndex();
      JRadioButton buttonList[] = getButtonList();
      // A disabled selection removes any Sides value from the set instead of requesting an
      // unsupported one.
      if (!buttonList[currentSelectionIndex].isEnabled()) {
         printAttributeSet.remove(Sides.class);
      } else {
         // handle Sides
         Sides orientation = null;
         // Any index other than 0 or 1 maps to DUPLEX, which relies on the panel holding exactly
         // three buttons.
         if (currentSelectionIndex == 0) {
            orientation = Sides.ONE_SIDED;
         } else if (currentSelectionIndex == 1) {
            orientation = Sides.TUMBLE;
         } else {
            orientation = Sides.DUPLEX;
         }
         Sides currentOrientation = (Sides) printAttributeSet.get(Sides.class);
         // The value is added only when it differs from the stored one; an attribute set holds one
         // Sides value, so adding one replaces the old value.
         if (!orientation.equals(currentOrientation)) {
            printAttributeSet.add(orientation);
         }
      }
      return true;
   }
}
