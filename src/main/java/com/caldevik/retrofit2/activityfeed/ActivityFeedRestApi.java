/*
 * Retrofit interface for the recent-activities endpoint; each call issues a GET with filtered,
 * group, page and excludeGuidedComm sent as query parameters.
 */
package com.caldevik.retrofit2.activityfeed;

import com.caldevik.home.activityfeed.dto.ActivityFeedResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActivityFeedRestApi {

  @GET("/publicapi/v3/newsfeed/recentactivities")
  Observable<ActivityFeedResponse> getNewsFeedActivities(
      @Query("filtered") boolean filtered,
      @Query("group") String group,
      @Query("page") long page,
      @Query("excludeGuidedComm") boolean excludeGuidedComm);

}
