/*
 * Serializable remote answer saying whether a permission was granted, with optional mitigation
 * text.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponse(val granted: Boolean, val mitigation: String?)
