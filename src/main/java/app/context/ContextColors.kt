package app.context

/** Colour resources resolved against a context; see colors.ContextColors. */
typealias ContextColors = colors.ContextColors
