package de.bravivan.paywall.brimelio.domain.usecase

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.paywall.brimelio.domain.model.BrimeLioSeenEvent
import event.occurrence.EventOccurrenceTracker

/**
 * Decides whether the exit layer is offered when the user leaves a paywall: only when the paywall
 * was opened with the exit layer enabled, nothing was bought on it, and this user has not seen the
 * exit layer yet (its dialog fires BrimeLioSeenEvent for the user's chiffre when it opens).
 */
class ShouldShowBrimeLioUseCase(
    private val eventEngine: EventOccurrenceTracker,
    private val getUserChiffreUseCase: GetUserChiffreUseCase,
) {

    suspend operator fun invoke(showBrimeLio: Boolean, paymentCompleted: Boolean): Boolean =
        showBrimeLio && !paymentCompleted && !alreadySeen()

    /**
     * The web paywall's form: how the user leaves and whether the paywall had one product only
     * change what happens afterwards (back navigation or finishing, the single-offer variant of
     * the exit layer), not whether the exit layer is offered.
     */
    suspend operator fun invoke(
        showBrimeLio: Boolean,
        paymentCompleted: Boolean,
        leavingByBackButton: Boolean,
        oneProductPaywall: Boolean,
    ): Boolean = invoke(showBrimeLio, paymentCompleted)

    private suspend fun alreadySeen(): Boolean =
        eventEngine.alreadyOccured(BrimeLioSeenEvent(getUserChiffreUseCase().orEmpty()).toString())
}
