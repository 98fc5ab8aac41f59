/*
 * Keeps a lazy-list item lambda in an object so one instance is reused rather than rebuilt on each
 * composition.
 */
package callevel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens

internal object ReasonsSelectionContentSingletons {
    /**
     * The LazyItemScope receiver lets it be passed as item content, adding only a
     * componentSize32-high blank gap.
     */
    internal val contentLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ComponentSizeTokens.componentSize32))
    }
}
