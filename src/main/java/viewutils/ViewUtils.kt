package viewutils

import android.view.View
import android.view.ViewGroup

/**
 * Static helpers, also callable from Java.
 */
object ViewUtils {

    /** A view id not used by any resource, for views inflated several times from one layout. */
    @JvmStatic
    fun generateId(): Int = View.generateViewId()

    /**
     * Applies [action] to every view below [container], depth first: a child group gets the action
     * before its own children. The container itself is left out.
     */
    @JvmStatic
    fun applyToChildren(container: ViewGroup, action: ChildViewAction, vararg args: Any?) {
        // Children are visited in index order, and the recursion goes as deep as the view
        // hierarchy.
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)
            action.apply(child, *args)
            if (child is ViewGroup) {
                applyToChildren(child, action, *args)
            }
        }
    }
}
