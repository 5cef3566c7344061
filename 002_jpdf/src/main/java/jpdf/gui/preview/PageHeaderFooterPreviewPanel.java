package jpdf.gui.preview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.Date;
import java.util.Locale;

import javax.swing.JPanel;

import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.attribute.PageHeaderFooterAttribute;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.controller.AbstractPrintOptionsControllerPanel;
import jpdf.manage.PrintParameterHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Shows the page header or footer of the attribute set as it is printed, for header and footer
 * kinds that no editor panel handles. It changes no print option.
 */
@SuppressWarnings("serial")
public class PageHeaderFooterPreviewPanel extends AbstractPrintOptionsControllerPanel
{
  private final boolean IS_HEADER;
  private final JPanel DISPLAY = new DecorationDisplay();
  private PageHeaderFooterAttribute decoration = null;

  /**
   * The title is looked up under the resource key "headnote" or "footnote".
   */
  public PageHeaderFooterPreviewPanel(Locale locale, boolean isHeader)
  {
    this(ResourceAdministrator.getLocalizedString(isHeader ? "headnote" : "footnote"), isHeader);
  }

  public PageHeaderFooterPreviewPanel(String title, boolean isHeader)
  {
    super(title);
    IS_HEADER = isHeader;
    DISPLAY.setBackground(Color.WHITE);
    DISPLAY.setPreferredSize(new Dimension(460, 80));
    JPanel contentPanel = new JPanel(new BorderLayout());
    contentPanel.add(DISPLAY, BorderLayout.CENTER);
    initializeBorderLayoutContents(contentPanel, title);
  }

  public void initializePrintOptions(PrintInfoHolder printInfoHolder)
  {
    decoration = (PageHeaderFooterAttribute)printInfoHolder.getAttributeSet().get(
      IS_HEADER ? PageHeaderAttribute.class : PageFooterAttribute.class);
    DISPLAY.repaint();
  }

  /**
   * Nothing is edited here.
   */
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
  {
    return true;
  }

  /**
   * Paints the decoration across the width, a header from the top edge, a footer up from the
   * bottom edge.
   */
  final class DecorationDisplay extends JPanel
  {
    @Override
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      if (decoration == null)
        return;
      Insets insets = getInsets();
      int width = getWidth() - insets.left - insets.right - 8;
      Graphics2D g2 = (Graphics2D)g.create();
      PrintParameterHolder parameters = new PrintParameterHolder();
      parameters.date = new Date();
      parameters.pageNo = 1;
      parameters.pageCount = 1;
      decoration.print(g2, width, insets.left + 4,
        IS_HEADER ? insets.top + 4 : getHeight() - insets.bottom - 4, parameters);
      g2.dispose();
    }
  }
}
