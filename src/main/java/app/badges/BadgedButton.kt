/*
 * Wraps caller content in a Material BadgedBox and, when `showBadge` is true, draws a small ringed
 * dot as the badge. Both badge sizes come from `smallPadding`, so changing it rescales the whole
 * dot. The caller's modifier goes to the BadgedBox and not to the outer Column.
 */
package app.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor

internal val smallPadding = 2.dp
/**
 * 2dp × 7 = 14dp, which is used as the badge's outer diameter rather than as padding.
 */
internal val largePadding = smallPadding * 7

@Composable
fun BadgedButton(
    modifier: Modifier = Modifier,
    showBadge: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = smallPadding, end = smallPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box {
            // When `showBadge` is false the badge lambda draws nothing, but the content is still
            // wrapped in BadgedBox.
            BadgedBox(badge = {
                if (showBadge) {
                    // The 14dp circle has a 2dp ring and 2dp of inner padding, so the filled dot
                    // is 14 − 2×2 = 10dp across. The empty semantics block hides the dot from
                    // accessibility services.
                    Box(
                        modifier = Modifier
                            .size(largePadding)
                            .border(
                                smallPadding,
                                DlsColor.instance.getSupportLight100(),
                                CircleShape
                            )
                            .padding(smallPadding)
                            .background(
                                DlsColor.instance.getMain100(),
                                CircleShape
                            ).clearAndSetSemantics { })
                }
            }, modifier = modifier, content = content)
        }
    }
}
