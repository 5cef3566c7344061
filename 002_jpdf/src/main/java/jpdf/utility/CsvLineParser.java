package jpdf.utility;

import java.util.ArrayList;
import java.util.List;

class CsvLineParser {

	private final char             separator;
	private final char             quote;
	private final char             escape;
	private final boolean          strictQuotes;
	private       String           pending;
	// Quote state carried from one character to the next, across lines as well.
	private       boolean          inField = false;
	private final boolean          ignoreLeadingWhitespace;

	public CsvLineParser () { this(',', '"', '\\'); }
	private CsvLineParser (char separator, char quotechar, char escape) { this(',', '"', '\\', false); }
	private CsvLineParser (char separator, char quotechar, char escape, boolean strictQuotes) { this(separator, quotechar, escape, false, true); }

	public CsvLineParser(char separator, char quotechar, char escape, boolean strictQuotes, boolean ignoreLeadingWhitespace) {
		if(charsMatch(separator, quotechar) ||
           charsMatch(separator, escape) ||
           charsMatch(quotechar, escape))
			throw new UnsupportedOperationException("The separator, quote, and escape characters must be different!");

		if(separator == '\u0000') throw new UnsupportedOperationException("The separator character must be defined!");

		this.separator = separator;
		this.quote = quotechar;
		this.escape = escape;
		this.strictQuotes = strictQuotes;
		this.ignoreLeadingWhitespace = ignoreLeadingWhitespace;
	}//end constructor

	private static boolean charsMatch(final char c1, final char c2) {
		return c1 != '\u0000' && c1 == c2;
	}//end method charsMatch

	public final boolean hasPending() {
		return this.pending != null;
	}//end method hasPending

	public final String[] parseLine(String nextLine) {
		if(nextLine == null) {
			if(this.pending != null) {
				String s = this.pending;
				this.pending = null;
				return new String[] { s };
			} else {
				return null;
			}
		} else {
			List tokensOnThisLine = new ArrayList();
			StringBuilder sb = new StringBuilder(0x80);
			boolean inQuotes = false;
			boolean startedQuotes = false;
			if(this.pending != null) {
				sb.append(this.pending);
				this.pending = null;
				inQuotes = true;
				startedQuotes = true;
			}

			for(int i = 0; i < nextLine.length(); ++i) {
				char c = nextLine.charAt(i);
				if(c == this.escape) {
					// An escape character is dropped unless it escapes a quote or another escape.
					if((inQuotes || this.inField) && nextLine.length() > i + 1 &&
                        (nextLine.charAt(i + 1) == this.quote || nextLine.charAt(i + 1) == this.escape)) {
						sb.append(nextLine.charAt(i + 1));
						++i;
					}
				} else if(c == this.quote) {
					if((inQuotes || this.inField) && nextLine.length() > i + 1 && nextLine.charAt(i + 1) == this.quote) {
						sb.append(nextLine.charAt(i + 1));
						++i;
					} else {
						if(!this.strictQuotes) {
							if(i > 2 && nextLine.charAt(i - 1) != this.separator && nextLine.length() > i + 1 && nextLine.charAt(i + 1) != this.separator) {
								if(this.ignoreLeadingWhitespace && sb.length() > 0 && isBlank(sb)) {
									sb.setLength(0);
								} else {
									sb.append(c);
								}
							}
						}

						inQuotes = !inQuotes;
						if(inQuotes) startedQuotes = true;
					}
					this.inField = !this.inField;
				} else if(c == this.separator && !inQuotes) {
					tokensOnThisLine.add(startedQuotes? sb.toString(): sb.toString().trim());
					sb.setLength(0);
					this.inField = false;
					startedQuotes = false;
				} else if(!this.strictQuotes || inQuotes) {
					sb.append(c);
					this.inField = true;
				}
			}//end for

			if(inQuotes) {
				sb.append("\n");
				this.pending = sb.toString();
				sb = null;
			}

			if(sb != null) {
				tokensOnThisLine.add(startedQuotes? sb.toString(): sb.toString().trim());
				this.inField = false;
			}

			String[] tokens = new String[tokensOnThisLine.size()];
			return (String[])tokensOnThisLine.toArray(tokens);
		}
	}//end method parseLine

	private static boolean isBlank(CharSequence cs) {
		for(int i = 0; i < cs.length(); ++i) {
			if(!Character.isWhitespace(cs.charAt(i))) {
				return false;
			}
		}

		return true;
	}//end method isBlank

}
