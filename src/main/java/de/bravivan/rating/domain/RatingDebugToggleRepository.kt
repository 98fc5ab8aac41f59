/*
 * Contract for three boolean debug switches; implementations supply the values.
 */
package de.bravivan.rating.domain

interface RatingDebugToggleRepository {
    fun getDordeRiaDebugToggle(): Boolean
    fun getShortPeriodAppRatingDebugToggle(): Boolean
    fun getLongPeriodAppRatingDebugToggle(): Boolean
}
