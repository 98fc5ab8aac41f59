/*
 * A callback called like a function with a string first and then the Context.
 */
package app.ui.callbacks

import android.content.Context

interface ContextStringCallback {
    operator fun invoke(string: String, context: Context)
}
