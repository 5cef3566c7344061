/*
 * Static logging helpers that turn print-service state into text and pass it to the inherited
 * logMessageAsIs: default attribute values, whole attribute sets, a page format's imageable area,
 * supported doc flavors and supported attribute categories with their defaults. Attribute sets are
 * listed in name order by the nested comparator, one attribute per line, with each value formatted
 * according to its syntax type. The no-argument flavors method runs the single-service version for
 * each service returned by the registry lookup.
 */
package jpdf.diagnostics;

import java.awt.print.PageFormat;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.IntegerSyntax;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.TextSyntax;
import javax.print.attribute.standard.MediaPrintableArea;

import jpdf.manage.PrintServiceRegistry;

import priritec.system.log.BasicDebugger;

public class PrintDebugger extends BasicDebugger
{
	/** Private since this class cannot be instantiated; all methods are statically accessed. */
	private PrintDebugger()
	{
	}

	public static void logDefaultAttributeValue(final PrintService printService, final Class printAttributeCategory)
	{
		// A category with no default yields null here, which is logged as "<null>" instead of a
		// class name and value.
		final Object currentDefault = printService.getDefaultAttributeValue(printAttributeCategory);
		String message = "\nDefault Attribute Value for " + printAttributeCategory.getName() + " = ";

		if(currentDefault != null)
		{
			message += "\n\t" + currentDefault.getClass().getName() + " : " + currentDefault;
		}
		else
		{
			message += "<null>";
		}

		logMessageAsIs(message);
	}

	public static void logPrintAttributeSet(final AttributeSet attributeSet)
	{
		logMessageAsIs(buildPrintAttributeSetMessage(attributeSet, true));
	}

	public static String buildPrintAttributeSetMessage(final AttributeSet attributeSet, final boolean includeHeader)
	{
		// Attribute-set lines use the platform line separator, while the flavor and category logs
		// below use a bare "\n".
		final String nl = System.getProperty("line.separator");
		final Attribute[] attributes = attributeSet.toArray();
		// The initial capacity is about 32 characters per attribute, so 10 attributes start at
		// 320; the builder still grows if needed.
		final StringBuilder message = new StringBuilder(attributeSet.size() << 5);

		if(includeHeader)
		{
			message.append(nl + "[*Print Attribute Set*] " + attributeSet.toString());
		}

		// Sorting by name makes the output order independent of the set's iteration order.
		Arrays.sort(attributes, new AttributeNameComparator());

		for(int index = 0; index < attributes.length; index++)
		{
			message.append(nl + "\t" + attributes[index].getName() + " : ");

			// Text and integer attributes print their raw value; 2D sizes and printable areas
			// print with 25400 units per inch, so a letter-size value reads as 8.5 by 11 inches.
			if(attributes[index] instanceof TextSyntax)
			{
				message.append(((TextSyntax) attributes[index]).getValue());
			}
			else if(attributes[index] instanceof IntegerSyntax)
			{
				message.append(((IntegerSyntax) attributes[index]).getValue());
			}
			else if(attributes[index] instanceof Size2DSyntax)
			{
				message.append(((Size2DSyntax) attributes[index]).toString(25400, " inches"));
			}
			else if(attributes[index] instanceof MediaPrintableArea)
			{
				message.append(((MediaPrintableArea) attributes[index]).toString(25400, " inches"));
			}
			else
			{
				message.append(attributes[index].toString());
			}
		}

		return(message.toString());
	}

	public static void logPageFormat(final PageFormat pageFormat)
	{
		logMessageAsIs("\nPage Format: "
		  + pageFormat.getImageableX() + " "
		  + pageFormat.getImageableY() + " "
		  + pageFormat.getImageableWidth() + " "
		  + pageFormat.getImageableHeight());
	}

	public static void logPrintServiceSupportedFlavors(final PrintService printService)
	{
		final DocFlavor[] docFlavors = printService.getSupportedDocFlavors();
		// Addition binds tighter than shift, so this is (length + 1) << 5; three flavors give 128.
		final StringBuilder message = new StringBuilder(docFlavors.length + 1 << 5);

		message.append("[* Supported Doc Flavors for Print Service: " + printService.getName() + " *] ");

		for(int index = 0; index < docFlavors.length; index++)
		{
			message.append("\n  " + index + ".\t" + docFlavors[index]);
		}

		logMessageAsIs(message.toString());
	}

	public static void logPrintServiceSupportedFlavors()
	{
		// Both lookup arguments are null.
		final PrintService allServices[] = PrintServiceRegistry.lookupPrintServices(null, null);

		for(int serviceIndex = 0; serviceIndex < allServices.length; serviceIndex++)
		{
			logPrintServiceSupportedFlavors(allServices[serviceIndex]);
		}
	}

	public static void logPrintServiceSupportedAttributes(final PrintService printService)
	{
		final Class[] printAttributeCategories = printService.getSupportedAttributeCategories();
		// Here the capacity is (count + 1) << 6, so four categories give 320 characters.
		final StringBuilder message = new StringBuilder(printAttributeCategories.length + 1 << 6);

		message.append("[* Supported Attributes for Print Service: " + printService.getName() + " *] ");

		for(int index = 0; index < printAttributeCategories.length; index++)
		{
			message.append("\n  " + index + ".\t" + printAttributeCategories[index] + " = ");

			final Object currentDefault = printService.getDefaultAttributeValue(printAttributeCategories[index]);

			if(currentDefault != null)
			{
				// Unlike logDefaultAttributeValue, this prints the attribute's own name rather
				// than its Java class name, which needs the cast to Attribute.
				message.append(((Attribute) currentDefault).getName() + " : " + currentDefault);
			}
			else
			{
				message.append("<null>");
			}
		}

		logMessageAsIs(message.toString());
	}

	/**
	* A <CODE>Comparator</CODE> used to compare the names of <CODE>Attribute</CODE>
	*  instances returned from a print service.
	*/
	static final class AttributeNameComparator implements Serializable, Comparator
	{
		/**
		* Private constructor.
		*/
		private AttributeNameComparator()
		{
			super();
		}

		/**
		* Defines an equality comparison for this <CODE>Comparator</CODE> that is based
		*  on identity.
		* @param o the potential equal object
		* @return true if the specified parameter object is identity equal to this instance,
		*  false otherwise
		*/
		public final boolean equals(final Object o)
		{
			// Only the same instance is equal, which meets the Comparator contract.
			return(o == this);
		}

		/**
		* Compares two <CODE>Attribute</CODE> instances by name, ignoring case.
		*/
		public final int compare(final Object o1, final Object o2)
		{
			// Names that differ only in case compare as 0, and because Arrays.sort is stable for
			// objects, such attributes keep their original relative order.
			return(((Attribute) o1).getName().compareToIgnoreCase(((Attribute) o2).getName()));
		}
	}
}
