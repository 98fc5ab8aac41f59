/*
 * Holds composable lambdas for the song error item. A public getter exposes a lambda that draws a
 * 24dp error icon. A private lambda renders MySongErrorItem with padding and empty click handlers.
 * Each lambda delegates to the Content function of a nested object.
 */
package mysong.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import resources.stringResource
import app.ui.theme.ComponentSizeTokens

object MySongErrorItemComposables {

    val errorItemContentLambdaValue: @Composable () -> Unit
        get() = errorItemContentLambda

    /**
     * Created once, when the object initialises, so the getter returns the same lambda instance on
     * every read.
     */
    private val errorItemContentLambda: @Composable () -> Unit = {
        MySongErrorItemContentLambda.Content()
    }

    private val errorItemPreviewLambda: @Composable () -> Unit = {
        MySongErrorItemPreviewLambda.Content()
    }

    object MySongErrorItemPreviewLambda {
        @Composable
        fun Content() {
            // The empty click handlers leave the item inert, so only its appearance is rendered.
            MySongErrorItem(
                modifier = Modifier.padding(ComponentSizeTokens.componentSize12),
                onDeleteClick = {},
                onReloadClick = {}
            )
        }
    }

    object MySongErrorItemContentLambda {

        @Composable
        fun Content() {
            // The size is a fixed 24dp, not one of the theme's size tokens used for the padding
            // above.
            Icon(
                imageVector = ImageVector.vectorResource(id = ViewIds.ic_error),
                contentDescription = stringResource(R.string.appVerbGenericGraphicDismiss),
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
