/*
 * At application creation, registers activity tracking for marketing push notifications, then
 * assigns the marketing push device id. Registration takes the application, a title string id, a
 * small icon drawable id and SplashActivity as the activity class.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import app.navigation6.AppNavigator
import app.notification.strings.DrawableIds
import app.notification.strings.ViewIds
import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase
import de.bravivan.messenger.splash.SplashActivity

class MarketingPushInitializer(
    private val assignMelvarelDeviceId: AssignMarketingPushDeviceIdUseCase,
    private val marketingPushNotificationManager: AppNavigator
) : ApplicationBootstrapTask {

    override fun onApplicationCreate(application: Application) {
        registerMarketingPushNotifications(application)
        // Runs after registration, and synchronously on the creation path.
        assignMelvarelDeviceId()
    }

    private fun registerMarketingPushNotifications(application: Application) {
        // The title and icon resource ids come from the ViewIds and DrawableIds holders, not from
        // this class.
        marketingPushNotificationManager.registerActivityTracking(
            application = application,
            titleStringResId = ViewIds.marketingPushTitle,
            smallIconDrawableResId = DrawableIds.marketingPushSmallIcon,
            activityClass = SplashActivity::class.java
        )
    }
}
