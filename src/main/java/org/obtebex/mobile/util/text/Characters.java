package org.obtebex.mobile.util.text;

/**
 * Character classification helpers that do not rely on the full java.lang.Character API.
 */
public class Characters {

	/**
	 * The character for a digit in the given radix, e.g. forDigit(7, 10) is '7' and
	 * forDigit(11, 16) is 'b'; '\0' when the digit or radix is out of range.
	 */
	public static char forDigit(int digit, int radix) {
		// Character.MIN_RADIX is 2 and MAX_RADIX is 36.
		if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX || digit < 0 || digit >= radix) {
			return '\0';
		}
		// Digits above 9 are lower-case letters: forDigit(35, 36) is 'z'.
		return digit < 10 ? (char) ('0' + digit) : (char) ('a' + digit - 10);
	}

	/**
	 * Space, tab, line feed, carriage return, form feed and the other Unicode whitespace
	 * characters.
	 */
	public static boolean isWhitespaceCharacter(char c) {
		// isWhitespace leaves out no-break spaces and isSpaceChar takes them in, so both together
		// cover U+00A0.
		return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f' || Character.isWhitespace(c)
				|| Character.isSpaceChar(c);
	}

	public static boolean isAlphabetic(char c) {
		return Character.isLetter(c);
	}

	public static boolean isAlphanumeric(char c) {
		return Character.isLetterOrDigit(c);
	}
}
