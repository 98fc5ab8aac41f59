/*
 * Carries the profile-unlock amount and an optional next-unlock time, which defaults to null when
 * not supplied.
 */
package de.bravivan.usercredits.data.api.model

data class ProfileUnlockResponse(
    val amount: Int,
    val nextUnlocksTimeMs: Long? = null
)
