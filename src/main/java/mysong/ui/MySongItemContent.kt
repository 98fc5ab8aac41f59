/*
 * Lays out a song's name, its artist and an underlined "open" link in the caller's column, with
 * line limits that grow in compact mode. The link responds to touch but is hidden from
 * accessibility, since the parent item exposes opening as a custom action.
 */
package mysong.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.localizedString
import de.bravivan.mysong.contract.domain.model.Song

@Composable
internal fun ColumnScope.MySongItemContent(
    isCompact: Boolean,
    song: Song,
    onOpenSongClick: () -> Unit,
) {
    // Large font scales allow the texts to wrap onto more lines
    val nameMaxLines = if (isCompact) 3 else 2
    // The artist and the link get one line normally and two when compact, against two or three for
    // the name.
    val detailMaxLines = if (!isCompact) 1 else 2
    Text(
        text = song.name,
        overflow = TextOverflow.Ellipsis,
        maxLines = nameMaxLines,
        style = DlsFont.F075Default(),
    )
    Text(
        text = song.artist,
        overflow = TextOverflow.Ellipsis,
        maxLines = detailMaxLines,
        style = DlsFont.F075Default(DlsColor.SupportDark080),
    )
    // An empty clearAndSetSemantics block drops the link from the accessibility tree, so screen
    // readers do not announce it beside the parent's open action; clickable still handles touch.
    Text(
        text = localizedString(R.string.my_song_open),
        modifier = Modifier
            .clearAndSetSemantics {}
            .clickable(onClick = onOpenSongClick),
        textDecoration = TextDecoration.Underline,
        overflow = TextOverflow.Ellipsis,
        maxLines = detailMaxLines,
        style = DlsFont.F050Highlight(DlsColor.SupportDark300),
    )
}
