/*
 * Draws the enabled "my song" section: a headline, then one body picked from the state in data,
 * then a centred logo icon. Each tap is sent out as a DorsaNoAction through handleUiEvent, and
 * these composables keep no state of their own. SelreLia is the outlined picker box shown when no
 * song is set.
 */
package Hj

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import ui.buttons.IconButton
import buttontheme.PrimaryButtonTheme
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import app.notification.strings.ViewIds
import resources.localizedString
import modifiers.labeledClickable
import modifiers.outlineBorder
import mysong.ui.MySongErrorItem
import mysong.ui.MySongItem
import lifestyle.editstack.compose.sectionHeadline
import sectionheadline.sectionContentPadding
import app.resources.ids9.StringIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor

@Composable
fun MySongSectionContent(
    data: MySongSectionUiData.Enabled,
    handleUiEvent: (DorsaNoAction) -> Unit,
) {
    Column(modifier = Modifier.background(DlsColor.background).padding(sectionContentPadding)) {
        sectionHeadline(text = localizedString(StringIds.title_my_song))

        // NoSongSelected is matched by equality, while SongSelected and Error are matched by type.
        // Both of those types read deletionInProgress, so delete is disabled while it is true and
        // a second DeleteMySong can't be sent.
        when (data) {
            MySongSectionUiData.Enabled.NoSongSelected ->
                SelreLia(
                    onClick = { handleUiEvent(DorsaNoAction.OpenSelreLia) },
                )
            is MySongSectionUiData.Enabled.SongSelected ->
                MySongItem(
                    song = data.song,
                    isDeleteVisible = true, isDeleteEnabled = !data.deletionInProgress,
                    onDeleteClick = { handleUiEvent(DorsaNoAction.DeleteMySong) },
                    onOpenSongClick = { handleUiEvent(DorsaNoAction.OpenSongInBrowser(data.song)) },
                )
            is MySongSectionUiData.Enabled.Error ->
                MySongErrorItem(
                    deleteEnabled = !data.deletionInProgress,
                    onDeleteClick = { handleUiEvent(DorsaNoAction.DeleteMySong) },
                    onReloadClick = { handleUiEvent(DorsaNoAction.ReloadMySong) },
                )
        }

        // The icon is drawn below every state, and its contentDescription is the text screen
        // readers announce.
        Icon(
            imageVector = ImageVector.vectorResource(ViewIds.ic_spotify_logo),
            contentDescription = localizedString(StringIds.title_connet_spotify_to_mysong),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = ComponentSizeTokens.spacingSmall),
        )
    }
}

/**
 * Shows a full-width clickable box at least 128dp tall with a centred add button. The box and the
 * button share onClick, so either one sends the same action.
 */
@Composable
private fun SelreLia(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val pickerDescription = localizedString(StringIds.cta_mysong_pick)
    val clickLabel = localizedString(StringIds.cta_mysong_pick_label)
    // clearAndSetSemantics removes the semantics of the inner IconButton. Screen readers get
    // pickerDescription for the box and clickLabel for its click action.
    Box(
        modifier = modifier
            .outlineBorder()
            .clip(AppShapes.medium)
            .labeledClickable(onClickLabel = clickLabel, onClick = onClick)
            .heightIn(min = 128.dp)
            .fillMaxWidth()
            // The whole picker is announced as a single element
            .clearAndSetSemantics { contentDescription = pickerDescription },
        contentAlignment = Alignment.Center,
    ) {
        // IconButton takes its icon and colours by position, in this order: icon id, icon colour,
        // then background colour.
        IconButton(
            ViewIds.ic_add,
            PrimaryButtonTheme.iconColor,
            PrimaryButtonTheme.backgroundColor,
            onClick = onClick,
        )
    }
}
