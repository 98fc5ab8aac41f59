/*
 * Pins a composable to the top end corner of its parent. InfoBoxMultiline uses it for the close
 * action.
 */
package infobox

import androidx.constraintlayout.compose.ConstrainScope

internal object NoIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        constrainWithoutIcon()
    }

    private fun ConstrainScope.constrainWithoutIcon() {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
}
