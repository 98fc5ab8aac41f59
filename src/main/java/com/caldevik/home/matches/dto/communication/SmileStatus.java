package com.caldevik.home.matches.dto.communication;

import com.google.gson.annotations.SerializedName;

/**
 * The status of the communication flow.
 */
public enum SmileStatus {

    /**
     * The first step, associated with no interest yet.
     */
    @SerializedName("0")
    NONE(0, "None"),

    /**
     * Interest has been sent.
     */
    @SerializedName("1")
    SENT(1, "Sent"),

    /**
     * Interest has been received.
     */
    @SerializedName("2")
    RECEIVED(2, "Received"),

    /**
     * Mutual interest.
     */
    @SerializedName("3")
    MUTUAL(3, "Mutual");

    private final int value;
    private final String name;

    SmileStatus(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Any value other than 1, 2 or 3, including negatives, maps to NONE.
     */
    public static SmileStatus fromInt(int value) {
        switch (value) {
            case 1:
                return SENT;
            case 2:
                return RECEIVED;
            case 3:
                return MUTUAL;
            default:
                return NONE;
        }
    }

    public int toInt() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the display name, not the constant name, so string concatenation shows "Sent" rather
     * than "SENT".
     */
    @Override
    public String toString() {
        return this.getName();
    }
}
