/*
 * Holds the header data of one incoming request: profile details, online and unlock flags,
 * fallback image, photo teaser and button setup.
 */
package de.bravivan.matchrequest.incoming.view.model

data class IncomingMatchRequestHeader(
    val pictureUrl: String,
    val name: String,
    val age: Int,
    val occupation: String?,
    val online: Boolean,
    val isUnlocked: Boolean,
    val fallbackGradientId: Int,
    val fallbackDrawableRes: Int,
    val photoTeaser: MonetizationTeaser,
    val buttonConfiguration: ButtonConfiguration
)
