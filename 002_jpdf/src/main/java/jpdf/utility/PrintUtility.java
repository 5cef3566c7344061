package jpdf.utility;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterGraphics;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.NumberUp;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;

import jpdf.attribute.PrintPageOddEven;
import jpdf.attribute.RequestMediaSizeName;
import jpdf.manage.PrintServiceRegistry;
import jpdf.printable.PageCountPrintable;
import jpdf.printer.AbstractComponentListPrinter;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.wrap.printable.AbstractPrintableWrapper;

/**
 * Collection of various static utility methods related to the printing of content.
 *
 */
public class PrintUtility {
  /**
   * Assigned once by the static initializer from the default print service or the locale.
   */
  public static MediaSize DEFAULT_MEDIA_SIZE = null;
  public static MediaSizeName DEFAULT_MEDIA_SIZE_NAME = null;

  /** Constant used to convert millimeters to inches. */
  public static final float MM_TO_INCH_CONVERSION_FACTOR = 0.03937008f;

  /**
   * Orders print services case-insensitively by name; any other object is compared by its
   * toString().
   */
  final static class PrintServiceNameComparator implements Serializable, Comparator {
    /** Creates a new instance of PrintServiceNameComparator */
    private PrintServiceNameComparator() {
    }

    /** Compares two objects for order.  These objects should be PrintService objects. */
    public final int compare(Object o1, final Object o2) {
      // o1 is replaced by the service name, so both branches below compare strings.
      if (o1 instanceof PrintService) {
        o1 = ((PrintService) o1).getName();
      }

      if (o2 instanceof PrintService) {
        return (o1.toString().compareToIgnoreCase(((PrintService) o2).getName()));
      } else {
        return (o1.toString().compareToIgnoreCase(o2.toString()));
      }
    }
  }

  /** Prevents construction of this class. */
  private PrintUtility() {
  }

  static {
    // use the default media of the default print service; fall back to a locale-based size
    MediaSize mediaSize = null;
    Media media = null;
    final PrintService printService = PrintServiceRegistry.lookupDefaultPrintService();

    if (printService != null) {
      // Any Throwable from the service query is swallowed so class initialisation cannot fail; the
      // locale fallback then applies.
      try {
        media = (Media) printService.getDefaultAttributeValue(Media.class);
        if (media instanceof MediaSizeName) {
          mediaSize = MediaSize.getMediaSizeForName((MediaSizeName) media);
        }
      } catch (final Throwable t) {
        // fail silently
      }
    }

    // Both values must be set. A default Media that is not a MediaSizeName, such as a tray, or one
    // with no registered MediaSize falls through to the locale choice. Every branch assigns a
    // non-null pair, which getMediaSizeName and lookupMediaSizeName rely on.
    if ((media != null) && (mediaSize != null)) {
      DEFAULT_MEDIA_SIZE_NAME = (MediaSizeName) media;
      DEFAULT_MEDIA_SIZE = mediaSize;
    } else if (isLetterPageSizeLocale(Locale.getDefault())) {
      DEFAULT_MEDIA_SIZE_NAME = MediaSizeName.NA_LETTER;
      DEFAULT_MEDIA_SIZE = MediaSize.NA.LETTER;
    } else {
      DEFAULT_MEDIA_SIZE_NAME = MediaSizeName.ISO_A4;
      DEFAULT_MEDIA_SIZE = MediaSize.ISO.A4;
    }
  }


  /**
   * Updates the given AttributeSet with the default Page Format attributes.
   *
   * @param attSet AttributeSet to modify.
   */
  public static void addDefaultPageFormatAttributes(final AttributeSet attSet) {
    // add Media Size Name
    attSet.add(DEFAULT_MEDIA_SIZE_NAME);

    // add Media Printable Area
    if (DEFAULT_MEDIA_SIZE_NAME == MediaSizeName.ISO_A4) {
      // The int overload takes millimetres: 12 mm × 0.03937008 ≈ 0.472 inch, about 34 points per
      // side. The media size name is added first because updateAttributeSet sizes the paper from
      // the media in attSet.
      updateAttributeSet(false, 12, attSet, false);
    } else {
      // The float overload takes inches: 0.5 inch is 36 points, so Letter (612 × 792 points) keeps
      // a 540 × 720 imageable area.
      updateAttributeSet(false, 0.5f, attSet, false);
    }
  }

  /**
   * Creates the MediaPrintableArea object for the given MediaSize object using
   * the given margins and orientation.  The margins are based on a
   * Portrait orientation.
   *
   */
  public static MediaPrintableArea buildPrintableArea(final MediaSize mediaSize) {
    // Zero margins give a printable area covering the whole media.
    return (buildPrintableArea(mediaSize, 0, 0, 0, 0, false, false));
  }

  /**
   * Creates the MediaPrintableArea object for the given MediaSize object using
   * the given margins and orientation.  The margins are based on a
   * Portrait orientation.
   *
   */
  public static MediaPrintableArea buildPrintableArea(final MediaSize mediaSize,
                                                      final int left, final int top,
                                                      final int right, final int bottom,
                                                      final boolean landscape,
                                                      final boolean reverse) {
    // Millimetre margins are converted to inches before the area is built.
    return (buildPrintableArea(mediaSize, convertToInches(left), convertToInches(top),
                               convertToInches(right), convertToInches(bottom), landscape, reverse));
  }

  /**
   * Creates the MediaPrintableArea object for the given MediaSize object using
   * the given margins and orientation.  The margins are based on a
   * Portrait orientation.
   *
   */
  public static MediaPrintableArea buildPrintableArea(final MediaSize mediaSize,
                                                      final float left, final float top,
                                                      final float right, final float bottom,
                                                      final boolean landscape,
                                                      final boolean reverse) {
    // Margins are in inches and are given for a portrait page. With landscape set, left/right run
    // along the media's X axis and top/bottom along Y; otherwise top/bottom run along X and
    // left/right along Y. reverse only swaps which margin of each pair sets the origin. Letter
    // (8.5 × 11) with 0.5 inch on every side gives (0.5, 0.5, 7.5, 10).
    float pX = 0, pY = 0, pW = 0, pH = 0;
    // get the inches
    final float w = mediaSize.getX(MediaSize.INCH);
    final float h = mediaSize.getY(MediaSize.INCH);
    if (landscape) {
      if (reverse) {
        pX = right;
        pY = top;
        pW = (w - (left + right));
        pH = (h - (top + bottom));
      } else {
        pX = left;
        pY = bottom;
        pW = (w - (left + right));
        pH = (h - (top + bottom));
      }
    } else {
      if (reverse) {
        pX = bottom;
        pY = right;
        pW = (w - (top + bottom));
        pH = (h - (left + right));
      } else {
        pX = top;
        pY = left;
        pW = (w - (top + bottom));
        pH = (h - (left + right));
      }
    }
    // MediaPrintableArea rejects a negative origin or a non-positive width or height. Margins that
    // add up to the media size or more therefore throw IllegalArgumentException.
    return (new MediaPrintableArea(pX, pY, pW, pH, MediaPrintableArea.INCH));
  }

  /**
   * Computes the number of pages required to print the given Printable.
   *
   * @param printable Printable to compute page count against.
   * @return computed page count, or -1 if page count cannot be computed.
   */
  public static int computePrintablePageCount(final Printable printable) {
    // -1 means unknown. A PageCountPrintable's own count is tried first. computePageCount runs
    // only when that count is -1 and the printable is also one of the two printer types. Wrappers
    // are asked only when they are not PageCountPrintables.
    int pageCount = -1;
    if (printable instanceof PageCountPrintable) {
      pageCount = ((PageCountPrintable) printable).getPageCount();
      if (printable instanceof AbstractComponentPrinter) {
        if (pageCount == -1) {
          pageCount = ((AbstractComponentPrinter) printable).computePageCount();
        }
      } else if ((printable instanceof AbstractComponentListPrinter) && (pageCount == -1)) {
        pageCount = ((AbstractComponentListPrinter) printable).computePageCount();
      }
    } else if (printable instanceof AbstractPrintableWrapper) {
      pageCount = ((AbstractPrintableWrapper) printable).computePageCount();
    }

    return (pageCount);
  }

  /**
   * Computes the number of pages that will actually be printed.  This method considers
   * any PageRanges, Odd/Even and Number-Up restrictions.
   *
   * @param attSet DocAttributeSet containing various attributes that effect the outcome of
   *    this method.  This method uses these attributes: PageRanges, PrintPageOddEven, and NumberUp.
   * @param totalPageCount Total number of pages, as returned by computePrintablePageCount().
   * @return Number of printable pages within the given totalPageCount.
   */
  public static int computePrintPageCount(final AttributeSet attSet, final int totalPageCount) {
    return (computePrintPageCount(attSet, totalPageCount, true));
  }

  /**
   * Computes the number of pages that will actually be printed.  This method considers
   * any PageRanges and Odd/Even restrictions.
   *
   * @param attSet DocAttributeSet containing various attributes that effect the outcome of
   *    this method.  This method uses these attributes: PageRanges, PrintPageOddEven,
   *    and NumberUp.
   * @param totalPageCount Total number of pages, as returned by computePrintablePageCount().
   * @param considerNumberUp Flag indicating whether the Number-Up attribute value should be considered.
   * @return Number of printable pages within the given totalPageCount.
   */
  public static int computePrintPageCount(final AttributeSet attSet,
                                          final int totalPageCount, final boolean considerNumberUp) {
    int count = 0;
    // Starting at -1 makes the first pageRanges.next() return the lowest listed page. next()
    // returns -1 once no higher page remains.
    int page = -1;

    final PrintPageOddEven oddEvenAtt = (PrintPageOddEven) attSet.get(PrintPageOddEven.class);
    final PageRanges pageRanges = (PageRanges) attSet.get(PageRanges.class);
    NumberUp numberUp = null;
    if (considerNumberUp) {
      numberUp = (NumberUp) attSet.get(NumberUp.class);
    }

    // Without PageRanges the count derives from totalPageCount. With PageRanges only the listed
    // pages are counted, and totalPageCount is not consulted.
    if ((oddEvenAtt == null) && (pageRanges == null)) {
      // no sub-set of pages to consider
      count = totalPageCount;
    } else if ((oddEvenAtt != null) && (pageRanges != null)) {
      // consider both odd/even and ranges
      while ((page = pageRanges.next(page)) != -1) {
        if (oddEvenAtt.isToPrint(page)) {
          count++;
        }
      }
    } else if (pageRanges != null) {
      // consider ranges
      while ((page = pageRanges.next(page)) != -1) {
        count++;
      }
    } else {
      // consider odd/even
      count = totalPageCount / 2;
      // account for case when odd pages and there are an odd total pages
      if ((oddEvenAtt == PrintPageOddEven.ODD_ONLY) && (!PrintPageOddEven.isEven(totalPageCount))) {
        // With 7 pages, the count is 3 for any value other than ODD_ONLY and 4 for ODD_ONLY.
        count++;
      }
    }

    // adjust for Number-Up setting
    if (numberUp != null) {
      final int numUp = numberUp.getValue();
      // Sheets are rounded up: 7 pages at 4-up need 2 sheets, and 8 pages also need 2. A NumberUp
      // of 1 or less leaves the count unchanged.
      if (numUp > 1) {
        if ((count % numUp) == 0) {
          count /= numUp;
        } else {
          count = count / numUp + 1;
        }
      }
    }

    return (count);
  }

  /**
   * Converts the given millimeter values to inches, and returns them as floats.
   *
   * @param mm Millimeter value to convert.
   * @return Inch equivalent of the given millimeter value.
   */
  public static float convertToInches(final int mm) {
    // Example: 25 mm × 0.03937008 ≈ 0.984 inch.
    return ((float) mm * MM_TO_INCH_CONVERSION_FACTOR);
  }

  /**
   * Creates a PageFormat instance and updates it based on the provided AttributeSet.  This
   * calls the updatePageFormat(AttributeSet, PageFormat) method, so see the documentation
   * for that method for details.
   *
   * @param attSet  attributes used to create the instance.
   * @return a new PageFormat instance.
   */
  public static PageFormat createPageFormat(final AttributeSet attSet) {
    final PageFormat pf = new PageFormat();
    // Orientation and paper of the fresh PageFormat are replaced from attSet.
    updatePageFormat(attSet, pf);
    return (pf);
  }

  /**
   * Retrieves the MediaSize for the given AttributeSet.  First the RequestMediaSizeName
   * attribute is checked.  If null is returned, then the Media attribute is checked for
   * a MediaSizeName value.
   *
   * @param attSet Print Attribute Set to retrieve information from.
   */
  public static MediaSize getMediaSize(final AttributeSet attSet) {
    MediaSize mediaSize = null;
    final MediaSizeName msn = getMediaSizeName(attSet);
    if (msn != null) {
      // mediaSize stays null when getMediaSizeName yields null.
      mediaSize = RequestMediaSizeName.getMediaSize(msn);
    }
    return (mediaSize);
  }

  /**
   * Retrieves the MediaSizeName for the given AttributeSet.  First the RequestMediaSizeName
   * attribute is checked.  If null is returned, then the Media attribute is checked for
   * a MediaSizeName value.  Otherwise the default MediaSizeName is returned.
   *
   * @param attSet Print Attribute Set to retrieve information from.
   */
  public static MediaSizeName getMediaSizeName(final AttributeSet attSet) {
    MediaSizeName msn = null;
    // first, check RequestMediaSizeName
    final RequestMediaSizeName rmsn = (RequestMediaSizeName) attSet.get(RequestMediaSizeName.class);
    // RequestMediaSizeName takes precedence over Media even when both are present. A Media that is
    // not a MediaSizeName gives the default name rather than null.
    if (rmsn != null) {
      msn = rmsn.getMediaSizeName();
    } else {
      // next, check standard Media
      final Media media = (Media) attSet.get(Media.class);
      if (media instanceof MediaSizeName) {
        msn = (MediaSizeName) media;
      } else {
        msn = DEFAULT_MEDIA_SIZE_NAME;
      }
    }

    return (msn);
  }

  /**
   * Looks within the given AttributeSet to see if either the RequestMediaSizeName
   * attribute has been set or the Media attribute has been set to a MediaSizeName.
   * This indicates that a specific media is to be used.
   *
   * @param attSet Print Attribute Set to retrieve information from.
   * @return true when either the RequestMediaSizeName attribute or a MediaSizeName Media attribute
   *    has been set; false otherwise.
   */
  public static boolean isMediaSizeSpecified(final AttributeSet attSet) {
    // first, check RequestMediaSizeName
    final RequestMediaSizeName rmsn = (RequestMediaSizeName) attSet.get(RequestMediaSizeName.class);
    // Unlike getMediaSizeName, the default media never counts as specified.
    if (rmsn != null) {
      return (true);
    } else {
      // next, check standard Media
      final Media media = (Media) attSet.get(Media.class);
      if (media instanceof MediaSizeName) {
        return (true);
      }
    }

    return (false);
  }

  /**
   * Retrieves the supported MediaPrintableArea from the PrintService.  The supported MediaPrintableAreas may be
   * affected by the given attributes (typically Media).  The returned value is restricted to
   * the first area.  Will return null if the MediaPrintableArea value cannot be determined.
   *
   * @param ps PrintService to query.
   * @param attSet use this as the PrintRequestAttributeSet in PrintService.getSupportedAttributeValues().
   * @param flavor use this DocFlavor in PrintService.getSupportedAttributeValues()
   * @return first supported MediaPrintableArea, if one can be found; null otherwise
   */
  public static MediaPrintableArea getSupportedPrintableArea(final PrintService ps, final AttributeSet attSet,
                                                             final DocFlavor flavor) {
    MediaPrintableArea mediaPrintableArea = null;

    // check for Media with a MediaSizeName
    final Media media = (Media) attSet.get(Media.class);
    // Only a Media that is a MediaSizeName is accepted; RequestMediaSizeName is not consulted
    // here, and anything else throws.
    if (media instanceof MediaSizeName) {
      // get Media Printable Area - restrict to first only
      final Object tmpVal = ps.getSupportedAttributeValues(MediaPrintableArea.class, flavor, attSet);
      // A non-array or empty result yields null. From an array only the first area is kept.
      if (tmpVal instanceof MediaPrintableArea[]) {
        if (((MediaPrintableArea[]) tmpVal).length > 0) {
          mediaPrintableArea = ((MediaPrintableArea[]) tmpVal)[0];
        }
      }
    } else {
      throw (new IllegalArgumentException("The Printable Area cannot be determined because the" +
                                          " given Attribute Set does not specify the Media Size."));
    }
    return (mediaPrintableArea);
  }

  /**
   * Determines if the given Locale should normally use a paper size of Letter (vs. A4).
   * If the given Locale indicates a country that typically uses Letter, the true is returned.
   *
   * @param locale Locale that should indicate a country.
   * @return true if the locale indicates a country that should use Letter page sizes by default; false otherwise.
   */
  public static boolean isLetterPageSizeLocale(final Locale locale) {
    final String country = locale.getCountry();
    // Only the country code is checked. A locale with no country gives false, and so A4.
    if (country.equals("US") || country.equals("CA") || country.equals("MX")) {
      return (true);
    } else {
      return (false);
    }
  }

  /**
   * Determines if the given Graphics handle is actually being used for a Print Preview.  The
   * result is true when the given Graphics param is not a PrinterGraphics instance.
   *
   * @param g Graphics handle.
   * @return true when the given Graphics param is not a PrinterGraphics instance; false otherwise.
   */
  public static boolean isPreviewGraphics(final Graphics g) {
    // Any Graphics that is not a PrinterGraphics, such as an image buffer's, is treated as
    // preview.
    if (!(g instanceof PrinterGraphics)) {
      return (true);
    } else {
      return (false);
    }
  }

  /**
   * Determines the closest MediaSizeName matching the given Paper instance.  If the
   * width and height of the given Paper matches the default MediaSize, its MediaSizeName will be
   * returned.
   *
   * @param paper Paper instance to query.
   * @return MediaSizeName closest to the width and height of the given Paper.  null will be returned if
   *    the closest MediaSizeName cannot be determined.
   */
  public static MediaSizeName lookupMediaSizeName(final Paper paper) {
    // convert points (72 per inch) to inches
    final float paperWidth = (float) paper.getWidth() / 72f;
    // Paper dimensions are in points; dividing by 72 gives inches, so 612 × 792 becomes 8.5 × 11.
    final float paperHeight = (float) paper.getHeight() / 72f;

    final float[] defMediaSize = DEFAULT_MEDIA_SIZE.getSize(MediaSize.INCH);

    MediaSizeName msn = null;
    // The default size is matched first, within 0.001 inch, so its name wins over whichever name
    // findMedia would pick among names sharing those dimensions. findMedia returns the closest
    // size and may return null.
    if ((Math.abs(paperWidth - defMediaSize[0]) < 0.001f) &&
        (Math.abs(paperHeight - defMediaSize[1]) < 0.001f)) {
      msn = DEFAULT_MEDIA_SIZE_NAME;
    } else {
      msn = MediaSize.findMedia(paperWidth, paperHeight, MediaSize.INCH);
    }
    return (msn);
  }

  /**
   * Determines the closest MediaSizeName matching the given PageFormat instance.
   *
   * @param pageFormat PageFormat instance to query.
   * @return MediaSizeName matching the Paper contained in the given page format.  null will be returned if
   *    the closest MediaSizeName cannot be determined.
   */
  public static MediaSizeName lookupMediaSizeName(final PageFormat pageFormat) {
    return lookupMediaSizeName(pageFormat.getPaper());
  }

  /**
   * Removes any attributes from the given AttributeSet that are not supported by the given PrintService,
   * DocFlavor, and AttributeSet combination.
   *
   * @param ps PrintService to use.
   * @param flavor DocFlavor to use.
   * @param attSet AttributeSet to use.
   */
  public static void removeUnsupportedAttributes(final PrintService ps, final DocFlavor flavor,
                                                 final AttributeSet attSet) {
    // The loop runs over a snapshot array, so removing from attSet does not disturb it. Each
    // support check sees the set as already reduced by earlier removals.
    Attribute[] attArray = attSet.toArray();
    for (int attInd = 0; attInd < attArray.length; attInd++) {
      if (!ps.isAttributeValueSupported(attArray[attInd], flavor, attSet)) {
        attSet.remove(attArray[attInd]);
      }
    }
  }

  /**
   * Translates the amount needed to keep the given Rectangle bounds centered within the given
   * Graphics2D's canvas.  This translation takes into account the alignment of the
   * canvas and the given Rectangle.
   *
   * @param g Graphics2D containing canvas to shift.
   * @param pageFormat PageFormat to determine what the canvas size and alignment should be.
   * @param rectBounds Bounds of the content being rendered to the canvas.  The canvas will be
   *    shifted and aligned based on these bounds.
   */
  public static void shiftContentToCenter(final Graphics2D g, final PageFormat pageFormat,
                                          final Rectangle2D.Float rectBounds) {
    // Imageable values are truncated to whole points before the shift is computed.
    final int canvasWidth = (int) pageFormat.getImageableWidth();
    final int canvasHeight = (int) pageFormat.getImageableHeight();
    int canvasX = (int) pageFormat.getImageableX();
    int canvasY = (int) pageFormat.getImageableY();

    // When the content is as wide as the canvas or wider, no centring is applied and the bounds' x
    // is not removed.
    if (canvasWidth > rectBounds.width) {
      // Horizontal leftover is split in half. An imageable width of 468 with content 400 wide at x
      // 0 gives a shift of 34.
      canvasX += (int) ((canvasWidth - rectBounds.width) / 2f) - (int) rectBounds.x;
    }
    if (canvasHeight > rectBounds.height) {
      // Only a third of the vertical leftover goes above the content, so it sits higher than the
      // centre. A height of 648 with content 348 high gives a shift of 100. The bounds' own x and
      // y are subtracted so that their origin lands on the shifted point.
      canvasY += (int) ((canvasHeight - rectBounds.height) / 3f) - (int) rectBounds.y;
    }

    g.translate(canvasX, canvasY);
  }

  /**
   * Sorts the PrintService objects in the given array.
   *
   * @param psArray PrintService objects to sort.
   */
  public static void sortPrintServiceList(final PrintService[] psArray) {
    // Sorts the array in place.
    Arrays.sort(psArray, new PrintServiceNameComparator());
  }

  /**
   * Updates the given AttributeSet to contain the MediaPrintableArea and media size
   * attribute based on the given PageFormat data.
   *
   * @param pageFormat PageFormat containing the info to be used to update the
   *    given AttributeSet object.
   * @param attSet Attribute set to update.
   * @param newSet Flag indicating whether the given attribute set should be recreated
   *    from scratch (true) or if just the media attributes should be reset.
   */
  public static void updateAttributeSet(final PageFormat pageFormat, final AttributeSet attSet,
                                        final boolean newSet) {
    final Paper paper = pageFormat.getPaper();
    final int orientationValue = pageFormat.getOrientation();
    // Without newSet, the RequestMediaSizeName is removed because getMediaSizeName prefers it over
    // Media. Leaving it would hide the MediaSizeName added at the end of this method.
    if (newSet) {
      attSet.clear();
    } else {
      // remove the RequestMediaSizeName attribute before replacing, if present
      attSet.remove(RequestMediaSizeName.class);
    }
    // add Orientation Requested
    if (orientationValue == PageFormat.LANDSCAPE) {
      attSet.add(OrientationRequested.LANDSCAPE);
    } else if (orientationValue == PageFormat.REVERSE_LANDSCAPE) {
      attSet.add(OrientationRequested.REVERSE_LANDSCAPE);
    } else {
      attSet.add(OrientationRequested.PORTRAIT);
    }
    // add Media Printable Area
    attSet.add(new MediaPrintableArea((float) paper.getImageableX() / 72f, (float) paper.getImageableY() / 72f,
                                      (float) paper.getImageableWidth() / 72f, (float) paper.getImageableHeight() / 72f,
                                      MediaPrintableArea.INCH));
    // add Media Size Name
    final MediaSizeName msn = lookupMediaSizeName(pageFormat);
    // If no MediaSizeName matches the paper, the default name is used. Adding a MediaSizeName
    // replaces any Media already in the set, since a set holds one value per category.
    attSet.add(((msn == null) ? DEFAULT_MEDIA_SIZE_NAME : msn));
  }

  /**
   * Updates the given AttributeSet to contain the MediaPrintableArea and media size
   * attribute based on the given PageFormat data.
   *
   * @param orientation_Landscape true to use a landscape orientation; false to use portrait.
   * @param allMargins margins for all sides, in millimeters.
   * @param attSet Attribute set to update.
   * @param newSet Flag indicating whether the given attribute set should be recreated
   *    from scratch (true) or if just the media attributes should be reset.
   */
  public static void updateAttributeSet(final boolean orientation_Landscape, final int allMargins,
                                        final AttributeSet attSet,
                                        final boolean newSet) {
    updateAttributeSet(orientation_Landscape, convertToInches(allMargins), attSet, newSet);
  }

  /**
   * Updates the given AttributeSet to contain the MediaPrintableArea and media size
   * attribute based on the given PageFormat data.
   *
   * @param orientation_Landscape true to use a landscape orientation; false to use portrait.
   * @param allMargins margins for all sides; specified in inches as a float.
   * @param attSet Attribute set to update.
   * @param newSet Flag indicating whether the given attribute set should be recreated
   *    from scratch (true) or if just the media attributes should be reset.
   */
  public static void updateAttributeSet(final boolean orientation_Landscape, final float allMargins,
                                        final AttributeSet attSet,
                                        final boolean newSet) {
    // The paper is sized from the media currently in attSet, so the media size must already be set
    // there.
    final PageFormat pf = new PageFormat();
    // Converts inches to points for both sides: 0.5 inch gives 36 points each side, so 72 points
    // come off both width and height.
    final float margins = allMargins * 72f;
    final float allMarginsX2 = margins * 2;
    // get current media size
    updatePageFormat(attSet, pf);
    // adjust the Paper's Imageable Area
    final Paper paper = pf.getPaper();
    // Margins are placed on the portrait paper before the orientation is set; PageFormat maps them
    // when landscape.
    paper.setImageableArea(margins, margins, paper.getWidth() - allMarginsX2, paper.getHeight() - allMarginsX2);
    pf.setPaper(paper);
    pf.setOrientation((orientation_Landscape) ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);

    updateAttributeSet(pf, attSet, newSet);
  }

  /**
   * Updates the given AttributeSet to contain the MediaPrintableArea and media size
   * attribute based on the given PageFormat data.
   *
   * @param orientation_Landscape true to use a landscape orientation; false to use portrait.
   * @param left margin, in millimeters.
   * @param top margin, in millimeters.
   * @param right margin, in millimeters.
   * @param bottom margin, in millimeters.
   * @param attSet Attribute set to update.
   * @param newSet Flag indicating whether the given attribute set should be recreated
   *    from scratch (true) or if just the media attributes should be reset.
   */
  public static void updateAttributeSet(final boolean orientation_Landscape,
                                        final int left, final int top,
                                        final int right, final int bottom,
                                        final AttributeSet attSet,
                                        final boolean newSet) {
    updateAttributeSet(orientation_Landscape, convertToInches(left), convertToInches(top),
                       convertToInches(right), convertToInches(bottom), attSet, newSet);
  }

  /**
   * Updates the given AttributeSet to contain the MediaPrintableArea and media size
   * attribute based on the given PageFormat data.
   *
   * @param orientation_Landscape true to use a landscape orientation; false to use portrait.
   * @param left margin, in inches.
   * @param top margin, in inches.
   * @param right margin, in inches.
   * @param bottom margin, in inches.
   * @param attSet Attribute set to update.
   * @param newSet Flag indicating whether the given attribute set should be recreated
   *    from scratch (true) or if just the media attributes should be reset.
   */
  public static void updateAttributeSet(final boolean orientation_Landscape,
                                        final float left, final float top,
                                        final float right, final float bottom,
                                        final AttributeSet attSet,
                                        final boolean newSet) {
    // The paper is sized from the media in attSet first. The margins are then converted to points
    // and placed on the portrait paper, using the same axis mapping as buildPrintableArea for the
    // same landscape flag.
    final PageFormat pf = new PageFormat();
    final float topM = top * 72f;
    final float leftM = left * 72f;
    final float bottomM = bottom * 72f;
    final float rightM = right * 72f;
    // get current media size
    updatePageFormat(attSet, pf);
    // adjust the Paper's Imageable Area
    final Paper paper = pf.getPaper();
    if (orientation_Landscape) {
      paper.setImageableArea(leftM, bottomM, paper.getWidth() - (leftM + rightM), paper.getHeight() - (topM + bottomM));
      pf.setPaper(paper);
      pf.setOrientation(PageFormat.LANDSCAPE);
    } else {
      paper.setImageableArea(topM, leftM, paper.getWidth() - (topM + bottomM), paper.getHeight() - (leftM + rightM));
      pf.setPaper(paper);
      pf.setOrientation(PageFormat.PORTRAIT);
    }

    updateAttributeSet(pf, attSet, newSet);
  }

  /**
   * Updates the given AttributeSet to match the given MediaSize, adjusting the
   * MediaPrintableArea accordingly.
   *
   * @param mediaSize MediaSize to use to update to the given AttributeSet object.
   * @param attSet Attribute set to update.
   */
  public static void updateAttributeSet(final MediaSize mediaSize, final AttributeSet attSet) {
    // An unchanged size returns before attSet is touched.
    final MediaSize oldMs = getMediaSize(attSet);
    if (mediaSize.equals(oldMs)) {
      return;
    }

    // update Media Size
    final MediaSizeName msn = mediaSize.getMediaSizeName();
    // This check comes before any change, so a size without a name leaves attSet untouched.
    if (msn == null) {
      throw (new IllegalArgumentException("The Media Size Name could not be determined."));
    }
    attSet.add(msn);


    // adjust Media Printable Area by the same difference as the two Medias diff
    if (oldMs == null) {
      return;
    }

    // convert difference in widths to points
    final float pointM = 72f;
    // The imageable area grows or shrinks by the change in paper size, so the margins stay the
    // same. Letter to A4: width (8.27 − 8.5) × 72 ≈ −16.6 points, height (11.69 − 11) × 72 ≈ +49.6
    // points.
    final float widthDiff = (mediaSize.getX(MediaSize.INCH) - oldMs.getX(MediaSize.INCH)) * pointM;
    final float heightDiff = (mediaSize.getY(MediaSize.INCH) - oldMs.getY(MediaSize.INCH)) * pointM;
    // Built after the new name is added, because createPageFormat reads the media size from
    // attSet.
    final PageFormat pf = createPageFormat(attSet);

    // adjust the Paper's Imageable Area
    final Paper paper = pf.getPaper();
    paper.setImageableArea(paper.getImageableX(), paper.getImageableY(),
                           paper.getImageableWidth() + widthDiff, paper.getImageableHeight() + heightDiff);
    pf.setPaper(paper);
    // Passing false keeps the other attributes and only replaces orientation, area and media.
    updateAttributeSet(pf, attSet, false);
  }

  /**
   * Updates the given PageFormat variable with the orientation and paper of
   * the given PageFormat.
   *
   * @param from PageFormat containing the new orientation and paper.
   * @param to PageFormat to update.
   */
  public static void updatePageFormat(final PageFormat from, final PageFormat to) {
    // copy orientation and paper
    to.setOrientation(from.getOrientation());
    to.setPaper(from.getPaper());
  }

  /**
   * Updates the given PageFormat object with the orientation, MediaSize, and MediaPrintableArea.
   *
   * @param attSet AttributeSet containing the desired PageFormat settings.
   * @param pg PageFormat to update.
   */
  public static void updatePageFormat(final AttributeSet attSet, final PageFormat pg) {
    MediaPrintableArea mediaPrintableArea = null;

    // Orientation defaults to portrait when attSet has none. Without a known media size a fresh
    // Paper is used, which Java gives as Letter with one-inch margins, and any MediaPrintableArea
    // is ignored.
    final MediaSize size = getMediaSize(attSet);
    Paper paper = pg.getPaper();
    // orientation
    final OrientationRequested or = (OrientationRequested) attSet.get(OrientationRequested.class);
    if (or == OrientationRequested.LANDSCAPE) {
      pg.setOrientation(PageFormat.LANDSCAPE);
    } else if (or == OrientationRequested.REVERSE_LANDSCAPE) {
      pg.setOrientation(PageFormat.REVERSE_LANDSCAPE);
    } else {
      pg.setOrientation(PageFormat.PORTRAIT);
    }

    if (size == null) {
      // no media size known: use a default Paper
      paper = new Paper();
    } else {
      // update the Paper's Paper Size (points)
      paper.setSize(size.getX(MediaSize.INCH) * 72, size.getY(MediaSize.INCH) * 72);
      // update the Paper's Printable Area from the Media Printable Area, if present
      mediaPrintableArea = (MediaPrintableArea) attSet.get(MediaPrintableArea.class);
      // Without a MediaPrintableArea, one-inch margins apply: A4 (about 595 × 842 points) keeps
      // about 451 × 698.
      if (mediaPrintableArea == null) {
        // 1 inch margins
        paper.setImageableArea(72d, 72d, paper.getWidth() - (72d * 2), paper.getHeight() - (72d * 2));
      } else {
        // update the Print Area
        paper.setImageableArea(mediaPrintableArea.getX(MediaPrintableArea.INCH) * 72,
                               mediaPrintableArea.getY(MediaPrintableArea.INCH) * 72,
                               mediaPrintableArea.getWidth(MediaPrintableArea.INCH) * 72,
                               mediaPrintableArea.getHeight(MediaPrintableArea.INCH) * 72);
      }
    }
    pg.setPaper(paper);
  }

  /**
   * Updates the given PageFormat object with the MediaPrintableArea contained within the given
   * Rectangle bounds.  The Rectangle's values are specified in points (72 dpis).  To
   * maintain consistency when using different orientation settings, the X & Y values should
   * be for a Portrait orientation.
   *
   * @param rectMediaPrintableArea Desired MediaPrintableArea values.
   * @param pg PageFormat to update.
   */
  public static void updatePageFormat(final Rectangle rectMediaPrintableArea, final PageFormat pg) {
    // update the Paper's Printable Area to reflect user changes
    final Paper paper = pg.getPaper();
    // The rectangle is in portrait points. For any other orientation the paper area takes y as its
    // x and swaps width and height. Its y is measured from the far edge, since pg.getWidth() is
    // the landscape page width. Letter landscape: width 792, x 36, width 720 gives y 36.
    if (pg.getOrientation() == PageFormat.PORTRAIT) {
      paper.setImageableArea(rectMediaPrintableArea.x, rectMediaPrintableArea.y,
                             rectMediaPrintableArea.width, rectMediaPrintableArea.height);
    } else {
      final int landscapeX = (int) (pg.getWidth() - (rectMediaPrintableArea.x + rectMediaPrintableArea.width));
      paper.setImageableArea(rectMediaPrintableArea.y, landscapeX,
                             rectMediaPrintableArea.height, rectMediaPrintableArea.width);
    }
    pg.setPaper(paper);
  }
}
