/*
 * Mirrors the PageFooterLine attribute in one check box. initializePrintOptions selects the box
 * only when the stored value equals PageFooterLine.TRUE, and leaves the default from
 * getDefaultValue when the attribute is absent. updatePrintOptions always writes TRUE or FALSE, so
 * the attribute is present after any update, and then refreshes the updatable container.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JCheckBox;

import jpdf.attribute.PageFooterLine;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class PageFooterLinePanel extends AbstractImmediateUpdateCheckBoxPanel
{
  public PageFooterLinePanel(boolean printOptionPresent)
  {
    this("Line", printOptionPresent, BorderLayout.CENTER);
  }

  public PageFooterLinePanel(Locale locale, boolean printOptionPresent)
  {
    this(ResourceAdministrator.getLocalizedString("line"),
      printOptionPresent, BorderLayout.CENTER);
  }

  public PageFooterLinePanel(String label, boolean printOptionPresent)
  {
    this(label, printOptionPresent, BorderLayout.CENTER);
  }

  /**
   * The shorter constructors route here with BorderLayout.CENTER as the position. The locale
   * constructor contributes only the localized label text, not the locale itself.
   */
  public PageFooterLinePanel(String label, boolean printOptionPresent, String position)
  {
    super(label);

    this.setLayout(new BorderLayout(7, 7));

    JCheckBox check = createControlCheckBox(label,
      printOptionPresent, PageFooterLine.getDefaultValue());

    this.add(check, position);
  }

  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    this.setPrintInfoHolder(printInfoHolder);

    // update display according to attribute set
    PageFooterLine pflAtr = (PageFooterLine) as.get(PageFooterLine.class);
    if ( pflAtr != null )
    {
      JCheckBox check = getControlCheckBox();
      // Any stored value other than TRUE, such as FALSE, clears the box.
      boolean showLine = pflAtr.equals(PageFooterLine.TRUE);
      check.setSelected(showLine);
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
    JCheckBox check = getControlCheckBox();

    // update footer line
    as.add(
      check.isSelected() ?
        PageFooterLine.TRUE : PageFooterLine.FALSE);

    // update content
    updateUpdatableContainer(printInfoHolder);

    // Always true; this panel never rejects the input.
    return true;
  }
}
