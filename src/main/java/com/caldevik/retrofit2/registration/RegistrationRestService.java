/*
 * Wraps the registration API, passing dispute and validation calls straight through and routing
 * city lookups through a persistent cache provider keyed per user and per set of arguments.
 */
package com.caldevik.retrofit2.registration;

import com.caldevik.auth.service.dto.CaseDispute;
import com.caldevik.auth.service.dto.PostalCodeBody;
import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.dto.BaseCaldeVikContainer;

import io.reactivex.Single;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * This is simple class which calls rest api request for user registration.
 */
@ApplicationScope
public class RegistrationRestService {

    /**
     * Evaluated once when the instance is created, so the user id part reflects the session user
     * at that moment and stays fixed for the life of this instance.
     */
    private final String CACHE_KEY = String.valueOf(CoreDagger.core().sessionPreferences().getUserId()) +
            RegistrationRestService.class
            .getName() + "6.14.0";

    private boolean isAutoRenewableCalled = false;
    private RegistrationApi restApi;
    private ConfigServicePersistentCacheProvider cacheProvider;

    @Inject
    public RegistrationRestService(RegistrationApi restApi,
                                   ConfigServicePersistentCacheProvider cacheProvider) {
        this.restApi = restApi;
        this.cacheProvider = cacheProvider;
    }

    public Call<BaseCaldeVikContainer> submitCaseDispute(CaseDispute caseDispute) {
        return restApi.submitCaseDispute(caseDispute);
    }

    public Call<Void> validateLocation(int countryId, String postalCode) {
        return restApi.validateLocation(countryId, new PostalCodeBody(postalCode));
    }

    /**
     * Cache key includes countryId and postalCode, so each lookup for this user has its own cached
     * entry per set of arguments.
     */
    public Single<Reply<List<String>>> getListOfCities(int countryId, String postalCode) {
        // The cities Single becomes the loader for the cache; countryId 1 and postalCode 1000 give
        // a key ending in _1_1000, and a null postalCode becomes the text null in the key.
        return cacheProvider.getListOfCities(restApi.getCities(countryId, postalCode),
                new DynamicKey(CACHE_KEY + "_" + countryId + "_" + postalCode));
    }
}
