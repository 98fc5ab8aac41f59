package color

import app.mapping.Mapper

class HexStringToColorMapper : Mapper<String, HexColor?> {
    /**
     * Returns null for a string that is not #RRGGBB or #AARRGGBB (an empty one included), so
     * callers can treat the color as missing instead of failing.
     */
    override fun map(from: String): HexColor? =
        try {
            HexColor(from)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException becomes null; any other exception from HexColor
            // reaches the caller.
            null
        }
}
