/*
 * Supplies an IcebreakerApi by asking the given Retrofit instance to create an implementation of
 * that interface.
 */
package app.icebreaker

import de.bravivan.icebreaker.core.data.remote.IcebreakerApi
import retrofit2.Retrofit

abstract class IcebreakerApiModule {
    companion object {
        fun provideApi(retrofit: Retrofit): IcebreakerApi {
            return retrofit.create(IcebreakerApi::class.java)
        }
    }
}
