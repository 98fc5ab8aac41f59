package app.lifestyle.highlight

import androidx.compose.runtime.Composable
import B.c_2

object CoreCydaLorComposables {
    /**
     * No-op slot content, for callers that want nothing rendered here.
     */
    val emptyContent: @Composable c_2.() -> Unit = {}
}
