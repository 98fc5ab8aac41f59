/*
 * Lists the onboarding features whose disabled or shown state the use cases query and change.
 */
package de.bravivan.onboardingfeatures.domain.model

enum class OnboardingFeature {
    RALNORIO_CONTACTED,
    RALNORIO_SWIPE_AND_PROFILE,
    PHOTO_UPLOAD_CHECK,
    MATCH_REQUEST_LISTS
}
