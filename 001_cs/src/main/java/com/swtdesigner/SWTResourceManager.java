package com.swtdesigner;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Shared cache of the colors, fonts and cursors that the views and dialogs use. A resource is
 * made once per value and kept for the life of the application, so callers never dispose it.
 */
public class SWTResourceManager {

	private static final Map<RGB, Color> colorMap = new HashMap<RGB, Color>();
	private static final Map<String, Font> fontMap = new HashMap<String, Font>();
	private static final Map<Integer, Cursor> cursorMap = new HashMap<Integer, Cursor>();

	/** A system color, such as SWT.COLOR_WHITE; the display owns it. */
	public static Color getColor(int systemColorID) {
		return Display.getDefault().getSystemColor(systemColorID);
	}

	public static Color getColor(int r, int g, int b) {
		return getColor(new RGB(r, g, b));
	}

	public static Color getColor(RGB rgb) {
		Color color = colorMap.get(rgb);
		if (color == null) {
			color = new Color(Display.getDefault(), rgb);
			colorMap.put(rgb, color);
		}
		return color;
	}

	public static Font getFont(String name, int size, int style) {
		return getFont(name, size, style, false, false);
	}

	public static Font getFont(String name, int size, int style, boolean strikeout, boolean underline) {
		String key = name + '|' + size + '|' + style;
		Font font = fontMap.get(key);
		if (font == null) {
			// SWT fonts carry no strikeout or underline: both flags are taken and left out
			font = new Font(Display.getDefault(), new FontData(name, size, style));
			fontMap.put(key, font);
		}
		return font;
	}

	/** A system cursor, such as SWT.CURSOR_HAND. */
	public static Cursor getCursor(int id) {
		Cursor cursor = cursorMap.get(Integer.valueOf(id));
		if (cursor == null) {
			cursor = new Cursor(Display.getDefault(), id);
			cursorMap.put(Integer.valueOf(id), cursor);
		}
		return cursor;
	}
}
