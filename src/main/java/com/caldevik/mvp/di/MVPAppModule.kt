/*
 * Dagger module giving application-wide bindings, with the bindings of DataModule and
 * AndroidInjectionModule pulled in. The bound Application serves as the Context, scheduler and
 * disposable holders are supplied for presenters, and a RolesManager is assembled from an injected
 * OkHttpClient, an RxCache-backed RolesCacheProvider and SessionPreferences.
 */
package com.caldevik.mvp.di

import android.app.Application
import android.content.Context
import com.caldevik.auth.service.RolesCacheProvider
import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.module.DataModule
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.mvp.util.SchedulerProvider
import com.caldevik.retrofit2.OkHttpClientService
import com.caldevik.retrofit2.roles.RolesApi
import com.caldevik.retrofit2.roles.RolesManager
import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule
import io.reactivex.disposables.CompositeDisposable
import io.rx_cache2.internal.RxCache
import io.victoralbertos.jolyglot.GsonSpeaker
import java.io.File
import javax.inject.Named
import okhttp3.OkHttpClient

@Module(includes = [DataModule::class, AndroidInjectionModule::class])
class MVPAppModule {

    /**
     * Application-scoped, so every Context request in the component returns the same Application
     * instance.
     */
    @ApplicationScope
    @Provides
    internal fun provideContext(application: Application): Context {
        return application
    }

    /**
     * Unscoped, so each injection gets a fresh instance. BasePresenter disposes its instance on
     * detach, and RxJava disposes anything added to a disposed CompositeDisposable at once.
     */
    @Provides
    internal fun provideCompositeDisposable() = CompositeDisposable()

    @Provides
    internal fun provideSchedulerProvider() = SchedulerProvider()

    @ApplicationScope
    @Provides
    internal fun provideRolesManager(okHttpClient: OkHttpClient, cacheProvider: RolesCacheProvider, sessionPreferences: SessionPreferences): RolesManager {
        // Wraps the injected client in an observable-style Retrofit adapter for RolesApi.
        return RolesManager(
                OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, RolesApi::class.java),
                cacheProvider,
                sessionPreferences
        )
    }

    @Provides
    internal fun provideRxCacheMatches(@Named("CacheDir") cacheDir: File): RolesCacheProvider {
        // Persists cached entries under the named cache directory using Gson, and returns expired
        // data rather than failing when the loader cannot supply fresh data.
        return RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(cacheDir, GsonSpeaker())
                .using(RolesCacheProvider::class.java)
    }

}
