/*
 * Dagger module that has the injected Retrofit generate the LifestyleApi implementation.
 */
package dorsano.di

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi
import retrofit2.Retrofit

@Module
class LifestyleApiModule {

    @Provides
    fun provideLifestyleApi(retrofit: Retrofit): LifestyleApi {
        return retrofit.create(LifestyleApi::class.java)
    }
}
