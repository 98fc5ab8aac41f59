/*
 * Events that drive a retention discount dialog: start a timer from a timestamp, finish it, open
 * the paywall, or close.
 */
package de.bravivan.profileunlock.domain.model

sealed class RetentionDiscountDialogEvent {
    data class StartTimer(val timestamp: Long) : RetentionDiscountDialogEvent()
    object TimerFinished : RetentionDiscountDialogEvent()
    object OpenPaywall : RetentionDiscountDialogEvent()
    object CloseDialog : RetentionDiscountDialogEvent()
}
