package jpdf.gui.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.print.attribute.standard.Media;
import javax.swing.JComboBox;

import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.gui.component.PrintComponentFactory;
import priritec.gui.laf.SwingUtils;

/**
 * Common parent class of subclasses that create a widget ({@code javax.swing.JComboBox}) for selecting paper.
 */
public abstract class AbstractMediaSelectionPanel extends AbstractPrintOptionsControllerPanel implements PrintServiceSelectionObserver {

  ////Inner classes

  /**
   * Wrapper class for display of media as a name string rather than as a media object.
   */
  public static class MediaName implements Comparable {

    /**
     * MEDIA may be null, which equals allows for; NAME is the text the combo box shows and
     * compareTo sorts by.
     */
    protected final Media MEDIA;
    protected final String NAME;


    protected MediaName(final Media media, final String name) {
      this.MEDIA = media;
      this.NAME = name;

    }  // end of MediaName(Media,String)


    @Override
    public boolean equals(Object object) {
      // Also false for null.
      if (!(object instanceof MediaName)) {
        return false;
      }

      MediaName mediaName = (MediaName)object;

      // Compare the string representations before checking if the same media are being compared.
      if (!mediaName.NAME.equals(NAME)) {
        return false;
      }

      // The strings are the same so determine if the underlying media are the same.
      if (mediaName.MEDIA == null && MEDIA == null) {
        return true;      // but their NAME strings are the same
      }

      // At most one is null; the names are equal only if the other media is equal to this object's media.
      if (mediaName.MEDIA == null || !mediaName.MEDIA.equals(MEDIA)) {
        // Media are compared with equals here, while selectMedia compares them by identity.
        return false;
      } else {
        return true;
      }
    }  // end of equals(Object)


    @Override
    public int hashCode() {
      // Only the media is hashed, so entries that differ only in name share a hash code, which
      // equals permits.
      return MEDIA == null ? 0 : MEDIA.hashCode();

    }  // end of hashCode()


    public int compareTo(final Object media) {
      // Compares by name against the other object's toString(), so any object is accepted. This
      // order looks only at names, while equals also compares media.
      return NAME.compareTo(media.toString());

    }  // end of compareTo(Object)


    /**
     * Returns the string representation of the enclosed media type as a name.
     *
     * @return  name for media
     */
    @Override
    public String toString() {
      return NAME;

    }  // end of toString()

  }  // end of inner class MediaName



  ////Constructors

  /**
   * Constructs a {@code AbstractMediaSelectionPanel} for the indicated panel border, adding the labeled media combo box.
   *
   * @param borderTitle  title for the border of the panel
   * @param fontSize  size value passed on for arranging the labeled combo box
   */
  public AbstractMediaSelectionPanel(final String borderTitle, final int fontSize) {
    super(borderTitle);

    // Field initializers have already run at this point, so the combo box created through this
    // call is not reset to null afterwards.
    PrintComponentFactory.arrangeLabeledComponentContents(this, borderTitle, fontSize, getMediaSelectionComboBox(), 4);

  }  // end of AbstractMediaSelectionPanel(String,int)



  ////Instance variables

  /**
   * Reference to the media last selected in the list
   */
  private Media lastSelectedMedia = null;



  ////Accessor methods

  /**
   * Returns the last media selected by the user.
   */
  protected Media getLastSelectedMedia() {
    // Null until an entry has been selected once loading has finished.
    return lastSelectedMedia;
  }


  /**
   * The combo box for selecting the media.
   */
  private MediaSelectionComboBox mediaSelectionComboBox = null;

  /**
   * Returns the combo box for selecting the media, creating it on first use.
   */
  protected MediaSelectionComboBox getMediaSelectionComboBox() {
    // Created on first call, which the constructor makes, so later callers always get the same
    // instance.
    if (mediaSelectionComboBox == null) {
      mediaSelectionComboBox = new MediaSelectionComboBox();
    }
    return mediaSelectionComboBox;

  }  // end of getMediaSelectionComboBox()


  ////Protected methods

  /**
   * Stores the media last selected by the user.
   *
   * @param newMedia  media that was selected
   */
  protected void setLastSelectedMedia(final Media newMedia) {
    lastSelectedMedia = newMedia;

  }  // end of setLastSelectedMedia(Media)



  ////Inner classes

  /**
   * Custom component for selecting from the supported paper sources.
   */
  public class MediaSelectionComboBox extends JComboBox implements ActionListener {

    ////Instance variables

    /**
     * Indicates whether the combo box is being loaded.
     */
    private boolean loadingComboBox = false;



    ////Constructors

    /**
     * Constructs a {@code MediaSelectionComboBox}.
     */
    protected MediaSelectionComboBox() {

      //Disable keyboard selection
      SwingUtils.disableComboKeys(this);

      // The combo box listens to itself so that each selection is recorded in the enclosing panel.
      addActionListener(this);

    }  // end of MediaSelectionComboBox()



    ////Implemented interface methods

    /**
     * What to do if the selection in the combo box gets changed.
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
      // Null when the box is empty, for example right after removeAllItems.
      MediaName currentItem = (MediaName)getSelectedItem();

      if (!loadingComboBox && (currentItem != null)) {
        setLastSelectedMedia(currentItem.MEDIA);
      }

    }  // end of actionPerformed(ActionEvent)



    ////Protected methods

    /**
     * Replaces the entries with the media names that are not blank and selects the given media,
     * or the first entry if it is not found.
     *
     * @return  {@code true} if the given media was found and selected
     */
    protected boolean loadMediaNameList(final MediaName[] mediaNameList, final Media selection) {
      boolean mediaFound = false;

      //Ignore selection changes while the combo box is being loaded
      loadingComboBox = true;
      removeAllItems();

      //Add the entries to the combo box, indicating their identifying names
      for (int i = 0; i < mediaNameList.length; i++) {
        // Entries whose names are empty or only whitespace are left out, so combo box indices can
        // differ from mediaNameList indices.
        if (mediaNameList[i].NAME.trim().length() > 0) {
          addItem(mediaNameList[i]);
        }
      }
      // The flag is cleared before the selection below, so that selection does fire
      // actionPerformed and records its media; only the events raised by removeAllItems and
      // addItem are ignored.
      loadingComboBox = false;

      //Select any media entry that match the selected one
      if (selection != null) {
        mediaFound = selectMedia(selection);
      }

      //Select the first entry in the media name list, if nothing else is already selected
      if (!mediaFound && getItemCount() > 0) {
        // Index 0 is the first entry with a non-blank name.
        setSelectedIndex(0);
      }

      return mediaFound;

    }  // end of loadMediaNameList(MediaName[],Media)


    /**
     * Replaces the entries with the given first entry followed by the media names and selects the given media,
     * or the first entry if it is not found.
     *
     * @return  {@code true} if the given media was found and selected
     */
    protected boolean loadMediaNameList(final MediaName autoEntry, final MediaName[] mediaNameList, final Media selection) {
      boolean mediaFound = false;

      //Ignore selection changes while the combo box is being loaded
      loadingComboBox = true;
      removeAllItems();
      // The auto entry always sits at index 0 and is the fallback selection; this overload keeps
      // entries with blank names.
      addItem(autoEntry);

      //Add the entries to the combo box, indicating their identifying names
      for (int i = 0; i < mediaNameList.length; i++) {
        addItem(mediaNameList[i]);
      }
      loadingComboBox = false;

      //Select any media entry that match the selected one
      if (selection != null) {
        mediaFound = selectMedia(selection);
      }

      //Select the first entry in the media name list, if nothing else is already selected
      if (!mediaFound) {
        setSelectedIndex(0);
      }

      return mediaFound;

    }  // end of loadMediaNameList(MediaName,MediaName[],Media)


    /**
     * Selects the first entry holding the very same media object.
     *
     * @return  {@code true} if such an entry was found
     */
    protected boolean selectMedia(final Media selectedMedia) {
      for (int i = 0, j = getItemCount(); i < j; i++) {
        MediaName item = (MediaName)getItemAt(i);
        // Identity test: an equal but distinct Media object is not matched. The loaders only call
        // this with a non-null media.
        if (item.MEDIA == selectedMedia) {
          //Select the item by its index in the media name list
          setSelectedIndex(i);
          return true;
        }
      }

      return false;

    }  // end of selectMedia(Media)


    /**
     * Selects the first entry whose name equals the given name.
     *
     * @return  {@code true} if such an entry was found
     */
    protected boolean selectName(final String selectedName) {
      for (int i = 0, j = getItemCount(); i < j; i++) {
        // Compares the displayed name exactly, so case and whitespace must match.
        if (getItemAt(i).toString().equals(selectedName)) {
          //Select the item by its index in the media name list
          setSelectedIndex(i);
          return true;
        }
      }

      return false;

    }  // end of selectName(String)


  }  // end of inner class MediaSelectionComboBox



}  // end of abstract class AbstractMediaSelectionPanel
