/*
 * Shows a single "print to file" check box and keeps the Destination, RequestFileDestination and
 * RequestDestinationFile attributes of a PrintRequestAttributeSet in step with it.
 * initializePrintOptions ticks the box when a Destination attribute is present and registers the
 * panel as a print-service observer. After that, selectedPrintService enables the box only for
 * services that support Destination, and shows the proposed file as its tooltip.
 * updatePrintOptions resolves a file, opens a save dialog for it and writes the attributes. The
 * default file, the approver and the overwrite-confirmation flag are static, so every instance
 * shares them, and file access is checked once per instance.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.File;
import java.io.FilePermission;
import java.io.IOException;
import java.net.URI;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;

import jpdf.attribute.RequestDestinationFile;
import jpdf.attribute.RequestFileDestination;
import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.manage.BasicOptionPaneManager;

/**
 * This is a panel that shows one check box:
 * Print to file.
 *
 * Without read,write FilePermission for all files the check box
 * is not updated and any Destination attribute is removed.
 */
public class FileOutputPanel extends AbstractPrintOptionsControllerPanel
    implements PrintServiceSelectionObserver,
               FileDestinationTypePanel.FileTypeSelectionObserver
{
  /**
   * The default destination file adopted in this program
   * if not specified and not chosen from a dialog.
   */
  private static File defaultDestinationFile=new File(
    System.getProperty("user.dir"), "out.prn");


  /**
   * Read by getDestinationFile each time it opens the dialog, so changing it affects every
   * instance from the next dialog on.
   */
  private static boolean toConfirmFileOverwrite=true;
  /**
   * Fixed at construction; when false, the panel never touches the check box and removes any
   * Destination attribute at initialization.
   */
  protected final boolean FILE_ACCESS_ALLOWED;
  private JCheckBox printToFileCheckBox=null;
  /**
   * Set through the selectedFileType callback; null means the proposed file keeps its own
   * extension.
   */
  private String selectedFileExtension=null;


  public FileOutputPanel(String title)
  {
    this("Print To File", true, title);
  }


  /**
   * The Locale argument is not used; the check box text always comes from the "printToFile.title"
   * resource.
   */
  public FileOutputPanel(Locale l, String title)
  {
    this(ResourceAdministrator.getLocalizedString("printToFile.title"),
      true,
      title);
  }


  public FileOutputPanel(String checkBoxTitle,
                         String title)
  {
    this(checkBoxTitle, true, title);
  }


  /**
   * Both the Locale and the resource lookup are skipped here; checkBoxTitle is used as given.
   */
  public FileOutputPanel(Locale l,
                         String checkBoxTitle,
                         String title)
  {
    this(checkBoxTitle, true, title);
  }


  FileOutputPanel(String checkBoxTitle,
                  boolean display,
                  String title)
  {
    super(checkBoxTitle);
    // When display is false no check box is created here, and the methods that read it under
    // FILE_ACCESS_ALLOWED expect createPrintToFileCheckBox to have been called.
    FILE_ACCESS_ALLOWED=isFileSystemAccessAllowed();
    if(display)
      {
        setLayout(new BorderLayout());
        // title is passed as the BorderLayout constraint, not as visible text, so it must be one
        // of BorderLayout's position names or null (centre).
        add(createPrintToFileCheckBox(checkBoxTitle), title);
      }
  }


  /**
   * Returns the file that is used if no destination can be
   * determined from the attributes.
   * @see setDefaultDestinationFile
   */
  public static File getDefaultDestinationFile()
  {
    return defaultDestinationFile;
  }


  /**
   * If this object is set, it is used to determine if the new file
   * selection is allowed.
   * @see FileSelectionApprover
   */
  public static FileSelectionApprover getFileSelectionApprover()
  {
    return fileSelectionApprover;
  }
  private static FileSelectionApprover fileSelectionApprover=null;



  public static boolean isToConfirmFileOverwrite()
  {
    return toConfirmFileOverwrite;
  }


  /**
   * Implementation of the interface method detects
   * the change of the selection. This is part of a "call back" process.
   * @see FileDestinationTypePanel
   */
  public void selectedFileType(String fileTypeExtension)
  {
    this.selectedFileExtension=fileTypeExtension;
  }


  /**
   * Implementation of the PrintServiceSelectionObserver interface.
   * This method is called by a client object
   */
  public void selectedPrintService(PrintInfoHolder holder)
  {
    final PrintService service=holder.getSelectedPrintService();
    final PrintRequestAttributeSet rset=holder.getAttributeSet();
    File destFile=null;
    if(FILE_ACCESS_ALLOWED)
      {
        final boolean isFileDestinationAvailable=
          service.isAttributeCategorySupported(Destination.class);
        JCheckBox cb;
        (cb=getPrintToFileCheckBox()).setEnabled(isFileDestinationAvailable);
        // Non-pervasive lookup never opens a dialog, so the tooltip shows the file that would be
        // proposed to the user.
        destFile=getDestinationFile(service, rset, false);
        cb.setToolTipText(destFile.toString());
      }
  }


  /**
   * @see getDefaultDestinationFile
   */
  public static void setDefaultDestinationFile(File f)
  {
    defaultDestinationFile=f;
  }


  /**
   * @see FileSelectionApprover
   */
  public static void setFileSelectionApprover(FileSelectionApprover fsa)
  {
    fileSelectionApprover=fsa;
  }


  public static void setToConfirmFileOverwrite(boolean val)
  {
    toConfirmFileOverwrite=val;
  }


  public void initializePrintOptions(PrintInfoHolder holder)
  {
    final PrintRequestAttributeSet rset=holder.getAttributeSet();
    if(FILE_ACCESS_ALLOWED)
      {
        final Destination d=(Destination)rset.get(Destination.class);
        final JCheckBox cb=getPrintToFileCheckBox();
        // The box reflects only whether a Destination is present, not which file it names.
        cb.setSelected(d!=null);
      }
    else
      rset.remove(Destination.class);

    // Registering here means later print service changes re-run selectedPrintService to refresh
    // the box's enabled state and tooltip.
    holder.getPrintServiceSetter().addSelectionObserver(this);
  }



  public boolean updatePrintOptions(PrintInfoHolder holder)
    throws InputDataException
  {
    final PrintService ps=holder.getSelectedPrintService();
    final PrintRequestAttributeSet rset=holder.getAttributeSet();
    File file=null;
    boolean result=true;
    if(FILE_ACCESS_ALLOWED)
      {
        if(getPrintToFileCheckBox().isSelected())
          {
            // Pervasive lookup opens the save dialog; a null result means the user cancelled, so
            // the attributes stay untouched and false is returned.
            if((file=getDestinationFile(ps, rset, true))!=null)
              updateAttributeSet(rset, true, file, false);
            else
              result=false;
          }
        else
          {
            // With file null this writes RequestFileDestination.FALSE and drops Destination, but
            // it leaves any earlier RequestDestinationFile in place, so the next lookup can
            // propose that file again.
            updateAttributeSet(rset, false, file, false);
            rset.remove(Destination.class);
          }
      }
    // Without file access the attribute set is left as it is and true is returned.
    return result;
  }



  /**
   * If a {@link FileSelectionApprover} is set,
   * {@link FileSelectionApprover#isFileSelectionApproved}
   * is called before the the selection becomes effective.
   * Returns null if the dialog was not approved.
   */
  protected File chooseDestinationFile(File destFile, boolean isConfirmOverwrite)
  {
    final Container topLevelAncestor=getTopLevelAncestor();
    // The dialog is titled with the check box's own text, and its approve button uses the
    // localized "button.ok" text with no tooltip.
    final JFileChooser fc=
      new OverwriteConfirmFileChooser(
        getPrintToFileCheckBox().getText(),
        ResourceAdministrator.getLocalizedString("button.ok"),
        null,
        destFile,
        isConfirmOverwrite);
    final int returnVal=fc.showSaveDialog(topLevelAncestor);
    File retval=null;
    if(returnVal==JFileChooser.APPROVE_OPTION)
      retval=fc.getSelectedFile();
    return retval;
  }



  protected JCheckBox createPrintToFileCheckBox(Locale locale)
  {
    final String title;
    // A null locale gives fixed English text; for any other locale only the resource lookup is
    // used, not the locale itself.
    if(locale==null)
      title="Output to File";
    else
      title=ResourceAdministrator.getLocalizedString("printToFile.title");
    return createPrintToFileCheckBox(title);
  }


  protected JCheckBox createPrintToFileCheckBox(String title)
  {
    // This field is the box that every other method reads, so a second call replaces the one the
    // panel works with.
    printToFileCheckBox=
      new JCheckBox(title);
    // Before any service is selected, the enabled state comes from the RequestFileDestination
    // default.
    printToFileCheckBox.setEnabled(RequestFileDestination.getDefaultValue());
    return printToFileCheckBox;
  }


  protected File getDestinationFile(PrintService ps,
                                    PrintRequestAttributeSet rset,
                                    boolean pervasive)
  {
    boolean canContinue=false;
    File f=null;
    RequestDestinationFile rd=null;
    try
      {
        // Lookup order is Destination first, then RequestDestinationFile, then the static default
        // file. Any exception, for example a URI that File(URI) rejects, is swallowed and falls
        // through to the default.
        final Destination d=
          (Destination)rset.get(Destination.class);
        if(d!=null)
          {
            f=new File(d.getURI());
            canContinue=true;
          }
        if(!canContinue
           && (rd=(RequestDestinationFile)
               rset.get(RequestDestinationFile.class))!=null)
          {
            f=new File(rd.getURI());
            canContinue=true;
          }
      }
    catch(Throwable t)
      {
      }
    if(!canContinue)
      {
        f=getDefaultDestinationFile();
        canContinue=true;
      }

    if(!canContinue)
      {
        try
          {
            final Destination d=
              (Destination)ps.getDefaultAttributeValue(Destination.class);
            if(d!=null)
              f=new File(d.getURI());
          }
        catch(Throwable t)
          {
          }
      }
    // Only the pervasive path applies the chosen file type and asks the user. For example,
    // /tmp/out.prn with extension "pdf" is proposed as /tmp/out.pdf; if the canonical path cannot
    // be resolved, the file is proposed unchanged.
    if(pervasive)
      {
        String ext;
	if((ext=this.selectedFileExtension)!=null)
	  {
	    try
              {
		f=new File(replaceExtension(f.getCanonicalPath(), ext));
              }
	    catch(IOException ioe)
              {
              }
	  }
        f=chooseDestinationFile(f, isToConfirmFileOverwrite());
      }
    // If the user pressed the "Cancel" button, then f==null.
    return f;
  }


  protected JCheckBox getPrintToFileCheckBox()
  {
    return printToFileCheckBox;
  }


  /**
   * Checks whether read and write access to all files is permitted.
   */
  protected static boolean isFileSystemAccessAllowed()
  {
    // Without a SecurityManager access is assumed; otherwise read and write permission on all
    // files is required, and any SecurityException counts as no access.
    final SecurityManager sm=System.getSecurityManager();
    boolean retval=true;
    if(sm!=null)
      {
        try
          {
            sm.checkPermission(new FilePermission("<<ALL FILES>>", "read,write"));
          }
        catch(SecurityException se)
          {
            retval=false;
          }
      }
    return retval;
  }


  protected void updateAttributeSet(PrintRequestAttributeSet rset,
                               boolean enableFileOutput,
                               File f,
                               boolean alwaysWriteRequestFileDestination)
  {
    final RequestFileDestination rdOld=
      (RequestFileDestination)rset.get(RequestFileDestination.class);
    final RequestDestinationFile rdfOld=
      (RequestDestinationFile)rset.get(RequestDestinationFile.class);
    final Destination dOld=
      (Destination)rset.get(Destination.class);
    URI uriNew=null;
    // Each attribute is re-added only when it is missing or its value differs, so an unchanged
    // selection leaves the set as it was.
    if(rdOld==null || rdOld.getValue()!=enableFileOutput)
      rset.add(enableFileOutput?
               RequestFileDestination.TRUE:
               RequestFileDestination.FALSE);
    if(f!=null)
      {
        uriNew=f.toURI();
        if(rdfOld==null || !rdfOld.getURI().equals(uriNew))
          rset.add(new RequestDestinationFile(uriNew));
      }
    else if(alwaysWriteRequestFileDestination && rdfOld!=null)
      rset.remove(RequestDestinationFile.class);
    if(enableFileOutput)
      {
        // When enableFileOutput is true, f must be non-null, because the Destination is built from
        // uriNew.
        if(dOld==null || !dOld.getURI().equals(uriNew))
          rset.add(new Destination(uriNew));
      }
    else
      rset.remove(Destination.class);
  }


  /**
   * Substitutes the old extension with the new extension
   * in a String representing a file name with an extension.
   */
  static String replaceExtension(String file, String extension)
  {
    // start is the index just after the last separator, or 0 if there is none. A dot after it
    // replaces the extension (/tmp/out.prn with "pdf" gives /tmp/out.pdf). A dot before it or no
    // dot appends one (/tmp/a.b/out gives /tmp/a.b/out.pdf). A name starting with a dot, such as
    // /tmp/.prn, is returned unchanged.
    int start=file.lastIndexOf(File.separatorChar)+1;
    int idx=file.lastIndexOf('.');
    StringBuilder replacement;
    if(idx>start)
      {
	replacement=new StringBuilder(file.substring(0, idx));
	replacement.append('.');
	replacement.append(extension);
      }
    else if(idx<start)
      {
	replacement=new StringBuilder(file);
	replacement.append('.');
	replacement.append(extension);
      }
    else
      replacement=new StringBuilder(file);
    return replacement.toString();
  }





  static final class OverwriteConfirmFileChooser
    extends JFileChooser
  {
    /**
     * Holds the isConfirmOverwrite argument, that is, whether an existing file must be confirmed
     * before approval.
     */
    private boolean OVERWRITE_CONFIRMED;


    private OverwriteConfirmFileChooser(String dialogTitle,
                                        String approveButtonText,
                                        String approveButtonToolTipText,
                                        File destFile,
                                        boolean isConfirmOverwrite)
    {
      super();
      final JFileChooser current=this;
      if(approveButtonText!=null)
        {
          current.setApproveButtonText(approveButtonText);
          // The mnemonic is the first character, so a non-null approve text must not be empty.
          current.setApproveButtonMnemonic(approveButtonText.charAt(0));
        }
      if(approveButtonToolTipText!=null)
        current.setApproveButtonToolTipText(approveButtonToolTipText);
      if(destFile!=null)
        {
          // The proposed name is preselected even when the file does not exist yet; scrolling to
          // it is only attempted for an existing file.
          if(destFile.exists())
            current.ensureFileIsVisible(destFile);
          current.setSelectedFile(destFile);
        }
      this.OVERWRITE_CONFIRMED=isConfirmOverwrite;
      current.setAcceptAllFileFilterUsed(true);
      current.setFileSelectionMode(FILES_ONLY);
      current.setDialogTitle(dialogTitle);
    }


    public final void approveSelection()
    {
      boolean approved=true;
      final FileSelectionApprover fsa=getFileSelectionApprover();
      File selectedFile=null;
      // If no approver is set, the selection is treated as approved. When the approver refuses or
      // the overwrite question is answered no, super.approveSelection is not called and the dialog
      // stays open.
      if(fsa==null || fsa.isFileSelectionApproved(this))
        {
          if(OVERWRITE_CONFIRMED)
            {
              if((selectedFile=getSelectedFile())!=null && selectedFile.exists())
                {
                  approved=
                    BasicOptionPaneManager.displayYesNoDialog
                    (this,
                     ResourceAdministrator.getLocalizedString("printToFile.title"),
                     ResourceAdministrator.getLocalizedString("printToFile.overwrite"),
                     true);
                }
            }
          if(approved)
            super.approveSelection();
        }
    }

  }


  /**
   * This is used to determine if the
   * new file selection is allowed.
   */
  public interface FileSelectionApprover
  {
    /**
     * The returned value determines if the file selection
     * of the given chooser is allowed.
     *
     * This method is part of a "call back" process.
     */
    public boolean isFileSelectionApproved(JFileChooser fc);
  }
}
