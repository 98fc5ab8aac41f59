package app.alignment

import android.graphics.drawable.Drawable

/**
 * Style of the first layer of the consent banner. A null field means the style was not overridden.
 */
data class FirstLayerStyleSettings(
    val layout: LayoutConfig? = null,
    val headerImage: Drawable? = null,
    val title: String? = null,
    val message: String? = null,
    val buttonLayout: ButtonLayout? = null,
    val backgroundColor: Int? = null,
    val cornerRadius: Int? = null
)
