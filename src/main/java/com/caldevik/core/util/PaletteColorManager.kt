/*
 * Formats optional float channels as an "#AARRGGBB" string, where a missing channel, alpha
 * included, becomes FF.
 */
package com.caldevik.core.util

import android.graphics.Color

class PaletteColorManager(private val red: Float?, private val green: Float?,
                          private val blue: Float?, private val alpha: Float? = null) : Color() {

    val hex: String get() {
        return "#" + toHex(alpha) + toHex(red) + toHex(green) + toHex(blue)
    }

    private fun toHex(color: Float?): String {
        // Fractions are truncated and then masked to 8 bits, so 10.7f gives "0A" and 300f gives
        // 44, or "2C".
        var c = color?.toInt() ?: 0xFF
        c = c and 0xff
        val s = StringBuilder(Integer.toHexString(c))
        // Pad to two digits with a leading zero
        while (s.length < 2) {
            s.insert(0, "0")
        }
        return s.toString().uppercase()
    }
}
