/*
 * Contract for turning a deeplink string into an Android Intent.
 */
package app.deeplink2

import android.content.Intent

interface DeeplinkIntentFactory {
    fun createIntent(payconiqDeeplink: String): Intent
}
