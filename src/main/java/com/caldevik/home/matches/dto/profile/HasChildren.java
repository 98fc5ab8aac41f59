/*
 * Maps answers to the has-children question, with Gson reading the codes "", "1", "2" and "3" and
 * get reading keys such as "answer.yes".
 */
package com.caldevik.home.matches.dto.profile;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the answers to the has children question.
 */
public enum HasChildren {

    @SerializedName("")
    UNSET("UNSET"),

    @SerializedName("1")
    YES("answer.yes"),

    @SerializedName("3")
    NO("answer.no"),

    ADOPTED("ADOPTED"),

    @SerializedName("2")
    MAYBE("answer.maybe"),

    UNKNOWN("");

    private final String hasChildren;

    HasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    /**
     * Null or empty input returns UNSET; keys match case-insensitively, so "unset" gives UNSET and
     * "Answer.No" gives NO, while unmatched keys also give UNSET.
     */
    public static HasChildren get(String l) {
        HasChildren level = UNSET;

        if (TextUtils.isEmpty(l)) {
            return level;
        }

        for (HasChildren l2 : HasChildren.values()) {
            if (l2.hasChildren.equalsIgnoreCase(l)) {
                level = l2;
                break;
            }
        }

        return level;
    }
}
