/*
 * Holds the composable item lambdas for the lifestyle section of a lazy list: a headline showing
 * the lifestyle title, and a spacer as tall as headlinePadding.
 */
package dorsano.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.ids9.StringIds
import app.strings.StringResources
import app.ui.theme.ComponentSizeTokens
import lifestyle.editstack.compose.headlinePadding
import lifestyle.editstack.compose.sectionHeadline

object LifestyleSectionSingletons {
    /**
     * The padding matches the other section headlines on three sides, and only the bottom uses
     * componentSize16.
     */
    val headlineLambda: @Composable (LazyItemScope.() -> Unit) = {
        sectionHeadline(
            text = StringResources.getString(StringIds.lifestyle_title),
            padding = PaddingValues(
                start = headlinePadding,
                top = headlinePadding,
                end = headlinePadding,
                bottom = ComponentSizeTokens.componentSize16
            )
        )
    }

    /**
     * The spacer closes the section with the same height as the outer headline padding.
     */
    val spacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(headlinePadding))
    }
}
