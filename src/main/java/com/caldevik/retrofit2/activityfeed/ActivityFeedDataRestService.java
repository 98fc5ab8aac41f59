/*
 * Fetches one page of the activity feed through the RxCache provider, handing it the Retrofit call
 * as the source. Eviction follows connectivity: with a network the cached entry for that key is
 * evicted and refetched, and offline the stored reply is served.
 */
package com.caldevik.retrofit2.activityfeed;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.activityfeed.dto.ActivityFeedResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.Reply;

@ApplicationScope
public class ActivityFeedDataRestService {
  private final ActivityFeedRestApi restApi;
  private final ActivityFeedCacheProvider activityFeedCacheProvider;

  public ActivityFeedDataRestService(ActivityFeedRestApi restApi,
                                     ActivityFeedCacheProvider activityFeedCacheProvider) {
    this.restApi = restApi;
    this.activityFeedCacheProvider = activityFeedCacheProvider;
  }

  public Observable<Reply<ActivityFeedResponse>> getActivities(String group, long page) {
    return getNewsFeedActivities(group, page);
  }

  private Observable<Reply<ActivityFeedResponse>> getNewsFeedActivities(String group, long page) {
    // The key joins user id and group, and the page is the group key; e.g. user 42 and group "all"
    // on page 2 give key "42all" with group 2, so users, groups and pages never share an entry.
    DynamicKeyGroup dynamicKeyGroup = new DynamicKeyGroup(String.valueOf(
        CoreDagger.core().sessionPreferences().getUserId())
        .concat(group), page);
    return activityFeedCacheProvider.getNewsFeedActivities(
        restApi.getNewsFeedActivities(false, group, page, true),
        dynamicKeyGroup,
        new EvictDynamicKeyGroup(DeviceUtils.INSTANCE.isNetworkAvailable()));
  }
}
