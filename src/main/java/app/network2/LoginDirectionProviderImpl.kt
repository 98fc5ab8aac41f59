package app.network2

import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections

/**
 * The direction a login answer carries is the server's message for an account on hold: it opens
 * the account-hold dialog with that message.
 */
class LoginDirectionProviderImpl : LoginDirectionProvider {
    /**
     * The string is passed as the dialog's message, not parsed as a destination.
     */
    override fun getLoginDirection(direction: String): NavDirections =
        GlobalNavDirections.dalnoVel(direction)
}
