/*
 * Renders the result button placeholder, using Modifier passed through Y_2.b as its modifier.
 */
package app.ralvarel.result

import B.Y_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ResultButtonPlaceholderLambda {
  @Composable
  public fun render() {
    ResultButtonPlaceholder(
      modifier = Y_2.b(Modifier),
    )
  }
}
