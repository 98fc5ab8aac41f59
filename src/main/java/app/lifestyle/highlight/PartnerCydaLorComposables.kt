package app.lifestyle.highlight

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

object PartnerCydaLorComposables {
    /**
     * Placeholder slot that draws nothing and takes no space.
     */
    val emptyContent: @Composable BoxScope.() -> Unit = {}

    // Fills the remaining space of the small highlight
    val smallWeightSpacer: @Composable ColumnScope.() -> Unit = {
        Spacer(Modifier.weight(1f))
    }

    // Fills the remaining space of the big highlight
    val bigWeightSpacer: @Composable ColumnScope.() -> Unit = {
        Spacer(Modifier.weight(1f))
    }
}
