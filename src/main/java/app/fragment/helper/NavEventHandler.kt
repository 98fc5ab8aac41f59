/*
 * Maps each NavEvent to an action on its DialogFragment; CloseDialog dismisses the dialog.
 */
package app.fragment.helper

import androidx.fragment.app.DialogFragment

class NavEventHandler(
    private val fragment: DialogFragment,
) {
    fun handle(navEvent: NavEvent) = when (navEvent) {
        NavEvent.CloseDialog -> fragment.dismiss()
    }
}
