package jpdf.attribute;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import javax.print.attribute.AttributeSet;
import javax.swing.text.AbstractDocument;

import jpdf.manage.PrintParameterHolder;

/**
 * Print attribute that holds a header for a document based on a Swing 
 * {@link AbstractDocument}. A sample of source document can be an HTML 
 * Document.
 * <br>
 * The constructors taking strings assume the parameter as HTML text.
 * <br>
 */
public class PageHeadDocument extends PageDocumentSyntax implements PageHeaderAttribute {
    
    private static final long serialVersionUID = 0x78L;
    
    
    /**
     * Creates a simple header with a document.
     * @param aDocument A document for this header
     */
    public PageHeadDocument(AbstractDocument aDocument) {
        super(aDocument);
    }

    /**
     * Creates a simple header with a document and a background.
     * @param aDocument A document for this header
     * @param background Background color of the whole box
     */
    public PageHeadDocument(AbstractDocument aDocument, Color background) {
        super(aDocument, background);
    }

    
    /**
     * Creates a simple header with a HTML String only.
     * @param html HTML code for this header
     */
    public PageHeadDocument(String html) {
        // The HTML is built with no font family, no font color, a font size of -1 and no parameter
        // substitution.
        super(createDocument(html, null, -1, null, false));
    }

    /**
     * Creates a simple header with a HTML String, font with size and color, and background.
     * @param html HTML code for this header
     * @param fontFamily Name of the font to be used for this header
     * @param fontSize Size in points (1/72 inch) of the font 
     * @param fontColor Color of the font 
     * @param background Background color of the whole box
     */
    public PageHeadDocument(String html, String fontFamily, int fontSize, Color fontColor, Color background) {
        // Parameter substitution is off; the next constructor lets the caller turn it on.
        super(createDocument(html, fontFamily, fontSize, fontColor, false), background);
    }

    /**
     * Creates a simple header with a HTML String, font with size and color, and background.
     * @param html HTML code for this header
     * @param fontFamily Name of the font to be used for this header
     * @param fontSize Size in points (1/72 inch) of the font 
     * @param fontColor Color of the font 
     * @param background Background color of the whole box
     * @param hasHtmlSyntax True if the html text has a set of parameters to replace
     * by document parameters
     */
    public PageHeadDocument(String html, String fontFamily, int fontSize, Color fontColor, Color background, boolean hasHtmlSyntax) {
        // When hasHtmlSyntax is true, the HTML's special parameters are later replaced with
        // document values from a PrintParameterHolder.
        super(createDocument(html, fontFamily, fontSize, fontColor, hasHtmlSyntax), background);
    }
    
    
    /**
     * Creates a simple header with a HTML String, font and color, and background.
     * @param html HTML code for this header
     * @param fontName Font to be used for this header
     * @param fontColor Color of the font 
     * @param background Background color of the whole box
     * @param fontSize Size in points (1/72 inch) of the font 
     */
    public PageHeadDocument(String html, Font fontName, Color fontColor, Color background, int fontSize) {
        super(createDocument(html, fontName, fontColor, fontSize), background);
    }
    
    
    @Override
    public boolean equals( Object object ) {
        // A document attribute of another class is never equal to this header, even with the same
        // content, because it must be a PageHeadDocument first.
        if ( !(object instanceof PageHeadDocument)) return( false );
        return( super.equals(object) );
    }

    
    @Override
    public final Class getCategory() {
        // Because the category is PageHeaderAttribute, adding this to an attribute set replaces
        // any other header kind already there.
        return PageHeaderAttribute.class;
    }
    
    
    /**
     * Extracts the AbstractDocument attribute from elements in an attribute set.
     * @param  paSet the attribute set to traverse in order to extract the required attribute
     * @return Null or a AbstractDocument combined based on attributes found
     */
    public static AbstractDocument getDocument(AttributeSet paSet) {
        AbstractDocument value = null;
        TextDocumentSyntax att;
        if ((paSet != null) && (paSet.get(PageHeaderAttribute.class) instanceof PageHeadDocument)) {
            att = (TextDocumentSyntax) paSet.get(PageHeaderAttribute.class);
            value = att.getValue();
        }
        return( value );
    }
    
    
    /**
     * Extracts from attribute set the complete formatted AbstractDocument replacing
     * internal tags from the PrintParameterHolder object passed as parameter.
     * @param paSet the attribute set to traverse in order to extract the required attribute
     * @param ph An object holding information to be substituted to special parameters of this attribute
     * @return Null or a document combined based on attributes found
     */
    public static AbstractDocument getFormattedDocument(AttributeSet paSet, PrintParameterHolder ph) {
        // Unlike getDocument, this returns a document with the special parameters filled in from
        // the holder for the page being printed.
        AbstractDocument value = null;
        TextDocumentSyntax att;
        if ((paSet != null) && (paSet.get(PageHeaderAttribute.class) instanceof PageHeadDocument)) {
            att = (TextDocumentSyntax) paSet.get(PageHeaderAttribute.class);
            value = att.getFormattedDocument(ph);
        }
        return( value );
    }
    
    
    @Override
    public final String getName() {
        return( "@page-head-document" );
    }
    
    
    @Override
    public int print(Graphics2D g, int width, int x, int y, PrintParameterHolder ph) {
        // The left edge moves right by four and the top edge up by two before the shared
        // rendering, which is then called with false.
        x = x + 4;
        y = y - 2;
        return( print(g, width, x, y, ph, false) );
    }
    
    
    // Creates a new instance of this class for the given document
    @Override
    protected TextDocumentSyntax createNewInstance(AbstractDocument document) {
        // Copies made by the document syntax base are built here, so they stay header attributes.
        return( new PageHeadDocument(document, BACKGROUND_COLOR) );
    }
    
    
}
