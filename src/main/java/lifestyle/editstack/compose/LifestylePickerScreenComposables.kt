/*
 * Holds slot composables for the lifestyle picker screen: a top bar image and two placeholders.
 */
package lifestyle.editstack.compose

import androidx.compose.foundation.Image
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.images.R
import app.util.CommonUtils

internal object LifestylePickerScreenComposables {

    val topBarIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(
                id = R.drawable.top_bar_image,
            ),
            contentDescription = null,
        )
    }

    /**
     * Takes tab positions, the shape TabRow expects for its indicator slot, and only calls
     * CommonUtils.noOp, so it draws no indicator of its own.
     */
    val placeholderListLambda: @Composable (List<TabPosition>) -> Unit = { CommonUtils.noOp() }

    val placeholderLambda: @Composable () -> Unit = { CommonUtils.noOp() }
}
