/*
 * Holds the key string that HealthyDatingRalnorioToggle uses.
 */
package de.bravivan.brivetro.list.domain.model.featuretoggle

internal const val IS_HEALTHY_DATING_INFO_DECK_ENABLED_KEY = "showHealthyDatingOnboardingDecks_20211104"
