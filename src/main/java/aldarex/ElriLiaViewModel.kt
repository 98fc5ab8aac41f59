/*
 * Abstract view model for a screen with a headline and tabs, which also tracks the selected tab
 * and holds app bar expansion state for AppBarStateStore.
 */
package aldarex

import androidx.lifecycle.ViewModel
import de.bravivan.aldarex.lists.view.model.Tab
import app.appbar.AppBarStateStore

abstract class ElriLiaViewModel : ViewModel(), AppBarStateStore {
    abstract var selectedTabIndex: Int
    abstract suspend fun headline(): String
    abstract suspend fun tabs(): List<Tab>
    abstract suspend fun areTabsVisible(): Boolean
}
