/*
 * Serializable top-level response that wraps a list of item responses under the field name items.
 */
package de.bravivan.compatibilitycheck.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CompatibilityCheckDataResponse(val items: List<CompatibilityCheckItemResponse>)
