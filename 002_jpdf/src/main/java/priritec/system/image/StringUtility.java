package priritec.system.image;

import java.util.ArrayList;
import java.util.Comparator;

import priritec.system.manage.BasicApplicationManager;

/**
 * This class represents a person in contact or email list.
 * Contains all relevant info for the person and methods for
 * formatting the string data.
 */
public class StringUtility {
	public String	firstName	=	null;
	public String	middleName	=	null;
	public String	lastName	=	null;
	public String	title		=	null;
	public String	email		=	null;
	public String	fax			=	null;
	public String	company		=	null;
	public String	suffix		=	"";
	public String	city		=	null;
	public String	state		=	null;
	public String	zipCode		=	null;
	

	public StringUtility(String text) {}


	public String fullName() {
		// A null part shows as "null" through string concatenation. Both spaces are always
		// present, even around empty parts.
		return firstName + " "	+ middleName + " " + lastName;
	}


	public String toHtml() {
		final String junkSuffix;
		// Only a non-empty suffix adds the ", " separator after the company.
		if ((suffix == null) || (suffix.equals(""))) {
			junkSuffix = "";
		} else {
			junkSuffix =	", " + suffix;
		}
		
		return
			"<HTML>" +
			"<B>" + fullName() + "</B>" + "<BR>" +
			title + "<BR>" +
			company + junkSuffix + "<BR>" +
			city + ", " + state + "  " + zipCode +
			"</HTML>";
	}


	/**
	 * Breaks the given string into substrings to be inserted into
	 * a JAVADOC comment style display.  This is a complex routine:
	 * lines can have both new line breaks AND need string breaks
	 * within them.  Therefore se must preserve new lines and
	 * determine where to break lines that exceed the break size.
	 */
	public static String breakString(String input,
			                         int breakSize) {
		final String indent	=	"";
		final StringBuilder concat;
		String unparsedString;

		// Null input is returned as is. A break size under 2 reports an error and returns the
		// input unchanged.
		if (input == null) {
			return input;
		} else if (breakSize < 2) {
			String msg =	"ERROR: [StringUtility.breakString]";
			msg		+=	" The Break Size parameter value can not be less than 2.";
			BasicApplicationManager.displayDataErrorMessage(msg);
			return input;
		} else if (input.length() < breakSize) {
			return input;
		} else {
			//process an the whole string
			concat =	new StringBuilder(input.length() + 8);
			unparsedString	=	input;

			while (unparsedString.length() > breakSize) {
				int  n;
				int  j;
				boolean shortened;
				
				//is there a new line?
				n	=	unparsedString.indexOf('\n');
				if (n < 0) {
					n	=	unparsedString.length();
				}

				// A newline inside the first breakSize chars ends this chunk there and is copied
				// as is, so no extra newline is added.
				if (n < breakSize) {
					shortened	=	false;
				} else {
					shortened	=	true;
					
					//look for the previous word break
					for (j = breakSize - 1; j >= 0; j--) {
						if (unparsedString.charAt(j) == ' ') {
							n	=	j;
							break;
						}
					}

					// n is still the newline index or the length, so no space was found. Example:
					// breakSize 5 on "abcdefgh" gives "abcde\nfgh".
					if (n >= breakSize) {
						//no word break found, so break at the break size
						n =	breakSize-1;
					}
				}

				//trim string up to break place
				concat.append(unparsedString.substring(0, n + 1));

				if (shortened == true) {
					concat.append("\n" + indent);
				}

				//truncate string up to and including break place
				unparsedString	=	unparsedString.substring(n + 1);
			}

			//process last lineBreak in input in whole
			concat.append(unparsedString);

			return concat.toString();
		}
	}


	/**
	 * Returns a new instance on each call. Since equals is identity, two returned comparators
	 * never compare equal.
	 */
	public static Comparator toStringComparator() {
		return	new ToStringComparator();
	}

	public static Comparator classNameComparator() {
		return	new ClassNameComparator();
	}


	/**
	 * Splits the specified string into an array of lines.
	 * @param input  the input string
	 * @return array of strings
	 */
	public static String[] splitLines(final String input) {
		final String[] retArray;
		final int maxIndex;
		final ArrayList<String> arrayList;
		int sIndex, eIndex;
			
		// Null gives an empty array, but the empty string gives one empty line.
		if (input == null) {
			retArray =	new String[0];
		} else if (input.length() == 0) {
			retArray =	new String[] {input};
		} else {
			maxIndex	=	input.length()-1;
			eIndex		=	0;
			sIndex		=	0;
			arrayList	=	new ArrayList<String>();
	
			while (true) {
				// Only '\n' splits, so the '\r' of CRLF text stays at the end of each line.
				eIndex = input.indexOf('\n', sIndex);
				if (eIndex < 0) {
					break;
				} else {
					arrayList.add(input.substring(sIndex, eIndex));
					sIndex			=	eIndex+1;
				}
			}
			
			// A trailing newline adds no empty last line: "a\nb\n" gives ["a","b"], while "a\n\nb"
			// keeps the empty middle line.
			if (sIndex <= maxIndex) {
				arrayList.add(input.substring(sIndex));
			}

			retArray =	arrayList.toArray(new String[arrayList.size()]);
		}

		return retArray;
	}



	/**
	 * Splits the specified string into an array of lines, and replaces
	 * any tabs with the replacement string.
	 * @param input  the input string
	 * @return array of strings
	 */
	public static String[] splitLinesReplacingTabs(final String input,
												   final String replacementString) {
		final String[] retArray;
		final int maxIndex;
		final ArrayList<String> arrayList;
		int sIndex, eIndex;
			
		// Line rules are the same as in splitLines. replacementString is a regex replacement, so
		// '$' and '\' in it are treated specially by replaceAll.
		if (input == null) {
			retArray =	new String[0];
		} else if (input.length() == 0) {
			retArray =	new String[] {input};
		} else {
			maxIndex	=	input.length()-1;
			eIndex		=	0;
			sIndex		=	0;
			arrayList	=	new ArrayList<String>();
	
			while (true) {
				eIndex = input.indexOf('\n', sIndex);
				if (eIndex < 0) {
					break;
				} else {
					String oneLine;
					oneLine	=	input.substring(sIndex, eIndex);
					
					//replace tabs
					oneLine	=	oneLine.replaceAll("\t", replacementString);
					
					arrayList.add(oneLine);
					sIndex	=	eIndex+1;
				}
			}
			
			if (sIndex <= maxIndex) {
				arrayList.add(input.substring(sIndex).replaceAll("\t", replacementString));
			}

			retArray =	arrayList.toArray(new String[arrayList.size()]);
		}

		return retArray;
	}


	/**
	 * Splits the specified string into an array of lines.  Returns
	 * each line as a char array.
	 * 
	 * @param input  the input string
	 * @return array of char arrays
	 */
	public static char[][] splitLinesToChars(final String input) {
		final char[][] retArray;
		final int maxIndex;
		final ArrayList<char[]> arrayList;
		int sIndex, eIndex;
			
		if (input == null) {
			retArray =	new char[][] {};
		} else if (input.length() == 0) {
			retArray =	new char[][] {};
		} else {
			maxIndex	=	input.length()-1;
			eIndex		=	0;
			sIndex		=	0;
			arrayList	=	new ArrayList<char[]>();
	
			while (true) {
				eIndex = input.indexOf('\n', sIndex);
				if (eIndex < 0) {
					break;
				} else {
					arrayList.add(input.substring(sIndex, eIndex).toCharArray());
					sIndex			=	eIndex+1;
				}
			}
			
			if (sIndex <= maxIndex) {
				arrayList.add(input.substring(sIndex).toCharArray());
			}

			retArray =	arrayList.toArray(new char[][] {});
		}

		return retArray;
	}


	/**
	 * Finds the last index of the target sequence in the source,
	 * where the match must end at or before endIndex.
	 * 
	 * @param target	the sequence to search for
	 * @param source	the sequence to search in
	 * @param endIndex	last source index the match may end at
	 * @return start index of the match, or -1 if not found
	 */
	public static int lastIndexOf(CharSequence target,
								  CharSequence source,
								  int endIndex) {
		final int sourceCount	=	source.length();
		final int targetCount	=	target.length();
		final int maxSourceIndex	=	sourceCount - 1;
		final int maxTargetIndex	=	targetCount - 1;

		if (targetCount > sourceCount) {
			return -1;
		}

		// A negative endIndex makes the loop run zero times and return -1. An empty target instead
		// returns endIndex, clamped but otherwise as given.
		if (endIndex > maxSourceIndex) {
			endIndex = maxSourceIndex;
		}

		if (targetCount == 0) {
			return endIndex;
		}

		// i is the source index aligned with the target's last char. Stopping at maxTargetIndex
		// keeps i - offset from dropping below 0. Example: "ab" in "xabab" with endIndex 3 returns
		// 1.
		for (int i = endIndex; i >= maxTargetIndex; i--) {
			int offset = 0;
			boolean matched = true;

			//compare backwards from the last char of the target
			for (int k = maxTargetIndex; k >= 0; k--) {
				if (source.charAt(i - offset) != target.charAt(k)) {
					matched = false;
					break;
				}
				offset++;
			}

			if (matched) {
				return i - maxTargetIndex;
			}
		}

		return -1;
	}


	/**
	 * Splits and trims a string.
	 * @param source
	 * @param delimiter
	 * @return array of trimmed items, or null if source is blank
	 */
	public static String[] splitTrimmed(String source, char delimiter, boolean reverse) {
		final ArrayList<String> stack = new ArrayList<String>(5);
		boolean found = false;
		int len = 0;
		int start = 0;
		int end = 0;
		String item = null;

		// Null or blank input gives null, not an empty array.
		if ((source == null) || (source.trim().equals("")))
		{
			return null;
		}

		while (true)
		{
			// Empty items are kept: "a,,b" gives ["a","","b"], and "a," ends with an empty item.
			end = source.indexOf(delimiter,start);

			if (end < 0)
			{
				//no more matches found, so use the rest of the string
				item = source.substring(start).trim();
				stack.add(item.trim());
			}
			else
			{
				//next delimiter found
				item = source.substring(start,end).trim();

				stack.add(item.trim());
				start =	end + 1;
			}

			if (end < 0)
			{
				//last item for sure
				break;
			}
		}

		return stack.toArray(new String[stack.size()]);
	}


	/**
	 * Replaces all occurrences of oldpattern with newpattern.
	 * Does not take regular expressions, assumes that oldPattern
	 * is just a raw string to find and replace.
	 * @param oldPattern
	 * @param newPattern
	 */
	public static StringBuffer replaceAllInBuffer(final StringBuffer buffer,
												  final String oldPattern, final String newPattern) {
		int index = 0;
		final int oldPatternLength = oldPattern.length();

		// The buffer is changed in place and the same object is returned.
		index = buffer.indexOf(oldPattern);

		while (index >= 0) {
			buffer.replace(index, index+oldPatternLength, newPattern);
			// Searching resumes after the inserted text, so a newPattern that contains oldPattern
			// is not replaced again.
			index = buffer.indexOf(oldPattern, index + newPattern.length());
		}

		return(buffer);
	}


	/**
	 * Replaces all occurrences of oldpattern with newpattern.
	 * Does not take regular expressions, assumes that oldPattern
	 * is just a raw string to find and replace.
	 * @param oldPattern
	 * @param newPattern
	 * @return StringBuilder
	 */
	public static StringBuilder replaceAllInBuilder(StringBuilder builder,
													final String oldPattern,
													final String newPattern,
													final boolean caseSensitive) {
		int index = 0;
		final int oldPatternLength = oldPattern.length();

		index = indexOfInBuilder(builder, oldPattern, 0, caseSensitive);

		while (index >= 0) {
			builder.replace(index, index + oldPatternLength, newPattern);
			// Same in-place rule as replaceAllInBuffer: the search skips past each inserted
			// newPattern.
			index = indexOfInBuilder(builder, oldPattern, index + newPattern.length(), caseSensitive);
		}

		return(builder);
	}


	private static int indexOfInBuilder(final StringBuilder builder, final String pattern,
										final int fromIndex, final boolean caseSensitive) {
		if (caseSensitive) {
			return builder.indexOf(pattern, fromIndex);
		}
		final String text = builder.toString();
		for (int i = Math.max(fromIndex, 0); i + pattern.length() <= text.length(); i++) {
			if (text.regionMatches(true, i, pattern, 0, pattern.length())) {
				return i;
			}
		}
		return -1;
	}


	/**
	 * Converts a string containing hexadecimal character codes to
	 * its equivalent String.
	 * @param hex
	 * @return the decoded string
	 */
	public static String hexToString(final String hex) {
		final StringBuilder retValue = new StringBuilder();
		final int length = hex.length();

		// Each two hex digits become one char, so "4142" gives "AB". An odd length throws
		// StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException.
		for (int i = 0; i < length; i += 2)	{
			String buf;
			buf		= 	hex.substring(i,i+2);
			retValue.append((char)(Integer.parseInt(buf, 16)));
		}

		return retValue.toString();
	}


	/**
	 * Comparator provided to make a high level convenience search for
	 * case in-sensitive String.compareToIgnoreCase(String)
	 */
	static final class ToStringComparator implements Comparator	{
		private ToStringComparator() {}


		public final int compare(final Object objOne, final Object objTwo) {
			// A null element throws NullPointerException when toString is called on it.
			return	objOne.toString().compareToIgnoreCase(objTwo.toString());
		}


		/**Equal only to this same instance.*/
		@Override
		public final boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else {
				return false;
			}
		}
	}


	static final class ClassNameComparator implements Comparator {
		private ClassNameComparator() {}


		public final int compare(final Object objOne, final Object objTwo) {
			// Class name and toString are joined with no separator, so class name dominates the
			// order, all ignoring case.
			final String nameOne = objOne.getClass().getName()+objOne.toString();
			final String nameTwo = objTwo.getClass().getName()+objTwo.toString();

			return	nameOne.compareToIgnoreCase(nameTwo);
		}


		/**Equal only to this same instance.*/
		@Override
		public final boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else {
				return false;
			}
		}
	}
}
