/*
 * Gender options a request may send: three explicit values plus UNKNOWN.
 */
package de.bravivan.settings.profilesettings.data.model

enum class GenderRequest {
    MALE,
    FEMALE,
    DIVERSE,
    UNKNOWN
}
