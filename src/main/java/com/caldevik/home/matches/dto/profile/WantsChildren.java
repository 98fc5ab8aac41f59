/*
 * Lists answers about wanting children, each with a key string. Gson maps "1", "3" and "2" to YES,
 * NO and MAYBE, and get() looks up a constant by its key, ignoring case.
 */
package com.caldevik.home.matches.dto.profile;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum WantsChildren {
    UNSET("UNSET"),
    /**
     * The JSON values don't follow declaration order. Parcels use ordinals, so MAYBE travels as 4.
     */
    @SerializedName("1")
    YES("answer.yes"),
    @SerializedName("3")
    NO("answer.no"),
    UNDECIDED("UNDECIDED"),
    @SerializedName("2")
    MAYBE("answer.maybe"),
    UNKNOWN("");

    private final String wantsChildren;

    WantsChildren(String hasChildren) {
        wantsChildren = hasChildren;
    }

    /**
     * Null, empty or unmatched input returns UNSET. For example, "ANSWER.NO" returns NO.
     */
    public static WantsChildren get(String value) {
        WantsChildren wantsChildren = UNSET;
        if (!TextUtils.isEmpty(value)) {
            for (WantsChildren children : WantsChildren.values()) {
                if (children.wantsChildren.equalsIgnoreCase(value)) {
                    wantsChildren = children;
                    break;
                }
            }
        }

        return wantsChildren;
    }

}
