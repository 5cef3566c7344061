package priritec.gui.ability;

/**
 * The {@code WaitCursorable} definition is a window able to display a wait
 * cursor during lengthy processing.
 */
public interface WaitCursorable {

	public void setDefaultCursor ();

	public void setWaitCursor ();

} // WaitCursorable interface
