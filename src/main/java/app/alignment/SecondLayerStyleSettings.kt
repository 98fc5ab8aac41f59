package app.alignment

/**
 * Style of the second layer of the consent banner: its buttons, and whether it shows a close
 * button. A null field means the style was not overridden.
 */
data class SecondLayerStyleSettings(
    val buttonLayout: ButtonLayout? = null,
    val showCloseButton: Boolean? = null
)
