/*
 * Contract for a suspend use case that maps where the user came from, plus an optional force flag,
 * to one Result naming which dialog to show, or None; Origin, Result and Params are its closed
 * types.
 */
package de.bravivan.apprating.contract.domain

interface ShouldDisplayRatingDialogUseCase {
    suspend operator fun invoke(origin: Origin, shouldForce: Boolean = false): Result

    sealed class Origin {
        data class UserLeftConversation(val partnerChiffre: String): Origin()
        object UserVisitedContactList: Origin()
    }

    sealed class Result {
        object AppRating: Result()
        object DordeRia: Result()
        object None: Result()
    }

    sealed class Params {
        object OnContactList : Params()
        data class AfterConversation(
            val receivedMessages: Int,
            val sentMessages: Int
        ) : Params()
    }
}
