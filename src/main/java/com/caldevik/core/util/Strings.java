package com.caldevik.core.util;

public final class Strings {

    private Strings() {}

    public static boolean isBlank(CharSequence text) {
        // Whitespace-only text counts as blank, not just null or empty.
        return text == null || text.toString().trim().length() == 0;
    }

    public static String valueOrDefault(String text, String defaultValue) {
        return isBlank(text) ? defaultValue : text;
    }

    /**
     * Truncates a string at the nth character
     *
     * @param inString The string to truncate
     * @param nth nth character see Integer
     *
     * @return The truncated string or string if nth > inString.length
     */
    public static String truncateAt(String inString, int nth) {
        // Throws on a null string, and a negative nth makes substring throw.
        return (inString.length() > nth ? inString.substring(0, nth) : inString);
    }
}
