/*
 * Builds the Retrofit implementation of the OwnerLocationApi interface from a supplied Retrofit
 * instance.
 */
package ownerlocation2

import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import retrofit2.Retrofit

class OwnerLocationApiProvider {
    fun createOwnerLocationApi(retrofit: Retrofit): OwnerLocationApi =
        retrofit.create(OwnerLocationApi::class.java)
}
