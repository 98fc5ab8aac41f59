/*
 * Keeps compatibility dimensions as an ordered list of integer and string pairs. It converts them
 * into CompatibilityDimension objects, which can be parceled, for passing elsewhere.
 */
package com.caldevik.home.matches.dto;

import android.util.Pair;

import com.caldevik.dto.chat.CompatibilityDimension;

import java.util.ArrayList;
import java.util.List;

public class PAPIMatchProfileCompatibilityDimensions {
    private List<Pair<Integer, String>> sortedDimensions;

    public List<Pair<Integer, String>> getSortedDimensions() {
        return sortedDimensions;
    }

    public void setSortedDimensions(final List<Pair<Integer, String>> sortedDimensions) {
        this.sortedDimensions = sortedDimensions;
    }

    /**
     * Builds a new list on each call and keeps the stored order. Each pair's string goes first and
     * its integer second, so (3, "x") becomes new CompatibilityDimension("x", 3).
     * setSortedDimensions must have been given a non-null list first, or the loop throws
     * NullPointerException.
     */
    public ArrayList<CompatibilityDimension> getParcelableSortedDimensions() {
        final ArrayList<CompatibilityDimension> sortedDimensionArrayList = new ArrayList<>();

        for (final Pair<Integer, String> dimension : this.sortedDimensions) {
            sortedDimensionArrayList.add(new CompatibilityDimension(dimension.second, dimension.first));
        }
        return sortedDimensionArrayList;
    }
}
