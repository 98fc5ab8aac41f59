/*
 * Serializable local record of a granted flag with an optional mitigation string.
 */
package de.bravivan.searchsettings.core.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class ValdeToPermissionEntity(
    val granted: Boolean,
    val mitigation: String?
)
