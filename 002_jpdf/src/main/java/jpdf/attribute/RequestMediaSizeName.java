package jpdf.attribute;

import javax.print.attribute.PrintRequestAttribute;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

import jpdf.utility.PrintUtility;

public class RequestMediaSizeName implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	private final MediaSizeName MEDIA_SIZE_NAME;

	/**
	 * @param mediaSizeName Cannot be null.
	 * 
	 * If no media size is found for mediaSizeName, the default 
	 * media size is used instead.
	 */
	public RequestMediaSizeName(MediaSizeName mediaSizeName)
	{
		// Rejected here so getMediaSizeName, hashCode and toString can use the name without null
		// checks.
		if(mediaSizeName == null) throw new IllegalArgumentException("The Request Media Size Name cannot be null.");

		MEDIA_SIZE_NAME = mediaSizeName;
	}

	public final Class getCategory()
	{
		return RequestMediaSizeName.class;
	}

	public MediaSize getMediaSize()
	{
		return getMediaSize(MEDIA_SIZE_NAME);
	}

	public static MediaSize getMediaSize(MediaSizeName mediaSizeName)
	{
		MediaSize mediaSize;

		// MediaSize.getMediaSizeForName returns null when no size is registered for the name; the
		// default from PrintUtility is used then.
		if((mediaSize = MediaSize.getMediaSizeForName(mediaSizeName)) == null)
		{
			mediaSize = PrintUtility.DEFAULT_MEDIA_SIZE;
		}

		return mediaSize;
	}

	public MediaSizeName getMediaSizeName()
	{
		return MEDIA_SIZE_NAME;
	}

	public final String getName()
	{
		return "@request-media-size-name";
	}

	/**
	 * Get a hash code value for the object.
	 */
	public int hashCode()
	{
		return MEDIA_SIZE_NAME.hashCode();
	}

	public String toString()
	{
		// Prints the name, then its size in inches, using the default size when the name has none.
		return MEDIA_SIZE_NAME.toString() + " " + getMediaSize().toString(MediaSize.INCH, "inches");
	}
}
