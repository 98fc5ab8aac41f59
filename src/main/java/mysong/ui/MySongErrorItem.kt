/*
 * Draws an error placeholder item with a centered title, description and refresh button, plus a
 * delete button in the footer. The outer Box stacks a rounded, bordered background layer under a
 * responsive container, so the background takes the size the container measures. Clicks go
 * straight to the caller's lambdas, and no state is kept here.
 */
package mysong.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.modifiers.itemPadding
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import spacers.spacerXs
import spacers.spacerXxs

/**
 * deleteEnabled only switches the delete button between enabled and disabled; the button is passed
 * isVisible = true, so it is shown in every case.
 */
@Composable
fun MySongErrorItem(
    modifier: Modifier = Modifier,
    deleteEnabled: Boolean = true,
    reloadEnabled: Boolean = true,
    onDeleteClick: () -> Unit,
    onReloadClick: () -> Unit,
) {
    // Because itemPadding is applied to this Box, matchParentSize on the background uses the
    // padded inner area, so the border and fill sit inside the item padding.
    Box(
        modifier = modifier
            .itemPadding()
    ) {
        // Background layer filling the whole item behind its content
        Box(
            modifier = Modifier
                .matchParentSize()
                .clipWithBorder(RoundedCornerShape(getCornerRadius()), DlsColor.getSupportLightBorder())
                .background(DlsColor.getSupportLightBase())
        )

        // The footer slot holds the delete action and the content slot holds the message and
        // reload button, leaving their placement to the container.
        MySongResponsiveContainer(
            footer = {
                DeleteMySongButton(
                    onDeleteClick = onDeleteClick,
                    isVisible = true,
                    isEnabled = deleteEnabled
                )
            },
            content = {
                ItemContentCard(null, Arrangement.Center) {
                    spacerXs()
                    // Both texts fill the width and use centered alignment, so wrapped lines stay
                    // centered even when the text is longer than one line.
                    Text(
                        text = stringResource(R.string.my_song_error_title),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = DlsFont.f075Default(),
                    )
                    spacerXxs()
                    Text(
                        text = stringResource(R.string.my_song_error_description),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = DlsFont.f075Default(DlsColor.getSupportDark080()),
                    )

                    // align with a horizontal Alignment only compiles inside a column scope, so
                    // the card lays its content out vertically; the 40dp size gives a larger tap
                    // area than the icon.
                    IconButton(
                        onClick = onReloadClick,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(40.dp),
                    ) {
                        // At 24dp inside the 40dp button, the icon leaves 8dp of space on each
                        // side.
                        Icon(
                            modifier = Modifier
                                .size(24.dp),
                            painter = painterResource(id = R.drawable.ic_refresh_regular_24),
                            contentDescription = ""
                        )
                    }
                }
            }
        )
    }
}
