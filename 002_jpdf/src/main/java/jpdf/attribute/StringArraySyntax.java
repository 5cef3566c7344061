package jpdf.attribute;

import java.io.Serializable;
import java.util.Arrays;

public abstract class StringArraySyntax implements Serializable, Cloneable
{
	private static final long serialVersionUID = 120L;
	
	private final String[] STRING_ARRAY;

	protected StringArraySyntax(String[] strings)
	{
		// The caller's array is kept without copying, so later changes to it show through
		// getArrayElementValue, equals and hashCode.
		STRING_ARRAY = strings;
	}

	/**
	 * A sub class overriding equals must override hashCode to be 
	 * compatible with the equals method of the java.util.Set interface.
	 */
	public boolean equals(Object object)
	{
		if (!(object instanceof StringArraySyntax)) return false;

		StringArraySyntax attribute = (StringArraySyntax)object;

		if(attribute.getArrayLength() != STRING_ARRAY.length) return false;

		for(int i = 0; i < STRING_ARRAY.length; i++)
		{
			// Elements of the other object must be non-null; a null one throws
			// NullPointerException.
			if(attribute.getArrayElementValue(i).equals(STRING_ARRAY[i]) == false) return false;
		}

		return true;
	}

	public String getArrayElementValue(int position)
	{
		return STRING_ARRAY[position];
	}

	public int getArrayLength()
	{
		return STRING_ARRAY.length;
	}

	/**
	 * A sub class overriding equals must override hashCode to be 
	 * compatible with the equals method of the java.util.Set interface.
	 */
	public int hashCode()
	{
		return Arrays.hashCode(STRING_ARRAY);
	}

	public boolean isContainingOnlyWhitespace()
	{
		return isContainingOnlyWhitespace(STRING_ARRAY);
	}

	public static boolean isContainingOnlyWhitespace(String[] arrayToCheck)
	{
		for(int i = 0; i < arrayToCheck.length; i++)
		{
			// Null entries count as whitespace, so an empty array or one holding only nulls
			// returns true.
			if(arrayToCheck[i] == null) continue;
			if(arrayToCheck[i].trim().length() != 0) return false;
		}

		return true;
	}

	public boolean isEqualArray(String[] array)
	{
		if(array.length != STRING_ARRAY.length) return false;

		for(int i = 0; i < STRING_ARRAY.length; i++)
		{
			// The given array and its elements must be non-null, or a NullPointerException is
			// thrown.
			if(!array[i].equals(STRING_ARRAY[i])) return false;
		}

		return true;
	}

	public String toString()
	{
		// Reports only the length, e.g. "String Array[3]", never the contents.
		return new StringBuilder("String Array[").append(STRING_ARRAY.length).append("]").toString();
	}
}
