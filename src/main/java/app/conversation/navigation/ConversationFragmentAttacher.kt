/*
 * Declares how a conversation fragment is attached, plus a factory that builds an attacher from
 * navigation and fragment hosts.
 */
package app.conversation.navigation

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import de.bravivan.messaging.screen.view.ConversationFragment
import androidx.navigation.NavController

interface ConversationFragmentAttacher {
    fun attach(conversationFragment: ConversationFragment)

    interface Factory {
        // The fragmentManager parameter takes a FragmentActivity and host takes a FragmentManager,
        // so callers must pass them in that order.
        fun create(navController: NavController, fragmentManager: FragmentActivity, host: FragmentManager): ConversationFragmentAttacher
    }
}
