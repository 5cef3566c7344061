/*
 * A JPanel that is given its layout up front, sets a border only when one is passed, and is opaque
 * with a background color only when a color is passed. Its static helpers build related form
 * pieces: a dashed stroke, HTML editor panes from a file name or a URL, a table panel whose single
 * open column takes up the leftover width, two-column grid panels and an underline border.
 */
package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.io.File;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

import jpdf.report.border.SideStrokeBorder;
import jpdf.report.form.text.HtmlFormEditorPane;

/**
 *  Defines a panel with the given layout, an optional border and an optional solid background.
 *
 */
public class FormPanel extends JPanel {


    //-- Defined Methods

    public FormPanel( final LayoutManager layout ) {
        this( layout, null, null );
    }

    public FormPanel( final LayoutManager layout, final Border border ) {
        this( layout, border, null );
    }

    public FormPanel( final LayoutManager layout, final Color bgColor ) {
        this( layout, null, bgColor );
    }

    public FormPanel( final LayoutManager layout, final Border border, final Color bgColor ) {
        // The false argument turns off double buffering for this panel.
        super( layout, false );

        if ( border != null ) {
            setBorder(border);
        }

        if ( bgColor != null ) {
            setOpaque(true);
            setBackground(bgColor);
        }
        else {
            // Without a color the panel stays transparent, so whatever lies behind it shows
            // through.
            setOpaque(false);
        }
    }

    public static BasicStroke buildDashedStroke( final float lineWidth, final float dash1, final float dash2 ) {
        // Dashing Stroke
        final float miterLimit = 10.0f;
        final float dashPhase = 0.0f;
        // The dash array alternates drawn and skipped lengths starting at phase 0: dash1 of 3 and
        // dash2 of 2 give 3 units of line, then a 2-unit gap. The miter limit has no effect with
        // round joins.
        final BasicStroke dashedStroke = new BasicStroke( lineWidth,
                        BasicStroke.CAP_BUTT,
                        BasicStroke.JOIN_ROUND,
                        miterLimit,
                        new float[] { dash1, dash2 },
                        dashPhase );

        return dashedStroke;
    }


    public static HtmlFormEditorPane buildHtmlEditorPane(final String fileName, final Border border, final Font font ) {
        final HtmlFormEditorPane editorPane;

        // The name is treated as a file path, with relative names resolved against the working
        // directory.
        final File htmlFile = new File( fileName );
        editorPane = HtmlFormEditorPane.createInstance( htmlFile, font );
        // The border is applied even when it is null, which leaves the pane with no border.
        editorPane.setBorder(border);

        return editorPane;
    }


    public static HtmlFormEditorPane buildHtmlEditorPane(final URL url, final Border border, final Font font ) {
        final HtmlFormEditorPane editorPane;

        editorPane = HtmlFormEditorPane.createInstance( url, font );
        editorPane.setBorder(border);

        return editorPane;
    }


    public static TablePanel buildTablePanel( final int[] colWidths, final int[] rowHeights, final int totalWidth ) {
        TablePanel tablePanel = null;
        int openWidthIndex = 0;
        boolean bIdFound = false;

        // Only the first zero entry becomes the open column; any later zeros are left as they are.
        for ( int i=0; i < colWidths.length; i++ ) {
            // Is this the open column which expands/contracts to fill the total width?
            if ( colWidths[i] == 0 ) {
                bIdFound = true;
                openWidthIndex = i;
                break;
            }
        }

        if ( !bIdFound ) {
            throw new IllegalArgumentException( "One of the column widths must be zero." );
        }

        // Calculate the width available for the open column
        final int colTotal = TablePanel.computeTotal( colWidths );
        // The open width must come out positive, so a total equal to or larger than totalWidth is
        // rejected.
        if ( colTotal >= totalWidth ) {
            throw new IllegalArgumentException( "The sum of the column widths must be less than the specified total Width.");
        }

        final int openColWidth = totalWidth - colTotal;

        // The caller's array is changed in place before the TablePanel is built. If computeTotal
        // yields 150 for {100, 0, 50} and the total width is 400, the open column becomes 250.
        colWidths[openWidthIndex] = openColWidth;

        tablePanel = new TablePanel( colWidths, rowHeights );

        return tablePanel;
    }


    public static FormPanel buildTwoColumnDisplayPanel( final JComponent field1, final JComponent field2, final Border border, final int hGap ) {
        // One row of two equal cells, with field1 on the left; the vertical gap of 5 has no effect
        // with a single row.
        final FormPanel panel = new FormPanel( new GridLayout(1, 2, hGap, 5), border);

        panel.add( field1 );
        panel.add( field2 );

        return panel;
    }


    public static FormPanel buildTwoColumnDisplayPanel( final JComponent field1, final JComponent field2, final Border border, final Color bgColor, final int hGap ) {
        final FormPanel panel = new FormPanel( new GridLayout(1, 2, hGap, 5), border, bgColor);

        panel.add( field1 );
        panel.add( field2 );

        return panel;
    }


    public static Border buildUnderlineBorder(final BasicStroke lineStroke, final Color lineColor ) {
        return new SideStrokeBorder( lineStroke, lineColor );
    }

}
