/*
 * Builds the registration header as a padded column. It holds a row with a one-line title and an
 * optional profile counter, then a description of up to three lines. Horizontal padding comes from
 * ServiceSettings and top padding from a dimension resource. Every text uses the same light
 * support color.
 */
package evretra.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import de.bravivan.syvalio.view.model.CounterState
import app.resourceids.DimenIds
import modifier.fillWidth
import registration.R
import resources.getString
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import theme.ServiceSettings

@Composable
fun header(counterState: CounterState) {
    Column(
        modifier = Modifier
            .fillWidth()
            .padding(
                start = ServiceSettings.horizontalPadding(),
                end = ServiceSettings.horizontalPadding(),
                top = dimensionResource(id = DimenIds.headerTopPadding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // title takes weight 1, so it is measured after the counter and fills the space left.
            // It shortens with an ellipsis when the counter needs room.
            title()
            // When counterState is not a Counter this emits nothing, and the title spans the whole
            // row.
            profileCounter(counterState)
        }
        descriptionText()
    }
}

/**
 * Defined on RowScope so that weight, which exists only inside a Row, can be applied.
 */
@Composable
private fun RowScope.title() {
    Text(
        text = getString(R.string.header_title),
        modifier = Modifier.weight(weight = 1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DlsFont.b100(
            DlsColor.getSupportLight100()
        )
    )
}

@Composable
private fun profileCounter(counterState: CounterState) {
    // Only the Counter variant renders anything. Every other CounterState produces no UI.
    if (counterState is CounterState.Counter) {
        // Built from the same currentNumber and maxAmount as the visible text and set through
        // semantics below, so screen readers get their own wording in place of the displayed
        // counter.
        val contentDescription = getString(
            R.string.profile_counter_content_description,
            counterState.currentNumber,
            counterState.maxAmount
        )
        // Unlike the title and description, no ellipsis overflow is set, so text longer than one
        // line is clipped.
        Text(
            text = getString(
                R.string.profile_counter,
                counterState.currentNumber,
                counterState.maxAmount
            ),
            modifier = Modifier
                .padding(vertical = ServiceSettings.counterVerticalPadding())
                .semantics { this.contentDescription = contentDescription },
            maxLines = 1,
            style = DlsFont.f075Default(DlsColor.getSupportLight100(), TextAlign.End)
        )
    }
}

@Composable
private fun descriptionText() {
    // Limited to three lines and ends with an ellipsis when the text runs longer.
    Text(
        text = getString(R.string.header_description),
        modifier = Modifier.padding(top = ServiceSettings.descriptionTopPadding()),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = DlsFont.f075Default(DlsColor.getSupportLight100())
    )
}
