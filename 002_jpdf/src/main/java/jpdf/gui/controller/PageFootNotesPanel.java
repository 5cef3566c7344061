/*
 * Edits the footnote texts, colour and font, and stores them as a PageFootNotes attribute in the
 * shared attribute set. Foot notes and PageFootDocument are both read through the
 * PageFooterAttribute category. For that reason initializePrintOptions fills the controls only
 * when the stored entry is a PageFootNotes. updatePrintOptions writes or removes that entry and
 * then refreshes the updatable container.
 */
package jpdf.gui.controller;

import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageFootNotes;
import jpdf.attribute.PageFooterAttribute;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Panel for FootNotes Attribute.
 *
 * @see AbstractPageNotesPanel
 *
 */
@SuppressWarnings("serial")
public class PageFootNotesPanel extends AbstractPageNotesPanel
{
  public PageFootNotesPanel(boolean printOptionPresent,
    boolean updatableContent,
    boolean allowContentUpdate)
  {
    this("Foot Notes",
      printOptionPresent, updatableContent, allowContentUpdate);
  }


  public PageFootNotesPanel(Locale locale, boolean printOptionPresent,
    boolean updatableContent,
    boolean allowContentUpdate)
  {
    this(locale,
      ResourceAdministrator.getLocalizedString("footnote"),
      printOptionPresent,
      updatableContent,
      allowContentUpdate);
  }


  public PageFootNotesPanel(String label, boolean printOptionPresent,
    boolean updatableContent,
    boolean allowContentUpdate)
  {
    this(null, label, printOptionPresent, updatableContent, allowContentUpdate);
  }


  public PageFootNotesPanel(Locale locale, String label, boolean printOptionPresent,
    boolean updatableContent,
    boolean allowContentUpdate)
  {
    super(label, printOptionPresent);

    initializeBorderLayoutContents(
      createContentPanel(locale, updatableContent, allowContentUpdate), label);
  }

  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    this.setPrintInfoHolder(printInfoHolder);

    // update display according to attribute set
    PageFootNotes pnAtr = null;
    PageFooterAttribute pfaAtr =
      (PageFooterAttribute) as.get(PageFooterAttribute.class);
    if (pfaAtr instanceof PageFootNotes)
    {
      pnAtr = (PageFootNotes) pfaAtr;
    }

    // pnAtr is null when the category is empty or holds a PageFootDocument, and initializeControls
    // receives that null as well.
    initializeControls(pnAtr);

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

    String[] inputTexts = getInputNotesArray();
    // Read before any change, so that the blank case below can tell whether the stored footer
    // entry is foot notes or a document.
    PageFooterAttribute currentAtr = (PageFooterAttribute) as.get(PageFooterAttribute.class);

    // In the non-blank branch, add stores the first three texts, so the input array must have at
    // least three entries. It replaces whatever entry held the PageFooterAttribute category,
    // including a PageFootDocument.
    if (PageFootNotes.isContainingOnlyWhitespace(inputTexts))
    {
      // Removes the current foot notes attribute when the notes are blank; a PageFootDocument is
      // kept.
      if (currentAtr instanceof PageFootNotes)
      {
        // update attribute set
        as.remove(currentAtr);
      }
    }
    else
    {
      // update attribute set
      as.add(new PageFootNotes(inputTexts[0], inputTexts[1], inputTexts[2],
             getColorSelectionPanel().getSelectedColor(), getFontSelectionPanel().getSelectedFont()));
    }

    // update content
    updateUpdatableContainer(printInfoHolder);

    // Always true; this panel never rejects the input.
    return true;
  }

}
