/*
 * Assembles the banner's BannerSettings from three sub-factories, each fed the same screen colors,
 * so one call yields general, first-layer and second-layer styling.
 */
package consents.banner

import app.alignment.BannerSettings
import de.bravivan.impl.consents.view.model.ConsentsScreenColors

class BannerSettingsFactory(
    private val generalSettings: GeneralSettingsFactory,
    private val firstLayerFactory: FirstLayerFactory,
    private val secondLayerFactory: SecondLayerFactory,
) {

    /**
     * isFullSettings reaches the general settings unchanged but is negated for the second layer,
     * so with full settings the second layer gets isUnderReviewLayer false.
     */
    fun create(
        colors: ConsentsScreenColors,
        isFullSettings: Boolean,
        showDenyAll: Boolean
    ): BannerSettings = BannerSettings(
        generalSettings.create(colors, isFullSettings),
        firstLayerFactory.create(colors, showDenyAll),
        secondLayerFactory.create(colors.button, !isFullSettings, showDenyAll)
    )
}
