/*
 * Completeness threshold at or above which incomplete-profile onboarding is skipped.
 */
@file:JvmName("ShouldShowProfileInfoOnboardingUseCaseKt")

package de.bravivan.user.domain

const val PROFILE_MINIMUM_COMPLETENESS = 50
