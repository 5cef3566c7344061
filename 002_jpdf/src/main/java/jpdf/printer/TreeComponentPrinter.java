package jpdf.printer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Stack;

import javax.print.attribute.AttributeSet;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import jpdf.ability.PageBreakAdjusterTree;
import jpdf.ability.Unscalable;
import jpdf.ability.clone.CloneableViewTree;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.TreeExpansion;
import jpdf.attribute.UseBackgroundColor;
import jpdf.printer.swing.PrintCellRenderer;
import jpdf.printer.swing.TreeCellPrintRenderer;
import jpdf.utility.PageDecorationUtility;

import priritec.gui.laf.LookAndFeelDelegate;

/**
 * Provides printing of JTree components.
 */
public class TreeComponentPrinter
    extends AbstractComponentPrinter
{
    /**
     * Boolean property key used to determine whether the printer for a
     * <em>Swing</em> {@code JTree} component (or a component derived from
     * {@code JTree}) should attempt to replace an instance of
     * {@code DefaultTreeCellRenderer} with the print renderer returned by the
     * <em>look-and-feel delegate</em>. This property is not relevant when a
     * renderer is detected in the tree component that is not an instance of
     * {@code DefaultTreeCellRenderer}. The following code snippet shows how to 
     * set the boolean value to {@code true} (the current default):
     * <pre class="prettyprint"><code>
     *   //assuming having a reference to a JTree component
     *   tree.putClientProperty(
     *       TreeComponentPrinter.REPLACE_TREE_RENDERER_PROPERTY_KEY,
     *       Boolean.TRUE);
     * </code></pre>
     * <p>
     * To disable the replacement of the renderer, the boolean value should be
     * set to {@code false}:
     * <pre class="prettyprint"><code>
     *   //assuming having a reference to a JTree component
     *   tree.putClientProperty(
     *       TreeComponentPrinter.REPLACE_TREE_RENDERER_PROPERTY_KEY,
     *       Boolean.FALSE);
     * </code></pre>
     */
    public static final String REPLACE_TREE_RENDERER_PROPERTY_KEY =
            "JpdfReplaceTreeRenderer";

    /**
     * The tree paired with the printed target component: the source tree if
     * the target is its clone, otherwise a clone of the source tree.
     */
    private final JTree printTree;

    /**
     * The selected paths in the target tree before it is prepared for
     * printing.
     */
    private final TreePath[] selectionPaths;

    /**
     * The tree expansion printing attribute last applied in
     * prepareForPrinting. It is used to decide if the tree expansion state
     * should be changed in the prepareForPrinting method.
     */
    private TreeExpansion expansion = null;

    /** The page breaks calculated by the printer. */
    private int[] pageBreaks = new int[10];

    /**
     * Constructs a tree printer to print the given JTree component.
     * 
     * @param tree the JTree component that this printer handles
     * @param name the name of this printer
     */
    public TreeComponentPrinter(JTree tree, String name)
    {
        this(tree, name, true);
    }

    /**
     * Creates a new {@code TreeComponentPrinter} object with the given target
     * component, name and clone flag.
     * 
     * @param tree the JTree component that this printer handles
     * @param name the name of this printer
     * @param clone true if a clone of the tree is printed, and false if the
     *        tree itself is printed
     */
    public TreeComponentPrinter(JTree tree,
                                String name,
                                boolean clone)
    {
        // The target is the clone when clone is true, otherwise the tree itself. printTree below
        // always holds the other tree of the pair.
        super((clone ? cloneTreeView(tree) : tree), name, clone);

        // Selection is read from the source tree before any preparation. An empty selection is
        // stored as a zero-length array, so restoreSelections loops without a null check.
        if (tree.isSelectionEmpty()) {
            selectionPaths = new TreePath[0];
        }
        else {
            selectionPaths = tree.getSelectionPaths();
        }

        // Keeps the other tree of the pair so prepareForPrinting can copy its expansion state back
        // after changing the target's.
        printTree = (clone ? tree : cloneTreeView(tree));

        boolean treeReplaceRenderer;
        if (this instanceof Unscalable) {
            treeReplaceRenderer = false;
        }
        else {
            // A missing or non-Boolean client property counts as true.
            Object flagObj = ((JTree)TARGET_COMPONENT).getClientProperty(
                    REPLACE_TREE_RENDERER_PROPERTY_KEY);
            treeReplaceRenderer = flagObj instanceof Boolean
                                  ? (Boolean)flagObj
                                  : true;
        }

        if (treeReplaceRenderer) {
            JTree targetTree = ((JTree)TARGET_COMPONENT);
            TreeCellRenderer printTreeRenderer =
                    printTree.getCellRenderer(); 
            TreeCellRenderer targetTreeRenderer = targetTree.getCellRenderer(); 
    
            TreeCellRenderer currRenderer = null;
            // Exact class comparison: a renderer that subclasses DefaultTreeCellRenderer counts as
            // different. getClass is called on both renderers, so neither may be null here.
            if (!(printTree instanceof CloneableViewTree) &&
                ((printTreeRenderer.getClass() !=
                        DefaultTreeCellRenderer.class) ||
                 (targetTreeRenderer.getClass() !=
                        DefaultTreeCellRenderer.class)))
            {
                currRenderer = printTree.getCellRenderer();
            }
            else {
                currRenderer = targetTreeRenderer;
            }
    
            // Only a DefaultTreeCellRenderer or a subclass is replaced; any other renderer is
            // kept. The replacement is always installed on the target tree, the one that is
            // printed.
            if (currRenderer instanceof DefaultTreeCellRenderer) {
                DefaultTreeCellRenderer defaultRenderer =
                        (DefaultTreeCellRenderer)currRenderer;
                LookAndFeelDelegate currDelegate =
                        LookAndFeelDelegate.getInstance();
    
                targetTree.setCellRenderer(
                        currDelegate.getConfigurator().wrapTreeRenderer(
                                defaultRenderer));
            }
        }
    }

    /**
     * Creates a clone of the given tree component for printing.
     * <p>
     * This method invokes the given tree's {@code cloneView} method if it
     * implements the marker interface {@link CloneableViewTree}; otherwise,
     * it creates an instance of the tree's class using a constructor taking
     * a {@code TreeModel} and a constructor without arguments, falling back
     * to a plain {@code JTree}, and copies the tree properties. The size,
     * the expansion state and the selected rows are copied as well.
     * 
     * @param sourceTree the tree being printed
     * @return a copy of the passed in tree
     * @see CloneableViewTree
     */
    public static JTree cloneTreeView(JTree sourceTree) {
        JTree printTree = null;

        // A CloneableViewTree supplies its own copy, and the property copying below is skipped for
        // it.
        if (sourceTree instanceof CloneableViewTree) {
            printTree = ((CloneableViewTree)sourceTree).cloneView();
        }
        else {
            try {
                Class[] constructorTypes = { TreeModel.class };
                Object[] params = { sourceTree.getModel() };
    
                Constructor printTreeConstructor =
                        sourceTree.getClass().getConstructor(constructorTypes);
                if (printTreeConstructor != null) {
                    printTree = (JTree)printTreeConstructor.newInstance(params);
                }
            }
            catch (Exception e) { }
    
            // The no-argument constructor is tried even when the TreeModel constructor succeeded,
            // so when both exist the tree built here replaces the earlier one. Any reflective
            // failure is silently ignored and leaves printTree as it was.
            try {
                Class[] constructorTypes = {};
                Object[] params = {};

                Constructor printTreeConstructor =
                        sourceTree.getClass().getConstructor(
                                constructorTypes);
                if (printTreeConstructor != null) {
                    printTree = (JTree)printTreeConstructor.newInstance(
                            params);
                    printTree.setModel(sourceTree.getModel());
                }
            }
            catch (Exception e) { }

            // Plain JTree when neither constructor could be used; behaviour of the source's
            // subclass is not carried over.
            if (printTree == null) {
                printTree = new JTree(sourceTree.getModel());
            }

            setTreeComponentCloneProperties(sourceTree, printTree);
        }
        printTree.setSize(sourceTree.getSize());
        printTree.setDoubleBuffered(false);

        LookAndFeelDelegate currDelegate = LookAndFeelDelegate.getInstance();
        currDelegate.getConfigurator().styleTree(printTree);

        // Selection rows are row indices, so they only line up with the source after the expansion
        // state, and with it the row layout, has been copied.
        copyExpansionState(sourceTree, printTree);
        printTree.setSelectionRows(sourceTree.getSelectionRows());

        return printTree;
    }

    /**
     * Copies those properties unique to a {@link JTree} component (cell
     * renderer, row height, root visibility and root handles) and then the
     * common component properties set by {@code setComponentCloneProperties}.
     * This method is invoked in constructing a clone of a {@link JTree}
     * component for printing if the component's class does not implement the
     * marker interface {@link CloneableViewTree}; thus its {@code cloneView}
     * method cannot be called upon.
     * 
     * @param sourceTree the tree being cloned for printing
     * @param cloneTree the clone of the tree being printed
     */
    public static void setTreeComponentCloneProperties(JTree sourceTree,
                                                       JTree cloneTree)
    {
        // The renderer instance is shared with the source tree, not copied.
        cloneTree.setCellRenderer(sourceTree.getCellRenderer());
        cloneTree.setRowHeight(sourceTree.getRowHeight());
        cloneTree.setRootVisible(sourceTree.isRootVisible());
        cloneTree.setShowsRootHandles(sourceTree.getShowsRootHandles());

        setComponentCloneProperties(sourceTree, cloneTree, false);
    }

    /**
     * Returns the number of nodes by which the candidate page break is to be
     * moved up. This method returns 0 for JTree components which do not
     * implement the <em>jpdf</em> marker interface
     * {@link PageBreakAdjusterTree}; otherwise the tree is asked for the
     * adjustment.
     * 
     * @param tree the JTree component for which this method is invoked
     * @param pageNo the page number for which this method is invoked
     * @param startPageBreakNodeRow the number of tree nodes that have been
     *        accounted for up to the candidate page break
     * @param nodesOnPage the number of tree nodes that fit on page
     *        <code>pageNo</code>
     * @param scaleFactor the factor by which the component must be scaled
     *        before it can fit into the width of a page
     * @param verticalSpaceLeft the amount of vertical space left in the
     *        printed area at the candidate page break
     * @return the number of nodes to move to the next page
     * @see PageBreakAdjusterTree
     */
    protected int adjustCandidatePageBreakNode(JTree tree,
                                               int pageNo,
                                               int startPageBreakNodeRow,
                                               int nodesOnPage,
                                               float scaleFactor,
                                               int verticalSpaceLeft)
    {
        // Zero leaves the candidate page break where it is. Callers clamp any result so at least
        // one row stays on the page.
        int pageBreakAdjustNodes = 0;
        
        if (tree instanceof PageBreakAdjusterTree) {
            pageBreakAdjustNodes =
                    ((PageBreakAdjusterTree)tree).adjustCandidatePageBreakNode(
                        pageNo, startPageBreakNodeRow,
                        startPageBreakNodeRow, scaleFactor,
                        verticalSpaceLeft);
        }

        return pageBreakAdjustNodes;
    }

    /**
     * Computes the number of pages across and down needed to print the tree.
     * If the scaled component width exceeds the available page width, the
     * tree is printed over several columns of pages.
     */
    @Override
    protected void computePageGridSize(PageFormat pageFormat,
                                       AttributeSet attributes,
                                       float scaleFactor,
                                       Dimension pageGridSize)
    {
        int pageGridWidth = 1, pageGridHeight = 0;

        JTree tree = ((JTree)TARGET_COMPONENT);
        // A row height of zero or less means rows are sized one by one; this selects the
        // pagination method below.
        int fixedRowHeight = tree.getRowHeight();

        int availablePageWidth = PageDecorationUtility.computeAvailablePageWidth(
                pageFormat, attributes, DECORATION_OPTIONS, 0);

        // get the print cell renderer and set page width
        TreeCellRenderer currRenderer = tree.getCellRenderer();
        // Print parameters are set before any preferred size is computed, so row sizes are worked
        // out for the page width.
        if (currRenderer instanceof TreeCellPrintRenderer) {
            ((TreeCellPrintRenderer)currRenderer).setPrintParameters(
                    availablePageWidth, scaleFactor);
        }

        if (SizeToFitPageWidth.isToSizeToFitWidth(attributes)) {
            // 10 pixels short of the page, e.g. 500 available gives a width of 490. The height
            // 9999 is only a placeholder until the preferred height replaces it.
            int ctrWidth = availablePageWidth - 10;

            Dimension currSize = new Dimension(ctrWidth, 9999); // arbitrary
            //set the preferred size and set size to get the component to calculate its preferred height
            tree.setPreferredSize(currSize);
            tree.setSize(currSize);
            currSize.height = getPreferredHeight(tree);
            tree.setPreferredSize(currSize);
        }

        int rowCount = tree.getRowCount();

        Dimension prefSize = tree.getPreferredSize();
        // 9 pixels added before scaling, e.g. 400 becomes 409, then 327 at a scale of 0.8.
        prefSize.width += 9; // a little wider
        tree.setSize(prefSize);

        prefSize.width = (int)(prefSize.width * scaleFactor);
        prefSize.height = (int)(prefSize.height * scaleFactor);

        // When getPrintFlag returns 1 the tree stays in one column of pages even if wider. Adding
        // 0.999 rounds up: 1100 / 500 = 2.2 gives 3 columns, 1000 / 500 = 2.0 gives 2.
        if ((prefSize.width > availablePageWidth) &&
            (getPrintFlag() != 1))
        {
            // need to paginate horizontally
            // ceil by adding just a little offset
            pageGridWidth =
                (int)((float)prefSize.width / availablePageWidth + 0.999f);
        }

        if (fixedRowHeight > 0) {
            //all rows have the same height
            pageGridHeight = paginateFixedRowHeight(tree, pageFormat,
                    attributes, rowCount, fixedRowHeight, scaleFactor);
        }
        else {
            //Where the nodes do have a variable height (for example image nodes)
            pageGridHeight = paginateVariableRowHeight(tree, pageFormat,
                    attributes, rowCount, scaleFactor);
        }

        pageGridSize.width = pageGridWidth;
        pageGridSize.height = pageGridHeight;
    }

    /**
     * Calculates the vertical size that the component would occupy in the
     * printed page at the given page index.
     * 
     * @param pageIndex the index of the printed page
     * @return the vertical size of the component in the printed page
     */
    @Override
    protected int getComponentHeightOnPage(int pageIndex) {
        int height = 0;
        // Page breaks are cumulative positions, so a page's height is the difference of two
        // entries, e.g. 999 - 499 = 500. Indices outside the page grid give 0.
        if ((pageIndex >= 0) && (pageIndex < PAGE_GRID_SIZE.height)) {
            if (pageIndex == 0) {
                height = pageBreaks[0] + 1;
            }
            else {
                height = pageBreaks[pageIndex] - pageBreaks[pageIndex - 1];
            }
        }
        return height;
    }

    /**
     * Prepares the component to print. If background color is supported,
     * the background color of the print renderer is set to green when the
     * background color is to be used and cleared otherwise. The tree
     * expansion attribute is applied and the selections are restored.
     */
    @Override
    protected void prepareForPrinting(PageFormat pageFormat,
                                      AttributeSet attributes)
    {
        JTree tree = ((JTree)TARGET_COMPONENT);
        // Captured before the superclass call so a border change made there can be detected.
        Border origBorder = tree.getBorder();

        super.prepareForPrinting(pageFormat, attributes);

        if (isBackgroundColorSupported()) {
            TreeCellRenderer currRenderer = tree.getCellRenderer();
            if (currRenderer instanceof PrintCellRenderer) {
                Color bkgrndColor =
                        (UseBackgroundColor.isToUseBackgroundColor(attributes)
                             ? Color.GREEN
                             : null);
                ((PrintCellRenderer)currRenderer).setBackground(bkgrndColor);
            }
        }

        //recompute the preferred height after the border has changed
        if (tree.getBorder() != origBorder) {
            // The result is discarded; the call only refreshes the sizes cached by a BasicTreeUI.
            getPreferredHeight(tree);
        }

        TreeExpansion currExpansion =
            (TreeExpansion)attributes.get(TreeExpansion.class);
        if (currExpansion != null) {
            // Expansion is only reapplied when the attribute differs from the last one applied, so
            // repeated preparation with the same attribute leaves the tree as it is.
            if (!currExpansion.equals(expansion)) {
                int expType = currExpansion.getType();
                // Type 0 restores the paired tree's expansion. It is needed only once another
                // expansion has been applied; before that the tree still has its original state.
                if (expType == 0) {
                    //restore the expansion state of the paired tree
                    if (expansion != null) {
                        // Collapses from the last row up so the indices of rows not yet visited
                        // stay valid as rows disappear.
                        for (int i = tree.getRowCount() - 1; i >= 0; i--) {
                            tree.collapseRow(i);
                        }
                        copyExpansionState(printTree, tree);
                    }
                }
                else if (expType == 1) {
                    int expLevel = currExpansion.getLevel();
                    // With a visible root the requested level counts the root, e.g. level 2
                    // becomes 1. A resulting level of 0 or less leaves only the collapsed root.
                    if (tree.isRootVisible()) {
                        --expLevel; // level 0 is root
                    }
                    TreeNode root = (TreeNode)tree.getModel().getRoot();
                    tree.collapsePath(new TreePath(root));
                    if (expLevel > 0) {
                        expandToLevel(tree, root, 0, expLevel);
                    }
                }
                else { //expand down to the leaves
                    expandLeafPaths(tree, (TreeNode)tree.getModel().getRoot());
                }
            }
            expansion = currExpansion;
        }

        // Selections are restored after expansion because only paths visible under the new
        // expansion are selected again.
        restoreSelections(tree, attributes);
    }

    /**
     * Prints the component onto the page at the given location.
     *
     * @param graphics the graphics to draw the component on
     * @param pageIndex the index of the page that the component is printed
     *        for
     * @param pageColumn the column of the page (0 based) that the component
     *        is printed at
     * @param attributes the attributes specifying print job
     * @param scaleFactor the factor by which the component must be scaled
     *        before it fits into the page width
     */
    @Override
    protected void printTargetComponent(Graphics2D graphics,
                                        int pageIndex,
                                        int pageColumn,
                                        AttributeSet attributes,
                                        float scaleFactor)
    {
        // This rectangle belongs to DECORATION_OPTIONS and is modified in place.
        Rectangle contentRect = DECORATION_OPTIONS.pageContentRectangle;
        if (pageIndex == 0) {
            contentRect.y += getEmptySpaceAtFirstPageTop();
        }
        else {
            drawContinuationText(graphics, contentRect);
        }
        // Height taken from the cumulative breaks, e.g. breaks 499 and 999 give page 1 a height of
        // 1000 - 500 = 500.
        contentRect.height = pageBreaks[pageIndex] + 1;
        if (pageIndex > 0) {
            contentRect.height -= (pageBreaks[pageIndex - 1] + 1);
        }
        graphics.clip(contentRect);

        //graphics coordinate origin is at printedComponent (left, top) position
        int distanceX = contentRect.x - (pageColumn * contentRect.width);
        // Moves the rows of earlier pages above the clip, e.g. page 1 after a break at 499 shifts
        // up by 500.
        int distanceY = (contentRect.y - ((pageIndex > 0)
                ? (1 + pageBreaks[pageIndex - 1])
                : 0));
        graphics.translate(distanceX, distanceY);

        // Scaling comes after translation, so the offsets stay in page units, matching the already
        // scaled page breaks.
        if (scaleFactor != 1.0f) {
            graphics.scale(scaleFactor, scaleFactor);
        }

        printTargetComponent(graphics, false);

        drawPageFrames(graphics, distanceX, distanceY, scaleFactor,
                contentRect, false);
    }

    /**
     * Returns the tree path from the root to the given node, built from the
     * node's parent chain.
     * 
     * @param node the tree node to be calculated for tree path
     * @return the tree path to the given node
     */
    private static TreePath getTreePath(TreeNode node) {
        TreePath path = null;

        // Parents are pushed leaf first, so popping yields the root-first order TreePath expects.
        // A node without a parent gives a one-element path.
        Stack ancestors = new Stack();
        TreeNode currNode = node;
        while (currNode != null) {
            ancestors.push(currNode);
            currNode = currNode.getParent();
        }

        TreeNode[] nodePath = new TreeNode[ancestors.size()];
        for (int i = 0; i < nodePath.length; i++) {
            nodePath[i] = (TreeNode)ancestors.pop();
        }
        path = new TreePath(nodePath);

        return path;
    }

    /**
     * Expands all the lowest level paths below the given tree node.
     *
     * @param tree the JTree object for the path to expand
     * @param node the TreeNode object to expand
     * @return false if the given node is a leaf; otherwise, true
     */
    private static boolean expandLeafPaths(JTree tree, TreeNode node) {
        boolean childExpanded = false;

        // Only the deepest non-leaf nodes are expanded. JTree.expandPath also expands every
        // ancestor, so the whole chain above opens.
        if (node.isLeaf()) return false;

        Enumeration children = node.children();
        boolean hasChildren = ((children != null) &&
                                children.hasMoreElements());

        if (hasChildren) {
            while (children.hasMoreElements()) {
                if (expandLeafPaths(tree, (TreeNode)children.nextElement())) {
                    childExpanded = true;
                }
            }

            // A child's expansion already opened this node, so no separate call is needed.
            if (childExpanded) return true;
        }

        // Reached when no child is a non-leaf: either all children are leaves, or the node has no
        // children yet does not report itself a leaf.
        tree.expandPath(getTreePath(node));
        return true;
    }

    /**
     * Copies the expansion state of the given tree component into the clone.
     * 
     * @param sourceTree the tree being cloned
     * @param cloneTree the clone the tree in the expansion state
     */
    private static void copyExpansionState(JTree sourceTree, JTree cloneTree)
    {
        int rowCount = sourceTree.getRowCount();

        //when a tree model root node is collapsed, getRowCount returns 1
        if (sourceTree.isRootVisible() && sourceTree.isCollapsed(0)) {
            cloneTree.collapseRow(0);
            return;
        }

        // Rows are handled top-down, so when a row is expanded the clone's rows above it already
        // match the source's indices.
        for (int row = 0; row < rowCount; row++) {
            if (sourceTree.isExpanded(row)) cloneTree.expandRow(row);
        }
    }

    /**
     * Expands the given tree node to the given display level of the tree.
     * Level 0 is the root node.
     * 
     * @param tree the JTree object upon which this recursive operation
     *        is performed
     * @param node the TreeNode object to test to see if it needs expansion
     * @param currLevel the tree display level; 0 is the topmost level
     * @param fullExpansionLevel the final path of the display level to be
     *        expanded
     */
    private static void expandToLevel(JTree tree,
                                      TreeNode node,
                                      int currLevel,
                                      int fullExpansionLevel)
    {
        // Levels below the requested one are left untouched.
        if (currLevel > fullExpansionLevel) return;
        // From here currLevel is the depth of this node's children.
        ++currLevel;

        if (node.isLeaf()) return;

        Enumeration children = node.children();
        boolean hasChildren = ((children != null) &&
                                children.hasMoreElements());

        // At the target depth the node opens with its children collapsed, e.g. a level of 1 from
        // the root shows only the root's children.
        if (currLevel == fullExpansionLevel) {
            tree.expandPath(getTreePath(node));
            if (hasChildren) {
                while (children.hasMoreElements()) {
                    tree.collapsePath(getTreePath((TreeNode)
                            children.nextElement()));
                }
            }
            return;
        }

        if (hasChildren) {
            while (children.hasMoreElements()) {
                TreeNode child = (TreeNode)children.nextElement();
                if (!child.isLeaf())
                    expandToLevel(tree, child, currLevel,
                                  fullExpansionLevel);
            }
            // The node is expanded after its subtrees; both branches do the same.
            tree.expandPath(getTreePath(node));
        }
        else {
            tree.expandPath(getTreePath(node));
        }
    }

    /**
     * Gets the preferred height of the tree, asking a {@code BasicTreeUI}
     * directly when the tree has one.
     * 
     * @param tree the JTree component for which to get the preferred height
     * @return the preferred height of the tree component
     */
    private static int getPreferredHeight(JTree tree) {
        int prefHeight = 0;

        TreeUI currUI = tree.getUI();
        // JComponent.getPreferredSize returns any size fixed earlier with setPreferredSize, such
        // as the 9999 placeholder set in computePageGridSize. A BasicTreeUI is therefore asked for
        // the layout height directly. Other UIs fall back to the component's preferred size.
        if (currUI instanceof BasicTreeUI) {
            //re-setting the indent makes the UI update its cached sizes
            int leftChildIndent = ((BasicTreeUI)currUI).getLeftChildIndent();
            ((BasicTreeUI)currUI).setLeftChildIndent(leftChildIndent);
            prefHeight =
                ((BasicTreeUI)currUI).getPreferredSize(tree, false).height;
        }
        else {
            prefHeight = tree.getPreferredSize().height;
        }

        return prefHeight;
    }

    /**
     * Paginates the tree when it is known to have fixed row height.
     * 
     * @param tree the JTree object to be paginated
     * @param pageFormat the page format in which the tree is being printed
     * @param attributes the attributes specifying print job
     * @param rowCount the number of rows in the tree
     * @param fixedRowHeight the height of each row as returned by
     *        getRowHeight of the JTree object
     * @param scaleFactor the factor by which the component must be scaled
     *        before it fits into the page width
     * @return the number of pages required
     */
    private int paginateFixedRowHeight(
            JTree tree,
            PageFormat pageFormat,
            AttributeSet attributes,
            int rowCount,
            int fixedRowHeight,
            float scaleFactor)
    {
        boolean complete = false;
        // progressivePageBreak starts at -1, so each stored break is the last pixel of its page,
        // e.g. a first page 500 high stores 499.
        int pageNo = -1, currPageBreak = 0, progressivePageBreak = -1,
            pageHeight = 0, nodesOnAllPages = 0, useNodesOnPage = 0,
            lastPage = 0;

        //store the continuation text height for later subtraction
        ContinuationText continuationText = getContinuationText();

        // store the width of the tree margin (or may be empty)
        Insets treeMargins = ((JTree)TARGET_COMPONENT).getInsets();

        float scaledRowHeight = fixedRowHeight * scaleFactor;
        // Insets are scaled and rounded, e.g. a top of 5 at 0.5 gives 3.
        treeMargins.top = (int)(treeMargins.top * scaleFactor + 0.5f);
        treeMargins.bottom = (int)(treeMargins.bottom * scaleFactor + 0.5f);

        PRINT_PARAM_HOLDER.scaleFactor = scaleFactor;
        // The display page number is incremented before each use, so the first page uses the
        // offset plus one.
        PRINT_PARAM_HOLDER.pageNo = getDisplayPageNumberOffset();
        while (!complete) {
            ++pageNo;
            ++PRINT_PARAM_HOLDER.pageNo;
            pageHeight = PageDecorationUtility.computeAvailablePageHeight(
                    pageFormat, attributes, DECORATION_OPTIONS,
                    PRINT_PARAM_HOLDER);

            // The first page loses the top inset and the empty space above it; later pages lose
            // the continuation text height.
            if (pageNo == 0) { //first page
                pageHeight -= treeMargins.top;
                pageHeight -= getEmptySpaceAtFirstPageTop();
            }
            else if (continuationText != null) {
                pageHeight -= continuationText.getHeight();
            }

            // Whole rows only, e.g. 500 / 18.0 = 27 rows.
            useNodesOnPage = (int)(pageHeight / scaledRowHeight);
            nodesOnAllPages += useNodesOnPage;
            // The last page is trimmed to the rows left, e.g. 60 rows over pages of 27 give 6 on
            // the third page.
            if (nodesOnAllPages >= rowCount) {
                //when the number nodes per page multiplied by the number of
                //pages exceeds the node count of the tree, adjust the number
                //of nodes on the last page
                useNodesOnPage -= (nodesOnAllPages - rowCount);
                nodesOnAllPages = rowCount;
                complete = true;
            }

            if (!complete) {
                int adjustedNodes = adjustCandidatePageBreakNode(tree, pageNo,
                        nodesOnAllPages, useNodesOnPage, scaleFactor,
                        pageHeight - (int)(useNodesOnPage * scaledRowHeight));

                //at least 1 row is allotted for each page
                if (adjustedNodes >= useNodesOnPage) {
                    adjustedNodes = useNodesOnPage - 1;
                }
                if (adjustedNodes > 0) {
                    useNodesOnPage -= adjustedNodes;
                    nodesOnAllPages -= adjustedNodes;
                }
            }

            // Rounded to the nearest pixel, e.g. 27 * 18.4 = 496.8 gives 497.
            currPageBreak = (int)(scaledRowHeight * (float)useNodesOnPage + 0.5f);
            if (pageNo == 0) currPageBreak += treeMargins.top;

            // When no row is placed on the page, the full page height is used as the page's
            // extent.
            if (currPageBreak <= 0) {
                //no whole row fits on the page
                currPageBreak = pageHeight;
                if (pageNo == 0) currPageBreak += treeMargins.top;
            }

            progressivePageBreak += currPageBreak;

            if (pageNo >= pageBreaks.length) {
                pageBreaks = growArray(pageBreaks, rowCount, nodesOnAllPages);
            }

            pageBreaks[pageNo] = progressivePageBreak;
        }

        // shiftPageIndices may fill the entry after pageNo, so that entry must be in pageBreaks.
        if (pageNo + 1 >= pageBreaks.length) pageBreaks = extendArray(pageBreaks, 1);
        // The returned index is that of the last page, so the page count is one more.
        lastPage = shiftPageIndices(pageBreaks, pageNo,
                                    pageHeight - currPageBreak,
                                    treeMargins.bottom,
                                    0);
        int pageBreak = pageBreaks[lastPage];
        if (lastPage > 0) {
            pageBreak -= pageBreaks[lastPage - 1];
        }
        // The empty space on the last page is its height minus the height of its content.
        setEmptySpaceAtLastPageBottom(pageHeight - pageBreak);

        return lastPage + 1;
    }

    /**
     * Paginates the tree when it is known to have variable row height (that
     * is, {@link JTree#getRowHeight JTree.getRowHeight} is not positive).
     * 
     * @param tree the JTree object to be paginated
     * @param pageFormat the page format in which the tree is being printed
     * @param attributes the attributes specifying print job
     * @param rowCount the number of rows in the tree
     * @param scaleFactor the factor by which the component must be scaled
     *        before it fits into the page width
     * @return the number of pages required
     */
    private int paginateVariableRowHeight(JTree tree,
                                          PageFormat pageFormat,
                                          AttributeSet attributes,
                                          int rowCount,
                                          float scaleFactor)
    {
        boolean complete = false;
        float currNodeHeight = 0.0f;
        // nodesOnAllPages starts at -1 because it is the index of the row being measured and is
        // incremented before each measurement.
        int pageHeight = 0, currPageBreak = 0, progressivePageBreak = -1,
            pageNo = -1, nodesOnAllPages = -1, useNodesOnPage = 0,
            lastPage = 0;

        //store the continuation text height for later subtraction
        ContinuationText continuationText = getContinuationText();

        // store the width of the tree margin (or may be empty)
        Insets treeMargins = tree.getInsets();
        treeMargins.top = (int)(treeMargins.top * scaleFactor + 0.5f);
        treeMargins.bottom = (int)(treeMargins.bottom * scaleFactor + 0.5f);

        PRINT_PARAM_HOLDER.scaleFactor = scaleFactor;
        PRINT_PARAM_HOLDER.pageNo = getDisplayPageNumberOffset();
        while (!complete) {
            ++pageNo;
            ++PRINT_PARAM_HOLDER.pageNo;
            pageHeight = PageDecorationUtility.computeAvailablePageHeight(
                    pageFormat, attributes, DECORATION_OPTIONS,
                    PRINT_PARAM_HOLDER);

            float currNodeBottomY = 0.0f;

            if (pageNo == 0) { //first page
                pageHeight -= getEmptySpaceAtFirstPageTop();
                // The first page's rows start below the scaled top inset.
                currNodeBottomY = treeMargins.top;
            }
            else {
                if (continuationText != null) {
                    pageHeight -= continuationText.getHeight();
                }
            }

            useNodesOnPage = 0;

            //set the current bottom position at treeMargins.top for the first
            //node displayed in a page
            while (currNodeBottomY < pageHeight) {
                ++nodesOnAllPages;
                ++useNodesOnPage;

                // Stops before getRowBounds would be asked for a row past the last one.
                if (nodesOnAllPages >= rowCount) break;

                currNodeHeight = tree.getRowBounds(nodesOnAllPages).height *
                                 scaleFactor;
                currNodeBottomY += currNodeHeight;
            }

            //take back the node that goes off the page
            if (currNodeBottomY > pageHeight) {
                currNodeBottomY -= currNodeHeight;
                --nodesOnAllPages;
                --useNodesOnPage;
            }

            complete = (nodesOnAllPages >= rowCount);

            if (!complete) {
                int adjustedNodes = adjustCandidatePageBreakNode(tree, pageNo,
                        nodesOnAllPages, useNodesOnPage, scaleFactor,
                        pageHeight - (int)currNodeBottomY);

                //at least 1 row is allotted for each page
                if (adjustedNodes >= useNodesOnPage) {
                    adjustedNodes = useNodesOnPage - 1;
                }
                // Rows are moved off the page bottom first, each one subtracting its own scaled
                // height.
                for (int i = 1; i <= adjustedNodes; i++) {
                    currNodeHeight = tree.getRowBounds(nodesOnAllPages).height *
                                     scaleFactor;
                    currNodeBottomY -= currNodeHeight;
                    --nodesOnAllPages;
                }
            }

            // A bottom of zero means no row is on the page, so the full page height is used.
            currPageBreak = (currNodeBottomY > 0)
                    ? (int)(currNodeBottomY + 0.5f)
                    : pageHeight;

            progressivePageBreak += currPageBreak;

            if (pageNo >= pageBreaks.length) {
                pageBreaks = growArray(pageBreaks, rowCount, nodesOnAllPages);
            }

            pageBreaks[pageNo] = progressivePageBreak;
        }

        if (pageNo + 1 >= pageBreaks.length) pageBreaks = extendArray(pageBreaks, 1);
        lastPage = shiftPageIndices(pageBreaks, pageNo,
                                    pageHeight - currPageBreak,
                                    treeMargins.bottom,
                                    0);
        int pageBreak = pageBreaks[lastPage];
        if (lastPage > 0) {
            pageBreak -= pageBreaks[lastPage - 1];
        }
        setEmptySpaceAtLastPageBottom(pageHeight - pageBreak);

        return lastPage + 1;
    }

    /**
     * Restores the saved selection(s) of the source tree on the given tree
     * if selections are to be highlighted; otherwise clears the selection.
     */
    private void restoreSelections(JTree tree, AttributeSet attributes) {
        boolean highlightSelections =
                HighlightSelections.isToHighlightSelections(attributes);
        // The selection is always cleared first. Saved paths hidden under collapsed nodes are not
        // selected again.
        tree.clearSelection();
        if (highlightSelections) {
            for (int i = 0; i < selectionPaths.length; i++) {
                if (tree.isVisible(selectionPaths[i])) {
                    tree.addSelectionPath(selectionPaths[i]);
                }
            }
        }
    }

}
