package jpdf.gui.preview2.toolbar;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

import jpdf.gui.preview2.PageNavigationObserver;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.component.textfield.DigitTextField;
import priritec.gui.laf.SwingUtils;
import priritec.system.manage.BasicResourceManager;

/**
 * Base toolbar panel to do page navigation.
 */
public abstract class AbstractPageNavigationToolbarPanel extends AbstractPreviewToolbarPanel implements PageNavigationObserver {
   /** The text field to change the page number. */
   protected final DigitTextField PAGE_NUMBER_INPUT_FIELD;

   /** Label for the page count. */
   protected final JLabel PAGE_COUNT_LABEL;

   /** Text between the page number and page count. */
   private final String OF_STRING;

   /** Indicates whether navigating between pages creates an audible sound. */
   private final boolean PAGE_NAVIGATION_AUDIBLE;


   /**
    * Constructor for the panel.
    *
    * @param previewControlPanel The preview control panel to build on.
    * @param normalizeComboBoxWidth The locale for the text between page number and page count. If <code>null</code>,
    *           the untranslated text is used.
    * @param pageNavigationAudible Indicates whether navigating between pages creates an audible sound.
    */
   public AbstractPageNavigationToolbarPanel(final PreviewPrintableControlPanel previewControlPanel, final Locale normalizeComboBoxWidth, final boolean pageNavigationAudible) {
      super(previewControlPanel);

      // A null locale uses the untranslated literal, and any other locale uses the localized word.
      // Padding follows the default locale's orientation, not the passed locale.
      if(normalizeComboBoxWidth == null) {
         this.OF_STRING = "  of ";
      } else {
         final ComponentOrientation orientation = ComponentOrientation.getOrientation(Locale.getDefault());
         if(orientation.isLeftToRight()) {
            // Left to right puts two spaces before and one after, so 12 pages reads "  of 12 ".
            this.OF_STRING = "  " + ResourceAdministrator.getLocalizedString("of") + " ";
         } else {
            // Right to left flips the padding, and pageCountText puts the count first: "12 of  ".
            this.OF_STRING = " " + ResourceAdministrator.getLocalizedString("of") + "  ";
         }
      }

      // Label with number of pages
      final JLabel tempLabel = new JLabel(pageCountText(PREVIEW_CONTROL_PANEL.getPageCount()));
      final Dimension tempDim = tempLabel.getPreferredSize();
      // Adds a fixed 10 pixels to the width of the initial text. Setting the preferred size pins
      // it, so later text changes do not resize the label.
      tempDim.width += 10;
      tempLabel.setPreferredSize(tempDim);
      this.PAGE_COUNT_LABEL = tempLabel;

      // Default page number text field
      this.PAGE_NUMBER_INPUT_FIELD = new DigitTextField(digitCount(PREVIEW_CONTROL_PANEL.getPageCount()), true, false);
      this.PAGE_NUMBER_INPUT_FIELD.setEnabled(true);
      // Enter and loss of focus both apply the typed page through the same empty-field and
      // clamping rules.
      this.PAGE_NUMBER_INPUT_FIELD.addActionListener(new PageNumberActionListener());
      this.PAGE_NUMBER_INPUT_FIELD.addFocusListener(new PageNumberFocusListener());

      /* Disable the keys Home and End in the text field. */
      this.PAGE_NUMBER_INPUT_FIELD.setText("1");
      // Home and End are also bound window-wide to first and last page in installKeyBindings.
      SwingUtils.disableKeyCode(this.PAGE_NUMBER_INPUT_FIELD, KeyEvent.VK_HOME);
      SwingUtils.disableKeyCode(this.PAGE_NUMBER_INPUT_FIELD, KeyEvent.VK_END);

      // Remember parameter
      PAGE_NAVIGATION_AUDIBLE = pageNavigationAudible;

      // Bindings are installed last, once every field the actions read has been set.
      installKeyBindings();
   }


   /**
    * {@inheritDoc}
    */
   public void navigateToPage(final int newPageIndex) {
      // The toolbar refreshes and the sound plays only when the control panel reports that the
      // move happened. A refused move changes nothing here.
      if(PREVIEW_CONTROL_PANEL.navigateToPage(this, newPageIndex)) {
         handlePageNavigation(PREVIEW_CONTROL_PANEL.getCurrentPageIndex(), PREVIEW_CONTROL_PANEL.getPageCount());
         if(PAGE_NAVIGATION_AUDIBLE) {
            PREVIEW_CONTROL_PANEL.playPageTurn();
         }
      }
   }


   /**
    * {@inheritDoc}
    */
   public void navigateToPageLast() {
      if(PREVIEW_CONTROL_PANEL.navigateToPageLast(this)) {
         handlePageNavigation(PREVIEW_CONTROL_PANEL.getCurrentPageIndex(), PREVIEW_CONTROL_PANEL.getPageCount());
         if(PAGE_NAVIGATION_AUDIBLE) {
            PREVIEW_CONTROL_PANEL.playPageTurn();
         }
      }
   }


   /**
    * {@inheritDoc}
    */
   public void navigateToPageNext() {
      if(PREVIEW_CONTROL_PANEL.navigateToPageNext(this)) {
         handlePageNavigation(PREVIEW_CONTROL_PANEL.getCurrentPageIndex(), PREVIEW_CONTROL_PANEL.getPageCount());
         if(PAGE_NAVIGATION_AUDIBLE) {
            PREVIEW_CONTROL_PANEL.playPageTurn();
         }
      }
   }


   /**
    * {@inheritDoc}
    */
   public void navigateToPagePrevious() {
      if(PREVIEW_CONTROL_PANEL.navigateToPagePrevious(this)) {
         handlePageNavigation(PREVIEW_CONTROL_PANEL.getCurrentPageIndex(), PREVIEW_CONTROL_PANEL.getPageCount());
         if(PAGE_NAVIGATION_AUDIBLE) {
            PREVIEW_CONTROL_PANEL.playPageTurn();
         }
      }
   }


   /**
    * Determine if we are allowed to go back.
    *
    * @return Directing us to backward navigation allowed. <code>true</code> if backward navigation is allowed.
    */
   protected boolean isBackwardNavigationAllowed() {
      return canGoBack(PREVIEW_CONTROL_PANEL.getCurrentPageIndex(), PREVIEW_CONTROL_PANEL.isScrolledToTop());
   }


   /**
    * Determine if we are allowed to go forward.
    *
    * @return Directing us to forward navigation allowed. <code>true</code> if forward navigation is allowed.
    */
   protected boolean isForwardNavigationAllowed() {
      return canGoForward(PREVIEW_CONTROL_PANEL.getCurrentPageIndex(), PREVIEW_CONTROL_PANEL.getPageCount(), PREVIEW_CONTROL_PANEL.isScrolledToBottom());
   }


   /**
    * Geef het aantal cijfers van een getal.
    *
    * @param number The number of which to determine the digit count.
    *
    * @return The number of digits in a number.
    */
   static int digitCount(final int number) {
      // Digit count is the length of the decimal text: 250 gives 3, and 9 gives 1.
      return Integer.toString(number).length();
   }


   /**
    * String with pagecount.
    *
    * @param pageCount The current page count.
    *
    * @return String with pagecount.
    */
   final String pageCountText(final int pageCount) {
      // The count is placed by the default locale's orientation, matching how OF_STRING was
      // padded.
      final ComponentOrientation orientation = ComponentOrientation.getOrientation(Locale.getDefault());

      if(orientation.isLeftToRight()) {
         return (OF_STRING + pageCount + " ");
      }
      return (pageCount + OF_STRING);
   }


   /**
    * Determine if we are allowed to go back.
    *
    * @param currentPageIndex The current page index.
    * @param scrolledToTop Indicates whether we are scrolled to the top of the current page.
    *
    * @return Directing us to backward navigation allowed. <code>true</code> if backward navigation is allowed.
    */
   static boolean canGoBack(final int currentPageIndex, final boolean scrolledToTop) {
      // Going back is refused only on the first page when already scrolled to its top. On index 0
      // scrolled down, and on any later page, going back is allowed.
      if((currentPageIndex <= 0) && scrolledToTop) {
         return false;
      }
      return true;
   }


   /**
    * Determine whether navigating forwward is allowed from the current page.
    *
    * @param currentPageIndex The current page index.
    * @param pageCount The total number of pages.
    * @param scrolledToBottom Indicates whether we are scrolled to the bottom of the current page.
    *
    * @return <code>true</code> if from the current page navigating forward is allowed.
    */
   static boolean canGoForward(final int currentPageIndex, final int pageCount, final boolean scrolledToBottom) {
      int newPageIndex;

      // Going forward is refused only on the last page when scrolled to its bottom. With 5 pages,
      // index 4 at the bottom gives false, while index 4 not at the bottom gives true.
      if(((newPageIndex = currentPageIndex + 1) >= pageCount) && scrolledToBottom) {
         return false;
      }
      return true;
   }


   /**
    * Install key bindings for page navigation.
    */
   private void installKeyBindings() {
      // WHEN_IN_FOCUSED_WINDOW makes these keys work wherever focus sits in the window, not only
      // on the panel.
      final InputMap keyInputMap = PREVIEW_CONTROL_PANEL.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
      final ActionMap keyActionMap = PREVIEW_CONTROL_PANEL.getActionMap();
      String actionName;

      // Define next page action
      actionName = "pageDown";
      // Each navigation key is bound both plain and with Alt to the same action.
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), actionName);
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, KeyEvent.ALT_MASK), actionName);
      keyActionMap.put(actionName, new NextPageAction());

      // Define previous page action
      actionName = "pageUp";
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), actionName);
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, KeyEvent.ALT_MASK), actionName);
      keyActionMap.put(actionName, new PreviousPageAction());

      // Define first page action
      actionName = "pageFirst";
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), actionName);
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.ALT_MASK), actionName);
      keyActionMap.put(actionName, new FirstPageAction());

      // Define last page action
      actionName = "pageLast";
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), actionName);
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.ALT_MASK), actionName);
      keyActionMap.put(actionName, new LastPageAction());

      // Define select page field action
      actionName = "pageFieldGoTo";
      // Ctrl+G moves focus to the page number field.
      keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK), actionName);
      keyActionMap.put(actionName, new GoToPageFieldAction());

      // Define page navigation on number key action
      actionName = "pageNumber";
      final Action pageNumberKeyAction = new PageNumberKeyAction();
      for(int i = 1; i <= 9; ++i) {
         // VK_1 to VK_9 follow VK_0 consecutively, so VK_0 + i covers Alt+1 to Alt+9. All of them
         // share one action name and one action.
         keyInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_0 + i, KeyEvent.ALT_MASK), actionName);
         keyActionMap.put(actionName, pageNumberKeyAction);
      }
   }


   /**
    * Action to navigate to the next page.
    */
   final class NextPageAction extends AbstractAction {
      /**
       * {@inheritDoc}
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         if(isForwardNavigationAllowed()) {
            navigateToPageNext();
         } else {
            // Beeps instead of navigating when forward movement is refused.
            BasicResourceManager.beep();
         }
      }
   }


   /**
    * Action to navigate to the previous page.
    */
   final class PreviousPageAction extends AbstractAction {
      /**
       * {@inheritDoc}
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         if(isBackwardNavigationAllowed()) {
            navigateToPagePrevious();
         } else {
            BasicResourceManager.beep();
         }
      }
   }


   /**
    * Action to navigate to the first page.
    */
   final class FirstPageAction extends AbstractAction {
      /**
       * {@inheritDoc}
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         if(isBackwardNavigationAllowed()) {
            // This is gated on the backward check, so Home on the first page while scrolled down
            // still navigates to index 0.
            navigateToPage(0);
         } else {
            BasicResourceManager.beep();
         }
      }
   }


   /**
    * Action to navigate to the last page.
    */
   final class LastPageAction extends AbstractAction {
      /**
       * {@inheritDoc}
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         if(isForwardNavigationAllowed()) {
            // This is gated on the forward check, so End on the last page while not at its bottom
            // still navigates there.
            navigateToPageLast();
         } else {
            BasicResourceManager.beep();
         }
      }
   }


   /**
    * Action for pressing the page number key.
    */
   final class PageNumberKeyAction extends AbstractAction {
      /**
       * {@inheritDoc}
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         String pageNumberInput;

         // Without an action command there is no page number to go to.
         if((pageNumberInput = actionEvent.getActionCommand()) == null) {
            return;
         }

         final int newPageIndex;
         // The command is read as a 1-based page number, so "3" gives index 2.
         newPageIndex = Integer.parseInt(actionEvent.getActionCommand()) - 1;
         navigateToPage(newPageIndex);
      }
   }


   /**
    * Action to select page number text field.
    */
   final class GoToPageFieldAction extends AbstractAction {
      /**
       * {@inheritDoc}
       */
      public void actionPerformed(final ActionEvent actionEvent) {
         // Selecting the text first means that typing replaces the current number.
         PAGE_NUMBER_INPUT_FIELD.selectAll();
         PAGE_NUMBER_INPUT_FIELD.requestFocus();
      }
   }


   /**
    * Obtain the input string containing the new page number and navigate to this page.
    */
   final class PageNumberActionListener implements ActionListener {
      /**
       * {@inheritDoc}
       */
      public final void actionPerformed(final ActionEvent actionEvent) {
         final AbstractPageNavigationToolbarPanel panel = AbstractPageNavigationToolbarPanel.this;
         final String pageNumberInput = panel.PAGE_NUMBER_INPUT_FIELD.getText();
         final int currentPageIndex = panel.PREVIEW_CONTROL_PANEL.getCurrentPageIndex();
         int newPageIndex;
         final int pageCount = panel.PREVIEW_CONTROL_PANEL.getPageCount();

         // The page number field is empty.
         if(pageNumberInput.trim().length() == 0) {
            // An empty field is restored to the current page, shown 1-based, and no navigation
            // follows.
            PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(currentPageIndex + 1));

            return;
         }

         // The input is clamped into range: "0" gives index 0 and shows "1", and "99" with 12
         // pages gives index 11 and shows "12".
         if((newPageIndex = Integer.parseInt(pageNumberInput) - 1) < 0) {
            newPageIndex = 0;
            PAGE_NUMBER_INPUT_FIELD.setText("1");
         } else if(newPageIndex >= pageCount) {
            newPageIndex = pageCount - 1;
            PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(pageCount));
         }

         // Nothing happens, and no sound plays, when the typed page is already the current one.
         if(newPageIndex != currentPageIndex) {
            navigateToPage(newPageIndex);
         }
      }
   }


   /**
    * When the text field loses focus, bring the document to the page specified in the text field.
    */
   final class PageNumberFocusListener extends FocusAdapter {
      /**
       * {@inheritDoc}
       */
      public final void focusLost(final FocusEvent focusEvent) {
         // Applies the same rules as PageNumberActionListener, triggered when focus leaves the
         // field.
         final AbstractPageNavigationToolbarPanel panel = AbstractPageNavigationToolbarPanel.this;
         final String pageNumberInput = panel.PAGE_NUMBER_INPUT_FIELD.getText();
         final int currentPageIndex = panel.PREVIEW_CONTROL_PANEL.getCurrentPageIndex();
         int newPageIndex;
         final int pageCount = panel.PREVIEW_CONTROL_PANEL.getPageCount();

         // The page number field is empty.
         if(pageNumberInput.trim().length() == 0) {
            PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(currentPageIndex + 1));

            return;
         }

         // Clamped exactly as on Enter, and the field text is corrected to match.
         if((newPageIndex = Integer.parseInt(pageNumberInput) - 1) < 0) {
            newPageIndex = 0;
            PAGE_NUMBER_INPUT_FIELD.setText("1");
         } else if(newPageIndex >= pageCount) {
            newPageIndex = pageCount - 1;
            PAGE_NUMBER_INPUT_FIELD.setText(Integer.toString(pageCount));
         }

         if(newPageIndex != currentPageIndex) {
            navigateToPage(newPageIndex);
         }
      }
   }
}
