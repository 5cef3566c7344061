package jpdf.gui.controller;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComboBox;

import jpdf.attribute.FileDestinationType;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.laf.SwingUtils;

/**
 * Panel control that displays and lets the user choose the file type of the file to write<br>
 * the print job to.<br>
 * The <i>file type panel</i> offers printer files, PDF files (if allowed), JPEG and PNG image files
 * and TIFF files (if allowed).
 * <p>
 * <b>Remark:</b><br>
 * The file type panel only displays a combo box that allows for the selection of predefined
 * file types.<br>
 * The panel does not contain a text field for the name of the file the output shall be directed to.
 * </p>
 *
 * @see          FileDestinationPanel
 */

public class FileDestinationTypePanel
    extends AbstractPrintOptionsControllerPanel
{

//////////////////////////////////////////////////////////////////////////////// fields

   private final FileTypeItem PRINTER_FILE,
                              JPEG_FILE,
                              PNG_FILE,
                              PDF_FILE,
                              TIFF_FILE;

   /**
    * Combo box that stores the names of the offered file types.
    */

   private FileTypeComboBox fileTypeComboBox = null;

   /**
    * The observer that gets notified when the user selects another file type.
    */

   private FileTypeSelectionObserver selectionObserver = null;

//////////////////////////////////////////////////////////////////////////////// constructors
   
   /**
    * Constructs a new instance with the default border title <i>Destination File Type</i>.<br>
    * The labels, tool tips, etc. will be displayed in English language.
    */

   public FileDestinationTypePanel()
   {
      // A null locale selects English labels, matching the English default title.
      this(null, "Destination File Type");
   }

   /**
    * Constructs a new instance with the specified locale using the localized standard border title.
    *
    * @param locale
    *              The locale that is used to retrieve language specific strings.<br>
    *              If <code>null</code> is specified, the labels will be displayed in English.
    *
    * @see          ResourceAdministrator
    */

   public FileDestinationTypePanel(
      Locale locale)
   {
      this(locale, ResourceAdministrator.getLocalizedString("fileType"));
   }

   /**
    * Constructs a new instance with the specified locale and border title.
    *
    * @param  locale
    *                The locale that is used to retrieve language specific strings.<br>
    *                If <code>null</code> is specified, the labels will be displayed in English.
    * @param  title
    *                The title of the border to which the input panel is embedded in.
    *
    * @see          ResourceAdministrator
    */

   @SuppressWarnings("unchecked")
   public FileDestinationTypePanel(
      Locale locale,
      String title)
   {
      super(title);

      // Only the labels depend on the locale. The extensions and file types are the same in both
      // branches.
      boolean english = locale == null;

      if (english) {
         PRINTER_FILE = new FileTypeItem("Printer File",
                                              "prn",
                                              FileDestinationType.PRINTER_FILE);
         JPEG_FILE = new FileTypeItem("JPEG Image File",
                                          "jpg",
                                          FileDestinationType.JPEG_IMAGE_FILE);
         PNG_FILE = new FileTypeItem("PNG Image File",
                                         "png",
                                         FileDestinationType.PNG_IMAGE_FILE);
         PDF_FILE = new FileTypeItem("PDF File",
                                         "pdf",
                                         FileDestinationType.PDF_FILE);
         TIFF_FILE = new FileTypeItem("TIFF Image File",
                                          "tiff",
                                          FileDestinationType.TIFF_FILE);
      }
      else {
         PRINTER_FILE = new FileTypeItem(ResourceAdministrator.getLocalizedString("fileTypePrinter"),
                                              "prn",
                                              FileDestinationType.PRINTER_FILE);
         JPEG_FILE = new FileTypeItem(ResourceAdministrator.getLocalizedString("fileTypeJpeg"),
                                          "jpg",
                                          FileDestinationType.JPEG_IMAGE_FILE);
         PNG_FILE = new FileTypeItem(ResourceAdministrator.getLocalizedString("fileTypePng"),
                                         "png",
                                         FileDestinationType.PNG_IMAGE_FILE);
         PDF_FILE = new FileTypeItem(ResourceAdministrator.getLocalizedString("fileTypePdf"),
                                         "pdf",
                                         FileDestinationType.PDF_FILE);
         TIFF_FILE = new FileTypeItem(ResourceAdministrator.getLocalizedString("fileTypeTiff"),
                                          "tiff",
                                          FileDestinationType.TIFF_FILE);
      }

      // List order is combo order: printer file, then PDF if allowed, JPEG, PNG, then TIFF if
      // allowed. The capacity of 7 exceeds the at most 5 entries.
      ArrayList<FileTypeItem> fileTypeList = new ArrayList<FileTypeItem>(7);

      // The printer file entry is always first, so it is the initial selection.
      fileTypeList.add(PRINTER_FILE);
      if (PrintCustomizationFacade.isPdfPrintingAllowed())
         fileTypeList.add(PDF_FILE);
      fileTypeList.add(JPEG_FILE);
      fileTypeList.add(PNG_FILE);
      if (PrintCustomizationFacade.isTiffPrintingAllowed())
         fileTypeList.add(TIFF_FILE);

      FileTypeItem[] items = fileTypeList.toArray(new FileTypeItem[0]);

      fileTypeComboBox = new FileTypeComboBox(items);
      SwingUtils.disableComboKeys(fileTypeComboBox);
      add(fileTypeComboBox);
      setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
   }

//////////////////////////////////////////////////////////////////////////////// methods

   // Initializes this panel with print options that are retrieved from the specified holder.

   public void initializePrintOptions(
      PrintInfoHolder holder)
   {
      PrintRequestAttributeSet printAttributeSet = holder.getAttributeSet();
      FileDestinationType fileType;
      
      // Without a FileDestinationType in the set, the printer file entry is selected.
      if ((fileType = (FileDestinationType)printAttributeSet.get(FileDestinationType.class))
          == null)
         fileType = FileDestinationType.PRINTER_FILE;
      {
         JComboBox comboBox = fileTypeComboBox;

         for (int i = 0, max = comboBox.getItemCount(); i < max; i++)
         {
         final FileTypeItem item;

            // Items are matched by identity. A type that is not offered, such as PDF when PDF
            // printing is not allowed, leaves the selection unchanged.
            if ((item = (FileTypeItem)comboBox.getItemAt(i)).fileType == fileType) {
               // Selecting the item fires this combo box's action listener, so the observer is
               // told about the new extension as well.
               comboBox.setSelectedItem(item);
               return;
            }
         }
      }
   }

   /**
    * Sets the observer that gets notified when the user selects another extension
    * to the name of the file the printer is redirected to.
    *
    * @param  selectionObserver
    *                the observer listening to selections in the combo box for extensions
    */

   public void setSelectionObserver(
      FileTypeSelectionObserver selectionObserver)
   {
        // Null is accepted and means no one is notified.
        this.selectionObserver = selectionObserver;
   }

   // Updates the specified holder with print options that have been specified by this panel.

      public boolean updatePrintOptions(
      PrintInfoHolder holder)
   {
      // A printer file is represented by the absence of the attribute. Any other type replaces the
      // previous value of its category.
      PrintRequestAttributeSet printAttributeSet = holder.getAttributeSet();
      FileTypeItem fileType;
      
      if ((fileType = (FileTypeItem)fileTypeComboBox.getSelectedItem()).fileType
          == FileDestinationType.PRINTER_FILE)
         printAttributeSet.remove(FileDestinationType.class);
      else
         printAttributeSet.add(fileType.fileType);
      // No input here can be invalid, so the result is always true.
      return true;
   }

//////////////////////////////////////////////////////////////////////////////// inner classes
//--- class FileTypeComboBox -----------------------------------------------------------------------

   /**
    * Combo box for choosing <i>file data types</i>.
    */

   final
   class FileTypeComboBox
       extends JComboBox
       implements ActionListener
   {
   
   /////////////////////////////////////////////////////////////////////////////// methods
   
      private FileTypeComboBox(
         FileTypeItem[] items)
      {
         // The combo box lists the items in array order and shows each one through its toString.
         super(items);
         // The box is its own listener, so every selection, including one made by
         // initializePrintOptions, reaches the observer.
         addActionListener(this);
      }
   
   //--- methods (interface ActionListener) ----------------------------------------------------
   
	   // Is executed when an item has been selected in the combo box.
	
	   @Override
	   public final void actionPerformed(
	      ActionEvent actionEvent)
	   {
	   // The observer is read once, so a concurrent reset to null between the check and the call
	   // cannot cause trouble.
	   final FileTypeSelectionObserver observer;
	
	      if ((observer = selectionObserver) != null)
	         observer.selectedFileType(((FileTypeItem)fileTypeComboBox.getSelectedItem()).extension);
	   }// end actionPerformed(ActionEvent)
   
   } // end class FileTypeComboBox

//--- class FileTypeItem ---------------------------------------------------------------------------

   /**
    * List item with a label, an extension, and a file type.
    */

   static final
   class FileTypeItem
   {
   
      /////////////////////////////////////////////////////////////////////////////// fields
   
      /**
       * File type.
       */
   
      protected final FileDestinationType fileType;  
   
      /**
       * The file type label to put in the combo box lists.
       */
   
      private String label;
   
      /**
       * File extension.
       */
   
      protected final String extension;  
   
      /////////////////////////////////////////////////////////////////////////////// constructors
   
      protected FileTypeItem(
         String label,
         String extension,
         FileDestinationType fileType)
      {
         // The label is only displayed. The extension and the file type are what selections and
         // print options use.
         this.label = label;
         this.extension = extension;
         this.fileType = fileType;
         }
   
      /////////////////////////////////////////////////////////////////////////////// methods
      
      // Returns a string with the label of this list item.
   
      @Override
      public final String toString()
      {
         // The combo box shows this label as the item's text.
         return label;
      }
   
   } // end class FileTypeItem

//////////////////////////////////////////////////////////////////////////////// inner interfaces
//--- interface FileTypeSelectionObserver ----------------------------------------------------------

   /**
    * Notification interface for a panel that allows for the selection of an extension
    * to the name of the file the printer is redirected to.
    *
    * @see          FileDestinationPanel
    */

   public interface FileTypeSelectionObserver
   {

      /**
       * This method is called when the user has selected another file type.<br>
       *
       * @param  newExtension
       *                the selected file type's filename extension without the extension separator dot
       *                (e.g. <code>pdf</code>)
       */

      public void selectedFileType(
         String newExtension);

   } // end interface FileTypeSelectionObserver
   
} // end FileDestinationTypePanel
