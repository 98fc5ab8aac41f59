/*
 * Styles one button of a given type; every style field is optional and defaults to null.
 */
package app.alignment

import android.graphics.Typeface

data class ButtonSettings(
    val type: ButtonType,
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val cornerRadius: Int? = null,
    val isAllCaps: Boolean? = null
)
