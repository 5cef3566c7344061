package jpdf.gui.preview;

import java.awt.Graphics2D;

/**
 * A printable implementing this interface adapts the graphics context a
 * preview hands to it, for instance with rendering hints that only suit
 * the screen.
 */
public interface PreviewGraphicsCustomizer
{
  /**
   * Returns the graphics the preview passes to the printable's print method.
   */
  public Graphics2D customizePreviewGraphics(Graphics2D previewGraphics);
}
