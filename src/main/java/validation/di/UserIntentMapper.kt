/*
 * Maps the UI user-intent choice one to one onto the domain UserIntent of the same name.
 */
package validation.di

import de.bravivan.authentication.registration.userintent.view.model.UserIntentUi
import de.bravivan.contract.auth.domain.model.UserIntent

class UserIntentMapper {

    /**
     * The when has no else branch, so adding a UserIntentUi value without a matching branch stops
     * compilation.
     */
    fun toUserIntent(from: UserIntentUi) = when(from) {

        UserIntentUi.CASUAL -> UserIntent.CASUAL
        UserIntentUi.SERIOUS -> UserIntent.SERIOUS
        UserIntentUi.UNSURE -> UserIntent.UNSURE
    }
}
