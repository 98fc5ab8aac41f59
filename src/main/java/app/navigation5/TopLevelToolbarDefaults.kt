/*
 * Supplies the default scroll behavior used by the top level toolbar.
 */
package app.navigation5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object TopLevelToolbarDefaults {
  /**
   * Pinned behavior keeps the app bar at its height instead of collapsing it on scroll, and the
   * default state is remembered across recompositions.
   */
  @Composable
  fun scrollBehavior(
    state: TopAppBarState = rememberTopAppBarState()
  ): TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state)

}
