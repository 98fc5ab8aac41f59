package app.alignment

/**
 * Everything that customizes the consent banner, per layer and shared by both.
 */
data class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null
)
