package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.component.MeasurementSpinner;

/**
 * Common parent class of subclasses that create a panel with a labeled spinner widget
 * for selecting an offset.
 */
public abstract class AbstractOffsetPanel extends AbstractMeasurementSpinnerPanel {

  /**
   * Internal units of the offset, depending on whether inches are used.
   */
  protected final int OFFSET_UNITS;



  ////Constructors

  /**
   * Constructs an {@code AbstractOffsetPanel} for the indicated
   * panel border and an optional flag that dictates if changing
   * the spinner value will update the print options immediately.
   *
   * @param borderTitle  title for the border of the panel
   * @param inches  {@code true} if the spinner takes values in inches
   * @param labelOnTop places the label in the northern part of the panel.
   * @param updatedImmediately  {@code true} if changing the setting will
   *                            update the print options immediately
   */
  public AbstractOffsetPanel(final String borderTitle, final boolean inches, final boolean labelOnTop, final boolean updatedImmediately) {
    // The superclass sets UPDATED_IMMEDIATELY first, so the spinner created below already uses it.
    // OFFSET_UNITS is 25400 (254*100) for inches and 1000 otherwise.
    super(borderTitle, updatedImmediately);

    ////Set the internal measurement units of offset
    OFFSET_UNITS = (inches ? 254*100 : 1000);

    // Float spinner for inches, integer spinner otherwise
    final MeasurementSpinner offsetSpinner = inches ? createMeasurementSpinner(0f,0f,10f,0.1f) : createMeasurementSpinner(0,0,1000,5);


    ////Arrange the label and the spinner widget
    setLayout(labelOnTop ? new BorderLayout() : new FlowLayout(FlowLayout.LEFT, 0, 0));

    // Label on top: the label sits in the north and the spinner is centered below it.
    if (labelOnTop) {
      //Add the label for the offset component only
      final JLabel offsetSpinnerLabel = createSpinnerLabel(borderTitle, offsetSpinner, false);
      offsetSpinnerLabel.setHorizontalAlignment(SwingConstants.CENTER);
      offsetSpinnerLabel.setVerticalAlignment(SwingConstants.BOTTOM);
      add(offsetSpinnerLabel, BorderLayout.NORTH);

      // Put the spinner in a centered subpanel of the main one.
      final JPanel spinnerPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
      spinnerPanel.add(offsetSpinner);

      add(spinnerPanel, BorderLayout.CENTER);
    } else {
      //Add the label for the offset component only
      final String labelText = borderTitle + ": ";
      // The title already ends in ": " and appendColon is false, so no second colon is added.
      final JLabel offsetSpinnerLabel = createSpinnerLabel(labelText, offsetSpinner, false);
      add(offsetSpinnerLabel);

      add(offsetSpinner);
    }  // end of if the label is on top

  }  // end of AbstractOffsetPanel(String,boolean,boolean,boolean)



  ////Public methods

  /**
   * Centers the contents if the panel uses a flow layout.
   */
  public void centerAlignment() {
    LayoutManager layoutManager = getLayout();
    // With the label on top the layout is a BorderLayout, and this does nothing.
    if (layoutManager instanceof FlowLayout) {
      ((FlowLayout)layoutManager).setAlignment(FlowLayout.CENTER);
    }
  }




}  // end of abstract class AbstractOffsetPanel
