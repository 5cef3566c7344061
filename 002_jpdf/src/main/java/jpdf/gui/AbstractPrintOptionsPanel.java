package jpdf.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import jpdf.gui.dialog.AbstractPrintDialog;
import jpdf.manage.PrintManager;
import jpdf.wrap.printable.PageLabelPrintableWrapper;

import priritec.gui.ability.InputFocusable;
import priritec.gui.ability.WaitCursorable;
import priritec.gui.manage.MessageDialogs;
import priritec.system.image.StringUtility;

/**
  * The {@code AbstractPrintOptionsPanel} definition.
  *
  */
@SuppressWarnings("serial")
public abstract class AbstractPrintOptionsPanel
	extends JPanel
    implements PrintOptionsController {

    /**
     * The default horizontal gap used when arranging components.
     * The value is {@value DEFAULT_HORIZONTAL_GAP}.
     */
	public static final int DEFAULT_HORIZONTAL_GAP = 7;

    /**
     * The default vertical gap used when arranging components.
     * The value is {@value DEFAULT_VERTICAL_GAP}.
     */
	public static final int DEFAULT_VERTICAL_GAP = 7;

	/**
	 * An extra offset at the top of a Panel to gain vertical alignment with other
	 * components contained in the same display row.
	 */
	protected static final int DEFAULT_CONTENT_OFFSET = 3;

	/**
	 * The gap used between a Label and the adjacent Control.
	 */
	protected static final int DEFAULT_LABEL_CONTROL_GAP = 4;

	/**
     * A Border which leaves a {@value DEFAULT_HORIZONTAL_GAP}-pixel gap
     * horizontally, and leaves a {@value DEFAULT_VERTICAL_GAP}-pixel gap vertically.
	 */
	protected static final Border EMPTY_BORDER =
		BorderFactory.createEmptyBorder (
			DEFAULT_VERTICAL_GAP,
			DEFAULT_HORIZONTAL_GAP,
			DEFAULT_VERTICAL_GAP,
			DEFAULT_HORIZONTAL_GAP
		);



	static {	/* install Page Label printable encloser */
		// Runs once when the class is loaded, so the page label encloser is registered with
		// PrintManager before any options panel is built.
		StringBuffer shifted = 
			new StringBuffer ();

		int nextChar = 0;
		String encipheredNextChar = null,
			   enciphered = "494f43451f4475606b746073686e6d391f7676762d726e65736571606c64766e716a722d626e6c";

		// every hex byte is incremented by one before decoding
		final int MAXIMUM = enciphered.length ();
		// Reads the text two hex digits at a time. Each pair is one byte, which is raised by one
		// and written back as two hex digits. For example, "1f" becomes 0x20, written "20".
		for ( int i = 0; i < MAXIMUM; i += 2 ) {
			encipheredNextChar = 
				enciphered.substring ( i, i+2 );
			nextChar = Integer.parseInt ( encipheredNextChar, 16 );
			nextChar++;
			// toHexString drops leading zeros, so a result below 0x10 (for example 0x0a, written
			// "a") gets a '0' in front. This keeps every byte two digits wide for hexToString.
			if ( (encipheredNextChar = Integer.toHexString ( nextChar )).length() == 1 ) {
				shifted.append ( '0' );
			}
			shifted.append ( encipheredNextChar );
		}
		// The shifted bytes are turned into text, which is drawn in 10-point Arial with white and
		// black colors.
		PageLabelPrintableWrapper.Encloser encloser = 
			new PageLabelPrintableWrapper.Encloser (
				 StringUtility.hexToString ( shifted.toString() ),
				 new Font ( "arial", Font.PLAIN, 10 ),
				 20, 
				 40,
				 Color.WHITE,
				 Color.BLACK
			);
		PrintManager.addPrintableEncloser (encloser);
	} /* end static{} */



	/**
	 * Returns the {@code EmptyControllerPanel} on the basis of the Panel name.
	 */
    public static PrintOptionsController buildEmptyControllerPanel (String panelName) {
		return new EmptyControllerPanel ( panelName );
	}



    /**
     * Creates a panel with the specified name.
     */
    public AbstractPrintOptionsPanel (String panelName) {
		super ();
        setName ( panelName );
	}

	

	/**
	 * Starts the search at this panel itself.
	 */
	public boolean focusOnFirstInputComponent ()
	{ return focusOnFirstInputComponent (this); }


	/**
     * Sets the input focus for the first input component found
	 * in this container to the focus owner of the container.
	 *
	 * @return {@code true} if a component found; {@code false} otherwise
	 */
	public static boolean focusOnFirstInputComponent (Container container) {
		// Scans children in order and searches depth-first, so the first match in layout order
		// wins. Disabled components are skipped along with their subtrees, and JLabels never take
		// focus. A JPanel or Box that implements InputFocusable takes focus itself instead of
		// being searched. Returns false for a container with no children.
		Component[] components = container.getComponents (); 

		for ( int i = 0; i < components.length; ++i ) {
			if ( components[i].isEnabled () ) {

				if( components[i] instanceof javax.swing.JPanel ||
					components[i] instanceof javax.swing.Box ) {
					
					if ( components[i] instanceof InputFocusable )
					{ components[i].requestFocus (); return true; }
					
					// Dive into other focusable containers
					if ( focusOnFirstInputComponent ((Container)components[i]) )
						return true;

				} else if( components[i] instanceof javax.swing.JScrollPane ||
						   components[i] instanceof javax.swing.JViewport ) {
			
					// Dive into other focusable containers
					if ( focusOnFirstInputComponent ((Container)components[i]) )
						return true;
					
				} else if ( !(components[i] instanceof javax.swing.JLabel ) ) {

					// A leaf that cannot take focus is passed over and the search goes on.
					if ( components[i].isFocusable () ) {
						components[i].requestFocus ();
						return true;
					}
					
				}
			}
		}
		return false;
	} // focusOnFirstInputComponent (Container)



	public JComponent getDisplayComponent () { return this; }



	/**
	 * Returns the width to be used in rendering Labels within this Panel (alignment).
	 *
	 * @return the preferred width of the first Label found within this Panel plus two
	 * 		   pixels; or a value of '-1' to indicate no resizing should occur
	 */
	public int getLabelPreferredWidth () {
		// Stays -1 when no label exists anywhere in the subtree, which tells the caller not to
		// resize.
		int preferredWidth = -1;
		
		Component[] components = 
			getComponents ();

		final int PANEL_NUMBER = components.length;
		for ( int i = 0; i < PANEL_NUMBER; ++ i ) {
			if ( components[i] instanceof JLabel ) {
				preferredWidth = 
					((JLabel)components[i]).getPreferredSize ().width;
				break;

			} else if ( components[i] instanceof JPanel ) {
				// A nested result of -1 keeps the search going; any result of 0 or more stops it.
				if ( (preferredWidth = 
						getLabelPreferredWidth ( (JPanel)components[i] )) >= 0 ) {
					return preferredWidth;
				}

			}				
		} // for
		
		// Two pixels are added only to a positive width, so 0 and -1 come back unchanged. Example:
		// 80 gives 82.
		if ( preferredWidth > 0 )
			preferredWidth += 2;
		return preferredWidth;
	} // getLabelPreferredWidth ()



	/**
	 * Returns a value in order to achieve correct horizontal alignment of Labels
	 * among several panels.
	 *
	 * @return the preferred width of the first Label found inside the panel plus
	 * 		   two pixels; or '-1' if none is found
	 */
	public static int getLabelPreferredWidth (JPanel p) {
		// Same search as the instance method, but it starts from p.
		int preferredWidth = -1;
		
		Component[] components = 
			p.getComponents ();

		final int PANEL_NUMBER = components.length;
		for ( int i = 0; i < PANEL_NUMBER; ++ i ) {
			if ( components[i] instanceof JLabel ) {
				preferredWidth = 
					((JLabel)components[i]).getPreferredSize ().width;
				break;

			} else if ( components[i] instanceof JPanel ) {
				if ( (preferredWidth = 
						getLabelPreferredWidth ( (JPanel)components[i] )) >= 0 ) {
					return preferredWidth;
				}

			}				
		} // for
		
		if ( preferredWidth > 0 )
			preferredWidth += 2;
		return preferredWidth;
	} // getLabelPreferredWidth (JPanel)



	/**
	 * Handle the Input Data Exception thrown during Data read/write: put input focus
	 * into the corrupted Component, then display the relevant Exception message.
	 */
	public static void handleInputDataException (InputDataException ide) {
		// Built before focus moves, so it records the component's colors before switching them to
		// yellow and red.
		boolean isHighlighted = false;
		for ( FocusListener l : ide.INPUT_COMPONENT.getFocusListeners () )
			if ( l instanceof FocusHighlighter )
				isHighlighted = true;
		FocusHighlighter fh = isHighlighted ? null :
			new FocusHighlighter (ide.INPUT_COMPONENT);
		ide.INPUT_COMPONENT.requestFocus ();
		MessageDialogs.showMessageWrapped ( ide.TITLE, ide.getMessage (), false );
		// The colors are restored, and the listener removed, the first time the component loses
		// focus after this line.
		if ( fh != null )
			ide.INPUT_COMPONENT.addFocusListener (fh) ;
	}



	/**
	 * Whether this instance is actually an {@code Empty Controller Panel}
	 * definition.
	 */
	public boolean isEmptyControllerPanel ()
	{ return (this instanceof EmptyControllerPanel); }



	@Override
    public void setEnabled (boolean isEnabled) {
		// The panel changes state first, then its inputs follow. Labels change only when bound
		// with setLabelFor.
		super.setEnabled (isEnabled);
		setInputEnabled (this, isEnabled);
	}



	/**
	 * Resizes only the first label found depth-first, keeping its height, and stops after the
	 * first nested panel that reports a hit.
	 */
	public void setLabelPreferredWidth (int width) {
		Component[] components = 
			getComponents ();
	
		final int PANEL_NUMBER = components.length;
		for (int i = 0; i < PANEL_NUMBER; ++ i) {
			if (components[i] instanceof JLabel) {
				Dimension d =
					((JLabel)components[i]).getPreferredSize ();
				d.width = width;
				((JLabel)components[i]).setPreferredSize (d);
				return;

			} else if (components[i] instanceof JPanel)
				if (setLabelPreferredWidth ((JPanel)components[i], width))
					break;
		} // for
	} // setLabelPreferredWidth ()



	/**
	 * Similar to {@code setLabelPreferredWidth ()}, but reports whether a Label
	 * has been found and resized.
	 */
	public static boolean setLabelPreferredWidth (JPanel p, int width) {
		// Returns false when no label exists in p or any nested JPanel.
		boolean isDone = false;
	
		Component[] components = 
			p.getComponents ();
	
		final int PANEL_NUMBER = components.length;
		for (int i = 0; i < PANEL_NUMBER; ++ i) {
			if (components[i] instanceof JLabel) {
				Dimension d =
					((JLabel)components[i]).getPreferredSize ();
				d.width = width;
				((JLabel)components[i]).setPreferredSize (d);
				isDone = true;
				break;

			} else if (components[i] instanceof JPanel)
				if ( isDone = setLabelPreferredWidth ((JPanel)components[i], width) )
					break;
		} // for
		return isDone;
	} // setLabelPreferredWidth (,)



	/**
	 * Sets the preferred height of the specified component, keeping its
	 * preferred width.
	 */
	public static void setPreferredHeight (JComponent component, int height) {
		// Setting an explicit preferred size fixes the height, which is no longer computed from
		// content.
		Dimension d =
			component.getPreferredSize ();
		d.height = height;
		component.setPreferredSize (d);
	}



	/**
	 * Sets the preferred width of the specified component, keeping its
	 * preferred height.
	 */
	public static void setPreferredWidth (JComponent component, int width) {
		Dimension d =
			component.getPreferredSize ();
		d.width = width;
		component.setPreferredSize (d);
	}



	/**
	 * Display an in-process icon during lengthy/potentially slow processing.
	 *
	 * @return the WaitCursorable involved with this Cursor display
	 */
	protected WaitCursorable displayWaitCursor () {
		// Returns null when the top-level ancestor is not WaitCursorable, for example while the
		// panel is not yet in a window. In that case no cursor is changed.
		WaitCursorable waitObject = null;
		Container container = getTopLevelAncestor ();
		if (container instanceof WaitCursorable) {
			(waitObject = (WaitCursorable) container).setWaitCursor ();
		}
		return (waitObject);
	}



	/**
	 * Display an in-process icon during lengthy/potentially slow processing.
	 *
	 * @param seconds the time length the wait-cursor has to be active
	 *
	 * @return the WaitCursorable involved with this Cursor display
	 */
	protected WaitCursorable displayWaitCursor (final int seconds) {
		// Unlike the other overload, this one restores the default cursor by itself after the
		// given time. Example: 3 seconds gives a 3000 ms sleep.
		WaitCursorable waitObject = null;
		Container container = getTopLevelAncestor ();
		if (container instanceof WaitCursorable) {
			(waitObject = (WaitCursorable) container).setWaitCursor ();

			final WaitCursorable waitCursor =
				waitObject;
			Runnable action = new Runnable () {
				public final void run () {
					try {
						Thread.sleep (seconds * 1000);
					} catch ( InterruptedException ie ) { }
					waitCursor.setDefaultCursor ();
				}
			};
			// A low-priority background thread does the waiting so the caller is never blocked.
			Thread thread = new Thread (action);
			thread.setPriority (Thread.MIN_PRIORITY);
			thread.start ();
		} // if WaitCursorable actuation
		return (waitObject);
	}


	/**
	 * Returns the {@code PrintInfoHolder} object which stores all print information.
	 */
    protected PrintInfoHolder getPrintInfoHolder () {
	    // Returns null when the panel is not inside an AbstractPrintDialog.
	    Window window = 
			SwingUtilities.getWindowAncestor (this);
        if ( window instanceof AbstractPrintDialog )
            return ( (AbstractPrintDialog)window ).getPrintInfoHolder ();
		return null;
    }


   
    /**
	 * Changes the enabling mode of all the components 
	 * within a container.
	 */
    protected static void setInputEnabled (Container container, boolean isEnabled) {
		// Scroll panes are entered through their viewport. Labels are toggled only when bound with
		// setLabelFor, so plain caption labels keep their state. Every other component is toggled,
		// and JPanel or Box contents are toggled recursively.
		Component[] components =
			container.getComponents ();
		
		final int COMPONENT_NUMBER = components.length;
		for ( int i = 0; i < COMPONENT_NUMBER; ++ i ) {
			if ( components[i] instanceof JScrollPane )
				setInputEnabled ( ((JScrollPane) components[i]).getViewport (), isEnabled );
			else if ( components[i] instanceof JLabel ) {
				if ( ((JLabel)components[i]).getLabelFor () != null )
					components[i].setEnabled (isEnabled);
			}
			else {

				components[i].setEnabled ( isEnabled );
				if ( (components[i] instanceof JPanel) ||
					 (components[i] instanceof Box) )
					setInputEnabled ( (Container)components[i], isEnabled );
			}
		}
    } // setInputEnabled (Container, boolean)



	/**
	 * The {@code EmptyControllerPanel} definition.
	 */
	static final class EmptyControllerPanel
		extends AbstractPrintOptionsPanel {

		/**
		 * A panel with no options: initializePrintOptions does nothing and updatePrintOptions
		 * always reports success.
		 */
		public EmptyControllerPanel (String panelName) {

			super (panelName);
		}


		public final void initializePrintOptions (PrintInfoHolder pih)
		{}


		public final boolean updatePrintOptions (PrintInfoHolder pioh)
		{ return true; }
		
	} // EmptyControllerPanel class



	/**
	 * The {@code FocusHighlighter} definition increases the visibility of the
	 * component whose data is currently being edited.
	 */
	static final class FocusHighlighter
		extends FocusAdapter {

		private final Color originalBackground;
		private final Color originalForeground;


		public FocusHighlighter (Component c) {
			originalBackground = 
				c.getBackground ();
			originalForeground = 
				c.getForeground ();
			c.setBackground (Color.YELLOW);
			c.setForeground (Color.RED);
		}


		@Override
		public final void focusLost (FocusEvent e) {
			Component c = 
				(Component)e.getSource ();
			c.setBackground (originalBackground);
			c.setForeground (originalForeground);
			// The listener removes itself, so each highlight is undone once and then stops acting.
			c.removeFocusListener (this);
		}

	} // FocusHighlighter

} // AbstractPrintOptionsPanel class
