package paywall.benefits

import androidx.compose.ui.unit.dp

/**
 * The tallest policy box measured so far, in px, shared by all policy boxes so that they all take
 * the same height; PolicyBorder only ever raises it.
 */
object PolicyBenefitsHeight {
    /**
     * A plain var, not Compose state, so raising it does not recompose boxes already drawn. Zero
     * means nothing has been measured yet.
     */
    var maxHeight: Int = 0
}

/**
 * Space below the title of a policy benefit, the same as below the unlimited-communication title.
 */
val policyBenefitBottomPadding = 4.dp
