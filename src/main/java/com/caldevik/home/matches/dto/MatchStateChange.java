/*
 * Enumerates the two state changes a match can undergo, each carrying the lowercase name returned
 * by getStateName.
 */
package com.caldevik.home.matches.dto;

public enum MatchStateChange {

    ARCHIVE("archive"),
    CLOSE("close");

    final String stateName;

    MatchStateChange(final String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }
}
