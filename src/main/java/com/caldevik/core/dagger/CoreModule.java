/*
 * Supplies the application-wide bindings. These are the shared preferences and the stored endpoint
 * settings, an on-disk RxCache layer, and a named Firebase app configured from a bundled
 * properties file. It also builds two separate OkHttp setups: one with a bearer interceptor for
 * the main API and one with a logging interceptor for the logging service. Every provider is
 * application-scoped, so each value is built once per component.
 */
package com.caldevik.core.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.caldevik.core.CoreApp;
import com.caldevik.core.Preferences;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.prefs.StringPreference;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.logging.provider.LoggingRestApi;
import com.caldevik.core.logging.service.LoggingDataRestService;
import com.caldevik.core.tracking.AppsFlyerTracker;
import com.caldevik.core.tracking.UATracker;
import com.caldevik.core.util.Closeables;
import com.caldevik.core.util.UserFactory;
import com.caldevik.retrofit2.OkHttpClientService;
import com.caldevik.retrofit2.PersistentCacheProviders;
import com.caldevik.retrofit2.interceptor.BearerInterceptor;
import com.caldevik.retrofit2.interceptor.LoggingInterceptor;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import timber.log.Timber;

@ApplicationScope
@dagger.Module
public class CoreModule {
    /**
     * 50 MiB in bytes: 50 × 1024 × 1024 = 52,428,800.
     */
    public static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;
    /**
     * Evaluated during class initialization, so CoreApp's context must exist before this module
     * class is first loaded.
     */
    private static final File APP_CACHE_DIRECTORY_PATH = CoreApp.getContext().getCacheDir();

    @ApplicationScope @Provides
    SessionPreferences provideSessionPreferences(final Application app) {
        return new SessionPreferences(app);
    }

    @ApplicationScope @Provides @NonNull
    protected SharedPreferences provideSharedPreferences(final Application app) {
        // MODE_PRIVATE limits the file to this app. This same SharedPreferences instance feeds the
        // three preference providers below.
        return app.getSharedPreferences(Preferences.APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    @ApiEndpoint @ApplicationScope @Provides
    StringPreference provideEndpointPreference(final SharedPreferences preferences) {
        String production = ApiEndpoints.PRODUCTION.getUrl();
        // Writes the production URL to storage on first run only, so the raw "endpoint" key holds
        // a value from then on. A value already stored, such as a staging URL, is kept.
        if (!preferences.contains("endpoint")) {
            preferences.edit().putString("endpoint", production).apply();
        }
        return new StringPreference(preferences, "endpoint", production);
    }

    @ChatApiEndpoint @ApplicationScope @Provides
    StringPreference provideChatEndpointPreference(final SharedPreferences preferences) {
        // Unlike the endpoint provider, this writes nothing to storage; the production chat URL is
        // only handed to the wrapper.
        return new StringPreference(preferences, "chat_endpoint",
            ApiEndpoints.PRODUCTION.getChaturl());
    }

    @ChatJid @ApplicationScope @Provides
    StringPreference provideChatJid(final SharedPreferences preferences) {
        return new StringPreference(preferences, "chat_jid", ApiEndpoints.PRODUCTION.getChatJid());
    }

    @ApplicationScope @Provides @NonNull
    protected PersistentCacheProviders provideRxCache(@Named("CacheDir") File cacheDir) {
        // With the expired-data fallback on, RxCache returns stale cached entries when the loader
        // fails. Entries are stored as JSON through Gson under the injected cache directory.
        return new RxCache.Builder().useExpiredDataIfLoaderNotAvailable(true)
                                    .persistence(cacheDir, new GsonSpeaker())
                                    .using(PersistentCacheProviders.class);
    }

    @ApplicationScope @Provides @Named("CacheDir")
    protected File provideCacheDir() {
        // Every path returns this same File. An IOException from the creation attempt is only
        // logged.
        File cacheDir = CoreApp.getContext().getCacheDir();
        if (!cacheDir.exists()) {
            try {
                if (cacheDir.createNewFile()) {
                    return cacheDir;
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        return cacheDir;
    }

    @ApplicationScope @Provides @NonNull
    OkHttpClient provideOkHttpClient(final Application app) {
        // Calls through this client get the bearer interceptor, added on top of the builder that
        // carries the authenticator.
        return OkHttpClientService.INSTANCE.getOkHttpClientBuilderWithAuthenticator()
                .addInterceptor(new BearerInterceptor())
                .build();
    }

    /**
     * Initialize firebase auth with values from configuration properties.
     *
     * @param app Application
     * @return FirebaseApp initialized with the configured values
     */
    @ApplicationScope
    @Provides
    @NonNull
    protected FirebaseApp provideFirebaseAuthApp(Application app) {
        InputStream inputStream = null;
        Properties properties = new Properties();
        ClassLoader loader = app.getClass().getClassLoader();

        // Loaded from the class path. If the resource is missing, the stream is null,
        // Properties.load throws, and the catch below only logs the error, leaving the options
        // unset.
        inputStream = loader.getResourceAsStream("app.properties"); //$NON-NLS-1$
        final FirebaseOptions.Builder options = new FirebaseOptions.Builder();
        try {
            properties.load(inputStream);
            // Keys absent from the file become empty strings rather than null.
            options.setApplicationId(properties.getProperty("authAppId", ""));
            options.setApiKey(properties.getProperty("authApiKey", ""));
            options.setProjectId(properties.getProperty("authProjectId", ""));
            options.setStorageBucket(properties.getProperty("authStorageBucket", ""));
        } catch (Exception e) {
            Timber.e(e, e.getMessage(), "initializeEnvironment()",
                    "failed");
        } finally {
            Closeables.closeQuietly(inputStream);
        }
        // Registers the app under the name "firebaseAuth", apart from the default instance.
        // Firebase throws IllegalStateException if that name is registered twice, and the
        // application scope limits this call to once per component.
        return FirebaseApp.initializeApp(app, options.build(), "firebaseAuth");
    }

    @ApplicationScope @Provides @NonNull
    protected UserFactory provideUserFactory() {
        return new UserFactory();
    }

    @ApplicationScope @Provides @NonNull
    protected AppsFlyerTracker provideAppsFlyerTracker() {
        return AppsFlyerTracker.getInstance();
    }

    @ApplicationScope @Provides @NonNull
    protected UATracker provideUATracker() {
        return new UATracker();
    }

    @ApplicationScope @Provides @NonNull
    protected LoggingDataRestService provideLoggingDataRestService() {
        OkHttpClient.Builder clientBuilder =  OkHttpClientService.INSTANCE.getOkHttpClientBuilder();
        // The logging client adds only the logging interceptor, so logging calls go out without
        // the bearer interceptor of the main client.
        clientBuilder.addInterceptor(new LoggingInterceptor());

        final OkHttpClient client = clientBuilder.build();
        LoggingRestApi loggingRestApi = OkHttpClientService.getBaseObservableRetrofit2Adapter(client,
                LoggingRestApi.class);

        return new LoggingDataRestService(loggingRestApi);
    }
}
