package paywall.benefits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A square slot of 20 by 20 dp, so every benefit icon takes the same room whatever its own size.
 */
private val benefitIconSize = 20.dp

/**
 * The title line of a policy benefit, in the same style as the title of the match-unlock policy
 * benefit (BenefitItem).
 */
@Composable
fun BenefitItemTitle(modifier: Modifier = Modifier, text: String) {
    // The given modifier goes to BenefitItem unchanged.
    BenefitItem(modifier = modifier, text = text)
}

/**
 * A fixed-size slot for the icon in front of a benefit's text; the icon is centred in it.
 */
@Composable
fun BenefitIcon(content: @Composable () -> Unit) {
    Box(modifier = Modifier.size(benefitIconSize), contentAlignment = Alignment.Center) {
        content()
    }
}
