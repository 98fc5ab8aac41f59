package consents.banner

import L8.V_2
import android.content.Context
import de.bravivan.impl.consents.view.model.ConsentsScreenColors

class ConsentsBannerViewFactory(
    private val context: Context,
    private val bannerSettingsFactory: BannerSettingsFactory
) {

    fun create(
        colors: ConsentsScreenColors,
        isFullSettings: Boolean,
        showDenyAll: Boolean
    ): V_2 {
        // The settings are built fresh on every call, so each banner view reflects the colours and
        // flags passed in that call.
        return V_2(
            context,
            bannerSettingsFactory.create(colors, isFullSettings, showDenyAll)
        )
    }
}
