/*
 * Builds the featured-profiles header. A one-line title and a counter share a row and line up on
 * their first baselines, and a subtitle of up to three lines sits below them. Header passes the
 * counter state to CounterLoader, which hands it to ValdeZa along with CounterState.Loading. Only
 * the Counter variant shows any text.
 */
package vallezo.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import app.ui.modifiers.contentModifier
import resources.getString
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.vallezo.view.model.CounterState
import vallezo.R
import valdeza.ValdeZa
import translation.compose.clearAndSetSemantics

@Composable
private fun Counter(counter: CounterState.Counter) {
    Text(
        text = getString(
            R.string.featured_profiles_counter,
            counter.currentNumber,
            counter.maxAmount,
        ),
        modifier = Modifier.clearAndSetSemantics {
            // The spoken description comes from its own string resource and uses the same current
            // and maximum numbers as the visible text.
            contentDescription = translate(
                R.string.featured_profiles_counter_description,
                counter.currentNumber,
                counter.maxAmount,
            )
        },
        style = DlsFont.f050Default(DlsColor.supportLight080),
    )
}

@Composable
private fun CounterLoader(state: CounterState, modifier: Modifier = Modifier) {
    // contentKey uses only the state's class name, so two Counter values with different numbers
    // give the same key. The one-second minDuration and the exit transition are passed through
    // unchanged.
    ValdeZa(
        state,
        CounterState.Loading,
        modifier,
        contentKey = { state.javaClass.simpleName },
        minDuration = 1_000L,
        transform = { EvreTraTransitions.exitTransition() },
    ) { targetState ->
        if (targetState is CounterState.Counter) {
            // Any state other than Counter, including Loading, renders nothing inside this block.
            Counter(targetState)
        }
    }
}

@Composable
internal fun Header(
    counterState: CounterState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.contentModifier(),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The title and the counter both align on FirstBaseline, so texts in different font
            // styles share one baseline instead of being centred. A long title is cut with an
            // ellipsis.
            Text(
                text = getString(R.string.featured_profiles_header_title),
                modifier = Modifier.alignBy(FirstBaseline),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.title(DlsColor.supportLight090),
            )

            CounterLoader(counterState, Modifier.alignBy(FirstBaseline))
        }

        // The subtitle is placed below the row with the column's componentSize16 gap and is cut
        // after three lines.
        Text(
            text = getString(R.string.featured_profiles_header_subtitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = DlsFont.body(DlsColor.supportLight090),
        )
    }
}
