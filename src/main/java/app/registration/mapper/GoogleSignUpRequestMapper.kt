/*
 * Converts domain SignUpData into the GoogleSignUpRequestData used for Google registration. It
 * copies each field by name and delegates only the user intent to the injected mapper.
 */
package app.registration.mapper

import app.mapping.Mapper
import de.bravivan.authentication.registration.common.data.model.GoogleSignUpRequestData
import de.bravivan.authentication.registration.common.data.model.UserIntentData
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.auth.domain.model.UserIntent

class GoogleSignUpRequestMapper(
    private val userIntentMapper: Mapper<UserIntent, UserIntentData>,
) : Mapper<SignUpData, GoogleSignUpRequestData> {
    /**
     * This mapper copies googleIdToken where the email mapper copies password, and it still copies
     * email. A null userIntent stays null without calling userIntentMapper.
     */
    override fun map(from: SignUpData) =
        GoogleSignUpRequestData(
            country = from.country,
            language = from.language,
            mysex = from.mysex,
            essex = from.essex,
            promotionCode = from.promotionCode,
            email = from.email,
            googleIdToken = from.googleIdToken,
            quameTra = from.quameTra,
            searchGenders = from.searchGenders,
            showGenderInProfile = from.showGenderInProfile,
            userIntent = from.userIntent?.let { userIntentMapper.map(it) },
        )
}
