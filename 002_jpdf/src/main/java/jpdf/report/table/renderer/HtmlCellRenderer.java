package jpdf.report.table.renderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.table.TableColumnModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * Renders HTML text. It shortens the text in narrow columns and reports a preferred height taken
 * from the HTML layout at the column width.
 */
public class HtmlCellRenderer extends ReportDataCellRenderer implements WrappedRenderer {
    
    // This constant is just to avoid constant instantiations of Dimension objects
    private final Dimension PREFERRED_SIZE = new Dimension();
    
    /**
     * Returns the component used to draw a <tt>JTable</tt> cell. 
     * For this object, the data to be rendered is expected to be
     * in the HTML language. The text and display characteristics
     * (border, colors, fonts, etc.) are set from the table specification.
     */
    public java.awt.Component getTableCellRendererComponent(JTable table,
                                                            Object value, boolean isSelected, boolean hasFocus,
                                                            int row, int column) {
        
        final TableColumnModel colModel = table.getColumnModel();
        // The cast holds because the base renderer returns itself.
        final BasicReportCellRenderer renderer = (BasicReportCellRenderer)super.getTableCellRendererComponent(
            table, value, isSelected, hasFocus, row, column);
        
        // The HTML view set up by Swing for this label is used to shorten
        // the text of narrow columns.
        View view;
        if ((view = (View)this.getClientProperty(BasicHTML.propertyKey)) != null) {

            // The column width is remembered for the preferred size computation
            PREFERRED_SIZE.width = colModel.getColumn(column).getWidth();
            
            // Below 36 px, documents longer than 3 characters are shortened. Below 20 px only the
            // first visible character of the first three is kept. From 20 to 35 px the first 10
            // characters are kept when there are more than 14; otherwise the text is left whole.
            // Example: width 25 and 20 characters gives 10 characters plus " ...".
            if (PREFERRED_SIZE.width < 36) {
                Document doc; int docLen;
                if ((docLen = (doc = view.getDocument()).getLength()) > 3) {
                    String entityStr = "";
                    if (PREFERRED_SIZE.width < 20)
                        try {
                            entityStr = doc.getText(0, 3).trim();
                            entityStr = entityStr.substring(0, Math.min(1, entityStr.length()));
                        }
                        catch (BadLocationException blex) {}
                    else if (docLen > 14)
                        try {
                            // This cannot run past the end, because docLen is above 14 here.
                            entityStr = doc.getText(0, 10);
                        }
                        catch (BadLocationException blex) {}
                    else
                        return renderer;
                    
                    // The document holds the rendered plain text, so the shortened part is wrapped
                    // in HTML again to keep rendering through an HTML view.
                    renderer.setText(new StringBuilder("<HTML>")
                        .append(entityStr.replace("&", "&amp;").replace("<", "&lt;")).append(" ...</HTML>").toString());
                
                }
            }
        }
        
        return renderer;
        
    }
    
    
    
    /**
     * The width used is the one remembered by the last getTableCellRendererComponent call. A
     * height of zero or less falls back to the label's own size.
     */
    public java.awt.Dimension getPreferredSize() {
        
        final View view;
        if ((view = (View)this.getClientProperty(BasicHTML.propertyKey)) == null)
            return super.getPreferredSize();
        
        PREFERRED_SIZE.height = textHeight(view, PREFERRED_SIZE.width);
        if (PREFERRED_SIZE.height <= 0)
            return super.getPreferredSize();
        
        return PREFERRED_SIZE;
            
    }
    
    
    
    // Computes the height of the HTML text laid out at the given width,
    // from the position of its last character.
    private int textHeight(View htmlView, int renderingWidth) {
        
        final Rectangle bounds = new Rectangle();
        final Insets indentInsets = this.getInsets();
        
        int textHeight;
        // The end offset is exclusive, so this is the last character of the model.
        int lastOffset = htmlView.getEndOffset() - 1;
            
        // The layout width excludes the left and right insets.
        int indentWidth = renderingWidth - (indentInsets.left + indentInsets.right);
        
        // Lays out the view at the rendering width before querying it
        this.setSize(indentWidth, 10);
        htmlView.setSize(indentWidth, 10);

        try {
            final Rectangle charBounds
                = (Rectangle)htmlView.modelToView(lastOffset, bounds, Position.Bias.Forward);

            // Example: a last character box at y 40 with height 15 gives 40 + 15 + 3 = 58. A fifth
            // of the line height is left as space below.
            textHeight = charBounds.y + charBounds.height + (charBounds.height / 5);
        }
        catch(Exception ex) {
            textHeight = 0;
        }
        
        // A failed lookup still yields the top and bottom insets.
        return textHeight + (indentInsets.top + indentInsets.bottom);
        
    }
    
}
