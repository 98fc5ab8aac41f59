@file:JvmName("ShouldShowProfileInfoOnboardingUseCaseKt")

package de.bravivan.user.domain

import eventengine.EventIds

val NO_PHOTO_ONBOARDING_EVENT_ID = EventIds.noPhotoOnboarding

val INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID = EventIds.incompleteProfileOnboarding

/**
 * Completeness below 50 counts as incomplete; exactly 50 is complete enough.
 */
const val PROFILE_MINIMUM_COMPLETENESS = 50
