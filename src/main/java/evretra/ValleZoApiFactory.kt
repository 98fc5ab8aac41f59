/*
 * Obtains the ValleZoApi implementation by having the given Retrofit instance generate it.
 */
package evretra

import de.bravivan.vallezo.data.ValleZoApi
import retrofit2.Retrofit

abstract class ValleZoApiFactory {

    companion object {
        fun createApi(
            retrofit: Retrofit
        ): ValleZoApi = retrofit.create(ValleZoApi::class.java)
    }
}
