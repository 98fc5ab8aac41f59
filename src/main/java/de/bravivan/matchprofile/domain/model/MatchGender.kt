/*
 * Domain gender enum with the same four constants as GenderResponse.
 */
package de.bravivan.matchprofile.domain.model

enum class MatchGender {
    FEMALE,
    MALE,
    DIVERSE,
    UNKNOWN
}
