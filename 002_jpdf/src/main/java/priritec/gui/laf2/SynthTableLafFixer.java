/*
 * Treats any table renderer whose class name contains "SynthTableUI$" as a UI-resource renderer,
 * and leaves combo boxes unchanged.
 */
package priritec.gui.laf2;

import java.awt.Graphics2D;

import javax.swing.JComboBox;
import javax.swing.table.TableCellRenderer;

/**
 ********************************************************************************
 * Component styler that recognizes the renderers of SynthTableUI.
 */
public final class SynthTableLafFixer extends ComponentStylerImpl {
  @Override
  protected final JComboBox styleComboBox(JComboBox combo, Graphics2D g2d) {
    return combo;
  }

  /**
   * The substring may appear anywhere in the qualified name, so every nested or anonymous class of
   * a SynthTableUI counts.
   */
  @Override
  protected final boolean isUiResourceRenderer(TableCellRenderer renderer) {
    String name = renderer.getClass().getName();
    if (name.indexOf("SynthTableUI$") >= 0)
      return true;
    return false;
  }

}
