/*
 * Match model holding only a userId, so equality and hashing follow that field.
 */
package de.bravivan.brivetro.list.view.model.supercards

internal data class ProfileTransitionRalnorio(val userId: String) : MatchRalnorio()
