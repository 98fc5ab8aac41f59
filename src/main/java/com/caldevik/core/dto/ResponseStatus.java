/*
 * Maps a status string onto a fixed set of outcomes, falling back to UNKNOWN.
 */
package com.caldevik.core.dto;

import android.text.TextUtils;

public enum ResponseStatus {
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE"),
    UNKNOWN("UNKNOWN");

    private final String status;
    ResponseStatus(String status) {
        this.status = status;
    }

    public static ResponseStatus getValueFromString(String statusString) {
        ResponseStatus status = UNKNOWN;

        if (TextUtils.isEmpty(statusString)) {
            return status;
        }

        // Linear, case-insensitive scan: "failure" matches FAILURE, while "ERROR" matches nothing
        // and leaves UNKNOWN.
        for (ResponseStatus chatStatus : ResponseStatus.values()) {
            if (chatStatus.status.equalsIgnoreCase(statusString)) {
                status = chatStatus;
                break;
            }
        }

        return status;
    }
}
