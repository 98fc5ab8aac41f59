package com.caldevik.dto.favorites;

import com.caldevik.authentication.R;

/**
 * The favorite matches from where the request is triggered.
 */

public enum FavoriteReferrer {
    /**
     * Each referrer holds a string resource id for its referrer host.
     */
    MATCH_PROFILE(R.string.referrer_host_favorite_matchprofile),
    MATCHES_LIST(R.string.referrer_host_favorite_matchlist);

    private final int referrerPathRes;

    FavoriteReferrer(int host) {
        this.referrerPathRes = host;
    }

    public int getHostResId() {
        return this.referrerPathRes;
    }
}
