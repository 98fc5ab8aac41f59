/*
 * Value pairing the partner identifier to unlock with the source path name.
 */
package de.bravivan.profileunlock.domain.model

data class UnlockProfile(
    val partnerChiffreToUnlock: String,
    val pathName: String,
)
