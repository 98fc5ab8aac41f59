/*
 * Abstracts building a DialogEventHandler bound to a given DialogFragment.
 */
package app.dialog.events

import androidx.fragment.app.DialogFragment

interface DialogEventHandlerFactory {
    fun create(dialogFragment: DialogFragment): DialogEventHandler
}
