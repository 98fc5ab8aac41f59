/*
 * A Dagger module that wires the Usercentrics consent SDK. It builds one UserCentricsInitializer
 * and one UsercentricsManager per singleton component. It then hands that same manager to anyone
 * asking for SuspendableTask or ConsentsSource2.
 */
package app.providers.k

import android.content.Context
import com.usercentrics.sdk.Usercentrics
import app.consents.ConsentsSource2
import app.consents.UsercentricsManager
import app.screen.LocaleProvider
import app.tasks2.SuspendableTask
import consent.UserCentricsInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class ConsentsModule {

    companion object {
        /**
         * Passes the Usercentrics object itself, so the manager and the initializer share one SDK
         * entry point.
         */
        @Provides
        @Singleton
        fun provideCoordinator(
            configurator: UserCentricsInitializer,
            localeProvider: LocaleProvider,
        ) = UsercentricsManager(
            usercentrics = Usercentrics,
            initializer = configurator,
            localeProvider = localeProvider,
        )

        // The same manager instance is exposed under each interface it implements.
        @Provides
        fun provideSuspendableTask(manager: UsercentricsManager): SuspendableTask = manager

        @Provides
        fun provideConsentsSource(manager: UsercentricsManager): ConsentsSource2 = manager

        /**
         * Singleton scope means the manager and any other consumer get the same initializer
         * instance.
         */
        @Provides
        @Singleton
        fun provideInitializer(context: Context) = UserCentricsInitializer(
            context = context,
            usercentrics = Usercentrics,
        )
    }
}
