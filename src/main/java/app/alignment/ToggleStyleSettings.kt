package app.alignment

/**
 * Colors of the consent toggles as ARGB ints, per state of the track and of the thumb. A null
 * field means the style was not overridden.
 */
data class ToggleStyleSettings(
    val activeBackgroundColor: Int? = null,
    val inactiveBackgroundColor: Int? = null,
    val disabledBackgroundColor: Int? = null,
    val activeThumbColor: Int? = null,
    val inactiveThumbColor: Int? = null,
    val disabledThumbColor: Int? = null
)
