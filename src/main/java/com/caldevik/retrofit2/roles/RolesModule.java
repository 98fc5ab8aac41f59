/*
 * Dagger module supplying the roles cache and the roles manager, which receives that cache along
 * with a Retrofit RolesApi and the session preferences.
 */
package com.caldevik.retrofit2.roles;

import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreModule;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.retrofit2.OkHttpClientService;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module(includes = {
        CoreModule.class
})
@ApplicationScope
public class RolesModule {

    @Provides
    @ApplicationScope
    RolesCacheProvider provideRolesCache(@Named("CacheDir") File cacheDir) {
        // RxCache persists entries as Gson-serialized files under the named cache directory and,
        // when the loader fails, returns stored data even if it has expired rather than an error.
        return new RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(cacheDir, new GsonSpeaker()).using(RolesCacheProvider.class);

    }

    @Provides
    @ApplicationScope
    RolesManager provideRolesManager(OkHttpClient okHttpClient, RolesCacheProvider rolesCacheProvider,
                                     SessionPreferences sessionPreferences) {

        // The OkHttp client is handed to the shared helper, which builds the RolesApi adapter.
        return new RolesManager(OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, RolesApi.class),
                                rolesCacheProvider, sessionPreferences);
    }
}
