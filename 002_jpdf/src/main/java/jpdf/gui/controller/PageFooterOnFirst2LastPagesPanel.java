/*
 * Shows two check boxes, one for the first page and one for pages two to last, that decide where
 * the page footer is printed. initializePrintOptions sets them from whatever
 * PageFooterIncludedAttribute is in the set. updatePrintOptions folds the pair into one of four
 * PageFooterOnFirst2LastPages constants and then refreshes the updatable container.
 */
package jpdf.gui.controller;

import java.awt.FlowLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

import jpdf.attribute.PageFooterIncludedAttribute;
import jpdf.attribute.PageFooterOnFirst2LastPages;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class PageFooterOnFirst2LastPagesPanel
  extends AbstractImmediateUpdateCheckBoxPanel
{
  public PageFooterOnFirst2LastPagesPanel(boolean printOptionPresent)
  {
    this("Include On Pages", printOptionPresent);
  }

  public PageFooterOnFirst2LastPagesPanel(Locale locale, boolean printOptionPresent)
  {
    this(locale, ResourceAdministrator.getLocalizedString("includeOnPages"),
      printOptionPresent);
  }

  public PageFooterOnFirst2LastPagesPanel(String label, boolean printOptionPresent)
  {
    this((Locale) null, label, printOptionPresent);
  }

  public PageFooterOnFirst2LastPagesPanel(Locale locale, String label,
    boolean printOptionPresent)
  {
    // Two control check boxes follow, addressed by index 0 for the first page and index 1 for
    // pages two to last in both option methods.
    super(label, 2);

    this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
    this.setBorder(BorderFactory.createTitledBorder(label));

    // A null locale selects the built-in English texts; otherwise the texts come from the resource
    // lookup.
    String firstCheckText = locale == null ?
      "First" : ResourceAdministrator.getLocalizedString("page.first");
    String twoToLastCheckText = locale == null ?
      "2 to Last" : ResourceAdministrator.getLocalizedString("page.2ToLast");

    JCheckBox check;

    check = createControlCheckBox(firstCheckText, printOptionPresent, true, 0);
    this.add(check);

    check = createControlCheckBox(twoToLastCheckText, printOptionPresent, true, 1);
    this.add(check);
  }

  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    int checkIndex = 0;

    this.setPrintInfoHolder(printInfoHolder);

    // update display according to attribute set
    PageFooterIncludedAttribute pfioAtr =
      (PageFooterIncludedAttribute) as.get(PageFooterIncludedAttribute.class);
    // Without the attribute, both boxes keep the default true passed at construction.
    if ( pfioAtr != null )
    {
      // first page
      boolean selected = pfioAtr.isFooterIncludedOnPage(0);
      getControlCheckBox(checkIndex).setSelected(selected);
      checkIndex++;

      // 2 to last page
      selected = pfioAtr.isFooterIncludedOnPage(1);
      getControlCheckBox(checkIndex).setSelected(selected);
    }

    // update contents, if needed
    initializeUpdatableContainer(printInfoHolder);
  }

  @Override
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
  {
    //
    // update attribute according to user choice
    //

    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();
    JCheckBox check = getControlCheckBox(0);
    boolean includeOnFirst = check.isSelected();

    check = getControlCheckBox(1);
    boolean includeOnSecond = check.isSelected();

    PageFooterOnFirst2LastPages newPfio;

    // The four combinations map one to one: both boxes give ALL_PAGES, only the first gives
    // FIRST_PAGE_ONLY, only the second gives TWO_TO_LAST_PAGES_ONLY, and none gives NO_PAGES. For
    // example, first unchecked and second checked yields TWO_TO_LAST_PAGES_ONLY.
    if ( includeOnFirst && includeOnSecond )
    {
      newPfio = PageFooterOnFirst2LastPages.ALL_PAGES;
    }
    else if ( includeOnFirst )
    {
      newPfio = PageFooterOnFirst2LastPages.FIRST_PAGE_ONLY;
    }
    else if ( includeOnSecond )
    {
      newPfio = PageFooterOnFirst2LastPages.TWO_TO_LAST_PAGES_ONLY;
    }
    else
    {
      newPfio = PageFooterOnFirst2LastPages.NO_PAGES;
    }

    // update attribute set
    as.add(newPfio);

    // update content
    updateUpdatableContainer(printInfoHolder);

    // Always true. A constant is always added above, so even with no box checked the set holds
    // NO_PAGES rather than lacking the attribute.
    return true;
  }

}
