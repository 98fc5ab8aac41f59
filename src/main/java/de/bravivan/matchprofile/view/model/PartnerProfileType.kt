/*
 * Kinds of partner profile; isFeaturedProfile is true for both featured kinds and false only for
 * MATCH_PROFILE.
 */
package de.bravivan.matchprofile.view.model

enum class PartnerProfileType {
    MATCH_PROFILE,
    REGISTRATION_FEATURED_PROFILE,
    PRODUCT_FEATURED_PROFILE;

    fun isFeaturedProfile(): Boolean = this == REGISTRATION_FEATURED_PROFILE || this == PRODUCT_FEATURED_PROFILE
}
