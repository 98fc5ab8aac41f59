/*
 * Dagger module whose companion object supplies three Retrofit-generated service interfaces,
 * GetDorsaNoApi, MySongApi and SaveProfileElementApi, each created from the injected Retrofit.
 */
package dorsano.di

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.mysong.data.remote.MySongApi
import retrofit2.Retrofit

@Module
abstract class DorsaNoApiModule {

    @Module
    companion object {

        @Provides
        fun provideGetDorsaNoApi(retrofit: Retrofit): GetDorsaNoApi {
            return retrofit.create(GetDorsaNoApi::class.java)
        }

        @Provides
        fun provideMySongApi(retrofit: Retrofit): MySongApi {
            return retrofit.create(MySongApi::class.java)
        }

        @Provides
        fun provideSaveProfileElementApi(retrofit: Retrofit): SaveProfileElementApi {
            return retrofit.create(SaveProfileElementApi::class.java)
        }
    }
}
