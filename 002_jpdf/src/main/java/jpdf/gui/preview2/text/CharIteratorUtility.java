package jpdf.gui.preview2.text;

import java.text.CharacterIterator;

/**
 * This final class is used to contain useful methods that operate on character
 * iterator instances. Character iterators are theoretically 'simple' to work with, 
 * but can quickly lead to grunt code when actually working with them (particularly
 * when they are really empty iterators). This class provides commonly used functional
 * operations on character iterators.
 */
public class CharIteratorUtility {
	/**
	 * This private constructor absolutely guarantees that this is a utility class that
	 * cannot be instantiated.
	 */
	private CharIteratorUtility() {
	}
	/**
	 * This method will append all of the supplied characters into the supplied string
	 * buffer.
	 * 
	 * @param sb the string builder used as the append destination
	 * @param it the iterator that provides the characters
	 */
	public static void append(StringBuilder sb,CharacterIterator it) {
		// The current index is saved because first() and next() move the iterator, and the
		// caller's position is put back once the walk is done.
		int current=it.getIndex();
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			sb.append(ch);
		}
		it.setIndex(current);
	}
	/**
	 * This method will return the total number of characters present in the supplied
	 * iterator.
	 * 
	 * @param it the source iterator
	 * @return the length in characters
	 */
	public static int getLength(CharacterIterator it) {
		// getEndIndex() is exclusive, so a begin index of 2 and an end index of 7 give a length of
		// 5.
		return(it.getEndIndex()-it.getBeginIndex());
	}
	/**
	 * This method will verify that the supplied character iterator contains only
	 * whitespace. An empty character iterator will always return true.
	 * 
	 * @param it the source iterator
	 * @return true if it is empty, false otherwise
	 */
	public static boolean isEmpty(CharacterIterator it) {
		// Stays true when the loop never runs, so an empty iterator counts as empty.
		boolean empty=true;
		int current=it.getIndex();
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			if (!Character.isWhitespace(ch)) {
				empty=false;
				break;
			}
		}
		it.setIndex(current);
		return(empty);
	}
	/**
	 * This method will return true if the supplied character iterator represents
	 * a character iterator that contains at least one character that is uppercase.
	 * 
	 * @param it the source iterator
	 * @return true if an uppercase character is present, false otherwise
	 */
	public static boolean isUpperCaseCharPresent(CharacterIterator it) {
		boolean upperCasePresent=false;
		int current=it.getIndex();
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			if (Character.isUpperCase(ch)) {
				upperCasePresent=true;
				break;
			}
		}
		it.setIndex(current);
		return(upperCasePresent);
	}
	/**
	 * This method will return the offset within the supplied iterator of the supplied
	 * character, counted from the iterator's first character.
	 * 
	 * @param it the source iterator
	 * @param target the character to locate in iterator
	 * @return the offset of the character, or -1 if the character cannot be found in
	 * this iterator
	 */
	public static int offsetOf(CharacterIterator it,char target) {
		int index=it.getIndex();
		// pos counts from the first character, not from getBeginIndex(); with a begin index of 4
		// and the target at index 6 the result is 2.
		int pos=0;
		int result=-1;
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			if (ch==target) {
				result=pos;
				break;
			}
			pos++;
		}
		it.setIndex(index);
		return(result);
	}
	/**
	 * This method will return a string that corresponds to the substring of the supplied
	 * iterator contained between the two supplied offsets. An empty string is returned if
	 * the end is not greater than the start.
	 * 
	 * @param it the iterator to copy characters from
	 * @param start the inclusive start position
	 * @param end the inclusive end position
	 * 
	 * @return the non modifiable substring
	 * @exception IndexOutOfBoundsException if either of the offsets is outside of the
	 * horizontal bounds defined by the iterator
	 */
	public static String substring(CharacterIterator it,int start,int end) {
		char buffer[]=new char[getLength(it)];
		int bufferLength=getLength(it);
		int copyLength=end-start;
		int index=it.getIndex();
		int pos=0;
		// Both offsets must lie within 0 to length-1; the range checks come before the
		// empty-result check below.
		if (start<0 || start>=bufferLength) {
			throw(new IndexOutOfBoundsException("Start Offset: "+start));
		}
		if (end<0 || end>=bufferLength) {
			throw(new IndexOutOfBoundsException("End Offset: "+end));
		}
		if (bufferLength==0 || copyLength<=0) {
			return("");
		}
		// The walk stops once pos passes end, so characters after the range are never visited.
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			if (pos>=start && pos<=end) {
				buffer[pos-start]=ch;
			}
			else
			if (pos>end) {
				break;
			}
			pos++;
		}
		it.setIndex(index);
		return(new String(buffer,0,copyLength+1));
	}
	/**
	 * This method returns a string that contains all of the lower case values of the
	 * supplied iterator.
	 * 
	 * @param it the source iterator
	 * @return the equivalent lower case string
	 */
	public static String toLowerCaseString(CharacterIterator it) {
		// The buffer is sized from the begin and end indexes so that each character visited fills
		// exactly one slot.
		char buffer[]=new char[getLength(it)];
		int index=it.getIndex();
		int i=0;
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			// Each char is lowered on its own, so the result always has the same length as the
			// iterator.
			buffer[i]=Character.toLowerCase(ch);
			i++;
		}
		it.setIndex(index);
		return(new String(buffer));
	}
	/**
	 * This method returns a string that contains all of the values available within
	 * the supplied iterator. For example if the iterator is a string iterator obtained
	 * from <code>new StringCharacterIterator("abc")</code>, the resulting string will
	 * contain "abc".
	 * 
	 * @param it the iterator that provides the characters
	 * @return a new non modifiable string derived from the iterator
	 */
	public static String toString(CharacterIterator it) {
		char buffer[]=new char[getLength(it)];
		int index=it.getIndex();
		int i=0;
		for (char ch=it.first();ch!=CharacterIterator.DONE;ch=it.next()) {
			buffer[i]=ch;
			i++;
		}
		it.setIndex(index);
		return(new String(buffer));
	}
}
