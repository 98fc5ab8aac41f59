/*
 * Builds an UnlockProfile from both strings unchanged, with no checks, so empty values pass
 * through as given.
 */
package de.bravivan.syrafen.core.domain

import de.bravivan.syrafen.core.domain.model.UnlockProfile

class UnlockProfileFactory {
    fun create(partnerChiffreToUnlock: String, pathName: String): UnlockProfile {
        return UnlockProfile(
            partnerChiffreToUnlock = partnerChiffreToUnlock,
            pathName = pathName
        )
    }
}
