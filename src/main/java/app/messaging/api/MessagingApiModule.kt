/*
 * Dagger module whose companion object creates the delete-message API from the injected Retrofit,
 * so the module itself can stay an interface.
 */
package app.messaging.api

import dagger.Module
import dagger.Provides
import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi
import retrofit2.Retrofit

@Module
interface MessagingApiModule {
    @Module
    companion object DeleteMessageApiProvider {
        @Provides
        fun provideDeleteMessageApi(retrofit: Retrofit): DeleteMessageApi = retrofit.create(DeleteMessageApi::class.java)
    }
}
