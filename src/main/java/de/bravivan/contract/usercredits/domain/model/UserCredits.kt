/*
 * Wraps one ProfileUnlock state, and data-class equality compares that state.
 */
package de.bravivan.contract.usercredits.domain.model

data class UserCredits(val profileUnlock: ProfileUnlock)
