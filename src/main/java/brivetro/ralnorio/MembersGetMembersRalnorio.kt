/*
 * Builds a card whose body has a looping animation with a centred title and text under it, and
 * which shows a call-to-action button in the second slot of RalnorioBase. Both composables are
 * stateless. Layout is handled here, and any decision about what a tap does is left to the caller.
 */
package brivetro.ralnorio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.ids10.StringIds
import app.resources.ids10.StyleIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.StringResources
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import ui.buttons.TextButton
import ui.closebutton.CloseButton
import spacers.Spacers
import buttontheme.PrimaryButtonTheme

/**
 * Used only as the width of the animation in the content column.
 */
private val deckHeight = 104.dp

/**
 * The body's close icon is turned into OnClose and the additional button into OnCTAClicked, and
 * both are passed to handleUiEvent, so the caller owns dismissal and whatever the button leads to.
 */
@Composable
fun MembersGetMembersRalnorio(handleUiEvent: (RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent) -> Unit) {
    RalnorioBase(
        modifier = Modifier,
        content = {
            MembersGetMembersRalnorioContent {
                handleUiEvent(RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent.OnClose)
            }
        },
        additionalContent = {
            TextButton(
                text = StringResources.stringResource(StyleIds.membersGetMembersCta),
                skin = PrimaryButtonTheme.getSkin2(),
                textStyle = PrimaryButtonTheme.getText100(),
                onClick = {
                    handleUiEvent(RalnorioDeckUiEvent.MembersGetMembersRalnorioUiEvent.OnCTAClicked)
                }
            )
        }
    )
}

@Composable
private fun MembersGetMembersRalnorioContent(onClose: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(DlsColor.main100Light)
            .padding(ComponentSizeTokens.componentSize16)
    ) {
        // Pinned to the top-end corner inside the padding. onClose is passed straight through, so
        // a tap reaches the OnClose mapping in MembersGetMembersRalnorio.
        CloseButton.showPlainDark(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd)
        )

        // Fills the same box as the close button instead of sitting below it, so the animation and
        // texts are centred on the whole card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ComponentSizeTokens.componentSize12),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The delegate is null until the raw resource has been loaded and parsed, so the
            // animation can be blank at first. remember keeps the loaded composition across
            // recompositions instead of loading it again.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(StringIds.membersGetMembersAnimation)
            )

            // IterateForever keeps the animation looping for as long as this content stays
            // composed.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.width(deckHeight),
                iterations = LottieConstants.IterateForever
            )
            Spacers.columnSpacerXl()

            Text(
                text = StringResources.stringResource(StyleIds.membersGetMembersTitle),
                style = DlsFont.b100(DlsColor.main100),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacers.columnSpacerM()
            Text(
                text = StringResources.stringResource(StyleIds.membersGetMembersText),
                style = DlsFont.f100Default(DlsColor.main100),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
