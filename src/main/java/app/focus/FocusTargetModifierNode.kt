/*
 * A j_2 node that accepts a FocusState set on it.
 */
package app.focus

import K0.j_2

interface FocusTargetModifierNode : j_2 {
    fun setFocusState(focusState: FocusState)
}
