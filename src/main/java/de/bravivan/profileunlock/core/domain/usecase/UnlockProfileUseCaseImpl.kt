/*
 * Unlocks a partner profile through the repository, reloads the stored profile unlocks, and only
 * on a successful unlock passes the partner's chiffre to seven dependent notifiers. The
 * repository's result is returned unchanged whatever its outcome. All calls are suspend calls made
 * one after another in a fixed order, so an exception thrown by any of them stops every later step
 * and nothing is returned.
 */
package de.bravivan.profileunlock.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyCommunicationRightsRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyFavoriteRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyIncomingMatchRequestRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyVisitorsRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.PartnerProfileOnProfileUnlockNotifier
import de.bravivan.profileunlock.core.domain.model.UnlockProfile
import de.bravivan.profileunlock.core.domain.model.UnlockProfileResult
import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository

class UnlockProfileUseCaseImpl(
    private val notifyChatListOnProfileUnlock: NotifyChatListOnProfileUnlock,
    private val notifyFavoritesRepositoryOnProfileUnlock: NotifyFavoriteRepositoryOnProfileUnlock,
    private val notifyPartnerSuggestionRepositoryOnProfileUnlock: NotifyPartnerSuggestionRepositoryOnProfileUnlock,
    private val partnerProfileOnProfileUnlockNotifier: PartnerProfileOnProfileUnlockNotifier,
    private val notifyVisitorsRepositoryOnProfileUnlock: NotifyVisitorsRepositoryOnProfileUnlock,
    private val notifyIncomingMatchRequestRepositoryOnProfileUnlock: NotifyIncomingMatchRequestRepositoryOnProfileUnlock,
    private val notifyCommunicationRightsRepositoryOnProfileUnlock: NotifyCommunicationRightsRepositoryOnProfileUnlock,
    private val profileUnlockRepository: ProfileUnlockRepository
) : UnlockProfileUseCase {

    override suspend operator fun invoke(profile: UnlockProfile): UnlockProfileResult {
        // The unlock itself must finish before the reload below, so the reload reflects this
        // attempt.
        val result = profileUnlockRepository.unlockProfile(profile)
        // This runs before the result is checked, so the unlocks are reloaded after failed
        // attempts too.
        profileUnlockRepository.loadProfileUnlocksAndNotifyObservers()
        // Only the ProfileUnlocked case sends notifications; any other result skips all seven.
        if (result is UnlockProfileResult.ProfileUnlocked) {
            // Each notifier gets the same partnerChiffreToUnlock, and communication rights are
            // updated before the chat list and the others.
            notifyCommunicationRightsRepositoryOnProfileUnlock.onProfileUnlocked(profile.partnerChiffreToUnlock)
            notifyChatListOnProfileUnlock.onProfileUnlocked(profile.partnerChiffreToUnlock)
            notifyFavoritesRepositoryOnProfileUnlock.onProfileUnlocked(profile.partnerChiffreToUnlock)
            notifyPartnerSuggestionRepositoryOnProfileUnlock.onProfileUnlocked(profile.partnerChiffreToUnlock)
            partnerProfileOnProfileUnlockNotifier.onProfileUnlocked(profile.partnerChiffreToUnlock)
            notifyVisitorsRepositoryOnProfileUnlock.onProfileUnlocked(profile.partnerChiffreToUnlock)
            notifyIncomingMatchRequestRepositoryOnProfileUnlock.onProfileUnlocked(profile.partnerChiffreToUnlock)
        }

        // The caller gets the repository's result, not any outcome of the notifications.
        return result
    }
}
