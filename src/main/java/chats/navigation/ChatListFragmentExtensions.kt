/*
 * Builds a component from the given fragment and NavController through the application's
 * ChatListFragmentComponentFactoryProvider and injects it into the receiving ChatListFragment.
 */
package chats.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import component.ChatListFragmentComponentFactoryProvider
import de.bravivan.chats.view.ChatListFragment

fun ChatListFragment.injectChatListFragment(fragment: Fragment, navController: NavController) {
    // The cast throws ClassCastException if the application does not implement the provider, and
    // requireContext throws if the fragment is not attached.
    requireContext().applicationContext.let {
        (it as ChatListFragmentComponentFactoryProvider).chatListComponentFactory().create(fragment, navController).inject(this)
    }
}
