/*
 * Opens the consents flow from the given Context.
 */
package consents

import android.content.Context

interface ConsentsLauncher {
    fun show(context: Context)
}
