/*
 * Throwable whose message defaults to "Unavailable" when none is given; being a data class, two
 * instances are equal when their messages match.
 */
package de.bravivan.dorsano.mysong.data.model

data class MySongUnavailableError(override val message: String? = "Unavailable") : Throwable()
