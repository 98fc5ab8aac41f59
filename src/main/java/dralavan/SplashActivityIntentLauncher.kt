package dralavan

import android.app.Activity
import app.notification.intent.IntentProvider
import de.bravivan.messenger.splash.SplashActivity

/**
 * Starts the app from a deeplink the way a launcher tap does: through the splash screen, which
 * bootstraps the session and then decides where to go. The flags are set on the intent as given.
 */
class SplashActivityIntentLauncher(
    private val intentProvider: IntentProvider,
) : SplashActivityLauncher {

    override fun launch(activity: Activity, flags: Int) {
        // An explicit intent, so only SplashActivity can receive it.
        val intent = intentProvider.createExplicitIntent(activity, SplashActivity::class.java)
        // Assignment replaces any flags the provider already set, rather than adding to them.
        intent.flags = flags
        activity.startActivity(intent)
    }
}
