/*
 * Immutable wrapper for a completion percent, stored as given with no range check.
 */
package com.caldevik.editprofile.dto;

public class ProfileCompletion {

    private int completion;

    public ProfileCompletion(int percent) {
        this.completion = percent;
    }

    public int getCompletion() {
            return completion;
        }

}
