/*
 * Enumerates incognito states, each with a wire value and a method string that is enable or
 * disable for the two purchased states and empty otherwise.
 */
package com.caldevik.dto.subscription;

public enum IncognitoStatus {
    UNINTIALIZED("UNINTIALIZED"),
    DISABLED("DISABLED"),
    UNPURCHASED("UNPURCHASED"),

    PURCHASED_ENABLED("PURCHASED_ENABLED", "enable"),

    PURCHASED_DISABLED("PURCHASED_DISABLED", "disable"),
    FAILED_TO_RETRIEVE("FAILED_TO_RETRIEVE");

    private final String value;
    private final String method;

    /**
     * Delegates with an empty method for states that have none.
     */
    IncognitoStatus(String value) {
        this(value, "");
    }

    IncognitoStatus(String value, String method) {
        this.value = value;
        this.method = method;
    }

    public String getValue() {
        return value;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Compares exactly and case-sensitively; null or unmatched input returns UNINTIALIZED.
     */
    public static IncognitoStatus fromValue(String value) {
        for (IncognitoStatus items : IncognitoStatus.values()) {
            if (items.getValue().equals(value)) {
                return items;
            }
        }
        return UNINTIALIZED;
    }
}
