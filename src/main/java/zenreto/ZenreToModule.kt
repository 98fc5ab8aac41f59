/*
 * Factory functions that build the ZenreTo API from a given Retrofit instance and wrap a remote
 * data source in the repository implementation.
 */
package zenreto

import de.bravivan.messaging.zenreto.data.ZenreToApi
import de.bravivan.messaging.zenreto.domain.ZenreToRepository
import app.di.reclaim.ZenreToRemoteDataSource
import app.di.reclaim.ZenreToRepositoryImpl
import retrofit2.Retrofit

object ZenreToModule {

    fun provideZenreToApi(
        retrofit: Retrofit
    ): ZenreToApi {
        // Retrofit generates the interface implementation.
        return retrofit.create(ZenreToApi::class.java)
    }

    fun provideZenreToRepository(
        remoteDataSource: ZenreToRemoteDataSource
    ): ZenreToRepository {
        return ZenreToRepositoryImpl(remoteDataSource)
    }
}
