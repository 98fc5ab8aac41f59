/*
 * Lists the actions a profile can offer, each tied to the numeric code that Gson maps through its
 * serialized name.
 */
package com.caldevik.home.matches.dto.profile;

import com.google.gson.annotations.SerializedName;

/**
 * An {@link Enum} of the actions available for a profile.
 */
public enum AvailableAction {

    @SerializedName("0")
    VIEW_PHOTOS(0),

    @SerializedName("1")
    SEND_ICEBREAKER(1),

    @SerializedName("2")
    ARCHIVE_MATCH(2),

    @SerializedName("3")
    CLOSE_MATCH(3),

    @SerializedName("4")
    NUDGE_PHOTO(4),

    @SerializedName("5")
    SEND_FASTRACK(5),

    @SerializedName("6")
    SECURECALL(6),

    @SerializedName("7")
    COMMUNICATE(7),

    @SerializedName("8")
    RESPOND_FASTTRACK(8);

    private final int availableAction;

    AvailableAction(int availableAction) {
        this.availableAction = availableAction;
    }

    /**
     * Returns the same number as the constant's serialized name, e.g. 7 for COMMUNICATE, whose
     * JSON form is "7".
     */
    public int getAvailableAction() {
        return availableAction;
    }
}
