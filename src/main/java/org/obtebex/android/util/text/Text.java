/*
 * Static helpers for character sequences that tolerate null input: an emptiness test, counting and
 * locating one character, and case changes to a whole string or its first letter.
 */
package org.obtebex.android.util.text;

import java.nio.CharBuffer;
import java.util.List;
import java.util.Vector;

public class Text extends org.obtebex.mobile.util.text.Text{

	/**
	 * Null and zero-length input both count as null here.
	 */
	public static boolean isNull(CharSequence text) {
		return text == null ? true : text.length() == 0;
	}
	
	/**
	 * The scan runs over the characters remaining in the buffer, relative to its position;
	 * absolute charAt calls do not move the position.
	 */
	public static int countOccurrences(CharBuffer charBuffer, char character) {
		int count = 0;
		for(int i = 0; i < charBuffer.length(); i++) {
			char charAtIndex = charBuffer.charAt(i);
			if(charAtIndex == character) {
    			count++;
    		}
		}
		return count;
	}
	
	/**
	 * Indexes are added in ascending order, and no match gives an empty list; charSeq must not be
	 * null.
	 */
	public static List<Integer> getCharacterIndexes(CharSequence charSeq, char character) {
		List<Integer> indexes = new Vector<Integer>();
		int length = charSeq.length();
		
		for(int i = 0; i < length; ++i) {
			if(charSeq.charAt(i) == character) {
				indexes.add(i);
			}
		}
		
		return indexes;
	}
	
	/**
	 * Null in gives null out; the conversion uses the default locale.
	 */
	public static String toLowerCase(String string) {
		return string != null ? string.toLowerCase() : null;
	}
	
	public static String toUpperCase(String string) {
		return string != null ? string.toUpperCase() : null;
	}
	
	/**
	 * Null and empty strings both return null. Only index 0 changes, so "Hello" becomes "hello".
	 */
	public static String firstLetterToLowerCase(String string) {
		String lowerFirstString = null;
		if(!isNull(string)) {
			char[] charArray = string.toCharArray();
			charArray[0] = Character.toLowerCase(charArray[0]);
			lowerFirstString = new String(charArray);
		}
		return lowerFirstString;
	}
	
	public static String firstLetterToUpperCase(String string) {
		String upperFirstString = null;
		if(!isNull(string)) {
			char[] charArray = string.toCharArray();
			charArray[0] = Character.toUpperCase(charArray[0]);
			upperFirstString = new String(charArray);
		}
		return upperFirstString;
	}
}
