package jpdf.gui.preview;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.print.PageFormat;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import jpdf.utility.PrintUtility;

import priritec.system.platform.Platform;

/**
 * <p>A simple class for previewing the effect of a page setup operation on a document
 * page.</p>
 */
public class PageSetupPreviewPanel extends AbstractPageImageDisplayPanel {

  /**
   * This class implements the task of drawing the lines on the "virtual" (paintable)
   * page of a <tt>PageSetupPreviewPanel</tt>.
   * By overriding this class and supplying it to the <tt>PageSetupPreviewPanel</tt>,
   * you can implement custom document page previews.
   */
  public static class PreviewPageContentDrawer {

    /**
     * Draw the preview page contents (a default implementation).
     * @param g the graphics context to draw on
     * @param pageFormat the page format object holding page dimension information
     * @param printableRect the printable area of the page
     * @param zoomFactor the zooming factor
     * @param envelopeUsed the "envelope used" flag
     */
    protected void drawPageContents(Graphics2D g, PageFormat pageFormat, Rectangle printableRect, float zoomFactor, boolean envelopeUsed) {
      Shape curClip;
      int x, y, lineLength;
      int right, width1, width2, height2, middleY;
  
      // Envelope media get address blocks and a stamp box. All other media get paragraphs of text
      // lines.
      if (envelopeUsed) {
        curClip = g.getClip();
    
        // The printable area is scaled and offset by 2 pixels; for example, x = 72 at zoom 0.5
        // gives 36 + 2 = 38.
        x = ((int)(printableRect.x*zoomFactor))+2;
        y = ((int)(printableRect.y*zoomFactor))+2;
        width2 = (int)(printableRect.width*zoomFactor);
        height2 = (int)(printableRect.height*zoomFactor);
        width1 = (int)(pageFormat.getWidth()*zoomFactor);
    
        middleY = y + (height2 / 2);
    
        // address block in the upper left corner
        g.setColor(Color.BLACK);
        // The sender block is four lines 20 pixels long and 2 pixels apart. The last line starts
        // 15 pixels in, so it is short.
        right = x+20;
        g.drawLine(x, y, right, y);
        y += 2;
        g.drawLine(x, y, right, y);
        y += 2;
        g.drawLine(x, y, right, y);
        y += 2;
        g.drawLine(x+15, y, right, y);
    
        // centered address block in the middle of the printable area
        lineLength = 60;
        // A printable area narrower than 60 pixels shrinks the line to width minus 10, or to the
        // full width below 10. For example, a width of 50 gives a 40-pixel line starting 5 pixels
        // in.
        if (lineLength <= width2) {
          x += (width2-lineLength)/2;
        } else {
          if (width2-10 >= 0) {
            lineLength = width2-10;
          } else {
            lineLength = width2;
          }
          x += (width2-lineLength)/2;
        }
        y = middleY;
        g.drawLine(x, y, x+lineLength, y);
        y += 3;
        g.drawLine(x, y, x+lineLength, y);
        y += 3;
        g.drawLine(x, y, x+lineLength, y);
        y += 3;
        // The last line is a 20-pixel stub aligned right, unless the whole line is 20 pixels or
        // shorter.
        if (lineLength > 20) {
          g.drawLine(x+lineLength-20, y, x+lineLength, y);
        } else {
          g.drawLine(x, y, x+lineLength, y);
        }

        // draw a small crossed box near the top right page corner, ignoring the clip
        g.setClip(null);
        x = width1-14;
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(x, 3, 10, 11);
        g.setColor(Color.DARK_GRAY);
        g.drawLine(x+3, 6, x+8, 11);
        g.drawLine(x+3, 11, x+8, 6);
        g.drawRect(x, 3, 10, 11);

        g.setClip(curClip);
      } else {
        x = ((int)(printableRect.x*zoomFactor))+1;
        y = ((int)(printableRect.y*zoomFactor))+1;
        width2 = (int)(printableRect.width*zoomFactor);
        height2 = (int)(printableRect.height*zoomFactor);
    
        // After this, height2 holds the bottom y coordinate instead of a height.
        right = x+width2-1;
        height2 += y-1;
        // Each paragraph takes 18 pixels. The bound is only checked before a paragraph starts, so
        // the last paragraph can reach up to 12 pixels past height2.
        while (y < height2) {
          g.drawLine(x+4, y, right, y);
          y += 4;
          g.drawLine(x, y, right, y);
          y += 4;
          g.drawLine(x, y, right, y);
          y += 4;
          g.drawLine(x, y, x+20, y);
    
          y += 6; // space between the paragraphs
        }
      }
    }
    
  }

  /**
   * This is static, so across all instances the window is repainted only once, for the first panel
   * painted inside a window.
   */
  private static boolean windowRepaintPending = true;
  /**
   * The reference is final, but centerInPanel changes its coordinates.
   */
  protected final Point START_POINT = new Point();
  private final PreviewPageContentDrawer PAGE_CONTENT_DRAWER;

  /**
   * Creates an empty page setup preview panel using the default page content drawer.
   */
  public PageSetupPreviewPanel() {
    super();
    PAGE_CONTENT_DRAWER = new PreviewPageContentDrawer();
  }
  /**
   * Creates an empty page setup preview panel using the given page content drawer.
   * @param pageContentDrawer the new drawer to use for drawing the preview
   */
  public PageSetupPreviewPanel(PreviewPageContentDrawer pageContentDrawer) {
    super();
    PAGE_CONTENT_DRAWER = pageContentDrawer;
  }
  /**
   * Paints this panel with the current display image, creating that image first if
   * none exists. On the first paint the enclosing window is repainted once, unless
   * running on Java 1.5.
   * @param g the graphics context to draw on
   */
  @Override
  public void paint(Graphics g) {
    Graphics2D g2 = (Graphics2D)g;
    Image displayImage = getDisplayImage();

    // The drawn page is cached and rebuilt only when no display image exists.
    if (displayImage == null) {
      RepaintManager repaintManager = RepaintManager.currentManager(null);
      boolean usingDoubleBuffer = repaintManager.isDoubleBufferingEnabled();
      float zoom = getZoomFactor();
      // The image is 7 pixels larger than the scaled page in each direction; a 612-point width at
      // zoom 0.5 gives 306 + 7 = 313.
      int width = ((int)(zoom*PAGE_FORMAT.getWidth()))+7;
      int height = ((int)(zoom*PAGE_FORMAT.getHeight()))+7;

      displayImage = createDisplayImage(g2, width, height);
      Graphics2D imageG = (Graphics2D)displayImage.getGraphics();

      // Double buffering is switched off only if it was on, and the same flag restores it
      // afterwards.
      if (usingDoubleBuffer) {
        repaintManager.setDoubleBufferingEnabled(false);
      }
      imageG.setColor(getBackground());
      imageG.fillRect(0, 0, width, height);
      paintScaledPage(imageG, 1, 1);
      imageG.setColor(Color.BLACK);

      // The envelope flag is the one recorded by the last updatePageFormat call.
      PAGE_CONTENT_DRAWER.drawPageContents(imageG, PAGE_FORMAT, PRINTABLE_RECTANGLE, zoom, envelopeMediaSelected);

      imageG.dispose();
      if (usingDoubleBuffer) {
        repaintManager.setDoubleBufferingEnabled(true);
      }
      setDisplayImage(displayImage);
    }

    super.paint(g2);
    g2.drawImage(displayImage, START_POINT.x, START_POINT.y, this);

    // The flag is cleared only once a window is found, so paints made before the panel is in a
    // window keep retrying.
    if ((!Platform.isJava15) && (windowRepaintPending)) {
      Window pageSetupWindow = SwingUtilities.windowForComponent(this);

      if (pageSetupWindow != null) {
        pageSetupWindow.repaint();
        windowRepaintPending = false;
      }
    }
  }
  /**
   * Centers the page in this panel.
   */
  protected void centerInPanel() {
    Dimension panelSize = getSize();
    float zoom = getZoomFactor();
    // Centering uses the bare page size, without the 7-pixel image margin. A 400-pixel panel and a
    // 306-pixel page give (400 - 306) / 2 = 47, which becomes 46.
    int width = (int)(zoom*PAGE_FORMAT.getWidth());
    int height = (int)(zoom*PAGE_FORMAT.getHeight());

    START_POINT.x = (panelSize.width - width)/2;
    if (START_POINT.x > 1) {
      START_POINT.x--;
    }
    START_POINT.y = (panelSize.height - height)/2;
    if (START_POINT.y > 1) {
      START_POINT.y--;
    }
  }
  /** Whether an envelope media is currently selected. */
  private boolean envelopeMediaSelected = false;
  /**
   * Updates the page format using the supplied page attributes and records whether
   * an envelope media is selected.
   * @param pageAttributes the desired page attributes
   * @return the page format reflecting the specified attributes
   */
  @Override
  protected PageFormat updatePageFormat(PrintRequestAttributeSet pageAttributes) {
    // The match ignores case, and a null media size counts as no envelope. The flag is set before
    // delegating, so the next image rebuild draws envelope contents.
    MediaSizeName mediaSize = PrintUtility.getMediaSizeName(pageAttributes);

    // an envelope is assumed when the media size name contains "ENVELOPE"
    this.envelopeMediaSelected = (mediaSize != null) &&
    ((mediaSize.toString().toUpperCase().indexOf("ENVELOPE"))>=0);
    return super.updatePageFormat(pageAttributes);
  }
}
