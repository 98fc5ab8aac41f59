/*
 * Turns a clicked view or menu item id into the login screen event it triggers, and returns null
 * for any id with no mapped event.
 */
package app.login.events

import app.mapping.Mapper
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import app.configuration.ViewIds

class LoginUiEventMapper : Mapper<Int, LoginAndRegistrationUiEvent?> {
    override fun map(input: Int) = when (input) {
        ViewIds.containerId -> LoginAndRegistrationUiEvent.ShowImprint
        ViewIds.footerId -> LoginAndRegistrationUiEvent.ShowPrivacy
        ViewIds.labelId -> LoginAndRegistrationUiEvent.ShowCommunityGuidelines
        ViewIds.iconId -> LoginAndRegistrationUiEvent.ShowSubscriptionCancellation

        // The toolbar Up button reports android.R.id.home, so it maps to Back.
        android.R.id.home -> LoginAndRegistrationUiEvent.Back
        else -> null
    }
}
