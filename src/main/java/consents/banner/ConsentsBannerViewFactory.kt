/*
 * Creates a UsercentricsBanner for the held context on every call, passing all three arguments
 * straight through to BannerSettingsFactory, which supplies all of its styling.
 */
package consents.banner

import com.usercentrics.sdk.UsercentricsBanner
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
    ): UsercentricsBanner {
        return UsercentricsBanner(
            context,
            bannerSettingsFactory.create(colors, isFullSettings, showDenyAll)
        )
    }
}
