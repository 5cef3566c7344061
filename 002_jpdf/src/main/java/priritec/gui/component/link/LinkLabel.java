/*
 * Draws a label as an underlined link and turns a press and release on the same label into a call
 * to onActivate. A single static mouse handler serves all labels, tracks which label was pressed,
 * and switches between hover and link colors. Selecting a label makes it opaque in the selected
 * color, drops the underline and hand cursor, and detaches the handler so it no longer reacts to
 * the mouse. Disabling also detaches it, and enabling or deselecting attaches it once again.
 */
package priritec.gui.component.link;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

import priritec.gui.constants.Cursors;

/**
 * This document link label is a custom label that displays text and an optional icon.
 * When the label is clicked the "onActivate" method will be called, this method is to
 * be implemented by the derived class for further action.
 */
public abstract class LinkLabel extends JLabel implements LinkColors {
    /**
     * Mouse handler shared by all labels
     */
    static final class LinkMouseHandler extends MouseAdapter {
	/**
	 * Shared by all labels, so a release counts only on the label that received the press.
	 */
	private LinkLabel pressedLink = null;

	private LinkMouseHandler() {
	}

	public final void mousePressed(MouseEvent e) {
	    pressedLink = (LinkLabel) e.getSource();
	}

	public final void mouseReleased(MouseEvent e) {
	    LinkLabel label = (LinkLabel) e.getSource();
	    if (label == pressedLink) {
		// leftClick is true only for the first mouse button, and the modifier flags come from the
		// release event.
		label.onActivate(e.getButton() == MouseEvent.BUTTON1, e.isAltDown(), e.isControlDown(),
			e.isShiftDown());
		// If activation hid the label, the hover color is reset here, since mouseExited would
		// otherwise reset it.
		if (!label.isShowing() && !label.isSelected())
		    label.setForeground(LinkColors.linkColor);
	    }
	}

	public final void mouseEntered(MouseEvent e) {
	    ((LinkLabel) e.getSource()).setForeground(LinkColors.hoverColor);
	}

	public final void mouseExited(MouseEvent e) {
	    ((LinkLabel) e.getSource()).setForeground(LinkColors.linkColor);
	    // Clearing the press means that leaving, coming back and releasing does not activate the
	    // label.
	    pressedLink = null;
	}
    }

    private static final LinkMouseHandler mouseHandler = new LinkMouseHandler();
    private static final EmptyBorder linkBorder = new EmptyBorder(0, 5, 0, 5);
    /**
     * Read when each label is built, so setDefaultFont only affects labels created later, and a
     * null font lets the label use its parent's font.
     */
    private static Font defaultFont = null;

    private Object targetObject = null;
    private boolean selected = false;

    /**
     * The label text is target.toString(), so target must not be null.
     */
    public LinkLabel(Object target, Icon icon) {
	this(target.toString(), target, null, icon, defaultFont);
    }

    public LinkLabel(Object target, Icon icon, Font font) {
	this(target.toString(), target, null, icon, font);
    }

    private LinkLabel(String text, Object targetObject, String toolTipText, Icon icon, Font font) {
	this.targetObject = targetObject;
	setForeground(linkColor);
	setOpaque(false);
	setFont(font);
	setBorder(linkBorder);
	setText(text);
	// The background only shows while the label is opaque, which happens only when it is selected.
	setBackground(normalColor);
	setToolTipText(toolTipText);
	if (icon != null) {
	    setIcon(icon);
	    setIconTextGap(3);
	}
	addMouseListener(mouseHandler);
    }

    /**
     * The hand cursor appears only when the label is enabled and not selected.
     */
    public Cursor getCursor() {
	if (!isEnabled())
	    return Cursors.defaultCursor;
	return selected ? Cursors.defaultCursor : Cursors.handCursor;
    }

    public final Object getTargetObject() {
	return targetObject;
    }

    public final boolean isSelected() {
	return selected;
    }

    public void paint(Graphics g) {
	super.paint(g);
	if (!selected) {
	    Dimension size = getSize();
	    Icon icon = getIcon();
	    g.setColor(getForeground());
	    // The underline runs one pixel above the bottom edge, in the current foreground color, so
	    // it follows hover and disabled colors.
	    int adjust = size.height - 1;
	    // With a 16-pixel icon on a 100-pixel label, the line runs from x=22 to x=96, skipping the
	    // icon and its gap.
	    if (icon == null)
		g.drawLine(3, adjust, size.width - 4, adjust);
	    else
		g.drawLine(6 + icon.getIconWidth(), adjust, size.width - 4, adjust);
	}
    }

    public static void setDefaultFont(Font font) {
	defaultFont = font;
    }

    public void setEnabled(boolean enabled) {
	// Returning early when nothing changes keeps the handler from being added twice.
	if (enabled == isEnabled())
	    return;
	super.setEnabled(enabled);
	// A selected label keeps its handler detached even once it is enabled again.
	if (enabled && selected) {
	    setForeground(selectedColor);
	} else if (enabled) {
	    setForeground(linkColor);
	    // Removing before adding leaves the handler registered exactly once.
	    removeMouseListener(mouseHandler);
	    addMouseListener(mouseHandler);
	} else {
	    setForeground(disabledColor);
	    removeMouseListener(mouseHandler);
	}
    }

    public final void setSelected(boolean selected) {
	if (selected == this.selected)
	    return;
	this.selected = selected;
	if (selected) {
	    setForeground(selectedColor);
	    setOpaque(true);
	    // A selected label ignores the mouse, so clicking it again cannot activate it.
	    removeMouseListener(mouseHandler);
	} else {
	    setForeground(linkColor);
	    setOpaque(false);
	    removeMouseListener(mouseHandler);
	    addMouseListener(mouseHandler);
	}
    }

    /**
     * Gives "text -> target", for example "Intro -> Intro".
     */
    public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append(getText()).append(" -> ").append(targetObject);
	return sb.toString();
    }

    /**
     * Called by the shared handler when a press and release happen on this label; the flags report
     * the button and the Alt, Ctrl and Shift keys.
     */
    protected abstract void onActivate(boolean leftClick, boolean altDown, boolean ctrlDown, boolean shiftDown);
}
