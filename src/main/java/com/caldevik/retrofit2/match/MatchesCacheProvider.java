/*
 * Declares the RxCache layer for match lists and badges. Each method wraps a network Observable,
 * stores its result and emits a Reply carrying the data. Match lists are keyed by a
 * DynamicKeyGroup, so each tab and page is cached apart, while badges share one entry.
 */
package com.caldevik.retrofit2.match;

import com.caldevik.dto.chat.badge.BadgeResponseContainer;
import com.caldevik.home.matches.dto.MatchesResponseContainer;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Expirable;
import io.rx_cache2.Reply;

public interface MatchesCacheProvider {
    /**
     * Expirable(false) keeps these records from being dropped when the cache reaches its size
     * limit; only an evicting EvictProvider removes them.
     */
    @Expirable(false)
    Observable<Reply<MatchesResponseContainer>> getAllMatchesByFavoriteStatus(Observable<MatchesResponseContainer> matchesResponseContainerObservable, DynamicKeyGroup keyGroup, EvictProvider evictProvider);

    @Expirable(false)
    Observable<Reply<MatchesResponseContainer>> getAllMatchesByStatus(Observable<MatchesResponseContainer> matchesResponseContainerObservable, DynamicKeyGroup keyGroup, EvictProvider evictProvider);

    @Expirable(false)
    Observable<Reply<BadgeResponseContainer>> getAllBadges(Observable<BadgeResponseContainer> badgeResponseContainerObservable, EvictProvider evictProvider);
}
