package statusbar

/**
 * Colour of the status bar icons: DARK draws dark icons, for screens with a light top area; LIGHT
 * draws light icons, for screens with a dark top area.
 */
enum class StatusBarAppearance {
    /**
     * The name gives the icon colour, not the bar colour: LIGHT is for a dark top area.
     */
    LIGHT,
    DARK,
}
