/*
 * Lists four gender values, with UNKNOWN as a separate fourth option.
 */
package de.bravivan.contract.settings.profilesettings.domain.model

enum class Gender {
    MALE,
    FEMALE,
    DIVERSE,
    UNKNOWN,
}
