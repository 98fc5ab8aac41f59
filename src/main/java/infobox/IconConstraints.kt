/*
 * Supplies the constraints for an info box's text block, centring it vertically and spreading it
 * between an optional icon and an optional action. Each instance is a function on ConstrainScope,
 * so it can be passed straight to Modifier.constrainAs.
 */
package infobox

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class IconConstraints(
    private val icon: Int?,
    val iconRef: ConstrainedLayoutReference,
    val hasAction: Boolean,
    val actionRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        constrainWithIcon()
    }

    private fun ConstrainScope.constrainWithIcon() {
        // linkTo returns Unit, so the let result is non-null whenever icon is set, and run falls
        // back to the parent start only when icon is null.
        icon?.let { start.linkTo(iconRef.end, margin = paddingSmall) } ?: run {
            start.linkTo(parent.start)
        }
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        if (hasAction) {
            end.linkTo(actionRef.start, margin = paddingSmall)
        } else {
            end.linkTo(parent.end)
        }
        // fillToConstraints makes the width the gap between the two start and end anchors, so long
        // text wraps inside it.
        width = Dimension.fillToConstraints
    }
}
