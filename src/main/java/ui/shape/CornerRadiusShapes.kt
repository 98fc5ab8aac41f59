package ui.shape

import I.g_2

/** Builds [Shapes] with one shape per radius level. */
fun CornerRadius.toShapes(): Shapes {
    // Each level maps one to one, so small radius yields small shape and so on.
    return Shapes(
        small = g_2.c(small),
        medium = g_2.c(medium),
        large = g_2.c(large),
    )
}
