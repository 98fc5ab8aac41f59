package org.obtebex.mobile.util.text;

/**
 * Counts in letters: a, b, ..., z, aa, ab, ... Used to give files alphabetic extensions.
 */
public class Alphabet {

	/**
	 * The string after the given one in letter order, keeping the case of the letters: "a" gives
	 * "b", "az" gives "ba", "zz" gives "aaa"; an empty or null string gives "a". A character that
	 * is not a letter is treated as the start of the alphabet.
	 */
	public static String getNextString(String current) {
		if (current == null || current.length() == 0) {
			return "a";
		}
		char[] chars = current.toCharArray();
		for (int i = chars.length - 1; i >= 0; i--) {
			char c = chars[i];
			boolean upper = c >= 'A' && c <= 'Z';
			char first = upper ? 'A' : 'a';
			char last = upper ? 'Z' : 'z';
			// Below the last letter: step it up and stop, with no carry.
			if (c >= first && c < last) {
				chars[i] = (char) (c + 1);
				return new String(chars);
			}
			// The last letter wraps to the first and the carry moves left; a non-letter becomes
			// the second letter, so "a1" gives "ab".
			if (c == last) {
				chars[i] = first;
			} else {
				chars[i] = (char) (first + 1);
				return new String(chars);
			}
		}
		// every letter rolled over: one letter more
		boolean upper = chars[0] == 'A';
		// Case follows the first character: "ZZ" gives "AAA", "zz" gives "aaa".
		return (upper ? "A" : "a") + new String(chars);
	}
}
