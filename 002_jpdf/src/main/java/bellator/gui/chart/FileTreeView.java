package bellator.gui.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.plaf.UIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import priritec.system.manage.BasicResourceManager;

import bellator.TestConfigurable;

/**
 * The class presents a hierarchical tree view of the file system.  Nodes
 * are loaded as needed.
 */
public final class FileTreeView extends JTree implements TestConfigurable {
	/**
	 * The icon may be null; then the renderer keeps its default leaf icon and the row height is
	 * left unchanged.
	 */
	private static final Icon CUP_ICON =
                 BasicResourceManager.getIconResource("javaCup.gif");

    /**
     * The tree cell renderer for <code>FileTree</code> to display the files
     * and directories.
     */
    public final static class FileTreeCellRenderer
                                  extends DefaultTreeCellRenderer {

        private Font JAVA_FILE_FONT;
        private Font FOLDER_FONT;

    	/**
    	 * The fonts are captured once, from the tree font set before this renderer is created, so
    	 * later tree font changes are not picked up.
    	 */
    	protected FileTreeCellRenderer(JTree tree) {
            // Folders use the tree font, files a bold version of it.
            FOLDER_FONT = tree.getFont();
            JAVA_FILE_FONT = FOLDER_FONT.deriveFont(Font.BOLD);
    	}

        @Override
        public final Component getTreeCellRendererComponent
                                (JTree tree,
                                 Object value,
        		                 boolean selected,
        		                 boolean expanded,
        		                 boolean leaf,
        		                 int row,
        		                 boolean hasFocus) {
            Component treeCellRendererComponent;
            // leaf is true only for non-directory nodes, so files are drawn bold and every folder,
            // empty or not, uses the plain font.
            setFont(leaf ? JAVA_FILE_FONT : FOLDER_FONT);
    		treeCellRendererComponent =
    			super.getTreeCellRendererComponent(tree, value,
    				selected, expanded, leaf, row, hasFocus);
    		
    		return treeCellRendererComponent;
    	}
    }

    /**
     * The treenode for node of type <code>File</code>.
     */
    public static final class FileNode extends DefaultMutableTreeNode {

    	// The file and if it is a directory.
    	protected final File NODE_FILE;
        protected final boolean IS_DIRECTORY_FILE;
    	
    	// Status of adding children nodes.
    	protected boolean populated = false;

        /**
         * Node containing a file object.
         * @param file the file associated with this node.
         * @param userObject the object to display for this node.
         * @param isDirectory <code>boolean</code> indicating that this node
         * is a directory file.
         */
        protected FileNode(File file, Object userObject, boolean isDirectory) {
            super(userObject);
            NODE_FILE = file;
            IS_DIRECTORY_FILE = isDirectory;
        }

        @Override
        public final Enumeration children() {
            // Any traversal of the children, not just expansion, triggers the directory listing.
            if (!populated) {
                populate();
            }

            return super.children();
        }

        @Override
    	public final boolean getAllowsChildren() {
            // An unpopulated directory allows children; once populated, an empty directory no
            // longer does.
            return IS_DIRECTORY_FILE && (!populated || getChildCount() > 0);
    	}

        @Override
    	public final boolean isLeaf() {
            // Leaf status depends only on file type, so an unlisted directory still shows as
            // expandable.
            return !IS_DIRECTORY_FILE;
        }
    	
    	/**
    	 * Method adds the children containing the contents of this file node.
    	 * @return <code>boolean</code> true if new files were added.
    	 */
    	protected final boolean populate() {
            String[] fileListing;
            boolean newFilesAdded = false;
    		// Children are added only once.
            if (populated) {
    			return false;
    		}
    		// Add java files first, then directories.
            fileListing = NODE_FILE.list();
            try {
              // Only non-hidden .java files are added, before non-hidden directories, each group
              // in the order list() returns; all other files are skipped.
              for (int i = 0; i < fileListing.length; i++) {
                  File childFile = new File(NODE_FILE, fileListing[i]);
                  if (!childFile.isDirectory() &&
                      fileListing[i].endsWith(".java") &&
                      !childFile.isHidden()) {
                      add(new FileNode(childFile, childFile.getName(), false));
                      newFilesAdded = true;
                  }
              }
              for (int i = 0; i < fileListing.length; i++) {
                File childFile = new File(NODE_FILE, fileListing[i]);
                if (childFile.isDirectory() &&
                    !childFile.isHidden()) {
                    add(new FileNode(childFile, childFile.getName(), true));
                    newFilesAdded = true;
                }
              }
            } catch (Throwable x) {}
            populated = true;
            return newFilesAdded;
    	}
    }

    /**
     * The tree expansion listener to add child nodes on demand.
     */
    public final static class DirectoryExpansionListener
                                  implements TreeExpansionListener {
    	protected DirectoryExpansionListener() {}
    	
    	public final void treeExpanded(TreeExpansionEvent event) {
            FileNode theSelectedFileNode =
                     (FileNode)event.getPath().getLastPathComponent();
            JTree FileTree = null;
            // The model is told about the change only when populate added children; it returns
            // false if the node was already populated or had nothing to add.
            if (theSelectedFileNode.populate()) {
                // Notify the model that the node's children changed.
                FileTree = (JTree)event.getSource();
                ((DefaultTreeModel)FileTree.getModel())
                     .nodeStructureChanged(theSelectedFileNode);
            }
    	}
    	
    	public final void treeCollapsed(TreeExpansionEvent event) {}
    }

    /**
     * @param directory the root directory.
     * @exception IOException if the directory does not exist or is not
     * a directory.
     */
	public FileTreeView(String directory) throws IOException {
		// createRootNode throws before the tree exists if the path is missing or is not a
		// directory.
		super(new DefaultTreeModel(createRootNode(directory)));
        // Specify row height to accommodate icons.
    	int requestedHeight = getRowHeight();
        // Row height with a little padding around the icon.
    	int defaultRowHeight = 0;
        // The font must be set before the renderer is created, since the renderer derives its
        // fonts from it.
        setFont(new Font("SansSerif", Font.PLAIN, 12));
        setBorder(new LineBorder(Color.ORANGE, 5, true));
        DefaultTreeCellRenderer theRenderer =
               new FileTreeCellRenderer(this);
        setCellRenderer(theRenderer);
        if (CUP_ICON != null) {
            theRenderer.setLeafIcon(CUP_ICON);
            int iconHeight = CUP_ICON.getIconHeight();
            // Rows only grow, to the icon height plus 2 pixels, e.g. a 20 pixel icon and 16 pixel
            // rows give 22.
            if (iconHeight + 2 > requestedHeight) {
                defaultRowHeight = iconHeight + 2;
                setRowHeight(defaultRowHeight);
            }
        }
    	addTreeExpansionListener(new DirectoryExpansionListener());
	}
	
    /**
     * This method creates the top node for the tree.
     * @param directory file name to create the node for.
     * @return <code>FileNode</code> the root node.
     * @exception IOException if the directory does not exist or is not
     * a directory.
     */
	private static FileNode createRootNode(String directory) throws IOException {
        FileNode theRootObj = null;
        File rootFile = new File(directory);
        if (!rootFile.exists()) {
        	throw new FileNotFoundException("Directory " + rootFile +
        			                        " does not exist.");
        }

        if (!rootFile.isDirectory()) {
        	throw new IOException("Directory " + rootFile + " is not a directory.");
        }

        // The root shows its canonical path and is populated eagerly, so the first level is
        // visible without expanding.
        theRootObj = new FileNode(rootFile, rootFile.getCanonicalPath(), true);
        theRootObj.populate();
        return theRootObj;
	}

    @Override
    public final void setBackground(Color background) {
    	super.setBackground(background);
    	// Colours that come from the look and feel are UIResources; only an explicitly set colour
    	// is passed to the renderer's unselected background.
    	if (!(background instanceof UIResource)) {
	    	if (getCellRenderer() instanceof DefaultTreeCellRenderer) {
	    		((DefaultTreeCellRenderer)getCellRenderer())
                            .setBackgroundNonSelectionColor(background);
	    	}
    	}
    }

    //--------------------- implements TestConfigurable ---------------------
    /**
     * The testing configuration expands and selects some rows.
     */
    public final void configureForTest() {
        // Row numbers shift as rows expand, so these indices assume row 2 is expanded before row 4
        // and the selection is made after both.
        int[] points = {5, 8, 11};
        expandRow(2);
        expandRow(4);
        setSelectionRows(points);
    }
	
}
