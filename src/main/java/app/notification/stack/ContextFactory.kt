package app.notification.stack

import android.content.Context
import contextbound.ContextBoundObject

/**
 * Implementations build a ContextBoundObject tied to the given Context.
 */
interface ContextFactory {
    fun create(context: Context): ContextBoundObject
}
