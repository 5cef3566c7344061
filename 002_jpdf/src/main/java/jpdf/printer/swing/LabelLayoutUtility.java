/*
 * Lays out a JLabel's icon and text inside a view rectangle and returns the text to draw, possibly
 * shortened with "...". The public overloads supply the font-based sizer, the first implementation
 * resolves LEADING and TRAILING against the component orientation, and the second places the
 * rectangles. Results are written into the caller's iconR and textR, which act as outputs.
 */
package jpdf.printer.swing;

import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.text.View;

import jpdf.printer.text.PrintTextUtility;

final class LabelLayoutUtility implements SwingConstants {

    /**
     * Strategy for measuring plain text width in pixels; only the font-based sizer below is used
     * here.
     */
    public interface StringSizer {
        public int computeStringWidth(JLabel label, FontMetrics fm, String text);
    }

    private static final class FontWidthSizer implements StringSizer {

        /**
         * Computes the width from the label font with
         * {@link PrintTextUtility} instead of the integer font metrics.
         */
        public final int computeStringWidth(JLabel label, FontMetrics fm, String text) {
            return PrintTextUtility.computeWidth(label.getFont(), text, true);
        }
    }

    private static final StringSizer defaultSizer = new FontWidthSizer();

    /**
     * Calls the layout method with setting the setRectFromLabelWidth param as
     * true.
     * @see #layoutCompoundLabelImpl(javax.swing.JLabel, java.awt.FontMetrics, java.lang.String, javax.swing.Icon, java.awt.Rectangle, java.awt.Rectangle, java.awt.Rectangle, boolean, jpdf.printer.swing.LabelLayoutUtility.StringSizer)
     */
    public static String layoutCompoundLabel(JLabel label, FontMetrics fm,
                                             String text, Icon icon,
                                             Rectangle viewR, Rectangle iconR,
                                             Rectangle textR) {
        return layoutCompoundLabelImpl(label, fm, text, icon, viewR, iconR, textR, true, defaultSizer);
    }

    /**
     * @param setRectFromLabelWidth ignored, the layout is always done with
     * this set to false
     */
    public static String layoutCompoundLabel(JLabel label, FontMetrics fm,
                                             String text, Icon icon,
                                             Rectangle viewR, Rectangle iconR,
                                             Rectangle textR, boolean setRectFromLabelWidth) {
        // Passing false means overlong plain text keeps all its characters and textR.width is just
        // capped at the available width.
        return layoutCompoundLabelImpl(label, fm, text, icon, viewR, iconR, textR, false, defaultSizer);
    }

    private static String layoutCompoundLabelImpl(JLabel label, FontMetrics fm,
                                                 String text, Icon icon,
                                                 Rectangle viewR, Rectangle iconR,
                                                 Rectangle textR, boolean setRectFromLabelWidth,
                                                 StringSizer stringSizer) {
        // Orientation matters only for turning LEADING and TRAILING into LEFT or RIGHT; for
        // example LEADING becomes RIGHT in a right-to-left label.
        boolean orientationIsLeftToRight = label.getComponentOrientation().isLeftToRight();

        int horizontalAlignment = label.getHorizontalAlignment();
        int verticalAlignment = label.getVerticalAlignment();
        int horizontalTextPosition = label.getHorizontalTextPosition();
        int verticalTextPosition = label.getVerticalTextPosition();

        // modify horizontalAlignment / horizontalTextPosition for leading / trailing
        if (horizontalAlignment == LEADING) {
            horizontalAlignment = (orientationIsLeftToRight) ? LEFT : RIGHT;
        } else if (horizontalAlignment == TRAILING) {
            horizontalAlignment = (orientationIsLeftToRight) ? RIGHT : LEFT;
        }

        if (horizontalTextPosition == LEADING) {
            horizontalTextPosition = (orientationIsLeftToRight) ? LEFT : RIGHT;
        } else if (horizontalTextPosition == TRAILING) {
            horizontalTextPosition = (orientationIsLeftToRight) ? RIGHT : LEFT;
        }

        // The gap is an int copy, so the layout can zero it for empty text without touching the
        // label.
        int iconTextGap = label.getIconTextGap();
        return layoutCompoundLabelImpl(label, fm, text, icon, iconTextGap,
                                      viewR, iconR, textR,
                                      horizontalAlignment,
                                      verticalAlignment,
                                      horizontalTextPosition,
                                      verticalTextPosition,
                                      setRectFromLabelWidth, stringSizer);
    }

    private static String layoutCompoundLabelImpl(JLabel label, FontMetrics fm,
                                                 String text, Icon icon,
                                                 int iconTextGap,
                                                 Rectangle viewR, Rectangle iconR,
                                                 Rectangle textR,
                                                 int horizontalAlignment,
                                                 int verticalAlignment,
                                                 int horizontalTextPosition,
                                                 int verticalTextPosition,
                                                 boolean setRectFromLabelWidth,
                                                 StringSizer stringSizer) {

        boolean textIsEmpty = (text == null || text.equals(""));
        String clippedText = "";
        if (icon == null) {
            // With neither icon nor text, iconR and textR are left as passed in.
            if (textIsEmpty) {
                clippedText = "";
            } else {
                int availTextWidth = viewR.width;
                clippedText = clipString(label, fm, text, textR, availTextWidth, setRectFromLabelWidth, stringSizer);

                // Any alignment other than LEFT or CENTER puts the text at the right edge; viewR.x
                // 0 and width 100 with 40-wide text gives x 0, 30 or 60.
                if (horizontalAlignment == LEFT) {
                    textR.x = viewR.x;
                } else if (horizontalAlignment == CENTER) {
                    textR.x = viewR.x + (viewR.width - textR.width) / 2;
                } else {
                    textR.x = viewR.x + viewR.width - textR.width;
                }

                // Likewise any value other than TOP or CENTER bottom-aligns.
                if (verticalAlignment == TOP) {
                    textR.y = viewR.y;
                } else if (verticalAlignment == CENTER) {
                    textR.y = viewR.y + (viewR.height - textR.height) / 2;
                } else {
                    textR.y = viewR.y + viewR.height - textR.height;
                }
                // Only the location of iconR is set, to the text origin; its width and height are
                // left as passed in.
                iconR.x = textR.x;
                iconR.y = textR.y;
            }
        } else{
            // With an icon, text offsets are first computed against the icon's top-left corner
            // taken as 0,0, then icon and text are moved together.
            iconR.width = icon.getIconWidth();
            iconR.height = icon.getIconHeight();
            if (textIsEmpty) {
                // Empty text becomes a zero-size rectangle and the gap is dropped, so the bounding
                // box below reduces to the icon.
                textR.width = textR.height = 0;
                clippedText = "";
                iconTextGap = 0;
            } else {
                int availTextWidth;
                // Text centered above or below the icon may use the whole view width; beside it,
                // icon and gap are subtracted, e.g. 200 - (16 + 4) = 180.
                if (horizontalTextPosition == CENTER) {
                    availTextWidth = viewR.width;
                } else {
                    availTextWidth = viewR.width - (iconR.width + iconTextGap);
                }
                clippedText = clipString(label, fm, text, textR, availTextWidth, setRectFromLabelWidth, stringSizer);
            }

            if (horizontalTextPosition == LEFT) {
                // Text on the left ends one gap before the icon, so its x is negative: width 50
                // and gap 4 give -54.
                textR.x = -(textR.width + iconTextGap);
            } else if (horizontalTextPosition == CENTER) {
                textR.x = (iconR.width / 2) - (textR.width / 2);
            } else {
                textR.x = iconR.width + iconTextGap;
            }

            // Beside the icon, TOP and BOTTOM align the text's top or bottom edge with the icon's;
            // when centered horizontally, the text sits fully above or below it, past the gap.
            if (verticalTextPosition == TOP) {
                if (horizontalTextPosition != CENTER) {
                    textR.y = 0;
                } else {
                    textR.y = -(textR.height + iconTextGap);
                }
            } else if (verticalTextPosition == CENTER) {
                textR.y = (iconR.height / 2) - (textR.height / 2);
            } else {
                if (horizontalTextPosition != CENTER) {
                    textR.y = iconR.height - textR.height;
                } else {
                    textR.y = iconR.height + iconTextGap;
                }
            }

            // Bounding box of icon and text, still in the relative coordinates.
            int labelR_x   = Math.min(iconR.x, textR.x);
            int labelR_width  = Math.max(iconR.x + iconR.width, textR.x + textR.width) - labelR_x;
            int labelR_y   = Math.min(iconR.y, textR.y);
            int labelR_height = Math.max(iconR.y + iconR.height, textR.y + textR.height) - labelR_y;

            int dx, dy;
            // dy and dx move that box into viewR; vertically anything but TOP or CENTER is bottom,
            // horizontally anything but LEFT or RIGHT is centered.
            if (verticalAlignment == TOP) {
                dy = viewR.y - labelR_y;
            } else if (verticalAlignment == CENTER) {
                dy = (viewR.y + (viewR.height / 2)) - (labelR_y + (labelR_height / 2));
            } else {
                dy = (viewR.y + viewR.height) - (labelR_y + labelR_height);
            }

            if (horizontalAlignment == LEFT) {
                dx = viewR.x - labelR_x;
            } else if (horizontalAlignment == RIGHT) {
                dx = (viewR.x + viewR.width) - (labelR_x + labelR_width);
            } else {
                dx = (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2));
            }
            // The same shift is applied to both rectangles so their relative placement is kept.
            textR.x += dx;
            textR.y += dy;

            iconR.x += dx;
            iconR.y += dy;
        }
        return clippedText;
    }

    /**
     * Sets textRect's width and height as a side effect and returns the text, shortened only for
     * plain text in ellipsis mode.
     */
    private static String clipString(JLabel label, FontMetrics fm, String text, Rectangle textRect,
                                   int availTextWidth, boolean setRectFromLabelWidth,
                                   StringSizer stringSizer) {
        // A non-null "html" client property is a prepared HTML view; its preferred spans,
        // truncated to int, give the size instead of the string measure.
        View view = (View)label.getClientProperty("html");

        if (view != null) {
            textRect.width = (int)view.getPreferredSpan(View.X_AXIS);
            textRect.height = (int)view.getPreferredSpan(View.Y_AXIS);

        } else {
            // Plain text width comes from the sizer, while the height is the font metrics line
            // height.
            textRect.width = stringSizer.computeStringWidth(label, fm, text);
            textRect.height = fm.getHeight();
        }
        if (textRect.width > availTextWidth) {
            // Plain text is only clipped with "..." when the width is taken
            // from the clipped string; otherwise the available width is used
            if (view == null && setRectFromLabelWidth) {
                // Starts from the width of "..." and adds per-character widths; with 50 available,
                // "..." at 9 and characters at 8, the sixth character reaches 57, so five
                // characters plus "..." remain.
                String clipString = "...";
                int totalWidth     = stringSizer.computeStringWidth(label, fm, clipString);
                int nChars;
                // If the sum never exceeds the width, the loop ends without change and the text
                // keeps its full length.
                for (nChars = 0; nChars < text.length(); nChars++) {
                    totalWidth += fm.charWidth(text.charAt(nChars));
                    if (totalWidth > availTextWidth) {
                        text = text.substring(0, nChars) + clipString;
                        break;
                    }
                }

                textRect.width = stringSizer.computeStringWidth(label, fm, text);
            } else {
                // HTML views and non-ellipsis mode leave the text whole and only cap the rectangle
                // width.
                textRect.width = availTextWidth;
            }
        }
        return text;
    }
}
