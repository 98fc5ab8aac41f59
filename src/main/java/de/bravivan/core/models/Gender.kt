/*
 * Lists gender values, with UNKNOWN as its own case beside three others.
 */
package de.bravivan.core.models

enum class Gender {
    FEMALE,
    MALE,
    DIVERSE,
    UNKNOWN
}
