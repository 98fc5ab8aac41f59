/*
 * Dagger module that creates the post-message and send-like API implementations from the injected
 * Retrofit, with one retrofit.create call for each unscoped binding.
 */
package app.messaging.api

import dagger.Module
import dagger.Provides
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.messaging.base.data.remote.api.SendLikeApi
import retrofit2.Retrofit

@Module
class MessagingApiProvidesModule {

    @Provides
    fun providePostMessageApi(retrofit: Retrofit): PostMessageApi = retrofit.create(PostMessageApi::class.java)

    @Provides
    fun provideSendLikeApi(retrofit: Retrofit): SendLikeApi = retrofit.create(SendLikeApi::class.java)
}
