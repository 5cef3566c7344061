/*
 * Offers a combo box of input trays, headed by an automatic-selection entry, and shows the choice
 * in the Media attribute of the shared set. initializePrintOptions remembers a tray already in the
 * set and registers for service changes. selectedPrintService rebuilds the list from the service's
 * MediaTray values, sorted after the automatic entry, and falls back to the service default tray.
 * updatePrintOptions adds the selected tray or removes the current one.
 */
package jpdf.gui.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaTray;

import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

public class PageSourcePanel extends AbstractMediaSelectionPanel {
  
  public PageSourcePanel(int axis) {
    super("Source", axis);
  }
  
  public PageSourcePanel(Locale locale, int axis) {
    super(ResourceAdministrator.getLocalizedString("label.source"), axis);
  }
  
  public PageSourcePanel(String title, int axis) {
    super(title, axis);
  }
  
  /**
   * {@inheritDoc}
   */
  public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet printAttr = printInfoHolder.getAttributeSet();
    Media media = (Media) printAttr.get(Media.class);
    // Only a tray is remembered; a size stored in the same Media category is ignored here.
    if(media instanceof MediaTray) {
      this.setLastSelectedMedia(media);
    }
    printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
  }
  
  /**
   * {@inheritDoc}
   */
  public void selectedPrintService(PrintInfoHolder printInfoHolder) {
    PrintService currentPrintService = printInfoHolder.getSelectedPrintService();
    DocFlavor docFlavor = printInfoHolder.getDocFlavor();
    MediaName defaultNameItem, selectedItem = null;
    Media defaultMedia;
    MediaSelectionComboBox mediaSelectionComboBox = this.getMediaSelectionComboBox();
    int i;
    
    Media[] supportedValues = (Media[]) currentPrintService.getSupportedAttributeValues(
        Media.class, docFlavor, null);
    ArrayList<MediaName> mediaNameList = new ArrayList<MediaName>(supportedValues.length);
    String tempString = null;
    for(i = 0; i < supportedValues.length; i++) {
      // Only MediaTray values are listed, so paper sizes from the same query are skipped.
      if(supportedValues[i] instanceof MediaTray) {
        tempString = ResourceAdministrator.getMediaSourceName(
            (MediaTray)supportedValues[i]);
        mediaNameList.add(new MediaName(supportedValues[i], tempString));
      }
    }
    MediaName[] mediaNameArray = mediaNameList.toArray(new MediaName[0]);
    Arrays.sort(mediaNameArray);
    
    String autoSelectString = ResourceAdministrator.getMediaSourceNameAutoSelect();
    // The automatic entry carries null media, which updatePrintOptions reads as a request to
    // remove the tray.
    defaultNameItem = new MediaName(null, autoSelectString);
    
    boolean hasSelected = mediaSelectionComboBox.loadMediaNameList(defaultNameItem, 
        mediaNameArray, this.getLastSelectedMedia());
    // If the last tray was not found, the service default is chosen when it is a tray; otherwise
    // the loader's selection stays.
    if(!hasSelected) {
      defaultMedia = (Media) currentPrintService.getDefaultAttributeValue(Media.class);
      if(defaultMedia instanceof MediaTray) {
        mediaSelectionComboBox.selectMedia(defaultMedia);
      }
    }
  }
  
  /**
   * Unlike a size change, a tray change recomputes no margins or printable area; the method always
   * returns true.
   */
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attributeSet =
        printInfoHolder.getAttributeSet();
    
    MediaName currentMediaName = (MediaName) this.getMediaSelectionComboBox().
        getSelectedItem();
    Media media = (Media)attributeSet.get(Media.class);
    
    // Choosing automatic selection (null media) removes a tray already in the set. A size already
    // there stays. Adding a tray replaces the size in the same category.
    if (currentMediaName.MEDIA!=null &&
        !currentMediaName.MEDIA.equals(media)) {
      attributeSet.add(currentMediaName.MEDIA);
    } else if (currentMediaName.MEDIA==null && media instanceof MediaTray) {
      attributeSet.remove(media);
    }
    return true;
  }
  
}
