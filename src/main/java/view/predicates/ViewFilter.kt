package view.predicates

import android.view.View

/**
 * Provides the ability to apply a condition to a view.
 */
fun interface ViewFilter {

    /**
     * Returns true if the filter succeeds for a given view.
     *
     * @param view the view to test.
     */
    fun matches(view: View): Boolean
}
