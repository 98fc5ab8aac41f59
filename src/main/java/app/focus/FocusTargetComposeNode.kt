package app.focus

import androidx.compose.ui.d_2
import app.core.kotlin.SerializerAnnotation

@SerializerAnnotation
interface FocusTargetComposeNode : d_2.b_2 {
    /**
     * Lets a focus-aware node receive an updated focus state.
     */
    fun setFocusState(focusState: FocusState)
}
