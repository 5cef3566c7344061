/*
 * Lets the user pick one of three header/footer modes, Fields, Text Pane or HTML, and swaps the
 * matching header and footer attributes into both PrintManager's default print attributes and the
 * demo attribute set. One static two-dimensional array, shared by every instance and by the static
 * methods, holds a header/footer pair per mode; initAttributes seeds it from the current defaults
 * and built-in values, and actionPerformed stores the outgoing mode's pair before installing the
 * incoming one. The text-pane preference in PrintDialogPreferences is set true exactly when mode
 * 1, Text Pane, is in effect.
 */
package bellator.gui.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.attribute.Attribute;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import jpdf.attribute.PageFootDocument;
import jpdf.attribute.PageFootHtml;
import jpdf.attribute.PageFootNotes;
import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageHeadDocument;
import jpdf.attribute.PageHeadFirst2Last;
import jpdf.attribute.PageHeadHtml;
import jpdf.attribute.PageHeadNotes;
import jpdf.attribute.PageHeadTwin;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.gui.dialog.PrintDialogPreferences;
import jpdf.manage.PrintManager;

import priritec.gui.laf.SwingUtils;
import priritec.system.platform.Platform;

import bellator.DemoApplication;
import bellator.attributes.DefaultAttributes;
import bellator.gui.help.HelpButton;
import bellator.gui.help.HelpTopicAction;

/**
 * This class defines a panel that allows the user to add headers
 * and footers to a print job.
 */
public class HeadFootPanel extends OptionGroupPanel implements ActionListener {

   /**
    * Array order defines the mode indexes 0 to 2 used as row numbers in headerFooterAttributes
    * and, through the add order, as component indexes of the radio buttons.
    */
   private static final String[] HEADER_TYPE_NAMES = new String[] {
      "Fields",
      "Text Pane",
      "HTML"
   };

   // First index (0,1,2) = "fields", "pane", or "html";
   //     second = 0 (for headnotes) or 1 (for footnotes)
   private static final Attribute[][] headerFooterAttributes = new Attribute[3][2];

   /**
    * Constructor
    */
   public HeadFootPanel() {
      super("Head/Foot Notes");
      
      // Set up the basic headnotes/footnotes attributes
      initAttributes();

      // The controls for this panel
      final ButtonGroup buttonGroup = new ButtonGroup();
      // Adding the buttons before the help control keeps button i at component index i, which
      // selectButton relies on.
      for (int count = 0; count < HEADER_TYPE_NAMES.length; count++) {
         addRadioButton(buttonGroup, HEADER_TYPE_NAMES[count], this, false);
      }

      // Set the initial state
      int currentHeaderIndex = getCurrentHeaderIndex();
      selectButton(currentHeaderIndex);

      PrintDialogPreferences.setToUseTextPaneHeadersFooters(currentHeaderIndex == 1);
      
      // Add a help button affixed to this panel
      if (Platform.isMacOs) {
         add(new HelpTopicAction(1));
      }
      else {
         add(new HelpButton(1));
      }
   }

   /**
    * Invoked when the "Fields", "Text Pane", or "HTML" mode is selected
    */
   public void actionPerformed(ActionEvent evt) {
      JRadioButton button = (JRadioButton)evt.getSource();
      String cmd = button.getText();
      // Falls back to mode 0 when no name matches.
      int headerIndex = 0;

      for (int count = 0; count < HEADER_TYPE_NAMES.length; count++) {
         // Identity comparison matches because each button's text is the very String from
         // HEADER_TYPE_NAMES that labelled it in the constructor.
         if (cmd == HEADER_TYPE_NAMES[count]) {
            headerIndex = count;
            break;
         }
      }

      PrintRequestAttributeSet defaultAttributes = PrintManager.getDefaultPrintAttributes();
      PrintRequestAttributeSet demoAttributes = DefaultAttributes.getDemoAttributes();
      Attribute headerAttr = defaultAttributes.get(PageHeaderAttribute.class);
      Attribute footerAttr = defaultAttributes.get(PageFooterAttribute.class);

      int oldIndex;
      // Swapping happens only on a real mode change. For example, with a PageHeadNotes header in
      // effect (mode 0) and HTML chosen (mode 2), row 0 receives the current pair and row 2's pair
      // is installed; clicking the already active mode leaves both sets untouched.
      if ((oldIndex = getHeaderIndex(headerAttr)) != headerIndex) {
         // Storing the outgoing pair lets it come back when that mode is chosen again.
         headerFooterAttributes[oldIndex][0] = headerAttr;
         headerFooterAttributes[oldIndex][1] = footerAttr;

         // A null slot removes the category from both sets instead of adding anything, so neither
         // set keeps the previous mode's header.
         if (headerFooterAttributes[headerIndex][0] != null) {
            defaultAttributes.add(headerFooterAttributes[headerIndex][0]);
            demoAttributes.add(headerFooterAttributes[headerIndex][0]);
         }
         else {
            defaultAttributes.remove( PageHeaderAttribute.class );
            demoAttributes.remove( PageHeaderAttribute.class );
         }

         if (headerFooterAttributes[headerIndex][1] != null) {
            defaultAttributes.add(headerFooterAttributes[headerIndex][1]);
            demoAttributes.add(headerFooterAttributes[headerIndex][1]);
         }
         else {
            defaultAttributes.remove( PageFooterAttribute.class );
            demoAttributes.remove( PageFooterAttribute.class );
         }
      }

      // Runs even without a swap, so re-clicking a mode still resyncs the preference.
      PrintDialogPreferences.setToUseTextPaneHeadersFooters(headerIndex == 1);
   }

   /**
    * Returns the current list of headnote/footnote attributes
    */
   public static Attribute[][] getAttributes() {
      // Hands out the shared array itself, so callers see and can change this panel's live state.
      return headerFooterAttributes;
   }

   /**
    * Lets callers re-derive the text-pane preference from whatever header the default attributes
    * now hold.
    */
   public static void syncTextPaneSetting() {
      PrintDialogPreferences.setToUseTextPaneHeadersFooters(getCurrentHeaderIndex() == 1);
   }

   /**
    * Causes this panel to revert to displaying its default selected option
    */
   public final void reset() {
      // Emptying every slot first matters because fillDefaultAttributes only fills nulls; without
      // it, pairs stashed by earlier mode switches would survive the reset.
      for (int count = 0; count < headerFooterAttributes.length; count++) {
         headerFooterAttributes[count][0] = null;
         headerFooterAttributes[count][1] = null;
      }

      initAttributes();
      
      int headerIndex = getCurrentHeaderIndex();
      selectButton(headerIndex);
   }

   /**
    * Sets the headnote/footnote attributes for this system from the specified two dimensional array
    * of attributes
    */
   public static void setAttributes(Attribute[][] panelAttributes) {
      // Copies row by row for as many rows as given; the argument must have at most three rows of
      // at least two entries each. Null entries in rows 0 and 1 are then filled with defaults,
      // while row 2 keeps whatever was passed.
      for (int index = 0; index < panelAttributes.length; index++) {
         headerFooterAttributes[index][0] = panelAttributes[index][0];
         headerFooterAttributes[index][1] = panelAttributes[index][1];
      }

      // Fill-in any missing headnotes/footnotes attributes to be set
      fillDefaultAttributes();
   }

   /**
    * Maps a header to its mode: PageHeadNotes gives 0, PageHeadDocument 1, any other header 2;
    * with no header the text-pane preference picks 1, otherwise 0.
    */
   private static int getHeaderIndex(Attribute headAttr) {
      int headerIndex = 0;

      if (headAttr instanceof PageHeadNotes) {
         headerIndex = 0;
      }
      else if (headAttr instanceof PageHeadDocument) {
         headerIndex = 1;
      }
      else if (headAttr != null) {
         headerIndex = 2;
      }
      else if (PrintDialogPreferences.isToUseTextPaneHeadersFooters()) {
         headerIndex = 1;
      }

      return headerIndex;
   }

   private static int getCurrentHeaderIndex() {
      PrintRequestAttributeSet defaultAttributes = PrintManager.getDefaultPrintAttributes();
      Attribute headAttr = defaultAttributes.get(PageHeaderAttribute.class);

      return getHeaderIndex(headAttr);
   }
   
   /**
    * Sets up the default/current headnotes/footnotes attributes
    */
   private static void initAttributes() {
      // set default headnotes/footnotes values
      PrintRequestAttributeSet defaultAttributes = PrintManager.getDefaultPrintAttributes();
      PageHeaderAttribute headAttr =
            (PageHeaderAttribute)defaultAttributes.get(PageHeaderAttribute.class);
      // Only fields and text-pane headers from the defaults are captured here; row 2 is rebuilt
      // from scratch further down, so each call, including every new panel's constructor, replaces
      // the stored HTML pair.
      if (headAttr instanceof PageHeadDocument) {
         headerFooterAttributes[1][0] = headAttr;
      }
      else if (headAttr instanceof PageHeadNotes) {
         headerFooterAttributes[0][0] = headAttr;
      }

      PageFooterAttribute footAttr =
            (PageFooterAttribute)defaultAttributes.get(PageFooterAttribute.class);
      if (footAttr instanceof PageFootDocument) {
         headerFooterAttributes[1][1] = footAttr;
      }
      else if (footAttr instanceof PageFootNotes) {
         headerFooterAttributes[0][1] = footAttr;
      }

      // Fill-in any missing headnotes/footnotes attributes to be set
      fillDefaultAttributes();

      // Initialize the default HTML-defined headnotes/footnotes attributes
      String htmlHead1 =
         "<HTML>" + 
           "<BODY bgcolor='#9999FF'>" + 
             "<TABLE cellpadding='0' cellspacing='0' width='100%' style='margin-top: 0px;'>" + 
                "<TR bgcolor='#000080'>" +
                  "<TD colspan='2'> " +
                     "<IMG SRC='" + DemoApplication.demoResourcePrefix + "herald/sfw_herald_large.png'>" +
                  "</TD> " + 
                "</TR>" + 
             "</TABLE> " + 
           "</BODY>" + 
         "</HTML>";

      String htmlHead2 = 
        "<HTML>" + 
          "<BODY bgcolor='#FFFF99'>" + 
            "<TABLE cellpadding='0' cellspacing='0' width='100%' style='margin-top: 0px;'>" + 
              "<TR style='margin-top: 0px; margin-bottom: 2px'>" +
                 "<TD style='padding-left: 4px;'> " +
                    "<FONT size='+1'> [-T-] </FONT>" +
                 "</TD> " + 
                 "<TD align='right'> " +
                    "<FONT size='+1'> [-d-] [-t-] </FONT>" + 
                 "</TD> " +
               "</TR>" +
            "</TABLE> " + 
          "</BODY>" + 
        "</HTML>";

      String htmlFoot = 
        "<HTML>" + 
          "<BODY bgcolor='#FFFF99'>" + 
            "<TABLE cellpadding='0' cellspacing='0' width='100%' style='margin-top: 0px;'>" + 
              "<TR>" +
                 "<TD align='center' style='margin-top: 0px; margin-bottom: 2px; ' > " +
                 "<FONT size='+1'> Page [-p-] of [-n-] </FONT>" +
                 "</TD> " + 
               "</TR>" +
            "</TABLE> " + 
          "</BODY>" + 
        "</HTML>";

      PageHeadHtml html1 = new PageHeadHtml(htmlHead1);
      PageHeadHtml html2 = new PageHeadHtml(htmlHead2);
      PageHeadTwin twipPageHead = new PageHeadTwin(html1, html2);
      headerFooterAttributes[2][0] = new PageHeadFirst2Last(twipPageHead, html2);

      headerFooterAttributes[2][1] = new PageFootHtml(htmlFoot);
   }

   /**
    * Fills only the fields and text-pane rows, and only their empty slots, with the SwingUtils
    * defaults.
    */
   private static void fillDefaultAttributes() {
      // For the "Fields" case
      if (headerFooterAttributes[0][0] == null) {
         headerFooterAttributes[0][0] = SwingUtils.createHeadNotes();
      }
      if (headerFooterAttributes[0][1] == null) {
         headerFooterAttributes[0][1] = SwingUtils.createFootNotes();
      }

      // For the "Text Pane" case
      if (headerFooterAttributes[1][0] == null) {
         headerFooterAttributes[1][0] = SwingUtils.createHeadDocument();
      }
      if (headerFooterAttributes[1][1] == null) {
         headerFooterAttributes[1][1] = SwingUtils.createFootDocument();
      }
   }

   private void selectButton(int index) {
      // The index is treated as a component index, valid because the three radio buttons are this
      // panel's first children.
      JRadioButton button = (JRadioButton)getComponent(index);
      button.setSelected(true);
   }
}
