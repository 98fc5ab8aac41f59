/*
 * Contract for building the Intent that launches an activity from a Context.
 */
package app.navigation2

import android.content.Context
import android.content.Intent

interface ActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
