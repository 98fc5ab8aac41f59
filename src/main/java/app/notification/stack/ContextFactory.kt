/*
 * Declares one method that produces a TaskStackBuilder from a Context.
 */
package app.notification.stack

import android.content.Context
import androidx.core.app.TaskStackBuilder

interface ContextFactory {
    fun create14(context: Context): TaskStackBuilder
}
