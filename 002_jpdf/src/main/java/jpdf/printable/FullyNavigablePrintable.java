package jpdf.printable;

import jpdf.ability.navigate.JumpAnywhereAble;

/**
 * An interface combining the ability to jump anywhere with providing a page
 * count.
 *
 * @see jpdf.printable.PageCountPrintable
 */
public interface FullyNavigablePrintable extends JumpAnywhereAble, PageCountPrintable
{
}
