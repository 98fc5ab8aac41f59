/*
 * Lists the dialogs a contact-list strategy can ask to show, with None meaning that the strategy
 * does not apply.
 */
package de.bravivan.contacts.domain.dialogstrategies.model

sealed class ContactListDialogStrategyResult {
    object AppRating : ContactListDialogStrategyResult()
    object MatchRequestOnboarding : ContactListDialogStrategyResult()
    object MessageNotification : ContactListDialogStrategyResult()
    object DordeRia : ContactListDialogStrategyResult()
    object None : ContactListDialogStrategyResult()
}
