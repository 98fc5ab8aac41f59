/*
 * Maps an OAuthResponse to an OAuthToken field by field, turning null strings into empty ones with
 * orEmpty and passing flags and expiry values through small default helpers.
 */
package app.auth.mapping

import app.mapping.Mapper
import app.util.coalesce
import app.util.toBooleanOrFalse
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.contract.auth.domain.model.OAuthToken

class OAuthResponseMapper : Mapper<OAuthResponse, OAuthToken> {

    /**
     * Arguments are positional, so their order must match the OAuthToken constructor;
     * questionnaireFinished, featuredProfileSeen and expirationDateTimestamp are passed unchanged.
     */
    override fun map(from: OAuthResponse) = OAuthToken(
        from.accessToken.orEmpty(),
        from.refreshToken.orEmpty(),
        from.userHasToAcceptValueCompensation.toBooleanOrFalse(),
        from.questionnaireFinished,
        from.featuredProfileSeen,
        from.premium.coalesce(true),
        from.chiffre.orEmpty(),
        from.channel.orEmpty(),
        from.subscribeKey.orEmpty(),
        from.error.orEmpty(),
        from.expiresIn.coalesce(0L).toLong(),
        from.expirationDateTimestamp
    )
}
