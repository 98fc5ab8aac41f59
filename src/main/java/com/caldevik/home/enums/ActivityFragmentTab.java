/*
 * Lists the activity-feed tabs, pairing each tab's label string resource with a tracking key. Each
 * label is resolved to text once, when the enum first loads. fromTabName maps a shown label back
 * to its tab, and ALL_UPDATES is the fallback.
 */
package com.caldevik.home.enums;

import com.caldevik.R;
import com.caldevik.core.CoreApp;

public enum ActivityFragmentTab {
    ALL_UPDATES(R.string.activity_feed_sliding_tab_all_updates, "newsfeed.list.allupdates"),
    MESSAGES(R.string.activity_feed_sliding_tabs_messages_text, "newsfeed.list.messages"),
    VISITORS(R.string.activity_feed_sliding_tabs_visitors_text, "newsfeed.list.visitors"),
    PROFILE_UPDATES(R.string.activity_feed_sliding_tabs_profile_update_text, "newsfeed.list.profileupdates"),
    PHOTO_UPDATES(R.string.activity_feed_sliding_tabs_photo_update_text, "newsfeed.list.photoupdates"),
    FAVORITES(R.string.activity_feed_sliding_tabs_favorites_text, "newsfeed.list.favorites");

    private final int tabNameId;
    private final String trackingString;
    private final String tabName;

    ActivityFragmentTab(final int tabNameId, final String trackingString) {
        this.tabNameId = tabNameId;
        // Resolving here runs during enum class initialisation, so CoreApp must already hold a
        // context the first time any constant is touched. The cached text also stays in the
        // language that was active at that moment.
        this.tabName = CoreApp.getContext().getString(tabNameId);
        this.trackingString = trackingString;
    }

    public int getTabNameId() {
        return tabNameId;
    }

    public String getTrackingString() {
        return trackingString;
    }

    /**
     * The match is exact and case-sensitive against the resolved label, not the enum name. A null,
     * unknown or differently localised value falls through and yields ALL_UPDATES.
     */
    public static ActivityFragmentTab fromTabName(String commandValue) {
        ActivityFragmentTab activityFragmentTab = ALL_UPDATES;

        for (ActivityFragmentTab fragmentTab : ActivityFragmentTab.values()) {
            if (fragmentTab.tabName.equals(commandValue)) {
                activityFragmentTab = fragmentTab;
                break;
            }
        }
        return activityFragmentTab;
    }
}
