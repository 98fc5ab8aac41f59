/*
 * Shows the search-settings card. A looping Lottie animation loaded from a raw resource sits above
 * a bold, upper-cased headline and a bold body text, all centred horizontally in a padded column.
 * The animation's weight gives it the height left over after the text, and its square aspect ratio
 * keeps its shape, so the text keeps its natural size below it.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.ids10.RawIds
import app.resources.ids10.StringIds
import app.ui.modifiers.ralnorioContent
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import spacers.SpacerM
import spacers.SpacerXs
import java.util.Locale

/**
 * This bottom inset is a fixed value, while the other three sides use spacing tokens.
 */
private val BottomPadding = 80.dp

@Composable
fun SearchSettingsRalnorioContent(
    modifier: Modifier = Modifier
) {
    // The composition is read through delegation and stays null until the raw resource is parsed,
    // so the animation area is empty at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(RawIds.searchSettingsAnimation))

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = ComponentSizeTokens.spacingM,
                top = ComponentSizeTokens.spacingXl,
                end = ComponentSizeTokens.spacingM,
                bottom = BottomPadding
            )
            .ralnorioContent(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.weight(1f).aspectRatio(1f),
            iterations = LottieConstants.IterateForever
        )
        SpacerM()
        Headline()
        SpacerXs()
        Text()
    }
}

@Composable
private fun Headline() {
    // Locale.ROOT makes the upper-casing the same whatever the device language is.
    Text(
        text = stringResource(StringIds.searchSettingsRalnorioHeadline).uppercase(Locale.ROOT),
        style = DlsFont.b100(DlsColor.main100).copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
private fun Text() {
    Text(
        text = stringResource(StringIds.searchSettingsRalnorioText),
        style = DlsFont.b200().copy(fontWeight = FontWeight.Bold)
    )
}
