/*
 * Provides a composable that emits no UI at all.
 */
package app.ralvarel.result

import androidx.compose.runtime.Composable
import app.util.CommonUtils

internal object BottomActionBarEmptyLambda {
  @Composable
  public fun render() {
    CommonUtils.doNothing()
  }
}
