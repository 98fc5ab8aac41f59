package ui.shape

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The composition local that carries the current [CornerRadius]; DlsTheme reads it and
 * ProvideDlsTheme overrides it. It is [defaultRadiusState], so its default comes from the radius
 * tokens.
 */
val localCornerRadius: ProvidableCompositionLocal<CornerRadius>
    get() = defaultRadiusState

/**
 * Both getters return defaultRadiusState, so a value provided through either one changes what both
 * read.
 */
object CornerRadiusDefaults {
    /** Same local as [localCornerRadius]. */
    val radius: ProvidableCompositionLocal<CornerRadius>
        get() = localCornerRadius
}

/** The shapes for [radius], one per radius level. */
fun shapesFrom(radius: CornerRadius): Shapes = radius.toShapes()
