@file:JvmName("ShouldShowCompletenessOnboardingUseCaseKt")

package de.bravivan.user.domain

import event.occurrence.ResourceIds

/**
 * Completeness threshold; a profile at this value or above counts as complete enough.
 */
const val PROFILE_MINIMUM_COMPLETENESS = 50
val INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID: Int = ResourceIds.incompleteProfileOnboardingEventId
