package priritec.system.image;

import java.net.URL;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Properties;

/**
 * Convenience methods for system information, stack traces and pauses.
 */
public class Diagnostics {
	private Diagnostics() {} 
	
	
	/**
	 * Provides a 5-line system information report, including OS version and VM version.
	 * Pass datestamp or any other initial string.
	 */
	public static String systemReport(final String startString) { 
		final String eol	=	System.getProperty("line.separator");
		
		String os =	"???";
		String vm =	"???";
		
		//get system info, do not fail if you can not read it
		try {
			// A SecurityException from reading properties leaves both values as "???". A missing
			// property shows as "null".
			Properties sysprops =	System.getProperties();
										
			os =	sysprops.getProperty("os.name") +
					" " +
					sysprops.getProperty("os.version");
													
			vm =	sysprops.getProperty("java.vm.vendor") +		
					" " +
					sysprops.getProperty("java.vm.name") +
					" " +
					sysprops.getProperty("java.vm.version");				
		} catch (final Exception ea) {
			os =	"???";
			vm =	"???";
		}

		//build output block
		final String line	=	"====================================================================";
						
		// The date comes from Date.toString, so it follows the default time zone.
		String retMessage	=	startString + " " + new Date() + eol +
								line + eol +
								"OS: " + os	+ eol +
								"VM: " + vm	+ eol +
								line + eol;
					
		return	retMessage;
	} 


	/**
	 * Formats a long number with the integer format, padded with
	 * leading spaces to a width of 12 characters.
	 */
	public static String formatPadded(long inNumber,
				  		 			  int digCount,
				  		 			  boolean usePadding) {
		NumberFormat numberFormat;
		String  workString;

		numberFormat = NumberFormat.getIntegerInstance();
		numberFormat.format(inNumber);
				
		//get number as a string
		numberFormat = NumberFormat.getIntegerInstance();
		workString = numberFormat.format(inNumber);

		//pad number with leading spaces as needed
		if (workString.length() < 12) {
			workString =	"                     " + workString;
			workString =	workString.substring(workString.length() -
											  	 12);
		}

		//return formatted string
		return	workString;
	}


	/**
	 * Used to determine where "this" instance of the library was
	 * loaded.  This method returns the URL of the directory holding
	 * the resource specified as a path from the root of the
	 * library's class files.
	 * @param resourceDotPath	Path of the file to load as a resource.
	 * @return					The URL, or null if the resource is not found.
	 */
	public static String resourceDirectory(String resourceDotPath) { 
		String retString;
		URL resourceURL;
		ClassLoader	applicationLoader;
			
		applicationLoader	=	Diagnostics.class.getClassLoader();		
		// The path uses '/' separators from the classpath root. The result keeps everything up to
		// the last '/', so "file:/lib/app/x.props" becomes "file:/lib/app/".
		resourceURL			=	applicationLoader.getResource(resourceDotPath);
		if (resourceURL == null) {
			retString = null;
		} else {
			retString = resourceURL.toString();
			retString = retString.substring(0, retString.lastIndexOf('/') + 1);
		}
						
		return retString;
	} 


	/**
	 * Returns a stack trace as a string, but avoids hudge multiple line
	 * stack traces by only showing the first maxLineCount lines of each
	 * separate stack trace.
	 * Also recusively unwraps the exception, if the has a Cause sub-exception,
	 * using the JDK 1.4 get cause method.
	 * @param e
	 * @param maxLineCount indicates max lines of trace to show in each successive exception
	 */
	public static String stackTraceWithCause(Throwable e,
											 int maxLineCount) {
		final String eol	=	System.getProperty("line.separator");
		final Throwable 	cause;
		String stString;
													
		// Each cause level gets its own maxLineCount limit and a "Caused By" header.
		stString =	formatStackTrace(e, maxLineCount, 0, true);
														
		cause = e.getCause();
		if (cause != null) {
			stString +=	eol + "   ---> Caused By: " + eol +
							stackTraceWithCause(cause, maxLineCount);
		}

		return	stString;
	}


	/**
	 * Returns complete stack trace as a string, with maximum of
	 * 9999 lines shown.
	 * @param e
	 */
	public static String stackTrace(Throwable e) {
		// This is a cap: shorter traces print in full, without the class and message header.
		final int stops	=	9999;
		final String stackTrace	=	formatStackTrace(e, stops, 0, false);

		return	stackTrace;
	}
	
	
	/**
	 * Returns a stack trace as a string, but avoids hudge multiple line
	 * stack traces by only showing the first maxLineCount lines.
	 */
	public static String stackTraceLimited(Throwable e,
			  				 			   int maxLineCount,
			  				 			   boolean includeTrim) {
		String stackTrace;
		stackTrace		=	formatStackTrace(e, maxLineCount, 0, includeTrim);
		return stackTrace;
	}

	
	/**
	 * 
	 * @param e
	 * @param maxLines
	 * @param startLine	first line to display, 0 indexed.
	 * @param includeTrim	if true, the exception class and message are shown first.
	 * @return the formatted stack trace
	 */
	public static String formatStackTrace(final Throwable e,
										  final int maxLines,
										  final int startLine,
			  				 			  final boolean includeTrim) {
		final String eol	=	System.getProperty("line.separator");
		final StackTraceElement[] stackTraceList	=	e.getStackTrace();
		final int maxIndexToDisplay;
		final int displayedLength;
		final int trimLines;
		final StringBuilder traceString;
			
		int lineCount;
		
		// This is the last valid frame index, not a count. An empty trace gives -1.
		trimLines	=	stackTraceList.length - 1;
		// Inclusive index: startLine 2 with maxLines 3 shows frames 2 to 4.
		maxIndexToDisplay	=	startLine + maxLines - 1;
		
		//bail if starting line is beyond last line
		if (startLine > trimLines) {
			if (includeTrim == true) {
				return	"\t" + e.getClass().getName() + ": " +
						e.getMessage() +
						eol;
					
			} else {
				return	"";
			}
		}
		
		//trim if necessary
		if (maxIndexToDisplay > trimLines) {
			lineCount	=	trimLines;
		} else {
			lineCount	=	maxIndexToDisplay;
		}

		//estimate the buffer size
		if (lineCount <= 10) {
			displayedLength = lineCount * 80;
		} else {
			displayedLength = 1024;
		}
		
		traceString		=	new StringBuilder(displayedLength);
		if (includeTrim == true) {
			traceString.append(
					"\t" + e.getClass().getName() + ": " + e.getMessage() +
					eol);
			traceString.append("\t-----------------------------------------------------" + eol);
		}

		// Inclusive bound, because lineCount is an index.
		for (int n = startLine; n <= lineCount; n++) {
			traceString.append("\t" + stackTraceList[n].toString() + eol);
		}
		
		// With 20 frames, startLine 0 and maxLines 5, frames 0 to 4 are shown and 15 are reported
		// trimmed.
		if (trimLines > lineCount) {
			traceString.append("\t... Trimmed last " + (trimLines - lineCount) + " lines." + eol);
		}

		return traceString.toString();
	}
	
	
	/**
	 * Determines if the current VM version is at least 1.4.
	 * Returns true if the version can not be read.
	 */
	public static boolean isJavaAtLeast14(float versionNumber) {
		String proprtyValue;
		String versionSubstring;
		int firstDotPos;
		int lastDotPos;
		float detectedVersionNumber;
		boolean retAnswer;
		
		retAnswer = true;
		
		// Any failure below, such as a missing property or unparsable text, leaves the answer
		// true.
		try {
			proprtyValue		=	System.getProperty("java.vm.version");
			firstDotPos			=	proprtyValue.indexOf('.');
			lastDotPos			=	firstDotPos + proprtyValue.indexOf('.', firstDotPos + 1) - 1;
			versionSubstring	=	proprtyValue.substring(0, lastDotPos);
			detectedVersionNumber = Float.parseFloat(versionSubstring);
			
			retAnswer	=	(detectedVersionNumber >= 1.4F);
		} catch (Exception ex) {
			retAnswer = true;
		}
		
		return	retAnswer;
	}
	
	
	public static void sleepMillis(int millis) {
		// Zero or negative values return at once. An interrupt ends the sleep early and is
		// swallowed, leaving the interrupt flag cleared.
		if (millis <= 0) {
			return;
		}

		try {
			Thread.sleep(millis);
		} catch (Exception e) {
			//eat exception
		}
	}
	
	
	/**
	 * Blocks the calling thread for 3000 ms whatever the argument. An interrupt ends it early and
	 * is swallowed.
	 */
	public static void pause(int linenumber) {		
		int millis = 3000;
				
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
			//nothing to do
		}
	}		
}
