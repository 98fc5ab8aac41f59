/*
 * Builds the Retrofit implementation of RegistrationApi from a Retrofit instance the caller
 * supplies.
 */
package dorbera

import de.bravivan.authentication.registration.common.data.remote.RegistrationApi
import retrofit2.Retrofit

class RegistrationApiProvider {

    fun createRegistrationApi(retrofit: Retrofit): RegistrationApi = retrofit.create(RegistrationApi::class.java)
}
