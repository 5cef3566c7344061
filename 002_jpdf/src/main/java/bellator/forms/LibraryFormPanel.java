/*
 * Builds a fixed-layout library participation form with an HTML text block at the top and labeled
 * rows below it whose value labels start empty. Each value label is registered under its exact
 * caption text, and fillForm later uses that same text to copy a Library's fields into the
 * matching labels. fillForm can be called again on the same instance to show another library,
 * because each call overwrites every registered value. The nested label classes set the look of
 * each row: right-aligned captions, and blue Courier values over a side-stroke border.
 */
package bellator.forms;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.report.border.SideStrokeBorder;
import jpdf.report.form.NamedFormFieldPanel;
import jpdf.report.form.RowPanel;
import jpdf.report.form.TopLevelFormPanel;
import jpdf.report.form.text.HtmlFormEditorPane;

import bellator.DemoApplication;
import bellator.data.Library;

public final class LibraryFormPanel extends TopLevelFormPanel {
  public static final Border emptyBorder       = BorderFactory.createEmptyBorder(0, 0, 2, 2);
  public static final Border sideStrokeBorder  = new SideStrokeBorder(0.6f);
  public static final Font   labelFont         = new Font("SansSerif", Font.PLAIN, 11);
  public static final Font   valueFont         = new Font("Courier",   Font.PLAIN, 11);
  public static final Color  valueColor        = Color.BLUE;
  /**
   * Default caption size for full-width rows; the ZIP and Ext. captions are 35 wide instead, at
   * the same height of 23.
   */
  private static final Dimension labelSize     = new Dimension(150, 23);
  // fields keyed by their label text
  private final HashMap FIELD_HASH = new HashMap();

  public LibraryFormPanel() {
    super(535, 720, 25);
    int p;

    addFullWidth(HtmlFormEditorPane.createInstance(DemoApplication.getResourceUrl("massachusetts/MassLibForm.html"), labelFont), 0, 435);

    // The first row starts at 445, just past the 435 given for the HTML block. Each later row
    // advances by FORM_ROW_HEIGHT plus the same gap of 10.
    p = 445;
    addFullWidthRow(addField("Library Legal Name: "), p); p += FORM_ROW_HEIGHT + 10;
    addFullWidthRow(addField("Institution Name: "), p); p += FORM_ROW_HEIGHT + 10;
    addFullWidthRow(addField("Materials Contact Person: "), p); p += FORM_ROW_HEIGHT + 10;
    addFullWidthRow(addField("Supplies Contact Person: "), p); p += FORM_ROW_HEIGHT + 10;
    addFullWidthRow(addField("Address: "), p); p += FORM_ROW_HEIGHT + 10;

    RowPanel row;

    // Two fields share this row: the text field takes FORM_WIDTH minus 120, and the numeric field
    // takes the last 120, of which its caption uses 35.
    row = new RowPanel(FORM_ROW_HEIGHT, 5);
    row.addToRow(addField("Town/City: "), FORM_WIDTH - 120);
    row.addToRow(addNumberField("ZIP: ", 35), 120);
    addFullWidthRow(row, p); p += FORM_ROW_HEIGHT + 10;

    row = new RowPanel(FORM_ROW_HEIGHT, 5);
    row.addToRow(addField("Telephone: "), FORM_WIDTH - 120);
    row.addToRow(addNumberField("Ext.: ", 35), 120);
    // p is not advanced after the last row because nothing is placed below it.
    addFullWidthRow(row, p);
  }

  /**
   * Each key must match a constructor caption exactly, including the trailing colon and space, or
   * setFieldValue finds no field. Library attributes are placed as written here; for example,
   * director fills the Supplies Contact row and code fills Ext.
   */
  public final void fillForm(Library lib) {
    setFieldValue("Library Legal Name: ", lib.name);
    setFieldValue("Institution Name: ", lib.affiliation);
    setFieldValue("Materials Contact Person: ", lib.contact);
    setFieldValue("Supplies Contact Person: ", lib.director);

    setFieldValue("Address: ", lib.street);
    setFieldValue("Town/City: ", lib.city);
    setFieldValue("ZIP: ", lib.zipCode);
    setFieldValue("Telephone: ", lib.phone);
    setFieldValue("Ext.: ", lib.code);
  }

  /**
   * A second field with the same caption would replace the first in the map, so the earlier field
   * would stay on the panel but fillForm could no longer reach it.
   */
  private LabeledField addField(String label) {
    LabeledField field = new LabeledField(label);

    FIELD_HASH.put(label, field);
    return field;
  }
  private LabeledField addNumberField(String label, int labelWidth) {
    LabeledField field = new LabeledField(label, 35);

    FIELD_HASH.put(label, field);
    return field;
  }

  /**
   * A null value becomes an empty string, so a missing attribute clears the label instead of
   * leaving text from a previously filled library.
   */
  private void setFieldValue(String label, String value) {
    LabeledField field;

    field = (LabeledField)FIELD_HASH.get(label);
    if (value == null) value = "";
    ((JLabel)field.getFieldValueComponent()).setText(value);
  }

  /**
   * Caption shown beside each value, right-aligned so its text ends next to the value. With a null
   * size no preferred size is set, while the one-argument constructor uses the 150 by 23
   * labelSize.
   */
  final static class HeaderLabel extends JLabel {
    public HeaderLabel(String labelText) {
      this(labelText, LibraryFormPanel.labelSize);
    }
    public HeaderLabel(String labelText, Dimension size) {
      super(labelText, SwingConstants.RIGHT);
      setFont(LibraryFormPanel.labelFont);
      setBorder(LibraryFormPanel.emptyBorder);
      if (size != null) setPreferredSize(size);
    }
  }

  /**
   * Value display in blue Courier, bottom-aligned so the text sits at the lower edge of the label
   * next to its border.
   */
  final static class FieldValueLabel extends JLabel {
    public FieldValueLabel(String labelText) {
      this(labelText, SwingConstants.LEFT);
    }
    private FieldValueLabel(String labelText, int horizontalAlignment) {
      super(labelText, SwingConstants.LEFT);
      setFont(LibraryFormPanel.valueFont);
      setBorder(LibraryFormPanel.sideStrokeBorder);
      setForeground(LibraryFormPanel.valueColor);
      setVerticalAlignment(SwingConstants.BOTTOM);
    }
  }

  /**
   * Pairs a HeaderLabel caption with an initially empty FieldValueLabel, passing BorderLayout.WEST
   * to NamedFormFieldPanel. It then aligns their baselines so caption and value text line up.
   */
  public static final class LabeledField extends NamedFormFieldPanel {
    public LabeledField(String labelText) {
      this(labelText, "");
    }
    public LabeledField(String labelText, int maxValueLength) {
      this(labelText, "", maxValueLength);
    }
    private LabeledField(String labelText, String fieldName) {
      super(new LibraryFormPanel.HeaderLabel(labelText), new LibraryFormPanel.FieldValueLabel(fieldName), null, null, BorderLayout.WEST);
      alignBaselines();
    }
    /**
     * maxValueLength becomes the caption's preferred width, with the height fixed at 23.
     */
    private LabeledField(String labelText, String fieldName, int maxValueLength) {
      super(new LibraryFormPanel.HeaderLabel(labelText, new Dimension(maxValueLength, 23)), new LibraryFormPanel.FieldValueLabel(fieldName), null, null, BorderLayout.WEST);
      alignBaselines();
    }
  }
}
