/*
 * Contract for reacting to events raised by the unlock-profile dialog.
 */
package syrafen.dialog

import de.bravivan.syrafen.core.domain.model.UnlockProfileDialogEvent

interface UnlockProfileDialogHandler {
    fun handleEvent(event: UnlockProfileDialogEvent)
}
