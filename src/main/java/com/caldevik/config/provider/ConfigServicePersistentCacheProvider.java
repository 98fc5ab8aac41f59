/*
 * Declares RxCache providers that cache configuration responses on disk, each with its own expiry.
 * The caller passes the network source as the first argument; the library returns the stored copy
 * while it is within its LifeCache duration, otherwise subscribes to the source and stores its
 * result, wrapping the data in a Reply. The ProviderKey names each persisted record.
 */
package com.caldevik.config.provider;

import com.caldevik.core.config.dto.ConfigPropertyContainer;
import com.caldevik.core.config.dto.FeatureContainer;
import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.config.dto.NonsecureProperties;
import com.caldevik.core.config.dto.PropertyContainer;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface ConfigServicePersistentCacheProvider {

    /**
     * Feature flags expire after 15 minutes; the DynamicKey keeps a separate record for each key
     * value.
     */
    @LifeCache(duration = 15, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("features")
    Observable<Reply<FeatureContainer>> getFeatures(Observable<FeatureContainer> oFeatures, DynamicKey evictProvider);

    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    @ProviderKey("property")
    Observable<Reply<ConfigPropertyContainer>> getPropertyByName(Observable<ConfigPropertyContainer> oConfigPropertyContainer, DynamicKey evictProvider);

    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    @ProviderKey("properties")
    Observable<Reply<PropertyContainer>> getProperties(Observable<PropertyContainer> oPropertyContainer, DynamicKey evictProvider);

    /**
     * With no DynamicKey, nonsecure properties share one record, refreshed at most every 5
     * minutes.
     */
    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("nonsecure-properties")
    Observable<Reply<NonsecureProperties>> getUnsecureProperties(Observable<NonsecureProperties> oNonsecureProperties);

    @LifeCache(duration = 15, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("all-lovs")
    Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getListOfAllValues(Observable<LinkedTreeMap<String, ListOfValuesResponse>> oListOfValuesResponse, DynamicKey evictProvider);

    @LifeCache(duration = 15, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("lovs")
    Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getListOfCategoryValues(Observable<LinkedTreeMap<String, ListOfValuesResponse>> oListOfValuesResponse, DynamicKey evictProvider);

    /**
     * Cities are cached for a day and use Single, since the source emits a single list.
     */
    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    @ProviderKey("cities")
    Single<Reply<List<String>>> getListOfCities(Single<List<String>> oListOfValuesResponse, DynamicKey evictProvider);

    /**
     * Kept apart from the "all-lovs" and "lovs" records even though all three hold the same map
     * type.
     */
    @LifeCache(duration = 15, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("nonsecure-lov")
    Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getUnsecureLov(Observable<LinkedTreeMap<String, ListOfValuesResponse>> oListOfValuesResponse, DynamicKey evictProvider);

    @LifeCache(duration = 15, timeUnit = TimeUnit.MINUTES)
    @ProviderKey("ads-localization")
    Observable<Reply<Map<String, Map<String, String>>>> getAdsLocalizationData(Observable<Map<String, Map<String, String>>> oAdsLocalizationMap, DynamicKey evictProvider);

}
