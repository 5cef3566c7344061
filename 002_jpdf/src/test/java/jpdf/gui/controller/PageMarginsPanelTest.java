/*
 * Tests option panels that read a PrintInfoHolder's attribute set in initializePrintOptions and
 * write it back in updatePrintOptions. Margins become a MediaPrintableArea; margins that leave no
 * area are refused with an InputDataException, and the stored area stays unchanged. The file
 * panel's extension replacement and the tree-expansion panel's re-initialisation are checked as
 * well.
 */
package jpdf.gui.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

import org.junit.Test;

import jpdf.attribute.TreeExpansion;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class PageMarginsPanelTest {

    /**
     * Takes the margins in the order top, left, right, bottom, in whatever unit
     * ResourceAdministrator reports.
     */
    private static AbstractPrintOptionsControllerPanel.MarginValuesHolder margins(float top, float left, float right, float bottom) {
        AbstractPrintOptionsControllerPanel.MarginValuesHolder values = new AbstractPrintOptionsControllerPanel.MarginValuesHolder();
        values.topMargin = top;
        values.leftMargin = left;
        values.rightMargin = right;
        values.bottomMargin = bottom;
        return values;
    }

    @Test
    public void marginsBecomeThePrintableAreaOrAreRefusedWhenNoAreaIsLeft() throws Exception {
        PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
        attributes.add(MediaSizeName.ISO_A4);
        PrintInfoHolder holder = new PrintInfoHolder();
        holder.setAttributeSet(attributes);
        PageMarginsPanel panel = new PageMarginsPanel();
        panel.initializePrintOptions(holder);
        // The area is read back in the same unit that the margins were given in, and the 0.05
        // tolerance absorbs rounding from the conversion.
        int units = ResourceAdministrator.getMediaSizeUnits();

        // Portrait: the left margin is the area's x, the top margin its y.
        panel.setMarginValues(margins(2, 1, 1, 2));
        panel.updatePrintOptions(holder);
        MediaPrintableArea area = (MediaPrintableArea) attributes.get(MediaPrintableArea.class);
        assertNotNull(area);
        assertEquals(1f, area.getX(units), 0.05f);
        assertEquals(2f, area.getY(units), 0.05f);

        // Left and right margins together wider than A4 (8.27 in, 210 mm) leave no area.
        float wide = (units == MediaSize.INCH) ? 5f : 120f;
        // Two margins of 5 in add up to 10 in, and two of 120 mm to 240 mm; either way they are
        // wider than A4.
        panel.setMarginValues(margins(1, wide, wide, 1));
        try {
            panel.updatePrintOptions(holder);
            fail("margins wider than the page were accepted");
        } catch (InputDataException expected) {
            // The exception has to name the component whose input was refused.
            assertNotNull(expected.INPUT_COMPONENT);
        }
        // The refused update must leave the earlier area in the set as the same object.
        assertSame(area, attributes.get(MediaPrintableArea.class));
    }

    @Test
    public void theNewExtensionReplacesOnlyTheFileNamesOwn() {
        String folder = File.separator + "tmp" + File.separator + "reports.2024" + File.separator;
        // The folder name holds a dot, so only the dot in the file's own name may be treated as
        // the extension.
        assertEquals(folder + "summary.pdf", FileOutputPanel.replaceExtension(folder + "summary.prn", "pdf"));
        // A dot in a folder name is not the file's extension.
        assertEquals(folder + "summary.pdf", FileOutputPanel.replaceExtension(folder + "summary", "pdf"));
    }

    @Test
    public void treeExpansionShowsTheTypeOfEachInitialization() {
        PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
        PrintInfoHolder holder = new PrintInfoHolder();
        holder.setAttributeSet(attributes);
        TreeExpansionPanel panel = new TreeExpansionPanel(false);
        attributes.add(new TreeExpansion(TreeExpansion.LEVEL_EXPANSION_TYPE, 3));
        panel.initializePrintOptions(holder);

        // Adding to the set replaces the earlier TreeExpansion of the same category, so this
        // second initialisation must override what the first one showed. The update then writes
        // back CURRENT.
        attributes.add(new TreeExpansion(TreeExpansion.CURRENT_EXPANSION_TYPE, 3));
        panel.initializePrintOptions(holder);
        panel.updatePrintOptions(holder);
        assertEquals(TreeExpansion.CURRENT_EXPANSION_TYPE, ((TreeExpansion) attributes.get(TreeExpansion.class)).getType());
    }
}
