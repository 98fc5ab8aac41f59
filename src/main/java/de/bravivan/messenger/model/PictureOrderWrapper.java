/*
 * Holds an ordered array of picture ids, stored as passed.
 */
package de.bravivan.messenger.model;

public class PictureOrderWrapper {

    @SuppressWarnings("unused")
    private int[] orderedIds;

    public PictureOrderWrapper(int[] orderedIds) {
        this.orderedIds = orderedIds;
    }
}
