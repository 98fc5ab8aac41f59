/*
 * Builds MatchesInteractor instances for Dagger from the same three dependency types as the
 * match-profile interactor factory. The providers are stored at construction. On each get() they
 * are queried once each, and the values go to the MatchesInteractor constructor in parameter
 * order.
 */
package com.caldevik.mvp.ui.matchprofile.interactor;

import android.content.Context;

import com.caldevik.core.SessionPreferences;
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MatchesInteractor_Factory implements Factory<MatchesInteractor> {

    private final Provider<Context> mContextProvider;
    private final Provider<SessionPreferences> sessionPreferencesProvider;
    private final Provider<MatchProfileDataRestService> apiHelperProvider;

    public MatchesInteractor_Factory(Provider<Context> mContextProvider, Provider<SessionPreferences> sessionPreferencesProvider, Provider<MatchProfileDataRestService> apiHelperProvider) {
        this.mContextProvider = mContextProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    /**
     * No instance is kept, so every call yields a new interactor. The argument order must match
     * the constructor's Context, SessionPreferences, MatchProfileDataRestService order.
     */
    @Override
    public MatchesInteractor get(){
        return new MatchesInteractor( mContextProvider.get(), sessionPreferencesProvider.get(), apiHelperProvider.get());
    }

    /**
     * Static counterpart of the constructor that returns the factory as a
     * Factory<MatchesInteractor>.
     */
    public static Factory<MatchesInteractor> create
            (Provider<Context> mContextProvider,
             Provider<SessionPreferences> sessionPreferencesProvider,
             Provider<MatchProfileDataRestService> apiHelperProvider){
        return new MatchesInteractor_Factory(mContextProvider, sessionPreferencesProvider,apiHelperProvider);
    }
}
