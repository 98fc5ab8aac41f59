/*
 * Lays out a quiz question as a vertically scrolling ConstraintLayout: a full-width white square
 * sits at the top, and the caller's content is pinned beneath it, overlapping its lower edge. The
 * caller draws the content and must apply the modifier it receives, since that modifier carries
 * the constraints; without it the content would sit at the layout's top-start corner. Only the
 * bottom of paddingValues is applied here.
 */
package quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import modifier.addTopPadding

@Composable
fun QuizQuestionContainer(
    paddingValues: PaddingValues,
    content: @Composable (modifier: Modifier) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = paddingValues.calculateBottomPadding())
    ) {
        val (container, image) = createRefs()

        Box(
            modifier = Modifier
                .addTopPadding()
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(Color.White)
                .constrainAs(container) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
        )

        content(
            Modifier
                .constrainAs(image) {
                    linkTo(parent.start, parent.end)
                    // pulls the content up so it overlaps the bottom of the box above
                    top.linkTo(container.bottom, margin = (-80).dp)
                    // Matches the content's width to the space between the parent edges, the same
                    // width as the box.
                    width = Dimension.fillToConstraints
                }
        )
    }
}
