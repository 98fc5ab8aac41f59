package ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape

/** Builds [Shapes] with one shape per radius level. */
fun CornerRadius.toShapes(): Shapes {
    // Each level maps one to one, so small radius yields small shape and so on.
    return Shapes(
        small = RoundedCornerShape(small),
        medium = RoundedCornerShape(medium),
        large = RoundedCornerShape(large),
    )
}
