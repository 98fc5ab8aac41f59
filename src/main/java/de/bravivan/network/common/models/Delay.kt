/*
 * A serializable delay in milliseconds, read through ApiError.delayMillis, which defaults to 0.
 */
package de.bravivan.network.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Delay(val milliseconds: Int)
