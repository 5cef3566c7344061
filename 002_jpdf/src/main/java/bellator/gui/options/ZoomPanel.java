package bellator.gui.options;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;

import priritec.gui.component.combo.PercentComboBox;

/**
 * This class defines a panel for selecting the zoom percentages for
 * one-page-fit mode and multi-page view mode.
 */
public class ZoomPanel extends OptionGroupPanel {

   private PercentComboBox multiPageZoomComboBox = null;

   /**
    * These indexes are static, so each new ZoomPanel opens on the choice made in the previous one.
    * The defaults are index 2 (.30) here and index 5 (1.0) for single page.
    */
   private static int defaultMultiPageIndex = 2; // default for multi-page view mode
   private PercentComboBox singlePageZoomComboBox = null;

   private static int defaultSinglePageIndex = 5; // default for single-page view mode

   /**
    * Constructor
    */
   public ZoomPanel() {
      super("Fixed Zoom Percentage");

      add(new JLabel("Multi-page:"));
      // Values are fractions of full size; .30f means 30 percent.
      float[] percentVals = new float[] {.10f, .20f, .30f, .40f, .50f};
      multiPageZoomComboBox =
         new PercentComboBox(percentVals, .10f, 1.0f, "Multi-page Zoom Percentage");

      // Set the default fixed zoom percentage for multi-page view mode
      multiPageZoomComboBox.setSelectedIndex(defaultMultiPageIndex);
      // The listener is added after the default index is set, so only user changes update the
      // remembered index.
      multiPageZoomComboBox.addItemListener(new ItemListener() {
         public final void itemStateChanged(ItemEvent e) {
            // The index is stored rather than the value, so it stays valid only while the value
            // arrays keep their order.
            defaultMultiPageIndex = multiPageZoomComboBox.getSelectedIndex();
         }
      });
      add(multiPageZoomComboBox);

      // Add combo box to the panel used to select the zoom percentage to be used by
      // one-page-fit mode
      add(new JLabel("Single Page:"));
      float[] fullPageVals = new float[] {.50f, .60f, .70f, .80f, .90f, 1.0f};
      singlePageZoomComboBox =
         new PercentComboBox(fullPageVals, .10f, 1.0f, "Single Page Zoom Percentage");

      // Set the default fixed zoom percentage for one-page view mode
      singlePageZoomComboBox.setSelectedIndex(defaultSinglePageIndex);
      singlePageZoomComboBox.addItemListener(new ItemListener() {
         public final void itemStateChanged(ItemEvent e) {
            defaultSinglePageIndex = singlePageZoomComboBox.getSelectedIndex();
         }
      });
      add(singlePageZoomComboBox);
   }
   
   /**
    * Returns the zoom percent for multi-page mode in this panel
    */
   public final float getMultiPageZoom() {
      return multiPageZoomComboBox.getValue();
   }

   /**
    * Returns the zoom percent for one-page-fit mode in this panel
    */
   public final float getSinglePageZoom() {
      return singlePageZoomComboBox.getValue();
   }
}
