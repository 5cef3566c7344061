package bellator.gui.help2;

/**
 *  Encapsulates an operation displayed in this panel.
 */

public interface HelpOperation
{
	/**
	 *  Displays the operation.
	 */

	void display();

	/**
	 *  Returns name of HTML file to be loaded into info display panel or
	 *  null to load title page.
	 */

	String getInfoName();
}
