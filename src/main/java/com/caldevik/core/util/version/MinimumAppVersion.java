package com.caldevik.core.util.version;

import com.caldevik.core.util.TextUtils;

import timber.log.Timber;

/***
 * Utility class for verifying that the current device has at least the minimum app version required
 *
 ***/
public class MinimumAppVersion {
	/**
	 * Compares two version strings.
	 *
	 * Use this instead of String.compareTo() for a non-lexicographical
	 * comparison that works for version strings. e.g. "1.10".compareTo("1.6").
	 *
	 * @param str1 a string of ordinal numbers separated by decimal points.
	 * @param str2 a string of ordinal numbers separated by decimal points.
	 * @return The result is a negative integer if str1 is _numerically_ less than str2.
	 *         The result is a positive integer if str1 is _numerically_ greater than str2.
	 *         The result is zero if the strings are _numerically_ equal.
	 */
	private static int versionCompare(String str1, String str2) {
		// Splits on a literal dot; each part must parse as an int at the first differing position
		// or Integer.valueOf throws NumberFormatException, e.g. "6.14.0-beta" against "6.14.1".
		String[] vals1 = str1.split("\\.");
		String[] vals2 = str2.split("\\.");
		int i = 0;

		// Parts are matched as text first, so "01" and "1" count as different and go on to the
		// numeric compare, where they tie and the result is 0.
		while(i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
			i++;
		}
		// compare first non-equal ordinal number
		if (i < vals1.length && i < vals2.length) {
			int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
			return Integer.signum(diff);
		}
		// the strings are equal or one string is a substring of the other
		// e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
		else {
			// Only reached when one list is a prefix of the other: "1.2" against "1.2.0" yields
			// -1, so a trailing zero still ranks higher.
			return Integer.signum(vals1.length - vals2.length);
		}
	}

	public static boolean isMinimumAppVersion(String minimumAppVersion) {
		// A null or empty minimum means no requirement, so any build passes.
		if (TextUtils.INSTANCE.isEmpty(minimumAppVersion)) return true;
		String currentAppVersion = getCurrentAppVersion();
		// Exact text match skips parsing, so identical versions with non-numeric parts still pass.
		if (currentAppVersion.equals(minimumAppVersion)) return true;
		boolean isMinimum = versionCompare(currentAppVersion,minimumAppVersion) >= 0;
		Timber.d("isMinimumAppVersion: %s",String.valueOf(isMinimum));
		return isMinimum;
	}

	public static String getCurrentAppVersion() {
		return "6.14.0";
	}
}
