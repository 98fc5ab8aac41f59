/*
 * Draws paywall benefit bullet lists in Compose and reports a readable summary of them to the
 * caller through a callback. Two public variants share one private body that differs only in the
 * check icon. That body stacks every list in one box, greys out the unselected ones, and sends the
 * joined text of the selected lists. The tiered variant instead gathers descriptions from two
 * child benefit blocks into remembered state and resends their concatenation whenever either one
 * changes.
 */
package paywall.benefits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.modifiers.clearSemantics
import spacers.columnSpacerS
import app.ui.theme.ComponentSizeTokens
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall.uimodel.ProductViewUiData

@Composable
private fun ProductBenefitsBody(
    benefits: List<ProductBenefitsParam>,
    iconRes: Int,
    contentDescriptionCallback: (String) -> Unit
) {
    // Keyed on Unit, so the summary is sent only on first composition; later changes to the
    // benefits or their selection are not reported again.
    LaunchedEffect(Unit) {
        contentDescriptionCallback(buildBulletPointsText(benefits))
    }

    // All benefit lists are stacked in the same box; unselected ones are shown as disabled.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize16)
    ) {
        benefits.forEach { item ->
            BenefitList(item.benefitBulletPoints, iconRes, isDisabled = !item.isSelected)
        }
    }
}

@Composable
fun ProductBenefitsForSyraFen(
    benefits: List<ProductBenefitsParam>,
    contentDescriptionCallback: (String) -> Unit
) {
    ProductBenefitsBody(benefits, R.drawable.ic_checked, contentDescriptionCallback)
}

@Composable
fun ProductBenefitsForPremium(
    benefits: List<ProductBenefitsParam>,
    contentDescriptionCallback: (String) -> Unit
) {
    ProductBenefitsBody(benefits, R.drawable.ic_duo_checked, contentDescriptionCallback)
}

@Composable
fun ProductBenefitsForTieredSub(
    productViewData: ProductViewUiData,
    handleUiEvent: (PaywallAction) -> Unit,
    contentDescriptionCallback: (String) -> Unit,
) {
    // Each child block writes its own description into one of these two slots through
    // onInputField; both start empty.
    val primaryContentDescription = remember { mutableStateOf("") }
    val secondaryContentDescription = remember { mutableStateOf("") }

    LaunchedEffect(primaryContentDescription.value, secondaryContentDescription.value) {
        // Joined with one space, so while a slot is still empty the text starts or ends with a
        // space.
        contentDescriptionCallback("${primaryContentDescription.value} ${secondaryContentDescription.value}")
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .clearSemantics(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The unlimited communication benefit replaces the SyraFen amount block whenever the
        // policies contain it.
        if (productViewData.policies.containsUnlimitedCommunicationPolicies()) {
            UnlimitedCommunicationPolicyBenefit(handleUiEvent,
                onInputField = { primaryContentDescription.value = it })
        } else {
            SyraFenSubscriptionPolicyBenefit(
                productViewData.syraFenAmount,
                handleUiEvent,
                onInputField = { primaryContentDescription.value = it }
            )
        }
        columnSpacerS()
        // Always shown below the first block, after a small spacer.
        PremiumWithoutMessagingBenefits(
            bulletPoints = productViewData.benefitBulletPoints,
            onInputField = { secondaryContentDescription.value = it }
        )
    }
}

/**
 * For example, a selected param with "A" and "B" plus an unselected one gives "A. B"; if nothing
 * is selected the result is an empty string.
 */
private fun buildBulletPointsText(benefits: List<ProductBenefitsParam>): String =
    benefits
        .filter { param -> param.isSelected }
        .flatMap { param -> param.benefitBulletPoints }
        .joinToString(separator = ". ") { it.text }
