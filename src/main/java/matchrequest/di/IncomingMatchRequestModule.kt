/*
 * Supplies the incoming match request API by letting the given Retrofit instance generate an
 * implementation of that interface.
 */
package matchrequest.di

import de.bravivan.matchrequest.incoming.data.remote.IncomingMatchRequestApi
import retrofit2.Retrofit

class IncomingMatchRequestModule {

    fun provideIncomingMatchRequestApi(retrofit: Retrofit): IncomingMatchRequestApi {
        return retrofit.create(IncomingMatchRequestApi::class.java)
    }
}
