/*
 * Holds the partner to unlock and the path name that goes with it.
 */
package de.bravivan.syrafen.core.domain.model

data class UnlockProfile(
    val partnerChiffreToUnlock: String,
    val pathName: String
)
