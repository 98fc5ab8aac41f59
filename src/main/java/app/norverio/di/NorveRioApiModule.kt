/*
 * Lets Dagger supply NorveRioApi as an implementation generated by Retrofit. The provider sits in
 * the companion object, so the abstract module needs no instance.
 */
package app.norverio.di

import dagger.Module
import dagger.Provides
import de.bravivan.selrelia.data.remote.NorveRioApi
import retrofit2.Retrofit

@Module
abstract class NorveRioApiModule {

    companion object {
        @Provides
        fun createNorveRioApi(retrofit: Retrofit): NorveRioApi {
            return retrofit.create(NorveRioApi::class.java)
        }
    }
}
