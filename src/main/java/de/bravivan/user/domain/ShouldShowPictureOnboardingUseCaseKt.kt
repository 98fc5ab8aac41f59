/*
 * Holds the no-photo event id that both picture onboarding checks use.
 */
@file:JvmName("ShouldShowPictureOnboardingUseCaseKt")

package de.bravivan.user.domain

import event.occurrence.ResourceIds

val NO_PHOTO_ONBOARDING_EVENT_ID: Int = ResourceIds.noPhotoOnboardingEventId
