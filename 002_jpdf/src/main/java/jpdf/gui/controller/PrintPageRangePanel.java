package jpdf.gui.controller;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jpdf.gui.InputDataException;
import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.textfield.DigitTextField;

/**
  A Print controller panel that sets the pages print attribute
  to a single range.
*/

public class PrintPageRangePanel extends AbstractRadioButtonPanel
        implements PrintServiceSelectionObserver {
  
  /**
    The listener that checks for deselect and ensures
    that the <CODE>fromTextField</CODE> starts at a
    minimum value of 1 and that <CODE>toTextField</CODE>
    value is within reason.
  */
  private final RangeFocusListener FOCUS_LISTENER
          = new RangeFocusListener();
  /**
    The text field for the "from" range.
  */
  private JTextField fromTextField = null;
  
  /**
    The text field for the "to" range.
  */
  private JTextField toTextField = null;

  /**
    Constructs a <CODE>PrintPageRangePanel</CODE> instance with
    the default title and non-localized labels.
  */
  public PrintPageRangePanel() {
    // Falls back to English labels by passing no locale; the title is fixed text, not a resource
    // lookup.
    this(null,"Page Range");
  }

  /**
    Constructs a <CODE>PrintPageRangePanel</CODE> instance with
    the localized title and labels.
  */
  public PrintPageRangePanel(Locale locale) {
    this(locale,ResourceAdministrator.getLocalizedString("printrange.title"));
  }
  
  /**
    Constructs a PrintPageRangePanel instance with the
    given title and non-localized labels.
  */
  public PrintPageRangePanel(String title) {
    this(null,title);
  }
  
  /**
    Constructs a PrintPageRangePanel instance with the
    given title; labels are localized if a locale is given.
  */
  public PrintPageRangePanel(Locale locale, String title) {
    super(title);

    RangeToggleListener rangeToggleLsnr = new RangeToggleListener();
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
    // Index 0 is "All" and index 1 is "Pages", as elsewhere. Both start disabled until
    // selectedPrintService enables them.
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].addActionListener(rangeToggleLsnr);
      buttons[i].setEnabled(false);
      buttonGroup.add(buttons[i]);
    }

    JPanel panel = new JPanel();
    panel.setLayout(new GridLayout(2,1,0,0));

    panel.add(new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)));
    ((JPanel)panel.getComponent(0)).add(buttons[0]);

    JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,-2,0));
    JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
    
    JRadioButton radioButton = buttons[1];
    
    RangeMouseListener rangeMouseLsnr = new RangeMouseListener();
    // Both fields share FOCUS_LISTENER and one mouse listener, so either field can repair or
    // activate the pair.
    fromTextField  = createRangeField();
    fromTextField.addMouseListener(rangeMouseLsnr);
    toTextField    = createRangeField();
    toTextField.addMouseListener(rangeMouseLsnr);
    
    JLabel toLabel;
    if (locale == null) {
      toLabel = new JLabel("To");
    } else {
      toLabel = new JLabel(
              ResourceAdministrator.getLocalizedString("printrange.rangeto"));
    }
    toLabel.setLabelFor(toTextField);
    
    tmpPanel.add(radioButton);
    tmpPanel.add(fromTextField);
    tmpPanel.add(toLabel);
    tmpPanel.add(toTextField);
    rightPanel.add(tmpPanel);
    
    panel.add(rightPanel);
    setButtonList(buttons);
    initializeBorderLayoutContents(panel,title);
  }

  /**
    Adds an additional configuration component.
  */
  public void addComponentBelow(JComponent comp) {
    Container rootPanel = (Container)getComponent(0);
    GridLayout gridLayout = (GridLayout)rootPanel.getLayout();
    // Rows are increased with each added component so the grid stays one column wide. With a fixed
    // row count, GridLayout would add a second column instead.
    rootPanel.add(comp);
    int rows = gridLayout.getRows();
    gridLayout.setRows(rows + 1);
  }

  /**
    Advises the panel to reinitialize its contents from the states
    contained in the PrintInfoHolder instance.
    @param printInfoHolder contains state about the print job.
  */
  public void initializePrintOptions(PrintInfoHolder printInfoHolder) {
    PrintRequestAttributeSet attribSet = printInfoHolder.getAttributeSet();
    PageRanges pageRanges = null;
    boolean all = true;
    int floor = 1;
    int ceiling = 1;
    if ((pageRanges = (PageRanges)attribSet.get(PageRanges.class)) != null) {
      int[][] members = null;
      // Only the first lower bound and the last upper bound are used, so gaps collapse into one
      // span. Example: {{2,5},{8,12}} shows 2 to 12.
      if ((members = pageRanges.getMembers()).length > 0) {
        int i = members.length - 1;
        // When the last upper bound is above 9999, the panel shows "All" and the fields show 1 and
        // 1.
        if (members[i][1] <= 9999) {
          all = false;
          floor = members[0][0];
          ceiling = members[i][1];
        }
      }
    }

    getButtonList()[((all) ? 0 : 1)].setSelected(true);
    fromTextField.setText(Integer.toString(floor));
    toTextField.setText(Integer.toString(ceiling));
    printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
  }

  /**
    Advisory; the PrintService instance underlying the PrintInfoHolder instance
    has changed.  This allows the panel to adjust its fields if necessary so
    that only "supported" values can be specified.
    @param printInfoHolder contains state about the print job.
  */
  public void selectedPrintService(PrintInfoHolder printInfoHolder) {
    PrintService ps = printInfoHolder.getSelectedPrintService();
    boolean supported
            = ps.isAttributeCategorySupported(PageRanges.class);
    
    JRadioButton[] buttons = getButtonList();
    
    buttons[0].setEnabled(supported);
    buttons[1].setEnabled(supported);

    // Fields are enabled only when "Pages" is selected and the service supports PageRanges. The
    // selection itself is left unchanged.
    boolean selected = buttons[1].isSelected();
    fromTextField.setEnabled((selected && supported));
    toTextField.setEnabled((selected && supported));
  }

  /**
    Advises the panel to update the states in the PrintInfoHolder
    instance to match what is displayed in the panel's GUI components.
    @param printInfoHolder contains state about the print job.
  */
  public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
          throws InputDataException {

    PrintRequestAttributeSet attribSet = printInfoHolder.getAttributeSet();
    boolean allRange = getButtonList()[0].isSelected();
    int fromPage = 0;
    int toPage = 0;
    if (allRange) {
      attribSet.remove(PageRanges.class);
    } else {

      JTextField fromTextField = this.fromTextField;
      JTextField toTextField = this.toTextField;
    
      try {
        // A blank field gives a "missing" message. Any other parse failure, such as letters or a
        // value beyond int range, gives a "non-numeric" message.
        fromPage = Integer.parseInt(fromTextField.getText());
      } catch (NumberFormatException ex) {
        String errorMsg = null;
        if (fromTextField.getText().trim().length() == 0) {
          errorMsg = ResourceAdministrator.getLocalizedString("msg.missingFromPage");
        } else {
          errorMsg = ResourceAdministrator.getLocalizedString("msg.nonNumericFromPage");
        }
        throw new InputDataException(errorMsg,fromTextField);
      }

      try {
        toPage = Integer.parseInt(toTextField.getText());
      } catch (NumberFormatException ex) {
        String errorMsg = null;
        if (toTextField.getText().trim().length() == 0) {
          errorMsg = ResourceAdministrator.getLocalizedString("msg.missingToPage");
        } else {
          errorMsg = ResourceAdministrator.getLocalizedString("msg.nonNumericToPage");
        }
        throw new InputDataException(errorMsg,toTextField);
      }

      // These clamps keep PageRanges(int,int) from throwing. Example: from 0, to -3 becomes 1 to
      // 1; from 5, to 3 becomes 5 to 5.
      if (fromPage <= 0) {
        fromPage = 1;
      }
      if (toPage < fromPage) {
        toPage = fromPage;
      }

      attribSet.add(new PageRanges(fromPage,toPage));
    }

    return true;
  }

  /**
    Creates a single "range" text field configured with a length of 4.
  */
  private JTextField createRangeField() {
    // Creates a range field configured with a length of 4, disabled until "Pages" is chosen.
    JTextField textField = new DigitTextField(4,true,false);
    textField.setEnabled(false);
    textField.addFocusListener(FOCUS_LISTENER);
    return textField;
  }

  final class RangeFocusListener extends FocusAdapter {

    private PrintPageRangePanel outerPanel = PrintPageRangePanel.this;

    RangeFocusListener() {
      super();
    }

    /**
      Whenever the focus is lost, ensure that
      <CODE>fromPage</CODE> is greater than 0 and that
      <CODE>toPage</CODE> is not less than <CODE>fromPage</CODE>.
    */
    @Override
    public final void focusLost(FocusEvent evt) {
      JTextField fromTextField  = outerPanel.fromTextField;
      JTextField toTextField = outerPanel.toTextField;
      // An unparsable "from" stays 1, and an unparsable "to" takes the "from" value. The fields
      // are rewritten only when something changed, so valid input is left as typed.
      int fromPage = 1;
      int toPage = 0;
      boolean altered = false;
      try {
        fromPage = Integer.parseInt(fromTextField.getText());
      } catch (NumberFormatException ex) {
        altered = true;
      }
      try {
        toPage = Integer.parseInt(toTextField.getText());
      } catch (NumberFormatException ex) {
        toPage = fromPage;
        altered = true;
      }
      if (fromPage <= 0) {
        fromPage = 1;
        altered = true;
      }
      // Example: from 7, to 2 becomes 7 to 7.
      if (toPage < fromPage) {
        toPage = fromPage;
        altered = true;
      }
      if (altered) {
        fromTextField.setText(Integer.toString(fromPage));
        toTextField.setText(Integer.toString(toPage));
      }
    }
  }

  final class RangeMouseListener extends MouseAdapter {

    private PrintPageRangePanel outerPanel = PrintPageRangePanel.this;

    RangeMouseListener() {
      super();
    }

    /**
      Whenever a "range" text field is clicked in, the associated
      radio button is selected.
    */
    @Override
    public final void mousePressed(MouseEvent evt) {
      JTextField textField = (JTextField)evt.getSource();
      // setSelected does not fire an ActionEvent, so RangeToggleListener does not run. Both fields
      // are enabled here directly.
      outerPanel.fromTextField.setEnabled(true);
      outerPanel.toTextField.setEnabled(true);
      outerPanel.getButtonList()[1].setSelected(true);
      textField.requestFocus();
    }
  }

  final class RangeToggleListener implements ActionListener {

    private PrintPageRangePanel outerPanel = PrintPageRangePanel.this;

    RangeToggleListener() {
      super();
    }

    /**
      Toggles whether the "from" and "to" text fields are enabled.
      If the page range is enabled, request focus for the first text field.
    */
    public final void actionPerformed(ActionEvent evt) {
      JRadioButton radioButton = (JRadioButton)evt.getSource();
      JTextField fromTextField = outerPanel.fromTextField;
      int index = outerPanel.getButtonIndex(radioButton);
      // Any button other than index 1 ("Pages") disables both fields. Focus goes to "from" only
      // when they are enabled.
      boolean rangeEnabled = (index == 1);
      fromTextField.setEnabled(rangeEnabled);
      outerPanel.toTextField.setEnabled(rangeEnabled);
      if (rangeEnabled) {
        fromTextField.requestFocus();
      }
    }
  }

}
