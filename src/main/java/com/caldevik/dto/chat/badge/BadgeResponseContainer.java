/*
 * Wraps the badges list; getAllBadges returns that list itself, not a copy.
 */
package com.caldevik.dto.chat.badge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BadgeResponseContainer {

    @SerializedName("badges")
    private List<BadgeCount> badges;

    public List<BadgeCount> getAllBadges() {
        return badges;
    }

}
