package de.bravivan.messenger.app.profile.consent.model

/**
 * Enumeration of all types of consent the user can grant.
 */
enum class ConsentType {
    /**
     * Only consent type at present; code that switches over this enum must handle any new one.
     */
    SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO
}
