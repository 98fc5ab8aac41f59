/*
 * Pairs a configuration key with whether that configuration is enabled.
 */
package de.bravivan.featuretoggle.domain.model

data class ConfigurationStatus(val key: String, val isEnabled: Boolean)
