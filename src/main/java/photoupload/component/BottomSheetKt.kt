/*
 * Shows a modal bottom sheet with a title and two tappable action rows, each made of an icon and a
 * label. BottomSheet lays out the sheet and hands each action's callback to
 * drawBottomSheetActionItem, which builds one full-width clickable row. Dismissing the sheet calls
 * onDismiss. Tapping a row calls only its own action callback, so the caller must close the sheet
 * after an action.
 */
package photoupload.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.localizedString
import app.resources.ids5.DrawableIds
import app.resources.ids5.StringIds
import spacers.columnSpacerM
import spacers.columnSpacerXl
import spacers.columnSpacerXs
import spacers.rowSpacerXl
import app.ui.theme.ComponentSizeTokens
import theme.CornerRadii
import app.ui.theme.DlsFont

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onSecondAction: () -> Unit = {},
    onFirstAction: () -> Unit = {},
) {
    // Setting dragHandle to null leaves no handle at the top of the sheet, and only the top two
    // corners are rounded, using the bottom sheet corner radius.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        shape = RoundedCornerShape(topStart = CornerRadii.bottomSheet, topEnd = CornerRadii.bottomSheet),
        dragHandle = null,
    ) {
        columnSpacerXl()
        Text(
            text = localizedString(StringIds.bottomSheetTitle),
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize32),
            style = DlsFont.f100Highlight(),
        )
        columnSpacerM()
        // The action callbacks default to no-ops, so a row is still clickable when the caller
        // passes nothing for it.
        drawBottomSheetActionItem(
            iconRes = DrawableIds.firstActionIcon,
            textRes = StringIds.firstActionText,
            contentDescriptionRes = StringIds.firstActionDescription,
            onClick = {
                onFirstAction()
            },
        )

        drawBottomSheetActionItem(
            iconRes = DrawableIds.secondActionIcon,
            textRes = StringIds.secondActionText,
            contentDescriptionRes = StringIds.secondActionDescription,
            onClick = {
                onSecondAction()
            },
        )

        columnSpacerXs()
    }
}

@Composable
private fun drawBottomSheetActionItem(
    iconRes: Int,
    textRes: Int,
    contentDescriptionRes: Int,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the touch target and its indication cover the padded
    // area as well as the icon and text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = ComponentSizeTokens.componentSize32,
                vertical = ComponentSizeTokens.componentSize16,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Color.Unspecified draws the icon in the drawable's own colors. align overrides the Row's
        // Top alignment, so the icon and the label are both centered vertically.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(contentDescriptionRes),
            modifier = Modifier.width(ComponentSizeTokens.componentSize32).align(Alignment.CenterVertically),
            tint = Color.Unspecified,
        )
        rowSpacerXl()
        Text(
            text = localizedString(textRes),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = DlsFont.f100Default(),
        )
    }
}
