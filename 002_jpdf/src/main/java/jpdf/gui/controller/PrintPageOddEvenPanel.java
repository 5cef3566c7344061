/*
 * Maps a three-item combo box onto the PrintPageOddEven attribute of the print request attribute
 * set. Without a locale the labels are fixed English strings; otherwise they come from localized
 * resources. initializePrintOptions copies the attribute into the combo selection, and
 * updatePrintOptions writes the selection back by adding ODD_ONLY or EVEN_ONLY or by removing the
 * category.
 */
package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComboBox;

import jpdf.attribute.PrintPageOddEven;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.component.PrintComponentFactory;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.laf.SwingUtils;

public class PrintPageOddEvenPanel extends AbstractPrintOptionsControllerPanel {

  /**
   * These labels serve both as the combo items and as the values updatePrintOptions compares
   * against, so all three must be set before the combo box is built.
   */
  private final String ALL;
  private final String ODD_ONLY;
  private final String EVEN_ONLY;

  private JComboBox printPagesComboBox = null;

  public PrintPageOddEvenPanel() {
    this(null,"Include");
  }

  public PrintPageOddEvenPanel(Locale locale) {
    this(locale,ResourceAdministrator.getLocalizedString("include"));
  }
  
  public PrintPageOddEvenPanel(Locale locale, String title) {
    super(title);
    if (locale == null) {
      ALL       = "All pages in range";
      ODD_ONLY  = "Odd pages only";
      EVEN_ONLY = "Even pages only";
    } else {
      ALL       = ResourceAdministrator.getLocalizedString("rangeAll");
      ODD_ONLY  = ResourceAdministrator.getLocalizedString("rangeOdd");
      EVEN_ONLY = ResourceAdministrator.getLocalizedString("rangeEven");
    }
    printPagesComboBox = new JComboBox(new String[] {ALL,ODD_ONLY,EVEN_ONLY});
    SwingUtils.disableComboKeys(printPagesComboBox);
    PrintComponentFactory.arrangeLabeledComponentContents(this,
            title,-1,printPagesComboBox,4);
  }

  public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attribSet = printInfoHolder.getAttributeSet();
    PrintPageOddEven pageOddEven = null;
    if ((pageOddEven = (PrintPageOddEven)attribSet.get(
            PrintPageOddEven.class)) != null) {
      // Any value other than ODD_ONLY selects EVEN_ONLY. With no attribute, ALL is selected.
      if (pageOddEven == PrintPageOddEven.ODD_ONLY) {
        printPagesComboBox.setSelectedItem(ODD_ONLY);
      } else {
        printPagesComboBox.setSelectedItem(EVEN_ONLY);
      }
    } else {
      printPagesComboBox.setSelectedItem(ALL);
    }
  }

  /**
   * Always returns true, since every combo choice maps to a valid attribute state.
   */
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attribSet = printInfoHolder.getAttributeSet();
    String item = (String)printPagesComboBox.getSelectedItem();
    // The selected item is one of the three String instances passed to the combo box, so reference
    // comparison matches them.
    if (item == ODD_ONLY) {
      attribSet.add(PrintPageOddEven.ODD_ONLY);
    } else if (item == EVEN_ONLY) {
      attribSet.add(PrintPageOddEven.EVEN_ONLY);
    } else {
      // Covers the all-pages item and a null selection; removing the category leaves no odd or
      // even filter in the request.
      attribSet.remove(PrintPageOddEven.class);
    }
    return true;
  }

}
