package shared

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import de.bravivan.chats.view.ChatListFragment

/**
 * Component for the chat list. The chat list builds it from the fragment and the nav controller it
 * navigates with (chats.navigation.ChatListFragmentExtensions);
 * ComponentAccessors.chatListFactory() hands out the [Factory].
 */
interface ChatListComponent {
    /**
     * Bound to one fragment and its nav controller, so each screen builds its own component.
     */
    interface Factory {
        /**
         * The result is bound to this fragment and nav controller, so build a new one per screen
         * instead of reusing it across screens.
         */
        fun create(fragment: Fragment, navController: NavController): ChatListComponent
    }

    fun inject(fragment: ChatListFragment)
}
