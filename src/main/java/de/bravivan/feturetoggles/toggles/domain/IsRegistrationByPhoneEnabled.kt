package de.bravivan.feturetoggles.toggles.domain

/**
 * The value names a toggle key that differs from the constant's name, so lookups must use this
 * exact string.
 */
const val IS_REGISTRATION_BY_PHONE_ENABLED_TOGGLE_KEY = "enableAbTestMethodInAppRegistration"

interface IsRegistrationByPhoneEnabled {

    /**
     * Returns a flag indicating whether registration by phone is enabled.
     */
    suspend operator fun invoke(): Boolean
}
