package com.caldevik.home.enums;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;

/**
 * Declaration order is significant: the page number is the ordinal, so reordering or inserting
 * constants shifts every page index.
 */
public enum MatchListFragmentTab {

    TODAY(R.string.todays_matches),
    MATCHES(R.string.all_matches,R.string.my_matches),
    MY_FAVORITES(R.string.my_favorites,R.string.my_favorites_filter),
    FAVORITE_ME(R.string.favorited_me,R.string.favorited_me_filter),
    MUTUAL_FAVORITE(R.string.mutual_favorites, R.string.mutual_favorite_filter),
    COMPATIBLE(R.string.compatible_matches),
    HIDDEN(R.string.hidden_matches),
    /**
     * NONE passes -1 as its name id, so its referrer path relies on the empty-string resource.
     */
    NONE(-1,R.string.empty_string);

    /**
     * Not final: setNameId changes the shared enum constant for the whole process.
     */
    private int nameId;
    private final int referrerStringRes;
    MatchListFragmentTab(int nameId) {
        // A referrer of -1 marks no filter string, so the name resource is used as the referrer.
        this(nameId,-1);
    }

    MatchListFragmentTab(final int nameId, final int referrerStringRes) {
        this.nameId = nameId;
        this.referrerStringRes = referrerStringRes;
    }


    public int getPageNumber() {
        // NONE reports -1 even though its ordinal is 7, so fromValue(7) returns MATCHES.
        if (this == NONE) return -1;
        return this.ordinal();
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(final int nameId) {
        this.nameId = nameId;
    }

    /**
     * An unmatched value, for example 99, falls back to MATCHES; -1 yields NONE.
     */
    static public MatchListFragmentTab fromValue(int value) {
        MatchListFragmentTab fragmentTab = MATCHES;

        for (MatchListFragmentTab tab : MatchListFragmentTab.values()) {
            if (tab.getPageNumber() == value) {
                fragmentTab = tab;
                break;
            }
        }
        return fragmentTab;
    }

    public int getFilterNameRes() {
        return referrerStringRes;
    }

    /**
     * For determining the proper string to use for the "referrer" in some of the requests to the API.
     * Finds the proper string to use based on the enum type. If the referrerStringRes has been set,
     * use that, else use the name resource string.
     * @return a String for the proper referrer for the current Tab.
     */
    public String getReferrerStringPath() {
        int toUse = referrerStringRes > 0 ? referrerStringRes: nameId;
        return DaggerWrapper.app().resources().getString(toUse).toLowerCase();
    }
}
