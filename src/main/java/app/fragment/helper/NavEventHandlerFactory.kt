/*
 * Builds a NavEventHandler bound to the given dialog fragment.
 */
package app.fragment.helper

import androidx.fragment.app.DialogFragment

interface NavEventHandlerFactory {
    fun create(fragment: DialogFragment): NavEventHandler
}
