/*
 * Builds an UnlockProfile, passing the partner chiffre and path name through unchanged and in that
 * order.
 */
package de.bravivan.profileunlock.core.domain

import de.bravivan.profileunlock.core.domain.model.UnlockProfile

class UnlockProfileFactory {
    fun create(partnerChiffreToUnlock: String, pathName: String): UnlockProfile =
        UnlockProfile(
            partnerChiffreToUnlock,
            pathName
        )
}
