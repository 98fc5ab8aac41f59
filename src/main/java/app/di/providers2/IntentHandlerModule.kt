/*
 * Dagger module that builds the store intent handler by passing a new RateAppLauncher, made from
 * the same context, intent provider and URI factory, into StoreIntentHandlerImpl.
 */
package app.di.providers2

import android.content.Context
import app.diversity.provider.UriFactory
import app.notification.intent.IntentProvider
import appstore.RateAppLauncher
import dagger.Module
import dagger.Provides
import store.StoreIntentHandler
import store.StoreIntentHandlerImpl

@Module
class IntentHandlerModule {

    @Provides
    fun provideStoreIntentHandler(
        context: Context,
        intentProvider: IntentProvider,
        uriParseWrapper: UriFactory
    ): StoreIntentHandler = StoreIntentHandlerImpl(context, RateAppLauncher(context, intentProvider, uriParseWrapper))

}
