/*
 * A Modifier element whose focus state can be set from outside.
 */
package app.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import app.core.kotlin.SerializerAnnotation

@SerializerAnnotation
interface FocusTargetComposeNode : Modifier.Element {
    fun setFocusState(focusState: FocusState)
}
