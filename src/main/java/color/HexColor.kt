/*
 * Wraps a color string and rejects construction unless it matches #RRGGBB or #AARRGGBB.
 */
package color

data class HexColor(val color: String) {

  init {
    val hexColorRegex = Regex("^#([A-Fa-f\\d]{6}|[A-Fa-f\\d]{8})$")
    require(hexColorRegex.matches(color)) { "Passed hex color does not match the format #RRGGBB or #AARRGGBB" }
  }
}
