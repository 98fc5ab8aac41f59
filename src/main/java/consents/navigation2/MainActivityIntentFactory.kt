/*
 * Builds the intent that opens the main activity from a given context.
 */
package consents.navigation2

import android.content.Context
import android.content.Intent

interface MainActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
