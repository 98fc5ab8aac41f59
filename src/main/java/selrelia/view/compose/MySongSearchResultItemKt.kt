/*
 * Draws one song search result as a row with a cover image, the name, the artist and an underlined
 * open link, with a select button below them. MySongSearchResultItem wraps the private MySongItem
 * layout and merges its children into one accessibility node. There, activating the node selects
 * the song and a custom action opens it, while the visible link and button clear their own
 * semantics so they are not announced twice. Line limits grow at large font scales.
 */
package selrelia.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.LoadingTextButton
import buttontheme.ButtonTheme
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.selrelia.view.model.SongSearchResult
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import mysong.ui.R as MySongUiR
import selrelia.R
import app.remoteimage.RemoteImage
import resources.stringResource
import spacers.columnSpacerS
import spacers.columnSpacerXxs

/**
 * Side length of the cover image, which stays fixed whatever the font scale.
 */
private val imageSize = 128.dp

/**
 * Minimum row height; heightIn lets the row grow past it when the text needs more room.
 */
private val itemHeight = 147.dp

@Composable
private fun MySongItem(
    song: Song,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fontScale is the user's text size multiplier, and the remember blocks below recompute only
    // when it changes.
    val fontScale = LocalDensity.current.fontScale
    // more lines for large font scales
    val maxLinesName = remember(fontScale) { if (fontScale >= 2F) 3 else 2 }
    // Example: at fontScale 2.0 the name gets 3 lines and the artist 2, while at 1.5 they get 2
    // and 1.
    val maxLinesArtistName = remember(fontScale) { if (fontScale >= 2F) 2 else 1 }
    Row(
        modifier = modifier
            // allow growing beyond the minimum height
            .heightIn(min = itemHeight)
            // height of results shouldn't be bigger than content
            .height(IntrinsicSize.Min)
            .padding(ComponentSizeTokens.componentSize12),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null imageUrl becomes an empty model, and the same placeholder drawable is shown both
        // while loading and on error.
        RemoteImage(
            model = song.imageUrl.orEmpty(),
            modifier = Modifier.size(imageSize),
            placeholder = PlaceholderImage.ResId(MySongUiR.drawable.song_cover_placeholder),
            errorImage = ErrorImage.ResId(MySongUiR.drawable.song_cover_placeholder),
        )
        // fillMaxHeight can work here because IntrinsicSize.Min gives the Row a bounded height, so
        // the column spans the whole row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxHeight()
        ) {
            columnSpacerXxs()
            Text(
                text = song.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLinesName,
                style = DlsFont.f100(),
            )
            columnSpacerXxs()
            Text(
                text = song.artist,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLinesArtistName,
                style = DlsFont.f075(DlsColor.supportDark300)
            )
            columnSpacerXxs()
            // Clickable for touch but stripped of semantics, so accessibility users reach this
            // action through the custom action on the merged parent instead. It reuses the artist
            // line limit.
            Text(
                text = stringResource(id = R.string.open_song),
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .clickable(onClick = onClick),
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLinesArtistName,
                style = DlsFont.f050(DlsColor.supportDark300)
            )
            // Caller content goes last in the column; MySongSearchResultItem passes the select
            // button here.
            content()
        }
    }
}

@Composable
fun MySongSearchResultItem(
    item: SongSearchResult,
    onSelectClick: () -> Unit,
    onOpenSongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both strings are read here in composable scope because the semantics lambda below is not
    // composable.
    val selectButtonContentDescription = stringResource(id = R.string.select_song)
    val buttonLabel = stringResource(id = R.string.open_song)
    MySongItem(
        modifier = modifier.semantics(mergeDescendants = true) {
            // Replaces the merged node's click action, so accessibility activation selects the
            // song instead of opening it, and returning true reports it as handled.
            onClick(
                label = selectButtonContentDescription,
                action = {
                    onSelectClick()
                    true
                }
            )
            // Opening the song is offered as a separate custom action that mirrors the visible
            // link.
            customActions = listOf(
                CustomAccessibilityAction(
                    label = buttonLabel,
                    action = {
                        onOpenSongClick()
                        true
                    }
                )
            )
        },
        song = item.song,
        content = {
            columnSpacerS()
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                // Enabled, loading and selected states come from the item's selectButtonState. The
                // button's semantics are cleared because the parent's onClick already performs the
                // selection.
                LoadingTextButton(
                    isEnabled = item.selectButtonState.enabled,
                    isLoading = item.selectButtonState.loading,
                    loadingIcon = R.drawable.ic_loading,
                    text = stringResource(
                        id = R.string.select_song
                    ),
                    textStyle = ButtonTheme.buttonTextStyle(),
                    skin = { ButtonTheme.buttonSkin() },
                    isSelected = item.selectButtonState.selected,
                    modifier = Modifier.clearAndSetSemantics {},
                    onClick = onSelectClick
                )
            }
        },
        onClick = onOpenSongClick
    )
}
