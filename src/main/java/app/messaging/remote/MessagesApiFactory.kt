/*
 * Builds the GetMessagesApi client by having the given Retrofit instance generate an
 * implementation of that interface.
 */
package app.messaging.remote

import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi
import retrofit2.Retrofit

interface MessagesApiFactory {

    companion object {

        fun createGetMessagesApi(retrofit: Retrofit): GetMessagesApi {
            return retrofit.create(GetMessagesApi::class.java)
        }
    }
}
