/*
 * Shared item-content lambdas for lazy lists. One adds a spacer of hairlineSpacing height, and the
 * other adds a themed horizontal divider of smallSpacing thickness. Holding them as top-level
 * values reuses the same lambda instances across items.
 */
package dorsano.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsColor

val spacerItem: @Composable LazyItemScope.() -> Unit =
    @Composable
    {
        Spacer(modifier = Modifier.height(hairlineSpacing))
    }

val dividerItem: @Composable LazyItemScope.() -> Unit =
    @Composable
    {
        HorizontalDivider(
            thickness = smallSpacing,
            color = DlsColor.instance.getDividerColor()
        )
    }
