package com.melvarel.sdk;

/**
 * The kind of an in-app content. The numbers are the codes the platform and the fragment
 * arguments use.
 */
public enum SMContentType {
    Unknown(0),
    Html(1),
    Url(2),
    Image(3);

    /**
     * Codes must stay unique, since fromInteger returns the first match.
     */
    private final int value;

    SMContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The type with the given code, or null for an unknown code.
     */
    public static SMContentType fromInteger(int x) {
        // Returns null, not Unknown, for an unmatched code, so callers must check for null.
        for (SMContentType type : values()) {
            if (type.value == x) {
                return type;
            }
        }
        return null;
    }
}
