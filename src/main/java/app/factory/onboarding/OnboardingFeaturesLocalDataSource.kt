package app.factory.onboarding

import app.preferences.PreferenceStore
import de.bravivan.onboardingfeatures.domain.mapper.OnboardingFeaturesToLocalKeyMapper
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature

class OnboardingFeaturesLocalDataSource(
    private val localStorage: PreferenceStore,
    private val onboardingFeaturesToLocalKeyMapper: OnboardingFeaturesToLocalKeyMapper
) {

    private fun mapFeatureToKey(feature: OnboardingFeature) = onboardingFeaturesToLocalKeyMapper.map(feature)

    suspend fun load(): List<OnboardingFeature> {
        // Returns only the features whose stored flag is false; features never written default to
        // true and are left out.
        return OnboardingFeature.entries.filterNot { feature ->
            val key = mapFeatureToKey(feature)
            //should be true by default. So if for some reason the pref has not yet been set, we will get "true"
            localStorage.getBooleanOrDefault(key, true)
        }
    }

    /**
     * Clears the stored flag under the mapped key (a null value removes it), once the feature is
     * disabled remotely.
     */
    suspend fun hasFeature(feature: OnboardingFeature): Boolean =
        localStorage.setBoolean(mapFeatureToKey(feature), null)
}
