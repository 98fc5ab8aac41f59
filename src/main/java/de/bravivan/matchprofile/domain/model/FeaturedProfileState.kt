/*
 * Holds a profile's featured status; only OPEN counts as featured, and only CONTACTED counts as
 * contacted.
 */
package de.bravivan.matchprofile.domain.model

enum class FeaturedProfileState {
    OPEN,
    SKIPPED,
    CONTACTED,
    NOT_FEATURED_PROFILE;

    fun isFeaturedProfile() = this == OPEN

    fun wasContacted() = this == CONTACTED
}
