/*
 * Enum singleton with static helpers for blank checks, first-letter capitalization and replacing
 * `&amp;` with `&`.
 */
package com.caldevik.core.util;

public enum TextUtils {
    INSTANCE;

    public static String capitalizeFirstCharacterInString(String stringToCapitalize){
        String finalString = "";
        // No trim here: " abc" keeps its leading space, so nothing is capitalized.
        if(!isEmpty(stringToCapitalize)) {
            final StringBuilder sb = new StringBuilder(stringToCapitalize);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            finalString = sb.toString();
        }
        return finalString;
    }

    public static String capitalizeFirstLetterAndTrim(String stringToCapitalize) {
        // Trims before capitalizing, so " abc " becomes "Abc".
        return !isEmpty(stringToCapitalize) ? capitalizeFirstCharacterInString(stringToCapitalize.trim()) : "";
    }

    public static boolean isEmpty(String stringToCheck){
        // Null, empty and whitespace-only input all count as empty.
        return stringToCheck == null ? true : android.text.TextUtils.isEmpty(stringToCheck.trim());
    }

    public static String decodeCharRefs(String text){
        return text.replace("&amp;", "&");
    }

}
