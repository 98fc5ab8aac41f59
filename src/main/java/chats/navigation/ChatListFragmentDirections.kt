/*
 * Builds the NavDirections for leaving the chat list screen: to a conversation, to a match
 * profile, or back. Callers use the companion functions, which wrap the arguments in private
 * action classes, and the navigation component then reads actionId and arguments from them. Each
 * arguments getter writes into a new Bundle under fixed keys, picking putParcelable or
 * putSerializable by checking the declared argument type at runtime. Equality and hash codes
 * depend only on the wrapped arguments, so two actions built from equal values compare equal.
 */
package chats.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import chatlist.R
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import java.io.Serializable

/**
 * Factory class for safe arguments creating Navigation actions with arguments.
 */
class ChatListFragmentDirections {
    companion object {
        /**
         * pushTrackingData may be null, but the conversation arguments are always required.
         */
        public fun toConversation(conversationArgs: ConversationFragmentArgs, pushTrackingData:
                PushNotificationTrackingData?):
                NavDirections  = ActionChatListFragmentToConversationFragment(conversationArgs, pushTrackingData)

        public fun toMatchProfile(fragmentParams: MatchProfileParams): NavDirections =
                ActionChatListFragmentToMatchProfileFragment(fragmentParams)

        /**
         * Carries only the action ID, so navigating back passes no arguments.
         */
        public fun toNavigateBack(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ChatListFragment_to_navigateBack)
    }

    private
    class ActionChatListFragmentToConversationFragment(
        private val conversationArgs: ConversationFragmentArgs,
        private val pushTrackingData: PushNotificationTrackingData?
    ) : NavDirections {
        override val actionId: Int = R.id.action_ChatListFragment_to_ConversationFragment
        /**
         * Computed on every read, so each call returns a new Bundle with the current values under
         * the keys pushTrackingData and conversationArgs, which the receiving screen must read by
         * these exact names.
         */
        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            // The tracking data is optional, so a type that fits neither form is simply left out
            if (Parcelable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java))
                // A null pushTrackingData is still written, so the key is present with a null
                // value.
                bundle.putParcelable("pushTrackingData", this.pushTrackingData as
                        Parcelable?) else if
            (Serializable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java))
                bundle.putSerializable("pushTrackingData",
                this.pushTrackingData as Serializable?
            )
            // Unlike the tracking data, conversationArgs is mandatory, so a type that is neither
            // Parcelable nor Serializable makes the getter throw instead of leaving the key out.
            if (Parcelable::class.java.isAssignableFrom(ConversationFragmentArgs::class.java)) {
                bundle.putParcelable("conversationArgs", conversationArgs as Parcelable)
            } else if
                (Serializable::class.java.isAssignableFrom(ConversationFragmentArgs::class.java)) {
                bundle.putSerializable("conversationArgs", conversationArgs as Serializable)
            } else {
                throw UnsupportedOperationException(ConversationFragmentArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass means only instances of exactly this class can be equal.
            if (other == null || javaClass != other?.javaClass) return false

            other as ActionChatListFragmentToConversationFragment

            if (conversationArgs != other.conversationArgs) return false
            if (pushTrackingData != other.pushTrackingData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = conversationArgs.hashCode()
            // Combines the two hashes as 31 * first + second, with a null tracking value counting
            // as 0; for example, a conversationArgs hash of 5 and no tracking data gives 155.
            result = 31 * result + (pushTrackingData?.hashCode() ?: 0)
            return result
        }

        override fun toString():String = "ActionChatListFragmentToConversationFragment(conversationArgs=$conversationArgs, pushTrackingData=$pushTrackingData)"
    }

        private
    /**
     * Follows the same pattern with a single required argument, stored under the key
     * fragmentParams.
     */
    class ActionChatListFragmentToMatchProfileFragment(private val fragmentParams: MatchProfileParams) : NavDirections {
        override val actionId: Int = R.id.action_ChatListFragment_to_MatchProfileFragment
        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                bundle.putParcelable("fragmentParams", fragmentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                bundle.putSerializable("fragmentParams", fragmentParams as Serializable)
            } else {
                throw UnsupportedOperationException(MatchProfileParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other?.javaClass) return false

            other as ActionChatListFragmentToMatchProfileFragment

            if (fragmentParams != other.fragmentParams) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses only fragmentParams, matching the single field compared in equals.
            return fragmentParams.hashCode()
        }
            override fun toString():String =
                    "ActionChatListFragmentToMatchProfileFragment(fragmentParams=$fragmentParams)"
    }
}
