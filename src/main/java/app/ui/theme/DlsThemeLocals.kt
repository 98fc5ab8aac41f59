package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Carries the current [MessageThemeColors]; ProvideDlsTheme overrides it. */
val localMessageThemeColors: ProvidableCompositionLocal<MessageThemeColors> =
    staticCompositionLocalOf { MessageThemeColors() }

/** Hands DlsTheme the colour local. */
object DetailsFactory {
    /**
     * Returns the same static local that ProvideDlsTheme sets. When its value changes, the whole
     * providing subtree recomposes.
     */
    fun localColors(): ProvidableCompositionLocal<MessageThemeColors> = localMessageThemeColors
}
