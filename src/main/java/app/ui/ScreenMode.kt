package app.ui

/**
 * How a list screen presents its items; the match list starts expanded.
 */
enum class ScreenMode {
    /**
     * The only value, so a when over ScreenMode needs one branch.
     */
    EXPANDED,
}
