package priritec.gui.ability;

/**
 * The {@code InputFocusable} definition marks a container which takes the
 * input focus itself instead of handing it to one of its children.
 */
public interface InputFocusable {

} // InputFocusable interface
