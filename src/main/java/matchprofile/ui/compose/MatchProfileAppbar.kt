/*
 * Shows a top app bar with the match's profile picture, display name, an optional back button and
 * an overflow menu. Its opacity follows a progress value, and back and menu clicks go to the
 * caller as MatchProfileUiEvent values. MatchProfileAppbar reads progressProvider during
 * composition and turns it into an alpha. When that alpha is zero, the whole bar is left out.
 * BackButton and the menu take no action of their own; every click is passed through
 * handleUiEvent.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.resourceids.TextIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing
import app.util.toBooleanOrFalse
import common.CommonTextIds
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import dimens.toolbarHeight
import app.mapping.linear
import resources.localizedString
import uicomponents.plainbutton.theme.PlainButtonTheme
import widgets.RoundProfileUnlockFrameImage

/**
 * Size passed to RoundProfileUnlockFrameImage for the title avatar.
 */
private val ProfilePictureSize = 34.dp

@Composable
private fun BackButton(onClick: () -> Unit) {
    // The click is wrapped in a new lambda, and the icon's accessibility text comes from the
    // localized back-button string.
    IconButton(onClick = { onClick() }) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = localizedString(CommonTextIds.backButtonDescription))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchProfileAppbar(hideBackButton: Boolean, header: MatchProfileHeader, menuConfiguration: MatchProfileMenuConfiguration, modifier: Modifier = Modifier, progressProvider: () -> Float, handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    // Painted on the Column behind a transparent TopAppBar container, so the graphicsLayer alpha
    // fades this colour too.
    val backgroundColor = DlsColor.main100
    // The value from linear is clamped into 0..1 so graphicsLayer gets a valid alpha; a mapped 1.4
    // becomes 1, and -0.3 becomes 0, which removes the bar.
    val appbarAlpha = linear(progressProvider(), 2.5f, -0.75f).coerceIn(0f, 1f)
    // The appbar is only composed while it is at least partly visible
    if (appbarAlpha > 0f) {
        // The alpha is set on a layer around the whole column, so background, avatar, name and
        // buttons fade together.
        Column(modifier = modifier
                .graphicsLayer { alpha = appbarAlpha }
                .background(color = backgroundColor)) {
            // The menu reports the chosen item by its index, which is wrapped in OnMenuItemClicked
            // before it reaches handleUiEvent.
            TopAppBar(title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no picture, an empty URL is passed; the shimmer flag comes from the
                    // picture's cache value through toBooleanOrFalse.
                    RoundProfileUnlockFrameImage(header.profilePicture?.url ?: "",
                            header.showUnlockedIndicator, ViewIds.profilePlaceholder, ProfilePictureSize,
                            Modifier.padding(end = DlsSpacing.small),
                            hasShimmerEffect = header.profilePicture?.cache.toBooleanOrFalse(), showOnlineIndicator = header.online)
                    // Long names are cut to one ellipsized line so the title fits the fixed
                    // toolbarHeight.
                    Text(text = header.displayName, overflow = TextOverflow.Ellipsis, maxLines = 1,
                            style = DlsFont.b400(DlsColor.textPrimary))
                }
            }, navigationIcon = {
                if (!hideBackButton) {
                    // Only composed when hideBackButton is false; a tap becomes OnNavigateUp.
                    BackButton(onClick = { handleUiEvent(MatchProfileUiEvent.OnNavigateUp) })
                }
            }, actions = {
                MatchProfileOverflowMenu(menuConfiguration, ViewIds.menuIcon,
                        PlainButtonTheme.iconStyle(), PlainButtonTheme.skin3(), localizedString(TextIds.menuIconDescription)) { index -> handleUiEvent(MatchProfileUiEvent.OnMenuItemClicked(index)) }
            }, expandedHeight = toolbarHeight,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent, titleContentColor = DlsColor.textPrimary))
        }
    }
}
