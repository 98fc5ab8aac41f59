/*
 * Maps reason strings to enum constants, falling back to UNKNOWN.
 */
package com.caldevik.dto.chat.action;

public enum ReasonCodeComm {
    MATCH_CLOSED("MATCH_CLOSED"),

    ROLE_NOT_SUPPORTED("ROLE_NOT_SUPPORTED"),

    UNKNOWN("");

    private final String reason;

    ReasonCodeComm(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Scans the values case-insensitively, so match_closed yields MATCH_CLOSED; null or unmatched
     * input falls through to UNKNOWN.
     */
    public static ReasonCodeComm fromReason(String action) {
        for (ReasonCodeComm item : ReasonCodeComm.values()) {
            if (item.getReason().equalsIgnoreCase(action)) {
                return item;
            }
        }
        return UNKNOWN;
    }

}
