package priritec.gui.component.html;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import priritec.gui.component.toolbar.HoverIconButton;
import priritec.gui.dialog.StandardDialog;
import priritec.gui.layout.RowLayout;
import priritec.system.manage.BasicLocalizationManager;
import priritec.system.manage.BasicResourceManager;
import priritec.system.manage.IconRetriever;

/**
 * A viewer dialog that displays <code>HTML</code> pages and provides primitive navigational functionality (previous,
 * next, optional refresh, smaller and bigger font), delegating to a {@link HtmlPane} instance to render the
 * <code>HTML</code> content.
 * <p/>
 * Links are colored differently when the mouse is over them.
 *
 * @see StandardDialog
 * @see javax.swing.text.html.HTMLDocument
 * @see javax.swing.JEditorPane
 */
public class HtmlDialog extends StandardDialog implements HtmlPane.PageLoadObserver {
    /**
     * A {@link priritec.gui.component.toolbar.HoverIconButton} that loads the next page of the history.
     *
     * @see PreviousPageAction
     * @see HtmlDialog
     * @see #NEXT_BUTTON
     */
    final class NextPageAction extends HoverIconButton {
        /**
         * Uses fixed English text. The byte constructor uses a localized tooltip instead, and its
         * argument only selects the overload. The button stays disabled until the history holds a
         * page to go to.
         */
        public NextPageAction() {
            super(IconRetriever.getArrowRightIcon(), "Next");
            this.setEnabled(false);
        }

        public NextPageAction(byte b) {
            super(IconRetriever.getArrowRightIcon(), BasicLocalizationManager.getLocalizedString("page.next"));
            this.setEnabled(false);
        }

        /**
         * {@inheritDoc} Loads the next page of the {@link UrlHistory}, enables the previous button and enables the
         * next button only if there is a further page.
         *
         * @param e the {@link ActionEvent} object generated when this {@link HoverIconButton} was clicked: not used
         * @see #PREV_BUTTON
         */
        public final void actionPerformed(final ActionEvent e) {
            // loadUrl is called with false so that stepping through the history adds no entry,
            // which would drop the forward entries.
            final URL nextUrl = urlHistory.goForward(true);

            if (nextUrl != null) {
                loadUrl(nextUrl, false);
                // The page just left is now behind the cursor, so going back is possible.
                PREV_BUTTON.setEnabled(true);
                NEXT_BUTTON.setEnabled(urlHistory.hasForward());
            }
        }
    }

    /**
     * A {@link priritec.gui.component.toolbar.HoverIconButton} that loads the previous page of the history.
     *
     * @see NextPageAction
     * @see HtmlDialog
     * @see #PREV_BUTTON
     */
    final class PreviousPageAction extends HoverIconButton {
        /**
         * Creates a {@link PreviousPageAction} using the left arrow icon.
         *
         * @see NextPageAction
         * @see #PreviousPageAction(byte b)
         */
        public PreviousPageAction() {
            super(IconRetriever.getArrowLeftIcon(), "Previous");
            this.setEnabled(false);
        }

        /**
         * Creates a {@link PreviousPageAction} using the left arrow icon and a localized tooltip text.
         *
         * @see NextPageAction
         * @see #PreviousPageAction()
         */
        public PreviousPageAction(byte b) {
            super(IconRetriever.getArrowLeftIcon(), BasicLocalizationManager.getLocalizedString("page.previous"));
            this.setEnabled(false);
        }

        /**
         * {@inheritDoc} Loads the previous page of the {@link UrlHistory}, enables the next button and enables the
         * previous button only if there is an earlier page.
         *
         * @param e the {@link ActionEvent} object, not used
         * @see #NEXT_BUTTON
         */
        public final void actionPerformed(final ActionEvent e) {
            // As in NextPageAction, the load is not recorded again.
            final URL nextUrl = urlHistory.goBack(true);

            if (nextUrl != null) {
                loadUrl(nextUrl, false);
                PREV_BUTTON.setEnabled(urlHistory.hasBack());
                // The page just left lies ahead of the cursor.
                NEXT_BUTTON.setEnabled(true);
            }
        }
    }

    /**
     * Button that lowers the base font size of the viewer.
     */
    final class SmallerFontAction extends HoverIconButton {
        public SmallerFontAction() {
            super(IconRetriever.getFontSmallerIcon(), "Smaller Font");
        }

        public SmallerFontAction(byte b) {
            super(IconRetriever.getFontSmallerIcon(), BasicLocalizationManager.getLocalizedString("smallerFont"));
        }

        public final void actionPerformed(final ActionEvent e) {
            // The default cursor is restored here only on an error or when no page is shown.
            // Otherwise restoring it is left to loadedHtmlPage.
            setWaitCursor();
            try {
                // The button disables itself when the pane reports that no smaller size is left.
                setEnabled(HTML_VIEWER.decrementBaseFontSizeIndex());
            } catch (IOException ie) {
                setDefaultCursor();
                handleException(ie);
            }
            // Runs after an exception too.
            BIGGER_FONT_BUTTON.setEnabled(true);
            if (HTML_VIEWER.getPage() == null) {
                setDefaultCursor();
            }
        }
    }

    /**
     * Mirror of SmallerFontAction for larger sizes.
     */
    final class BiggerFontAction extends HoverIconButton {
        public BiggerFontAction() {
            super(IconRetriever.getFontBiggerIcon(), "Bigger Font");
        }

        public BiggerFontAction(byte b) {
            super(IconRetriever.getFontBiggerIcon(), BasicLocalizationManager.getLocalizedString("biggerFont"));
        }

        public final void actionPerformed(final ActionEvent e) {
            setWaitCursor();
            try {
                // The button disables itself when the pane reports that no bigger size is left.
                setEnabled(HTML_VIEWER.incrementBaseFontSizeIndex());
            } catch (IOException ie) {
                setDefaultCursor();
                handleException(ie);
            }
            SMALLER_FONT_BUTTON.setEnabled(true);
            if (HTML_VIEWER.getPage() == null) {
                setDefaultCursor();
            }
        }
    }

    /**
     * Created only when includeRefreshButton is set at construction time, and kept in no field.
     */
    final class RefreshAction extends HoverIconButton {
        public RefreshAction() {
            super(IconRetriever.getRefreshIcon(), "Refresh");
        }

        public RefreshAction(byte b) {
            super(IconRetriever.getRefreshIcon(), BasicLocalizationManager.getLocalizedString("refresh"));
        }

        public final void actionPerformed(final ActionEvent e) {
            setWaitCursor();
            try {
                // Cursor handling follows SmallerFontAction.
                HTML_VIEWER.refreshContents();
            } catch (IOException ie) {
                setDefaultCursor();
                handleException(ie);
            }
            if (HTML_VIEWER.getPage() == null) {
                setDefaultCursor();
            }
        }
    }

    /**
     * Sends activated links through loadUrl(URL), so each followed link is added to the history.
     */
    final class HyperlinkNavigator extends LinkHoverListener {
        private HtmlDialog dialog;

        private HyperlinkNavigator() {
            super();
            this.dialog = HtmlDialog.this;
        }

        @Override
        protected final void onLinkActivated(final URL e) {
            this.dialog.loadUrl(e);
        }
    }

    /**
     * Mutable and shared by all dialogs. remove() stores the closing dialog's size here, so later
     * dialogs open at that size.
     */
    private static final Dimension DEFAULT_SIZE = new Dimension(800, 450);
    /**
     * These statics apply to every dialog. baseFontSizeIndex and includeRefreshButton are read
     * only while a dialog is constructed, while navigationAudible is read at each load.
     */
    private static boolean navigationAudible = true;
    private static boolean includeRefreshButton = false;
    private static int baseFontSizeIndex = 4;

    /**
     * The {@link HtmlPane} that renders the <code>HTML</code> content.
     */
    private final HtmlPane HTML_VIEWER;

    /**
     * History of the visited URLs, used by the previous and next buttons.
     */
    private final UrlHistory urlHistory = new UrlHistory();
    /**
     * All four are created in the constructor, before layoutComponents adds them and before
     * loadFile enables the history buttons.
     */
    private final BiggerFontAction BIGGER_FONT_BUTTON;
    private final SmallerFontAction SMALLER_FONT_BUTTON;
    private final NextPageAction NEXT_BUTTON;
    private final PreviousPageAction PREV_BUTTON;

    /**
     * Creates an <code>HtmlDialog</code> with the default size that loads no file and is not shown.
     *
     * @param parent the parent {@link Dialog}
     * @param title  the title of the dialog
     * @see #HtmlDialog(Dialog, String, Dimension, Locale, String, boolean)
     */
    public HtmlDialog(final Dialog parent, final String title) {
        this(parent, title, DEFAULT_SIZE, null, null, false);
    }

    /**
     * Creates an <code>HtmlDialog</code> with the default size that loads the given file and shows itself.
     *
     * @param parent   the parent {@link Dialog}
     * @param title    the title of the dialog
     * @param fileName the file to load, or <code>null</code>
     * @see #HtmlDialog(Dialog, String, Dimension, Locale, String, boolean)
     */
    public HtmlDialog(final Dialog parent, final String title, final String fileName) {
        this(parent, title, DEFAULT_SIZE, null, fileName, true);
    }

    /**
     * Creates an <code>HtmlDialog</code> with the default size that loads the given file and shows itself if and only
     * if <code>makeVisible</code> is <code>true</code>.
     *
     * @param parent      the parent {@link Dialog}
     * @param title       the title of the dialog
     * @param fileName    the file to load, or <code>null</code>
     * @param makeVisible whether to show the dialog
     * @see #HtmlDialog(Dialog, String, Dimension, Locale, String, boolean)
     */
    public HtmlDialog(final Dialog parent, final String title, final String fileName, final boolean makeVisible) {
        this(parent, title, DEFAULT_SIZE, null, fileName, makeVisible);
    }

    /**
     * Creates a resizable, non-modal <code>HtmlDialog</code>. The buttons use localized texts if <code>locale</code> is
     * not <code>null</code>. The given file is loaded if it is not <code>null</code>, and the dialog shows itself if
     * and only if <code>makeVisible</code> is <code>true</code>.
     *
     * @param parent      the parent {@link Dialog}
     * @param title       the title of the dialog
     * @param contentSize the size of the dialog, or <code>null</code> for the default size
     * @param locale      if not <code>null</code>, localized button texts are used
     * @param fileName    the file to load, or <code>null</code>
     * @param makeVisible whether to show the dialog
     */
    public HtmlDialog(final Dialog parent, final String title, final Dimension contentSize, final Locale locale, final String fileName, final boolean makeVisible) {
        // Non-modal and disposed on close. A null size falls back to the shared default.
        super(parent, title, (contentSize == null ? DEFAULT_SIZE : contentSize), false, DISPOSE_ON_CLOSE);
        // The viewer and buttons must exist before layoutComponents and loadFile, which use them.
        // This dialog is also the viewer's page load observer.
        this.HTML_VIEWER = new HtmlPane(true, this, baseFontSizeIndex);
        this.HTML_VIEWER.setMargin(new Insets(0, 0, 0, 0));
        this.HTML_VIEWER.addHyperlinkListener(new HyperlinkNavigator());
        // Only null versus non-null matters here. The localized texts come from
        // BasicLocalizationManager, not from this locale.
        if (locale == null) {
            this.BIGGER_FONT_BUTTON = new BiggerFontAction();
            this.SMALLER_FONT_BUTTON = new SmallerFontAction();
            this.NEXT_BUTTON = new NextPageAction();
            this.PREV_BUTTON = new PreviousPageAction();
        } else {
            this.BIGGER_FONT_BUTTON = new BiggerFontAction((byte) 0);
            this.SMALLER_FONT_BUTTON = new SmallerFontAction((byte) 0);
            this.NEXT_BUTTON = new NextPageAction((byte) 0);
            this.PREV_BUTTON = new PreviousPageAction((byte) 0);
        }
        this.layoutComponents(locale);
        // The file is loaded before showing, so the first page is requested before the dialog
        // appears.
        if (fileName != null) {
            this.loadFile(fileName);
        }
        if (makeVisible) {
            this.setVisible(true);
        }
    }

    /**
     * Creates an <code>HtmlDialog</code> with the default size that loads no file and is not shown.
     *
     * @param parent the parent {@link Frame}
     * @param title  the title of the dialog
     * @see #HtmlDialog(Frame, String, Dimension, Locale, String, boolean)
     */
    public HtmlDialog(final Frame parent, final String title) {
        this(parent, title, DEFAULT_SIZE, null, null, false);
    }

    /**
     * Creates an <code>HtmlDialog</code> with the default size that loads the given file and shows itself.
     *
     * @param parent   the parent {@link Frame}
     * @param title    the title of the dialog
     * @param fileName the file to load, or <code>null</code>
     * @see #HtmlDialog(Frame, String, Dimension, Locale, String, boolean)
     */
    public HtmlDialog(final Frame parent, final String title, final String fileName) {
        this(parent, title, DEFAULT_SIZE, null, fileName, true);
    }

    /**
     * Creates an <code>HtmlDialog</code> with the default size that loads the given file and shows itself if and only
     * if <code>makeVisible</code> is <code>true</code>.
     *
     * @param parent      the parent {@link Frame}
     * @param title       the title of the dialog
     * @param fileName    the file to load, or <code>null</code>
     * @param makeVisible whether to show the dialog
     * @see #HtmlDialog(Frame, String, Dimension, Locale, String, boolean)
     */
    public HtmlDialog(final Frame parent, final String title, final String fileName, final boolean makeVisible) {
        this(parent, title, DEFAULT_SIZE, null, fileName, makeVisible);
    }

    /**
     * Creates a resizable, non-modal <code>HtmlDialog</code>. The buttons use localized texts if <code>locale</code> is
     * not <code>null</code>. The given file is loaded if it is not <code>null</code>, and the dialog shows itself if
     * and only if <code>makeVisible</code> is <code>true</code>.
     *
     * @param parent      the parent {@link Frame}
     * @param title       the title of the dialog
     * @param contentSize the size of the dialog, or <code>null</code> for the default size
     * @param locale      if not <code>null</code>, localized button texts are used
     * @param fileName    the file to load, or <code>null</code>
     * @param makeVisible whether to show the dialog
     */
    public HtmlDialog(final Frame parent, final String title, final Dimension contentSize, final Locale locale, final String fileName, final boolean makeVisible) {
        // Same steps as the Dialog variant. Keep both constructors in step.
        super(parent, title, (contentSize == null ? DEFAULT_SIZE : contentSize), false, DISPOSE_ON_CLOSE);
        this.HTML_VIEWER = new HtmlPane(true, this, baseFontSizeIndex);
        this.HTML_VIEWER.setMargin(new Insets(0, 0, 0, 0));
        this.HTML_VIEWER.addHyperlinkListener(new HyperlinkNavigator());
        if (locale == null) {
            this.BIGGER_FONT_BUTTON = new BiggerFontAction();
            this.SMALLER_FONT_BUTTON = new SmallerFontAction();
            this.NEXT_BUTTON = new NextPageAction();
            this.PREV_BUTTON = new PreviousPageAction();
        } else {
            this.BIGGER_FONT_BUTTON = new BiggerFontAction((byte) 0);
            this.SMALLER_FONT_BUTTON = new SmallerFontAction((byte) 0);
            this.NEXT_BUTTON = new NextPageAction((byte) 0);
            this.PREV_BUTTON = new PreviousPageAction((byte) 0);
        }
        this.layoutComponents(locale);
        if (fileName != null) {
            this.loadFile(fileName);
        }
        if (makeVisible) {
            this.setVisible(true);
        }
    }

    /**
     * Adds the specified {@link JComponent} to the navigation tool bar of <code>this</code> object.
     *
     * @param component a {@link JComponent} to add to the tool bar
     */
    public void addToolBarComponent(final JComponent component) {
        // Relies on the layout from layoutComponents: content pane child 0 is the outer panel, and
        // its child 0 is the navigation bar. Any other layout throws or casts wrongly.
        final JPanel panel = (JPanel) this.getContentPane().getComponent(0);
        final JPanel navBar = (JPanel) panel.getComponent(0);

        if (navBar != null) {
            navBar.add(component);
        }
    }

    /**
     * Gets the {@link HtmlPane} object displaying the <code>HTML</code> content viewed in <code>this</code> object.
     *
     * @return the {@link HtmlPane} of this dialog
     */
    public HtmlPane getHtmlViewerPane() {
        return this.HTML_VIEWER;
    }

    /**
     * Gets whether a click sound is played when a page is loaded.
     *
     * @return whether a click is played on navigation
     * @see #setHtmlNavigationAudible(boolean c)
     */
    public static boolean isHtmlNavigationAudible() {
        return navigationAudible;
    }

    /**
     * Gets whether a refresh button is built into the navigation tool bar of new dialogs.
     *
     * @return whether a refresh button is included
     * @see #setToIncludeRefreshButton(boolean b)
     */
    public static boolean isToIncludeRefreshButton() {
        return includeRefreshButton;
    }

    /**
     * Called as the page load observer. It ends the wait cursor set by the toolbar actions.
     */
    public void loadedHtmlPage(final URL file) {
        this.setDefaultCursor();
    }

    /**
     * Loads the given file as a <code>file://localhost</code> URL and adds it to the history.
     *
     * @param fileName the path of the file
     * @see #loadUrl(URL)
     * @see #loadUrl(URL, boolean)
     */
    public void loadFile(final String fileName) {
        String urlName = null;

        if (fileName.charAt(0) == '/') {
            urlName = "file://localhost" + fileName;
        } else {
            urlName = "file://localhost/" + fileName;
        }
        try {
            this.loadUrl(new URL(urlName), true);
        } catch (MalformedURLException e) {
            this.setDefaultCursor();
            // The original exception is replaced by a message naming the URL.
            this.handleException(new Exception("Invalid HTML File URL: " + urlName));
        }
    }

    /**
     * Loads the content at the specified {@link URL} and adds it to the history.
     *
     * @param url the resource {@link URL} to view
     * @see #loadFile(String)
     * @see #loadUrl(URL, boolean)
     * @see UrlHistory
     */
    public void loadUrl(final URL url) {
        this.loadUrl(url, true);
    }

    /**
     * Stores the current size of the dialog and the base font size index of the <code>HTML</code> viewer for the next
     * dialogs, then removes the dialog.
     *
     * @see HtmlPane#getBaseFontSizeIndex()
     */
    @Override
    public void remove() {
        // Writes into the shared DEFAULT_SIZE and baseFontSizeIndex, so the next dialog reopens
        // with this size and font size.
        DEFAULT_SIZE.width = this.getWidth();
        DEFAULT_SIZE.height = this.getHeight();
        HtmlDialog.baseFontSizeIndex = this.HTML_VIEWER.getBaseFontSizeIndex();
        super.remove();
    }

    /**
     * Sets whether a click sound is played when a page is loaded.
     *
     * @see #isHtmlNavigationAudible()
     */
    public static void setHtmlNavigationAudible(final boolean c) {
        HtmlDialog.navigationAudible = c;
    }

    /**
     * Sets whether a refresh button is built into the navigation tool bar of new dialogs.
     *
     * @param b whether a refresh button is to be added to the tool bar
     * @see #isToIncludeRefreshButton()
     */
    public static void setToIncludeRefreshButton(final boolean b) {
        HtmlDialog.includeRefreshButton = b;
    }

    protected String buildHtmlExceptionTrace(final Throwable t) {
        final StackTraceElement[] elements = t.getStackTrace();
        // The capacity assumes about 50 characters per frame.
        final StringBuilder sb = new StringBuilder(elements.length * 50);

        for (int i = 0; i < elements.length; ++i) {
            // One frame per line, indented by two non-breaking spaces.
            sb.append("<BR>&nbsp;&nbsp;").append(elements[i].toString());
        }
        return sb.toString();
    }

    protected void displayErrorMessage(final String message) {
        // Every displayed error beeps.
        Toolkit.getDefaultToolkit().beep();
        // message is embedded as HTML without escaping, so callers may pass markup such as <BR>,
        // and any '<' or '&' in exception text is read as markup. The error page replaces the
        // current content but is not added to the history.
        final String msg = "<HTML><HEAD><TITLE> HTML Display Error </TITLE></HEAD><BODY BGCOLOR=\"#dfdfdf\">" + "<FONT FACE=\"Arial\" COLOR=\"#ff0000\" SIZE=\"+0\"><B>" + message + "</B></FONT>" + "</BODY></HTML>";

        this.HTML_VIEWER.loadHtml(msg);
    }

    protected void handleException(final Throwable ex) {
        final String message = "Error: " + ex.toString();

        this.displayErrorMessage(message);
    }

    protected void handleException(final FileNotFoundException ex, final String fileName) {
        final String message = "<BR>This HTML File does not exist: &nbsp;" + "<FONT FACE=\"Monospaced\" SIZE=\"+0\" COLOR=\"#000000\">" + fileName + "</FONT>";

        this.displayErrorMessage(message);
    }

    protected void handleException(final Throwable ex, final URL url) {
        // url may be null, and only then is the stack trace appended.
        final String urlStr = url == null ? null : url.toString();
        String message = "URL: " + urlStr + "<BR>" + "Error: " + ex.toString();

        if (url == null) {
            message += "<BR><FONT SIZE=\"-1\">" + this.buildHtmlExceptionTrace(ex) + "</FONT>";
        }
        this.displayErrorMessage(message);
    }

    /**
     * Loads the content at the specified {@link URL} and optionally adds it to the history.
     *
     * @param url          the resource {@link URL} to view
     * @param addToHistory whether to add the URL to the history
     * @see #loadFile(String)
     * @see #loadUrl(URL)
     * @see UrlHistory
     */
    protected void loadUrl(final URL url, final boolean addToHistory) {
        // The click plays before loading, whether or not the load succeeds.
        if (HtmlDialog.isHtmlNavigationAudible()) {
            BasicResourceManager.click();
        }
        try {
            this.HTML_VIEWER.loadUrl(url);
        } catch (FileNotFoundException fe) {
            this.setDefaultCursor();
            // getFile supplies the path and query part of the URL for the message.
            this.handleException(fe, url.getFile());
        } catch (IOException ie) {
            this.setDefaultCursor();
            this.handleException(ie, url);
        }
        // Runs after a failed load too, so a URL that could not be shown still enters the history.
        if (addToHistory) {
            this.urlHistory.add(url);
            // add makes this the newest entry, so nothing lies ahead.
            this.PREV_BUTTON.setEnabled(this.urlHistory.hasBack());
            this.NEXT_BUTTON.setEnabled(false);
        }
    }

    /**
     * Creates the content of this dialog: the navigation tool bar above the <code>HTML</code> viewer.
     */
    private void layoutComponents(final Locale locale) {
        this.setResizable(true);
        final Container contentPane = this.getContentPane();
        final JPanel allContentPanel = new JPanel(new BorderLayout(2, 2));
        // Button order is previous, next, optional refresh, smaller, bigger.
        JPanel navPanel = new JPanel(new RowLayout(SwingConstants.LEFT, 3));

        allContentPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        navPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        navPanel.add(this.PREV_BUTTON);
        navPanel.add(this.NEXT_BUTTON);
        // The flag is read now, so setToIncludeRefreshButton affects only dialogs built
        // afterwards.
        if (HtmlDialog.isToIncludeRefreshButton()) {
            navPanel.add(locale == null ? new RefreshAction() : new RefreshAction((byte) 0));
        }
        navPanel.add(this.SMALLER_FONT_BUTTON);
        navPanel.add(this.BIGGER_FONT_BUTTON);
        // Added first, so addToolBarComponent finds the bar at index 0.
        allContentPanel.add(navPanel, BorderLayout.NORTH);
        allContentPanel.add(this.HTML_VIEWER.createContainingDisplayPanel(), BorderLayout.CENTER);
        contentPane.add(allContentPanel, BorderLayout.CENTER);
    }
}
