/*
 * Maps a next-step label to a status value, with NONE standing for any unrecognised or absent
 * label.
 */
package com.caldevik.home.matches.dto;

import android.text.TextUtils;

public enum NextStepMessageStatus {
    CLOSEMATCH("Close Match"),
    BLOCKEDMATCH("Block Match"),
    NONE("");

    private final String message;

    NextStepMessageStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Matching ignores case, so "close match" yields CLOSEMATCH. Null or empty input returns NONE
     * without comparing, and any other text also yields NONE.
     */
    public static NextStepMessageStatus get(String code) {
        NextStepMessageStatus status = NONE;

        if (!TextUtils.isEmpty(code)) {
            if (code.equalsIgnoreCase(CLOSEMATCH.getMessage())) {
                status = CLOSEMATCH;
            }
            else if (code.equalsIgnoreCase(BLOCKEDMATCH.getMessage())) {
                status = BLOCKEDMATCH;
            }
        }

        return status;
    }
}
