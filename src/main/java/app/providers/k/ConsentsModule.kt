package app.providers.k

import android.content.Context
import app.alignment.ApplicationScope
import app.consents.ConsentsSource
import app.consents.UsercentricsManager
import app.screen.LocaleProvider
import app.tasks2.SuspendableTask
import consent.UserCentricsInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ConsentsModule {

    /**
     * The manager and configurator are singletons and share the single ApplicationScope, so
     * consent state outlives any one screen.
     */
    companion object {
        @Provides
        @Singleton
        fun createConsentsManager(
            configurator: UserCentricsInitializer,
            localeProvider: LocaleProvider,
        ) = UsercentricsManager(
            appScope = ApplicationScope,
            configurator = configurator,
            localeProvider = localeProvider,
        )

        // The same manager instance is exposed under each interface it implements.
        @Provides
        fun asConsentsRepository(manager: UsercentricsManager): SuspendableTask<Unit> = manager

        /**
         * Unscoped, but it returns the singleton manager, so consumers never get a second
         * instance.
         */
        @Provides
        fun asConsentsHandler(manager: UsercentricsManager): ConsentsSource = manager

        /**
         * Singleton so the manager and any other consumer share one initializer.
         */
        @Provides
        @Singleton
        fun createConfigurator(context: Context) = UserCentricsInitializer(
            context = context,
            appScope = ApplicationScope,
        )
    }
}
