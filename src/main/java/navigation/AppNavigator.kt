/*
 * Starts screens for a caller's activity: a discount paywall built by the paywall builder, or the
 * main activity from the intent factory. Neither navigator method keeps state between calls.
 */
package navigation

import android.app.Activity
import de.bravivan.core.android.model.PaywallOrigin
import app.launch.MainIntentFactory
import app.photoupload.navigation.UploadUserPhotoSuccessNavigator
import discount.dialog.ExternalNavigator
import paywall.intent.PaywallIntentBuilder

internal class AppNavigator(
    private val paywallBuilder: PaywallIntentBuilder,
    private val mainActivityIntentFactory: MainIntentFactory,
) : ExternalNavigator, UploadUserPhotoSuccessNavigator {

    /**
     * Returns true only when the builder produced an intent and it was started; a null intent
     * launches nothing and yields false.
     */
    override suspend fun openDiscountPaywall(activity: Activity, layer: PaywallOrigin.DiscountLayer): Boolean {
        val intent = paywallBuilder.buildPaywallIntentFromDialog(activity = activity, origin = layer)
        return if (intent != null) {
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }

    override fun navigateToMainActivity(activity: Activity) {
        activity.startActivity(mainActivityIntentFactory.createIntent(activity))
        // Finishing after the start removes the calling activity, so back navigation from main
        // does not return to it.
        activity.finish()
    }
}
