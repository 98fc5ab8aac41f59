package app.lifestyle.highlight

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import B.c_2
import B.g_2

object PartnerCydaLorComposables {
    /**
     * Placeholder slot that draws nothing and takes no space.
     */
    val emptyContent: @Composable c_2.() -> Unit = {}

    // Fills the remaining space of the small highlight
    val smallWeightSpacer: @Composable g_2.() -> Unit = {
        Spacer(Modifier.weight(1f))
    }

    // Fills the remaining space of the big highlight
    val bigWeightSpacer: @Composable g_2.() -> Unit = {
        Spacer(Modifier.weight(1f))
    }
}
