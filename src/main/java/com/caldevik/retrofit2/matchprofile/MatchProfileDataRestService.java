/*
 * Fetches a viewed user's match profile or profile details through the RxCache provider, with the
 * Retrofit observable as the loader. Both methods build a key group from the session user id and
 * the match id, pass an eviction flag tied to network availability, and return the cached
 * observable, or null if building it throws.
 */
package com.caldevik.retrofit2.matchprofile;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.matches.dto.profile.MatchProfileResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.Reply;

import timber.log.Timber;

@ApplicationScope
public class MatchProfileDataRestService {
    private final MatchProfileRestApi matchProfileRestApi;
    private final MatchProfileCacheProvider matchProfileCacheProvider;

    public MatchProfileDataRestService(MatchProfileRestApi matchProfileRestApi,
                                       MatchProfileCacheProvider matchProfileCacheProvider) {
        this.matchProfileRestApi = matchProfileRestApi;
        this.matchProfileCacheProvider = matchProfileCacheProvider;
    }

    /**
     * @param matchId belongs to the viewed(other) user, not the session user.
     * @return observable containing details of this matchId.
     */
    public Observable<Reply<MatchProfileResponse>> performMatchProfileViewedCall(long matchId) {
        Observable<Reply<MatchProfileResponse>> observable = null;
        // Grouping by session user id and then match id keeps a separate entry per viewer and
        // viewed profile, so user 7 viewing match 42 does not share an entry with user 8 viewing
        // match 42.
        DynamicKeyGroup key = new DynamicKeyGroup(
                String.valueOf(CoreDagger.core().sessionPreferences().getUserId()), matchId);
        try {
            // When the network is available the flag evicts the stored entry so the loader
            // refetches; offline, the cached reply is served instead.
            observable = matchProfileCacheProvider.getMatchProfile(matchProfileRestApi.getMatchProfile(matchId), key,
                    new EvictDynamicKeyGroup(DeviceUtils.INSTANCE.isNetworkAvailable()));

        } catch (Throwable e) {
            Timber.d(e);
        }
        // Callers must check for null, which is returned when the try block threw.
        return observable;
    }

    /**
     * @param matchId belongs to the viewed(other) user, not the session user.
     * @return observable containing details of this matchId.
     */
    public Observable<Reply<MatchProfileResponse>> performMatchProfileDetailsCall(long matchId) {
        Observable<Reply<MatchProfileResponse>> observable = null;
        DynamicKeyGroup key = new DynamicKeyGroup(
                String.valueOf(CoreDagger.core().sessionPreferences().getUserId()), matchId);
        try {
            observable = matchProfileCacheProvider.getMatchProfileDetails(
                    matchProfileRestApi.getMatchProfileDetails(matchId), key,
                    new EvictDynamicKeyGroup(DeviceUtils.INSTANCE.isNetworkAvailable()));

        } catch (Throwable e) {
            Timber.d(e);
        }
        return observable;
    }
}
