/*
 * Holds the chiffre carried by a profile unlock event and, as a data class, compares by value.
 */
package de.bravivan.contract.profileunlock.model

data class ProfileUnlockedEvent(
  val chiffre: String,
)
