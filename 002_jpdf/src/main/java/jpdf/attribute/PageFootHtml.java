package jpdf.attribute;

import java.awt.Graphics2D;

import javax.print.attribute.Attribute;

import jpdf.manage.PrintParameterHolder;

/**
 * Print attribute that holds a footer for a document
 * based on an HTML string (subset of HTML Syntax).
 * <br>
 */
public class PageFootHtml extends PageHtmlSyntax implements PageFooterAttribute {
    
    private static final long serialVersionUID = 0x78L;
    
    /**
     * Creates a simple footer with a HTML String.
     * @param html A HTML document with a subset of syntax
     */
    public PageFootHtml(String html) {
        super(html);
    }

    /**
     * Creates a simple footer with a HTML String and a scale factor.
     * @param html A HTML document with a subset of syntax
     * @param spaceScale The scale factor
     */
    public PageFootHtml(String html, float spaceScale) {
        super(html, spaceScale);
    }


    @Override
    public Attribute cloneAttribute() {
        // The copy is a new footer built from the same HTML string and scale factor.
        return( new PageFootHtml(super.HTML_STRING, super.SCALE_FACTOR));
    }
    

    @Override
    public final Class getCategory() {
        // Because the category is PageFooterAttribute, adding this to an attribute set replaces
        // any other footer kind already there.
        return PageFooterAttribute.class;
    }

    
    @Override
    public final String getName() {
        return "@page-foot-html";
    }
    
    
    @Override
    public String toString() {
        return "[HTML Page Footer]";
    }

    
    @Override
    public int print(Graphics2D g, int width, int x, int y, PrintParameterHolder ph) {
        // The bottom edge moves down by two before the shared HTML rendering; the footer is laid
        // out at the width passed in.
        y = y + 2;
        return( super.print(g, width, x, y, ph));
    }
    
    
}
