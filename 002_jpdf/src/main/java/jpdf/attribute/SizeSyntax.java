package jpdf.attribute;

import java.io.Serializable;

public abstract class SizeSyntax implements Serializable, Cloneable
{
	private static final long serialVersionUID = 120L;

	private final int WIDTH;
	private final int HEIGHT;

	protected SizeSyntax(int width, int height)
	{
		// Both dimensions must be zero or more; zero itself is accepted.
		if(width < 0) throw new IllegalArgumentException("The width cannot be less than zero.");
		if(height < 0) throw new IllegalArgumentException("The height cannot be less than zero.");

		WIDTH = width;
		HEIGHT = height;
	}

	/**
	 * A sub class overriding equals must override hashCode to be 
	 * compatible with the equals method of the java.util.Set interface.
	 */
	public boolean equals(Object object)
	{
		if (!(object instanceof SizeSyntax)) return false;
		// Any SizeSyntax subclass with the same width and height counts as equal, whatever its
		// type.
		if (WIDTH != ((SizeSyntax)object).getWidth() || HEIGHT != ((SizeSyntax)object).getHeight()) return false;
		return true;
	}

	public int getHeight()
	{
		return HEIGHT;
	}

	/**
	 * A new array on each call, so changing it does not affect this object.
	 */
	public int[] getSize()
	{
		return new int[]{WIDTH, HEIGHT};
	}

	public int getWidth()
	{
		return WIDTH;
	}

	/**
	 * A sub class overriding equals must override hashCode to be 
	 * compatible with the equals method of the java.util.Set interface.
	 */
	public int hashCode()
	{
		// Packs the low 16 bits of each dimension, e.g. width 612 and height 792 give 0x03180264;
		// sizes differing only above 65535 share a hash.
		return (WIDTH & 0x0000FFFF) | ((HEIGHT & 0x0000FFFF) << 16);
	}

	public boolean isEqualSize(int width, int height)
	{
		if (WIDTH != width || HEIGHT != height) return false;
		return true;
	}

	public String toString()
	{
		return new StringBuilder("(").append(WIDTH).append(", ").append(HEIGHT).append(")").toString();
	}
}
