package consents.banner

import L8.e_2
import de.bravivan.impl.consents.view.model.ConsentsScreenColors

class BannerSettingsFactory(
    private val generalSettings: GeneralSettingsFactory,
    private val firstLayerFactory: FirstLayerFactory,
    private val secondLayerFactory: SecondLayerFactory,
) {

    /**
     * The second layer gets the inverted flag: full settings means it is not shown as an
     * under-review layer.
     */
    fun create(
        colors: ConsentsScreenColors,
        isFullSettings: Boolean,
        showDenyAll: Boolean
    ): e_2 = e_2(
        generalSettings.create(colors, isFullSettings),
        firstLayerFactory.create(colors, showDenyAll),
        secondLayerFactory.create(colors.button, !isFullSettings, showDenyAll)
    )
}
