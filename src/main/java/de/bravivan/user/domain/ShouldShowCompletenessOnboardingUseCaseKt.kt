/*
 * Holds the event id that the completeness onboarding check passes to the tracker.
 */
@file:JvmName("ShouldShowCompletenessOnboardingUseCaseKt")

package de.bravivan.user.domain

import event.occurrence.ResourceIds

val INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID: Int = ResourceIds.incompleteProfileOnboardingEventId
