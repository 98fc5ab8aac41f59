package com.caldevik.home.matches.dto.communication;

import com.google.gson.annotations.SerializedName;

/**
 * Enum that represents the steps available in Communication.
 */
public enum CommSection {

    /**
     * The 1st step in Communication - User has not started Communication yet.
     */
    @SerializedName("0")
    NEW(0, "New"),

    @SerializedName("1")
    CLOSED_ENDED_QUESTIONS(1, "Quick Questions"),

    @SerializedName("2")
    MUST_HAVE_CANT_STANDS(2, "Makes or Breaks"),

    @SerializedName("3")
    OPEN_ENDED_QUESTIONS(3, "Dig Deeper Questions"),

    @SerializedName("4")
    UPLOAD_PHOTOS(4, "Upload Photos"),

    @SerializedName("5")
    PRE_OPEN_COMMUNICATION(5, "Pre Open Communication"),

    @SerializedName("6")
    OPEN_COMMUNICATION(6, "Open Communication");

    /**
     * The numeric id, matching the JSON value in each SerializedName.
     */
    private final int commSection;
    private final String name;

    CommSection(int status, String name) {
        this.commSection = status;
        this.name = name;
    }

    public int getCommSection() {
        return commSection;
    }

    public String getName() {
        return name;
    }

    /**
     * Factory method to return CommSection enum value corresponding to commSection id
     * passed.
     * @param commSection Comm Section Id
     * @return CommSection enum value corresponding to the id. If no match is found, {@link CommSection#NEW}
     * is returned.
     */
    public static CommSection fromCommSection(int commSection) {
        // Unknown ids fall back to NEW rather than null, so callers never need a null check.
        CommSection comSec = CommSection.NEW;

        // Linear scan by id, not ordinal; ids happen to match ordinals today but this lookup does
        // not rely on it.
        for (CommSection commSectionEnum : CommSection.values()) {
            if (commSectionEnum.commSection == commSection) {
                comSec = commSectionEnum;
                break;
            }
        }

        return comSec;
    }

}
