package jpdf.printer;

import javax.swing.JTextPane;
import javax.swing.plaf.TextUI;
import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

import jpdf.ability.clone.CloneableViewTextPane;
import jpdf.printer.text.PrintStyledTextEditorKit;

/**
 * Prints a JTextPane after installing a print editor kit on the copy or the pane that is printed.
 */
public class TextPanePrinter extends AbstractTextComponentPrinter {

        public TextPanePrinter(JTextPane textPane, String title)
        {
            this(textPane, cloneTextPaneView(textPane), title);
        }

        public TextPanePrinter(JTextPane textPane, JTextPane cloneComp, String title)
        {
                // The clone is the printed target, and the print kit is installed on it.
                super(cloneComp, title);

                configureCloneForPrinting(textPane, cloneComp);
        }

        /**
         *  Because there are several ways to configure a cloned instance of a JTextPane for printing,
         *      this constructor allows for a part of the configuration to be customized the
         *  following way:
         *  <ul>
         *  <li> If <code>cloneConfig</code> is set to true, then the text pane specific
         *      configuration will be applied to a cloned copy of teh source instance of a JTextPane. </li>
         *  <li> If <code>cloneConfig</code> is false and <code>true</code> is passed for the
         *          <code>inPlaceConfig</code> the configuration will be applied in place to the source
         *          component instance. Otherwise, no pronting configuration will be applied to the source component. </li>
         *  </ul>
         */
        public TextPanePrinter(JTextPane textPane, String title, boolean cloneConfig, boolean inPlaceConfig)
        {
                super(cloneConfig ? cloneTextPaneView(textPane) : textPane, title);

                if(cloneConfig) {
                    configureCloneForPrinting(textPane, (JTextPane) TARGET_COMPONENT);
                }
                else
                if(inPlaceConfig) {
                    // The source pane itself gets the print editor kit.
                    applyPrintEditorKit(textPane, textPane);
                }
        }

        public static JTextPane cloneTextPaneView(JTextPane jtpSource)
        {
                        JTextPane jtpClone;
                        if(jtpSource instanceof CloneableViewTextPane) {
                                jtpClone = ((CloneableViewTextPane) jtpSource).cloneView();
                        }
                        else
                        {

                                jtpClone = instantiatePaneCopy(jtpSource);
                                setTextComponentCloneProperties(jtpSource, jtpClone);

                        }
                        // Unlike the text area copy, this one is not resized to its preferred size
                        // later.
                        jtpClone.setSize(jtpSource.getSize());
                        jtpClone.setSelectionEnd(jtpSource.getSelectionEnd());
                        jtpClone.setSelectionStart(jtpSource.getSelectionStart());
                        return jtpClone;

                }

                public static void configureForPrinting(JTextPane jtpComp)
                {
                        applyPrintEditorKit(jtpComp, jtpComp);
                }

        public static void setTextPaneCloneProperties(JTextPane sourceComp, JTextPane cloneComp)
        {
            setTextComponentCloneProperties(sourceComp, cloneComp);
        }

        protected void configureCloneForPrinting(JTextPane jtpSourceComp, JTextPane jtpCloneComp)
        {
                applyPrintEditorKit(jtpSourceComp, jtpCloneComp);
        }

        /**
         * Installs the print kit only once. setEditorKit replaces the document with a new default
         * one, so the styled document is saved, put back, and the source selection reapplied.
         */
        private static void applyPrintEditorKit(JTextPane jtpSourceComp, JTextPane jtpCloneComp)
        {
                TextUI jtaUI = jtpCloneComp.getUI();
                EditorKit ek = jtaUI.getEditorKit(jtpCloneComp);

                // If the print kit is already present, the selection is left as it is.
                int selectionStartOffset = 0, selectionEndOffset = 0;
                boolean forceShapeDrawing = isToForceShapesForGlyphPrinting();
                boolean renderedJREVersion = isToUseGlyphDrawing();

                if(!(ek instanceof PrintStyledTextEditorKit) ) {
                    selectionStartOffset = jtpSourceComp.getSelectionStart();
                    selectionEndOffset = jtpSourceComp.getSelectionEnd();

                        StyledDocument sDocument = jtpCloneComp.getStyledDocument();
                        jtpCloneComp.setEditorKit(new PrintStyledTextEditorKit(renderedJREVersion, forceShapeDrawing));
                        jtpCloneComp.setDocument(sDocument);
                        jtpCloneComp.setSelectionEnd(selectionEndOffset);
                        jtpCloneComp.setSelectionStart(selectionStartOffset);
                }
                jtpCloneComp.setDoubleBuffered(false);
        }

        /**
         * Same fallback order as for text areas, but the first constructor takes a StyledDocument.
         */
        private static JTextPane instantiatePaneCopy(JTextPane jtp)
        {
                JTextPane clone = null;
                Class[] typs;
                try {
                        typs = new Class[1];
                        typs[0] = javax.swing.text.StyledDocument.class;
                        clone = (JTextPane) jtp.getClass().getConstructor(typs).newInstance(new Object[]{jtp.getDocument()});
                        return clone;
                }
                catch(Exception exc) {
                        // go on to the next fallback option
                }

                try {
                        typs = new Class[0];
                        clone = (JTextPane) jtp.getClass().getConstructor(typs).newInstance(new Object[0]);
                        clone.setDocument(jtp.getDocument());
                        return clone;
                }
                catch(Exception exc) {
                        // go on to the next fallback option
                }

                clone = new JTextPane();
                // The editor kit must be set before the document, because setting it replaces the
                // document.
                clone.setEditorKit(jtp.getEditorKit());
                clone.setDocument(jtp.getDocument());
                return clone;


        }

}
