package viewutils

import android.view.View

/**
 * Applied by [ViewUtils.applyToChildren] to each view below a container; [args] are passed through
 * unchanged.
 */
fun interface ChildViewAction {
    /**
     * args arrive exactly as passed to applyToChildren, spread again for each view.
     */
    fun apply(v: View, vararg args: Any?)
}
