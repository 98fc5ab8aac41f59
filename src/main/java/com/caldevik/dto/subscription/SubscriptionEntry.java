/*
 * Maps each constant to a fixed event-name string that getValue returns. The string can differ
 * from the constant name, as with FEED_FAVORITED_ME, which yields FeedFavoritedYou.
 */
package com.caldevik.dto.subscription;

public enum SubscriptionEntry {
    FEED_PROFILE_VIEW("FeedProfileView"),
    FEED_PROFILE_UPDATE("FeedProfileUpdate"),
    FEED_FAVORITED_ME("FeedFavoritedYou"),
    DASHBOARD_EMPTY_STATE("DashboardEmptyState"),

    MY_MATCHES_CARDS("MyMatchesCards"),
    MY_MATCHES_CARDS_PROMO("MyMatchesCardsPromo"),
    MY_MATCHES_CARDS_WHATIF_UPSELL("MyMatchesCardsWhatIfUpsell"),
    COMM_CARDS("CommCards"),
    COMM_CARDS_PROMO("CommCardsPromo"),
    MATCH_PROFILE_SILHOUETTE("MatchProfileSilhouette"),
    WHATIF("WhatIf"),
    SETTINGS_UPGRADE("SettingsUpgrade"),
    RQ_COMPLETE("RQComplete"),
    PUSH_NOTIFICATION("PushNotification"),
    EMAIL("Email"),

    ActivityFeedeHM("ActivityFeedeHM"),
    CommeHM("CommeHM"),
    FastTrackeHM("FastTrackeHM"),

    MATCH_PROFILE_EHM("MatchProfileeHM"),
    MATCH_PROFILE_COMM("MatchProfileComm"),
    /**
     * This constant reports MatchProfileCompatibility, so code that compares on the string must
     * use that value rather than the constant name.
     */
    MATCH_PROFILE_DIMENSIONS("MatchProfileCompatibility"),

    OTHER("Other");

    /**
     * Only the constructor assigns this field, so each constant's string stays fixed for the life
     * of the process.
     */
    private String eventName;

    SubscriptionEntry(String eventName) {
        this.eventName = eventName;
    }

    public String getValue() {
        return eventName;
    }
}
