/*
 * Performs pairing requests against the REST API and reports their outcomes through callbacks
 * delivered on the Android main thread. The first pairing goes through the RxCache provider, which
 * serves a cached reply or a fresh network one depending on connectivity. Later pairings,
 * conversions and smiles call the API directly. Errors never propagate to callers: each request
 * maps a failure to a callback, and some requests also log it via Timber.
 */
package com.caldevik.home.whatif.data.source.remote;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.whatif.data.source.WhatIfCacheProvider;
import com.caldevik.home.whatif.data.source.WhatIfDataSource;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.network.WhatIfRestApi;
import com.caldevik.module.comm.service.model.ChatMessageContainer;
import com.caldevik.module.comm.util.MessageFactory;
import com.caldevik.retrofit2.errorhandler.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Source;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Injected into {@link com.caldevik.home.whatif.data.source.WhatIfRepository}
 */

@ApplicationScope
public class WhatIfRemoteDataSource implements WhatIfDataSource {

    private WhatIfRestApi whatIfRestApi;
    private WhatIfCacheProvider cacheProvider;

    @Inject
    public WhatIfRemoteDataSource(WhatIfRestApi whatIfRestApi, WhatIfCacheProvider provider) {
        this.whatIfRestApi = whatIfRestApi;
        this.cacheProvider = provider;
    }

    @Override
    public void hasPairing(LoadPairingsCallback callback) {
        // Only subscribers get a pairing check; for anyone else no callback fires at all.
        // Subscribers fetch with stale set to true, so even a cached reply read while offline is
        // delivered.
        boolean isGold = CoreDagger.core().sessionPreferences().isSubscriber();
        if (isGold) {
            getFirstPairingTask(callback, true);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getFirstPairingTask(@NonNull LoadPairingsCallback callback, boolean stale) {
        // throttleFirst passes the first response and drops any further ones arriving within 2000
        // ms of it, so a burst of emissions reaches the cache only once.
        Observable<FetchNextPairingResponse> apiObservable = whatIfRestApi
                .getNextWithoutPairingId()
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2000, TimeUnit.MILLISECONDS);

        // evict the cached pairing whenever the network is available
        cacheProvider.getFirstPairing(apiObservable, new EvictProvider(DeviceUtils.INSTANCE.isNetworkAvailable())).subscribe(
                // onNext
                (response -> {
                    // Connectivity is read again here, after the reply arrives. Example: offline,
                    // a cache hit (source not CLOUD) and stale false gives onNoPairings. The same
                    // case with stale true delivers the cached pairing. A CLOUD reply is always
                    // delivered.
                    if (DeviceUtils.INSTANCE.isNetworkAvailable() || response.getSource().equals(Source.CLOUD) || stale) {
                        callback.onFetchNextPairing(response.getData());
                    } else {
                        callback.onNoPairings();
                    }
                }),
                // onError
                (throwable -> {
                    // Cache and network failures are logged and reported as no pairings.
                    Timber.w(throwable);
                    callback.onNoPairings();
                })
        );
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNextPairingTask(String pairingId, @NonNull LoadPairingsCallback callback) {
        // No cache or throttle applies here. Each response goes straight to onFetchNextPairing,
        // and any error becomes onNoPairings after logging.
        whatIfRestApi
                .getNextWithPairingId(pairingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // onNext
                        (fetchNextPairingResponse) -> {
                            Timber.d("fetch next pairing response");
                            callback.onFetchNextPairing(fetchNextPairingResponse);
                        },
                        // onError
                        (throwable -> {
                            Timber.w(throwable);
                            callback.onNoPairings();
                        })
                );

    }

    @SuppressLint("CheckResult")
    @Override
    public void convertPairingTask(String currentPairingId, @NonNull SendSmileCallback callback) {
        whatIfRestApi
                .convertPairingToMatch(currentPairingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // onNext
                        (response) -> {
                            // A null response is treated like any non-410 failure.
                            if (response == null) {
                                callback.onConversionFailed();
                            } else {
                                callback.onConversionSuccess(response.getMatchId());
                            }
                        },
                        // onError: 410 means the pairing can no longer be converted
                        (throwable) -> {
                            // A 410 status maps to onConversionError, whether it comes from
                            // Retrofit's HttpException or from the response inside
                            // RetrofitException. Every other error, such as a 500 or a non-HTTP
                            // throwable, maps to onConversionFailed.
                            if (throwable instanceof HttpException) {
                                if (((HttpException) throwable).code() == 410) {
                                    callback.onConversionError();
                                } else {
                                    callback.onConversionFailed();
                                }
                            } else if (throwable instanceof com.caldevik.retrofit2.errorhandler.RetrofitException) {
                                // A RetrofitException with no response is reported as a failure.
                                if(((RetrofitException) throwable).getResponse() != null
                                        && ((RetrofitException) throwable).getResponse().code() == 410) {
                                    callback.onConversionError();
                                } else {
                                    callback.onConversionFailed();
                                }
                            } else {
                                callback.onConversionFailed();
                            }
                        }
                );
    }

    @Override
    public void getMatchProfileTask(long matchId, @NonNull SendSmileCallback callback) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void sendSmileTask(String encryptedMatchId, long matchId, @NonNull SendSmileCallback callback) {

        // The smile payload comes from MessageFactory, so its content is decided there and not by
        // the ids passed in.
        ChatMessageContainer smileMessage = MessageFactory.INSTANCE.getSendSmileMessage();

        whatIfRestApi.sendWhatIfSmile(encryptedMatchId, matchId, smileMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // onNext
                        (result) -> {
                            // The response body is ignored; any emission counts as success.
                            callback.onSmileSent();
                        },
                        // onError
                        (throwable) -> {
                            // The error is not logged, and every failure, whatever its type, is
                            // reported only as onSmileFailed.
                            callback.onSmileFailed();
                        }
                );
    }
}
