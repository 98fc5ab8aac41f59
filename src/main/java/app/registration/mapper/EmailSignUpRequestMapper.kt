/*
 * Converts domain SignUpData into the EmailSignUpRequestData used for email registration. It
 * copies each field by name and hands only the user intent to the injected mapper.
 */
package app.registration.mapper

import app.mapping.Mapper
import de.bravivan.authentication.registration.common.data.model.EmailSignUpRequestData
import de.bravivan.authentication.registration.common.data.model.UserIntentData
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.auth.domain.model.UserIntent

class EmailSignUpRequestMapper(
    private val userIntentMapper: Mapper<UserIntent, UserIntentData>,
) : Mapper<SignUpData, EmailSignUpRequestData> {
    /**
     * A null userIntent stays null and userIntentMapper is not called. A set value, for example
     * UserIntent.SERIOUS, becomes whatever the injected mapper returns for it. The password is
     * copied here, and no Google id token is copied.
     */
    override fun map(from: SignUpData) =
        EmailSignUpRequestData(
            country = from.country,
            language = from.language,
            mysex = from.mysex,
            essex = from.essex,
            promotionCode = from.promotionCode,
            email = from.email,
            password = from.password,
            quameTra = from.quameTra,
            searchGenders = from.searchGenders,
            showGenderInProfile = from.showGenderInProfile,
            userIntent = from.userIntent?.let { userIntentMapper.map(it) },
        )
}
