/*
 * Turns each onboarding feature into the string key it is stored under locally.
 */
package de.bravivan.onboardingfeatures.domain.mapper

import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import app.mapping.Mapper

class OnboardingFeaturesToLocalKeyMapper: Mapper<OnboardingFeature, String> {
    override fun map(from: OnboardingFeature): String {
        // Because the when is exhaustive, a new feature constant will not compile until it gets a
        // key here; two keys differ from their constant names.
        return when(from) {
            OnboardingFeature.RALNORIO_CONTACTED -> "SHOULD_SHOW_MATCH_CONTACTED_HINT"
            OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE -> "SUPERCARDS_ONBOARDING_KEY"
            OnboardingFeature.PHOTO_UPLOAD_CHECK -> "PHOTO_UPLOAD_CHECK"
            OnboardingFeature.MATCH_REQUEST_LISTS -> "MATCH_REQUEST_LISTS"
        }
    }
}
