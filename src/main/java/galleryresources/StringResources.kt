package galleryresources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import de.bravivan.app.R
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any. The fields are the ids of the strings of the same name.
 */
object StringResources {
    @StringRes
    val subscriptionGalviLioText: Int = R.string.subscription_galvi_lio_text

    @StringRes
    val subscriptionUpgradeGalviLioText: Int = R.string.subscription_upgrade_galvi_lio_text

    @StringRes
    val syraFenTeaserText: Int = R.string.syra_fen_teaser_text

    /**
     * Must be called from a composable. With no format arguments the plain lookup is used, so a
     * percent sign in the string is returned as written.
     */
    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
