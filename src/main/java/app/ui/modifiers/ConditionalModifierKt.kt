/*
 * Applies a modifier block only when a flag is true or a value is non-null; otherwise the receiver
 * modifier is returned unchanged.
 */
package app.ui.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public inline fun Modifier.thenIf(condition: Boolean, block: @Composable Modifier.() -> Modifier): Modifier {
    return if (condition) this.block() else this
}

public inline fun <T> Modifier.ifNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier {
    return if (value != null) this.block(value) else this
}
