/*
 * Holds a match id kept as text and returns it as a Long, giving 0 when the text is null or not a
 * whole number.
 */
package com.caldevik.home.whatif.dto;

public class ConvertPairingResponse {

    private String matchId;

    public ConvertPairingResponse() {
    }

    public Long getMatchId() {
        long matchIdNum = 0;
        try {
            matchIdNum = Long.valueOf(matchId);
        } catch (NumberFormatException ex) {
            // just return 0
        }
        return matchIdNum;
    }

}
