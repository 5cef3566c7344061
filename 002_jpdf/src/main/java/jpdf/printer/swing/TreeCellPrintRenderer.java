package jpdf.printer.swing;

/**
 * A tree cell renderer that is told the page width and scale before the tree is paginated.
 */
public interface TreeCellPrintRenderer extends javax.swing.tree.TreeCellRenderer
{
	void setPrintParameters(int availablePageWidth, float scaleFactor);
}
