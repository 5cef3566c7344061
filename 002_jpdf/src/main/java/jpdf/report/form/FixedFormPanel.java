/*
 * A form panel locked to FixedBoundsLayout that also keeps an ordered list of background painters.
 * The add methods build DrawPainter, FillPainter or FilledDrawPainter objects from colors, strokes
 * and shapes and append them; integer lines and rectangles are first turned into shapes.
 * paintComponent replays the painters in insertion order after the normal background. Because
 * Swing paints children after paintComponent, every placed component appears above them.
 * Components are positioned with addComponent at their preferred size.
 */
package jpdf.report.form;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.Border;

import jpdf.report.form.painter.DrawPainter;
import jpdf.report.form.painter.FillPainter;
import jpdf.report.form.painter.FilledDrawPainter;
import jpdf.report.form.painter.Painter;

public class FixedFormPanel extends FormPanel {


    //-- Defined Objects

    private final ArrayList PAINTER_LIST = new ArrayList(5);


    //==========================================================
    //--  Constructors
    //==========================================================

    public FixedFormPanel() {
        // JPanel's constructor calls the overridden setLayout below, so each constructor must hand
        // FormPanel a FixedBoundsLayout or construction would throw.
        super( new FixedBoundsLayout() );
    }

    public FixedFormPanel( final Border border ) {
        super( new FixedBoundsLayout(), border );
    }

    public FixedFormPanel( final Color bgColor ) {
        super( new FixedBoundsLayout(), bgColor );
    }


    //==========================================================
    //--  Methods
    //==========================================================

    


    public void addBackgroundDraw( final Color color, final Stroke stroke, final Shape shape ) {
        final Painter painter = new DrawPainter( color, stroke, shape );
        PAINTER_LIST.add( painter );
    }

    public void addBackgroundDrawLine( final Color color, final Stroke stroke,
                        final int x1, final int y1, final int x2, final int y2 ) {
        // Integer end points are widened into a float line, which is then handed to
        // addBackgroundDraw.
        final Shape line = new Line2D.Float(x1,y1,x2,y2);
        addBackgroundDraw( color, stroke, line );
    }


    public void addBackgroundDrawRect( final Color color, final Stroke stroke,
                                                                final int x, final int y, final int width, final int height ) {
        final Shape rect = new Rectangle( x, y, width, height );
        addBackgroundDraw( color, stroke, rect );
    }

    public void addBackgroundFill( final Color color, final Shape shape ) {
        final Painter painter = new FillPainter( color, shape );
        
        PAINTER_LIST.add( painter );
    }

    public void addBackgroundFillRect( final Color color, final int x, final int y,
                                                                      final int width, final int height ) {
        final Shape shape = new Rectangle(x, y, width, height );
        addBackgroundFill( color, shape );
    }


    public void addBackgroundFilledDraw( final Color drawColor, final Color fillColor, final Stroke stroke, final Shape shape ) {
        final Painter painter = new FilledDrawPainter( drawColor, fillColor, stroke, shape );
        PAINTER_LIST.add( painter );
    }

    public void addBackgroundPainter(final Painter painter) {
        // Every add method shares this one list, so a painter added here is painted in the order
        // of this call relative to the others.
        PAINTER_LIST.add( painter );
    }

    public void addBackgroundFilledDrawRect( final Color drawColor, final Color fillColor, final Stroke stroke,
                                                                                  final int x, final int y, final int width, final int height ) {
        final Shape shape = new Rectangle(x, y, width, height );

        addBackgroundFilledDraw( drawColor, fillColor, stroke, shape );
    }

    /**
     * Adds a component at its preferred size at the specified location.
     */
    public void addComponent( final JComponent component, final int x, int y ) {
        // The preferred size is read only once, here, so a later change to it does not resize the
        // component. At (10, 40) with a preferred size of 120 by 20, the constraint becomes
        // Rectangle(10, 40, 120, 20).
        final Dimension prefSize = component.getPreferredSize();
        final Rectangle constraints = new Rectangle( x, y, prefSize.width, prefSize.height );

        add( component, constraints );
    }

    public Painter[] getPainterList() {
        // Returns a new array, so changing it does not change which painters get drawn.
        return (Painter[]) PAINTER_LIST.toArray( new Painter[0] );
    }

    public boolean isShowing() {
        // Always false, whatever the panel's real on-screen state.
        return false;
    }


    /**
     *  Sets the Layout Manager for this panel. The Layout Manager must be a FixedBoundsLayout
     *  or a subclass.
     *
     * @param layout  The new layout value
     * @exception IllegalArgumentException  Thrown if the Layout Manager is not a fixed bounds layout.
     */
    public void setLayout( final LayoutManager layout ) {
        // A null layout also fails instanceof and is rejected, with "null" in the message.
        if ( !(layout instanceof FixedBoundsLayout) ) {
            final StringBuilder str = new StringBuilder();

            str.append("Invalid Layout: ");
            str.append(layout);
            str.append("\nThe Layout Manager for this panel must be a FixedBoundsLayout.");

            throw new IllegalArgumentException( str.toString() );
        }

        super.setLayout(layout);
    }

    protected void paintComponent( final Graphics g ) {
        final Graphics2D g2d = (Graphics2D)g;
        Painter painter = null;

        final int painterSize = PAINTER_LIST.size();

        // The superclass fills the opaque background first, so the painters draw over it rather
        // than being covered by it.
        super.paintComponent(g);

        for ( int i=0; i < painterSize; i++ ) {
            painter = (Painter)PAINTER_LIST.get(i);
            // The Graphics is cast to Graphics2D, which Swing supplies when painting.
            painter.paint(g2d);
        }
    }


}
