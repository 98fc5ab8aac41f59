/*
 * Creates the unread message count API implementation from the given Retrofit instance.
 */
package unreadmessagecount.di

import de.bravivan.messenger.unreadmessagecount.data.remote.api.UnreadMessageCountApi
import retrofit2.Retrofit

class UnreadMessageCountApiFactory {

    fun createUnreadMessageCountApi(retrofit: Retrofit): UnreadMessageCountApi {
        return retrofit.create(UnreadMessageCountApi::class.java)
    }
}
