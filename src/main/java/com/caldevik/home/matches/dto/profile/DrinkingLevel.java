/*
 * Maps drinking answers to constants, with Gson reading numeric codes through the serialized names
 * and get reading message keys such as "drinking.quantity.never".
 */
package com.caldevik.home.matches.dto.profile;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the quantity of drinking consumed.
 */
public enum DrinkingLevel {

    @SerializedName("-1")
    UNSET("drinking.quantity.unset"),

    /**
     * DAILY, SELDOM and UNKNOWN have no serialized name, so Gson matches them by constant name.
     */
    DAILY("drinking.quantity.daily"),

    @SerializedName("0")
    NEVER("drinking.quantity.never"),

    @SerializedName("1")
    RARELY("drinking.quantity.rarely"),

    @SerializedName("2")
    OCCASIONALLY("drinking.quantity.occasionally"),

    @SerializedName("3")
    REGULARLY("drinking.quantity.regularly"),

    @SerializedName("4")
    HEAVILY("drinking.quantity.heavily"),

    SELDOM("drinking.quantity.seldom"),

    UNKNOWN("");

    private final String drinkingLevel;

    DrinkingLevel(String drinkingLevel) {
        this.drinkingLevel = drinkingLevel;
    }

    /**
     * Null or empty input returns UNSET; otherwise keys match case-insensitively, so
     * "DRINKING.QUANTITY.RARELY" gives RARELY, and an unmatched key also gives UNSET.
     */
    public static DrinkingLevel get(String l) {
        DrinkingLevel level = UNSET;

        if (TextUtils.isEmpty(l)) {
            return level;
        }

        for (DrinkingLevel l2 : DrinkingLevel.values()) {
            if (l2.drinkingLevel.equalsIgnoreCase(l)) {
                level = l2;
                break;
            }
        }

        return level;
    }
}
