package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.profileunlock.domain.usecase.PartnerProfileOnProfileUnlockNotifier

/**
 * Reloads the partner profile once it is unlocked, so data cached while it was locked is replaced.
 */
class PartnerProfileOnProfileUnlockNotifierImpl(
    private val loadPartnerProfile: LoadPartnerProfileUseCase
) : PartnerProfileOnProfileUnlockNotifier {
    override suspend fun onProfileUnlocked(userId: String) {
        // The raw string is passed on with no check for blank input.
        loadPartnerProfile(userId)
    }
}
