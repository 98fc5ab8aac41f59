/*
 * Holds one shared composable lambda that shows BottomSheetContent in a column.
 */
package downtime2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object MaintenanceAlertSingletons {
    val contentLambda: @Composable ColumnScope.() -> Unit = {
        BottomSheetContent()
    }
}
