package jpdf.report.table;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import jpdf.report.table.data.TableData;

public class DefaultTableSlicerTest {

    /**
     * A slice runs until a slice column changes its value, compared as text without case, and the
     * last slice runs to the end of the table.
     */
    @Test
    public void sliceEndsBeforeTheSliceColumnChanges() {
        TableData data = new TableData(new String[] {"Region", "Sales"}, new Object[][] {
                {"East", 1}, {"EAST", 2}, {"West", 3}, {"west", 4}, {"North", 5}});
        DefaultTableSlicer slicer = new DefaultTableSlicer(data, 1);

        assertEquals(1, slicer.findSliceEndIndex(0));
        assertEquals(3, slicer.findSliceEndIndex(2));
        assertEquals(4, slicer.findSliceEndIndex(4));
    }
}
