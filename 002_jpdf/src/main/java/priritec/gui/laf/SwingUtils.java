/*
 * Gathers stateless static helpers for Swing and AWT code, sample data for demo tables, dialogs
 * and printouts, and a few public instance fields that only the constructors set. The drawing
 * helpers shift the Graphics origin, paint a triangle row by row and shift it back. The key
 * helpers write into a component's InputMap and ActionMap, while the layout, ancestor and
 * revalidation helpers walk the container tree. The color helpers do integer channel math, and the
 * read helpers turn files, streams and readers into strings or line arrays. Public methods often
 * delegate inward, for example readFile to readFileText to readStream. There are no static fields,
 * so the static methods share no state and need no particular call order.
 */
package priritec.gui.laf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ActionMap;
import javax.swing.ComboBoxEditor;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import jpdf.attribute.PageFootDocument;
import jpdf.attribute.PageFootNotes;
import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageHeadDocument;
import jpdf.attribute.PageHeadNotes;
import jpdf.attribute.PageHeaderAttribute;

import priritec.gui.layout.ConstraintLayoutManager;
import priritec.gui.layout.ConstraintLayoutManager2;
import priritec.system.manage.BasicApplicationManager;

import bellator.data.ChemicalRequestData;

/**
 * Only static helpers live here besides five public fields and two constructors. An instance
 * carries those fields and nothing else, no static method reads them, and no instance is needed
 * before calling any static method.
 */
@SuppressWarnings({
        "MagicConstant", "rawtypes", "ImplicitArrayToString", "BooleanParameter", "StandardVariableNames", "RefusedBequest",
        "AccessingNonPublicFieldOfAnotherObject", "ThrowFromFinallyBlock", "CallToSystemExit"
        })
public class SwingUtils {

    // Moves the origin to (x, y) and draws a downward-pointing filled triangle whose top row is at
    // y. The tip column is x + size / 2 - 1 and the top row reaches size - 1 pixels to either side
    // of it, so for x = 10 and size = 4 the top row runs from x 8 to x 14.
    public static void drawArrow(Graphics g, Color c, int x, int y, int size) {

        // In this case the top-left corner of the arrow
        // is specified
        g.translate(x, y);
        // The protected overload draws relative to the current origin, so the translate above
        // alone decides where the shape lands.
        drawArrow(g, c, size);
        // Undoes the shift so later drawing on the same Graphics uses the caller's coordinates
        // again; the color set during drawing stays changed.
        g.translate(-x, -y);
    }

    // Places the arrow using the button's current width and height, so it belongs in painting code
    // that runs after layout has sized the button. For a 30 by 20 button and size 6, x = 12 and y
    // = 7: rows 7 to 12 are drawn, the top row spans x 9 to 19, and the tip falls on x 14.
    public static void drawArrowInButton(Graphics g, AbstractButton button, Color c, int size) {

        int x;
        int y;

        // In this case the :center: of the arrow
        //  is specified
        x = (button.getWidth() - size) / 2;
        y = (button.getHeight() - size) / 2;
        g.translate(x, y);
        drawArrow(g, c, size);
        // Restores the origin; without this, everything the button's painter draws afterwards
        // would be offset by (x, y).
        g.translate(-x, -y);
    }

    // Paints size rows, each one pixel high, starting at local y 0 and moving down. The row at
    // depth d is 2 * (size - 1 - d) + 1 pixels wide and centred on column size / 2 - 1. For size 4
    // the rows are 7, 5, 3 and 1 pixels wide, and the first spans x -2 to 4, so part of the shape
    // lies left of the origin. A size of 0 or less draws nothing; size 1 draws one pixel at x -1.
    protected static void drawArrow(Graphics g, Color c, int size) {

        // Fixed at 1, so yo advances one pixel per row while the half-width shrinks, narrowing the
        // triangle down to its tip.
        int sign = 1;
        int xo = size / 2 - 1;
        int yo = 0;

        // This color is left set on the caller's Graphics after return.
        g.setColor(c);

        // The loop variable is the half-width of the row, not a row coordinate: it falls from size
        // - 1 to 0 while yo climbs from 0 to size - 1.
        for (int y = size - 1; y >= 0; y--) {

            // drawLine includes both end points, so the row covers 2 * y + 1 pixels.
            g.drawLine(xo - y, yo, xo + y, yo);
            yo += sign;
        }

    }

    // Draws an outlined down-pointing arrow twice as tall as size, with the top and left edges in
    // lc and the right edge in sc. For size 4: xo = 1, yo = 8, xo1 = -4 and xo2 = 4. The two top
    // rows span x -4 to 4, the left edge runs from (-4, 0) to the tip at (1, 8), and the right
    // edge runs from (4, 1) back to the tip.
    @SuppressWarnings("SuspiciousNameCombination")
    protected static void drawBevelArrow(Graphics g, Color lc, Color sc, int size) {

        int xo = size / 2 - 1;
        int yo = 2 * size;
        // The left end sits size + 1 pixels left of xo but the right end only size - 1 pixels
        // right of it, so with size 4 the bar runs from -4 to 4 around a centre column of 1.
        int xo1 = xo - (size + 1);
        int xo2 = xo + (size - 1);

        // Left Side
        g.setColor(lc);
        // Two adjacent rows give the top bar a thickness of two pixels.
        g.drawLine(xo1, 0, xo2, 0);
        g.drawLine(xo1, 1, xo2, 1);
        // Two parallel lines one pixel apart make the left edge two pixels thick. The inner line
        // starts one pixel in and one row down, and it stops one row short of the tip.
        g.drawLine(xo1, 0, xo, yo);
        g.drawLine(xo1 + 1, 1, xo, yo - 1);

        // Right Side
        g.setColor(sc);
        // Drawn after the light side, so the shadow color wins on the two tip pixels (xo, yo - 1)
        // and (xo, yo) that both edges touch.
        g.drawLine(xo, yo - 1, xo2 - 1, 1);
        g.drawLine(xo, yo, xo2, 1);
    }

    
//------------------------------------------------------------------------------


public SwingUtils() {
	
}

//------------------------------------------------------------------------------


public SwingUtils(boolean autoHide, boolean locked,
                  int margin, int opacity, int unused2) {
    // autoHide goes into enabled, and margin and opacity are copied as given. visible and step
    // receive the same values the field initializers already give them.
    this.enabled = autoHide;
    this.visible = true;
    this.margin  =  margin;
    this.opacity =  opacity;
    this.step    =   1;
}

//------------------------------------------------------------------------------


// Key Binding Methods
//####################

public static void bindKeyCode(JComponent component, String id, int keyCode, AbstractAction listener) {

    // Binds a bare key press with no modifiers. keyCode is a KeyEvent VK_ constant such as
    // KeyEvent.VK_F5, and id becomes the action key that links the InputMap entry to the action.
    bindKeyStroke(component, id, KeyStroke.getKeyStroke(keyCode, 0), listener);
}

//------------------------------------------------------------------------------


public static void bindKeyStroke(JComponent component, String actionKey,
        KeyStroke keyStroke, AbstractAction listener) {

    // The WHEN_FOCUSED map fires only while this component itself has focus, not while a child
    // nested inside it does.
    InputMap inputMap = component.getInputMap(JComponent.WHEN_FOCUSED);
    ActionMap actionMap = component.getActionMap();

    // Both puts are needed: the InputMap turns the keystroke into actionKey, and the ActionMap
    // turns actionKey into the action. Reusing an actionKey replaces the earlier action for every
    // keystroke mapped to it, and rebinding a keystroke replaces its earlier actionKey.
    inputMap.put(keyStroke, actionKey);
    actionMap.put(actionKey, listener);
}

//------------------------------------------------------------------------------


public static void disableAncestorKey(JComponent component, int keyCode) {

    // getKeyStroke(keyCode, 0) names the press of the key with no modifier held, so the Shift or
    // Ctrl variants of the same key keep their bindings.
    KeyStroke keyStroke = KeyStroke.getKeyStroke(keyCode, 0);
    InputMap  inputMap;

    // The ancestor map applies while focus is on this component or on any component nested inside
    // it.
    inputMap  = component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    // Maps the keystroke to an action key that has no entry in the ActionMap as long as no action
    // is registered under that name. This local entry hides any binding the map inherits from its
    // parent map, so the lookup finds no action at this component and the key does nothing here. A
    // later put for the same keystroke removes the masking.
    inputMap.put(keyStroke, "<<No Action>>");
}

//------------------------------------------------------------------------------


public static void disableKeyCode(JComponent component, int keyCode) {

    // Applies the same masking as disableKeyStroke, built from a bare key code with no modifiers.
    disableKeyStroke(component, KeyStroke.getKeyStroke(keyCode, 0));
}

//------------------------------------------------------------------------------


public static void disableKeyStroke(JComponent component, KeyStroke keyStroke) {

    // Only the WHEN_FOCUSED map is changed, so bindings for the same keystroke in the ancestor or
    // window maps still apply.
    InputMap inputMap = component.getInputMap(JComponent.WHEN_FOCUSED);

    inputMap.put(keyStroke, "<<No Action>>");
}

//------------------------------------------------------------------------------


public static void disableComboKeys(JComboBox comboBox) {

    // Masks Page Up, Page Down, Home and End in two places. The first is the combo box's ancestor
    // map, which covers the combo and everything inside it. The second is the editor's own focused
    // map, but only when the editor component is a text component; any other editor type keeps its
    // own bindings for those keys.
    ComboBoxEditor editor        = comboBox.getEditor();
    Component      editComponent = editor.getEditorComponent();

    disableNavigationKeys((JComponent) comboBox);
    // The text editor needs its own masking because its focused map is consulted before any
    // ancestor map. Passing true masks Home and End there as well.
    if (editComponent instanceof JTextComponent) {
        disableTextNavKeys((JTextComponent) editComponent, true);
    }
}

//------------------------------------------------------------------------------
public static void disableNavigationKeys(JComponent component) {

    // Each call masks one unmodified key in the ancestor map. Keystrokes with a modifier, such as
    // Ctrl+Home, are separate keystrokes and are not affected.
    disableAncestorKey(component, KeyEvent.VK_PAGE_DOWN);
    disableAncestorKey(component, KeyEvent.VK_PAGE_UP);
    disableAncestorKey(component, KeyEvent.VK_HOME);
    disableAncestorKey(component, KeyEvent.VK_END);
}

//------------------------------------------------------------------------------


public static void disableTextNavKeys(JTextComponent textComponent, boolean disableHomeEnd) {

    // Targets the text component's focused map, which is consulted first while the component has
    // focus.
    InputMap inputMap = textComponent.getInputMap(JComponent.WHEN_FOCUSED);

    // The string form "pressed PAGE_DOWN" yields the same keystroke as
    // getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0).
    inputMap.put(KeyStroke.getKeyStroke("pressed PAGE_DOWN"), "<<No Action>>");
    inputMap.put(KeyStroke.getKeyStroke("pressed PAGE_UP"),   "<<No Action>>");
    // With false, Home and End keep whatever bindings the component already has, and only paging
    // is masked.
    if (disableHomeEnd) {
        inputMap.put(KeyStroke.getKeyStroke("pressed HOME"), "<<No Action>>");
        inputMap.put(KeyStroke.getKeyStroke("pressed END"),  "<<No Action>>");
    }
}

//------------------------------------------------------------------------------


// Managed Layout Methods
//#######################

public static Object getLayoutConstraints(Container parent, Component component) {

    LayoutManager layout;
    Object        constraints;
    Object        clientConstraints;

    // Looks up the constraints a component was added with, in this order: a LayoutConstraint
    // client property on a JComponent, then the parent's layout if it is one of the five known
    // types, then a public getConstraints(Component) found by reflection. For a button added to a
    // BorderLayout with BorderLayout.NORTH and no client property, the result is the string
    // "North".
    layout = parent.getLayout();

    // Force Client constraints (if any)
    clientConstraints = null;
    // A non-null client property wins over whatever the layout holds, so setting that property
    // changes what callers read without touching the layout itself.
    if (component instanceof JComponent) {
        clientConstraints = ((JComponent) component).getClientProperty("LayoutConstraint");
        if (clientConstraints != null) {
            return clientConstraints;

        }
    }

    // ConstraintLayoutManager is tested first, so a layout that implements both interfaces is read
    // through it.
    if (layout instanceof ConstraintLayoutManager) {
        constraints = ((ConstraintLayoutManager) layout).getConstraints(component);
    } else if (layout instanceof ConstraintLayoutManager2) {
        constraints = ((ConstraintLayoutManager2) layout).getConstraints(component);
    } else if (layout instanceof BorderLayout) {
        // BorderLayout answers with the position string, or with null when the component is not in
        // that layout.
        constraints = ((BorderLayout) layout).getConstraints(component);
    } else if (layout instanceof GridBagLayout) {
        // GridBagLayout hands back a copy of the stored constraints, so changing the returned
        // object has no effect until it is passed to setConstraints.
        constraints = ((GridBagLayout) layout).getConstraints(component);
    } else if (layout instanceof SpringLayout) {
        constraints = ((SpringLayout) layout).getConstraints(component);
    } else {
        // Any other layout goes through reflection. Layouts that keep no per-component
        // constraints, such as FlowLayout or GridLayout, have no such method, so the result is
        // null.
        constraints = getConstraintsReflective(layout, component);
    }
    return constraints;

}

//------------------------------------------------------------------------------


// AWT Methods
//############

public static Container getAncestorOfClass(Component component, Class type) {

    Component parent;

    parent = null;
    // Starts from the component's parent, never the component itself, and climbs one level per
    // pass. isInstance lets subclasses match, so asking for JComponent stops at the first Swing
    // parent. A component that has not been added anywhere gets null at once.
    while ((parent = component.getParent()) != null) {
        if (type.isInstance(parent)) {
            return (Container) parent;

        } else {
            component = parent;
        }
    }
    return null;
}

//------------------------------------------------------------------------------


public static Container getAncestorOfExactClass(Component component, Class type) {

    Component parent;

    parent = null;
    while ((parent = component.getParent()) != null) {
        // Compares runtime classes exactly, so a subclass of type is skipped and the climb
        // continues past it; getAncestorOfClass is the variant that lets subclasses match.
        if (type.equals(parent.getClass())) {
            return (Container) parent;

        } else {
            component = parent;
        }
    }
    return null;
}

//------------------------------------------------------------------------------


public static JScrollPane getParentScrollPane(Component component) {

    // Finds the nearest enclosing JScrollPane at any depth, even when the component sits several
    // containers below the viewport's view. It returns null outside any scroll pane.
    return (JScrollPane) getAncestorOfClass(component, JScrollPane.class);
}

//------------------------------------------------------------------------------


public static JScrollPane getViewportScrollPane(Component component) {

    Container parent;
    Container container;

    // Succeeds only when the component sits directly inside a JViewport whose own parent is a
    // JScrollPane. That holds for the main view and for header views. A component nested one level
    // deeper gets null here, even though getParentScrollPane would find the pane.
    if ((parent = component.getParent()) instanceof JViewport &&
        (container = parent.getParent()) instanceof JScrollPane ) {
        return (JScrollPane) container;

    } else {
        return null;
    }
}

//------------------------------------------------------------------------------


public static Insets getScreenInsets2() {

    final GraphicsEnvironment ge;
    final GraphicsDevice gd;
    final GraphicsConfiguration gc;

    // Uses the default screen's default configuration, so on a setup with several screens the
    // insets describe the primary screen, whichever screen a window is on. In a headless
    // environment the device lookup throws HeadlessException.
    ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    gd = ge.getDefaultScreenDevice();
    gc = gd.getDefaultConfiguration();

    // Insets are the screen margins the desktop reserves; a 40-pixel taskbar along the bottom, for
    // example, gives bottom = 40. All four are zero where the platform reports none.
    return Toolkit.getDefaultToolkit().getScreenInsets(gc);
}


//------------------------------------------------------------------------------
// General Utilities
//==============================================================================


public static void revalidateComponent(Component component) {

    Component parent;

    // A null component is ignored, so callers can pass an optional child without checking it
    // first.
    if (component == null) {
        return;
    }

    // Try to use the component's parent
    if ((parent = component.getParent()) == null) {
        // Falls back to the window ancestor when there is no direct parent. If neither is found,
        // nothing happens, and the component is not even invalidated.
        parent = SwingUtilities.getWindowAncestor(component);
    }
    if (parent != null) {
        // Invalidating first marks the component and its ancestors as needing layout, so validate
        // on the parent lays them out again instead of returning early. repaint then shows the new
        // bounds.
        component.invalidate();
        parent.validate();
        parent.repaint();
    }
}

//------------------------------------------------------------------------------


public static void invalidateHierarchy(Component component) {

    // The component and every component nested in it are marked as needing layout, so the next
    // validate lays out the whole tree again and not only the top level.
    component.invalidate();
    // Recursion ends at components that are not containers. Every JComponent is a Container, so
    // the inner parts of composite Swing components are invalidated too, with one level of
    // recursion per level of nesting.
    if (component instanceof Container) {
        for (Component child : ((Container) component).getComponents()) {
            invalidateHierarchy(child);
        }
    }
}

//------------------------------------------------------------------------------


public static void setAllSizes(JComponent component, Dimension size) {

    // All four sizes receive the same Dimension, so a layout that honours minimum, preferred and
    // maximum sizes keeps the component at exactly that size. setSize alone would be overwritten
    // by the next layout pass.
    component.setSize(size);
    component.setMaximumSize(size);
    component.setMinimumSize(size);
    component.setPreferredSize(size);
}

//------------------------------------------------------------------------------


private static Object getConstraintsReflective(LayoutManager layout, Component component) {

    Method  getConstraintsMethod;
    Class   layoutClass;
    Object  constraints;
    Object  argArray[];
    Class   argClasses[];

    getConstraintsMethod = null;
    argArray             = null;
    argClasses           = null;
    // Only the runtime class of the layout is searched, and it must be non-null for the lookup to
    // start.
    layoutClass          = layout.getClass();
    constraints          = null;
    try {
        // try the version with a Component param
        argArray             = new Object[1];
        argClasses           = new Class[1];
        argArray[0]          = component;
        argClasses[0]        = Component.class;
        // getMethod finds only public methods, including inherited ones, whose single parameter
        // type is exactly Component. An overload taking a subtype such as JComponent does not
        // match.
        getConstraintsMethod = layoutClass.getMethod("getConstraints", argClasses);
        // Any failure, whether no such method, no access or an exception thrown inside the call,
        // leaves constraints null. Callers therefore cannot tell a failed lookup from a layout
        // that returned null.
        constraints          = getConstraintsMethod.invoke(layout, argArray);
    } catch (Exception e) {
    }
    return constraints;
}


//------------------------------------------------------------------------------
// Color Methods
//==============================================================================


public static Color[] createGradient(Color colorA, Color colorB, int steps) {

    Color   colors[];
    int     red, green, blue;
    int     stepRed, stepGreen, stepBlue;

    // Builds five colors from colorA to colorB inclusive; the three middle entries each step by a
    // quarter of each channel's difference, rounded. From black to white the step is round(255 /
    // 4) = 64, giving 0, 64, 128, 192 and 255 in every channel.
    colors  = new Color[5];
    red     = colorA.getRed();
    blue    = colorA.getBlue();
    green   = colorA.getGreen();
    // Equal end colors are rejected with IllegalArgumentException before any step is computed.
    // Color.equals compares alpha too, so colors that differ only in alpha are accepted.
    if (colorA.equals(colorB)) {
        throw new IllegalArgumentException(
                "The two Gradient Colors cannot be equal to each other.");

    } else {
        // Each step is rounded, so the middle colors can pass colorB. From a channel value of 253
        // to 255 the step is round(0.5) = 1, and the middle values come out as 254, 255 and 256,
        // with the last one clamped to 255.
        stepRed   = Math.round(((float) colorB.getRed()   - red)   / 4.0F);
        stepBlue  = Math.round(((float) colorB.getBlue()  - blue)  / 4.0F);
        stepGreen = Math.round(((float) colorB.getGreen() - green) / 4.0F);
    }

    colors[0] = colorA;
    colors[4] = colorB;
    for (int i = 1; i < 4; i++) {
        red   += stepRed;
        blue  += stepBlue;
        green += stepGreen;
        // The middle colors are built from red, green and blue only, so they are fully opaque even
        // when the end colors carry alpha.
        colors[i] = new Color(Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }

    return colors;
}

//------------------------------------------------------------------------------


public static Color parseHexColor(String hexText) {

    Integer r;
    Integer g;
    Integer b;
    Color   theColor;

    theColor = null;
    r        = null;
    g        = null;
    b        = null;

    int red   = 0;
    int green = 0;
    int blue  = 0;

    // Accepts exactly six hex digits in either case and no leading # sign. "ff8000" gives red 255,
    // green 128 and blue 0. "#ff8000" has seven characters, so it returns null without reaching
    // the error handler. A null argument throws NullPointerException here.
    if (hexText.length() != 6) {
        return null;
    } else {
        try {
            r       = Integer.parseInt(hexText.substring(0, 2), 16);
            g       = Integer.parseInt(hexText.substring(2, 4), 16);
            // substring(4) takes the rest of the text, which the length check limits to two
            // characters.
            b       = Integer.parseInt(hexText.substring(4),    16);
            theColor = new Color(r.intValue(), g.intValue(), b.intValue());
        } catch (Throwable e0) {
            // Text of the right length that parseInt cannot read, or that yields a negative
            // channel, lands here. "-10000", for example, parses "-1" as -1, and the Color
            // constructor rejects it. The error goes to the application manager's handler with
            // false and null is returned, so callers must check for null in both failure paths.
            BasicApplicationManager.handleError(e0, false);
        }
    }
    return theColor;
}

//------------------------------------------------------------------------------


public static int toGrayscale(int color) {

    // Works on a packed ARGB int such as Color.getRGB returns. The unsigned shift keeps alpha in
    // the range 0 to 255 even when the top bit is set.
    int alpha = color >>> 24;
    int red   = (color >> 16) & 0xFF;
    int green = (color >> 8)  & 0xFF;
    int blue  = (color & 0xFF);

    // Weights the channels by 0.3, 0.59 and 0.11 and truncates. For 0xFF804020: 128 * 0.3 + 64 *
    // 0.59 + 32 * 0.11 = 79.68, so grey is 79 (0x4F) and the result is 0xFF4F4F4F, with alpha
    // unchanged.
    int grey = (int) (red * 0.3F + green * 0.59F + blue * 0.11F);

    red   = grey;
    green = grey;
    blue  = grey;
    return ((alpha << 24) | (red << 16) | (green << 8) | blue);
}


//------------------------------------------------------------------------------
// Misc. Utils
//==============================================================================


public static String toHex(Color color) {

    StringBuilder builder;
    int           red;
    int           green;
    int           blue;

    // Produces six lowercase hex digits, red then green then blue, padding any channel below 16
    // with a leading zero. Color(10, 200, 255) gives "0ac8ff". Alpha is dropped, and the output
    // can be passed straight back to parseHexColor.
    builder = new StringBuilder(6);
    if ((red = color.getRed()) < 16) {
        builder.append('0');
    }
    builder.append(Integer.toHexString(red));
    if ((green = color.getGreen()) < 16) {
        builder.append('0');
    }
    builder.append(Integer.toHexString(green));
    if ((blue = color.getBlue()) < 16) {
        builder.append('0');
    }
    builder.append(Integer.toHexString(blue));
    return builder.toString();
}

//------------------------------------------------------------------------------




// Read Methods
// ########################

/**
 * Read a file specified by filename.
 * @param filePath file's pathname.
 * @return file contents as a String.
 */
@SuppressWarnings("SameParameterValue")
public static String readFile(String filePath) throws IOException {

    // Wraps the path in a File and delegates, so the existence and directory checks apply here
    // too. A relative path resolves against the working directory.
    return readFileText(new File(filePath));
}

//------------------------------------------------------------------------------


public static String readFileText(File inputFile) throws IOException {

    InputStream inputStream;
    String      text;
    String      message;

    // The checks run before opening, so a missing file or a directory fails with an IOException
    // whose message names the file.
    if (!inputFile.exists()) {
        message = "The specified input file does not exist: " + inputFile;
        throw new IOException(message);

    } else if (inputFile.isDirectory()) {
        message = "The input file cannot be a directory: " + inputFile;
        throw new IOException(message);

    } else {
        // Buffering matters because readStream pulls a single byte on each read call.
        inputStream = new BufferedInputStream(new FileInputStream(inputFile));
        // The file length only sizes the initial buffer. The text is decoded one byte per char and
        // the stream is closed by readStream, or by the finally block when a read fails.
        try {
            // Only the initial buffer capacity depends on this int cast, so a length that wraps
            // for a file over 2 GB changes buffer sizing, not what is read.
            text    = readStream(inputStream, (int) inputFile.length(), true);
        } finally {
            // This also runs after readStream has already closed the stream; closing a
            // BufferedInputStream a second time has no effect.
            inputStream.close();
        }
    }
    return text;
}

//------------------------------------------------------------------------------


public static String readStream(InputStream inputStream, int streamLength, boolean autoClose) throws IOException {

    StringBuilder sb;
    int           c;

    // Capacity is at least 128 chars: a 40-byte stream gets 128, a 10,000-byte stream gets 10,000,
    // and a zero or negative length also gets 128. The length is only a hint, and reading
    // continues to end of stream whatever it says.
    sb = new StringBuilder((streamLength < 128)? 128 : streamLength);
    while ((c = inputStream.read()) >= 0) {
        // Each byte becomes the char with the same value, so the bytes 0xC3 0xA9 become the two
        // chars U+00C3 and U+00A9 rather than one decoded character.
        sb.append((char) c);
    }
    // Closes the stream once the end is reached, so the caller's stream cannot be used afterwards.
    // If read throws, this line is skipped and the stream stays open for the caller to close.
    inputStream.close();
    return sb.toString();
}

//------------------------------------------------------------------------------


public static String[] readLines(Reader reader) throws IOException {

    LineNumberReader lineReader;
    List             lines;
    String           line;

    lineReader = null;
    // A capacity of 60 is only a sizing hint; the list grows as needed.
    lines = new ArrayList(60);
    try {
        lineReader = new LineNumberReader(reader);
        // readLine strips the line terminator, whether \n, \r or \r\n, so the array holds text
        // only. A last line without a terminator is still returned, and empty input gives an empty
        // array.
        while ((line = lineReader.readLine()) != null) {
            lines.add(line);
        }
        // toArray with a zero-length String array returns a String[] sized to the list.
        return (String[]) lines.toArray(new String[0]);

    } finally {
        // Closing the LineNumberReader also closes the reader passed in, after success and after
        // failure alike. A close error is ignored, so it cannot replace the readLine exception or
        // the result.
        if (lineReader != null) {
            try {
                lineReader.close();
            } catch (IOException e) {
                // Nothing to do
            }
        }
    }
}

//------------------------------------------------------------------------------


public static char[][] readCharLines(Reader reader) throws IOException {

    LineNumberReader lineReader;
    List             lines;
    String           line;

    lineReader = null;
    lines = new ArrayList(60);
    try {
        lineReader = new LineNumberReader(reader);
        while ((line = lineReader.readLine()) != null) {
            // Each line becomes its own char array with no terminator; an empty line gives a
            // zero-length array, not null.
            lines.add(line.toCharArray());
        }
        // The result has one row per line, and rows differ in length: "ab\n\ncde" gives rows of
        // length 2, 0 and 3.
        return (char[][]) lines.toArray(new char[0][]);

    } finally {
        if (lineReader != null) {
            try {
                lineReader.close();
            } catch (IOException e) {
                // Nothing to do
            }
        }
    }
}

//------------------------------------------------------------------------------


// Filtering Utils
//################

public static ImageIcon filterIcon(ImageIcon icon, ImageFilter filter) {

    FilteredImageSource filteredSrc;
    Toolkit             toolkit;
    Image               filteredImage;

    // Feeds the icon's pixels through filter, for example a GrayFilter or an RGBImageFilter,
    // without changing the source image. The filtered pixels are produced from the
    // FilteredImageSource when the new image is loaded.
    filteredSrc   = new FilteredImageSource(icon.getImage().getSource(), filter);
    toolkit       = Toolkit.getDefaultToolkit();
    filteredImage = toolkit.createImage(filteredSrc);
    // ImageIcon waits for the filtered image to load, so the returned icon knows its size.
    // icon.getImage() must not be null.
    return new ImageIcon(filteredImage);
}

//------------------------------------------------------------------------------


public static Object deepCopy(Serializable source) {

    ObjectOutputStream     out;
    ObjectInputStream      in;
    ByteArrayOutputStream  baos;
    ByteArrayInputStream   bais;
    Object                 sink;

    // Copies by serializing source into memory and reading it back, so every object reachable from
    // it must be Serializable; the 256-byte buffer grows as needed. The copy is a separate object
    // graph: an object referenced twice in the source stays shared within the copy, and transient
    // fields come back with default values.
    baos = new ByteArrayOutputStream(256);
    try {
        out = new ObjectOutputStream(baos);
        // A field that cannot be serialized anywhere in the graph throws NotSerializableException
        // here.
        out.writeObject(source);
        bais = new ByteArrayInputStream(baos.toByteArray());
        in   = new ObjectInputStream(bais);
        // Reading back needs every class in the stream to be loadable, or ClassNotFoundException
        // follows.
        sink = in.readObject();
        baos.close();
        bais.close();
        out.close();
        in.close();
        return sink;
    } catch (Throwable e) {
        // Every failure, checked or not, is rethrown unchanged, so callers can receive checked
        // exceptions such as IOException that this signature does not declare. The throw keyword
        // only satisfies the compiler, since rethrowUnchecked never returns.
        throw rethrowUnchecked(e);
    }
}

//------------------------------------------------------------------------------


public static PageFooterAttribute createFootDocument() {

    SimpleAttributeSet  paramStyle;
    JTextPane           document;
    Document            styleDoc;
    AttributeSet        normalStyle;

    // Builds a one-line styled footer by typing into a JTextPane that is used only as an editor
    // for its document. Plain text alternates with bracketed tokens in blue italic, followed by
    // single letters in bold red and bold green. Only the document is kept, wrapped in a
    // PageFootDocument.
    paramStyle           = createBlueItalicStyle();
    document             = new JTextPane();
    styleDoc             = document.getDocument();
    // Saves the pane's starting input attributes so that later calls with replace set to true can
    // switch back to plain text.
    normalStyle          = document.getCharacterAttributes();
    // With no selection, replaceSelection inserts at the caret using the current input attributes,
    // so each piece takes whatever style was set just before it.
    document.replaceSelection("This material was printed on ");
    // With no selection, setCharacterAttributes changes the input attributes for the next
    // insertion rather than existing text. false merges the blue italic style into them.
    document.setCharacterAttributes(paramStyle, false);
    // Keeps the caret at the end of the document so that each insertion appends after the previous
    // piece.
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("[-d-]");
    // true replaces the input attributes outright with the saved normal set, dropping the blue
    // italic.
    document.setCharacterAttributes(normalStyle, true);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("  at ");
    document.setCharacterAttributes(paramStyle, false);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("[-t-]");
    document.setCharacterAttributes(normalStyle, true);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("  using the ");
    // Changes the style object in place to bold, non-italic and red before its next use. Because
    // createBlueItalicStyle returns a fresh set on every call, this change stays local to this
    // method.
    StyleConstants.setItalic(paramStyle,     false);
    StyleConstants.setBold(paramStyle,       true);
    StyleConstants.setForeground(paramStyle, Color.RED);
    document.setCharacterAttributes(paramStyle, false);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("J");
    document.setCharacterAttributes(normalStyle, true);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("ava ");
    // Only the color changes from the previous step, so the next letter is bold and not italic, in
    // a medium green (0, 128, 0).
    StyleConstants.setForeground(paramStyle, new Color(0, 128, 0));
    document.setCharacterAttributes(paramStyle, false);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("P");
    document.setCharacterAttributes(normalStyle, true);
    document.setCaretPosition(styleDoc.getLength());
    document.replaceSelection("rint Dialog Framework Demo -- version 3.0.0.");
    // The cast relies on a new JTextPane's default document being a DefaultStyledDocument.
    return new PageFootDocument((DefaultStyledDocument) document.getStyledDocument());
}

//------------------------------------------------------------------------------


public static PageFooterAttribute createFootNotes() {

    // Builds a plain footer from three text parts and a style. The first part holds two bracketed
    // tokens, the middle part is empty, and the last part holds the "Page ... of ..." text with
    // its tokens, all drawn in blue at 12.0F. The tokens stay literal here.
    return new PageFootNotes("[-d-] [-t-]", "", "Page [-p-] of [-n-]", Color.BLUE, 12.0F);
}

//------------------------------------------------------------------------------


public static PageHeaderAttribute createHeadDocument() {

    SimpleAttributeSet  paramStyle;
    JTextPane           document;
    Document            styleDoc;

    // Uses the same typing approach as createFootDocument: plain "Title: " followed by a blue
    // italic token.
    paramStyle           = createBlueItalicStyle();
    document             = new JTextPane();
    styleDoc             = document.getDocument();
    document.replaceSelection("Title: ");
    document.setCharacterAttributes(paramStyle, false);
    document.setCaretPosition(styleDoc.getLength());
    // No reset to the normal style follows, because nothing is typed after the token.
    document.replaceSelection("[-T-]");
    return new PageHeadDocument((DefaultStyledDocument) document.getStyledDocument());
}

//------------------------------------------------------------------------------


public static PageHeaderAttribute createHeadNotes() {

    // Only the middle text part is set, to the title token, drawn in blue at 24.0F, twice the
    // footer size.
    return new PageHeadNotes("", "[-T-]", "", Color.BLUE, 24.0F);
}

//------------------------------------------------------------------------------


private static SimpleAttributeSet createBlueItalicStyle() {

    SimpleAttributeSet style;

    // Returns a new set on each call, so a caller may change it, as createFootDocument does,
    // without affecting other callers.
    style = new SimpleAttributeSet();
    StyleConstants.setItalic(style,     true);
    StyleConstants.setForeground(style, Color.BLUE);
    StyleConstants.setFontSize(style,   14);
    return style;
}


//------------------------------------------------------------------------------
// Table Data
//==============================================================================


public static String[] getRegionHeaders() {

    // Eight column names, in the same order as the eight entries of each row from getLibraryData;
    // a fresh array is built on each call.
    return new String[] {"Region", "Municipality/Organization", "Library",
                         "Address 1", "Address 2", "City", "State", "Zip"};
}

//------------------------------------------------------------------------------


public static Object[][] getLibraryData() {

    Object[][] data;

    // Every row holds eight strings: region, municipality or organization, library name, two
    // address lines (the second often empty), city, state and postal code. Postal codes are text
    // and mix hyphenated nine-digit forms with shorter ones, so they sort and compare as strings,
    // not numbers. Rows are grouped by region in ascending order.
    data = new Object[][] {
            {"Boston", "Boston", "Boston Public Library", "700 Boylston Street",
              "", "Boston", "MA", "02116-0286"},
            {"Boston", "Chelsea", "Chelsea Public Library", "569 Broadway",
              "", "Chelsea", "MA", "02150-2991"},
            {"Boston", "Malden", "Malden Public Library", "36 Salem St.",
              "", "Malden", "MA", "02148-5208"},
            {"Boston", "State Library System",
              "Regional Headquarters", "Boston Public Library",
              "700 Boylston Street", "Boston", "MA", "2117"},
            {"Central", "Ashburnham", "Stevens Memorial Library",
              "20 Memorial Drive", "", "Ashburnham", "MA", "01430-1243"},
            {"Central", "Ashby", "Ashby Free Public Library",
              "Box 279", "", "Ashby", "MA", "01431-0279"},
            {"Central", "Athol", "Athol Public Library", "568 Main Street",
              "", "Athol", "MA", "01331-1888"},
            {"Central", "Auburn", "Auburn Public Library",
              "369 Southbridge Street", "", "Auburn", "MA", "01501-2441"},
            {"Central", "Ayer", "Ayer Public Library",
              "26 East Main Street", "", "Ayer", "MA", "01432-1608"},
            {"Central", "Barre", "Woods Memorial Library",
              "19 Pleasant Street", "P.O. Box 489", "Barre", "MA", "01005-0489"},
            {"Central", "Bellingham", "Bellingham Public Library",
              "100 Blackstone Street", "", "Bellingham", "MA", "02019-1665"},
            {"Central", "Berlin", "Berlin Public Library",
              "23 Carter Street", "", "Berlin", "MA", "01503-1219"},
            {"Central", "Blackstone", "Blackstone Public Library",
              "15 St. Paul Street", "", "Blackstone", "MA", "01504-2295"},
            {"Central", "Bolton", "Bolton Public Library",
              "738 Main St.", "", "Bolton", "MA", "01740-0188"},
            {"Central", "Boxborough", "Sargent Memorial Library",
              "575 Middle Road", "", "Boxborough", "MA", "01719-1408"},
            {"Central", "Boylston", "Boylston Public Library",
              "695 Main St.", "", "Boylston", "MA", "01505-1399"},
            {"Central", "Brimfield", "Brimfield Public Library",
              "Main Street", "PO Box 377", "Brimfield", "MA", "1010"},
            {"Central", "Brookfield", "Merrick Public Library",
              "2 Lincoln Street", "P.O. Box 528", "Brookfield", "MA", "1506"},
            {"Central", "Charlton", "Charlton Public Library",
              "40 Main Street", "", "Charlton", "MA", "01507-1355"},
            {"Central", "Clinton", "Bigelow Free Public Library",
              "54 Walnut Street", "", "Clinton", "MA", "01510-2926"},
            {"Central", "Douglas", "Simon Fairfield Public Library",
              "260 Main Street", "Box 607", "Douglas", "MA", "01516-0607"},
            {"Central", "Dudley", "Pearle L. Crawford Memorial Library",
              "1 Village Street", "", "Dudley", "MA", "01571-3306"},
            {"Central", "East Brookfield", "East Brookfield Public Library",
              "P.O. Box 90", "", "East Brookfield", "MA", "01515-0090"},
            {"Central", "Fitchburg", "Fitchburg Public Library",
              "610 Main Street", "", "Fitchburg", "MA", "01420-3146"},
            {"Central", "Gardner", "Levi Heywood Memorial Library",
              "57 City Hall Avenue", "", "Gardner", "MA", "01440-2672"},
            {"Central", "Grafton", "Grafton Public Library", "P.O. Box 387",
              "", "Grafton", "MA", "01519-0387"},
            {"Central", "Groton", "Groton Public Library",
              "99 Main Street", "", "Groton", "MA", "1450"},
            {"Central", "Harvard", "Harvard Public Library",
              "P.O. Box 666", "", "Harvard", "MA", "01451-0666"},
            {"Central", "Holden", "Gale Free Library",
              "23 Highland St.", "", "Holden", "MA", "01520-2599"},
            {"Central", "Hopedale", "Bancroft Memorial Library",
              "50 Hopedale Street", "", "Hopedale", "MA", "01747-1799"},
            {"Central", "Hopkinton", "Hopkinton Public Library",
              "13 Main Street", "", "Hopkinton", "MA", "01748-1211"},
            {"Central", "Hubbardston", "Hubbardston Public Library",
              "P.O. Box D", "", "Hubbardston", "MA", "01452-0225"},
            {"Central", "Hudson", "Hudson Public Library", "Wood Square",
              "", "Hudson", "MA", "01749-2499"},
            {"Central", "Lancaster", "Thayer Memorial Library",
              "P.O. Box 5", "", "Lancaster", "MA", "01523-0005"},
            {"Central", "Leicester", "Leicester Public Library",
              "1136 Main Street", "", "Leicester", "MA", "01524-1349"},
            {"Central", "Leominster", "Leominster Public Library",
              "30 West St.", "", "Leominster", "MA", "01453-5692"},
            {"Central", "Lunenburg", "Ritter Memorial Library",
              "960 Massachusetts Ave.", "", "Lunenburg", "MA", "01462-1321"},
            {"Central", "Marlborough", "Marlborough Public Library",
              "35 West Main St.", "", "Marlborough", "MA", "01752-5510"},
            {"Central", "Mendon", "Taft Public Library",
              "P.O. Box 35", "", "Mendon", "MA", "01756-0035"},
            {"Central", "Milford", "Milford Town Library",
              "80 Spruce Street", "", "Milford", "MA", "01757-2031"},
            {"Central", "Millbury", "Millbury Public Library",
              "128 Elm St.", "", "Millbury", "MA", "01527-2690"},
            {"Central", "Millville", "Millville Free Public Library",
              "P.O. Box 726", "", "Millville", "MA", "01529-0726"},
            {"Central", "New Braintree", "New Braintree Public Library",
              "45 Memorial Drive", "", "New Braintree", "MA", "01531-0067"},
            {"Central", "North Brookfield", "Haston Free Public Library",
              "161 Main Street", "", "North Brookfield", "MA", "01535-1473"},
            {"Central", "Northborough", "Northborough Free Library",
              "34 Main St.", "", "Northborough", "MA", "01532-1942"},
            {"Central", "Northbridge", "Whitinsville Social Library",
              "17 Church Street", "", "Whitinsville", "MA", "01588-1413"},
            {"Central", "Oakham", "Fobes Memorial Library",
              "4 Maple St.", "", "Oakham", "MA", "01068-9790"},
            {"Central", "Oxford", "Oxford Free Public Library",
              "339 Main St.", "", "Oxford", "MA", "01540-1729"},
            {"Central", "Paxton", "Richards Memorial Library",
              "44 Richards Ave.", "", "Paxton", "MA", "01612-1125"},
            {"Central", "Pepperell", "Lawrence Library",
              "P.O. Box 1440", "", "Pepperell", "MA", "01463-3440"},
            {"Central", "Petersham", "Petersham Memorial Library",
              "23 Common St.", "", "Petersham", "MA", "01366-9756"},
            {"Central", "Phillipston", "Phillips Free Public Library",
              "25 Templeton Road", "", "Phillipston", "MA", "01331-9704"},
            {"Central", "Princeton", "Princeton Public Library",
              "2 Town Hall Drive", "", "Princeton", "MA", "01541-1129"},
            {"Central", "Royalston", "Phinehas S. Newton Library",
              "19 The Common", "", "Royalston", "MA", "01368-0089"},
            {"Central", "Rutland", "Rutland Free Public Library",
              "280 Main Street", "", "Rutland", "MA", "01543-1300"},
            {"Central", "Shirley", "Hazen Memorial Library",
              "P.O. Box 1129", "3 Keady Way", "Shirley", "MA", "1464"},
            {"Central", "Shrewsbury", "Shrewsbury Public Library",
              "609 Main Street", "", "Shrewsbury", "MA", "01545-5699"},
            {"Central", "Southborough", "Southborough Library",
              "25 Main St.", "", "Southborough", "MA", "01772-1529"},
            {"Central", "Southbridge", "Jacob Edwards Library",
              "236 Main Street", "", "Southbridge", "MA", "01550-2504"},
            {"Central", "Spencer", "Richard Sugden Public Library",
              "8 Pleasant Street", "", "Spencer", "MA", "01562-2033"},
            {"Central", "State Library System",
              "Regional Headquarters", "8 Flagg Road", "",
              "Shrewsbury", "MA", "1545"},
            {"Central", "Sterling", "Conant Public Library",
              "P. O. Box 428", "", "Sterling", "MA", "01564-0428"},
            {"Central", "Sturbridge", "Joshua Hyde Public Library",
              "306 Main Street", "", "Sturbridge", "MA", "01566-1242"},
            {"Central", "Sutton", "Sutton Free Public Library",
              "4 Uxbridge Road", "", "Sutton", "MA", "01590-1702"},
            {"Central", "Templeton", "Boynton Public Library",
              "P.O. Box 296", "", "Templeton", "MA", "01468-0296"},
            {"Central", "Townsend", "Townsend Public Library",
              "276 Main Street", "", "Townsend", "MA", "01469-0526"},
            {"Central", "Upton", "Upton Town Library",
              "P.O. Box 1196", "", "Upton", "MA", "01568-6196"},
            {"Central", "Uxbridge", "Uxbridge Free Public Library",
              "15 North Main St.", "", "Uxbridge", "MA", "01569-1822"},
            {"Central", "Warren", "West Warren Library Association",
              "Box 369", "", "West Warren", "MA", "01092-0369"},
            {"Central", "Warren", "Warren Public Library",
              "P.O. Box 937", "", "Warren", "MA", "1083"},
            {"Central", "Webster", "Chester C. Corbin Public Library",
              "2 Lake St.", "", "Webster", "MA", "01570-2699"},
            {"Central", "West Boylston", "Beaman Memorial Public Library",
              "8 Newton Street", "", "West Boylston", "MA", "01583-1695"},
            {"Central", "West Brookfield", "Merriam-Gilbert Public Library",
              "P.O. Box 364", "", "West Brookfield", "MA", "01585-0364"},
            {"Central", "Westborough", "Westborough Public Library",
              "55 West Main Street", "", "Westborough", "MA", "01581-1989"},
            {"Central", "Westminster", "Forbush Memorial Library",
              "118 Main St.", "", "Westminster", "MA", "1473"},
            {"Central", "Winchendon", "Beals Memorial Library",
              "50 Pleasant St.", "", "Winchendon", "MA", "01475-1619"},
            {"Central", "Worcester", "Worcester Public Library",
              "3 Salem Square", "", "Worcester", "MA", "1608"},
            {"Metrowest", "Acton", "Acton Memorial Library",
              "486 Main St.", "", "Acton", "MA", "01720-3999"},
            {"Metrowest", "Acton", "West Acton Citizen's Library Association",
              "21 Windsor Ave.", "", "Acton", "MA", "01720-2809"},
            {"Metrowest", "Arlington", "Robbins Library",
              "700 Massachusetts Avenue", "", "Arlington", "MA", "02476-4981"},
            {"Metrowest", "Ashland", "Ashland Public Library",
              "66 Front St.", "", "Ashland", "MA", "01721-1606"},
            {"Metrowest", "Bedford", "Bedford Free Public Library",
              "7 Mudge Way", "", "Bedford", "MA", "01730-2168"},
            {"Metrowest", "Belmont", "Belmont Public Library",
              "336 Concord Ave.", "", "Belmont", "MA", "02478-0904"},
            {"Metrowest", "Brookline", "Brookline Public Library",
              "361 Washington St.", "", "Brookline", "MA", "02445-6864"},
            {"Metrowest", "Cambridge", "Cambridge Public Library",
              "449 Broadway", "", "Cambridge", "MA", "02138-4191"},
            {"Metrowest", "Concord", "Concord Free Public Library",
              "129 Main Street", "", "Concord", "MA", "01742-2494"},
            {"Metrowest", "Dedham", "Dedham Public Library",
              "43 Church St.", "", "Dedham", "MA", "02026-4393"},
            {"Metrowest", "Dover", "Dover Town Library",
              "56 Dedham St.", "P.O. Box 669", "Dover", "MA", "02030-0669"},
            {"Metrowest", "Framingham", "Framingham Public Library",
              "49 Lexington Street", "", "Framingham", "MA", "01702-8371"},
            {"Metrowest", "Franklin", "Franklin Public Library",
              "118 Main Street", "", "Franklin", "MA", "02038-1992"},
            {"Metrowest", "Holliston Public Library", "Holliston Public Library",
              "752 Washington St.", "", "Holliston", "MA", "01746-2182"},
            {"Metrowest", "Lexington", "Cary Memorial Library",
              "1605 Massachusetts Ave.", "At Cary Hall", "Lexington", "MA", "02420-5385"},
            {"Metrowest", "Lincoln", "Lincoln Public Library",
              "Bedford Road", "", "Lincoln", "MA", "01773-2017"},
            {"Metrowest", "Maynard", "Maynard Public Library",
              "197 Main St.", "", "Maynard", "MA", "01754-2511"},
            {"Metrowest", "Medfield", "Medfield Memorial Library",
              "468 Main Street", "", "Medfield", "MA", "02052-2008"},
            {"Metrowest", "Medford", "Medford Public Library",
              "111 High St.", "", "Medford", "MA", "02155-3870"},
            {"Metrowest", "Medway", "Medway Public Library System",
              "26 High St.", "", "Medway", "MA", "02053-1692"},
            {"Metrowest", "Millis", "Millis Public Library",
              "25 Auburn Road", "", "Millis", "MA", "2054"},
            {"Metrowest", "Natick", "Bacon Free Library",
              "58 Eliot Street", "", "South Natick", "MA", "01760-5542"},
            {"Metrowest", "Natick", "Morse Institute Library",
              "14 East Central Street", "", "Natick", "MA", "01760-4630"},
            {"Metrowest", "Needham", "Needham Free Public Library",
              "1139 Highland Ave.", "", "Needham", "MA", "02494-3298"},
            {"Metrowest", "Newton", "Newton Free Library",
              "330 Homer Street", "", "Newton Centre", "MA", "02459-1429"},
            {"Metrowest", "Norwood", "Morrill Memorial Library",
              "P.O. Box 220", "", "Norwood", "MA", "02062-0988"},
            {"Metrowest", "Sherborn", "Sherborn Library",
              "4 Sanger St.", "", "Sherborn", "MA", "01770-1499"},
            {"Metrowest", "Somerville", "Somerville Public Library",
              "79 Highland Avenue", "", "Somerville", "MA", "02143-1797"},
            {"Metrowest", "State Library System",
              "Regional Headquarters", "135 Beaver Street",
              "", "Waltham", "MA", "2452"},
            {"Metrowest", "Stow", "Randall Library",
              "19 Crescent Street", "", "Stow", "MA", "01775-1150"},
            {"Metrowest", "Sudbury", "Goodnow Public Library",
              "21 Concord Rd.", "", "Sudbury", "MA", "1776"},
            {"Metrowest", "Waltham", "Waltham Public Library",
              "735 Main St.", "", "Waltham", "MA", "02451-0698"},
            {"Metrowest", "Watertown", "Watertown Free Public Library",
              "123 Main St.", "", "Watertown", "MA", "02472-4478"},
            {"Metrowest", "Wayland", "Wayland Free Public Library",
              "5 Concord Rd.", "", "Wayland", "MA", "01778-1999"},
            {"Metrowest", "Wellesley", "Wellesley Free Library",
              "530 Washington Street", "", "Wellesley", "MA", "2482"},
            {"Metrowest", "Weston", "Weston Public Library",
              "87 School Street", "", "Weston", "MA", "02493-2541"},
            {"Metrowest", "Westwood", "Westwood Public Library",
              "668 High St.", "", "Westwood", "MA", "02090-1686"},
            {"Metrowest", "Winchester", "Winchester Public Library",
              "80 Washington St.", "", "Winchester", "MA", "01890-2799"},
            {"Metrowest", "Woburn", "Woburn Public Library",
              "45 Pleasant St.", "P.O. Box 298", "Woburn", "MA", "01801-0498"},
            {"Northeast", "Amesbury", "Amesbury Public Library",
              "149 Main St.", "", "Amesbury", "MA", "01913-2899"},
            {"Northeast", "Andover", "Memorial Hall Library",
              "Elm Square", "", "Andover", "MA", "01810-3656"},
            {"Northeast", "Beverly", "Beverly Public Library",
              "32 Essex St.", "", "Beverly", "MA", "01915-4561"},
            {"Northeast", "Billerica", "Billerica Public Library",
              "25 Concord Rd.", "", "Billerica", "MA", "01821-2517"},
            {"Northeast", "Boxford", "Boxford Town Library",
              "10 Elm St.", "", "Boxford", "MA", "01921-2322"},
            {"Northeast", "Burlington", "Burlington Public Library",
              "22 Sears Street", "", "Burlington", "MA", "01803-3032"},
            {"Northeast", "Carlisle", "Gleason Public Library",
              "Box 813", "", "Carlisle", "MA", "01741-0813"},
            {"Northeast", "Chelmsford", "Chelmsford Public Library",
              "25 Boston Rd.", "", "Chelmsford", "MA", "01824-3088"},
            {"Northeast", "Danvers", "Peabody Institute Library",
              "15 Sylvan St.", "", "Danvers", "MA", "01923-2735"},
            {"Northeast", "Dracut", "Moses Greeley Parker Memorial Lib.",
              "28 Arlington St.", "", "Dracut", "MA", "01826-3937"},
            {"Northeast", "Dunstable", "Dunstable Free Public Library",
              "588 Main St.", "P.O. Box 219", "Dunstable", "MA", "01827-0219"},
            {"Northeast", "Essex", "T.O.H.P. Burnham Free Library",
              "Martin St.", "", "Essex", "MA", "01929-0767"},
            {"Northeast", "Everett", "Parlin Memorial Library",
              "410 Broadway", "", "Everett", "MA", "02149-3496"},
            {"Northeast", "Georgetown", "Peabody Library",
              "Lincoln Park", "", "Georgetown", "MA", "01833-2025"},
            {"Northeast", "Gloucester", "Gloucester Lyceum & Sawyer Free Library",
              "2 Dale Ave.", "", "Gloucester", "MA", "01930-5906"},
            {"Northeast", "Groveland", "Langley Adams Library",
              "185 Main Street", "", "Groveland", "MA", "01834-1314"},
            {"Northeast", "Hamilton-Wenham", "Hamilton-Wenham Public Library",
              "14 Union Street", "", "Hamilton", "MA", "1982"},
            {"Northeast", "Haverhill", "Haverhill Public Library",
              "99 Main St.", "", "Haverhill", "MA", "01830-5092"},
            {"Northeast", "Ipswich", "Ipswich Public Library",
              "25 North Main St.", "", "Ipswich", "MA", "01938-2287"},
            {"Northeast", "Lawrence", "Lawrence Public Library",
              "51 Lawrence St.", "", "Lawrence", "MA", "01841-3805"},
            {"Northeast", "Littleton", "Reuben Hoar Library",
              "41 Shattuck St.", "", "Littleton", "MA", "01460-4506"},
            {"Northeast", "Lowell", "Samuel S. Pollard Memorial Library",
              "401 Merrimack St.", "", "Lowell", "MA", "1852"},
            {"Northeast", "Lynn", "Lynn Public Library",
              "5 North Common St.", "", "Lynn", "MA", "01902-4311"},
            {"Northeast", "Lynnfield", "Lynnfield Public Library",
              "18 Summer St.", "", "Lynnfield", "MA", "01940-1837"},
            {"Northeast", "Manchester-By-The-Sea", "Manchester-by-the-Sea Public Library",
              "Union Street", "", "Manchester-by-the-Sea", "MA", "01944-0151"},
            {"Northeast", "Marblehead", "Abbot Public Library",
              "235 Pleasant St.", "", "Marblehead", "MA", "01945-2228"},
            {"Northeast", "Melrose", "Melrose Public Library",
              "69 West Emerson St.", "", "Melrose", "MA", "02176-3173"},
            {"Northeast", "Merrimac", "Thomas Hoyt Memorial Library",
              "34 West Main St.", "", "Merrimac", "MA", "01860-2298"},
            {"Northeast", "Methuen", "Nevins Memorial Library",
              "305 Broadway", "", "Methuen", "MA", "01844-6898"},
            {"Northeast", "Middleton", "Flint Public Library",
              "1 South Main St.", "P.O. Box 98", "Middleton", "MA", "01949-0198"},
            {"Northeast", "Nahant", "Nahant Public Library",
              "15 Pleasant St.", "P.O. Box 76", "Nahant", "MA", "01908-0076"},
            {"Northeast", "Newbury", "Newbury Town Library",
              "0 Lunt Street", "", "Byfield", "MA", "1922"},
            {"Northeast", "Newburyport", "Newburyport Public Library",
              "94 State St.", "", "Newburyport", "MA", "01950-6619"},
            {"Northeast", "North Andover", "Stevens Memorial Library",
              "345 Main Street", "P.O. Box 8", "North Andover",
              "MA", "01845-0008"},
            {"Northeast", "North Reading", "Flint Memorial Library",
              "147 Park St.", "", "North Reading", "MA", "01864-2542"},
            {"Northeast", "Peabody", "Peabody Institute Library",
              "82 Main St.", "", "Peabody", "MA", "01960-5592"},
            {"Northeast", "Reading", "Reading Public Library",
              "64 Middlesex Ave.", "", "Reading", "MA", "01867-2550"},
            {"Northeast", "Revere", "Revere Public Library",
              "179 Beach St.", "", "Revere", "MA", "02151-5089"},
            {"Northeast", "Rockport", "Rockport Public Library",
              "17 School Street", "", "Rockport", "MA", "01966-1699"},
            {"Northeast", "Rowley", "Rowley Free Public Library",
              "17 Wethersfield St.", "P.O. Box 276", "Rowley", "MA", "01969-0576"},
            {"Northeast", "Salem", "Salem Public Library",
              "370 Essex St.", "", "Salem", "MA", "01970-3298"},
            {"Northeast", "Salisbury", "Salisbury Public Library",
              "17 Elm Street", "", "Salisbury", "MA", "01952-1935"},
            {"Northeast", "Saugus", "Saugus Public Library",
              "295 Central St.", "", "Saugus", "MA", "01906-2191"},
            {"Northeast", "State Library System",
              "Regional Headquarters", "175 Andover Street",
              "", "Danvers", "MA", "1923"},
            {"Northeast", "Stoneham", "Stoneham Public Library",
              "431 Main St.", "", "Stoneham", "MA", "02180-2696"},
            {"Northeast", "Swampscott", "Swampscott Public Library",
              "61 Burrill St.", "", "Swampscott", "MA", "01907-1996"},
            {"Northeast", "Tewksbury", "Tewksbury Public Library",
              "300 Chandler Street", "", "Tewksbury", "MA", "01876-2303"},
            {"Northeast", "Topsfield", "Topsfield Town Library",
              "1 South Common Street", "", "Topsfield", "MA", "01983-1496"},
            {"Northeast", "Tyngsborough", "Tyngsborough Public Library",
              "25 Bryant Lane", "", "Tyngsborough", "MA", "01879-1003"},
            {"Northeast", "Wakefield", "Lucius Beebe Memorial Library",
              "345 Main Street", "", "Wakefield", "MA", "01880-5093"},
            {"Northeast", "West Newbury", "G. A. R. Memorial Library",
              "490 Main St.", "", "West Newbury", "MA", "01985-1115"},
            {"Northeast", "Westford", "J. V. Fletcher Library",
              "50 Main St.", "", "Westford", "MA", "01886-2599"},
            {"Northeast", "Wilmington", "Wilmington Memorial Library",
              "175 Middlesex Ave.", "", "Wilmington", "MA", "01887-2714"},
            {"Northeast", "Winthrop", "Winthrop Public Library",
              "2 Metcalf Square", "", "Winthrop", "MA", "02152-3157"},
            {"Southeastern", "Abington", "Abington Public Library",
              "600 Gliniewicz Way", "", "Abington", "MA", "02351-1641"},
            {"Southeastern", "Acushnet", "Russell Memorial Library",
              "88 Main St.", "", "Acushnet", "MA", "02743-2117"},
            {"Southeastern", "Aquinnah", "Aquinnah Public Library",
              "1 State Road", "", "Aquinnah", "MA", "2535"},
            {"Southeastern", "Attleboro", "Attleboro Public Library",
              "74 North Main Street", "", "Attleboro", "MA", "02703-2280"},
            {"Southeastern", "Avon", "Avon Public Library",
              "280 West Main St.", "", "Avon", "MA", "02322-1697"},
            {"Southeastern", "Barnstable", "Sturgis Library",
              "3090 Main St.", "P.O. Box 606", "Barnstable", "MA",
              "02630-0606"},
            {"Southeastern", "Barnstable", "Hyannis Public Library Association",
              "401 Main St.", "", "Hyannis",
              "MA", "02601-3109"},
            {"Southeastern", "Barnstable", "Cotuit Library",
              "871 Main St.", "P. O. Box 648", "Cotuit",
              "MA", "02635-0648"},
            {"Southeastern", "Barnstable", "Whelden Memorial Library",
              "2401 Meetinghouse Way", "P.O. Box 147", "West Barnstable", "MA",
              "02668-0147"},
            {"Southeastern", "Barnstable", "Marstons Mills Public Library",
              "2160 Main St.", "P.O. Box 9", "Marstons Mills", "MA",
              "02648-0009"},
            {"Southeastern", "Barnstable", "Osterville Free Library",
              "43 Wianno Avenue", "", "Osterville", "MA",
              "02655-2088"},
            {"Southeastern", "Barnstable", "Centerville Public Library",
              "585 Main St.", "", "Centerville",
              "MA", "02632-2915"},
            {"Southeastern", "Berkley", "Berkley Public Library",
              "1 North Main Street", "", "Berkley", "MA", "02779-1311"},
            {"Southeastern", "Bourne", "Jonathan Bourne Public Library",
              "19 Sandwich Road", "", "Bourne", "MA", "02532-3608"},
            {"Southeastern", "Braintree", "Thayer Public Library",
              "798 Washington Street", "", "Braintree", "MA", "02184-6400"},
            {"Southeastern", "Brewster", "Brewster Ladies' Library Association",
              "1822 Main Street", "",
              "Brewster", "MA", "02631-1827"},
            {"Southeastern", "Bridgewater", "Bridgewater Public Library",
              "15 South St.", "", "Bridgewater", "MA", "02324-2593"},
            {"Southeastern", "Brockton", "Brockton Public Library System",
              "155 West Elm Street", "", "Brockton", "MA", "02301-5323"},
            {"Southeastern", "Canton", "Canton Public Library",
              "786 Washington St.", "", "Canton", "MA", "02021-3029"},
            {"Southeastern", "Carver", "Carver Public Library",
              "2 Meadowbrook Way", "P.O. Box 328", "Carver", "MA", "02330-0328"},
            {"Southeastern", "Chatham", "South Chatham Public Library",
              "Main St.", "P. O. Box 218",
              "South Chatham", "MA", "02659-0218"},
            {"Southeastern", "Chatham", "Eldredge Public Library",
              "564 Main St.", "", "Chatham", "MA", "02633-2296"},
            {"Southeastern", "Chilmark", "Chilmark Public Library",
              "South Rd.", "P.O. Box 180", "Chilmark", "MA", "02535-0180"},
            {"Southeastern", "Cohasset", "Paul Pratt Memorial Library",
              "35 Ripley Road", "", "Cohasset", "MA", "02025-2097"},
            {"Southeastern", "Dartmouth", "Dartmouth Public Libraries",
              "732 Dartmouth St.", "", "Dartmouth", "MA", "02748-3251"},
            {"Southeastern", "Dennis", "Jacob Sears Memorial Library",
              "23 Center St.", "Box 782",
              "East Dennis", "MA", "02641-0782"},
            {"Southeastern", "Dennis", "Dennis Public Library",
              "673 Main Street (Route 28)", "", "Dennisport",
              "MA", "2639"},
            {"Southeastern", "Dennis", "South Dennis Public Library",
              "389 Main St.", "P.O. Box 304",
              "South Dennis", "MA", "02660-0304"},
            {"Southeastern", "Dennis", "West Dennis Free Public Library",
              "260 Main Street", "P. O. Box 158",
              "West Dennis", "MA", "02670-0158"},
            {"Southeastern", "Dennis", "Dennis Memorial Library Association",
              "1020 Old Bass River Rd.", "",
              "Dennis", "MA", "02638-2523"},
            {"Southeastern", "Dighton", "Dighton Public Library",
              "395 Main St.", "", "Dighton", "MA", "02715-1400"},
            {"Southeastern", "Duxbury", "Duxbury Free Library",
              "77 Alden Street", "", "Duxbury", "MA", "02332-3835"},
            {"Southeastern", "East Bridgewater", "East Bridgewater Public Library",
              "32 Union St.", "",
              "East Bridgewater", "MA", "02333-1598"},
            {"Southeastern", "Eastham", "Eastham Public Library",
              "190 Samoset Road", "", "Eastham",
              "MA", "02642-3109"},
            {"Southeastern", "Easton", "Ames Free Library of Easton",
              " Inc.", "53 Main St.", "North Easton",
              "MA", "02356-1484"},
            {"Southeastern", "Edgartown", "Edgartown Free Public Library",
              "58 North Water St.", "P.O. Box 5249",
              "Edgartown", "MA", "02539-5249"},
            {"Southeastern", "Fairhaven", "Millicent Library",
              "45 Center St.", "P.O. Box 30",
              "Fairhaven", "MA", "02719-0030"},
            {"Southeastern", "Fall River", "Fall River Public Library",
              "104 North Main St.", "", "Fall River",
              "MA", "02720-2122"},
            {"Southeastern", "Falmouth", "Woods Hole Public Library",
              "581 Woods Hole Rd.", "P.O. Box 185",
              "Woods Hole", "MA", "02543-0185"},
            {"Southeastern", "Falmouth", "West Falmouth Library",
              " Inc.", "P.O. Box 1209",
              "West Falmouth", "MA", "02574-1209"},
            {"Southeastern", "Falmouth", "Falmouth Public Library",
              "123 Katharine Lee Bates Road", "",
              "Falmouth", "MA", "02540-2895"},
            {"Southeastern", "Foxborough", "Boyden Library",
              "10 Bird St.", "", "Foxborough", "MA", "02035-2301"},
            {"Southeastern", "Freetown", "James White Memorial Library",
              "5 Washburn Road", "", "East Freetown",
              "MA", "02717-1220"},
            {"Southeastern", "Gosnold", "Cuttyhunk Public Library",
              "Cuttyhunk Post Office", "",
              "Cuttyhunk", "MA", "02713-9999"},
            {"Southeastern", "Halifax", "Holmes Public Library",
              "470 Plymouth St.", "", "Halifax", "MA", "02338-1342"},
            {"Southeastern", "Hanover", "John Curtis Free Library",
              "534 Hanover St.", "",
              "Hanover", "MA", "02339-2228"},
            {"Southeastern", "Hanson", "Hanson Public Library",
              "132 Maquan St.", "", "Hanson", "MA", "02341-1711"},
            {"Southeastern", "Harwich", "Brooks Free Library",
              "739 Main Street", "", "Harwich",
              "MA", "02645-2752"},
            {"Southeastern", "Harwich", "Chase Library Assoc., Inc.",
              "5 Main St.", "P.O. Box 457",
              "West Harwich", "MA", "02671-0457"},
            {"Southeastern", "Harwich", "Harwich Port Library Association",
              "Lower Bank St.", "Box 175",
              "Harwich Port", "MA", "02646-0175"},
            {"Southeastern", "Hingham", "Hingham Public Library",
              "66 Leavitt St.", "", "Hingham", "MA", "02043-2997"},
            {"Southeastern", "Holbrook", "Holbrook Public Library",
              "2 Plymouth St.", "", "Holbrook", "MA", "02343-1586"},
            {"Southeastern", "Hull", "Hull Public Library",
              "9 Main St.", "", "Hull", "MA", "02045-1199"},
            {"Southeastern", "Kingston", "Kingston Public Library",
              "6 Green St.", "6 Green Street",
              "Kingston", "MA", "02364-1441"},
            {"Southeastern", "Lakeville", "Lakeville Free Public Library",
              "241 Main St.", "", "Lakeville",
              "MA", "02347-1624"},
            {"Southeastern", "Mansfield", "Mansfield Public Library",
              "255 Hope Street", "", "Mansfield",
              "MA", "02048-2353"},
            {"Southeastern", "Marion", "Elizabeth Taber Memorial Library",
              "8 Spring St.", "P.O. Box 116",
              "Marion", "MA", "02738-0116"},
            {"Southeastern", "Marshfield", "Ventress Memorial Library",
              "Library Plaza", "", "Marshfield", "MA",
              "02050-4998"},
            {"Southeastern", "Mashpee", "Mashpee Public Library",
              "100 Nathan Ellis Hghwy.", "P.O. Box 657",
              "Mashpee", "MA", "02649-0657"},
            {"Southeastern", "Mattapoisett", "Mattapoisett Public Library",
              "7 Barstow St.", "P.O. Box 475",
              "Mattapoisett", "MA", "02739-0475"},
            {"Southeastern", "Middleborough", "Middleborough Public Library",
              "102 North Main St.", "P.O. Box 391",
              "Middleborough", "MA", "02346-0391"},
            {"Southeastern", "Milton", "Milton Public Library",
              "476 Canton Ave.", "", "Milton", "MA", "02186-3299"},
            {"Southeastern", "Nantucket", "Nantucket Atheneum",
              "One India Street", "P.O. Box 808",
              "Nantucket", "MA", "02554-0808"},
            {"Southeastern", "New Bedford", "New Bedford Free Public Library",
              "613 Pleasant Street", "",
              "New Bedford", "MA", "02740-6203"},
            {"Southeastern", "Norfolk", "Norfolk Public Library",
              "139 Main St.", "", "Norfolk", "MA", "02056-1432"},
            {"Southeastern", "North Attleborough", "Richards Memorial Library",
              "118 North Washington Street", "",
              "North Attleborough", "MA", "02760-1633"},
            {"Southeastern", "Norton", "Norton Public Library",
              "68 E. Main Street", "", "Norton",
              "MA", "02766-2310"},
            {"Southeastern", "Norwell", "Norwell Public Library",
              "64 South St.", "", "Norwell", "MA",
              "02061-2433"},
            {"Southeastern", "Oak Bluffs", "Oak Bluffs Public Library",
              "Pennacook Ave.", "P.O. Box 2039",
              "Oak Bluffs", "MA", "01557-2039"},
            {"Southeastern", "Orleans", "Snow Library",
              "67 Main St.", "P.O. Box 246",
              "Orleans", "MA", "02653-0246"},
            {"Southeastern", "Pembroke", "Pembroke Public Library",
              "142 Center St.", "",
              "Pembroke", "MA", "2359"},
            {"Southeastern", "Plainville", "Plainville Public Library",
              "198 South St.", "",
              "Plainville", "MA", "02762-1512"},
            {"Southeastern", "Plymouth", "Plymouth Public Library",
              "132 South Street", "",
              "Plymouth", "MA", "02360-2947"},
            {"Southeastern", "Plympton", "Plympton Public Library",
              "248 Main St.", "", "Plympton", "MA",
              "02367-1114"},
            {"Southeastern", "Provincetown", "Provincetown Public Library",
              "330 Commercial St.", "",
              "Provincetown", "MA", "02657-2209"},
            {"Southeastern", "Quincy", "Thomas Crane Public Library",
              "40 Washington Street", "",
              "Quincy", "MA", "02169-9164"},
            {"Southeastern", "Randolph", "Turner Free Library",
              "Crawford Square", "2 North Main Street",
              "Randolph", "MA", "02368-4604"},
            {"Southeastern", "Raynham", "Raynham Public Library",
              "760 South Main St.", "",
              "Raynham", "MA", "02767-1678"},
            {"Southeastern", "Rehoboth", "Blanding Free Public Library",
              "124 Bay State Rd.", "P.O. Box 377",
              "Rehoboth", "MA", "02769-0377"},
            {"Southeastern", "Rochester", "Joseph H. Plumb Memorial Library",
              "17 Constitution Way", "P.O. Box 69",
              "Rochester", "MA", "02770-0069"},
            {"Southeastern", "Rockland", "Rockland Memorial Library",
              "20 Belmont St.", "", "Rockland",
              "MA", "02370-2232"},
            {"Southeastern", "Sandwich", "Sandwich Free Public Library",
              "142 Main Street", "", "Sandwich",
              "MA", "02563-2298"},
            {"Southeastern", "Scituate", "Scituate Town Library",
              "85 Branch St.", "", "Scituate", "MA",
              "02066-3297"},
            {"Southeastern", "Seekonk", "Seekonk Public Library",
              "410 Newman Ave.", "",
              "Seekonk", "MA", "02771-4605"},
            {"Southeastern", "Sharon", "Sharon Public Library",
              "11 North Main Street", "",
              "Sharon", "MA", "02067-1299"},
            {"Southeastern", "Somerset", "Somerset Public Library",
              "1464 County St.", "",
              "Somerset", "MA", "02726-5234"},
            {"Southeastern", "Southeastern Massachusetts Library System",
              "Headquarters", "10 Riverside Drive", "",
              "Lakeville", "MA", "2347"},
            {"Southeastern", "Stoughton", "Stoughton Public Library",
              "84 Park St.", "P.O. Box 209",
              "Stoughton", "MA", "02072-0209"},
            {"Southeastern", "Swansea", "Swansea Free Public Library",
              "69 Main St.", "", "Swansea", "MA",
              "02777-4698"},
            {"Southeastern", "Taunton", "Taunton Public Library",
              "12 Pleasant Street", "", "Taunton",
              "MA", "02780-3203"},
            {"Southeastern", "Tisbury", "Vineyard Haven Public Library",
              "RFD 139A Main Street", "", "Vineyard Haven",
              "MA", "02568-9710"},
            {"Southeastern", "Truro", "Truro Public Library",
              "5 Library Lane", "P.O. Box 357",
              "North Truro", "MA", "02652-0357"},
            {"Southeastern", "Walpole", "Walpole Public Library",
              "65 Common St.", "", "Walpole", "MA",
              "02081-2804"},
            {"Southeastern", "Wareham", "Wareham Free Library",
              "59 Marion Road", "", "Wareham",
              "MA", "02571-1448"},
            {"Southeastern", "Wellfleet", "Wellfleet Public Library",
              "55 West Main Street", "",
              "Wellfleet", "MA", "02667-7300"},
            {"Southeastern", "West Bridgewater", "West Bridgewater Public Library",
              "80 Howard Street", "",
              "West Bridgewater", "MA", "02379-1710"},
            {"Southeastern", "West Tisbury", "West Tisbury Free Public Library",
              "1042A State Rd.", "P.O. Box 190",
              "West Tisbury", "MA", "02575-0190"},
            {"Southeastern", "Westport", "Westport Free Public Library",
              "408 Old County Rd.", "P.O. Box N-157",
              "Westport", "MA", "02790-0157"},
            {"Southeastern", "Weymouth", "Tufts Library",
              "46 Broad St.", "", "Weymouth", "MA",
              "02188-1785"},
            {"Southeastern", "Whitman", "Whitman Public Library",
              "100 Webster Street", "", "Whitman",
              "MA", "02382-1914"},
            {"Southeastern", "Wrentham", "Fiske Public Library",
              "110 Randall Road", "P.O. Box 340",
              "Wrentham", "MA", "02093-0340"},
            {"Southeastern", "Yarmouth", "Yarmouth Town Libraries",
              "312 Old Main Street", "",
              "South Yarmouth", "MA", "02664-4820"},
            {"Western", "Adams", "Adams Free Library",
              "92 Park Street", "", "Adams", "MA",
              "01220-2096"},
            {"Western", "Agawam", "Agawam Public Library",
              "750 Cooper Street", "", "Agawam",
              "MA", "01001-2177"},
            {"Western", "Alford", "Alford Free Public Library",
              "5 Alford Center Road", "",
              "Alford", "MA", "01230-8920"},
            {"Western", "Amherst", "Jones Library Inc",
              "43 Amity Street", "",
              "Amherst", "MA", "01002-2285"},
            {"Western", "Ashfield", "Belding Memorial Library",
              "Main Street", "P.O. Box 407",
              "Ashfield", "MA", "01330-0407"},
            {"Western", "Becket", "Becket Athenaeum, Inc.",
              "Main Street", "P.O. Box 9",
              "Becket", "MA", "01223-0009"},
            {"Western", "Belchertown", "Clapp Memorial Library",
              "19 South Main Street", "P.O. Box 627",
              "Belchertown", "MA", "01007-0627"},
            {"Western", "Bernardston", "Cushman Library",
              "28 Church Street", "P.O. Box 248",
              "Bernardston", "MA", "01337-0248"},
            {"Western", "Blandford", "Porter Memorial Library",
              "87 Main Street", "",
              "Blandford", "MA", "1008"},
            {"Western", "Buckland", "Buckland Public Library",
              "30 Upper Street", "P.O. Box 149",
              "Buckland", "MA", "01338-0149"},
            {"Western", "Charlemont", "Tyler Memorial Library",
              "Main Street", "P. O. Box 618",
              "Charlemont", "MA", "01339-0618"},
            {"Western", "Cheshire", "Cheshire Public Library",
              "Depot Street", "P. O. Box 740",
              "Cheshire", "MA", "01225-0740"},
            {"Western", "Chester", "Hamilton Memorial Library",
              "#195", "Route 20",
              "Chester", "MA", "01011-9648"},
            {"Western", "Chesterfield", "Chesterfield Public Library",
              "408 Main Road", "PO Box 305",
              "Chesterfield", "MA", "01012-9708"},
            {"Western", "Chicopee", "Chicopee Public Library",
              "31 Springfield Street", "",
              "Chicopee", "MA", "01013-2698"},
            {"Western", "Clarksburg", "Clarksburg Town Library",
              "711 West Cross Road", "",
              "Clarksburg", "MA", "01247-9716"},
            {"Western", "Colrain", "Griswold Memorial Library",
              "Main Street", "P.O. Box 33",
              "Colrain", "MA", "01340-0033"},
            {"Western", "Conway", "Field Memorial Library",
              "1 Elm Street", "P.O. Box 189",
              "Conway", "MA", "01341-0189"},
            {"Western", "Cummington", "Bryant Free Library",
              "455 Berkshire Trial", "", "Cummington",
              "MA", "1026"},
            {"Western", "Dalton", "Dalton Free Public Library",
              "462 Main Street", "", "Dalton",
              "MA", "01226-1683"},
            {"Western", "Deerfield", "Tilton Library",
              "75 North Main Street", "", "South Deerfield",
              "MA", "01373-1014"},
            {"Western", "East Longmeadow", "East Longmeadow Public Library",
              "317 Westwood Avenue", "",
              "East Longmeadow", "MA", "1028"},
            {"Western", "Easthampton", "Emily Williston Memorial Library and Museum",
              "9 Park Street", "",
              "Easthampton", "MA", "01027-2195"},
            {"Western", "Egremont", "Egremont Free Library",
              "Buttonball Lane", "P.O. Box 246",
              "South Egremont", "MA", "01258-0246"},
            {"Western", "Erving", "Erving Center Library",
              "12 East Main Street", "",
              "Erving", "MA", "01344-9717"},
            {"Western", "Florida", "Florida Free Library",
              "56 North County Road", "",
              "Florida", "MA", "01247-9407"},
            {"Western", "Gill", "Slate Memorial Library",
              "332 Main Road", "",
              "Gill", "MA", "1376"},
            {"Western", "Goshen", "Goshen Free Public Library",
              "Main Street", "Box 320",
              "Goshen", "MA", "01032-0320"},
            {"Western", "Granby", "Granby Free Public Library",
              "Library Lane", "",
              "Granby", "MA", "01033-9416"},
            {"Western", "Granville", "Granville Public Library",
              "2 Granby Road", "",
              "Granville", "MA", "01034-9539"},
            {"Western", "Great Barrington", "Mason Library",
              "231 Main Street", "",
              "Great Barrington", "MA", "01230-1604"},
            {"Western", "Greenfield", "Greenfield Public Library",
              "402 Main Street", "", "Greenfield",
              "MA", "01301-3371"},
            {"Western", "Hadley", "Goodwin Memorial Library",
              "Middle Street", "",
              "Hadley", "MA", "1035"},
            {"Western", "Hampden", "Hampden Free Public Library",
              "625 Main Street", "P. O. Box 129",
              "Hampden", "MA", "01036-0129"},
            {"Western", "Hancock", "Taylor Memorial Library",
              "Main Street", "",
              "Hancock", "MA", "1237"},
            {"Western", "Hardwick", "Gilbertville Public Library",
              "Main Street", "P.O. Box 547",
              "Gilbertville", "MA", "1031"},
            {"Western", "Hardwick", "Paige Memorial Library",
              "Main Street", "P.O. Box 128",
              "Hardwick", "MA", "01037-0128"},
            {"Western", "Hatfield", "Hatfield Public Library",
              "39 Main Street", "",
              "Hatfield", "MA", "01038-9702"},
            {"Western", "Heath", "Heath Free Public Library",
              "1 East Main Street", "Box 128",
              "Heath", "MA", "01346-0128"},
            {"Western", "Hinsdale", "Hinsdale Public Library",
              "58 Maple Street", "P.O. Box 397",
              "Hinsdale", "MA", "01235-0397"},
            {"Western", "Holland", "Holland Public Library",
              "Sturbridge Road", "P.O. Box 9",
              "Holland", "MA", "01521-0009"},
            {"Western", "Holyoke", "Holyoke Public Library",
              "335 Maple Street", "",
              "Holyoke", "MA", "01040-4999"},
            {"Western", "Huntington", "Huntington Public Library",
              "East Main Street", "P.O. Box 597",
              "Huntington", "MA", "01050-0597"},
            {"Western", "Lanesborough", "Lanesborough Public Library",
              "83 North Main Street", "P.O. Box 352",
              "Lanesborough", "MA", "01237-0352"},
            {"Western", "Lee", "Lee Library Association",
              "100 Main Street", "",
              "Lee", "MA", "1238"},
            {"Western", "Lenox", "Lenox Library Association",
              "18 Main Street", "",
              "Lenox", "MA", "1240"},
            {"Western", "Leverett", "Leverett Library",
              "75 Montague Road", "P.O. Box 250",
              "Leverett", "MA", "01054-0250"},
            {"Western", "Leyden", "Robertson Memorial Library",
              "849 Greenfield Road", "",
              "Leyden", "MA", "1301"},
            {"Western", "Longmeadow", "Richard Salter Storrs Library",
              "693 Longmeadow Street", "",
              "Longmeadow", "MA", "01106-2296"},
            {"Western", "Ludlow", "Hubbard Memorial Library",
              "24 Center Street", "",
              "Ludlow", "MA", "01056-2795"},
            {"Western", "Middlefield", "Middlefield Public Library",
              "Main Road", "P.O. Box 128",
              "Middlefield", "MA", "01243-0128"},
            {"Western", "Monroe", "Monroe Public Library",
              "River Road", "PO Box 35",
              "Monroe Bridge", "MA", "01350-0035"},
            {"Western", "Monson", "Monson Free Library and Reading Room Association",
              "2 High Street", "",
              "Monson", "MA", "01057-1095"},
            {"Western", "Montague Public Libraries", "Carnegie Public Library",
              "201 Avenue A", "",
              "Turners Falls", "MA", "01376-1989"},
            {"Western", "Monterey", "Monterey Library",
              "Main Road", "Box 172",
              "Monterey", "MA", "01245-0172"},
            {"Western", "Montgomery", "Grace Hall Memorial Library",
              "Pat Rivers", "48 Birch Bluff Road",
              "Montgomery", "MA", "01085-9540"},
            {"Western", "Mount Washington", "Mount Washington Library",
              "118 East Street", "",
              "Mount Washington", "MA", "1258"},
            {"Western", "New Marlborough", "New Marlborough Town Library",
              "1 Mill River - Gt. Barrington Road",
              "P.O.Box 239", "Mill River",
              "MA", "01244-0239"},
            {"Western", "New Salem", "New Salem Public Library",
              "24 South Main Street", "",
              "New Salem", "MA", "1355"},
            {"Western", "North Adams", "North Adams Public Library",
              "74 Church Street", "",
              "North Adams", "MA", "01247-4194"},
            {"Western", "Northampton", "Lilly Library",
              "19 Meadow Street", "", "Florence",
              "MA", "01062-1230"},
            {"Western", "Northampton", "Forbes Library",
              "20 West Street", "",
              "Northampton", "MA", "01060-3798"},
            {"Western", "Northfield", "Field Library",
              "Jo Fenwick", "39 Four Mile Brook Road",
              "Northfield", "MA", "1360"},
            {"Western", "Northfield", "Dickinson Memorial Library",
              "115 Main Street", "",
              "Northfield", "MA", "01360-1097"},
            {"Western", "Orange", "Wheeler Memorial Library",
              "49 East Main Street", "",
              "Orange", "MA", "01364-1267"},
            {"Western", "Otis", "Otis Public Library",
              "Main Street", "P.O. Box 126",
              "Otis", "MA", "01253-0126"},
            {"Western", "Palmer", "Palmer Public Library",
              "1085 Park Street", "", "Palmer",
              "MA", "1069"},
            {"Western", "Pelham", "Pelham Library",
              "2 South  Valley Road", "",
              "Pelham", "MA", "1002"},
            {"Western", "Peru", "Peru Library",
              "c/o Terry Holm", "P.O. Box 1190",
              "Hinsdale", "MA", "1235"},
            {"Western", "Pittsfield", "Berkshire Athenaeum",
              "1 Wendell Avenue", "",
              "Pittsfield", "MA", "01201-6305"},
            {"Western", "Plainfield", "Shaw Memorial Library",
              "312 Main Street", "",
              "Plainfield", "MA", "01070-9709"},
            {"Western", "Richmond", "Richmond Free Public Library",
              "2821 State Road", "",
              "Richmond", "MA", "01254-9472"},
            {"Western", "Rowe", "Rowe Town Library",
              "Zoar Road", "", "Rowe",
              "MA", "1367"},
            {"Western", "Russell", "Russell Public Library",
              "162 Main Street", "P.O. Box 438",
              "Russell", "MA", "01071-0438"},
            {"Western", "Sandisfield", "Sandisfield Free Public Library",
              "Route 57", "",
              "Sandisfield", "MA", "01255-9998"},
            {"Western", "Savoy", "Savoy Hollow Library",
              "720 Main Road", "", "Savoy",
              "MA", "01256-9387"},
            {"Western", "Sheffield", "Bushnell-Sage Memorial Library",
              "48 Main Street", "P.O. Box 487",
              "Sheffield", "MA", "01257-0487"},
            {"Western", "Shelburne", "Shelburne Free Public Library",
              "233 Shelburne Center Road", "",
              "Shelburne", "MA", "01370-9779"},
            {"Western", "Shelburne", "Arms Library",
              "Main & Bridge Streets", "",
              "Shelburne Falls", "MA", "1370"},
            {"Western", "Shutesbury", "M. N. Spear Memorial Library",
              "Cooleyville Road", "P. O. Box 256",
              "Shutesbury", "MA", "01072-0256"},
            {"Western", "South Hadley", "Gaylord Memorial Library",
              "47 College Street", "",
              "South Hadley", "MA", "1075"},
            {"Western", "South Hadley", "South Hadley Public Library",
              "27 Bardwell Street", "",
              "South Hadley", "MA", "01075-2536"},
            {"Western", "Southampton", "Edwards Public Library",
              "30 East Street", "",
              "Southampton", "MA", "1073"},
            {"Western", "Southwick", "Southwick Public Library",
              "95 Feeding Hills Road", "", "Southwick",
              "MA", "1077"},
            {"Western", "Springfield", "Springfield Library",
              "220 State Street", "",
              "Springfield", "MA", "01103-1772"},
            {"Western", "State Library System",
              "Regional Headquarters", "58 Main St.",
              "P.O. Box 9", "Hatfield",
              "MA", "1038"},
            {"Western", "Stockbridge", "Stockbridge Library Association",
              "Main Street", "P.O. Box 119",
              "Stockbridge", "MA", "01262-0119"},
            {"Western", "Sunderland", "Graves Memorial Library",
              "111 North Main Street", "",
              "Sunderland", "MA", "01375-9502"},
            {"Western", "Tolland", "Tolland Public Library",
              "Club House Road", "Box 149A", "Tolland",
              "MA", "1034"},
            {"Western", "Tyringham", "Tyringham Free Public Library",
              "Main Road", "P.O. Box 440",
              "Tyringham", "MA", "1264"},
            {"Western", "Wales", "Wales Public Library",
              "77 Main Street", "P.O. Box 243",
              "Wales", "MA", "01081-0243"},
            {"Western", "Ware", "Young Men's Library Association",
              "37 Main Street", "",
              "Ware", "MA", "1082"},
            {"Western", "Warwick", "Warwick Free Public Library",
              "4 Hotel Road", "",
              "Warwick", "MA", "01378-9311"},
            {"Western", "Wendell", "Wendell Free Library",
              "Wendell Common", "P.O. Box 236",
              "Wendell", "MA", "01379-0236"},
            {"Western", "West Springfield", "West Springfield Public Library",
              "200 Park Street", "",
              "West Springfield", "MA", "01089-3398"},
            {"Western", "West Stockbridge", "West Stockbridge Public Library",
              "9 Main Street", "P.O. Box 60",
              "West Stockbridge", "MA", "01266-0060"},
            {"Western", "Westfield", "Westfield Athenaeum",
              "6 Elm Street", "",
              "Westfield", "MA", "01085-2997"},
            {"Western", "Westhampton", "Westhampton Memorial Library",
              "3 South Road", "",
              "Westhampton", "MA", "01027-9661"},
            {"Western", "Whately", "S. White Dickinson Memorial Library",
              "202 Chestnut Plain Road", "P.O. Box 187",
              "Whately", "MA", "01093-0187"},
            {"Western", "Wilbraham", "Wilbraham Public Library",
              "25 Crane Park Drive", "",
              "Wilbraham", "MA", "01095-1799"},
            {"Western", "Williamsburg", "Meekins Public Library",
              "2 Main Street", "P.O. Box 772",
              "Williamsburg", "MA", "01096-0772"},
            {"Western", "Williamstown", "David and Joyce Milne Public Library",
              "1095 Main Street", "",
              "Williamstown", "MA", "01267-2627"},
            {"Western", "Windsor", "Windsor Free Public Library",
              "Route 9", "P.O. Box 118",
              "Windsor", "MA", "01270-0118"},
            {"Western", "Worthington", "Worthington Library",
              "Huntington Road", "P.O. Box 598",
              "Worthington", "MA", "01098-0598"}};

    // A new array is built on each call, so callers may sort or edit it without affecting later
    // calls.
    return data;
}

//------------------------------------------------------------------------------


public static String getNasdaqHeaderHtml() {

    StringBuilder builder;

    builder = new StringBuilder();
    // The markup is a dark-blue body with 3 pixels of padding, holding a full-width, borderless
    // table with a single row.
    builder.append("<BODY bgcolor='#1D5296' style='padding: 3px; '>");
    builder.append("<TABLE BORDER='0' CELLPADDING='0' CELLSPACING='0' BGCOLOR='#1D5296' WIDTH='100%'>");
    // The left cell shows a fixed name in large, bold, white type with a list of fallback fonts.
    builder.append("<TR><TD><FONT size='6' face='georgia,arial,dialog' color='#FFFFFF'><B>");
    builder.append("NASDAQ").append("<B></FONT></TD>");
    builder.append("<TD align='right'><FONT face='georgia,arial,dialog' color='#FFFFFF'><B>");
    // The right-aligned cell puts the two bracketed tokens on one line and the page text on the
    // next. All tokens are left as literal text, and nothing here fills them in.
    builder.append("[-d-] [-t-]").append("<BR>");
    builder.append("Page [-p-] of [-n-]").append("<B></FONT>");
    builder.append("</TD></TR></TABLE></BODY>");
    return builder.toString();
}

//------------------------------------------------------------------------------


public static ChemicalRequestData createMemo(String name) {

    ChemicalRequestData  memo;

    // The fields are public and are set directly; any field not assigned below keeps its
    // constructor default.
    memo = new ChemicalRequestData();

    // Chooses between two fixed sample records by the first character of name: an uppercase F
    // picks the shipping record, and anything else picks the product-evaluation record. The test
    // is case-sensitive, so "foo" gets the second record. An empty name throws
    // StringIndexOutOfBoundsException, and null throws NullPointerException.
    if (name.charAt(0) == 'F') {
        memo.department    = "Shipping and Receiving";
        memo.requestedBy   = "Dana R. Whitfield";
        memo.requestDate   = "Sep 4, 2011";
        memo.phone         = "5-0101";
        memo.email         = "drwhitfield@labs.example";
        memo.referenceCode = "WC-345";
        memo.contactName   = "Glen T. Harlow";
        memo.contactPhone  = "5-0102";
        memo.building      = "Warehouse C";
        memo.location      = "Loading Dock";
        memo.priority      = "ASAP";

    } else {
        memo.department    = "Product Evaluation";
        memo.requestedBy   = "Dr. Felix Ambrose";
        memo.requestDate   = "Sep 6, 2011";
        memo.phone         = "5-0201";
        memo.email         = "fambrose@labs.example";
        memo.referenceCode = "A1-023";
        memo.contactName   = "Nora K. Pell";
        memo.contactPhone  = "5-0202";
        memo.building      = "Rackham";
        memo.location      = "Product Testing Lab";
        memo.priority      = "ASAP";
    }

    // Each call builds a new object, so changes made by one caller do not show up in the next
    // memo.
    return memo;
}

//------------------------------------------------------------------------------


public static Object[][] getFinancialData(int fiscalYear) {

    int    yearOffset;
    float  salesGrowthPct;
    float  incomeGrowthPct;

    salesGrowthPct  = 0.0F;
    // The offset counts years from a fixed base year, and the growth factor is 1.0 plus 0.1 per
    // year. A fiscal year three past the base therefore scales every figure by 1.3, and the first
    // Sales cell becomes 33.4 * 1.3 = 43.42.
    yearOffset      = fiscalYear - 2012;
    incomeGrowthPct = 1.0F + 0.1F * (yearOffset);
    // Each row holds a label, four period values, and a null slot that the loop below fills with
    // their sum. Each product is computed in double and narrowed to Float, and years before the
    // base shrink every value.
    Object dataM[][] = new Object[][] {
            {"Sales",
              new Float(33.4 * incomeGrowthPct),
              new Float(28.7 * incomeGrowthPct),
              new Float(31.0 * incomeGrowthPct),
              new Float(34.8 * incomeGrowthPct),
              null},
            {"Cost of Goods Sold",
              new Float(12.7 * incomeGrowthPct),
              new Float(13.6 * incomeGrowthPct),
              new Float(12.1 * incomeGrowthPct),
              new Float(14.0 * incomeGrowthPct),
              null},
            {"Gross Profit",
              new Float(20.7 * incomeGrowthPct),
              new Float(15.1 * incomeGrowthPct),
              new Float(18.9 * incomeGrowthPct),
              new Float(20.8 * incomeGrowthPct),
              null},
            {"General/Admin Expenses",
              new Float(5.3 * incomeGrowthPct),
              new Float(5.9 * incomeGrowthPct),
              new Float(4.8 * incomeGrowthPct),
              new Float(6.0 * incomeGrowthPct),
              null},
            {"Depreciation",
              new Float(7.0 * incomeGrowthPct),
              new Float(5.4 * incomeGrowthPct),
              new Float(5.4 * incomeGrowthPct),
              new Float(3.3 * incomeGrowthPct),
              null},
            {"Profit from Operations",
              new Float(8.4 * incomeGrowthPct),
              new Float(3.8 * incomeGrowthPct),
              new Float(8.7 * incomeGrowthPct),
              new Float(11.5 * incomeGrowthPct),
              null},
            {"Interest expenses",
              new Float(0.7 * incomeGrowthPct),
              new Float(0.7 * incomeGrowthPct),
              new Float(0.7 * incomeGrowthPct),
              new Float(0.6 * incomeGrowthPct),
              null},
            {"Other Income Expenses",
              new Float(3.4 * incomeGrowthPct),
              new Float(2.5 * incomeGrowthPct),
              new Float(4.5 * incomeGrowthPct),
              new Float(2.5 * incomeGrowthPct),
              null},
            {"Net Income Before Tax",
              new Float(4.3 * incomeGrowthPct),
              new Float(0.6 * incomeGrowthPct),
              new Float(3.5 * incomeGrowthPct),
              new Float(8.4 * incomeGrowthPct),
              null},
            {"Taxes",
              new Float(1.3 * incomeGrowthPct),
              new Float(0.2 * incomeGrowthPct),
              new Float(1.1 * incomeGrowthPct),
              new Float(2.8 * incomeGrowthPct),
              null},
            {"Net Income",
              new Float(3.0 * incomeGrowthPct),
              new Float(0.4 * incomeGrowthPct),
              new Float(2.4 * incomeGrowthPct),
              new Float(5.6 * incomeGrowthPct),
              null}
    };
    // Sums columns 1 to 4 of every row into column 5. For the base year, Sales totals 33.4 + 28.7
    // + 31.0 + 34.8 = 127.9 and Net Income totals 3.0 + 0.4 + 2.4 + 5.6 = 11.4, give or take float
    // rounding.
    for (int index = 0; index < dataM.length; index++) {
        float  total;

        total = 0.0F;
        // day is the column index. Column 0 holds the label and is skipped, and column 5 is still
        // null at this point, so the bound of 5 keeps it from being unboxed.
        for (int day = 1; day < 5; day++) {
            total += ((Float) dataM[index][day]).floatValue();
        }
        // The total is accumulated in float, so it can differ in the last digits from an exact
        // decimal sum of the cells.
        dataM[index][5] = new Float(total);
    }
    return dataM;
}


//------------------------------------------------------------------------------
// App Utils
//==============================================================================


public static String formatElapsedTime(long appStartTime) {

    long   elapsedTime;
    String elapsedTimeStr;

    elapsedTimeStr = null;
    // Measures from appStartTime, a System.currentTimeMillis value, up to now. A start time in the
    // future gives a negative span, which falls into the milliseconds branch.
    elapsedTime    = System.currentTimeMillis() - appStartTime;
    // There are three ranges: under 1 second prints milliseconds, so 750 gives "750 milliseconds";
    // under 60 seconds prints seconds; anything longer prints hours, minutes and seconds.
    if (elapsedTime < 1000L) {
        elapsedTimeStr = Long.toString(elapsedTime) + " milliseconds";

    } else if (elapsedTime < 60000L) {
        boolean showDecimal;
        double  floatTime;

        // Below 5 seconds the raw decimal is kept, so 2345 ms gives "2.345 seconds" and 1000 ms
        // gives "1.0 seconds". From 5 seconds on the value is rounded, so 12600 ms gives "13
        // seconds" and 59600 ms gives "60 seconds".
        showDecimal = (elapsedTime < 5000L);
        floatTime   = (elapsedTime / 1000.0);
        if (showDecimal) {
            elapsedTimeStr = Double.toString(floatTime) + " seconds";
        } else {
            elapsedTimeStr = Integer.toString((int) Math.round(floatTime)) + " seconds";
        }
    } else {
        long    longTime;
        long    minutes, hours;
        String  secondStr, minutesStr;

        // Rounds to whole seconds first, then splits. 3725400 ms gives 3725 s, which is 62 minutes
        // and 1 hour, printed as "1:02:05 (h:mm:ss)". Hours are neither padded nor wrapped into
        // days, so 25 hours prints "25:00:00 (h:mm:ss)".
        longTime    = Math.round(elapsedTime / 1000.0);
        minutes     = (longTime / 60);
        hours       = (minutes  / 60);
        secondStr   = Long.toString(longTime % 60);
        minutesStr  = Long.toString(minutes  % 60);
        // Pads to two digits so 5 seconds reads 05; after the modulo both values are below 60, so
        // one added zero is enough.
        if (secondStr.length() < 2) {
            secondStr = '0' + secondStr;
        }
        if (minutesStr.length() < 2) {
            minutesStr = '0' + minutesStr;
        }
        elapsedTimeStr = Long.toString(hours) + ':' + minutesStr + ':' + secondStr + " (h:mm:ss)";
    }
    return elapsedTimeStr;
}

//------------------------------------------------------------------------------


// Rethrows any throwable as is, without wrapping it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {

    // The cast to T is unchecked and erased, so no check happens at run time and the original
    // throwable propagates unchanged. At the call site T is inferred as RuntimeException, which is
    // why callers need no throws clause for it.
    throw (T) thrown;
}


//==============================================================================
// Instance Data
//==============================================================================


public boolean enabled = false;
// enabled starts false and takes autoHide in the five-argument constructor. visible starts true,
// and that constructor sets it to true again. The no-argument constructor keeps every initializer
// value.
public boolean visible = true;
// margin and opacity default to 8 and 99 unless the five-argument constructor supplies other
// values; nothing in this class limits their range.
public int     margin  = 8;
public int     opacity = 99;
// step is 1 after either constructor.
public int     step    = 1;

}
