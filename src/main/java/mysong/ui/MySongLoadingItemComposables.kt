/*
 * Holds composable lambdas for the song loading placeholder. A public getter exposes a ColumnScope
 * lambda that draws three shimmering text lines stacked in the caller's column. A private lambda
 * renders MySongLoadingItem with padding. Both lambdas delegate to the Content functions of nested
 * objects. The column content is an extension on ColumnScope2, so it can only run with a column
 * receiver.
 */
package mysong.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2
import modifier.shimmer
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

object MySongLoadingItemComposables {

    val loadingItemContentLambdaValue: @Composable ColumnScope2.() -> Unit
        get() = loadingItemContentLambda

    /**
     * with brings the nested object into scope, so its ColumnScope2 extension Content can be
     * called on this lambda's receiver.
     */
    private val loadingItemContentLambda: @Composable ColumnScope2.() -> Unit = {
        with(MySongLoadingItemContentLambda) { Content() }
    }

    private val loadingItemPreviewLambda: @Composable () -> Unit = {
        MySongLoadingItemPreviewLambda.Content()
    }

    object MySongLoadingItemPreviewLambda {
        @Composable
        fun Content() {
            MySongLoadingItem(
                modifier = Modifier.padding(ComponentSizeTokens.componentSize12)
            )
        }
    }

    object MySongLoadingItemContentLambda {

        @Composable
        fun ColumnScope2.Content() {
            // Empty text at 80% of the width with a shimmer modifier stands in for a title line.
            // It is kept to one unwrapped line.
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(0.8f).shimmer(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = DlsFont.f075Default()
            )

            // A shorter line at 60% width, in a darker support colour, stands in for a secondary
            // line below the first.
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(0.6f).shimmer(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = DlsFont.f075Default(color = DlsColor.supportDark080)
            )

            // Unlike the two lines above, this one shows real resource text. Its width follows the
            // string, not a fraction of the width, and it is underlined in a smaller font.
            Text(
                text = stringResource(R.string.cc_instafeed_interests_extendable_section_show_all),
                modifier = Modifier.shimmer(),
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = DlsFont.f050Default(color = DlsColor.supportDark300)
            )
        }

    }
}
