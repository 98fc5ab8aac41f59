/*
 * Splits delimited strings into trimmed tokens in two ways: by one delimiter string into a list or
 * array, or by any of several delimiter characters into an array.
 */
package com.caldevik.core.util;

import java.util.ArrayList;
import java.util.List;

public class Text {

    public static String[] getArrayFromXDelimitedString(String str, String cdlm) {
        // Stays null when the input is null or empty, because the list helper returns null in that
        // case.
        String[] ret = null;
        List list = getListFromXDelimitedString(str, cdlm);
        if (list != null) {
            ret = (String[]) list.toArray(new String[list.size()]);
        }
        return ret;
    }

    public static List getListFromXDelimitedString(String str, String cdlm) {

        List<String> list = new ArrayList<String>();

        // Returns null rather than an empty list for null or empty input; callers must check.
        if (android.text.TextUtils.isEmpty(str))
            return null;

        int idx;
        // Empty tokens between adjacent delimiters are kept: "a, b,,c" with "," gives ["a", "b",
        // "", "c"].
        while( (idx = str.indexOf(cdlm)) >= 0) {
            list.add(str.substring(0, idx).trim());
            idx++;
            str = str.substring(idx);
        }
        // A trailing delimiter adds nothing, so "a," gives ["a"].
        if (str.trim().length() > 0) {
            list.add(str.trim());
        }

        return list;
    }

    public static String[] split(String s, char[] delimiters) {
        return split(s, delimiters, true);
    }

    public static String[] split(String s, char[] delimiters, boolean trimTokens) {

        List<String> list = new ArrayList<String>();
        String delim = String.valueOf(delimiters);

        // An empty delimiter array becomes an empty string here and yields an empty result.
        if ( android.text.TextUtils.isEmpty(s) || android.text.TextUtils.isEmpty(delim)) {
            return new String[0];
        }

        int dlen = delimiters.length;
        int idx = -1;
        char chr;

        while(true) {

            idx = -1;
            // Scans for the earliest character matching any delimiter; the inner break stops the
            // delimiter loop and the outer check stops the scan at that position.
            for (int i=0; i < s.length(); i++) {
                chr = s.charAt(i);
                for (int j=0; j < dlen; j++) {
                    if (chr == delimiters[j]) {
                        idx = i;
                        break;
                    }
                }
                if (idx >=0) {
                    break;
                }
            }

            // No delimiter left: the remainder becomes the last token unless it is empty, then the
            // list is returned.
            if (idx < 0) {
                if (trimTokens) {
                    s = s.trim();
                }
                if (s.length() > 0) {
                    list.add(s);
                }
                String[] ret = new String[list.size()];
                list.toArray(ret);
                return ret;
            } else {

                // A delimiter at position 0 adds no token, so "a;b,,c" with {';', ','} gives ["a",
                // "b", "c"]; a whitespace-only token is still added as "" after trimming.
                if (idx > 0) {
                    String token = s.substring(0, idx);
                    if (trimTokens) {
                        token = token.trim();
                    }
                    list.add(token);
                }

                // Skips past the single delimiter character before cutting the remainder for the
                // next pass.
                idx++;

                s = s.substring(idx);
            }
        }
    }
}
