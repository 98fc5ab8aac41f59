package app.conversation.navigation

import androidx.fragment.app.L_2
import androidx.fragment.app.v_2
import de.bravivan.messaging.screen.view.ConversationFragment
import androidx.navigation.NavController

/**
 * Lets a ConversationFragment be attached through a per-screen instance built by its Factory.
 */
interface ConversationFragmentAttacher {
    fun attach(conversationFragment: ConversationFragment)

    interface Factory {
        fun create(navController: NavController, fragmentManager: v_2, host: L_2): ConversationFragmentAttacher
    }
}
