/*
 * A menu entry that can run a suspending action against a fragment and accept a new label.
 */
package app.menu

import androidx.fragment.app.Fragment

interface MenuAction : MenuItem2 {
    suspend fun perform(host: Fragment)
    fun setLabel(value: String)
}
