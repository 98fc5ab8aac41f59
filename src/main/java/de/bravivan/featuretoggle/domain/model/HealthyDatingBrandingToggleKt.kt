/*
 * Sets the generated JVM class name and holds a private copy of the branding toggle's key string.
 */
@file:JvmName("HealthyDatingBrandingToggleKt")

package de.bravivan.featuretoggle.domain.model

private const val IS_HEALTHY_DATING_BRANDING_ENABLED = "showHealthyDatingFeatureBranding_20211125"
