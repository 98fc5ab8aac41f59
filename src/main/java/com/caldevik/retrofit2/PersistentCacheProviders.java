package com.caldevik.retrofit2;

import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * RxCache implements this interface; each method stores the upstream result on disk under its
 * dynamic key.
 */
public interface PersistentCacheProviders {

    /**
     * This is called automatically by rxCache
     * It acts as an interceptor to cached calls
     * Cached values live for seven days per dynamic key.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getListOfAllValues(Observable<LinkedTreeMap<String, ListOfValuesResponse>> listOfAllValues, DynamicKey locale);

}
