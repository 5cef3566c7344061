/*
 * Builds a fixed stock tree with four symbols, whose rows are drawn by a VolumeTreeCellRenderer
 * and which can be printed. The model is assembled eagerly in constructors. The hidden root adds
 * one SymbolNode per symbol, and each SymbolNode adds a profile SummaryNode and an AnalyticsNode.
 * Each AnalyticsNode adds valuation and rating-history LeafNodes plus a VolumeNode, all filled
 * from StockData. The renderer decides row heights, the tree follows its viewport width, and
 * setBounds makes the model refresh summary rows when that width changes.
 */
package bellator.gui.chart.tree;

import java.awt.Color;
import java.awt.Font;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.BorderFactory;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import jpdf.ability.PageBreakAdjusterTree;
import jpdf.ability.clone.CloneableViewTree;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ContentBorder;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeadHtml;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.attribute.UseBackgroundColor;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printer.TreeComponentPrinter;

import priritec.gui.laf.SwingUtils;

import bellator.TestConfigurable;
import bellator.attributes.DefaultAttributes;
import bellator.gui.chart.PrintableSource;

public final class StockTree extends JTree implements PageBreakAdjusterTree, CloneableViewTree,
                                                      TestConfigurable, PrintableSource
{

  /**
   * Hidden root of the model. isLeaf is fixed to false, so it is always treated as a container.
   */
  final static class StockRootNode extends DefaultMutableTreeNode
  {

    protected StockRootNode()
    {
      super("Stock Information", true);

      super.add(new SymbolNode("ARTG"));
      super.add(new SymbolNode("BORL"));
      super.add(new SymbolNode("MANU"));
      super.add(new SymbolNode("WEBM"));
    }


    public final boolean isLeaf()
    {
      return false;
    }

  }


  public final static class SymbolNode extends DefaultMutableTreeNode
  {

    /**
     * Adds the summary before the analytics node, so child 0 is the SummaryNode that setBounds
     * refreshes.
     */
    protected SymbolNode(final String SYMBOL_)
    {
      super(SYMBOL_, true);

      super.add(new SummaryNode(StockData.getProfileHtml(SYMBOL_)));
      super.add(new AnalyticsNode(SYMBOL_));
    }


    public final boolean isLeaf()
    {
      return false;
    }

  }


  public final static class AnalyticsNode extends DefaultMutableTreeNode
  {

    protected AnalyticsNode(final String SYMBOL_)
    {
      // Children are added in this order: valuation leaf, rating-history leaf, volume leaf.
      super("Analytics", true);

      super.add(new LeafNode(StockData.getValuationHtml(SYMBOL_)));
      super.add(new LeafNode(StockData.getUpgradeHistory(SYMBOL_)));
      super.add(new VolumeNode(SYMBOL_));
    }


    public final boolean isLeaf()
    {
      return false;
    }

  }


  public static class LeafNode extends DefaultMutableTreeNode
  {

    protected LeafNode(final String HTML_TEXT_)
    {
      // allowsChildren is false, so the node holds only its HTML string, and
      // DefaultMutableTreeNode rejects any added child.
      super(HTML_TEXT_, false);
    }


    public boolean isLeaf()
    {
      return true;
    }

  }


  public final static class SummaryNode extends LeafNode
  {

    protected SummaryNode(final String HTML_TEXT_)
    {
      super(HTML_TEXT_);
    }

  }


  public final static class VolumeNode extends DefaultMutableTreeNode
  {

    /**
     * The row from StockData.getTradingVolumes, held by reference.
     */
    final int[] TRADING_VOLUMES;


    protected VolumeNode(final String SYMBOL_)
    {
      // Empty user object, because this node's data lives in TRADING_VOLUMES instead.
      super("", false);

      TRADING_VOLUMES = StockData.getTradingVolumes(SYMBOL_);
    }


    public final boolean isLeaf()
    {
      return true;
    }

  }


  public static final Color HEADER_COLOR;
  public static final String HEADER_BGCOLOR;

  public static final Font DEFAULT_FONT =
    new Font("SansSerif", Font.PLAIN, 11);

  /**
   * Built once when the class loads and given to every printer that useWhiteBackground creates,
   * from any StockTree instance.
   */
  private final static PrintRequestAttributeSet PRINT_ATTRIBUTES;

  static
  {
    final PrintRequestAttributeSet A_SET = DefaultAttributes.createSynchronizedAttributes(false,
                                                                                          0.40f);

    A_SET.add(new JobName("Preview Table Example", null));
    A_SET.add(new PageHeadHtml(SwingUtils.getNasdaqHeaderHtml()));
    A_SET.add(new AlignmentFactorHorizontal(0.5f));
    A_SET.add(PageFrame.TRUE);
    A_SET.add(UseBackgroundColor.FALSE);
    A_SET.add(BackgroundColorOnPage.FALSE);
    A_SET.add(HighlightSelections.FALSE);
    A_SET.add(SizeToFitPageWidth.TRUE);
    A_SET.add(ContentBorder.FALSE);

    PRINT_ATTRIBUTES = A_SET;

    // Must come before HEADER_BGCOLOR, which is derived from it. StockData's HTML embeds the
    // derived string.
    HEADER_COLOR = new Color(29, 82, 150);
    HEADER_BGCOLOR = SwingUtils.toHex(HEADER_COLOR);
  }

  /**
   * Starts at a value no real width can have, so the first setBounds call always refreshes.
   */
  private int lastWidth = -99;


  public StockTree()
  {
    super(new DefaultTreeModel(new StockRootNode()));

    configure();
  }


  /**
   * Constructs a new <code>JTree</code> with the specified data model.
   * 
   * @param model_
   *          the <code>TreeModel</code> to use as the data model
   */
  private StockTree(final TreeModel model_)
  {
    super(model_);

    configure();
  }


  public final FullyNavigableAttributeSetPrintable useWhiteBackground()
  {
    final TreeComponentPrinter PRINTER = new TreeComponentPrinter(this, getName());

    PRINTER.setAttributeSet(PRINT_ATTRIBUTES);

    return PRINTER;
  }


  /**
   * Returns 1 when the row at nodeIndex_ is an expanded SymbolNode, and 0 otherwise; the other
   * parameters are not read. nodeIndex_ must be a visible row, otherwise getPathForRow returns
   * null and the next line throws.
   */
  public final int adjustCandidatePageBreakNode(int pageBreakNode_,
                                                int nodeIndex_,
                                                int leftOverPageSpace_,
                                                float advanceX_,
                                                int totalNodeCount_)
  {
    final TreePath PATH = getPathForRow(nodeIndex_);
    final Object NODE = PATH.getLastPathComponent();

    int adjustedPageBreakNode = 0;

    if (NODE instanceof SymbolNode)
    {
      if (isExpanded(PATH))
      {
        adjustedPageBreakNode = 1;
      }
    }

    return adjustedPageBreakNode;
  }


  /**
   * Returns a new <tt>JTree</tt> that shares the data model of this <tt>JTree</tt>.
   * 
   * @return a new <tt>JTree</tt> sharing the data model of this <tt>JTree</tt>
   */
  public final JTree cloneView()
  {
    final StockTree CLONE = new StockTree(getModel());

    CLONE.setBackground(getBackground());

    // The cast holds because the private constructor runs configure, which installs a
    // VolumeTreeCellRenderer.
    final VolumeTreeCellRenderer VOL_RENDERER = (VolumeTreeCellRenderer) CLONE.getCellRenderer();

    // Measures with this tree's Graphics, because the new clone is not yet shown on screen.
    VOL_RENDERER.VOLUME_CHART.computeMetrics(getGraphics());

    VOL_RENDERER.VOLUME_CHART.addNotify();

    return CLONE;
  }


  /**
   * Expands some rows for testing.
   */
  public final void configureForTest()
  {
    // With the root hidden, rows 0 to 3 are the symbols. Expanding row 1 opens the second symbol,
    // so its analytics node lands on row 3, which the next call opens. The last call, on row 8,
    // then opens the fourth symbol.
    super.expandRow(1);
    super.expandRow(3);
    super.expandRow(super.getRowCount() - 1);
  }


  /**
   * @return always <code>true</code>.
   */
  public final boolean getScrollableTracksViewportWidth()
  {
    // Keeps the tree as wide as its viewport, so the HTML rows wrap to that width and width
    // changes reach setBounds.
    return true;
  }


  /**
   * Refreshes the first child of each expanded node when the width of the <tt>JTree</tt> changes.
   */
  public final void setBounds(int x_, int y_, int width_, int height_)
  {
    super.setBounds(x_, y_, width_, height_);

    int currentWidth = 0;

    final JTree TREE = this;

    // Read after super.setBounds, so it is the new width. Comparing with lastWidth skips the
    // refresh for moves and for changes in height only.
    if ((currentWidth = TREE.getWidth()) != lastWidth)
    {
      final DefaultTreeModel MODEL = (DefaultTreeModel) TREE.getModel();
      final TreeNode STOCK_NODE = (TreeNode) MODEL.getRoot();

      final int ROOT_COUNT = STOCK_NODE.getChildCount();

      for (int i = 0; i < ROOT_COUNT; i++)
      {
        final TreeNode NODE = STOCK_NODE.getChildAt(i);
        final TreePath PATH = new TreePath(MODEL.getPathToRoot(NODE));

        // Collapsed symbols are skipped because their summary rows are not shown.
        if (TREE.isExpanded(PATH))
        {
          /**
           * If the tree node is expanded, its nodes must be resized together with the enclosing
           * component (tree).
           */
          MODEL.nodeChanged(NODE.getChildAt(0));
        }
      }

      lastWidth = currentWidth;
    }

  }


  private void configure()
  {
    // With the root hidden, the symbols are the top-level rows, and root handles let them be
    // expanded.
    setRootVisible(false);
    setCellRenderer(new VolumeTreeCellRenderer(DEFAULT_FONT));
    // A row height of zero or less makes JTree ask the renderer for each row's height, so HTML
    // rows of different lengths each get their own height.
    setRowHeight(-99);
    setShowsRootHandles(true);
    setBackground(Color.WHITE);
    setFont(DEFAULT_FONT);
    setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
  }

}
