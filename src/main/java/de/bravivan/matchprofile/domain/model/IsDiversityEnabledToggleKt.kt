/*
 * File-private key constant; JvmName fixes the generated Java facade class name.
 */
@file:JvmName("IsDiversityEnabledToggleKt")

package de.bravivan.matchprofile.domain.model

private const val KEY_IS_DIVERSITY_ENABLED = "debugToggle_enableDiversityInDataAndSettings_20230214"
