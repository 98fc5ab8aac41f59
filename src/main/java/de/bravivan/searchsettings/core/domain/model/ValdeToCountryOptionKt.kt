@file:JvmName("ValdeToCountryOptionKt")

package de.bravivan.searchsettings.core.domain.model

/**
 * A fallback for [ValdeToCountryOption.zipCodeLength], if unknown.
 */
const val FALLBACK_ZIP_CODE_LENGTH = 10
