package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jpdf.attribute.DateTimeFormatSyntax;
import jpdf.manage.ResourceAdministrator;
import priritec.gui.constants.Fonts;

/**
 * Common parent class of subclasses that create a panel with a collection of
 * radio buttons for selecting a format to be used for rendering the date and/or time of the print job.
 */
public abstract class AbstractDateTimeFormatPanel extends AbstractRadioButtonPanel {

  ////Instance variables

  /**
   * The date that is used for purposes of displaying the date/time in each format.
   */
  private final Date DISPLAY_DATE = new Date();

  /**
   * The label that displays the date/time.
   */
  private JLabel displayLabel = null;



  ////Constructors

  /**
   * Constructs a panel with the four format radio buttons and a label showing the selected format.
   *
   * @param locale  if {@code null}, the buttons get English labels, else localized ones
   * @param borderTitle  title for the border of the panel
   * @param updateImmediately  {@code true} if changing the selection should update the print options immediately
   * @param inline  {@code true} if the display label is to appear inline next to the buttons
   */
  public AbstractDateTimeFormatPanel(final Locale locale, final String borderTitle, final boolean updateImmediately, final boolean inline) {
    super(borderTitle);

    JPanel radioButtonPanel;
    JPanel displayPanel;
    JPanel borderPanel;

    ////Create the radio buttons
    displayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 7, 0));
    // The buttons exist before the display label, but their listener only runs on action events,
    // and setSelected fires none, so it never meets a null label.
    radioButtonPanel = createRowRadioButtonsPanel(createRadioButtons(locale, updateImmediately));

    ////Create the label that displays the date & formatting
    displayLabel = new JLabel("???");
    displayLabel.setForeground(Color.blue);
    displayLabel.setFont(Fonts.monospacedFont);
    // Shows the medium style to match the button preselected in createRadioButtons. This calls the
    // abstract getDateTimeFormat from the constructor, before subclass fields are initialized.
    updateDisplayLabel(getDateTimeFormat(DateFormat.MEDIUM));
    displayPanel.add(displayLabel);

    ////Depending on the inline parameter, either place the display panel inline next to the radio button panel or below it
    if (inline) {
      // Inline: buttons and sample text share one left-aligned row.
      borderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,7,0));
      borderPanel.add(radioButtonPanel);
      borderPanel.add(displayPanel);
    } else {
      // Otherwise the sample text sits below the buttons.
      borderPanel = new JPanel(new BorderLayout());
      borderPanel.add(radioButtonPanel, BorderLayout.NORTH);
      borderPanel.add(displayPanel, BorderLayout.CENTER);
    }

    ////Add a border around the panel that displays a title and set the panel's layout and contents (the border around the entire panel cell)
    initializeBorderLayoutContents(borderPanel, borderTitle);

  }  // end of AbstractDateTimeFormatPanel(Locale,String,boolean,boolean)



  ////Abstract methods

  /**
   * Implemented by a subclass, it returns the {@link java.text.DateFormat DateFormat} used to create this date string.
   *
   * @param  dateStyle  if this is {@link DateFormat#FULL}, etc.
   */
  protected abstract DateFormat getDateTimeFormat(final int dateStyle);



  ////Protected methods

  /**
   * Updates the display of the date/time.
   */
  protected void updateDisplayLabel(final DateFormat format) {
    // Always formats the same instant, captured when the panel was created, so switching styles
    // only changes how that instant is written.
    displayLabel.setText(format.format(DISPLAY_DATE));

  }  // end of updateDisplayLabel(DateFormat)



  ////Auxiliary methods

  /**
   * Creates the radio buttons for the four formats and attaches a listener to each that will pass on the notification.
   *
   * @param updateImmediately  {@code true} if changing the selection should update the print options immediately
   */
  private JRadioButton[] createRadioButtons(final Locale locale, final boolean updateImmediately) {
    final FormatChangeListener formatChangeListener = new FormatChangeListener(updateImmediately);
    // The listener turns a button's index into a style with DateTimeFormatSyntax.getDateTimeStyle,
    // so the order short, medium, long, full must stay in step with that mapping.
    final JRadioButton[] radioButtons = new JRadioButton[4];

    ////Place the radio buttons in a group so that only one can be selected
    final ButtonGroup buttonGroup = getButtonGroup();

    //Create the buttons, with English labels if no locale is given, else with localized labels
    if (locale == null) {
      radioButtons[0] = new JRadioButton("Short");
      radioButtons[1] = new JRadioButton("Medium");   //default
      radioButtons[2] = new JRadioButton("Long");
      radioButtons[3] = new JRadioButton("Full");     //widest format
    } else {
      radioButtons[0] = new JRadioButton(ResourceAdministrator.getLocalizedString("dateFormat.short"));
      radioButtons[1] = new JRadioButton(ResourceAdministrator.getLocalizedString("dateFormat.medium"));  //default
      radioButtons[2] = new JRadioButton(ResourceAdministrator.getLocalizedString("dateFormat.long"));
      radioButtons[3] = new JRadioButton(ResourceAdministrator.getLocalizedString("dateFormat.full"));   //widest format
    }

    //Add the buttons to the group and set up the listener to react to selections
    for (int i=0; i<radioButtons.length; i++) {
      buttonGroup.add(radioButtons[i]);
      // One listener serves all four buttons and tells them apart by the event source.
      radioButtons[i].addActionListener(formatChangeListener);
    }

    //By default, select the medium size date format label
    radioButtons[1].setSelected(true);

    return radioButtons;

  }  // end of createRadioButtons(Locale,boolean)



  ////Inner classes

  /**
   * Listens for notification that the selected format has changed.
   */
  final class FormatChangeListener implements ActionListener {
    private AbstractDateTimeFormatPanel outerPanel;
    private final boolean updatesPrintOptions;

    private FormatChangeListener(final boolean updatesPrintOptions) {
      this.outerPanel = AbstractDateTimeFormatPanel.this;
      this.updatesPrintOptions = updatesPrintOptions;

    }  // end of FormatChangeListener(boolean)



    ////Implemented interface methods

    /**
     * Actions to take if the selection of the date/time format has changed.
     */
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
      // The cast holds because this listener is only attached to the radio buttons made in
      // createRadioButtons.
      JRadioButton source = (JRadioButton)actionEvent.getSource();

      // Find out which index is selected and the format style belonging to it
      final int dateStyle = DateTimeFormatSyntax.getDateTimeStyle(outerPanel.getButtonIndex(source));

      //Update the displayed date using the new format style
      outerPanel.updateDisplayLabel(outerPanel.getDateTimeFormat(dateStyle));

      //Update the appropriate parameters for the print options
      if (updatesPrintOptions) {
        // Without this flag only the sample text changes and the print options are left as they
        // were.
        outerPanel.updatePrintOptions();
      }

    }  // end of actionPerformed(ActionEvent)

  }  // end of class FormatChangeListener



}  // end of abstract class AbstractDateTimeFormatPanel
