/*
 * Serializable program entry with one availability flag, nested in PromotionResponse as
 * mgmProgram.
 */
package de.bravivan.promotions.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgramResponse(val isAvailable: Boolean)
