/*
 * Lambda-friendly factory that builds an Intent from a Context.
 */
package navigation.factory

import android.content.Context
import android.content.Intent

fun interface SurveyActivityIntentFactory {
    fun createIntent(context: Context): Intent
}
