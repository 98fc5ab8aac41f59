/*
 * Builds MatchProfileInteractor instances for Dagger. The three providers are kept from
 * construction, and each get() asks each one for a value. It passes the Context,
 * SessionPreferences and MatchProfileDataRestService to the interactor constructor in that order.
 */
package com.caldevik.mvp.ui.matchprofile.interactor;

import android.content.Context;

import com.caldevik.core.SessionPreferences;
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MatchProfileInteractor_Factory implements Factory<MatchProfileInteractor> {
    private final Provider<Context> mContextProvider;
    private final Provider<SessionPreferences> sessionPreferencesProvider;
    private final Provider<MatchProfileDataRestService> apiHelperProvider;

    public MatchProfileInteractor_Factory(Provider<Context> mContextProvider, Provider<SessionPreferences> sessionPreferencesProvider, Provider<MatchProfileDataRestService> apiHelperProvider) {
        this.mContextProvider = mContextProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    /**
     * Nothing is cached here, so every call constructs a new interactor. Whether its arguments are
     * shared objects depends only on how the three providers are bound.
     */
    @Override
    public MatchProfileInteractor get(){
        return new MatchProfileInteractor( mContextProvider.get(), sessionPreferencesProvider.get(), apiHelperProvider.get());
    }

    /**
     * Static counterpart of the constructor, giving callers the factory typed as
     * Factory<MatchProfileInteractor>.
     */
    public static Factory<MatchProfileInteractor> create
            (Provider<Context> mContextProvider,
             Provider<SessionPreferences> sessionPreferencesProvider,
             Provider<MatchProfileDataRestService> apiHelperProvider){
        return new MatchProfileInteractor_Factory(mContextProvider, sessionPreferencesProvider,apiHelperProvider);
    }
}
