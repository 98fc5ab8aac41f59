package com.caldevik.home.activityfeed.util;

/**
 * Each constant carries a string identifier. UNKNOWN serves as the fallback entry.
 */
public enum SubscriberBanner {
    //Time is running out
    RESTART_TIME_OUT("time_is_running_out"),
    //Incognito banner
    INCOGNITO("incognito"),
    //Restart your subscription
    RESTART_SUBSCRIPTION_ENDING("subscription_is_ending"),
    UNKNOWN("unknown");

    private final String value;

    SubscriberBanner(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
