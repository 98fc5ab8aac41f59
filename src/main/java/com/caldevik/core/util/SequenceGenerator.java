/*
 * Enum singleton producing consecutive integer runs, as numbers or as their decimal strings.
 */
package com.caldevik.core.util;

import java.util.ArrayList;
import java.util.List;

public enum SequenceGenerator {
    INSTANCE;

    /**
     * The range is half-open: (3, 6) gives [3, 4, 5], and a start equal to or above the end gives
     * an empty list.
     */
    public List<Integer> generateNumberSequence(int startIndex, int endIndex) {
        final List<Integer> list = new ArrayList<>();
        list.clear();
        int index = startIndex;
        while (index < endIndex) {
            list.add(index);
            index++;
        }
        return list;
    }

    /**
     * Same half-open range as the integer version: (8, 10) gives ["8", "9"].
     */
    public List<String> generateNumberSequenceInString(int startIndex, int endIndex) {
        final List<String> list = new ArrayList<>();
        list.clear();
        int index = startIndex;
        while (index < endIndex) {
            list.add(String.valueOf(index));
            index++;
        }
        return list;
    }



}
