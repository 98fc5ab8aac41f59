/*
 * File-private key constant; JvmName fixes the generated Java facade class name.
 */
@file:JvmName("IsDiversityEnabledToggleKt")

package de.bravivan.messenger.app.settings.datasettings.domain.models

private const val KEY_IS_DIVERSITY_ENABLED = "debugToggle_enableDiversityInDataAndSettings_20230214"
