package compose

import androidx.compose.foundation.MutatePriority

/**
 * The state of a tooltip that is shown on request and dismissed again: [show] suspends while the
 * tooltip is shown, [cancelShow] ends a running [show], [dismiss] hides it.
 */
interface BaseTooltipState {

    /** Whether the tooltip is shown (also while it animates in or out). */
    val isVisible: Boolean

    /** Shows the tooltip; a show of lower [mutatePriority] waits for or is cancelled by this one. */
    suspend fun show(mutatePriority: MutatePriority = MutatePriority.Default)

    /** Ends a running [show], which hides the tooltip. */
    fun cancelShow()

    /** Hides the tooltip. */
    fun dismiss()
}
