/*
 * Caches the result of e_2.a for the given state and reverseLayout across recompositions,
 * rebuilding it only when either argument changes.
 */
package app.compose.lazylist

import C.B_2
import C.e_2
import E.F_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLazyListSemanticState(
    state: B_2,
    reverseLayout: Boolean,
): F_2 {
    val semanticState = remember(state, reverseLayout) {
        e_2.a(
            state,
            reverseLayout
        )
    }
    return semanticState
}
