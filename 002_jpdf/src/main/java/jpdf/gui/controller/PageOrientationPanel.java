/*
 * Shows radio buttons for page orientation and keeps the selected OrientationRequested in the
 * shared print request attribute set. There are either two buttons (portrait, landscape) or four,
 * which add reverse portrait and reverse landscape. initializePrintOptions fills the set from the
 * service default when it holds no orientation, selects the matching button, sets up the printable
 * area and registers the panel for print service changes. On each service change,
 * selectedPrintService enables only the buttons for orientations that service supports with the
 * current document flavor. A click goes through the inner listener to updatePrintOptions, which
 * writes the choice back and recomputes the printable area. A static flag shared by all instances
 * lets a two-button panel treat its landscape button as reverse landscape.
 */
package jpdf.gui.controller;

import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

public class PageOrientationPanel extends AbstractRadioButtonPanel implements PrintServiceSelectionObserver {

  /**
   * Sends every button action to updatePrintOptions on the enclosing panel, passing the holder
   * that initializePrintOptions stored.
   */
  final class OrientationActionListener implements ActionListener {
    private PageOrientationPanel owner;
    
    private OrientationActionListener() {
      this.owner = PageOrientationPanel.this;
    }
    
    public final void actionPerformed(ActionEvent e) {
      this.owner.updatePrintOptions(this.owner.getPrintInfoHolder());
    }
    
  }
  
  /**
   * Static, so changing it affects every panel, including ones already built. It only changes
   * behaviour for panels with two buttons, where button 1 then stands for REVERSE_LANDSCAPE.
   */
  private static boolean toUseReverseForLandscape = false;
  
  /**
   * Stays null until initializePrintOptions runs; the button listener reads it through
   * getPrintInfoHolder.
   */
  private PrintInfoHolder printInfoHolder = null;
  
  /**
   * With no locale, the buttons get English labels; hasReverse chooses four buttons instead of
   * two.
   */
  public PageOrientationPanel(boolean hasReverse, int axis) {
    this(null, "Orientation", hasReverse, axis);
  }
  
  /**
   * The title is localized here, but the button labels are localized only when locale is non-null.
   */
  public PageOrientationPanel(Locale locale, boolean hasReverse, int axis) {
    this(locale, ResourceAdministrator.getLocalizedString("orientation.title"),
        hasReverse, axis);
  }
  
  public PageOrientationPanel(String title, boolean hasReverse, int axis) {
    this(null, title, hasReverse, axis);
  }
  
  public PageOrientationPanel(Locale locale, String title, boolean hasReverse,
      int axis) {
    super(title);
    super.initializeBorderLayoutContents(
        this.createButtonPanel(locale, hasReverse, axis, null), title);
  }
  
  /**
   * When displayTitle is false, the border contents get a null title while the superclass still
   * receives it. A null layout falls back to a one-column grid.
   */
  public PageOrientationPanel(Locale locale, String title, boolean hasReverse,
      int axis, boolean displayTitle, LayoutManager layout) {
    super(title);
    super.initializeBorderLayoutContents(
        this.createButtonPanel(locale, hasReverse, axis, layout),
            (displayTitle) ? title : null);
  }
  
  /**
   * {@inheritDoc}
   */
  public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
    PrintService currentPrintService = printInfoHolder.getSelectedPrintService();
    JRadioButton[] buttonList = this.getButtonList();
    this.printInfoHolder = printInfoHolder;
    
    // With no orientation in the set, the service default is used and stored so later readers see
    // it. If the service has no default either, the set stays without an orientation and the
    // portrait button selected at construction stays selected.
    OrientationRequested orientRequested = (OrientationRequested)
        attributeSet.get(OrientationRequested.class);
    if(orientRequested == null) {
      orientRequested = (OrientationRequested) currentPrintService.
          getDefaultAttributeValue(OrientationRequested.class);
      if(orientRequested != null) {
        attributeSet.add(orientRequested);
      }
    }
    
    if(orientRequested != null) {
      this.selectRadioButton(attributeSet);
    }
    
    this.initializeUpdatableContainer(printInfoHolder);
    this.initializePrintableArea(attributeSet, currentPrintService);
    
    // Registered last, so later service changes re-run selectedPrintService on a fully initialized
    // panel.
    printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
  }
  
  /**
   * Returns true when the specified attribute set contains a valid
   * landscape orientation request.
   * 
   * @param attrSet attribute set that might contain orientation request
   * @return true when the attribute set contains orientation request
   * of Landscape or Reverse Landscape.
   */
  public static boolean isLandscape(AttributeSet attrSet) {
    OrientationRequested orientation=(OrientationRequested) attrSet.get(
        OrientationRequested.class);
    // OrientationRequested values are shared constants, so identity comparison works; an absent
    // attribute gives null and so false.
    if(orientation == OrientationRequested.LANDSCAPE ||
        orientation == OrientationRequested.REVERSE_LANDSCAPE) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns true when the specified attribute set contains a valid
   * reverse orientation request.
   * 
   * @param attrSet attribute set that might contain orientation request
   * @return true when the attribute set contains orientation request
   * of Reverse Portrait or Reverse Landscape.
   */
  public static boolean isReverse(AttributeSet attrSet) {
    OrientationRequested orientation=(OrientationRequested) attrSet.get(
        OrientationRequested.class);
    if(orientation == OrientationRequested.REVERSE_PORTRAIT ||
        orientation == OrientationRequested.REVERSE_LANDSCAPE) {
      return true;
    }
    return false;
  }
  
  public static boolean isToUseReverseForLandscape() {
    return PageOrientationPanel.toUseReverseForLandscape;
  }
  
  /**
   * {@inheritDoc}
   */
  public void selectedPrintService(PrintInfoHolder printInfoHolder) {
    JRadioButton[] buttonList = this.getButtonList();
    PrintService currentPrintService = printInfoHolder.getSelectedPrintService();
    DocFlavor docFlavor = printInfoHolder.getDocFlavor();
    // More than two buttons means the reverse buttons exist, at indexes 2 and 3, in the order
    // createButtonPanel uses.
    final boolean hasReverseButtons = (buttonList.length > 2);
    int i;
    
    // disable all first
    for(i = 0; i < buttonList.length; i++) {
      buttonList[i].setEnabled(false);
    }
    
    // Support is checked for the holder's document flavor. A null result leaves every button
    // disabled.
    OrientationRequested[] supportedValues = (OrientationRequested[])
        currentPrintService.getSupportedAttributeValues(
        OrientationRequested.class, docFlavor, null);
    
    if(supportedValues != null) {
      for(i = 0; i < supportedValues.length; i++) {
        if(supportedValues[i] == OrientationRequested.PORTRAIT) {
          buttonList[0].setEnabled(true);
        }
        else if(supportedValues[i] == OrientationRequested.LANDSCAPE) {
          // With two buttons and the flag set, button 1 means reverse landscape, so plain
          // LANDSCAPE support does not enable it. For example, a service supporting only PORTRAIT
          // and LANDSCAPE leaves button 1 disabled in that case.
          if(hasReverseButtons || !PageOrientationPanel.
              isToUseReverseForLandscape()) {
            buttonList[1].setEnabled(true);
          }
        }
        else if(supportedValues[i] == OrientationRequested.REVERSE_PORTRAIT) {
          if(hasReverseButtons) {
            buttonList[2].setEnabled(true);
          }
        }
        else if(supportedValues[i] == OrientationRequested.REVERSE_LANDSCAPE) {
          if(hasReverseButtons) {
            buttonList[3].setEnabled(true);
          }
          else if(PageOrientationPanel.isToUseReverseForLandscape()) {
            buttonList[1].setEnabled(true);
          }
        }
      }
    }
    
    // A selection that became unsupported falls back to the portrait button. setSelected fires no
    // ActionEvent, so the attribute set is not rewritten here.
    int selectedIndex = this.getSelectedButtonIndex();
    if(selectedIndex >= 0) {
      if(!buttonList[selectedIndex].isEnabled()) {
        buttonList[0].setSelected(true);
      }
    }
  }
  
  /**
   * Maps an orientation to button index 0–3. LANDSCAPE selects button 1 whatever the flag is. A
   * reverse request with no matching button leaves the selection unchanged, except reverse
   * landscape with the flag set, which selects button 1.
   */
  public void selectRadioButton(PrintRequestAttributeSet attrSet) {
    JRadioButton[] buttonList = this.getButtonList();
    final boolean hasReverseButtons = (buttonList.length > 2);
    
    OrientationRequested requested = (OrientationRequested)
        attrSet.get(OrientationRequested.class);
    
    if(requested == null) {
      return;
    }
    
    if(requested == OrientationRequested.PORTRAIT) {
      buttonList[0].setSelected(true);
    }
    else if(requested == OrientationRequested.LANDSCAPE) {
      buttonList[1].setSelected(true);
    }
    else if(requested == OrientationRequested.REVERSE_PORTRAIT) {
      if(hasReverseButtons) {
        buttonList[2].setSelected(true);
      }
    }
    else if(requested == OrientationRequested.REVERSE_LANDSCAPE) {
      if(hasReverseButtons) {
        buttonList[3].setSelected(true);
      }
      else if(PageOrientationPanel.isToUseReverseForLandscape()) {
        buttonList[1].setSelected(true);
      }
    }
  }
  
  /**
   * Sets whether or not to use reverse landscape as landscape.
   * 
   * @param toUseReverseForLandscape set to true to use reverse landscape.
   * Set to false otherwise.
   */
  public static void setToUseReverseForLandscape(
      boolean toUseReverseForLandscape) {
    PageOrientationPanel.toUseReverseForLandscape =
        toUseReverseForLandscape;
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
    MarginValuesHolder temp = null;
    OrientationRequested newOrient = null;
    final boolean reverseButtonsAvailable = (this.getButtonList().length > 2);
    int orientation = this.getSelectedButtonIndex();
    
    // Nothing is written for a disabled selection, which keeps orientations the service does not
    // support out of the set.
    if(this.getButtonList()[orientation].isEnabled() == true) {
      // The margins are computed before the new orientation is added, so they reflect the set as
      // it was before the change.
      temp = computeMarginValues(attributeSet, null);
      if(orientation == 0) {
        newOrient = OrientationRequested.PORTRAIT;
      }
      else if(orientation == 1) {
        // Matches selectedPrintService: in a two-button panel with the flag set, button 1 writes
        // REVERSE_LANDSCAPE.
        if(reverseButtonsAvailable || 
            !PageOrientationPanel.isToUseReverseForLandscape()) {
          newOrient = OrientationRequested.LANDSCAPE;
        }
        else {
          newOrient = OrientationRequested.REVERSE_LANDSCAPE;
        }
      }
      else if(orientation == 2) {
        newOrient = OrientationRequested.REVERSE_PORTRAIT;
      }
      else {
        newOrient = OrientationRequested.REVERSE_LANDSCAPE;
      }
      // An attribute set holds one value per category, so add replaces any earlier orientation.
      // Skipping it when the value is equal avoids a needless change.
      if(!newOrient.equals(attributeSet.get(OrientationRequested.class))) {
        attributeSet.add(newOrient);
      }
      // Runs even when the orientation did not change.
      this.updatePrintableArea(printInfoHolder, temp, true, true);
    }
    return true;
  }
  
  @Override
  protected PrintInfoHolder getPrintInfoHolder() {
    return this.printInfoHolder;
  }
  
  /**
   * The button order built here fixes the index convention used by all other methods. The
   * orientation parameter is only passed on to addIconPanels.
   */
  private JPanel createButtonPanel(Locale locale, boolean hasStriped, 
      int orientation, LayoutManager layout) {
    
    OrientationActionListener actionListener = new OrientationActionListener();
    JRadioButton[] buttonList = new JRadioButton[(hasStriped) ? 4: 2];
    ButtonGroup buttonGroup = this.getButtonGroup();
    String localeString = null;
    int i;
    
    // A null locale gives English labels; otherwise each label comes from a localized resource
    // key.
    if(locale == null) {
      buttonList[0] = new JRadioButton("Portrait");
      buttonList[1] = new JRadioButton("Landscape");
      if(hasStriped) {
        buttonList[2] = new JRadioButton("Reverse Portrait");
        buttonList[3] = new JRadioButton("Reverse Landscape");
      }
    }
    else {
      localeString = ResourceAdministrator.
          getLocalizedString("orientation.portrait");
      buttonList[0] = new JRadioButton(localeString);
      localeString = ResourceAdministrator.
          getLocalizedString("orientation.landscape");
      buttonList[1] = new JRadioButton(localeString);
      if(hasStriped) {
        localeString = ResourceAdministrator.
            getLocalizedString("orientation.revportrait");
        buttonList[2] = new JRadioButton(localeString);
        localeString = ResourceAdministrator.
            getLocalizedString("orientation.revlandscape");
        buttonList[3] = new JRadioButton(localeString);
      }
    }
    // One shared listener and the inherited group keep exactly one button selected and route every
    // click to updatePrintOptions.
    for(i = 0; i < buttonList.length; i++) {
      buttonList[i].addActionListener(actionListener);
      buttonGroup.add(buttonList[i]);
    }
    // Portrait starts selected but is not written to the attribute set until
    // initializePrintOptions or a click.
    buttonList[0].setSelected(true);
    
    if(layout == null) {
      // One row per button in a single column, for example four rows when the reverse buttons
      // exist.
      layout = new GridLayout(buttonList.length, 1, 0, 0);
    }
    JPanel buttonPanel = new JPanel(layout);
    // The icons follow the same index order as the buttons.
    Icon[] imageIcons = new Icon[(hasStriped) ? 4 : 2];
    
    imageIcons[0] = ResourceAdministrator.getPrintIconResource("orientPortrait.gif");
    imageIcons[1] = ResourceAdministrator.getPrintIconResource("orientLandscape.gif");
    if (hasStriped) {
      imageIcons[2] = ResourceAdministrator.getPrintIconResource("orientRevPortrait.gif");
      imageIcons[3] = ResourceAdministrator.getPrintIconResource("orientRevLandscape.gif");
    }
    this.addIconPanels(buttonPanel, imageIcons, buttonList, orientation, 28);
    
    // Stored so getButtonList returns this exact array; all index-based logic depends on it.
    this.setButtonList(buttonList);
    return buttonPanel;
  }
  
}
