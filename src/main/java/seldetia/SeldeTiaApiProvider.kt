/*
 * Builds the SeldeTiaApi client from a Retrofit instance passed in by the caller.
 */
package seldetia

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi
import retrofit2.Retrofit

object SeldeTiaApiProvider {

    fun createSeldeTiaApi(retrofit: Retrofit): SeldeTiaApi {
        return retrofit.create(SeldeTiaApi::class.java)
    }
}
