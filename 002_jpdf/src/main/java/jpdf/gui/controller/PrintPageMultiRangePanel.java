package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.textfield.SizedTextField;
import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.layout.ColLayout;
import priritec.gui.layout.TripletLayout;

/**
  A Print controller panel that sets the pages print attribute to a
  set of ranges.
*/

public class PrintPageMultiRangePanel extends AbstractRadioButtonPanel
        implements PrintServiceSelectionObserver {
  
  /**
    The text field for the range.
  */
  private JTextField rangeTextField = null;

  /**
    Constructs a <CODE>PrintPageMultiRangePanel</CODE> instance with
    the default title and non-localized labels.
  */
  public PrintPageMultiRangePanel() {
    // Falls back to English labels by passing no locale; the title is fixed text, not a resource
    // lookup.
    this(null,"Page Range");
  }

  /**
    Constructs a <CODE>PrintPageMultiRangePanel</CODE> instance with
    the localized title and labels.
  */
  public PrintPageMultiRangePanel(Locale locale) {
    this(locale,ResourceAdministrator.getLocalizedString("printrange.title"));
  }
  
  /**
    Constructs a PrintPageMultiRangePanel instance with the
    given title and non-localized labels.
  */
  public PrintPageMultiRangePanel(String title) {
    this(null,title);
  }
  
  /**
    Constructs a PrintPageMultiRangePanel instance with the
    given title; labels are localized if a locale is given.
  */
  public PrintPageMultiRangePanel(Locale locale, String title) {
    // Button order is a rule the rest of the class relies on: index 0 is "All" and index 1 is
    // "Pages". Both start disabled until selectedPrintService reports the PageRanges category as
    // supported.
    super(title);
    MultiRangeToggleListener rangeToggleLsnr
            = new MultiRangeToggleListener();
    JRadioButton[] buttons = new JRadioButton[2];
    ButtonGroup buttonGroup = getButtonGroup();
    if (locale == null) {
      buttons[0] = new JRadioButton("All");
      buttons[1] = new JRadioButton("Pages");
    } else {
      buttons[0] = new JRadioButton(
              ResourceAdministrator.getLocalizedString("printrange.rangeall"));
      buttons[1] = new JRadioButton(
              ResourceAdministrator.getLocalizedString("printrange.rangepages"));
    }
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].addActionListener(rangeToggleLsnr);
      buttons[i].setEnabled(false);
      buttonGroup.add(buttons[i]);
    }

    JPanel northPanel = new JPanel(new BorderLayout());
    JPanel contentPanel = new JPanel(new ColLayout(SwingConstants.TOP));

    // The "Pages" button and the free-text range field sit on one row, so the field reads as that
    // button's value.
    JRadioButton radioButton = buttons[1];
    JPanel rangePanel = new JPanel(new TripletLayout());
    rangePanel.add(radioButton, "Left");
    // This call creates the range field here, during construction, so every later use of
    // getRangeTextField returns this same instance.
    rangePanel.add(getRangeTextField(), "Center");
    northPanel.setBorder(BorderFactory.createEmptyBorder(0,3,0,7));
    setPreferredWidth(rangePanel, 0);

    contentPanel.add(buttons[0]);
    contentPanel.add(rangePanel);
    northPanel.add(contentPanel, BorderLayout.NORTH);

    // The example text is always looked up as a resource, even when no locale is given.
    ExampleTextArea exampleTextArea = new ExampleTextArea(
            ResourceAdministrator.getLocalizedString(
            "msg.multiRangeExample"), 22, getBackground(), 
            BorderFactory.createEmptyBorder(2,20,2,0));
    northPanel.add(exampleTextArea, BorderLayout.CENTER);

    setButtonList(buttons);
    initializeBorderLayoutContents(northPanel, title);
  }

  /**
    Adds an additional configuration component.
  */
  public void addComponentBelow(JComponent comp) {
    // Expects child 0 to be the container passed to initializeBorderLayoutContents; the cast fails
    // otherwise. A second call replaces the SOUTH component rather than adding another.
    Container northPanel = (Container)getComponent(0);
    northPanel.add(comp, BorderLayout.SOUTH);
  }

  /**
    Advises the panel to reinitialize its contents from the states
    contained in the PrintInfoHolder instance.
    @param printInfoHolder contains state about the print job.
  */
  public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attribSet = printInfoHolder.getAttributeSet();
    PageRanges pageRanges = null;
    // pageRanges.toString() gives the same comma and dash form that PageRanges(String) parses in
    // updatePrintOptions, so the text round-trips. With no attribute the field keeps its last
    // text, initially "1".
    if ((pageRanges = (PageRanges)attribSet.get(PageRanges.class)) != null) {
      JTextField textField = getRangeTextField();
      textField.setText(pageRanges.toString());
      // The caret is set to 0 so a long list shows from its start instead of its end.
      textField.setCaretPosition(0);
      getButtonList()[1].setSelected(true);
    } else {
      getButtonList()[0].setSelected(true);
    }

    // Registers as an observer on every call; selectedPrintService then handles the enabling.
    printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
  }

  /**
    Advisory; the PrintService instance underlying the PrintInfoHolder instance
    has changed.  This allows the panel to adjust its fields if necessary so
    that only "supported" values can be specified.
    @param printInfoHolder contains state about the print job.
  */
  public void selectedPrintService(PrintInfoHolder printInfoHolder) {
    JRadioButton[] buttons = getButtonList();
    PrintService ps = printInfoHolder.getSelectedPrintService();
    // The selection is left as is even when the service lacks PageRanges, so updatePrintOptions
    // may still add the attribute.
    boolean selected = buttons[1].isSelected();
    boolean supported
            = ps.isAttributeCategorySupported(PageRanges.class);
    buttons[0].setEnabled(supported);
    buttons[1].setEnabled(supported);
    getRangeTextField().setEnabled(selected && supported);
  }

  /**
    Advises the panel to update the states in the PrintInfoHolder
    instance to match what is displayed in the panel's GUI components.
    @param printInfoHolder contains state about the print job.
  */
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
          throws InputDataException {
    PrintRequestAttributeSet attribSet = printInfoHolder.getAttributeSet();
    boolean allRangeSelected = getButtonList()[0].isSelected();
    if (allRangeSelected) {
      attribSet.remove(PageRanges.class);
    } else {
      JTextField rangeTextField = getRangeTextField();
      try {
        // PageRanges(String) rejects bad syntax, an empty list and page 0 with
        // IllegalArgumentException. This is turned into InputDataException carrying the field, so
        // the caller can point at it.
        attribSet.add(new PageRanges(rangeTextField.getText()));
      } catch (IllegalArgumentException ex) {
        throw new InputDataException(ResourceAdministrator.getLocalizedString(
                "error.pagerange"),rangeTextField);
      }
    }

    return true;
  }

  /**
    Returns the "range" text field; if the text field does not
    already exist, it is created.
  */
  private JTextField getRangeTextField() {
    if (rangeTextField == null) {
      rangeTextField = new SizedTextField();
      rangeTextField.setEnabled(false);
      rangeTextField.setText("1");
      // Clicking the disabled field is the way to switch to "Pages" without using the radio
      // button.
      rangeTextField.addMouseListener(new MultiRangeMouseListener());
    }
    return rangeTextField;
  }

  final class MultiRangeMouseListener extends MouseAdapter {

    private PrintPageMultiRangePanel outerPanel = PrintPageMultiRangePanel.this;

    MultiRangeMouseListener() {
      super();
    }

    /**
      Whenever the "page range" text field is clicked, the associated
      radio button is selected.
    */
    @Override
    public final void mousePressed(MouseEvent evt) {
      JTextField rangeTextField = outerPanel.getRangeTextField();
      // setSelected does not fire an ActionEvent, so MultiRangeToggleListener does not run. The
      // field has to be enabled here by hand.
      rangeTextField.setEnabled(true);
      outerPanel.getButtonList()[1].setSelected(true);
      rangeTextField.requestFocus();
    }
  }

  final class MultiRangeToggleListener implements ActionListener {

    private PrintPageMultiRangePanel outerPanel = PrintPageMultiRangePanel.this;

    MultiRangeToggleListener() {
      super();
    }

    /**
      Toggles whether the "range" text field is enabled.
      If the page sub-range is enabled, request focus for the text field.
    */
    public final void actionPerformed(ActionEvent evt) {
      JRadioButton radioButton = (JRadioButton)evt.getSource();
      JTextField rangeTextField = outerPanel.getRangeTextField();
      int index = outerPanel.getButtonIndex(radioButton);
      // Any button other than index 1 ("Pages") disables the range field.
      boolean rangeEnabled = (index == 1);
      rangeTextField.setEnabled(rangeEnabled);
      if (rangeEnabled) {
        rangeTextField.requestFocus();
      }
    }
  }

  final static class ExampleTextArea extends JTextArea {
    ExampleTextArea(String exampleText, int lenSansControlChars,
            Color background, Border border) {
      // Starts at 5 rows and 22 columns, then shrinks to the number of explicit lines.
      // getLineCount counts newline-separated lines, not wrapped ones.
      super(exampleText, 5, 22);
      setLineWrap(true);
      setWrapStyleWord(true);
      setEditable(false);
      // Disabled and read-only so it cannot take focus or input. The black disabled colour and the
      // label font keep it readable as plain text.
      setEnabled(false);
      setBorder(border);
      setOpaque(true);
      setBackground(background);
      setDisabledTextColor(Color.BLACK);
      setFont(UIManager.getFont("Label.font"));
      setRows(getLineCount());
    }

    /**
      Sets the background of the text area, also passing it
      to the look-and-feel delegate.
    */
    @Override
    public final void setBackground(Color color) {
      // Also runs for the call at the end of the constructor, so the delegate sees the panel
      // background passed in.
      LookAndFeelDelegate.getInstance().configureTextArea(this,color);
      super.setBackground(color);
    }
  }

}
