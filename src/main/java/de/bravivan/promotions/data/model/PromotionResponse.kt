/*
 * Serializable body of the promotions endpoint, wrapping the program's availability under
 * mgmProgram.
 */
package de.bravivan.promotions.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PromotionResponse(val mgmProgram: ProgramResponse)
