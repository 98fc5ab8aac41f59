/*
 * Throwable holding a status code and optional message; debugMessage defaults to empty text.
 */
package de.bravivan.dorsano.aboutme.data.model

data class AboutMeAnswerException(
    val statusCode: Int,
    override val message: String?,
    val debugMessage: String = "",
): Throwable()
