/*
 * Application-scoped facade over the match APIs. Match lists and badges are built as Observables
 * and routed through MatchesCacheProvider. Refresh, smile and favorite changes are enqueued Calls
 * whose results go out on the EventBus or to a listener, and the remaining methods return the
 * Retrofit streams unchanged. The three API objects are set once in the constructor. When the
 * device reports a network connection, cached entries are evicted and fetched fresh; offline, the
 * cached Reply is served.
 */
package com.caldevik.retrofit2.match;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.event.FavoriteEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.SnackBarEventType;
import com.caldevik.dto.chat.badge.BadgeResponseContainer;
import com.caldevik.dto.chat.badge.NewCountContainer;
import com.caldevik.home.enums.MatchListFragmentTab;
import com.caldevik.home.matches.dto.MatchesResponseContainer;
import com.caldevik.home.matches.dto.profile.AdditionalInfo;
import com.caldevik.home.matches.dto.user.MatchStatus;
import com.caldevik.module.comm.service.model.SmileEvent;
import com.caldevik.mvp.ui.favorites.util.OnFavoriteStateChangeListener;
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@ApplicationScope
public class MatchesRestService {
    private MatchesCallRestApi matchesCallRestApi;
    private MatchesObservableRestApi matchesObservableRestApi;
    private MatchesCacheProvider matchesCacheProvider;

    public MatchesRestService(MatchesCallRestApi matchesCallRestApi,
                              MatchesObservableRestApi matchesObservableRestApi,
                              MatchesCacheProvider matchesCacheProvider) {
        this.matchesCallRestApi = matchesCallRestApi;
        this.matchesObservableRestApi = matchesObservableRestApi;
        this.matchesCacheProvider = matchesCacheProvider;
    }

    /**
     * Returns a cached match-list stream for one page of one tab; the cache subscribes to the REST
     * Observable it is given only when it needs network data.
     */
    public Observable<Reply<MatchesResponseContainer>> getMatchesObservable(List<MatchStatus> listStatus, MatchesFragment.FavoritesParams favoritesParams, boolean isCompatibleRequest, long pageNum, long pageSize, MatchListFragmentTab currentTabName, Boolean enableRxCache) {
        // The key is the userId concatenated with the tab's enum name, grouped by page, so each
        // user, tab and page has its own entry; for example, user 42 on page 3 is key "42" plus
        // the tab name in group 3.
        DynamicKeyGroup match = new DynamicKeyGroup(String.valueOf(CoreDagger.core().sessionPreferences().getUserId())
                .concat(currentTabName.name()), pageNum);
        Timber.d("RxCache :: DynamicKey for matches call:  %s in group %s", match.getDynamicKey().toString(), match.getGroup());

        // A non-null favoritesParams selects the favorite-status endpoint, otherwise the plain
        // status endpoint. Eviction covers only this key and group and only when the network is
        // available, so an online call refetches this page and an offline call returns what was
        // cached for it.
        if (favoritesParams != null)
            return matchesCacheProvider.getAllMatchesByFavoriteStatus(
                    matchesObservableRestApi.getUsersMatchesByFavoriteStatus(getStatusString(listStatus), favoritesParams.getFavoriteStatus(),
                            favoritesParams.getOrderBy(), isCompatibleRequest, pageNum, pageSize), match
                    ,
                    new EvictDynamicKeyGroup(DeviceUtils.INSTANCE.isNetworkAvailable()));
        else
            return matchesCacheProvider.getAllMatchesByStatus(
                    matchesObservableRestApi.getUsersMatchesStatus(getStatusString(listStatus), isCompatibleRequest, pageNum, pageSize), match,
                    new EvictDynamicKeyGroup(DeviceUtils.INSTANCE.isNetworkAvailable()));
    }

    /**
     * Sends the refresh asynchronously and reports only through the EventBus under
     * MatchesEvent.INITIAL_LOAD_TAG; every outcome is posted with refresh true and no tab.
     */
    public void refreshMatches(
            long userId,
            String locale,
            String geoLocation) {
        matchesCallRestApi.refreshMatches(userId, locale, geoLocation).enqueue(new Callback<MatchesResponseContainer>() {
            @Override
            public void onResponse(Call<MatchesResponseContainer> call, Response<MatchesResponseContainer> response) {
                // A non-2xx response is delivered as an error carrying the status code.
                if (response.isSuccessful())
                    EventBus.INSTANCE.getBus().post(MatchesEvent.INITIAL_LOAD_TAG,
                            new MatchesEvent(response.body(), true, null));
                else
                    EventBus.INSTANCE.getBus().post(MatchesEvent.INITIAL_LOAD_TAG,
                            new MatchesEvent(null, true, null, new Exception("HTTP " + response.code())));
            }

            @Override
            public void onFailure(Call<MatchesResponseContainer> call, Throwable t) {
                // Network or conversion failures carry the original Throwable with a null
                // container.
                EventBus.INSTANCE.getBus().post(MatchesEvent.INITIAL_LOAD_TAG,
                        new MatchesEvent(null, true, null, t));
            }
        });
    }

    /**
     * Returns the Call unsent with an empty body, so the caller must enqueue or execute it.
     */
    public Call<MatchesResponseContainer> mutateMatchState(String action, long userIdToSendSmile) {
        return matchesCallRestApi.mutateMatchState(action, userIdToSendSmile, "");
    }

    @Deprecated
    public void sendSmile(long userIdToSendSmile) {
        matchesCallRestApi.sendIceBreaker(String.valueOf(userIdToSendSmile), "send", true, 201502)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        EventBus.INSTANCE.getBus().post("SmileEvent",
                                response.isSuccessful() ? SmileEvent.SUCCESS : SmileEvent.ERROR);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        EventBus.INSTANCE.getBus().post("SmileEvent", SmileEvent.ERROR);
                    }
                });
    }

    public Observable<NewCountContainer> getNewCounts() {
        return matchesObservableRestApi.getNewCounts();
    }

    /**
     * Sends {"favorite": isFavorite} with the screen as Referer. The outcome goes to the listener,
     * and failures may also post a snackbar through the EventBus.
     */
    public void mutateMatchFavoriteState(
            long matchId, boolean isFavorite, OnFavoriteStateChangeListener onFavoriteStateChangeListener, String screen) {
        JsonObject body = new JsonObject();
        body.addProperty("favorite", isFavorite);

        matchesCallRestApi.setMatchFavoriteState(screen, String.valueOf(matchId), body)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // With a null listener a response produces no signal at all, not even the
                        // snackbar. Status 410 or 403 maps to OWMC_FAILURE without a snackbar, and
                        // any other non-2xx status maps to ERROR with one.
                        if (onFavoriteStateChangeListener != null)
                            if (response.isSuccessful())
                                onFavoriteStateChangeListener.onFavoriteStateChange(FavoriteEvent.SUCCESS);
                            else if (response.code() == 410 || response.code() == 403)
                                onFavoriteStateChangeListener.onFavoriteStateChange(FavoriteEvent.OWMC_FAILURE);
                            else {
                                onFavoriteStateChangeListener.onFavoriteStateChange(FavoriteEvent.ERROR);
                                EventBus.INSTANCE.getBus().post("snackbarMessengerEventBusTag", SnackBarEventType.FAVORITE_FAILURE);
                            }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // A transport failure always posts the snackbar, before the listener check
                        // and regardless of its result.
                        EventBus.INSTANCE.getBus().post("snackbarMessengerEventBusTag", SnackBarEventType.FAVORITE_FAILURE);

                        if (onFavoriteStateChangeListener != null)
                            onFavoriteStateChangeListener.onFavoriteStateChange(FavoriteEvent.ERROR);
                    }
                });
    }

    /**
     * Badges share one cache entry, which is evicted whenever the network is available. If
     * building the cached stream throws, the error is logged and null is returned, so callers must
     * check for null before subscribing.
     */
    public Observable<Reply<BadgeResponseContainer>> getAllBadges(boolean enableRxCache) {
        try {
            return matchesCacheProvider.getAllBadges(matchesObservableRestApi.getAllBadges(),
                    new EvictProvider(DeviceUtils.INSTANCE.isNetworkAvailable()));
        } catch (Throwable e) {
            Timber.d(e);
        }
        return null;
    }

    public Observable<BadgeResponseContainer> resetBadgeByType(String badgeType) {
        return matchesObservableRestApi.resetBadgeByType(badgeType);
    }

    /**
     * Joins statuses into matrix-parameter form for the encoded status path: [A, B] gives
     * "status=A;status=B;" using each MatchStatus toString(). A null or empty list gives an empty
     * string, so the path ends at "matches;".
     */
    private String getStatusString(List<MatchStatus> matchStatusList) {
        StringBuffer stringBuffer = new StringBuffer();
        if (matchStatusList != null) {
            for (MatchStatus matchStatus : matchStatusList) {
                stringBuffer.append("status=" + matchStatus.toString() + ";");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Observable overload of mutateMatchState: the caller supplies the body, and the request is
     * sent only on subscription.
     */
    public Observable<MatchesResponseContainer> mutateMatchState(String action, long userIdToSendSmile, String body) {
        return matchesObservableRestApi.mutateMatchState(action, userIdToSendSmile, body);
    }

    public Observable<AdditionalInfo> getEhnancedAds() {
        return matchesObservableRestApi.getEhnancedAds();
    }
}
