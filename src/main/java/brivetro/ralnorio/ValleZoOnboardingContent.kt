/*
 * Fills a bottom sheet with an onboarding group (a badge, a title, an illustration and a
 * description) followed by one button that calls the caller's onClick. The inner Column replaces
 * its children's semantics with one text built from the badge, the title and a separate
 * accessibility description string. The button sits outside that group, so it stays its own
 * focusable, clickable element. The outer Column pads the sheet with componentSize48 at the top
 * and componentSize32 on the other sides, and puts a componentSize56 gap between the group and the
 * button.
 */
package brivetro.ralnorio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import app.resources.R as ResourcesR
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import spacers.Spacers
import ui.buttons.TextButton
import dialogs.BottomSheetDialog
import buttontheme.PrimaryButtonTheme
import brivetro.R
import translation.compose.clearAndSetSemantics

@Composable
private fun OnboardingImage() {
    // The image has no description of its own because it sits inside the group whose semantics are
    // replaced, so it would not be read anyway.
    Image(painter = painterResource(id = ResourcesR.drawable.featured_profiles_onboarding_image), contentDescription = null)
}

@Composable
private fun NewBadge() {
    // Background comes before padding, so the colour fills the padded area around the text.
    // RectangleShape gives the badge square corners.
    Box(
        modifier =
        Modifier.background(color = DlsTheme.colors.background, shape = RectangleShape)
            .padding(
                horizontal = ComponentSizeTokens.componentSize12, vertical = ComponentSizeTokens.componentSize4
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text uses onBackground to pair with the background colour behind it, so both come
        // from the same theme.
        Text(
            text = stringResource(R.string.featured_profiles_onboarding_new_badge),
            style = DlsFont.f075Default(DlsTheme.colors.onBackground)
        )
    }
}

@Composable
private fun TitleText() {
    Text(
        text = stringResource(R.string.featured_profiles_onboarding_title),
        style = DlsFont.b400(textAlign = TextAlign.Center)
    )
}

@Composable
private fun DescriptionText() {
    Text(
        text = stringResource(R.string.featured_profiles_onboarding_description),
        style = DlsFont.f100Default(textAlign = TextAlign.Center)
    )
}

@Composable
fun ValleZoOnboardingContent(onClick: () -> Unit) {
    BottomSheetDialog(backgroundColor = DlsColor.backgroundDefault) {
        // Single text read by accessibility services in place of the badge, title, image and description.
        val description =
            "${stringResource(R.string.featured_profiles_onboarding_new_badge)}! ${stringResource(R.string.featured_profiles_onboarding_title)}. ${
                stringResource(
                    R.string.featured_profiles_onboarding_description_accessibility
                )
            }"
        // The spacedBy gap applies only between this Column's two children, the group and the
        // button. Spacing inside the group comes from explicit spacers instead.
        Column(
            modifier =
            Modifier.padding(
                start = ComponentSizeTokens.componentSize32,
                top = ComponentSizeTokens.componentSize48,
                end = ComponentSizeTokens.componentSize32,
                bottom = ComponentSizeTokens.componentSize32
            ),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize56),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this Column clears its semantics, so the button is left out of the combined
            // text. The spoken description uses its own accessibility string, not the visible
            // description.
            Column(
                modifier =
                Modifier.clearAndSetSemantics { contentDescription = description },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The visual order is badge, title, image, description. The spoken order is fixed
                // by description: badge, title, accessibility text, with no image.
                NewBadge()
                Spacers.columnSpacerS(this)
                TitleText()
                // This gap comes from a dimension resource rather than a Spacers helper, so its
                // size can vary with Android resource qualifiers.
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.featured_profiles_onboarding_image_spacing)))
                OnboardingImage()
                Spacers.columnSpacerM(this)
                DescriptionText()
            }
            // The button shares no state with the content above. Its look comes from
            // PrimaryButtonTheme, and each click calls onClick.
            TextButton(
                text = stringResource(R.string.featured_profiles_onboarding_button),
                colors = PrimaryButtonTheme.colors,
                textStyle = PrimaryButtonTheme.textStyle,
                onClick = onClick,
            )
        }
    }
}
