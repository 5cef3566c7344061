/*
 * Shows a tree of installed font families, each drawn in its own font and opening onto four size
 * entries drawn at those sizes. RootFontNode fills itself from the local graphics environment when
 * it is built, adding a FontFamilyNode for each family whose 14-point plain font can display 'A'.
 * Each family node adds FontSizeNode children at 10, 18, 24 and 30 points. FontTreeCellRenderer
 * styles each row with the Font kept in its node, and rows have variable height so larger sizes
 * get taller rows.
 */
package bellator.gui.chart;

import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import bellator.TestConfigurable;

/**
 *  Tree of the available font families, each with several sizes.
 *
 */
public final class FontTree extends JTree implements TestConfigurable {

    public static final class RootFontNode extends DefaultMutableTreeNode {

        //-----------------------------------------------------------

        protected RootFontNode() {
            super("Font Root", true);
            populateFonts();
        }

        //-----------------------------------------------------------

        @Override
        public final boolean isLeaf() { return false; }

        //-----------------------------------------------------------

        private void populateFonts() {
            GraphicsEnvironment ge= GraphicsEnvironment.getLocalGraphicsEnvironment();
            String[] families= ge.getAvailableFontFamilyNames();

            Font font= null;
            for (int i= 0; i < families.length; i++) {
                font= new Font(families[i], Font.PLAIN, 14);
                // Families that cannot render a plain 'A' are left out.
                if (font.canDisplay('A')) {
                    add(new FontFamilyNode(font));
                }
            }
        }
    } // RootFontNode

    //-----------------------------------------------------------

    public static final class FontFamilyNode extends DefaultMutableTreeNode {

        private final Font NODE_FONT;

        //-----------------------------------------------------------

        protected FontFamilyNode(Font font) {
            super(font.getName(), true);

            NODE_FONT= font;
            add(new FontSizeNode(font.deriveFont(10f)));
            add(new FontSizeNode(font.deriveFont(18f)));
            add(new FontSizeNode(font.deriveFont(24f)));
            add(new FontSizeNode(font.deriveFont(30f)));
        }

        //-----------------------------------------------------------

        @Override
        public final boolean isLeaf() { return false; }
    } // FontFamilyNode

    //-----------------------------------------------------------

    public static final class FontSizeNode extends DefaultMutableTreeNode {

        private final Font NODE_FONT;

        //-----------------------------------------------------------

        protected FontSizeNode(Font font) {
            // The label shows the integer point size, for example Size=18 for the 18f font.
            super("Size=" + font.getSize(), false);
            NODE_FONT= font;
        }

        //-----------------------------------------------------------

        @Override
        public final boolean isLeaf() { return ( true ); }
    } // FontSizeNode

    //-----------------------------------------------------------

    /**
     *  Renderer to have the style face mirror the font, if the node has a
     *   simple Font field.
     */
    public static final class FontTreeCellRenderer extends DefaultTreeCellRenderer {

        //-----------------------------------------------------------

        protected FontTreeCellRenderer() {
            // With both backgrounds null, unselected rows paint no fill of their own, so the
            // tree's background shows through.
            setBackground(null);
            setBackgroundNonSelectionColor(null);
        }

        //-----------------------------------------------------------

        @Override
        public final Component getTreeCellRendererComponent(
            JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus
        ) {
            // Only FontSizeNode reports itself as a leaf, so leaf rows can be cast to it; family
            // rows use their 14-point font, and other nodes use the tree's font.
            if (leaf) {
                setFont(((FontSizeNode)value).NODE_FONT);
            } else if (value instanceof FontFamilyNode) {
                setFont(((FontFamilyNode)value).NODE_FONT);
            } else {
                setFont(tree.getFont());
            }
            // Returns itself.
            return super.getTreeCellRendererComponent(
                tree, value, selected, expanded, leaf, row, hasFocus
            );
        }
    } // FontTreeCellRenderer

    //-----------------------------------------------------------

    /**
     *  FontTree Constructor
     */
    public FontTree() {
        super(new DefaultTreeModel(new RootFontNode()));
        FontTree tree= this;
        setFont(new Font("SansSerif", Font.PLAIN, 12));
        tree.setRootVisible(false);
        tree.setCellRenderer(new FontTreeCellRenderer());
        // A row height of zero or less makes JTree ask the renderer for each row's height, so rows
        // grow to fit the 30-point entries.
        tree.setRowHeight(-99);
        tree.setShowsRootHandles(true);
    }

    //-----------------------------------------------------------

    public final void configureForTest() {
        // Rows count only visible nodes, and the root is hidden: row 3 is the fourth family,
        // expanding it puts its sizes at rows 4 to 7, and row 5 is that family's Size=18 node.
        expandRow(3);
        setSelectionRow(5);
    }
}
