/*
 * Reads one logical CSV record at a time from a character stream, pulling physical lines through a
 * BufferedReader and handing each to a CsvLineParser. When a quoted field is still open at the end
 * of a line, the parser holds it as pending, and readAll keeps reading and appending tokens until
 * that quote closes, so one record can span several lines. close releases the underlying reader.
 */
package jpdf.utility;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

final class CsvReader implements Closeable {

	private BufferedReader bufferedReader;
	private boolean        hasMoreLines = true;
	private CsvLineParser  parser;
	private int            skipLines;
	private boolean        skipped;

	public CsvReader(final Reader reader, final char separator, final char quote, final char escape) {
		this(reader, separator, quote, escape, 0, false);
	}

	private CsvReader(final Reader reader, final char separator, final char quote, final char escape, final int line, final boolean strictQuotes) {
		this(reader, separator, quote, escape, 0, false, true);
	}

	private CsvReader(final Reader reader, final char separator, final char quote, final char escape, final int line, final boolean strictQuotes, final boolean ignoreLeadingWhiteSpace) {
		this.bufferedReader = new BufferedReader(reader);
		this.parser = new CsvLineParser(separator, quote, escape, strictQuotes, true);
		this.skipLines = line;
	}

	public final String[] readAll() throws IOException {
		String[] allElements = null;

		do {
			if(!this.skipped) {
				// Lines are skipped only on the first call; skipped stays true afterwards.
				for(int nalle = 0; nalle < this.skipLines; ++nalle) {
					this.bufferedReader.readLine();
				}

				this.skipped = true;
			}

			String nextLineAsTokens1 = this.bufferedReader.readLine();
			if(nextLineAsTokens1 == null) {
				this.hasMoreLines = false;
			}

			// Once end of input is seen, hasMoreLines stays false, so later calls return null; if
			// input ends mid-record, the tokens gathered so far are returned.
			String nextLineAsTokens = this.hasMoreLines? nextLineAsTokens1: null;
			if(!this.hasMoreLines) {
				return allElements;
			}

			String[] lineTokens = this.parser.parseLine(nextLineAsTokens);
			// An empty array comes back when the whole line sits inside an open quote.
			if(lineTokens.length > 0) {
				if(allElements == null) {
					allElements = lineTokens;
				} else {
					String[] combinedArray = new String[allElements.length + lineTokens.length];
					System.arraycopy(allElements, 0, combinedArray, 0, allElements.length);
					System.arraycopy(lineTokens, 0, combinedArray, allElements.length, lineTokens.length);
					allElements = combinedArray;
				}
			}
		} while(this.parser.hasPending());
		return allElements;
	}//end method readAll

	public final void close() throws IOException {
		this.bufferedReader.close();
	}//end method close

}//end class CsvReader
