/*
 * Declares how a SuggestionEventHandler is built from a context and an activity.
 */
package app.activity.factory

import android.app.Activity
import android.content.Context

interface EventHandlerFactory {
    fun create(context: Context, activity: Activity): SuggestionEventHandler
}
