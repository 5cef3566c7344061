package jpdf.gui.preview2;

import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintOptionsController;

/**
 * abstract panel for preview controls that keeps a reference to the
 *  print info holder
 */
public abstract class AbstractPreviewControlPanel extends JPanel
 implements PrintOptionsController {

	/* instance variables */
	private PrintInfoHolder printInfoHolder = null;

	/* constructors */
	public AbstractPreviewControlPanel(final String TITLE,
		final LayoutManager LAYOUT){
		// TITLE becomes the component name through setName, not a visible caption.
		super(LAYOUT);
		setName(TITLE);
	}

	/* instance methods */
	/** obtains the component that is to be configured */
	@Override
	public JComponent getDisplayComponent(){
		return this;
	}

	/** stores the given print info holder */
	@Override
	public void initializePrintOptions(final PrintInfoHolder HOLDER){
		setPrintInfoHolder(HOLDER);
	}
	/** no update necessary: always succeeds */
	@Override
	public boolean updatePrintOptions(final PrintInfoHolder HOLDER){
		// Leaves HOLDER untouched and reports success; subclasses with editable settings override
		// this.
		return true;
	}

	/** obtains the holder for the shared print information */
	protected PrintInfoHolder getPrintInfoHolder() { return printInfoHolder; }
	/** establishes holder for the shared print information */
	protected void setPrintInfoHolder(final PrintInfoHolder HOLDER){
		// The holder stays null until initializePrintOptions or this setter is called.
		printInfoHolder = HOLDER;
	}
}
