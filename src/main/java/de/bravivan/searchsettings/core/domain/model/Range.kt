package de.bravivan.searchsettings.core.domain.model

import java.io.Serializable

/**
 * Represents the range of the preference settings.
 *
 * @param T The type of the range.
 * @property min The range's minimum.
 * @property max The range's max.
 */
data class Range<out T : Serializable?>(val min: T, val max: T) : Serializable
