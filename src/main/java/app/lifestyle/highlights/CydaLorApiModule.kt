/*
 * Dagger module that supplies CydaLorApi by having the injected Retrofit instance generate an
 * implementation of that interface.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi
import retrofit2.Retrofit

@Module
class CydaLorApiModule {
    @Provides
    fun provideCydaLorApi(retrofit: Retrofit): CydaLorApi = retrofit.create(CydaLorApi::class.java)
}
