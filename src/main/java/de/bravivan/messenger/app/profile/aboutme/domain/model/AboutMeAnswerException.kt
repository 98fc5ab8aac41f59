/*
 * A Throwable carrying a status code, an optional message and a debug text that defaults to empty.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.model

data class AboutMeAnswerException(
    val statusCode: Int,
    override val message: String?,
    val debugMessage: String = "",
) : Throwable()
