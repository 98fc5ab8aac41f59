/*
 * Renders the match profile inside the caller's column and can add a centered progress indicator
 * after it. The profile content reports progress through a callback into a remembered float state,
 * and the indicator reads that state through a lambda. The two children share the value without
 * either one passing it to the other as a parameter.
 */
package evretra.view.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import matchprofile.ui.compose.MatchProfileContent

@Composable
fun ColumnScope.profileCardContent(
    showProgress: Boolean,
    uiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // Progress reported by the profile content and shown by the indicator
    var progress by remember { mutableFloatStateOf(0f) }
    // Each value from the last callback is written into progress, and remember keeps it across
    // recompositions.
    MatchProfileContent(
        uiState,
        matchProfileScrollState,
        handleMatchProfileUiEvent,
        { progress = it }
    )

    // When showProgress is false the indicator is left out, but progress keeps being recorded, so
    // the indicator shows the latest value when it appears.
    if (showProgress)
        ProgressIndicator(
            Modifier
                .align(Alignment.CenterHorizontally),
            { progress }
        )
}
