/*
 * Holds the inputs handed to every contact-list dialog strategy, namely the rating dialog origin.
 */
package de.bravivan.contacts.domain.dialogstrategies.model

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

data class ContactListDialogStrategyParams(
    val ratingDialogOrigin: ShouldDisplayRatingDialogUseCase.Origin
)
