package jpdf.printer;

import static org.junit.Assert.assertEquals;

import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class TreeComponentPrinterTest {

    /**
     * A tree whose bottom inset does not fit below its last row gets one more page for it, also
     * when its rows fill all ten page entries the printer starts with.
     */
    @Test
    public void bottomInsetBelowTenFullPagesTakesAnEleventhPage() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        for (int i = 1; i < 10; i++) root.add(new DefaultMutableTreeNode("node " + i));
        JTree tree = new JTree(root);
        // Letter paper with one inch margins holds one of these rows a page, and not the inset.
        tree.setRowHeight(400);
        tree.setBorder(BorderFactory.createEmptyBorder(0, 0, 500, 0));

        assertEquals(11, new TreeComponentPrinter(tree, "tree", false).computePageCount(new PageFormat()));
    }
}
