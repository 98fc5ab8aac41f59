/*
 * Base class for intent navigators that shares an IntentProvider and IntentUtils with subclasses
 * and turns a reified activity type into an explicit intent.
 */
package app.notification.intent

import android.app.Activity
import android.content.Context
import android.content.Intent

abstract class BaseIntentNavigator constructor(
    protected val intentProvider: IntentProvider,
    protected val intentUtils: IntentUtils
) {
    /**
     * An explicit intent that opens the activity [T].
     */
    protected inline fun <reified T : Activity> createExplicitIntent(context: Context): Intent =
        intentProvider.createExplicitIntent(context, T::class.java)
}
