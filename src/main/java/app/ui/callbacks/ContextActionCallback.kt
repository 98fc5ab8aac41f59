/*
 * A callback called like a function with a Context, an action string and its model string.
 */
package app.ui.callbacks

import android.content.Context

interface ContextActionCallback {
    operator fun invoke(context: Context, action: String, actionModel: String)
}
