/*
 * Translates each domain UserIntent value one to one into the UserIntentData value of the same
 * name.
 */
package app.registration.mapper

import app.mapping.Mapper
import de.bravivan.authentication.registration.common.data.model.UserIntentData
import de.bravivan.contract.auth.domain.model.UserIntent

class UserIntentMapper : Mapper<UserIntent, UserIntentData> {
    /**
     * Every constant is listed and there is no else branch, so adding a UserIntent constant will
     * not compile until it is mapped here.
     */
    override fun map(from: UserIntent) =
        when (from) {
            UserIntent.CASUAL -> UserIntentData.CASUAL
            UserIntent.SERIOUS -> UserIntentData.SERIOUS
            UserIntent.UNSURE -> UserIntentData.UNSURE
        }
}
