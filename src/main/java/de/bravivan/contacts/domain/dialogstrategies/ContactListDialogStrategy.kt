/*
 * Common shape for a suspend check that takes the contact list's parameters and returns which
 * dialog, if any, to show.
 */
package de.bravivan.contacts.domain.dialogstrategies

import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult

interface ContactListDialogStrategy {
    suspend operator fun invoke(params: ContactListDialogStrategyParams): ContactListDialogStrategyResult
}
