/*
 * Declares the cache layer that RxCache implements for match profile data: each method takes the
 * network observable as its loader, a key group that separates entries, and an eviction flag, and
 * emits the result wrapped in a Reply.
 */
package com.caldevik.retrofit2.matchprofile;

import com.caldevik.home.matches.dto.profile.MatchProfileResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

public interface MatchProfileCacheProvider {

    Observable<Reply<MatchProfileResponse>> getMatchProfile(Observable<MatchProfileResponse> observable, DynamicKeyGroup key,
                                                            EvictProvider evictProvider);

    Observable<Reply<MatchProfileResponse>> getMatchProfileDetails(Observable<MatchProfileResponse> observable,
                                                                   DynamicKeyGroup key,
                                                                   EvictProvider evictProvider);
}
