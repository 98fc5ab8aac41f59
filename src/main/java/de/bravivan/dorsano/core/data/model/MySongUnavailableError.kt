/*
 * A Throwable whose message is "Unavailable" unless another message is passed.
 */
package de.bravivan.dorsano.core.data.model

data class MySongUnavailableError(override val message: String? = "Unavailable") : Throwable()
