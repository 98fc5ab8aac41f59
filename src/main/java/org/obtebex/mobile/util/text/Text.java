package org.obtebex.mobile.util.text;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Null-safe string helpers used throughout the library. Every method accepts null where it can
 * and answers as if null were an empty string, unless documented otherwise.
 */
public class Text {

	/**
	 * Always "\n", whatever the platform's own separator is.
	 */
	private static final String LINE_SEPARATOR = "\n";

	/**
	 * Both null and the empty string count as "null".
	 */
	public static boolean isNull(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * True when the text holds at least one character that is not whitespace.
	 */
	public static boolean hasContent(String text) {
		// Only the characters Characters.isWhitespaceCharacter accepts count as whitespace.
		return text != null && indexOfNonWhitespaceCharacter(text) != -1;
	}

	/**
	 * True when the text is null, empty or made only of whitespace characters.
	 */
	public static boolean isWhitespace(String text) {
		return !hasContent(text);
	}

	public static String lineSeparator() {
		return LINE_SEPARATOR;
	}

	/**
	 * Null-safe equality: two nulls are equal, a null never equals a string.
	 */
	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static boolean contains(String text, String part) {
		return text != null && part != null && text.indexOf(part) != -1;
	}

	public static boolean endsWith(String text, String suffix) {
		return text != null && suffix != null && text.endsWith(suffix);
	}

	/**
	 * Trims leading and trailing whitespace; null stays null.
	 */
	public static String trim(String text) {
		// Uses String.trim, which strips characters up to U+0020 only, not every Unicode space.
		return text == null ? null : text.trim();
	}

	/**
	 * Splits the text at the given delimiter. Empty tokens are dropped, so "/a//b/" gives
	 * ["a", "b"]. A null or empty text gives an empty array.
	 */
	public static String[] split(String text, char delimiter) {
		return split(text, new char[] { delimiter });
	}

	/**
	 * Splits the text at any of the given delimiter characters, dropping empty tokens (so "1END2"
	 * split at "END" gives ["1", "2"]). A null or empty text gives an empty array.
	 */
	public static String[] split(String text, char[] delimiters) {
		// An empty text returns at once, since the loop below would return nothing anyway.
		if (isNull(text)) {
			return new String[0];
		}
		Vector tokens = new Vector();
		int start = 0;
		int length = text.length();
		// Runs to length inclusive, so the last token ends there without needing a trailing
		// delimiter.
		for (int i = 0; i <= length; i++) {
			// Each delimiter character splits on its own, so "1NE2" splits the same way as
			// "1END2".
			if (i == length || isDelimiter(text.charAt(i), delimiters)) {
				// Skips the empty token between adjacent delimiters and at either end.
				if (i > start) {
					tokens.addElement(text.substring(start, i));
				}
				start = i + 1;
			}
		}
		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}

	private static boolean isDelimiter(char c, char[] delimiters) {
		// With no delimiters nothing splits, and a non-empty text comes back as one token.
		if (delimiters == null) {
			return false;
		}
		for (int i = 0; i < delimiters.length; i++) {
			if (delimiters[i] == c) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Text after the first occurrence of the separator; "" when the separator is not found, null
	 * for a null text.
	 */
	public static String substringAfter(String text, String separator) {
		if (text == null) {
			return null;
		}
		// A null separator is treated as not found.
		if (separator == null) {
			return "";
		}
		int index = text.indexOf(separator);
		return index == -1 ? "" : text.substring(index + separator.length());
	}

	/**
	 * Text before the first occurrence of the separator; the whole text when the separator is not
	 * found.
	 */
	public static String substringBefore(String text, String separator) {
		if (text == null || separator == null) {
			return text;
		}
		int index = text.indexOf(separator);
		return index == -1 ? text : text.substring(0, index);
	}

	/**
	 * Replaces every literal occurrence of target with replacement.
	 */
	public static String replaceAll(String text, String target, String replacement) {
		// An empty target would match at every index without moving from forward, so the text is
		// returned as it is.
		if (text == null || isNull(target)) {
			return text;
		}
		// A null replacement deletes every occurrence.
		if (replacement == null) {
			replacement = "";
		}
		StringBuffer result = new StringBuffer();
		int from = 0;
		int index;
		while ((index = text.indexOf(target, from)) != -1) {
			result.append(text.substring(from, index)).append(replacement);
			// Searching resumes after the match, so matches never overlap: "aaa" with "aa"
			// replaced by "x" gives "xa".
			from = index + target.length();
		}
		result.append(text.substring(from));
		return result.toString();
	}

	/**
	 * The slash used by a path: a backslash when the path holds backslashes but no forward
	 * slash, otherwise a forward slash.
	 */
	public static char determineSlashChar(String path) {
		// A path holding both kinds of slash, or neither, uses '/'; null also gives '/'.
		if (path != null && path.indexOf('/') == -1 && path.indexOf('\\') != -1) {
			return '\\';
		}
		return '/';
	}

	public static String guaranteeEndsWithSlash(String path) {
		if (path == null) {
			return null;
		}
		char slash = determineSlashChar(path);
		// An empty path becomes the slash alone.
		return path.length() > 0 && path.charAt(path.length() - 1) == slash ? path : path + slash;
	}

	public static String trimTrailingCharacters(String text, char c) {
		if (text == null) {
			return null;
		}
		int end = text.length();
		// Removes every trailing c: "a//" with '/' gives "a", and a text made only of c gives "".
		while (end > 0 && text.charAt(end - 1) == c) {
			end--;
		}
		return text.substring(0, end);
	}

	public static String trimLeadingCharacters(String text, char c) {
		if (text == null) {
			return null;
		}
		int start = 0;
		// Removes every leading c; a text made only of c gives "".
		while (start < text.length() && text.charAt(start) == c) {
			start++;
		}
		return text.substring(start);
	}

	public static boolean isValidCharIndex(String text, int index) {
		return text != null && index >= 0 && index < text.length();
	}

	public static int indexOfNonWhitespaceCharacter(String text) {
		return indexOfNonWhitespaceCharacter(text, 0);
	}

	public static int indexOfNonWhitespaceCharacter(String text, int from) {
		if (text != null) {
			// A negative from counts as 0; from at or past the end gives -1.
			for (int i = Math.max(0, from); i < text.length(); i++) {
				if (!Characters.isWhitespaceCharacter(text.charAt(i))) {
					return i;
				}
			}
		}
		return -1;
	}

	public static int indexOfWhitespaceCharacter(String text) {
		return indexOfWhitespaceCharacter(text, 0);
	}

	public static int indexOfWhitespaceCharacter(String text, int from) {
		if (text != null) {
			for (int i = Math.max(0, from); i < text.length(); i++) {
				if (Characters.isWhitespaceCharacter(text.charAt(i))) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * True when the text is not empty and made only of the decimal digits 0 to 9.
	 */
	public static boolean isNumeric(String text) {
		// Only ASCII 0 to 9 count: "-1", "1.5" and " 1" are not numeric.
		return !isNull(text) && indexOfNonNumber(text, 0) == -1;
	}

	/**
	 * Index of the first character at or after from that is not a decimal digit, or -1.
	 */
	public static int indexOfNonNumber(String text, int from) {
		if (text != null) {
			for (int i = Math.max(0, from); i < text.length(); i++) {
				char c = text.charAt(i);
				if (c < '0' || c > '9') {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Joins the string values of the items with the delimiter between them; null gives "".
	 */
	public static String getXDelimitedString(String delimiter, Collection items) {
		StringBuffer result = new StringBuffer();
		if (items != null) {
			for (Iterator iterator = items.iterator(); iterator.hasNext();) {
				// String.valueOf turns a null item into "null".
				result.append(String.valueOf(iterator.next()));
				if (iterator.hasNext()) {
					result.append(delimiter);
				}
			}
		}
		return result.toString();
	}

	/**
	 * Splits a delimited string into its trimmed, non-empty parts; null for a null text.
	 */
	public static String[] getArrayFromXDelimitedString(String text, String delimiter) {
		if (text == null) {
			return null;
		}
		// An empty delimiter gives the whole text as one element, not trimmed.
		if (isNull(delimiter)) {
			return new String[] { text };
		}
		Vector parts = new Vector();
		int from = 0;
		// <= lets a final empty part be read after a trailing delimiter; it is then dropped, so
		// "a, b," gives ["a", "b"].
		while (from <= text.length()) {
			int index = text.indexOf(delimiter, from);
			// Parts are trimmed before the empty check, so whitespace-only parts are dropped as
			// well.
			String part = (index == -1 ? text.substring(from) : text.substring(from, index)).trim();
			if (part.length() > 0) {
				parts.addElement(part);
			}
			if (index == -1) {
				break;
			}
			from = index + delimiter.length();
		}
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}
}
