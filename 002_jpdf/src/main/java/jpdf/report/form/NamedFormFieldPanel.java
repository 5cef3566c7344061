/*
 * Pairs a name component with an optional value component in a BorderLayout: the name sits on one
 * of four edges and the value fills the center. The name is always the first child and the value,
 * when present, the second. The getters, the background and gap setters, and toString all rely on
 * that order. alignBaselines can swap the layout for BaselineLayout, which shifts one of two
 * side-by-side JLabels vertically so their text baselines line up.
 */
package jpdf.report.form;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 *  A field name/field value combination.
 *
 */
public class NamedFormFieldPanel extends FormPanel {


    //-- Defined Constants

    public static final String NAME_TOP = BorderLayout.NORTH;
    /**
     * These and NAME_TOP are BorderLayout's own constraint strings, so a location can be passed
     * straight to add.
     */
    public static final String NAME_BOTTOM = BorderLayout.SOUTH;
    public static final String NAME_LEFT = BorderLayout.WEST;
    public static final String NAME_RIGHT = BorderLayout.EAST;


    //-- Defined Objects

    private final String NAME_LOCATION;


    //==========================================================
    //* Constructors
    //==========================================================



    public NamedFormFieldPanel( final JComponent fieldNameComponent, final Border border ) {
        // The value component is left out, so getFieldValueComponent returns null for this panel.
        this( fieldNameComponent, null, border, null, NAME_TOP );
    }


    public NamedFormFieldPanel( final JComponent fieldNameComponent, final JComponent fieldValueComponent, final Border border, final Color bgColor ) {
        this( fieldNameComponent, fieldValueComponent, border, bgColor, NAME_TOP );
    }


    public NamedFormFieldPanel( final JComponent fieldNameComponent, final JComponent fieldValueComponent, final Border border, final Color bgColor, final String nameLocation ) {
        super( new BorderLayout(0, 0), border, bgColor );

        // This check runs after the superclass constructor, so the panel already exists when it
        // throws.
        if ( fieldNameComponent == null ) {
            throw new IllegalArgumentException( "The Field Name Component cannot be NULL.");
        }

        // Locations are compared by reference, so only these constants or the very same string
        // instances pass; an equal string built at run time, or null, is rejected.
        if ( (nameLocation != NAME_TOP) && (nameLocation != NAME_BOTTOM) && (nameLocation != NAME_LEFT) && (nameLocation != NAME_RIGHT) ) {
            final StringBuilder str = new StringBuilder();

            str.append( "Invalid Name Location: ").append(nameLocation);

            throw new IllegalArgumentException( str.toString() );
        }

        NAME_LOCATION = nameLocation;

        // The name is added first so that it is always child 0.
        add( fieldNameComponent, NAME_LOCATION );

        if ( fieldValueComponent  != null ) {
            add( fieldValueComponent, BorderLayout.CENTER );
        }
    }

    //==========================================================
    //* Methods
    //==========================================================


    /**
     * Instruments the layout manager to align the baselines between the two components.<br>
     * <p><b>Requirements:</b><br>
     * <ol>
     * <li>Text components are javax.swing.JLabels.</li>
     * <li>Name Location is WEST or EAST</li>
     * <ol>
     *
     * @return TRUE if baselines aligned.
     */
    public boolean alignBaselines() {
        final BorderLayout layout = (BorderLayout) getLayout();
        final JComponent fieldNameComponent = getFieldNameComponent();
        final JComponent fieldValueComponent = getFieldValueComponent();
        boolean bAligned = false;
        // The current gaps are carried into the new layout; setNameValueGap still works afterwards
        // because BaselineLayout is a BorderLayout.
        final int hgap = layout.getHgap();
        final int vgap = layout.getVgap();

        if ( ((NAME_LOCATION == NAME_LEFT) || (NAME_LOCATION == NAME_RIGHT)) && (fieldNameComponent instanceof JLabel) && (fieldValueComponent instanceof JLabel) ) {
            // Replace the current layout manager with our custom baseline layout
            final JLabel valueJLabel = (JLabel) fieldValueComponent;
            // A value label that is already bottom-aligned selects bottom baseline alignment; any
            // other alignment selects top.
            final boolean baseAtBottom = valueJLabel.getVerticalAlignment() == JLabel.BOTTOM;
            final BaselineLayout baseLayout = new BaselineLayout( (JLabel) fieldNameComponent, (JLabel) fieldValueComponent, baseAtBottom, hgap, vgap );

            // setLayout replaces the BorderLayout, and the new layout has already registered both
            // labels itself.
            setLayout(baseLayout);

            bAligned = true;
        }

        return bAligned;
    }


    public JComponent getFieldNameComponent() {
        // Assumes the name is child 0 and is a JComponent; with no children, getComponent throws.
        return (JComponent) getComponent(0);
    }


    public JComponent getFieldValueComponent() {
        JComponent fieldValueComp = null;

        if ( getComponentCount() > 1 ) {
            fieldValueComp = (JComponent) getComponent(1);
        }

        return fieldValueComp;
    }


    public String getNameLocation() {
        return NAME_LOCATION;
    }


    public void setNameValueBackground( final Color bgColor, final Color valColor ) {
        final JComponent fieldNameComponent = getFieldNameComponent();

        // The component is made opaque first because a non-opaque component does not paint its
        // background color.
        fieldNameComponent.setOpaque(true);

        fieldNameComponent.setBackground(bgColor);

        final JComponent fieldValueComponent = getFieldValueComponent();

        if ( fieldValueComponent != null ) {
            fieldValueComponent.setOpaque(true);
            fieldValueComponent.setBackground(valColor);
        }

    }


    /**
     * Sets the gap between the name and the value component.
     *
     * @param gap
     */
    public void setNameValueGap( final int gap ) {
        final BorderLayout layout = (BorderLayout) getLayout();
        final String nameLoc = getNameLocation();

        if ( (nameLoc == NAME_TOP) || (nameLoc == NAME_BOTTOM) ) {
            // A name above or below is separated from the value by the vertical gap; a name on
            // either side is separated by the horizontal gap.
            layout.setVgap(gap);
        }
        else {
            layout.setHgap(gap);
        }
    }


    public String toString() {
        String compStr = null;
        final JComponent fieldNameComponent = getFieldNameComponent();

        if ( fieldNameComponent instanceof JLabel ) {
            final StringBuilder str = new StringBuilder();
            final JLabel nameLabel = (JLabel) fieldNameComponent;

            str.append( "name='" ).append(nameLabel.getText()).append("'");
            compStr = str.toString();
        }
        else {
            final StringBuilder str = new StringBuilder();

            str.append( "nameClass=" ).append(fieldNameComponent.getClass().getSimpleName()).append("'");
            compStr = str.toString();
        }

        // For example, a JLabel named Total on the left gives NamedFormFieldPanel [name='Total',
        // nameLocation='West'].
        return getClass().getSimpleName()  + " [" + compStr + ", nameLocation='" + getNameLocation() + "']";
    }



    //==========================================================
    //* Inner Classes
    //==========================================================


    /**
     *  A Custom Layout Manager which aligns the baselines of the border components.
     */
    final class BaselineLayout extends BorderLayout {



        /**
         * The baseline difference in pixels. A positive value moves the value label up; a negative
         * value moves the name label up.
         */
        public final int BASELINE_ALIGNMENT_OFFSET;


        private BaselineLayout( final JLabel nameLabel, final JLabel fieldValLabel, final boolean bTruncateValLabel, final int hgap, final int vgap ) {
            super( hgap, vgap );

            final String compPos = NamedFormFieldPanel.this.NAME_LOCATION;

            // A new BorderLayout knows no components, and setLayout does not register existing
            // children, so both labels are registered here under their positions.
            addLayoutComponent( nameLabel, compPos );
            addLayoutComponent( fieldValLabel, BorderLayout.CENTER );

            // Both labels get the same vertical alignment, so their text sits against the same
            // edge and only their font metrics and insets differ.
            if ( bTruncateValLabel ) {
                nameLabel.setVerticalAlignment( JLabel.BOTTOM );
                fieldValLabel.setVerticalAlignment( JLabel.BOTTOM );
            }
            else {
                nameLabel.setVerticalAlignment( JLabel.TOP );
                fieldValLabel.setVerticalAlignment( JLabel.TOP );
            }

            final JLabel truncatableLabel = fieldValLabel;
            final JLabel otherLabel = nameLabel;

            // Compute Baseline Offset.
            final Font truncFont = truncatableLabel.getFont();
            final Font unTruncFont = otherLabel.getFont();
            final FontMetrics truncMetrics = Toolkit.getDefaultToolkit().getFontMetrics(truncFont);
            final FontMetrics otherMetrics = Toolkit.getDefaultToolkit().getFontMetrics(unTruncFont);
            final int offset;

            // Aligns the baseline
            if ( bTruncateValLabel ) {
                // Align component to the truncated labels bottom.
                final int descent = otherMetrics.getDescent() + otherLabel.getInsets().bottom;
                final int nameDescent = truncMetrics.getDescent() + truncatableLabel.getInsets().bottom;

                // Each baseline lies its descent plus bottom inset above the label's bottom. A
                // name of 4 + 1 and a value of 3 + 0 give 5 - 3 = 2, so the value label is raised
                // 2 pixels.
                offset =  descent - nameDescent;
            }
            else {
                // Align to the top.
                final int ascent = truncMetrics.getAscent() + truncatableLabel.getInsets().top;
                final int otherAscent = otherMetrics.getAscent() + otherLabel.getInsets().top;

                // Each baseline lies its ascent plus top inset below the label's top. A value of
                // 12 + 0 and a name of 9 + 2 give 12 - 11 = 1, so the value label is raised 1
                // pixel; a negative result raises the name label instead.
                offset = ascent - otherAscent;
            }

            // Computed only once, so a font or inset change made after alignBaselines is not
            // reflected until alignBaselines is called again.
            BASELINE_ALIGNMENT_OFFSET = offset;
        }

        public final void layoutContainer( final Container target ) {
            JComponent fixedSizeComp = null;
            int offset = 0;

            // The normal border layout runs first. Then only the y position of one label is
            // adjusted, and both sizes stay as laid out.
            super.layoutContainer(target);

            if ( BASELINE_ALIGNMENT_OFFSET != 0 ) {

                if ( BASELINE_ALIGNMENT_OFFSET < 0 ) {
                    // Shift the name component.
                     fixedSizeComp = getFieldNameComponent();

                    // Adding the negative offset moves the name label up.
                    offset = fixedSizeComp.getY() + BASELINE_ALIGNMENT_OFFSET;

                    fixedSizeComp.setLocation( fixedSizeComp.getX(), offset );
                }
                else {
                    // Shift the value component.
                    fixedSizeComp = getFieldValueComponent();

                    // Subtracting the positive offset moves the value label up.
                    offset = fixedSizeComp.getY() - BASELINE_ALIGNMENT_OFFSET;

                    fixedSizeComp.setLocation( fixedSizeComp.getX(), offset );
                }
            }

        }

    }
}
