package priritec.gui.component.colorpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CopyrightFormDataTest {

    /** The short form report hands its values over in an object of its own. */
    @Test
    public void copiesFieldsOfTheSameNameAndTypeOnly() {
        Object fields = new Object() {
            public String title = "Cold War";
            public String city = "Boston";
            public int zip = 1867;
            public boolean includesText = true;
            public String address1 = "123 State Street";
        };

        CopyrightFormData data = new CopyrightFormData(fields);

        assertEquals("Cold War", data.title);
        assertEquals("Boston", data.city);
        assertEquals("", data.zip);
        assertEquals("", data.street);
        assertTrue(data.includesText);
    }
}
