/*
 * Builds the intents that open the main screen or onboarding.
 */
package app.launch

import android.content.Context
import android.content.Intent

interface MainIntentFactory {
    fun createIntent(context: Context): Intent
    fun createOnboardingIntent(context: Context): Intent
}
