/*
 * Describes the bottom-level home tabs, each tying a child-tab count, a fragment class name used
 * as a tag, and a menu action id. Three static lookups resolve a tab from one of these keys. Each
 * lookup has its own fallback when nothing matches.
 */
package com.caldevik.home.enums;

import android.text.TextUtils;

import com.caldevik.R;
import com.caldevik.core.widget.actionbar.Overflow;
import com.caldevik.home.activityfeed.ActivityFragment;
import com.caldevik.home.whatif.WhatIfFragment;
import com.caldevik.module.comm.inbox.view.ui.InboxFragment;
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment;

public enum HomeActivityTab {
    /**
     * The counter equals the number of sub-tabs: 6 here, and 8 for MATCHES, where the count
     * includes MatchListFragmentTab.NONE. Tabs without sub-tabs use 0.
     */
    ACTIVITY_FEED(ActivityFragmentTab.values().length,ActivityFragment.class.getName(), R.id.action_activity),
    MATCHES(MatchListFragmentTab.values().length,MatchesFragment.class.getName(),R.id.action_matches),
    INBOX(0,InboxFragment.class.getName(), R.id.action_messages),
    WHATIF(0,WhatIfFragment.class.getName(),R.id.action_whatif),
    ME(0,Overflow.class.getName(),R.id.action_me);

    private static final int TABS_NONE = 0;

    private final int tabCounter;
    private final String tagName;
    private final int actionId;


    HomeActivityTab(final int tabCounter,final String tagName,final int actionId) {
        this.tabCounter = tabCounter;
        this.tagName = tagName;
        this.actionId = actionId;
    }

    public int getTabCounter() {
        return tabCounter;
    }

    public String getTagName() {
        return tagName;
    }

    public int getActionId() {return actionId;}

    /**
     * Returns the first constant in declaration order whose counter matches. For example, 6 gives
     * ACTIVITY_FEED and 8 gives MATCHES, while 0 gives INBOX because it is the first tab with a
     * zero counter. Any other value falls back to ACTIVITY_FEED.
     */
    static public HomeActivityTab fromValue(int value) {
        HomeActivityTab homeActivityTab = ACTIVITY_FEED;

        for (HomeActivityTab fragmentTab : HomeActivityTab.values()) {
            if (fragmentTab.getTabCounter() == value) {
                homeActivityTab = fragmentTab;
                break;
            }
        }
        return homeActivityTab;
    }

    /**
     * Compares case-insensitively with the fully qualified fragment class name stored as tagName.
     * A null or empty value skips the loop and returns ACTIVITY_FEED, as an unmatched name does.
     */
    static public HomeActivityTab fromString(String value) {
        HomeActivityTab fragmentTab = HomeActivityTab.ACTIVITY_FEED;

        if (!TextUtils.isEmpty(value)) {
            for (HomeActivityTab tab : HomeActivityTab.values()) {
                if (value.equalsIgnoreCase(tab.getTagName())) {
                    fragmentTab = tab;
                    break;
                }
            }
        }
        return fragmentTab;
    }

    /**
     * Unlike the other lookups, an unknown action id falls back to MATCHES rather than
     * ACTIVITY_FEED.
     */
    public static HomeActivityTab fromActionId(int actionId){
        HomeActivityTab tab = HomeActivityTab.MATCHES;
        for (HomeActivityTab mTab : HomeActivityTab.values()){
            if(mTab.actionId == actionId){
                tab = mTab;
                break;
            }
        }
        return tab;
    }
}
