/*
 * Builds an UnlockProfile value, passing the partner identifier and the source path name through
 * unchanged.
 */
package de.bravivan.profileunlock.domain

import de.bravivan.profileunlock.domain.model.UnlockProfile

class UnlockProfileFactory {

    fun create(partnerChiffreToUnlock: String, pathName: String) =
        UnlockProfile(
            partnerChiffreToUnlock = partnerChiffreToUnlock,
            pathName = pathName,
        )
}
