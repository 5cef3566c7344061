package jpdf.gui.preview2;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.gui.preview.AbstractPageImageDisplayPanel;
import jpdf.printable.FullyNavigableAttributeSetPrintable;

/**
 * The empty printable a preview shows while it has no printable: no pages,
 * with an attribute set of its own.
 */
final class NothingPrintable extends AbstractPageImageDisplayPanel.NothingPrintable
		implements FullyNavigableAttributeSetPrintable {

	/** starts empty, never null */
	private PrintRequestAttributeSet attributeSet = new HashPrintRequestAttributeSet();

	NothingPrintable() {
		super();
	}

	@Override
	public PrintRequestAttributeSet getAttributeSet() {
		return attributeSet;
	}

	@Override
	public void setAttributeSet(PrintRequestAttributeSet attributeSet) {
		this.attributeSet = attributeSet;
	}
}
