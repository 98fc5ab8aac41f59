/*
 * Builds a fragment whose view is a ComposeView showing paywall components in one scrollable,
 * centred column. Each group sits under a text heading and a SectionDivider comes before each
 * later heading. The three preview data holders are created in onCreateView before setContent and
 * are only read inside the composition. The groups appear in a fixed order: product tabs, benefit
 * boxes, the unlimited communication box, two match-unlock boxes, then the policy lists.
 */
package de.bravivan.paywall.preview.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import benefits.BenefitBox
import benefits.BenefitBoxPreviewData
import benefits.MatchUnlockInSubscriptionPolicyBenefitBox
import benefits.MatchUnlockPolicyList
import benefits.MatchUnlockPolicyPreviewData
import benefits.UnlimitedCommunicationPolicyBenefitBox

import components.SectionDivider

import app.ui.theme.AppColors
import app.ui.theme.AppDimensions
import app.ui.theme.AppTheme

import producttabs.ProductTab
import de.bravivan.paywall.preview.iap.ProductTabContent
import producttabs.ProductTabsPreviewData
import producttabs.rememberProductTabStyle

import productvariants.ProductTabVariant

import shapes.ProductTabShapes

class TiredSubsComponentsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These are plain locals rather than remembered state. The setContent lambda captures
        // them, so recompositions reuse the same instances, while each new onCreateView builds
        // fresh ones.
        val productTabsComposableState = ProductTabsPreviewData()
        val benefitBoxComposableState = BenefitBoxPreviewData()
        val communicationPolicyComposableState = MatchUnlockPolicyPreviewData()
        val final =
            ComposeView(requireContext()).apply {
                setContent {
                    AppTheme {
                        // Padding comes before verticalScroll, so the scrolling area sits inside
                        // the padding. rememberScrollState keeps the scroll position across
                        // recompositions.
                        Column(
                            modifier =
                                Modifier
                                    .padding(AppDimensions.contentSpacing)
                                    .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(space = AppDimensions.contentSpacing),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = "Product tabs")
                            // One ProductTab is drawn per entry, in list order. An empty list
                            // leaves only the heading above the divider.
                            for (tab in productTabsComposableState.tabs) {
                                // Only header, selection, product and offer change from tab to
                                // tab. The style always uses ProductTabVariant.PREMIUM with the
                                // label "Premium 2", the content always gets "light", and enabled
                                // is always true.
                                ProductTab(
                                    tab.header,
                                    ProductTabShapes.tabShape(),
                                    selection = tab.selection,
                                    content = {
                                        ProductTabContent(tab.product, "light", tab.selection)
                                    },
                                    backgroundColor = AppColors.tabBackground,
                                    style =
                                        rememberProductTabStyle(
                                            tab.product,
                                            tab.offer,
                                            ProductTabVariant.PREMIUM,
                                            "Premium 2",
                                        ),
                                    enabled = true,
                                )
                            }
                            SectionDivider()
                            Text(text = "Premium benefits box")
                            for (item in benefitBoxComposableState.items) {
                                BenefitBox(item.state)
                            }
                            SectionDivider()
                            Text(text = "Unlimited communication policy benefit box")
                            // The trailing lambda is empty here, as it is for both match-unlock
                            // boxes below.
                            UnlimitedCommunicationPolicyBenefitBox {}
                            SectionDivider()
                            Text(text = "Match unlock in subscription policy benefit box")

                            // The same component is drawn twice, with 15 and 30, so both arguments
                            // can be compared side by side.
                            MatchUnlockInSubscriptionPolicyBenefitBox(15) {}
                            MatchUnlockInSubscriptionPolicyBenefitBox(30) {}

                            SectionDivider()
                            Text(text = "Match unlock policy benefit box")
                            // Each entry of policies is passed whole as items, giving one
                            // MatchUnlockPolicyList per entry.
                            for (policy in communicationPolicyComposableState.policies) {
                                MatchUnlockPolicyList(
                                    items = policy,
                                )
                            }
                        }
                    }
                }
            }
        return final
    }
}
