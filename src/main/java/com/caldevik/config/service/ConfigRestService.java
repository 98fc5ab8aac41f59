/*
 * Gives access to the remote configuration API and wraps most calls in a persistent RxCache
 * provider, so callers receive a Reply that tells whether the data came from the cache or the
 * network. Cached calls are told apart by a DynamicKey built from the user id, this class name and
 * an app version string, with a locale or property name appended where the result depends on it. A
 * few list and category lookups go straight to the REST API without caching. Ads localization adds
 * a fallback to bundled local data when the remote or cached result is empty or fails.
 */
package com.caldevik.config.service;

import android.os.Looper;

import com.caldevik.config.AdsLocalRequest;
import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;
import com.caldevik.config.provider.ConfigServiceRestApi;
import com.caldevik.core.CoreApp;
import com.caldevik.core.config.dto.ConfigPropertyContainer;
import com.caldevik.core.config.dto.FeatureContainer;
import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.config.dto.NonsecureProperties;
import com.caldevik.core.config.dto.PropertyContainer;
import com.caldevik.core.dagger.CoreDagger;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ConfigRestService {

    /**
     * Category names requested by default for ads localization and used as keys in the fallback
     * map.
     */
    public static final String LOCALIZATION_ADS = "ads";
    private static final String LOCALIZATION_SUBSCRIPTION = "subscription";

    // Cache entries are scoped per user and app version
    private final String CACHE_KEY = String.valueOf(CoreDagger.core().sessionPreferences().getUserId()) + ConfigRestService.class.getName() + "6.14.0";

    /**
     * Filled in by CoreDagger.core().inject(this) in the constructor, before any fetch method can
     * run.
     */
    @Inject
    protected ConfigServicePersistentCacheProvider configServicePersistentCacheProvider;

    private final ConfigServiceRestApi configServiceRestApi;

    public ConfigRestService(ConfigServiceRestApi configServiceRestApi) {
        CoreDagger.core().inject(this);
        this.configServiceRestApi = configServiceRestApi;
    }

    public Observable<Reply<FeatureContainer>> getFeatures() {
        return configServicePersistentCacheProvider.getFeatures(configServiceRestApi.getFeatures(), new DynamicKey(CACHE_KEY));
    }

    public Observable<Reply<NonsecureProperties>> getNonSecureProperties(String locale) {
        return configServicePersistentCacheProvider.getUnsecureProperties(configServiceRestApi.getUnsecuredProperties());
    }

    public Observable<Reply<PropertyContainer>> getProperties(String locale) {
        // The key is suffixed with the locale, so each language gets its own cached entry. With
        // user 42 and "en_US", the key ends in "…ConfigRestService6.14.0en_US".
        return configServicePersistentCacheProvider.getProperties(configServiceRestApi.getProperties(locale), new DynamicKey(CACHE_KEY + locale));
    }

    public Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getSupportedLanguages() {
        return configServicePersistentCacheProvider.getUnsecureLov(configServiceRestApi.getUnsecureLov(Locale.getDefault().toString(), "supported.languages"), new DynamicKey(CACHE_KEY));
    }

    public Observable<Reply<ConfigPropertyContainer>> getProperty(String name){
        // Each property name gets its own cache entry because the name is appended to the key.
        return configServicePersistentCacheProvider.getPropertyByName(configServiceRestApi.getPropertyByName(name), new DynamicKey(CACHE_KEY + name));
    }

    public Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getAllListOfValues(){
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        // The REST observable is switched to the main looper before the cache provider wraps it.
        // The locale is read at call time, so the cache key follows the current session locale.
        return configServicePersistentCacheProvider.getListOfAllValues(configServiceRestApi.getListOfAllValues(locale).observeOn(AndroidSchedulers.from(Looper.getMainLooper())), new DynamicKey(CACHE_KEY + locale));
    }

    /**
     * This overload and the category lookup below return raw API results with no Reply wrapper and
     * no persistent caching.
     */
    public Observable<ConfigPropertyContainer> getProperty(ArrayList<String> property) {
        return configServiceRestApi.getPropertiesByList(property);
    }

    public Observable<LinkedTreeMap<String, ListOfValuesResponse>> getListOfValuesByCategory(String category) {
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        return configServiceRestApi.getUnsecureLov(locale, category);
    }

    public Observable<Reply<Map<String, Map<String, String>>>> getAdsLocalization(ArrayList<String> categories) {
        if (categories == null) {
            // Only a null argument gets the default categories ("ads" and "subscription"). An
            // empty list is passed on unchanged.
            categories = new ArrayList<>();
            categories.add(LOCALIZATION_ADS);
            categories.add(LOCALIZATION_SUBSCRIPTION);
        }
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        return configServicePersistentCacheProvider.getAdsLocalizationData(configServiceRestApi.getAdsLocalizationBundles(locale, categories), new DynamicKey(CACHE_KEY + locale))
                    .flatMap(mapReply -> {
                        // A null reply, or one with null or empty data, is replaced with bundled
                        // localization built by AdsLocalRequest. It is marked as coming from
                        // persistence and not encrypted, so subscribers always get both category
                        // maps.
                        if (mapReply == null || mapReply.getData() == null || mapReply.getData().isEmpty()) {
                            Map<String, Map<String, String>> newMap = new HashMap<>();
                            AdsLocalRequest adsLocalRequest = new AdsLocalRequest(CoreApp.getContext());
                            newMap.put(LOCALIZATION_ADS, adsLocalRequest.getAdsLocalization().getAds());
                            newMap.put(LOCALIZATION_SUBSCRIPTION, adsLocalRequest.getAdsLocalization().getSubscription());
                            mapReply = new Reply<>(newMap, Source.PERSISTENCE, false);
                        }
                        return Observable.just(mapReply);
                    })
                    .onErrorReturn(throwable -> {
                        Map<String, Map<String, String>> newMap = new HashMap<>();
                        AdsLocalRequest adsLocalRequest = new AdsLocalRequest(CoreApp.getContext());
                        newMap.put(LOCALIZATION_ADS, adsLocalRequest.getAdsLocalization().getAds());
                        newMap.put(LOCALIZATION_SUBSCRIPTION, adsLocalRequest.getAdsLocalization().getSubscription());
                        return new Reply<>(newMap, Source.PERSISTENCE, false);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
    }
}
