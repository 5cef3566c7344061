/*
 * Describes one printable text item: its content, font name and style, size, and a box given by x,
 * y, width and height, plus a changed flag.
 */
package server.sydj.operation.commons;

public class PrintContentModel {

	private String content;
	/**
	 * font and fontStyle are plain text; nothing here builds a font from them.
	 */
	private String font;
	private String fontStyle;
	/**
	 * width, height, x and y are ints with no unit or range check; all of them start at 0.
	 */
	private int height;
	private String id;
	private int size;
	private String toopTrip;
	private int width;
	private int x;
	private int y;
	/**
	 * Only setChanged moves this flag; the other setters leave it alone, so an edit is marked only
	 * if the caller also calls setChanged(true).
	 */
	private boolean changed;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getFont() {
		return font;
	}

	public void setFont(String font) {
		this.font = font;
	}

	public String getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(String fontStyle) {
		this.fontStyle = fontStyle;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getToopTrip() {
		return toopTrip;
	}

	public void setToopTrip(String toopTrip) {
		this.toopTrip = toopTrip;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
