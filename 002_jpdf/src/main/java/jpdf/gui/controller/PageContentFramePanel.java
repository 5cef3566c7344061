package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JCheckBox;

import jpdf.attribute.PageContentFrame;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Panel with a check box for the Page Content Frame attribute.
 *
 */
public class PageContentFramePanel extends AbstractImmediateUpdateCheckBoxPanel
{
  /**
   * Construct Page Content Frame Panel.
   *
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   */
  public PageContentFramePanel(boolean printOptionPresent)
  {
    // Uses the English default label and centers the check box.
    this("Page Content Frame", printOptionPresent, BorderLayout.CENTER);
  }

  /**
   * Construct Locale specific Page Content Frame Panel.
   *
   * @param locale
   *        Locale specific label text.
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   */
  public PageContentFramePanel(
    Locale locale, boolean printOptionPresent)
  {
    // The label text is looked up under the resource key "pageContentFrame".
    this(ResourceAdministrator.getLocalizedString("pageContentFrame"),
      printOptionPresent, BorderLayout.CENTER);
  }

  /**
   * Construct Labeled Page Content Frame Panel.
   *
   * @param label
   *        Label text.
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   */
  public PageContentFramePanel(
    String label, boolean printOptionPresent)
  {
    this(label, printOptionPresent, BorderLayout.CENTER);
  }

  /**
   * Construct Labeled Page Content Frame Panel.
   *
   * @param label
   *        Label text.
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   * @param position
   *        Position of component.
   */
  public PageContentFramePanel(
    String label, boolean printOptionPresent, String position)
  {
    super(label);

    this.setLayout(new BorderLayout(7, 7));

    // The initial check state comes from PageContentFrame's default value.
    JCheckBox check = createControlCheckBox(label,
      printOptionPresent,
      PageContentFrame.getDefaultValue());

    // The position must be a BorderLayout constraint string.
    this.add(check, position);
  }

  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    this.setPrintInfoHolder(printInfoHolder);

    // update display according to attribute set
    PageContentFrame pcfAtr = (PageContentFrame) as.get(PageContentFrame.class);
    // With no attribute in the set, the check box keeps its default state.
    if ( pcfAtr != null )
    {
      JCheckBox check = getControlCheckBox();
      // Any value other than PageContentFrame.TRUE shows as unchecked.
      boolean print = pcfAtr.equals(PageContentFrame.TRUE);
      check.setSelected(print);
    }

    // update contents, if needed
    initializeUpdatableContainer(printInfoHolder);
  }

  /**
   * Always writes TRUE or FALSE, even when unchanged, so after this call the set holds an explicit
   * frame choice. The result is always true.
   */
  @Override
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
  {
    //
    // update attribute according to user choice
    //

    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();
    JCheckBox check = getControlCheckBox();

    // update content frame
    as.add( check.isSelected() ?
      PageContentFrame.TRUE :
        PageContentFrame.FALSE );

    // update content
    updateUpdatableContainer(printInfoHolder);

    return true;
  }

}
