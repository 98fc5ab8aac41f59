/*
 * Applies Y_2.d to the modifier, then adds 20 dp of top padding.
 */
package modifier

import B.Y_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.addTopPadding(): Modifier {
    return Y_2.d(this)
        .padding(top = 20.dp)
}
