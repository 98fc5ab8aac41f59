/*
 * Linear searches over a String array using equals; a null array gives false or -1.
 */
package com.caldevik.core.util;

public class ArrayUtils {
    public static boolean arrayContainsStringElement(final String[] array, String element) {
        boolean containsElement = false;

        if (array != null) {
            for (int i = 0, maxLength = array.length; !containsElement && i < maxLength; i++) {
                String stringElement = array[i];

                // Array entries must be non-null or equals throws; a null search element never
                // matches.
                if (stringElement.equals(element)) {
                    containsElement = true;
                }
            }
        }
        return containsElement;
    }

    public static int getStringElementIndex(final String[] array, String element) {
        int index = -1;

        if (array != null) {
            // The loop stops at the first match, so searching {"a","b","b"} for "b" returns 1.
            for (int i = 0, maxLength = array.length; index < 0 && i < maxLength; i++) {
                String stringElement = array[i];

                if (stringElement.equals(element)) {
                    index = i;
                }
            }
        }
        return index;
    }
}
