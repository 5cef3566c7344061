/*
 * Offers a combo box of paper sizes that the selected print service supports, and keeps the chosen
 * size in the shared attribute set as both a Media value and a RequestMediaSizeName.
 * initializePrintOptions makes sure the set carries a RequestMediaSizeName, records the size as
 * the last selection and registers for service changes. selectedPrintService rebuilds the sorted
 * list from the service's MediaSizeName values and reselects the last choice, or else the service
 * default. Setting the last selected media after initialization writes the size to the set and
 * updates the printable area.
 */
package jpdf.gui.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;

import jpdf.attribute.RequestMediaSizeName;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;
import jpdf.utility.PrintUtility;

public class PageSizePanel extends AbstractMediaSelectionPanel {
  
  /**
   * Static and shared by all panels; read on every selectedPrintService to decide whether labels
   * include dimensions.
   */
  private static boolean displayedWithDimensions = true;
  
  /**
   * Stays null until initializePrintOptions; setLastSelectedMedia checks it before updating
   * options.
   */
  private PrintInfoHolder printInfoHolder = null;
  
  public PageSizePanel(int axis) {
    super("Size", axis);
  }
  
  public PageSizePanel(Locale locale, int axis) {
    super(ResourceAdministrator.getLocalizedString("label.size"), axis);
  }
  
  public PageSizePanel(String title, int axis) {
    super(title, axis);
  }
  
  public static String getMediaSizeDisplayName(AttributeSet attrSet) {
    MediaSizeName mediaName = PrintUtility.getMediaSizeName(attrSet);
    return ResourceAdministrator.getMediaSizeName(mediaName);
  }
  
  /**
   * {@inheritDoc}
   */
  public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet printAttr =
      printInfoHolder.getAttributeSet();
    MediaSizeName mediaName = PrintUtility.getMediaSizeName(printAttr);
    RequestMediaSizeName sizeRequested;
    
    this.printInfoHolder = printInfoHolder;
    // An existing RequestMediaSizeName is left unchanged. Otherwise the size comes from the set,
    // else from the service default, else from PrintUtility's default, and is added.
    if((sizeRequested = (RequestMediaSizeName)
        printAttr.get(RequestMediaSizeName.class)) == null) {
      if(mediaName == null) {
        mediaName = PageSizePanel.getDefaultMediaSizeName(
            printInfoHolder.getSelectedPrintService());
      }
      printAttr.add(new RequestMediaSizeName(mediaName));
    }
    
    this.initializeUpdatableContainer(printInfoHolder);
    this.initializePrintableArea(printAttr, printInfoHolder.
        getSelectedPrintService());
    
    // Calls the superclass version to skip the override, which would run updatePrintOptions now
    // that the holder is set.
    super.setLastSelectedMedia(mediaName);
    
    printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
  }
  
  public static boolean isDisplayedWithDimensions() {
    return PageSizePanel.displayedWithDimensions;
  }
  
  /**
   * {@inheritDoc}
   */
  public void selectedPrintService(PrintInfoHolder printInfoHolder) {
    PrintService currentPrintService = printInfoHolder.getSelectedPrintService();
    DocFlavor docFlavor = printInfoHolder.getDocFlavor();
    MediaName defaultNameItem, selectedItem = null;
    Media defaultMedia;
    MediaSelectionComboBox mediaSelectionComboBox =
        this.getMediaSelectionComboBox();
    final boolean IS_DISPLAYED_WITH_DIMS = PageSizePanel.isDisplayedWithDimensions();
    int i;
    
    // Only MediaSizeName values are kept, so trays and other Media entries never appear in this
    // list. Labels follow the static dimensions flag.
    Media[] supportedValues = (Media[])
        currentPrintService.getSupportedAttributeValues(
        Media.class, docFlavor, null);
    ArrayList<MediaName> mediaNameList = new ArrayList<MediaName>(
        supportedValues.length);
    String tempString = null;
    for(i = 0; i < supportedValues.length; i++) {
      if(supportedValues[i] instanceof MediaSizeName) {
        tempString = ResourceAdministrator.getMediaSizeName(
            (MediaSizeName)supportedValues[i], IS_DISPLAYED_WITH_DIMS,
            true);
        mediaNameList.add(new MediaName(supportedValues[i], tempString));
      }
    }
    MediaName[] mediaNameArray = mediaNameList.toArray(
        new MediaName[0]);
    Arrays.sort(mediaNameArray);
    boolean hasSelected = mediaSelectionComboBox.loadMediaNameList(mediaNameArray, 
        this.getLastSelectedMedia());
    // If the last selection was not reloaded, the service default is chosen, but only when it is a
    // size rather than a tray.
    if(!hasSelected) {
      defaultMedia = (Media) currentPrintService.getDefaultAttributeValue(
          Media.class);
      if(defaultMedia instanceof MediaSizeName) {
        mediaSelectionComboBox.selectMedia(defaultMedia);
      }
    }
  }
  
  public static void setDisplayedWithDimensions(boolean displayedWithDimensions) {
    PageSizePanel.displayedWithDimensions = displayedWithDimensions;
  }
  
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attributeSet =
        printInfoHolder.getAttributeSet();
    // The margins are computed before the size changes, so they describe the previous layout.
    MarginValuesHolder valuesHolder = computeMarginValues(attributeSet, null);
    
    MediaName currentMediaName = (MediaName) this.getMediaSelectionComboBox().
        getSelectedItem();
    Media media = (Media)attributeSet.get(Media.class);
    
    // The cast holds because selectedPrintService loads only MediaSizeName entries. Both
    // attributes are written only when the size differs.
    if (!currentMediaName.MEDIA.equals(media)) {
      attributeSet.add(currentMediaName.MEDIA);
      attributeSet.add(new RequestMediaSizeName(
          (MediaSizeName)currentMediaName.MEDIA));
    }
    this.updatePrintableArea(printInfoHolder, valuesHolder, true, true);
    
    return true;
  }
  
  /**
   * Falls back to PrintUtility's default when the service's default Media is not a size, such as a
   * tray or null.
   */
  protected static MediaSizeName getDefaultMediaSizeName(
      PrintService printService) {
    Media defaultMedia = (Media) printService.getDefaultAttributeValue(
        Media.class);
    MediaSizeName mediaName;
    if(defaultMedia instanceof MediaSizeName) {
      mediaName = (MediaSizeName) defaultMedia;
    }
    else {
      mediaName = PrintUtility.DEFAULT_MEDIA_SIZE_NAME;
    }
    return mediaName;
  }
  
  @Override
  protected PrintInfoHolder getPrintInfoHolder() {
    return this.printInfoHolder;
  }
  
  /**
   * After initialization, each change of the remembered size is pushed straight into the attribute
   * set.
   */
  @Override
  protected void setLastSelectedMedia(Media media) {
    final PrintInfoHolder printInfoHolder = this.getPrintInfoHolder();
    super.setLastSelectedMedia(media);
    if(printInfoHolder != null) {
      this.updatePrintOptions(printInfoHolder);
    }
  }
  
}
