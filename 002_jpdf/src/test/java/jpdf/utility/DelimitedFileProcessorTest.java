package jpdf.utility;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class DelimitedFileProcessorTest {

    /** A file with no records gives an empty table, which quote removal leaves as it is. */
    @Test
    public void quotesAreRemovedFromAnEmptyTable() throws Exception {
        Object[][] table = new DelimitedFileProcessor().readDataArray(new StringReader("\n\n"), ',', 0, false);
        DelimitedFileProcessor.removeEnlosingQuotes(table, 0, 3);
        assertEquals(0, table.length);
    }
}
