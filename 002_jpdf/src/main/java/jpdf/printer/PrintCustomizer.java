package jpdf.printer;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;

import jpdf.manage.PrintParameterHolder;

/**
 * Customizes the graphics of each printed page before a printer draws into it.
 */
public interface PrintCustomizer
{
  /**
   * @return the graphics the printer draws the page into; the given one or a wrapper of it
   */
  Graphics2D customizePrint(Graphics2D graphics, PageFormat pageFormat, int pageIndex,
                            AbstractPrinter printer, AttributeSet attributeSet,
                            PrintParameterHolder parameterHolder);
}
