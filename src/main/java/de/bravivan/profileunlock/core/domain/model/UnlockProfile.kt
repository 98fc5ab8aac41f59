/*
 * Pairs the partner chiffre to unlock with the path name that comes with it.
 */
package de.bravivan.profileunlock.core.domain.model

data class UnlockProfile(val partnerChiffreToUnlock: String, val pathName: String)
