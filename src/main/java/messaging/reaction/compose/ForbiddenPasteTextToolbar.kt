package messaging.reaction.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * Text toolbar of the message and comment fields: it shows the menu of the surrounding [delegate],
 * but while [blockPaste] is set, paste does not insert the clipboard text and reports
 * [onPasteForbidden] instead.
 */
internal class ForbiddenPasteTextToolbar(
    private val delegate: TextToolbar,
    private val blockPaste: Boolean,
    private val onPasteForbidden: () -> Unit,
) : TextToolbar {
    /**
     * Status and hide go straight to the delegate; the wrapper keeps no menu state of its own.
     */
    override val status: TextToolbarStatus
        get() = delegate.status

    override fun hide() {
        delegate.hide()
    }

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        // A null paste callback stays null, so there is no paste item when nothing can be pasted.
        // Otherwise the item stays in the menu, and a tap calls onPasteForbidden.
        delegate.showMenu(
            rect = rect,
            onCopyRequested = onCopyRequested,
            onPasteRequested = if (blockPaste && onPasteRequested != null) onPasteForbidden else onPasteRequested,
            onCutRequested = onCutRequested,
            onSelectAllRequested = onSelectAllRequested,
        )
    }
}
