/*
 * User actions the compatibility check screen can send: go back, retry loading, send feedback for
 * an item at an index, or change the shown page.
 */
package de.bravivan.compatibilitycheck.view.model

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback

sealed interface CompatibilityCheckUiEvent {
    data object NavigateBack : CompatibilityCheckUiEvent
    data object RetryLoading : CompatibilityCheckUiEvent
    data class SendFeedback(val item: CompatibilityCheckItem, val index: Int, val feedback: CompatibilityCheckItemFeedback) : CompatibilityCheckUiEvent
    data class ChangeResultPage(val index: Int) : CompatibilityCheckUiEvent
}
