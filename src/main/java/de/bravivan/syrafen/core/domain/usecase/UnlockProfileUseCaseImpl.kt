/*
 * Unlocks a partner profile through the profile unlock repository and then reloads the stored
 * unlocks so that their observers are refreshed. If the unlock succeeded, it passes the partner
 * chiffre to seven collaborators that handle communication rights, the chat list, favorites,
 * partner suggestions, partner profiles, visitors and incoming match requests. Every other result
 * goes back to the caller without notifying them. The caller always receives the repository's own
 * result object.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyCommunicationRightsRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyFavoriteRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyIncomingMatchRequestRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.NotifyVisitorsRepositoryOnProfileUnlock
import de.bravivan.contract.profileunlock.domain.usecase.PartnerProfileOnProfileUnlockNotifier
import de.bravivan.syrafen.core.domain.model.UnlockProfile
import de.bravivan.syrafen.core.domain.model.UnlockProfileResult
import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository

class UnlockProfileUseCaseImpl(
    private val notifyChatListOnProfileUnlock: NotifyChatListOnProfileUnlock,
    private val notifyFavoritesRepositoryOnProfileUnlock: NotifyFavoriteRepositoryOnProfileUnlock,
    private val notifyPartnerSuggestionRepositoryOnProfileUnlock: NotifyPartnerSuggestionRepositoryOnProfileUnlock,
    private val partnerProfileOnProfileUnlockNotifier: PartnerProfileOnProfileUnlockNotifier,
    private val notifyVisitorsRepositoryOnProfileUnlock: NotifyVisitorsRepositoryOnProfileUnlock,
    private val notifyIncomingMatchRequestRepositoryOnProfileUnlock: NotifyIncomingMatchRequestRepositoryOnProfileUnlock,
    private val notifyCommunicationRightsRepositoryOnProfileUnlock: NotifyCommunicationRightsRepositoryOnProfileUnlock,
    private val profileUnlockRepository: ProfileUnlockRepository,
) : UnlockProfileUseCase {
    override suspend operator fun invoke(profile: UnlockProfile): UnlockProfileResult {
        val result = profileUnlockRepository.unlockProfile(profile)
        // The reload runs before the result is checked, so observers refresh even after an unlock
        // attempt that did not succeed.
        profileUnlockRepository.loadProfileUnlocksAndNotifyObservers()

        // Any result other than ProfileUnlocked returns here, and none of the collaborators below
        // is told about it.
        if (result !is UnlockProfileResult.ProfileUnlocked) return result

        val partnerChiffre = profile.partnerChiffreToUnlock

        // Each collaborator is called in turn with the same chiffre. If one call throws, the later
        // ones are skipped and no result is returned.
        notifyCommunicationRightsRepositoryOnProfileUnlock.onProfileUnlocked(partnerChiffre)
        notifyChatListOnProfileUnlock.onProfileUnlocked(partnerChiffre)
        notifyFavoritesRepositoryOnProfileUnlock.onProfileUnlocked(partnerChiffre)
        notifyPartnerSuggestionRepositoryOnProfileUnlock.onProfileUnlocked(partnerChiffre)
        partnerProfileOnProfileUnlockNotifier.onProfileUnlocked(partnerChiffre)
        notifyVisitorsRepositoryOnProfileUnlock.onProfileUnlocked(partnerChiffre)
        notifyIncomingMatchRequestRepositoryOnProfileUnlock.onProfileUnlocked(partnerChiffre)

        return result
    }
}
