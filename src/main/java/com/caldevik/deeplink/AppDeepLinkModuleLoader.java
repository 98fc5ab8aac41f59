/*
 * Maps incoming deep-link URIs to their targets for the DeepLinkDispatch library. REGISTRY is a
 * fixed, read-only list of entries, and parseUri walks it in order and returns the first entry
 * whose pattern matches. Web member paths over http and https on both site hosts, plus the
 * custom-scheme comm, matches and newsfeed links, all open HomeActivity as a class target; the
 * billing settings link instead names a static method that builds the intent.
 */
package com.caldevik.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.caldevik.home.HomeActivity;
import com.caldevik.settings.account.AccountSettingsActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>This class builds the REGISTRY from the AppDeepLinkModule class.
 * Any addition of a deeplink should be registered.
 */
public final class AppDeepLinkModuleLoader implements Parser
{
    /**
     * Wrapped with Collections.unmodifiableList, so any add or remove at runtime throws
     * UnsupportedOperationException and new links must be added in this list. Order matters to
     * parseUri: the more specific matchprofile and settings patterns come before the catch-all
     * member pattern for the same scheme and host. The METHOD entry refers to its builder by a
     * name string, so renaming buildBillingBackStackToHome without updating this entry breaks that
     * link.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("http://www.matchsite-uk.example/member/matchprofile/{path}",
            DeepLinkEntry.Type.CLASS,
            HomeActivity.class, null),
            new DeepLinkEntry("http://www.matchsite-uk.example/member/settings/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("http://www.matchsite.example/member/matchprofile/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("http://www.matchsite.example/member/settings/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("https://www.matchsite-uk.example/member/matchprofile/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("https://www.matchsite-uk.example/member/settings/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("https://www.matchsite.example/member/matchprofile/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("https://www.matchsite.example/member/settings/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("http://www.matchsite-uk.example/member/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("http://www.matchsite.example/member/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("https://www.matchsite-uk.example/member/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("https://www.matchsite.example/member/{path}",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("matchapp://comm/",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("matchapp://matches/",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("matchapp://newsfeed/",
                    DeepLinkEntry.Type.CLASS,
                    HomeActivity.class, null),
            new DeepLinkEntry("matchapp://settings/billing",
                    DeepLinkEntry.Type.METHOD,
                    AccountSettingsActivity.DeepLinkIntents.class, "buildBillingBackStackToHome")
                                                               ));

    @Override
    public DeepLinkEntry parseUri(String uri)
    {
        // Linear scan in declaration order over the sixteen entries; the first match wins even if
        // a later entry would also match.
        for(DeepLinkEntry entry : REGISTRY)
        {
            if(entry.matches(uri))
            {
                return entry;
            }
        }
        // No entry matched: returns null rather than throwing, so callers must check for it.
        return null;
    }
}
