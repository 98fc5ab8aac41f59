/*
 * Enumerates the two compatibility score kinds, each with the numeric code Gson reads and writes
 * through its serialized name.
 */
package com.caldevik.home.matches.dto.compatible;

import com.google.gson.annotations.SerializedName;

/**
 * The type of compatibility.
 */
public enum CompatibilityType {

    /**
     * Indicates a basic compatibility score.
     */
    @SerializedName("1")
    BASIC(1),

    /**
     * Indicates a verified compatibility score.
     */
    @SerializedName("2")
    VERIFIED(2);

    CompatibilityType(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return this.value;
    }


    /**
     * Linear search by code with BASIC as the fallback: fromValue(2) returns VERIFIED, while any
     * unmatched code such as 0 or 5 returns BASIC.
     */
    public static CompatibilityType fromValue(int value) {
        CompatibilityType type = BASIC;

        for (CompatibilityType t : CompatibilityType.values()) {
            if (t.value == value) {
                type = t;
                break;
            }
        }

        return type;
    }
}
