package jpdf.printer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;

import jpdf.ability.clone.CloneableViewTextArea;
import jpdf.printer.swing.PrintTextComponentUtility;
import jpdf.printer.text.PrintTextAreaUI;
import jpdf.printer.text.PrintTextUtility;

/**
 * Prints a JTextArea through a copy, or through the area itself, after a print UI has been
 * installed on it.
 */
public class TextAreaPrinter extends AbstractTextComponentPrinter {

        /**
         * Prints from a view clone, so installing the print UI does not change the displayed area.
         */
        public TextAreaPrinter(JTextArea textArea, String title)
        {
                this(textArea, cloneTextAreaView(textArea)/*cloneComp*/, title);
        }

        public TextAreaPrinter(JTextArea textArea, JTextArea cloneComp, String title)
        {
                // The clone, not the source, becomes the printed target.
                super(cloneComp, title);

                // Configuration must come before the size is read, because applyPrintUi resizes
                // the clone to its preferred size.
                configureCloneForPrinting(textArea, cloneComp);

                setComponentSize(cloneComp.getSize());

                // The opt-out is read from the source, not the clone. It is compared by identity,
                // so only Boolean.TRUE switches fit-width scaling off.
                Object flagObj = textArea.getClientProperty(NO_FIT_WIDTH_SCALE_PROPERTY_KEY);
                if(flagObj == Boolean.TRUE) {
                        setFitWidthScalingAllowed(false);
                }
        }

        /**
         *  Because there are several ways to configure a cloned instance of a JTextArea for printing,
         *      this constructor allows for a part of the configuration to be customized the
         *  following way:
         *  <ul>
         *  <li> If <code>cloneConfig</code> is set to true, then the text area specific
         *      configuration will be applied to a cloned copy of teh source instance of a JTextArea. </li>
         *  <li> If <code>cloneConfig</code> is false and <code>true</code> is passed for the
         *          <code>inPlaceConfig</code> the configuration will be applied in place to the source
         *          component instance. Otherwise, no pronting configuration will be applied to the source component. </li>
         *  </ul>
         */
        public TextAreaPrinter(JTextArea textArea, String title, boolean cloneConfig, boolean inPlaceConfig)
        {
                // If both flags are false, the source is printed as it is and no component size is
                // set here.
                super(cloneConfig ? cloneTextAreaView(textArea) : textArea, title);
                if(cloneConfig) {
                    // TARGET_COMPONENT holds the clone that was just passed to super.
                    configureCloneForPrinting(textArea, (JTextArea) TARGET_COMPONENT);
                    setComponentSize(TARGET_COMPONENT.getSize());
                }
                else
                if(inPlaceConfig) {
                        configureForPrinting(textArea);
                        setComponentSize(textArea.getSize());
                }

                Object flagObj = textArea.getClientProperty(NO_FIT_WIDTH_SCALE_PROPERTY_KEY);
                if(flagObj == Boolean.TRUE) {
                        setFitWidthScalingAllowed(false);
                }
        }

        /**
         *  Ensures a visual copy of the specified text area is returned.
         */
        public static JTextArea cloneTextAreaView(JTextArea jtaSource)
        {
                        // A CloneableViewTextArea supplies its own clone. Any other area is copied
                        // by reflection and shares the source document.
                        JTextArea jtaClone;
                        if(jtaSource instanceof CloneableViewTextArea) {
                                jtaClone = ((CloneableViewTextArea) jtaSource).cloneView();
                        }
                        else
                        {

                                jtaClone = instantiateAreaCopy(jtaSource);
                                setTextAreaCloneProperties(jtaSource, jtaClone);

                        }
                        // Size and selection come from the source, because a new instance has
                        // neither. Print configuration later replaces the size.
                        jtaClone.setSize(jtaSource.getSize());
                        jtaClone.setSelectionEnd(jtaSource.getSelectionEnd());
                        jtaClone.setSelectionStart(jtaSource.getSelectionStart());
                        return jtaClone;

        }

        /**
         * Changes the given component itself: its UI, its size and its double buffering.
         */
        public static void configureForPrinting(JTextArea jtaComp)
        {
                boolean antialiasingPreferred = PrintTextUtility.isTextAntialiasingPreferred();
                applyPrintUi(jtaComp, jtaComp.getSelectionStart(), jtaComp.getSelectionEnd(), antialiasingPreferred);
        }

        public static void configureForPrinting(JTextArea jtaComp, boolean antialiasingEnabled)
        {
                applyPrintUi(jtaComp, jtaComp.getSelectionStart(), jtaComp.getSelectionEnd(), antialiasingEnabled);
        }

        /**
         * Reads the file with the platform default charset. Read errors propagate as IOException,
         * and errors on close are swallowed.
         */
        public static TextAreaPrinter createInstanceForFile(
                File file,
                String title,// not necessarily the same as the file name...
                Font font,
                Border border,
                Color foreground,
                Color background
        ) throws IOException
        {
                JTextArea jta = new JTextArea();
                if(font != null)
                        jta.setFont(font);
                if(border != null)
                        jta.setBorder(border);
                if(foreground != null)
                        jta.setForeground(foreground);
                if(background != null)
                        jta.setBackground(background);

                FileReader fr = null;
                try {

                        fr = new FileReader(file);
                        jta.read(fr, null);

                }
                finally
                {
                        try
                        {
                                if(fr != null)
                                        fr.close();
                        }
                        catch(Throwable thr)
                        {
                        }
                }

                // The area belongs to this printer alone, so it is configured in place with no
                // clone.
                return new TextAreaPrinter(jta, title, false/*cloneConfig*/, true/*inPlaceConfig*/);

        }


        public static TextAreaPrinter createInstanceForStrng(String text, String title,
                                                             Font font, Border border,
                                                             Color foreground, Color background
        )
        {
                JTextArea jta = new JTextArea(text);

                if(font != null)
                        jta.setFont(font);
                if(border != null)
                        jta.setBorder(border);
                if(foreground != null)
                        jta.setForeground(foreground);
                if(background != null)
                        jta.setBackground(background);

                return new TextAreaPrinter(jta, title, false/*cloneConfig*/, true/*inPlaceConfig*/);

        }

        // overrides parent implementation

    @Override
    public int getFitScalingSupportCode() {
        // Returns 2 while fit-width scaling is allowed, otherwise 0.
        return(isFitWidthScalingAllowed() ? 2 : 0);
    }

    public boolean isFitWidthScalingAllowed() {
        // Needs both the flag and a component width of at most 1440.
        if(fitWidthScalingAllowed && isWithinPrintWidth(getComponentSize()))
            return(true);
        else
            return(false);
    }

    public static boolean isFitWidthScalingAllowed(JTextArea jtaComp) {
        // The static check uses the preferred size and ignores the client property.
        return(isWithinPrintWidth(jtaComp.getPreferredSize()));
    }

    public void setFitWidthScalingAllowed(boolean fitWidthScalingAllowed) {
        this.fitWidthScalingAllowed = fitWidthScalingAllowed;
    }

        public static void setTextAreaCloneProperties(JTextArea sourceComp, JTextArea cloneComp)
        {
                cloneComp.setLineWrap(sourceComp.getLineWrap());
                cloneComp.setWrapStyleWord(sourceComp.getWrapStyleWord());

                setTextComponentCloneProperties(sourceComp, cloneComp);
        }

        protected void configureCloneForPrinting(JTextArea jtaSource, JTextArea jtaPrintClone)
        {
                TextUI jtaUI = jtaPrintClone.getUI();
                EditorKit ek = jtaUI.getEditorKit(jtaPrintClone);

                boolean printAntialiase = PrintTextUtility.isTextAntialiasingPreferred();
                // A clone that shares the source document gets a new one from its editor kit,
                // filled with the source's text. This separates the printed copy from the source
                // document.
                if(jtaSource.getDocument() == jtaPrintClone.getDocument())
                {
                        jtaPrintClone.setDocument(ek.createDefaultDocument());
                        jtaPrintClone.setText(jtaSource.getText());
                }
                // The selection is taken from the source, because replacing the clone's document
                // resets the clone's selection.
                applyPrintUi(jtaPrintClone, jtaSource.getSelectionStart(), jtaSource.getSelectionEnd(), printAntialiase);
        }


        /**
         * Moves the page top back to the start of the line that contains pageYOffset. For example,
         * with 16-high lines, pageYOffset 40 and a found line at y 48, the loops give y 32.
         */
        @Override
        final int findPageBreak(JTextComponent txtComp, int startPageIndex, int endPageIndex,
                                float scaleFactor, int pageImageWidth, int pageYOffset, int pageHeight)
        {
                int startPageY = pageYOffset;

                Point point = new Point(0, startPageY);
                int startModelOffset;

                // The probe point lies just inside the left inset, so it hits text rather than the
                // border.
                point.x = txtComp.getInsets().left + 8;// a few more pixels for extra safety

                startModelOffset = txtComp.viewToModel(point);

                Rectangle pageTopBounds;
                try {
                         pageTopBounds = txtComp.modelToView(startModelOffset);
                }
                catch(BadLocationException exc)
                {
                        // If the offset cannot be mapped back to a view position, the unadjusted
                        // page top is used.
                        return startPageY;// this is the best we can do
                }

                int startPageEndY = pageTopBounds.y + pageTopBounds.height - 1;

                // step line by line until the line bounds reach the page top
                while(startPageEndY < startPageY)
                {
                        // Every step uses the height of the first line found.
                        pageTopBounds.y += pageTopBounds.height;
                        startPageEndY += pageTopBounds.height;
                }
                while(pageTopBounds.y > startPageY) {
                        int height = pageTopBounds.height;
                        pageTopBounds.y -= height;
                }
                return findBreakPosition(pageTopBounds, startPageIndex, endPageIndex, startPageY);
        }



        /**
         *  Installs the print UI on the text area and sizes it to its preferred size.
         *
         *  @param jtaComp
         *  @param selectionStartOffset
         *  @param selectionEndOffset
         *  @param antialiasingEnabled
         */
        private static void applyPrintUi(JTextArea jtaComp, int selectionStartOffset, int selectionEndOffset, boolean antialiasingEnabled)
        {
                // The print UI is installed only once. setUI can reset the selection and opacity,
                // so both are restored.
                TextUI ui = jtaComp.getUI();

                if(!(ui instanceof PrintTextAreaUI) ) {
                        boolean isOpaque = jtaComp.isOpaque();
                        jtaComp.setUI(new PrintTextAreaUI(isToUseGlyphDrawing(), antialiasingEnabled));
                        jtaComp.setSelectionEnd(selectionEndOffset);
                        jtaComp.setSelectionStart(selectionStartOffset);
                        jtaComp.setOpaque(isOpaque);

                }
                try
                {
                    // Compute the text's preferred size, and set component size to the preferred one (equal to view size)
                    Dimension dim = new Dimension(0, 100876);// complete view should always fit within this height
                    dim.width = PrintTextComponentUtility.computeRequiredWidth(jtaComp);
                    jtaComp.setSize(dim);
                    dim = jtaComp.getPreferredSize();
                jtaComp.setPreferredSize(dim);
                jtaComp.setSize(dim);

                }
                catch(javax.swing.text.BadLocationException ble)
                {
                        ble.printStackTrace();
                }

                jtaComp.setDoubleBuffered(false);

        }


        /**
         *  Instantiates a copy of a JTextArea sharing its document, falling back to
         *      a plain JTextArea when the source class cannot be instantiated.
         */
        private static JTextArea instantiateAreaCopy(JTextArea jta)
        {
                // Tries a public constructor taking a Document, then a public no-argument one,
                // then a plain JTextArea. Every result shares the source document.
                JTextArea clone = null;
                Class[] typs;
                try {
                        typs = new Class[1];
                        typs[0] = javax.swing.text.Document.class;
                        clone = (JTextArea) jta.getClass().getConstructor(typs).newInstance(new Object[]{jta.getDocument()});
                        return clone;
                }
                catch(Exception exc) {
                        // go on to the next fallback option
                }

                try {
                        typs = new Class[0];
                        clone = (JTextArea) jta.getClass().getConstructor(typs).newInstance(new Object[0]);
                        clone.setDocument(jta.getDocument());
                        return clone;
                }
                catch(Exception exc) {
                        // go on to the next fallback option
                }

                clone = new JTextArea();
                clone.setDocument(jta.getDocument());
                return clone;


        }

    private static boolean isWithinPrintWidth(Dimension dim) {

        // 1440 is 20 inches at 72 points per inch.
        if(dim.width <= 1440)// 20 inches at 72 points per inch
            return(true);
        else
            return(false);
    }

    private boolean fitWidthScalingAllowed = true;

    public static final String NO_FIT_WIDTH_SCALE_PROPERTY_KEY = "JPDF_NoFitWidthScale";

}
