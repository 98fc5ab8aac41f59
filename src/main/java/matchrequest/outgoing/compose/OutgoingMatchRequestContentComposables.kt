package matchrequest.outgoing.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.util.LoadingIndicator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import matchrequest.outgoing.card.EndReachedHintCard

// List item contents of the outgoing match request list.
object OutgoingMatchRequestContentComposables {
    // Loading indicator shown while further items are loaded.
    val progressItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ComponentSizeTokens.componentSize12)
        )
    }

    // Hint card shown at the end of the list.
    val contentItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        EndReachedHintCard(
            modifier = Modifier.padding(
                top = (ComponentSizeTokens.componentSize40 - horizontalSpacing)
            )
        )
    }
}
