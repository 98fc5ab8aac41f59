/*
 * Integer percentages shared by the about-me check: the minimum completeness and the
 * full-completion value.
 */
@file:JvmName("ShouldShowFewAboutMesDialogUseCaseImplKt")

package de.bravivan.dorsano.guidance.domain

internal const val PROFILE_MINIMUM_ABOUT_ME_COMPLETENESS = 50

internal const val PROFILE_ABOUT_ME_COMPLETION = 100
