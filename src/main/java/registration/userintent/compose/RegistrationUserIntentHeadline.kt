package registration.userintent.compose

import androidx.compose.runtime.Composable

/**
 * The user-intent step's headline: the highlight text in the light high-emphasis colour, drawn by
 * the screen's shared lambda ComposableSingletons.userIntentHighlightText.
 */
@Composable
internal fun RegistrationUserIntentHeadline() {
    // This composable draws nothing of its own, so changes go in the shared lambda.
    ComposableSingletons.userIntentHighlightText()
}
