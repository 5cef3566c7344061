package jpdf.gui.controller;

import jpdf.gui.component.PrintParameterMarkerToolBarPanel;

/**
 * A header or footer editor whose text inputs take the markers of a
 * {@code PrintParameterMarkerToolBarPanel}.
 */
public interface HeaderFooterInputController
{
	/**
	 * Lets the marker tool bar follow the input focus of the editor's text components.
	 */
	public void addInputFocusListener(PrintParameterMarkerToolBarPanel markerPanel);
}
