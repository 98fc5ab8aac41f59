/*
 * Joins URL path segments with a single slash and percent-encodes the space characters in a
 * string.
 */
package org.obtebex.mobile.util.net;

import org.obtebex.mobile.util.text.Text;

/**
 * Performs URL related tasks such as encoding.
 *
 */
public class Urls {
	private static final String digits = "0123456789ABCDEF";
	
	public static String addChild(String parent, String child) {
		String result;
		
		parent = Text.trimTrailingCharacters(parent, '/');
		child = Text.trimLeadingCharacters(child, '/');
		
		result = parent + '/' + child;
		
		return result;
	}
	
	/**
	 * Only the space character is percent-encoded; every other character is copied unchanged, so
	 * "a b/c" becomes "a%20b/c".
	 */
	public static String encode(String s) {

		StringBuffer sbuf = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
			case ' ':
				appendPercentEncoded(sbuf, ch);
				break;
			default:
				sbuf.append(ch);
				break;
			}
		}
		return sbuf.toString();

	}

	/**
	 * Writes '%' and then two uppercase hex digits, one for the high nibble and one for the low: a
	 * space (0x20) gives "%20".
	 */
	private static void appendPercentEncoded(StringBuffer sbuf, char ch) {
		sbuf.append('%');
		sbuf.append(digits.charAt((ch & 0xF0) >> 4));
		sbuf.append(digits.charAt((ch & 0x0F)));

	}
}
