/*
 * RxCache provider for the activity feed, with each entry keyed by a DynamicKeyGroup and filled
 * from the given network Observable; the EvictProvider decides whether the call refetches or
 * reuses the stored reply.
 */
package com.caldevik.retrofit2.activityfeed;

import com.caldevik.home.activityfeed.dto.ActivityFeedResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

public interface ActivityFeedCacheProvider {
  Observable<Reply<ActivityFeedResponse>> getNewsFeedActivities(Observable<ActivityFeedResponse> oActivityFeedResponse, DynamicKeyGroup dynamicKeyGroup, EvictProvider evictProvider);

  Observable<Reply<ActivityFeedResponse>> getLegacyActivities(Observable<ActivityFeedResponse> oActivityFeedResponse, DynamicKeyGroup dynamicKeyGroup, EvictProvider evictProvider);
}
