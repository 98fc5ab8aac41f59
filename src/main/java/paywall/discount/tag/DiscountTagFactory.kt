/*
 * Chooses which tag composable a caller draws, one for SyraFen and one for the premium
 * subscription, passing the tag data and modifier through unchanged.
 */
package paywall.discount.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag

class DiscountTagFactory {
    @Composable
    fun createForSyraFen(
        iapDiscountTag: IapDiscountTag,
        modifier: Modifier,
    ) {
        SyraFenDiscountTag(modifier = modifier, iapDiscountTag = iapDiscountTag)

    }

    @Composable
    fun createForPremium(iapDiscountTag: IapDiscountTag, modifier: Modifier) {
        PremiumSubscriptionDiscountTag(modifier = modifier, iapDiscountTag = iapDiscountTag)
    }
}
