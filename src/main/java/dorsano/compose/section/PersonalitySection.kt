/*
 * Draws a call-to-action card that invites the user into the personality feature, and registers it
 * as one keyed lazy-list item. The card shows an icon, a description and a text button. Pointer
 * taps go through the button. Accessibility services instead see the whole card as one merged
 * node, whose click action runs the same onClick under the button's label.
 */
package dorsano.compose.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.resources.ids9.StringIds
import ui.buttons.TextButton
import spacers.columnSpacerM
import spacers.columnSpacerXs
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsButtonTheme
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import lifestyle.editstack.compose.headlinePadding

@Composable
private fun PersonalityItem(onClick: () -> Unit) {
    // The string is read once so that the accessibility click label and the visible button text
    // are always the same.
    val ctaText = stringResource(StringIds.personalityCta)
    // Modifier order builds the layered look. The gradient colour fills the full-width band first,
    // and the padding then insets the content. Only after that does clip apply the card shape, so
    // the secondary background and the inner headline padding stay inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Returning true tells accessibility services that the click action was handled.
                this.onClick(label = ctaText) {
                    onClick()
                    true
                }
            }
            .background(DlsTheme.colors.gradientEnd)
            .padding(horizontal = ComponentSizeTokens.instance.componentSize32, vertical = ComponentSizeTokens.instance.componentSize16)
            .clip(AppShapes.instance.card)
            .background(DlsColor.instance.secondary100)
            .padding(headlinePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(ViewIds.personalityIcon),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = DlsColor.instance.main100
        )
        columnSpacerXs()
        Text(
            text = stringResource(StringIds.personalityDescription),
            style = DlsFont.b100(color = DlsColor.instance.main100)
        )
        columnSpacerM()
        // The whole item carries the click semantics, so the button itself is hidden from accessibility
        TextButton(
            text = ctaText,
            style = DlsButtonTheme.buttonText,
            skin = DlsButtonTheme.buttonSkin,
            modifier = Modifier.clearAndSetSemantics { },
            onClick = onClick
        )
    }
}

fun LazyListScope.addPersonalityItem(onClick: () -> Unit) {
    // The fixed key allows only one personality item per list, because duplicate keys in a lazy
    // list are rejected.
    item(
        key = "personalityItem",
        contentType = "personalityItem",
    ) {
        PersonalityItem(onClick)
    }
}
