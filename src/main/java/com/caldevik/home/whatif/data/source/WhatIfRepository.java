/*
 * Forwards every pairing operation to the injected remote data source. The three pairing-fetch
 * methods pass through unchanged. The conversion, profile and smile methods first check their id
 * argument and throw NullPointerException on a bad value, without reaching the network.
 */
package com.caldevik.home.whatif.data.source;

import android.support.annotation.NonNull;

import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.util.TextUtils;

import javax.inject.Inject;

/**
 * Concrete implementation to load pairings
 */

@ApplicationScope
public class WhatIfRepository implements WhatIfDataSource {

    private WhatIfDataSource remoteWhatIfDataSource;

    @Inject
    public WhatIfRepository(@Remote WhatIfDataSource remoteWhatIfDataSource) {
        this.remoteWhatIfDataSource = remoteWhatIfDataSource;
    }

    @Override
    public void hasPairing(LoadPairingsCallback callback) {
        remoteWhatIfDataSource.hasPairing(callback);
    }

    @Override
    public void getFirstPairingTask(@NonNull LoadPairingsCallback callback, boolean shouldRefresh) {
        remoteWhatIfDataSource.getFirstPairingTask(callback, shouldRefresh);
    }

    @Override
    public void getNextPairingTask(String counter, @NonNull LoadPairingsCallback callback) {
        remoteWhatIfDataSource.getNextPairingTask(counter, callback);
    }

    @Override
    public void convertPairingTask(String currentPairingId, @NonNull SendSmileCallback callback) throws NullPointerException {
        // TextUtils decides what counts as empty here. A rejected id throws before the remote
        // source or the callback is touched.
        if (TextUtils.INSTANCE.isEmpty(currentPairingId)) {
            throw new NullPointerException("currentPairingId cannot be null");
        } else {
            remoteWhatIfDataSource.convertPairingTask(currentPairingId, callback);
        }
    }

    @Override
    public void getMatchProfileTask(long matchId, @NonNull SendSmileCallback callback) throws NullPointerException {
        // Zero passes through to the remote source; any negative id, such as -1, throws.
        if (matchId < 0) {
            throw new NullPointerException("matchId cannot be negative");
        } else {
            remoteWhatIfDataSource.getMatchProfileTask(matchId, callback);
        }
    }

    @Override
    public void sendSmileTask(String encryptedMatchId, long matchId, @NonNull SendSmileCallback callback) throws NullPointerException {
        // Only encryptedMatchId is checked; matchId is forwarded as given.
        if (TextUtils.INSTANCE.isEmpty(encryptedMatchId)) {
            throw new NullPointerException("encryptedMatchId cannot be null");
        } else {
            remoteWhatIfDataSource.sendSmileTask(encryptedMatchId, matchId, callback);
        }
    }
}
