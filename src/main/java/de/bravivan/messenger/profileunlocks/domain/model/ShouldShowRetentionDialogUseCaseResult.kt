/*
 * Carries the answer to whether a retention dialog should show: No holds nothing, while Yes holds
 * a timestamp plus four discount strings that default to empty.
 */
package de.bravivan.messenger.profileunlocks.domain.model

sealed class ShouldShowRetentionDialogUseCaseResult {
    data class Yes(
        val retentionTimestamp: Long,
        val discountPrefix: String = "",
        val discountText: String = "",
        val discountPostfix: String = "",
        val discountSubline: String = ""
    ) : ShouldShowRetentionDialogUseCaseResult()

    object No : ShouldShowRetentionDialogUseCaseResult()
}
