/*
 * Two distance unit choices, KM and MILES, with no conversion logic.
 */
package de.bravivan.location.domain.model

enum class DistanceUnit {
    KM, MILES
}
