/*
 * Builds the Intent that launches the main activity from a given Context.
 */
package app.questionnaire.navigation

import android.content.Context
import android.content.Intent

interface MainActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
