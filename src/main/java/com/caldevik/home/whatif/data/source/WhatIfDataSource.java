/*
 * Defines the asynchronous pairing operations shared by the repository and the remote source.
 * Results arrive only through the two callback interfaces, never as return values.
 * LoadPairingsCallback receives either a pairing or the news that there is none. SendSmileCallback
 * reports conversion, smile and profile outcomes.
 */
package com.caldevik.home.whatif.data.source;

import android.support.annotation.NonNull;

import com.caldevik.home.whatif.dto.FetchNextPairingResponse;

public interface WhatIfDataSource {

    void hasPairing(@NonNull LoadPairingsCallback callback);

    void getFirstPairingTask(@NonNull LoadPairingsCallback callback, boolean shouldRefresh);

    void getNextPairingTask(String counter, @NonNull LoadPairingsCallback callback);

    void convertPairingTask(String pairingId, @NonNull SendSmileCallback callback);

    void getMatchProfileTask(long matchId, @NonNull SendSmileCallback callback);

    void sendSmileTask(String encryptedMatchId, long matchId, @NonNull SendSmileCallback callback);

    interface LoadPairingsCallback {

        void onFetchNextPairing(FetchNextPairingResponse fetchNextWhatIfResponse);

        void onNoPairings();
    }

    interface SendSmileCallback {

        void onConversionSuccess(long matchId);

        void onConversionFailed();

        void onConversionError();

        void onSmileSent();

        void onSmileFailed();

        void onProfileFailed();
    }
}
