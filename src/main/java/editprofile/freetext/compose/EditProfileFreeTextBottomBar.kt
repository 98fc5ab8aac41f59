/*
 * Draws a full-width bottom bar from the given ui state: an optional review tag at the left edge,
 * a "current/max" character counter, and a save button at the right edge, all placed in one
 * ConstraintLayout. The counter is anchored to the save button's start rather than to the parent,
 * so it always sits just before the button. The state is only read here, and a tap on save is
 * passed straight on to the caller's onSaveClick.
 */
package editprofile.freetext.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import java.util.Locale
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import app.ui.theme.ComponentSizeTokens
import app.resources.ids9.StringIds
import resources.localizedString
import reviewtag.TextReviewTag

@Composable
fun EditProfileFreeTextBottomBar(
    uiState: EditProfileFreetextUiState,
    modifier: Modifier = Modifier,
    onSaveClick: () -> Unit
) {
    ProvideDlsTheme {
        ConstraintLayout(modifier = modifier.fillMaxWidth()) {
            // The three refs tie each child to its constraints; the counter's constraint uses the
            // save button's ref before that button is composed.
            val (reviewTagRef, counterRef, saveButtonRef) = createRefs()
            // The tag shows only when the flag is set and the state is the Show variant; the
            // is-check is what keeps the explicit cast below from failing.
            if (uiState.reviewTagUiState.show && uiState.reviewTagUiState is ReviewTagUiState.Show) {
                Box(
                    modifier = Modifier.constrainAs(reviewTagRef) {
                        // Linking both top and bottom to the parent, with no vertical margin,
                        // centers the tag vertically.
                        start.linkTo(parent.start, margin = ComponentSizeTokens.horizontalMargin)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                ) {
                    TextReviewTag(
                        (uiState.reviewTagUiState as ReviewTagUiState.Show).reviewTagState,
                        tooltipEnabled = false
                    )
                }
            }
            // Character counter shown as "current/max"
            val characterCounter = String.format(
                Locale.getDefault(),
                "%d/%d",
                uiState.characterCount,
                uiState.maxChars
            )
            val counterStyle = DlsFont.caption(color = DlsColor.textSecondary)
            // For 42 characters of a 300 limit this reads "42/300"; the default locale can change
            // how the digits are written.
            Text(
                text = characterCounter,
                modifier = Modifier.constrainAs(counterRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(saveButtonRef.start, margin = ComponentSizeTokens.itemSpacing)
                },
                style = counterStyle
            )
            val saveText = localizedString(StringIds.save)
            TextButton(
                saveText,
                PrimaryButtonTheme.skin,
                PrimaryButtonTheme.colors,
                Modifier.constrainAs(saveButtonRef) {
                    end.linkTo(parent.end, margin = ComponentSizeTokens.horizontalMargin)
                    // Only the button has vertical margins, so the tag and counter are centered
                    // against the parent's full height.
                    top.linkTo(parent.top, margin = ComponentSizeTokens.verticalMargin)
                    bottom.linkTo(parent.bottom, margin = ComponentSizeTokens.verticalMargin)
                },
                onClick = { onSaveClick() }
            )
        }
    }
}
