/*
 * Supplies argument-free navigation actions to login or registration, each wrapping a ViewIds id.
 * The private constructor leaves only the companion factories usable.
 */
package app.authentication.di

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.network.auth.ViewIds

class ZenteVanFragmentDirections private constructor() {

    companion object {
        fun toLoginAction(): NavDirections = ActionOnlyNavDirections(ViewIds.toLogin)

        fun toRegistrationAction(): NavDirections = ActionOnlyNavDirections(ViewIds.toRegistration)
    }
}
