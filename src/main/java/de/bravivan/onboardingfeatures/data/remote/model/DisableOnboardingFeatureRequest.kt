/*
 * Serializable PUT body that names the single feature to disable.
 */
package de.bravivan.onboardingfeatures.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DisableOnboardingFeatureRequest(
    val feature: String
)
