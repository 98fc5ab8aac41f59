/*
 * Dagger module that builds the What If data source: the cache provider below is created first and
 * then passed into the remote source, which talks to a REST interface made from the app-wide HTTP
 * client. Both bindings carry the application scope.
 */
package com.caldevik.home.whatif;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikModule;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.home.whatif.data.source.Remote;
import com.caldevik.home.whatif.data.source.WhatIfCacheProvider;
import com.caldevik.home.whatif.data.source.WhatIfDataSource;
import com.caldevik.home.whatif.data.source.remote.WhatIfRemoteDataSource;
import com.caldevik.home.whatif.network.WhatIfRestApi;
import com.caldevik.retrofit2.OkHttpClientService;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

import javax.inject.Named;

/**
 * This is a Dagger module. It provides the remote What If data source and its cache.
 */
@dagger.Module(includes = CaldeVikModule.class)
public class WhatIfModule {

    @ApplicationScope
    @Remote
    @Provides
    WhatIfDataSource provideTasksRemoteDataSource(WhatIfCacheProvider provider) {
        // The HTTP client comes from the application component through DaggerWrapper rather than
        // from an injected parameter.
        WhatIfRestApi baseObservableRetrofit2Adapter = OkHttpClientService.getBaseObservableRetrofit2Adapter(DaggerWrapper.app().okHttpClient(), WhatIfRestApi.class);
        return new WhatIfRemoteDataSource(baseObservableRetrofit2Adapter, provider);
    }

    @ApplicationScope
    @Provides
    WhatIfCacheProvider provideRxCacheWhatIf(@Named("CacheDir") File cacheDir) {
        // RxCache serves expired entries when the loader fails, and stores entries as JSON files
        // under the named cache directory.
        return new RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(cacheDir, new GsonSpeaker())
                .using(WhatIfCacheProvider.class);
    }

}
