/*
 * Pins a composable to its parent's start and centres it vertically between top and bottom.
 * InfoBoxMultiline uses it for the icon.
 */
package infobox

import androidx.constraintlayout.compose.ConstrainScope

internal object TitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        constrainTextBlock()
    }

    private fun ConstrainScope.constrainTextBlock() {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
