/*
 * Being a data class, two events with the same chiffre are equal.
 */
package de.bravivan.profileunlock.domain.model

data class ProfileUnlockedEvent(val chiffre: String)
