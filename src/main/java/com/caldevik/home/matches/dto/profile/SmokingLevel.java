/*
 * Lists smoking frequencies, each with a key string. Gson maps the JSON values "-1" to "4" onto
 * the first six constants, and get() looks up a constant by its key, ignoring case.
 */
package com.caldevik.home.matches.dto.profile;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum SmokingLevel {
    /**
     * Keep the declaration order: PAPIMatchUserInfo parcels this enum by ordinal, so reordering
     * the constants would change what gets unparceled.
     */
    @SerializedName("-1")
    UNSET("smoking.quantity.unset"),
    @SerializedName("0")
    NEVER("smoking.quantity.never"),
    @SerializedName("1")
    RARELY("smoking.quantity.rarely"),
    @SerializedName("2")
    OCCASIONALLY("smoking.quantity.occasionally"),
    @SerializedName("3")
    REGULARLY("smoking.quantity.regularly"),
    @SerializedName("4")
    DAILY("smoking.quantity.daily"),
    HEAVILY("smoking.quantity.heavily"),
    SELDOM("smoking.quantity.seldom"),
    UNKNOWN("");

    private final String smokingLevel;

    SmokingLevel(String smokingLevel) {
        this.smokingLevel = smokingLevel;
    }


    /**
     * Null input, empty input or an unmatched key all return UNSET. For example,
     * "SMOKING.QUANTITY.DAILY" returns DAILY.
     */
    public static SmokingLevel get(String value) {
        SmokingLevel smokingLevel = UNSET;
        if (!TextUtils.isEmpty(value)) {
            for (SmokingLevel level : SmokingLevel.values()) {
                if (level.smokingLevel.equalsIgnoreCase(value)) {
                    smokingLevel = level;
                    break;
                }
            }
        }
        return smokingLevel;
    }
}
