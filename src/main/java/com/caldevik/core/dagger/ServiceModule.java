/*
 * Dagger module that builds the REST service objects and the config cache provider, each marked
 * ApplicationScope. Most services wrap a Retrofit interface obtained from OkHttpClientService for
 * the injected OkHttpClient. The login service instead builds its own client with an OAuth login
 * interceptor. The cache directory is read from CoreApp's context once, when the class is
 * initialised, so that context must be available before ServiceModule is first loaded.
 */
package com.caldevik.core.dagger;

import android.support.annotation.NonNull;

import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;
import com.caldevik.config.provider.ConfigServiceRestApi;
import com.caldevik.config.service.ConfigRestService;
import com.caldevik.core.CoreApp;
import com.caldevik.core.cookie.CookieService;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.retrofit2.OkHttpClientService;
import com.caldevik.retrofit2.interceptor.OAuthLoginInterceptor;
import com.caldevik.retrofit2.login.LoginRestApi;
import com.caldevik.retrofit2.login.LoginRestService;
import com.caldevik.retrofit2.registration.RegistrationApi;
import com.caldevik.retrofit2.registration.RegistrationRestService;
import com.caldevik.retrofit2.userdata.UserDataRestApi;
import com.caldevik.retrofit2.userdata.UserDataService;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Dagger module to provide the services used throughout the application.
 */
@ApplicationScope
@dagger.Module(includes = {CoreModule.class})
public class ServiceModule {
    // Because this field is static, it is resolved at class initialisation; if
    // CoreApp.getContext() returns null at that moment, loading ServiceModule throws.
    private static final File APP_CACHE_DIRECTORY_PATH = CoreApp.getContext().getCacheDir();

    @ApplicationScope
    @Provides
    @NonNull
    protected LoginRestService provideLoginRestService(RolesCacheProvider rolesCacheProvider) {
        // Uses the builder from OkHttpClientService.INSTANCE instead of the injected OkHttpClient,
        // and adds OAuthLoginInterceptor before building the client for LoginRestApi.
        OkHttpClient.Builder okHttpClientBuilder = OkHttpClientService.INSTANCE.getOkHttpClientBuilder();
        okHttpClientBuilder.addInterceptor(new OAuthLoginInterceptor());

        LoginRestApi baseObservableRetrofit2Adapter = OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClientBuilder.build(), LoginRestApi.class);
        return new LoginRestService(baseObservableRetrofit2Adapter, rolesCacheProvider);
    }

    @ApplicationScope
    @Provides
    @NonNull
    RegistrationRestService provideRegistrationRestService(OkHttpClient okHttpClient,
                                                           ConfigServicePersistentCacheProvider configServicePersistentCacheProvider) {
        // Uses the shared client and pairs the API with the RxCache config cache provider from
        // provideRxCacheConfigService.
        RegistrationApi baseObservableRetrofit2Adapter = OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, RegistrationApi.class);
        return new RegistrationRestService(baseObservableRetrofit2Adapter, configServicePersistentCacheProvider);
    }

    @ApplicationScope
    @Provides
    @NonNull
    protected UserDataService provideUserDataService(OkHttpClient okHttpClient) {
        UserDataRestApi baseObservableRetrofit2Adapter = OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, UserDataRestApi.class);
        return new UserDataService(baseObservableRetrofit2Adapter);
    }

    @ApplicationScope
    @Provides
    @NonNull
    protected ConfigRestService provideConfigServicePersist(OkHttpClient okHttpClient) {
        ConfigServiceRestApi configServiceRestApi = OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, ConfigServiceRestApi.class);

        // Only the API goes to the constructor; the component sets a ConfigRestService's cache
        // provider only through inject(ConfigRestService).
        return new ConfigRestService(configServiceRestApi);
    }

    @ApplicationScope
    @Provides
    @NonNull
    ConfigServicePersistentCacheProvider provideRxCacheConfigService() {
        // RxCache persists entries as JSON through GsonSpeaker in the app cache directory and
        // returns an implementation of the ConfigServicePersistentCacheProvider interface.
        return new RxCache.Builder()
                .persistence(APP_CACHE_DIRECTORY_PATH, new GsonSpeaker())
                .using(ConfigServicePersistentCacheProvider.class);
    }

    @ApplicationScope
    @Provides
    @NonNull
    protected CookieService provideCookieService2() {
        // This takes no dependencies; with the component's DoubleCheck wrapper, one CookieService
        // serves the whole component.
        return new CookieService();
    }
}
