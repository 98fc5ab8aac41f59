package app.alignment

/**
 * How the first layer of the consent banner is presented: over the whole screen, as a sheet from
 * the bottom, or as a popup at the given position.
 */
sealed class LayoutConfig {
    object Full : LayoutConfig()
    object Sheet : LayoutConfig()
    /**
     * Only the popup carries a position; full screen and sheet need none.
     */
    data class Popup(val position: VerticalAlignment) : LayoutConfig()
}
