package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import animation.AnimationSource
import animation.AnimationView
import animation.animateCompositionAsState
import animation.rememberAnimationComposition
import designsystem.Spacing
import profileres.ProfileRaw

@Composable
fun LoadingItem(modifier: Modifier = Modifier) {
    // The composition loads asynchronously from a raw resource; until it is ready, progress has
    // nothing to drive and the view stays empty.
    val composition by rememberAnimationComposition(
        AnimationSource.RawResource(
            ProfileRaw.loadingAnimation
        )
    )
    // Int.MAX_VALUE iterations keeps the animation repeating for as long as this item stays
    // composed.
    val progress by animateCompositionAsState(
        composition = composition,
        // Loops the animation endlessly.
        iterations = Int.MAX_VALUE
    )

    AnimationView(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.contentHorizontal
            )
    )
}
