package jpdf.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Color;

import javax.swing.text.AbstractDocument;

import org.junit.Test;

public class CloneableValueAttributeTest {

    private static String text(PageDocumentSyntax attribute) throws Exception {
        AbstractDocument document = attribute.getValue();
        return document.getText(0, document.getLength());
    }

    /**
     * A twin or odd/even attribute clones each part that can be cloned: the clone of a document
     * part holds its own document with the same text and background, an HTML part its own pane
     * with the same HTML; a part that can't be cloned is shared.
     */
    @Test
    public void cloneCopiesEachChangeablePartWithItsValue() throws Exception {
        PageHeadDocument top = new PageHeadDocument("Top", "Dialog", 10, Color.BLACK, Color.YELLOW);
        PageHeadNotes notes = new PageHeadNotes("left", "center", "right");
        PageHeadTwin twin = new PageHeadTwin(top, notes);
        PageFootDocument odd = new PageFootDocument("Odd", "Dialog", 10, Color.BLACK, Color.CYAN);
        PageFootHtml even = new PageFootHtml("<html>Even</html>", 0.5f);
        PageFootOddEven oddEven = new PageFootOddEven(odd, even);

        PageHeadTwin twinClone = (PageHeadTwin) twin.cloneAttribute();
        PageFootOddEven oddEvenClone = (PageFootOddEven) oddEven.cloneAttribute();
        top.getValue().insertString(0, "changed ", null);

        PageHeadDocument topClone = (PageHeadDocument) twinClone.HEADER_ATTRIBUTE[0];
        assertEquals("Top", text(topClone));
        assertEquals(Color.YELLOW, topClone.BACKGROUND_COLOR);
        assertSame(notes, twinClone.HEADER_ATTRIBUTE[1]);
        PageFootDocument oddClone = (PageFootDocument) oddEvenClone.FOOTER_ATTRIBUTE[0];
        assertNotSame(odd.getValue(), oddClone.getValue());
        assertEquals("Odd", text(oddClone));
        assertEquals(Color.CYAN, oddClone.BACKGROUND_COLOR);
        PageFootHtml evenClone = (PageFootHtml) oddEvenClone.FOOTER_ATTRIBUTE[1];
        assertNotSame(even.component, evenClone.component);
        assertEquals(even.HTML_STRING, evenClone.HTML_STRING);
        assertEquals(0.5f, evenClone.getScaleFactor(), 0.0f);
        PageHeadTwin plain = new PageHeadTwin(notes, notes);
        assertSame(plain, plain.cloneAttribute());
    }
}
