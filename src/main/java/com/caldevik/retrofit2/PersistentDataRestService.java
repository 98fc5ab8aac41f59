/*
 * Serves the list of values for a locale through the injected RxCache provider, which wraps the
 * network observable from PersistentRestApi. Dagger fills the cache provider when the constructor
 * runs, before the API is stored.
 */
package com.caldevik.retrofit2;

import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.dagger.CoreDagger;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import timber.log.Timber;

public class PersistentDataRestService {
    private final PersistentRestApi persistentRestApi;

    @Inject protected PersistentCacheProviders cacheProviders;

    public PersistentDataRestService(PersistentRestApi persistentRestApi) {
        CoreDagger.core().inject(this);
        this.persistentRestApi = persistentRestApi;
    }

    /**
     * Returns a cached {@link LinkedTreeMap} that contains the entire list of values.
     */
    public Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> getListOfAllValues(String locale) {
        Observable<Reply<LinkedTreeMap<String, ListOfValuesResponse>>> reply = null;
        try {
            // For user 42 and locale "en", the key is
            // "42com.caldevik.retrofit2.PersistentDataRestServiceen6.14.0", so each user, locale
            // and fixed suffix gets its own cache entry.
            reply = cacheProviders.getListOfAllValues(persistentRestApi.getListOfAllValues(locale),
                    new DynamicKey(String.valueOf(CoreDagger.core().sessionPreferences().getUserId()) + PersistentDataRestService.class.getName() + locale + "6.14.0"
                    ));
        } catch (Exception e) {
            // When building the cached call throws, the error is only logged and the method
            // returns null, so callers must check for it.
            Timber.d(e);
        }

        return reply;
    }
}
