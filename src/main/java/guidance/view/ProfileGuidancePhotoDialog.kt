package guidance.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import buttontheme.PrimaryButtonTheme
import ui.buttons.TextButton
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * The guidance sheet for a profile without a photo: the profile image on top, then title and
 * description, a block asking to add a photo ([addPhotoBlockMessage] with the
 * [addPhotoBlockLabel] button) and a footer ([footerTitle] with the [footerDescription] button,
 * which aborts). Like the other guidance sheet, it offers no way to dismiss it other than its two
 * buttons.
 */
@Composable
fun ProfileGuidanceDialog(
    profileImage: @Composable () -> Unit,
    title: String,
    description: String,
    addPhotoBlockLabel: String,
    onAddProfilePhotoClick: () -> Unit,
    addPhotoBlockMessage: String,
    footerTitle: String,
    onAbortClick: () -> Unit,
    footerDescription: String,
) {
    // Only the top corners are rounded, and spacedBy puts 12 between every pair of children,
    // including the buttons.
    Column(
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize12()),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                DlsColor.getMain200(),
                RoundedCornerShape(
                    topStart = ComponentSizeTokens.getComponentSize16(),
                    topEnd = ComponentSizeTokens.getComponentSize16(),
                )
            )
            .padding(
                top = ComponentSizeTokens.getComponentSize48(),
                bottom = ComponentSizeTokens.getComponentSize16(),
            )
    ) {
        // Horizontal padding is set per child rather than on the column; a new child needs the
        // same 32 padding to line up.
        Box(modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32())) {
            profileImage()
        }
        // The title uses the b100 style; the other texts use f100Default, all centred.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()),
            style = DlsFont.b100(textAlign = TextAlign.Center)
        )
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()),
            style = DlsFont.f100Default(textAlign = TextAlign.Center)
        )
        // The add-photo block: its message above the button that starts adding the photo.
        Text(
            text = addPhotoBlockMessage,
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()),
            style = DlsFont.f100Default(textAlign = TextAlign.Center)
        )
        // The primary button styling marks adding a photo as the main action of the sheet.
        TextButton(
            text = addPhotoBlockLabel,
            type = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin1(),
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()),
            onPrimaryAction = onAddProfilePhotoClick,
        )
        // The footer: its copy above the plain button that closes the sheet without a photo.
        Text(
            text = footerTitle,
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()),
            style = DlsFont.f100Default(textAlign = TextAlign.Center)
        )
        // The plain style makes aborting the secondary choice; this and the add-photo button are
        // the only ways out of the sheet.
        TextButton(
            text = footerDescription,
            type = PlainButtonTheme.text100Default(),
            skin = PlainButtonTheme.skin4(),
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize32()),
            onPrimaryAction = onAbortClick,
        )
    }
}
