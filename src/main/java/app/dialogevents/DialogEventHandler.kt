/*
 * Applies dialog events to the fragment the handler was created for; the factory interface lets
 * callers build one handler per fragment.
 */
package app.dialogevents

import androidx.fragment.app.DialogFragment

class DialogEventHandler(
    private val dialogFragment: DialogFragment
) {
    fun interface Factory {
        fun create(dialogFragment: DialogFragment): DialogEventHandler
    }

    fun handleEvent(event: DialogEvent) {
        when (event) {
            DialogEvent.Dismiss -> dialogFragment.dismiss()
        }
    }
}
