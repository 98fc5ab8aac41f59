/*
 * Chooses how a mitigation button looks from its ButtonConfiguration. ProfileUnlock uses the
 * primary theme, while both subscription variants use the premium theme. Only UpgradeSubscription
 * ignores configured text and shows a fixed localized label with an upgrade icon. None draws
 * nothing.
 */
package matchprofile.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resourceids.DrawableIds
import app.resourceids.TextIds
import app.util.noOp
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import premium.theme.PremiumButtonTheme
import buttontheme.PrimaryButtonTheme
import resources.localizedString
import ui.buttons.TextButton

/**
 * Each drawn variant gets the same modifier and onClick, so the caller handles the tap the same
 * way whichever style is chosen.
 */
@Composable
fun MitigationButton(buttonConfiguration: ButtonConfiguration, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // For None, noOp is called, so the modifier and onClick go unused and no space is taken.
    when (buttonConfiguration) {
        is ButtonConfiguration.ProfileUnlock -> TextButton(
                buttonConfiguration.buttonText,
                PrimaryButtonTheme.text075(),
                PrimaryButtonTheme.skin(),
                modifier,
                onClick = onClick
        )
        is ButtonConfiguration.Subscription -> TextButton(
                buttonConfiguration.buttonText,
                PremiumButtonTheme.textStyle(),
                PremiumButtonTheme.skin(),
                modifier,
                onClick = onClick
        )
        is ButtonConfiguration.UpgradeSubscription -> TextButton(
                localizedString(TextIds.upgradeSubscriptionButton),
                PremiumButtonTheme.textStyle(),
                PremiumButtonTheme.skin(),
                modifier,
                icon = DrawableIds.upgradeIcon,
                onClick = onClick
        )
        is ButtonConfiguration.None -> noOp()
    }
}
