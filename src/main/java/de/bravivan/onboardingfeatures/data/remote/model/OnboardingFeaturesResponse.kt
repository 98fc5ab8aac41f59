/*
 * Serializable GET result mapping each feature name to a Boolean flag.
 */
package de.bravivan.onboardingfeatures.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingFeaturesResponse(
    val features: Map<String, Boolean>
)
