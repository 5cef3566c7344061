package priritec.gui.component.button;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.border.Border;

import priritec.gui.constants.ButtonSizes;
import priritec.gui.laf.LookAndFeelDelegate;

/**
 * A button with the ability to switch borders when it is armed vs. 
 * unarmed. 
 */
public abstract class AbstractBorderButton extends JButton
{
	/**
	 * Custom button that won't allow itself to disarm 
	 * while it has been clicked by someone.
	 */
	final class GuardedButtonModel extends DefaultButtonModel {
		
		/**
		 * Default constructor.
		 */
		private GuardedButtonModel() {}

		/**
		 * Override the standard setArmed() call to disable 
		 * unarming if the button has been set pressed. This will 
		 * only lift when the button has been released. This will 
		 * keep the button pressed if one tries to drag it off of 
		 * the button, even if the user releases the mouse outside
		 * of the button's Shape.
		 * @param b True if it is to be armed. 
		 */
		@Override
		public final void setArmed(boolean b) {
			// Arming is always allowed; disarming is refused while the model is pressed, so the
			// button stays armed until release.
			if (b || !isPressed())
					super.setArmed(b);
		}
	}


	/** The border to show when the button is pushed down.*/
	private Border armedBorder = null;
	/** The border to show when the button is not pressed down.*/
	private Border unarmedBorder = null;
	
    /**
     * Default constructor.
     */
    public AbstractBorderButton()
    {
    	this(false);
    }
    
    /**
     * Default constructor. 
     * @param isImmobile Does this button ignore depression 
     */
    public AbstractBorderButton(boolean isImmobile)
    {
        super();
        // Both borders start as the look-and-feel's current border, so paint() swaps nothing until
        // the setters receive two different objects.
        Border unarmedBorder = getBorder();
        Border armedBorder = getBorder();
        
        // Square preferred size: the larger padding plus 16, e.g. paddings 4 and 6 give 22 by 22.
        int dimension = Math.max(ButtonSizes.paddingX, ButtonSizes.paddingY);
        this.setPreferredSize(new Dimension(dimension+16, dimension+16));
        if (isImmobile) this.setModel(new GuardedButtonModel());
        this.setArmedBorder(armedBorder);
        this.setUnarmedBorder(unarmedBorder);
        // Clicking does not take keyboard focus.
        this.setRequestFocusEnabled(false);
        LookAndFeelDelegate.getInstance().configureComponent(this);
    }

    
    /* (non-Javadoc)
     * @see javax.swing.AbstractButton#isFocusPainted()
     */
    @Override
    public boolean isFocusPainted()
    {
        return false;
    }
    
    /**
     * Paint on top of the button after the standard painting.
     * @param g The graphics context to work with
     */
    protected abstract void paintOverlay(Graphics g);
    
    /**
     * Set the border to that appropriate to the focus and depression state.
     * @param g The graphics context to work with 
     */
    @Override
    public void paint(Graphics g)
    {
    	ButtonModel model = this.getModel();
    	// Reference comparison. The border is set before super.paint so the frame paints with the
    	// current state.
    	if (this.armedBorder != this.unarmedBorder)
    		this.setBorder(model.isArmed() ? this.armedBorder : this.unarmedBorder);
        super.paint(g);
        // The overlay comes after the standard painting so it lands on top; the focus decoration
        // is drawn last.
        this.paintOverlay(g);
        if (this.isFocusOwner()) 
				LookAndFeelDelegate.getInstance().paintButton(g, this);
    }

    /**
     * Set the border to be displayed when the button 
     * is armed (depressed). 
     * @param armedBdr The border Model to use when pressed.
     */
    public final void setArmedBorder(Border armedBdr) {
    	this.armedBorder = armedBdr;
    }
    
    /**
     * Set the border to be displayed when the button 
     * is unarmed (not depressed). 
     * @param unarmedBdr The border to use when not pressed.
     */
    public final void setUnarmedBorder(Border unarmedBdr) {
    	this.unarmedBorder = unarmedBdr;
    	// The unarmed border is applied at once as the resting state.
    	this.setBorder(unarmedBdr);
    }
}
