/*
 * Holds one composable lambda, created once with the object, that draws the collapse icon from a
 * vector resource and gives it no content description.
 */
package app.editprofile.multichoice

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources.ids9.DrawableIds

object EditProfileMultiChoiceComposableSingletons {
    val multiChoiceLambda: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(DrawableIds.collapseIconResource), contentDescription = null)
    }

}
