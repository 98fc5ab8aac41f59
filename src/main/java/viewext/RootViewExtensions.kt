package viewext

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Finds the view a Snackbar should be shown in below this one: the first CoordinatorLayout in the
 * hierarchy, this view included, searched level by level so the outermost one wins. Null when the
 * screen has none or there is no view (an activity's content view before setContentView); callers
 * then fall back to the content view.
 */
fun View?.findRootView(): View? {
    // Breadth first: a CoordinatorLayout nearer the top is found before any deeper one, in
    // whatever branch.
    val queue = ArrayDeque<View>()
    // A null receiver leaves the queue empty, so null is returned.
    if (this != null) queue.addLast(this)
    while (queue.isNotEmpty()) {
        val view = queue.removeFirst()
        if (view is CoordinatorLayout) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                queue.addLast(view.getChildAt(index))
            }
        }
    }
    return null
}
