/*
 * Declares the RxCache wrapper: the given network observable is cached, and EvictProvider decides
 * whether the cached copy is dropped first.
 */
package com.caldevik.home.whatif.data.source;

import com.caldevik.home.whatif.dto.FetchNextPairingResponse;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

public interface WhatIfCacheProvider {

    Observable<Reply<FetchNextPairingResponse>> getFirstPairing(
            Observable<FetchNextPairingResponse> fetchNextPairing,
            EvictProvider evictManager
    );
}
