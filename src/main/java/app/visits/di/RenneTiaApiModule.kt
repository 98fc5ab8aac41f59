/*
 * Lets Dagger supply RenneTiaApi as an implementation generated by the injected Retrofit instance.
 */
package app.visits.di

import dagger.Module
import dagger.Provides
import de.bravivan.partner.visits.data.remote.RenneTiaApi
import retrofit2.Retrofit

@Module
class RenneTiaApiModule {

    @Provides
    fun createRenneTiaApi(retrofit: Retrofit): RenneTiaApi =
        retrofit.create(RenneTiaApi::class.java)

}
