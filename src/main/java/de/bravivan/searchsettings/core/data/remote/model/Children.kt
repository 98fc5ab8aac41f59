/*
 * Four-value enum that kotlinx serialization encodes and decodes by constant name.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Children {
    NO, NOT_LIVE_BY_PARTNER, YES, NO_MATTER
}
