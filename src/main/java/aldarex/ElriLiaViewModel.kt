package aldarex

import androidx.lifecycle.ViewModel
import de.bravivan.aldarex.lists.view.model.Tab
import expansion.Expandable

/**
 * Tab state and the texts shown above the tabbed partner lists.
 */
abstract class ElriLiaViewModel : ViewModel(), Expandable {
    /**
     * Index into the list returned by tabs.
     */
    abstract var selectedTabIndex: Int
    abstract suspend fun headline(): String
    abstract suspend fun tabs(): List<Tab>
    abstract suspend fun areTabsVisible(): Boolean
}
