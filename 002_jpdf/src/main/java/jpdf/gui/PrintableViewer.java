package jpdf.gui;

import java.awt.print.Printable;

/**
 * The {@code PrintableViewer} definition displays a {@code Printable}.
 */
public interface PrintableViewer {

	public Printable getPrintable ();

	public void setPrintable (Printable printable);

} // PrintableViewer interface
