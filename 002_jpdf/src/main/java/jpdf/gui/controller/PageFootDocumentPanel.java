package jpdf.gui.controller;

import java.awt.Dimension;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.text.DefaultStyledDocument;

import jpdf.attribute.PageFootDocument;
import jpdf.attribute.PageFooterAttribute;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.text.EditorPanel;

/**
 * Panel contains document editor to create styled page footnotes.
 *
 */
@SuppressWarnings("serial")
public class PageFootDocumentPanel extends AbstractPageDocumentPanel
{
  /**
   * Create Panel to control PageFootDocument Attribute.
   *
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param compactLayout
   *        Flag whether display has compact layout appearance.
   */
  public PageFootDocumentPanel(
    boolean printOptionPresent,
    boolean updatableContent,
    boolean compactLayout)
  {
    // Uses the English default label "Foot Notes".
    this("Foot Notes",
      printOptionPresent, updatableContent, compactLayout);
  }

  /**
   * Create Locale specific Panel to control PageFootDocument Attribute.
   *
   * @param locale
   *        Locale specific label text.
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param compactLayout
   *        Flag whether display has compact layout appearance.
   */
  public PageFootDocumentPanel(Locale locale,
    boolean printOptionPresent,
    boolean updatableContent,
    boolean compactLayout)
  {
    // The label text is looked up under the resource key "footnote".
    this(locale,
      ResourceAdministrator.getLocalizedString("footnote"),
      printOptionPresent,
      updatableContent,
      compactLayout);
  }

  /**
   * Create Labeled Panel to control PageFootDocument Attribute.
   *
   * @param label
   *        Label text.
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param compactLayout
   *        Flag whether display has compact layout appearance.
   */
  public PageFootDocumentPanel(String label,
    boolean printOptionPresent,
    boolean updatableContent,
    boolean compactLayout)
  {
    this(null, label,
      printOptionPresent, updatableContent, compactLayout);
  }

  /**
   * Create Labeled Panel to control PageFootDocument Attribute.
   *
   * @param locale
   *        Locale specific label text.
   * @param label
   *        Label text.
   * @param printOptionPresent
   *        Flag whether print option is actually set.
   * @param updatableContent
   *        Flag whether content may update dynamically.
   * @param compactLayout
   *        Flag whether display has compact layout appearance.
   */
  public PageFootDocumentPanel(Locale locale,
    String label,
    boolean printOptionPresent,
    boolean updatableContent,
    boolean compactLayout)
  {
    // Compact layout passes no size, so applyCompactLayout sets the height instead of
    // DEFAULT_SIZE.
    super(locale, label, printOptionPresent, updatableContent,
      compactLayout ? null : DEFAULT_SIZE);

    // Must run after the superclass constructor, because it works on the editor panel and the
    // preferred size built there.
    applyCompactLayout(compactLayout);
  }

  /**
   * PageFooterAttribute is one category shared by foot documents and foot notes. Only a
   * PageFootDocument is loaded into the editor; anything else leaves the editor content as it is.
   */
  @Override
  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    // update display according to attribute set
    PageFootDocument newDocument = null;
    PageFooterAttribute pfaAtr =
      (PageFooterAttribute) as.get(PageFooterAttribute.class);
    // instanceof is false for null, so a missing attribute also skips loading.
    if (pfaAtr instanceof PageFootDocument)
    {
      newDocument = (PageFootDocument) pfaAtr;
    }

    // set actual document content
    if ( newDocument !=  null ) {
      // The clone is cast to DefaultStyledDocument, so any other document type would throw
      // ClassCastException.
      setDocument((DefaultStyledDocument) newDocument.getDocumentClone());
    }


    // update contents, if needed
    initializeUpdatableContainer(printInfoHolder);
  }

  @Override
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
  {
    PrintRequestAttributeSet as = printInfoHolder.getAttributeSet();

    EditorPanel editor = getEditorPanel();

    PageFootDocument newAttr = null;

    // Without edits the set is left alone, including any foot notes attribute occupying the shared
    // category.
    if ( editor.hasEdits() )
    {
      // document contents has been modified, need to update attribute

      // get contents from editor pane
      DefaultStyledDocument editorContent = editor.getDocument();

        // Removing by category clears whatever footer attribute is present, a PageFootNotes
        // included.
        if ( PageFootDocument.isContainingOnlyWhitespace(editorContent))
        {
          // update attribute set
          as.remove(PageFooterAttribute.class);
        }
        else
        {
          // Adding replaces the footer attribute in the shared category, so a foot document and
          // foot notes never coexist in the set.
          newAttr = new PageFootDocument(editorContent);

          // replace current attribute
          as.add(newAttr);
        }

        // reset edited flag
        editor.clearEditedFlag();
    }

    // update content
    updateUpdatableContainer(printInfoHolder);

    return true;
  }

  /**
   * Applies only in compact mode. It refreshes the editor actions and fixes the preferred height
   * at 80 while keeping the preferred width.
   */
  private void applyCompactLayout(boolean compactLayout)
  {
    if ( compactLayout )
    {
      getEditorPanel().refreshActions();

      // adjust size
      Dimension d = this.getPreferredSize();
      d.height = 80;
      setPreferredSize(d);
    }
  }

}
