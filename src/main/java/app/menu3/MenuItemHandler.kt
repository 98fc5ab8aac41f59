/*
 * Contract for filling an options menu in a coroutine and handling a selected item by its id.
 */
package app.menu3

import android.view.Menu
import androidx.fragment.app.FragmentActivity

interface MenuItemHandler {
    suspend fun onCreateMenu(menu: Menu)
    fun onItemSelected(menuItemId: Int, modelFactory: FragmentActivity): Boolean
}
