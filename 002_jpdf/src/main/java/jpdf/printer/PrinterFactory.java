/*
 * Builds a printer object for a Swing component, picking the printer class from the component's
 * runtime type and from one static switch that chooses between scaling and unscaled variants. The
 * buildComponentPrinter overloads fill in a missing title from
 * AbstractComponentPrinter.getTitleForComponent and a missing print mode from
 * GenericComponentPrinter.getDefaultPrintMode. They all end in the three-argument form, and the
 * forms that take an attribute set then store it on the built printer. The
 * buildTextComponentPrinter methods do the same for text components only, and one of them takes a
 * ready-made clone. The switch is static state read at each build call, so changing it affects
 * only printers built afterwards.
 */
package jpdf.printer;

import java.awt.Component;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

import jpdf.ability.clone.CloneableViewComponent;

/**
 *  This class creates Printer objects for Swing components
 */

public class PrinterFactory
{
        /**
         * The class is used only through its static methods, so the constructor is private and
         * never called.
         */
        private PrinterFactory()
        {
        }

        /**
         * Takes both the title and the default print mode, then delegates to the three-argument
         * form.
         */
        public static AbstractComponentPrinter buildComponentPrinter(Component comp)
        {
                String title = AbstractComponentPrinter.getTitleForComponent(comp);
            int printMode = GenericComponentPrinter.getDefaultPrintMode();
                return(buildComponentPrinter(comp, title, printMode));
        }

        /**
         * Same defaults as the one-argument form, but the attribute set is handed on to be stored
         * on the built printer.
         */
        public static AbstractComponentPrinter buildComponentPrinter(Component comp, PrintRequestAttributeSet attset)
        {
                String title = AbstractComponentPrinter.getTitleForComponent(comp);
            int printMode = GenericComponentPrinter.getDefaultPrintMode();
                return(buildComponentPrinter(comp, title, printMode, attset));
        }

        public static AbstractComponentPrinter buildComponentPrinter(Component comp, String title)
        {
            int printMode = GenericComponentPrinter.getDefaultPrintMode();
                return(buildComponentPrinter(comp, title, printMode));
        }

        public static AbstractComponentPrinter buildComponentPrinter(Component comp, String title, PrintRequestAttributeSet attset)
        {
            int printMode = GenericComponentPrinter.getDefaultPrintMode();
                return(buildComponentPrinter(comp, title, printMode, attset));
        }

        /**
         * The print mode given here is used only when the component falls through to a generic
         * printer; the table, tree and text printers never receive it.
         */
        public static AbstractComponentPrinter buildComponentPrinter(Component comp, int printMode)
        {
                String title = AbstractComponentPrinter.getTitleForComponent(comp);
                return(buildComponentPrinter(comp, title, printMode));
        }

        public static AbstractComponentPrinter buildComponentPrinter(Component comp, int printMode, PrintRequestAttributeSet attset)
        {
                String title = AbstractComponentPrinter.getTitleForComponent(comp);
                return(buildComponentPrinter(comp, title, printMode, attset));
        }

        /**
         * Builds first and stores the attribute set afterwards, passing it on unchecked, so a null
         * set reaches setAttributeSet as is.
         */
        public static AbstractComponentPrinter buildComponentPrinter(Component comp, String title, int printMode, PrintRequestAttributeSet attset)
        {
                AbstractComponentPrinter cp = buildComponentPrinter(comp, title, printMode);
                cp.setAttributeSet(attset);
                return(cp);
        }

        /**
         * Order of the type checks matters because JTextPane extends JEditorPane. If the
         * JEditorPane test came first, a text pane would get an editor-pane printer. Any component
         * that is not a table, tree, text area or editor pane gets a generic printer.
         */
        public static AbstractComponentPrinter buildComponentPrinter(Component comp, String title, int printMode)
        {
                AbstractComponentPrinter cp;
                // Read once so every branch of this call uses the same setting even if it is
                // changed concurrently.
                boolean createScalable = isToBuildScalingPrinters();
                if(comp instanceof JTable) {
                    if(createScalable)
                        cp = new TableComponentPrinter((JTable) comp, title);
                    else {
                        cp = new UnscalableTableComponentPrinter((JTable) comp, title);
                    }
                }
                else
                if(comp instanceof JTree) {
                        if(createScalable)
                        cp = new TreeComponentPrinter((JTree) comp, title);
                        else {
                                cp = new UnscalableTreeComponentPrinter((JTree) comp, title);
                        }
                }
                else
                if(comp instanceof JTextArea) {
                        if(createScalable)
                        cp = new TextAreaPrinter((JTextArea)comp, title);
                        else {
                                cp = new UnscalableTextAreaPrinter((JTextArea)comp, title);
                        }
                }
                else
                if(comp instanceof JTextPane) {
                        if(createScalable)
                        cp = new TextPanePrinter((JTextPane)comp, title);
                        else {
                                cp = new UnscalableTextPanePrinter((JTextPane)comp, title);
                        }
                }
                else
                if(comp instanceof JEditorPane) {
                        if(createScalable)
                        cp = new EditorPanePrinter((JEditorPane)comp, title);
                        else {
                                cp = new UnscalableEditorPanePrinter((JEditorPane)comp, title);
                        }
                }
                else {

                    if(createScalable) {
                        // Both tests are needed because the cloneable printer's constructor takes
                        // a JComponent; a CloneableViewComponent that is not a JComponent gets a
                        // plain GenericComponentPrinter.
                        if(comp instanceof CloneableViewComponent && comp instanceof JComponent)
                            cp = new CloneableGenericComponentPrinter((JComponent)comp, title, printMode, true, true);
                        else
                            cp = new GenericComponentPrinter(comp, title, printMode);
                    }
                    else {
                        // In unscaled mode the CloneableViewComponent marker is ignored and every
                        // remaining component gets the same unscaled generic printer.
                        cp = new UnscalableGenericComponentPrinter(comp, title, printMode);
                    }

                }

                return(cp);
        }

        /**
         *  Creates a printer for a text component on the basis of its class
         */
        public static AbstractTextComponentPrinter buildTextComponentPrinter(JTextComponent txtComp, String title, PrintRequestAttributeSet attSet)
        {
                AbstractTextComponentPrinter cp;
                boolean createScalable = isToBuildScalingPrinters();
                // The same subtype order as in the component factory applies: JTextPane is tested
                // before JEditorPane. A JTextComponent of any other kind, such as a JTextField,
                // reaches the exception below.
                if(txtComp instanceof JTextArea) {
                        if(createScalable)
                                cp = new TextAreaPrinter((JTextArea)txtComp, title);
                        else
                                cp = new UnscalableTextAreaPrinter((JTextArea)txtComp, title);
                }
                else
                if(txtComp instanceof JTextPane) {
                        if(createScalable)
                                cp = new TextPanePrinter((JTextPane)txtComp, title);
                        else
                                cp = new UnscalableTextPanePrinter((JTextPane)txtComp, title);
                }
                else
                if(txtComp instanceof JEditorPane) {
                        if(createScalable)
                                cp = new EditorPanePrinter((JEditorPane)txtComp, title);
                        else
                                cp = new UnscalableEditorPanePrinter((JEditorPane)txtComp, title);
                }
                else
                {
                        // A null txtComp fails every instanceof test and lands here, where
                        // getClass throws a NullPointerException instead of this exception.
                        throw new IllegalArgumentException("The component for which a Printer is to be built must be a direct or indirect instance of either JTextArea or JEditorPane." +
                                "\n Illegal text component class: " + txtComp.getClass().getName());
                }

                // Unlike the component factory, the attribute set is always stored here, since
                // these methods have no overload without one.
                cp.setAttributeSet(attSet);
                return cp;
        }

        /**
         *  Creates a printer for a text component on the basis of its class on the basis of the
         *      supplied cloned view component.
         */
        public static AbstractTextComponentPrinter buildTextComponentPrinter(JTextComponent txtComp, JTextComponent cloneComp, String title, PrintRequestAttributeSet attSet)
        {
                AbstractTextComponentPrinter cp;
                boolean createScalable = isToBuildScalingPrinters();
                // Exact class equality is required, not instanceof: a subclass of JTextArea paired
                // with a plain JTextArea is rejected even though the cast below would succeed.
                // Passing the same component as both source and clone always passes this check,
                // and the printer then sets it up in place.
                if(txtComp.getClass() != cloneComp.getClass()) {
                        throw new IllegalArgumentException("The component and clone to be used by the Printer to be built must be of the same class." +
                        "\n Component Class: " + txtComp.getClass().getName() +
                        "\nClone Class: " + cloneComp.getClass().getName());
                }
                // The clone's class equals the source's, so each cast of cloneComp matches the
                // branch chosen by txtComp.
                if(txtComp instanceof JTextArea) {
                        if(createScalable)
                                cp = new TextAreaPrinter((JTextArea)txtComp, (JTextArea)cloneComp, title);
                        else
                                cp = new UnscalableTextAreaPrinter((JTextArea)txtComp, (JTextArea)cloneComp, title);
                }
                else
                if(txtComp instanceof JTextPane) {
                        if(createScalable)
                                cp = new TextPanePrinter((JTextPane)txtComp, (JTextPane)cloneComp, title);
                        else
                                cp = new UnscalableTextPanePrinter((JTextPane)txtComp, (JTextPane)cloneComp, title);
                }
                else
                if(txtComp instanceof JEditorPane) {
                        if(createScalable)
                                cp = new EditorPanePrinter((JEditorPane)txtComp, (JEditorPane)cloneComp, title);
                        else
                                cp = new UnscalableEditorPanePrinter((JEditorPane)txtComp, (JEditorPane)cloneComp, title);
                }
                else
                {
                        // A null cloneComp never gets here; the getClass call on it in the check
                        // above throws first.
                        throw new IllegalArgumentException("The component for which a Printer is to be built must be a direct or indirect instance of either JTextArea or JEditorPane." +
                                "\n Illegal text component class: " + txtComp.getClass().getName());
                }

                cp.setAttributeSet(attSet);
                return cp;
        }

    /**
     * Read by every build method at the start of each call; the default is true, which selects the
     * scaling printer classes.
     */
    public static boolean isToBuildScalingPrinters() 
    {
        return(toBuildScalingPrinters);
    }

    /**
     * Changing this affects only later builds; printers already built keep their scaling or
     * unscaled class.
     */
    public static void setToBuildScalingPrinters(boolean toBuidScalingPrinters) 
    {
        PrinterFactory.toBuildScalingPrinters = toBuidScalingPrinters;
    }

    // Fields:

    private static boolean toBuildScalingPrinters = true;

}
