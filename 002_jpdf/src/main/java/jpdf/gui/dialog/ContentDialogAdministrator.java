/*
 * Builds the options panel shown for a Printable in a print dialog, choosing its type from the
 * component the Printable prints. createOptionsContainer resolves that component (the Printable
 * itself, the target of a component printer, or the primary component of a list printer). It then
 * hands off to a table, tree or text panel, a generic component panel, a font panel for text
 * printers, or a basic panel. The narrower create methods serve both that dispatch and direct
 * callers. Scale-factor bounds live in two static fields shared by every call, and an AttributeSet
 * passed to createOptionsContainer can override them for that call.
 */
package jpdf.gui.dialog;

import java.awt.Component;
import java.awt.Font;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.attribute.AttributeSet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JWindow;
import javax.swing.text.JTextComponent;

import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.ScaleFactorMin;
import jpdf.gui.container.AbstractContentContainerPanel;
import jpdf.gui.container.ContentContainerPanel;
import jpdf.gui.container.ContentFontContainerPanel;
import jpdf.gui.container.ContentSizingContainerPanel;
import jpdf.gui.container.ContentTableContainerPanel;
import jpdf.gui.container.ContentTextContainerPanel;
import jpdf.gui.container.ContentTreeContainerPanel;
import jpdf.printer.AbstractComponentListPrinter;
import jpdf.printer.AbstractComponentPrinter;
import jpdf.printer.AbstractTextComponentPrinter;
import jpdf.printer.CloneableGenericComponentPrinter;
import jpdf.printer.TableComponentPrinter;
import jpdf.printer.TextPrinter;
import jpdf.printer.TreeComponentPrinter;

/**
 * Class to administer all of the dialog
 * parameters used when displaying print dialogs.
 *
 */
public class ContentDialogAdministrator {

    /**
     * Process-wide default bounds that every factory here reads at creation time;
     * setMinScaleFactor and setMaxScaleFactor replace them for all later containers.
     */
    private static float minScaleFactor = 0.2f;
    private static float maxScaleFactor = 4.0f;


    /**
     * Used when no component stands behind the Printable; it gets the static bounds, never any
     * attribute overrides.
     */
    public static AbstractContentContainerPanel createBasicPrintableOptionsContainer(
                     Locale localeIn,
                     boolean immediateUpdateIn,
                     Printable pablIn,
                     boolean useVerticalLayoutIn) {

        return ContentContainerPanel.
            createInstanceForBasicPrintable(
                pablIn, localeIn,
                getMinScaleFactor(),
                getMaxScaleFactor(),
                immediateUpdateIn,
                useVerticalLayoutIn);

    }


    /**
     * A sizing panel is chosen only when isToIncludeSizingControls approves the Printable; every
     * other Printable, including the printers passed on from createOptionsContainer, gets the
     * scale-factor panel with the static bounds.
     */
    public static AbstractContentContainerPanel createComponentOptionsContainer(
                     Locale localeIn,
                     boolean immediateUpdateIn,
                     Printable pablIn,
                     boolean useVerticalLayoutIn) {

        AbstractContentContainerPanel retVal = null;

        if (isToIncludeSizingControls(pablIn)) {
            retVal = ContentSizingContainerPanel.
                createInstanceForComponentPrintable(
                    pablIn, localeIn,
                    immediateUpdateIn,
                    useVerticalLayoutIn);

        } else {
            retVal = ContentContainerPanel.
                createInstanceForComponentPrintable(
                    pablIn, localeIn,
                    getMinScaleFactor(),
                    getMaxScaleFactor(),
                    immediateUpdateIn,
                    useVerticalLayoutIn);
        }

        return retVal;
    }

    /**
     * The font panel takes no scale bounds, so neither the static values nor the attribute
     * overrides reach it.
     */
    public static AbstractContentContainerPanel createFontOptionsContainer(
                     Locale localeIn,
                     boolean immediateUpdateIn,
                     Font fontIn,
                     boolean useVerticalLayoutIn) {

        return ContentFontContainerPanel.
            createInstance(localeIn, fontIn,
                    immediateUpdateIn, useVerticalLayoutIn);

    }



    /**
     * Resolution runs in two passes: first find the Swing component behind pablIn, then pick the
     * panel by that component's type, using aPrintable (possibly swapped for a list's primary
     * printer) to decide whether a dedicated printer can seed the panel.
     */
    public static AbstractContentContainerPanel createOptionsContainer(
                     Locale localeIn,
                     AttributeSet asIn,
                     Printable pablIn,
                     boolean immediateUpdateIn,
                     boolean useVerticalLayoutIn) {

        AbstractContentContainerPanel retVal = null;
        Printable aPrintable = pablIn;
        Component printableComponent = null;

        // Bounds are read once so that the same values go to every table, tree and text branch
        // below; with asIn null they are simply the static fields, 0.2 and 4.0 unless a setter has
        // changed them.
        float minSF = getMinScaleFactor(asIn);
        float maxSF = getMaxScaleFactor(asIn);

        if (pablIn instanceof JComponent ||
            pablIn instanceof JDialog ||
            pablIn instanceof JFrame ||
            pablIn instanceof JWindow) {

            // JComponents and the three top-level window types are printed directly, so the
            // Printable is itself the component.
            printableComponent = (Component)pablIn;

        } else if (pablIn instanceof AbstractComponentPrinter) {

            AbstractComponentPrinter acp =
                (AbstractComponentPrinter)pablIn;
            // For a wrapping printer the component is its target, while aPrintable stays the
            // printer so its own settings can seed the panel.
            printableComponent = acp.getTargetComponent();

        } else if (pablIn instanceof AbstractComponentListPrinter) {

            // NOTE: support is only for one "primary" component.
            // All other "component" printables will NOT be
            // displayable with this method.

            AbstractComponentListPrinter aclp =
                (AbstractComponentListPrinter)pablIn;
            // If the list has no primary component, printableComponent stays null and dispatch
            // falls through to the TextPrinter or basic branches.
            printableComponent = aclp.getPrimaryComponent();

        }

        // update the aPrintable for "list" cases where the primary
        // printer is present
        if (pablIn instanceof AbstractComponentListPrinter) {
            // Swapping in the primary printer lets the instanceof checks below see a dedicated
            // printer inside a list; for example, a list whose primary printer is a
            // TableComponentPrinter on a JTable gets a table panel built from that printer.
            aPrintable = ((AbstractComponentListPrinter)pablIn).
                getPrimaryPrinter();
        }

        // create the appropriate container from decisions
        if (printableComponent instanceof JTable) {

            // Building from the TableComponentPrinter keeps that printer's settings; a JTable
            // passed directly as the Printable takes the else branch and is built from the bare
            // table.
            if (aPrintable instanceof TableComponentPrinter) {
                retVal = ContentTableContainerPanel.createInstance(
                        (TableComponentPrinter)aPrintable,
                        localeIn, minSF, maxSF,
                        immediateUpdateIn, useVerticalLayoutIn);
            } else {
                retVal = ContentTableContainerPanel.createInstance(
                        (JTable)printableComponent,
                        localeIn, minSF, maxSF,
                        immediateUpdateIn, useVerticalLayoutIn);
            }

        } else if (printableComponent instanceof JTree) {
            // Same split as for tables: a dedicated tree printer seeds the panel, otherwise the
            // bare JTree does.
            if (aPrintable instanceof TreeComponentPrinter) {
                retVal = ContentTreeContainerPanel.createInstance(
                        (TreeComponentPrinter)aPrintable,
                        localeIn, minSF, maxSF,
                        immediateUpdateIn, useVerticalLayoutIn);
            } else {
                retVal = ContentTreeContainerPanel.createInstance(
                        (JTree)printableComponent,
                        localeIn, minSF, maxSF,
                        immediateUpdateIn, useVerticalLayoutIn);
            }

        } else if (printableComponent instanceof JTextComponent) {
            // Any AbstractTextComponentPrinter seeds the text panel; a JTextComponent passed
            // directly falls back to the component overload.
            if (aPrintable instanceof AbstractTextComponentPrinter) {
                retVal = ContentTextContainerPanel.createInstance(
                        (AbstractTextComponentPrinter)aPrintable,
                        localeIn, minSF, maxSF,
                        immediateUpdateIn, useVerticalLayoutIn);
            } else {
                retVal = ContentTextContainerPanel.createInstance(
                        (JTextComponent)printableComponent,
                        localeIn, minSF, maxSF,
                        immediateUpdateIn, useVerticalLayoutIn);
            }

        } else if (printableComponent instanceof JComponent ||
            printableComponent instanceof JDialog ||
            printableComponent instanceof JFrame ||
            printableComponent instanceof JWindow) {

            // catch all for components other than special "components"
            // like JTable, JTree, etc. that have more control.
            retVal = createComponentOptionsContainer(
                localeIn, immediateUpdateIn, aPrintable, useVerticalLayoutIn);

        } else if (pablIn instanceof TextPrinter) {
            // different processing for non-component text printing
            TextPrinter tp = (TextPrinter)pablIn;
            // Reached only when no component was resolved, so a TextPrinter gets a font panel
            // preset to the printer's default font.
            retVal = createFontOptionsContainer(
                    localeIn, immediateUpdateIn,
                    tp.getDefaultFont(), useVerticalLayoutIn);

        } else {
            // the basics...must be a Printable that isn't associated with
            // a component
            retVal = createBasicPrintableOptionsContainer(
                    localeIn, immediateUpdateIn, pablIn, useVerticalLayoutIn);
        }


        // Exactly one branch assigns retVal; the final fallback passes the original pablIn, not
        // aPrintable, to the basic container.
        return retVal;
    }



    /**
     * The (JTable) cast on null selects the table-component overload of createInstance, giving a
     * table panel bound to no table, with the static bounds.
     */
    public static AbstractContentContainerPanel createTableOptionsContainer(
                     Locale localeIn,
                     boolean immediateUpdateIn,
                     boolean useVerticalLayoutIn) {

        return ContentTableContainerPanel.
            createInstance((JTable)null,
                localeIn,
                getMinScaleFactor(),
                getMaxScaleFactor(),
                immediateUpdateIn,
                useVerticalLayoutIn);


    }



    /**
     * As for tables, the cast picks the JTextComponent overload so the panel starts with no text
     * component.
     */
    public static AbstractContentContainerPanel createTextOptionsContainer(
                     Locale localeIn,
                     boolean immediateUpdateIn,
                     boolean useVerticalLayoutIn) {

        return ContentTextContainerPanel.
            createInstance((JTextComponent)null,
                localeIn,
                getMinScaleFactor(),
                getMaxScaleFactor(),
                immediateUpdateIn,
                useVerticalLayoutIn);
    }


    /**
     * The (JTree) cast selects the tree-component overload; the panel is built without a tree.
     */
    public static AbstractContentContainerPanel createTreeOptionsContainer(
                     Locale localeIn,
                     boolean immediateUpdateIn,
                     boolean useVerticalLayoutIn) {

        return ContentTreeContainerPanel.
            createInstance((JTree)null,
                localeIn,
                getMinScaleFactor(),
                getMaxScaleFactor(),
                immediateUpdateIn,
                useVerticalLayoutIn);

    }

    public static float getMaxScaleFactor() {
        return maxScaleFactor;
    }

    /**
     * A null set skips the lookup; otherwise ScaleFactorMax receives the static maximum as its
     * fallback value.
     */
    public static float getMaxScaleFactor(AttributeSet as) {
        float retVal = getMaxScaleFactor();
        if (as != null) {
            retVal = ScaleFactorMax.getScaleFactorMax(as, retVal);
        }
        return retVal;
    }

    public static float getMinScaleFactor() {
        return minScaleFactor;
    }


    /**
     * Mirrors getMaxScaleFactor(AttributeSet), with the static minimum as the fallback passed to
     * ScaleFactorMin.
     */
    public static float getMinScaleFactor(AttributeSet as) {
        float retVal = getMinScaleFactor();
        if (as != null) {
            retVal = ScaleFactorMin.getScaleFactorMin(as, retVal);
        }
        return retVal;
    }


    /**
     * Sizing controls are offered only to CloneableGenericComponentPrinter instances that prefer
     * them; any other type, and null (instanceof is false), yields false.
     */
    public static boolean isToIncludeSizingControls(Printable p) {
        boolean retVal = false;

        if (p instanceof CloneableGenericComponentPrinter) {
            retVal = ((CloneableGenericComponentPrinter)p).
                isSizingPreferred();
        }

        return retVal;
    }


    /**
     * Containers made before this call already hold their bounds; only later factory calls see the
     * new value.
     */
    public static void setMaxScaleFactor(float f) {
        maxScaleFactor = f;
    }

    public static void setMinScaleFactor(float f) {
        minScaleFactor = f;
    }


}
