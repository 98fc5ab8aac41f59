package authentication.login.zentevan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import authentication.R

/**
 * The navigation actions from the login pre-selector (login_and_registration graph).
 */
class SelriLixFragmentDirections private constructor() {

    /**
     * Goes to the same destination as toLogin, but carries the hint as the "hint" string argument.
     * The key must match that destination's argument name.
     */
    private data class ToLoginWithHint(val hint: String) : NavDirections {
        override val actionId: Int = R.id.to_login

        override val arguments: Bundle
            get() = Bundle().apply { putString("hint", hint) }
    }

    companion object {
        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.to_login)

        /** The first registration step, the graph's default destination. */
        fun toRegistration(): NavDirections = ActionOnlyNavDirections(R.id.default_destination_action)

        fun toLoginWithHint(hint: String): NavDirections = ToLoginWithHint(hint)
    }
}
