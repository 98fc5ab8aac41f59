package app.factory.brivetro

import dagger.Module
import dagger.Provides
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.brivetro.list.data.api.MutualMatchesApi
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import retrofit2.Retrofit

/**
 * The list's three APIs, each built from the shared Retrofit instance, so they use its base URL
 * and converters.
 */
@Module
object BriveTroApiModule {

    /**
     * Not scoped, so each injection creates a new proxy from Retrofit, sharing its client and
     * settings.
     */
    @Provides
    fun provideBriveTroApi(retrofit: Retrofit): BriveTroApi =
        retrofit.create(BriveTroApi::class.java)

    @Provides
    fun provideMutualMatchesApi(retrofit: Retrofit): MutualMatchesApi =
        retrofit.create(MutualMatchesApi::class.java)

    @Provides
    fun provideSnapshotListApi(retrofit: Retrofit): SnapshotListApi =
        retrofit.create(SnapshotListApi::class.java)
}
