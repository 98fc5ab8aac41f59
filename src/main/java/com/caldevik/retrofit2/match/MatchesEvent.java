/*
 * Event posted on the EventBus to carry the outcome of a matches load. It holds either a response
 * container or a Throwable, plus whether it came from a refresh and which tab it belongs to.
 * Receivers subscribe under INITIAL_LOAD_TAG.
 */
package com.caldevik.retrofit2.match;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.TraceableEvent;
import com.caldevik.home.enums.MatchListFragmentTab;
import com.caldevik.home.matches.dto.MatchesResponseContainer;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

public class MatchesEvent extends TraceableEvent {
    private final boolean refresh;

    /**
     * Bus tag under which refresh results are posted and received.
     */
    public static final String INITIAL_LOAD_TAG = "MatchesLoaded";
    private final MatchesResponseContainer matchesResponseContainer;
    private final MatchListFragmentTab selectedTab;
    private final Throwable throwable;

    public MatchesEvent(MatchesResponseContainer matchesResponseContainer, boolean refresh, MatchListFragmentTab selectedTab, Throwable throwable) {
        this.matchesResponseContainer = matchesResponseContainer;
        this.refresh = refresh;
        this.selectedTab = selectedTab;
        // Building any MatchesEvent, failed ones included, stamps the session's last refresh date
        // with the current time in the device's default time zone.
        CoreDagger.core().sessionPreferences().setLastMdsRefreshDate(DateTime.now(TimeZone.getDefault()).toString());
        this.throwable = throwable;
    }

    public MatchesEvent(MatchesResponseContainer matchesResponseContainer, boolean refresh, MatchListFragmentTab selectedTab) {
        // Success form: the throwable stays null, so receivers can test getThrowable() for null to
        // tell the outcomes apart.
        this(matchesResponseContainer, refresh, selectedTab, null);
    }

    public MatchesResponseContainer getMatchesResponseContainer() {
        return matchesResponseContainer;
    }

    public MatchListFragmentTab getCurrentTab() {
        // Null for events from MatchesRestService.refreshMatches, which posts no tab.
        return selectedTab;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public Throwable getThrowable() {
        return throwable;
    }

}
