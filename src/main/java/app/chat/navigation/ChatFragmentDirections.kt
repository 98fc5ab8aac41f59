/*
 * Builds navigation actions that leave the conversation screen. The companion's factory methods
 * wrap their arguments in private NavDirections data classes, and each one pairs a fixed action id
 * with a Bundle that is rebuilt on every read of arguments. Callers only ever see the
 * NavDirections interface.
 */
package app.chat.navigation

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.R
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import java.io.Serializable
import androidx.navigation.NavDirections

class ChatFragmentDirections {
    private data class ActionConversationFragmentToMatchProfileFragment(
        val fragmentParams: MatchProfileParams
    ) : NavDirections {
        override val actionId = R.id.action_MessagesConversationFragment_to_matchProfileFragment

        override val arguments: Bundle get() =
            Bundle().apply {
                // The check looks at the declared class, so every call takes the same branch. If
                // MatchProfileParams is neither Parcelable nor Serializable, reading arguments
                // throws instead of producing a Bundle.
                if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    putParcelable("fragmentParams", fragmentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    putSerializable("fragmentParams", fragmentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${MatchProfileParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    private data class ActionConversationFragmentToNavOwnProfile(
        val showBottomNav: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_MessagesConversationFragment_to_navOwnProfile

        override val arguments: Bundle get() =
            Bundle().apply {
                // The flag is always written, so the destination receives it even when the default
                // of true is used.
                putBoolean("showBottomNav", showBottomNav)
            }
    }

    companion object ChatDirectionsFactory {
        fun actionToMatchProfile(fragmentParams: MatchProfileParams): NavDirections =
            ActionConversationFragmentToMatchProfileFragment(fragmentParams)

        fun actionToNavOwnProfile(showBottomNav: Boolean): NavDirections =
            ActionConversationFragmentToNavOwnProfile(showBottomNav)
    }
}
