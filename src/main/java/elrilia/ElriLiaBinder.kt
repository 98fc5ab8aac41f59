/*
 * Binds behavior to an ElriLiaFragment, and the nested factory creates binders.
 */
package elrilia

import de.bravivan.aldarex.lists.view.ElriLiaFragment

interface ElriLiaBinder {
    fun bind(fragment: ElriLiaFragment)

    fun interface ElriLiaBinderFactory {
        fun create(): ElriLiaBinder
    }
}
