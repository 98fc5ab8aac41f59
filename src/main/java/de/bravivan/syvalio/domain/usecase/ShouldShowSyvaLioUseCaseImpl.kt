/*
 * Decides whether the featured-profile view should show. It returns false once the current token's
 * featuredProfileSeen flag is set, or once a seen-event for this user's chiffre has been tracked,
 * and true otherwise.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.syvalio.domain.usecase.ShouldShowSyvaLioUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.syvalio.domain.model.SyvaLioSeenUiEvent
import event.occurrence.EventOccurrenceTracker

/**
 * Implementation of [ShouldShowSyvaLioUseCase].
 * This evaluates wether we should show the registration featured profile view.
 */
class ShouldShowSyvaLioUseCaseImpl(
    private val eventEngine: EventOccurrenceTracker,
    private val getUserChiffre: GetUserChiffreUseCase,
    private val getTokenUseCase: GetTokenUseCase,
) : ShouldShowSyvaLioUseCase {
    override suspend operator fun invoke(): Boolean =
        when {
            // The token check runs first, so the chiffre lookup and tracker query are skipped
            // whenever it already answers.
            userHasAlreadySeenRegistrationProfiles() -> false
            registrationFeaturedProfileSeenEventAlreadyOccurred() -> false
            else -> true
        }

    private suspend fun registrationFeaturedProfileSeenEventAlreadyOccurred(): Boolean =
        eventEngine.alreadyOccured(
            SyvaLioSeenUiEvent(getUserChiffre()).toString(),
        )

    private suspend fun userHasAlreadySeenRegistrationProfiles(): Boolean {
        val token = getTokenUseCase.invoke()
        // A null token counts as not seen.
        return token != null && token.featuredProfileSeen
    }
}
