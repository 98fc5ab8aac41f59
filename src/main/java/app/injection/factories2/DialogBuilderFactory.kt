/*
 * Hands out a new DialogBuilder for the given context on each call.
 */
package app.injection.factories2

import android.content.Context

@Deprecated("")
class DialogBuilderFactory() {
    fun createBuilder(context: Context): DialogBuilder =
        DialogBuilder(context)
}
