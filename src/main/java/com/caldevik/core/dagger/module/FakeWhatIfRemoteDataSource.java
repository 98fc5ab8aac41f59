/*
 * Implements WhatIfDataSource with fixed behaviour for use in place of a remote source.
 * getFirstPairingTask replies at once, on the calling thread, with a freshly constructed
 * FetchNextPairingResponse; the other five methods return without touching their callbacks. It
 * keeps no state, and the @Inject constructor lets the injector build it with no dependencies.
 */
package com.caldevik.core.dagger.module;

import android.support.annotation.NonNull;

import com.caldevik.home.whatif.data.source.WhatIfDataSource;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;

import javax.inject.Inject;

public class FakeWhatIfRemoteDataSource implements WhatIfDataSource{

    @Inject
    public FakeWhatIfRemoteDataSource(){}


    @Override
    public void getFirstPairingTask(@NonNull LoadPairingsCallback callback, boolean listAll) {
        // listAll is ignored, so both values produce the same reply.
        callback.onFetchNextPairing(new FetchNextPairingResponse());
    }

    @Override
    public void convertPairingTask(String pairingId, @NonNull SendSmileCallback callback) {

    }

    @Override
    public void getMatchProfileTask(long mUserId, @NonNull SendSmileCallback callback) {

    }

    @Override
    public void getNextPairingTask(String pairingId, @NonNull LoadPairingsCallback callback) {

    }

    @Override
    public void hasPairing(LoadPairingsCallback callback) {
    }

    @Override
    public void sendSmileTask(String pairingId, long messageId, @NonNull SendSmileCallback callback) {

    }

}
