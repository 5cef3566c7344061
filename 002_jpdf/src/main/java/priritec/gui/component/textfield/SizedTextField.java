package priritec.gui.component.textfield;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.Document;

/**
 * A {@link JTextField} implementation with a preset minimum size of <code>(20, 25)</code> and
 * maximum size of <code>(500, 25)</code>.
 * <br>Technical details: also it takes into consideration the {@link UIManager}'s property <code>TextEntryField.disabledTransparent</code>:
 * if set to <code>true</code> this text field will act as non-opaque when disabled and its disabled text color is black.
 * <u>However</u>, if enabled again its opacity will be enabled (to <code>true</code>).
 */
public class SizedTextField extends JTextField
{
    /**
     * Read once when the class loads, so later changes to this UIManager property have no effect.
     * A missing or non-Boolean value counts as false.
     */
    private static final boolean transparentWhenDisabled = Boolean.TRUE.equals(UIManager.get("TextEntryField.disabledTransparent"));

    /**
     * Creates a text entry field with a standard size.
     */
    public SizedTextField()
    {
        // Default bounds: 20x25 minimum and 500x25 maximum, so the height stays at 25.
        this(new Dimension(20, 25), new Dimension(500, 25));
    }

    /**
     * Creates a text entry field with a predefined size.
     *
     * @param min   optionally specified minimum size;
     * @param max   optionally specified maximum size.
     */
    private SizedTextField(final Dimension min, final Dimension max)
    {
        this.setSizeLimits(min, max);
    }

    /**
     * Create a text entry field with an underlying document model and column size, using the
     * standard minimum/maximum size.
     *
     * @param cols  the text entry field's column size;
     * @param model the text entry field document model.
     */
    public SizedTextField(final int cols, final Document model)
    {
        // 25 is passed as minHeight, which the target constructor ignores.
        this(cols, model, 25);
    }

    /**
     * Create a text entry field with an underlying document model and column size, using the
     * standard minimum/maximum size.
     *
     * @param cols      the text entry field's column size;
     * @param model     the text entry field document model.
     * @param minHeight the minimum height for this field (not applied).
     */
    private SizedTextField(final int cols, final Document model, final int minHeight)
    {
        super(model, "", cols);
        // The height limits are always the fixed 25, whatever minHeight was given.
        this.setSizeLimits(new Dimension(20, 25), new Dimension(500, 25));
    }

    /**
     * Also updates the opacity when disabled fields are meant to be transparent.
     * @see javax.swing.JTextField#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        // Opacity is touched only when the property is set. Enabling always makes the field opaque
        // again, even if it was non-opaque before.
        super.setEnabled(enabled);

        // set opacity (if needed)...
        if(SizedTextField.transparentWhenDisabled)
            this.setOpaque(enabled);
    }

    /**
     * Manages the metrics of this text entry field.
     *
     * @param min optionally specified minimum size
     * @param max optionally specified maximum size
     */
    private void setSizeLimits(final Dimension min, final Dimension max)
    {
        if(min != null)
            this.setMinimumSize(min);
        if(max != null)
            this.setMaximumSize(max);
        // Black disabled text keeps it readable once the disabled field turns non-opaque.
        if(SizedTextField.transparentWhenDisabled)
            this.setDisabledTextColor(Color.BLACK);
    }
}
