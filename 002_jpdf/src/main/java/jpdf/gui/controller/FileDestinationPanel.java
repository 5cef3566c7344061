package jpdf.gui.controller;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import jpdf.attribute.RequestDestinationFile;
import jpdf.attribute.RequestFileDestination;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.QuadrantLayout;
import priritec.gui.layout.RowLayout;
import priritec.gui.layout.TripletLayout;

/**
 * Panel control that displays and lets the user choose the destination file of the printer job.<br>
 * This panel displays a <i>print to file</i> check box, a text field for the <i>destination file</i>
 * and a <i>browse</i> button,<br>
 * which correspond to the print request attributes <code>RequestFileDestination</code> and
 * <code>RequestDestinationFile</code><br>
 * (which are administrated by this panel).
 *
 * @see          PrintService
 * @see          RequestDestinationFile
 * @see          RequestFileDestination
 */

public class FileDestinationPanel
    extends FileOutputPanel
{

//////////////////////////////////////////////////////////////////////////////// fields

   /**
    * Text field for editing the destination file.
    */

   private JTextField destinationFileTextField = null;

   /**
    * The panel with optional controls for the <i>destination</i> settings.
    */

   private JPanel optionsPanel = null;

//////////////////////////////////////////////////////////////////////////////// constructors
   
   /**
    * Constructs a new instance with the default title <i>Destination</i>.<br>
    * The labels, tool tips, etc. will be displayed in English language.
    *
    * @param enableBrowseButton
    *              <code>true</code> places the <i>browse</i> button below the text field,
    *              <code>false</code> places it on the same row beside the text field
    *
    * @see          ResourceAdministrator
    */

   public FileDestinationPanel(
      boolean enableBrowseButton)
   {
      // A null locale makes every label English, so the fixed English title "Destination" is used
      // here as well.
      this(
            (Locale)null,
            "Destination",
            enableBrowseButton);
   }

   /**
    * Constructs a new instance with the specified locale using the localized default title.
    *
    * @param locale
    *              The locale that is used to retrieve language specific strings.<br>
    *              If <code>null</code> is specified, the labels will be displayed in English.
    * @param enableBrowseButton
    *              <code>true</code> places the <i>browse</i> button below the text field,
    *              <code>false</code> places it on the same row beside the text field
    *
    * @see          ResourceAdministrator
    */

   public FileDestinationPanel(
      Locale locale,
      boolean enableBrowseButton)
   {
      // The title is looked up without the locale argument, but the null check on the other labels
      // still switches them to localized text.
      this(
            locale,
            ResourceAdministrator.getLocalizedString("destination"),
            enableBrowseButton);
   }

   /**
    * Constructs a new instance with the specified border title.
    *
    * @param title
    *              The title of the border to which the input panel is embedded in.
    * @param enableBrowseButton
    *              <code>true</code> places the <i>browse</i> button below the text field,
    *              <code>false</code> places it on the same row beside the text field
    */

   public FileDestinationPanel(
      String title,
      boolean enableBrowseButton)
   {
      this(null, title, enableBrowseButton);
   }

   /**
    * Constructs a new instance with the specified locale and border title.
    *
    * @param locale
    *              The locale that is used to retrieve language specific strings.<br>
    *              If <code>null</code> is specified, the labels will be displayed in English.
    * @param title
    *              The title of the border to which the input panel is embedded in.
    * @param enableBrowseButton
    *              <code>true</code> places the <i>browse</i> button below the text field,
    *              <code>false</code> places it on the same row beside the text field
    *
    * @see          ResourceAdministrator
    */

   public FileDestinationPanel(
         Locale locale,
         String title,
         boolean enableBrowseButton)
   {
      super(title, false, null);
      
      // The options row goes into contents before the file row, and that order decides how the two
      // rows are stacked.
      JPanel contents = new JPanel(new ColLayout(SwingConstants.TOP)),
             fileComponent;

      // True puts the browse button in the SE cell under the text field; false puts it at the end
      // of the same row as the field.
      if (enableBrowseButton) {
         // This local shadows the field but refers to the same lazily created instance.
         JTextField destinationFileTextField = getDestinationFileTextField();
         JLabel fileLabel;

         fileComponent = new JPanel(new QuadrantLayout(4, 3));

         JPanel buttonPanel;

         // A null locale yields the literal English label; otherwise the localized "file" string
         // gets a colon appended.
         fileLabel = new JLabel(
               locale == null ? "File:"
                              : ResourceAdministrator.getLocalizedString("file") + ":");

         fileComponent.add(fileLabel, "NW");
         fileComponent.add(destinationFileTextField, "NE");
         // Ties the label to the text field, so accessibility and mnemonics point at the field.
         fileLabel.setLabelFor(destinationFileTextField);

         buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
   
         buttonPanel.add(createBrowseButton(locale));
         fileComponent.add(buttonPanel, "SE");
      } else {
         JTextField destinationFileTextField = getDestinationFileTextField();
         JLabel fileLabel;

         fileComponent = new JPanel(new TripletLayout(4));

         fileLabel = new JLabel(
               locale == null ? "File:"
                              : ResourceAdministrator.getLocalizedString("file") + ":");

         fileComponent.add(fileLabel, "Start");
         fileComponent.add(destinationFileTextField, "Center");
         fileLabel.setLabelFor(destinationFileTextField);

         fileComponent.add(createBrowseButton(locale), "End");
      }

      contents.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 7));

      setPreferredWidth(fileComponent, 0);// -> find a better way

      // Created only in this constructor; addOptionalControl relies on it being non-null
      // afterwards.
      optionsPanel = new JPanel(new RowLayout());

      optionsPanel.add(createPrintToFileCheckBox(locale));
      contents.add(optionsPanel);
      contents.add(fileComponent);
      initializeBorderLayoutContents(contents, title);
   }

   /**
    * Adds a component to the panel of optional controls for the <i>destination</i> settings.
    *
    * @param  component
    *                the optional control to display in the row of the <i>print to file</i>
    *                check box
    */

   public void addOptionalControl(
      JComponent component)
   {
      // The component joins the row of the print to file check box, after the controls already
      // added there.
      optionsPanel.add(component);
   }

//////////////////////////////////////////////////////////////////////////////// methods

   // Initializes this panel with print options that are retrieved from the specified holder.
   
   @Override
   public void initializePrintOptions(
      PrintInfoHolder holder)
   {
      // Keeps the panel and the attribute set consistent. A URI from RequestDestinationFile takes
      // precedence over one from Destination, and any attribute created here stays in the set.
      PrintRequestAttributeSet printAttributeSet = holder.getAttributeSet();
      RequestDestinationFile attribute;
      Destination destinationAttribute = null;
      URI destinationUri = null;
   
      if (FILE_ACCESS_ALLOWED) {
         destinationAttribute = (Destination)printAttributeSet.get(Destination.class);
   
         if ((attribute = (RequestDestinationFile)printAttributeSet.get(RequestDestinationFile.class)) == null) {
            if (destinationAttribute != null) {
   
               // Destination attribute, but no RequestDestinationFile attribute:
               // create a RequestDestinationFile attribute according to the specified URI.
   
               destinationUri = destinationAttribute.getURI();
               // Mirrors a bare Destination into RequestDestinationFile, so later reads of that
               // category find the same URI.
               printAttributeSet.add(new RequestDestinationFile(destinationUri));
            }
         } else {
            destinationUri = attribute.getURI();
         }
      
         RequestFileDestination attribute2;
   
         if ((attribute2 = (RequestFileDestination)printAttributeSet.get(RequestFileDestination.class)) == null) {
            // With no explicit choice stored, a Destination in the set means printing to file is
            // on; without one it is off.
            attribute2 = destinationAttribute == null ? RequestFileDestination.FALSE
                                                      : RequestFileDestination.TRUE;// default
                  printAttributeSet.add(attribute2);
         }
         getPrintToFileCheckBox().setSelected(attribute2.equals(RequestFileDestination.TRUE));
   
         // Without a URI the text field keeps whatever it already holds.
         if (destinationUri != null) {
            setDestinationFromUri(destinationUri);
         }
      } else {
         // When file access is not allowed, any Destination is dropped, so the request cannot name
         // an output file.
         printAttributeSet.remove(Destination.class);
      }
   
      // get notified when another print service is selected
   
      holder.getPrintServiceSetter().addSelectionObserver(this);
   }

   // Processes a selection from the specified file type combo box.
   
      @Override
      public void selectedFileType(String newExtension)
      {
      JTextField destinationFileTextField = getDestinationFileTextField();
      // The result is the whole edited path with its extension replaced, not just the extension.
      String extension = replaceExtension(destinationFileTextField.getText(), newExtension);
   
      destinationFileTextField.setText(extension);
   }

   // Processes a selection from the specified list of print services.
   
      @Override
      public void selectedPrintService(
      PrintInfoHolder holder)
   {
      PrintService printService = holder.getSelectedPrintService();
      JCheckBox checkBox;
   
      checkBox = getPrintToFileCheckBox();
   
      // When file access is not allowed, the check box state is left untouched.
      final boolean enabled = FILE_ACCESS_ALLOWED;
   
      if (enabled) {
         boolean supported = printService.isAttributeCategorySupported(Destination.class);
   
         // The check box is enabled only for services that support the Destination category.
         checkBox.setEnabled(supported);
         if (supported) {
            Destination defaultDestination;

            // fill an empty text field with the print service's default destination
            if (getDestinationFileTextField().getText().trim().length() == 0
                && (defaultDestination = (Destination)printService.getDefaultAttributeValue(Destination.class))
                   != null)
            {
               setDestinationFromUri(defaultDestination.getURI());
            }
            // The check box selection is kept for a service that supports file output.
            return;
         }
         // A service without Destination support cannot print to file, so the check box is
         // cleared.
         checkBox.setSelected(false);
      }
   }

   // Updates the specified holder with print options that have been specified by this panel.
   
      @Override
      public boolean updatePrintOptions(
      PrintInfoHolder holder)
     throws InputDataException
   {
      PrintRequestAttributeSet printAttributeSet = holder.getAttributeSet();
      JCheckBox checkBox;
      // Surrounding whitespace is trimmed, so "  " counts as empty.
      String destinationString = getDestinationFileTextField().getText().trim();
      File rememberedFile = null;
   
      if (FILE_ACCESS_ALLOWED)
         if ((checkBox = getPrintToFileCheckBox()).isSelected()) {
            // Printing to file without a path is rejected, and the exception names the text field
            // so the input can be focused.
            if (destinationString.length() == 0) {
               throw new InputDataException(ResourceAdministrator.getLocalizedString("msg.noDestinationFile"),
                                            getDestinationFileTextField());
   
            }
            else {
               File destinationFile;
               File directory;
   
               // Only an existing parent directory is required. A bare name such as "out.prn" has
               // no parent and passes.
               if ((directory = (destinationFile = new File(destinationString)).getParentFile()) != null
                   && !directory.exists())
                  {
                  throw new InputDataException(
                        ResourceAdministrator.getLocalizedString("msg.invalidDestinationDirectory") + directory,
                        getDestinationFileTextField());
               }
   
               updateAttributeSet(printAttributeSet, true, destinationFile, true);
            }
         } else {
            // With the check box cleared, a typed path is still passed along with the flag false,
            // so the entered name is kept.
            if (destinationString.length() > 0) {
               rememberedFile = new File(destinationString);
            }
            updateAttributeSet(printAttributeSet, false, rememberedFile, true);
         }

      // Invalid input is reported only by exception, so the result is always true.
      return true;
   }

//--- methods (private) ----------------------------------------------------------------------------

   private JButton createBrowseButton(
      Locale locale)
   {
      String label = locale == null ? "Browse"
                                    : ResourceAdministrator.getLocalizedString("browse");
      JButton button;

      (button = new JButton(label)).addActionListener(new DestinationBrowseListener());
      // The button takes no keyboard focus, so tabbing moves past it.
      button.setFocusable(false);
      return button;
   }

   /**
    * Retrieve the text field in which the user can edit the path of the file to write the print job to.<br>
    *
    * @return       the text field for editing the file location
    */

   private JTextField getDestinationFileTextField()
   {
      // Created on first use, so the constructor and the other methods all share one instance.
      if (destinationFileTextField == null)
         destinationFileTextField = new JTextField();
      return destinationFileTextField;
   }

   /**
    * Converts a URI path to a platform path. For example, on Windows "file:/C:/out.prn" gives
    * "/C:/out.prn" and then "C:\out.prn".
    */
   private void setDestinationFromUri(
      URI destinationUri)
   {
      String path = destinationUri.getPath();

      // Only on platforms whose separator is not '/' is the leading slash removed and each '/'
      // replaced.
      if (File.separatorChar != '/') {// not Unix-platform
         if (path.charAt(0) == '/')
            path = path.substring(1);
         path = path.replace('/', File.separatorChar);
      }
      getDestinationFileTextField().setText(path);
   }

//--- inner class DestinationBrowseListener --------------------------------------------------------

   final class DestinationBrowseListener
      implements ActionListener
   {
   
      private FileDestinationPanel owner;
   
         private DestinationBrowseListener()
      {
         // The listener always acts on the panel that created it.
         owner = FileDestinationPanel.this;
      }
   
      public final void actionPerformed(
         ActionEvent actionEvent)
      {
         JTextField textField = owner.getDestinationFileTextField();
         // The chooser starts from the current text, even if that text is empty or not a valid
         // path.
         File destinationFile = owner.chooseDestinationFile(new File(textField.getText()),
                                                            false);
   
         // A null result leaves the text field unchanged.
         if (destinationFile != null) // valid file chosen
            textField.setText(destinationFile.toString());
      }
   
   }

} // end FileDestinationPanel
