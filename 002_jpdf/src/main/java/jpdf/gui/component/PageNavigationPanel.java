/*
 * Builds a row of page navigation controls (previous, next, first and last buttons, a page number
 * field and a page count label) and passes every request to a PageNavigable callback, which owns
 * the current page index and the page count. A caller first runs one of the
 * addPageNavigationControls methods, which creates the field and the label. After each page change
 * the caller runs an updatePageNavigationControls overload so that button states and the shown
 * number follow the new position. Page Up, Page Down, Home and End, with or without Alt, act
 * through key actions that check the matching button's enabled state and beep instead of
 * navigating when it is off. Indexes are zero-based inside the panel, while the field shows
 * one-based numbers.
 */
package jpdf.gui.component;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.Printable;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import jpdf.ability.navigate.JumpAnywhereAble;
import jpdf.ability.navigate.JumpForwardAble;
import jpdf.ability.navigate.PageBackwardAble;
import jpdf.ability.navigate.PageRestartAble;
import jpdf.manage.ResourceAdministrator;
import jpdf.printable.PageCountPrintable;

import priritec.gui.component.textfield.DigitTextField;
import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.laf.SwingUtils;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicResourceManager;
import priritec.system.manage.IconRetriever;

public class PageNavigationPanel extends JPanel {

  /**
   * Single receiver of all navigation; buttons, key actions and field listeners read the current
   * index and page count from it when each event fires, so none of them caches a position.
   */
  private final PageNavigable PAGE_NAVIGABLE;

  private final NextButton NEXT_BUTTON;
  private final PreviousButton PREV_BUTTON;
  private final FirstButton FIRST_BUTTON;
  private final LastButton LAST_BUTTON;

  private final JLabel PAGE_LABEL;
  /**
   * Prefixed to the count in the label, e.g. " of " + 12 + " " shows " of 12 ".
   */
  private final String OF_STRING;

  /**
   * Null until an addPageNavigationControls method creates it, and replaced by a fresh instance on
   * each such call; the update and disable methods dereference it without a check, so they need
   * that call first.
   */
  private DigitTextField pageNumberField = null;
  private JLabel pageCountLabel = null;

  /**
   * Uses fixed English texts for the label, the separator and the button tooltips.
   */
  public PageNavigationPanel(final PageNavigable PAGE_NAV) {
    super(new RowLayout(SwingConstants.LEFT));

    this.PAGE_NAVIGABLE = PAGE_NAV;

    this.NEXT_BUTTON = new NextButton();
    this.PREV_BUTTON = new PreviousButton();
    this.FIRST_BUTTON = new FirstButton();
    this.LAST_BUTTON = new LastButton();

    this.PAGE_LABEL = new JLabel("  Page: ");
    this.OF_STRING = " of ";

    this.initKeyBindings();
  }

  /**
   * Takes the label, the separator and the button tooltips from ResourceAdministrator lookups of
   * "page", "of" and the "page.*" keys.
   */
  public PageNavigationPanel(final PageNavigable PAGE_NAVIGABLE, final Locale LOCALE) {
    super(new RowLayout(SwingConstants.LEFT));

    this.PAGE_NAVIGABLE = PAGE_NAVIGABLE;

    this.NEXT_BUTTON = new NextButton((byte) 0);
    this.PREV_BUTTON = new PreviousButton((byte) 0);
    this.FIRST_BUTTON = new FirstButton((byte) 0);
    this.LAST_BUTTON = new LastButton((byte) 0);

    this.PAGE_LABEL = new JLabel("  " + ResourceAdministrator.getLocalizedString("page") + ": ");
    this.OF_STRING = " " + ResourceAdministrator.getLocalizedString("of") + " ";

    // Bindings live in the panel's own input and action maps, so the removeAll in the add methods
    // leaves them in place.
    this.initKeyBindings();
  }

  /**
   * Adds all navigation controls.
   */
  public void addPageNavigationControls() {
    // Clearing first makes repeated calls rebuild the row instead of appending to it; the four
    // buttons are reused, so their enabled state carries over, while the field and label are new.
    this.removeAll();

    this.add(this.PREV_BUTTON);
    this.add(this.NEXT_BUTTON);
    this.add(this.FIRST_BUTTON);
    this.add(this.LAST_BUTTON);
    this.add(this.PAGE_LABEL);

    this.add(this.createPageNumberField(true));
    this.add(this.createPageCountLabel());
  }

  /**
   * Adds the navigation controls. The controls are placed under consideration of the basic
   * {@link Printable printable} interfaces the passed {@link Printable printable} implements.
   */
  public void addPageNavigationControls(final Printable printable) {
    // Adds the previous button only for PageBackwardAble and the first button only for
    // PageRestartAble. The last button needs both JumpForwardAble and PageCountPrintable, and the
    // field is editable only for JumpAnywhereAble. The next button is always added.
    this.removeAll();

    if(printable instanceof PageBackwardAble) {
      this.add(this.PREV_BUTTON);
    }

    this.add(this.NEXT_BUTTON);

    if(printable instanceof PageRestartAble) {
      this.add(this.FIRST_BUTTON);
    }

    if(canJumpToLastPage(printable)) {
      this.add(this.LAST_BUTTON);
    }

    this.add(this.PAGE_LABEL);

    this.add(this.createPageNumberField(printable instanceof JumpAnywhereAble));
    this.add(this.createPageCountLabel());
  }


  /**
   * Turns off next and last and locks the field, leaving previous and first as they were; a
   * negative PAGE_NUMBER clears the field, otherwise it shows the one-based number, e.g. 4 shows
   * "5".
   */
  public void disableForwardPageNavigation(final int PAGE_NUMBER) {
    final DigitTextField PAGE_NUMBER_FIELD = this.pageNumberField;

    this.NEXT_BUTTON.setEnabled(false);
    this.LAST_BUTTON.setEnabled(false);

    if(PAGE_NUMBER >= 0) {
      PAGE_NUMBER_FIELD.setText(Integer.toString(PAGE_NUMBER + 1));
    }
    else {
      PAGE_NUMBER_FIELD.setText("");
    }

    PAGE_NUMBER_FIELD.setEnabled(false);
  }

  /**
   * Also turns off previous and first, so every button key action beeps and the digit action beeps
   * as well because the field is disabled.
   */
  public void disablePageNavigation(final int PAGE_NUMBER) {
    final DigitTextField PAGE_NUMBER_FIELD = this.pageNumberField;

    this.NEXT_BUTTON.setEnabled(false);
    this.LAST_BUTTON.setEnabled(false);

    this.PREV_BUTTON.setEnabled(false);
    this.FIRST_BUTTON.setEnabled(false);

    if(PAGE_NUMBER >= 0) {
      PAGE_NUMBER_FIELD.setText(Integer.toString(PAGE_NUMBER + 1));
    }
    else {
      PAGE_NUMBER_FIELD.setText("");
    }

    PAGE_NUMBER_FIELD.setEnabled(false);
  }

  /**
   * Changes visibility only; the key actions test isEnabled, so hidden buttons that are still
   * enabled can be reached from the keyboard.
   */
  public void setPageNavigationButtonsVisible(final boolean VISIBLE) {
    this.NEXT_BUTTON.setVisible(VISIBLE);
    this.LAST_BUTTON.setVisible(VISIBLE);

    this.PREV_BUTTON.setVisible(VISIBLE);
    this.FIRST_BUTTON.setVisible(VISIBLE);
  }

  /**
   * Causes that the displayed page text is updated and enables the page navigation buttons where applicable.
   */
  public void updatePageNavigationControls(final int PAGE_NUMBER, final int PAGE_COUNT) {
    this.pageNumberField.setText(Integer.toString(PAGE_NUMBER + 1));
    this.pageCountLabel.setText(this.OF_STRING + PAGE_COUNT + " ");


    // With 10 pages, index 9 gives 9 < 9, false, so next and last turn off; index 0 turns off
    // previous and first; with 1 page both pairs are off.
    final boolean NEXT_BUTTON_ENABLED = PAGE_NUMBER < PAGE_COUNT - 1;
    final boolean PREV_BUTTON_DISABLED = PAGE_NUMBER == 0;

    this.NEXT_BUTTON.setEnabled(NEXT_BUTTON_ENABLED);
    this.LAST_BUTTON.setEnabled(NEXT_BUTTON_ENABLED);

    this.PREV_BUTTON.setEnabled(!PREV_BUTTON_DISABLED);
    this.FIRST_BUTTON.setEnabled(!PREV_BUTTON_DISABLED);

    // Limits typing to the width of the page count: 250 pages allow 3 digits, 1000 pages 4.
    this.pageNumberField.setMaxDigits(countDigits(PAGE_COUNT));
  }

  /**
   * Causes that the displayed page text is updated and enables the page navigation buttons where applicable.
   */
  public void updatePageNavigationControls(final Printable PRINTABLE, final int PAGE_NUMBER) {
    // Passes true as the next-page flag, and leaves the count label and the digit limit unchanged.
    this.pageNumberField.setText(Integer.toString(PAGE_NUMBER + 1));
    updateButtonStates(PRINTABLE, PAGE_NUMBER, true);
  }

  /**
   * The caller decides whether a following page exists; the count label and the digit limit are
   * left as they were.
   */
  public void updatePageNavigationControls(final Printable PRINTABLE, final int PAGE_NUMBER, final boolean NEXT_BUTTON_ENABLED) {
    this.pageNumberField.setText(Integer.toString(PAGE_NUMBER + 1));
    updateButtonStates(PRINTABLE, PAGE_NUMBER, NEXT_BUTTON_ENABLED);
  }

  public void updatePageNavigationControls(final Printable PRINTABLE, final int PAGE_NUMBER, final int PAGE_COUNT) {
    this.pageNumberField.setText(Integer.toString(PAGE_NUMBER + 1));
    this.pageCountLabel.setText(this.OF_STRING +PAGE_COUNT + " ");

    // Page index 2 of 3 gives 2 < 2, false, so next and last turn off.
    updateButtonStates(PRINTABLE, PAGE_NUMBER, PAGE_NUMBER < PAGE_COUNT - 1);
    this.pageNumberField.setMaxDigits(countDigits(PAGE_COUNT));
  }


  private void initKeyBindings() {
    // WHEN_IN_FOCUSED_WINDOW makes these keys fire while any component in the panel's window has
    // focus, not only the panel.
    final InputMap INPUT_MAP = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    final ActionMap ACTION_MAP = this.getActionMap();


    final String NEXT_PAGE_ACTION = "pageDown";

    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), NEXT_PAGE_ACTION);
    // The Alt variant maps to the same action name, so both strokes behave the same.
    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, InputEvent.ALT_MASK), NEXT_PAGE_ACTION);

    ACTION_MAP.put(NEXT_PAGE_ACTION, new NextPageAction());

    // --------------------------------------------------------------------------------------------------

    final String PREV_PAGE_ACTION = "pageUp";

    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), PREV_PAGE_ACTION);
    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, InputEvent.ALT_MASK), PREV_PAGE_ACTION);

    ACTION_MAP.put(PREV_PAGE_ACTION, new PreviousPageAction());

    // --------------------------------------------------------------------------------------------------

    final String FIRST_PAGE_ACTION = "pageFirst";

    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), FIRST_PAGE_ACTION);
    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, InputEvent.ALT_MASK), FIRST_PAGE_ACTION);

    ACTION_MAP.put(FIRST_PAGE_ACTION, new FirstPageAction());

    // --------------------------------------------------------------------------------------------------

    final String LAST_PAGE_ACTION = "pageLast";

    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), LAST_PAGE_ACTION);
    INPUT_MAP.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, InputEvent.ALT_MASK), LAST_PAGE_ACTION);

    ACTION_MAP.put(LAST_PAGE_ACTION, new LastPageAction());

    // --------------------------------------------------------------------------------------------------

    final String PAGE_NUMBER_ACTION = "pageNumber";
    final PageNumberAction PAGE_NUMBER_ACTION_INSTANCE = new PageNumberAction();

    // Runs for i from 0 to 8 and binds Alt+1 through Alt+9 (VK_0 + 1 to VK_0 + 9, since the digit
    // key codes are consecutive) to one action name backed by one shared PageNumberAction.
    for(int i = 0; i + 1 <= 9; i++) {
      INPUT_MAP.put(KeyStroke.getKeyStroke(i + 1 + KeyEvent.VK_0, InputEvent.ALT_MASK), PAGE_NUMBER_ACTION);
      ACTION_MAP.put(PAGE_NUMBER_ACTION, PAGE_NUMBER_ACTION_INSTANCE);
    }
  }


  /**
   * Determines the amount of digits of the passed {@code int} value.
   *
   * @param VALUE The value whose amount of digits should be returned.
   *
   * @return The amount of digits of the passed {@code int} value
   */
  private static int countDigits(final int VALUE) { return Integer.toString(VALUE).length(); }

  private JLabel createPageCountLabel() {
    // A single space holds the label's place until the first update that supplies a count.
    this.pageCountLabel = new JLabel(" ");
    return this.pageCountLabel;
  }

  private DigitTextField createPageNumberField(final boolean FIELD_ENABLED) {
    this.pageNumberField = new DigitTextField(3, true, false);
    final DigitTextField PAGE_NUMBER_FIELD = this.pageNumberField;

    PAGE_NUMBER_FIELD.setEnabled(FIELD_ENABLED);

    PAGE_NUMBER_FIELD.addActionListener(new PageFieldActionListener());
    PAGE_NUMBER_FIELD.addFocusListener(new PageFieldFocusListener());

    // Shows page 1 until the first update sets the real position.
    PAGE_NUMBER_FIELD.setText("1");

    // Home and End are passed to SwingUtils.disableKeyCode for this field; the panel binds the
    // same keys to the first and last page.
    SwingUtils.disableKeyCode(PAGE_NUMBER_FIELD, KeyEvent.VK_HOME);
    SwingUtils.disableKeyCode(PAGE_NUMBER_FIELD, KeyEvent.VK_END);

    // A new field is created on each rebuild, so the label is linked to it again here.
    this.PAGE_LABEL.setLabelFor(PAGE_NUMBER_FIELD);

    return PAGE_NUMBER_FIELD;
  }

  /**
   * Previous and first need a nonzero index plus PageBackwardAble or PageRestartAble respectively;
   * last needs the next flag plus canJumpToLastPage; next follows the flag alone, matching the add
   * method that always adds it.
   */
  private void updateButtonStates(final Printable PRINTABLE, final int PAGE_NUMBER, final boolean NEXT_PAGE_ENABLED) {
    final boolean PREV_PAGE_ENABLED = PAGE_NUMBER != 0;

    this.NEXT_BUTTON.setEnabled(NEXT_PAGE_ENABLED);
    this.LAST_BUTTON.setEnabled(NEXT_PAGE_ENABLED && canJumpToLastPage(PRINTABLE));

    this.PREV_BUTTON.setEnabled(PREV_PAGE_ENABLED && PRINTABLE instanceof PageBackwardAble);
    this.FIRST_BUTTON.setEnabled(PREV_PAGE_ENABLED && PRINTABLE instanceof PageRestartAble);
  }

  // -------------------------------------------------------------------------------------------------------------------

  private static boolean canJumpToLastPage(final Printable PRINTABLE) {
    // Both interfaces are required; either one alone leaves the last button out of the row and
    // disabled.
    return PRINTABLE instanceof JumpForwardAble && PRINTABLE instanceof PageCountPrintable;
  }

  // -------------------------------------------------------------------------------------------------------------------

  abstract class NavigationButton extends HoverIconButton {

    protected NavigationButton(final ImageIcon ICON, final String TOOL_TIP_TEXT) {
      super(ICON, TOOL_TIP_TEXT);
      // Buttons start disabled, so the key actions beep until an update enables them.
      this.setEnabled(false);
    }
  }

  final class NextButton extends NavigationButton {

    public NextButton() {
      super(IconRetriever.getArrowRightIcon(), "Next");
    }

    public NextButton(final byte PLACE_HOLDER) {
      super(IconRetriever.getArrowRightIcon(), ResourceAdministrator.getLocalizedString("page.next"));
    }

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      // Asks for the current index + 1 with no bound check here; the range is kept only by the
      // enabled state that the updates set.
      PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(PageNavigationPanel.this.PAGE_NAVIGABLE.getCurrentPageIndex() + 1);
    }
  }

  final class PreviousButton extends NavigationButton {

    public PreviousButton() {
      super(IconRetriever.getArrowLeftIcon(), "Previous");
    }

    public PreviousButton(final byte PLACE_HOLDER) {
      super(IconRetriever.getArrowLeftIcon(), ResourceAdministrator.getLocalizedString("page.previous"));
    }

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(PageNavigationPanel.this.PAGE_NAVIGABLE.getCurrentPageIndex() - 1);
    }
  }

  final class FirstButton extends NavigationButton {

    public FirstButton() {
      super(IconRetriever.getArrowLeftStopIcon(), "First");
    }

    public FirstButton(final byte PLACE_HOLDER) {
      super(IconRetriever.getArrowLeftStopIcon(), ResourceAdministrator.getLocalizedString("page.first"));
    }

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(0);
    }
  }

  final class LastButton extends NavigationButton {

    public LastButton() {
      super(IconRetriever.getArrowRightStopIcon(), "Last");
    }

    public LastButton(final byte PLACE_HOLDER) {
      super(IconRetriever.getArrowRightStopIcon(), ResourceAdministrator.getLocalizedString("page.last"));
    }

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      // Targets the last index, page count - 1, read when the click happens.
      PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(PageNavigationPanel.this.PAGE_NAVIGABLE.getPageCount() - 1);
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class PageFieldActionListener implements ActionListener {

    /**
     * Same object as PageNavigationPanel.this, kept as a field.
     */
    private PageNavigationPanel owner;

    private PageFieldActionListener() {
      this.owner = PageNavigationPanel.this;
    }

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      final DigitTextField PAGE_NUMBER_FIELD = PageNavigationPanel.this.pageNumberField;
      final String FIELD_TEXT = PAGE_NUMBER_FIELD.getText();

      int pageNumber = 0;

      final int CURRENT_PAGE_NUMBER = this.owner.PAGE_NAVIGABLE.getCurrentPageIndex();
      final int MAX_PAGE_COUNT = this.owner.PAGE_NAVIGABLE.getPageCount();

      // Blank or whitespace-only input restores the current one-based page number and does not
      // navigate.
      if (FIELD_TEXT.trim().length() == 0) {
        PAGE_NUMBER_FIELD.setText(Integer.toString(CURRENT_PAGE_NUMBER + 1));
        return;
      }

      // The raw text is parsed; "7" becomes index 6.
      pageNumber = Integer.parseInt(FIELD_TEXT) - 1;

      // Clamps into range and rewrites the field: with 12 pages, typing 40 gives index 39, which
      // becomes 11 with the text "12"; typing 0 gives -1, which becomes 0 with the text "1".
      if (pageNumber < 0) {
        pageNumber = 0;
        PAGE_NUMBER_FIELD.setText("1");
      }
      else if (pageNumber >= MAX_PAGE_COUNT) {
        pageNumber = MAX_PAGE_COUNT - 1;
        PAGE_NUMBER_FIELD.setText(Integer.toString(MAX_PAGE_COUNT));
      }

      // Navigates only when the target differs, so confirming the page already shown does nothing.
      if (pageNumber != CURRENT_PAGE_NUMBER) {
        this.owner.PAGE_NAVIGABLE.navigateToPage(pageNumber);
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class PageFieldFocusListener extends FocusAdapter {

    private PageNavigationPanel owner;

    private PageFieldFocusListener() {
      this.owner = PageNavigationPanel.this;
    }

    @Override
    public final void focusLost(final FocusEvent EVENT) {
      final DigitTextField PAGE_NUMBER_FIELD = this.owner.pageNumberField;

      int pageNumber = 0;
      final String FIELD_TEXT = PAGE_NUMBER_FIELD.getText();

      final int CURRENT_PAGE_NUMBER = this.owner.PAGE_NAVIGABLE.getCurrentPageIndex();
      final int MAX_PAGE_COUNT = this.owner.PAGE_NAVIGABLE.getPageCount();

      if (FIELD_TEXT.trim().length() == 0) {
        PAGE_NUMBER_FIELD.setText(Integer.toString(CURRENT_PAGE_NUMBER + 1));
        return;
      }

      pageNumber = Integer.parseInt(FIELD_TEXT) - 1;

      if (pageNumber < 0) {
        pageNumber = 0;
        PAGE_NUMBER_FIELD.setText("1");
      }
      else if (pageNumber >= MAX_PAGE_COUNT) {
        pageNumber = MAX_PAGE_COUNT - 1;
        PAGE_NUMBER_FIELD.setText(Integer.toString(MAX_PAGE_COUNT));
      }

      if (pageNumber != CURRENT_PAGE_NUMBER) {
        this.owner.PAGE_NAVIGABLE.navigateToPage(pageNumber);
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class NextPageAction extends AbstractAction {

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      final int currentPageNumber = PageNavigationPanel.this.PAGE_NAVIGABLE.getCurrentPageIndex();
      // The decision rests on the next button's enabled state, which the updates keep in step with
      // the position and the printable's abilities.
      if (NEXT_BUTTON.isEnabled()) {
        PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(currentPageNumber + 1);
      }
      else {
        BasicResourceManager.beep();
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class PreviousPageAction extends AbstractAction {

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      final int currentPageNumber = PageNavigationPanel.this.PAGE_NAVIGABLE.getCurrentPageIndex();
      // Goes back one page only when the previous button is enabled; otherwise it beeps.
      if (PREV_BUTTON.isEnabled()) {
        PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(currentPageNumber - 1);
      }
      else {
        BasicResourceManager.beep();
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class FirstPageAction extends AbstractAction {

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      // The first button's state decides, so a printable without PageRestartAble or a position at
      // index 0 makes Home beep.
      if (FIRST_BUTTON.isEnabled()) {
        PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(0);
      }
      else {
        BasicResourceManager.beep();
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class LastPageAction extends AbstractAction {

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      // The last index is computed before the check but used only when the last button is enabled.
      final int LAST_PAGE_INDEX = PageNavigationPanel.this.PAGE_NAVIGABLE.getPageCount() - 1;
      if (LAST_BUTTON.isEnabled()) {
        PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(LAST_PAGE_INDEX);
      }
      else {
        BasicResourceManager.beep();
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  final class PageNumberAction extends AbstractAction {

    @Override
    public final void actionPerformed(final ActionEvent EVENT) {
      final String TYPED_NUMBER_STRING = EVENT.getActionCommand();

      final int CURRENT_PAGE_NUMBER = PageNavigationPanel.this.PAGE_NAVIGABLE.getCurrentPageIndex();
      final int LAST_PAGE_NUMBER = PageNavigationPanel.this.PAGE_NAVIGABLE.getPageCount() - 1;


      // A null action command ends the action silently, with no beep.
      if (TYPED_NUMBER_STRING == null) {
        return;
      }

      final DigitTextField PAGE_NUMBER_FIELD = PageNavigationPanel.this.pageNumberField;
      // A disabled field blocks digit jumps with a beep; when no field exists yet the check is
      // skipped and the jump goes ahead.
      if (PAGE_NUMBER_FIELD != null && !PAGE_NUMBER_FIELD.isEnabled()) {
        BasicResourceManager.beep();
        return;
      }

      // Parses the command as a one-based number: Alt+5 gives index 4.
      final int TYPED_NUMBER_INTEGER = Integer.parseInt(EVENT.getActionCommand()) - 1;

      // Only the upper bound is checked: with 3 pages (last index 2), index 4 beeps, while index 1
      // navigates unless it is already the current page.
      if (TYPED_NUMBER_INTEGER <= LAST_PAGE_NUMBER) {
        if (TYPED_NUMBER_INTEGER != CURRENT_PAGE_NUMBER) {
          PageNavigationPanel.this.PAGE_NAVIGABLE.navigateToPage(TYPED_NUMBER_INTEGER);
        }
      }
      else {
        BasicResourceManager.beep();
      }
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  public interface PageNavigable {

    /**
     * Zero-based index of the page shown now.
     */
    int getCurrentPageIndex();

    int getPageCount();

    /**
     * Receives a zero-based index; the panel refreshes none of its own controls after this call,
     * as they change only through the update and disable methods.
     */
    void navigateToPage(final int PAGE_INDEX);
  }
}
