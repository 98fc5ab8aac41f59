package dorsano.compose.section

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * What a section headline shows: its already translated text.
 */
data class HeadlineViewState(val text: String)

/**
 * Levels of section headline; H1 heads a whole profile section.
 */
enum class HeadlineStyle {
    H1,
}

/**
 * Entry points for building section headlines.
 */
object Headline {
    /**
     * Same value as HeadlineStyle.H1, so callers can write Headline.H1.
     */
    val H1: HeadlineStyle = HeadlineStyle.H1

    fun createViewState(text: String): HeadlineViewState = HeadlineViewState(text)
}

/**
 * A section headline, marked as a heading so accessibility services can jump between sections.
 */
@Composable
fun Headline(
    viewState: HeadlineViewState,
    modifier: Modifier = Modifier,
    alignment: TextAlign = TextAlign.Start,
    style: HeadlineStyle = Headline.H1,
) {
    // The when has no else branch, so adding a style forces a text style to be chosen for it here.
    val textStyle = when (style) {
        // alignment travels inside the text style, so the modifier does not set it.
        HeadlineStyle.H1 -> DlsFont.f100(DlsColor.textPrimary, alignment)
    }
    Text(
        text = viewState.text,
        style = textStyle,
        modifier = modifier.semantics { heading() },
    )
}
