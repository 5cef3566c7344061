package jpdf.gui;

import java.awt.Component;

import jpdf.manage.ResourceAdministrator;

/**
 * The {@code InputDataException} definition is thrown by a controller whose
 * input is not valid; it carries the component holding the wrong input.
 */
@SuppressWarnings("serial")
public class InputDataException
	extends Exception {

	/**
	 * The component whose input is not valid.
	 */
	public final Component INPUT_COMPONENT;

	/**
	 * The title of the message displayed to the user.
	 */
	public final String TITLE;


	public InputDataException (String message, Component inputComponent) {

		this (ResourceAdministrator.getLocalizedString ("title.inputError", "Input Error"), message, inputComponent);
	}


	public InputDataException (String title, String message, Component inputComponent) {

		super (message);
		TITLE = title;
		INPUT_COMPONENT = inputComponent;
	}

} // InputDataException class
