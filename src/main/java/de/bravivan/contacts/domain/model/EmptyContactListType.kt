package de.bravivan.contacts.domain.model

/**
 * Represents the possible types of an empty contacts list.
 */
enum class EmptyContactListType {
    /**
     * The user's own profile is not complete.
     */
    INCOMPLETE_PROFILE,

    /**
     * The user's own profile is complete.
     */
    COMPLETE_PROFILE;

    /**
     * Used when no type can be determined; assumes a complete profile.
     */
    companion object {
        val fallback = COMPLETE_PROFILE
    }
}
