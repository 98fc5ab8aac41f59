/*
 * Maps each activity feed category between the dotted type string found on a feed item and an
 * integer value. Each lookup scans `values()` in declaration order, stops at the first match and
 * falls back to `UNKNOWN` when nothing matches.
 */
package com.caldevik.home.activityfeed.util;

public enum ActivityFeedCategory {
    /**
     * The -1 lies outside the 0–18 range used by the other constants, so `fromValue(-1)` is the
     * only integer lookup that lands on this constant directly.
     */
    UNKNOWN("unknown", -1),
    COMM_SMILE("communication.smile.sent", 0),
    COMM_QUESTION("communication.question.sent", 1),
    COMM_ANSWER("communication.question.answer", 2),
    COMM_CHAT("communication.chat.sent", 3),
    VISITORS("access.profile", 4),
    PHOTO_UPDATE("photo.approval", 5),
    PROFILE_UPDATE_CORE("profile.core", 6),
    PROFILE_UPDATE_DATA("profile.data.update", 7),
    FAVORITED_ME("match.favorited", 8),
    FAVORITE_MUTUAL("match.mutual.favorite", 9),
    INCOGNITO_FEED("incognito.profile.view", 10),
    INCOGNITO_BANNER("incognito.banner", 11),
    SUBSCRIBER_BANNER("subscriber.banner", 12),
    NON_SUBSCRIBER_BANNER_FAVORITE("subscribe.favorite.banner", 13),
    NON_SUBSCRIBER_BANNER_VISITOR("subscribe.visitor.banner", 14),
    NON_SUBSCRIBER_BANNER_PHOTO("subscribe.photo.banner", 15),
    PROMOTION_BANNER("promotion.banner", 16),
    REDESIGNED_PROMOTION_BANNER("redesigned.promotion.banner", 17),
    LOADER("loader.view", 18);

    private final String type;
    private final int value;

    ActivityFeedCategory(String type, int value) {
        this.type  = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    /**
     * The match ignores case, so "PHOTO.APPROVAL" yields `PHOTO_UPDATE`. A null argument makes
     * `equalsIgnoreCase` false for every constant, so it yields `UNKNOWN`, as does any unlisted
     * string.
     */
    public static ActivityFeedCategory fromType(String value) {
        ActivityFeedCategory state = UNKNOWN;

        for(ActivityFeedCategory s : ActivityFeedCategory.values()) {
            if(s.type.equalsIgnoreCase(value)) {
                state = s;
                break;
            }
        }

        return state;
    }

    /**
     * Any value not declared here, such as 19, returns `UNKNOWN`, so callers cannot tell an
     * unknown value from -1.
     */
    public static ActivityFeedCategory fromValue(int value) {
        ActivityFeedCategory returnValue = UNKNOWN;

        for(ActivityFeedCategory s : ActivityFeedCategory.values()) {
            if(s.value == value) {
                returnValue = s;
                break;
            }
        }

        return returnValue;
    }
}
