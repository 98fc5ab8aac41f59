/*
 * Lays out the loading state of a card as a start-aligned column, with a profile image placeholder
 * above a details list placeholder that overlap.
 */
package evretra.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import profilecard.ProfileCardDimenIds

@Composable
fun initialCardContent() {
    Column(
        modifier = Modifier,
        // Negative spacing lets the placeholders overlap
        verticalArrangement =
        Arrangement.spacedBy(-dimensionResource(id = ProfileCardDimenIds.placeholderSpacing)),
        horizontalAlignment = Alignment.Start
    ) {
        ProfileImagePlaceholder()

        // fillMaxWidth is set on the details placeholder only, and the image placeholder gets no
        // size modifier here.
        DetailsListPlaceholder(modifier = Modifier.fillMaxWidth())
    }
}
