/*
 * Immutable bus event carrying a badge tab key and a count for that tab.
 */
package com.caldevik.core.event;

public class BadgeUpdateEvent extends TraceableEvent {
    public final static String BADGE_UPDATE_EVENT = "BadgeUpdateEvent";

    private final String badgeTab;
    private final int count;

    public BadgeUpdateEvent(String badgeTab, int count) {
        this.badgeTab = badgeTab;
        this.count = count;
    }

    /**
     * Defaults the count to 1, so new BadgeUpdateEvent(tab) carries the same values as new
     * BadgeUpdateEvent(tab, 1).
     */
    public BadgeUpdateEvent(String badgeTab) {
        this(badgeTab, 1);
    }

    public String getBadgeTab() {
        return this.badgeTab;
    }

    public int getCount() {
        return this.count;
    }
}
